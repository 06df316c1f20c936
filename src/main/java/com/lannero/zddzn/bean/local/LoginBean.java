/*
 * The login reply: user id, account name and session token, set only by reflection since there are
 * no setters.
 */
package com.lannero.zddzn.bean.local;

public class LoginBean {
    private String userId;
    private String userName;
    private String token;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getToken() {
        return token;
    }
}
