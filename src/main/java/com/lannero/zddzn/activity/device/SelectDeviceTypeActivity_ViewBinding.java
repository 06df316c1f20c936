/*
 * Links SelectDeviceTypeActivity's two recycler fields, the type list and the ZigBee list, to
 * their ids and nulls them on unbind. ButterKnife's required lookup throws if either id is
 * missing.
 */
package com.lannero.zddzn.activity.device;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannero.zddzn.R;

public class SelectDeviceTypeActivity_ViewBinding implements Unbinder {
  private SelectDeviceTypeActivity target;

  @UiThread
  public SelectDeviceTypeActivity_ViewBinding(SelectDeviceTypeActivity target) {
    // Defaults the search root to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectDeviceTypeActivity_ViewBinding(SelectDeviceTypeActivity target, View source) {
    this.target = target;

    target.mRecyclerType = Utils.findRequiredViewAsType(source, R.id.recycler_type, "field 'mRecyclerType'", RecyclerView.class);
    target.mRecyclerZigBee = Utils.findRequiredViewAsType(source, R.id.recycler_zigbee, "field 'mRecyclerZigBee'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectDeviceTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target makes a repeated unbind throw above.
    this.target = null;

    target.mRecyclerType = null;
    target.mRecyclerZigBee = null;
  }
}
