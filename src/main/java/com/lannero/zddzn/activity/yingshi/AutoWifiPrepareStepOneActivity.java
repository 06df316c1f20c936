/*
 * First camera step. The right action opens the network setup screen, and tapping the top tip
 * opens AP setup instead. Neither intent carries extras, and this screen stays open.
 */
package com.lannero.zddzn.activity.yingshi;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lannero.zddzn.R;
import com.lannero.zddzn.base.BaseActivity;

/**
 * 添加摄像头第一步: 提示摄像头通电, 下一步配置网络; 点提示改用AP配网
 */
public class AutoWifiPrepareStepOneActivity extends BaseActivity {
    @BindView(R.id.topTip)
    TextView mTip;

    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_auto_wifi_prepare_step_one_layout;
    }

    @Override
    protected void initData() {
        setTittleText("添加摄像头");
        setRightText("下一步");
        mTip.setOnClickListener(v -> startActivity(new Intent(this, APWifiConfigActivity.class)));
    }

    @Override
    public void onRightClickListener(View v) {
        startActivity(new Intent(this, AutoWifiNetConfigActivity.class));
    }
}
