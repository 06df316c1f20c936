/*
 * Binds the recycler view of AddActionActivity by id and clears it in unbind. The one-argument
 * constructor searches from the window's decor view.
 */
package com.lannero.zddzn.activity.scene;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannero.zddzn.R;

public class AddActionActivity_ViewBinding implements Unbinder {
  private AddActionActivity target;

  @UiThread
  public AddActionActivity_ViewBinding(AddActionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddActionActivity_ViewBinding(AddActionActivity target, View source) {
    this.target = target;

    // Throws if R.id.recycler is missing or is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddActionActivity target = this.target;
    // Repeating unbind throws because the target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
