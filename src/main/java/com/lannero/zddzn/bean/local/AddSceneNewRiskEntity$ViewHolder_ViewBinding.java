/*
 * Connects the twenty-eight views of the child row to AddSceneNewRiskEntity.ViewHolder, and clears
 * them on unbind. The row has fourteen choices: open, close, six run modes and six fan speeds.
 * Each choice is a clickable LinearLayout paired with an ImageView whose selected state shows the
 * current pick. The constructor must run on the UI thread before the holder's fields are touched.
 * unbind may succeed only once.
 */
package com.lannero.zddzn.bean.local;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannero.zddzn.R;

public class AddSceneNewRiskEntity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Keeps the holder until unbind. A null here marks the binding as already cleared.
   */
  private AddSceneNewRiskEntity.ViewHolder target;

  /**
   * Every field is assigned before the constructor returns, so the holder can be used at once. If
   * any one lookup fails, the constructor throws and stops partway through, leaving the later
   * fields unassigned.
   */
  @UiThread
  public AddSceneNewRiskEntity$ViewHolder_ViewBinding(AddSceneNewRiskEntity.ViewHolder target,
      View source) {
    this.target = target;

    // Row layouts use ids with the lay_newrisk_ prefix, and their indicators use img_ ids. Both
    // ids of a pair must stay in the layout, or the required lookup throws.
    target.mLayOpen = Utils.findRequiredViewAsType(source, R.id.lay_newrisk_open, "field 'mLayOpen'", LinearLayout.class);
    target.mImgOpen = Utils.findRequiredViewAsType(source, R.id.img_open, "field 'mImgOpen'", ImageView.class);
    target.mLayClose = Utils.findRequiredViewAsType(source, R.id.lay_newrisk_close, "field 'mLayClose'", LinearLayout.class);
    target.mImgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'mImgClose'", ImageView.class);
    target.mLayModeSmart = Utils.findRequiredViewAsType(source, R.id.lay_newrisk_mode_smart, "field 'mLayModeSmart'", LinearLayout.class);
    target.mImgModeSmart = Utils.findRequiredViewAsType(source, R.id.img_mode_smart, "field 'mImgModeSmart'", ImageView.class);
    target.mLayModeStronge = Utils.findRequiredViewAsType(source, R.id.lay_newrisk_mode_stronge, "field 'mLayModeStronge'", LinearLayout.class);
    target.mImgModeStronge = Utils.findRequiredViewAsType(source, R.id.img_mode_stronge, "field 'mImgModeStronge'", ImageView.class);
    target.mLayModeReplaceAir = Utils.findRequiredViewAsType(source, R.id.lay_newrisk_mode_replace_air, "field 'mLayModeReplaceAir'", LinearLayout.class);
    target.mImgModeReplaceAir = Utils.findRequiredViewAsType(source, R.id.img_mode_replace_air, "field 'mImgModeReplaceAir'", ImageView.class);
    target.mLayModeReplaceClound = Utils.findRequiredViewAsType(source, R.id.lay_newrisk_mode_replace_clound, "field 'mLayModeReplaceClound'", LinearLayout.class);
    target.mImgModeReplaceClound = Utils.findRequiredViewAsType(source, R.id.img_mode_replace_clound, "field 'mImgModeReplaceClound'", ImageView.class);
    target.mLayModeSave = Utils.findRequiredViewAsType(source, R.id.lay_newrisk_mode_save, "field 'mLayModeSave'", LinearLayout.class);
    target.mImgModeSave = Utils.findRequiredViewAsType(source, R.id.img_mode_save, "field 'mImgModeSave'", ImageView.class);
    target.mLayModeAuto = Utils.findRequiredViewAsType(source, R.id.lay_newrisk_mode_auto, "field 'mLayModeAuto'", LinearLayout.class);
    target.mImgModeAuto = Utils.findRequiredViewAsType(source, R.id.img_mode_auto, "field 'mImgModeAuto'", ImageView.class);
    // From here on, the speed indicators use img_clound_speed_ ids while their rows keep the
    // lay_newrisk_speed_ prefix. Renaming either one in the layout means updating the matching
    // lookup.
    target.mLaySpeedHigh = Utils.findRequiredViewAsType(source, R.id.lay_newrisk_speed_high, "field 'mLaySpeedHigh'", LinearLayout.class);
    target.mImgSpeedHigh = Utils.findRequiredViewAsType(source, R.id.img_clound_speed_high, "field 'mImgSpeedHigh'", ImageView.class);
    target.mLaySpeedMediumHigh = Utils.findRequiredViewAsType(source, R.id.lay_newrisk_speed_medium_high, "field 'mLaySpeedMediumHigh'", LinearLayout.class);
    target.mImgSpeedMediumHigh = Utils.findRequiredViewAsType(source, R.id.img_clound_speed_medium_high, "field 'mImgSpeedMediumHigh'", ImageView.class);
    target.mLaySpeedMedium = Utils.findRequiredViewAsType(source, R.id.lay_newrisk_speed_medium, "field 'mLaySpeedMedium'", LinearLayout.class);
    target.mImgSpeedMedium = Utils.findRequiredViewAsType(source, R.id.img_clound_speed_medium, "field 'mImgSpeedMedium'", ImageView.class);
    target.mLaySpeedMediumLow = Utils.findRequiredViewAsType(source, R.id.lay_newrisk_speed_medium_low, "field 'mLaySpeedMediumLow'", LinearLayout.class);
    target.mImgSpeedMediumLow = Utils.findRequiredViewAsType(source, R.id.img_clound_speed_medium_low, "field 'mImgSpeedMediumLow'", ImageView.class);
    target.mLaySpeedLow = Utils.findRequiredViewAsType(source, R.id.lay_newrisk_speed_low, "field 'mLaySpeedLow'", LinearLayout.class);
    target.mImgSpeedLow = Utils.findRequiredViewAsType(source, R.id.img_clound_speed_low, "field 'mImgSpeedLow'", ImageView.class);
    target.mLaySpeedAuto = Utils.findRequiredViewAsType(source, R.id.lay_newrisk_speed_auto, "field 'mLaySpeedAuto'", LinearLayout.class);
    target.mImgSpeedAuto = Utils.findRequiredViewAsType(source, R.id.img_clound_speed_auto, "field 'mImgSpeedAuto'", ImageView.class);
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version, so that the fields
   * below still get nulled.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddSceneNewRiskEntity.ViewHolder target = this.target;
    // Calling unbind twice throws IllegalStateException rather than being ignored. Callers must
    // keep track of whether they have already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the holder fields, so the guard above already trips even if a
    // nulling step were to fail.
    this.target = null;

    // Nulling every field drops the holder's references to the row's views. Code that reads these
    // fields after unbind gets null.
    target.mLayOpen = null;
    target.mImgOpen = null;
    target.mLayClose = null;
    target.mImgClose = null;
    target.mLayModeSmart = null;
    target.mImgModeSmart = null;
    target.mLayModeStronge = null;
    target.mImgModeStronge = null;
    target.mLayModeReplaceAir = null;
    target.mImgModeReplaceAir = null;
    target.mLayModeReplaceClound = null;
    target.mImgModeReplaceClound = null;
    target.mLayModeSave = null;
    target.mImgModeSave = null;
    target.mLayModeAuto = null;
    target.mImgModeAuto = null;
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
    target.mLaySpeedAuto = null;
    target.mImgSpeedAuto = null;
  }
}
