/*
 * Receivers for ZigBee gateway replies about sub-devices and the gateway's AES key. Every method
 * has an empty default body, so unhandled events are dropped silently. Delete and control replies
 * carry the device MAC and index as well as the gateway MAC.
 */
package com.lannero.zddzn.interfaces;

import com.lannero.zddzn.bean.local.HmSubDeviceBean;
import com.lannero.zddzn.bean.local.ZigBeeGateInfo;
import com.calrezo.hmapisdkv1.modle.newDevice.AddSubBean;

import java.util.List;

/**
 * ZigBee网关回复的通用回调, 通过MqttHelper.addBaseHmCallBacks注册, 在主线程回调; 不关心的回调可不实现
 */
public interface BaseHmCallBack {
    default void onNewSubDeviceAdd(String gateMac, AddSubBean content) {
    }

    default void onGwSubDevicesGet(String gateMac, List<HmSubDeviceBean> subDevices) {
    }

    default void onDeleteSubDevice(String gateMac, String deviceMac, int deviceIndex) {
    }

    default void onSubControlBack(String gateMac, String deviceMac, int deviceIndex) {
    }

    default void onGetAesKeyResult(ZigBeeGateInfo result) {
    }
}
