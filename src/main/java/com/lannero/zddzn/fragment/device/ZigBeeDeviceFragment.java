/*
 * Base for panes that can only sit in ZigBeeDeviceControlActivity, as the cast requires. initData
 * shows the activity's current state once, and each subclass implements showState to redraw
 * whenever it is passed a later state.
 */
package com.lannero.zddzn.fragment.device;

import com.calrezo.hmapisdkv1.modle.newDevice.SSBean;
import com.lannero.zddzn.activity.device.ZigBeeDeviceControlActivity;
import com.lannero.zddzn.base.BaseFragment;

/**
 * ZigBee设备控制页面的一部分: 显示设备上报的状态, 页面收到新的状态时再显示
 */
public abstract class ZigBeeDeviceFragment extends BaseFragment {

    @Override
    protected void initData() {
        showState(getControlActivity().getState());
    }

    protected ZigBeeDeviceControlActivity getControlActivity() {
        return (ZigBeeDeviceControlActivity) mAct;
    }

    public abstract void showState(SSBean ss);
}
