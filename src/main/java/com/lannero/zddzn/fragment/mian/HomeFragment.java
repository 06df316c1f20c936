/*
 * Runs the home screen. It locates the phone to fill a weather header, and it loads the current
 * home's rooms, ZigBee sub-devices and wired hosts in a chain of three requests, each started only
 * after the previous one succeeds. The lists are owned here and read by the per-room
 * HomeDeviceFragment pages through getRoomDevices and the three getters. After the last load,
 * showDevices saves the lists, ends pull-to-refresh, rebuilds the pages and shows the add-device
 * and trial prompts when the home has no devices.
 */
package com.lannero.zddzn.fragment.mian;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.lannero.smartrefresh.SmartRefreshLayout;
import com.lannero.zddzn.R;
import com.lannero.zddzn.activity.device.SelectDeviceTypeActivity;
import com.lannero.zddzn.activity.user.DeviceManageAndConfigActivity;
import com.lannero.zddzn.activity.user.WeatherInfoActivity;
import com.lannero.zddzn.base.BaseFragment;
import com.lannero.zddzn.base.SimpleHttpRequestListener;
import com.lannero.zddzn.bean.local.ExtendSubDeviceBean;
import com.lannero.zddzn.bean.local.HostBean;
import com.lannero.zddzn.bean.local.RefreshBean;
import com.lannero.zddzn.bean.local.RoomBean;
import com.lannero.zddzn.bean.local.WeatherBean;
import com.lannero.zddzn.constant.UrlConstants;
import com.lannero.zddzn.dialog.AlertDialogNotice;
import com.lannero.zddzn.fragment.device.HomeDeviceFragment;
import com.lannero.zddzn.interfaces.MainCallback;
import com.lannero.zddzn.interfaces.RefreshInterface;
import com.lannero.zddzn.utils.GreenDaoUtil;
import com.lannero.zddzn.utils.NetUtil;
import com.lannero.zddzn.utils.SPHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页: 天气, 当前家庭的房间(页签)和各个房间的设备, 下拉刷新, 添加设备, 申请试用
 */
public class HomeFragment extends BaseFragment implements RefreshInterface, View.OnClickListener, SmartRefreshLayout.OnRefreshListener {
    @BindView(R.id.img_weather)
    ImageView mImgWeather;
    @BindView(R.id.tv_temp)
    TextView mTvTemp;
    @BindView(R.id.tv_weather)
    TextView mTvWeather;
    @BindView(R.id.tv_weather_quality)
    TextView mTvWeatherQuality;
    @BindView(R.id.tv_air_quality)
    TextView mTvAirQuality;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.lay_tab)
    TabLayout mTabLayout;
    @BindView(R.id.vp)
    ViewPager mViewPager;
    @BindView(R.id.iv_manage)
    ImageView mImgManage;
    @BindView(R.id.tv_add_device)
    TextView mTvAddDevice;
    @BindView(R.id.tv_try)
    TextView mTvTry;
    @BindView(R.id.lay_weather)
    LinearLayout mLayWeather;

    /**
     * These lists are filled in place by load and never reassigned, so the pages and the getters
     * read the latest contents through the same objects.
     */
    private final ArrayList<RoomBean> mRooms = new ArrayList<>();
    private final ArrayList<ExtendSubDeviceBean> mSubDevices = new ArrayList<>();
    private final ArrayList<HostBean> mHosts = new ArrayList<>();

    @Override
    protected int setContentViewId() {
        return R.layout.fragment_home_layout;
    }

    @Override
    protected void initData() {
        mLayWeather.setOnClickListener(this);
        mTvAddDevice.setOnClickListener(this);
        mTvTry.setOnClickListener(this);
        mImgManage.setOnClickListener(this);
        mRefresh.setOnRefreshListener(this);
        //每个房间一页, 数据改变后重新创建
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Each page gets only its room id and pulls its device list from this fragment
                // when it is created.
                return HomeDeviceFragment.newInstance(mRooms.get(position).getRoomId());
            }

            @Override
            public int getCount() {
                return mRooms.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mRooms.get(position).getRoomName();
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // POSITION_NONE makes every notifyDataSetChanged discard and recreate the pages,
                // which is how the pages pick up new device lists.
                return PagerAdapter.POSITION_NONE;
            }
        });
        mTabLayout.setupWithViewPager(mViewPager);
        getWeather();
        refresh();
    }

    /**
     * 定位后查询所在城市的天气
     */
    private void getWeather() {
        LocationClient locationClient = new LocationClient(mAct);
        locationClient.setLocOption(WeatherInfoActivity.getDefaultLocationClientOption());
        locationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                // The client is stopped on the first fix, so each getWeather call triggers at most
                // one weather query.
                locationClient.stop();
                // A null view field means the bindings are gone, so a late fix is ignored.
                if (bdLocation == null || mTvLocation == null) return;
                mTvLocation.setText(bdLocation.getAddress().address);
                // Without a city, the query falls back to a fixed default city. Otherwise one
                // trailing 市 is stripped from the trimmed city name.
                String cityName = TextUtils.isEmpty(bdLocation.getCity()) ? "深圳" : bdLocation.getCity().trim().replaceAll("市$", "");
                WeatherInfoActivity.queryWeather(cityName, new WeatherInfoActivity.WeatherRequestListener(mAct, false) {
                    @Override
                    public void response(WeatherBean weatherBean) {
                        // The same null-view check drops a weather reply that arrives after the
                        // views are gone.
                        if (weatherBean == null || weatherBean.getRealtime() == null || mTvTemp == null) return;
                        WeatherBean.RealtimeBean realtime = weatherBean.getRealtime();
                        mTvTemp.setText(realtime.getTemperature() + "℃");
                        mTvWeather.setText(realtime.getInfo());
                        mImgWeather.setImageResource(WeatherInfoActivity.getWeatherDrawableResId(realtime.getInfo()));
                        mTvWeatherQuality.setText("空气" + WeatherInfoActivity.getAirLevel(realtime.getAqi()));
                        mTvAirQuality.setText("AQI " + realtime.getAqi());
                    }
                });
            }
        });
        locationClient.start();
    }

    /**
     * 重新获取当前家庭的房间, ZigBee子设备和有线主机
     */
    @Override
    public void refresh() {
        // Rooms load first, then sub-devices, then hosts. Each step starts only from the previous
        // step's success, so a failure ends the chain in error() instead.
        load("room_list.php", new TypeToken<List<RoomBean>>() {
        }.getType(), mRooms, () -> load("sub_device_list.php", new TypeToken<List<ExtendSubDeviceBean>>() {
        }.getType(), mSubDevices, () -> load("host_list.php", new TypeToken<List<HostBean>>() {
        }.getType(), mHosts, this::showDevices)));
    }

    /**
     * 获取当前家庭的一种数据, 家庭已经切换或页面已经关闭时不再使用
     */
    private <T> void load(String api, Type type, List<T> list, Runnable next) {
        // The home id is captured when the request is sent and compared again on the reply, so a
        // reply for a home the user has since left is dropped. For example, a request sent for
        // home 3 and answered after a switch to home 5 changes nothing.
        int homeId = SPHelper.getInt("currentHomeId", 0);
        Map<String, Object> params = new HashMap<>();
        params.put("homeId", homeId);
        NetUtil.postRequest(UrlConstants.PUBLIC_URL + api, params, new SimpleHttpRequestListener<List<T>>() {
            @Override
            public Type getBodyType() {
                return type;
            }

            @Override
            public void response(List<T> result) {
                if (mRefresh == null || homeId != SPHelper.getInt("currentHomeId", 0)) return;
                // The list is cleared and refilled rather than replaced, so the objects handed out
                // by the getters stay current.
                list.clear();
                list.addAll(result);
                //页数随房间改变, ViewPager要马上知道; 设备由最后的showDevices一起通知
                if (list == mRooms) mViewPager.getAdapter().notifyDataSetChanged();
                next.run();
            }

            @Override
            public void error(int code, String msg) {
                // A failure at any step empties all three lists and shows the result, so the
                // screen shows the empty state with prompts rather than data from earlier steps
                // mixed with stale lists.
                super.error(code, msg);
                if (mRefresh == null || homeId != SPHelper.getInt("currentHomeId", 0)) return;
                mRooms.clear();
                mSubDevices.clear();
                mHosts.clear();
                showDevices();
            }
        });
    }

    /**
     * 没有设备时显示添加设备和申请试用
     */
    private void showDevices() {
        GreenDaoUtil.saveHomeDevices(mRooms, mSubDevices, mHosts);
        mRefresh.finishRefresh();
        mViewPager.getAdapter().notifyDataSetChanged();
        // Rooms alone do not count: a home that has rooms but no sub-devices or hosts still shows
        // both prompts.
        int visibility = mSubDevices.isEmpty() && mHosts.isEmpty() ? View.VISIBLE : View.GONE;
        mTvAddDevice.setVisibility(visibility);
        mTvTry.setVisibility(visibility);
    }

    /**
     * 房间中的设备: 先ZigBee子设备, 后有线主机
     */
    public List<Object> getRoomDevices(int roomId) {
        // Builds a new list on each call and matches entries by roomId; an unknown room id yields
        // an empty list.
        List<Object> list = new ArrayList<>();
        for (ExtendSubDeviceBean sub : mSubDevices) {
            if (sub.getRoomId() == roomId) list.add(sub);
        }
        for (HostBean host : mHosts) {
            if (host.getRoomId() == roomId) list.add(host);
        }
        return list;
    }

    public ArrayList<RoomBean> getRooms() {
        return mRooms;
    }

    public ArrayList<ExtendSubDeviceBean> getSubDevices() {
        return mSubDevices;
    }

    public ArrayList<HostBean> getHosts() {
        return mHosts;
    }

    @Override
    public void onRefresh(SmartRefreshLayout refreshLayout) {
        refresh();
    }

    @Override
    public void refreshData(RefreshBean bean) {
        refresh();
    }

    @Override
    protected boolean needReload() {
        return true;
    }

    @Override
    protected void reload() {
        refresh();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lay_weather:
                startActivity(new Intent(mAct, WeatherInfoActivity.class));
                break;
            case R.id.tv_add_device:
                startActivity(new Intent(mAct, SelectDeviceTypeActivity.class));
                break;
            case R.id.iv_manage:
                startActivity(new Intent(mAct, DeviceManageAndConfigActivity.class));
                break;
            case R.id.tv_try:
                // -1 is non-zero, so it replaces the dialog's background colour.
                AlertDialogNotice dialog = new AlertDialogNotice(mAct).builder(-1);
                dialog.setMsg(getString(R.string.try_msg));
                dialog.setNegativeButton("取消", null);
                // With the dialog's default click behaviour, the dialog closes before the trial
                // request starts.
                dialog.setPositiveButton("开通", view -> addTryUser());
                dialog.show();
                break;
        }
    }

    /**
     * 申请试用(与"我的"页签中的相同), 开通后主页面切换到体验模式
     */
    private void addTryUser() {
        Map<String, Object> params = new HashMap<>();
        params.put("userName", SPHelper.getString("user_name", null));
        params.put("s", "PERSON_SECRET_PLACEHOLDER");
        NetUtil.postRequest(UrlConstants.PERSON_URL + "api/experiencer/add", params, new SimpleHttpRequestListener<String>(mAct, true, true, true) {
            @Override
            public void response(String result) {
                ((MainCallback) mAct).switchTryMode(true);
                mAct.showTip(R.string.try_success_msg);
            }

            @Override
            public String getLoadingMsg() {
                return getString(R.string.in_opening);
            }
        });
    }
}
