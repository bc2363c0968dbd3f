/*
 * Maps a pay-type code to its display label: 0, 1 and 2 have names, and any other value gives an
 * empty string.
 */
package com.evvaren.frulttree.bean.type;

/**
 * 支付方式：0 支付宝，1 微信，2 余额
 */
public class PayType {

    public static String style(int type) {
        switch (type) {
            case 0:
                return "支付宝";
            case 1:
                return "微信";
            case 2:
                return "余额";
            default:
                return "";
        }
    }
}
