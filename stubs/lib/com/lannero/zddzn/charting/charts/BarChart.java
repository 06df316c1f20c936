/*
 * Replacement of the vendored chart library's bar chart (com.lannero.zddzn.charting, no registry
 * serves it): draws the bars of its data sets side by side from a zero base line, scaled to the
 * largest value, each with its value above it, and the data sets' labels at the bottom; with no
 * data it shows a "no data" text.
 */
package com.lannero.zddzn.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.lannero.zddzn.charting.data.BarData;
import com.lannero.zddzn.charting.data.BarDataSet;

public class BarChart extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity = getResources().getDisplayMetrics().density;
    private BarData mData;
    private final String mNoDataText = "No chart data available.";

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(11 * mDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(BarData data) {
        mData = data;
    }

    public BarData getData() {
        return mData;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int bars = 0;
        float max = 0;
        for (int i = 0; mData != null && i < mData.getDataSetCount(); i++) {
            BarDataSet set = mData.getDataSetByIndex(i);
            bars += set.getEntryCount();
            for (int j = 0; j < set.getEntryCount(); j++) {
                max = Math.max(max, set.getEntryForIndex(j).getY());
            }
        }
        mPaint.setColor(Color.GRAY);
        if (bars == 0) {
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        float text = mPaint.getTextSize(), base = getHeight() - 2 * text, top = 2 * text;
        float slot = (float) getWidth() / bars;
        canvas.drawLine(0, base, getWidth(), base, mPaint);
        StringBuilder labels = new StringBuilder();
        int n = 0;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            BarDataSet set = mData.getDataSetByIndex(i);
            labels.append(labels.length() == 0 ? "" : "  ").append(set.getLabel());
            for (int j = 0; j < set.getEntryCount(); j++, n++) {
                float y = set.getEntryForIndex(j).getY();
                float height = max == 0 ? 0 : (base - top) * y / max;
                float left = n * slot + slot * 0.2f;
                mPaint.setColor(set.getColor());
                canvas.drawRect(left, base - height, left + slot * 0.6f, base, mPaint);
                mPaint.setColor(Color.DKGRAY);
                canvas.drawText(String.valueOf(Math.round(y)), left + slot * 0.3f, base - height - text / 2, mPaint);
            }
        }
        canvas.drawText(labels.toString(), getWidth() / 2f, getHeight() - text / 2, mPaint);
    }
}
