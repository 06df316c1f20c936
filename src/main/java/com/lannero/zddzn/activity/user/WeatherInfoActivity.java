/*
 * Shows the current weather for the device's location. initData starts a location fix through the
 * Baidu location client, the listener reduces the fix to a city name, and queryWeather fetches
 * that city's weather and fills the views. A handler message with what 9 acts as a 30-second
 * timeout. It is posted before locating starts and removed when the weather query begins, when the
 * location fails, when it fires, or when the activity is destroyed. Public static helpers map an
 * AQI value to a level label and a weather description to an icon.
 */
package com.lannero.zddzn.activity.user;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.lannero.zddzn.R;
import com.lannero.zddzn.base.BaseActivity;
import com.lannero.zddzn.base.SimpleHttpRequestListener;
import com.lannero.zddzn.bean.local.WeatherBean;
import com.lannero.zddzn.utils.LogUtil;
import com.lannero.zddzn.utils.NetUtil;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class WeatherInfoActivity extends BaseActivity {
    @BindView(R.id.img_weather)
    ImageView mImgWeather;
    @BindView(R.id.tv_weather)
    TextView mTvWeather;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.tv_out_tmp)
    TextView mTvOutTmp;
    @BindView(R.id.tv_pm)
    TextView mTvPm;
    @BindView(R.id.tv_sky_quality)
    TextView mTvSkyQuality;
    @BindView(R.id.tv_out_hudimy)
    TextView mTvOutHudimy;
    @BindView(R.id.tv_clound_level)
    TextView mTvCloundLevel;
    /**
     * Created on the first location request and reused afterwards; stopLocation and onDestroy stop
     * it.
     */
    private LocationClient mLocationClient;

    @Override
    protected void initData() {
        super.initData();
        setTittleText("天气详情");
        setRightLayVisibility(View.GONE);
        // Location has to come first, because the weather query needs the city name it yields.
        getCityCode();
    }

    private void queryWeather(String cityName) {
        // Cancels the pending timeout so it cannot report a location failure while or after the
        // weather request runs.
        mHandler.removeMessages(9);
        queryWeather(cityName, new WeatherRequestListener(this, true) {
            @Override
            public void response(WeatherBean weatherBean) {
                // A null bean or a missing realtime block leaves every view unchanged.
                if (weatherBean != null && weatherBean.getRealtime() != null) {
                    mTvOutTmp.setText(weatherBean.getRealtime().getTemperature() + "℃");
                    mTvOutHudimy.setText(weatherBean.getRealtime().getHumidity());
                    mTvCloundLevel.setText(weatherBean.getRealtime().getPower());
                    mTvWeather.setText(weatherBean.getRealtime().getInfo());
                    mImgWeather.setImageResource(getWeatherDrawableResId(weatherBean.getRealtime().getInfo()));
                    // The same AQI level label goes into both the air quality view and the PM
                    // view.
                    String level = getAirLevel(weatherBean.getRealtime().getAqi());
                    mTvSkyQuality.setText(level);
                    mTvPm.setText(level);
                }
            }
        });
    }

    /**
     * 查询城市的天气
     */
    public static void queryWeather(String cityName, WeatherRequestListener listener) {
        // Sends a GET request; parsing the reply and calling back are left to the listener passed
        // in.
        NetUtil.getRequest("http://apis.juhe.cn/simpleWeather/query?key=YOUR_JUHE_API_KEY&city=" + cityName, null, listener);
    }

    /**
     * 天气查询的回调: 状态error_code(0为成功), 消息reason, 结果result
     */
    public abstract static class WeatherRequestListener extends SimpleHttpRequestListener<WeatherBean> {
        public WeatherRequestListener(BaseActivity activity, boolean showLoading) {
            // Passes showLoading into two of the base listener's options, so one flag controls
            // both, while the third option is always true.
            super(activity, showLoading, true, showLoading);
        }

        @Override
        public String getMessageKey() {
            return "reason";
        }

        @Override
        public String getStatusKey() {
            return "error_code";
        }

        @Override
        public String getBodyKey() {
            return "result";
        }

        @Override
        public int getOkErrorCode() {
            return 0;
        }

        @Override
        public Type getBodyType() {
            // An anonymous TypeToken subclass keeps the full generic type, so the result object is
            // parsed into a WeatherBean.
            return new TypeToken<WeatherBean>() {
            }.getType();
        }
    }

    /**
     * 空气质量指数的等级
     */
    public static String getAirLevel(String aqi) {
        // The default label is returned for values below 50, and also when aqi is null or not an
        // integer, since the parse exception is swallowed; otherwise bands are half-open, e.g. 49
        // keeps the default, 50 to 99 give the second label, and 120 lands in the 100 to 149 band.
        String level = "优";
        try {
            int weight = Integer.parseInt(aqi);
            if (weight >= 50) {
                if (weight < 100) {
                    level = "良";
                } else if (weight < 150) {
                    level = "轻度污染";
                } else if (weight < 200) {
                    level = "中度污染";
                } else if (weight < 300) {
                    level = "重度污染";
                } else {
                    level = "严重污染";
                }
            }
        } catch (Exception e) {
        }
        return level;
    }

    public static int getWeatherDrawableResId(String info) {
        // A null or empty description falls back to the sunny icon.
        if (TextUtils.isEmpty(info)) {
            return R.drawable.weather_sunlight;
        }
        // Checks run in order and the first match wins, so a description containing both 晴 and 云
        // gets the sunny icon.
        if (info.contains("晴")) {
            return R.drawable.weather_sunlight;
        }
        else if(info.contains("雷")){
            int resId = R.drawable.weather_thunder;
            if(info.contains("雨")){
                resId = R.drawable.weather_thunderstorm;
            }
            return resId;
        }
        else if (info.contains("雨")) {
            return R.drawable.weather_rainn;
        } else if (info.contains("雪")) {
            return R.drawable.weather_snow;
        }else if(info.contains("闪电")){
            return R.drawable.weather_flashing;
        }
        else if(info.contains("云")){
            return R.drawable.weather_cloudy;
        }else if(info.contains("风")){
            return R.drawable.weather_cloud;
        }
        // A description matching none of the keywords also gets the sunny icon.
        return R.drawable.weather_sunlight;
    }

    private void getCityCode() {
        LogUtil.d("开始获取所在的地理位置");
        showLoading();
        // Stops any location still running before a new request is started.
        stopLocation();
        mHandler.removeMessages(9);
        // Arms the timeout: if no fix ends it within 30000 ms, the handler stops location and
        // reports failure.
        mHandler.sendEmptyMessageDelayed(9, 30000);
        if (mLocationClient == null) {
            mLocationClient = new LocationClient(this);
        }
        mLocationClient.setLocOption(getDefaultLocationClientOption());
        // A new listener is registered on each call; it unregisters itself only after the first
        // non-null location arrives.
        mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                // A null fix ends loading and cancels the timeout but leaves the listener
                // registered.
                if (bdLocation == null) {
                    hideLoading();
                    mHandler.removeMessages(9);
                    showTip("GPS信号弱,定位失败!");
                    return;
                }
                try {
                    mLocationClient.unRegisterLocationListener(this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String cityName = bdLocation.getCity();
                // Falls back to a fixed city when the fix carries no city name.
                if (TextUtils.isEmpty(cityName)) {
                    cityName = "深圳";
                } else {
                    cityName = cityName.trim();
                }
                mTvLocation.setText(bdLocation.getAddress().address);
                // One fix is enough, so locating stops before the weather query.
                mLocationClient.stop();
                try {
                    cityName = cityName.trim();
                    // A city name ending in 市 loses that last character before it is sent to the
                    // weather query.
                    if (cityName.endsWith("市")) {
                        cityName = cityName.substring(0, cityName.length() - 1);
                    }
                    queryWeather(cityName);
                } catch (Exception e) {
                    e.printStackTrace();
                    mHandler.removeMessages(9);
                    hideLoading();
                    showTip("GPS信号弱,定位失败!");
                }
            }
        });
        mLocationClient.start();
    }

    /**
     * Requests high-accuracy mode with GPS allowed, bd09ll coordinates, and address plus location
     * description; the listener depends on the address data through getCity and getAddress.
     */
    public static LocationClientOption getDefaultLocationClientOption() {
        LocationClientOption mOption = new LocationClientOption();
        mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式
        mOption.setCoorType("bd09ll");//返回的定位结果是百度经纬度
        mOption.setIsNeedAddress(true);
        mOption.setIsNeedLocationDescribe(true);
        mOption.SetIgnoreCacheException(false);
        mOption.setOpenGps(true);
        return mOption;
    }

    /**
     * 停止定位
     */
    private void stopLocation() {
        // Exceptions from the client are ignored, so this can be called whether or not the client
        // exists or is running.
        try {
            if (mLocationClient != null) {
                if (mLocationClient.isStarted()) {
                    mLocationClient.stop();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Created with no Looper argument, so it handles messages on the thread that builds the
     * activity, where the views can be touched.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Location timed out: drop any duplicate timeouts, stop the location, end loading and
            // report the failure.
            if (msg.what == 9) {
                removeMessages(9);
                stopLocation();
                hideLoading();
                showTip("GPS信号弱,定位失败.");
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the timeout and stops location so neither acts on the activity after it is
        // destroyed.
        mHandler.removeMessages(9);
        stopLocation();
    }

    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_weather_info_layout;
    }
}
