/*
 * Runnable that HmDecode.decodeMessage posts for a sub-device status (OID of 7 parts or attribute
 * 31). It delivers the parsed SSBean and the split OID array, whose type and index are at oid[5]
 * and oid[6], to onSubDeviceSS.
 */
package com.lannero.zddzn.base;

import com.lannero.zddzn.interfaces.MyHmDeviceCallback;
import com.calrezo.hmapisdkv1.modle.newDevice.SSBean;

public final class SubDeviceSSTask implements Runnable {
    private final MyHmDeviceCallback callback;
    private final String gateMac;
    private final SSBean ss;
    private final String[] oid;
    private final int sn;

    public SubDeviceSSTask(MyHmDeviceCallback callback, String gateMac, SSBean ss, String[] oid, int sn) {
        this.callback = callback;
        this.gateMac = gateMac;
        this.ss = ss;
        this.oid = oid;
        this.sn = sn;
    }

    @Override
    public final void run() {
        this.callback.onSubDeviceSS(this.gateMac, this.ss, this.oid, this.sn);
    }
}
