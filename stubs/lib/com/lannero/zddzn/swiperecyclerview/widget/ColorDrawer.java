/*
 * Replacement of the colour drawer of the vendored SwipeRecyclerView library's widget package (the
 * library is served by no registry): a Drawer that paints one colour.
 */
package com.lannero.zddzn.swiperecyclerview.widget;

import android.graphics.drawable.ColorDrawable;

public class ColorDrawer extends Drawer {

    public ColorDrawer(int color, int width, int height) {
        super(new ColorDrawable(color), width, height);
    }
}
