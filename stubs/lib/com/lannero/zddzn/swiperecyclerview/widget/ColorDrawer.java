/*
 * Replacement of the colour drawer of the app's vendored copy of the SwipeRecyclerView library
 * (com.lannero.zddzn.swiperecyclerview, the app's own package): a Drawer that paints one colour.
 */
package com.lannero.zddzn.swiperecyclerview.widget;

import android.graphics.drawable.ColorDrawable;

public class ColorDrawer extends Drawer {

    public ColorDrawer(int color, int width, int height) {
        super(new ColorDrawable(color), width, height);
    }
}
