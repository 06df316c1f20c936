/*
 * Lets the user pick a device to add. The two top entries open the wired gateway flow or the
 * camera Wi-Fi flow. Every other type goes in the ZigBee list, where a click puts the current
 * home's first ZigBee gateway into join mode over MQTT. The activity receives gateway callbacks
 * from initData until onDestroy. Once joining has begun, onNewSubDeviceAdd forwards the reported
 * device to room selection and closes this screen.
 */
package com.lannero.zddzn.activity.device;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calrezo.hmapisdkv1.data.HmAgent;
import com.calrezo.hmapisdkv1.modle.newDevice.AddSubBean;
import com.lannero.zddzn.R;
import com.lannero.zddzn.activity.yingshi.AddWireCanGateActivity;
import com.lannero.zddzn.activity.yingshi.AutoWifiPrepareStepOneActivity;
import com.lannero.zddzn.adapter.AddZigbeeDeviceAdapter;
import com.lannero.zddzn.adapter.SelectDeviceTypeAdapter;
import com.lannero.zddzn.base.BaseActivity;
import com.lannero.zddzn.swiperecyclerview.widget.BorderItemDecoration;
import com.lannero.zddzn.bean.local.ZigBeeGateInfo;
import com.lannero.zddzn.enums.DeviceTypeEnum;
import com.lannero.zddzn.enums.ZigBeeDeviceTypeEnum;
import com.lannero.zddzn.interfaces.BaseHmCallBack;
import com.lannero.zddzn.utils.DeviceLogicUtils;
import com.lannero.zddzn.utils.GreenDaoUtil;
import com.lannero.zddzn.utils.MqttHelper;
import com.lannero.zddzn.utils.UsefullUtill;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 选择要添加的设备: 有线网关, 摄像头(配置它的Wi-Fi), 或通过当前家庭的ZigBee网关配网加入的子设备; 网关告知新设备后选择它的房间
 */
public class SelectDeviceTypeActivity extends BaseActivity implements View.OnClickListener, BaseHmCallBack {
    @BindView(R.id.recycler_type)
    RecyclerView mRecyclerType;
    @BindView(R.id.recycler_zigbee)
    RecyclerView mRecyclerZigBee;
    /**
     * Set only after a join command is sent; until then, reported sub-devices are ignored.
     */
    private boolean mJoining;

    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_select_device_type_layout;
    }

    @Override
    protected void initData() {
        setTittleText("添加设备");
        List<DeviceTypeEnum> types = Arrays.asList(DeviceTypeEnum.WIRED_GATEWAY, DeviceTypeEnum.CAMERA);
        mRecyclerType.addItemDecoration(new BorderItemDecoration(getResources().getColor(R.color.page_bg)));
        // Tag 0 is the first entry, WIRED_GATEWAY; any other tag opens the camera Wi-Fi steps.
        mRecyclerType.setAdapter(new SelectDeviceTypeAdapter(this, types, v -> startActivity(new Intent(this,
                (int) v.getTag() == 0 ? AddWireCanGateActivity.class : AutoWifiPrepareStepOneActivity.class))));
        List<DeviceTypeEnum> zigBeeTypes = new ArrayList<>(Arrays.asList(DeviceTypeEnum.values()));
        // The ZigBee list holds every DeviceTypeEnum value except the two shown above.
        zigBeeTypes.removeAll(types);
        mRecyclerZigBee.setAdapter(new AddZigbeeDeviceAdapter(this, zigBeeTypes, this));
        MqttHelper.getInstance().addBaseHmCallBacks(this);
    }

    /**
     * ZigBee设备: 当前家庭的网关打开配网, 等待网关告知新加入的设备
     */
    @Override
    public void onClick(View v) {
        List<ZigBeeGateInfo> gates = GreenDaoUtil.getZigBeeGateList();
        // Only the first gateway is used, and it needs an AES key to build the join command.
        if (gates.isEmpty() || TextUtils.isEmpty(gates.get(0).getAesKey())) {
            showTip("当前家庭没有可用的ZigBee网关!");
            return;
        }
        ZigBeeGateInfo gate = gates.get(0);
        mJoining = true;
        MqttHelper.getInstance().sendCmd(MqttHelper.ZIGBEE_GATE, gate.getMac(), HmAgent.getInstance().setJoinSub(gate.getAesKey(), UsefullUtill.mgetSN(), true));
        showTip("网关已开始配网,请让设备进入配网状态.");
    }

    @Override
    public void onNewSubDeviceAdd(String gateMac, AddSubBean content) {
        if (!mJoining) return;
        String name = content.getZN();
        if (TextUtils.isEmpty(name)) {
            ZigBeeDeviceTypeEnum type = DeviceLogicUtils.getZigBeeDeviceType(content.getZT());
            // Without a reported name, one is built from the type name (or the generic word when
            // the type is unknown) plus the formatted index.
            name = (type == null ? "设备" : type.getName()) + DeviceLogicUtils.formatString(content.getZX());
        }
        startActivity(new Intent(this, DeviceChooseRoomActivity.class)
                .putExtra("gateMac", gateMac)
                .putExtra("mac", DeviceLogicUtils.removeColon(content.getZM()))
                .putExtra("deviceType", content.getZT())
                .putExtra("deviceIndex", content.getZX())
                .putExtra("deviceName", name));
        // Closing here means a later join report cannot open room selection a second time from
        // this screen.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration in initData, so this destroyed screen stops receiving gateway
        // events.
        MqttHelper.getInstance().removeBaseHmCallBacks(this);
    }
}
