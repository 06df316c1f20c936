/*
 * Wires the fragment's expandable list field to its view in the inflated layout, and detaches it
 * later. The constructor looks the view up and assigns it to the fragment, and unbind clears that
 * field.
 */
package com.lannero.zddzn.fragment.device;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannero.zddzn.R;

public class HomeDeviceFragment_ViewBinding implements Unbinder {
  private HomeDeviceFragment target;

  @UiThread
  public HomeDeviceFragment_ViewBinding(HomeDeviceFragment target, View source) {
    this.target = target;

    target.mExListView = Utils.findRequiredViewAsType(source, R.id.expandableview, "field 'mExListView'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeDeviceFragment target = this.target;
    // A second unbind finds the target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExListView = null;
  }
}
