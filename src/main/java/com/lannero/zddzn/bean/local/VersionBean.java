/*
 * The latest app version code, package name and download address, all set only by reflection.
 */
package com.lannero.zddzn.bean.local;

/**
 * 服务器上最新的应用版本
 */
public class VersionBean {
    private int versionCode;
    private String packageName;
    private String packageUrl;

    public int getVersionCode() {
        return versionCode;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPackageUrl() {
        return packageUrl;
    }
}
