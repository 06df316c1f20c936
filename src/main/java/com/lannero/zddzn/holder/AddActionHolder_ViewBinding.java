/*
 * Links AddActionHolder's five fields, including the nested RecyclerView, to views inside the row
 * and releases them again. The constructor resolves each id under the row view, and unbind nulls
 * the same five fields.
 */
package com.lannero.zddzn.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannero.zddzn.R;

public class AddActionHolder_ViewBinding implements Unbinder {
  private AddActionHolder target;

  /**
   * Each lookup throws IllegalStateException naming the field if the id is missing or the view has
   * an unexpected class. The nested list must really be a RecyclerView.
   */
  @UiThread
  public AddActionHolder_ViewBinding(AddActionHolder target, View source) {
    this.target = target;

    target.mTvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'mTvDeviceName'", TextView.class);
    target.mImgChoose = Utils.findRequiredViewAsType(source, R.id.img_choose, "field 'mImgChoose'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLayChoose = Utils.findRequiredViewAsType(source, R.id.lay_choose, "field 'mLayChoose'", LinearLayout.class);
    target.mTvTriggerOrder = Utils.findRequiredViewAsType(source, R.id.tv_trigger_order, "field 'mTvTriggerOrder'", TextView.class);
  }

  /**
   * Overrides must call this. target is nulled first, so a repeated unbind throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddActionHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDeviceName = null;
    target.mImgChoose = null;
    target.mRecyclerView = null;
    target.mLayChoose = null;
    target.mTvTriggerOrder = null;
  }
}
