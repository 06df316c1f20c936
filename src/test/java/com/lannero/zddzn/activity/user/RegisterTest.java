/*
 * Drives sign-up from the login screen to registration and back. Registration first refuses a
 * ten-digit phone. It then rejects a wrong code without creating an account, and finally accepts
 * the code obtained for the eleven-digit phone. That success returns to a fresh login task with
 * the phone filled in and the server's password hash remembered, which is enough to log in.
 */
package com.lannero.zddzn.activity.user;

import static com.lannero.zddzn.AppHost.code;
import static com.lannero.zddzn.AppHost.type;
import static com.lannero.zddzn.AppHost.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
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
public class RegisterTest {

    @Before
    public void setUp() throws Exception {
        AppHost.setUp();
    }

    @After
    public void tearDown() {
        AppHost.tearDown();
    }

    @Test
    public void registersWithTheSmsCodeThenLogsIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_register).performClick();
        RegisterActivity register = AppHost.next(login);

        // Ten digits, one short of eleven, so asking for a code is refused with the eleven-digit
        // toast.
        type(register, R.id.et_phone, "1390000001");
        register.findViewById(R.id.tv_verification_code).performClick();
        assertEquals("手机号码必须为11位!", ShadowToast.getTextOfLatestToast());

        // code requests a verification code for the full number and returns the one to use; the
        // attempt with 1234 below must fail before it is typed.
        String code = code(register, "13900000010");
        type(register, R.id.et_password, "newuser1");
        type(register, R.id.et_verification, "1234");
        register.findViewById(R.id.bt_register).performClick();
        waitForToast("验证码错误");
        // A rejected code must leave no account behind in AppHost.api.data.
        assertNull(AppHost.api.data.accountByName("13900000010"));

        type(register, R.id.et_verification, code);
        register.findViewById(R.id.bt_register).performClick();
        LoginActivity back = AppHost.next(register);
        // Masking with both flags checks that the login screen replaced the whole task, so Back
        // cannot return to registration; other flag bits are ignored.
        int clear = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(clear, back.getIntent().getFlags() & clear);
        assertEquals("13900000010", ((EditText) back.findViewById(R.id.et_phone)).getText().toString());
        //the remembered password is kept as the server gets it, not in plain text
        assertEquals(AppHost.api.data.accountByName("13900000010").password, SPHelper.getString("password_hash", null));
        assertNull(SPHelper.getString("password", null));

        // Logging in with only the stored hash must still open the next screen.
        back.findViewById(R.id.bt_login).performClick();
        AppHost.next(back);
    }
}
