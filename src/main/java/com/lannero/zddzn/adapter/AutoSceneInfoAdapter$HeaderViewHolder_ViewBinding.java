/*
 * Generated ButterKnife binding that looks up the header holder's title, description and line
 * views by id in the source view and assigns them to the holder's fields. findRequiredViewAsType
 * fails with an exception naming the field when an id is absent or the view has the wrong class.
 * unbind drops the holder and nulls those fields.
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

public class AutoSceneInfoAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private AutoSceneInfoAdapter.HeaderViewHolder target;

  @UiThread
  public AutoSceneInfoAdapter$HeaderViewHolder_ViewBinding(AutoSceneInfoAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mImgLine = Utils.findRequiredViewAsType(source, R.id.img_line, "field 'mImgLine'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AutoSceneInfoAdapter.HeaderViewHolder target = this.target;
    // Because target is nulled on the first call, unbind can run only once and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvDesc = null;
    target.mImgLine = null;
  }
}
