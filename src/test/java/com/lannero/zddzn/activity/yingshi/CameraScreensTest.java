/*
 * Opens the camera screens from each place the app reaches them and checks each one by its class
 * and one visible view. open taps a view and passes the activity that AppHost.next returns to
 * opened. opened idles the main looper, asserts the class and that the given view is shown, then
 * casts. The first test goes from the security tab's list into the settings of a camera and of a
 * doorbell, then through the Wi-Fi screens for adding a camera. The second confirms that the home
 * chosen in each row of SelectCameraHomeActivity reaches the server.
 */
package com.lannero.zddzn.activity.yingshi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannero.zddzn.AppHost;
import com.lannero.zddzn.R;
import com.lannero.zddzn.activity.MainActivity;
import com.lannero.zddzn.standin.ApiData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CameraScreensTest {

    @Before
    public void setUp() throws Exception {
        AppHost.setUp();
    }

    @After
    public void tearDown() {
        AppHost.tearDown();
    }

    /** Taps the view and brings up the screen it opens, which shows the view of id {@code shown}. */
    private static <T extends Activity> T open(Activity from, View tap, Class<T> screen, int shown) {
        tap.performClick();
        return opened(AppHost.next(from), screen, shown);
    }

    /** The screen just opened, of the class {@code screen}, which shows the view of id {@code shown}. */
    private static <T extends Activity> T opened(Activity next, Class<T> screen, int shown) {
        // Idling runs the main looper's pending tasks first, so views shown by posted work count
        // as shown.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen, next.getClass());
        assertTrue(next.findViewById(shown).isShown());
        // The class check above makes this cast succeed and gives the caller the typed screen.
        return screen.cast(next);
    }

    /**
     * The security tab lists the home's cameras; each camera's setting button opens its settings
     * (the doorbell its own), whose rows open the camera screens; adding a camera runs through the
     * Wi-Fi screens to choosing the cameras' home.
     */
    @Test
    public void opensEveryCameraScreenFromWhereTheAppJoinsIt() {
        MainActivity main = AppHost.login(ApiData.DEMO_PHONE, ApiData.DEMO_PASSWORD);
        main.findViewById(R.id.rb_security).performClick();
        // Runs the tab switch's pending work so the security list exists before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.recycler);
        // Twelve rows; the camera and the doorbell are the last two, at positions 10 and 11.
        AppHost.waitFor(() -> list.getAdapter().getItemCount() == 12);
        // Scrolling to the end lays out the last rows so their views exist to be read.
        list.scrollToPosition(11);
        View camera = AppHost.row(list, 10), doorbell = AppHost.row(list, 11);
        // The doorbell row reports itself offline.
        assertEquals("离线", ((TextView) doorbell.findViewById(R.id.tv_camera_status)).getText().toString());

        // A plain camera's settings show switch_shelter, while the doorbell's show
        // lay_battery_manage, which is how the two variants are told apart.
        CameraSettingActivity settings = open(main, camera.findViewById(R.id.btn_ys_setting), CameraSettingActivity.class, R.id.switch_shelter);
        assertEquals("D00000001", AppHost.text(settings, R.id.tv_device_sn));
        // Each sub-screen is opened from settings, so settings is the screen AppHost.next follows.
        CameraRecordSettingActivity record = open(settings, settings.findViewById(R.id.lay_device_record_setting),
                CameraRecordSettingActivity.class, R.id.progress);
        // Tapping the alarm row selects its icon and clears all-day, so the two record modes are
        // exclusive.
        record.findViewById(R.id.lay_alarm).performClick();
        assertTrue(record.findViewById(R.id.img_alarm).isSelected());
        assertFalse(record.findViewById(R.id.img_all_day).isSelected());
        CameraSenseSettingActivity sense = open(settings, settings.findViewById(R.id.lay_device_sensitivity),
                CameraSenseSettingActivity.class, R.id.img_middle_choose);
        ((View) sense.findViewById(R.id.img_low_choose).getParent()).performClick();
        // The tap above went to the icon's parent row, which takes the click; the low icon is now
        // selected.
        assertTrue(sense.findViewById(R.id.img_low_choose).isSelected());
        open(settings, settings.findViewById(R.id.lay_device_alarm_play), CameraAlarmPlayActivity.class, R.id.img_silent_choose);
        open(settings, settings.findViewById(R.id.lay_device_storage), CameraStorageSettingActivity.class, R.id.switch_use);

        // settings now refers to the doorbell's screen, whose record screen shows lay_all_day.
        settings = open(main, doorbell.findViewById(R.id.btn_ys_setting), CameraSettingActivity.class, R.id.lay_battery_manage);
        assertEquals("门口猫眼", AppHost.text(settings, R.id.tv_device_name));
        open(settings, settings.findViewById(R.id.lay_device_record_setting), CameraRecordSettingActivity.class, R.id.lay_all_day);
        open(settings, settings.findViewById(R.id.lay_device_storage), CameraStorageSettingActivity.class, R.id.tv_storage_userdate);

        main.findViewById(R.id.rb_home).performClick();
        // Index 1 in the device-type list starts the camera flow; opened checks the screen
        // addDevice returned.
        AutoWifiPrepareStepOneActivity stepOne = opened(AppHost.addDevice(main, R.id.recycler_type, 1),
                AutoWifiPrepareStepOneActivity.class, R.id.topTip);
        // topTip opens the AP setup screen, while lay_base_right on the same step-one screen goes
        // on to the Wi-Fi password step.
        open(stepOne, stepOne.findViewById(R.id.topTip), APWifiConfigActivity.class, R.id.btn_reset);
        AutoWifiNetConfigActivity net = open(stepOne, stepOne.findViewById(R.id.lay_base_right), AutoWifiNetConfigActivity.class, R.id.edtPassword);
        AutoWifiConnectingActivity connecting = open(net, net.findViewById(R.id.lay_base_right), AutoWifiConnectingActivity.class, R.id.btnLineConnet);
        Activity homes = open(connecting, connecting.findViewById(R.id.btnFinish), SelectCameraHomeActivity.class, R.id.recycler);
        RecyclerView rows = homes.findViewById(R.id.recycler);
        // Two rows; the second is the new camera D00000002 with its home spinner preset to 我的家.
        AppHost.waitFor(() -> rows.getChildCount() == 2);
        assertEquals("D00000002", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_sn)).getText().toString());
        assertEquals("我的家", ((Spinner) rows.getChildAt(1).findViewById(R.id.spinner)).getSelectedItem().toString());
    }

    /** 确定 hands the server the home chosen in each camera's row: the camera moves there. */
    @Test
    public void confirmMovesEachCameraToTheHomeChosenInItsRow() {
        ApiData.Account owner = AppHost.api.data.addAccount("13700000091", "123456");
        // Two homes, so each camera row's spinner has a second entry to choose.
        ApiData.Home first = AppHost.api.data.addHome(owner, "一号家"), second = AppHost.api.data.addHome(owner, "二号家");
        ApiData.Camera camera = new ApiData.Camera();
        camera.deviceSerial = "D00000091";
        camera.homeId = first.homeId;
        AppHost.api.data.cameras.add(camera);
        MainActivity main = AppHost.login(owner.userName, "123456");
        // Waits until the main screen shows the first home, where the camera starts.
        AppHost.waitFor(() -> "一号家".equals(AppHost.text(main, R.id.tv_home_name)));
        Activity homes = Robolectric.buildActivity(SelectCameraHomeActivity.class).setup().get();
        RecyclerView rows = homes.findViewById(R.id.recycler);
        AppHost.waitFor(() -> rows.getChildCount() == 1);
        ((Spinner) rows.getChildAt(0).findViewById(R.id.spinner)).setSelection(1);
        // setSelection(1) picked the second home; idling lets the spinner's listener record it
        // before confirming.
        shadowOf(Looper.getMainLooper()).idle();
        homes.findViewById(R.id.lay_base_right).performClick();
        // The screen finishes after the confirm request returns.
        AppHost.waitFor(homes::isFinishing);
        // The server's camera record now carries the second home.
        assertEquals(second.homeId, camera.homeId);
    }
}
