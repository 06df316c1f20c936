/*
 * Shows the camera recording settings page: it binds the memory card usage, status, SIM status and
 * format rows plus the all-day and alarm recording rows, sets the title in initData, and turns
 * each click it receives into a single choice between the two recording modes.
 */
package com.lannero.zddzn.activity.yingshi;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.lannero.zddzn.R;
import com.lannero.zddzn.base.BaseActivity;

/**
 * 摄像头录像设置: 存储卡的使用状态, 状态, SIM卡状态, 初始化(格式化); 全天录像或告警录像
 */
public class CameraRecordSettingActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.lay_use_state)
    LinearLayout mLayUseState;
    @BindView(R.id.tv_user_state)
    TextView mTvUserState;
    @BindView(R.id.lay_status)
    LinearLayout mLayStatus;
    @BindView(R.id.lay_sim_status)
    LinearLayout mLaySimStatus;
    @BindView(R.id.lay_format)
    LinearLayout mLayFormat;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.lay_all_day)
    LinearLayout mLayAllDay;
    @BindView(R.id.img_all_day)
    ImageView mImgAllDay;
    @BindView(R.id.lay_alarm)
    LinearLayout mLayAlarm;
    @BindView(R.id.img_alarm)
    ImageView mImgAlarm;
    @BindView(R.id.tv_sim_status)
    TextView mTvSimStatus;
    @BindView(R.id.tv_init)
    TextView mTvInit;
    @BindView(R.id.tv_format_progress)
    TextView mTvFormatProgress;
    @BindView(R.id.progress)
    ProgressBar mProgressBar;

    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_camera_record_setting_layout;
    }

    @Override
    protected void initData() {
        setTittleText("录像设置");
    }

    /**
     * Passes the clicked view with both mode icons to CameraSettingActivity.choose, so the icon
     * inside the clicked row becomes selected and the other is cleared; a click on a view that
     * holds neither icon clears both.
     */
    @Override
    public void onClick(View v) {
        CameraSettingActivity.choose(v, mImgAllDay, mImgAlarm);
    }
}
