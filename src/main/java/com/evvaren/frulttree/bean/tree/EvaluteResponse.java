package com.evvaren.frulttree.bean.tree;

import java.util.List;

/**
 * 商品评价列表
 */
public class EvaluteResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<EvaluteBean> records;

        public List<EvaluteBean> getRecords() {
            return records;
        }
    }

    public static class EvaluteBean {
        private String nickName;
        private String content;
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
