/*
 * Holds the user's fruit balance for one tree. It has setters as well as getters, so callers can
 * build or change an instance before parcelling it. The Parcel constructor and writeToParcel use
 * the same order: four ints, then fruitNum as a double.
 */
package com.evvaren.frulttree.bean.frulttree;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户果实账户
 */
public class UserFruitAccount implements Parcelable {
    private int id;
    private int fruitId;
    private int treeId;
    private int userId;
    /**
     * fruitNum is a double, so a balance can hold fractions; setFruitNum stores the value as
     * given, with no range check.
     */
    private double fruitNum;

    public UserFruitAccount() {
    }

    /**
     * Reads id, fruitId, treeId and userId as ints, then fruitNum as a double, matching
     * writeToParcel. Reordering only one side would silently swap ids, since all four are ints.
     */
    protected UserFruitAccount(Parcel in) {
        id = in.readInt();
        fruitId = in.readInt();
        treeId = in.readInt();
        userId = in.readInt();
        fruitNum = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(fruitId);
        dest.writeInt(treeId);
        dest.writeInt(userId);
        dest.writeDouble(fruitNum);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR is the static field Android uses to rebuild a UserFruitAccount through the Parcel
     * constructor.
     */
    public static final Creator<UserFruitAccount> CREATOR = new Creator<UserFruitAccount>() {
        @Override
        public UserFruitAccount createFromParcel(Parcel in) {
            return new UserFruitAccount(in);
        }

        @Override
        public UserFruitAccount[] newArray(int size) {
            return new UserFruitAccount[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getFruitId() {
        return fruitId;
    }

    public void setFruitId(int fruitId) {
        this.fruitId = fruitId;
    }

    public int getTreeId() {
        return treeId;
    }

    public void setTreeId(int treeId) {
        this.treeId = treeId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public double getFruitNum() {
        return fruitNum;
    }

    public void setFruitNum(double fruitNum) {
        this.fruitNum = fruitNum;
    }
}
