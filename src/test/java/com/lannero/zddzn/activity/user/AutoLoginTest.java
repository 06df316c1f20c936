/*
 * Checks the splash screen's automatic login. With a uid and password hash saved in SPHelper, the
 * splash screen goes to MainActivity and stores the server's token. With a changed hash, it goes
 * to LoginActivity with a failure title instead. The splash helper builds a new SplashActivity,
 * advances the main looper by one second so its delayed step runs, and returns the intent it
 * started.
 */
package com.lannero.zddzn.activity.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.lannero.zddzn.AppHost;
import com.lannero.zddzn.activity.MainActivity;
import com.lannero.zddzn.standin.ApiData;
import com.lannero.zddzn.utils.SPHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AutoLoginTest {

    @Before
    public void setUp() throws Exception {
        AppHost.setUp();
    }

    @After
    public void tearDown() {
        AppHost.tearDown();
    }

    private Intent splash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the looper by one second of time, which is when the splash moves on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return AppHost.nextIntent(splash);
    }

    @Test
    public void savedAccountLogsInStraightToTheMainScreen() {
        ApiData.Account account = AppHost.api.data.addAccount("13900000002", "secret2");
        SPHelper.putString("uid", account.uid);
        SPHelper.putString("password_hash", account.password);
        assertEquals(MainActivity.class.getName(), splash().getComponent().getClassName());
        assertEquals(account.token, SPHelper.getString("token", null));

        // Only the hash changes, so the failure comes from the password check and not from a
        // missing uid.
        SPHelper.putString("password_hash", "changed");
        Intent login = splash();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("自动登录失败,请手动登录.", login.getStringExtra("title"));
    }
}
