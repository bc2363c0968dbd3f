/*
 * Event carrying the new nick name string to listeners that show it.
 */
package com.evvaren.frulttree.bus;

/**
 * 昵称修改
 */
public class NickNameBus {
    private String nickname;

    public NickNameBus(String nickname) {
        this.nickname = nickname;
    }

    public String getNickname() {
        return nickname;
    }
}
