/*
 * Runnable posted by HmDecode.onNetworkSetting that hands the gateway's three network setting
 * pairs to MyHmDeviceCallback.onNetworkSetting on the handler's thread. The gateway MAC is put
 * first, and the values are fixed at posting time.
 */
package com.lannero.zddzn.base;

import com.lannero.zddzn.interfaces.MyHmDeviceCallback;

public final class NetworkSettingTask implements Runnable {
    private final MyHmDeviceCallback callback;
    private final String gateMac;
    private final String sd1;
    private final String ps1;
    private final String sd2;
    private final String ps2;
    private final String sd3;
    private final String ps3;
    private final int sn;

    public NetworkSettingTask(MyHmDeviceCallback callback, String gateMac, String sd1, String ps1, String sd2, String ps2, String sd3, String ps3, int sn) {
        this.callback = callback;
        this.gateMac = gateMac;
        this.sd1 = sd1;
        this.ps1 = ps1;
        this.sd2 = sd2;
        this.ps2 = ps2;
        this.sd3 = sd3;
        this.ps3 = ps3;
        this.sn = sn;
    }

    @Override
    public final void run() {
        // All six settings are Strings, so the compiler cannot catch a swapped argument; keep the
        // order sd1, ps1, sd2, ps2, sd3, ps3.
        this.callback.onNetworkSetting(this.gateMac, this.sd1, this.ps1, this.sd2, this.ps2, this.sd3, this.ps3, this.sn);
    }
}
