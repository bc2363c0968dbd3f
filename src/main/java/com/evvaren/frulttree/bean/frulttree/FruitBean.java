/*
 * Holds one of the user's fruit holdings and can be passed between screens as a Parcelable,
 * carrying its nested GoodsBean with it. The Parcel constructor and writeToParcel handle the seven
 * fields in the same order and with the same types, so the two must be changed together.
 */
package com.evvaren.frulttree.bean.frulttree;

import android.os.Parcel;
import android.os.Parcelable;

import com.evvaren.frulttree.bean.tree.GoodsBean;

/**
 * 我的果实
 */
public class FruitBean implements Parcelable {
    private int id;
    private int fruitId;
    private int treeId;
    private int userId;
    private double fruitNum;
    private long publishTime;
    private GoodsBean goods;

    public FruitBean() {
    }

    /**
     * Reads four ints, then fruitNum as a double, publishTime as a long, and goods last. Each read
     * must match the write at the same position, or every later field is read from the wrong
     * bytes.
     */
    protected FruitBean(Parcel in) {
        id = in.readInt();
        fruitId = in.readInt();
        treeId = in.readInt();
        userId = in.readInt();
        fruitNum = in.readDouble();
        publishTime = in.readLong();
        // GoodsBean's class loader is passed so the nested Parcelable's class can be found. A
        // goods written as null by writeParcelable reads back as null.
        goods = in.readParcelable(GoodsBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(fruitId);
        dest.writeInt(treeId);
        dest.writeInt(userId);
        dest.writeDouble(fruitNum);
        dest.writeLong(publishTime);
        dest.writeParcelable(goods, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FruitBean> CREATOR = new Creator<FruitBean>() {
        @Override
        public FruitBean createFromParcel(Parcel in) {
            return new FruitBean(in);
        }

        @Override
        public FruitBean[] newArray(int size) {
            return new FruitBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public int getFruitId() {
        return fruitId;
    }

    public int getTreeId() {
        return treeId;
    }

    public int getUserId() {
        return userId;
    }

    public double getFruitNum() {
        return fruitNum;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public GoodsBean getGoods() {
        return goods;
    }
}
