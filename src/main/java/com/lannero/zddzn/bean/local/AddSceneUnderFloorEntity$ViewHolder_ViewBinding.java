/*
 * Connects the ten child-row views of AddSceneUnderFloorEntity.ViewHolder to their layout ids and
 * releases them again. The constructor is meant for the UI thread. It looks up each id inside
 * source with ButterKnife's Utils.findRequiredViewAsType, which throws if the view is absent or of
 * the wrong class, and writes it to the holder's public field. unbind later nulls the same ten
 * fields and drops the holder, so each binding can be cleared only once.
 */
package com.lannero.zddzn.bean.local;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannero.zddzn.R;

public class AddSceneUnderFloorEntity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is set to null by unbind, which marks this binding as cleared, so a
   * second unbind throws.
   */
  private AddSceneUnderFloorEntity.ViewHolder target;

  @UiThread
  public AddSceneUnderFloorEntity$ViewHolder_ViewBinding(AddSceneUnderFloorEntity.ViewHolder target,
      View source) {
    this.target = target;

    target.mLayOpen = Utils.findRequiredViewAsType(source, R.id.lay_underfloor_open, "field 'mLayOpen'", LinearLayout.class);
    target.mImgOpen = Utils.findRequiredViewAsType(source, R.id.img_open, "field 'mImgOpen'", ImageView.class);
    target.mLayClose = Utils.findRequiredViewAsType(source, R.id.lay_underfloor_close, "field 'mLayClose'", LinearLayout.class);
    target.mImgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'mImgClose'", ImageView.class);
    target.mLayColdProtectOpen = Utils.findRequiredViewAsType(source, R.id.lay_underfloor_cold_protect_open, "field 'mLayColdProtectOpen'", LinearLayout.class);
    target.mImgColdProtectOpen = Utils.findRequiredViewAsType(source, R.id.img_cold_protect_open, "field 'mImgColdProtectOpen'", ImageView.class);
    target.mLayColdProtectClose = Utils.findRequiredViewAsType(source, R.id.lay_underfloor_cold_protect_close, "field 'mLayColdProtectClose'", LinearLayout.class);
    target.mImgColdProtectClose = Utils.findRequiredViewAsType(source, R.id.img_cold_protect_close, "field 'mImgColdProtectClose'", ImageView.class);
    // The temperature slider is looked up as AppCompatSeekBar, the field's declared type, so the
    // view with that id must be of that class or a subclass.
    target.mSeekBarTemp = Utils.findRequiredViewAsType(source, R.id.seekbar_underfloor_temp, "field 'mSeekBarTemp'", AppCompatSeekBar.class);
    target.mTvTemp = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'mTvTemp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddSceneUnderFloorEntity.ViewHolder target = this.target;
    // Calling unbind twice fails here rather than silently nulling fields of a holder that was
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayOpen = null;
    target.mImgOpen = null;
    target.mLayClose = null;
    target.mImgClose = null;
    target.mLayColdProtectOpen = null;
    target.mImgColdProtectOpen = null;
    target.mLayColdProtectClose = null;
    target.mImgColdProtectClose = null;
    target.mSeekBarTemp = null;
    target.mTvTemp = null;
  }
}
