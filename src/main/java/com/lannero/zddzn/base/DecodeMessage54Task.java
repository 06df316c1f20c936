package com.lannero.zddzn.base;

import com.lannero.zddzn.interfaces.MyHmDeviceCallback;
import com.calrezo.hmapisdkv1.modle.newDevice.SSBean;

public final class DecodeMessage54Task implements Runnable {
    private final MyHmDeviceCallback f$0;
    private final String f$1;
    private final SSBean f$2;
    private final String[] f$3;
    private final int f$4;

    public DecodeMessage54Task(MyHmDeviceCallback myHmDeviceCallback, String str, SSBean bean, String[] strArr, int i) {
        this.f$0 = myHmDeviceCallback;
        this.f$1 = str;
        this.f$2 = bean;
        this.f$3 = strArr;
        this.f$4 = i;
    }

    @Override
    public final void run() {
        HmDecode._lambda$decodeMessage$54(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4);
    }
}
