/*
 * Binding that ButterKnife.bind uses for CurtainControlViewHolder. It finds img_control in the
 * item view as an ImageView and stores it in mImgControl; unbind nulls that field and the held
 * target.
 */
package com.lannero.zddzn.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannero.zddzn.R;

public class CurtainControlViewHolder_ViewBinding implements Unbinder {
  private CurtainControlViewHolder target;

  @UiThread
  public CurtainControlViewHolder_ViewBinding(CurtainControlViewHolder target, View source) {
    this.target = target;

    target.mImgControl = Utils.findRequiredViewAsType(source, R.id.img_control, "field 'mImgControl'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurtainControlViewHolder target = this.target;
    // A repeated unbind throws here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgControl = null;
  }
}
