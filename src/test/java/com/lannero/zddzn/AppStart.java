package com.lannero.zddzn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lannero.zddzn.activity.MainActivity;
import com.lannero.zddzn.activity.user.SplashActivity;
import com.lannero.zddzn.core.MQTTManager;
import com.lannero.zddzn.standin.ApiData;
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
 * login screen, logs in with the stand-in server's demo account, opens the security tab, starts
 * again with the saved account, and saves each screen under target/screens/.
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
        //getInstance(null) would also unset the manager's callback, MqttHelper
        AppHost.waitFor(() -> MQTTManager.getInstance(MqttHelper.getInstance()).isConnect());
        System.out.println("logged in as " + ApiData.DEMO_PHONE + ", MQTT connected");
        show(main);
        main.findViewById(R.id.rb_security).performClick();
        AppHost.waitFor(() -> main.findViewById(R.id.recycler) != null
                && ((RecyclerView) main.findViewById(R.id.recycler)).getAdapter().getItemCount() > 3);
        System.out.println("security tab: the home's gateways and security devices");
        show(main);

        System.out.println("next start, with the saved account:");
        show(launch());
        AppHost.tearDown();
    }
}
