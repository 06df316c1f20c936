/*
 * Runnable that HmDecode.onLink posts to carry one page of link data to MyHmDeviceCallback.onLink,
 * with the gateway MAC added. pg, nu and sn pass through unchanged, and the values are fixed when
 * the task is created.
 */
package com.lannero.zddzn.base;

import com.lannero.zddzn.interfaces.MyHmDeviceCallback;
import com.calrezo.hmapisdkv1.modle.Link;

public final class LinkTask implements Runnable {
    private final MyHmDeviceCallback callback;
    private final String gateMac;
    private final Link link;
    private final int pg;
    private final int nu;
    private final int sn;

    public LinkTask(MyHmDeviceCallback callback, String gateMac, Link link, int pg, int nu, int sn) {
        this.callback = callback;
        this.gateMac = gateMac;
        this.link = link;
        this.pg = pg;
        this.nu = nu;
        this.sn = sn;
    }

    @Override
    public final void run() {
        this.callback.onLink(this.gateMac, this.link, this.pg, this.nu, this.sn);
    }
}
