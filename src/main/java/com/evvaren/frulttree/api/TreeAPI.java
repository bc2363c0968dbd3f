/*
 * Wraps the goods, fruit and tree-claim endpoints. Each method maps its arguments onto form fields
 * through HttpUtils.params and posts them; int arguments are always sent, including 0, while a
 * null name is left out.
 */
package com.evvaren.frulttree.api;

import com.evvaren.frulttree.bean.BaseResponse;
import com.evvaren.frulttree.bean.frulttree.FruitResponse;
import com.evvaren.frulttree.bean.order.TreeOrderResponse;
import com.evvaren.frulttree.bean.tree.GoodsInfoResponse;
import com.evvaren.frulttree.bean.tree.GoodsResponse;
import com.evvaren.frulttree.bean.tree.TreeAreaResponse;
import com.evvaren.frulttree.manage.BaseUICallBack;
import com.evvaren.frulttree.bean.tree.EvaluteResponse;

/**
 * 商品、果树
 */
public class TreeAPI {

    public static void findShopByTypeId(String name, int type, int rank, int current, int size,
                                        BaseUICallBack<GoodsResponse> callBack) {
        // type and rank are sent as raw numbers, and current and size pass through unchanged for
        // paging; a null name drops the field.
        HttpUtils.post("api/tree/findShopByTypeId", HttpUtils.params("name", name, "type", type,
                "rank", rank, "current", current, "size", size), callBack);
    }

    public static void getSaleFrultList(int current, BaseUICallBack<GoodsResponse> callBack) {
        HttpUtils.post("api/tree/getSaleFrultList", HttpUtils.params("current", current), callBack);
    }

    public static void findGoodsInfoById(int id, BaseUICallBack<GoodsInfoResponse> callBack) {
        HttpUtils.post("api/tree/findGoodsInfoById", HttpUtils.params("id", id), callBack);
    }

    public static void collect(int id, BaseUICallBack<BaseResponse> callBack) {
        HttpUtils.post("api/tree/collect", HttpUtils.params("id", id), callBack);
    }

    public static void getSpecialGoodsInfo(int goodsId, int sizeId, int id,
                                           BaseUICallBack<GoodsInfoResponse> callBack) {
        // goodsId, sizeId and id are sent together; getFruitInfo below sends the same three fields
        // to its own endpoint.
        HttpUtils.post("api/tree/getSpecialGoodsInfo", HttpUtils.params("goodsId", goodsId,
                "sizeId", sizeId, "id", id), callBack);
    }

    public static void getFruitInfo(int goodsId, int sizeId, int id, BaseUICallBack<FruitResponse> callBack) {
        // This is distinct from TreeFrultAPI.getFruitInfo, which posts a single id to
        // api/fruit/getFruitInfo and parses into FruitDetailResponse.
        HttpUtils.post("api/tree/getFruitInfo", HttpUtils.params("goodsId", goodsId,
                "sizeId", sizeId, "id", id), callBack);
    }

    public static void getTreeAreaList(BaseUICallBack<TreeAreaResponse> callBack) {
        HttpUtils.post("api/tree/getTreeAreaList", HttpUtils.params(), callBack);
    }

    // 认领果树：下单（data 为订单 id），我的果树
    public static void addTreeOrder(int goodsId, int sizeId, int num, BaseUICallBack<BaseResponse> callBack) {
        // Posts to the same order endpoint as OrderAPI.addOrder but with only these three fields,
        // so no cart ids, address or coupon are sent.
        HttpUtils.post("api/order/addOrder", HttpUtils.params("goodsId", goodsId, "sizeId", sizeId, "num", num), callBack);
    }

    public static void treeOrderList(BaseUICallBack<TreeOrderResponse> callBack) {
        // The path is api/tree/orderList, separate from OrderAPI.orderList, and the call takes no
        // page number.
        HttpUtils.post("api/tree/orderList", HttpUtils.params(), callBack);
    }

    public static void evaluateList(int goodsId, int current, BaseUICallBack<EvaluteResponse> callBack) {
        // Fetches one page, chosen by current, of the entries for the given goodsId.
        HttpUtils.post("api/tree/evaluateList", HttpUtils.params("goodsId", goodsId, "current", current), callBack);
    }
}
