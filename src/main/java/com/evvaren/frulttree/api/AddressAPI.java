package com.evvaren.frulttree.api;

import com.evvaren.frulttree.bean.user.DefaultAddressResponse;
import com.evvaren.frulttree.manage.BaseUICallBack;

/**
 * 收货地址
 */
public class AddressAPI {

    public static void defaultAddress(BaseUICallBack<DefaultAddressResponse> callBack) {
        HttpUtils.post("api/address/defaultAddress", HttpUtils.params(), callBack);
    }
}
