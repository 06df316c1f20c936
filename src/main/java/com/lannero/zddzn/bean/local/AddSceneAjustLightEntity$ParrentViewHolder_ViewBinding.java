/*
 * Binds the five views of the dimmer entry's parent row into the public fields of
 * AddSceneAjustLightEntity.ParrentViewHolder, looking each up by resource id in the inflated row.
 * unbind nulls those same fields and drops the target. The holder's constructor triggers the
 * binding through ButterKnife.bind, so the fields are filled before any bind method of the entity
 * reads them. Each instance can be unbound once.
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

public class AddSceneAjustLightEntity$ParrentViewHolder_ViewBinding implements Unbinder {
  private AddSceneAjustLightEntity.ParrentViewHolder target;

  @UiThread
  public AddSceneAjustLightEntity$ParrentViewHolder_ViewBinding(
      AddSceneAjustLightEntity.ParrentViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given class, and the quoted field name appears in that error.
    target.mTvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'mTvDeviceName'", TextView.class);
    target.mImgChoose = Utils.findRequiredViewAsType(source, R.id.img_choose, "field 'mImgChoose'", ImageView.class);
    target.mLayChoose = Utils.findRequiredViewAsType(source, R.id.lay_choose, "field 'mLayChoose'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvTriggerOrder = Utils.findRequiredViewAsType(source, R.id.tv_trigger_order, "field 'mTvTriggerOrder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddSceneAjustLightEntity.ParrentViewHolder target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields so this binder no longer holds the holder, even
    // while the fields are being nulled.
    this.target = null;

    target.mTvDeviceName = null;
    target.mImgChoose = null;
    target.mLayChoose = null;
    target.mRecyclerView = null;
    target.mTvTriggerOrder = null;
  }
}
