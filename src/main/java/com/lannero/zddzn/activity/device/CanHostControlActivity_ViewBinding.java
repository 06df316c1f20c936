/*
 * Fills the seven view fields of the host control screen by id from a root view, and unbind nulls
 * them again. Each lookup needs the id in the layout with the declared view type, so lay_air, the
 * mode and speed lists, the temperature label and the seek bar must exist even for hosts that
 * never show them.
 */
package com.lannero.zddzn.activity.device;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannero.zddzn.R;

public class CanHostControlActivity_ViewBinding implements Unbinder {
  private CanHostControlActivity target;

  @UiThread
  public CanHostControlActivity_ViewBinding(CanHostControlActivity target) {
    // Uses the window's decor view as the root, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CanHostControlActivity_ViewBinding(CanHostControlActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when a view is missing or has another type, and the quoted
    // field name labels the error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mLayAir = Utils.findRequiredViewAsType(source, R.id.lay_air, "field 'mLayAir'", LinearLayout.class);
    target.mRecyclerMode = Utils.findRequiredViewAsType(source, R.id.recycler_mode, "field 'mRecyclerMode'", RecyclerView.class);
    target.mRecyclerSpeed = Utils.findRequiredViewAsType(source, R.id.recycler_speed, "field 'mRecyclerSpeed'", RecyclerView.class);
    target.mTvTemp = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'mTvTemp'", TextView.class);
    target.mSeekBarTemp = Utils.findRequiredViewAsType(source, R.id.seekbar_temp, "field 'mSeekBarTemp'", SeekBar.class);
    target.mRecyclerInfo = Utils.findRequiredViewAsType(source, R.id.recycler_info, "field 'mRecyclerInfo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CanHostControlActivity target = this.target;
    // target is cleared before the fields are nulled, so a second unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mLayAir = null;
    target.mRecyclerMode = null;
    target.mRecyclerSpeed = null;
    target.mTvTemp = null;
    target.mSeekBarTemp = null;
    target.mRecyclerInfo = null;
  }
}
