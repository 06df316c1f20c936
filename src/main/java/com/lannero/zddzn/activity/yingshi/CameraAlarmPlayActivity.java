/*
 * Offers three alarm-sound choices shown as image views. Each click routed here passes the clicked
 * view and all three images to CameraSettingActivity.choose, which decides how the selection is
 * shown.
 */
package com.lannero.zddzn.activity.yingshi;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.lannero.zddzn.R;
import com.lannero.zddzn.base.BaseActivity;

/**
 * 摄像头告警提示音: 告警音, 提示音或静音
 */
public class CameraAlarmPlayActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.img_alarm_choose)
    ImageView mImgAlarm;
    @BindView(R.id.img_tip_choose)
    ImageView mImgTip;
    @BindView(R.id.img_silent_choose)
    ImageView mImgSilent;

    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_camera_alarm_play_layout;
    }

    @Override
    protected void initData() {
        setTittleText("告警提示音");
    }

    @Override
    public void onClick(View v) {
        CameraSettingActivity.choose(v, mImgAlarm, mImgTip, mImgSilent);
    }
}
