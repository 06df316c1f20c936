/*
 * Fills the progress bar, the add and reset buttons and the description text of
 * APWifiConfigActivity from a root view, and nulls them again on unbind. The activity-only
 * constructor uses the window's decor view as that root.
 */
package com.lannero.zddzn.activity.yingshi;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannero.zddzn.R;

public class APWifiConfigActivity_ViewBinding implements Unbinder {
  private APWifiConfigActivity target;

  @UiThread
  public APWifiConfigActivity_ViewBinding(APWifiConfigActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public APWifiConfigActivity_ViewBinding(APWifiConfigActivity target, View source) {
    this.target = target;

    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgressBar'", ProgressBar.class);
    // Both buttons are looked up as TextView, so the target fields must accept that type.
    target.mBtnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'mBtnAdd'", TextView.class);
    target.mBtnReset = Utils.findRequiredViewAsType(source, R.id.btn_reset, "field 'mBtnReset'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    APWifiConfigActivity target = this.target;
    // Unbind works once; a later call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mBtnAdd = null;
    target.mBtnReset = null;
    target.mTvDesc = null;
  }
}
