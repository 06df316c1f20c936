package com.lannero.zddzn.base;

import com.lannero.zddzn.interfaces.MyHmDeviceCallback;

public final class DecodeMessage29Task implements Runnable {
    private final MyHmDeviceCallback f$0;
    private final String f$1;
    private final String f$2;
    private final String f$3;
    private final String f$4;
    private final String f$5;
    private final String f$6;
    private final String f$7;
    private final int f$8;

    public DecodeMessage29Task(MyHmDeviceCallback myHmDeviceCallback, String str, String str2, String str3, String str4, String str5, String str6, String str7, int i) {
        this.f$0 = myHmDeviceCallback;
        this.f$1 = str;
        this.f$2 = str2;
        this.f$3 = str3;
        this.f$4 = str4;
        this.f$5 = str5;
        this.f$6 = str6;
        this.f$7 = str7;
        this.f$8 = i;
    }

    @Override
    public final void run() {
        HmDecode._lambda$decodeMessage$29(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8);
    }
}
