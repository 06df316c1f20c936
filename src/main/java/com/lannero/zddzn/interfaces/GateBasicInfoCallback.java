/*
 * Single callback with the reporting gateway's MAC and its parsed DeviceBasicInfo.
 */
package com.lannero.zddzn.interfaces;

import com.calrezo.hmapisdkv1.modle.DeviceBasicInfo;

/**
 * 网关上报了它的基本信息(名称, 版本等)
 */
public interface GateBasicInfoCallback {
    void onGateBasicInfo(String gateMac, DeviceBasicInfo info);
}
