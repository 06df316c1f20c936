/*
 * Binds the five views of one brightness child row (name label, open and close buttons, seek bar,
 * progress text) into AddSceneAjustLightEntity.ViewHolder by resource id. unbind reverses that
 * once and throws if repeated. The holder constructor runs it, so bindChildHolder can rely on
 * every field being set.
 */
package com.lannero.zddzn.bean.local;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannero.zddzn.R;

public class AddSceneAjustLightEntity$ViewHolder_ViewBinding implements Unbinder {
  private AddSceneAjustLightEntity.ViewHolder target;

  @UiThread
  public AddSceneAjustLightEntity$ViewHolder_ViewBinding(AddSceneAjustLightEntity.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvLightName = Utils.findRequiredViewAsType(source, R.id.tv_light_name, "field 'mTvLightName'", TextView.class);
    target.mTvLightOpen = Utils.findRequiredViewAsType(source, R.id.tv_light_open, "field 'mTvLightOpen'", TextView.class);
    target.mTvLightClose = Utils.findRequiredViewAsType(source, R.id.tv_light_close, "field 'mTvLightClose'", TextView.class);
    // The seek bar must be an AppCompatSeekBar in the layout; a plain view with this id would fail
    // the type check here.
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seekbar_ajust_light, "field 'mSeekBar'", AppCompatSeekBar.class);
    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddSceneAjustLightEntity.ViewHolder target = this.target;
    // Guards against a double unbind, which would otherwise silently null an already cleared
    // holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLightName = null;
    target.mTvLightOpen = null;
    target.mTvLightClose = null;
    target.mSeekBar = null;
    target.mTvProgress = null;
  }
}
