/*
 * Binds the three choice indicator images of the alarm play screen by id, each required and
 * checked to be an ImageView, and nulls them on unbind so the activity holds no view references
 * afterwards.
 */
package com.lannero.zddzn.activity.yingshi;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannero.zddzn.R;

public class CameraAlarmPlayActivity_ViewBinding implements Unbinder {
  private CameraAlarmPlayActivity target;

  @UiThread
  public CameraAlarmPlayActivity_ViewBinding(CameraAlarmPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CameraAlarmPlayActivity_ViewBinding(CameraAlarmPlayActivity target, View source) {
    this.target = target;

    target.mImgAlarm = Utils.findRequiredViewAsType(source, R.id.img_alarm_choose, "field 'mImgAlarm'", ImageView.class);
    target.mImgTip = Utils.findRequiredViewAsType(source, R.id.img_tip_choose, "field 'mImgTip'", ImageView.class);
    target.mImgSilent = Utils.findRequiredViewAsType(source, R.id.img_silent_choose, "field 'mImgSilent'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and then clearing the field makes unbind single-use; a second
    // call hits the null check and throws.
    CameraAlarmPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgAlarm = null;
    target.mImgTip = null;
    target.mImgSilent = null;
  }
}
