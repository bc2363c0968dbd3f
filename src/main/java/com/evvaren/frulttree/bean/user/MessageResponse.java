package com.evvaren.frulttree.bean.user;

import java.util.List;

/**
 * 消息列表
 */
public class MessageResponse {
    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<MessageBean> records;
        private int total;

        public List<MessageBean> getRecords() {
            return records;
        }

        public int getTotal() {
            return total;
        }
    }

    public static class MessageBean {
        private String title;
        private String content;
        private long createTime;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}
