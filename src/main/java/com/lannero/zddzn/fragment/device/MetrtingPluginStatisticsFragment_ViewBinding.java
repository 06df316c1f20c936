/*
 * Binds the fragment's bar chart field to the chart view with id barchat inside the supplied root,
 * and clears it again on unbind. The target reference is held only between construction and the
 * single allowed unbind call.
 */
package com.lannero.zddzn.fragment.device;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannero.zddzn.R;
import com.lannero.zddzn.charting.charts.BarChart;

public class MetrtingPluginStatisticsFragment_ViewBinding implements Unbinder {
  private MetrtingPluginStatisticsFragment target;

  @UiThread
  public MetrtingPluginStatisticsFragment_ViewBinding(MetrtingPluginStatisticsFragment target,
      View source) {
    this.target = target;

    target.mBarChart = Utils.findRequiredViewAsType(source, R.id.barchat, "field 'mBarChart'", BarChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MetrtingPluginStatisticsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before nulling fields makes any later unbind call throw instead
    // of touching the fragment again.
    this.target = null;

    target.mBarChart = null;
  }
}
