/*
 * Parcelable holder of a single month name string with a getter only; its one field is written and
 * read as a String.
 */
package com.evvaren.frulttree.bean.tree;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 果期月份
 */
public class TreeMonthBean implements Parcelable {
    private String mouthName;

    public TreeMonthBean() {
    }

    /**
     * A single readString mirrors writeToParcel; a null mouthName is restored as null.
     */
    protected TreeMonthBean(Parcel in) {
        mouthName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mouthName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * GoodsSizeBean uses this through createTypedArrayList to rebuild its month list.
     */
    public static final Creator<TreeMonthBean> CREATOR = new Creator<TreeMonthBean>() {
        @Override
        public TreeMonthBean createFromParcel(Parcel in) {
            return new TreeMonthBean(in);
        }

        @Override
        public TreeMonthBean[] newArray(int size) {
            return new TreeMonthBean[size];
        }
    };

    public String getMouthName() {
        return mouthName;
    }
}
