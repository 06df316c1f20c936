package com.lannero.zddzn.activity.device;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannero.zddzn.R;
import com.lannero.zddzn.adapter.LightSoundAdapter;
import com.lannero.zddzn.base.BaseActivity;
import com.lannero.zddzn.bean.local.HmSubDeviceBean;
import com.lannero.zddzn.bean.local.ZigBeeGateInfo;
import com.lannero.zddzn.interfaces.BaseHmCallBack;
import com.lannero.zddzn.interfaces.SubDeviceStateCallback;
import com.lannero.zddzn.utils.DeviceLogicUtils;
import com.lannero.zddzn.utils.GreenDaoUtil;
import com.lannero.zddzn.utils.MqttHelper;
import com.lannero.zddzn.utils.UsefullUtill;
import com.calrezo.hmapisdkv1.data.HmAgent;
import com.calrezo.hmapisdkv1.modle.newDevice.AddSubBean;
import com.calrezo.hmapisdkv1.modle.newDevice.SSBean;
import com.calrezo.hmapisdkv1.utils.Convert;

import java.util.Arrays;
import java.util.List;

/**
 * 声光报警器: 开关, 报警时长, 右上角进入联动设置
 */
public class LightSoundActivity extends BaseActivity implements View.OnClickListener, BaseHmCallBack, SubDeviceStateCallback {
    private static final List<Integer> TIMES = Arrays.asList(5, 10, 30, 60, 120, 180);
    @BindView(R.id.img_control)
    ImageView mImgControl;
    @BindView(R.id.tv_control)
    TextView mTvControl;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    private HmSubDeviceBean mSubDevice;
    private String mAesKey;
    private boolean mOpen;
    private LightSoundAdapter mAdapter;

    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_light_sound_layout;
    }

    @Override
    protected void initData() {
        mSubDevice = GreenDaoUtil.getHmSubDeviceListByDeviceMac(getIntent().getStringExtra("mac"));
        if (mSubDevice == null) {
            finish();
            return;
        }
        ZigBeeGateInfo zigBeeGateInfo = GreenDaoUtil.getZigBeeGateInfo(mSubDevice.getGateMac());
        if (zigBeeGateInfo == null) {
            finish();
            return;
        }
        setTittleText(mSubDevice.getDeviceName());
        setRightText("联动");
        mAdapter = new LightSoundAdapter(this, TIMES, this, -1);
        mRecyclerView.setAdapter(mAdapter);
        showState();
        MqttHelper.getInstance().addBaseHmCallBacks(this);
        MqttHelper.getInstance().addSubDeviceStateCallbacks(this);
        mAesKey = zigBeeGateInfo.getAesKey();
        if (TextUtils.isEmpty(mAesKey))
            MqttHelper.getInstance().getAESKey(mSubDevice.getGateMac());
        else
            getState();
    }

    private void getState() {
        MqttHelper.getInstance().sendCmd(MqttHelper.ZIGBEE_GATE, mSubDevice.getGateMac(),
                HmAgent.getInstance().getSubDeviceStatus(mAesKey, UsefullUtill.mgetSN(), mSubDevice.getDeviceType(), mSubDevice.getIndex()));
    }

    private void showState() {
        SSBean ss = TextUtils.isEmpty(mSubDevice.getStatus()) ? null : Convert.fromJson(mSubDevice.getStatus(), SSBean.class);
        mOpen = ss != null && ss.getOF() == 1;
        mImgControl.setSelected(mOpen);
        mTvControl.setText(mOpen ? "报警器已开启" : "报警器已关闭");
        mAdapter.setChoosePosition(ss == null ? -1 : TIMES.indexOf(ss.getDT()));
    }

    @Override
    public void onClick(View v) {
        if (TextUtils.isEmpty(mAesKey)) {
            MqttHelper.getInstance().getAESKey(mSubDevice.getGateMac());
            return;
        }
        String cmd;
        switch (v.getId()) {
            case R.id.img_control:
            case R.id.tv_control:
                cmd = HmAgent.getInstance().setSoundAndLightAlarmStatus(mAesKey, UsefullUtill.mgetSN(), mSubDevice.getDeviceType(), mSubDevice.getIndex(), !mOpen);
                break;
            default:
                int position = (int) v.getTag();
                mAdapter.setChoosePosition(position);
                cmd = HmAgent.getInstance().setSoundAndLightAlarmDuration(mAesKey, UsefullUtill.mgetSN(), mSubDevice.getDeviceType(), mSubDevice.getIndex(), TIMES.get(position));
                break;
        }
        MqttHelper.getInstance().sendCmd(MqttHelper.ZIGBEE_GATE, mSubDevice.getGateMac(), cmd);
    }

    @Override
    public void onRightClickListener(View v) {
        startActivity(new Intent(this, LightSoundLinkActivity.class).putExtras(getIntent()));
    }

    @Override
    public void onSubDeviceStateChanged(HmSubDeviceBean device) {
        if (device.getIndex() == mSubDevice.getIndex() && DeviceLogicUtils.removeColon(device.getGateMac()).equals(DeviceLogicUtils.removeColon(mSubDevice.getGateMac()))) {
            mSubDevice = device;
            showState();
        }
    }

    @Override
    public void onGetAesKeyResult(ZigBeeGateInfo result) {
        if (result.getSuccess() && DeviceLogicUtils.removeColon(result.getMac()).equals(DeviceLogicUtils.removeColon(mSubDevice.getGateMac()))) {
            mAesKey = result.getAesKey();
            getState();
        }
    }

    @Override
    public void onDeleteSubDevice(String gateMac, String deviceMac, int deviceIndex) {
        if (deviceIndex == mSubDevice.getIndex()) {
            showTip("设备已被删除!");
            finish();
        }
    }

    @Override
    public void onNewSubDeviceAdd(String gateMac, AddSubBean content) {
    }

    @Override
    public void onGwSubDevicesGet(String gateMac, List<HmSubDeviceBean> subDevices) {
    }

    @Override
    public void onSubControlBack(String gateMac, String deviceMac, int deviceIndex) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MqttHelper.getInstance().removeBaseHmCallBacks(this);
        MqttHelper.getInstance().removeSubDeviceStateCallbacks(this);
    }
}
