/*
 * Covers the demo account's settings screen and the screens it leads to: the update check and
 * download, cache clearing, the hidden server-address screen, maintenance mode and the about page.
 * settings() logs in and opens row 5 of the Me tab. Several tests change state that outlives one
 * activity, such as the API's version list, SharedPreferences, the DAO tables and process exit,
 * and each restores or checks it in place. Hidden features are unlocked by counted taps, so the
 * exact tap counts matter.
 */
package com.lannero.zddzn.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannero.zddzn.AppHost;
import com.lannero.zddzn.R;
import com.lannero.zddzn.activity.MainActivity;
import com.lannero.zddzn.activity.user.DeviceManageAndConfigActivity;
import com.lannero.zddzn.activity.user.LoginActivity;
import com.lannero.zddzn.base.BaseApp;
import com.lannero.zddzn.bean.local.AppInfo;
import com.lannero.zddzn.constant.UrlConstants;
import com.lannero.zddzn.standin.ApiData;
import com.lannero.zddzn.utils.GreenDaoUtil;
import com.lannero.zddzn.utils.NetUtil;
import com.lannero.zddzn.utils.SPHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.security.Permission;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeSettingTest {

    @Before
    public void setUp() throws Exception {
        AppHost.setUp();
    }

    @After
    public void tearDown() {
        AppHost.tearDown();
    }

    /** The settings page of the demo account, opened from the "Me" tab. */
    private static HomeSettingActivity settings() {
        // The explicit type argument tells meRow which activity its controller holds.
        return AppHost.<HomeSettingActivity>meRow(AppHost.login(ApiData.DEMO_PHONE, ApiData.DEMO_PASSWORD), 5).get();
    }

    @Test
    public void checkForUpdateSaysThereIsNoneUntilTheServerHoldsANewerVersionThenEnqueuesItsDownload() {
        HomeSettingActivity settings = settings();
        settings.findViewById(R.id.lay_check_version).performClick();
        // With no newer version on the server, the check only shows a toast.
        AppHost.waitForToast("没有发现新版本!");

        // Version 2 with this package's name counts as newer, as the dialog that follows shows.
        ApiData.Version newer = new ApiData.Version(2, settings.getPackageName(), "download/zddzn_2.apk");
        AppHost.api.data.versions.add(newer);
        try {
            settings.findViewById(R.id.lay_check_version).performClick();
            // The latest dialog must be showing and hold btn_pos, the confirm button of the update
            // dialog.
            AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos) != null);
        } finally {
            // Removed in finally so a failed wait does not leave the newer version for later
            // tests; the dialog has already been shown by this point.
            AppHost.api.data.versions.remove(newer);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("发现新版本", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        dialog.findViewById(R.id.btn_pos).performClick();
        // Confirming enqueues exactly one DownloadManager request, whose URI is the API base URL
        // joined with the version's path.
        ShadowDownloadManager downloads = shadowOf((DownloadManager) settings.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        assertEquals(AppHost.api.url() + "download/zddzn_2.apk", shadowOf(downloads.getRequest(0)).getUri().toString());
    }

    @Test
    public void clearCacheLandsOnTheLoginScreenWithTheCacheEmptied() throws Exception {
        HomeSettingActivity settings = settings();
        File cached = new File(settings.getCacheDir(), "picture.jpg");
        assertTrue(cached.createNewFile());
        settings.findViewById(R.id.lay_clear_cache).performClick();
        // Two seconds on the main looper let the delayed clear and the jump to login run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        Intent login = shadowOf(settings).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // NEW_TASK with CLEAR_TASK drops the back stack, so the settings screen does not stay
        // behind login.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
        assertFalse(cached.exists());
        // Clearing also logs out: uid is emptied, the home list is null and the sub-device list is
        // empty.
        assertEquals("", SPHelper.getString("uid", ""));
        assertNull(GreenDaoUtil.getHomeList());
        assertTrue(GreenDaoUtil.getHmSubDeviceList().isEmpty());
    }

    /** Types the address into the dialog of the row and confirms it. */
    private static void enterUrl(ServerSettingActivity server, int row, String url) {
        server.findViewById(row).performClick();
        // The row's tap shows an input dialog; et_content takes the text and btn_pos confirms it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_content)).setText(url);
        dialog.findViewById(R.id.btn_pos).performClick();
    }

    @Test
    public void tenTapsShowTheServerRowWhoseScreenRefusesAnInvalidAddressAndRestartsAtLoginWithAValidOne() {
        HomeSettingActivity settings = settings();
        View blank = settings.findViewById(R.id.lay_out);
        // Nine taps leave the server row hidden, and the tenth shows it.
        for (int i = 0; i < 9; i++) {
            blank.performClick();
        }
        assertEquals(View.GONE, settings.findViewById(R.id.lay_server_setting).getVisibility());
        blank.performClick();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.lay_server_setting).getVisibility());
        settings.findViewById(R.id.lay_server_setting).performClick();
        ActivityController<ServerSettingActivity> controller = AppHost.nextController(settings);
        ServerSettingActivity server = controller.get();

        //the app's rule for the gateway address: a host name of a listed domain, no IP address
        enterUrl(server, R.id.lay_mqtt_url, "127.0.0.1");
        // An IP address is refused with a toast, but the row still shows what was typed.
        assertEquals(server.getString(R.string.invalid_url), ShadowToast.getTextOfLatestToast());
        assertEquals("127.0.0.1", server.mTvMqttUrl.getText().toString());
        // The API's own address is accepted and shown.
        String url = "http://localhost:" + AppHost.api.port() + "/";
        enterUrl(server, R.id.lay_public_url, url);
        assertEquals(url, server.mTvPublicUrl.getText().toString());

        //leaving the screen saves and restarts the process: keep the exit from ending the test run
        boolean[] exit = new boolean[1];
        // The anonymous manager allows every permission check, so only checkExit refuses. Its
        // exception escapes destroy and is caught below.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // Records the exit and throws, so System.exit cannot stop the JVM.
                exit[0] = true;
                throw new SecurityException("restart");
            }
        });
        try {
            controller.destroy();
        } catch (SecurityException e) {
            //the refused exit
        } finally {
            // Cleared in finally so later tests run without this manager.
            System.setSecurityManager(null);
        }
        assertTrue(exit[0]);
        Intent login = shadowOf(server).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Leaving the screen saved exactly one AppInfo row holding the address.
        List<AppInfo> rows = BaseApp.getApp().getDaoSession().getAppInfoDao().loadAll();
        assertEquals(1, rows.size());
        assertEquals(url, rows.get(0).getPublicLiveUrl());
        //the restarted app reads its addresses from the row
        NetUtil.switchLive();
        // PUBLIC_URL now equals the saved address.
        assertEquals(url, UrlConstants.PUBLIC_URL);
    }

    @Test
    public void fiveTapsByAnAdminTurnMaintenanceModeOnWhoseRowOpensTheMaintenanceScreenInDeviceManagement() {
        MainActivity main = AppHost.login(ApiData.DEMO_PHONE, ApiData.DEMO_PASSWORD);
        HomeSettingActivity settings = AppHost.<HomeSettingActivity>meRow(main, 5).get();
        // Five taps on the server row turn maintenance mode on for the demo account.
        for (int i = 0; i < 5; i++) {
            settings.findViewById(R.id.lay_server).performClick();
        }
        assertEquals("已经进入运维模式!", ShadowToast.getTextOfLatestToast());

        ActivityController<DeviceManageAndConfigActivity> manage = AppHost.meRow(main, 0);
        RecyclerView rows = manage.get().findViewById(R.id.recycler);
        // In maintenance mode device management shows a fifth row, the maintenance entry at index
        // 4.
        AppHost.waitFor(() -> rows.getChildCount() == 5);
        assertEquals("运维操作", ((TextView) rows.getChildAt(4).findViewById(R.id.tv_item_name)).getText().toString());
        rows.getChildAt(4).performClick();
        InnerPersonUseActivity maintenance = AppHost.next(manage.get());
        // The detail lists the home and each gateway with its sub-device count: 5 for the first
        // gateway and 9 for the second.
        assertEquals("家庭: 我的家 (ID 1)\n网关: ZigBee网关 " + ApiData.DEMO_GATEWAY + ", 子设备5个"
                + "\n网关: 卧室网关 " + ApiData.DEMO_GATEWAY_2 + ", 子设备9个",
                ((TextView) maintenance.findViewById(R.id.tv_home_detail)).getText().toString());

        RecyclerView actions = maintenance.findViewById(R.id.recycler);
        AppHost.waitFor(() -> actions.getChildCount() == 2);
        // Action 1 finishes the screen, and back on device management the list drops to 4 rows.
        actions.getChildAt(1).performClick();
        assertTrue(maintenance.isFinishing());
        AppHost.back(manage);
        assertEquals(4, rows.getAdapter().getItemCount());
    }

    @Test
    public void aboutShowsTheLinkVersionAndServerAndSixQuickTapsOnTheVersionTurnMaintenanceModeOn() {
        HomeSettingActivity settings = settings();
        settings.findViewById(R.id.lay_abort).performClick();
        HomeAbortActivity about = AppHost.next(settings);
        assertEquals("关于", ((TextView) about.findViewById(R.id.tv_base_title)).getText().toString());
        RecyclerView rows = about.findViewById(R.id.recycler);
        AppHost.waitFor(() -> rows.getChildCount() == 3);
        // Row 1 holds the version 1.0.0; row 0 opens a web page whose url extra is checked next.
        assertEquals("1.0.0", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_value)).getText().toString());
        rows.getChildAt(0).performClick();
        assertEquals("http://www.brand-one.example", shadowOf(about).getNextStartedActivity().getStringExtra("url"));

        //one tap, then its time window ends: the mode stays off
        rows.getChildAt(1).performClick();
        // Six seconds pass the tap window, so debug_person in SharedPreferences stays false.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertFalse(SPHelper.getBoolean("debug_person", false));
        // Six taps within one window turn debug_person on.
        for (int i = 0; i < 6; i++) {
            rows.getChildAt(1).performClick();
        }
        assertTrue(SPHelper.getBoolean("debug_person", false));
    }
}
