/*
 * Assigns all six AirConditionTotalControlViewHolder fields from the item view and clears them on
 * unbind. findRequiredViewAsType throws, naming the field, when an id is missing or the view is
 * not of the requested class. findRequiredView for mLayItem only checks that the id exists.
 */
package com.lannero.zddzn.holder;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannero.zddzn.R;

public class AirConditionTotalControlViewHolder_ViewBinding implements Unbinder {
  private AirConditionTotalControlViewHolder target;

  @UiThread
  public AirConditionTotalControlViewHolder_ViewBinding(AirConditionTotalControlViewHolder target, View source) {
    this.target = target;

    target.mImgDevice = Utils.findRequiredViewAsType(source, R.id.img_device, "field 'mImgDevice'", ImageView.class);
    target.mTvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'mTvDeviceName'", TextView.class);
    target.mTvDeviceRoom = Utils.findRequiredViewAsType(source, R.id.tv_device_room, "field 'mTvDeviceRoom'", TextView.class);
    target.mTvDeviceStatus = Utils.findRequiredViewAsType(source, R.id.tv_device_status, "field 'mTvDeviceStatus'", TextView.class);
    // Requested as CompoundButton to match the field type.
    target.mBoxChoose = Utils.findRequiredViewAsType(source, R.id.box_choose, "field 'mBoxChoose'", CompoundButton.class);
    target.mLayItem = Utils.findRequiredView(source, R.id.lay_item, "field 'mLayItem'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AirConditionTotalControlViewHolder target = this.target;
    // target is nulled first, so a second unbind throws IllegalStateException instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgDevice = null;
    target.mTvDeviceName = null;
    target.mTvDeviceRoom = null;
    target.mTvDeviceStatus = null;
    target.mBoxChoose = null;
    target.mLayItem = null;
  }
}
