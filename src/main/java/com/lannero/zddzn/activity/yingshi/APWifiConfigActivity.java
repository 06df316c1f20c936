/*
 * Shows the AP setup screen with a fixed title. The progress bar, buttons and description view are
 * bound but given no behaviour in this class.
 */
package com.lannero.zddzn.activity.yingshi;

import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.lannero.zddzn.R;
import com.lannero.zddzn.base.BaseActivity;

/**
 * 添加摄像头: AP配网, 手机连接摄像头的热点
 */
public class APWifiConfigActivity extends BaseActivity {
    @BindView(R.id.progress)
    ProgressBar mProgressBar;
    @BindView(R.id.btn_add)
    TextView mBtnAdd;
    @BindView(R.id.btn_reset)
    TextView mBtnReset;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;

    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_ap_wifi_config_layout;
    }

    @Override
    protected void initData() {
        setTittleText("AP配网");
    }
}
