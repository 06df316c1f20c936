/*
 * Binds SecurityFragment's protection-mode radio group and its three buttons, the pull-to-refresh
 * list, its empty-state layout and the add-device text from the inflated layout, and releases them
 * on unbind. All lookups happen in the constructor, so the fragment can use the fields right after
 * binding. After unbind the fields are null, and a second unbind throws.
 */
package com.lannero.zddzn.fragment.mian;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannero.smartrefresh.SmartRefreshLayout;
import com.lannero.zddzn.R;

public class SecurityFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind treats null as the already-cleared marker.
   */
  private SecurityFragment target;

  @UiThread
  public SecurityFragment_ViewBinding(SecurityFragment target, View source) {
    this.target = target;

    // Each id must exist and match the given class, or the lookup fails with an error naming the
    // quoted field.
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.lay_radio_group, "field 'mRadioGroup'", RadioGroup.class);
    target.mRadioHomeProtect = Utils.findRequiredViewAsType(source, R.id.rb_home_protect, "field 'mRadioHomeProtect'", RadioButton.class);
    target.mRadioOutProtect = Utils.findRequiredViewAsType(source, R.id.rb_home_out_protect, "field 'mRadioOutProtect'", RadioButton.class);
    target.mRadioDisProtect = Utils.findRequiredViewAsType(source, R.id.rb_home_dismiss_protect, "field 'mRadioDisProtect'", RadioButton.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mLayEmpty = Utils.findRequiredViewAsType(source, R.id.lay_empty, "field 'mLayEmpty'", LinearLayout.class);
    target.mTvAddDevice = Utils.findRequiredViewAsType(source, R.id.tv_add_device, "field 'mTvAddDevice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecurityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views, so the fragment no longer retains the old hierarchy.
    target.mRadioGroup = null;
    target.mRadioHomeProtect = null;
    target.mRadioOutProtect = null;
    target.mRadioDisProtect = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mLayEmpty = null;
    target.mTvAddDevice = null;
  }
}
