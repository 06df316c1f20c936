/*
 * Exercises the alarm's control screen and its linkage screens against the gateway object held by
 * AppHost. After each UI action the test waits until the gateway's copy of the alarm (sub 2) holds
 * the new value. Screens are then opened a second time to check they read that value back. setUp
 * logs into the demo account before each test, so every activity is built with a session. The last
 * test binds the link adapter directly, with no activity.
 */
package com.lannero.zddzn.activity.device;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lannero.zddzn.AppHost;
import com.lannero.zddzn.R;
import com.lannero.zddzn.adapter.LightSoundLinkAdapter;
import com.lannero.zddzn.bean.local.ExtendSubDeviceBean;
import com.lannero.zddzn.bean.local.LightSoundLinkBean;
import com.lannero.zddzn.holder.LightSoundLinkViewHolder;
import com.lannero.zddzn.standin.ApiData;
import com.lannero.zddzn.standin.GatewayStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LightSoundTest {
    /**
     * Passed as the "mac" extra to every alarm screen; the tests find the same device on the
     * gateway as sub(2).
     */
    private static final String ALARM = "00158D0000000002";

    @Before
    public void setUp() throws Exception {
        AppHost.setUp();
        AppHost.login(ApiData.DEMO_PHONE, ApiData.DEMO_PASSWORD);
    }

    @After
    public void tearDown() {
        AppHost.tearDown();
    }

    /**
     * Runs the activity through create, start and resume with the given intent and returns it. The
     * controller is not kept, so the test never destroys these activities.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void switchesTheAlarmAndSetsItsDurationAtTheGateway() {
        GatewayStandIn.Sub alarm = AppHost.gateway.sub(2);
        LightSoundActivity activity = open(LightSoundActivity.class, new Intent().putExtra("mac", ALARM));
        TextView state = activity.findViewById(R.id.tv_control);
        // Before any tap the screen shows the alarm as off.
        assertEquals("报警器已关闭", state.getText().toString());

        activity.findViewById(R.id.img_control).performClick();
        AppHost.waitFor(() -> "报警器已开启".equals(state.getText().toString()));
        // The switch is read from the sub's ss object, the state the gateway holds for the device,
        // not from the screen.
        assertEquals(1, alarm.ss.get("OF").getAsInt());

        // Row 2 of the duration list is saved on the gateway as DT 30, as the next assertion
        // checks.
        AppHost.row(activity.findViewById(R.id.recycler), 2).performClick();
        AppHost.waitFor(() -> alarm.ss.has("DT"));
        assertEquals(30, alarm.ss.get("DT").getAsInt());
        activity.finish();

        // Reopening checks that a new screen reads back both the saved duration (row 2 marked) and
        // the on state.
        LightSoundActivity again = open(LightSoundActivity.class, new Intent().putExtra("mac", ALARM));
        RecyclerView times = again.findViewById(R.id.recycler);
        AppHost.waitFor(() -> AppHost.row(times, 2).findViewById(R.id.img_choose).getVisibility() == View.VISIBLE);
        assertEquals("报警器已开启", ((TextView) again.findViewById(R.id.tv_control)).getText().toString());
    }

    /** With no links, switching the linkage on and saving sends it to the gateway. */
    @Test
    public void savesTheSwitchWithNoLinks() {
        LightSoundLinkActivity link = open(LightSoundLinkActivity.class, new Intent().putExtra("mac", ALARM));
        // Waiting for the adapter makes the switch and the save act only after the screen has
        // loaded the alarm's settings.
        AppHost.waitFor(() -> ((RecyclerView) link.findViewById(R.id.recycler)).getAdapter() != null);
        link.findViewById(R.id.switchbar).performClick();
        link.findViewById(R.id.lay_base_right).performClick();
        // The saved switch lands under EB in the sub's settings object, kept apart from the ss
        // state the control screen uses.
        AppHost.waitFor(() -> AppHost.gateway.sub(2).settings.has("EB"));
        assertEquals(1, AppHost.gateway.sub(2).settings.get("EB").getAsInt());
    }

    /** Links the door sensor and the motion sensor to the alarm, saves, and reads them back. */
    @Test
    public void linksDevicesToTheAlarmAndShowsThemOnReopening() {
        ArrayList<ExtendSubDeviceBean> extend = new ArrayList<>();
        Gson gson = new Gson();
        // The first mac is in colon-separated form and the second is not; both are passed as
        // given. The device types are passed as given too.
        extend.add(gson.fromJson("{mac:'00:15:8D:00:00:00:00:03',deviceName:'前门',deviceType:17,roomId:1}", ExtendSubDeviceBean.class));
        extend.add(gson.fromJson("{mac:'00158D0000000004',deviceName:'客厅感应',deviceType:19,roomId:1}", ExtendSubDeviceBean.class));
        Intent intent = new Intent().putExtra("mac", ALARM).putParcelableArrayListExtra("list_extend", extend);
        LightSoundLinkActivity link = open(LightSoundLinkActivity.class, intent);
        RecyclerView linked = link.findViewById(R.id.recycler);
        //the alarm's settings as the gateway has them come first (the reply replaces the list)
        AppHost.waitFor(() -> linked.getAdapter() != null);
        // Each pass opens the add screen, picks the same row index in the device list and the
        // config list, and saves: row 0 on the first pass, row 1 on the second.
        for (int device : new int[]{0, 1}) {
            link.findViewById(R.id.float_button).performClick();
            // forResult runs the lambda on the launched add screen. Its save sends back a result
            // that adds one row to the link list, so the list holds two rows after the loop.
            AppHost.forResult(link, (AddLightSoundLinkActivity add) -> {
                AppHost.row(add.findViewById(R.id.recycler_device), device).performClick();
                AppHost.row(add.findViewById(R.id.recycler_config), device).performClick();
                add.findViewById(R.id.lay_base_right).performClick();
            });
        }
        assertEquals(2, linked.getAdapter().getItemCount());
        link.findViewById(R.id.lay_base_right).performClick();
        // The link list reaches the gateway under DS in the alarm's settings.
        AppHost.waitFor(() -> AppHost.gateway.sub(2).settings.has("DS"));

        LightSoundLinkActivity again = open(LightSoundLinkActivity.class, intent);
        RecyclerView list = again.findViewById(R.id.recycler);
        // The same intent is reused, so the reopened screen gets identical extras. Its two rows
        // and their alarm texts must come from what was saved.
        AppHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("门窗打开", ((TextView) AppHost.row(list, 0).findViewById(R.id.tv_alarm_play)).getText().toString());
        assertEquals("防拆报警", ((TextView) AppHost.row(list, 1).findViewById(R.id.tv_alarm_play)).getText().toString());
    }

    /** A link row the list binds again to a device without alarm text shows none, not the last device's. */
    @Test
    public void aReboundLinkRowShowsOnlyItsOwnAlarm() {
        // door has alarm text and motion has none. Binding door and then motion to one holder
        // checks that the second bind clears the text left by the first.
        LightSoundLinkBean door = new LightSoundLinkBean(), motion = new LightSoundLinkBean();
        door.setDeviceName("前门");
        door.setAlarmPlay("门窗打开");
        motion.setDeviceName("客厅感应");
        LightSoundLinkAdapter adapter = new LightSoundLinkAdapter(RuntimeEnvironment.getApplication(), Arrays.asList(door, motion));
        // The holder is created with a bare FrameLayout as parent and view type 0, outside any
        // RecyclerView.
        LightSoundLinkViewHolder row = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        assertEquals("", row.mTvAlarmPlay.getText().toString());
    }
}
