/*
 * Tests the device management page reached through AppHost.meRow. It covers switching the current
 * home from a dialog, the four rows opening their screens, the home lock that only the home's
 * admin can set, the diagnosis screen's online states, and the gateway upgrade. Each test logs in,
 * builds the page and waits for its rows before clicking them by index. State changed on
 * AppHost.api.data, such as a home's lock or members, is set back within the test.
 */
package com.lannero.zddzn.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannero.zddzn.AppHost;
import com.lannero.zddzn.R;
import com.lannero.zddzn.activity.MainActivity;
import com.lannero.zddzn.activity.device.GateOtaUpgrateActivity;
import com.lannero.zddzn.activity.home.SmartHomeStateActivity;
import com.lannero.zddzn.activity.scene.AutoSceneActivity;
import com.lannero.zddzn.standin.ApiData;
import com.lannero.zddzn.utils.SPHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DeviceManageAndConfigTest {

    @Before
    public void setUp() throws Exception {
        AppHost.setUp();
    }

    @After
    public void tearDown() {
        AppHost.tearDown();
    }

    /** The device management page of the user who logs in, and its rows once shown. */
    private static RecyclerView rows(DeviceManageAndConfigActivity manage) {
        RecyclerView rows = manage.findViewById(R.id.recycler);
        // The page has four rows, and the tests reach them by index: 0 automations, 1 diagnosis, 2
        // upgrade and 3 the lock switch.
        AppHost.waitFor(() -> rows.getChildCount() == 4);
        return rows;
    }

    private static String text(RecyclerView rows, int position, int id) {
        // Reads laid-out children, so the position must be one the list has drawn.
        return ((TextView) rows.getChildAt(position).findViewById(id)).getText().toString();
    }

    @Test
    public void theHomeDialogSwitchesTheCurrentHomeAndTheNamesShownFollow() {
        ApiData.Account a = AppHost.api.data.addAccount("13700000071", "123456");
        AppHost.api.data.addHome(a, "老家");
        AppHost.api.data.addHome(a, "公寓");
        // The account's first home, 老家, is the current one after login, and the main screen must
        // show it.
        AppHost.login(a.userName, "123456");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        TextView homeName = main.get().findViewById(R.id.tv_home_name);
        AppHost.waitFor(() -> "老家".equals(homeName.getText().toString()));

        DeviceManageAndConfigActivity manage = AppHost.<DeviceManageAndConfigActivity>meRow(main.get(), 0).get();
        TextView home = manage.findViewById(R.id.tv_home);
        assertEquals("老家", home.getText().toString());
        home.performClick();
        LinearLayout homes = ShadowDialog.getLatestDialog().findViewById(R.id.lay_content);
        // The dialog lists the homes in the order they were added, so child 1 is 公寓.
        assertEquals("公寓", ((TextView) homes.getChildAt(1)).getText().toString());
        homes.getChildAt(1).performClick();
        assertEquals("公寓", home.getText().toString());
        // The choice is saved in SPHelper as well as shown on the page.
        assertEquals("公寓", SPHelper.getString("currentHomeName", ""));

        manage.finish();
        // Going back to the main screen must bring its home name round to 公寓.
        AppHost.back(main);
        AppHost.waitFor(() -> "公寓".equals(homeName.getText().toString()));
    }

    @Test
    public void rowsOpenTheirScreensAndSetTheHomeLockOnlyForTheHomesAdmin() {
        DeviceManageAndConfigActivity manage = AppHost.<DeviceManageAndConfigActivity>meRow(
                AppHost.login(ApiData.DEMO_PHONE, ApiData.DEMO_PASSWORD), 0).get();
        RecyclerView rows = rows(manage);
        Class<?>[] screens = {AutoSceneActivity.class, SmartHomeStateActivity.class, GateOtaUpgrateActivity.class};
        for (int i = 0; i < screens.length; i++) {
            rows.getChildAt(i).performClick();
            // getNextStartedActivity takes each started intent off the queue, so each loop pass
            // checks the screen started by that pass's click.
            assertEquals(screens[i].getName(), shadowOf(manage).getNextStartedActivity().getComponent().getClassName());
        }
        ApiData.Home home = AppHost.api.data.home(1);
        rows.getChildAt(3).findViewById(R.id.switch_chcek).performClick();
        // The lock is first awaited in SPHelper, then checked on the home record, and set back to
        // 0 so the member part starts unlocked.
        AppHost.waitFor(() -> SPHelper.getBoolean("device_lock", false));
        assertEquals(1, home.lock);
        home.lock = 0;

        ApiData.Account member = AppHost.api.data.addAccount("13700000072", "123456");
        // The member is removed in finally, so the demo home's members are restored even if an
        // assertion fails.
        home.members.put(member.uid, 0);
        try {
            manage = AppHost.<DeviceManageAndConfigActivity>meRow(AppHost.login(member.userName, "123456"), 0).get();
            rows = rows(manage);
            rows.getChildAt(1).performClick();
            // For a member who isn't admin, the diagnosis row shows the no-permission toast and
            // starts no screen.
            assertEquals(manage.getString(R.string.nopermission_action), ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(manage).getNextStartedActivity());
            Switch lock = rows.getChildAt(3).findViewById(R.id.switch_chcek);
            lock.performClick();
            // The switch returns to off, and the home's lock stays 0.
            assertFalse(lock.isChecked());
            assertEquals(0, home.lock);
        } finally {
            home.members.remove(member.uid);
        }
    }

    @Test
    public void diagnosisShowsTheServerConnectionTheGatewayThatAnswersAndItsSubDevicesAndASilentGatewaysOffline() throws Exception {
        DeviceManageAndConfigActivity manage = AppHost.<DeviceManageAndConfigActivity>meRow(
                AppHost.login(ApiData.DEMO_PHONE, ApiData.DEMO_PASSWORD), 0).get();
        rows(manage).getChildAt(1).performClick();
        RecyclerView states = AppHost.<SmartHomeStateActivity>next(manage).findViewById(R.id.recycler);
        // Rows 1 and 7 are the two gateways; both must answer before the titles are checked.
        AppHost.waitFor(() -> states.getChildCount() >= 9 && "在线".equals(text(states, 1, R.id.tv_value))
                && "在线".equals(text(states, 7, R.id.tv_value)));
        String[] titles = {"服务器连接", "ZigBee网关", "门锁", "声光报警器", "门窗磁", "人体感应", "客厅灯", "卧室网关", "水浸传感器"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], text(states, i, R.id.tv_title));
            assertEquals("在线", text(states, i, R.id.tv_value));
        }

        //the second gateway goes silent (the next test gets a new one): it and its water sensor show offline
        AppHost.gateway2.close();
        AppHost.gateway2 = null;
        rows(manage).getChildAt(1).performClick();
        RecyclerView again = AppHost.<SmartHomeStateActivity>next(manage).findViewById(R.id.recycler);
        // Row 1 being online shows that the page has its answers before rows 7 and 8 are read.
        AppHost.waitFor(() -> again.getChildCount() >= 9 && "在线".equals(text(again, 1, R.id.tv_value)));
        assertEquals("离线", text(again, 7, R.id.tv_value));
        assertEquals("离线", text(again, 8, R.id.tv_value));
    }

    @Test
    public void upgradeShowsTheGatewaysVersionAndTheServersNewestAndUpgradesTheChosenGateway() {
        DeviceManageAndConfigActivity manage = AppHost.<DeviceManageAndConfigActivity>meRow(
                AppHost.login(ApiData.DEMO_PHONE, ApiData.DEMO_PASSWORD), 0).get();
        rows(manage).getChildAt(2).performClick();
        GateOtaUpgrateActivity ota = AppHost.next(manage);
        RecyclerView gates = ota.findViewById(R.id.recycler);
        // Two gateway rows; the first shows its own version, 1.0.0, and the server's newest,
        // 1.1.0.
        AppHost.waitFor(() -> gates.getChildCount() == 2 && "当前版本: 1.0.0".equals(text(gates, 0, R.id.tv_current_version))
                && "最新版本: 1.1.0".equals(text(gates, 0, R.id.tv_new_version)));
        assertEquals("ZigBee网关", text(gates, 0, R.id.tv_version_type));

        ota.findViewById(R.id.lay_base_right).performClick();
        // Confirming with no gateway chosen is refused with a toast.
        assertEquals("请选择要升级的网关!", ShadowToast.getTextOfLatestToast());
        gates.getChildAt(0).performClick();
        // A chosen gateway shows as img_choose in its selected state.
        AppHost.waitFor(() -> gates.getChildAt(0).findViewById(R.id.img_choose).isSelected());
        ota.findViewById(R.id.lay_base_right).performClick();
        AppHost.waitForToast("升级成功!");
        AppHost.waitFor(() -> "当前版本: 1.1.0".equals(text(gates, 0, R.id.tv_current_version)));
        assertFalse(gates.getChildAt(0).findViewById(R.id.img_choose).isSelected());
        assertTrue(AppHost.gateway.settings.get("2.1.1.1").toString().contains("\"WSV\":\"1.1.0\""));
    }
}
