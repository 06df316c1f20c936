/*
 * Replacement of the vendored image picker's loader interface (served by no registry): how the
 * picker shows a picture file.
 */
package com.lannero.zddzn.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);
}
