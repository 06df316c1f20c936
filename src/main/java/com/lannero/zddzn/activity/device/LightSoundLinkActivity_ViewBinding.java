/*
 * Links the light and sound linkage activity's switch and recycler fields to the switchbar and
 * recycler ids and nulls both on unbind. If either id is missing from the layout, construction
 * throws.
 */
package com.lannero.zddzn.activity.device;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannero.zddzn.R;

public class LightSoundLinkActivity_ViewBinding implements Unbinder {
  private LightSoundLinkActivity target;

  @UiThread
  public LightSoundLinkActivity_ViewBinding(LightSoundLinkActivity target) {
    // The one-argument form searches the whole window from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LightSoundLinkActivity_ViewBinding(LightSoundLinkActivity target, View source) {
    this.target = target;

    target.mSwitch = Utils.findRequiredViewAsType(source, R.id.switchbar, "field 'mSwitch'", Switch.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LightSoundLinkActivity target = this.target;
    // Unbinding twice is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwitch = null;
    target.mRecyclerView = null;
  }
}
