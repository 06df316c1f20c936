/*
 * Row of the about screen. All five values are set once in the constructor and only read
 * afterwards; there are no setters.
 */
package com.lannero.zddzn.bean.local;

import android.content.Intent;

/**
 * "关于"页面的一行: 标题, 值, 能否点击, 点击的动作类型和要打开的页面
 */
public class AbortItemBean {
    private String title;
    private String value;
    private boolean canAction;
    private int actionType;
    private Intent actionIntent;

    public AbortItemBean(String title, String value, boolean canAction, int actionType, Intent actionIntent) {
        this.title = title;
        this.value = value;
        this.canAction = canAction;
        this.actionType = actionType;
        this.actionIntent = actionIntent;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public boolean isCanAction() {
        return canAction;
    }

    public int getActionType() {
        return actionType;
    }

    public Intent getActionIntent() {
        return actionIntent;
    }
}
