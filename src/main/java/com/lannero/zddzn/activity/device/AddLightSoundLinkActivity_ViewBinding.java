/*
 * Fills the activity's two RecyclerView fields by looking up their ids in a root view, and unbind
 * nulls them again.
 */
package com.lannero.zddzn.activity.device;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannero.zddzn.R;

public class AddLightSoundLinkActivity_ViewBinding implements Unbinder {
  private AddLightSoundLinkActivity target;

  @UiThread
  public AddLightSoundLinkActivity_ViewBinding(AddLightSoundLinkActivity target) {
    // Uses the window's decor view as the root, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddLightSoundLinkActivity_ViewBinding(AddLightSoundLinkActivity target, View source) {
    this.target = target;

    target.mRvDevice = Utils.findRequiredViewAsType(source, R.id.recycler_device, "field 'mRvDevice'", RecyclerView.class);
    target.mRvConfig = Utils.findRequiredViewAsType(source, R.id.recycler_config, "field 'mRvConfig'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddLightSoundLinkActivity target = this.target;
    // A binding can be cleared once; target is nulled here, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvDevice = null;
    target.mRvConfig = null;
  }
}
