/*
 * Binds the recycler view of AddTriggerEventConfigActivity by id and clears it in unbind. The
 * one-argument constructor searches from the window's decor view.
 */
package com.lannero.zddzn.activity.scene;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannero.zddzn.R;

public class AddTriggerEventConfigActivity_ViewBinding implements Unbinder {
  private AddTriggerEventConfigActivity target;

  @UiThread
  public AddTriggerEventConfigActivity_ViewBinding(AddTriggerEventConfigActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTriggerEventConfigActivity_ViewBinding(AddTriggerEventConfigActivity target, View source) {
    this.target = target;

    // Throws if R.id.recycler is missing from the layout or is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTriggerEventConfigActivity target = this.target;
    // A second unbind throws because the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
