/*
 * Holds one state row's action layout, title, value text and line image, bound by ButterKnife. It
 * gives the line image a minimum width of the display width.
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

public class SmartHomeStateViewHolder extends RecyclerView.ViewHolder {

    /**
     * This field is package-private while the others are public, so only this package, including
     * its binding class, can assign or read it.
     */
    @BindView(R.id.lay_action)
    ConstraintLayout mLayAction;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_value)
    public TextView mTvValue;
    @BindView(R.id.img_line)
    public ImageView mImgLine;

    public SmartHomeStateViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // This depends on bind having run first, since mImgLine is null until then.
        mImgLine.setMinimumWidth(itemView.getResources().getDisplayMetrics().widthPixels);
    }
}
