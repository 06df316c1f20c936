/*
 * Replacement of the vendored image picker's grid screen (served by no registry): lists the
 * picture files of the device's Pictures folder, newest first; a tap picks one and returns it as
 * an ImageItem in "extra_result_items" with RESULT_OK (the result code the app checks). With crop
 * on, the returned file is the picture's centre cut to the output size.
 */
package com.lannero.zddzn.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.lannero.zddzn.imagepicker.ImagePicker;
import com.lannero.zddzn.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public class ImageGridActivity extends Activity {
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";

    private final ArrayList<File> mImages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only files directly inside the public Pictures folder whose names end in a picture
        // extension are listed, and subfolders are not searched; the ImagePicker library's grid
        // instead asks the media store for the device's images.
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .listFiles((dir, name) -> name.toLowerCase().matches(".*\\.(jpg|jpeg|png|gif|webp|bmp)"));
        if (files != null) {
            mImages.addAll(Arrays.asList(files));
            mImages.sort(Comparator.comparingLong(File::lastModified).reversed());
        }
        int size = getResources().getDisplayMetrics().widthPixels / 3;
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return mImages.size();
            }

            @Override
            public Object getItem(int position) {
                return mImages.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView view = convertView != null ? (ImageView) convertView : new ImageView(ImageGridActivity.this);
                view.setLayoutParams(new AbsListView.LayoutParams(size, size));
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImagePicker.getInstance().getImageLoader().displayImage(ImageGridActivity.this,
                        mImages.get(position).getPath(), view, size, size);
                return view;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> pick(mImages.get(position)));
        setContentView(grid);
    }

    private void pick(File file) {
        ImagePicker picker = ImagePicker.getInstance();
        ImageItem item = new ImageItem();
        item.path = file.getPath();
        if (picker.isCrop()) {
            Bitmap cut = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(file.getPath()),
                    picker.getOutPutX(), picker.getOutPutY());
            File out = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream os = new FileOutputStream(out)) {
                cut.compress(Bitmap.CompressFormat.JPEG, 90, os);
                item.path = out.getPath();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT_ITEMS, items));
        finish();
    }
}
