/*
 * Binding for PanelViewHolder: the constructor looks up the five row views in source and writes
 * them to the holder's fields. unbind nulls each field and the held target, so a second call
 * throws.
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

public class PanelViewHolder_ViewBinding implements Unbinder {
  private PanelViewHolder target;

  @UiThread
  public PanelViewHolder_ViewBinding(PanelViewHolder target, View source) {
    this.target = target;

    target.mImgLight = Utils.findRequiredViewAsType(source, R.id.img_light, "field 'mImgLight'", ImageView.class);
    // The switch is cast only to CompoundButton, matching the field type.
    target.mSwitch = Utils.findRequiredViewAsType(source, R.id.switch_panel, "field 'mSwitch'", CompoundButton.class);
    target.mTvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'mTvDeviceName'", TextView.class);
    target.mTvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'mTvRoomName'", TextView.class);
    // The dot is looked up as a plain View with no cast, so any view type under img_dot works.
    target.mImgDot = Utils.findRequiredView(source, R.id.img_dot, "field 'mImgDot'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PanelViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgLight = null;
    target.mSwitch = null;
    target.mTvDeviceName = null;
    target.mTvRoomName = null;
    target.mImgDot = null;
  }
}
