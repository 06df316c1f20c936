/*
 * Binds the door-control screen's password field and keypad list to the activity's fields, looking
 * them up by id in a view tree. unbind clears them again.
 */
package com.lannero.zddzn.activity.device;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannero.zddzn.R;

public class IntelligentDoorControlActivity_ViewBinding implements Unbinder {
  private IntelligentDoorControlActivity target;

  @UiThread
  public IntelligentDoorControlActivity_ViewBinding(IntelligentDoorControlActivity target) {
    // Uses the window's decor view as the root, so the whole content layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntelligentDoorControlActivity_ViewBinding(IntelligentDoorControlActivity target,
      View source) {
    this.target = target;

    // Butter Knife throws if the id is absent or has another view type; the string names the field
    // in that error.
    target.mEdPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEdPassword'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_number, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntelligentDoorControlActivity target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdPassword = null;
    target.mRecyclerView = null;
  }
}
