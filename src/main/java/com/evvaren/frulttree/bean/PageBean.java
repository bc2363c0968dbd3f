/*
 * Generic page wrapper reused by several list replies, with T set to each reply's row type.
 */
package com.evvaren.frulttree.bean;

import java.util.List;

/**
 * 分页数据：records 当前页，total 总数
 */
public class PageBean<T> {
    private List<T> records;
    private int total;

    public List<T> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }
}
