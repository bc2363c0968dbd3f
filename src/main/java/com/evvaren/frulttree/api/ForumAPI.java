package com.evvaren.frulttree.api;

import com.evvaren.frulttree.bean.BaseResponse;
import com.evvaren.frulttree.manage.BaseUICallBack;

/**
 * 论坛
 */
public class ForumAPI {

    public static void addWish(String title, String imgs, String content, String type, int wishId,
                               int replyWishId, BaseUICallBack<BaseResponse> callBack) {
        HttpUtils.post("api/forum/addWish", HttpUtils.params("title", title, "imgs", imgs,
                "content", content, "type", type, "wishId", wishId, "replyWishId", replyWishId), callBack);
    }
}
