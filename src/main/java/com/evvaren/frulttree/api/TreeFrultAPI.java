/*
 * Wraps the endpoints for the user's fruit: the paged list, detail, sending, giving to another
 * user, checking, and listing it for sale.
 */
package com.evvaren.frulttree.api;

import com.evvaren.frulttree.bean.BaseResponse;
import com.evvaren.frulttree.bean.frulttree.FruitDetailResponse;
import com.evvaren.frulttree.bean.frulttree.FruitListResponse;
import com.evvaren.frulttree.manage.BaseUICallBack;

/**
 * 我的果实
 */
public class TreeFrultAPI {

    public static void sendFrendsFruit(int fruitId, int addressId, double num, BaseUICallBack<BaseResponse> callBack) {
        // num is a double, so 3 is sent as "3.0".
        HttpUtils.post("api/fruit/sendFrendsFruit", HttpUtils.params("fruitId", fruitId,
                "addressId", addressId, "num", num), callBack);
    }

    public static void zengFrendsFruit(int fruitId, int userId, double num, BaseUICallBack<BaseResponse> callBack) {
        // userId names the receiving user; unlike sendFrendsFruit, no address is sent.
        HttpUtils.post("api/fruit/zengFrendsFruit", HttpUtils.params("fruitId", fruitId,
                "userId", userId, "num", num), callBack);
    }

    public static void getMyFruitPrint(int current, BaseUICallBack<FruitListResponse> callBack) {
        HttpUtils.post("api/fruit/getMyFruitPrint", HttpUtils.params("current", current), callBack);
    }

    public static void getFruitInfo(int id, BaseUICallBack<FruitDetailResponse> callBack) {
        HttpUtils.post("api/fruit/getFruitInfo", HttpUtils.params("id", id), callBack);
    }

    public static void fruitCheck(int id, int status, BaseUICallBack<BaseResponse> callBack) {
        // status is sent as given, and this wrapper does no check on its value.
        HttpUtils.post("api/fruit/fruitCheck", HttpUtils.params("id", id, "status", status), callBack);
    }

    // 挂售果实（id 为果实账户 id）
    public static void saleFruit(int id, double num, double price, BaseUICallBack<BaseResponse> callBack) {
        // num and price both go as Java double text, so a price of 9.9 becomes "9.9" and 10
        // becomes "10.0".
        HttpUtils.post("api/fruit/saleFruit", HttpUtils.params("id", id, "num", num, "price", price), callBack);
    }
}
