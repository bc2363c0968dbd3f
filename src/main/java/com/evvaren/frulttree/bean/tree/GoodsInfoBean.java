/*
 * Holds a product's detail: the product, its list of sizes, its tree area and a collect flag, and
 * is parcelable so the detail can be handed to another screen. It nests other Parcelables, so each
 * part is written in its own format and read back in the same order.
 */
package com.evvaren.frulttree.bean.tree;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 商品详情
 */
public class GoodsInfoBean implements Parcelable {
    private GoodsBean shopGoods;
    private List<GoodsSizeBean> goodsSize;
    private TreeAreaBean treeArea;
    /**
     * isCollect is an int flag, written last and read last.
     */
    private int isCollect;

    public GoodsInfoBean() {
    }

    protected GoodsInfoBean(Parcel in) {
        shopGoods = in.readParcelable(GoodsBean.class.getClassLoader());
        // createTypedArrayList rebuilds the size list with GoodsSizeBean.CREATOR and pairs with
        // writeTypedList; a null list stays null.
        goodsSize = in.createTypedArrayList(GoodsSizeBean.CREATOR);
        treeArea = in.readParcelable(TreeAreaBean.class.getClassLoader());
        isCollect = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(shopGoods, flags);
        dest.writeTypedList(goodsSize);
        dest.writeParcelable(treeArea, flags);
        dest.writeInt(isCollect);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GoodsInfoBean> CREATOR = new Creator<GoodsInfoBean>() {
        @Override
        public GoodsInfoBean createFromParcel(Parcel in) {
            return new GoodsInfoBean(in);
        }

        @Override
        public GoodsInfoBean[] newArray(int size) {
            return new GoodsInfoBean[size];
        }
    };

    public GoodsBean getShopGoods() {
        return shopGoods;
    }

    /**
     * setShopGoods and setGoodsSize let callers replace parts before parcelling; the list passed
     * in is stored as is, not copied.
     */
    public void setShopGoods(GoodsBean shopGoods) {
        this.shopGoods = shopGoods;
    }

    public List<GoodsSizeBean> getGoodsSize() {
        return goodsSize;
    }

    public void setGoodsSize(List<GoodsSizeBean> goodsSize) {
        this.goodsSize = goodsSize;
    }

    public TreeAreaBean getTreeArea() {
        return treeArea;
    }

    public int getIsCollect() {
        return isCollect;
    }
}
