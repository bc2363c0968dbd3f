package com.evvaren.frulttree.api;

import com.evvaren.frulttree.bean.BaseResponse;
import com.evvaren.frulttree.bean.order.OrderInfoResponse;
import com.evvaren.frulttree.manage.BaseUICallBack;

/**
 * 订单
 */
public class OrderAPI {

    public static void getOrderInfo(String orderId, BaseUICallBack<OrderInfoResponse> callBack) {
        HttpUtils.post("api/order/getOrderInfo", HttpUtils.params("orderId", orderId), callBack);
    }

    public static void applySale(int orderId, String reasons, String des, String photos,
                                 BaseUICallBack<BaseResponse> callBack) {
        HttpUtils.post("api/order/applySale", HttpUtils.params("orderId", orderId, "reasons", reasons,
                "des", des, "photos", photos), callBack);
    }
}
