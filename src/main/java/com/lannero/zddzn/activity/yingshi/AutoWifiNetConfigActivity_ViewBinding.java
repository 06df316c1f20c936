/*
 * Binds the SSID label and password field of the network config screen to the activity and clears
 * both on unbind; a missing id, or a view that is not a TextView or EditText, throws
 * IllegalStateException at construction.
 */
package com.lannero.zddzn.activity.yingshi;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannero.zddzn.R;

public class AutoWifiNetConfigActivity_ViewBinding implements Unbinder {
  private AutoWifiNetConfigActivity target;

  @UiThread
  public AutoWifiNetConfigActivity_ViewBinding(AutoWifiNetConfigActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AutoWifiNetConfigActivity_ViewBinding(AutoWifiNetConfigActivity target, View source) {
    this.target = target;

    target.mTvSsid = Utils.findRequiredViewAsType(source, R.id.tvSSID, "field 'mTvSsid'", TextView.class);
    target.mEdPassWord = Utils.findRequiredViewAsType(source, R.id.edtPassword, "field 'mEdPassWord'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Works once per binding: the target is dropped first, so repeating unbind throws.
    AutoWifiNetConfigActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSsid = null;
    target.mEdPassWord = null;
  }
}
