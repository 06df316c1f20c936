/*
 * Links ZigBeeDeviceControlActivity's eight view fields to their ids and nulls all eight on
 * unbind. These are the brightness, colour temperature and curtain sections with their bars, the
 * curtain button list and the info list. Every id is required, so the layout must contain all of
 * them, even for device types that hide some sections.
 */
package com.lannero.zddzn.activity.device;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannero.zddzn.R;

public class ZigBeeDeviceControlActivity_ViewBinding implements Unbinder {
  private ZigBeeDeviceControlActivity target;

  @UiThread
  public ZigBeeDeviceControlActivity_ViewBinding(ZigBeeDeviceControlActivity target) {
    // The single-argument constructor looks views up from the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZigBeeDeviceControlActivity_ViewBinding(ZigBeeDeviceControlActivity target, View source) {
    this.target = target;

    // Each lookup also checks the view's class and throws when the id is absent or the view has
    // another type.
    target.mLayLevel = Utils.findRequiredViewAsType(source, R.id.lay_level, "field 'mLayLevel'", LinearLayout.class);
    target.mSeekBarLevel = Utils.findRequiredViewAsType(source, R.id.seekbar_level, "field 'mSeekBarLevel'", SeekBar.class);
    target.mLayWy = Utils.findRequiredViewAsType(source, R.id.lay_wy, "field 'mLayWy'", LinearLayout.class);
    target.mSeekBarWy = Utils.findRequiredViewAsType(source, R.id.seekbar_wy, "field 'mSeekBarWy'", SeekBar.class);
    target.mLayCurtain = Utils.findRequiredViewAsType(source, R.id.lay_curtain, "field 'mLayCurtain'", LinearLayout.class);
    target.mRecyclerCurtain = Utils.findRequiredViewAsType(source, R.id.recycler_curtain, "field 'mRecyclerCurtain'", RecyclerView.class);
    target.mSeekBarPosition = Utils.findRequiredViewAsType(source, R.id.seekbar_position, "field 'mSeekBarPosition'", SeekBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZigBeeDeviceControlActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayLevel = null;
    target.mSeekBarLevel = null;
    target.mLayWy = null;
    target.mSeekBarWy = null;
    target.mLayCurtain = null;
    target.mRecyclerCurtain = null;
    target.mSeekBarPosition = null;
    target.mRecyclerView = null;
  }
}
