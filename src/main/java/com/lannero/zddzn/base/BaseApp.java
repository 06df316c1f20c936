/*
 * Application that owns app-wide state: onCreate opens the greenDAO database and seeds AppInfo,
 * lifecycle callbacks keep references to the top BaseActivity and the MainActivity, registered
 * SocketInterface listeners receive socket packets on the main thread, and clearCache drops the
 * MQTT link, preferences and cache files.
 */
package com.lannero.zddzn.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.calrezo.hmapisdkv1.data.HmAgent;
import com.greendao.gen.DaoMaster;
import com.greendao.gen.DaoSession;
import com.lannero.zddzn.BuildConfig;
import com.lannero.zddzn.activity.MainActivity;
import com.lannero.zddzn.activity.user.LoginActivity;
import com.lannero.zddzn.bean.local.AppInfo;
import com.lannero.zddzn.interfaces.SocketInterface;
import com.lannero.zddzn.utils.MqttHelper;
import com.lannero.zddzn.utils.SPHelper;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BaseApp extends Application implements Application.ActivityLifecycleCallbacks {
    private static BaseApp sApp;
    private DaoSession mDaoSession;
    private BaseActivity mTopActivity;
    private MainActivity mMainActivity;
    /**
     * 家庭信息在别的页面改变了, 回到主页面时需要重新加载
     */
    private boolean mIsFromBack;
    /**
     * Copy-on-write so a listener can add or remove itself while receivedSocketData is iterating,
     * without ConcurrentModificationException.
     */
    private final List<SocketInterface> mSocketInterfaces = new CopyOnWriteArrayList<>();

    public static BaseApp getApp() {
        return sApp;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so getApp works for anything called during the rest of onCreate.
        sApp = this;
        //数据库要在NetUtil加载前准备好, NetUtil的静态代码块会读取服务器配置
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "zddzn.db");
        mDaoSession = new DaoMaster(helper.getWritableDb()).newSession();
        // Seeds one AppInfo row when the table is empty, so it is never empty after start-up.
        if (mDaoSession.getAppInfoDao().count() == 0) {
            mDaoSession.getAppInfoDao().insert(new AppInfo(false));
        }
        HmAgent.getInstance().init(this, "zddzn", BuildConfig.APPLICATION_ID);
        registerActivityLifecycleCallbacks(this);
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }

    public Class<? extends Activity> getLoginActivity() {
        return LoginActivity.class;
    }

    public BaseActivity getTopActivity() {
        return mTopActivity;
    }

    public MainActivity getMainActivity() {
        return mMainActivity;
    }

    public String getUserId_2() {
        return SPHelper.getString("uid", "");
    }

    public boolean isFromBack() {
        return mIsFromBack;
    }

    public void setIsFromBack(boolean isFromBack) {
        mIsFromBack = isFromBack;
    }

    public void addSocketInterface(SocketInterface socketInterface) {
        mSocketInterfaces.add(socketInterface);
    }

    public void removeSocketInterface(SocketInterface socketInterface) {
        mSocketInterfaces.remove(socketInterface);
    }

    /**
     * Socket收到的数据包, 在主线程交给注册的页面
     */
    public void receivedSocketData(byte[] data) {
        // May be called from any thread; posting to the main looper makes every listener run on
        // the UI thread, in registration order.
        new Handler(Looper.getMainLooper()).post(() -> {
            for (SocketInterface socketInterface : mSocketInterfaces) {
                socketInterface.receivedSocketData(data);
            }
        });
    }

    /**
     * 清除缓存: 断开MQTT, 清除保存的用户信息和缓存文件
     */
    public void clearCache() {
        MqttHelper.getInstance().disconnect();
        SPHelper.clear();
        deleteFiles(getCacheDir());
    }

    private void deleteFiles(File dir) {
        // listFiles gives null for plain files and on I/O errors, which ends the recursion;
        // children go first because a non-empty directory cannot be deleted, and the cache
        // directory itself is kept.
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            deleteFiles(f);
            f.delete();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (activity instanceof MainActivity) {
            mMainActivity = (MainActivity) activity;
        }
        // A new BaseActivity counts as top right away, before it is resumed.
        onActivityResumed(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Pausing does not clear it, so it stays the last resumed BaseActivity until that activity
        // is destroyed.
        if (activity instanceof BaseActivity) {
            mTopActivity = (BaseActivity) activity;
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Both references become null when their activity is destroyed, so callers of
        // getTopActivity and getMainActivity must handle null.
        if (activity == mMainActivity) {
            mMainActivity = null;
        }
        if (activity == mTopActivity) {
            mTopActivity = null;
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
