/*
 * Opens rows 0 to 7 of home list 2 from the main screen. It checks that taps on lamps, seek bars
 * and curtain keys reach the second gateway's sub devices, read back through each sub's ss object.
 * lamps() collects the tappable lay_body views as the device's ways, and lit() tests the selected
 * state of a way's icon, so both depend on the layout rather than on per-way ids. mMain is set in
 * setUp by logging in, and every test opens its screen from it.
 */
package com.lannero.zddzn.activity.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannero.zddzn.AppHost;
import com.lannero.zddzn.R;
import com.lannero.zddzn.activity.MainActivity;
import com.lannero.zddzn.charting.charts.BarChart;
import com.lannero.zddzn.charting.data.BarDataSet;
import com.lannero.zddzn.standin.ApiData;
import com.lannero.zddzn.standin.GatewayStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The ZigBee devices of the demo home's study, opened from the home list, against the gateway stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ZigBeeDeviceControlTest {
    /**
     * Main screen after login, set before each test; AppHost.open starts each device screen from
     * it.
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

    /** The ways of the device (its lamps), in order. */
    private static List<View> lamps(Activity activity) {
        List<View> lamps = new ArrayList<>();
        View control = activity.findViewById(R.id.lay_control);
        // getTouchables walks the view tree in order, so lamps come back in layout order; the id
        // check skips other touchable views.
        for (View lamp : control.getTouchables()) {
            if (lamp.getId() == R.id.lay_body) lamps.add(lamp);
        }
        return lamps;
    }

    private static BooleanSupplier lit(Activity activity, int way) {
        // The size check keeps get(way) from throwing while the ways are still being built, so the
        // supplier can be polled before the screen has loaded.
        return () -> lamps(activity).size() > way && lamps(activity).get(way).findViewById(R.id.img_light).isSelected();
    }

    private static int value(GatewayStandIn.Sub sub, String key) {
        // Reads an integer from the sub's reported state. JsonObject.get returns null for a
        // missing key, so a key not yet reported fails with NullPointerException.
        return sub.ss.get(key).getAsInt();
    }

    @Test
    public void switchesAndDimsALightAndShowsItsProperties() {
        Activity light = AppHost.open(mMain, 2, 0);
        AppHost.waitFor(() -> lamps(light).size() == 1);
        lamps(light).get(0).performClick();
        AppHost.waitFor(lit(light, 0));
        GatewayStandIn.Sub sub = AppHost.gateway2.sub(2);
        assertEquals(1, value(sub, "OF"));
        // A tap at 0.3 of the bar's width gives level 30, as the wait on LE shows.
        AppHost.tap(light.findViewById(R.id.seekbar_level), 0.3f);
        AppHost.waitFor(() -> value(sub, "LE") == 30);
        // This light shows no colour-temperature block.
        assertEquals(View.GONE, light.findViewById(R.id.lay_wy).getVisibility());

        RecyclerView rows = light.findViewById(R.id.recycler);
        assertEquals(7, rows.getAdapter().getItemCount());
        // Row 3 of the seven property rows is the MAC address; findViewByPosition needs that row
        // to be laid out.
        View mac = rows.getLayoutManager().findViewByPosition(3);
        assertEquals("MAC地址", ((TextView) mac.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("00158D0000000007", ((TextView) mac.findViewById(R.id.tv_value)).getText().toString());
    }

    /** A channel switches alone (the others stay as they are); brightness and colour temperature go to all four. */
    @Test
    public void switchesAChannelOfAFourWayLight() {
        Activity light = AppHost.open(mMain, 2, 1);
        AppHost.waitFor(() -> lamps(light).size() == 4);
        lamps(light).get(2).performClick();
        AppHost.waitFor(lit(light, 2));
        GatewayStandIn.Sub sub = AppHost.gateway2.sub(3);
        // OFL holds one entry per way, and only way 2 is on. toString gives the compact JSON
        // compared here.
        assertEquals("[0,0,1,0]", sub.ss.get("OFL").toString());
        assertFalse(lit(light, 1).getAsBoolean());
        // A tap at the right end of the bar (1f) gives 100 in each CWL entry.
        AppHost.tap(light.findViewById(R.id.seekbar_wy), 1f);
        AppHost.waitFor(() -> "[100,100,100,100]".equals(sub.ss.get("CWL").toString()));
        assertEquals("[0,0,1,0]", sub.ss.get("OFL").toString());
    }

    @Test
    public void setsTheColourTemperatureOfALight() {
        Activity light = AppHost.open(mMain, 2, 2);
        SeekBar wy = light.findViewById(R.id.seekbar_wy);
        // Waits for the screen to show the light's current colour temperature, 50, before moving
        // the bar, so that loading cannot overwrite the tap.
        AppHost.waitFor(() -> wy.getProgress() == 50);
        AppHost.tap(wy, 0.8f);
        AppHost.waitFor(() -> value(AppHost.gateway2.sub(4), "WY") == 80);
        lamps(light).get(0).performClick();
        AppHost.waitFor(lit(light, 0));
        // LE is checked after switching on; the test expects 80, the same as the colour
        // temperature just set.
        assertEquals(80, value(AppHost.gateway2.sub(4), "LE"));
    }

    @Test
    public void switchesTheSecondWayOfASwitch() {
        Activity onOff = AppHost.open(mMain, 2, 3);
        AppHost.waitFor(() -> lamps(onOff).size() == 2);
        // A plain switch has no brightness row.
        assertEquals(View.GONE, onOff.findViewById(R.id.lay_level).getVisibility());
        lamps(onOff).get(1).performClick();
        AppHost.waitFor(lit(onOff, 1));
        // The second way in layout order is OF2; OF1 stays 0.
        assertEquals(1, value(AppHost.gateway2.sub(5), "OF2"));
        assertEquals(0, value(AppHost.gateway2.sub(5), "OF1"));
    }

    /** A plug's USB way; a metering plug's power readings drawn as bars, one per report. */
    @Test
    public void switchesAPlugAndDrawsAMeteringPlugsReadings() {
        Activity plug = AppHost.open(mMain, 2, 4);
        AppHost.waitFor(() -> lamps(plug).size() == 2);
        lamps(plug).get(1).performClick();
        AppHost.waitFor(lit(plug, 1));
        // The plug's second way is UO; RO stays 0.
        assertEquals(1, value(AppHost.gateway2.sub(6), "UO"));
        assertEquals(0, value(AppHost.gateway2.sub(6), "RO"));

        Activity metering = AppHost.open(mMain, 2, 5);
        BarChart chart = metering.findViewById(R.id.barchat);
        // The chart starts with two bars; getData is null until the readings have loaded.
        AppHost.waitFor(() -> chart.getData() != null && chart.getData().getDataSetByIndex(0).getEntryCount() == 2);
        lamps(metering).get(0).performClick();
        BarDataSet power = chart.getData().getDataSetByIndex(0);
        // Switching the metering plug on brings one more report, a third bar of 60.
        AppHost.waitFor(() -> power.getEntryCount() == 3);
        assertEquals(60, power.getEntryForIndex(2).getY(), 0);
        GatewayStandIn.Sub sub = AppHost.gateway2.sub(7);
        // Sets the load the next report carries and pushes one report; any exception from report
        // fails the test as an AssertionError.
        sub.load = 1500;
        try {
            AppHost.gateway2.report(sub, 1);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        AppHost.waitFor(() -> power.getEntryCount() == 4);
        assertEquals(1500, power.getEntryForIndex(3).getY(), 0);
        // The first bar keeps its 0, so each report adds a bar at the end rather than shifting the
        // older ones.
        assertEquals(0, power.getEntryForIndex(0).getY(), 0);
    }

    @Test
    public void opensACurtainAndSetsItsPosition() {
        Activity curtain = AppHost.open(mMain, 2, 6);
        RecyclerView keys = curtain.findViewById(R.id.recycler_curtain);
        // Three curtain keys; the test taps child 0.
        AppHost.waitFor(() -> keys.getChildCount() == 3);
        keys.getChildAt(0).findViewById(R.id.img).performClick();
        SeekBar position = curtain.findViewById(R.id.seekbar_position);
        // Key 0 drives the position bar to 100 while the gateway's OF reads 0.
        AppHost.waitFor(() -> position.getProgress() == 100);
        assertEquals(0, value(AppHost.gateway2.sub(8), "OF"));
        AppHost.tap(position, 0.5f);
        // A tap at half the bar sends MA 50.
        AppHost.waitFor(() -> value(AppHost.gateway2.sub(8), "MA") == 50);
    }

    @Test
    public void showsTheTemperatureAndHumidityTheSensorReports() throws Exception {
        Activity sensor = AppHost.open(mMain, 2, 7);
        TextView temp = sensor.findViewById(R.id.tv_temp);
        // TV 301 later shows as 30.1℃, so the screen shows the value in tenths. HY is sent as a
        // string and shown as given, with %.
        AppHost.waitFor(() -> "温度 26.5℃".equals(temp.getText().toString()));
        assertEquals("湿度 58%", ((TextView) sensor.findViewById(R.id.tv_hudimy)).getText().toString());
        // A sensor has no ways to tap.
        assertTrue(lamps(sensor).isEmpty());
        GatewayStandIn.Sub sub = AppHost.gateway2.sub(9);
        sub.ss.addProperty("TV", 301);
        sub.ss.addProperty("HY", "62");
        AppHost.gateway2.report(sub, 1);
        AppHost.waitFor(() -> "温度 30.1℃".equals(temp.getText().toString()));
        assertEquals("湿度 62%", ((TextView) sensor.findViewById(R.id.tv_hudimy)).getText().toString());
    }
}
