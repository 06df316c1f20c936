package com.lannero.zddzn.activity.device;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannero.zddzn.AppHost;
import com.lannero.zddzn.R;
import com.lannero.zddzn.activity.MainActivity;
import com.lannero.zddzn.fragment.mian.HomeFragmentTest;
import com.lannero.zddzn.standin.ApiData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectDeviceTypeTest {
    private static final String PLUG = "00158D00000000C1";

    @Before
    public void setUp() throws Exception {
        AppHost.setUp();
    }

    @After
    public void tearDown() {
        AppHost.api.data.subDevices.removeIf(d -> d.mac.equals(PLUG));
        AppHost.tearDown();
    }

    /** A plug waits to pair; the user opens join mode from the add screen and puts the plug in the bedroom. */
    @Test
    public void addsTheDeviceTheGatewayAnnouncesToTheChosenRoom() {
        MainActivity main = AppHost.login(ApiData.DEMO_PHONE, ApiData.DEMO_PASSWORD);
        AppHost.gateway.waitToPair(0x43, PLUG, "插座");
        main.findViewById(R.id.iv_right_add).performClick();
        SelectDeviceTypeActivity select = AppHost.next(main);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView types = select.findViewById(R.id.recycler_zigbee);
        types.findViewHolderForAdapterPosition(2).itemView.performClick();

        DeviceChooseRoomActivity choose = AppHost.next(select);
        assertEquals(6, choose.getIntent().getIntExtra("deviceIndex", 0));
        ListView rooms = choose.findViewById(R.id.list_room);
        AppHost.waitFor(() -> rooms.getChildCount() == 4);
        rooms.performItemClick(rooms.getChildAt(1), 1, 1);
        AppHost.waitFor(choose::isFinishing);

        AppHost.pullDown(main.findViewById(R.id.refresh));
        AppHost.waitFor(() -> HomeFragmentTest.rows(main, 1).contains("插座 已关闭"));
    }
}
