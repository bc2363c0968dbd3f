/*
 * Parcelable area entry made of an id and a name, written and read in that order so it can travel
 * in Intents or Bundles.
 */
package com.evvaren.frulttree.bean.tree;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 果树区域
 */
public class TreeAreaBean implements Parcelable {
    private int id;
    private String areaName;

    public TreeAreaBean() {
    }

    /**
     * The int must be read before the String to match writeToParcel; a null areaName survives the
     * round trip as null.
     */
    protected TreeAreaBean(Parcel in) {
        id = in.readInt();
        areaName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(areaName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR is the static field Android looks up to rebuild instances from a Parcel.
     */
    public static final Creator<TreeAreaBean> CREATOR = new Creator<TreeAreaBean>() {
        @Override
        public TreeAreaBean createFromParcel(Parcel in) {
            return new TreeAreaBean(in);
        }

        @Override
        public TreeAreaBean[] newArray(int size) {
            return new TreeAreaBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getAreaName() {
        return areaName;
    }
}
