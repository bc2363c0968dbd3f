/*
 * Wraps the forum endpoints for posting, listing, reading and praising wishes.
 */
package com.evvaren.frulttree.api;

import com.evvaren.frulttree.bean.BaseResponse;
import com.evvaren.frulttree.bean.forum.WishInfoResponse;
import com.evvaren.frulttree.bean.forum.WishListResponse;
import com.evvaren.frulttree.manage.BaseUICallBack;

/**
 * 论坛
 */
public class ForumAPI {

    public static void addWish(String title, String imgs, String content, String type, int wishId,
                               int replyWishId, BaseUICallBack<BaseResponse> callBack) {
        // All six fields are passed to params; wishId and replyWishId are ints, so 0 is sent as
        // "0", while a null title, imgs, content or type is left out.
        HttpUtils.post("api/forum/addWish", HttpUtils.params("title", title, "imgs", imgs,
                "content", content, "type", type, "wishId", wishId, "replyWishId", replyWishId), callBack);
    }

    public static void wishList(int current, BaseUICallBack<WishListResponse> callBack) {
        HttpUtils.post("api/forum/wishList", HttpUtils.params("current", current), callBack);
    }

    public static void wishInfo(int id, int current, BaseUICallBack<WishInfoResponse> callBack) {
        // id picks the wish and current the page within it.
        HttpUtils.post("api/forum/wishInfo", HttpUtils.params("id", id, "current", current), callBack);
    }

    public static void praise(int id, BaseUICallBack<BaseResponse> callBack) {
        HttpUtils.post("api/forum/praise", HttpUtils.params("id", id), callBack);
    }
}
