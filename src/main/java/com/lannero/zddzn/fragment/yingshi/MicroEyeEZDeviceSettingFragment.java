/*
 * Inflates a camera settings layout and binds its rows, switches and text views. initData reads
 * the EZCameraBean that the hosting activity received under the "camera" intent extra. It fills
 * only the device name and room name; no other bound view is set or given a listener here.
 */
package com.lannero.zddzn.fragment.yingshi;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;

import com.lannero.zddzn.R;
import com.lannero.zddzn.base.BaseFragment;
import com.lannero.zddzn.bean.local.EZCameraBean;

/**
 * 猫眼(电池门铃)的设置: 设备, 开关, 录像, 云存储, 门铃, 屏幕, 人脸, 电池, 手机通知, 高级设置, 删除
 */
public class MicroEyeEZDeviceSettingFragment extends BaseFragment {
    @BindView(R.id.img_device)
    ImageView mImgDevice;
    @BindView(R.id.tv_device_name)
    TextView mTvDeviceName;
    @BindView(R.id.tv_device_room)
    TextView mTvRoomName;
    @BindView(R.id.switch_chcek)
    SwitchCompat mSwitchCheck;
    @BindView(R.id.switch_body)
    SwitchCompat mBodySwitch;
    @BindView(R.id.switch_video)
    SwitchCompat mSwitchVideo;
    @BindView(R.id.tv_device_delete)
    TextView mTvDeviceDelete;
    @BindView(R.id.lay_device_property)
    LinearLayout mLayDeviceProperty;
    @BindView(R.id.lay_device_record_setting)
    LinearLayout mLayDeviceRecordSetting;
    @BindView(R.id.lay_device_storage)
    LinearLayout mLayStorage;
    @BindView(R.id.lay_door_setting)
    LinearLayout mLayDoorSetting;
    @BindView(R.id.lay_screen_setting)
    LinearLayout mLaySceenSetting;
    @BindView(R.id.tv_network)
    TextView mTvNetwork;
    @BindView(R.id.lay_person_face)
    LinearLayout mLayPersonFace;
    @BindView(R.id.lay_battery_manage)
    LinearLayout mLayBatteryManage;
    @BindView(R.id.tv_battery)
    TextView mTvBattery;
    @BindView(R.id.lay_phone_note)
    LinearLayout mLayPhoneNote;
    @BindView(R.id.tv_phone_note_state)
    TextView mTvPhoneNoteState;
    @BindView(R.id.lay_advance_setting)
    LinearLayout mLayAdvanceSetting;
    @BindView(R.id.tv_device_storage_state)
    TextView mTvDeviceStorageState;

    @Override
    protected int setContentViewId() {
        // Every @BindView id above must exist in this layout.
        return R.layout.fragment_micro_eye_ez_device_setting_layout;
    }

    @Override
    protected void initData() {
        // The extra must be present: getSerializableExtra returns null otherwise, and the next
        // line then throws a NullPointerException. SecurityFragment puts the camera under this key
        // when it opens the camera settings.
        EZCameraBean camera = (EZCameraBean) mAct.getIntent().getSerializableExtra("camera");
        mTvDeviceName.setText(camera.getDeviceName());
        mTvRoomName.setText(camera.getRoomName());
    }
}
