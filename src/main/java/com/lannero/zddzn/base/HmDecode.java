/*
 * Decrypts one gateway message with its AES key. When RC is 1 and a payload key is a sub-device
 * OID (prefix "2.1.1.0.1."), it parses that entry itself. Otherwise it hands the message to the
 * SDK's hmDecoer, with a new HmDecode as the onHmDeviceBack listener. Each result is wrapped in a
 * Runnable, either a lambda or one of the *Task classes, that adds the gateway MAC. post sends it
 * to the WorkSchedulers handler, or to the main looper when that handler is null, so
 * MyHmDeviceCallback runs on that handler's thread. SDK callbacks left empty here forward nothing.
 * A message that fails to parse is logged and dropped.
 */
package com.lannero.zddzn.base;

import android.os.Handler;
import android.os.Looper;

import com.lannero.zddzn.interfaces.MyHmDeviceCallback;
import com.lannero.zddzn.utils.LogUtil;
import com.calrezo.hmapisdkv1.back.onHmDeviceBack;
import com.calrezo.hmapisdkv1.data.HmAgent;
import com.calrezo.hmapisdkv1.modle.DeviceBasicInfo;
import com.calrezo.hmapisdkv1.modle.GwDeviceStatus;
import com.calrezo.hmapisdkv1.modle.Link;
import com.calrezo.hmapisdkv1.modle.RcTimer;
import com.calrezo.hmapisdkv1.modle.Scene;
import com.calrezo.hmapisdkv1.modle.SendCode;
import com.calrezo.hmapisdkv1.modle.SoundLightSetting;
import com.calrezo.hmapisdkv1.modle.Temp;
import com.calrezo.hmapisdkv1.modle.TempAlarm;
import com.calrezo.hmapisdkv1.modle.WiFiBean;
import com.calrezo.hmapisdkv1.modle.newDevice.AddSubBean;
import com.calrezo.hmapisdkv1.modle.newDevice.SSBean;
import com.calrezo.hmapisdkv1.modle.subDevice.DEVBean;
import com.calrezo.hmapisdkv1.utils.Convert;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.List;

/**
 * 解码一个网关的MQTT消息(在工作线程), 结果在主线程交给MyHmDeviceCallback:
 * 子设备的状态, 设置和控制回复(OID 2.1.1.0.1.<类型>.<序号>[.<属性>])在这里解析, 其余交给SDK解码
 */
public class HmDecode implements onHmDeviceBack {
    /**
     * MAC of the gateway that sent the message; it is attached to every forwarded result.
     */
    private final String mGateMac;
    private final MyHmDeviceCallback mCallback;

    /**
     * Private: instances exist only as the SDK listener that decodeMessage creates.
     */
    private HmDecode(String gateMac, MyHmDeviceCallback callback) {
        mGateMac = gateMac;
        mCallback = callback;
    }

    public static void decodeMessage(String gateMac, String message, String key, MyHmDeviceCallback callback) {
        try {
            // The frame must hold a "PL" object and an "SN" int. Otherwise the JSONException is
            // caught below and the message is dropped without reaching the SDK. When control falls
            // through, hmDecoer decrypts the same message again.
            JSONObject frame = new JSONObject(HmAgent.getInstance().hmAesDecoer(message, key));
            JSONObject pl = frame.getJSONObject("PL");
            int sn = frame.getInt("SN");
            // A missing RC counts as 1. Any other RC skips local parsing and goes to the SDK,
            // whose error path ends in onError.
            if (frame.optInt("RC", 1) == 1) {
                Iterator<String> keys = pl.keys();
                while (keys.hasNext()) {
                    String oidKey = keys.next();
                    String[] oid = oidKey.split("\\.");
                    // Keys of other OIDs, or with fewer than 7 parts, are skipped. For example,
                    // "2.1.1.0.1.3.5" splits into 7 parts: type oid[5]="3" and index oid[6]="5".
                    if (!oidKey.startsWith("2.1.1.0.1.") || oid.length < 7) continue;
                    JSONObject child = pl.getJSONObject(oidKey);
                    // No attribute (7 parts) or attribute 31 means status: "2.1.1.0.1.3.5.31" is
                    // parsed as an SSBean from the "SS" child if present, else from the entry
                    // itself.
                    if (oid.length == 7 || "31".equals(oid[7])) {
                        SSBean ss = Convert.fromJson((child.has("SS") ? child.getJSONObject("SS") : child).toString(), SSBean.class);
                        post(new SubDeviceSSTask(callback, gateMac, ss, oid, sn));
                    } else if ("41".equals(oid[7])) {
                        post(new SubDeviceSettingTask(callback, gateMac, child, oid, sn));
                    } else if ("32".equals(oid[7])) {
                        // Attribute 32 is a control reply, forwarded as a JSON string of "SE" if
                        // present, else of the whole entry.
                        String json = child.has("SE") ? child.getJSONObject("SE").toString() : child.toString();
                        post(new SubControlBackTask(callback, gateMac, json, oid, sn));
                    }
                    // Returns after the first key that passes the filter, even when its attribute
                    // (for example "40") matched no branch. Later keys are ignored and the SDK is
                    // not called.
                    return;
                }
            }
        } catch (Exception e) {
            // Any failure, including in Convert.fromJson, drops the message; nothing reaches the
            // callback.
            LogUtil.e("网关消息解析失败:" + e.getMessage());
            return;
        }
        // Reached when RC is not 1 or no payload key passed the filter, an empty PL included.
        HmAgent.getInstance().hmDecoer(message, key, new HmDecode(gateMac, callback));
    }

    /**
     * 交给MainActivity的Handler, 主页面不在时交给主线程
     */
    private static void post(Runnable task) {
        // A new main-looper Handler is created on each call while no handler is registered.
        Handler handler = WorkSchedulers.getInstance().getHandler();
        (handler != null ? handler : new Handler(Looper.getMainLooper())).post(task);
    }

    @Override
    public void onError(int rc, int sn) {
        // Gateway errors are only logged; the callback never hears of them.
        LogUtil.e(String.format("网关%s回复错误:rc=%d,sn=%d", mGateMac, rc, sn));
    }

    @Override
    public void onAesKey(String aesKey, int sn) {
        post(() -> mCallback.onAesKey(mGateMac, aesKey, sn));
    }

    @Override
    public void onGwSubDevicesGet(List<AddSubBean> subDevices, int zbListSize, int zbListNu, int sn) {
        // zbListSize and zbListNu are dropped; only the list and sn are forwarded.
        post(() -> mCallback.onGwSubDevicesGet(mGateMac, subDevices, sn));
    }

    @Override
    public void onNewSubDeviceAdd(AddSubBean addSub, int sn) {
        post(() -> mCallback.onNewSubDeviceAdd(mGateMac, addSub, sn));
    }

    @Override
    public void onDeleteSubDevice(int id, int sn) {
        post(() -> mCallback.onDeleteSubDevice(mGateMac, id, sn));
    }

    @Override
    public void onNetworkSetting(String sd1, String ps1, String sd2, String ps2, String sd3, String ps3, int sn) {
        // The six network strings keep their order: pairs 1, 2, 3.
        post(new NetworkSettingTask(mCallback, mGateMac, sd1, ps1, sd2, ps2, sd3, ps3, sn));
    }

    @Override
    public void onLink(Link link, int pg, int nu, int sn) {
        post(new LinkTask(mCallback, mGateMac, link, pg, nu, sn));
    }

    @Override
    public void customData(String data, int sn) {
    }

    @Override
    public void onDeviceBasiInfo(DeviceBasicInfo info, int sn) {
        post(() -> mCallback.onDeviceBasicInfo(mGateMac, info, sn));
    }

    @Override
    public void onGwSubDevicesSsGet(List<DEVBean> dev, int pg, int nu, int sn) {
    }

    @Override
    public void onSendCode(SendCode sendCode, int sn) {
    }

    @Override
    public void onTemp(Temp temp, int sn) {
    }

    @Override
    public void onEchoCode(List<SendCode> sendCodes, int sn) {
    }

    @Override
    public void onDeleceEchoCode(int sc, int sn) {
    }

    @Override
    public void onStudyCode(SendCode sendCode, int sn) {
    }

    @Override
    public void onRcTimer(RcTimer rcTimer, int sn) {
    }

    @Override
    public void onTempAlarm(TempAlarm tempAlarm, int sn) {
    }

    @Override
    public void onWifiListGetExec(int sn) {
    }

    @Override
    public void onWifiListGet(List<WiFiBean> wifis, int pg, int nu, int sn) {
    }

    @Override
    public void onNotDisturbSetting(int wf, int[] ts, int[] te, int sn) {
    }

    @Override
    public void gwOnOffZigbeeLight(int zlo, int sn) {
    }

    @Override
    public void onScene(Scene scene, int pg, int nu, int sn) {
        post(() -> mCallback.onScene(mGateMac, scene, pg, nu, sn));
    }

    @Override
    public void onScene(Scene scene, int sn) {
    }

    @Override
    public void onLink(Link link, int sn) {
    }

    @Override
    public void onDisAlarmSetting(List<Integer> ts, int wf, int sn) {
    }

    @Override
    public void onOutAlarmSetting(List<Integer> ts, int wf, int sn) {
    }

    @Override
    public void onHomeAlarmSetting(List<Integer> ts, int wf, int sn) {
    }

    @Override
    public void onAlarmType(int armtype, int sn) {
        post(() -> mCallback.onAlarmType(mGateMac, armtype, sn));
    }

    @Override
    public void onAlarmlevel(int alarmlevel, int sn) {
    }

    @Override
    public void onSoundlevel(int soundlevel, int sn) {
    }

    @Override
    public void onBetimer(int betimer, int sn) {
    }

    @Override
    public void onGwlanguage(String gwlanguage, int sn) {
    }

    @Override
    public void onGwlightlevel(int gwlightlevel, int sn) {
    }

    @Override
    public void onGwlightonoff(int gwlightonoff, int sn) {
    }

    @Override
    public void onLgtimer(int lgtimer, int sn) {
    }

    @Override
    public void onAlarmVoice(int alarmVoice, int sn) {
    }

    @Override
    public void onGwDeviceStatus(GwDeviceStatus status, int sn) {
        // Integer.MAX_VALUE marks an alarm type absent from this status. Only the alarm type is
        // forwarded, through onAlarmType, so it is posted the same way.
        if (status.getAlarmType() != Integer.MAX_VALUE) {
            onAlarmType(status.getAlarmType(), sn);
        }
    }

    @Override
    public void onLightLink(List<Integer> ds, int eb, int sn) {
    }

    @Override
    public void onHomeAlarmLinkDev(List<Integer> ds, int sn) {
    }

    @Override
    public void onAddSubDevices(int join, int sn) {
    }

    @Override
    public void onGwSubDeviceNameModify(String name, int id, int sn) {
    }

    @Override
    public void execScene(int id, int sn) {
    }

    @Override
    public void deleteScene(int id, int sn) {
    }

    @Override
    public void enableLink(int id, int eb, int sn) {
    }

    @Override
    public void deleteLink(int id, int sn) {
    }

    @Override
    public void onSubDeviceSS(SSBean ss, int idx, int sn) {
    }

    @Override
    public void onSoundAndLightAlarmSettingGet(int eb, List<SoundLightSetting.DSBean> ds, int idx, int sn) {
    }

    @Override
    public void onDelayResponse(int idx, int sn) {
    }

    @Override
    public void onSubControlBack(String json, int idx, int sn) {
    }
}
