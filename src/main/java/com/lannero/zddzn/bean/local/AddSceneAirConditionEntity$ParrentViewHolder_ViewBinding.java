/*
 * Connects the five views of the air-conditioner parent row to the holder's fields and later
 * releases them. The constructor runs on the UI thread before the holder is used, and unbind may
 * be called only once.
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

public class AddSceneAirConditionEntity$ParrentViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets this to null so a second call can be detected.
   */
  private AddSceneAirConditionEntity.ParrentViewHolder target;

  @UiThread
  public AddSceneAirConditionEntity$ParrentViewHolder_ViewBinding(
      AddSceneAirConditionEntity.ParrentViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the view by id inside source and fails at once if it is missing or of
    // another type; the quoted text names the field in that error.
    target.mTvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'mTvDeviceName'", TextView.class);
    target.mImgChoose = Utils.findRequiredViewAsType(source, R.id.img_choose, "field 'mImgChoose'", ImageView.class);
    target.mLayChoose = Utils.findRequiredViewAsType(source, R.id.lay_choose, "field 'mLayChoose'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvTriggerOrder = Utils.findRequiredViewAsType(source, R.id.tv_trigger_order, "field 'mTvTriggerOrder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddSceneAirConditionEntity.ParrentViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDeviceName = null;
    target.mImgChoose = null;
    target.mLayChoose = null;
    target.mRecyclerView = null;
    target.mTvTriggerOrder = null;
  }
}
