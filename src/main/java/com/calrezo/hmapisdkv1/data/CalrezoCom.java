/*
 * Turns SDK calls into request frame strings. Each public method chooses an OID and a value (a
 * map, a model object or prebuilt JSON text) and passes it through a chain of private helpers. set
 * serializes the value with Convert, setJson strips unset ints and wraps it under its OID, and
 * frame adds SN and CID. control nests a value under SE at a sub-device's .32 OID, and timing
 * builds the WF/TS/TE map it sends. The class keeps no state, but setScene and setLink write sn
 * and CID into the object passed in.
 */
package com.calrezo.hmapisdkv1.data;

import com.calrezo.hmapisdkv1.enumbase.HmDeviceType;
import com.calrezo.hmapisdkv1.modle.CalrezoSet;
import com.calrezo.hmapisdkv1.modle.ColorTempLightSet;
import com.calrezo.hmapisdkv1.modle.CurtainControllerSet;
import com.calrezo.hmapisdkv1.modle.EPlugSet;
import com.calrezo.hmapisdkv1.modle.FourLightSet;
import com.calrezo.hmapisdkv1.modle.Link;
import com.calrezo.hmapisdkv1.modle.LockSet;
import com.calrezo.hmapisdkv1.modle.NetworkSetting;
import com.calrezo.hmapisdkv1.modle.NigjtLightDevice;
import com.calrezo.hmapisdkv1.modle.OnOffSet;
import com.calrezo.hmapisdkv1.modle.RcTimer;
import com.calrezo.hmapisdkv1.modle.Scene;
import com.calrezo.hmapisdkv1.modle.SendCode;
import com.calrezo.hmapisdkv1.modle.SoundLightSetting;
import com.calrezo.hmapisdkv1.modle.TempAlarm;
import com.calrezo.hmapisdkv1.utils.Convert;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Builds the JSON frames that HmAgent encrypts: {"SN":sn,"CID":cid,"PL":{"<OID>":value}}. sn is
 * HmAgent's "type" argument (its callers pass a sequence number); the int after it (0 for the plain
 * key request, 1 otherwise) is not part of the frame. Request CIDs:
 * 30011 sets the value of the OID, and the gateway answers CID 30012 with the values now in force;
 * 30021 gets the OIDs of PL, each given as {}, and the gateway answers CID 30022 with their values;
 * 50001 carries developer data in PL 2.1.1.0.100, both ways.
 * Sub-device OIDs are 2.1.1.0.1.<id>.<ep> (id the device type, ep its index): .32 controls it with
 * {"SE":{..}}, .31 gets its state, .41 gets or sets its settings. A four-way light channel that a
 * command leaves alone is 255 in OFL, LEL or CWL. A value still at Integer.MAX_VALUE is unset and
 * left out of the frame.
 */
public class CalrezoCom {

    private static final int SET = 30011;
    private static final int GET = 30021;
    private static final int CUSTOM = 50001;
    private static final String SUB = "2.1.1.0.1.";
    /**
     * Removes one "key":2147483647 pair together with a single adjoining comma. The first branch
     * takes the comma before the pair, and the second branch takes a pair at the start of an
     * object plus its trailing comma. \b stops a longer number such as 21474836470 from matching.
     * Example: {"a":1,"b":2147483647,"c":3} becomes {"a":1,"c":3}; {"b":2147483647,"c":3} becomes
     * {"c":3}; {"b":2147483647} becomes {}. It works on the raw text, so pairs are removed at any
     * nesting depth.
     */
    private static final Pattern UNSET = Pattern.compile(",\"[^\"]*\":2147483647\\b|\"[^\"]*\":2147483647\\b,?");

    /**
     * pl must already be JSON text; it is inserted without escaping or checks.
     */
    private static String frame(int sn, int cid, String pl) {
        return "{\"SN\":" + sn + ",\"CID\":" + cid + ",\"PL\":" + pl + "}";
    }

    private static String setJson(int sn, String oid, String json) {
        // Stripping runs on the value text only, before SN and CID are added, so the frame header
        // is never touched.
        return frame(sn, SET, "{\"" + oid + "\":" + UNSET.matcher(json).replaceAll("") + "}");
    }

    private static String set(int sn, String oid, Object value) {
        return setJson(sn, oid, Convert.getJSONStr(value));
    }

    private static String control(int sn, int id, Object ep, Object value) {
        // Example: control(5, 3, 1, map("OF", 1)) targets OID 2.1.1.0.1.3.1.32 with value
        // {"SE":{"OF":1}} inside a CID 30011 frame. ep is an Object, so the String and int
        // endpoints that callers pass concatenate the same way.
        return set(sn, SUB + id + "." + ep + ".32", map("SE", value));
    }

    /** Timing of a sub-device: {"WF<n>":buzzer,"TS<n>":start,"TE<n>":end}, n the key suffix ("" for none). */
    private static String timing(int sn, int id, Object ep, String n, int buzzer, List<Integer> start, List<Integer> end) {
        // Example: setPluginUSBTimingSetting passes "u", which gives the keys WFu, TSu and TEu;
        // setRGBTiming passes "", which gives WF, TS and TE.
        return control(sn, id, ep, map("WF" + n, buzzer, "TS" + n, start, "TE" + n, end));
    }

    private static Map<String, Object> map(Object... keyValues) {
        // A LinkedHashMap keeps the keys in argument order. A repeated key keeps its first
        // position but takes the later value.
        Map<String, Object> map = new LinkedHashMap<>();
        // Arguments are read in pairs. An odd count throws ArrayIndexOutOfBoundsException on the
        // last key, and a key that is not a String throws ClassCastException. With no arguments
        // the result is an empty map, which is the {} value sent by the get, delete and action
        // requests.
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    private static int onOff(boolean flag) {
        return flag ? 1 : 0;
    }

    /** The four channels of a four-way light: channel n (1-4) set to value, the others 255; n 0 sets all. */
    private static List<Integer> channel(int n, int value) {
        // The copy into an ArrayList is needed because Collections.nCopies is immutable, so set
        // would otherwise throw. Example: channel(2, 1) gives [255,1,255,255] and channel(0, 80)
        // gives [80,80,80,80]. An n above 4 throws IndexOutOfBoundsException.
        List<Integer> list = new ArrayList<>(Collections.nCopies(4, n == 0 ? value : 255));
        if (n > 0) {
            list.set(n - 1, value);
        }
        return list;
    }

    public static String getOID(int sn, int f, List<String> oids) {
        Map<String, Object> pl = new LinkedHashMap<>();
        for (String oid : oids) {
            pl.put(oid, map());
        }
        return frame(sn, GET, Convert.getJSONStr(pl));
    }

    public static String setTimeZone(int sn, int f, String zoneName) {
        return set(sn, "2.1.1.1", map("TZ", zoneName));
    }

    public static String setDeviceName(int sn, int f, String deviceName) {
        return set(sn, "2.1.1.254", map("name", deviceName));
    }

    public static String setSendCode(int sn, SendCode sendCode) {
        // The infrared OIDs share the prefix 2.1.1.255.3. Model objects are serialized whole, and
        // any of their fields left at Integer.MAX_VALUE are dropped by setJson.
        return set(sn, "2.1.1.255.3.2", sendCode);
    }

    public static String setRCStudy(int sn, String study) {
        return set(sn, "2.1.1.255.3.1", map("ST", study));
    }

    public static String setEchoSendCode(int sn, List<SendCode> sendCodes) {
        return set(sn, "2.1.1.255.3.5", sendCodes);
    }

    public static String deleteCode(int sn, String code) {
        return set(sn, "2.1.1.255.3.6", map("SC", code));
    }

    public static String setRcTimer(int sn, RcTimer timer) {
        return set(sn, "2.1.1.255.3.30", timer);
    }

    public static String setRCTempAlarm(int sn, TempAlarm tempAlarm) {
        return set(sn, "2.1.1.255.3.31", tempAlarm);
    }

    public static String setBasic(int sn, int f, CalrezoSet.PLBean.GwBasicOID basicOID) {
        // GwBasicOID ints start at Integer.MAX_VALUE, so only the fields a caller has set survive
        // stripping.
        return set(sn, "2.1.1.255.0.1", basicOID);
    }

    public static String setZigbeeLightOnoff(int sn, int f, int onoff) {
        return set(sn, "2.1.1.7", map("ZLO", onoff));
    }

    public static String setNotDisturbSetting(int sn, int f, int[] start, int[] end, int onoff) {
        // Unlike the sub-device setters, this is a plain gateway OID and not wrapped in SE; the
        // int arrays are serialized as JSON arrays.
        return set(sn, "2.1.1.8", map("WF", onoff, "TS", start, "TE", end));
    }

    public static String getNightLight(NigjtLightDevice nigjtLightDevice) {
        // Returns only the serialized model, with no SN, CID or OID; the setJson-based methods
        // such as setNightLightDevice take JSON text and do the wrapping.
        return Convert.getJSONStr(nigjtLightDevice);
    }

    public static String setNightLightDevice(int sn, int f, String nightLight) {
        // The caller's string is inserted as the OID value after stripping, without validation, so
        // it must already be a valid JSON value.
        return setJson(sn, "2.1.1.255.0.1.1", nightLight);
    }

    public static String setClothData(int sn, int f, String clothsetting) {
        return setJson(sn, "2.1.1.255.0.5", clothsetting);
    }

    public static String setAtHomeData(int sn, int f, String ds) {
        return setJson(sn, "2.1.1.255.0.5.2", ds);
    }

    public static String setNetworkSetting(int sn, int f, NetworkSetting networkSetting) {
        return set(sn, "2.1.1.255.0.8", networkSetting);
    }

    public static String setJoinSub(int sn, int f, int join) {
        return set(sn, "2.1.1.255.0.6", map("join", join));
    }

    public static String deleteSubDevice(int sn, int f, int id) {
        // Delete and action commands carry their meaning in the OID suffix and send an empty {} as
        // the value.
        return set(sn, "2.1.1.0.255." + id, map());
    }

    public static String setSubName(int sn, int f, int id, String name) {
        return set(sn, "2.1.1.0.254." + id, map("name", name));
    }

    public static String actionScene(int sn, int f, int id) {
        return set(sn, "2.1.1.2." + id + ".1", map());
    }

    public static String deleteScene(int sn, int f, int id) {
        return set(sn, "2.1.1.2." + id + ".254", map());
    }

    public static String setScene(int sn, int f, Scene scene) {
        // The passed Scene is changed, so a reused instance keeps the last sn. Unlike the other
        // setters, the frame here is the serialized Scene itself rather than a frame() wrapper.
        scene.setSN(sn);
        scene.setCID(SET);
        return UNSET.matcher(Convert.getJSONStr(scene)).replaceAll("");
    }

    public static String actionLink(int sn, int f, int id, int status) {
        return set(sn, "2.1.1.3." + id + ".1", map("EB", status));
    }

    public static String deleteLink(int sn, int f, int id) {
        return set(sn, "2.1.1.3." + id + ".254", map());
    }

    public static String setLink(int sn, int f, Link link) {
        // Like setScene, this writes SN and CID into the caller's object, but the text comes from
        // link.getJsonString and is not passed through UNSET.
        link.setSN(sn);
        link.setCID(SET);
        return link.getJsonString();
    }

    public static String getSubDeviceStatus(int sn, int f, int id, int ep) {
        // Status (.31) and settings (.41) reads both go through getOID as single-OID get frames.
        return getOID(sn, f, Collections.singletonList(SUB + id + "." + ep + ".31"));
    }

    public static String getSubDeviceSettings(int sn, int f, int id, int ep) {
        return getOID(sn, f, Collections.singletonList(SUB + id + "." + ep + ".41"));
    }

    /**
     * ep is a String here and an int in other setters; control concatenates either into the same
     * OID text.
     */
    public static String setRGBOnOff(int sn, int f, int id, String ep, int t) {
        return control(sn, id, ep, map("OF", t));
    }

    public static String setRGBLightColor(int sn, int f, int id, String ep, int r, int g, int b) {
        return control(sn, id, ep, map("CR", r, "CG", g, "CB", b));
    }

    public static String setRGBLightLevel(int sn, int f, int id, String ep, int level) {
        return control(sn, id, ep, map("LE", level));
    }

    public static String setRGBTiming(int sn, int f, int id, String ep, int buzzer, List<Integer> start, List<Integer> end) {
        return timing(sn, id, ep, "", buzzer, start, end);
    }

    /** Addresses the shock sensor type, the given device's index. */
    public static String setShockAlarmLevel(int sn, int f, int id, int level, int time) {
        return control(sn, HmDeviceType.DEVICE_ZIGBEE_SHOCK.getValue(), id, map("AL", level, "DT", time));
    }

    public static String setTHPCheckTempEnable(int sn, int f, int id, String ep, boolean flag) {
        return control(sn, id, ep, map("TEB", onOff(flag)));
    }

    public static String setTHPCheckTempRange(int sn, int f, int id, String ep, int check_time, int change) {
        return control(sn, id, ep, map("TCT", check_time, "TCG", change));
    }

    public static String setTHPCheckHumEnable(int sn, int f, int id, String ep, boolean flag) {
        return control(sn, id, ep, map("HEB", onOff(flag)));
    }

    public static String setTHPCheckHumRange(int sn, int f, int id, String ep, int check_time, int change) {
        return control(sn, id, ep, map("HCT", check_time, "HCG", change));
    }

    public static String setPluginUSBOnOff(int sn, int f, int id, int ep, boolean flag) {
        // Boolean switches are sent as 1 for true and 0 for false through onOff.
        return control(sn, id, ep, map("UO", onOff(flag)));
    }

    public static String setPluginUSBTimingSetting(int sn, int f, int id, int ep, int buzzer, List<Integer> start, List<Integer> end) {
        return timing(sn, id, ep, "u", buzzer, start, end);
    }

    public static String setPluginPowerOnOff(int sn, int f, int id, int ep, boolean flag) {
        // Only relayonoff is set on the fresh EPlugSet; other fields keep their defaults, and any
        // left at Integer.MAX_VALUE are stripped.
        EPlugSet ePlugSet = new EPlugSet();
        ePlugSet.setRelayonoff(onOff(flag));
        return control(sn, id, ep, ePlugSet);
    }

    public static String setPluginPowerTimingSetting(int sn, int f, int id, int ep, int buzzer, List<Integer> start, List<Integer> end) {
        EPlugSet ePlugSet = new EPlugSet();
        ePlugSet.setWf(buzzer);
        ePlugSet.setTS(start);
        ePlugSet.setTE(end);
        return control(sn, id, ep, ePlugSet);
    }

    public static String setMetringPluginPowerOnOff(int sn, int f, int id, int ep, boolean flag) {
        // Produces exactly the same frame as setPluginPowerOnOff; the metering variants add
        // nothing of their own.
        return setPluginPowerOnOff(sn, f, id, ep, flag);
    }

    public static String setMetringPluginPowerTimingSetting(int sn, int f, int id, int ep, int buzzer, List<Integer> start, List<Integer> end) {
        return setPluginPowerTimingSetting(sn, f, id, ep, buzzer, start, end);
    }

    public static String setOnOffPowerOnOff1(int sn, int f, int id, int ep, boolean flag) {
        // Each numbered OnOffSet method sets only the fields with its own suffix (1, 2 or 3) on a
        // fresh object.
        OnOffSet onOffSet = new OnOffSet();
        onOffSet.setOnoff1(onOff(flag));
        return control(sn, id, ep, onOffSet);
    }

    public static String setOnOffPowerTimingSetting1(int sn, int f, int id, int ep, int buzzer, List<Integer> start, List<Integer> end) {
        OnOffSet onOffSet = new OnOffSet();
        onOffSet.setWf1(buzzer);
        onOffSet.setTS1(start);
        onOffSet.setTE1(end);
        return control(sn, id, ep, onOffSet);
    }

    public static String setOnOffPowerOnOff2(int sn, int f, int id, int ep, boolean flag) {
        OnOffSet onOffSet = new OnOffSet();
        onOffSet.setOnoff2(onOff(flag));
        return control(sn, id, ep, onOffSet);
    }

    public static String setOnOffPowerTimingSetting2(int sn, int f, int id, int ep, int buzzer, List<Integer> start, List<Integer> end) {
        OnOffSet onOffSet = new OnOffSet();
        onOffSet.setWf2(buzzer);
        onOffSet.setTS2(start);
        onOffSet.setTE2(end);
        return control(sn, id, ep, onOffSet);
    }

    public static String setOnOffPowerOnOff3(int sn, int f, int id, int ep, boolean flag) {
        OnOffSet onOffSet = new OnOffSet();
        onOffSet.setOnoff3(onOff(flag));
        return control(sn, id, ep, onOffSet);
    }

    public static String setOnOffPowerTimingSetting3(int sn, int f, int id, int ep, int buzzer, List<Integer> start, List<Integer> end) {
        OnOffSet onOffSet = new OnOffSet();
        onOffSet.setWf3(buzzer);
        onOffSet.setTS3(start);
        onOffSet.setTE3(end);
        return control(sn, id, ep, onOffSet);
    }

    public static String setSoundAndLightAlarmStatus(int sn, int f, int id, int ep, boolean flag) {
        return control(sn, id, ep, map("OF", onOff(flag)));
    }

    public static String getSoundAndLightAlarmSetting(int sn, int f, int id, int ep) {
        // Get and set of these settings share OID .41: this read uses CID 30021, while
        // setSubSoundLink writes raw JSON to the same OID with CID 30011.
        return getSubDeviceSettings(sn, f, id, ep);
    }

    public static String getLinkSoundLingt(SoundLightSetting soundLightSetting) {
        // Like getNightLight, this returns bare model JSON with no frame.
        return Convert.getJSONStr(soundLightSetting);
    }

    public static String setSubSoundLink(int sn, int f, int id, String ep, String soundLightSetting) {
        return setJson(sn, SUB + id + "." + ep + ".41", soundLightSetting);
    }

    public static String setSoundAndLightAlarmDuration(int sn, int f, int id, int ep, int time) {
        return control(sn, id, ep, map("DT", time));
    }

    /**
     * The three four-way helpers each fill only one list field, so a command changes only one
     * attribute. Example: setFourtLightLel3(..., 60) sends LEL [255,255,60,255].
     */
    private static String fourLightOnOff(int sn, int id, int ep, int n, boolean flag) {
        FourLightSet fourLightSet = new FourLightSet();
        fourLightSet.setOFL(channel(n, onOff(flag)));
        return control(sn, id, ep, fourLightSet);
    }

    private static String fourLightLel(int sn, int id, int ep, int n, int level) {
        FourLightSet fourLightSet = new FourLightSet();
        fourLightSet.setLEL(channel(n, level));
        return control(sn, id, ep, fourLightSet);
    }

    private static String fourLightCwl(int sn, int id, int ep, int n, int cwl) {
        FourLightSet fourLightSet = new FourLightSet();
        fourLightSet.setCWL(channel(n, cwl));
        return control(sn, id, ep, fourLightSet);
    }

    public static String setFourtLightOnOff1(int sn, int f, int id, int ep, boolean flag) {
        return fourLightOnOff(sn, id, ep, 1, flag);
    }

    public static String setFourtLightOnOff2(int sn, int f, int id, int ep, boolean flag) {
        return fourLightOnOff(sn, id, ep, 2, flag);
    }

    public static String setFourtLightOnOff3(int sn, int f, int id, int ep, boolean flag) {
        return fourLightOnOff(sn, id, ep, 3, flag);
    }

    public static String setFourtLightOnOff4(int sn, int f, int id, int ep, boolean flag) {
        return fourLightOnOff(sn, id, ep, 4, flag);
    }

    public static String setFourtLightOnOffAll(int sn, int f, int id, int ep, boolean flag) {
        // n 0 makes channel copy the value into all four slots.
        return fourLightOnOff(sn, id, ep, 0, flag);
    }

    public static String setFourtLightLel1(int sn, int f, int id, int ep, int level) {
        return fourLightLel(sn, id, ep, 1, level);
    }

    public static String setFourtLightLel2(int sn, int f, int id, int ep, int level) {
        return fourLightLel(sn, id, ep, 2, level);
    }

    public static String setFourtLightLel3(int sn, int f, int id, int ep, int level) {
        return fourLightLel(sn, id, ep, 3, level);
    }

    public static String setFourtLightLel4(int sn, int f, int id, int ep, int level) {
        return fourLightLel(sn, id, ep, 4, level);
    }

    public static String setFourtLightLelAll(int sn, int f, int id, int ep, int level) {
        return fourLightLel(sn, id, ep, 0, level);
    }

    public static String setFourtLightCwl1(int sn, int f, int id, int ep, int cwl) {
        return fourLightCwl(sn, id, ep, 1, cwl);
    }

    public static String setFourtLightCwl2(int sn, int f, int id, int ep, int cwl) {
        return fourLightCwl(sn, id, ep, 2, cwl);
    }

    public static String setFourtLightCwl3(int sn, int f, int id, int ep, int cwl) {
        return fourLightCwl(sn, id, ep, 3, cwl);
    }

    public static String setFourtLightCwl4(int sn, int f, int id, int ep, int cwl) {
        return fourLightCwl(sn, id, ep, 4, cwl);
    }

    public static String setFourtLightCwlAll(int sn, int f, int id, int ep, int cwl) {
        return fourLightCwl(sn, id, ep, 0, cwl);
    }

    public static String setFourtLightTimingSetting1(int sn, int f, int id, int ep, int buzzer, List<Integer> start, List<Integer> end) {
        // Four-way timing uses the numbered Wf/TS/TE fields of FourLightSet rather than the timing
        // helper, so the keys come from that model.
        FourLightSet fourLightSet = new FourLightSet();
        fourLightSet.setWf1(buzzer);
        fourLightSet.setTS1(start);
        fourLightSet.setTE1(end);
        return control(sn, id, ep, fourLightSet);
    }

    public static String setFourtLightTimingSetting2(int sn, int f, int id, int ep, int buzzer, List<Integer> start, List<Integer> end) {
        FourLightSet fourLightSet = new FourLightSet();
        fourLightSet.setWf2(buzzer);
        fourLightSet.setTS2(start);
        fourLightSet.setTE2(end);
        return control(sn, id, ep, fourLightSet);
    }

    public static String setFourtLightTimingSetting3(int sn, int f, int id, int ep, int buzzer, List<Integer> start, List<Integer> end) {
        FourLightSet fourLightSet = new FourLightSet();
        fourLightSet.setWf3(buzzer);
        fourLightSet.setTS3(start);
        fourLightSet.setTE3(end);
        return control(sn, id, ep, fourLightSet);
    }

    public static String setFourtLightTimingSetting4(int sn, int f, int id, int ep, int buzzer, List<Integer> start, List<Integer> end) {
        FourLightSet fourLightSet = new FourLightSet();
        fourLightSet.setWf4(buzzer);
        fourLightSet.setTS4(start);
        fourLightSet.setTE4(end);
        return control(sn, id, ep, fourLightSet);
    }

    public static String setColorTempLightOnOff(int sn, int f, int id, int ep, boolean flag) {
        ColorTempLightSet colorTempLightSet = new ColorTempLightSet();
        colorTempLightSet.setOF(onOff(flag));
        return control(sn, id, ep, colorTempLightSet);
    }

    public static String setColorTempLightTimingSetting(int sn, int f, int id, int ep, int buzzer, List<Integer> start, List<Integer> end) {
        ColorTempLightSet colorTempLightSet = new ColorTempLightSet();
        colorTempLightSet.setWf(buzzer);
        colorTempLightSet.setTS(start);
        colorTempLightSet.setTE(end);
        return control(sn, id, ep, colorTempLightSet);
    }

    public static String setColorTempLightLE(int sn, int f, int id, int ep, int level) {
        ColorTempLightSet colorTempLightSet = new ColorTempLightSet();
        colorTempLightSet.setLE(level);
        return control(sn, id, ep, colorTempLightSet);
    }

    public static String setColorTempLightWY(int sn, int f, int id, int ep, int cwl) {
        ColorTempLightSet colorTempLightSet = new ColorTempLightSet();
        colorTempLightSet.setWY(cwl);
        return control(sn, id, ep, colorTempLightSet);
    }

    public static String setCuratinControllerStatus(int sn, int f, int id, int ep, int v) {
        // v is passed through unchanged, with no onOff mapping, unlike the boolean switch setters.
        CurtainControllerSet curtainControllerSet = new CurtainControllerSet();
        curtainControllerSet.setOnoff1(v);
        return control(sn, id, ep, curtainControllerSet);
    }

    public static String setCuratinControllerValue(int sn, int f, int id, int ep, int value) {
        CurtainControllerSet curtainControllerSet = new CurtainControllerSet();
        curtainControllerSet.setMA(value);
        return control(sn, id, ep, curtainControllerSet);
    }

    public static String setCuratinControllerTimingSetting(int sn, int f, int id, int ep, int buzzer, List<Integer> start, List<Integer> end) {
        CurtainControllerSet curtainControllerSet = new CurtainControllerSet();
        curtainControllerSet.setWf(buzzer);
        curtainControllerSet.setTS(start);
        curtainControllerSet.setTE(end);
        return control(sn, id, ep, curtainControllerSet);
    }

    /** kind is the lock's MAC as the callers pass it (DMAC), password its PIN (PWS). */
    public static String setDoorLockUnlock(int sn, int f, int id, int ep, String kind, String password) {
        return control(sn, id, ep, map("DMAC", kind, "PWS", password));
    }

    public static String setDoorLockEnable(int sn, int f, int id, int ep, boolean flag) {
        LockSet lockSet = new LockSet();
        lockSet.setOnoff(onOff(flag));
        return control(sn, id, ep, lockSet);
    }

    public static String customData(int sn, int f, String data) {
        // Built straight with frame under CID 50001, with no stripping. data is serialized as a
        // JSON string value, so any JSON inside it is sent quoted rather than nested.
        return frame(sn, CUSTOM, Convert.getJSONStr(map("2.1.1.0.100", data)));
    }
}
