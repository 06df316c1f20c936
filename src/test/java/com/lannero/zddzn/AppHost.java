package com.lannero.zddzn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lannero.zddzn.activity.MainActivity;
import com.lannero.zddzn.activity.user.LoginActivity;
import com.lannero.zddzn.base.BaseApp;
import com.lannero.zddzn.bean.local.AppInfo;
import com.lannero.zddzn.core.MQTTManager;
import com.lannero.zddzn.fragment.mian.MineFragment;
import com.lannero.zddzn.standin.ApiData;
import com.lannero.zddzn.standin.ApiServer;
import com.lannero.zddzn.standin.GatewayStandIn;
import com.lannero.zddzn.standin.SocketStandIn;
import com.lannero.zddzn.utils.GreenDaoUtil;
import com.lannero.zddzn.utils.MqttHelper;
import com.lannero.zddzn.utils.NetUtil;

import org.eclipse.paho.android.service.MqttService;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import io.moquette.broker.Server;

import java.io.File;
import java.lang.reflect.Field;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;
import java.util.function.BooleanSupplier;

/**
 * The host's part for the start and the tests: starts the stand-ins on 127.0.0.1, points the
 * app's settings at them, binds Paho's MqttService when the app binds it, and follows the screens
 * the app starts.
 */
public class AppHost {
    public static ApiServer api;
    public static Server broker;
    public static GatewayStandIn gateway, gateway2;
    public static SocketStandIn socket;

    /** Starts the stand-ins (once) and points the app at them. Call at the start of each test. */
    public static void setUp() throws Exception {
        if (api == null) {
            api = new ApiServer();
            broker = new Server();
            Properties props = new Properties();
            props.setProperty("host", "127.0.0.1");
            props.setProperty("port", "0");
            props.setProperty("allow_anonymous", "true");
            props.setProperty("persistence_enabled", "false");
            props.setProperty("telemetry_enabled", "false");
            broker.startServer(props);
            socket = new SocketStandIn(api.data);
            //天气服务的固定地址经代理到达API服务器; 本机的位置
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(api.port()));
            System.setProperty("location.city", "深圳市");
            System.setProperty("location.address", "广东省深圳市南山区科技园");
        }
        //the broker may still be starting up under load: try the gateway's connection again
        for (int attempt = 1; gateway == null; attempt++) {
            try {
                gateway = new GatewayStandIn("tcp://127.0.0.1:" + broker.getPort(), ApiData.DEMO_GATEWAY);
            } catch (MqttException e) {
                if (attempt == 5) throw e;
                Thread.sleep(1000);
            }
        }
        if (gateway2 == null) {
            gateway2 = new GatewayStandIn("tcp://127.0.0.1:" + broker.getPort(), ApiData.DEMO_GATEWAY_2);
        }
        //演示家庭的网关: 门锁, 声光报警器, 门窗磁, 人体感应, 一路开关(灯); 没有自动化和场景
        gateway.subs.clear();
        gateway.settings.clear();
        gateway.pairing = null;
        gateway.links.clear();
        gateway.scenes.clear();
        gateway.addSub(1, 70, "00158D0000000001", "门锁");
        gateway.addSub(2, 23, "00158D0000000002", "声光报警器");
        gateway.addSub(3, 17, "00158D0000000003", "门窗磁");
        gateway.addSub(4, 19, "00158D0000000004", "人体感应");
        gateway.addSub(5, 2, "00158D0000000006", "客厅灯").ss.addProperty("OF1", 0);
        //场景中有线主机的动作交给服务器的有线主机, 它们的灯开始时关着
        gateway.hosts = api.data.hosts;
        for (ApiData.Host host : api.data.hosts) {
            host.lightList.forEach(light -> light.status = false);
            host.light = false;
        }
        //第二个网关: 水浸传感器, 书房的设备
        gateway2.subs.clear();
        gateway2.settings.clear();
        gateway2.addSub(1, 18, "00158D0000000005", "水浸传感器");
        //书房: 灯, 开关, 插座, 窗帘, 温湿度传感器
        gateway2.addSub(2, 1, "00158D0000000007", "彩光灯", "{OF:0,LE:80}");
        gateway2.addSub(3, 10, "00158D0000000008", "四路灯", "{OFL:[0,0,0,0],LEL:[80,80,80,80],CWL:[50,50,50,50]}");
        gateway2.addSub(4, 11, "00158D0000000009", "色温灯", "{OF:0,LE:80,WY:50}");
        gateway2.addSub(5, 3, "00158D000000000A", "二路开关", "{OF1:0,OF2:0}");
        gateway2.addSub(6, 0x43, "00158D000000000B", "插座", "{RO:0,UO:0}");
        gateway2.addSub(7, 0x44, "00158D000000000C", "计量插座", "{RO:0,PW:0}").load = 60;
        gateway2.addSub(8, 0x45, "00158D000000000D", "窗帘", "{OF:2,MA:0}");
        gateway2.addSub(9, 21, "00158D000000000E", "温湿度传感器", "{TV:265,HY:'58'}");
        //影音室的有线主机
        api.data.resetDemoHosts();
        Application app = RuntimeEnvironment.getApplication();
        AppInfo info = BaseApp.getApp().getDaoSession().getAppInfoDao().loadAll().get(0);
        info.setPublicLiveUrl(api.url());
        info.setInternaLivelUrl(api.url());
        info.setPersonLiveUrl(api.url());
        info.setMqttLiveUrl("127.0.0.1");
        info.setMqttLivePort(broker.getPort());
        info.setSocketLiveUrl("127.0.0.1");
        info.setSocketLivePort(socket.port());
        info.update();
        NetUtil.switchLive();
        Intent service = new Intent(app, MqttService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(service,
                new ComponentName(app, MqttService.class),
                Robolectric.setupService(MqttService.class).onBind(service));
    }

    /** Ends what a test left running in the app. */
    public static void tearDown() {
        MQTTManager.getInstance(null).release();
        //the screens a test leaves open stay registered with the MqttHelper singleton: the next test gets a new one
        try {
            Field instance = MqttHelper.class.getDeclaredField("sInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds, or fails after thirty seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Logs in on the login screen as a user would and waits until the app knows the sub-devices
     * of the demo home's gateways.
     */
    public static MainActivity login(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.bt_login).performClick();
        MainActivity main = next(login);
        if (ApiData.DEMO_PHONE.equals(phone)) {
            waitFor(() -> GreenDaoUtil.getHmSubDeviceList().size() == gateway.subs.size() + gateway2.subs.size());
        }
        return main;
    }

    /** Waits for the activity that {@code from} starts and brings it up. */
    public static <T extends Activity> T next(Activity from) {
        return AppHost.<T>nextController(from).get();
    }

    /** {@link #next}, keeping the controller that takes the activity back or ends it. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> nextController(Activity from) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        try {
            Class<T> type = (Class<T>) Class.forName(started[0].getComponent().getClassName());
            return Robolectric.buildActivity(type, started[0]).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Drags a finger down across the view, as a user pulling a list down to refresh it. */
    public static void pullDown(View view) {
        long time = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 40; y <= 400; y += 60) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, 400, 0));
    }

    /** Opens the row at {@code position} of the main screen's "Me" tab and brings up the screen it starts. */
    public static <T extends Activity> ActivityController<T> meRow(MainActivity main, int position) {
        main.findViewById(R.id.rb_mine).performClick();
        RecyclerView[] rows = new RecyclerView[1];
        waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof MineFragment && f.getView() != null) rows[0] = f.getView().findViewById(R.id.recyclerView);
            }
            return rows[0] != null && rows[0].getChildCount() > position;
        });
        rows[0].getChildAt(position).performClick();
        return nextController(main);
    }

    /** Takes the activity to the back and brings it to the front again, as when a screen above it closes. */
    public static void back(ActivityController<? extends Activity> controller) {
        controller.pause().stop().restart().start().resume();
    }

    /** Hands what {@code child}, started for a result by {@code from}, returned back to {@code from}. */
    public static void returnResult(Activity from, Activity child) {
        shadowOf(from).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** Saves what the activity shows as target/screens/NAME.png. */
    public static void screenshot(Activity activity, String name) throws IOException {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screens/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
    }

    /** The shown view with this text under {@code view}, or null. */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The shown view with this text, once it shows. */
    public static TextView shown(Activity activity, String text) {
        TextView[] view = new TextView[1];
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> (view[0] = find(activity.getWindow().getDecorView(), text)) != null);
        return view[0];
    }

    /** Clicks the view with this text, or the nearest clickable view around it. */
    public static void clickText(Activity activity, String text) {
        View clickable = shown(activity, text);
        while (!clickable.isClickable()) clickable = (View) clickable.getParent();
        clickable.performClick();
    }
}
