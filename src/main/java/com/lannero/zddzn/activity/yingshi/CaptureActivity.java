package com.lannero.zddzn.activity.yingshi;

import com.lannero.zddzn.R;
import com.lannero.zddzn.base.BaseActivity;

/**
 * 扫描二维码
 */
public class CaptureActivity extends BaseActivity {

    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_capture;
    }

    @Override
    protected void initData() {
        setTittleText("扫一扫");
    }
}
