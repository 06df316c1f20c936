/*
 * Robolectric tests of the security tab on the main screen. Each test logs in through AppHost,
 * clicks the security tab and idles the main looper so the list exists. The armtype held in each
 * AppHost gateway's BASIC settings is what the tab shows and what a click writes back. Rows are
 * read only after scrolling them into view, since off-screen rows have no holder. waitFor polls
 * until the gateways' replies have reached the list and the shared radio group above it.
 */
package com.lannero.zddzn.fragment.mian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.lannero.zddzn.AppHost;
import com.lannero.zddzn.R;
import com.lannero.zddzn.activity.MainActivity;
import com.lannero.zddzn.activity.device.SelectDeviceTypeActivity;
import com.lannero.zddzn.standin.ApiData;
import com.lannero.zddzn.standin.GatewayStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SecurityFragmentTest {
    private MainActivity mMain;
    private RecyclerView mList;

    @Before
    public void setUp() throws Exception {
        AppHost.setUp();
    }

    @After
    public void tearDown() {
        AppHost.tearDown();
    }

    /** Logs in with the demo gateways armed as given, opens the security tab. */
    private void open(int armtype1, int armtype2) {
        // Gson's parseString is lenient, so the unquoted key parses. The assertions below pair
        // armtype 0 with the dismiss button, 1 with out and 2 with home.
        AppHost.gateway.settings.put(GatewayStandIn.BASIC, JsonParser.parseString("{armtype:" + armtype1 + "}"));
        AppHost.gateway2.settings.put(GatewayStandIn.BASIC, JsonParser.parseString("{armtype:" + armtype2 + "}"));
        mMain = AppHost.login(ApiData.DEMO_PHONE, ApiData.DEMO_PASSWORD);
        mMain.findViewById(R.id.rb_security).performClick();
        // Runs the work the click posted to the main thread, so the recycler is in place before it
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        mList = mMain.findViewById(R.id.recycler);
    }

    /**
     * Reads back what the app last stored for a gateway. It throws if BASIC holds no armtype.
     */
    private static int armtype(GatewayStandIn gateway) {
        return gateway.settings.get(GatewayStandIn.BASIC).getAsJsonObject().get("armtype").getAsInt();
    }

    /** The row at the position, null until it is laid out. */
    private View row(int position) {
        // scrollToPosition only requests a layout, and idling the looper performs it. After that,
        // findViewHolderForAdapterPosition finds a holder only if the row was laid out.
        mList.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = mList.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private boolean checked(View view, int id) {
        // A row that is not laid out counts as unchecked, so waitFor conditions may call this
        // before the list is ready.
        return view != null && ((RadioButton) view.findViewById(id)).isChecked();
    }

    private String text(int position, int id) {
        // Unlike checked, this fails on a row that is not laid out, so it is called only after a
        // waitFor has seen the list filled.
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }

    /** Rows: header, the two gateways, header, lock, alarm, door sensor, motion sensor, water sensor, header, two cameras. */
    @Test
    public void armsEveryGatewayAwayAndShowsWhatTheyReport() {
        open(0, 2);
        // Waiting for 12 items alone is not enough. Row 2 showing home, from the second gateway's
        // armtype 2, proves the reported states have arrived.
        AppHost.waitFor(() -> mList.getAdapter().getItemCount() == 12 && checked(row(2), R.id.rb_home_protect));
        assertTrue(checked(row(1), R.id.rb_home_dismiss_protect));
        // Positions follow the row order above: 1 and 2 are the gateways, 6 is the door sensor and
        // 8 is the water sensor.
        assertEquals("ZigBee网关", text(1, R.id.tv_gate_name));
        assertEquals("卧室网关", text(2, R.id.tv_gate_name));
        assertEquals("门窗磁", text(6, R.id.tv_device_name));
        assertEquals("卧室", text(6, R.id.tv_device_room));
        assertEquals("正常", text(6, R.id.tv_status_one));
        assertEquals("水浸传感器", text(8, R.id.tv_device_name));
        View all = mMain.findViewById(R.id.lay_radio_group);
        // With the gateways at 0 and 2, their states differ, so no button in the shared group is
        // checked.
        assertFalse(checked(all, R.id.rb_home_protect) || checked(all, R.id.rb_home_out_protect) || checked(all, R.id.rb_home_dismiss_protect));

        // The shared out button arms every gateway, so both rows must show out and both settings
        // must hold 1.
        all.findViewById(R.id.rb_home_out_protect).performClick();
        AppHost.waitFor(() -> checked(row(1), R.id.rb_home_out_protect) && checked(row(2), R.id.rb_home_out_protect));
        assertEquals(1, armtype(AppHost.gateway));
        assertEquals(1, armtype(AppHost.gateway2));
        assertTrue(checked(all, R.id.rb_home_out_protect));
    }

    @Test
    public void aGatewayRowDisarmsOnlyThatGateway() {
        open(1, 1);
        View all = mMain.findViewById(R.id.lay_radio_group);
        // Both gateways start at 1, so the shared group checks out once the states have loaded.
        AppHost.waitFor(() -> checked(all, R.id.rb_home_out_protect));

        // A row's dismiss button writes only its own gateway: the first goes to 0 and the second
        // keeps 1.
        row(1).findViewById(R.id.rb_home_dismiss_protect).performClick();
        //once the gateway reports, the two differ and no button above stays checked
        AppHost.waitFor(() -> !checked(all, R.id.rb_home_out_protect));
        assertFalse(checked(all, R.id.rb_home_dismiss_protect));
        assertEquals(0, armtype(AppHost.gateway));
        assertEquals(1, armtype(AppHost.gateway2));
        assertTrue(checked(row(1), R.id.rb_home_dismiss_protect));
        assertTrue(checked(row(2), R.id.rb_home_out_protect));
    }

    @Test
    public void aHomeWithoutDevicesOffersToAddOne() {
        // A freshly added account has no devices, so the tab shows the empty layout and hides the
        // shared radio group.
        AppHost.api.data.addAccount("13900000000", "123456");
        mMain = AppHost.login("13900000000", "123456");
        mMain.findViewById(R.id.rb_security).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, mMain.findViewById(R.id.lay_empty).getVisibility());
        assertEquals(View.GONE, mMain.findViewById(R.id.lay_radio_group).getVisibility());

        mMain.findViewById(R.id.tv_add_device).performClick();
        // getNextStartedActivity returns the intent the click started, without running that
        // activity.
        assertEquals(SelectDeviceTypeActivity.class.getName(),
                shadowOf(mMain).getNextStartedActivity().getComponent().getClassName());
    }
}
