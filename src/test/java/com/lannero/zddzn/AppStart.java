package com.lannero.zddzn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.lannero.zddzn.activity.MainActivity;
import com.lannero.zddzn.activity.scene.AutoSceneActivity;
import com.lannero.zddzn.activity.user.SplashActivity;
import com.lannero.zddzn.core.MQTTManager;
import com.lannero.zddzn.standin.ApiData;
import com.lannero.zddzn.utils.GreenDaoUtil;
import com.lannero.zddzn.utils.MqttHelper;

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
 * login screen, logs in with the stand-in server's demo account, visits the automation and scene
 * screens, starts again with the saved account, and saves each screen under target/screens/.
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
        //getInstance sets the manager's listener: keep the app's own (null would drop the gateway's messages)
        AppHost.waitFor(() -> MQTTManager.getInstance(MqttHelper.getInstance()).isConnect());
        System.out.println("logged in as " + ApiData.DEMO_PHONE + ", MQTT connected");
        show(main);

        System.out.println("automations and scenes (device management's row opens them):");
        AppHost.waitFor(() -> GreenDaoUtil.getHmSubDeviceList().size() == AppHost.gateway.subs.size());
        Activity auto = Robolectric.buildActivity(AutoSceneActivity.class, new Intent(main, AutoSceneActivity.class)).setup().get();
        show(auto);
        auto.findViewById(R.id.tv_add_auto).performClick();
        Activity addAuto = AppHost.next(auto);
        show(addAuto);
        AppHost.clickText(addAuto, "添加触发条件");
        Activity trigger = AppHost.next(addAuto);
        show(trigger);
        AppHost.clickText(trigger, "门窗磁");
        show(AppHost.next(trigger));
        trigger.findViewById(R.id.lay_time_setting).performClick();
        show(AppHost.next(trigger));
        AppHost.clickText(addAuto, "添加执行动作");
        show(AppHost.next(addAuto));
        auto.findViewById(R.id.tv_add_scene).performClick();
        show(AppHost.next(auto));

        System.out.println("next start, with the saved account:");
        show(launch());
        AppHost.tearDown();
    }
}
