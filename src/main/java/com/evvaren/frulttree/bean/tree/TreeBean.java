/*
 * Parcelable item used for both goods lists and cart rows. It holds the cart id, quantity, a
 * selected flag, the goods, its spec list and a SaleFruitBean. The Parcel constructor reads these
 * back in the order writeToParcel writes them. Every field has a setter, so list and cart code can
 * change an item in place.
 */
package com.evvaren.frulttree.bean.tree;

import android.os.Parcel;
import android.os.Parcelable;

import com.evvaren.frulttree.bean.frulttree.SaleFruitBean;

import java.util.List;

/**
 * 商品列表项 / 购物车项
 */
public class TreeBean implements Parcelable {
    private int cartId;
    private int goodsNum;
    /**
     * Selection state of the row, kept in the Parcel as one byte: 1 for true and 0 for false.
     */
    private boolean check;
    private GoodsBean goods;
    private List<GoodsSizeBean> goodsSize;
    private SaleFruitBean saleFruit;

    public TreeBean() {
    }

    protected TreeBean(Parcel in) {
        cartId = in.readInt();
        goodsNum = in.readInt();
        // Any nonzero byte reads as true, so the 1 or 0 written by writeToParcel round-trips
        // exactly.
        check = in.readByte() != 0;
        goods = in.readParcelable(GoodsBean.class.getClassLoader());
        // Specs are rebuilt with GoodsSizeBean.CREATOR; this read must stay between goods and
        // saleFruit to match the write order.
        goodsSize = in.createTypedArrayList(GoodsSizeBean.CREATOR);
        saleFruit = in.readParcelable(SaleFruitBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(cartId);
        dest.writeInt(goodsNum);
        dest.writeByte(check ? (byte) 1 : (byte) 0);
        dest.writeParcelable(goods, flags);
        dest.writeTypedList(goodsSize);
        dest.writeParcelable(saleFruit, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TreeBean> CREATOR = new Creator<TreeBean>() {
        @Override
        public TreeBean createFromParcel(Parcel in) {
            return new TreeBean(in);
        }

        @Override
        public TreeBean[] newArray(int size) {
            return new TreeBean[size];
        }
    };

    public int getCartId() {
        return cartId;
    }

    public void setCartId(int cartId) {
        this.cartId = cartId;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public List<GoodsSizeBean> getGoodsSize() {
        return goodsSize;
    }

    public void setGoodsSize(List<GoodsSizeBean> goodsSize) {
        this.goodsSize = goodsSize;
    }

    public SaleFruitBean getSaleFruit() {
        return saleFruit;
    }

    public void setSaleFruit(SaleFruitBean saleFruit) {
        this.saleFruit = saleFruit;
    }
}
