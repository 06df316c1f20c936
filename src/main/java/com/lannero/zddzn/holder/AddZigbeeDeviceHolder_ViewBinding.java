/*
 * Assigns the three AddZigbeeDeviceHolder fields from the item view; unbind clears them and its
 * own target.
 */
package com.lannero.zddzn.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannero.zddzn.R;

public class AddZigbeeDeviceHolder_ViewBinding implements Unbinder {
  private AddZigbeeDeviceHolder target;

  @UiThread
  public AddZigbeeDeviceHolder_ViewBinding(AddZigbeeDeviceHolder target, View source) {
    this.target = target;

    target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'mImgIcon'", ImageView.class);
    target.mTvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'mTvDeviceName'", TextView.class);
    // findRequiredView only checks that the id exists, with no type cast, which matches the View
    // field.
    target.mLayItem = Utils.findRequiredView(source, R.id.lay_item, "field 'mLayItem'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AddZigbeeDeviceHolder target = this.target;
    // Unbinding twice throws, because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgIcon = null;
    target.mTvDeviceName = null;
    target.mLayItem = null;
  }
}
