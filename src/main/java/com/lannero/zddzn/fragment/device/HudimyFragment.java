/*
 * Shows a humidity report as a gauge scaled from 0 to 100 and as a text label. An empty HY value
 * leaves the previous display unchanged.
 */
package com.lannero.zddzn.fragment.device;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.calrezo.hmapisdkv1.modle.newDevice.SSBean;
import com.lannero.zddzn.R;
import com.lannero.zddzn.view.TemperatureView;

/**
 * 温湿度传感器上报的湿度(HY, 单位%)
 */
public class HudimyFragment extends ZigBeeDeviceFragment {
    @BindView(R.id.temperature)
    TemperatureView mTemperatureView;
    @BindView(R.id.tv_hudimy)
    TextView mTvHudimy;

    @Override
    protected int setContentViewId() {
        return R.layout.fragment_hudimy_layout;
    }

    @Override
    public void showState(SSBean ss) {
        if (TextUtils.isEmpty(ss.getHY())) return;
        // HY is parsed as a float, so "55.5" sets the gauge to 55.5 on the 0 to 100 scale.
        mTemperatureView.setValue(Float.parseFloat(ss.getHY()), 0, 100, Color.parseColor("#29B6F6"));
        mTvHudimy.setText("湿度 " + ss.getHY() + "%");
    }
}
