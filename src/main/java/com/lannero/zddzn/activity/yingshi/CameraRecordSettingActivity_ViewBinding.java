/*
 * Binds fourteen views of the record setting screen, namely layout rows, labels, two images and a
 * progress bar, to fields of the activity and releases them on unbind. Each lookup requires the id
 * to exist under the given root and the view to match the stated class, so a layout that renames
 * an id or swaps a LinearLayout for another container fails at construction with
 * IllegalStateException naming the field. Only the target reference is kept between construction
 * and unbind.
 */
package com.lannero.zddzn.activity.yingshi;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannero.zddzn.R;

public class CameraRecordSettingActivity_ViewBinding implements Unbinder {
  private CameraRecordSettingActivity target;

  /**
   * Delegates with the decor view, so it only works once the content view is in place.
   */
  @UiThread
  public CameraRecordSettingActivity_ViewBinding(CameraRecordSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CameraRecordSettingActivity_ViewBinding(CameraRecordSettingActivity target, View source) {
    this.target = target;

    // The third argument only feeds the exception message; the class argument drives the cast
    // check that rejects a view of another type.
    target.mLayUseState = Utils.findRequiredViewAsType(source, R.id.lay_use_state, "field 'mLayUseState'", LinearLayout.class);
    target.mTvUserState = Utils.findRequiredViewAsType(source, R.id.tv_user_state, "field 'mTvUserState'", TextView.class);
    target.mLayStatus = Utils.findRequiredViewAsType(source, R.id.lay_status, "field 'mLayStatus'", LinearLayout.class);
    target.mLaySimStatus = Utils.findRequiredViewAsType(source, R.id.lay_sim_status, "field 'mLaySimStatus'", LinearLayout.class);
    target.mLayFormat = Utils.findRequiredViewAsType(source, R.id.lay_format, "field 'mLayFormat'", LinearLayout.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mLayAllDay = Utils.findRequiredViewAsType(source, R.id.lay_all_day, "field 'mLayAllDay'", LinearLayout.class);
    target.mImgAllDay = Utils.findRequiredViewAsType(source, R.id.img_all_day, "field 'mImgAllDay'", ImageView.class);
    target.mLayAlarm = Utils.findRequiredViewAsType(source, R.id.lay_alarm, "field 'mLayAlarm'", LinearLayout.class);
    target.mImgAlarm = Utils.findRequiredViewAsType(source, R.id.img_alarm, "field 'mImgAlarm'", ImageView.class);
    target.mTvSimStatus = Utils.findRequiredViewAsType(source, R.id.tv_sim_status, "field 'mTvSimStatus'", TextView.class);
    target.mTvInit = Utils.findRequiredViewAsType(source, R.id.tv_init, "field 'mTvInit'", TextView.class);
    target.mTvFormatProgress = Utils.findRequiredViewAsType(source, R.id.tv_format_progress, "field 'mTvFormatProgress'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The null check turns a repeated unbind into an error; the field list mirrors the
    // constructor, so any new binding needs a matching null here.
    CameraRecordSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayUseState = null;
    target.mTvUserState = null;
    target.mLayStatus = null;
    target.mLaySimStatus = null;
    target.mLayFormat = null;
    target.mTvStatus = null;
    target.mLayAllDay = null;
    target.mImgAllDay = null;
    target.mLayAlarm = null;
    target.mImgAlarm = null;
    target.mTvSimStatus = null;
    target.mTvInit = null;
    target.mTvFormatProgress = null;
    target.mProgressBar = null;
  }
}
