/*
 * Wraps the order endpoints: order detail, an after-sale request, placing an order, and two paged
 * lists. Every method posts through HttpUtils.post and gets its answer on the main thread.
 */
package com.evvaren.frulttree.api;

import com.evvaren.frulttree.bean.BaseResponse;
import com.evvaren.frulttree.bean.order.OrderInfoResponse;
import com.evvaren.frulttree.manage.BaseUICallBack;
import com.evvaren.frulttree.bean.order.OrderListResponse;

/**
 * 订单
 */
public class OrderAPI {

    /**
     * orderId is a String here, while applySale takes an int; both reach the server as the same
     * decimal text.
     */
    public static void getOrderInfo(String orderId, BaseUICallBack<OrderInfoResponse> callBack) {
        HttpUtils.post("api/order/getOrderInfo", HttpUtils.params("orderId", orderId), callBack);
    }

    public static void applySale(int orderId, String reasons, String des, String photos,
                                 BaseUICallBack<BaseResponse> callBack) {
        // photos is a single String that is sent as it stands; a null des or photos is left out of
        // the form.
        HttpUtils.post("api/order/applySale", HttpUtils.params("orderId", orderId, "reasons", reasons,
                "des", des, "photos", photos), callBack);
    }

    // 下单：购物车行（cartIds）或单个规格，果实市场另带 saleFruitId；data 为订单 id
    public static void addOrder(String cartIds, int goodsId, int sizeId, int num, int saleFruitId, int addressId,
                                int couponId, String invoice, String remark, BaseUICallBack<BaseResponse> callBack) {
        // Every int is always sent, so unused ones go as "0"; for example, an order built from
        // cart rows still sends goodsId 0. Only cartIds, invoice and remark drop out of the form
        // when they are null.
        HttpUtils.post("api/order/addOrder", HttpUtils.params("cartIds", cartIds, "goodsId", goodsId, "sizeId", sizeId,
                "num", num, "saleFruitId", saleFruitId, "addressId", addressId, "couponId", couponId,
                "invoice", invoice, "remark", remark), callBack);
    }

    public static void orderList(int current, BaseUICallBack<OrderListResponse> callBack) {
        HttpUtils.post("api/order/orderList", HttpUtils.params("current", current), callBack);
    }

    public static void saleList(int current, BaseUICallBack<OrderListResponse> callBack) {
        // Parses into the same OrderListResponse type as orderList.
        HttpUtils.post("api/order/saleList", HttpUtils.params("current", current), callBack);
    }
}
