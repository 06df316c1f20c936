/*
 * Connects the child control panel's views to the public fields of AddSceneCloundEntity.ViewHolder
 * and releases them again. The constructor looks up each field's view by resource id inside the
 * inflated panel, and unbind nulls the same fields. ButterKnife.bind in the holder's constructor
 * finds this class by its name and runs that constructor. The fields assigned here must therefore
 * match the holder's @BindView declarations one for one, and any field added to only one side
 * stays unbound or fails to compile.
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

/**
 * Keeps a reference to the holder from construction until unbind. A null target marks the bindings
 * as already cleared.
 */
public class AddSceneCloundEntity$ViewHolder_ViewBinding implements Unbinder {
  private AddSceneCloundEntity.ViewHolder target;

  /**
   * findRequiredViewAsType throws an IllegalStateException naming the quoted field if source lacks
   * the id or holds a view of another type. A panel layout missing any of these ids therefore
   * fails when the panel is created, not later when a control is tapped.
   */
  @UiThread
  public AddSceneCloundEntity$ViewHolder_ViewBinding(AddSceneCloundEntity.ViewHolder target,
      View source) {
    this.target = target;

    // Each option comes as a pair: the LinearLayout row is what the entity makes clickable and
    // tags with the child index, and the ImageView beside it only shows the selected state. The
    // row ids carry a lay_clound_ prefix, while the icon ids are looked up separately.
    target.mLayOpen = Utils.findRequiredViewAsType(source, R.id.lay_clound_open, "field 'mLayOpen'", LinearLayout.class);
    target.mImgOpen = Utils.findRequiredViewAsType(source, R.id.img_open, "field 'mImgOpen'", ImageView.class);
    target.mLayClose = Utils.findRequiredViewAsType(source, R.id.lay_clound_close, "field 'mLayClose'", LinearLayout.class);
    target.mImgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'mImgClose'", ImageView.class);
    target.mLayModeCold = Utils.findRequiredViewAsType(source, R.id.lay_clound_mode_cold, "field 'mLayModeCold'", LinearLayout.class);
    target.mImgModeCold = Utils.findRequiredViewAsType(source, R.id.img_mode_cold, "field 'mImgModeCold'", ImageView.class);
    target.mLayModeHot = Utils.findRequiredViewAsType(source, R.id.lay_clound_mode_hot, "field 'mLayModeHot'", LinearLayout.class);
    target.mImgModeHot = Utils.findRequiredViewAsType(source, R.id.img_mode_hot, "field 'mImgModeHot'", ImageView.class);
    target.mLayModeClound = Utils.findRequiredViewAsType(source, R.id.lay_clound_mode_clound, "field 'mLayModeClound'", LinearLayout.class);
    target.mImgModeClound = Utils.findRequiredViewAsType(source, R.id.img_mode_clound, "field 'mImgModeClound'", ImageView.class);
    target.mLayModeDehudimy = Utils.findRequiredViewAsType(source, R.id.lay_clound_mode_dehudimy, "field 'mLayModeDehudimy'", LinearLayout.class);
    target.mImgModeDehudimy = Utils.findRequiredViewAsType(source, R.id.img_mode_dehudimy, "field 'mImgModeDehudimy'", ImageView.class);
    target.mLaySpeedHigh = Utils.findRequiredViewAsType(source, R.id.lay_clound_speed_high, "field 'mLaySpeedHigh'", LinearLayout.class);
    target.mImgSpeedHigh = Utils.findRequiredViewAsType(source, R.id.img_clound_speed_high, "field 'mImgSpeedHigh'", ImageView.class);
    target.mLaySpeedMedium = Utils.findRequiredViewAsType(source, R.id.lay_clound_speed_medium, "field 'mLaySpeedMedium'", LinearLayout.class);
    target.mImgSpeedMedium = Utils.findRequiredViewAsType(source, R.id.img_clound_speed_medium, "field 'mImgSpeedMedium'", ImageView.class);
    target.mLaySpeedLow = Utils.findRequiredViewAsType(source, R.id.lay_clound_speed_low, "field 'mLaySpeedLow'", LinearLayout.class);
    target.mImgSpeedLow = Utils.findRequiredViewAsType(source, R.id.img_clound_speed_low, "field 'mImgSpeedLow'", ImageView.class);
    target.mLaySpeedAuto = Utils.findRequiredViewAsType(source, R.id.lay_clound_speed_auto, "field 'mLaySpeedAuto'", LinearLayout.class);
    target.mImgSpeedAuto = Utils.findRequiredViewAsType(source, R.id.img_clound_speed_auto, "field 'mImgSpeedAuto'", ImageView.class);
    target.mLayAngerBig = Utils.findRequiredViewAsType(source, R.id.lay_clound_anger_big, "field 'mLayAngerBig'", LinearLayout.class);
    target.mImgAngerBig = Utils.findRequiredViewAsType(source, R.id.img_clound_anger_big, "field 'mImgAngerBig'", ImageView.class);
    target.mLayAngerMedium = Utils.findRequiredViewAsType(source, R.id.lay_clound_anger_medium, "field 'mLayAngerMedium'", LinearLayout.class);
    target.mImgAngerMedium = Utils.findRequiredViewAsType(source, R.id.img_clound_anger_medium, "field 'mImgAngerMedium'", ImageView.class);
    target.mLayAngerSmall = Utils.findRequiredViewAsType(source, R.id.lay_clound_anger_small, "field 'mLayAngerSmall'", LinearLayout.class);
    target.mImgAngerSmall = Utils.findRequiredViewAsType(source, R.id.img_clound_anger_small, "field 'mImgAngerSmall'", ImageView.class);
    target.mLayAngerAuto = Utils.findRequiredViewAsType(source, R.id.lay_clound_anger_auto, "field 'mLayAngerAuto'", LinearLayout.class);
    target.mImgAngerAuto = Utils.findRequiredViewAsType(source, R.id.img_clound_anger_auto, "field 'mImgAngerAuto'", ImageView.class);
    // Bound as AppCompatSeekBar, the type the holder field declares. The entity sets its maximum
    // to 10 and attaches its own change listener.
    target.mSeekBarTemp = Utils.findRequiredViewAsType(source, R.id.seekbar_clound_temp, "field 'mSeekBarTemp'", AppCompatSeekBar.class);
    target.mTvTemp = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'mTvTemp'", TextView.class);
  }

  /**
   * The target is read and cleared before its fields are touched, so a repeated call throws
   * instead of nulling twice. Afterwards the holder no longer references any view of the panel.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddSceneCloundEntity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the same order they were bound. Any code that reads them after unbind
    // gets null.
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
    target.mLaySpeedMedium = null;
    target.mImgSpeedMedium = null;
    target.mLaySpeedLow = null;
    target.mImgSpeedLow = null;
    target.mLaySpeedAuto = null;
    target.mImgSpeedAuto = null;
    target.mLayAngerBig = null;
    target.mImgAngerBig = null;
    target.mLayAngerMedium = null;
    target.mImgAngerMedium = null;
    target.mLayAngerSmall = null;
    target.mImgAngerSmall = null;
    target.mLayAngerAuto = null;
    target.mImgAngerAuto = null;
    target.mSeekBarTemp = null;
    target.mTvTemp = null;
  }
}
