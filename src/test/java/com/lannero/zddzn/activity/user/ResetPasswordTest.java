/*
 * Walks the forgotten-password flow for an existing account. The forget screen first rejects a
 * wrong code, then the real code opens the change-password screen. That screen refuses a
 * confirmation that does not match before saving. Afterwards the login screen shows the phone and
 * holds the server's hash, the old password is refused and the new one logs in.
 */
package com.lannero.zddzn.activity.user;

import static com.lannero.zddzn.AppHost.code;
import static com.lannero.zddzn.AppHost.tryLogin;
import static com.lannero.zddzn.AppHost.type;
import static com.lannero.zddzn.AppHost.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.lannero.zddzn.AppHost;
import com.lannero.zddzn.R;
import com.lannero.zddzn.utils.SPHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest {

    @Before
    public void setUp() throws Exception {
        AppHost.setUp();
    }

    @After
    public void tearDown() {
        AppHost.tearDown();
    }

    @Test
    public void resetsWithATemporaryPasswordThenChangesIt() {
        // The account must exist before the forget screen can ask for a code for it.
        AppHost.api.data.addAccount("13900000020", "forgotten");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_forget).performClick();
        ForgetActivity forget = AppHost.next(login);

        String code = code(forget, "13900000020");
        type(forget, R.id.et_verification, "1234");
        forget.findViewById(R.id.bt_next).performClick();
        waitForToast("验证码错误");

        type(forget, R.id.et_verification, code);
        forget.findViewById(R.id.bt_next).performClick();
        ChangePasswordActivity change = AppHost.next(forget);

        type(change, R.id.et_new_password, "remembered");
        // The confirmation drops one letter, which the screen must catch locally with a toast and
        // no screen change.
        type(change, R.id.et_confirm_password, "remembere");
        change.findViewById(R.id.bt_confirm).performClick();
        assertEquals("两次输入的密码不一致!", ShadowToast.getTextOfLatestToast());
        type(change, R.id.et_confirm_password, "remembered");
        change.findViewById(R.id.bt_confirm).performClick();
        LoginActivity back = AppHost.next(change);
        assertEquals("13900000020", ((EditText) back.findViewById(R.id.et_phone)).getText().toString());
        assertEquals(AppHost.api.data.accountByName("13900000020").password, SPHelper.getString("password_hash", null));

        // The old password is now refused: the toast shows and no next activity is started.
        LoginActivity old = tryLogin("13900000020", "forgotten");
        waitForToast("密码错误");
        assertNull(shadowOf(old).getNextStartedActivity());
        // Only the new password reaches the next screen.
        AppHost.next(tryLogin("13900000020", "remembered"));
    }
}
