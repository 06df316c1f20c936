/*
 * Row holder with a time text and a choose mark. ButterKnife.bind fills both from tv_time and
 * img_choose when the holder is built.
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

public class LightSoundHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_time)
    public TextView mTvTime;
    @BindView(R.id.img_choose)
    public ImageView mImgChoose;

    public LightSoundHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
