/*
 * Fills AddTriggerEventConfigViewHolder's three view fields from the row view and clears them
 * once. The constructor resolves each id, and unbind nulls the same fields.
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

public class AddTriggerEventConfigViewHolder_ViewBinding implements Unbinder {
  private AddTriggerEventConfigViewHolder target;

  /**
   * Each lookup throws IllegalStateException naming the field if the id is missing or the view's
   * class does not match.
   */
  @UiThread
  public AddTriggerEventConfigViewHolder_ViewBinding(
      AddTriggerEventConfigViewHolder target, View source) {
    this.target = target;

    target.mLayItem = Utils.findRequiredViewAsType(source, R.id.lay_item, "field 'mLayItem'", ConstraintLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mImgChoose = Utils.findRequiredViewAsType(source, R.id.img_choose, "field 'mImgChoose'", ImageView.class);
  }

  /**
   * Overrides must call this. Once target is nulled, any further call throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddTriggerEventConfigViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayItem = null;
    target.mTvName = null;
    target.mImgChoose = null;
  }
}
