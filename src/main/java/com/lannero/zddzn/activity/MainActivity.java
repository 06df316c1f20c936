/*
 * Hosts three lazily created tab fragments under one title bar and keeps the current home in
 * preferences. Tab changes go through showTab, which hides the old fragment and adds or shows the
 * new one; loadHomeList fetches the home list, stores it in the local database and picks a current
 * home, and switchHome saves that choice, resubscribes MQTT and refreshes every fragment
 * implementing RefreshInterface. Home selection also comes from taps in the title bar's home popup
 * and from reload when the activity returns.
 */
package com.lannero.zddzn.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lannero.zddzn.R;
import com.lannero.zddzn.base.BaseActivity;
import com.lannero.zddzn.base.BaseApp;
import com.lannero.zddzn.base.SimpleHttpRequestListener;
import com.lannero.zddzn.bean.local.HomeBean;
import com.lannero.zddzn.bean.local.HomeListBean;
import com.lannero.zddzn.fragment.mian.HomeFragment;
import com.lannero.zddzn.fragment.mian.SecurityFragment;
import com.lannero.zddzn.constant.UrlConstants;
import com.lannero.zddzn.fragment.mian.MineFragment;
import com.lannero.zddzn.interfaces.MainCallback;
import com.lannero.zddzn.interfaces.RefreshInterface;
import com.lannero.zddzn.utils.GreenDaoUtil;
import com.lannero.zddzn.utils.MqttHelper;
import com.lannero.zddzn.utils.NetUtil;
import com.lannero.zddzn.utils.SPHelper;
import com.lannero.zddzn.view.ViewHolderTitle;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * 主页面: 首页, 安防, 我的 三个页签, 标题栏可以切换家庭
 */
public class MainActivity extends BaseActivity implements MainCallback, View.OnClickListener {
    /**
     * 页签在标题栏中的位置: 0 首页(添加设备), 3 我的(扫码加入家庭)
     */
    private static final int[] POSITIONS = {0, 1, 3};
    /**
     * TITLES, POSITIONS and mFragments are indexed by the same tab number 0 to 2.
     */
    private static final String[] TITLES = {"首页", "安防", "我的"};

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Slots stay null until a tab is first shown, so loops over them must allow nulls.
     */
    private final Fragment[] mFragments = new Fragment[TITLES.length];
    private ViewHolderTitle mTitle;
    /**
     * Starts at -1 so the first showTab(0) has nothing to hide and is not skipped as already
     * shown.
     */
    private int mTab = -1;

    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        findViewById(R.id.lay_base_title).setVisibility(View.GONE);
        mTitle = new ViewHolderTitle(this, findViewById(R.id.titlebar_rl));
        mTitle.refreshHomeName();
        RadioGroup tabs = findViewById(R.id.rg_tab);
        // Any checked id other than the home and security buttons maps to tab 2.
        tabs.setOnCheckedChangeListener((group, checkedId) ->
                showTab(checkedId == R.id.rb_home ? 0 : checkedId == R.id.rb_security ? 1 : 2));
        showTab(0);
        loadHomeList();
    }

    private void showTab(int tab) {
        // Reselecting the current tab does nothing, so the fragment is not added twice.
        if (tab == mTab) return;
        mTitle.setPosition(POSITIONS[tab]);
        mTitle.setTitle(TITLES[tab]);
        mTitle.setHomeNameVisible(tab == 0);
        // POSITIONS maps tab 2 to 3, so the add icon shows on tabs 0 and 2 and is hidden on tab 1.
        mTitle.setAddIconVisible(POSITIONS[tab] == 0 || POSITIONS[tab] == 3);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (mTab >= 0 && mFragments[mTab] != null) {
            ft.hide(mFragments[mTab]);
        }
        // A tab's fragment is created and added only on first use, then just shown again; for
        // example, going from tab 0 to tab 2 hides fragment 0 and adds a new MineFragment.
        if (mFragments[tab] == null) {
            mFragments[tab] = createFragment(tab);
            if (mFragments[tab] != null) {
                ft.add(R.id.lay_fragment, mFragments[tab]);
            }
        } else {
            ft.show(mFragments[tab]);
        }
        // Allowing state loss keeps the commit from throwing if it runs after the activity's state
        // has been saved.
        ft.commitAllowingStateLoss();
        mTab = tab;
    }

    private Fragment createFragment(int tab) {
        switch (tab) {
            case 0:
                return new HomeFragment();
            case 1:
                return new SecurityFragment();
            case 2:
                return new MineFragment();
        }
        return null;
    }

    /**
     * 获取家庭列表并保存, 没有选择过家庭时选择第一个
     */
    private void loadHomeList() {
        NetUtil.postRequest(UrlConstants.PUBLIC_URL + "home_list.php", null, new SimpleHttpRequestListener<HomeBean>(this, false, true, true) {
            @Override
            public Type getBodyType() {
                return new TypeToken<HomeBean>() {
                }.getType();
            }

            @Override
            public void response(HomeBean bean) {
                // The stored list is cleared before the null check, so an empty response also
                // leaves no list stored.
                GreenDaoUtil.deleteAllHomeList();
                if (bean == null || bean.getHomeList() == null) return;
                BaseApp.getApp().getDaoSession().getHomeBeanDao().insert(bean);
                // 0 is used when no home was ever chosen; if no home matches, the first home in
                // the list is picked.
                int currentHomeId = SPHelper.getInt("currentHomeId", 0);
                HomeListBean current = null;
                for (HomeListBean home : bean.getHomeList()) {
                    // The loop never breaks, so if two homes share the id, the last one wins.
                    if (home.getHomeId() == currentHomeId) current = home;
                }
                if (current == null && !bean.getHomeList().isEmpty()) {
                    current = bean.getHomeList().get(0);
                }
                if (current != null) {
                    switchHome(current);
                }
            }
        });
    }

    private void switchHome(HomeListBean home) {
        SPHelper.putInt("currentHomeId", home.getHomeId());
        SPHelper.putString("currentHomeName", home.getHomeName());
        // Only a lock value of exactly 1 counts as locked; any other value stores false.
        SPHelper.putBoolean("device_lock", home.getLock() == 1);
        mTitle.refreshHomeName();
        MqttHelper.getInstance().subscribeHomeGateways();
        // The instanceof test also skips tabs whose fragment is still null.
        for (Fragment fragment : mFragments) {
            if (fragment instanceof RefreshInterface) {
                ((RefreshInterface) fragment).refresh();
            }
        }
    }

    @Override
    public void onClick(View v) {
        //标题栏家庭列表中的家庭
        if (v.getTag() instanceof HomeListBean) {
            mTitle.hideHomePop();
            switchHome((HomeListBean) v.getTag());
        }
    }

    @Override
    protected boolean needReload() {
        return true;
    }

    /**
     * 回到主页面: 家庭有变化, 或者还没有当前家庭(新账号创建或加入了第一个家庭)时重新获取家庭列表
     */
    @Override
    protected void reload() {
        super.reload();
        // Reloads when the app is flagged as returning from the background or no current home is
        // stored (0).
        if (BaseApp.getApp().isFromBack() || SPHelper.getInt("currentHomeId", 0) == 0) {
            // The flag is cleared before the request so a later reload does not fetch again
            // without cause.
            BaseApp.getApp().setIsFromBack(false);
            loadHomeList();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //"我的"页签标题栏扫码的结果
        if (requestCode == 3 && mFragments[2] != null) {
            mFragments[2].onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Posts run on the main thread because the handler is bound to the main looper.
     */
    public Handler getHandler() {
        return mHandler;
    }

    /**
     * The isTry argument is unused; the list is reloaded either way, and checking the home button
     * switches to tab 0 through the listener.
     */
    @Override
    public void switchTryMode(boolean isTry) {
        //体验家庭由服务器加入家庭列表
        loadHomeList();
        ((RadioGroup) findViewById(R.id.rg_tab)).check(R.id.rb_home);
    }

    @Override
    public int getHomePosition() {
        // Valid only after initData has shown a tab; before that mTab is -1 and the array access
        // throws.
        return POSITIONS[mTab];
    }
}
