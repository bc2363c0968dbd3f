/*
 * Holds one forum post or one reply, as read from the server, through getters only.
 * WishInfoResponse uses it both for the post and for each reply row, and WishListResponse wraps
 * one per list row.
 */
package com.evvaren.frulttree.bean.forum;

/**
 * 论坛帖子或回复（replyName：被回复人）
 */
public class WishBean {
    private int id;
    private String title;
    private String content;
    private String imgs;
    private String nickName;
    private String replyName;
    private long createTime;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImgs() {
        return imgs;
    }

    public String getNickName() {
        return nickName;
    }

    public String getReplyName() {
        return replyName;
    }

    public long getCreateTime() {
        return createTime;
    }
}
