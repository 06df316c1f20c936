/*
 * Binds the eight weather views of WeatherInfoActivity to their fields by layout id and clears
 * them again on unbind. The one-argument constructor searches the activity's window decor view,
 * and the two-argument one searches any root view it is given.
 */
package com.lannero.zddzn.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannero.zddzn.R;

public class WeatherInfoActivity_ViewBinding implements Unbinder {
  private WeatherInfoActivity target;

  @UiThread
  public WeatherInfoActivity_ViewBinding(WeatherInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeatherInfoActivity_ViewBinding(WeatherInfoActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the field's type; the quoted field name
    // appears in the error when the view is missing or has another type.
    target.mImgWeather = Utils.findRequiredViewAsType(source, R.id.img_weather, "field 'mImgWeather'", ImageView.class);
    target.mTvWeather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'mTvWeather'", TextView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    target.mTvOutTmp = Utils.findRequiredViewAsType(source, R.id.tv_out_tmp, "field 'mTvOutTmp'", TextView.class);
    target.mTvPm = Utils.findRequiredViewAsType(source, R.id.tv_pm, "field 'mTvPm'", TextView.class);
    target.mTvSkyQuality = Utils.findRequiredViewAsType(source, R.id.tv_sky_quality, "field 'mTvSkyQuality'", TextView.class);
    target.mTvOutHudimy = Utils.findRequiredViewAsType(source, R.id.tv_out_hudimy, "field 'mTvOutHudimy'", TextView.class);
    target.mTvCloundLevel = Utils.findRequiredViewAsType(source, R.id.tv_clound_level, "field 'mTvCloundLevel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeatherInfoActivity target = this.target;
    // Unbind works only once; a second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated call fail at the check above instead of
    // running again.
    this.target = null;

    target.mImgWeather = null;
    target.mTvWeather = null;
    target.mTvLocation = null;
    target.mTvOutTmp = null;
    target.mTvPm = null;
    target.mTvSkyQuality = null;
    target.mTvOutHudimy = null;
    target.mTvCloundLevel = null;
  }
}
