/*
 * Builds a diagnostic list: the server connection first, then each gateway of the home followed by
 * its sub-devices, each marked 1 for online or 0 for offline. A gateway counts as online only once
 * it has answered a basic-info request. initData registers the callback, sends a request to every
 * gateway and draws a first list in which every gateway is offline. Each reply records the
 * gateway's MAC and rebuilds the whole list. onDestroy unregisters the callback.
 */
package com.lannero.zddzn.activity.home;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannero.zddzn.R;
import com.lannero.zddzn.adapter.SmartHomeStateAdapter;
import com.lannero.zddzn.base.BaseActivity;
import com.lannero.zddzn.bean.local.HmSubDeviceBean;
import com.lannero.zddzn.bean.local.SmartHomeStateBean;
import com.lannero.zddzn.bean.local.ZigBeeGateInfo;
import com.lannero.zddzn.interfaces.GateBasicInfoCallback;
import com.lannero.zddzn.utils.GreenDaoUtil;
import com.lannero.zddzn.utils.MqttHelper;
import com.calrezo.hmapisdkv1.modle.DeviceBasicInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 智能家居系统诊断: 当前家庭的服务器连接, 网关(回复了基本信息的在线)和网关告知的子设备的状态
 */
public class SmartHomeStateActivity extends BaseActivity implements GateBasicInfoCallback {

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    private final List<SmartHomeStateBean> mList = new ArrayList<>();
    /**
     * MACs of gateways that have replied. Nothing removes them, so a gateway stays online for the
     * life of this screen. Lookup is an exact string match.
     */
    private final Set<String> mOnlineGates = new HashSet<>();

    @Override
    protected int getContentLayoutResId() {
        return R.layout.layout_recycler;
    }

    @Override
    protected void initData() {
        super.initData();
        setTittleText("智能家居系统诊断");
        mRecyclerView.setAdapter(new SmartHomeStateAdapter(this, mList));
        // The callback is registered before any request is sent, so an early reply is not lost.
        MqttHelper.getInstance().addGateBasicInfoCallbacks(this);
        for (ZigBeeGateInfo gate : GreenDaoUtil.getZigBeeGateList()) {
            MqttHelper.getInstance().getGateBasicInfo(gate);
        }
        refresh();
    }

    private void refresh() {
        mList.clear();
        // The connection state is read on each rebuild, so this row changes only when a gateway
        // reply triggers a refresh.
        mList.add(new SmartHomeStateBean("服务器连接", MqttHelper.getInstance().isConnect() ? 1 : 0));
        for (ZigBeeGateInfo gate : GreenDaoUtil.getZigBeeGateList()) {
            boolean online = mOnlineGates.contains(gate.getMac());
            mList.add(new SmartHomeStateBean(gate.getDeviceName(), online ? 1 : 0));
            //离线网关的子设备也离线
            for (HmSubDeviceBean device : GreenDaoUtil.getHmSubDeviceListByGateMac(gate.getMac())) {
                // A sub-device shows online only if its gateway has replied and the device itself
                // reports online. A device marked online under a silent gateway still shows 0.
                mList.add(new SmartHomeStateBean(device.getDeviceName(), online && device.getOnline() ? 1 : 0));
            }
        }
        mRecyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onGateBasicInfo(String gateMac, DeviceBasicInfo info) {
        mOnlineGates.add(gateMac);
        refresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MqttHelper.getInstance().removeGateBasicInfoCallbacks(this);
    }
}
