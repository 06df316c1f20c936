/*
 * Binding for MineViewHolder: the constructor finds the item layout, the name text, the right-hand
 * image and a switch in the row view, each with its exact type, and stores them on the holder.
 * unbind nulls all four fields and drops the holder.
 */
package com.lannero.zddzn.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannero.zddzn.R;

public class MineViewHolder_ViewBinding implements Unbinder {
  private MineViewHolder target;

  @UiThread
  public MineViewHolder_ViewBinding(MineViewHolder target, View source) {
    this.target = target;

    target.mLayItem = Utils.findRequiredViewAsType(source, R.id.lay_item, "field 'mLayItem'", ConstraintLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'mTvName'", TextView.class);
    target.mImgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'mImgRight'", ImageView.class);
    // findRequiredViewAsType throws when the view is missing or has another type, so the row
    // layout must hold a Switch under this id.
    target.mSwitch = Utils.findRequiredViewAsType(source, R.id.switch_chcek, "field 'mSwitch'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayItem = null;
    target.mTvName = null;
    target.mImgRight = null;
    target.mSwitch = null;
  }
}
