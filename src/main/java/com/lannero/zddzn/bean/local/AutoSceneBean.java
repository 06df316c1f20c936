/*
 * Row of the automation list for one link of gateway gateMac. The name and enable flag are read
 * from the link object on each call, so changes to that OIDBean show up the next time the row is
 * drawn.
 */
package com.lannero.zddzn.bean.local;

import com.calrezo.hmapisdkv1.modle.link.PL;

/**
 * 自动化列表的一行: 网关gateMac中的一个联动, desc为它的触发条件
 */
public class AutoSceneBean {
    private final String gateMac;
    private final PL.OIDBean link;
    private final String desc;
    private final int iconRes;

    public AutoSceneBean(String gateMac, PL.OIDBean link, String desc, int iconRes) {
        this.gateMac = gateMac;
        this.link = link;
        this.desc = desc;
        this.iconRes = iconRes;
    }

    public String getGateMac() {
        return gateMac;
    }

    public PL.OIDBean getLink() {
        return link;
    }

    public String getSceneName() {
        // link must not be null; the constructor does not check it.
        return link.getName();
    }

    public String getDesc() {
        return desc;
    }

    public int getIconRes() {
        return iconRes;
    }

    /**
     * 1为启用
     */
    public int getEnable() {
        return link.getEnable();
    }
}
