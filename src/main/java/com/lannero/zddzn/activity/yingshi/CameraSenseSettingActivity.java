/*
 * Shows the motion detection sensitivity page; each click goes through
 * CameraSettingActivity.choose, which leaves selected only the high, middle or low icon whose
 * direct parent is the clicked row.
 */
package com.lannero.zddzn.activity.yingshi;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.lannero.zddzn.R;
import com.lannero.zddzn.base.BaseActivity;

/**
 * 摄像头移动侦测灵敏度: 高, 中或低
 */
public class CameraSenseSettingActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.img_high_choose)
    ImageView mImgHigh;
    @BindView(R.id.img_middle_choose)
    ImageView mImgMidele;
    @BindView(R.id.img_low_choose)
    ImageView mImgLow;

    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_camera_sense_setting_layout;
    }

    @Override
    protected void initData() {
        setTittleText("移动侦测灵敏度");
    }

    @Override
    public void onClick(View v) {
        CameraSettingActivity.choose(v, mImgHigh, mImgMidele, mImgLow);
    }
}
