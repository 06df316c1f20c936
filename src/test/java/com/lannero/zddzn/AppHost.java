package com.lannero.zddzn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.moquette.broker.Server;

import java.io.File;
import java.lang.reflect.Field;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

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
    /** The device screens {@link #open} opened, until {@link #closeOpened}. */
    private static final List<ActivityController<Activity>> OPENED = new ArrayList<>();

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
        gateway.reset(api.data);
        //场景中有线主机的动作交给服务器的有线主机, 它们的灯开始时关着
        gateway.hosts = api.data.hosts;
        for (ApiData.Host host : api.data.hosts) {
            host.lightList.forEach(light -> light.status = false);
            host.light = false;
        }
        //第二个网关: 水浸传感器, 书房的设备(灯, 开关, 插座, 窗帘, 温湿度传感器); 计量插座的负载60W
        gateway2.reset(api.data);
        gateway2.sub(7).load = 60;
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
        closeOpened();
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
        MainActivity main = next(tryLogin(phone, password));
        if (ApiData.DEMO_PHONE.equals(phone)) {
            waitFor(() -> GreenDaoUtil.getHmSubDeviceList().size() == gateway.subs.size() + gateway2.subs.size());
        }
        return main;
    }

    /** Opens the login screen and types the phone number and the password there, and taps login. */
    public static LoginActivity tryLogin(String phone, String password) {
        return typeLogin(Robolectric.buildActivity(LoginActivity.class).setup().get(), phone, password);
    }

    /** Types the phone number and the password into the login screen and taps login. */
    public static <T extends Activity> T typeLogin(T login, String phone, String password) {
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, password);
        login.findViewById(R.id.bt_login).performClick();
        return login;
    }

    /** Types the text into the field of this id. */
    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Types the phone number and asks for a code; returns the code the server logged. */
    public static String code(Activity activity, String phone) {
        type(activity, R.id.et_phone, phone);
        activity.findViewById(R.id.tv_verification_code).performClick();
        waitForToast(activity.getString(R.string.phone_code_send_success));
        return api.data.smsCodes.get(phone);
    }

    /** Waits until the toast shown last says this. */
    public static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The text of the tip dialog shown last, once it shows; closes it. */
    public static String tip() {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        String text = ((TextView) dialog.findViewById(R.id.tv_msg)).getText().toString();
        dialog.dismiss();
        return text;
    }

    /** Runs the main looper for this long, for the replies of what was just tapped to come in. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Waits for the activity that {@code from} starts and brings it up. */
    public static <T extends Activity> T next(Activity from) {
        return AppHost.<T>nextController(from).get();
    }

    /** {@link #next}, keeping the controller that takes the activity back or ends it. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> nextController(Activity from) {
        Intent started = nextIntent(from);
        try {
            Class<T> type = (Class<T>) Class.forName(started.getComponent().getClassName());
            return Robolectric.buildActivity(type, started).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the activity that {@code from} starts and gives the intent that starts it. */
    public static Intent nextIntent(Activity from) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Brings up what {@code from} started for a result, lets {@code user} act on it, and hands the result back. */
    public static <T extends Activity> void forResult(Activity from, Consumer<T> user) {
        T child = next(from);
        user.accept(child);
        returnResult(from, child);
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

    /** The list of the home tab's room page (0 客厅, 1 卧室). */
    public static ExpandableListView roomList(MainActivity main, int room) {
        ViewPager pager = main.findViewById(R.id.vp);
        View[] page = new View[1];
        waitFor(() -> pager.getAdapter().getCount() > room
                && (page[0] = ((Fragment) pager.getAdapter().instantiateItem(pager, room)).getView()) != null);
        return page[0].findViewById(R.id.expandableview);
    }

    /** What the rows of a room page show: "name status" each. */
    public static List<String> rows(MainActivity main, int room) {
        ExpandableListView list = roomList(main, room);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.tv_device_name)).getText() + " "
                    + ((TextView) row.findViewById(R.id.tv_status)).getText());
        }
        return rows;
    }

    /** The list of a room's page (2 书房, 3 影音室) once the user has tapped the room's tab. */
    public static ExpandableListView room(MainActivity main, int room) {
        TabLayout tabs = main.findViewById(R.id.lay_tab);
        waitFor(() -> tabs.getTabCount() > room);
        tabs.getTabAt(room).select();
        return roomList(main, room);
    }

    /** Opens the device at the position of a room's page as a user taps its row. */
    public static Activity open(MainActivity main, int room, int position) {
        ExpandableListView list = room(main, room);
        waitFor(() -> list.getCount() > position);
        list.performItemClick(null, position, position);
        ActivityController<Activity> controller = nextController(main);
        OPENED.add(controller);
        return controller.get();
    }

    /**
     * Closes the screens {@link #open} opened, as leaving them would: they stop listening to the
     * gateway (or a later test's gateway answers would set them asking for states).
     */
    public static void closeOpened() {
        for (ActivityController<Activity> controller : OPENED) {
            controller.pause().stop().destroy();
        }
        OPENED.clear();
    }

    /** Taps the slider at the fraction of its length, as a finger would. */
    public static void tap(SeekBar bar, float fraction) {
        long time = SystemClock.uptimeMillis();
        float x = bar.getPaddingLeft() + fraction * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        bar.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
    }

    /**
     * Taps the main screen's add button and, on the add-device screen, the row at the position of its list
     * {@code list}; brings up the screen the row opens.
     */
    public static <T extends Activity> T addDevice(MainActivity main, int list, int position) {
        main.findViewById(R.id.iv_right_add).performClick();
        Activity select = next(main);
        row(select.findViewById(list), position).performClick();
        return next(select);
    }

    /** On the room chooser, once it lists {@code rooms} rooms, picks the room at the position; the chooser closes. */
    public static void chooseRoom(Activity choose, int rooms, int room) {
        ListView list = choose.findViewById(R.id.list_room);
        waitFor(() -> list.getChildCount() == rooms);
        list.performItemClick(list.getChildAt(room), room, room);
        waitFor(choose::isFinishing);
    }

    /** In the home chooser that a free gateway brings up, picks the home at the position and confirms. */
    public static void chooseHome(int position) {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        row(dialog.findViewById(R.id.recyclerView), position).performClick();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The row at the position of the list, once the main looper has laid it out. */
    public static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text the view of this id shows. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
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
