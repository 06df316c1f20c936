/*
 * One row of the profile page: its title, the Intent to start when tapped, and whether a switch is
 * shown. All three are fixed at construction.
 */
package com.lannero.zddzn.bean.local;

import android.content.Intent;

/**
 * "我的"页面的一行: 标题, 点击后打开的页面, 是否显示开关
 */
public class MineBean {
    private String title;
    private Intent intent;
    private boolean showSwitch;

    public MineBean(String title, Intent intent, boolean showSwitch) {
        this.title = title;
        this.intent = intent;
        this.showSwitch = showSwitch;
    }

    public String getTitle() {
        return title;
    }

    public Intent getIntent() {
        return intent;
    }

    public boolean isShowSwitch() {
        return showSwitch;
    }
}
