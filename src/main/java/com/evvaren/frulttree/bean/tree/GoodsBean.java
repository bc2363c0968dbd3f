/*
 * Holds one product as read from the server and is nested in several other beans, so its Parcel
 * layout is reused whenever one of them is parcelled. The sixteen fields are written and read in
 * one fixed order: three ints, the name, the price as a double, nine more strings, then two ints.
 * The constructor and writeToParcel must change together, or every bean carrying a GoodsBean reads
 * garbage after it.
 */
package com.evvaren.frulttree.bean.tree;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商品，type：1 普通商品，2 果树，4 家禽
 */
public class GoodsBean implements Parcelable {
    private int id;
    private int type;
    private int typeId;
    private String goodsName;
    private double goodsPrice;
    private String goodsLog;
    private String goodsImg;
    private String goodsDesc;
    private String treeVarieties;
    private String goodsInfoImg;
    private String season;
    private String packingMethod;
    private String placeOfOrigin;
    private String treeArea;
    /**
     * isOrganic is an int flag, not a boolean, so it parcels with writeInt like the other ints.
     */
    private int isOrganic;
    private int sales;

    public GoodsBean() {
    }

    /**
     * Every read must match writeToParcel position for position. For example, swapping season and
     * packingMethod on one side only would give each the other's text with no error, because both
     * are strings.
     */
    protected GoodsBean(Parcel in) {
        id = in.readInt();
        type = in.readInt();
        typeId = in.readInt();
        goodsName = in.readString();
        // goodsPrice is the only double in the layout; reading it as anything else would shift all
        // nine strings that follow.
        goodsPrice = in.readDouble();
        goodsLog = in.readString();
        goodsImg = in.readString();
        goodsDesc = in.readString();
        treeVarieties = in.readString();
        goodsInfoImg = in.readString();
        season = in.readString();
        packingMethod = in.readString();
        placeOfOrigin = in.readString();
        treeArea = in.readString();
        isOrganic = in.readInt();
        sales = in.readInt();
    }

    /**
     * A new field has to be added at the same place here and in the Parcel constructor. Because
     * GoodsBean is nested in other beans, a mismatch also breaks the fields they write after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(type);
        dest.writeInt(typeId);
        dest.writeString(goodsName);
        dest.writeDouble(goodsPrice);
        dest.writeString(goodsLog);
        dest.writeString(goodsImg);
        dest.writeString(goodsDesc);
        dest.writeString(treeVarieties);
        dest.writeString(goodsInfoImg);
        dest.writeString(season);
        dest.writeString(packingMethod);
        dest.writeString(placeOfOrigin);
        dest.writeString(treeArea);
        dest.writeInt(isOrganic);
        dest.writeInt(sales);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GoodsBean> CREATOR = new Creator<GoodsBean>() {
        @Override
        public GoodsBean createFromParcel(Parcel in) {
            return new GoodsBean(in);
        }

        @Override
        public GoodsBean[] newArray(int size) {
            return new GoodsBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public String getGoodsLog() {
        return goodsLog;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public String getTreeVarieties() {
        return treeVarieties;
    }

    public String getGoodsInfoImg() {
        return goodsInfoImg;
    }

    public String getSeason() {
        return season;
    }

    public String getPackingMethod() {
        return packingMethod;
    }

    public String getPlaceOfOrigin() {
        return placeOfOrigin;
    }

    public String getTreeArea() {
        return treeArea;
    }

    public int getIsOrganic() {
        return isOrganic;
    }

    public int getSales() {
        return sales;
    }
}
