/*
 * Fills AddTmpTriggerEventConfigActivity's four seek bars and four check boxes from a root view,
 * and unbind sets all eight fields back to null. Each seek bar has a check box with the same
 * low/high suffix: tmp low, tmp high, hudi low and hudi high.
 */
package com.lannero.zddzn.activity.scene;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannero.zddzn.R;

public class AddTmpTriggerEventConfigActivity_ViewBinding implements Unbinder {
  private AddTmpTriggerEventConfigActivity target;

  @UiThread
  public AddTmpTriggerEventConfigActivity_ViewBinding(AddTmpTriggerEventConfigActivity target) {
    // With no root supplied, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTmpTriggerEventConfigActivity_ViewBinding(AddTmpTriggerEventConfigActivity target,
                                                      View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup fail at once, so a layout change
    // shows up here.
    target.mSeekbarTmpLow = Utils.findRequiredViewAsType(source, R.id.seekbar_tmp_low, "field 'mSeekbarTmpLow'", AppCompatSeekBar.class);
    target.mSeekbarTmpHigh = Utils.findRequiredViewAsType(source, R.id.seekbar_tmp_high, "field 'mSeekbarTmpHigh'", AppCompatSeekBar.class);
    target.mSeekbarHudiLow = Utils.findRequiredViewAsType(source, R.id.seekbar_hudi_low, "field 'mSeekbarHudiLow'", AppCompatSeekBar.class);
    target.mSeekbarHudiHigh = Utils.findRequiredViewAsType(source, R.id.seekbar_hudi_high, "field 'mSeekbarHudiHigh'", AppCompatSeekBar.class);
    // The check boxes are bound in the same tmp/hudi, low/high order as the seek bars above.
    target.mBoxTmpLow = Utils.findRequiredViewAsType(source, R.id.box_tmp_low, "field 'mBoxTmpLow'", CheckBox.class);
    target.mBoxTmpHigh = Utils.findRequiredViewAsType(source, R.id.box_tmp_high, "field 'mBoxTmpHigh'", CheckBox.class);
    target.mBoxHudiLow = Utils.findRequiredViewAsType(source, R.id.box_hudi_low, "field 'mBoxHudiLow'", CheckBox.class);
    target.mBoxHudiHigh = Utils.findRequiredViewAsType(source, R.id.box_hudi_high, "field 'mBoxHudiHigh'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTmpTriggerEventConfigActivity target = this.target;
    // unbind may run only once; target is nulled next, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field nulled here matches one bound in the constructor, so no view reference stays in
    // the activity.
    target.mSeekbarTmpLow = null;
    target.mSeekbarTmpHigh = null;
    target.mSeekbarHudiLow = null;
    target.mSeekbarHudiHigh = null;
    target.mBoxTmpLow = null;
    target.mBoxTmpHigh = null;
    target.mBoxHudiLow = null;
    target.mBoxHudiHigh = null;
  }
}
