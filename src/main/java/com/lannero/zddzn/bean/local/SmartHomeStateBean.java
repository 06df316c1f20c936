/*
 * One diagnostic row: a title and its connection state code, both set once in the constructor.
 */
package com.lannero.zddzn.bean.local;

/**
 * 系统诊断的一项: 名称和连接状态(1 在线)
 */
public class SmartHomeStateBean {
    private String title;
    private int connectState;

    public SmartHomeStateBean(String title, int connectState) {
        this.title = title;
        this.connectState = connectState;
    }

    public String getTitle() {
        return title;
    }

    public int getConnectState() {
        return connectState;
    }
}
