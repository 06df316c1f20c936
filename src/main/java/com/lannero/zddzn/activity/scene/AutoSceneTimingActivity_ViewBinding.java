/*
 * Binds AutoSceneTimingActivity's time picker and weekday row by id under a root view, and sets
 * them to null on unbind. The one-argument constructor roots the lookup at the window's decor
 * view.
 */
package com.lannero.zddzn.activity.scene;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannero.zddzn.R;

public class AutoSceneTimingActivity_ViewBinding implements Unbinder {
  private AutoSceneTimingActivity target;

  @UiThread
  public AutoSceneTimingActivity_ViewBinding(AutoSceneTimingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AutoSceneTimingActivity_ViewBinding(AutoSceneTimingActivity target, View source) {
    this.target = target;

    target.mTimePicker = Utils.findRequiredViewAsType(source, R.id.time_picker, "field 'mTimePicker'", TimePicker.class);
    // The activity reads this row's children by index, but here only the row's own id and
    // LinearLayout type are checked.
    target.mLayWeek = Utils.findRequiredViewAsType(source, R.id.lay_week, "field 'mLayWeek'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AutoSceneTimingActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimePicker = null;
    target.mLayWeek = null;
  }
}
