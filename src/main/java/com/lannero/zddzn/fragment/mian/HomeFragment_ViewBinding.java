/*
 * Binds the home screen's weather, location, pull-to-refresh, tab and pager, and device-entry
 * views from an inflated layout onto a HomeFragment's fields, and clears them again. Every lookup
 * happens in the constructor, so the fragment can use its fields as soon as the binding exists.
 * unbind may run only once, after which the fields are null and the binding holds nothing.
 */
package com.lannero.zddzn.fragment.mian;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannero.smartrefresh.SmartRefreshLayout;
import com.lannero.zddzn.R;
import com.google.android.material.tabs.TabLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null afterwards is the marker that the bindings are
   * already cleared.
   */
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class; the quoted
    // text names the field in the error raised when the id is absent or the view has another type,
    // so a layout mismatch fails here at bind time.
    target.mImgWeather = Utils.findRequiredViewAsType(source, R.id.img_weather, "field 'mImgWeather'", ImageView.class);
    target.mTvTemp = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'mTvTemp'", TextView.class);
    target.mTvWeather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'mTvWeather'", TextView.class);
    target.mTvWeatherQuality = Utils.findRequiredViewAsType(source, R.id.tv_weather_quality, "field 'mTvWeatherQuality'", TextView.class);
    target.mTvAirQuality = Utils.findRequiredViewAsType(source, R.id.tv_air_quality, "field 'mTvAirQuality'", TextView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.lay_tab, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mViewPager'", ViewPager.class);
    target.mImgManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'mImgManage'", ImageView.class);
    target.mTvAddDevice = Utils.findRequiredViewAsType(source, R.id.tv_add_device, "field 'mTvAddDevice'", TextView.class);
    target.mTvTry = Utils.findRequiredViewAsType(source, R.id.tv_try, "field 'mTvTry'", TextView.class);
    target.mLayWeather = Utils.findRequiredViewAsType(source, R.id.lay_weather, "field 'mLayWeather'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind fails loudly here rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding stops referencing the fragment even though the
    // fragment itself lives on.
    this.target = null;

    // Dropping the view references lets the old view hierarchy be collected while the fragment
    // instance is kept.
    target.mImgWeather = null;
    target.mTvTemp = null;
    target.mTvWeather = null;
    target.mTvWeatherQuality = null;
    target.mTvAirQuality = null;
    target.mTvLocation = null;
    target.mRefresh = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mImgManage = null;
    target.mTvAddDevice = null;
    target.mTvTry = null;
    target.mLayWeather = null;
  }
}
