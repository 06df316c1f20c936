/*
 * Declares the listener that a decoder fills in from gateway replies: each kind of reply value has
 * its own method, and every method takes the reply's sn as its last argument, after any value,
 * page or index arguments. A frame carrying several values may produce several calls that share
 * one sn. Implementations must handle both overloads of onScene and onLink.
 */
package com.calrezo.hmapisdkv1.back;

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

import java.util.List;

/**
 * Results of HmDecoer, one call per decoded reply value; sn is the SN of the reply frame.
 */
public interface onHmDeviceBack {

    void onError(int rc, int sn);

    /**
     * Counterpart of CalrezoCom.customData: data is the developer string that travels under CID
     * 50001.
     */
    void customData(String data, int sn);

    void onDeviceBasiInfo(DeviceBasicInfo info, int sn);

    void onGwSubDevicesGet(List<AddSubBean> subDevices, int zbListSize, int zbListNu, int sn);

    void onGwSubDevicesSsGet(List<DEVBean> dev, int pg, int nu, int sn);

    void onSendCode(SendCode sendCode, int sn);

    void onTemp(Temp temp, int sn);

    void onEchoCode(List<SendCode> sendCodes, int sn);

    void onDeleceEchoCode(int sc, int sn);

    void onStudyCode(SendCode sendCode, int sn);

    void onRcTimer(RcTimer rcTimer, int sn);

    void onTempAlarm(TempAlarm tempAlarm, int sn);

    void onAesKey(String aesKey, int sn);

    /**
     * The three numbered sd/ps pairs arrive as six separate arguments, in the order 1, 2, 3.
     */
    void onNetworkSetting(String sd1, String ps1, String sd2, String ps2, String sd3, String ps3, int sn);

    void onWifiListGetExec(int sn);

    void onWifiListGet(List<WiFiBean> wifis, int pg, int nu, int sn);

    void onNotDisturbSetting(int wf, int[] ts, int[] te, int sn);

    void gwOnOffZigbeeLight(int zlo, int sn);

    /**
     * This overload also carries pg and nu; the one below carries only the Scene, so an
     * implementer overriding one does not receive calls made on the other.
     */
    void onScene(Scene scene, int pg, int nu, int sn);

    void onScene(Scene scene, int sn);

    /**
     * Same split as onScene: one overload with pg and nu, one without.
     */
    void onLink(Link link, int pg, int nu, int sn);

    void onLink(Link link, int sn);

    /**
     * The disarm, out and home alarm settings share one shape: a list ts and a flag wf.
     */
    void onDisAlarmSetting(List<Integer> ts, int wf, int sn);

    void onOutAlarmSetting(List<Integer> ts, int wf, int sn);

    void onHomeAlarmSetting(List<Integer> ts, int wf, int sn);

    void onAlarmType(int armtype, int sn);

    void onAlarmlevel(int alarmlevel, int sn);

    void onSoundlevel(int soundlevel, int sn);

    void onBetimer(int betimer, int sn);

    void onGwlanguage(String gwlanguage, int sn);

    void onGwlightlevel(int gwlightlevel, int sn);

    void onGwlightonoff(int gwlightonoff, int sn);

    void onLgtimer(int lgtimer, int sn);

    void onAlarmVoice(int alarmVoice, int sn);

    void onGwDeviceStatus(GwDeviceStatus status, int sn);

    void onLightLink(List<Integer> ds, int eb, int sn);

    void onHomeAlarmLinkDev(List<Integer> ds, int sn);

    void onAddSubDevices(int join, int sn);

    void onNewSubDeviceAdd(AddSubBean addSub, int sn);

    void onGwSubDeviceNameModify(String name, int id, int sn);

    void onDeleteSubDevice(int id, int sn);

    void execScene(int id, int sn);

    void deleteScene(int id, int sn);

    void enableLink(int id, int eb, int sn);

    void deleteLink(int id, int sn);

    void onSubDeviceSS(SSBean ss, int idx, int sn);

    /**
     * eb and ds come as separate arguments next to idx; ds holds SoundLightSetting.DSBean entries.
     */
    void onSoundAndLightAlarmSettingGet(int eb, List<SoundLightSetting.DSBean> ds, int idx, int sn);

    void onDelayResponse(int idx, int sn);

    /**
     * json is handed over as text rather than decoded into a model.
     */
    void onSubControlBack(String json, int idx, int sn);
}
