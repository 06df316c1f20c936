/*
 * Links AddLightSoundLinkViewHolder's four view fields to views in its row and releases them
 * later. The constructor resolves and type-checks each id, and unbind clears the same four fields
 * once.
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

public class AddLightSoundLinkViewHolder_ViewBinding implements Unbinder {
  private AddLightSoundLinkViewHolder target;

  /**
   * Throws IllegalStateException naming the field when an id is missing under source or the view
   * is of an unexpected class. For example, lay_item must be a ConstraintLayout.
   */
  @UiThread
  public AddLightSoundLinkViewHolder_ViewBinding(
      AddLightSoundLinkViewHolder target, View source) {
    this.target = target;

    target.mLayout = Utils.findRequiredViewAsType(source, R.id.lay_item, "field 'mLayout'", ConstraintLayout.class);
    target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'mImgIcon'", ImageView.class);
    target.mTvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'mTvDeviceName'", TextView.class);
    target.mTvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'mTvRoomName'", TextView.class);
  }

  /**
   * Overrides must call this. target is read into a local and nulled before clearing, so a
   * repeated call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddLightSoundLinkViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayout = null;
    target.mImgIcon = null;
    target.mTvDeviceName = null;
    target.mTvRoomName = null;
  }
}
