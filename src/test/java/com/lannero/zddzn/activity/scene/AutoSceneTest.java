package com.lannero.zddzn.activity.scene;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lannero.zddzn.AppHost;
import com.lannero.zddzn.R;
import com.lannero.zddzn.standin.ApiData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Consumer;

/**
 * Automations and scenes on the demo gateway: 3 door sensor, 5 one-way switch (light).
 */
@RunWith(RobolectricTestRunner.class)
public class AutoSceneTest {

    @Before
    public void setUp() throws Exception {
        AppHost.setUp();
        AppHost.login(ApiData.DEMO_PHONE, ApiData.DEMO_PASSWORD);
    }

    @After
    public void tearDown() {
        AppHost.tearDown();
    }

    /** The automation screen, as device management's row opens it, with the gateway's lists shown. */
    private static AutoSceneActivity openList(int automations) {
        AutoSceneActivity list = Robolectric.buildActivity(AutoSceneActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AutoSceneActivity.class)).setup().get();
        AppHost.waitFor(() -> count(list, R.id.recycler) == automations);
        return list;
    }

    private static int count(Activity activity, int list) {
        return ((RecyclerView) activity.findViewById(list)).getAdapter().getItemCount();
    }

    private static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Brings up what {@code from} started for a result, lets {@code user} act on it, and hands the result back. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> void child(Activity from, Consumer<T> user) {
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        try {
            T child = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
            user.accept(child);
            shadowOf(from).receiveResult(intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void clickText(Activity activity, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        for (View view : activity.getWindow().getDecorView().findViewById(android.R.id.content).getTouchables()) {
            if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError("no " + text);
    }

    /** In the action editor: device row, its switch row, open or close, and an order (0 = default). */
    private static void setAction(AddActionActivity actions, int device, boolean open, int order) {
        RecyclerView devices = actions.findViewById(R.id.recycler);
        View parent = row(devices, device);
        row(parent.findViewById(R.id.recyclerView), 0).findViewById(open ? R.id.tv_light_open : R.id.tv_light_close).performClick();
        parent.findViewById(R.id.tv_trigger_order).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, order, order);
    }

    /** Creates an automation from the list screen: a trigger chosen by {@code trigger}, the light on. */
    private static void addAutomation(AutoSceneActivity list, String name, Consumer<AddTriggerEventActivity> trigger) {
        list.findViewById(R.id.tv_add_auto).performClick();
        AddAutoSceneActivity edit = AppHost.next(list);
        ((EditText) edit.findViewById(R.id.ed_scene_name)).setText(name);
        clickText(edit, "添加触发条件");
        child(edit, trigger);
        clickText(edit, "添加执行动作");
        child(edit, (AddActionActivity actions) -> {
            setAction(actions, 0, true, 0);
            actions.findViewById(R.id.lay_base_right).performClick();
        });
        edit.findViewById(R.id.lay_base_right).performClick();
    }

    @Test
    public void createsADeviceAndATimedAutomationAndListsThem() {
        AutoSceneActivity list = openList(0);
        addAutomation(list, "开门开灯", trigger -> {
            row(trigger.findViewById(R.id.recycler), 1).performClick();
            child(trigger, (AddTriggerEventConfigActivity config) -> {
                row(config.findViewById(R.id.recycler), 0).performClick();
                config.findViewById(R.id.lay_base_right).performClick();
            });
        });
        addAutomation(list, "早上开灯", trigger -> {
            trigger.findViewById(R.id.lay_time_setting).performClick();
            child(trigger, (AutoSceneTimingActivity timing) -> {
                android.widget.TimePicker picker = timing.findViewById(R.id.time_picker);
                picker.setCurrentHour(8);
                picker.setCurrentMinute(0);
                timing.findViewById(R.id.lay_base_right).performClick();
            });
        });
        AppHost.waitFor(() -> AppHost.gateway.links.size() == 2);
        JsonObject light = AppHost.gateway.links.values().iterator().next().getAsJsonArray("AC").get(0).getAsJsonObject();
        assertEquals(5, light.get("ZX").getAsInt());
        assertEquals(1, light.getAsJsonObject("SS").get("OF1").getAsInt());

        AutoSceneActivity again = openList(2);
        RecyclerView rows = again.findViewById(R.id.recycler);
        assertEquals("开门开灯", ((TextView) row(rows, 0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("门窗磁 门窗打开 触发场景", ((TextView) row(rows, 0).findViewById(R.id.tv_desc)).getText().toString());
        assertEquals("每天 08:00 触发场景", ((TextView) row(rows, 1).findViewById(R.id.tv_desc)).getText().toString());
    }
}
