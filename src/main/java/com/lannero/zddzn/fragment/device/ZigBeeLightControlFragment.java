/*
 * Shows one way of a light, switch or plug as an image whose selected flag means on. Tapping the
 * body asks the hosting activity to switch that way to the opposite of what is shown.
 */
package com.lannero.zddzn.fragment.device;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.calrezo.hmapisdkv1.modle.newDevice.SSBean;
import com.lannero.zddzn.R;

/**
 * 灯(开关, 插座)的一路: 点击开关, 亮起表示开着
 */
public class ZigBeeLightControlFragment extends ZigBeeDeviceFragment {
    @BindView(R.id.lay_body)
    ConstraintLayout mLayBody;
    @BindView(R.id.img_light)
    ImageView mImgLight;
    private int mWay;

    /**
     * 第way路(从1开始)
     */
    public static ZigBeeLightControlFragment newInstance(int way) {
        ZigBeeLightControlFragment fragment = new ZigBeeLightControlFragment();
        Bundle args = new Bundle();
        args.putInt("way", way);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setContentViewId() {
        return R.layout.fragment_zigbee_light_control_layout;
    }

    @Override
    protected void initData() {
        mWay = getArguments().getInt("way");
        // The image is not changed here. It flips only when showState later receives a state in
        // which this way has changed.
        mLayBody.setOnClickListener(v -> getControlActivity().switchWay(mWay, !mImgLight.isSelected()));
        // Runs after mWay is read, because the base initData calls showState, which needs the way.
        super.initData();
    }

    @Override
    public void showState(SSBean ss) {
        boolean on = getControlActivity().isOn(ss, mWay);
        mImgLight.setSelected(on);
    }
}
