/*
 * Binds the storage screen's usage label, on/off Switch and status label to the activity and nulls
 * them on unbind; a missing id or a view of another class throws IllegalStateException when the
 * binding is built.
 */
package com.lannero.zddzn.activity.yingshi;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannero.zddzn.R;

public class CameraStorageSettingActivity_ViewBinding implements Unbinder {
  private CameraStorageSettingActivity target;

  @UiThread
  public CameraStorageSettingActivity_ViewBinding(CameraStorageSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CameraStorageSettingActivity_ViewBinding(CameraStorageSettingActivity target, View source) {
    this.target = target;

    target.mTvStorageUseDate = Utils.findRequiredViewAsType(source, R.id.tv_storage_userdate, "field 'mTvStorageUseDate'", TextView.class);
    // Uses android.widget.Switch, so the layout element must be that class or a subclass for the
    // typed lookup to pass.
    target.mSwitch = Utils.findRequiredViewAsType(source, R.id.switch_use, "field 'mSwitch'", Switch.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind fails here because target was cleared on the first.
    CameraStorageSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvStorageUseDate = null;
    target.mSwitch = null;
    target.mTvStatus = null;
  }
}
