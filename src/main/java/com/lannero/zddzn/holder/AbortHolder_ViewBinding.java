/*
 * Fills AbortHolder's four view fields from its row view and clears them later. The constructor
 * looks up and casts each id, and unbind nulls the same fields exactly once.
 */
package com.lannero.zddzn.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannero.zddzn.R;

public class AbortHolder_ViewBinding implements Unbinder {
  private AbortHolder target;

  /**
   * Throws IllegalStateException naming the field if any of the four ids is missing under source
   * or has another view class.
   */
  @UiThread
  public AbortHolder_ViewBinding(AbortHolder target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvValue'", TextView.class);
    target.mImgLine = Utils.findRequiredViewAsType(source, R.id.img_line, "field 'mImgLine'", ImageView.class);
    target.mImgAction = Utils.findRequiredViewAsType(source, R.id.img_action, "field 'mImgAction'", ImageView.class);
  }

  /**
   * A second call throws because target is already null. Overrides must call this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    AbortHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvValue = null;
    target.mImgLine = null;
    target.mImgAction = null;
  }
}
