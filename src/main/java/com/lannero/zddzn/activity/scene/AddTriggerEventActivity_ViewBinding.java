/*
 * Fills AddTriggerEventActivity's recycler view and time-setting layout from a root view, and
 * unbind sets both back to null.
 */
package com.lannero.zddzn.activity.scene;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannero.zddzn.R;

public class AddTriggerEventActivity_ViewBinding implements Unbinder {
  private AddTriggerEventActivity target;

  @UiThread
  public AddTriggerEventActivity_ViewBinding(AddTriggerEventActivity target) {
    // Uses the activity window's decor view as the search root by default.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTriggerEventActivity_ViewBinding(AddTriggerEventActivity target, View source) {
    this.target = target;

    // The lookup fails at once if an id is missing or the view is of another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mLayTimeSetting = Utils.findRequiredViewAsType(source, R.id.lay_time_setting, "field 'mLayTimeSetting'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTriggerEventActivity target = this.target;
    // unbind works once; afterwards target is null and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mLayTimeSetting = null;
  }
}
