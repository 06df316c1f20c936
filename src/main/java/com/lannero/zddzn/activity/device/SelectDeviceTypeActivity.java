package com.lannero.zddzn.activity.device;

import com.lannero.zddzn.R;
import com.lannero.zddzn.base.BaseActivity;

/**
 * 选择要添加的设备类型
 */
public class SelectDeviceTypeActivity extends BaseActivity {

    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_select_device_type_layout;
    }

    @Override
    protected void initData() {
        setTittleText("添加设备");
    }
}
