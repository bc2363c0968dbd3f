/*
 * Event-style holder of the order remark text, set once in the constructor.
 */
package com.evvaren.frulttree.bus;

/**
 * 订单备注
 */
public class RemarkBean {
    private String remark;

    public RemarkBean(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }
}
