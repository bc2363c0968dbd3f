/*
 * Holds one order row with its product lines and can be passed between screens as a Parcelable,
 * taking the whole goodsList with it. payTime is kept as a String rather than a long timestamp.
 * The Parcel constructor and writeToParcel share one field order, which ends with the list.
 */
package com.evvaren.frulttree.bean.order;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 订单列表项
 */
public class OrderListBean implements Parcelable {
    private int id;
    private String orderNum;
    private String payTime;
    private int payType;
    private double realPay;
    private List<GoodsListBean> goodsList;

    public OrderListBean() {
    }

    protected OrderListBean(Parcel in) {
        id = in.readInt();
        orderNum = in.readString();
        payTime = in.readString();
        payType = in.readInt();
        realPay = in.readDouble();
        // createTypedArrayList rebuilds each line with this package's GoodsListBean.CREATOR and
        // pairs with writeTypedList. That writer also records a null list, so a null goodsList
        // comes back as null rather than empty.
        goodsList = in.createTypedArrayList(GoodsListBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(orderNum);
        dest.writeString(payTime);
        dest.writeInt(payType);
        dest.writeDouble(realPay);
        dest.writeTypedList(goodsList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OrderListBean> CREATOR = new Creator<OrderListBean>() {
        @Override
        public OrderListBean createFromParcel(Parcel in) {
            return new OrderListBean(in);
        }

        @Override
        public OrderListBean[] newArray(int size) {
            return new OrderListBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getPayTime() {
        return payTime;
    }

    public int getPayType() {
        return payType;
    }

    public double getRealPay() {
        return realPay;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }
}
