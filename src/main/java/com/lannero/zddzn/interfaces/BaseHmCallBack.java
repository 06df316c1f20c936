package com.lannero.zddzn.interfaces;

import com.lannero.zddzn.bean.local.HmSubDeviceBean;
import com.lannero.zddzn.bean.local.ZigBeeGateInfo;
import com.calrezo.hmapisdkv1.modle.newDevice.AddSubBean;

import java.util.List;

/**
 * ZigBee网关回复的通用回调, 通过MqttHelper.addBaseHmCallBacks注册, 在主线程回调
 */
public interface BaseHmCallBack {
    void onNewSubDeviceAdd(String gateMac, AddSubBean content);

    void onGwSubDevicesGet(String gateMac, List<HmSubDeviceBean> subDevices);

    void onDeleteSubDevice(String gateMac, String deviceMac, int deviceIndex);

    void onSubControlBack(String gateMac, String deviceMac, int deviceIndex);

    void onGetAesKeyResult(ZigBeeGateInfo result);
}
