/*
 * Review list reply: data is a page of EvaluteBean rows, each holding a reviewer name, review text
 * and star count.
 */
package com.evvaren.frulttree.bean.tree;

import com.evvaren.frulttree.bean.PageBean;

/**
 * 商品评价列表
 */
public class EvaluteResponse {
    private PageBean<EvaluteBean> data;

    public PageBean<EvaluteBean> getData() {
        return data;
    }

    public static class EvaluteBean {
        private String nickName;
        private String content;
        /**
         * star is an int taken as sent; this class does not limit its range.
         */
        private int star;

        public String getNickName() {
            return nickName;
        }

        public String getContent() {
            return content;
        }

        public int getStar() {
            return star;
        }
    }
}
