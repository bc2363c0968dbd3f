/*
 * Two posts with empty forms that fetch the goods categories and the special goods.
 */
package com.evvaren.frulttree.api;

import com.evvaren.frulttree.bean.goods.SpecialGoodsResponse;
import com.evvaren.frulttree.bean.home.GoodsTypeResponse;
import com.evvaren.frulttree.manage.BaseUICallBack;

/**
 * 首页
 */
public class HomeAPI {

    public static void findAllGoodsType(BaseUICallBack<GoodsTypeResponse> callBack) {
        HttpUtils.post("api/home/findAllGoodsType", HttpUtils.params(), callBack);
    }

    public static void findSpecialGoods(BaseUICallBack<SpecialGoodsResponse> callBack) {
        HttpUtils.post("api/home/findSpecialGoods", HttpUtils.params(), callBack);
    }
}
