/*
 * Shows the Wi-Fi name and a password field. The "next" action opens AutoWifiConnectingActivity
 * with an intent that carries no extras.
 */
package com.lannero.zddzn.activity.yingshi;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.lannero.zddzn.R;
import com.lannero.zddzn.base.BaseActivity;

/**
 * 添加摄像头: 摄像头要连接的Wi-Fi和密码, 下一步连接
 */
public class AutoWifiNetConfigActivity extends BaseActivity {
    @BindView(R.id.tvSSID)
    TextView mTvSsid;
    @BindView(R.id.edtPassword)
    EditText mEdPassWord;

    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_auto_wifi_net_config_layout;
    }

    @Override
    protected void initData() {
        setTittleText("配置网络");
        setRightText("下一步");
    }

    @Override
    public void onRightClickListener(View v) {
        // This screen does not finish, so Back returns to it.
        startActivity(new Intent(this, AutoWifiConnectingActivity.class));
    }
}
