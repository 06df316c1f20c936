/*
 * Holds one row of a RecyclerView list showing a title, a value, an action icon and a divider
 * image. The constructor fills the annotated fields from the row view.
 */
package com.lannero.zddzn.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannero.zddzn.R;

public class AbortHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_value)
    public TextView mTvValue;
    @BindView(R.id.img_line)
    ImageView mImgLine;
    @BindView(R.id.img_action)
    public ImageView mImgAction;

    public AbortHolder(@NonNull View view) {
        super(view);
        ButterKnife.bind(this, view);
        // Makes the divider at least as wide as the screen in pixels, e.g. 1080 on a 1080-pixel
        // display.
        mImgLine.setMinimumWidth(view.getResources().getDisplayMetrics().widthPixels);
    }
}
