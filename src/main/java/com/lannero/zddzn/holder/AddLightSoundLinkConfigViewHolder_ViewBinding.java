/*
 * Fills AddLightSoundLinkConfigViewHolder's three view fields from the row view and clears them
 * once. Construction resolves each id, and unbind nulls the same fields.
 */
package com.lannero.zddzn.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannero.zddzn.R;

public class AddLightSoundLinkConfigViewHolder_ViewBinding implements Unbinder {
  private AddLightSoundLinkConfigViewHolder target;

  /**
   * A missing id or a view of another class throws IllegalStateException naming the field. The
   * lay_item view must be a ConstraintLayout.
   */
  @UiThread
  public AddLightSoundLinkConfigViewHolder_ViewBinding(
      AddLightSoundLinkConfigViewHolder target, View source) {
    this.target = target;

    target.mLayout = Utils.findRequiredViewAsType(source, R.id.lay_item, "field 'mLayout'", ConstraintLayout.class);
    target.mTvAlarmPlay = Utils.findRequiredViewAsType(source, R.id.tv_alarm_play, "field 'mTvAlarmPlay'", TextView.class);
    target.mImgChoose = Utils.findRequiredViewAsType(source, R.id.img_choose, "field 'mImgChoose'", ImageView.class);
  }

  /**
   * Overrides must call this. Nulling target first makes a second call throw instead of repeating
   * the clear.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddLightSoundLinkConfigViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayout = null;
    target.mTvAlarmPlay = null;
    target.mImgChoose = null;
  }
}
