/*
 * Holds one on-sale fruit entry and can be passed between screens as a Parcelable. num and price
 * are doubles, and the fields are written and read in one fixed order: four ints, two doubles,
 * then one long.
 */
package com.evvaren.frulttree.bean.frulttree;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 出售中的果实
 */
public class SaleFruitBean implements Parcelable {
    private int id;
    private int goodsId;
    private int sizeId;
    private int userId;
    private double num;
    private double price;
    private long createTime;

    public SaleFruitBean() {
    }

    /**
     * Each read must line up with the write at the same position. For example, if writeToParcel
     * wrote a new int before num with no matching read here, num would be read from that int's
     * bytes.
     */
    protected SaleFruitBean(Parcel in) {
        id = in.readInt();
        goodsId = in.readInt();
        sizeId = in.readInt();
        userId = in.readInt();
        num = in.readDouble();
        price = in.readDouble();
        createTime = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(goodsId);
        dest.writeInt(sizeId);
        dest.writeInt(userId);
        dest.writeDouble(num);
        dest.writeDouble(price);
        dest.writeLong(createTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR is the static field Android uses to rebuild a SaleFruitBean through the Parcel
     * constructor.
     */
    public static final Creator<SaleFruitBean> CREATOR = new Creator<SaleFruitBean>() {
        @Override
        public SaleFruitBean createFromParcel(Parcel in) {
            return new SaleFruitBean(in);
        }

        @Override
        public SaleFruitBean[] newArray(int size) {
            return new SaleFruitBean[size];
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

    public int getUserId() {
        return userId;
    }

    public double getNum() {
        return num;
    }

    public double getPrice() {
        return price;
    }

    public long getCreateTime() {
        return createTime;
    }
}
