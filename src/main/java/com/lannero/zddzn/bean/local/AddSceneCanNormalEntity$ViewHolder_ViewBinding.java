/*
 * ButterKnife binding for the child row holder of AddSceneCanNormalEntity. It fills the name, open
 * and close text views from the inflated row, and clears them again on a single unbind().
 */
package com.lannero.zddzn.bean.local;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannero.zddzn.R;

public class AddSceneCanNormalEntity$ViewHolder_ViewBinding implements Unbinder {
  private AddSceneCanNormalEntity.ViewHolder target;

  @UiThread
  public AddSceneCanNormalEntity$ViewHolder_ViewBinding(AddSceneCanNormalEntity.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails immediately if the id is missing or has another view type, naming the
    // field in the error.
    target.mTvLightName = Utils.findRequiredViewAsType(source, R.id.tv_light_name, "field 'mTvLightName'", TextView.class);
    target.mTvLightOpen = Utils.findRequiredViewAsType(source, R.id.tv_light_open, "field 'mTvLightOpen'", TextView.class);
    target.mTvLightClose = Utils.findRequiredViewAsType(source, R.id.tv_light_close, "field 'mTvLightClose'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddSceneCanNormalEntity.ViewHolder target = this.target;
    // The target is nulled before the fields, so any later unbind() call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLightName = null;
    target.mTvLightOpen = null;
    target.mTvLightClose = null;
  }
}
