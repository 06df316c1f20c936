/*
 * Edits which devices trigger a sound-and-light sub-device's alarm, with which alarm type bits,
 * and whether the alarm is enabled. initData reads the sub-device, room list and extended device
 * list, and narrows the extended list to linkable local devices. It then requests the gateway's
 * current setting, or first the AES key, which onGetAesKeyResult receives before making that
 * request. The setting reply fills mList, and the add screen's result merges one device's entry
 * into it. The right button sends the whole list with the switch state, then closes.
 */
package com.lannero.zddzn.activity.device;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Switch;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannero.zddzn.R;
import com.lannero.zddzn.adapter.LightSoundLinkAdapter;
import com.lannero.zddzn.base.BaseActivity;
import com.lannero.zddzn.bean.local.AddLightSoundLinkConfigBean;
import com.lannero.zddzn.bean.local.ExtendSubDeviceBean;
import com.lannero.zddzn.bean.local.HmSubDeviceBean;
import com.lannero.zddzn.bean.local.LightSoundLinkBean;
import com.lannero.zddzn.bean.local.RoomBean;
import com.lannero.zddzn.bean.local.ZigBeeGateInfo;
import com.lannero.zddzn.enums.ZigBeeDeviceTypeEnum;
import com.lannero.zddzn.interfaces.BaseHmCallBack;
import com.lannero.zddzn.interfaces.LightSoundLinkCallback;
import com.lannero.zddzn.utils.DeviceLogicUtils;
import com.lannero.zddzn.utils.GreenDaoUtil;
import com.lannero.zddzn.utils.LogUtil;
import com.lannero.zddzn.utils.MqttHelper;
import com.lannero.zddzn.utils.UsefullUtill;
import com.calrezo.hmapisdkv1.data.HmAgent;
import com.calrezo.hmapisdkv1.modle.SoundLightSetting;
import com.calrezo.hmapisdkv1.modle.newDevice.AddSubBean;

import java.util.ArrayList;
import java.util.List;

public class LightSoundLinkActivity extends BaseActivity implements View.OnClickListener, LightSoundLinkCallback, BaseHmCallBack{
    @BindView(R.id.switchbar)
    Switch mSwitch;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    private HmSubDeviceBean mSubDevice;
    //房间设备设备列表
    protected ArrayList<RoomBean> mRoomList;
    /**
     * After fillProperty this holds only extended entries that match a linkable local sub-device,
     * with index and room name filled in.
     */
    protected ArrayList<ExtendSubDeviceBean> mSubDeviceList;
    /**
     * Empty until the gateway record or onGetAesKeyResult supplies a key; every command here is
     * built with it.
     */
    private String mAesKey;
    /**
     * Null until the gateway's setting arrives or a device is added from the add screen; it holds
     * at most one entry per device index from the add path.
     */
    private ArrayList<LightSoundLinkBean> mList;
    private static final int ACTIVITY_REQUEST = 1012;
    private LightSoundLinkAdapter mAdapter;

    @Override
    protected void initData() {
        mSubDevice = GreenDaoUtil.getHmSubDeviceListByDeviceMac(getIntent().getStringExtra("mac"));
        // Either list may be null if its extra is absent; fillProperty and the lookups check for
        // null before use.
        mRoomList = getIntent().getParcelableArrayListExtra("list_room");
        mSubDeviceList = getIntent().getParcelableArrayListExtra("list_extend");
        if (mSubDevice == null) {
            finish();
            return;
        }
        ZigBeeGateInfo zigBeeGateInfo = GreenDaoUtil.getZigBeeGateInfo(mSubDevice.getGateMac());
        if (zigBeeGateInfo == null) {
            LogUtil.d("当前设备所属ZigBee网关设备不存在");
            finish();
            return;
        }
        // The extended list has to be filtered and indexed before the setting reply arrives,
        // because the reply is matched against it by index.
        fillProperty();
        MqttHelper.getInstance().addBaseHmCallBacks(this);
        MqttHelper.getInstance().addLightSoundCallbacks(this);

        this.mAesKey = zigBeeGateInfo.getAesKey();
        if (TextUtils.isEmpty(mAesKey))
            MqttHelper.getInstance().getAESKey(mSubDevice.getGateMac());
        else {
            getLightSoundDeviceList();
        }

        setTittleText(mSubDevice.getDeviceName());
        setRightText("确定");
    }

    /**
     * Rebuilds mSubDeviceList in place in the order of the local sub-device table. It keeps only
     * extended entries whose type supports linking and whose MAC matches a local one. An entry
     * with no local match is dropped.
     */
    private void fillProperty() {
        List<HmSubDeviceBean> hmSubDeviceList = GreenDaoUtil.getHmSubDeviceList();
        List<ExtendSubDeviceBean> baseDeviceList = new ArrayList<>();
        if (mSubDeviceList != null && mSubDeviceList.size() > 0) {
            baseDeviceList.addAll(mSubDeviceList);
            // Cleared so that only matched entries, as the same objects, are added back below.
            mSubDeviceList.clear();
        }
        if (hmSubDeviceList != null && hmSubDeviceList.size() > 0) {
            for (HmSubDeviceBean hmSub : hmSubDeviceList) {
                if (hmSub == null) continue;
                int deviceType = hmSub.getDeviceType();
                if (!DeviceLogicUtils.supportLink(deviceType))
                    continue;
                ExtendSubDeviceBean extendSub = null;
                for (ExtendSubDeviceBean subDevice : baseDeviceList) {
                    if (subDevice == null) continue;
                    // The local MAC is compared as stored and the extended one without colons, so
                    // "00:12:4B" counts as "00124B".
                    if (hmSub.getDeviceMac().contentEquals(DeviceLogicUtils.removeColon(subDevice.getMac()))) {
                        extendSub = subDevice;
                        break;
                    }
                }
                if (extendSub != null) {
                    // Link entries carry only a device index, so the index is copied here for
                    // later matching.
                    extendSub.setDeviceIndex(hmSub.getIndex());
                    //填充房间名称
                    if (mRoomList != null && mRoomList.size() > 0) {
                        for (RoomBean roomBean : mRoomList) {
                            if (roomBean == null) continue;
                            if (roomBean.getRoomId() == extendSub.getRoomId()) {
                                extendSub.setRoomName(roomBean.getRoomName());
                                break;
                            }
                        }
                    }
                    mSubDeviceList.add(extendSub);
                }
            }
        }
    }

    private void getLightSoundDeviceList() {
        // The gateway's answer arrives in onSoundAndLightAlarmSettingGet.
        String cmdLightSound = HmAgent.getInstance().getSoundAndLightAlarmSetting(mAesKey, UsefullUtill.mgetSN(), mSubDevice.getDeviceType(), mSubDevice.getIndex());
        MqttHelper.getInstance().sendCmd(MqttHelper.ZIGBEE_GATE, mSubDevice.getGateMac(), cmdLightSound);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        switch (viewId) {
            case R.id.float_button:
                if (mSubDeviceList == null || mSubDeviceList.size() == 0) {
                    showTip("没有可以联动的设备!");
                    return;
                }
                // The current link list goes along so the add screen can show what is already
                // linked.
                startActivityForResult(new Intent(this, AddLightSoundLinkActivity.class)
                        .putExtra("title", mSubDevice.getDeviceName())
                        .putParcelableArrayListExtra("list", mSubDeviceList)
                        .putParcelableArrayListExtra("resourceList", mList), ACTIVITY_REQUEST);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRightClickListener(View view) {
        // Before the gateway's setting has come back nothing is sent and the screen stays open; an
        // empty list is sent, so all links can be cleared or the switch saved without links.
        if (mList == null)
            return;
        // Each link becomes a DS entry with ZS as the alarm type bits and ZX as the triggering
        // device's index; EB is 1 when the switch is on and 0 when it is off.
        SoundLightSetting soundLightSetting = new SoundLightSetting();
        List<SoundLightSetting.DSBean> DS = new ArrayList<>();
        for (LightSoundLinkBean bean : mList) {
            if (bean == null) continue;
            SoundLightSetting.DSBean dsBean = new SoundLightSetting.DSBean();
            dsBean.setZS(bean.getAlarmType());
            dsBean.setZX(bean.getDeviceIndex());
            DS.add(dsBean);
        }
        soundLightSetting.setDS(DS);
        soundLightSetting.setEB(mSwitch.isChecked() ? 1 : 0);
        String cmd = HmAgent.getInstance().setSubSoundLink(mAesKey, UsefullUtill.mgetSN(), mSubDevice.getDeviceType(), mSubDevice.getIndex(), soundLightSetting);
        MqttHelper.getInstance().sendCmd(MqttHelper.ZIGBEE_GATE, mSubDevice.getGateMac(), cmd);
        // Success is shown right after sending, without waiting for any reply from the gateway.
        showTip("保存成功!");
        finish();
    }

    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_light_sound_link_layout;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == ACTIVITY_REQUEST) {
            List<AddLightSoundLinkConfigBean> list = data.getParcelableArrayListExtra("list");
            if (list != null && list.size() > 0) {
                if (mList == null)
                    mList = new ArrayList<>();

                // The chosen alarm types are OR-ed, so picking types 1 and 4 gives 5; picking none
                // gives 0, which removes that device's link.
                int alarmType = 0, deviceIndex = -1;
                for (AddLightSoundLinkConfigBean bean : list) {
                    if (bean == null) continue;
                    if (bean.isChoose()) {
                        alarmType |= bean.getAlarmType();
                    }
                }
                // The target device index and type are taken from the first element only.
                AddLightSoundLinkConfigBean configBean = list.get(0);
                deviceIndex = configBean.getIndex();

                LightSoundLinkBean preBean = null;
                // An existing entry for the same index is updated rather than added twice.
                for (LightSoundLinkBean pre : mList) {
                    if (pre.getDeviceIndex() == deviceIndex) {
                        preBean = pre;
                        break;
                    }
                }

                if (alarmType == 0) {
                    if (preBean != null) {
                        mList.remove(preBean);
                        if (mAdapter != null)
                            mAdapter.notifyDataSetChanged();
                    }
                    return;
                }
                if (preBean == null) {
                    preBean = new LightSoundLinkBean();
                    mList.add(preBean);
                }
                preBean.setAlarmType(alarmType);
                // The display name of the alarm is derived from the device type and the combined
                // bits.
                preBean.setAlarmPlay(UsefullUtill.getSoundAlarmName(configBean.getDeviceType(), alarmType));
                preBean.setDeviceIndex(configBean.getIndex());

                if (mSubDeviceList != null && mSubDeviceList.size() > 0) {
                    for (ExtendSubDeviceBean sub : mSubDeviceList) {
                        if (sub == null) continue;
                        if (sub.getDeviceIndex() == configBean.getIndex()) {
                            preBean.setRoomName(sub.getRoomName());
                            preBean.setDeviceName(sub.getDeviceName());
                            break;
                        }
                    }
                }

                ZigBeeDeviceTypeEnum deviceType = DeviceLogicUtils.getZigBeeDeviceType(configBean.getDeviceType());
                if (deviceType != null) {
                    preBean.setDeviceIcon(deviceType.getIcon());
                    // If no name was found, the fallback is the type name plus the formatted
                    // index.
                    if (TextUtils.isEmpty(preBean.getDeviceName()))
                        preBean.setDeviceName(deviceType.getName() + DeviceLogicUtils.formatString(preBean.getDeviceIndex()));
                }

                // The adapter is created when the first data arrives and is only refreshed after
                // that.
                if (mAdapter == null) {
                    mAdapter = new LightSoundLinkAdapter(this, mList);
                    mRecyclerView.setAdapter(mAdapter);
                } else {
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onSoundAndLightAlarmSettingGet(int isEnableSoundLight, List<SoundLightSetting.DSBean> DS, int index) {
        // Replies for other sub-devices on the same channel are ignored.
        if (index == mSubDevice.getIndex()) {
            // Integer.MAX_VALUE means no switch state was reported, so the switch is left as it
            // is.
            if (isEnableSoundLight != Integer.MAX_VALUE)
                mSwitch.setChecked(isEnableSoundLight == 1);
            // The list is replaced by the reply, so it mirrors the gateway's current setting.
            if (mList == null)
                mList = new ArrayList<>();
            else
                mList.clear();
            if (DS != null && DS.size() > 0) {
                for (SoundLightSetting.DSBean ds : DS) {
                    if (ds == null) continue;
                    LightSoundLinkBean lightSoundLinkBean = new LightSoundLinkBean();
                    lightSoundLinkBean.setAlarmType(ds.getZS());
                    lightSoundLinkBean.setDeviceIndex(ds.getZX());

                    // A link whose index matches no entry in mSubDeviceList is not added, so a
                    // later save sends only the matched links.
                    if (mSubDeviceList != null && mSubDeviceList.size() > 0) {
                        for (ExtendSubDeviceBean sub : mSubDeviceList) {
                            if (sub == null) continue;
                            if (sub.getDeviceIndex() == ds.getZX()) {
                                lightSoundLinkBean.setAlarmPlay(UsefullUtill.getSoundAlarmName(sub.getDeviceType(), ds.getZS()));
                                lightSoundLinkBean.setDeviceName(sub.getDeviceName());
                                lightSoundLinkBean.setRoomName(sub.getRoomName());
                                ZigBeeDeviceTypeEnum deviceType = DeviceLogicUtils.getZigBeeDeviceType(sub.getDeviceType());
                                if (deviceType != null) {
                                    lightSoundLinkBean.setDeviceIcon(deviceType.getIcon());
                                }
                                mList.add(lightSoundLinkBean);
                                break;
                            }
                        }
                    }
                }
            }
            if (mAdapter == null) {
                mAdapter = new LightSoundLinkAdapter(this, mList);
                mRecyclerView.setAdapter(mAdapter);
            } else {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDeleteSubDevice(String gateMac, String deviceMac, int deviceIndex) {

    }

    @Override
    public void onSubControlBack(String gateMac, String deviceMac, int deviceIndex) {

    }

    @Override
    public void onNewSubDeviceAdd(String gateMac, AddSubBean content) {

    }

    @Override
    public void onGwSubDevicesGet(String gateMac, List<HmSubDeviceBean> subDevices) {

    }

    @Override
    public void onGetAesKeyResult(ZigBeeGateInfo result) {
        if (result == null)
            return;

        // Accepted only when the key request succeeded for this sub-device's gateway, with colons
        // removed from both MACs; the setting is then requested with the new key.
        if (result.getSuccess() && DeviceLogicUtils.removeColon(result.getMac()).contentEquals(DeviceLogicUtils.removeColon(mSubDevice.getGateMac()))) {
            mAesKey = result.getAesKey();
            getLightSoundDeviceList();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both registrations made in initData are removed so MQTT no longer calls back into this
        // screen.
        MqttHelper.getInstance().removeBaseHmCallBacks(this);
        MqttHelper.getInstance().removeLightSoundCallbacks(this);
    }
}
