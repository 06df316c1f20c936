/*
 * Looks up the MAC input and the add button of AddWireCanGateActivity by id, assigns them to its
 * fields, and clears them on unbind. When no root view is given, the activity's decor view is
 * searched.
 */
package com.lannero.zddzn.activity.yingshi;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannero.zddzn.R;

public class AddWireCanGateActivity_ViewBinding implements Unbinder {
  private AddWireCanGateActivity target;

  @UiThread
  public AddWireCanGateActivity_ViewBinding(AddWireCanGateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddWireCanGateActivity_ViewBinding(AddWireCanGateActivity target, View source) {
    this.target = target;

    target.mEdMac = Utils.findRequiredViewAsType(source, R.id.ed_mac, "field 'mEdMac'", EditText.class);
    target.mBtnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'mBtnAdd'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddWireCanGateActivity target = this.target;
    // A second unbind throws, since target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdMac = null;
    target.mBtnAdd = null;
  }
}
