package com.lannero.zddzn.interfaces;

/**
 * 主页面提供给各个页签的回调
 */
public interface MainCallback {
    /**
     * 切换体验模式
     */
    void switchTryMode(boolean isTry);

    /**
     * 当前页签的位置, 0为首页
     */
    int getHomePosition();
}
