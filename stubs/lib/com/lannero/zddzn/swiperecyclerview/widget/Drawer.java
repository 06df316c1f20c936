/*
 * Replacement of the drawer of the app's vendored copy of the SwipeRecyclerView library
 * (com.lannero.zddzn.swiperecyclerview, the app's own package): paints a drawable in a strip along
 * each side of a list item, as BorderItemDecoration asks.
 */
package com.lannero.zddzn.swiperecyclerview.widget;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

public class Drawer {
    private final Drawable mDrawable;
    private final int mWidth;
    private final int mHeight;

    public Drawer(Drawable drawable, int width, int height) {
        mDrawable = drawable;
        mWidth = width;
        mHeight = height;
    }

    private void draw(Canvas canvas, int left, int top, int right, int bottom) {
        mDrawable.setBounds(left, top, right, bottom);
        mDrawable.draw(canvas);
    }

    public void drawLeft(View view, Canvas c) {
        draw(c, view.getLeft() - mWidth, view.getTop() - mHeight, view.getLeft(), view.getBottom() + mHeight);
    }

    public void drawTop(View view, Canvas c) {
        draw(c, view.getLeft() - mWidth, view.getTop() - mHeight, view.getRight() + mWidth, view.getTop());
    }

    public void drawRight(View view, Canvas c) {
        draw(c, view.getRight(), view.getTop() - mHeight, view.getRight() + mWidth, view.getBottom() + mHeight);
    }

    public void drawBottom(View view, Canvas c) {
        draw(c, view.getLeft() - mWidth, view.getBottom(), view.getRight() + mWidth, view.getBottom() + mHeight);
    }
}
