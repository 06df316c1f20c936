/*
 * Checks that the wired host screens opened from room 3 of the home list carry each click through
 * to the device side, by clicking views and then reading each host's resulting state from
 * AppHost.api.data. setUp logs in with the demo account before every test and tearDown ends each
 * one, so the tests share no screen. row waits until the screen's recycler holds the wanted
 * position before returning a view from it, and host looks a host up by its id.
 */
package com.lannero.zddzn.activity.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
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
import org.robolectric.RobolectricTestRunner;

/** The wired hosts of the demo home's 影音室 (room 3), opened from the home list, against the socket stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CanHostControlTest {
    /**
     * The main screen reached by the login in setUp. Every test opens its host from here.
     */
    private MainActivity mMain;

    @Before
    public void setUp() throws Exception {
        AppHost.setUp();
        mMain = AppHost.login(ApiData.DEMO_PHONE, ApiData.DEMO_PASSWORD);
    }

    @After
    public void tearDown() {
        AppHost.tearDown();
    }

    private static ApiData.Host host(int hostId) {
        // Ids 102 to 105 are the light panel, curtains, projector and air conditioner, the hosts
        // at positions 1 to 4 of room 3.
        return AppHost.api.data.host(hostId, null);
    }

    /** The row's view of the screen's main list, once the host has answered. */
    private static View row(Activity activity, int position, int id) {
        RecyclerView list = activity.findViewById(R.id.recycler);
        // getChildAt indexes the list's attached views, so position is a row that has been laid
        // out. Waiting for more than position children lets callers ask for any such row.
        AppHost.waitFor(() -> list.getChildCount() > position);
        return list.getChildAt(position).findViewById(id);
    }

    /** A panel switched in the home list and in the wired gateway's list of the home's hosts (吊灯 of the 客厅 first). */
    @Test
    public void switchesPanelsInTheHomeListAndTheGatewaysList() {
        ExpandableListView list = AppHost.room(mMain, 3);
        AppHost.waitFor(() -> list.getChildCount() > 1);
        // Child 1 of the room's list is the light panel. Its switch turns every light of host 102
        // on, as the next two lines check.
        list.getChildAt(1).findViewById(R.id.switch_device_control).performClick();
        AppHost.waitFor(() -> AppHost.rows(mMain, 3).get(1).equals("灯光面板 已开启"));
        assertTrue(host(102).lightList.stream().allMatch(light -> light.status));

        Activity gateway = AppHost.open(mMain, 3, 0);
        assertEquals("有线网关", ((TextView) gateway.findViewById(R.id.tv_base_title)).getText().toString());
        // The gateway's row 1 starts selected because the panel was switched on above. Clicking it
        // turns host 102 off.
        AppHost.waitFor(() -> row(gateway, 1, R.id.img_light).isSelected());
        row(gateway, 1, R.id.img_light).performClick();
        AppHost.waitFor(() -> !row(gateway, 1, R.id.img_light).isSelected());
        assertFalse(host(102).light);
        View curtains = row(gateway, 2, R.id.switch_panel);
        assertEquals(View.VISIBLE, curtains.getVisibility());
        curtains.setPressed(true);
        curtains.performClick();
        AppHost.waitFor(() -> host(103).light);
        // Switching the curtains row turns on the first two lights of host 103.
        assertTrue(host(103).lightList.get(0).status && host(103).lightList.get(1).status);
        // The dot on the panel's row opens that host's own screen.
        row(gateway, 1, R.id.img_dot).performClick();
        assertEquals("灯光面板", ((TextView) AppHost.next(gateway).findViewById(R.id.tv_base_title)).getText().toString());
    }

    @Test
    public void switchesALightOfAPanelAndShowsItsProperties() {
        Activity panel = AppHost.open(mMain, 3, 1);
        // Row 1 is the second light, 吊灯. Clicking it switches only that light, so light 0 stays
        // off.
        row(panel, 1, R.id.lay_item).performClick();
        AppHost.waitFor(() -> row(panel, 1, R.id.iv_light).isSelected());
        assertTrue(host(102).lightList.get(1).status);
        assertFalse(host(102).lightList.get(0).status);
        assertEquals("吊灯", ((TextView) row(panel, 1, R.id.et_light_name)).getText().toString());
        RecyclerView rows = panel.findViewById(R.id.recycler_info);
        // Row 3 of the properties list is 节点, with the value 2.
        View node = rows.getLayoutManager().findViewByPosition(3);
        assertEquals("节点", ((TextView) node.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("2", ((TextView) node.findViewById(R.id.tv_value)).getText().toString());
    }

    private static boolean active(View key) {
        // A key counts as active when its tint's default colour equals #5BB430.
        return ((ImageView) key).getImageTintList().getDefaultColor() == Color.parseColor("#5BB430");
    }

    /** Two curtains, one column of keys each (open, stop, close): a key is active alone in its column. */
    @Test
    public void opensAndStopsTheCurtains() {
        Activity curtains = AppHost.open(mMain, 3, 2);
        // Positions 0, 2, 4 act as one column and 1, 3, 5 as the other. Clicking 3, then 0, then 4
        // clears 0 but leaves 3, so the statuses end true only at 3 and 4.
        row(curtains, 3, R.id.img_control).performClick();
        AppHost.waitFor(() -> active(row(curtains, 3, R.id.img_control)));
        row(curtains, 0, R.id.img_control).performClick();
        AppHost.waitFor(() -> active(row(curtains, 0, R.id.img_control)));
        assertTrue(active(row(curtains, 3, R.id.img_control)));
        assertTrue(host(103).light);
        row(curtains, 4, R.id.img_control).performClick();
        AppHost.waitFor(() -> active(row(curtains, 4, R.id.img_control)));
        assertFalse(active(row(curtains, 0, R.id.img_control)));
        assertEquals("[false, false, false, true, true, false]", host(103).lightList.stream().map(l -> l.status).toList().toString());
    }

    @Test
    public void switchesTheProjector() {
        Activity projector = AppHost.open(mMain, 3, 3);
        // Row 2 switches the projector on and row 0 switches it off. Each click moves the
        // selection, so only one of the two keys is selected at a time.
        row(projector, 2, R.id.img_control).performClick();
        AppHost.waitFor(() -> row(projector, 2, R.id.img_control).isSelected());
        assertTrue(host(104).light);
        row(projector, 0, R.id.img_control).performClick();
        AppHost.waitFor(() -> !row(projector, 2, R.id.img_control).isSelected());
        assertTrue(row(projector, 0, R.id.img_control).isSelected());
        assertFalse(host(104).light);
    }

    private static String status(Activity air, int unit) {
        return ((TextView) row(air, unit, R.id.tv_device_status)).getText().toString();
    }

    /** The chosen indoor unit is switched on and set; the other one stays off. */
    @Test
    public void setsAnAirConditionersModeSpeedAndTemperature() {
        Activity air = AppHost.open(mMain, 3, 4);
        assertEquals("已关机", status(air, 0));
        // Clicking tv_air_open before a unit is picked leaves unit 0's power at 0.
        air.findViewById(R.id.tv_air_open).performClick();
        assertEquals(0, host(105).units.get(0).power);
        row(air, 0, R.id.lay_item).performClick();
        air.findViewById(R.id.tv_air_open).performClick();
        // Once switched on, the unit shows cooling, high speed and 26℃, which the later steps
        // change one at a time.
        AppHost.waitFor(() -> "运行中,制冷,高速,26℃".equals(status(air, 0)));
        ((RecyclerView) air.findViewById(R.id.recycler_mode)).getChildAt(1).performClick();
        AppHost.waitFor(() -> status(air, 0).startsWith("运行中,制热"));
        ((RecyclerView) air.findViewById(R.id.recycler_speed)).getChildAt(4).performClick();
        AppHost.waitFor(() -> status(air, 0).equals("运行中,制热,低速,26℃"));
        // A tap at fraction 1f, the bar's far end, raises the temperature from 26℃ to 30℃.
        AppHost.tap(air.findViewById(R.id.seekbar_temp), 1f);
        AppHost.waitFor(() -> status(air, 0).equals("运行中,制热,低速,30℃"));
        assertEquals("已关机", status(air, 1));
        assertEquals(0, host(105).units.get(1).power);
        // Unit 0's stored mode is 8 after mode row 1 was picked, while unit 1 is still at power 0.
        assertEquals(8, host(105).units.get(0).mode);
    }
}
