/*
 * Connects the five parent-row views of AddSceneUnderFloorEntity.ParrentViewHolder to their layout
 * ids and releases them again. The constructor looks up each id inside source with ButterKnife's
 * Utils.findRequiredViewAsType, which throws if the view is missing or of another class, and
 * stores it in the holder's field. unbind nulls the same fields.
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

public class AddSceneUnderFloorEntity$ParrentViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is set to null by unbind, which marks this binding as cleared.
   */
  private AddSceneUnderFloorEntity.ParrentViewHolder target;

  @UiThread
  public AddSceneUnderFloorEntity$ParrentViewHolder_ViewBinding(
      AddSceneUnderFloorEntity.ParrentViewHolder target, View source) {
    this.target = target;

    target.mTvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'mTvDeviceName'", TextView.class);
    target.mImgChoose = Utils.findRequiredViewAsType(source, R.id.img_choose, "field 'mImgChoose'", ImageView.class);
    target.mLayChoose = Utils.findRequiredViewAsType(source, R.id.lay_choose, "field 'mLayChoose'", LinearLayout.class);
    // The nested list that shows the child rows is bound the same way as the plain views.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvTriggerOrder = Utils.findRequiredViewAsType(source, R.id.tv_trigger_order, "field 'mTvTriggerOrder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddSceneUnderFloorEntity.ParrentViewHolder target = this.target;
    // A second unbind call fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDeviceName = null;
    target.mImgChoose = null;
    target.mLayChoose = null;
    target.mRecyclerView = null;
    target.mTvTriggerOrder = null;
  }
}
