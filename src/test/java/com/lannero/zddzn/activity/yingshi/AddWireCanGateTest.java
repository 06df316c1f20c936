package com.lannero.zddzn.activity.yingshi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.lannero.zddzn.AppHost;
import com.lannero.zddzn.R;
import com.lannero.zddzn.activity.MainActivity;
import com.lannero.zddzn.activity.device.DeviceChooseRoomActivity;
import com.lannero.zddzn.activity.device.SelectDeviceTypeActivity;
import com.lannero.zddzn.fragment.mian.HomeFragmentTest;
import com.lannero.zddzn.standin.ApiData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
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
        AppHost.api.data.hosts.removeIf(h -> h.mac.startsWith("A1:B2:C3"));
        AppHost.tearDown();
    }

    private static void add(AddWireCanGateActivity activity, String mac) {
        ((EditText) activity.findViewById(R.id.ed_mac)).setText(mac);
        activity.findViewById(R.id.btn_add).performClick();
    }

    /** The add-device screen's wired gateway row, as a user reaches it from the main screen. */
    private static AddWireCanGateActivity openAdd(MainActivity main) {
        main.findViewById(R.id.iv_right_add).performClick();
        SelectDeviceTypeActivity select = AppHost.next(main);
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) select.findViewById(R.id.recycler_type)).findViewHolderForAdapterPosition(0).itemView.performClick();
        return AppHost.next(select);
    }

    /** In the home chooser that a free gateway brings up, picks the home at the position and confirms. */
    public static void chooseHome(int position) {
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        RecyclerView homes = dialog.findViewById(R.id.recyclerView);
        shadowOf(Looper.getMainLooper()).idle();
        homes.findViewHolderForAdapterPosition(position).itemView.performClick();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Refuses MACs that are not 12 hex digits, binds a good one over the socket and puts it in the living room. */
    @Test
    public void bindsAWiredGatewayByMacAndPutsItInTheChosenRoom() {
        MainActivity main = AppHost.login(ApiData.DEMO_PHONE, ApiData.DEMO_PASSWORD);
        AddWireCanGateActivity add = openAdd(main);

        add(add, "A1:B2:C3:D4:E5");
        assertEquals("非法Mac地址", ShadowToast.getTextOfLatestToast());
        add(add, "A1B2C3D4E5GG");
        AppHost.waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("非法Mac地址", ShadowToast.getTextOfLatestToast());
        assertNull(AppHost.api.data.host(0, "A1:B2:C3:D4:E5:GG"));

        add(add, "a1:b2:c3:d4:e5:f6");
        chooseHome(0);
        DeviceChooseRoomActivity choose = AppHost.next(add);
        ApiData.Host host = AppHost.api.data.host(0, "A1:B2:C3:D4:E5:F6");
        assertEquals(host.hostId, choose.getIntent().getIntExtra("hostId", 0));
        assertEquals(1, host.homeId);
        ListView rooms = choose.findViewById(R.id.list_room);
        AppHost.waitFor(() -> rooms.getChildCount() == 4);
        rooms.performItemClick(rooms.getChildAt(0), 0, 0);
        AppHost.waitFor(choose::isFinishing);

        AppHost.pullDown(main.findViewById(R.id.refresh));
        AppHost.waitFor(() -> HomeFragmentTest.rows(main, 0).contains("有线网关 "));
    }

    /** A gateway bound to the home chosen in the pop-up, not the current one, goes in a room of that home. */
    @Test
    public void bindsAWiredGatewayToTheChosenHome() {
        ApiData.Account a = AppHost.api.data.addAccount("13700000081", "123456");
        AppHost.api.data.addHome(a, "老家");
        ApiData.Home flat = AppHost.api.data.addHome(a, "公寓");
        AddWireCanGateActivity add = openAdd(AppHost.login(a.userName, "123456"));
        add(add, "A1B2C3D4E5F7");
        chooseHome(1);
        DeviceChooseRoomActivity choose = AppHost.next(add);
        ApiData.Host host = AppHost.api.data.host(0, "A1:B2:C3:D4:E5:F7");
        assertEquals(flat.homeId, host.homeId);
        ListView rooms = choose.findViewById(R.id.list_room);
        AppHost.waitFor(() -> rooms.getChildCount() == 2);
        rooms.performItemClick(rooms.getChildAt(1), 1, 1);
        AppHost.waitFor(choose::isFinishing);
        assertEquals("卧室", host.roomName);
    }

    /** The home's wired gateway, opened from the home list, takes another MAC (its right title). */
    @Test
    public void replacesTheWiredGatewayWithAnotherMac() {
        ApiData.Host host = AppHost.api.data.addHost("A1:B2:C3:00:00:01");
        host.homeId = 1;
        host.roomId = AppHost.api.data.rooms.get(0).roomId;
        MainActivity main = AppHost.login(ApiData.DEMO_PHONE, ApiData.DEMO_PASSWORD);
        AppHost.waitFor(() -> HomeFragmentTest.rows(main, 0).size() == 5);
        HomeFragmentTest.roomList(main, 0).performItemClick(null, 4, 4);
        Activity gateway = AppHost.next(main);
        gateway.findViewById(R.id.lay_base_right).performClick();
        AddWireCanGateActivity replace = AppHost.next(gateway);
        assertEquals("开始替换", ((TextView) replace.findViewById(R.id.btn_add)).getText().toString());

        add(replace, "A1B2C3000002");
        TextView[] tip = new TextView[1];
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && (tip[0] = ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg)) != null);
        assertEquals("有线网关替换成功!", tip[0].getText().toString());
        assertEquals("A1:B2:C3:00:00:02", host.mac);
    }
}
