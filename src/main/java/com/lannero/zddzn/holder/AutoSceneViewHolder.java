/*
 * Keeps the views of one scene row: title, description, icon, on/off switch and edit area. All are
 * looked up in the item view when the holder is created.
 */
package com.lannero.zddzn.holder;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannero.zddzn.R;

public class AutoSceneViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_desc)
    public TextView mTvDesc;
    @BindView(R.id.img_icon)
    public ImageView mImgIcon;
    /**
     * Typed as CompoundButton, so either a switch or a check box in the layout binds here.
     */
    @BindView(R.id.switch_state)
    public CompoundButton mSwitchState;
    @BindView(R.id.lay_edit)
    public LinearLayout mLayEdit;

    public AutoSceneViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
