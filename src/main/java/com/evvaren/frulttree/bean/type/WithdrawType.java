/*
 * Turns a withdraw-type code into a screen title; codes 0 to 2 have titles, and any other code
 * returns an empty string.
 */
package com.evvaren.frulttree.bean.type;

/**
 * 提现方式：0 银行卡，1 支付宝，2 微信
 */
public class WithdrawType {

    public static String getTitle(int type) {
        switch (type) {
            case 0:
                return "银行卡提现";
            case 1:
                return "支付宝提现";
            case 2:
                return "微信提现";
            default:
                return "";
        }
    }
}
