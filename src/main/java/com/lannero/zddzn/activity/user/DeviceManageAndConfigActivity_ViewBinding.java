/*
 * Binds the activity's recycler and home-name label from a root view, and unbind clears both
 * fields. The one-argument constructor uses the window's decor view as the root.
 * findRequiredViewAsType fails when an id is missing or the view has the wrong type, and its
 * message names the field.
 */
package com.lannero.zddzn.activity.user;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannero.zddzn.R;

public class DeviceManageAndConfigActivity_ViewBinding implements Unbinder {
  private DeviceManageAndConfigActivity target;

  @UiThread
  public DeviceManageAndConfigActivity_ViewBinding(DeviceManageAndConfigActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceManageAndConfigActivity_ViewBinding(DeviceManageAndConfigActivity target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'mTvHome'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceManageAndConfigActivity target = this.target;
    // The target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTvHome = null;
  }
}
