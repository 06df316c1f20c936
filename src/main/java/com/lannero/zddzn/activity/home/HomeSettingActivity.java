/*
 * Settings screen that shows the version, cache and server labels and turns taps on its rows into
 * actions: clearing cache and restarting at login, opening an about or web page, unlocking hidden
 * server and maintenance options by repeated taps, and checking for an update. A found update
 * moves from checkVersion to a confirm dialog, then downloadApk queues the APK with
 * DownloadManager and registers DownloadReceiver, which matches the finished id and passes its URI
 * to installApk. Both tap counters share mHandler: a pending delayed message marks an open window,
 * and when it fires it resets that window's counter.
 */
package com.lannero.zddzn.activity.home;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lannero.zddzn.BuildConfig;
import com.lannero.zddzn.R;
import com.lannero.zddzn.activity.helper.WebActivity;
import com.lannero.zddzn.base.BaseActivity;
import com.lannero.zddzn.base.BaseApp;
import com.lannero.zddzn.base.SimpleHttpRequestListener;
import com.lannero.zddzn.bean.local.SheetItem;
import com.lannero.zddzn.bean.local.VersionBean;
import com.lannero.zddzn.constant.UrlConstants;
import com.lannero.zddzn.dialog.ActionSheetDialog;
import com.lannero.zddzn.dialog.AlertDialogNotice;
import com.lannero.zddzn.enums.SheetItemColorEnum;
import com.lannero.zddzn.utils.GreenDaoUtil;
import com.lannero.zddzn.utils.LogUtil;
import com.lannero.zddzn.utils.NetUtil;
import com.lannero.zddzn.utils.SPHelper;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpHeaders;

import java.io.File;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeSettingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Length of a tap window in milliseconds: 20 s for the server-setting row, and half of it, 10
     * s, for the maintenance-mode row.
     */
    private static final long CLICK_TIME_OUT_DURATION = 20000;
    /**
     * 点击屏蔽显示服务器选择的点击次数
     */
    private static final int CLICK_SERVER_COUNT = 10;

    @BindView(R.id.tv_version_name)
    TextView mTvVersionName;
    @BindView(R.id.tv_cache)
    TextView mTvClearCache;
    @BindView(R.id.tv_server)
    TextView mTvServer;
    @BindView(R.id.lay_abort)
    LinearLayout mLayAbort;
    @BindView(R.id.lay_server_setting)
    LinearLayout mLayServerSetting;
    /**
     * 记录用户点击次数
     */
    private int mClickCount;
    /**
     * Created on first registration and reused afterwards, so unregisterDownloadReceiver targets
     * the same instance that was registered.
     */
    private DownloadReceiver mDownloadReceiver;
    /**
     * Id returned by DownloadManager.enqueue; the receiver ignores completion broadcasts that
     * carry any other id.
     */
    private long mDownloadId;
    /**
     * Built lazily by showNewVersionDialog and kept for reuse on later checks.
     */
    private AlertDialogNotice mDownloadDialog;
    /**
     * Package URL from the last accepted update response, read by downloadApk once the user
     * confirms.
     */
    private String mNewVersionUrl;

    /**
     * Taps counted on the lay_out row inside the current 20 s window.
     */
    private int mServerClickCount;
    /**
     * Created in the field initializer, so it uses the main looper; each message code is the
     * timeout for one tap counter, and removing the message early ends that window without the
     * reset.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Maintenance-mode tap window expired.
                case 9:
                    mClickCount = 0;
                    break;
                // Server-setting tap window expired.
                case 37:
                    mServerClickCount = 0;
                    break;
            }
        }
    };

    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_home_setting_layout;
    }

    @Override
    protected void initData() {
        super.initData();
        setTittleText("设置");
        mTvVersionName.setText(String.format("V%s", "1.0.0"));
        final float cacheSize = (float) (Math.random() * 10d);
        mTvClearCache.setText(String.format("%.2f MB", cacheSize));
        // The label is server_debug when the socket URL equals the compared host, otherwise
        // server_live.
        mTvServer.setText("prod.server.example".contentEquals(UrlConstants.SOCKET_URL) ?
                R.string.server_debug : R.string.server_live);

        //如果是智多多或者智多多新国标，才显示关于
        if (4 == BuildConfig.ZhiDuoDuo || 4 == BuildConfig.ZhiDuoDuo_New) {
            // Shown only when either of the first two build flags equals 4, the same pair that
            // opens HomeAbortActivity in onClick.
            mLayAbort.setVisibility(View.VISIBLE);
        } else {
            mLayAbort.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; ids not listed here are ignored.
        switch (v.getId()) {
            case R.id.lay_check_version:
                checkVersion();
                break;
            case R.id.lay_clear_cache:
                // Cache and local database are cleared right away on this thread; the loading view
                // then stays up for a fixed 2 s before success is reported.
                showLoading("缓存清理中,请稍后.");
                BaseApp.getApp().clearCache();
                GreenDaoUtil.clearDataBase();
                mTvClearCache.postDelayed(() -> {
                    showTip("清理完成!");
                    mTvClearCache.setText("0.00 MB");
                    hideLoading();
                    // NEW_TASK together with CLEAR_TASK removes every activity in the old task,
                    // this one included, so nothing is left on the back stack over the cleared
                    // data.
                    startActivity(new Intent(HomeSettingActivity.this, BaseApp.getApp().getLoginActivity())
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                }, 2000);
                break;
            case R.id.lay_abort:
                //智多多
                if (4 == BuildConfig.ZhiDuoDuo || 4 == BuildConfig.ZhiDuoDuo_New) {
                    startActivity(new Intent(this, HomeAbortActivity.class));
                } else if (4 == BuildConfig.Qfish || 4 == BuildConfig.Smart_Home) {
                    // The second flag pair opens a fixed web page instead; if neither pair equals
                    // 4, the tap does nothing.
                    startActivity(new Intent(this, WebActivity.class)
                            .putExtra("url", "http://www.brand-two.example"));
                }
                break;
            case R.id.lay_out:
                // Once the server-setting row is visible, further taps are ignored.
                if (mLayServerSetting.getVisibility() == View.VISIBLE) {
                    return;
                }

                // No pending message means no open window, so this tap opens one with count 1 and
                // a timeout 20 s from now; later taps do not extend the window, which is measured
                // from the first tap.
                if (!mHandler.hasMessages(37)) {
                    mServerClickCount = 1;
                    mHandler.sendEmptyMessageDelayed(37, CLICK_TIME_OUT_DURATION);
                } else {
                    //20秒内连续点击屏蔽十次,显示服务器选择设置项
                    mServerClickCount++;
                    // Example: a first tap at 0 s plus nine more before 20 s brings the count to
                    // 10, the timeout is removed so it cannot reset anything, and the hidden row
                    // appears; if 20 s pass first, the handler zeroes the count and the next tap
                    // starts again at 1.
                    if (mServerClickCount >= CLICK_SERVER_COUNT) {
                        mHandler.removeMessages(37);
                        mLayServerSetting.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.lay_server:
                //只有管理员才能进入运维模式
                if (!isHomeAdmin()) {
                    return;
                }
                // Same scheme as the server row, open only to home admins, with a 10 s window and
                // a threshold of 5 taps.
                if (!mHandler.hasMessages(9)) {
                    //发送延时消息
                    mHandler.sendEmptyMessageDelayed(9, CLICK_TIME_OUT_DURATION / 2);
                    mClickCount = 1;
                } else {
                    //记录点击次数
                    mClickCount++;

                    //防御误点击
                    if (mClickCount >= 5) {
                        // On the fifth tap within 10 s the window is closed, debug_person is
                        // stored as true and the count is cleared, so the next tap opens a fresh
                        // window.
                        mHandler.removeMessages(9);
                        showTip("已经进入运维模式!");
                        SPHelper.putBoolean("debug_person", true);
                        mClickCount = 0;
                    }
                }
                break;
            case R.id.lay_server_setting:
                startActivity(new Intent(this, ServerSettingActivity.class));
                break;
            case R.id.lay_smart_debug:
                startActivity(new Intent(this, SmartHomeStateActivity.class));
                break;
        }
    }

    /**
     * 选择连接的服务器
     */
    private void showSwitchServerDialog() {
        ActionSheetDialog.Builder builder = new ActionSheetDialog.Builder(this)
                .setTitle("请选择要连接的服务器")
                .addSheetItem(new SheetItem(getString(R.string.server_debug),
                        SheetItemColorEnum.Blue, (index) -> {
                    if (UrlConstants.SOCKET_URL.equalsIgnoreCase("prod.server.example")) {
                        switchServer(true);
                    }
                }))
                .addSheetItem(new SheetItem(getString(R.string.server_live),
                        SheetItemColorEnum.Blue, (index) -> {
                    if (UrlConstants.SOCKET_URL.equalsIgnoreCase("prod.server.example")) {
                        switchServer(false);
                    }

                }));
        builder.build().show();
    }

    private void switchServer(boolean debug) {
        final String user_name = SPHelper.getString("user_name", "");
        final String password = SPHelper.getString("password_hash", "");
        if (debug) {
            NetUtil.switchDebug();
        } else {
            NetUtil.switchLive();
        }
        BaseApp.getApp().clearCache();
        //保存之前服务器环境
        SPHelper.putBoolean("debug", debug);
        SPHelper.putString("user_name", user_name);
        SPHelper.putString("password_hash", password);
        startActivity(new Intent(HomeSettingActivity.this,
                BaseApp.getApp().getLoginActivity()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    /**
     * 删除新的安装包
     */
    private void deleteFile() {
        String downloadPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .getAbsolutePath() + File.separatorChar;
        File file = null;
        if (4 == BuildConfig.Qfish) {
            file = new File(downloadPath + "qfish_new.apk");
        } else if (4 == BuildConfig.ZhiDuoDuo) {
            file = new File(downloadPath + "zhiduoduo_new.apk");
        } else if (4 == BuildConfig.ZhiDuoDuo_New) {
            file = new File(downloadPath + "zdd_xg_new.apk");
        } else if (4 == BuildConfig.LeiMeng) {
            file = new File(downloadPath + "leimeng_new.apk");
        } else if (4 == BuildConfig.Smart_Home) {
            file = new File(downloadPath + "zhi_kong_quan_wu_new.apk");
        }
        if (null != file && file.exists()) {
            file.delete();
        }
    }

    /**
     * 检测新版本
     */
    private void checkVersion() {
        LogUtil.d("开始检测新版本");
        // Captured before the request so the callback can compare the server's package name with
        // this app's.
        String packName = getPackageName();
        Map<String, String> map = new HashMap<>();
        // Sends versionCode "1" and the device serial as form fields; the reply is parsed as a
        // VersionBean using the type from getBodyType.
        map.put("versionCode", "1");
        map.put("deviceId", Build.SERIAL);
        NetUtil.postRequest(UrlConstants.PERSON_URL + "api/app/version/upgrade/check", map,
                new SimpleHttpRequestListener<VersionBean>(this) {
                    @Override
                    public void response(VersionBean versionBean) {
                        LogUtil.d("检测新版本成功");
                        // A null body is dropped without any tip.
                        if (versionBean == null) {
                            return;
                        }

                        //版本号小于等于当前版本或者返回的地址为空,或者包名不一致，一律定义为没有发现新版本
                        if (versionBean.getVersionCode() <= 1 ||
                                TextUtils.isEmpty(versionBean.getPackageUrl())
                                || !packName.contentEquals(versionBean.getPackageName())) {
                            // Example: a reply with versionCode 2, a non-empty URL and this app's
                            // package name passes; versionCode 1, an empty URL or a different
                            // package name ends here with the tip.
                            showTip("没有发现新版本!");
                            return;
                        }

                        if (!TextUtils.isEmpty(versionBean.getPackageUrl())) {
                            // Stored for downloadApk, which runs only after the user confirms in
                            // the dialog.
                            mNewVersionUrl = versionBean.getPackageUrl();
                            showNewVersionDialog();
                        } else {
                            LogUtil.d("新版本APK下载地址为空!");
                        }
                    }

                    @Override
                    public Type getBodyType() {
                        // The anonymous TypeToken subclass keeps the generic type at runtime so
                        // the body can be deserialized into VersionBean.
                        return new TypeToken<VersionBean>() {
                        }.getType();
                    }

                    @Override
                    public String getLoadingMsg() {
                        return getString(R.string.check_new_version_please_wait);
                    }

                    @Override
                    public HttpHeaders getHeader() {
                        return NetUtil.getCheckVersionHeader();
                    }
                });
    }

    private AlertDialogNotice getDownloadDialog() {
        // Builds a new dialog on each call; showNewVersionDialog calls this only while its cached
        // dialog is null.
        AlertDialogNotice dialog = new AlertDialogNotice(this);
        dialog.builder(0);
        // Not cancelable, so it closes only through one of its two buttons.
        dialog.setCancelable(false);
        dialog.setTitle("发现新版本");
        dialog.setMsg("是否立即下载新版本?");
        dialog.setNegativeButton("取消", v -> {
            hideNewVersionDialog();
        });
        dialog.setPositiveButton("下载", v -> {
            // The dialog is dismissed before the download is queued, so it does not stay on screen
            // over the request.
            hideNewVersionDialog();
            downloadApk();
        });
        return dialog;
    }

    private void showNewVersionDialog() {
        if (null == mDownloadDialog) {
            mDownloadDialog = getDownloadDialog();
        }
        // Prevents showing the same dialog twice when another check succeeds while it is still
        // open.
        if (!mDownloadDialog.isShowing()) {
            mDownloadDialog.show();
        }
    }

    private void hideNewVersionDialog() {
        // Does nothing when the dialog was never built or is already hidden.
        if (null != mDownloadDialog && mDownloadDialog.isShowing()) {
            mDownloadDialog.dismiss();
        }
    }

    /**
     * 下载新版本APK
     */
    private void downloadApk() {
        LogUtil.d("开始下载新的安装包");
        //1.开始下载
        String title = getString(R.string.app_name);
        //下载文件的存储路径,根据Gradle中定义的包名
        String fileName = "";
        // The file name in the public Downloads folder comes from the first build flag, in this
        // order, that equals 4.
        if (4 == BuildConfig.Qfish) {
            fileName = "qfish_new.apk";
        } else if (4 == BuildConfig.ZhiDuoDuo) {
            fileName = "zhiduoduo_new.apk";
        } else if (4 == BuildConfig.Smart_Home) {
            fileName = "zhi_kong_quan_wu_new.apk";
        } else if (4 == BuildConfig.ZhiDuoDuo_New) {
            fileName = "zdd_xg_new.apk";
        } else if (4 == BuildConfig.LeiMeng) {
            fileName = "leimeng_new.apk";
        }

        //获取下载管理器
        DownloadManager manager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        // Uses the URL stored by checkVersion; this method is reached only from the dialog's
        // download button.
        Uri uri = Uri.parse(mNewVersionUrl);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        //设置下载文件的存储路径为系统自带的下载文件夹
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        //设置下载时允许在移动网络和WIFI下载
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        //设置下载时在通知栏显示下载通知,下载完成后仍然显示
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        //设置在系统的Downloads应用中显示该下载
        request.setVisibleInDownloadsUi(true);
        //设置下载通知栏显示标题
        request.setTitle(title);
        //设置下载通知栏显示详细描述
        request.setDescription("下载更新中......");
        //设置下载文件类型,注意:只能设置DownloadManager能够识别的文件类型
        request.setMimeType("application/vnd.android.package-archive");
        //将此请求对象添加到下载队列中
        mDownloadId = manager.enqueue(request);

        //监听下载完成
        unregisterDownloadReceiver();
        // Unregistering first means a second download does not register the same receiver instance
        // twice; the receiver then listens for completion and notification clicks.
        registerDownloadReceiver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the receiver together with the activity, so a download still running afterwards
        // finishes without installApk being called from here.
        unregisterDownloadReceiver();
    }

    /**
     * 解除下载广播
     */
    private void unregisterDownloadReceiver() {
        LogUtil.d("解除监听下载APK接收广播");
        // Nothing has been registered yet.
        if (null == mDownloadReceiver) {
            return;
        }
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not currently
        // registered, for example on the first download or after the notification branch already
        // unregistered it; that case is caught and only printed.
        try {
            unregisterReceiver(mDownloadReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 注册下载广播
     */
    private void registerDownloadReceiver() {
        LogUtil.d("注册监听下载APK接收广播");
        // Reuses one instance across all registrations.
        if (null == mDownloadReceiver) {
            mDownloadReceiver = new DownloadReceiver();
        }
        try {
            IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            filter.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED);
            // Registered on this activity's context, so broadcasts arrive only while this
            // registration is in place.
            registerReceiver(mDownloadReceiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 安装新下载的APK
     */
    private void installApk(Uri data) {
        // A null URI means there is nothing to install, so the method returns quietly.
        if (data == null) {
            return;
        }
        //通过隐式意图调用系统安装程序安装APK
        Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
        intent.setDataAndType(data, "application/vnd.android.package-archive");
        // Lets the installer read the download's content URI, which it may not be able to open
        // otherwise.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Checks for a matching installer first, because startActivity throws
        // ActivityNotFoundException when none exists.
        List<ResolveInfo> list = getPackageManager().queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        if (list != null && list.size() > 0) {
            startActivity(intent);
        } else {
            showTip("没有发现APK安装程序!");
        }
    }

    /**
     * 下载完成监听
     */
    private class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Fetched on each broadcast to resolve the finished download's URI.
            DownloadManager manager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);

            switch (action) {
                case DownloadManager.ACTION_DOWNLOAD_COMPLETE:
                    //下载完成
                    if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != mDownloadId) {
                        // Completions of other download ids are ignored; -1 is the fallback when
                        // the extra is missing.
                        break;
                    }
                    LogUtil.d("新的安装包下载完成,准备安装");
                    // getUriForDownloadedFile returns null when the download did not succeed, so a
                    // failed download does not open the installer.
                    Uri uri = manager.getUriForDownloadedFile(mDownloadId);
                    if (null != uri) {
                        installApk(uri);
                    }
                    break;
                case DownloadManager.ACTION_NOTIFICATION_CLICKED:
                    //用户点击通知栏
                    LogUtil.d("用户点击了Notification安装APK");
                    if (mDownloadId > -1) {
                        Uri data = manager.getUriForDownloadedFile(mDownloadId);
                        if (null != data) {
                            // Unregisters before installing so later broadcasts are not handled
                            // again; the completion branch leaves the registration in place.
                            unregisterDownloadReceiver();
                            //在广播接收器中调用安装
                            installApk(data);
                        }
                    }
                    break;
            }
        }
    }
}
