/*
 * Binds the high, middle and low choice images of the sensitivity screen, each required to exist
 * and to be an ImageView, and nulls all three on unbind.
 */
package com.lannero.zddzn.activity.yingshi;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannero.zddzn.R;

public class CameraSenseSettingActivity_ViewBinding implements Unbinder {
  private CameraSenseSettingActivity target;

  /**
   * Searches from the window's decor view, so the layout must be set first or the lookup throws.
   */
  @UiThread
  public CameraSenseSettingActivity_ViewBinding(CameraSenseSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CameraSenseSettingActivity_ViewBinding(CameraSenseSettingActivity target, View source) {
    this.target = target;

    target.mImgHigh = Utils.findRequiredViewAsType(source, R.id.img_high_choose, "field 'mImgHigh'", ImageView.class);
    target.mImgMidele = Utils.findRequiredViewAsType(source, R.id.img_middle_choose, "field 'mImgMidele'", ImageView.class);
    target.mImgLow = Utils.findRequiredViewAsType(source, R.id.img_low_choose, "field 'mImgLow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbind is single-use: target is nulled before the fields, so a second call throws.
    CameraSenseSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgHigh = null;
    target.mImgMidele = null;
    target.mImgLow = null;
  }
}
