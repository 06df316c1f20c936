/*
 * Decodes one response message from a device or gateway and turns it into calls on an
 * onHmDeviceBack listener. The text is first AES-decrypted with the given key, or used unchanged
 * if decryption fails, then parsed as JSON and checked for its SN, RC and CID fields. An RC of
 * zero or less, or a CID of 50001, ends processing early. Otherwise each key of the PL object is
 * taken in turn as a dotted identifier and matched against fixed identifiers or, in the default
 * branch, split into parts whose count and values choose the callback and carry an index. Any
 * exception that escapes the local handlers ends decoding with onError(-7, sn).
 */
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

/**
 * Holds only the static decoder and keeps no state between calls, so each message is decoded on
 * its own.
 */
public class HmDecoer {
    /**
     * Takes the raw message text, the key it is encrypted with and the listener; all results,
     * errors included, go to the listener, and every callback is passed the message's SN.
     */
    public static void hmDecoer(String mOrginData, String key, onHmDeviceBack hmDeviceBack) {
        // This value is reported with onError(-7) if decoding fails before SN is read, for example
        // on malformed JSON or a missing PL, because PL is read before SN.
        int sn = 123456;
        try {
            String mOrginDataNew;
            try {
                // A wrong key or plain JSON input makes decryption throw, which lands in the
                // fallback below instead of failing the whole message.
                mOrginDataNew = AES128Utils.HmDecrypt(mOrginData, key);
            } catch (Exception e) {
                // not encrypted: parse the data as it is
                mOrginDataNew = mOrginData;
                e.printStackTrace();
            }
            // From here on any JSON error goes to the outer catch and becomes onError(-7, sn).
            JSONObject jsonObject = new JSONObject(mOrginDataNew);
            JSONObject pl = jsonObject.getJSONObject("PL");
            sn = jsonObject.getInt("SN");
            // RC is optional; a message without it is treated as success with the value 1.
            int rc = 1;
            if (jsonObject.has("RC")) {
                rc = jsonObject.getInt("RC");
            }
            // CID is read before RC is checked, so a message without CID reports -7 rather than
            // its own RC.
            int cid = jsonObject.getInt("CID");
            // A zero or negative RC goes straight to onError and PL is not looked at further; for
            // example RC -3 gives onError(-3, sn).
            if (rc <= 0) {
                hmDeviceBack.onError(rc, sn);
                return;
            }
            // CID 50001 carries one string under PL key 2.1.1.0.100 and returns at once, so other
            // PL keys in such a message get no callback.
            if (cid == 50001) {
                hmDeviceBack.customData(pl.getString("2.1.1.0.100"), sn);
                return;
            }
            // Each PL key is dispatched on its own, so one message can trigger several callbacks;
            // the loop stops early only on the delayed-response return further down or on an
            // exception.
            Iterator<String> keys = pl.keys();
            while (keys.hasNext()) {
                String oid = keys.next();
                // child is null when the value is not a JSON object, such as the array under
                // 2.1.1.255.3.5; branches that read child would then throw NullPointerException,
                // reported as -7.
                JSONObject child = pl.optJSONObject(oid);
                switch (oid) {
                    case "2.1.1.1":
                        hmDeviceBack.onDeviceBasiInfo(Convert.fromJson(pl.getJSONObject("2.1.1.1").toString(), DeviceBasicInfo.class), sn);
                        break;
                    case "2.1.1.0":
                        // The sub-device list, its size and its number are read from the whole
                        // decrypted message mapped onto ZigbeeNewDevice, not from child.
                        hmDeviceBack.onGwSubDevicesGet(Convert.fromJson(mOrginDataNew, ZigbeeNewDevice.class).getPL().getZigbeeList().getSubDevice()
                                , Convert.fromJson(mOrginDataNew, ZigbeeNewDevice.class).getPL().getZigbeeList().getZbListSize()
                                , Convert.fromJson(mOrginDataNew, ZigbeeNewDevice.class).getPL().getZigbeeList().getZbListNu(),
                                sn);
                        break;
                    case "2.1.1.0.252":
                        // Sub-device states, page and number also come from the whole message,
                        // through the PL and OID levels of the DeviceSS model.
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
                        // For these keys only the PL entry itself, turned back into JSON text, is
                        // mapped onto the model.
                        hmDeviceBack.onSendCode(Convert.fromJson(pl.getJSONObject("2.1.1.255.3.2").toString(), SendCode.class), sn);
                        break;
                    case "2.1.1.255.3.3":
                        hmDeviceBack.onTemp(Convert.fromJson(pl.getJSONObject("2.1.1.255.3.3").toString(), Temp.class), sn);
                        break;
                    case "2.1.1.255.3.5":
                        // Each array element is turned back into JSON text and mapped to a
                        // SendCode, and the list keeps the array order.
                        JSONArray arrjson = pl.getJSONArray("2.1.1.255.3.5");
                        List<SendCode> list = new ArrayList<>();
                        for (int i = 0; i < arrjson.length(); i++) {
                            SendCode sendCode = Convert.fromJson(arrjson.get(i).toString(), SendCode.class);
                            list.add(sendCode);
                        }
                        hmDeviceBack.onEchoCode(list, sn);
                        break;
                    case "2.1.1.255.3.6":
                        JSONObject deletedCode = pl.getJSONObject("2.1.1.255.3.6");
                        // Only the SC field of the entry is passed on; a missing SC throws and
                        // ends as -7.
                        hmDeviceBack.onDeleceEchoCode(deletedCode.getInt("SC"), sn);
                        break;
                    case "2.1.1.255.3.1":
                        // A learned code uses the same SendCode model as 2.1.1.255.3.2 but is
                        // delivered through onStudyCode.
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
                        // The key inside the message is itself encrypted with the same key that
                        // decrypted the message, so it is decrypted a second time before onAesKey;
                        // a failure here is not caught locally and gives -7.
                        AESKey aesKey = Convert.fromJson(mOrginDataNew, AESKey.class);
                        String deviceKey = AES128Utils.HmDecrypt(aesKey.getPL().getAESkey().getKey(), key);
                        hmDeviceBack.onAesKey(deviceKey, sn);
                        break;
                    case "2.1.1.255.0.8":
                        // Each SD and PS field falls back to an empty string when absent, and they
                        // are passed in pairs: SD1 with PS1, then SD2 with PS2, then SD3 with PS3.
                        String sd1, sd2, sd3, ps1, ps2, ps3;
                        if (child.has("SD1")) {
                            sd1 = child.getString("SD1");
                        } else {
                            sd1 = "";
                        }
                        if (child.has("SD2")) {
                            sd2 = child.getString("SD2");
                        } else {
                            sd2 = "";
                        }
                        if (child.has("SD3")) {
                            sd3 = child.getString("SD3");
                        } else {
                            sd3 = "";
                        }
                        if (child.has("PS1")) {
                            ps1 = child.getString("PS1");
                        } else {
                            ps1 = "";
                        }
                        if (child.has("PS2")) {
                            ps2 = child.getString("PS2");
                        } else {
                            ps2 = "";
                        }
                        if (child.has("PS3")) {
                            ps3 = child.getString("PS3");
                        } else {
                            ps3 = "";
                        }
                        hmDeviceBack.onNetworkSetting(sd1, ps1, sd2, ps2, sd3, ps3, sn);
                        break;

                    case "2.1.1.11":
                        // With RC 2 only onWifiListGetExec is called and no list is parsed; any
                        // other positive RC expects PG, NU and the WL array in child.
                        if (rc == 2) {
                            hmDeviceBack.onWifiListGetExec(sn);
                        } else {
                            List<WiFiBean> wiFiBeans = new ArrayList<>();
                            int pg = child.getInt("PG");
                            int nu = child.getInt("NU");
                            JSONArray wifiList = child.getJSONArray("WL");
                            for (int i = 0; i < wifiList.length(); i++) {
                                // A bad entry is skipped on its own, so the delivered list can be
                                // shorter than WL; WN, ISP and DBM are set only when present,
                                // leaving the bean's defaults otherwise.
                                try {
                                    JSONObject wifi = wifiList.getJSONObject(i);
                                    WiFiBean wiFiBean = new WiFiBean();
                                    if (wifi.has("WN")) {
                                        wiFiBean.setWN(wifi.getString("WN"));
                                    }
                                    if (wifi.has("ISP")) {
                                        wiFiBean.setISP(wifi.getInt("ISP"));
                                    }
                                    if (wifi.has("DBM")) {
                                        wiFiBean.setDBM(wifi.getInt("DBM"));
                                    }
                                    wiFiBeans.add(wiFiBean);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            hmDeviceBack.onWifiListGet(wiFiBeans, pg, nu, sn);
                        }
                        break;
                    case "2.1.1.8":
                        // Both four-slot arrays start as 255 in every slot and are overwritten
                        // only when the matching array has at least four entries; with TS
                        // [22,0,7,0] and no TE the callback gets tsarr 22,0,7,0 and tdarr all 255.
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
                        // Integer.MAX_VALUE stands for a missing WF when it reaches the listener.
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
                        // The TS values are passed before the TE values, as tsarr then tdarr.
                        hmDeviceBack.onNotDisturbSetting(wfInt, tsarr, tdarr, sn);
                        break;
                    case "2.1.1.7":
                        // Without ZLO no callback is made for this key.
                        if (child.has("ZLO")) {
                            hmDeviceBack.gwOnOffZigbeeLight(
                                    child.getInt("ZLO")
                                    , sn);
                        }
                        break;
                    case "2.1.1.2.0":
                        // The scene model is built from the whole message; the paged callback is
                        // used only when child has both PG and NU.
                        Scene scene = Convert.fromJson(mOrginDataNew, Scene.class);
                        if (child.has("PG") && child.has("NU")) {
                            hmDeviceBack.onScene(scene, child.getInt("PG"), child.getInt("NU"), sn);
                        } else {
                            hmDeviceBack.onScene(scene, sn);

                        }
                        break;
                    case "2.1.1.3.0":
                        Link link = Convert.fromJson(mOrginDataNew, Link.class);
                        if (child.has("PG") && child.has("NU")) {
                            hmDeviceBack.onLink(link, child.getInt("PG"), child.getInt("NU"), sn);
                        } else {
                            // For CID 30022 a link whose PL has no OID is reported with page and
                            // number 0 and 0; any other message without paging uses the plain
                            // callback.
                            if (cid == 30022 && link != null && link.getPL() != null && link.getPL().getOID() == null) {
                                hmDeviceBack.onLink(link, 0, 0, sn);
                            } else {
                                hmDeviceBack.onLink(link, sn);
                            }
                        }
                        break;
                    case "2.1.1.255.0.5":
                        // AS picks the callback for each AM entry: 0 goes to onDisAlarmSetting, 1
                        // to onOutAlarmSetting and 2 to onHomeAlarmSetting; other AS values are
                        // ignored.
                        Clothsetting clothsetting = Convert.fromJson(child.toString(), Clothsetting.class);
                        for (int i = 0; i < clothsetting.getAM().size(); i++) {
                            Clothsetting.AMBean amBean = clothsetting.getAM().get(i);
                            if (amBean.getAS() == 0) {
                                hmDeviceBack.onDisAlarmSetting(amBean.getTS(), amBean.getWF(), sn);
                            } else if (amBean.getAS() == 1) {
                                hmDeviceBack.onOutAlarmSetting(amBean.getTS(), amBean.getWF(), sn);
                            } else if (amBean.getAS() == 2) {
                                hmDeviceBack.onHomeAlarmSetting(amBean.getTS(), amBean.getWF(), sn);
                            }
                        }
                        break;
                    case "2.1.1.255.0.1":
                        // Fields equal to Integer.MAX_VALUE, or a language string that
                        // HmUtils.isEmptyString treats as empty, count as not sent and are
                        // skipped; with CID 30012 each sent field goes to its own callback,
                        // otherwise it is stored in gwDeviceStatus.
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
                        // The collected status reaches the listener only for CID 30022; for other
                        // CIDs except 30012 the values are gathered and not passed on.
                        if (cid == 30022) {
                            hmDeviceBack.onGwDeviceStatus(gwDeviceStatus, sn);
                        }
                        break;
                    case "2.1.1.255.0.1.1":
                        // The model's DS and EB values go to onLightLink as they are.
                        NigjtLightDevice nigjtLightDevice = Convert.fromJson(child.toString(), NigjtLightDevice.class);
                        hmDeviceBack.onLightLink(nigjtLightDevice.getDS(), nigjtLightDevice.getEB(), sn);
                        break;
                    case "2.1.1.255.0.5.2":
                        // Every DS entry must be an integer; getInt throws on anything else and
                        // the message ends as -7.
                        JSONArray ds = child.getJSONArray("DS");
                        ArrayList<Integer> dslist = new ArrayList<>();
                        for (int i = 0; i < ds.length(); i++) {
                            dslist.add(ds.getInt(i));
                        }
                        hmDeviceBack.onHomeAlarmLinkDev(dslist, sn);
                        break;
                    case "2.1.1.255.0.6":
                        // The join field is required; without it getInt throws.
                        hmDeviceBack.onAddSubDevices(child.getInt("join"), sn);
                        break;
                    case "2.1.1.255.0.7":

                        // The added sub-device is read from the whole message through the
                        // ZigbeeAddDevice model.
                        ZigbeeAddDevice zigbeeAddDevice = Convert.fromJson(mOrginDataNew, ZigbeeAddDevice.class);
                        hmDeviceBack.onNewSubDeviceAdd(zigbeeAddDevice.getPL().getAddSub(), sn);
                        break;
                    default:
                        // Identifiers not matched above are split on dots; the dot is escaped
                        // because split takes a regular expression, where a bare dot would match
                        // every character and leave no parts. The part count of 5, 6, 7 or 8 picks
                        // the branch, and other counts are ignored.
                        String[] parts = oid.split("\\.");
                        if (parts.length == 5) {
                            // a single scene or link: rewrite its key to the list key before parsing
                            if (parts[0].equals("2") && parts[1].equals("1") && parts[2].equals("1") && parts[3].equals("2")) {
                                // For example key 2.1.1.2.7 becomes 2.1.1.2.0 so the same Scene
                                // mapping as the list case applies; String.replace changes every
                                // occurrence in the text, and the rewritten text stays in
                                // mOrginDataNew for later PL keys.
                                mOrginDataNew = mOrginDataNew.replace(oid, "2.1.1.2.0");
                                hmDeviceBack.onScene(Convert.fromJson(mOrginDataNew, Scene.class), sn);
                            } else if (parts[0].equals("2") && parts[1].equals("1") && parts[2].equals("1") && parts[3].equals("3")) {
                                // The same rewrite for a single link, onto the key 2.1.1.3.0.
                                mOrginDataNew = mOrginDataNew.replace(oid, "2.1.1.3.0");

                                hmDeviceBack.onLink(Convert.fromJson(mOrginDataNew, Link.class), sn);
                            }
                        } else if (parts.length == 6) {
                            if (parts[0].equals("2") && parts[1].equals("1") && parts[2].equals("1") && parts[3].equals("0")) {

                                // The fifth part selects rename (254) or delete (255) and the
                                // sixth is the sub-device number, so 2.1.1.0.254.5 renames device
                                // 5 to child's name.
                                switch (parts[4]) {
                                    case "254":
                                        hmDeviceBack.onGwSubDeviceNameModify(child.getString("name"), Integer.parseInt(parts[5]), sn);
                                        break;
                                    case "255":
                                        hmDeviceBack.onDeleteSubDevice(Integer.parseInt(parts[5]), sn);
                                        break;
                                }
                            } else if (parts[0].equals("2") && parts[1].equals("1") && parts[2].equals("1") && parts[3].equals("2")) {
                                // For scenes the fifth part is the scene number and the sixth the
                                // action: 2.1.1.2.3.1 executes scene 3 and 2.1.1.2.3.254 deletes
                                // it.
                                switch (parts[5]) {
                                    case "1":
                                        hmDeviceBack.execScene(Integer.parseInt(parts[4]), sn);
                                        break;
                                    case "254":
                                        hmDeviceBack.deleteScene(Integer.parseInt(parts[4]), sn);
                                        break;
                                }
                            } else if (parts[0].equals("2") && parts[1].equals("1") && parts[2].equals("1") && parts[3].equals("3")) {
                                // Links use the same layout; action 1 passes child's EB with the
                                // link number to enableLink.
                                switch (parts[5]) {
                                    case "1":
                                        int eb = child.getInt("EB");
                                        hmDeviceBack.enableLink(Integer.parseInt(parts[4]), eb, sn);
                                        break;
                                    case "254":
                                        hmDeviceBack.deleteLink(Integer.parseInt(parts[4]), sn);
                                        break;
                                }
                            }
                        } else if (parts.length == 8) {
                            // Eight-part keys are matched only on their last part, with the
                            // seventh part as the sub-device number; the first six parts are not
                            // checked.
                            switch (parts[7]) {
                                case "31":
                                    // Here child is mapped to SSBean directly, unlike the
                                    // seven-part form below that may unwrap SS first.
                                    hmDeviceBack.onSubDeviceSS(Convert.fromJson(child.toString(), SSBean.class), Integer.parseInt(parts[6]), sn);
                                    break;
                                case "41":
                                    SoundLightSetting soundLightSetting = Convert.fromJson(child.toString(), SoundLightSetting.class);
                                    // EB and DS of the setting go to the listener together with
                                    // the sub-device number.
                                    hmDeviceBack.onSoundAndLightAlarmSettingGet(soundLightSetting.getEB(), soundLightSetting.getDS(), Integer.parseInt(parts[6]), sn);
                                    break;
                                case "32":
                                    // RC 2 reports a delayed response and returns from the whole
                                    // method, so PL keys not yet visited get no callback.
                                    if (rc == 2) {
                                        hmDeviceBack.onDelayResponse(Integer.parseInt(parts[6]), sn);
                                        return;
                                    }
                                    // When child wraps its values in SE, only that object's JSON
                                    // text is passed; otherwise the whole child text is.
                                    if (child.has("SE")) {
                                        hmDeviceBack.onSubControlBack(child.getJSONObject("SE").toString(), Integer.parseInt(parts[6]), sn);
                                    } else {
                                        hmDeviceBack.onSubControlBack(child.toString(), Integer.parseInt(parts[6]), sn);
                                    }
                                    break;
                            }
                        } else if (parts.length == 7) {
                            if (parts[0].equals("2") && parts[1].equals("1") && parts[2].equals("1") && parts[3].equals("0")) {
                                if(child.has("SS")){
                                    hmDeviceBack.onSubDeviceSS(Convert.fromJson(child.getJSONObject("SS").toString(), SSBean.class), Integer.parseInt(parts[6]), sn);

                                }else {
                                    hmDeviceBack.onSubDeviceSS(Convert.fromJson(child.toString(), SSBean.class), Integer.parseInt(parts[6]), sn);
                                }
                            }
                        }
                        break;
                }
            }
        } catch (Exception e) {
            // This also covers index parts that are not numbers, where Integer.parseInt throws; sn
            // is the message's SN if it was read, else 123456.
            hmDeviceBack.onError(-7, sn);
            e.printStackTrace();
        }
    }
}
