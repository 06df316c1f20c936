package com.lannero.zddzn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannero.zddzn.activity.MainActivity;
import com.lannero.zddzn.activity.user.SplashActivity;
import com.lannero.zddzn.core.MQTTManager;
import com.lannero.zddzn.fragment.mian.HomeFragmentTest;
import com.lannero.zddzn.standin.ApiData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/**
 * The app's start (mvn -B test -Pstart): starts the stand-ins, launches the launcher screen as
 * the device would, opens the register (and its privacy page) and forgot-password screens from the
 * login screen, logs in with the stand-in server's demo account (the home tab with the weather and
 * the rooms, the weather screen, adding a ZigBee device and a wired gateway), starts again with the
 * saved account, and saves each screen under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    private int mScreen;

    private void show(Activity activity) throws Exception {
        String name = String.format("%02d-%s", ++mScreen, activity.getClass().getSimpleName());
        System.out.println("screen: " + activity.getClass().getName() + " -> target/screens/" + name + ".png");
        AppHost.screenshot(activity, name);
    }

    private Activity launch() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(org.robolectric.RuntimeEnvironment.getApplication(), SplashActivity.class);
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        show(splash);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return AppHost.next(splash);
    }

    private void chooseRoom(Activity choose, int room) throws Exception {
        ListView rooms = choose.findViewById(R.id.list_room);
        AppHost.waitFor(() -> rooms.getChildCount() > room);
        show(choose);
        rooms.performItemClick(rooms.getChildAt(room), room, room);
        AppHost.waitFor(choose::isFinishing);
    }

    @Test
    public void start() throws Exception {
        AppHost.setUp();
        System.out.println("API server " + AppHost.api.url() + ", MQTT broker 127.0.0.1:" + AppHost.broker.getPort());
        Activity login = launch();
        show(login);
        login.findViewById(R.id.tv_register).performClick();
        Activity register = AppHost.next(login);
        show(register);
        register.findViewById(R.id.tv_privacy).performClick();
        show(AppHost.next(register));
        login.findViewById(R.id.tv_forget).performClick();
        show(AppHost.next(login));
        ((EditText) login.findViewById(R.id.et_phone)).setText(ApiData.DEMO_PHONE);
        ((EditText) login.findViewById(R.id.et_password)).setText(ApiData.DEMO_PASSWORD);
        login.findViewById(R.id.bt_login).performClick();
        MainActivity main = AppHost.next(login);
        AppHost.waitFor(() -> MQTTManager.getInstance(null).isConnect());
        System.out.println("logged in as " + ApiData.DEMO_PHONE + ", MQTT connected");
        AppHost.waitFor(() -> ((TextView) main.findViewById(R.id.tv_temp)).length() > 0 && HomeFragmentTest.rows(main, 0).contains("门锁 在线"));
        System.out.println("home tab: the weather here, the rooms and their devices " + HomeFragmentTest.rows(main, 0));
        show(main);
        main.findViewById(R.id.lay_weather).performClick();
        Activity weather = AppHost.next(main);
        AppHost.waitFor(() -> ((TextView) weather.findViewById(R.id.tv_out_tmp)).length() > 0);
        show(weather);

        System.out.println("add a device: a ZigBee plug waiting to pair joins, and goes to the bedroom");
        AppHost.gateway.waitToPair(0x43, "00158D00000000D1", "插座");
        main.findViewById(R.id.iv_right_add).performClick();
        Activity select = AppHost.next(main);
        show(select);
        ((RecyclerView) select.findViewById(R.id.recycler_zigbee)).findViewHolderForAdapterPosition(2).itemView.performClick();
        chooseRoom(AppHost.next(select), 1);
        System.out.println("add a wired gateway by its MAC, in the living room");
        main.findViewById(R.id.iv_right_add).performClick();
        select = AppHost.next(main);
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) select.findViewById(R.id.recycler_type)).findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity add = AppHost.next(select);
        ((EditText) add.findViewById(R.id.ed_mac)).setText("A1:B2:C3:D4:E5:F7");
        show(add);
        add.findViewById(R.id.btn_add).performClick();
        chooseRoom(AppHost.next(add), 0);
        AppHost.pullDown(main.findViewById(R.id.refresh));
        AppHost.waitFor(() -> HomeFragmentTest.rows(main, 0).size() == 3);
        System.out.println("home tab after pulling down: " + HomeFragmentTest.rows(main, 0) + HomeFragmentTest.rows(main, 1));
        show(main);

        System.out.println("next start, with the saved account:");
        show(launch());
        AppHost.tearDown();
    }
}
