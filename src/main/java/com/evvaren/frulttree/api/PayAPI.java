/*
 * Three calls that each post only the order id to a payment endpoint; the answer is a plain
 * BaseResponse, so callers read whatever the server puts in its data.
 */
package com.evvaren.frulttree.api;

import com.evvaren.frulttree.bean.BaseResponse;
import com.evvaren.frulttree.manage.BaseUICallBack;

/**
 * 支付签名
 */
public class PayAPI {

    public static void alipaySign(String orderId, BaseUICallBack<BaseResponse> callBack) {
        HttpUtils.post("api/pay/alipaySign", HttpUtils.params("orderId", orderId), callBack);
    }

    public static void wechatSign(String orderId, BaseUICallBack<BaseResponse> callBack) {
        HttpUtils.post("api/pay/wechatSign", HttpUtils.params("orderId", orderId), callBack);
    }

    public static void balancePay(String orderId, BaseUICallBack<BaseResponse> callBack) {
        HttpUtils.post("api/pay/balancePay", HttpUtils.params("orderId", orderId), callBack);
    }
}
