/*
 * ButterKnife binding for the parent row holder of AddSceneCanNormalEntity. The constructor looks
 * up the device name, choose icon, choose layout, child list and trigger-order views in the
 * inflated row and stores them on the holder. unbind() then clears those fields again. The binding
 * holds its target only until unbind() runs, so it can unbind one time only.
 */
package com.lannero.zddzn.bean.local;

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

public class AddSceneCanNormalEntity$ParrentViewHolder_ViewBinding implements Unbinder {
  private AddSceneCanNormalEntity.ParrentViewHolder target;

  @UiThread
  public AddSceneCanNormalEntity$ParrentViewHolder_ViewBinding(
      AddSceneCanNormalEntity.ParrentViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the layout lacks the id or the view has another
    // type. The quoted field name goes into that error message.
    target.mTvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'mTvDeviceName'", TextView.class);
    target.mImgChoose = Utils.findRequiredViewAsType(source, R.id.img_choose, "field 'mImgChoose'", ImageView.class);
    target.mLayChoose = Utils.findRequiredViewAsType(source, R.id.lay_choose, "field 'mLayChoose'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvTriggerOrder = Utils.findRequiredViewAsType(source, R.id.tv_trigger_order, "field 'mTvTriggerOrder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddSceneCanNormalEntity.ParrentViewHolder target = this.target;
    // A second unbind() finds the target already nulled and throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDeviceName = null;
    target.mImgChoose = null;
    target.mLayChoose = null;
    target.mRecyclerView = null;
    target.mTvTriggerOrder = null;
  }
}
