/*
 * Draws a coloured border around each RecyclerView item. The constructor halves the requested
 * width and height and reserves those halves as padding on every side of every item. It then hands
 * the same halves to a ColorDrawer, which paints the four edges of each child in onDraw. Two
 * neighbouring items each reserve a half, so the gap between them adds up to the full width or
 * height. The outer edges of the list get only one half.
 */
package com.lannero.zddzn.swiperecyclerview.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BorderItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawer mDrawer;
    private final int mWidth;
    private final int mHeight;

    /**
     * Instantiates a new Border decoration.
     *
     * @param color the color
     */
    public BorderItemDecoration(@ColorInt int color) {
        // With the default 4 by 4, each side of every item gets 2 pixels.
        this(color,4,4);
    }

    /**
     * Instantiates a new Border decoration.
     *
     * @param color  the color
     * @param width  the width
     * @param height the height
     */
    public BorderItemDecoration(@ColorInt int color, int width, int height) {
        // Math.round on the half decides odd sizes: 4 gives 2, but 5 gives 2.5, which rounds to 3,
        // so the combined gap becomes 6.
        mWidth = Math.round(width / 2.0F);
        mHeight = Math.round(height / 2.0F);
        mDrawer = new ColorDrawer(color, mWidth, mHeight);
    }

    @Override public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
            @NonNull RecyclerView parent,
                                         @NonNull RecyclerView.State state) {
        // The same offsets apply to every item whatever its position, so first and last items also
        // get a half-width border on their outer side.
        outRect.set(mWidth, mHeight, mWidth, mHeight);
    }

    @Override public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        // Wrapping the loop in save and restore means no canvas state changed while painting the
        // edges carries over into later drawing.
        canvas.save();

        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // Only children currently attached to the layout manager are visited, and each one gets
        // its left, top, right and bottom edge in that order.
        for (int i = 0,size = manager.getChildCount(); i < size; i++) {
            View child = manager.getChildAt(i);
            mDrawer.drawLeft(child, canvas);
            mDrawer.drawTop(child, canvas);
            mDrawer.drawRight(child, canvas);
            mDrawer.drawBottom(child, canvas);
        }

        canvas.restore();
    }

}
