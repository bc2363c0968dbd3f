/*
 * Reply envelope for invite totals: a status code, a message and a DataBean.
 */
package com.evvaren.frulttree.bean.user;

/**
 * 邀请统计
 */
public class InviteResponse {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A count of users as an int, paired with their money total as a double.
         */
        private int allUserNum;
        private double allUserMoney;

        public int getAllUserNum() {
            return allUserNum;
        }

        public double getAllUserMoney() {
            return allUserMoney;
        }
    }
}
