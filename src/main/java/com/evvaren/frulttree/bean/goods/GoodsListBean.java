/*
 * Holds one exclusive-offer product entry with its nested GoodsBean, and is parcelable so it can
 * be handed to another screen. It shares its simple name with order.GoodsListBean, so imports must
 * name the intended package.
 */
package com.evvaren.frulttree.bean.goods;

import android.os.Parcel;
import android.os.Parcelable;

import com.evvaren.frulttree.bean.tree.GoodsBean;

/**
 * 专享商品，isUp：0 未开始
 */
public class GoodsListBean implements Parcelable {
    private int id;
    private int goodsId;
    private int sizeId;
    /**
     * isUp is kept as the raw int from the reply and is parcelled with writeInt like the ids.
     */
    private int isUp;
    private GoodsBean goods;

    public GoodsListBean() {
    }

    /**
     * Reads the four ints in writeToParcel's order, then goods last through GoodsBean's class
     * loader; a goods written as null comes back as null.
     */
    protected GoodsListBean(Parcel in) {
        id = in.readInt();
        goodsId = in.readInt();
        sizeId = in.readInt();
        isUp = in.readInt();
        goods = in.readParcelable(GoodsBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(goodsId);
        dest.writeInt(sizeId);
        dest.writeInt(isUp);
        dest.writeParcelable(goods, flags);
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

    public int getGoodsId() {
        return goodsId;
    }

    public int getSizeId() {
        return sizeId;
    }

    public int getIsUp() {
        return isUp;
    }

    public GoodsBean getGoods() {
        return goods;
    }
}
