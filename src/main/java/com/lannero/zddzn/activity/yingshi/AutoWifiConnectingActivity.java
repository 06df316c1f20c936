/*
 * Screen of connection steps and status views, with a fixed title. Only onClick has behaviour: the
 * finish button opens SelectCameraHomeActivity, and every click handled here closes this screen.
 */
package com.lannero.zddzn.activity.yingshi;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lannero.zddzn.R;
import com.lannero.zddzn.base.BaseActivity;

/**
 * 添加摄像头: 连接网络的步骤和状态, 重试, 有线连接, 开通云存储; 完成后选择摄像头所在的家庭
 */
public class AutoWifiConnectingActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.addCameraContainer)
    View mAddCameraContainer;
    @BindView(R.id.lineConnectContainer)
    View mLineConnectContainer;
    @BindView(R.id.tvStatus)
    TextView mTvStatus;
    @BindView(R.id.btnRetry)
    View mBtnRetry;
    @BindView(R.id.btnLineConnet)
    Button mBtnLineConnect;
    @BindView(R.id.btnFinish)
    View mBtnFinish;
    @BindView(R.id.ckbCloundService)
    CheckBox mCkbCloundService;
    @BindView(R.id.imgAnimation)
    ImageView mImgAnimation;
    @BindView(R.id.cancel_btn)
    View mBtnCancel;
    @BindView(R.id.llyCloundService)
    View mLayCloundService;
    @BindView(R.id.tvDeviceWifiConfigTip)
    View mTvDeviceWifiConfigTip;
    @BindView(R.id.connectStateContainer)
    View mConnectStateContainer;
    @BindView(R.id.llyStatus1)
    View mLayStatusOne;
    @BindView(R.id.llyStatus2)
    View mLayStatusTwo;
    @BindView(R.id.llyStatus3)
    View mLayStatusThree;

    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_auto_wifi_connecting_layout;
    }

    @Override
    protected void initData() {
        setTittleText("连接网络");
    }

    @Override
    public void onClick(View v) {
        // The clicked view is compared by reference with the bound finish button. Any other view
        // whose click reaches this method skips straight to finish.
        if (v == mBtnFinish) {
            startActivity(new Intent(this, SelectCameraHomeActivity.class));
        }
        // finish runs for every click, including after the next screen starts, so this screen
        // leaves the back stack.
        finish();
    }
}
