package com.calrezo.hmapisdkv1.data;

import com.calrezo.hmapisdkv1.back.onHmDeviceBack;
import com.calrezo.hmapisdkv1.modle.AESKey;
import com.calrezo.hmapisdkv1.modle.Clothsetting;
import com.calrezo.hmapisdkv1.modle.DeviceBasicInfo;
import com.calrezo.hmapisdkv1.modle.DeviceSS;
import com.calrezo.hmapisdkv1.modle.GwDeviceStatus;
import com.calrezo.hmapisdkv1.modle.CalrezoSet;
import com.calrezo.hmapisdkv1.modle.Link;
import com.calrezo.hmapisdkv1.modle.NigjtLightDevice;
import com.calrezo.hmapisdkv1.modle.RcTimer;
import com.calrezo.hmapisdkv1.modle.Scene;
import com.calrezo.hmapisdkv1.modle.SendCode;
import com.calrezo.hmapisdkv1.modle.SoundLightSetting;
import com.calrezo.hmapisdkv1.modle.Temp;
import com.calrezo.hmapisdkv1.modle.TempAlarm;
import com.calrezo.hmapisdkv1.modle.WiFiBean;
import com.calrezo.hmapisdkv1.modle.ZigbeeAddDevice;
import com.calrezo.hmapisdkv1.modle.newDevice.SSBean;
import com.calrezo.hmapisdkv1.modle.subDevice.ZigbeeNewDevice;
import com.calrezo.hmapisdkv1.utils.AES128Utils;
import com.calrezo.hmapisdkv1.utils.Convert;
import com.calrezo.hmapisdkv1.utils.HmUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class HmDecoer {
    public static void hmDecoer(String mOrginData, String key, onHmDeviceBack hmDeviceBack) {
        int sn = 123456;
        try {
            String mOrginDataNew;
            try {
                mOrginDataNew = AES128Utils.HmDecrypt(mOrginData, key);
            } catch (Exception e) {
                // not encrypted: parse the data as it is
                mOrginDataNew = mOrginData;
                e.printStackTrace();
            }
            JSONObject jsonObject = new JSONObject(mOrginDataNew);
            JSONObject pl = jsonObject.getJSONObject("PL");
            sn = jsonObject.getInt("SN");
            int rc = 1;
            if (jsonObject.has("RC")) {
                rc = jsonObject.getInt("RC");
            }
            int cid = jsonObject.getInt("CID");
            if (rc <= 0) {
                hmDeviceBack.onError(rc, sn);
                return;
            }
            if (cid == 50001) {
                hmDeviceBack.customData(pl.getString("2.1.1.0.100"), sn);
                return;
            }
            Iterator<String> keys = pl.keys();
            while (keys.hasNext()) {
                String mkey = keys.next();
                JSONObject child = pl.optJSONObject(mkey);
                switch (mkey) {
                    case "2.1.1.1":
                        hmDeviceBack.onDeviceBasiInfo(Convert.fromJson(pl.getJSONObject("2.1.1.1").toString(), DeviceBasicInfo.class), sn);
                        break;
                    case "2.1.1.0":
                        hmDeviceBack.onGwSubDevicesGet(Convert.fromJson(mOrginDataNew, ZigbeeNewDevice.class).getPL().getZigbeeList().getSubDevice()
                                , Convert.fromJson(mOrginDataNew, ZigbeeNewDevice.class).getPL().getZigbeeList().getZbListSize()
                                , Convert.fromJson(mOrginDataNew, ZigbeeNewDevice.class).getPL().getZigbeeList().getZbListNu(),
                                sn);
                        break;
                    case "2.1.1.0.252":
                        DeviceSS deviceSS = Convert.fromJson(mOrginDataNew, DeviceSS.class);
                        hmDeviceBack.onGwSubDevicesSsGet(deviceSS.getPL().getOID().getDEV(),
                                deviceSS.getPL().getOID().getPG(),
                                deviceSS.getPL().getOID().getNU(),
                                sn);
                        break;
                    case "2.1.1.1.2":
                        hmDeviceBack.onDeviceBasiInfo(Convert.fromJson(pl.getJSONObject("2.1.1.1.2").toString(), DeviceBasicInfo.class), sn);
                        break;
                    case "2.1.1.255.3.2":
                        hmDeviceBack.onSendCode(Convert.fromJson(pl.getJSONObject("2.1.1.255.3.2").toString(), SendCode.class), sn);
                        break;
                    case "2.1.1.255.3.3":
                        hmDeviceBack.onTemp(Convert.fromJson(pl.getJSONObject("2.1.1.255.3.3").toString(), Temp.class), sn);
                        break;
                    case "2.1.1.255.3.5":
                        JSONArray arrjson = pl.getJSONArray("2.1.1.255.3.5");
                        List<SendCode> list = new ArrayList<>();
                        for (int i = 0; i < arrjson.length(); i++) {
                            SendCode sendCode = Convert.fromJson(arrjson.get(i).toString(), SendCode.class);
                            list.add(sendCode);
                        }
                        hmDeviceBack.onEchoCode(list, sn);
                        break;
                    case "2.1.1.255.3.6":
                        JSONObject deleteDevice = pl.getJSONObject("2.1.1.255.3.6");
                        hmDeviceBack.onDeleceEchoCode(deleteDevice.getInt("SC"), sn);
                        break;
                    case "2.1.1.255.3.1":
                        SendCode sendCode = Convert.fromJson(pl.getJSONObject("2.1.1.255.3.1").toString(), SendCode.class);
                        hmDeviceBack.onStudyCode(sendCode, sn);
                        break;
                    case "2.1.1.255.3.30":
                        RcTimer rcTimer = Convert.fromJson(pl.getJSONObject("2.1.1.255.3.30").toString(), RcTimer.class);
                        hmDeviceBack.onRcTimer(rcTimer, sn);
                        break;
                    case "2.1.1.255.3.31":
                        TempAlarm tempAlarm = Convert.fromJson(pl.getJSONObject("2.1.1.255.3.31").toString(), TempAlarm.class);
                        hmDeviceBack.onTempAlarm(tempAlarm, sn);
                        break;
                    case "2.1.1.254":
                        DeviceBasicInfo deviceBasicInfo = Convert.fromJson(pl.getJSONObject("2.1.1.254").toString(), DeviceBasicInfo.class);
                        hmDeviceBack.onDeviceBasiInfo(deviceBasicInfo, sn);
                        break;
                    case "2.1.1.1.1":
                        AESKey aesKey = Convert.fromJson(mOrginDataNew, AESKey.class);
                        String hmdecryAES = AES128Utils.HmDecrypt(aesKey.getPL().getAESkey().getKey(), key);
                        hmDeviceBack.onAesKey(hmdecryAES, sn);
                        break;
                    case "2.1.1.255.0.8":
                        String b1, b2, b3, b1k, b2k, b3k;
                        if (child.has("SD1")) {
                            b1 = child.getString("SD1");
                        } else {
                            b1 = "";
                        }
                        if (child.has("SD2")) {
                            b2 = child.getString("SD2");
                        } else {
                            b2 = "";
                        }
                        if (child.has("SD3")) {
                            b3 = child.getString("SD3");
                        } else {
                            b3 = "";
                        }
                        if (child.has("PS1")) {
                            b1k = child.getString("PS1");
                        } else {
                            b1k = "";
                        }
                        if (child.has("PS2")) {
                            b2k = child.getString("PS2");
                        } else {
                            b2k = "";
                        }
                        if (child.has("PS3")) {
                            b3k = child.getString("PS3");
                        } else {
                            b3k = "";
                        }
                        hmDeviceBack.onNetworkSetting(b1, b1k, b2, b2k, b3, b3k, sn);
                        break;

                    case "2.1.1.11":
                        if (rc == 2) {
                            hmDeviceBack.onWifiListGetExec(sn);
                        } else {
                            List<WiFiBean> wiFiBeans = new ArrayList<>();
                            int PG = child.getInt("PG");
                            int NU = child.getInt("NU");
                            JSONArray NW = child.getJSONArray("WL");
                            for (int i2 = 0; i2 < NW.length(); i2++) {
                                try {
                                    JSONObject jsonObject1 = NW.getJSONObject(i2);
                                    WiFiBean wiFiBean = new WiFiBean();
                                    if (jsonObject1.has("WN")) {
                                        wiFiBean.setWN(jsonObject1.getString("WN"));
                                    }
                                    if (jsonObject1.has("ISP")) {
                                        wiFiBean.setISP(jsonObject1.getInt("ISP"));
                                    }
                                    if (jsonObject1.has("DBM")) {
                                        wiFiBean.setDBM(jsonObject1.getInt("DBM"));
                                    }
                                    wiFiBeans.add(wiFiBean);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            hmDeviceBack.onWifiListGet(wiFiBeans, PG, NU, sn);
                        }
                        break;
                    case "2.1.1.8":
                        int[] tdarr = new int[4];
                        int[] tsarr = new int[4];
                        tdarr[0] = 255;
                        tdarr[1] = 255;
                        tdarr[2] = 255;
                        tdarr[3] = 255;
                        tsarr[0] = 255;
                        tsarr[1] = 255;
                        tsarr[2] = 255;
                        tsarr[3] = 255;
                        int wfInt = Integer.MAX_VALUE;
                        if (child.has("WF")) {
                            wfInt = child.getInt("WF");
                        }
                        if (child.has("TS")) {
                            JSONArray arr = child.getJSONArray("TS");
                            if (arr.length() >= 4) {
                                tsarr[0] = arr.getInt(0);
                                tsarr[1] = arr.getInt(1);
                                tsarr[2] = arr.getInt(2);
                                tsarr[3] = arr.getInt(3);
                            }
                        }
                        if (child.has("TE")) {
                            JSONArray arr = child.getJSONArray("TE");
                            if (arr.length() >= 4) {
                                tdarr[0] = arr.getInt(0);
                                tdarr[1] = arr.getInt(1);
                                tdarr[2] = arr.getInt(2);
                                tdarr[3] = arr.getInt(3);
                            }
                        }
                        hmDeviceBack.onNotDisturbSetting(wfInt, tsarr, tdarr, sn);
                        break;
                    case "2.1.1.7":
                        if (child.has("ZLO")) {
                            hmDeviceBack.gwOnOffZigbeeLight(
                                    child.getInt("ZLO")
                                    , sn);
                        }
                        break;
                    case "2.1.1.2.0":
                        Scene scene = Convert.fromJson(mOrginDataNew, Scene.class);
                        if (child.has("PG") && child.has("NU")) {
                            hmDeviceBack.onScene(scene, child.getInt("PG"), child.getInt("NU"), sn);
                        } else {
                            hmDeviceBack.onScene(scene, sn);

                        }
                        break;
                    case "2.1.1.3.0":
                        Link link1 = Convert.fromJson(mOrginDataNew, Link.class);
                        if (child.has("PG") && child.has("NU")) {
                            hmDeviceBack.onLink(link1, child.getInt("PG"), child.getInt("NU"), sn);
                        } else {
                            if (cid == 30022 && link1 != null && link1.getPL() != null && link1.getPL().getOID() == null) {
                                hmDeviceBack.onLink(link1, 0, 0, sn);
                            } else {
                                hmDeviceBack.onLink(link1, sn);
                            }
                        }
                        break;
                    case "2.1.1.255.0.5":
                        Clothsetting clothsetting1 = Convert.fromJson(child.toString(), Clothsetting.class);
                        for (int i = 0; i < clothsetting1.getAM().size(); i++) {
                            Clothsetting.AMBean clothsettingI = clothsetting1.getAM().get(i);
                            if (clothsettingI.getAS() == 0) {
                                hmDeviceBack.onDisAlarmSetting(clothsettingI.getTS(), clothsettingI.getWF(), sn);
                            } else if (clothsettingI.getAS() == 1) {
                                hmDeviceBack.onOutAlarmSetting(clothsettingI.getTS(), clothsettingI.getWF(), sn);
                            } else if (clothsettingI.getAS() == 2) {
                                hmDeviceBack.onHomeAlarmSetting(clothsettingI.getTS(), clothsettingI.getWF(), sn);
                            }
                        }
                        break;
                    case "2.1.1.255.0.1":
                        CalrezoSet.PLBean.GwBasicOID gwBasicOID = Convert.fromJson(child.toString(), CalrezoSet.PLBean.GwBasicOID.class);
                        GwDeviceStatus gwDeviceStatus = new GwDeviceStatus();
                        if (gwBasicOID.getArmtype() != Integer.MAX_VALUE) {
                            if (cid == 30012) {
                                hmDeviceBack.onAlarmType(gwBasicOID.getArmtype(), sn);
                            } else {
                                gwDeviceStatus.setAlarmType(gwBasicOID.getArmtype());
                            }
                        }
                        if (gwBasicOID.getAlarmlevel() != Integer.MAX_VALUE) {
                            if (cid == 30012) {
                                hmDeviceBack.onAlarmlevel(gwBasicOID.getAlarmlevel(), sn);
                            } else {
                                gwDeviceStatus.setAlarmLevel(gwBasicOID.getAlarmlevel());
                            }
                        }
                        if (gwBasicOID.getSoundlevel() != Integer.MAX_VALUE) {
                            if (cid == 30012) {
                                hmDeviceBack.onSoundlevel(gwBasicOID.getSoundlevel(), sn);
                            } else {
                                gwDeviceStatus.setSoundLevel(gwBasicOID.getSoundlevel());
                            }
                        }
                        if (gwBasicOID.getBetimer() != Integer.MAX_VALUE) {
                            if (cid == 30012) {
                                hmDeviceBack.onBetimer(gwBasicOID.getBetimer(), sn);
                            } else {
                                gwDeviceStatus.setBeTimer(gwBasicOID.getBetimer());
                            }
                        }
                        if (!HmUtils.isEmptyString(gwBasicOID.getGwlanguage())) {
                            if (cid == 30012) {
                                hmDeviceBack.onGwlanguage(gwBasicOID.getGwlanguage(), sn);

                            } else {
                                gwDeviceStatus.setLanguage(gwBasicOID.getGwlanguage());
                            }
                        }
                        if (gwBasicOID.getGwlightlevel() != Integer.MAX_VALUE) {
                            if (cid == 30012) {
                                hmDeviceBack.onGwlightlevel(gwBasicOID.getGwlightlevel(), sn);
                            } else {
                                gwDeviceStatus.setLightLevel(gwBasicOID.getGwlightlevel());
                            }
                        }
                        if (gwBasicOID.getGwlightonoff() != Integer.MAX_VALUE) {
                            if (cid == 30012) {
                                hmDeviceBack.onGwlightonoff(gwBasicOID.getGwlightonoff(), sn);
                            } else {
                                gwDeviceStatus.setLightOnOff(gwBasicOID.getGwlightonoff());
                            }
                        }
                        if (gwBasicOID.getLgtimer() != Integer.MAX_VALUE) {
                            if (cid == 30012) {
                                hmDeviceBack.onLgtimer(gwBasicOID.getLgtimer(), sn);
                            } else {
                                gwDeviceStatus.setLightTimer(gwBasicOID.getLgtimer());
                            }
                        }
                        if (gwBasicOID.getAlarm_voice()!=Integer.MAX_VALUE) {
                            if (cid == 30012) {
                                hmDeviceBack.onAlarmVoice(gwBasicOID.getAlarm_voice(), sn);
                            } else {
                                gwDeviceStatus.setAlarmVoice(gwBasicOID.getAlarm_voice());
                            }
                        }
                        if (cid == 30022) {
                            hmDeviceBack.onGwDeviceStatus(gwDeviceStatus, sn);
                        }
                        break;
                    case "2.1.1.255.0.1.1":
                        NigjtLightDevice nigjtLightDevice = Convert.fromJson(child.toString(), NigjtLightDevice.class);
                        hmDeviceBack.onLightLink(nigjtLightDevice.getDS(), nigjtLightDevice.getEB(), sn);
                        break;
                    case "2.1.1.255.0.5.2":
                        JSONArray ds = child.getJSONArray("DS");
                        ArrayList<Integer> dslist = new ArrayList<>();
                        for (int i = 0; i < ds.length(); i++) {
                            dslist.add(ds.getInt(i));
                        }
                        hmDeviceBack.onHomeAlarmLinkDev(dslist, sn);
                        break;
                    case "2.1.1.255.0.6":
                        hmDeviceBack.onAddSubDevices(child.getInt("join"), sn);
                        break;
                    case "2.1.1.255.0.7":

                        ZigbeeAddDevice zigbeeAddDevice = Convert.fromJson(mOrginDataNew, ZigbeeAddDevice.class);
                        hmDeviceBack.onNewSubDeviceAdd(zigbeeAddDevice.getPL().getAddSub(), sn);
                        break;
                    default:
                        String[] str = mkey.split("\\.");
                        if (str.length == 5) {
                            // a single scene or link: rewrite its key to the list key before parsing
                            if (str[0].equals("2") && str[1].equals("1") && str[2].equals("1") && str[3].equals("2")) {
                                mOrginDataNew = mOrginDataNew.replace(mkey, "2.1.1.2.0");
                                hmDeviceBack.onScene(Convert.fromJson(mOrginDataNew, Scene.class), sn);
                            } else if (str[0].equals("2") && str[1].equals("1") && str[2].equals("1") && str[3].equals("3")) {
                                mOrginDataNew = mOrginDataNew.replace(mkey, "2.1.1.3.0");

                                hmDeviceBack.onLink(Convert.fromJson(mOrginDataNew, Link.class), sn);
                            }
                        } else if (str.length == 6) {
                            if (str[0].equals("2") && str[1].equals("1") && str[2].equals("1") && str[3].equals("0")) {

                                switch (str[4]) {
                                    case "254":
                                        hmDeviceBack.onGwSubDeviceNameModify(child.getString("name"), Integer.parseInt(str[5]), sn);
                                        break;
                                    case "255":
                                        hmDeviceBack.onDeleteSubDevice(Integer.parseInt(str[5]), sn);
                                        break;
                                }
                            } else if (str[0].equals("2") && str[1].equals("1") && str[2].equals("1") && str[3].equals("2")) {
                                switch (str[5]) {
                                    case "1":
                                        hmDeviceBack.execScene(Integer.parseInt(str[4]), sn);
                                        break;
                                    case "254":
                                        hmDeviceBack.deleteScene(Integer.parseInt(str[4]), sn);
                                        break;
                                }
                            } else if (str[0].equals("2") && str[1].equals("1") && str[2].equals("1") && str[3].equals("3")) {
                                switch (str[5]) {
                                    case "1":
                                        int eb = child.getInt("EB");
                                        hmDeviceBack.enableLink(Integer.parseInt(str[4]), eb, sn);
                                        break;
                                    case "254":
                                        hmDeviceBack.deleteLink(Integer.parseInt(str[4]), sn);
                                        break;
                                }
                            }
                        } else if (str.length == 8) {
                            switch (str[7]) {
                                case "31":
                                    hmDeviceBack.onSubDeviceSS(Convert.fromJson(child.toString(), SSBean.class), Integer.parseInt(str[6]), sn);
                                    break;
                                case "41":
                                    SoundLightSetting soundLightSetting = Convert.fromJson(child.toString(), SoundLightSetting.class);
                                    hmDeviceBack.onSoundAndLightAlarmSettingGet(soundLightSetting.getEB(), soundLightSetting.getDS(), Integer.parseInt(str[6]), sn);
                                    break;
                                case "32":
                                    if (rc == 2) {
                                        hmDeviceBack.onDelayResponse(Integer.parseInt(str[6]), sn);
                                        return;
                                    }
                                    if (child.has("SE")) {
                                        hmDeviceBack.onSubControlBack(child.getJSONObject("SE").toString(), Integer.parseInt(str[6]), sn);
                                    } else {
                                        hmDeviceBack.onSubControlBack(child.toString(), Integer.parseInt(str[6]), sn);
                                    }
                                    break;
                            }
                        } else if (str.length == 7) {
                            if (str[0].equals("2") && str[1].equals("1") && str[2].equals("1") && str[3].equals("0")) {
                                if(child.has("SS")){
                                    hmDeviceBack.onSubDeviceSS(Convert.fromJson(child.getJSONObject("SS").toString(), SSBean.class), Integer.parseInt(str[6]), sn);

                                }else {
                                    hmDeviceBack.onSubDeviceSS(Convert.fromJson(child.toString(), SSBean.class), Integer.parseInt(str[6]), sn);
                                }
                            }
                        }
                        break;
                }
            }
        } catch (Exception e) {
            hmDeviceBack.onError(-7, sn);
            e.printStackTrace();
        }
    }
}
