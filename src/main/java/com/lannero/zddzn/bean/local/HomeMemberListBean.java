/*
 * One home member's account name and nickname, read-only because no setters exist.
 */
package com.lannero.zddzn.bean.local;

/**
 * 家庭成员: 注册的手机号和昵称
 */
public class HomeMemberListBean {
    private String userName;
    private String nickName;

    public String getUserName() {
        return userName;
    }

    public String getNickName() {
        return nickName;
    }
}
