/*
 * Wraps the cart endpoints for adding, bulk deleting, listing and editing the quantity, each
 * posting its arguments as form fields through HttpUtils.
 */
package com.evvaren.frulttree.api;

import com.evvaren.frulttree.bean.BaseResponse;
import com.evvaren.frulttree.bean.cart.CartResponse;
import com.evvaren.frulttree.manage.BaseUICallBack;

/**
 * 购物车
 */
public class CartAPI {

    public static void addCart(int shopId, int sizeId, int num, BaseUICallBack<BaseResponse> callBack) {
        // All three ints are always sent, even when 0, because boxed numbers are never dropped by
        // HttpUtils.params.
        HttpUtils.post("api/cart/addCart", HttpUtils.params("shopId", shopId, "sizeId", sizeId,
                "num", num), callBack);
    }

    /**
     * @param ids cart ids joined by ','
     */
    public static void delMore(String ids, BaseUICallBack<BaseResponse> callBack) {
        // ids travels unchanged as one field, so "4,7" names two cart rows in a single call.
        HttpUtils.post("api/cart/delMore", HttpUtils.params("ids", ids), callBack);
    }

    public static void getCartList(BaseUICallBack<CartResponse> callBack) {
        HttpUtils.post("api/cart/getCartList", HttpUtils.params(), callBack);
    }

    /**
     * A num of 0 deletes the row.
     */
    public static void getCartEdit(int cartId, int num, BaseUICallBack<BaseResponse> callBack) {
        HttpUtils.post("api/cart/getCartEdit", HttpUtils.params("cartId", cartId, "num", num), callBack);
    }
}
