/*
 * Binds the light control fragment's body container and light image to views found by id under the
 * given root. unbind nulls both fields so the fragment keeps no view references afterwards. The
 * constructor must run on the UI thread and before the fragment uses either field.
 */
package com.lannero.zddzn.fragment.device;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannero.zddzn.R;

public class ZigBeeLightControlFragment_ViewBinding implements Unbinder {
  private ZigBeeLightControlFragment target;

  @UiThread
  public ZigBeeLightControlFragment_ViewBinding(ZigBeeLightControlFragment target, View source) {
    this.target = target;

    target.mLayBody = Utils.findRequiredViewAsType(source, R.id.lay_body, "field 'mLayBody'", ConstraintLayout.class);
    target.mImgLight = Utils.findRequiredViewAsType(source, R.id.img_light, "field 'mImgLight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZigBeeLightControlFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Unbind is single-use: once the target is cleared here, any second call throws.
    this.target = null;

    target.mLayBody = null;
    target.mImgLight = null;
  }
}
