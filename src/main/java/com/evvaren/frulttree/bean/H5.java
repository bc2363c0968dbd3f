/*
 * Carries a page title and address between screens as a Parcelable, with the two strings written
 * and read in the fixed order title, then url.
 */
package com.evvaren.frulttree.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 网页标题与地址
 */
public class H5 implements Parcelable {
    private String title;
    private String url;

    public H5() {
    }

    public H5(String title, String url) {
        this.title = title;
        this.url = url;
    }

    /**
     * Reads title before url to match writeToParcel; swapping one side only would put the title
     * into url.
     */
    protected H5(Parcel in) {
        title = in.readString();
        url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR is the static field Android looks up to rebuild an H5 from a Parcel.
     */
    public static final Creator<H5> CREATOR = new Creator<H5>() {
        @Override
        public H5 createFromParcel(Parcel in) {
            return new H5(in);
        }

        @Override
        public H5[] newArray(int size) {
            return new H5[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
