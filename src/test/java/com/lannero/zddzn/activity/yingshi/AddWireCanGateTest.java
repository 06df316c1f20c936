/*
 * Tests the wired-gateway add screen. It checks MAC format, binding to the home picked in a
 * pop-up, choosing a room, and the replace mode opened from an existing gateway. The helper add
 * types a MAC into ed_mac and taps btn_add. Each test then reads AppHost.api.data to see what was
 * bound. Every MAC used starts with A1:B2:C3, and tearDown removes those hosts before
 * AppHost.tearDown.
 */
package com.lannero.zddzn.activity.yingshi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.TextView;

import com.lannero.zddzn.AppHost;
import com.lannero.zddzn.R;
import com.lannero.zddzn.activity.MainActivity;
import com.lannero.zddzn.activity.device.DeviceChooseRoomActivity;
import com.lannero.zddzn.standin.ApiData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h640dp")
public class AddWireCanGateTest {

    @Before
    public void setUp() throws Exception {
        AppHost.setUp();
    }

    @After
    public void tearDown() {
        // All MACs in these tests share this prefix, so this one filter removes every host they
        // bound or added.
        AppHost.api.data.hosts.removeIf(h -> h.mac.startsWith("A1:B2:C3"));
        AppHost.tearDown();
    }

    private static void add(AddWireCanGateActivity activity, String mac) {
        AppHost.type(activity, R.id.ed_mac, mac);
        activity.findViewById(R.id.btn_add).performClick();
    }

    /** Refuses MACs that are not 12 hex digits, binds a good one over the socket and puts it in the living room. */
    @Test
    public void bindsAWiredGatewayByMacAndPutsItInTheChosenRoom() {
        MainActivity main = AppHost.login(ApiData.DEMO_PHONE, ApiData.DEMO_PASSWORD);
        AddWireCanGateActivity add = AppHost.addDevice(main, R.id.recycler_type, 0);

        // Five colon-separated pairs, only ten hex digits, so the MAC is refused.
        add(add, "A1:B2:C3:D4:E5");
        assertEquals("非法Mac地址", ShadowToast.getTextOfLatestToast());
        add(add, "A1B2C3D4E5GG");
        // Twelve characters but GG is not hex; the test waits for a second toast rather than
        // reading the latest one at once.
        AppHost.waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("非法Mac地址", ShadowToast.getTextOfLatestToast());
        // Nothing was bound under the colon form of the bad MAC.
        assertNull(AppHost.api.data.host(0, "A1:B2:C3:D4:E5:GG"));

        // Lower case with colons is accepted; the lookup below finds it under the upper-case colon
        // form.
        add(add, "a1:b2:c3:d4:e5:f6");
        // The first home in the pop-up is expected to be home 1, as asserted below.
        AppHost.chooseHome(0);
        DeviceChooseRoomActivity choose = AppHost.next(add);
        ApiData.Host host = AppHost.api.data.host(0, "A1:B2:C3:D4:E5:F6");
        // The room screen receives the new host's id in its hostId extra.
        assertEquals(host.hostId, choose.getIntent().getIntExtra("hostId", 0));
        assertEquals(1, host.homeId);
        AppHost.chooseRoom(choose, 4, 0);

        AppHost.pullDown(main.findViewById(R.id.refresh));
        // After a pull-down refresh the first room lists the gateway with an empty status after
        // its name.
        AppHost.waitFor(() -> AppHost.rows(main, 0).contains("有线网关 "));
    }

    /** A gateway bound to the home chosen in the pop-up, not the current one, goes in a room of that home. */
    @Test
    public void bindsAWiredGatewayToTheChosenHome() {
        // A fresh account with two homes, so index 1 in the pop-up is the second home rather than
        // the current one.
        ApiData.Account a = AppHost.api.data.addAccount("13700000081", "123456");
        AppHost.api.data.addHome(a, "老家");
        ApiData.Home flat = AppHost.api.data.addHome(a, "公寓");
        AddWireCanGateActivity add = AppHost.addDevice(AppHost.login(a.userName, "123456"), R.id.recycler_type, 0);
        add(add, "A1B2C3D4E5F7");
        AppHost.chooseHome(1);
        DeviceChooseRoomActivity choose = AppHost.next(add);
        ApiData.Host host = AppHost.api.data.host(0, "A1:B2:C3:D4:E5:F7");
        assertEquals(flat.homeId, host.homeId);
        AppHost.chooseRoom(choose, 2, 1);
        // The room picked lands the host in the chosen home's room named 卧室.
        assertEquals("卧室", host.roomName);
    }

    /** The home's wired gateway, opened from the home list, takes another MAC (its right title). */
    @Test
    public void replacesTheWiredGatewayWithAnotherMac() {
        // A host already in home 1's first room becomes that room's fifth row, the one clicked at
        // position 4.
        ApiData.Host host = AppHost.api.data.addHost("A1:B2:C3:00:00:01");
        host.homeId = 1;
        host.roomId = AppHost.api.data.rooms.get(0).roomId;
        MainActivity main = AppHost.login(ApiData.DEMO_PHONE, ApiData.DEMO_PASSWORD);
        AppHost.waitFor(() -> AppHost.rows(main, 0).size() == 5);
        AppHost.roomList(main, 0).performItemClick(null, 4, 4);
        Activity gateway = AppHost.next(main);
        // The gateway screen's right header button opens the add screen in replace mode.
        gateway.findViewById(R.id.lay_base_right).performClick();
        AddWireCanGateActivity replace = AppHost.next(gateway);
        assertEquals("开始替换", ((TextView) replace.findViewById(R.id.btn_add)).getText().toString());

        add(replace, "A1B2C3000002");
        assertEquals("有线网关替换成功!", AppHost.tip());
        // Replacing changes the MAC of the same host record rather than adding a new host.
        assertEquals("A1:B2:C3:00:00:02", host.mac);
    }
}
