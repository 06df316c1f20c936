/*
 * Holds one list row's container, name text, trailing image and switch, bound by ButterKnife, and
 * widens the row to the screen.
 */
package com.lannero.zddzn.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannero.zddzn.R;

public class MineViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.lay_item)
    public ConstraintLayout mLayItem;
    @BindView(R.id.tv_item_name)
    public TextView mTvName;
    @BindView(R.id.img_right)
    public ImageView mImgRight;
    @BindView(R.id.switch_chcek)
    public Switch mSwitch;

    public MineViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The row's minimum width is the display width in pixels, e.g. 1080 on a 1080-px-wide
        // screen, so it fills the screen even when its content is narrower.
        itemView.setMinimumWidth(itemView.getResources().getDisplayMetrics().widthPixels);
    }
}
