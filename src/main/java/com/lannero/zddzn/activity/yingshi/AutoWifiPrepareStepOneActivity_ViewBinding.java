/*
 * Fills the activity's single tip label from the topTip id and nulls it again on unbind, throwing
 * IllegalStateException if the view is missing or is not a TextView.
 */
package com.lannero.zddzn.activity.yingshi;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannero.zddzn.R;

public class AutoWifiPrepareStepOneActivity_ViewBinding implements Unbinder {
  private AutoWifiPrepareStepOneActivity target;

  /**
   * The decor view root means the lookup covers the whole window, so call this after the layout is
   * set.
   */
  @UiThread
  public AutoWifiPrepareStepOneActivity_ViewBinding(AutoWifiPrepareStepOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AutoWifiPrepareStepOneActivity_ViewBinding(AutoWifiPrepareStepOneActivity target,
      View source) {
    this.target = target;

    target.mTip = Utils.findRequiredViewAsType(source, R.id.topTip, "field 'mTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AutoWifiPrepareStepOneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTip = null;
  }
}
