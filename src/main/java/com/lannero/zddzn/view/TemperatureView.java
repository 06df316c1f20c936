/*
 * Draws a gauge: setValue stores a clamped fraction and a colour and asks for a redraw, and onDraw
 * paints a grey 270-degree track with the coloured share on top.
 */
package com.lannero.zddzn.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 仪表盘: 270度的灰色圆弧, 其中按数值在范围中的位置画出彩色的一段
 */
public class TemperatureView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private float mPercent;
    private int mColor;

    public TemperatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(10 * getResources().getDisplayMetrics().density);
    }

    /**
     * 显示数值value(在min到max之间), 圆弧的颜色为color
     */
    public void setValue(float value, float min, float max, int color) {
        // Example: 25 in 10..40 gives 0.5; values outside the range clamp to 0 or 1.
        mPercent = Math.max(0, Math.min(1, (value - min) / (max - min)));
        mColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = mPaint.getStrokeWidth() / 2, size = Math.min(getWidth(), getHeight());
        // A centred square of the smaller side, inset by half the stroke so the wide stroke stays
        // inside the view.
        mRect.set((getWidth() - size) / 2 + half, (getHeight() - size) / 2 + half, (getWidth() + size) / 2 - half, (getHeight() + size) / 2 - half);
        mPaint.setColor(Color.LTGRAY);
        canvas.drawArc(mRect, 135, 270, false, mPaint);
        mPaint.setColor(mColor);
        // Starts where the track starts, 135 degrees clockwise from three o'clock, so 0.5 sweeps
        // 135 degrees and ends at the top.
        canvas.drawArc(mRect, 135, 270 * mPercent, false, mPaint);
    }
}
