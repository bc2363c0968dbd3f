/*
 * Parcelable goods spec carrying id, price, stock, the chosen count, a purchase type, a nested
 * SizeBean and a list of TreeMonthBean entries, so it can be passed between Android components.
 * The Parcel constructor reads fields in exactly the order writeToParcel writes them. Only type
 * and count have setters, so they are the only values that can change after loading.
 */
package com.evvaren.frulttree.bean.tree;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 商品规格，type：1 立即购买，2 加入购物车
 */
public class GoodsSizeBean implements Parcelable {
    private int id;
    private int type;
    private int stock;
    private int count;
    private double price;
    private String sizeName;
    private SizeBean goodsSize;
    private List<TreeMonthBean> treeMouth;

    public GoodsSizeBean() {
    }

    /**
     * The field order must match writeToParcel one for one; swapping two int reads would quietly
     * misplace values, for example stock taking count's int.
     */
    protected GoodsSizeBean(Parcel in) {
        id = in.readInt();
        type = in.readInt();
        stock = in.readInt();
        count = in.readInt();
        price = in.readDouble();
        sizeName = in.readString();
        goodsSize = in.readParcelable(SizeBean.class.getClassLoader());
        // A null list written by writeTypedList comes back as null here, not as an empty list.
        treeMouth = in.createTypedArrayList(TreeMonthBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(type);
        dest.writeInt(stock);
        dest.writeInt(count);
        dest.writeDouble(price);
        dest.writeString(sizeName);
        // The SizeBean is written through its own writeToParcel; a null goodsSize is written as
        // null and restored as null.
        dest.writeParcelable(goodsSize, flags);
        dest.writeTypedList(treeMouth);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GoodsSizeBean> CREATOR = new Creator<GoodsSizeBean>() {
        @Override
        public GoodsSizeBean createFromParcel(Parcel in) {
            return new GoodsSizeBean(in);
        }

        @Override
        public GoodsSizeBean[] newArray(int size) {
            return new GoodsSizeBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStock() {
        return stock;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public double getPrice() {
        return price;
    }

    public String getSizeName() {
        return sizeName;
    }

    public SizeBean getGoodsSize() {
        return goodsSize;
    }

    public List<TreeMonthBean> getTreeMouth() {
        return treeMouth;
    }
}
