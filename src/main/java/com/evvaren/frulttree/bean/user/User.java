/*
 * Parcelable user profile with id, nick name, gender code, phone, head image and two account
 * balances. It is read-only and travels between screens through a Parcel. writeToParcel and the
 * Parcel constructor handle the seven fields in one shared order.
 */
package com.evvaren.frulttree.bean.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户
 */
public class User implements Parcelable {
    private int id;
    private String nickName;
    private int gender;
    private String phone;
    private String headImg;
    /**
     * Both balances are doubles and round-trip through the Parcel with writeDouble and readDouble.
     */
    private double integralAccount;
    private double account;

    public User() {
    }

    /**
     * Reads an int, a String, an int, two Strings and two doubles, exactly as writeToParcel writes
     * them; adding a field to only one side would shift every later value.
     */
    protected User(Parcel in) {
        id = in.readInt();
        nickName = in.readString();
        gender = in.readInt();
        phone = in.readString();
        headImg = in.readString();
        integralAccount = in.readDouble();
        account = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(nickName);
        dest.writeInt(gender);
        dest.writeString(phone);
        dest.writeString(headImg);
        dest.writeDouble(integralAccount);
        dest.writeDouble(account);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public int getGender() {
        return gender;
    }

    public String getPhone() {
        return phone;
    }

    public String getHeadImg() {
        return headImg;
    }

    public double getIntegralAccount() {
        return integralAccount;
    }

    public double getAccount() {
        return account;
    }
}
