/*
 * Drives the door-lock keypad screen under Robolectric. The test taps keypad rows to build a PIN
 * and submits it with the title bar's right button. It checks the toast for a PIN the lock
 * accepts, and for one that gets no answer before the timeout. AppHost sets up and clears shared
 * test state around the test. The login has to come before the activity is built.
 */
package com.lannero.zddzn.activity.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lannero.zddzn.AppHost;
import com.lannero.zddzn.R;
import com.lannero.zddzn.standin.ApiData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class IntelligentDoorControlTest {

    @Before
    public void setUp() throws Exception {
        AppHost.setUp();
    }

    @After
    public void tearDown() {
        AppHost.tearDown();
    }

    /** Taps the keypad keys at these positions: 0-8 are 1-9, 9 "C", 10 "0", 11 "R". */
    private static void tap(IntelligentDoorControlActivity activity, int... positions) {
        RecyclerView keys = activity.findViewById(R.id.rv_number);
        for (int p : positions) {
            // findViewHolderForAdapterPosition returns null for a row that is not laid out, so
            // every position tapped must be on screen after setup(). Keys are clicked in the order
            // given.
            keys.findViewHolderForAdapterPosition(p).itemView.performClick();
        }
    }

    @Test
    public void unlocksWithThePinTheLockKnows() {
        AppHost.login(ApiData.DEMO_PHONE, ApiData.DEMO_PASSWORD);
        IntelligentDoorControlActivity activity = Robolectric.buildActivity(IntelligentDoorControlActivity.class,
                new Intent().putExtra("mac", "00158D0000000001")).setup().get();
        EditText pin = activity.findViewById(R.id.et_password);

        // Taps 1, 2, then C. The field ends empty, so C clears the whole entry, not just the last
        // digit.
        tap(activity, 0, 1, 9);
        assertEquals("", pin.getText().toString());
        // Positions 0,1,2,3,4,6 type 1,2,3,4,5,7. R at 11 removes the 7, and position 5 adds 6,
        // giving "123456".
        tap(activity, 0, 1, 2, 3, 4, 6, 11, 5);
        assertEquals("123456", pin.getText().toString());

        // The title bar's right button submits the PIN, and the success toast shows the lock
        // accepted it.
        activity.findViewById(R.id.lay_base_right).performClick();
        AppHost.waitForToast("操作成功!");

        // C clears the field, then six taps at position 8 type "999999", which this lock never
        // answers.
        tap(activity, 9, 8, 8, 8, 8, 8, 8);
        activity.findViewById(R.id.lay_base_right).performClick();
        AppHost.settle(1000);
        assertTrue(activity.loading());
        // Advancing the main looper by 30 seconds lets the pending timeout run, which ends loading
        // with the timeout toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("操作超时,请重试!", ShadowToast.getTextOfLatestToast());
    }
}
