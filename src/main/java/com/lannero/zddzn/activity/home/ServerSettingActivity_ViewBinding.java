/*
 * Fills ServerSettingActivity's three text-view fields by looking up their ids in a root view, and
 * unbind sets them back to null.
 */
package com.lannero.zddzn.activity.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannero.zddzn.R;

public class ServerSettingActivity_ViewBinding implements Unbinder {
  private ServerSettingActivity target;

  @UiThread
  public ServerSettingActivity_ViewBinding(ServerSettingActivity target) {
    // Without an explicit root, lookups start at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServerSettingActivity_ViewBinding(ServerSettingActivity target, View source) {
    this.target = target;

    // A missing view, or one of another type, makes this fail at once instead of leaving the field
    // null.
    target.mTvPublicUrl = Utils.findRequiredViewAsType(source, R.id.tv_public_url, "field 'mTvPublicUrl'", TextView.class);
    target.mTvInternalUrl = Utils.findRequiredViewAsType(source, R.id.tv_internal_url, "field 'mTvInternalUrl'", TextView.class);
    target.mTvMqttUrl = Utils.findRequiredViewAsType(source, R.id.tv_mqtt_url, "field 'mTvMqttUrl'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServerSettingActivity target = this.target;
    // Only the first unbind call is valid, because target is cleared right after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPublicUrl = null;
    target.mTvInternalUrl = null;
    target.mTvMqttUrl = null;
  }
}
