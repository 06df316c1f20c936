/*
 * Base for a screen showing one ZigBee sub-device. Subclasses call initDevice with the device MAC,
 * then getDeviceState with the returned gate. getDeviceState registers with MqttHelper and sends a
 * status query, or, when the gate has no AES key yet, requests the key and sends the query once
 * onGetAesKeyResult arrives for the same gate. State reports that match the device's index and
 * gate MAC replace mSubDevice and mState and call showState, and a delete report for the device
 * closes the screen. onDestroy removes both registrations.
 */
package com.lannero.zddzn.activity.device;

import android.text.TextUtils;

import com.calrezo.hmapisdkv1.data.HmAgent;
import com.calrezo.hmapisdkv1.modle.newDevice.SSBean;
import com.lannero.zddzn.base.BaseActivity;
import com.lannero.zddzn.bean.local.HmSubDeviceBean;
import com.lannero.zddzn.bean.local.ZigBeeGateInfo;
import com.lannero.zddzn.interfaces.BaseHmCallBack;
import com.lannero.zddzn.interfaces.SubDeviceStateCallback;
import com.lannero.zddzn.utils.DeviceLogicUtils;
import com.lannero.zddzn.utils.GreenDaoUtil;
import com.lannero.zddzn.utils.MqttHelper;
import com.lannero.zddzn.utils.UsefullUtill;

/**
 * 一个ZigBee子设备的页面: 打开时向网关获取设备的状态(没有AES密钥时先获取密钥), 设备上报新的状态时显示,
 * 设备被删除时关闭
 */
public abstract class BaseSubDeviceActivity extends BaseActivity implements BaseHmCallBack, SubDeviceStateCallback {
    protected HmSubDeviceBean mSubDevice;
    /**
     * AES key of the device's gate; it is needed to build each command and stays empty until the
     * gate supplies it.
     */
    protected String mAesKey;
    /**
     * mSubDevice最后上报的状态, 和mSubDevice一起更新
     */
    private SSBean mState;

    /**
     * 读取设备和它的网关, 没有时关闭页面并返回null
     */
    protected ZigBeeGateInfo initDevice(String mac) {
        mSubDevice = GreenDaoUtil.getHmSubDeviceListByDeviceMac(mac);
        // The state is derived from the stored device, so showState has something to show before
        // the gate answers.
        if (mSubDevice != null) mState = DeviceLogicUtils.getSubDeviceState(mSubDevice);
        ZigBeeGateInfo gate = mSubDevice == null ? null : GreenDaoUtil.getZigBeeGateInfo(mSubDevice.getGateMac());
        // finish only schedules the close, so callers must stop when null is returned; mSubDevice
        // may also be null then.
        if (gate == null) finish();
        return gate;
    }

    /**
     * 注册网关的回调并获取设备的状态
     */
    protected void getDeviceState(ZigBeeGateInfo gate) {
        // Registering before the key request means the onGetAesKeyResult reply is not missed.
        MqttHelper.getInstance().addBaseHmCallBacks(this);
        MqttHelper.getInstance().addSubDeviceStateCallbacks(this);
        mAesKey = gate.getAesKey();
        if (hasKey()) getDeviceState();
    }

    private void getDeviceState() {
        send(HmAgent.getInstance().getSubDeviceStatus(mAesKey, UsefullUtill.mgetSN(), mSubDevice.getDeviceType(), mSubDevice.getIndex()));
    }

    /**
     * 是否已有网关的AES密钥, 没有时先获取
     */
    protected boolean hasKey() {
        // Each call made without a key sends another key request and returns false, so a caller
        // should skip its command until the reply arrives.
        if (TextUtils.isEmpty(mAesKey)) MqttHelper.getInstance().getAESKey(mSubDevice.getGateMac());
        return !TextUtils.isEmpty(mAesKey);
    }

    protected void send(String cmd) {
        MqttHelper.getInstance().sendCmd(MqttHelper.ZIGBEE_GATE, mSubDevice.getGateMac(), cmd);
    }

    /**
     * 设备最后上报的状态
     */
    public SSBean getState() {
        return mState;
    }

    protected abstract void showState();

    @Override
    public void onSubDeviceStateChanged(HmSubDeviceBean device) {
        // MACs are compared after removeColon, so forms with and without colons match; the device
        // is matched by both its index and its gate MAC.
        if (device.getIndex() == mSubDevice.getIndex() && DeviceLogicUtils.removeColon(device.getGateMac()).equals(DeviceLogicUtils.removeColon(mSubDevice.getGateMac()))) {
            mSubDevice = device;
            mState = DeviceLogicUtils.getSubDeviceState(device);
            showState();
        }
    }

    @Override
    public void onGetAesKeyResult(ZigBeeGateInfo result) {
        // Failed replies and replies from other gates are ignored, so the key stays empty and
        // hasKey asks again on its next call.
        if (result.getSuccess() && DeviceLogicUtils.removeColon(result.getMac()).equals(DeviceLogicUtils.removeColon(mSubDevice.getGateMac()))) {
            mAesKey = result.getAesKey();
            getDeviceState();
        }
    }

    @Override
    public void onDeleteSubDevice(String gateMac, String deviceMac, int deviceIndex) {
        if (deviceIndex == mSubDevice.getIndex() && DeviceLogicUtils.sameMac(gateMac, mSubDevice.getGateMac())) {
            showTip("设备已被删除!");
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MqttHelper.getInstance().removeBaseHmCallBacks(this);
        MqttHelper.getInstance().removeSubDeviceStateCallbacks(this);
    }
}
