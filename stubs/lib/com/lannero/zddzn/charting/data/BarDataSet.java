/*
 * Replacement of the vendored chart library's bar data set (com.lannero.zddzn.charting, no
 * registry serves it): the bars of one series, their label and colour.
 */
package com.lannero.zddzn.charting.data;

import android.graphics.Color;

import java.util.List;

public class BarDataSet {
    private final List<BarEntry> entries;
    private final String label;
    private final int color = Color.rgb(64, 89, 128);

    public BarDataSet(List<BarEntry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public int getEntryCount() {
        return entries.size();
    }

    public BarEntry getEntryForIndex(int index) {
        return entries.get(index);
    }

    public String getLabel() {
        return label;
    }

    public int getColor() {
        return color;
    }
}
