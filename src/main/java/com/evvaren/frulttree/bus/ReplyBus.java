/*
 * Event carrying reply text, fixed at construction and only readable afterwards.
 */
package com.evvaren.frulttree.bus;

/**
 * 回复内容
 */
public class ReplyBus {
    private String content;

    public ReplyBus(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
