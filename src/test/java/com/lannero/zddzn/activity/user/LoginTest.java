/*
 * Logs in through LoginActivity against AppHost's API data. An empty password is refused at once
 * with a toast. A wrong one leaves the screen open, shows 密码错误 and starts nothing. The right one
 * opens MainActivity, saves the user name and token, and connects MQTT. The test then checks that
 * the MQTT options carry the account's stored password, and that an expired token is replaced when
 * the home gateways are subscribed.
 */
package com.lannero.zddzn.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.lannero.zddzn.AppHost;
import com.lannero.zddzn.activity.MainActivity;
import com.lannero.zddzn.standin.ApiData;
import com.lannero.zddzn.utils.EMQUtils;
import com.lannero.zddzn.utils.MqttHelper;
import com.lannero.zddzn.utils.SPHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() throws Exception {
        AppHost.setUp();
    }

    @After
    public void tearDown() {
        AppHost.tearDown();
    }

    @Test
    public void logsInWithTheServersAccountAndConnectsMqtt() {
        AppHost.api.data.addAccount("13900000001", "secret1");

        AppHost.tryLogin("13900000001", "");
        assertEquals("密码不能为空!", ShadowToast.getTextOfLatestToast());

        LoginActivity wrong = AppHost.tryLogin("13900000001", "nope");
        AppHost.waitForToast("密码错误");
        // After a wrong password the login screen stays open and starts no other screen.
        assertFalse(wrong.isFinishing());
        assertNull(shadowOf(wrong).getNextStartedActivity());

        LoginActivity activity = AppHost.tryLogin("13900000001", "secret1");
        MainActivity main = AppHost.next(activity);
        assertEquals("13900000001", SPHelper.getString("user_name", null));
        assertEquals(AppHost.api.data.accountByName("13900000001").token, SPHelper.getString("token", null));
        // The MQTT connection is awaited, since the next steps use the connection options and the
        // subscription.
        AppHost.waitFor(() -> MqttHelper.getInstance().isConnect());

        //the server and the broker get the saved password as the login sent it; an expired token is renewed with it
        ApiData.Account account = AppHost.api.data.accountByName("13900000001");
        // The broker's password must equal the stored password of the server's account.
        assertEquals(account.password, new String(EMQUtils.getMqttConnectOptions().getPassword()));
        account.token = "expired";
        MqttHelper.getInstance().subscribeHomeGateways();
        // The wait ends when the saved token and the account's token agree again after the expired
        // one has been set.
        AppHost.waitFor(() -> account.token.equals(SPHelper.getString("token", null)));
    }
}
