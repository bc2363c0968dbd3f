/*
 * Holds one product line inside an order: the product, its chosen size, a count and a price. It is
 * parcelled as an element of OrderListBean's goodsList, so its Parcel layout travels with each
 * order.
 */
package com.evvaren.frulttree.bean.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.evvaren.frulttree.bean.tree.GoodsBean;
import com.evvaren.frulttree.bean.tree.SizeBean;

/**
 * 订单中的商品
 */
public class GoodsListBean implements Parcelable {
    private int id;
    private GoodsBean goods;
    private int num;
    /**
     * goodsPrice is stored on the line separately from the price inside goods.
     */
    private double goodsPrice;
    private SizeBean goodsSize;

    public GoodsListBean() {
    }

    /**
     * The nested Parcelables goods and goodsSize sit on either side of num and goodsPrice. The
     * reads follow writeToParcel's order exactly, each nested one using its own class loader.
     */
    protected GoodsListBean(Parcel in) {
        id = in.readInt();
        goods = in.readParcelable(GoodsBean.class.getClassLoader());
        num = in.readInt();
        goodsPrice = in.readDouble();
        goodsSize = in.readParcelable(SizeBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeParcelable(goods, flags);
        dest.writeInt(num);
        dest.writeDouble(goodsPrice);
        dest.writeParcelable(goodsSize, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GoodsListBean> CREATOR = new Creator<GoodsListBean>() {
        @Override
        public GoodsListBean createFromParcel(Parcel in) {
            return new GoodsListBean(in);
        }

        @Override
        public GoodsListBean[] newArray(int size) {
            return new GoodsListBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public int getNum() {
        return num;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public SizeBean getGoodsSize() {
        return goodsSize;
    }
}
