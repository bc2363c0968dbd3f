/*
 * Carries the tree list's query parameters, a type and a name, between screens as a Parcelable;
 * its setters let the caller fill it before sending.
 */
package com.evvaren.frulttree.bean.params;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 果树列表参数
 */
public class HomeFrultParams implements Parcelable {
    private int type;
    private String name;

    public HomeFrultParams() {
    }

    /**
     * type is read before name, the order writeToParcel writes them. A default-constructed
     * instance travels as type 0 with a null name, and readString returns that null.
     */
    protected HomeFrultParams(Parcel in) {
        type = in.readInt();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HomeFrultParams> CREATOR = new Creator<HomeFrultParams>() {
        @Override
        public HomeFrultParams createFromParcel(Parcel in) {
            return new HomeFrultParams(in);
        }

        @Override
        public HomeFrultParams[] newArray(int size) {
            return new HomeFrultParams[size];
        }
    };

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
