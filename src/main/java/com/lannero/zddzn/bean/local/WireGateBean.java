/*
 * Lookup result for a wired gateway: the bound account name and the hostId, set only by
 * reflection.
 */
package com.lannero.zddzn.bean.local;

/**
 * 有线网关的查询结果: 绑定它的账号(未绑定时为空)和网关id
 */
public class WireGateBean {
    private String userName;
    private int hostId;

    public String getUserName() {
        return userName;
    }

    public int getHostId() {
        return hostId;
    }
}
