/*
 * Holds one list row's divider image, container and title, bound by ButterKnife, and widens the
 * divider to the screen.
 */
package com.lannero.zddzn.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannero.zddzn.R;

public class InnerPersonUseViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.img_line)
    public ImageView mImgLine;
    @BindView(R.id.lay_item)
    public ConstraintLayout mLayItem;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;

    public InnerPersonUseViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // mImgLine is only set once bind has run. Its minimum width becomes the display width in
        // pixels, so the line spans the screen.
        mImgLine.setMinimumWidth(itemView.getResources().getDisplayMetrics().widthPixels);
    }
}
