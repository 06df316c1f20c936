/*
 * Shows a temperature report on a gauge spanning -20 to 50 and as text with one decimal. A TV of
 * Integer.MAX_VALUE leaves the display unchanged.
 */
package com.lannero.zddzn.fragment.device;

import android.graphics.Color;
import android.widget.TextView;

import butterknife.BindView;

import com.calrezo.hmapisdkv1.modle.newDevice.SSBean;
import com.lannero.zddzn.R;
import com.lannero.zddzn.view.TemperatureView;

/**
 * 温湿度传感器上报的温度(TV, 单位0.1℃), 范围-20℃到50℃
 */
public class TemperatureFragment extends ZigBeeDeviceFragment {
    @BindView(R.id.temperature)
    TemperatureView mTemperatureView;
    @BindView(R.id.tv_temp)
    TextView mTvTemp;

    @Override
    protected int setContentViewId() {
        return R.layout.fragment_temperature_layout;
    }

    @Override
    public void showState(SSBean ss) {
        if (ss.getTV() == Integer.MAX_VALUE) return;
        // TV is in tenths, so 235 becomes 23.5 for both the gauge and the label.
        mTemperatureView.setValue(ss.getTV() / 10f, -20, 50, Color.parseColor("#FF7043"));
        mTvTemp.setText(String.format("温度 %.1f℃", ss.getTV() / 10f));
    }
}
