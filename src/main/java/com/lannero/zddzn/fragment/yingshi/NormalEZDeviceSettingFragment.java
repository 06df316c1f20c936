/*
 * Inflates a camera settings layout and binds its text rows, switches and setting rows. initData
 * reads the EZCameraBean that the hosting activity received under the "camera" intent extra. It
 * fills the device name, room name and serial number; no other bound view is set or given a
 * listener here.
 */
package com.lannero.zddzn.fragment.yingshi;

import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.lannero.zddzn.R;
import com.lannero.zddzn.base.BaseFragment;
import com.lannero.zddzn.bean.local.EZCameraBean;

/**
 * 摄像头的设置: 名称, 房间, 序列号, 版本, 画面翻转, 开关, 录像, 告警提示音, 移动侦测灵敏度, 密码, 云存储, 删除
 */
public class NormalEZDeviceSettingFragment extends BaseFragment {
    @BindView(R.id.tv_device_name)
    TextView mTvDeviceName;
    @BindView(R.id.tv_room_name)
    TextView mTvRoomName;
    @BindView(R.id.tv_device_sn)
    TextView mTvDeviceSn;
    @BindView(R.id.tv_device_current_version)
    TextView mTvCurrentVersion;
    @BindView(R.id.tv_new)
    TextView mTvNew;
    @BindView(R.id.tv_device_new_version)
    TextView mTvNewVersion;
    @BindView(R.id.switch_chcek)
    Switch mSwitchCheck;
    @BindView(R.id.switch_video)
    Switch mSwitchVideo;
    @BindView(R.id.switch_move)
    Switch mSwitchMove;
    @BindView(R.id.switch_shelter)
    Switch mSwitchShelter;
    @BindView(R.id.tv_device_delete)
    TextView mTvDeviceDelete;
    @BindView(R.id.lay_device_name)
    LinearLayout mLayDeviceName;
    @BindView(R.id.lay_room_name)
    LinearLayout mLayRoomName;
    @BindView(R.id.lay_device_sn)
    LinearLayout mLayDeviceSn;
    @BindView(R.id.lay_device_new_version)
    LinearLayout mLayNewVersion;
    @BindView(R.id.lay_device_rolate)
    LinearLayout mLayRolate;
    @BindView(R.id.lay_device_record_setting)
    LinearLayout mLayDeviceRecordSetting;
    @BindView(R.id.lay_device_alarm_play)
    LinearLayout mLayAlarmPlay;
    @BindView(R.id.lay_device_sensitivity)
    LinearLayout mLaySensity;
    @BindView(R.id.lay_device_password)
    LinearLayout mLayDevicePassword;
    @BindView(R.id.lay_device_storage)
    LinearLayout mLayStorage;

    @Override
    protected int setContentViewId() {
        // Every @BindView id above must exist in this layout.
        return R.layout.fragment_normal_ez_device_setting_layout;
    }

    @Override
    protected void initData() {
        // The extra must be present: getSerializableExtra returns null otherwise, and the next
        // line then throws a NullPointerException. SecurityFragment puts the camera under this
        // key.
        EZCameraBean camera = (EZCameraBean) mAct.getIntent().getSerializableExtra("camera");
        mTvDeviceName.setText(camera.getDeviceName());
        mTvRoomName.setText(camera.getRoomName());
        mTvDeviceSn.setText(camera.getDeviceSerial());
    }
}
