/*
 * Holds one payout account as read from a reply; the fields have no setters and are filled from
 * the reply data.
 */
package com.evvaren.frulttree.bean.account;

/**
 * 提现账户，type：0 银行卡，1 支付宝，2 微信
 */
public class BankBean {
    private int id;
    private int type;
    private String accountNumber;
    private String bankName;
    private String name;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public String getName() {
        return name;
    }
}
