/*
 * Reply envelope for one config item: a status code, a message and a DataBean holding one key and
 * its string value.
 */
package com.evvaren.frulttree.bean.user;

/**
 * 配置项返回
 */
public class ConfigResponse {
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
        private String key;
        /**
         * Always a String, so callers parse any number out of it.
         */
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
