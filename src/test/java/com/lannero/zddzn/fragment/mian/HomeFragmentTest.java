/*
 * Tests the main screen's home tab after login. It covers the weather strip, the room tabs and
 * device rows built from AppHost.api.data, and a switch whose toggle reaches the gateway. It also
 * opens a device screen and the manage screen, reloads the rooms on pull-down, and walks the
 * empty-account path with its trial. login stores the main screen in mMain; the empty-account test
 * sets it itself.
 */
package com.lannero.zddzn.fragment.mian;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.lannero.zddzn.AppHost;
import com.lannero.zddzn.R;
import com.lannero.zddzn.activity.MainActivity;
import com.lannero.zddzn.activity.device.LightSoundActivity;
import com.lannero.zddzn.activity.device.SelectDeviceTypeActivity;
import com.lannero.zddzn.activity.user.DeviceManageAndConfigActivity;
import com.lannero.zddzn.standin.ApiData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * Null until login runs or the empty-account test assigns it.
     */
    private MainActivity mMain;

    @Before
    public void setUp() throws Exception {
        AppHost.setUp();
    }

    private void login() {
        mMain = AppHost.login(ApiData.DEMO_PHONE, ApiData.DEMO_PASSWORD);
    }

    @After
    public void tearDown() {
        AppHost.tearDown();
    }

    @Test
    public void showsWeatherAndRoomsAndSwitchesAndOpensADevice() {
        login();
        TextView temp = mMain.findViewById(R.id.tv_temp);
        AppHost.waitFor(() -> temp.getText().length() > 0);
        assertEquals("广东省深圳市南山区科技园", ((TextView) mMain.findViewById(R.id.tv_location)).getText().toString());
        TabLayout tabs = mMain.findViewById(R.id.lay_tab);
        // Four tabs, one per room, the second being 卧室.
        AppHost.waitFor(() -> tabs.getTabCount() == 4);
        assertEquals("卧室", tabs.getTabAt(1).getText().toString());
        // Rows read as name and status; the first room holds four devices and the second three.
        AppHost.waitFor(() -> AppHost.rows(mMain, 0).equals(Arrays.asList("门锁 在线", "声光报警器 已关闭", "客厅灯 在线", "吊灯 已关闭")));
        assertEquals(Arrays.asList("门窗磁 在线", "人体感应 在线", "水浸传感器 在线"), AppHost.rows(mMain, 1));

        // Toggling the second row's switch turns the alarm on; the wait covers the round trip
        // until its status text changes.
        AppHost.roomList(mMain, 0).getChildAt(1).findViewById(R.id.switch_device_control).performClick();
        AppHost.waitFor(() -> AppHost.rows(mMain, 0).get(1).equals("声光报警器 已开启"));
        // The gateway's sub-device 2 now holds OF set to 1, so the command reached it.
        assertEquals(1, AppHost.gateway.sub(2).ss.get("OF").getAsInt());

        ExpandableListView list = AppHost.roomList(mMain, 0);
        // Clicking the row itself, not its switch, starts LightSoundActivity for that device.
        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent started = shadowOf(mMain).getNextStartedActivity();
        assertEquals(LightSoundActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("00158D0000000002", started.getStringExtra("mac"));
        // The intent carries all four rooms of the home.
        assertEquals(4, started.getParcelableArrayListExtra("list_room").size());
        //the sub-devices of the alarm's own gateway
        assertEquals(5, started.getParcelableArrayListExtra("list_extend").size());
        mMain.findViewById(R.id.iv_manage).performClick();
        assertEquals(DeviceManageAndConfigActivity.class.getName(), shadowOf(mMain).getNextStartedActivity().getComponent().getClassName());
    }

    /** A device the server got meanwhile shows after pulling the list down. */
    @Test
    public void pullingDownReloadsTheRooms() {
        login();
        AppHost.waitFor(() -> AppHost.rows(mMain, 1).size() == 3);
        // A smoke device on the demo gateway in the second room, added to the server after the
        // list loaded.
        ApiData.SubDevice sub = new ApiData.SubDevice();
        sub.mac = "00158D00000000B1";
        sub.gateMac = ApiData.DEMO_GATEWAY;
        sub.deviceName = "烟雾";
        sub.deviceType = 20;
        sub.deviceIndex = 9;
        sub.homeId = 1;
        ApiData.putInRoom(sub, AppHost.api.data.rooms.get(1));
        // Removed in finally so a failed assertion does not leave it for later tests.
        AppHost.api.data.subDevices.add(sub);
        try {
            AppHost.pullDown(mMain.findViewById(R.id.refresh));
            AppHost.waitFor(() -> AppHost.rows(mMain, 1).size() == 4);
            // It appears as the fourth row, shown offline.
            assertEquals("烟雾 离线", AppHost.rows(mMain, 1).get(3));
        } finally {
            AppHost.api.data.subDevices.remove(sub);
        }
    }

    /** A new user with no home sees "add device" and "try", and the trial brings the experience home. */
    @Test
    public void aUserWithoutDevicesAddsOneOrTries() {
        // An account with no home and no devices.
        AppHost.api.data.addAccount("13900000801", "123456");
        mMain = AppHost.login("13900000801", "123456");
        TextView tryIt = mMain.findViewById(R.id.tv_try);
        // The try button shows once the empty state is known.
        AppHost.waitFor(() -> tryIt.getVisibility() == View.VISIBLE);
        mMain.findViewById(R.id.tv_add_device).performClick();
        // Add device opens the device-type chooser.
        assertEquals(SelectDeviceTypeActivity.class.getName(), shadowOf(mMain).getNextStartedActivity().getComponent().getClassName());

        tryIt.performClick();
        // Confirming the dialog's positive button applies for the trial.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        AppHost.waitFor(() -> "体验家庭".equals(((TextView) mMain.findViewById(R.id.tv_home_name)).getText().toString()));
        assertEquals("试用已开通,现在可以体验30分钟!", ShadowToast.getTextOfLatestToast());
        TabLayout tabs = mMain.findViewById(R.id.lay_tab);
        // The trial home has two rooms, so two tabs.
        AppHost.waitFor(() -> tabs.getTabCount() == 2);
    }
}
