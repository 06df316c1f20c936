/*
 * ButterKnife binding that looks up a header row's title, description and divider views in the
 * inflated layout and assigns them to the holder's fields, then clears them again on unbind.
 */
package com.lannero.zddzn.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannero.zddzn.R;

public class AddAutoSceneAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private AddAutoSceneAdapter.HeaderViewHolder target;

  @UiThread
  public AddAutoSceneAdapter$HeaderViewHolder_ViewBinding(AddAutoSceneAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name goes into that error message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mImgLine = Utils.findRequiredViewAsType(source, R.id.img_line, "field 'mImgLine'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAutoSceneAdapter.HeaderViewHolder target = this.target;
    // Unbind may run only once. A second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvDesc = null;
    target.mImgLine = null;
  }
}
