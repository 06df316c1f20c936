/*
 * Robolectric tests for HmAgent's command side. commandsDecryptToTheirFrames builds one command of
 * each family with sequence number 1 and decrypts it with the same key through hmAesDecoer. It
 * compares the parsed JSON with the expected frame. errorCodes checks the codes init returns, and
 * what builders and the decoder return before and after a successful init.
 */
package com.calrezo.hmapisdkv1.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.ContextWrapper;

import com.calrezo.hmapisdkv1.enumbase.HmDeviceType;
import com.calrezo.hmapisdkv1.modle.Link;
import com.calrezo.hmapisdkv1.modle.NetworkSetting;
import com.calrezo.hmapisdkv1.modle.Scene;
import com.calrezo.hmapisdkv1.modle.SendCode;
import com.calrezo.hmapisdkv1.modle.SoundLightSetting;
import com.calrezo.hmapisdkv1.utils.Convert;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HmAgentTest {
    /**
     * The key passed to each builder and to hmAesDecoer.
     */
    private static final String KEY = "gateway-key";
    private HmAgent agent;

    @Before
    public void setUp() {
        agent = HmAgent.getInstance();
        // Runs before each test, so each test starts with the singleton set up with the
        // application, "user" and "1"; 200 is the success code.
        assertEquals(200, agent.init(RuntimeEnvironment.getApplication(), "user", "1"));
    }

    /** Each command family: the command, and the frame (quotes written ') that decrypting it gives back. */
    @Test
    public void commandsDecryptToTheirFrames() {
        // Eight values used as both the start and the end times of the plug timing case.
        List<Integer> ts = Arrays.asList(8, 0, 0, 0, 0, 0, 0, 0);
        NetworkSetting network = Convert.fromJson("{'SD1':'home','PS1':'pw'}", NetworkSetting.class);
        SendCode code = Convert.fromJson("{'SC':4,'CD':'A1B2'}", SendCode.class);
        // Scene and Link carry their own id (4 and 7): add sends them under the .0 OID, while
        // modify moves the id into it, giving 2.1.1.2.4 and 2.1.1.3.7.
        Scene scene = Convert.fromJson("{'PL':{'2.1.1.2.0':{'ID':4}}}", Scene.class);
        Link link = Convert.fromJson("{'PL':{'2.1.1.3.0':{'ID':7}}}", Link.class);
        SoundLightSetting siren = Convert.fromJson("{'EB':1,'DS':[{'ZS':2,'ZX':3}]}", SoundLightSetting.class);
        // Queries expect CID 30021, settings 30011 and custom data 50001. Sub-device commands put
        // device type and index in the OID, so type 23 index 2 with suffix .31 reads status.
        // setFourtLightLel3 with 100 fills only the third of four LEL slots, leaving 255 in the
        // others.
        String[][] cases = {
                {agent.getDeviceKey(1), "{'SN':1,'CID':30021,'PL':{'2.1.1.1.1':{}}}"},
                {agent.getOID(KEY, 1, Arrays.asList("2.1.1.1", "2.1.1.0")), "{'SN':1,'CID':30021,'PL':{'2.1.1.1':{},'2.1.1.0':{}}}"},
                {agent.setTimerZone(KEY, 1, "Asia/Shanghai"), "{'SN':1,'CID':30011,'PL':{'2.1.1.1':{'TZ':'Asia/Shanghai'}}}"},
                {agent.setSendCode(KEY, 1, code), "{'SN':1,'CID':30011,'PL':{'2.1.1.255.3.2':{'SC':4,'CD':'A1B2'}}}"},
                {agent.setEchoSendCode(KEY, 1, Arrays.asList(code)), "{'SN':1,'CID':30011,'PL':{'2.1.1.255.3.5':[{'SC':4,'CD':'A1B2'}]}}"},
                {agent.setGwlanguage(KEY, 1, "en"), "{'SN':1,'CID':30011,'PL':{'2.1.1.255.0.1':{'gwlanguage':'en'}}}"},
                {agent.setZigbeeLightOnoff(KEY, 1, true), "{'SN':1,'CID':30011,'PL':{'2.1.1.7':{'ZLO':1}}}"},
                {agent.setNotDisturbSetting(KEY, 1, new int[]{22, 0, 0, 0}, new int[]{7, 0, 0, 0}, 1),
                        "{'SN':1,'CID':30011,'PL':{'2.1.1.8':{'WF':1,'TS':[22,0,0,0],'TE':[7,0,0,0]}}}"},
                {agent.setNightLightDevice(KEY, 1, Arrays.asList(3)), "{'SN':1,'CID':30011,'PL':{'2.1.1.255.0.1.1':{'EB':1,'DS':[3]}}}"},
                {agent.setOutAlarmSetting(KEY, 1, Arrays.asList(3), 1), "{'SN':1,'CID':30011,'PL':{'2.1.1.255.0.5':{'AM':[{'AS':1,'WF':1,'TS':[3]}]}}}"},
                {agent.setHomeAlarmDevice(KEY, 1, Arrays.asList(3, 5)), "{'SN':1,'CID':30011,'PL':{'2.1.1.255.0.5.2':{'DS':[3,5]}}}"},
                {agent.setNetworkSetting(KEY, 1, network), "{'SN':1,'CID':30011,'PL':{'2.1.1.255.0.8':{'SD1':'home','PS1':'pw'}}}"},
                {agent.setJoinSub(KEY, 1, true), "{'SN':1,'CID':30011,'PL':{'2.1.1.255.0.6':{'join':1}}}"},
                {agent.setSubName(KEY, 1, 3, "Siren"), "{'SN':1,'CID':30011,'PL':{'2.1.1.0.254.3':{'name':'Siren'}}}"},
                {agent.getSubDeviceStatus(KEY, 1, 23, 2), "{'SN':1,'CID':30021,'PL':{'2.1.1.0.1.23.2.31':{}}}"},
                {agent.execScene(KEY, 1, 4), "{'SN':1,'CID':30011,'PL':{'2.1.1.2.4.1':{}}}"},
                {agent.addScene(KEY, 1, scene), "{'SN':1,'CID':30011,'PL':{'2.1.1.2.0':{'ID':4}}}"},
                {agent.modifyScene(KEY, 1, scene), "{'SN':1,'CID':30011,'PL':{'2.1.1.2.4':{'ID':4}}}"},
                {agent.enableLink(KEY, 1, 7, 1), "{'SN':1,'CID':30011,'PL':{'2.1.1.3.7.1':{'EB':1}}}"},
                {agent.addLink(KEY, 1, link), "{'SN':1,'CID':30011,'PL':{'2.1.1.3.0':{'ID':7}}}"},
                {agent.modifyLink(KEY, 1, link), "{'SN':1,'CID':30011,'PL':{'2.1.1.3.7':{'ID':7}}}"},
                {agent.setRGBLightColor(KEY, 1, 1, 2, 255, 128, 0), "{'SN':1,'CID':30011,'PL':{'2.1.1.0.1.1.2.32':{'SE':{'CR':255,'CG':128,'CB':0}}}}"},
                {agent.setShockAlarmLevel(KEY, 1, 3, 2, 30), "{'SN':1,'CID':30011,'PL':{'2.1.1.0.1.28.3.32':{'SE':{'AL':2,'DT':30}}}}"},
                {agent.setPluginPowerTimingSetting(KEY, 1, 67, 2, 1, ts, ts),
                        "{'SN':1,'CID':30011,'PL':{'2.1.1.0.1.67.2.32':{'SE':{'WF':1,'TS':[8,0,0,0,0,0,0,0],'TE':[8,0,0,0,0,0,0,0]}}}}"},
                {agent.setOnOffPowerOnOff2(KEY, 1, 3, 2, true), "{'SN':1,'CID':30011,'PL':{'2.1.1.0.1.3.2.32':{'SE':{'OF2':1}}}}"},
                {agent.setFourtLightLel3(KEY, 1, 10, 2, 100), "{'SN':1,'CID':30011,'PL':{'2.1.1.0.1.10.2.32':{'SE':{'LEL':[255,255,100,255]}}}}"},
                {agent.setFourtLightOnOffAll(KEY, 1, 10, 2, true), "{'SN':1,'CID':30011,'PL':{'2.1.1.0.1.10.2.32':{'SE':{'OFL':[1,1,1,1]}}}}"},
                {agent.setCuratinControllerValue(KEY, 1, 69, 2, 40), "{'SN':1,'CID':30011,'PL':{'2.1.1.0.1.69.2.32':{'SE':{'MA':40}}}}"},
                {agent.setDoorLockUnlock(KEY, 1, 70, 2, "0011", "1234"), "{'SN':1,'CID':30011,'PL':{'2.1.1.0.1.70.2.32':{'SE':{'DMAC':'0011','PWS':'1234'}}}}"},
                {agent.getSoundAndLightAlarmSetting(KEY, 1, 23, 2), "{'SN':1,'CID':30021,'PL':{'2.1.1.0.1.23.2.41':{}}}"},
                {agent.setSubSoundLink(KEY, 1, 23, 2, siren), "{'SN':1,'CID':30011,'PL':{'2.1.1.0.1.23.2.41':{'EB':1,'DS':[{'ZS':2,'ZX':3}]}}}"},
                {agent.customData(KEY, 1, "hello"), "{'SN':1,'CID':50001,'PL':{'2.1.1.0.100':'hello'}}"},
        };
        for (String[] c : cases) {
            // Both sides are parsed with Gson after turning ' into ", so the check ignores key
            // order and spacing; the expected text is the failure message.
            assertEquals(c[1], JsonParser.parseString(c[1].replace('\'', '"')), JsonParser.parseString(agent.hmAesDecoer(c[0], KEY)));
        }
    }

    @Test
    public void errorCodes() throws Exception {
        // errorCodes clears the private static instance by reflection, so the getInstance call
        // below starts from a null field.
        Field instance = HmAgent.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // A static field takes null as its target object.
        instance.set(null, null);
        agent = HmAgent.getInstance();
        Application app = RuntimeEnvironment.getApplication();
        // A null context, an empty user or a null last argument each make init return 3.
        assertEquals(3, agent.init(null, "user", "1"));
        assertEquals(3, agent.init(app, "", "1"));
        assertEquals(3, agent.init(app, "user", null));
        // Without a successful init, builders return "0", and decoding with a null callback
        // returns "3".
        assertEquals("0", agent.getDeviceKey(1));
        assertEquals("0", agent.setGWAlarmType(KEY, 1, 1));
        assertEquals("3", agent.hmDecoer("{'SN':1,'CID':30012,'PL':{}}", KEY, null));
        assertEquals(200, agent.init(app, "user", "1"));
        // After init, an empty time zone gives "3" and a null key gives "1".
        assertEquals("3", agent.setTimerZone(KEY, 1, ""));
        assertEquals("1", agent.setGWAlarmType(null, 1, 1));
        // A ContextWrapper around the application is accepted as well.
        assertEquals(200, agent.init(new ContextWrapper(app), "user", "1"));
        // Type 0 has no HmDeviceType.
        assertNull(HmDeviceType.getHmDeviceType(0));
    }
}
