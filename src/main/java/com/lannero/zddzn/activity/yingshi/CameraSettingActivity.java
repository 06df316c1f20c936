/*
 * Hosts the camera settings: initData picks the settings fragment from the camera passed in the
 * intent, onClick opens the sub-page that matches a clicked row, and the static choose helper
 * gives the record and sensitivity pages their single-choice behaviour.
 */
package com.lannero.zddzn.activity.yingshi;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.lannero.zddzn.R;
import com.lannero.zddzn.base.BaseActivity;
import com.lannero.zddzn.bean.local.EZCameraBean;
import com.lannero.zddzn.fragment.yingshi.MicroEyeEZDeviceSettingFragment;
import com.lannero.zddzn.fragment.yingshi.NormalEZDeviceSettingFragment;

/**
 * 摄像头设置: 安防列表摄像头行的设置按钮打开, 猫眼和其他摄像头的设置页不同; 设置行打开对应的页面
 */
public class CameraSettingActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_camera_setting_layout;
    }

    @Override
    protected void initData() {
        setTittleText("摄像头设置");
        // The caller must put an EZCameraBean under "camera"; it is dereferenced right away to
        // choose between the micro-eye and the normal fragment.
        EZCameraBean camera = (EZCameraBean) getIntent().getSerializableExtra("camera");
        getSupportFragmentManager().beginTransaction().replace(R.id.lay_fragment, camera.isMicroEye()
                ? new MicroEyeEZDeviceSettingFragment() : new NormalEZDeviceSettingFragment()).commit();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Row ids not listed here map to null, and the check below then ignores the click.
        Class<?> screen = id == R.id.lay_device_record_setting ? CameraRecordSettingActivity.class
                : id == R.id.lay_device_alarm_play ? CameraAlarmPlayActivity.class
                : id == R.id.lay_device_sensitivity ? CameraSenseSettingActivity.class
                : id == R.id.lay_device_storage ? CameraStorageSettingActivity.class : null;
        if (screen != null) {
            startActivity(new Intent(this, screen));
        }
    }

    /**
     * 单选: 点击的行中的选择图标选中, 其他的取消
     */
    static void choose(View row, ImageView... images) {
        // An image is selected only when the clicked row is its direct parent; if the clicked row
        // directly holds img_alarm, img_alarm ends selected and img_all_day cleared.
        for (ImageView image : images) {
            image.setSelected(image.getParent() == row);
        }
    }
}
