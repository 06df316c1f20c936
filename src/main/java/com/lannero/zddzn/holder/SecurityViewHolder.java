/*
 * Row holder for the security list whose constructor finds only the views of the given row type,
 * so the fields of other types stay null. Type 1 has a title, type 2 the gateway name and three
 * arming radio buttons, and type 3 the device row. The show methods reset a device row before it
 * is filled. They touch only type 3 fields, so calling them on a row of type 1 or 2 throws a
 * NullPointerException.
 */
package com.lannero.zddzn.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lannero.zddzn.R;

/**
 * 安防列表的行, 控件按行的类型查找: 1 标题, 2 网关布防, 3 设备
 */
public class SecurityViewHolder extends RecyclerView.ViewHolder {

    public TextView mTvTitle;

    public RadioGroup mRadioGroup;
    public TextView mTvGateName;
    public RadioButton mRadioHome, mRadioOut, mRadioDismiss;

    public View mLayItem;
    public TextView mTvDeviceRoom, mTvDeviceName, mTvCameraStatus, mTvDesc, mTvStatusOne, mTvStatusTwo;
    public ImageView mImgDeviceIcon, mImgDis, mImgHome, mImgOut;
    public View mBtnYsSetting, mBtnYsPlayBack, mBtnYsMessage, mLayStatus, mLayZigBee, mLayHome, mLayOut, mLayDis;

    /**
     * viewType must match the layout itemView was inflated from; a value other than 1, 2 or 3
     * leaves every field null.
     */
    public SecurityViewHolder(@NonNull View itemView, int viewType) {
        super(itemView);
        switch (viewType) {
            case 1:
                mTvTitle = itemView.findViewById(R.id.tv_title);
                break;
            case 2:
                mRadioGroup = itemView.findViewById(R.id.lay_radio_group);
                mTvGateName = itemView.findViewById(R.id.tv_gate_name);
                mRadioHome = itemView.findViewById(R.id.rb_home_protect);
                mRadioOut = itemView.findViewById(R.id.rb_home_out_protect);
                mRadioDismiss = itemView.findViewById(R.id.rb_home_dismiss_protect);
                break;
            case 3:
                mLayItem = itemView.findViewById(R.id.lay_item);
                mTvDeviceRoom = itemView.findViewById(R.id.tv_device_room);
                mTvDeviceName = itemView.findViewById(R.id.tv_device_name);
                mTvCameraStatus = itemView.findViewById(R.id.tv_camera_status);
                mTvDesc = itemView.findViewById(R.id.tv_desc);
                mTvStatusOne = itemView.findViewById(R.id.tv_status_one);
                mTvStatusTwo = itemView.findViewById(R.id.tv_status_two);
                mImgDeviceIcon = itemView.findViewById(R.id.img_device_icon);
                mImgDis = itemView.findViewById(R.id.img_dis);
                mImgHome = itemView.findViewById(R.id.img_home);
                mImgOut = itemView.findViewById(R.id.img_out);
                mBtnYsSetting = itemView.findViewById(R.id.btn_ys_setting);
                mBtnYsPlayBack = itemView.findViewById(R.id.btn_ys_play_back);
                mBtnYsMessage = itemView.findViewById(R.id.btn_ys_message);
                mLayStatus = itemView.findViewById(R.id.lay_status);
                mLayZigBee = itemView.findViewById(R.id.lay_zigbee);
                mLayHome = itemView.findViewById(R.id.lay_home);
                mLayOut = itemView.findViewById(R.id.lay_out);
                mLayDis = itemView.findViewById(R.id.lay_dis);
                break;
        }
    }

    /**
     * Camera row: the three camera buttons are made visible by the reset.
     */
    public void showCameraLayout() {
        reset(View.VISIBLE);
    }

    /**
     * ZigBee device row: the reset hides the camera buttons.
     */
    public void showZigBeeDeviceLayout() {
        reset(View.GONE);
    }

    /**
     * Does the same reset as showZigBeeDeviceLayout.
     */
    public void showZigBeeGateLayout() {
        reset(View.GONE);
    }

    /**
     * 行会被复用: 适配器只负责显示的控件先隐藏, 房间清空; 摄像头的按钮只在摄像头行显示
     */
    private void reset(int cameraButtons) {
        // Clearing the text keeps a reused row from showing the previous device's room when the
        // new one sets none.
        mTvDeviceRoom.setText("");
        mTvCameraStatus.setVisibility(View.GONE);
        mTvDesc.setVisibility(View.GONE);
        mLayStatus.setVisibility(View.GONE);
        mTvStatusOne.setVisibility(View.GONE);
        mTvStatusTwo.setVisibility(View.GONE);
        mLayZigBee.setVisibility(View.GONE);
        // cameraButtons is View.VISIBLE or View.GONE, as passed by the show methods. mImgDis,
        // mImgHome, mImgOut, mLayHome, mLayOut and mLayDis are not reset here, so they keep
        // whatever a previous bind left.
        mBtnYsSetting.setVisibility(cameraButtons);
        mBtnYsPlayBack.setVisibility(cameraButtons);
        mBtnYsMessage.setVisibility(cameraButtons);
    }
}
