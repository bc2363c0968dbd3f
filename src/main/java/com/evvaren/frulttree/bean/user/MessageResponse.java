/*
 * Reply holding a page of MessageBean entries, each with a title, content text and a creation
 * time; code and msg are kept but not exposed.
 */
package com.evvaren.frulttree.bean.user;

import com.evvaren.frulttree.bean.PageBean;

/**
 * 消息列表
 */
public class MessageResponse {
    private int code;
    private String msg;
    private PageBean<MessageBean> data;

    public PageBean<MessageBean> getData() {
        return data;
    }

    public static class MessageBean {
        private String title;
        private String content;
        /**
         * A long time number that callers format for display.
         */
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
