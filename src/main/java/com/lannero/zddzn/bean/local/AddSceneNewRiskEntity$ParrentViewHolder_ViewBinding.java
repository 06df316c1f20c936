/*
 * Connects the five views of the parent row of a scene-action entry to the public fields of
 * AddSceneNewRiskEntity.ParrentViewHolder, and later clears them. The constructor looks up each
 * view by id in the inflated row and stores it. unbind lets go of the holder and nulls the same
 * fields, and it may succeed only once for each binding.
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

public class AddSceneNewRiskEntity$ParrentViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs; after that it is null, which is how a repeated
   * unbind is detected.
   */
  private AddSceneNewRiskEntity.ParrentViewHolder target;

  @UiThread
  public AddSceneNewRiskEntity$ParrentViewHolder_ViewBinding(
      AddSceneNewRiskEntity.ParrentViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view has another type. The
    // quoted text names the field in that error, so a layout change that drops one of these ids
    // fails here at bind time.
    target.mTvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'mTvDeviceName'", TextView.class);
    target.mImgChoose = Utils.findRequiredViewAsType(source, R.id.img_choose, "field 'mImgChoose'", ImageView.class);
    target.mLayChoose = Utils.findRequiredViewAsType(source, R.id.lay_choose, "field 'mLayChoose'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvTriggerOrder = Utils.findRequiredViewAsType(source, R.id.tv_trigger_order, "field 'mTvTriggerOrder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddSceneNewRiskEntity.ParrentViewHolder target = this.target;
    // The null check is also the once-only guard: a second unbind finds target already cleared and
    // throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDeviceName = null;
    target.mImgChoose = null;
    target.mLayChoose = null;
    target.mRecyclerView = null;
    target.mTvTriggerOrder = null;
  }
}
