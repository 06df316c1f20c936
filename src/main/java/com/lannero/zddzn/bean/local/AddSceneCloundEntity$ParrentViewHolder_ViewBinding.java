/*
 * Binds the parent row's views to the public fields of AddSceneCloundEntity.ParrentViewHolder and
 * releases them again. The constructor fills every field from the inflated row, and unbind clears
 * the same fields. ButterKnife.bind in the holder's constructor finds this class by its name, so
 * its field list has to match that holder's @BindView fields.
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

public class AddSceneCloundEntity$ParrentViewHolder_ViewBinding implements Unbinder {
  private AddSceneCloundEntity.ParrentViewHolder target;

  /**
   * Each lookup searches source by resource id. findRequiredViewAsType throws an
   * IllegalStateException naming the quoted field if the id is missing or the view has another
   * type, so a broken parent layout fails as soon as the row is created.
   */
  @UiThread
  public AddSceneCloundEntity$ParrentViewHolder_ViewBinding(
      AddSceneCloundEntity.ParrentViewHolder target, View source) {
    this.target = target;

    target.mTvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'mTvDeviceName'", TextView.class);
    target.mImgChoose = Utils.findRequiredViewAsType(source, R.id.img_choose, "field 'mImgChoose'", ImageView.class);
    target.mLayChoose = Utils.findRequiredViewAsType(source, R.id.lay_choose, "field 'mLayChoose'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvTriggerOrder = Utils.findRequiredViewAsType(source, R.id.tv_trigger_order, "field 'mTvTriggerOrder'", TextView.class);
  }

  /**
   * target is cleared before the fields are, so a second call finds null and throws. Call this at
   * most once per binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddSceneCloundEntity.ParrentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDeviceName = null;
    target.mImgChoose = null;
    target.mLayChoose = null;
    target.mRecyclerView = null;
    target.mTvTriggerOrder = null;
  }
}
