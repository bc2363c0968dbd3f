/*
 * Reply envelope for the default address: a status code, a message and a single AddressBean as
 * data.
 */
package com.evvaren.frulttree.bean.user;

/**
 * 默认地址返回
 */
public class DefaultAddressResponse {
    private int code;
    private String msg;
    private AddressBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public AddressBean getData() {
        return data;
    }
}
