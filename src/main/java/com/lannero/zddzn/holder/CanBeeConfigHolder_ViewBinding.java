/*
 * ButterKnife binding for CanBeeConfigHolder: the constructor finds the title text, the config row
 * and the choose mark in the item view and stores them on the holder. unbind sets them back to
 * null.
 */
package com.lannero.zddzn.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannero.zddzn.R;

public class CanBeeConfigHolder_ViewBinding implements Unbinder {
  private CanBeeConfigHolder target;

  @UiThread
  public CanBeeConfigHolder_ViewBinding(CanBeeConfigHolder target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mLayItem = Utils.findRequiredView(source, R.id.lay_config, "field 'mLayItem'");
    target.mImgChoose = Utils.findRequiredView(source, R.id.img_choose, "field 'mImgChoose'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CanBeeConfigHolder target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mLayItem = null;
    target.mImgChoose = null;
  }
}
