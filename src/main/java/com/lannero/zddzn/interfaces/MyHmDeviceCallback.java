/*
 * Receiver for decoded gateway messages, with one method per message kind. Each method gets the
 * gateway MAC first and the message's sn last. Sub-device status, setting and control replies also
 * get the split OID, and link and scene messages pass pg and nu through as received.
 */
package com.lannero.zddzn.interfaces;

import com.calrezo.hmapisdkv1.modle.DeviceBasicInfo;
import com.calrezo.hmapisdkv1.modle.Link;
import com.calrezo.hmapisdkv1.modle.Scene;
import com.calrezo.hmapisdkv1.modle.newDevice.AddSubBean;
import com.calrezo.hmapisdkv1.modle.newDevice.SSBean;

import org.json.JSONObject;

import java.util.List;

/**
 * 解码后的网关消息, 由HmDecode在主线程回调, gateMac为消息来自的网关;
 * oid为子设备消息的OID各段: 2.1.1.0.1.<设备类型>.<序号>[.<属性>]
 */
public interface MyHmDeviceCallback {
    void onAesKey(String gateMac, String key, int sn);

    void onGwSubDevicesGet(String gateMac, List<AddSubBean> subDevices, int sn);

    void onNewSubDeviceAdd(String gateMac, AddSubBean content, int sn);

    void onDeleteSubDevice(String gateMac, int id, int sn);

    void onNetworkSetting(String gateMac, String sd1, String ps1, String sd2, String ps2, String sd3, String ps3, int sn);

    void onLink(String gateMac, Link link, int pg, int nu, int sn);

    void onScene(String gateMac, Scene scene, int pg, int nu, int sn);

    void onSubDeviceSS(String gateMac, SSBean ss, String[] oid, int sn);

    void onSubDeviceSetting(String gateMac, JSONObject setting, String[] oid, int sn);

    /**
     * The control reply is left as its raw JSON string, while the setting reply arrives as a
     * parsed JSONObject.
     */
    void onSubControlBack(String gateMac, String json, String[] oid, int sn);

    void onDeviceBasicInfo(String gateMac, DeviceBasicInfo info, int sn);

    /**
     * 网关的布防状态: 0 撤防, 1 离家布防, 2 在家布防
     */
    void onAlarmType(String gateMac, int armtype, int sn);
}
