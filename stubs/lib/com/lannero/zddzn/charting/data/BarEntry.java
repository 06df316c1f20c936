/*
 * Replacement of the vendored chart library's bar entry (com.lannero.zddzn.charting, no registry
 * serves it): one bar, its position x and its value y.
 */
package com.lannero.zddzn.charting.data;

public class BarEntry {
    private final float x;
    private final float y;

    public BarEntry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
