/*
 * Looks up the QR image view and the description text view in the fragment's layout and assigns
 * them to the fragment's fields. initData later fills these with the generated code and caption.
 * unbind nulls both fields and throws on a second call.
 */
package com.lannero.zddzn.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannero.zddzn.R;

public class HomeQrCodeFragment_ViewBinding implements Unbinder {
  private HomeQrCodeFragment target;

  @UiThread
  public HomeQrCodeFragment_ViewBinding(HomeQrCodeFragment target, View source) {
    this.target = target;

    target.mImgQr = Utils.findRequiredViewAsType(source, R.id.img_qr, "field 'mImgQr'", ImageView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeQrCodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgQr = null;
    target.mTvDesc = null;
  }
}
