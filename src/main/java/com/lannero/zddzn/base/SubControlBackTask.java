/*
 * Runnable that HmDecode.decodeMessage posts for a sub-device control reply (OID attribute 32). It
 * hands over the gateway MAC, the reply JSON string (the "SE" object or the whole entry) and the
 * split OID array to onSubControlBack.
 */
package com.lannero.zddzn.base;

import com.lannero.zddzn.interfaces.MyHmDeviceCallback;

public final class SubControlBackTask implements Runnable {
    private final MyHmDeviceCallback callback;
    private final String gateMac;
    private final String json;
    private final String[] oid;
    private final int sn;

    public SubControlBackTask(MyHmDeviceCallback callback, String gateMac, String json, String[] oid, int sn) {
        this.callback = callback;
        this.gateMac = gateMac;
        this.json = json;
        this.oid = oid;
        this.sn = sn;
    }

    @Override
    public final void run() {
        this.callback.onSubControlBack(this.gateMac, this.json, this.oid, this.sn);
    }
}
