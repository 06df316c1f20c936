/*
 * Implements the image picker's loader with Picasso: the path is loaded as a local file, a
 * placeholder shows while loading, and the image is scaled to fit within width by height keeping
 * its aspect ratio.
 */
package com.lannero.zddzn.utils;

import android.app.Activity;
import android.widget.ImageView;

import com.lannero.zddzn.R;
import com.lannero.zddzn.imagepicker.loader.ImageLoader;
import com.squareup.picasso.Picasso;

import java.io.File;

/**
 * 图片选择器用Picasso显示图片
 */
public class PicassoImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        Picasso.with(activity).load(new File(path)).placeholder(R.drawable.home_icon_default)
                .resize(width, height).centerInside().into(imageView);
    }
}
