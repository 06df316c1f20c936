/*
 * Keeps the icon, name and clickable container of one row in a list of device types to add, looked
 * up in the item view when the holder is created.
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

/**
 * 可以通过ZigBee网关添加的一种设备: 图标和名称
 */
public class AddZigbeeDeviceHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.img_icon)
    public ImageView mImgIcon;
    @BindView(R.id.tv_device_name)
    public TextView mTvDeviceName;
    /**
     * Bound as a plain View, so any view type may carry lay_item.
     */
    @BindView(R.id.lay_item)
    public View mLayItem;

    public AddZigbeeDeviceHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
