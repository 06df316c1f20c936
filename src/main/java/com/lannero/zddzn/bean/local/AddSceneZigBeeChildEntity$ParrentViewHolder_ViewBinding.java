/*
 * Generated view binding for the device header holder. The constructor looks up five views by id
 * in the inflated row and assigns them to the holder's public fields, and unbind clears them. Each
 * lookup uses findRequiredViewAsType, so a missing id or a view of the wrong class fails at
 * construction with the field name in the message.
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

public class AddSceneZigBeeChildEntity$ParrentViewHolder_ViewBinding implements Unbinder {
  private AddSceneZigBeeChildEntity.ParrentViewHolder target;

  @UiThread
  public AddSceneZigBeeChildEntity$ParrentViewHolder_ViewBinding(
      AddSceneZigBeeChildEntity.ParrentViewHolder target, View source) {
    this.target = target;

    target.mTvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'mTvDeviceName'", TextView.class);
    target.mImgChoose = Utils.findRequiredViewAsType(source, R.id.img_choose, "field 'mImgChoose'", ImageView.class);
    target.mLayChoose = Utils.findRequiredViewAsType(source, R.id.lay_choose, "field 'mLayChoose'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvTriggerOrder = Utils.findRequiredViewAsType(source, R.id.tv_trigger_order, "field 'mTvTriggerOrder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddSceneZigBeeChildEntity.ParrentViewHolder target = this.target;
    // A binding can be cleared only once: the first unbind nulls target, so any later call throws.
    // Nulling target also releases the binding's reference to the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDeviceName = null;
    target.mImgChoose = null;
    target.mLayChoose = null;
    target.mRecyclerView = null;
    target.mTvTriggerOrder = null;
  }
}
