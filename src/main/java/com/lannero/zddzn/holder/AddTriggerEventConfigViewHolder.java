/*
 * Holds a list row with a name label and a choose icon inside a ConstraintLayout, and binds those
 * views in its constructor.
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

public class AddTriggerEventConfigViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.lay_item)
    public ConstraintLayout mLayItem;
    @BindView(R.id.tv_name)
    public TextView mTvName;
    @BindView(R.id.img_choose)
    public ImageView mImgChoose;

    public AddTriggerEventConfigViewHolder(@NonNull View view) {
        super(view);
        ButterKnife.bind(this, view);
        // The row layout gets a minimum width equal to the screen width in pixels, so it can grow
        // wider but not narrower.
        mLayItem.setMinWidth(view.getResources().getDisplayMetrics().widthPixels);
    }
}
