/*
 * Single callback that receives the gateway whose arming state was updated.
 */
package com.lannero.zddzn.interfaces;

import com.lannero.zddzn.bean.local.ZigBeeGateInfo;

/**
 * 网关告知了布防状态(已保存到ZigBeeGateInfo.protectState)
 */
public interface ProtectStateCallback {
    void onProtectStateChanged(ZigBeeGateInfo gate);
}
