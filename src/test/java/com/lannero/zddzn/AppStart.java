/*
 * Drives the app through one long Robolectric test on a fixed 360x640dp xhdpi screen with native
 * graphics, so every screen it reaches is drawn and saved as a numbered PNG. The test walks
 * screens in a set order: it clicks a view on the current activity, takes the screen that the
 * click opened from AppHost.next, and often waits with AppHost.waitFor on the views' contents
 * before saving. Every show call shares the counter mScreen, so file names follow the order of the
 * visits. chooseRoom and controlDevices are steps taken out of that walk, and they depend on the
 * login and the device additions made before them.
 */
package com.lannero.zddzn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.lannero.zddzn.activity.MainActivity;
import com.lannero.zddzn.activity.home.HomeManageActivity;
import com.lannero.zddzn.activity.home.HomeSettingActivity;
import com.lannero.zddzn.activity.home.MemberManageActivity;
import com.lannero.zddzn.activity.user.DeviceManageAndConfigActivity;
import com.lannero.zddzn.activity.user.SplashActivity;
import com.lannero.zddzn.standin.ApiData;
import com.lannero.zddzn.utils.MqttHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The app's start (mvn -B test -Pstart): starts the stand-ins, launches the launcher screen as
 * the device would, opens the register (and its privacy page) and forgot-password screens from the
 * login screen, logs in with the stand-in server's demo account, visits the home tab (the weather
 * and the rooms), the weather screen, adds a ZigBee device and a wired gateway, opens and switches
 * the control screen of each device of the study and the 影音室, opens the security
 * tab and a camera's settings with the screens they open, adds a camera (its home chosen), visits the Me tab, the homes, the settings and device management with the screens they
 * open (automations and scenes with their editors among them), starts again with the saved account,
 * and saves each screen under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    /**
     * Counts the screens saved so far. show increments it before formatting, so the first file
     * gets 01, and the two-digit padding keeps the names in visit order when sorted, up to 99
     * screens.
     */
    private int mScreen;

    private void show(Activity activity) throws Exception {
        // For example, the first call, made on the splash screen, gives 01-SplashActivity. The
        // full class name is only printed to the console.
        String name = String.format("%02d-%s", ++mScreen, activity.getClass().getSimpleName());
        System.out.println("screen: " + activity.getClass().getName() + " -> target/screens/" + name + ".png");
        AppHost.screenshot(activity, name);
    }

    private Activity launch() throws Exception {
        // Builds the same MAIN/LAUNCHER intent a home screen sends, so SplashActivity starts as it
        // does on a device.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        show(splash);
        // idleFor moves the paused main looper's clock forward one second and runs every message
        // due in that time, so the splash's delayed work has run before AppHost.next is asked for
        // the screen that follows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The caller decides what the returned screen is: start treats the first result as the
        // login screen, and the second is only saved.
        return AppHost.next(splash);
    }

    /** Shows the room chooser once it lists the home's four rooms, and picks the room at the position. */
    private void chooseRoom(Activity choose, int room) throws Exception {
        // The wait counts the list's drawn rows, so the chooser is saved only once all four rooms
        // are on it.
        AppHost.waitFor(() -> ((ListView) choose.findViewById(R.id.list_room)).getChildCount() == 4);
        show(choose);
        // 4 is passed on as the row count, and room as the position to pick. start picks 1 for the
        // plug and 0 for the wired gateway.
        AppHost.chooseRoom(choose, 4, room);
    }

    /**
     * Opens each device of the study (ZigBee: a light, a four-way light, a colour-temperature light, a
     * switch, a plug, a metering plug, a curtain, a temperature-humidity sensor) and of the 影音室 (wired:
     * the gateway's panels, a light panel, curtains, a projector, an air conditioner) from the home list,
     * switches it on (the curtains: open) and shows it.
     */
    private void controlDevices(MainActivity main) throws Exception {
        System.out.println("device control: the study's ZigBee devices, the wired hosts of the 影音室, each switched on:");
        for (int position = 0; position < 8; position++) {
            Activity device = AppHost.open(main, 2, position);
            // Position 6, the curtain, is switched through R.id.img, while every other device is
            // switched through lay_body.
            View on = device.findViewById(position == 6 ? R.id.img : R.id.lay_body);
            // The null check still lets a device screen without that view be saved, unswitched.
            if (on != null) on.performClick();
            // settle(500) gives the switch's result time to reach the screen before it is saved.
            AppHost.settle(500);
            show(device);
            // Closes the device screen, so the next AppHost.open starts again from main.
            AppHost.closeOpened();
        }
        // One entry per host of room 3, in list order. 0 means nothing is clicked, so the gateway
        // is only shown. lay_item is used for the light panel and the air conditioner, and
        // img_control for the curtains and the projector.
        int[] keys = {0, R.id.lay_item, R.id.img_control, R.id.img_control, R.id.lay_item};
        for (int position = 0; position < keys.length; position++) {
            Activity host = AppHost.open(main, 3, position);
            RecyclerView list = host.findViewById(R.id.recycler);
            AppHost.waitFor(() -> list.getChildCount() > 0);
            // Most hosts are switched through their first row. The projector (position 3) uses its
            // third row, which CanHostControlTest shows to be its on key.
            if (keys[position] != 0) list.getChildAt(position == 3 ? 2 : 0).findViewById(keys[position]).performClick();
            // The air conditioner first has its unit picked through lay_item above, and then
            // tv_air_open switches it on. CanHostControlTest shows that tv_air_open does nothing
            // before a unit is picked.
            if (position == 4) host.findViewById(R.id.tv_air_open).performClick();
            AppHost.settle(500);
            show(host);
            AppHost.closeOpened();
        }
        System.out.println("the living room's door lock and sound-and-light alarm, with the alarm's links and the devices it can link:");
        for (int position = 0; position < 2; position++) {
            // Room 0's first two devices are the lock and the alarm. Only position 1, the alarm,
            // also has its link screens opened.
            Activity device = AppHost.open(main, 0, position);
            AppHost.settle(500);
            show(device);
            if (position == 1) {
                // The title bar's right button opens the alarm's links.
                device.findViewById(R.id.lay_base_right).performClick();
                Activity link = AppHost.next(device);
                AppHost.settle(500);
                show(link);
                //the devices it can link: the lock and sensors of the alarm's own gateway
                link.findViewById(R.id.float_button).performClick();
                show(AppHost.next(link));
            }
            AppHost.closeOpened();
        }
    }

    @Test
    public void start() throws Exception {
        // Runs before any screen is launched, since login and the device steps need AppHost.api
        // and AppHost.broker, whose address and port are printed next.
        AppHost.setUp();
        System.out.println("API server " + AppHost.api.url() + ", MQTT broker 127.0.0.1:" + AppHost.broker.getPort());
        Activity login = launch();
        show(login);
        login.findViewById(R.id.tv_register).performClick();
        Activity register = AppHost.next(login);
        show(register);
        register.findViewById(R.id.tv_privacy).performClick();
        show(AppHost.next(register));
        // The click goes to login directly although register's screens were opened after it,
        // because Robolectric drives each activity object on its own.
        login.findViewById(R.id.tv_forget).performClick();
        show(AppHost.next(login));
        // typeLogin fills in the demo phone and password and submits them. The screen it leads to
        // is the main screen.
        MainActivity main = AppHost.next(AppHost.typeLogin(login, ApiData.DEMO_PHONE, ApiData.DEMO_PASSWORD));
        //MqttHelper asks MQTTManager without replacing its callback (getInstance(null) would drop the gateway replies)
        AppHost.waitFor(() -> MqttHelper.getInstance().isConnect());
        System.out.println("logged in as " + ApiData.DEMO_PHONE + ", MQTT connected");
        // Waits for both the weather text and a room-0 row reading 门锁 在线, so the home tab is saved
        // with its weather and the lock's state.
        AppHost.waitFor(() -> ((TextView) main.findViewById(R.id.tv_temp)).length() > 0 && AppHost.rows(main, 0).contains("门锁 在线"));
        System.out.println("home tab: the weather here, the rooms and their devices " + AppHost.rows(main, 0));
        show(main);
        main.findViewById(R.id.lay_weather).performClick();
        Activity weather = AppHost.next(main);
        AppHost.waitFor(() -> ((TextView) weather.findViewById(R.id.tv_out_tmp)).length() > 0);
        show(weather);

        System.out.println("add a device: a ZigBee plug waiting to pair joins, and goes to the bedroom");
        // The gateway is told to offer the plug before the add screen opens, so the plug is
        // already waiting when the ZigBee list's row 2 is picked.
        AppHost.gateway.waitToPair(0x43, "00158D00000000D1", "插座");
        main.findViewById(R.id.iv_right_add).performClick();
        Activity select = AppHost.next(main);
        show(select);
        AppHost.row(select.findViewById(R.id.recycler_zigbee), 2).performClick();
        chooseRoom(AppHost.next(select), 1);
        System.out.println("add a wired gateway by its MAC, to the home chosen in the pop-up, in the living room");
        // Row 0 of the device-type list is the wired gateway. The MAC is typed into the screen
        // this returns.
        Activity add = AppHost.addDevice(main, R.id.recycler_type, 0);
        AppHost.type(add, R.id.ed_mac, "A1:B2:C3:D4:E5:F7");
        show(add);
        add.findViewById(R.id.btn_add).performClick();
        // Picks the first home in the pop-up that btn_add opens.
        AppHost.chooseHome(0);
        chooseRoom(AppHost.next(add), 0);
        AppHost.pullDown(main.findViewById(R.id.refresh));
        // Five rows in room 0 show that the new gateway has joined it after the pull-down refresh.
        AppHost.waitFor(() -> AppHost.rows(main, 0).size() == 5);
        System.out.println("home tab after pulling down: " + AppHost.rows(main, 0) + AppHost.rows(main, 1));
        show(main);
        controlDevices(main);
        main.findViewById(R.id.rb_security).performClick();
        // The security tab's list exists only after the tab switch, hence the null check before
        // its adapter is read. Its 12 items are the gateways, security devices and cameras.
        AppHost.waitFor(() -> main.findViewById(R.id.recycler) != null
                && ((RecyclerView) main.findViewById(R.id.recycler)).getAdapter().getItemCount() == 12);
        System.out.println("security tab: the home's gateways, security devices and cameras");
        RecyclerView security = main.findViewById(R.id.recycler);
        // Scrolls to the last item so the cameras at the end are laid out. Otherwise
        // findViewHolderForAdapterPosition(10) below would have no view holder to return.
        security.scrollToPosition(11);
        show(main);
        System.out.println("the first camera's settings and the screens its rows open:");
        security.findViewHolderForAdapterPosition(10).itemView.findViewById(R.id.btn_ys_setting).performClick();
        Activity camera = AppHost.next(main);
        show(camera);
        // Each of the four settings rows opens its own screen. Each is saved, and the next click
        // goes back to the camera screen.
        for (int row : new int[]{R.id.lay_device_record_setting, R.id.lay_device_alarm_play, R.id.lay_device_sensitivity, R.id.lay_device_storage}) {
            camera.findViewById(row).performClick();
            show(AppHost.next(camera));
        }

        System.out.println("add a camera: the Wi-Fi steps, then 确定 hands the server each camera's chosen home:");
        // Goes back to the home tab, whose add button is used by addDevice. Row 1 of the type list
        // is the camera.
        main.findViewById(R.id.rb_home).performClick();
        Activity step = AppHost.addDevice(main, R.id.recycler_type, 1);
        // Two Wi-Fi step screens are passed with the title bar's right button. The third step
        // carries btnFinish.
        for (int i = 0; i < 2; i++) {
            show(step);
            step.findViewById(R.id.lay_base_right).performClick();
            step = AppHost.next(step);
        }
        show(step);
        step.findViewById(R.id.btnFinish).performClick();
        Activity cameraHomes = AppHost.next(step);
        // Waits for two rows, one per camera, each showing the home chosen for it.
        AppHost.waitFor(() -> ((RecyclerView) cameraHomes.findViewById(R.id.recycler)).getChildCount() == 2);
        show(cameraHomes);
        cameraHomes.findViewById(R.id.lay_base_right).performClick();
        // The walk goes on only after the screen has closed itself following 确定.
        AppHost.waitFor(cameraHomes::isFinishing);

        System.out.println("the Me tab, the homes, a home's members and invite codes, adding a home and a member:");
        main.findViewById(R.id.rb_mine).performClick();
        AppHost.waitFor(() -> main.findViewById(R.id.recyclerView) != null);
        RecyclerView rows = main.findViewById(R.id.recyclerView);
        // The Me tab's six rows: the walk opens row 2 (homes), row 5 (settings) and row 0 (device
        // management).
        AppHost.waitFor(() -> rows.getChildCount() == 6);
        show(main);
        main.findViewById(R.id.lay_user_header).performClick();
        show(AppHost.next(main));
        rows.getChildAt(2).performClick();
        HomeManageActivity homes = AppHost.next(main);
        RecyclerView homeRows = homes.findViewById(R.id.recyclerView);
        AppHost.waitFor(() -> homeRows.getChildCount() > 0);
        show(homes);
        // On the homes screen, the right button opens the add-home screen and the first home's row
        // opens its members.
        homes.findViewById(R.id.lay_base_right).performClick();
        show(AppHost.next(homes));
        homeRows.getChildAt(0).performClick();
        MemberManageActivity members = AppHost.next(homes);
        AppHost.waitFor(() -> ((RecyclerView) members.findViewById(R.id.recyclerView)).getChildCount() > 0);
        show(members);
        members.findViewById(R.id.lay_base_right).performClick();
        show(AppHost.next(members));

        System.out.println("settings: check for update, about, the server row (ten taps), maintenance mode (five taps):");
        // meRow clicks Me row 5 and hands back the settings screen, typed by the explicit type
        // argument.
        HomeSettingActivity settings = AppHost.<HomeSettingActivity>meRow(main, 5).get();
        show(settings);
        // Keeps the latest toast so that the wait below ends only when the version check posts a
        // new one. Comparing against a null earlier value also works when no toast has been shown
        // yet.
        Toast earlier = ShadowToast.getLatestToast();
        settings.findViewById(R.id.lay_check_version).performClick();
        AppHost.waitFor(() -> ShadowToast.getLatestToast() != earlier);
        System.out.println("check for update: " + ShadowToast.getTextOfLatestToast());
        settings.findViewById(R.id.lay_abort).performClick();
        show(AppHost.next(settings));
        // Ten taps on lay_out come before lay_server_setting is clicked, and the settings screen
        // is saved between them to show it after the taps.
        for (int i = 0; i < 10; i++) {
            settings.findViewById(R.id.lay_out).performClick();
        }
        show(settings);
        settings.findViewById(R.id.lay_server_setting).performClick();
        show(AppHost.next(settings));
        // Five taps on lay_server. The result is read from the latest toast, not from a screen.
        for (int i = 0; i < 5; i++) {
            settings.findViewById(R.id.lay_server).performClick();
        }
        System.out.println("five taps on the server row: " + ShadowToast.getTextOfLatestToast());

        System.out.println("device management: diagnosis, gateway upgrade, maintenance:");
        DeviceManageAndConfigActivity manage = AppHost.<DeviceManageAndConfigActivity>meRow(main, 0).get();
        RecyclerView manageRows = manage.findViewById(R.id.recycler);
        // Five rows: 1 opens the diagnosis, 2 the gateway upgrade, 4 maintenance and 0 the
        // automations.
        AppHost.waitFor(() -> manageRows.getChildCount() == 5);
        show(manage);
        manageRows.getChildAt(1).performClick();
        Activity diagnosis = AppHost.next(manage);
        RecyclerView states = diagnosis.findViewById(R.id.recycler);
        // Row 1's value reading 在线 marks that the device state has arrived, so the diagnosis is
        // not saved empty.
        AppHost.waitFor(() -> states.getChildCount() > 1
                && "在线".equals(((TextView) states.getChildAt(1).findViewById(R.id.tv_value)).getText().toString()));
        show(diagnosis);
        manageRows.getChildAt(2).performClick();
        Activity upgrade = AppHost.next(manage);
        RecyclerView gates = upgrade.findViewById(R.id.recycler);
        // Waits until the first gateway's current version no longer ends with --, so the
        // screenshot is not taken while it shows --.
        AppHost.waitFor(() -> gates.getChildCount() > 0
                && !((TextView) gates.getChildAt(0).findViewById(R.id.tv_current_version)).getText().toString().endsWith("--"));
        show(upgrade);
        manageRows.getChildAt(4).performClick();
        show(AppHost.next(manage));
        System.out.println("automations and scenes: the editors, a trigger by a device or a time, actions:");
        manageRows.getChildAt(0).performClick();
        Activity auto = AppHost.next(manage);
        show(auto);
        auto.findViewById(R.id.tv_add_auto).performClick();
        Activity addAuto = AppHost.next(auto);
        show(addAuto);
        AppHost.clickText(addAuto, "添加触发条件");
        Activity trigger = AppHost.next(addAuto);
        show(trigger);
        // The door-window sensor's label opens its own condition screen. The time setting below is
        // then opened from the same trigger screen.
        AppHost.clickText(trigger, "[卧室]门窗磁");
        show(AppHost.next(trigger));
        trigger.findViewById(R.id.lay_time_setting).performClick();
        show(AppHost.next(trigger));
        // The action is added from the automation editor, which is still open under the trigger
        // screens.
        AppHost.clickText(addAuto, "添加执行动作");
        show(AppHost.next(addAuto));
        auto.findViewById(R.id.tv_add_scene).performClick();
        show(AppHost.next(auto));

        System.out.println("next start, with the saved account:");
        // A second launch goes through a new SplashActivity with the saved account, and mScreen
        // keeps counting from where the walk left off.
        show(launch());
        AppHost.tearDown();
    }
}
