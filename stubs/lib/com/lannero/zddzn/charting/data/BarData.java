/*
 * Replacement of the vendored chart library's bar data (com.lannero.zddzn.charting, no registry
 * serves it): the data sets a bar chart draws.
 */
package com.lannero.zddzn.charting.data;

import java.util.Arrays;
import java.util.List;

public class BarData {
    private final List<BarDataSet> dataSets;

    public BarData(BarDataSet... dataSets) {
        this.dataSets = Arrays.asList(dataSets);
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public BarDataSet getDataSetByIndex(int index) {
        return dataSets.get(index);
    }
}
