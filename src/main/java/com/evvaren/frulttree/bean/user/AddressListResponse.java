/*
 * Reply wrapper whose data is a list of AddressBean entries.
 */
package com.evvaren.frulttree.bean.user;

import java.util.List;

/**
 * 收货地址列表
 */
public class AddressListResponse {
    private List<AddressBean> data;

    public List<AddressBean> getData() {
        return data;
    }
}
