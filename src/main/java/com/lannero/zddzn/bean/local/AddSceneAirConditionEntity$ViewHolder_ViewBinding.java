/*
 * Connects the 24 views of the air-conditioner child row to the public fields of its holder, and
 * clears them again on unbind. The views are eleven clickable layout and icon pairs for power,
 * mode and fan speed, plus the temperature slider and its label. Binding happens once, in the
 * constructor on the UI thread, and the holder's fields are null before it and after unbind.
 */
package com.lannero.zddzn.bean.local;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannero.zddzn.R;

public class AddSceneAirConditionEntity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can null the same fields; unbind sets it to null.
   */
  private AddSceneAirConditionEntity.ViewHolder target;

  /**
   * Every id must exist in source with the stated view type, or the lookup fails with an error
   * naming the field, so layout changes must keep these ids and types.
   */
  @UiThread
  public AddSceneAirConditionEntity$ViewHolder_ViewBinding(AddSceneAirConditionEntity.ViewHolder target,
      View source) {
    this.target = target;

    // Clickable layouts and their icons come in pairs: the layouts take the clicks and the icons
    // show the selection.
    target.mLayOpen = Utils.findRequiredViewAsType(source, R.id.lay_air_open, "field 'mLayOpen'", LinearLayout.class);
    target.mImgOpen = Utils.findRequiredViewAsType(source, R.id.img_open, "field 'mImgOpen'", ImageView.class);
    target.mLayClose = Utils.findRequiredViewAsType(source, R.id.lay_air_close, "field 'mLayClose'", LinearLayout.class);
    target.mImgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'mImgClose'", ImageView.class);
    target.mLayModeCold = Utils.findRequiredViewAsType(source, R.id.lay_air_mode_cold, "field 'mLayModeCold'", LinearLayout.class);
    target.mImgModeCold = Utils.findRequiredViewAsType(source, R.id.img_mode_cold, "field 'mImgModeCold'", ImageView.class);
    target.mLayModeHot = Utils.findRequiredViewAsType(source, R.id.lay_air_mode_hot, "field 'mLayModeHot'", LinearLayout.class);
    target.mImgModeHot = Utils.findRequiredViewAsType(source, R.id.img_mode_hot, "field 'mImgModeHot'", ImageView.class);
    target.mLayModeClound = Utils.findRequiredViewAsType(source, R.id.lay_air_mode_clound, "field 'mLayModeClound'", LinearLayout.class);
    target.mImgModeClound = Utils.findRequiredViewAsType(source, R.id.img_mode_clound, "field 'mImgModeClound'", ImageView.class);
    target.mLayModeDehudimy = Utils.findRequiredViewAsType(source, R.id.lay_air_mode_dehudimy, "field 'mLayModeDehudimy'", LinearLayout.class);
    target.mImgModeDehudimy = Utils.findRequiredViewAsType(source, R.id.img_mode_dehudimy, "field 'mImgModeDehudimy'", ImageView.class);
    target.mLaySpeedHigh = Utils.findRequiredViewAsType(source, R.id.lay_air_clound_speed_high, "field 'mLaySpeedHigh'", LinearLayout.class);
    target.mImgSpeedHigh = Utils.findRequiredViewAsType(source, R.id.img_clound_speed_high, "field 'mImgSpeedHigh'", ImageView.class);
    target.mLaySpeedMediumHigh = Utils.findRequiredViewAsType(source, R.id.lay_air_clound_speed_medium_high, "field 'mLaySpeedMediumHigh'", LinearLayout.class);
    target.mImgSpeedMediumHigh = Utils.findRequiredViewAsType(source, R.id.img_clound_speed_medium_high, "field 'mImgSpeedMediumHigh'", ImageView.class);
    target.mLaySpeedMedium = Utils.findRequiredViewAsType(source, R.id.lay_air_clound_speed_medium, "field 'mLaySpeedMedium'", LinearLayout.class);
    target.mImgSpeedMedium = Utils.findRequiredViewAsType(source, R.id.img_clound_speed_medium, "field 'mImgSpeedMedium'", ImageView.class);
    target.mLaySpeedMediumLow = Utils.findRequiredViewAsType(source, R.id.lay_air_clound_speed_medium_low, "field 'mLaySpeedMediumLow'", LinearLayout.class);
    target.mImgSpeedMediumLow = Utils.findRequiredViewAsType(source, R.id.img_clound_speed_medium_low, "field 'mImgSpeedMediumLow'", ImageView.class);
    target.mLaySpeedLow = Utils.findRequiredViewAsType(source, R.id.lay_air_clound_speed_low, "field 'mLaySpeedLow'", LinearLayout.class);
    target.mImgSpeedLow = Utils.findRequiredViewAsType(source, R.id.img_clound_speed_low, "field 'mImgSpeedLow'", ImageView.class);
    // The temperature control is looked up as the appcompat seek bar type, so the layout's view
    // must be that class or a subclass of it.
    target.mSeekBarTemp = Utils.findRequiredViewAsType(source, R.id.seekbar_air_temp, "field 'mSeekBarTemp'", AppCompatSeekBar.class);
    target.mTvTemp = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'mTvTemp'", TextView.class);
  }

  /**
   * Releases the view references so the holder no longer keeps the row's views alive; a second
   * call throws because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddSceneAirConditionEntity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayOpen = null;
    target.mImgOpen = null;
    target.mLayClose = null;
    target.mImgClose = null;
    target.mLayModeCold = null;
    target.mImgModeCold = null;
    target.mLayModeHot = null;
    target.mImgModeHot = null;
    target.mLayModeClound = null;
    target.mImgModeClound = null;
    target.mLayModeDehudimy = null;
    target.mImgModeDehudimy = null;
    target.mLaySpeedHigh = null;
    target.mImgSpeedHigh = null;
    target.mLaySpeedMediumHigh = null;
    target.mImgSpeedMediumHigh = null;
    target.mLaySpeedMedium = null;
    target.mImgSpeedMedium = null;
    target.mLaySpeedMediumLow = null;
    target.mImgSpeedMediumLow = null;
    target.mLaySpeedLow = null;
    target.mImgSpeedLow = null;
    target.mSeekBarTemp = null;
    target.mTvTemp = null;
  }
}
