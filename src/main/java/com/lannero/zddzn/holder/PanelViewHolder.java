/*
 * Row holder for one wired host in the panel list. When the holder is built, ButterKnife.bind
 * fills the light image, the switch, the device and room names and the dot view.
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
 * 面板列表中的一个有线主机: 灯(类型4-7)或开关(类型8-10), 名称, 房间, 进入主机的圆点
 */
public class PanelViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.img_light)
    public ImageView mImgLight;
    /**
     * The field is typed as CompoundButton, so any checkable view under switch_panel fits.
     */
    @BindView(R.id.switch_panel)
    public CompoundButton mSwitch;
    @BindView(R.id.tv_device_name)
    public TextView mTvDeviceName;
    @BindView(R.id.tv_room_name)
    public TextView mTvRoomName;
    @BindView(R.id.img_dot)
    public View mImgDot;

    public PanelViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
