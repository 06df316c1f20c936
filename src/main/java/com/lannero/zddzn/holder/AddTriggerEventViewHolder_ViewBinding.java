/*
 * Fills the fields of an AddTriggerEventViewHolder from its item view and clears them again on
 * unbind. Each lookup passes its field name, so a missing or wrongly typed view fails with a
 * message naming that field.
 */
package com.lannero.zddzn.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannero.zddzn.R;

public class AddTriggerEventViewHolder_ViewBinding implements Unbinder {
  private AddTriggerEventViewHolder target;

  @UiThread
  public AddTriggerEventViewHolder_ViewBinding(AddTriggerEventViewHolder target, View source) {
    this.target = target;

    // Throws if lay_event is missing or is not a ConstraintLayout.
    target.mLayEvent = Utils.findRequiredViewAsType(source, R.id.lay_event, "field 'mLayEvent'", ConstraintLayout.class);
    target.mImgDevice = Utils.findRequiredViewAsType(source, R.id.img_device, "field 'mImgDevice'", ImageView.class);
    target.mTvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'mTvDeviceName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTriggerEventViewHolder target = this.target;
    // target is nulled by the first unbind, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayEvent = null;
    target.mImgDevice = null;
    target.mTvDeviceName = null;
  }
}
