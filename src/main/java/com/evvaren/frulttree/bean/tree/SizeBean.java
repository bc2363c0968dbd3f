/*
 * Parcelable size option with id, name, total tree number, price, stock and a mutable count.
 * writeToParcel and the Parcel constructor move the six fields in the same fixed order, so a new
 * field must go at the same position in both.
 */
package com.evvaren.frulttree.bean.tree;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 规格
 */
public class SizeBean implements Parcelable {
    private int id;
    private String sizeName;
    private double treeTotalNum;
    private double price;
    private int stock;
    private int count;

    public SizeBean() {
    }

    /**
     * Reads an int, a String, two doubles and then two ints, which is the same sequence
     * writeToParcel writes.
     */
    protected SizeBean(Parcel in) {
        id = in.readInt();
        sizeName = in.readString();
        treeTotalNum = in.readDouble();
        price = in.readDouble();
        stock = in.readInt();
        count = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(sizeName);
        dest.writeDouble(treeTotalNum);
        dest.writeDouble(price);
        dest.writeInt(stock);
        dest.writeInt(count);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SizeBean> CREATOR = new Creator<SizeBean>() {
        @Override
        public SizeBean createFromParcel(Parcel in) {
            return new SizeBean(in);
        }

        @Override
        public SizeBean[] newArray(int size) {
            return new SizeBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getSizeName() {
        return sizeName;
    }

    public double getTreeTotalNum() {
        return treeTotalNum;
    }

    public double getPrice() {
        return price;
    }

    public int getStock() {
        return stock;
    }

    public int getCount() {
        return count;
    }

    /**
     * Only count can change after creation; any int is stored as given.
     */
    public void setCount(int count) {
        this.count = count;
    }
}
