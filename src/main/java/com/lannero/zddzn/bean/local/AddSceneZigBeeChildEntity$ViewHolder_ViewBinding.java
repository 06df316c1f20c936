/*
 * Generated view binding for the per-channel row holder. The constructor fills the holder's name,
 * open and close TextViews by id, and fails at construction if any view is missing or is not a
 * TextView; unbind nulls them again.
 */
package com.lannero.zddzn.bean.local;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannero.zddzn.R;

public class AddSceneZigBeeChildEntity$ViewHolder_ViewBinding implements Unbinder {
  private AddSceneZigBeeChildEntity.ViewHolder target;

  @UiThread
  public AddSceneZigBeeChildEntity$ViewHolder_ViewBinding(AddSceneZigBeeChildEntity.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvLightName = Utils.findRequiredViewAsType(source, R.id.tv_light_name, "field 'mTvLightName'", TextView.class);
    target.mTvLightOpen = Utils.findRequiredViewAsType(source, R.id.tv_light_open, "field 'mTvLightOpen'", TextView.class);
    target.mTvLightClose = Utils.findRequiredViewAsType(source, R.id.tv_light_close, "field 'mTvLightClose'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddSceneZigBeeChildEntity.ViewHolder target = this.target;
    // Target is nulled before the fields are cleared, so unbind works once and any repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLightName = null;
    target.mTvLightOpen = null;
    target.mTvLightClose = null;
  }
}
