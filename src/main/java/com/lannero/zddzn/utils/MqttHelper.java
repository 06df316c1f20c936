/*
 * One shared instance owns the MQTT session through MQTTManager and serves both as its connection
 * listener and as the target HmDecode reports to. When the connection reports state 100 it fetches
 * the current home's gateways over HTTP, stores them, subscribes each gateway's topic and asks for
 * the AES key or, if one is stored, for the sub-devices and protect state. Incoming gateway
 * messages are decoded on a worker, and each decoded callback updates the local database through
 * GreenDaoUtil before notifying the listener lists that pages add and remove. Requests other than
 * the key request are encrypted with the gateway's AES key, so the key must be stored before they
 * are sent.
 */
package com.lannero.zddzn.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lannero.zddzn.base.HmDecode;
import com.lannero.zddzn.base.SimpleHttpRequestListener;
import com.lannero.zddzn.base.WorkSchedulers;
import com.lannero.zddzn.bean.local.HmSubDeviceBean;
import com.lannero.zddzn.bean.local.SubcribeBean;
import com.lannero.zddzn.bean.local.ZigBeeGateInfo;
import com.lannero.zddzn.constant.UrlConstants;
import com.lannero.zddzn.core.MQTTManager;
import com.lannero.zddzn.interfaces.AutoSceneCallback;
import com.lannero.zddzn.interfaces.BaseHmCallBack;
import com.lannero.zddzn.interfaces.GateBasicInfoCallback;
import com.lannero.zddzn.interfaces.LightSoundLinkCallback;
import com.lannero.zddzn.interfaces.MqttStateCallback;
import com.lannero.zddzn.interfaces.MyHmDeviceCallback;
import com.lannero.zddzn.interfaces.ProtectStateCallback;
import com.lannero.zddzn.interfaces.SubDeviceStateCallback;
import com.calrezo.hmapisdkv1.data.HmAgent;
import com.calrezo.hmapisdkv1.modle.DeviceBasicInfo;
import com.calrezo.hmapisdkv1.modle.Link;
import com.calrezo.hmapisdkv1.modle.Scene;
import com.calrezo.hmapisdkv1.modle.link.PL;
import com.calrezo.hmapisdkv1.modle.SoundLightSetting;
import com.calrezo.hmapisdkv1.modle.newDevice.AddSubBean;
import com.calrezo.hmapisdkv1.modle.newDevice.SSBean;
import com.calrezo.hmapisdkv1.utils.Convert;
import com.google.gson.reflect.TypeToken;

import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 应用的MQTT连接: 连接服务器, 订阅当前家庭的ZigBee网关, 发送网关命令, 解码网关的回复并分发给页面
 */
public class MqttHelper implements MqttStateCallback, MyHmDeviceCallback {
    /**
     * ZigBee网关的产品id
     */
    public static final int ZIGBEE_GATE = 10001;
    private static MqttHelper sInstance;
    /**
     * Listener lists are copy-on-write so a page can add or remove itself while a notification
     * loop is iterating.
     */
    private final List<BaseHmCallBack> mBaseHmCallBacks = new CopyOnWriteArrayList<>();
    private final List<LightSoundLinkCallback> mLightSoundCallbacks = new CopyOnWriteArrayList<>();
    private final List<SubDeviceStateCallback> mStateCallbacks = new CopyOnWriteArrayList<>();
    private final List<AutoSceneCallback> mAutoSceneCallbacks = new CopyOnWriteArrayList<>();
    private final List<ProtectStateCallback> mProtectStateCallbacks = new CopyOnWriteArrayList<>();
    private final List<GateBasicInfoCallback> mGateInfoCallbacks = new CopyOnWriteArrayList<>();

    /**
     * Synchronized lazy creation so every caller shares one instance and its listener lists.
     */
    public static synchronized MqttHelper getInstance() {
        if (sInstance == null) {
            sInstance = new MqttHelper();
        }
        return sInstance;
    }

    private MQTTManager manager() {
        // This helper is passed in so connection state changes and messages come back to it.
        return MQTTManager.getInstance(this);
    }

    /**
     * 用保存的账号连接MQTT服务器, 已连接时不重复连接
     */
    public void connectMqtt() {
        // No new client is built while connected; otherwise a client with a generated id is
        // created and connected with the stored options.
        if (manager().isConnect()) return;
        manager().createClient(EMQUtils.getServerURI(), EMQUtils.generateId());
        manager().connect(EMQUtils.getMqttConnectOptions());
    }

    public void disconnect() {
        manager().disconnect();
    }

    public boolean isConnect() {
        return manager().isConnect();
    }

    /**
     * 获取当前家庭的ZigBee网关, 订阅它们的主题, 获取AES密钥或子设备
     */
    public void subscribeHomeGateways() {
        // Captured before the request so the saved list is filed under the home it was requested
        // for; the later getZigBeeGateList reads the current home id again.
        final int homeId = SPHelper.getInt("currentHomeId", 0);
        Map<String, Object> params = new HashMap<>();
        params.put("homeId", homeId);
        NetUtil.postRequest(UrlConstants.PUBLIC_URL + "gateway_list.php", params, new SimpleHttpRequestListener<List<ZigBeeGateInfo>>() {
            @Override
            public Type getBodyType() {
                // An anonymous TypeToken keeps the generic list type for JSON parsing.
                return new TypeToken<List<ZigBeeGateInfo>>() {
                }.getType();
            }

            @Override
            public void response(List<ZigBeeGateInfo> list) {
                // A null body is saved as an empty list, which removes all of this home's gateways
                // and their sub-devices.
                GreenDaoUtil.saveZigBeeGateList(homeId, list == null ? Collections.emptyList() : list);
                for (ZigBeeGateInfo gate : GreenDaoUtil.getZigBeeGateList()) {
                    manager().subscribeZigBeeGateTopic(gate.getMac(), ZIGBEE_GATE);
                    // A gateway without a key must get one first; onAesKey then calls
                    // getSubDevices, so both branches end with the sub-device request.
                    if (TextUtils.isEmpty(gate.getAesKey())) {
                        getAESKey(gate.getMac());
                    } else {
                        getSubDevices(gate);
                    }
                }
            }
        });
    }

    /**
     * 向网关发送命令
     */
    public void sendCmd(int productId, String gateMac, String cmd) {
        // The topic uses the mac without colons and the "command" type; the command string is sent
        // as its bytes in the platform default charset.
        manager().publish(EMQUtils.getTopic(productId, DeviceLogicUtils.removeColon(gateMac), "command"), new MqttMessage(cmd.getBytes()));
    }

    /**
     * 获取网关的AES密钥, 结果在BaseHmCallBack.onGetAesKeyResult
     */
    public void getAESKey(String gateMac) {
        // Unlike the OID requests this command is built without an AES key, since the key is what
        // it asks for.
        sendCmd(ZIGBEE_GATE, gateMac, HmAgent.getInstance().getDeviceKey(UsefullUtill.mgetSN()));
    }

    /**
     * 获取网关的子设备和布防状态(基本设置)
     */
    private void getSubDevices(ZigBeeGateInfo gate) {
        getOID(gate, "2.1.1.0");
        getOID(gate, "2.1.1.255.0.1");
    }

    /**
     * 获取网关的基本信息(版本等), 结果在GateBasicInfoCallback.onGateBasicInfo; 还没有网关的AES密钥时不发送
     */
    public void getGateBasicInfo(ZigBeeGateInfo gate) {
        if (TextUtils.isEmpty(gate.getAesKey())) return;
        getOID(gate, "2.1.1.1");
    }

    /**
     * 获取网关的联动和场景(一条命令), 结果在AutoSceneCallback.onLinkList和onSceneList; 还没有网关的AES密钥时不发送
     */
    public void getLinksAndScenes(ZigBeeGateInfo gate) {
        if (TextUtils.isEmpty(gate.getAesKey())) return;
        getOID(gate, "2.1.1.3.0", "2.1.1.2.0");
    }

    private void getOID(ZigBeeGateInfo gate, String... oids) {
        // Every OID request is encrypted with the stored AES key and carries a fresh serial
        // number; getSubDevices is reached only after a key has been stored, and the public
        // requests check for it first.
        sendCmd(ZIGBEE_GATE, gate.getMac(), HmAgent.getInstance().getOID(gate.getAesKey(), UsefullUtill.mgetSN(), Arrays.asList(oids)));
    }

    /**
     * Adding the same listener twice makes it receive each event twice, and one remove takes out a
     * single entry.
     */
    public void addBaseHmCallBacks(BaseHmCallBack callBack) {
        mBaseHmCallBacks.add(callBack);
    }

    public void removeBaseHmCallBacks(BaseHmCallBack callBack) {
        mBaseHmCallBacks.remove(callBack);
    }

    public void addLightSoundCallbacks(LightSoundLinkCallback callback) {
        mLightSoundCallbacks.add(callback);
    }

    public void removeLightSoundCallbacks(LightSoundLinkCallback callback) {
        mLightSoundCallbacks.remove(callback);
    }

    public void addSubDeviceStateCallbacks(SubDeviceStateCallback callback) {
        mStateCallbacks.add(callback);
    }

    public void removeSubDeviceStateCallbacks(SubDeviceStateCallback callback) {
        mStateCallbacks.remove(callback);
    }

    public void addAutoSceneCallbacks(AutoSceneCallback callback) {
        mAutoSceneCallbacks.add(callback);
    }

    public void removeAutoSceneCallbacks(AutoSceneCallback callback) {
        mAutoSceneCallbacks.remove(callback);
    }

    public void addProtectStateCallbacks(ProtectStateCallback callback) {
        mProtectStateCallbacks.add(callback);
    }

    public void removeProtectStateCallbacks(ProtectStateCallback callback) {
        mProtectStateCallbacks.remove(callback);
    }

    public void addGateBasicInfoCallbacks(GateBasicInfoCallback callback) {
        mGateInfoCallbacks.add(callback);
    }

    public void removeGateBasicInfoCallbacks(GateBasicInfoCallback callback) {
        mGateInfoCallbacks.remove(callback);
    }

    @Override
    public void onConnectionStateChanged(int state) {
        LogUtil.d("Mqtt连接状态:" + state);
        // Only state 100 triggers fetching and subscribing, so this is redone on each such report.
        if (state == 100) {
            subscribeHomeGateways();
        }
    }

    /**
     * 主题: 1000/<产品id>/<网关mac>/<类型>; 发给网关的命令(command)不解码
     */
    @Override
    public void onMqttMessageArrived(int state, String[] topics, String message) {
        // Messages arriving with any state other than 108 are ignored.
        if (state != 108) return;
        // Only the first topic is parsed; part 2 is the gateway mac used for lookup and part 3 the
        // message type.
        String[] topic = topics[0].split("/");
        if (topic.length < 4 || "command".equals(topic[3])) return;
        // Messages from gateways not stored locally are dropped.
        final ZigBeeGateInfo gate = GreenDaoUtil.getZigBeeGateInfo(topic[2]);
        if (gate == null) return;
        // Without a stored AES key the colon-free mac is passed as the decode key, so replies can
        // be decoded before the key is known.
        final String key = TextUtils.isEmpty(gate.getAesKey()) ? DeviceLogicUtils.removeColon(gate.getMac()) : gate.getAesKey();
        WorkSchedulers.getInstance().addWork(new WorkSchedulers.WorkSchedulersRunable() {
            @Override
            public void run() {
                // HmDecode receives this helper as MyHmDeviceCallback and reports decoded content
                // through the methods below.
                HmDecode.decodeMessage(gate.getMac(), message, key, MqttHelper.this);
                //the work list is changed on the main thread only
                new Handler(Looper.getMainLooper()).post(() -> WorkSchedulers.getInstance().cancelWork(getId()));
            }
        });
    }

    @Override
    public void onSubcribeResult(int state, SubcribeBean bean) {
    }

    @Override
    public void onMessagePublishResult(int state, String topic, String message) {
    }

    @Override
    public void onAesKey(String gateMac, String key, int sn) {
        // Key replies for gateways no longer stored are ignored.
        ZigBeeGateInfo gate = GreenDaoUtil.getZigBeeGateInfo(gateMac);
        if (gate == null) return;
        gate.setAesKey(key);
        GreenDaoUtil.updateZigBeeGateInfo(gate);
        // The success flag is set after the database update, so it is only on the instance handed
        // to listeners.
        gate.setSuccess(true);
        for (BaseHmCallBack callBack : mBaseHmCallBacks) {
            callBack.onGetAesKeyResult(gate);
        }
        // With the key now stored, the sub-device and protect-state requests can be encrypted.
        getSubDevices(gate);
    }

    private HmSubDeviceBean toSubDevice(String gateMac, AddSubBean sub) {
        HmSubDeviceBean bean = new HmSubDeviceBean();
        bean.setGateMac(gateMac);
        // Device macs are stored without colons, which getHmSubDeviceListByDeviceMac relies on.
        bean.setDeviceMac(DeviceLogicUtils.removeColon(sub.getZM()));
        bean.setIndex(sub.getZX());
        bean.setDeviceType(sub.getZT());
        bean.setDeviceName(sub.getZN());
        // Every device in a gateway report is marked online.
        bean.setOnline(true);
        if (sub.getSsBean() != null) {
            // The status is only set when the report carries one; otherwise
            // getZigBeeDeviceStateDesc returns null for the device.
            bean.setStatus(Convert.getJSONStr(sub.getSsBean()));
        }
        return bean;
    }

    @Override
    public void onGwSubDevicesGet(String gateMac, List<AddSubBean> subDevices, int sn) {
        // A null report becomes an empty list, which still clears the gateway's stored
        // sub-devices.
        List<HmSubDeviceBean> list = new ArrayList<>();
        if (subDevices != null) {
            for (AddSubBean sub : subDevices) {
                list.add(toSubDevice(gateMac, sub));
            }
        }
        // The database is replaced before listeners run, so they can reload from it.
        GreenDaoUtil.saveHmSubDeviceList(gateMac, list);
        for (BaseHmCallBack callBack : mBaseHmCallBacks) {
            callBack.onGwSubDevicesGet(gateMac, list);
        }
    }

    @Override
    public void onNewSubDeviceAdd(String gateMac, AddSubBean content, int sn) {
        // addHmSubDevice replaces any device on the same index; listeners get the raw report.
        GreenDaoUtil.addHmSubDevice(toSubDevice(gateMac, content));
        for (BaseHmCallBack callBack : mBaseHmCallBacks) {
            callBack.onNewSubDeviceAdd(gateMac, content);
        }
    }

    @Override
    public void onDeleteSubDevice(String gateMac, int id, int sn) {
        // id is the slot index; the stored row supplies the device mac for listeners, and unknown
        // slots are ignored.
        HmSubDeviceBean device = GreenDaoUtil.getHmSubDeviceByGateMacAndIndex(gateMac, id);
        if (device == null) return;
        GreenDaoUtil.deleteHmSubDevice(device);
        for (BaseHmCallBack callBack : mBaseHmCallBacks) {
            callBack.onDeleteSubDevice(gateMac, device.getDeviceMac(), id);
        }
    }

    @Override
    public void onNetworkSetting(String gateMac, String sd1, String ps1, String sd2, String ps2, String sd3, String ps3, int sn) {
    }

    @Override
    public void onLink(String gateMac, Link link, int pg, int nu, int sn) {
        // Listeners never get null; a missing list is passed as an empty one.
        List<PL.OIDBean> links = link.getPL().getOID().getList();
        for (AutoSceneCallback callback : mAutoSceneCallbacks) {
            callback.onLinkList(gateMac, links == null ? Collections.emptyList() : links);
        }
    }

    @Override
    public void onScene(String gateMac, Scene scene, int pg, int nu, int sn) {
        List<Scene.PLBean.OIDBean> scenes = scene.getPL().getOID().getList();
        for (AutoSceneCallback callback : mAutoSceneCallbacks) {
            callback.onSceneList(gateMac, scenes == null ? Collections.emptyList() : scenes);
        }
    }

    @Override
    public void onSubDeviceSS(String gateMac, SSBean ss, String[] oid, int sn) {
        // oid[6] is parsed as the slot index; the new status JSON replaces the stored one before
        // listeners are told.
        HmSubDeviceBean device = GreenDaoUtil.getHmSubDeviceByGateMacAndIndex(gateMac, Integer.parseInt(oid[6]));
        if (device == null) return;
        device.setStatus(Convert.getJSONStr(ss));
        GreenDaoUtil.updateHmSubDevice(device);
        for (SubDeviceStateCallback callback : mStateCallbacks) {
            callback.onSubDeviceStateChanged(device);
        }
    }

    @Override
    public void onSubDeviceSetting(String gateMac, JSONObject setting, String[] oid, int sn) {
        // Only settings whose eighth OID part is "41" are passed on, parsed as SoundLightSetting
        // with the slot index from oid[6].
        if (!"41".equals(oid[7])) return;
        SoundLightSetting soundLightSetting = Convert.fromJson(setting.toString(), SoundLightSetting.class);
        for (LightSoundLinkCallback callback : mLightSoundCallbacks) {
            callback.onSoundAndLightAlarmSettingGet(soundLightSetting.getEB(), soundLightSetting.getDS(), Integer.parseInt(oid[6]));
        }
    }

    @Override
    public void onSubControlBack(String gateMac, String json, String[] oid, int sn) {
        // Listeners are called even for an unknown slot, with a null device mac.
        int index = Integer.parseInt(oid[6]);
        HmSubDeviceBean device = GreenDaoUtil.getHmSubDeviceByGateMacAndIndex(gateMac, index);
        for (BaseHmCallBack callBack : mBaseHmCallBacks) {
            callBack.onSubControlBack(gateMac, device == null ? null : device.getDeviceMac(), index);
        }
    }

    @Override
    public void onDeviceBasicInfo(String gateMac, DeviceBasicInfo info, int sn) {
        // Basic info is not stored; it only goes to listeners.
        for (GateBasicInfoCallback callback : mGateInfoCallbacks) {
            callback.onGateBasicInfo(gateMac, info);
        }
    }

    @Override
    public void onAlarmType(String gateMac, int armtype, int sn) {
        ZigBeeGateInfo gate = GreenDaoUtil.getZigBeeGateInfo(gateMac);
        if (gate == null) return;
        // The arm type is saved as the gateway's protect state, which saveZigBeeGateList keeps
        // across gateway list refreshes.
        gate.setProtectState(armtype);
        GreenDaoUtil.updateZigBeeGateInfo(gate);
        for (ProtectStateCallback callback : mProtectStateCallbacks) {
            callback.onProtectStateChanged(gate);
        }
    }
}
