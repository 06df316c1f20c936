/*
 * Feeds reply frames of each OID family to HmAgent.hmDecoer, once as plain JSON and once encrypted
 * with AES128Utils.HmEncrypt under the same key, and checks the callbacks each frame reaches. A
 * dynamic proxy of onHmDeviceBack logs every call it gets into calls. The test compares that log,
 * joined with spaces, with the expected text.
 */
package com.calrezo.hmapisdkv1.data;

import static org.junit.Assert.assertEquals;

import com.calrezo.hmapisdkv1.back.onHmDeviceBack;
import com.calrezo.hmapisdkv1.utils.AES128Utils;
import com.calrezo.hmapisdkv1.utils.Convert;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public class HmDecoerTest {
    private static final String KEY = "gateway-key";
    /**
     * Cleared before each decode, so it holds only that frame's callbacks, in the order they were
     * made.
     */
    private final List<String> calls = new ArrayList<>();
    /** Records each callback as name + its arguments in JSON, leaving out keys at 0 or Integer.MAX_VALUE. */
    private final onHmDeviceBack back = (onHmDeviceBack) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[]{onHmDeviceBack.class}, (proxy, method, args) -> {
                // Example: {"a":1,"b":0} loses "b":0 and becomes {"a":1,}, then {"a":1}; a removed
                // key in the middle takes its comma with it, and the remaining double quotes
                // become ' to match the expected strings.
                calls.add(method.getName() + Convert.getJSONStr(args)
                        .replaceAll("\"[^\"]+\":(2147483647|0)\\b,?", "").replace(",}", "}").replace('"', '\''));
                return null;
            });

    /** A reply frame of each OID family (quotes written ') and the callbacks it reaches, plain and encrypted. */
    @Test
    public void replyFramesReachTheirCallbacks() throws Exception {
        // The sub-device as sent and, in subOut, as the log shows it, with its keys in another
        // order.
        String sub = "{'ZX':3,'ZT':23,'ZM':'00:11','ZN':'Siren'}";
        String subOut = "{'ZM':'00:11','ZN':'Siren','ZT':23,'ZX':3}";
        // One basic-settings object: CID 30012 splits it into one callback per field, while 30022
        // hands it whole to onGwDeviceStatus under other field names.
        String basic = "{'armtype':1,'alarmlevel':2,'soundlevel':3,'betimer':4,'gwlanguage':'en','gwlightlevel':5,'gwlightonoff':1,'lgtimer':6,'alarm_voice':7}";
        // Each expected log ends every callback with the sequence number 9. RC 2 leads to
        // onDelayResponse or onWifiListGetExec, and RC -1 to onError. The key reply carries the
        // key encrypted with KEY, and onAesKey gets it plain. AS 0, 1 and 2 reach
        // onDisAlarmSetting, onOutAlarmSetting and onHomeAlarmSetting in turn. The SE object
        // reaches onSubControlBack as a string, so its inner quotes show escaped.
        String[][] cases = {
                {"{'SN':9,'CID':30012,'PL':{'2.1.1.1':{'TZ':'Asia/Shanghai','name':'Hall'}}}", "onDeviceBasiInfo[{'TZ':'Asia/Shanghai','name':'Hall'},9]"},
                {"{'SN':9,'CID':30022,'PL':{'2.1.1.1.1':{'key':'" + AES128Utils.HmEncrypt("device-key-0001", KEY) + "'}}}", "onAesKey['device-key-0001',9]"},
                {"{'SN':9,'CID':30022,'PL':{'2.1.1.0':{'PG':1,'NU':2,'DEV':[" + sub + "]}}}", "onGwSubDevicesGet[[" + subOut + "],1,2,9]"},
                {"{'SN':9,'CID':30022,'PL':{'2.1.1.0.252':{'PG':1,'NU':2,'DEV':[{'ZX':3,'SS':{'OF':1}}]}}}", "onGwSubDevicesSsGet[[{'ZX':3,'SS':{'OF':1}}],1,2,9]"},
                {"{'SN':9,'CID':30012,'PL':{'2.1.1.255.3.1':{'SC':4,'CD':'A1'},'2.1.1.255.3.2':{'SC':5,'CD':'B2'},'2.1.1.255.3.3':{'TV':26},"
                        + "'2.1.1.255.3.5':[{'SC':5,'CD':'B2'}],'2.1.1.255.3.6':{'SC':5},'2.1.1.255.3.30':{'SC':5,'WF':127,'TS':[7,30]},"
                        + "'2.1.1.255.3.31':{'EB':1,'TU':30,'TL':10}}}",
                        "onStudyCode[{'SC':4,'CD':'A1'},9] onSendCode[{'SC':5,'CD':'B2'},9] onTemp[{'TV':26},9] onEchoCode[[{'SC':5,'CD':'B2'}],9] "
                                + "onDeleceEchoCode[5,9] onRcTimer[{'SC':5,'WF':127,'TS':[7,30]},9] onTempAlarm[{'EB':1,'TU':30,'TL':10},9]"},
                {"{'SN':9,'CID':30012,'PL':{'2.1.1.255.0.8':{'SD1':'home','PS1':'pw'}}}", "onNetworkSetting['home','pw','','','','',9]"},
                {"{'SN':9,'CID':30022,'PL':{'2.1.1.11':{'PG':1,'NU':2,'WL':[{'WN':'home','ISP':2,'DBM':-40}]}}}", "onWifiListGet[[{'WN':'home','ISP':2,'DBM':-40}],1,2,9]"},
                {"{'SN':9,'CID':30022,'RC':2,'PL':{'2.1.1.11':{}}}", "onWifiListGetExec[9]"},
                {"{'SN':9,'CID':30012,'PL':{'2.1.1.8':{'WF':1,'TS':[22,0,0,0],'TE':[7,0,0,0]},'2.1.1.7':{'ZLO':1}}}",
                        "onNotDisturbSetting[1,[22,0,0,0],[7,0,0,0],9] gwOnOffZigbeeLight[1,9]"},
                {"{'SN':9,'CID':30022,'PL':{'2.1.1.2.0':{'PG':1,'NU':2,'ID':4}}}", "onScene[{'PL':{'2.1.1.2.0':{'ID':4}},'SN':9,'CID':30022},1,2,9]"},
                {"{'SN':9,'CID':30012,'PL':{'2.1.1.2.4':{'ID':4}}}", "onScene[{'PL':{'2.1.1.2.0':{'ID':4}},'SN':9,'CID':30012},9]"},
                {"{'SN':9,'CID':30012,'PL':{'2.1.1.2.4.1':{},'2.1.1.2.5.254':{}}}", "execScene[4,9] deleteScene[5,9]"},
                {"{'SN':9,'CID':30022,'PL':{'2.1.1.3.0':{'PG':1,'NU':2,'ID':7}}}", "onLink[{'PL':{'2.1.1.3.0':{'ID':7}},'SN':9,'CID':30022},1,2,9]"},
                {"{'SN':9,'CID':30012,'PL':{'2.1.1.3.7':{'ID':7}}}", "onLink[{'PL':{'2.1.1.3.0':{'ID':7}},'SN':9,'CID':30012},9]"},
                {"{'SN':9,'CID':30012,'PL':{'2.1.1.3.7.1':{'EB':1},'2.1.1.3.8.254':{}}}", "enableLink[7,1,9] deleteLink[8,9]"},
                {"{'SN':9,'CID':30012,'PL':{'2.1.1.255.0.5':{'AM':[{'AS':0,'WF':1,'TS':[1]},{'AS':1,'WF':1,'TS':[2]},{'AS':2,'WF':1,'TS':[3]}]}}}",
                        "onDisAlarmSetting[[1],1,9] onOutAlarmSetting[[2],1,9] onHomeAlarmSetting[[3],1,9]"},
                {"{'SN':9,'CID':30012,'PL':{'2.1.1.255.0.1':" + basic + "}}", "onAlarmType[1,9] onAlarmlevel[2,9] onSoundlevel[3,9] onBetimer[4,9] "
                        + "onGwlanguage['en',9] onGwlightlevel[5,9] onGwlightonoff[1,9] onLgtimer[6,9] onAlarmVoice[7,9]"},
                {"{'SN':9,'CID':30022,'PL':{'2.1.1.255.0.1':" + basic + "}}", "onGwDeviceStatus[{'alarmType':1,'alarmLevel':2,'soundLevel':3,"
                        + "'beTimer':4,'language':'en','lightLevel':5,'lightOnOff':1,'lightTimer':6,'alarmVoice':7},9]"},
                {"{'SN':9,'CID':30012,'PL':{'2.1.1.255.0.1.1':{'EB':1,'DS':[3]},'2.1.1.255.0.5.2':{'DS':[3,5]},'2.1.1.255.0.6':{'join':1}}}",
                        "onLightLink[[3],1,9] onHomeAlarmLinkDev[[3,5],9] onAddSubDevices[1,9]"},
                {"{'SN':9,'CID':30012,'PL':{'2.1.1.255.0.7':" + sub + "}}", "onNewSubDeviceAdd[" + subOut + ",9]"},
                {"{'SN':9,'CID':30012,'PL':{'2.1.1.0.254.3':{'name':'Siren'},'2.1.1.0.255.4':{}}}", "onGwSubDeviceNameModify['Siren',3,9] onDeleteSubDevice[4,9]"},
                {"{'SN':9,'CID':30012,'PL':{'2.1.1.0.1.23.2':{'SS':{'OF':1}},'2.1.1.0.1.23.2.31':{'LE':50}}}", "onSubDeviceSS[{'OF':1},2,9] onSubDeviceSS[{'LE':50},2,9]"},
                {"{'SN':9,'CID':30012,'PL':{'2.1.1.0.1.23.2.41':{'EB':1,'DS':[{'ZS':2,'ZX':3}]},'2.1.1.0.1.23.2.32':{'SE':{'OF':1}}}}",
                        "onSoundAndLightAlarmSettingGet[1,[{'ZS':2,'ZX':3}],2,9] onSubControlBack['{\\'OF\\':1}',2,9]"},
                {"{'SN':9,'CID':30012,'RC':2,'PL':{'2.1.1.0.1.23.2.32':{}}}", "onDelayResponse[2,9]"},
                {"{'SN':9,'CID':30012,'RC':-1,'PL':{}}", "onError[-1,9]"},
                {"{'SN':9,'CID':50001,'PL':{'2.1.1.0.100':'hello'}}", "customData['hello',9]"},
        };
        for (String[] c : cases) {
            // c[0] writes quotes as '; the frame sent needs real double quotes.
            String frame = c[0].replace('\'', '"');
            // The same frame must decode the same way whether hmDecoer gets it plain or encrypted
            // with KEY.
            for (String payload : new String[]{frame, AES128Utils.HmEncrypt(frame, KEY)}) {
                calls.clear();
                assertEquals("200", HmAgent.getInstance().hmDecoer(payload, KEY, back));
                // The frame text is the failure message, naming the case that broke.
                assertEquals(c[0], c[1], String.join(" ", calls));
            }
        }
    }
}
