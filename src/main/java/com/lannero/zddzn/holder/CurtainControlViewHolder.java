/*
 * RecyclerView row for one curtain key. The constructor passes itemView to ButterKnife.bind, which
 * fills mImgControl from img_control, so the field is set as soon as the holder exists.
 */
package com.lannero.zddzn.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannero.zddzn.R;

/**
 * 窗帘的一个按键
 */
public class CurtainControlViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.img_control)
    public ImageView mImgControl;

    public CurtainControlViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
