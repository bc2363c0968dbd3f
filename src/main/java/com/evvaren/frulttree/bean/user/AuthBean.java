/*
 * Login data: the token string and a UserInfoBean. AuthManager saves it as JSON and replaces the
 * user part when the profile changes.
 */
package com.evvaren.frulttree.bean.user;

/**
 * 登录信息
 */
public class AuthBean {
    private String token;
    private UserInfoBean user;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }
}
