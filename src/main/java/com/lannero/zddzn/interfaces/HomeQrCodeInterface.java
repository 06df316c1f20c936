/*
 * getHomeId supplies the id of the home to put in the invite code.
 */
package com.lannero.zddzn.interfaces;

/**
 * 显示家庭邀请二维码的页面: 提供二维码中的家庭
 */
public interface HomeQrCodeInterface {
    int getHomeId();
}
