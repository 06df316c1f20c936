/*
 * Single callback that receives the sub-device whose reported state was stored.
 */
package com.lannero.zddzn.interfaces;

import com.lannero.zddzn.bean.local.HmSubDeviceBean;

/**
 * 子设备上报了新的状态(已保存到HmSubDeviceBean.status)
 */
public interface SubDeviceStateCallback {
    void onSubDeviceStateChanged(HmSubDeviceBean device);
}
