/*
 * Assigns the five AutoSceneViewHolder fields from the item view and clears them on unbind. Each
 * lookup throws, naming its field, when the id is missing or the view is not of the requested
 * class.
 */
package com.lannero.zddzn.holder;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannero.zddzn.R;

public class AutoSceneViewHolder_ViewBinding implements Unbinder {
  private AutoSceneViewHolder target;

  @UiThread
  public AutoSceneViewHolder_ViewBinding(AutoSceneViewHolder target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'mImgIcon'", ImageView.class);
    // The switch is requested as CompoundButton to match the field type.
    target.mSwitchState = Utils.findRequiredViewAsType(source, R.id.switch_state, "field 'mSwitchState'", CompoundButton.class);
    target.mLayEdit = Utils.findRequiredViewAsType(source, R.id.lay_edit, "field 'mLayEdit'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AutoSceneViewHolder target = this.target;
    // target is cleared first, so unbinding the same binding twice throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvDesc = null;
    target.mImgIcon = null;
    target.mSwitchState = null;
    target.mLayEdit = null;
  }
}
