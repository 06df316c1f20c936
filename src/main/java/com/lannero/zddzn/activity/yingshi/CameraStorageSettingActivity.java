/*
 * Shows the camera cloud storage page: it binds the usage period text, the on/off switch and the
 * status text, and initData sets only the title.
 */
package com.lannero.zddzn.activity.yingshi;

import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.lannero.zddzn.R;
import com.lannero.zddzn.base.BaseActivity;

/**
 * 摄像头云存储: 使用期限, 开关, 状态
 */
public class CameraStorageSettingActivity extends BaseActivity {
    @BindView(R.id.tv_storage_userdate)
    TextView mTvStorageUseDate;
    @BindView(R.id.switch_use)
    Switch mSwitch;
    @BindView(R.id.tv_status)
    TextView mTvStatus;

    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_camera_storage_setting_layout;
    }

    @Override
    protected void initData() {
        setTittleText("云存储");
    }
}
