/*
 * Wraps the coupon endpoints: the paged list of coupons, claiming one by id, and the paged list of
 * the user's own coupons.
 */
package com.evvaren.frulttree.api;

import com.evvaren.frulttree.bean.BaseResponse;
import com.evvaren.frulttree.bean.user.CouponResponse;
import com.evvaren.frulttree.manage.BaseUICallBack;

/**
 * 优惠券
 */
public class CouponAPI {

    public static void getCouponList(int current, BaseUICallBack<CouponResponse> callBack) {
        HttpUtils.post("api/coupon/getCouponList", HttpUtils.params("current", current), callBack);
    }

    public static void getCoupon(int couponId, BaseUICallBack<BaseResponse> callBack) {
        HttpUtils.post("api/coupon/getCoupon", HttpUtils.params("couponId", couponId), callBack);
    }

    /**
     * The user's own coupons (status 0 unused).
     */
    public static void myCoupon(int current, BaseUICallBack<CouponResponse> callBack) {
        // This call uses the same CouponResponse type as getCouponList, so both lists parse the
        // same way.
        HttpUtils.post("api/coupon/myCoupon", HttpUtils.params("current", current), callBack);
    }
}
