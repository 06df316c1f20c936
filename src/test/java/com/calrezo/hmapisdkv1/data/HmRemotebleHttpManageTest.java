/*
 * Runs each HmRemotebleHttpManage call against a local IrLibraryServer and checks the text its
 * Dialogback receives. init hands back a pa_key, and calls made before setPaKey fail with 401.
 * After setPaKey, each call answers with the JSON the server holds for its arguments.
 */
package com.calrezo.hmapisdkv1.data;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.calrezo.hmapisdkv1.back.Dialogback;
import com.calrezo.hmapisdkv1.http.RemotebleHttpManage;
import com.lannero.zddzn.standin.IrLibraryServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HmRemotebleHttpManageTest {
    private IrLibraryServer server;

    @After
    public void tearDown() {
        // Stops the server started in the test.
        server.stop();
    }

    /** Sends one call and waits on the main looper for what the Dialogback is handed. */
    private static String call(Consumer<Dialogback> request) throws InterruptedException {
        // A one-element array, so the anonymous callback can set the answer.
        String[] answer = new String[1];
        request.accept(new Dialogback() {
            @Override
            public void onSuccess(String json) {
                answer[0] = json;
            }

            @Override
            public void onFail(int code, String msg) {
                // Failures read as code and message, such as 401 followed by the server's JSON.
                answer[0] = code + " " + msg;
            }
        });
        // Up to 500 rounds of 10 ms, about five seconds; each round idles the main looper so
        // callbacks posted to it run, and null comes back if nothing answered.
        for (int i = 0; i < 500 && answer[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return answer[0];
    }

    @Test
    public void eachCallReachesTheLibraryAndAnswersTheDialogback() throws Exception {
        server = new IrLibraryServer();
        // Static, so it holds for the rest of the run unless set again.
        RemotebleHttpManage.base_url = "http://127.0.0.1:" + server.getPort() + "/";
        HmRemotebleHttpManage ir = HmRemotebleHttpManage.getInstance();
        // The assertion inside the request checks init's own return code, 200, while call checks
        // the pa_key delivered to the callback.
        assertEquals("{\"pa_key\":\"pk-AA:BB\"}", call(back -> assertEquals(200, ir.init("AA:BB", back))));
        assertEquals("401 {\"msg\":\"bad pa_key\"}", call(ir::getDbVersion));
        // From here on, calls carry this key and succeed.
        ir.setPaKey("pk-AA:BB");
        String[][] cases = {
                {call(ir::getRegion), "{'user_email':'AA:BB','region':'local'}"},
                {call(back -> ir.getSupportedDevice("t", back)), "{'devices':['tv']}"},
                {call(back -> ir.getSupportedBrand("tv", "", "B", "", "1", back)), "{'brands':['Brightline']}"},
                {call(back -> ir.getSupportedMajor("tv", "m1", back)), "{'models':['A-32','A-40']}"},
                {call(back -> ir.getCodeListBandFull("m2", "2", "", back)), "{'codes':[{'cs_code_no':'2001','model':'B-55','keys':['power','vol_up','vol_down']}]}"},
                {call(back -> ir.getCodeListBandQuick("m1", "1", "desc", back)), "{'codes':['1002','1001']}"},
                {call(back -> ir.getSupportedKey("air", "3", "m3", back)), "{'keys':['power','temp_up','temp_down']}"},
                {call(back -> ir.getMasterKey("tv", back)), "{'masters':['m1','m2']}"},
                {call(ir::getDbVersion), "{'version':4}"},
                {call(back -> ir.getModelNumByCodeNum("tv", "1", "1002", "0", back)), "{'models':['A-40']}"},
                {call(back -> ir.getIrDataKey("tv", "1", "A-40", "m1", "1", "vol_up", "0", "2", "1002", back)), "{'key':'vol_up','code':'03EA02'}"},
                {call(back -> ir.getIrDataCode("air", "3", "3001", back)), "{'codes':{'power':'0BB901','temp_up':'0BB902','temp_down':'0BB903'}}"},
        };
        for (String[] c : cases) {
            // Expected JSON is compared as text, so key order and spacing must match the server's
            // exactly.
            assertEquals(c[1].replace('\'', '"'), c[0]);
        }
        // Only the first eight characters are fixed, since the time value changes.
        assertEquals("{\"time\":", call(ir::getServerTimer).substring(0, 8));
    }
}
