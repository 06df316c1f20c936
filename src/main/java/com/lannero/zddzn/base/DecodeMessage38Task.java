package com.lannero.zddzn.base;

import com.lannero.zddzn.interfaces.MyHmDeviceCallback;
import com.calrezo.hmapisdkv1.modle.Link;

public final class DecodeMessage38Task implements Runnable {
    private final MyHmDeviceCallback f$0;
    private final String f$1;
    private final Link f$2;
    private final int f$3;
    private final int f$4;
    private final int f$5;

    public DecodeMessage38Task(MyHmDeviceCallback myHmDeviceCallback, String str, Link link, int i, int i2, int i3) {
        this.f$0 = myHmDeviceCallback;
        this.f$1 = str;
        this.f$2 = link;
        this.f$3 = i;
        this.f$4 = i2;
        this.f$5 = i3;
    }

    @Override
    public final void run() {
        HmDecode._lambda$decodeMessage$38(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5);
    }
}
