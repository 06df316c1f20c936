/*
 * Connects the fragment's temperature view and humidity text view to views found by id under the
 * given layout root, then releases them on unbind. Binding happens once in the constructor; unbind
 * drops the stored target first and then nulls both fields.
 */
package com.lannero.zddzn.fragment.device;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannero.zddzn.R;
import com.lannero.zddzn.view.TemperatureView;

public class HudimyFragment_ViewBinding implements Unbinder {
  private HudimyFragment target;

  @UiThread
  public HudimyFragment_ViewBinding(HudimyFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so the
    // layout must contain both views.
    target.mTemperatureView = Utils.findRequiredViewAsType(source, R.id.temperature, "field 'mTemperatureView'", TemperatureView.class);
    target.mTvHudimy = Utils.findRequiredViewAsType(source, R.id.tv_hudimy, "field 'mTvHudimy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HudimyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTemperatureView = null;
    target.mTvHudimy = null;
  }
}
