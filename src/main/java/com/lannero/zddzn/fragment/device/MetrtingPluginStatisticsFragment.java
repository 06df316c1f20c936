/*
 * Keeps a rolling bar chart of the plug's power reports. Each report appends one bar. Once 12 bars
 * exist, the oldest is dropped and the rest are renumbered, so x runs from 0 to the bar count
 * minus one.
 */
package com.lannero.zddzn.fragment.device;

import butterknife.BindView;

import com.calrezo.hmapisdkv1.modle.newDevice.SSBean;
import com.lannero.zddzn.R;
import com.lannero.zddzn.charting.charts.BarChart;
import com.lannero.zddzn.charting.data.BarData;
import com.lannero.zddzn.charting.data.BarDataSet;
import com.lannero.zddzn.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * 计量插座的统计: 网关上报的功率读数(PW, 单位W), 每次上报一条, 最多显示最近的12条
 */
public class MetrtingPluginStatisticsFragment extends ZigBeeDeviceFragment {
    private static final int MAX_COUNT = 12;
    @BindView(R.id.barchat)
    BarChart mBarChart;
    private final List<BarEntry> mEntries = new ArrayList<>();

    @Override
    protected int setContentViewId() {
        return R.layout.fragment_metrting_plugin_statistics_layout;
    }

    @Override
    public void showState(SSBean ss) {
        // A reading of Integer.MAX_VALUE is skipped, and the chart stays as it was.
        if (ss.getPW() == Integer.MAX_VALUE) return;
        if (mEntries.size() == MAX_COUNT) {
            mEntries.remove(0);
            //余下的读数左移一格
            for (int i = 0; i < mEntries.size(); i++) {
                mEntries.set(i, new BarEntry(i, mEntries.get(i).getY()));
            }
        }
        // For example, with 12 bars a new reading removes the bar at x=0, shifts x=1..11 to 0..10,
        // and is added at x=11.
        mEntries.add(new BarEntry(mEntries.size(), ss.getPW()));
        mBarChart.setData(new BarData(new BarDataSet(mEntries, "功率(W)")));
        mBarChart.invalidate();
    }
}
