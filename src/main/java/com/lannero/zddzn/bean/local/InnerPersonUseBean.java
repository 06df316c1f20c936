/*
 * One maintenance action entry that pairs a display title with an actionType code, both set only
 * by the constructor.
 */
package com.lannero.zddzn.bean.local;

/**
 * 运维操作的一项: 名称和动作类型
 */
public class InnerPersonUseBean {
    private String title;
    private int actionType;

    public InnerPersonUseBean(String title, int actionType) {
        this.title = title;
        this.actionType = actionType;
    }

    public String getTitle() {
        return title;
    }

    public int getActionType() {
        return actionType;
    }
}
