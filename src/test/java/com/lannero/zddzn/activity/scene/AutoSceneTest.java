/*
 * Drives the automation and scene screens under Robolectric at a 360x640 dp size, logged in as the
 * demo account, and checks both what the screens show and the JSON that AppHost's gateway objects
 * end up holding: automations in links, scenes in scenes. Small helpers share the clicking.
 * openList builds a fresh list and waits for an automation count. addAutomation and newScene walk
 * the editors. setAction fills one device row. sheet and sceneMenu pick from the last choice
 * dialog. Each sub-editor is filled inside an AppHost.forResult callback typed by the activity
 * expected next, and the parent editor is used again only after that callback returns.
 */
package com.lannero.zddzn.activity.scene;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lannero.zddzn.AppHost;
import com.lannero.zddzn.R;
import com.lannero.zddzn.activity.MainActivity;
import com.lannero.zddzn.bean.local.AddSceneCanNormalEntity;
import com.lannero.zddzn.bean.local.EditActionBean;
import com.lannero.zddzn.bean.local.EditActionItemBean;
import com.lannero.zddzn.bean.local.HostBean;
import com.lannero.zddzn.standin.ApiData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.Consumer;

/**
 * Automations and scenes on the demo gateway: 3 door sensor, 5 one-way switch (light); on the second gateway the
 * temperature and humidity sensor 9 and the two-way switch 5; the demo home's wired light panel 吊灯.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class AutoSceneTest {
    /**
     * Set by setUp for each test; of the tests, only runsASceneThatSetsA485AirConditioner reads
     * it, to open a device screen from the main screen.
     */
    private MainActivity mMain;

    @Before
    public void setUp() throws Exception {
        AppHost.setUp();
        // Every screen built later in the test runs under this login, and the returned main screen
        // is kept in mMain.
        mMain = AppHost.login(ApiData.DEMO_PHONE, ApiData.DEMO_PASSWORD);
    }

    @After
    public void tearDown() {
        // Runs after each test, whatever it changed on the gateways or the API data.
        AppHost.tearDown();
    }

    /** The automation screen, as device management's row opens it, with the gateway's lists shown. */
    private static AutoSceneActivity openList(int automations) {
        // A new activity on each call, so the tests that call this again after saving check what a
        // freshly loaded screen shows, not an old adapter.
        AutoSceneActivity list = Robolectric.buildActivity(AutoSceneActivity.class).setup().get();
        // R.id.recycler holds only automations; scenes sit in R.id.recycler_scene and are counted
        // by sceneMenu.
        AppHost.waitFor(() -> count(list, R.id.recycler) == automations);
        return list;
    }

    /** The list's first row stands at its layout's height (dp) across the list's width. */
    private static void assertFullRow(Activity activity, int list, int dp) {
        RecyclerView rows = activity.findViewById(list);
        View row = AppHost.row(rows, 0);
        // The layout height in dp is turned into pixels by density and rounded, so with a density
        // of 2.0 a 64 dp row must be 128 px high.
        assertEquals(Math.round(dp * row.getResources().getDisplayMetrics().density), row.getHeight());
        // The row has to span the whole list width rather than wrap its content.
        assertEquals(rows.getWidth(), row.getWidth());
    }

    private static int count(Activity activity, int list) {
        // Counts adapter items, not laid-out children, so the result doesn't depend on how many
        // rows fit on the screen.
        return ((RecyclerView) activity.findViewById(list)).getAdapter().getItemCount();
    }

    /** Picks an item of the choice sheet shown last. */
    private static void sheet(int item) {
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.lay_content)).getChildAt(item).performClick();
    }

    /** In the action editor: device row, its switch row, open or close, and an order (0 = default). */
    private static void setAction(AddActionActivity actions, int device, boolean open, int order) {
        RecyclerView devices = actions.findViewById(R.id.recycler);
        // The adapter is awaited first, because the rows read below don't exist before it is set.
        AppHost.waitFor(() -> devices.getAdapter() != null);
        // Each device row nests its own RecyclerView of controls; the first of those holds the
        // open and close buttons for the switch.
        View parent = AppHost.row(devices, device);
        AppHost.row(parent.findViewById(R.id.recyclerView), 0).findViewById(open ? R.id.tv_light_open : R.id.tv_light_close).performClick();
        // The order field opens a choice sheet. Item 0 is the default, and item n shows as 第n个执行
        // in the scene editor: order 1 on 吊灯 gives 第1个执行.
        parent.findViewById(R.id.tv_trigger_order).performClick();
        sheet(order);
    }

    /** Creates an automation from the list screen: a trigger chosen by {@code trigger}, the light on. */
    private static void addAutomation(AutoSceneActivity list, String name, Consumer<AddTriggerEventActivity> trigger) {
        list.findViewById(R.id.tv_add_auto).performClick();
        // AppHost.next is used here to get the editor that the add click started.
        AddAutoSceneActivity edit = AppHost.next(list);
        ((EditText) edit.findViewById(R.id.ed_scene_name)).setText(name);
        // What kind of trigger it is (a device event or a time) is decided by the caller's
        // Consumer, which runs on the trigger screen.
        AppHost.clickText(edit, "添加触发条件");
        AppHost.forResult(edit, trigger);
        AppHost.clickText(edit, "添加执行动作");
        // Every automation made here switches device row 0 on, at the default order.
        AppHost.forResult(edit, (AddActionActivity actions) -> {
            setAction(actions, 0, true, 0);
            // lay_base_right is the right button of the title bar; every editor in these tests is
            // confirmed or saved through it.
            actions.findViewById(R.id.lay_base_right).performClick();
        });
        // Saving sends the automation to the gateway, and callers wait for it on
        // AppHost.gateway.links.
        edit.findViewById(R.id.lay_base_right).performClick();
    }

    @Test
    public void createsADeviceAndATimedAutomationAndListsThem() {
        // Starts from a gateway with no automations, so the two added below are the only ones.
        AutoSceneActivity list = openList(0);
        addAutomation(list, "开门开灯", trigger -> {
            // The sensor is picked by its shown name; the first event in its config list is the
            // one the list later describes as 门窗打开.
            AppHost.clickText(trigger, "[卧室]门窗磁");
            AppHost.forResult(trigger, (AddTriggerEventConfigActivity config) -> {
                AppHost.row(config.findViewById(R.id.recycler), 0).performClick();
                config.findViewById(R.id.lay_base_right).performClick();
            });
        });
        addAutomation(list, "早上开灯", trigger -> {
            // The time trigger is set to 8:00 on the picker and comes back in the list as 每天
            // 08:00.
            trigger.findViewById(R.id.lay_time_setting).performClick();
            AppHost.forResult(trigger, (AutoSceneTimingActivity timing) -> {
                android.widget.TimePicker picker = timing.findViewById(R.id.time_picker);
                picker.setCurrentHour(8);
                picker.setCurrentMinute(0);
                timing.findViewById(R.id.lay_base_right).performClick();
            });
        });
        // Both automations are saved on the first gateway, which holds the sensor and the switch
        // they use.
        AppHost.waitFor(() -> AppHost.gateway.links.size() == 2);
        // Takes whichever entry the map yields first. Both automations carry the same action, so
        // either one gives ZX 5 with OF1 set to 1.
        JsonObject light = AppHost.gateway.links.values().iterator().next().getAsJsonArray("AC").get(0).getAsJsonObject();
        assertEquals(5, light.get("ZX").getAsInt());
        assertEquals(1, light.getAsJsonObject("SS").get("OF1").getAsInt());

        // A fresh list must show both automations, in the order they were added.
        AutoSceneActivity again = openList(2);
        RecyclerView rows = again.findViewById(R.id.recycler);
        assertEquals("开门开灯", ((TextView) AppHost.row(rows, 0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("[卧室]门窗磁 门窗打开 触发场景", ((TextView) AppHost.row(rows, 0).findViewById(R.id.tv_desc)).getText().toString());
        assertEquals("每天 08:00 触发场景", ((TextView) AppHost.row(rows, 1).findViewById(R.id.tv_desc)).getText().toString());
        // Automation rows are checked at 64 dp; scene rows, in createsRunsEditsAndDeletesAScene,
        // at 48.
        assertFullRow(again, R.id.recycler, 64);
    }

    /** The gateway already holds automation 1: when the door sensor (3) opens, light (5) on. */
    private static AutoSceneActivity withAutomation() {
        // The map key and the JSON's ID are both 1, and it is put in before the list opens so the
        // screen loads it. JsonParser.parseString is lenient, which lets the unquoted keys and
        // single-quoted strings through.
        AppHost.gateway.links.put(1, com.google.gson.JsonParser.parseString("{ID:1,NM:'开门开灯',EB:1,"
                + "CL:[{ZX:3,TY:1}],AC:[{TY:1,ZX:5,SS:{OF1:1}}]}").getAsJsonObject());
        return openList(1);
    }

    private static AddAutoSceneActivity openAutomation(AutoSceneActivity list) {
        // The editor opens from the row's lay_edit view, not from a click on the row itself.
        AppHost.row(list.findViewById(R.id.recycler), 0).findViewById(R.id.lay_edit).performClick();
        return AppHost.next(list);
    }

    @Test
    public void switchesAnAutomationOffAndOn() {
        AutoSceneActivity list = withAutomation();
        // The same switch view is clicked twice, and each change must reach the gateway before the
        // next click: EB goes from 1 to 0 and back to 1.
        View state = AppHost.row(list.findViewById(R.id.recycler), 0).findViewById(R.id.switch_state);
        state.performClick();
        AppHost.waitFor(() -> AppHost.gateway.links.get(1).get("EB").getAsInt() == 0);
        state.performClick();
        AppHost.waitFor(() -> AppHost.gateway.links.get(1).get("EB").getAsInt() == 1);
    }

    @Test
    public void editsAnAutomationAndShowsTheChangeOnReopening() {
        // Opens the editor on the automation put into links by withAutomation.
        AddAutoSceneActivity edit = openAutomation(withAutomation());
        ((EditText) edit.findViewById(R.id.ed_scene_name)).setText("开门关灯");
        AppHost.clickText(edit, "添加执行动作");
        AppHost.forResult(edit, (AddActionActivity actions) -> {
            // Row 0 is set to close here, and the reopened editor must show 客厅灯 关闭.
            setAction(actions, 0, false, 0);
            actions.findViewById(R.id.lay_base_right).performClick();
        });
        edit.findViewById(R.id.lay_base_right).performClick();
        AppHost.waitFor(() -> "开门关灯".equals(AppHost.gateway.links.get(1).get("NM").getAsString()));

        // A count of 1 shows that the edit updated automation 1 rather than adding a second.
        AutoSceneActivity list = openList(1);
        assertEquals("开门关灯", ((TextView) AppHost.row(list.findViewById(R.id.recycler), 0).findViewById(R.id.tv_title)).getText().toString());
        AddAutoSceneActivity again = openAutomation(list);
        // AppHost.shown checks that the editor reads back the closing action saved above.
        AppHost.shown(again, "[客厅]客厅灯 关闭");
    }

    @Test
    public void deletesAnAutomation() {
        AutoSceneActivity list = withAutomation();
        // Deleting is done from inside the editor; the gateway's links must then be empty.
        AppHost.clickText(openAutomation(list), "删除自动化");
        AppHost.waitFor(() -> AppHost.gateway.links.isEmpty());
        // A fresh list must then load with no automations.
        openList(0);
    }

    @Test
    public void refusesAnAutomationWithoutAName() {
        AutoSceneActivity list = withAutomation();
        AddAutoSceneActivity edit = openAutomation(list);
        ((EditText) edit.findViewById(R.id.ed_scene_name)).setText(" ");
        // A name that is only a space counts as no name. The save is refused with a toast, and the
        // gateway keeps 开门开灯.
        edit.findViewById(R.id.lay_base_right).performClick();
        assertEquals("请输入自动化名称!", ShadowToast.getTextOfLatestToast());
        assertEquals("开门开灯", AppHost.gateway.links.get(1).get("NM").getAsString());
    }

    /** Picks an item of the scene's menu (0 run, 1 edit) on the list screen. */
    private static void sceneMenu(AutoSceneActivity list, int item) {
        // Waits for exactly one scene row, which is how many scenes every caller has.
        AppHost.waitFor(() -> count(list, R.id.recycler_scene) == 1);
        // Clicking the row brings up the menu sheet that sheet(item) then picks from.
        AppHost.row(list.findViewById(R.id.recycler_scene), 0).performClick();
        sheet(item);
    }

    /** A new scene from the list screen, named, its action editor opened. */
    private static EditSceneActivity newScene(AutoSceneActivity list, String name) {
        list.findViewById(R.id.tv_add_scene).performClick();
        EditSceneActivity edit = AppHost.next(list);
        // Runs the main looper's pending tasks before the name is typed, so anything the editor
        // posted while starting has already run.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) edit.findViewById(R.id.et_scene_name)).setText(name);
        // The hint text opens the action editor, and callers fill it through AppHost.forResult.
        AppHost.clickText(edit, "点击这里添加、修改场景执行动作");
        return edit;
    }

    @Test
    public void createsRunsEditsAndDeletesAScene() {
        AutoSceneActivity list = openList(0);
        EditSceneActivity edit = newScene(list, "回家");
        AppHost.forResult(edit, (AddActionActivity actions) -> {
            // Row 2 (吊灯) runs first and row 0 (客厅灯) second; the editor lists them with 第1个执行 and
            // 第2个执行.
            setAction(actions, 2, true, 1);
            setAction(actions, 0, true, 2);
            actions.findViewById(R.id.lay_base_right).performClick();
        });
        AppHost.shown(edit, "[客厅]客厅灯 打开 第2个执行");
        AppHost.shown(edit, "[客厅]吊灯 打开 第1个执行");
        edit.findViewById(R.id.lay_base_right).performClick();
        // Scenes are kept in gateway.scenes, apart from the automations in links.
        AppHost.waitFor(() -> AppHost.gateway.scenes.size() == 1);

        // Menu item 0 runs the scene. The gateway's sub-device 5 and the first light of the wired
        // panel must both come on.
        sceneMenu(list = openList(0), 0);
        assertFullRow(list, R.id.recycler_scene, 48);
        // The panel's host record is read from the API data so its light status can be checked.
        ApiData.Host panel = AppHost.api.data.host(0, "A4:C1:38:10:00:01");
        AppHost.waitFor(() -> AppHost.gateway.sub(5).ss.get("OF1").getAsInt() == 1 && panel.lightList.get(0).status);

        // Menu item 1 opens the scene editor with the saved actions.
        sceneMenu(list, 1);
        EditSceneActivity again = AppHost.next(list);
        AppHost.shown(again, "[客厅]吊灯 打开 第1个执行");
        ((EditText) again.findViewById(R.id.et_scene_name)).setText("离家");
        again.findViewById(R.id.lay_base_right).performClick();
        // There is a single scene, so the first value of scenes is the renamed one.
        AppHost.waitFor(() -> "离家".equals(AppHost.gateway.scenes.values().iterator().next().get("NM").getAsString()));

        // Opens a new list to reach the renamed scene's editor; deleting there must empty
        // gateway.scenes.
        sceneMenu(list = openList(0), 1);
        AppHost.clickText(AppHost.next(list), "删除场景");
        AppHost.waitFor(() -> AppHost.gateway.scenes.isEmpty());
    }

    /**
     * Two gateways: an automation triggered by the second gateway's sensor is offered only that gateway's switch and
     * none of the first gateway's scenes; a scene's switches all stand on one gateway, and its editor then offers no
     * other gateway's switch.
     */
    @Test
    public void anAutomationOrASceneHoldsTheSwitchesOfOneGateway() {
        // A scene with no actions on the first gateway. The automation built below is triggered on
        // the second gateway, so it must not be offered this scene.
        AppHost.gateway.scenes.put(1, com.google.gson.JsonParser.parseString("{ID:1,NM:'晚安模式',AC:[]}").getAsJsonObject());
        AutoSceneActivity list = openList(0);
        // Waits for the scene row so that the 没有可以关联的场景 toast below can't come from scenes that
        // haven't loaded yet.
        AppHost.waitFor(() -> count(list, R.id.recycler_scene) == 1);
        list.findViewById(R.id.tv_add_auto).performClick();
        AddAutoSceneActivity edit = AppHost.next(list);
        ((EditText) edit.findViewById(R.id.ed_scene_name)).setText("冷了开灯");
        AppHost.clickText(edit, "添加触发条件");
        AppHost.forResult(edit, (AddTriggerEventActivity trigger) -> {
            AppHost.clickText(trigger, "[书房]温湿度传感器");
            AppHost.forResult(trigger, (AddTmpTriggerEventConfigActivity config) -> {
                // The high-temperature box is checked and its seekbar set to 32, which the editor
                // shows as 温度高于32℃.
                config.findViewById(R.id.box_tmp_high).performClick();
                ((android.widget.SeekBar) config.findViewById(R.id.seekbar_tmp_high)).setProgress(32);
                config.findViewById(R.id.lay_base_right).performClick();
            });
        });
        AppHost.shown(edit, "[书房]温湿度传感器 温度高于32℃");
        AppHost.clickText(edit, "关联场景");
        // The only scene is on the first gateway, so 关联场景 finds none it can link.
        assertEquals("没有可以关联的场景!", ShadowToast.getTextOfLatestToast());
        AppHost.clickText(edit, "添加执行动作");
        AppHost.forResult(edit, (AddActionActivity actions) -> {
            setAction(actions, 0, true, 0);
            // With a trigger on the second gateway, action row 0 is that gateway's two-way switch,
            // not the first gateway's light.
            assertEquals("[书房]二路开关", AppHost.text(actions, R.id.tv_device_name));
            actions.findViewById(R.id.lay_base_right).performClick();
        });
        edit.findViewById(R.id.lay_base_right).performClick();
        // The automation is saved on gateway2, the one its trigger sensor is on.
        AppHost.waitFor(() -> AppHost.gateway2.links.size() == 1);
        assertEquals(5, AppHost.gateway2.links.values().iterator().next().getAsJsonArray("AC").get(0).getAsJsonObject().get("ZX").getAsInt());

        EditSceneActivity scene = newScene(list, "全屋开灯");
        AppHost.forResult(scene, (AddActionActivity actions) -> {
            setAction(actions, 0, true, 0);
            setAction(actions, 1, false, 0);
            actions.findViewById(R.id.lay_base_right).performClick();
            // Rows 0 and 1 are on different gateways, so the first confirm is refused. Clicking
            // row 1's lay_choose drops it, and the second confirm goes through with 客厅灯 alone.
            assertEquals("只能选择同一个网关的设备!", ShadowToast.getTextOfLatestToast());
            AppHost.row(actions.findViewById(R.id.recycler), 1).findViewById(R.id.lay_choose).performClick();
            actions.findViewById(R.id.lay_base_right).performClick();
        });
        AppHost.shown(scene, "[客厅]客厅灯 打开");
        AppHost.clickText(scene, "点击这里添加、修改场景执行动作");
        AppHost.forResult(scene, (AddActionActivity actions) -> {
            RecyclerView devices = actions.findViewById(R.id.recycler);
            AppHost.waitFor(() -> devices.getAdapter() != null);
            // In the first pass, row 1 held a switch of the other gateway; now 吊灯 is there, so
            // that switch is no longer offered.
            assertEquals("[客厅]吊灯", ((TextView) AppHost.row(devices, 1).findViewById(R.id.tv_device_name)).getText().toString());
        });
    }

    /**
     * The 485 host's indoor unit (its first 485 device, after the home's ZigBee switches and panels) set to heat at low
     * speed; the scene reopened shows the action.
     */
    @Test
    public void runsASceneThatSetsA485AirConditioner() {
        EditSceneActivity edit = newScene(openList(0), "制热");
        AppHost.forResult(edit, (AddActionActivity actions) -> {
            RecyclerView devices = actions.findViewById(R.id.recycler);
            AppHost.waitFor(() -> devices.getAdapter() != null);
            // Row 6 may be off screen at 640 dp, so it is scrolled into view before AppHost.row
            // reads it.
            devices.scrollToPosition(6);
            View air = AppHost.row(devices, 6);
            assertEquals("[影音室]中央空调(1-1)", ((TextView) air.findViewById(R.id.tv_device_name)).getText().toString());
            View controls = AppHost.row(air.findViewById(R.id.recyclerView), 0);
            // The unit's controls are in the nested list's first row: heat mode and low fan speed
            // are picked, and the temperature is left at the 30 it shows.
            controls.findViewById(R.id.lay_air_mode_hot).performClick();
            controls.findViewById(R.id.lay_air_clound_speed_low).performClick();
            actions.findViewById(R.id.lay_base_right).performClick();
        });
        AppHost.shown(edit, "[影音室]中央空调 打开,制热,低速,温度:30");
        edit.findViewById(R.id.lay_base_right).performClick();
        AppHost.waitFor(() -> AppHost.gateway.scenes.size() == 1);

        AutoSceneActivity scenes = openList(0);
        sceneMenu(scenes, 0);
        // Opens, from the main screen, the device screen that lists the host's air-conditioning
        // units.
        Activity air = AppHost.open(mMain, 3, 4);
        RecyclerView units = air.findViewById(R.id.recycler);
        // The first unit must show the scene's settings, and the second must stay off.
        AppHost.waitFor(() -> units.getChildCount() == 4
                && "运行中,制热,低速,30℃".equals(((TextView) units.getChildAt(0).findViewById(R.id.tv_device_status)).getText().toString()));
        assertEquals("已关机", ((TextView) units.getChildAt(1).findViewById(R.id.tv_device_status)).getText().toString());
        sceneMenu(scenes, 1);
        // Reopening the scene must show the same action text that was saved.
        AppHost.shown(AppHost.next(scenes), "[影音室]中央空调 打开,制热,低速,温度:30");
    }

    /** The projector opened and a dimmer (added to 影音室) tapped at half its slider, as the new scene shows them. */
    @Test
    public void aSceneShowsTheProjectorAndTheDimmerAsSet() {
        // host(104, null) is taken as the projector, and addHost creates a new record for the
        // dimmer under its own address.
        ApiData.Host projector = AppHost.api.data.host(104, null), dimmer = AppHost.api.data.addHost("C0:FF:EE:00:00:12");
        dimmer.hostId = 106; //a demo host: the next test's reset drops it
        dimmer.hostType = 18;
        dimmer.hostName = "调光灯";
        // Putting the dimmer in the projector's home and room makes both of them list under [影音室].
        dimmer.homeId = projector.homeId;
        ApiData.putInRoom(dimmer, AppHost.api.data.room(projector.homeId, projector.roomId));
        EditSceneActivity edit = newScene(openList(0), "观影");
        AppHost.forResult(edit, (AddActionActivity actions) -> {
            RecyclerView devices = actions.findViewById(R.id.recycler);
            AppHost.waitFor(() -> devices.getAdapter() != null);
            // Rows are scrolled into view before they are read; row 5 is switched on, and row 10
            // is the dimmer's.
            devices.scrollToPosition(5);
            setAction(actions, 5, true, 0);
            devices.scrollToPosition(10);
            // A tap at half the seekbar's width is what the editor shows as 亮度:50.
            AppHost.tap(AppHost.row(AppHost.row(devices, 10).findViewById(R.id.recyclerView), 0).findViewById(R.id.seekbar_ajust_light), 0.5f);
            actions.findViewById(R.id.lay_base_right).performClick();
        });
        AppHost.shown(edit, "[影音室]投影仪 打开");
        AppHost.shown(edit, "[影音室]调光灯 打开,亮度:50");
    }

    /** A saved panel action's items, one of them null, rebuild the panel's entry; an item's copy keeps the unit's settings. */
    @Test
    public void rebuildsAndCopiesSavedActionItems() {
        HostBean panel = new HostBean();
        panel.setHostType(4);
        EditActionItemBean light = new EditActionItemBean(2, "吊灯", true);
        light.setRunMode(8);
        light.setSpeed(4);
        light.setCloundAnger(2);
        light.setColdProtectEnable(true);
        light.setTemp(26);
        EditActionBean saved = new EditActionBean();
        saved.setHasConfig(true);
        saved.setActionList(new ArrayList<>(Arrays.asList(null, light)));
        // The list's first item is null, yet findConfig(0) must still come back with the light's
        // key 2.
        assertEquals(2, new AddSceneCanNormalEntity(panel, saved, null).findConfig(0).getKey());
        EditActionItemBean copy = light.clone();
        // The five values are compared as one list, so a failure shows all of them at once; the
        // clone must keep each setting of the original.
        assertEquals(Arrays.asList(8, 4, 2, 26, true), Arrays.asList(copy.getRunMode(), copy.getSpeed(), copy.getCloundAnger(), copy.getTemp(), copy.isColdProtectEnable()));
    }
}
