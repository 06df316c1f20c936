/*
 * One setting row with a title and value. showValue starts true, while action stays false and type
 * stays 0, since no setter or constructor changes them.
 */
package com.lannero.zddzn.bean.local;

/**
 * 设置列表中的一项: 标题和值; 可点击的项以type区分
 */
public class SettingItemBean {
    private String title;
    private String value;
    private boolean showValue = true;
    private boolean action;
    private int type;

    public SettingItemBean(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public boolean isShowValue() {
        return showValue;
    }

    public boolean isAction() {
        return action;
    }

    public int getType() {
        return type;
    }
}
