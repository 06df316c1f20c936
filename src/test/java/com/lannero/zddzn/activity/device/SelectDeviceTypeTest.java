/*
 * Pairs a new plug through the add-device flow. The gateway is told to offer the plug, the user
 * picks a ZigBee type and a room, and the home list is pulled down until the plug's row appears.
 */
package com.lannero.zddzn.activity.device;

import static org.junit.Assert.assertEquals;

import com.lannero.zddzn.AppHost;
import com.lannero.zddzn.R;
import com.lannero.zddzn.activity.MainActivity;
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
        // Removes the plug from the API data AppHost holds, so the next test starts without it.
        // This runs before AppHost.tearDown.
        AppHost.api.data.subDevices.removeIf(d -> d.mac.equals(PLUG));
        AppHost.tearDown();
    }

    /** A plug waits to pair; the user opens join mode from the add screen and puts the plug in the bedroom. */
    @Test
    public void addsTheDeviceTheGatewayAnnouncesToTheChosenRoom() {
        MainActivity main = AppHost.login(ApiData.DEMO_PHONE, ApiData.DEMO_PASSWORD);
        AppHost.gateway.waitToPair(0x43, PLUG, "插座");
        DeviceChooseRoomActivity choose = AppHost.addDevice(main, R.id.recycler_zigbee, 2);
        // Row 2 of the ZigBee list reaches the room screen as deviceIndex 6; 0 is what a missing
        // extra would read as.
        assertEquals(6, choose.getIntent().getIntExtra("deviceIndex", 0));
        AppHost.chooseRoom(choose, 4, 1);

        AppHost.pullDown(main.findViewById(R.id.refresh));
        AppHost.waitFor(() -> AppHost.rows(main, 1).contains("插座 已关闭"));
    }
}
