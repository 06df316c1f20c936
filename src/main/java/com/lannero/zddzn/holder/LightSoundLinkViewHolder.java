/*
 * Holds one list row's icon, name and text views, bound by ButterKnife, and forces the row to the
 * full screen width.
 */
package com.lannero.zddzn.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannero.zddzn.R;

public class LightSoundLinkViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.img_icon)
    public ImageView mImgIcon;
    @BindView(R.id.tv_device_name)
    public TextView mTvDeviceName;
    @BindView(R.id.tv_alarm_play)
    public TextView mTvAlarmPlay;

    public LightSoundLinkViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // A view not yet attached to a parent can have no layout params, so WRAP_CONTENT ones are
        // created to hold the new width.
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        }
        // Only the width is replaced; the height keeps whatever value the params already held.
        layoutParams.width = itemView.getResources().getDisplayMetrics().widthPixels;
        itemView.setLayoutParams(layoutParams);
    }
}
