/*
 * Keeps the views of one indoor unit row in the total-control list: icon, name, room, status text,
 * choice box and row container. All are looked up in the item view when the holder is created.
 */
package com.lannero.zddzn.holder;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannero.zddzn.R;

/**
 * 空调全控列表中的一台室内机: 图标, 名称, 房间, 状态, 是否选中
 */
public class AirConditionTotalControlViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.img_device)
    public ImageView mImgDevice;
    @BindView(R.id.tv_device_name)
    public TextView mTvDeviceName;
    @BindView(R.id.tv_device_room)
    public TextView mTvDeviceRoom;
    @BindView(R.id.tv_device_status)
    public TextView mTvDeviceStatus;
    /**
     * Typed as CompoundButton, so any checkable button in the layout binds here.
     */
    @BindView(R.id.box_choose)
    public CompoundButton mBoxChoose;
    @BindView(R.id.lay_item)
    public View mLayItem;

    public AirConditionTotalControlViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
