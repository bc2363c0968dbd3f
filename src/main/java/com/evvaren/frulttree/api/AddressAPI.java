/*
 * Wraps the address endpoints for the default address, the full list and adding a new one; each
 * method posts its arguments as form fields through HttpUtils.post.
 */
package com.evvaren.frulttree.api;

import com.evvaren.frulttree.bean.user.DefaultAddressResponse;
import com.evvaren.frulttree.manage.BaseUICallBack;
import com.evvaren.frulttree.bean.BaseResponse;
import com.evvaren.frulttree.bean.user.AddressListResponse;

/**
 * 收货地址
 */
public class AddressAPI {

    public static void defaultAddress(BaseUICallBack<DefaultAddressResponse> callBack) {
        HttpUtils.post("api/address/defaultAddress", HttpUtils.params(), callBack);
    }

    public static void addressList(BaseUICallBack<AddressListResponse> callBack) {
        HttpUtils.post("api/address/addressList", HttpUtils.params(), callBack);
    }

    public static void addAddress(String name, String phone, String provinceName, String cityName, String areaName,
                                  String address, int isDefault, BaseUICallBack<BaseResponse> callBack) {
        // isDefault is sent as its decimal text, so 1 becomes "1"; any null String argument, such
        // as areaName, is left out of the form rather than sent empty.
        HttpUtils.post("api/address/addAddress", HttpUtils.params("name", name, "phone", phone, "provinceName",
                provinceName, "cityName", cityName, "areaName", areaName, "address", address, "isDefault", isDefault), callBack);
    }
}
