/*
 * Holds one list row's container, name and room texts, icon, switch and status text.
 * ButterKnife.bind in the constructor fills every annotated field before the holder is returned,
 * so an adapter can use them at once. A missing id makes construction fail.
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

public class HomeCanDeviceViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.lay_item)
    public ConstraintLayout mLayItem;
    @BindView(R.id.tv_device_name)
    public TextView mTvDeviceName;
    @BindView(R.id.tv_device_room)
    public TextView mTvDeviceRoom;
    @BindView(R.id.iv_device_icon)
    public ImageView mImgDeviceIcon;
    @BindView(R.id.switch_device_control)
    public Switch mSwitch;
    @BindView(R.id.tv_status)
    public TextView mTvStatus;

    public HomeCanDeviceViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
