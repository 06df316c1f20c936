/*
 * Holds the newest gateway firmware; only reflection can set its fields.
 */
package com.lannero.zddzn.bean.local;

/**
 * 服务器上最新的网关固件: 版本和下载地址
 */
public class GateOtaBean {
    private String version;
    private String url;

    public String getVersion() {
        return version;
    }
}
