/*
 * Runnable that HmDecode.decodeMessage posts for a sub-device setting reply (OID attribute 41). It
 * passes the JSONObject entry from the decoded frame, the same object and not a copy, unparsed to
 * onSubDeviceSetting, with the MAC and split OID.
 */
package com.lannero.zddzn.base;

import com.lannero.zddzn.interfaces.MyHmDeviceCallback;

import org.json.JSONObject;

public final class SubDeviceSettingTask implements Runnable {
    private final MyHmDeviceCallback callback;
    private final String gateMac;
    private final JSONObject setting;
    private final String[] oid;
    private final int sn;

    public SubDeviceSettingTask(MyHmDeviceCallback callback, String gateMac, JSONObject setting, String[] oid, int sn) {
        this.callback = callback;
        this.gateMac = gateMac;
        this.setting = setting;
        this.oid = oid;
        this.sn = sn;
    }

    @Override
    public final void run() {
        this.callback.onSubDeviceSetting(this.gateMac, this.setting, this.oid, this.sn);
    }
}
