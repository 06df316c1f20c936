/*
 * Lists stored sub-devices of selected types as possible trigger conditions and returns the user's
 * choice to the calling screen. initTriggerList fills mList from GreenDaoUtil, and
 * AddTriggerEventAdapter shows it. A tapped item opens a config screen for a result. The
 * time-setting row opens a timing screen instead. onActivityResult turns a device result into an
 * AddActionEventBean, or passes a timing result straight on, then finishes. The activity registers
 * with MqttHelper in initData and unregisters in onDestroy. While registered, the delete and
 * device-list callbacks update mList.
 */
package com.lannero.zddzn.activity.scene;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannero.zddzn.R;
import com.lannero.zddzn.adapter.AddTriggerEventAdapter;
import com.lannero.zddzn.base.BaseActivity;
import com.lannero.zddzn.bean.local.AddActionEventBean;
import com.lannero.zddzn.bean.local.AutoEventTimingBean;
import com.lannero.zddzn.bean.local.AutoSceneConditionBean;
import com.lannero.zddzn.bean.local.HmSubDeviceBean;
import com.lannero.zddzn.bean.local.ZigBeeGateInfo;
import com.lannero.zddzn.enums.ZigBeeDeviceTypeEnum;
import com.lannero.zddzn.interfaces.BaseHmCallBack;
import com.lannero.zddzn.utils.DeviceLogicUtils;
import com.lannero.zddzn.utils.GreenDaoUtil;
import com.lannero.zddzn.utils.MqttHelper;
import com.calrezo.hmapisdkv1.modle.newDevice.AddSubBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加触发条件
 */
public class AddTriggerEventActivity extends BaseActivity implements View.OnClickListener, BaseHmCallBack {

    /**
     * After the first fill the adapter is only notified, never given a new list, so refreshes
     * depend on initTriggerList clearing and refilling this same instance.
     */
    private List<HmSubDeviceBean> mList;
    private AddTriggerEventAdapter mAdapter;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.lay_time_setting)
    LinearLayout mLayTimeSetting;
    /**
     * The request codes let onActivityResult tell a device-condition result from a timing result.
     */
    private static final int EVENT_CHOOSE_REQUEST_CODE = 1010;
    private static final int TIMING_CHOOSE_REQUEST_CODE = 1011;

    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_add_trigger_event_layout;
    }

    @Override
    protected void initData() {
        super.initData();
        setTittleText("触发条件");
        setBodyBackgroundColor(getResources().getColor(R.color.white));
        // A missing "config" extra defaults to false, so the time-setting row is shown unless the
        // caller asks to hide it.
        if (getIntent().getBooleanExtra("config", false)) {
            mLayTimeSetting.setVisibility(View.GONE);
        } else {
            mLayTimeSetting.setVisibility(View.VISIBLE);
        }
        initTriggerList();
        mAdapter = new AddTriggerEventAdapter(this, mList, this);
        mRecyclerView.setAdapter(mAdapter);
        // Registration here is paired with removal in onDestroy, so the callbacks below reach only
        // a live screen.
        MqttHelper.getInstance().addBaseHmCallBacks(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MqttHelper.getInstance().removeBaseHmCallBacks(this);
    }

    private void initTriggerList() {
        if (null == mList) {
            mList = new ArrayList<>();
        } else {
            mList.clear();
        }
        // Null entries and types outside the switch are skipped, so an empty or null source leaves
        // mList empty.
        List<HmSubDeviceBean> list = GreenDaoUtil.getHmSubDeviceList();

        if (null != list && list.size() > 0) {
            for (HmSubDeviceBean bean : list) {
                if (null == bean)
                    continue;
                int type = bean.getDeviceType();
                // only device types usable as trigger conditions
                switch (type) {
                    case 17:
                    case 18:
                    case 19:
                    case 20:
                    case 21:
                    case 22:
                    case 24:
                    case 28:
                    case 70:
                        mList.add(bean);
                        break;
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lay_event: {
                // The list position is read from the view's tag; a click whose tag is not an
                // Integer does nothing.
                if (v.getTag() instanceof Integer) {
                    int position = (Integer) v.getTag();
                    if (null != mList && mList.size() > 0) {
                        HmSubDeviceBean bean = mList.get(position);
                        // 温湿度传感器(21)设置温湿度的界限
                        if (null != bean)
                            startActivityForResult(new Intent(this, bean.getDeviceType() == 21 ? AddTmpTriggerEventConfigActivity.class : AddTriggerEventConfigActivity.class)
                                    .putExtra("index", bean.getIndex())
                                    .putExtra("mac", bean.getGateMac()), EVENT_CHOOSE_REQUEST_CODE);
                    } else {
                        // With an empty list the tap reloads from the database and refreshes the
                        // view instead of opening a screen.
                        initTriggerList();
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
            break;
            case R.id.lay_time_setting: {
                startActivityForResult(new Intent(this, AutoSceneTimingActivity.class), TIMING_CHOOSE_REQUEST_CODE);
            }
            break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen or a result with no intent leaves this screen open without returning
        // anything.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (null == data) {
            return;
        }
        switch (requestCode) {
            case EVENT_CHOOSE_REQUEST_CODE: {
                int index = data.getIntExtra("index", -1);
                String gateMac = data.getStringExtra("mac");
                List<AutoSceneConditionBean> list = data.getParcelableArrayListExtra("list");
                // The result is dropped unless it carries at least one condition and a real index;
                // -1 is the default used when the extra is missing.
                if (null != list && list.size() > 0 && index != -1) {
                    // The device is looked up again because it may have been deleted while the
                    // config screen was open.
                    HmSubDeviceBean bean = GreenDaoUtil.getHmSubDeviceByGateMacAndIndex(gateMac, index);
                    if (null == bean) {
                        showTip("设备已被删除,请选择设备配置!");
                        return;
                    }
                    AddActionEventBean eventBean = new AddActionEventBean();
                    eventBean.setDeviceIndex(bean.getIndex());
                    eventBean.setDeviceType(bean.getDeviceType());
                    eventBean.setDeviceMac(bean.getDeviceMac());
                    eventBean.setConditionList(list);
                    // The first condition's action picks the button id by parity: action 4 gives
                    // id 2, and action 3 gives id 1.
                    if (list.get(0).getAction() % 2 == 0) {
                        eventBean.setDeviceBtnId(2);
                    } else {
                        eventBean.setDeviceBtnId(1);
                    }
                    eventBean.setRoomName(bean.getRoomName());
                    eventBean.setGateMac(bean.getGateMac());
                    String name = bean.getDeviceName();
                    // A blank device name falls back to the type's name followed by the formatted
                    // index. If the type is unknown, the blank name is kept.
                    if (TextUtils.isEmpty(name)) {
                        ZigBeeDeviceTypeEnum type = DeviceLogicUtils.getZigBeeDeviceType(bean.getDeviceType());
                        if (null != type) {
                            name = type.getName() + DeviceLogicUtils.formatString(bean.getIndex());
                        }
                    }
                    eventBean.setDeviceName(name);
                    // The caller receives the built bean under the "bean" key.
                    setResult(RESULT_OK, new Intent().putExtra("bean", eventBean));
                    finish();
                }
            }
            break;
            case TIMING_CHOOSE_REQUEST_CODE: {
                AutoEventTimingBean timingBean = data.getParcelableExtra("time_bean");
                if (null == timingBean) {
                    return;
                }
                // The timing result is forwarded unchanged, as the whole intent, once it is known
                // to contain "time_bean".
                setResult(RESULT_OK, data);
                finish();
            }
            break;
        }
    }

    /**
     * Required by BaseHmCallBack; this screen has no use for these events, so they are ignored.
     */
    @Override
    public void onGetAesKeyResult(ZigBeeGateInfo gateInfo) {

    }

    @Override
    public void onNewSubDeviceAdd(String gateMac, AddSubBean data) {

    }

    @Override
    public void onSubControlBack(String gateMac, String deviceMac, int index) {

    }

    @Override
    public void onDeleteSubDevice(String gateMac, String deviceMac, int index) {
        // Matches on index and gateway and removes only the first hit. Returning right after
        // remove avoids continuing the for-each over a modified list.
        if (null != mList && mList.size() > 0) {
            for (HmSubDeviceBean bean : mList) {
                if (null != bean && bean.getIndex() == index && DeviceLogicUtils.sameMac(gateMac, bean.getGateMac())) {
                    mList.remove(bean);
                    if (null != mAdapter) {
                        mAdapter.notifyDataSetChanged();
                    }
                    return;
                }
            }
        }
    }

    /**
     * Both arguments are ignored. The list is reloaded from the database, and the adapter is
     * created only if it does not exist yet.
     */
    @Override
    public void onGwSubDevicesGet(String gateMac, List<HmSubDeviceBean> list) {
        initTriggerList();
        if (null == mAdapter) {
            mAdapter = new AddTriggerEventAdapter(this, mList, this);
            mRecyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }
}
