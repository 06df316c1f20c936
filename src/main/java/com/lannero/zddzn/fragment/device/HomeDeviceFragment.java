/*
 * Shows one room's devices in an ExpandableListView whose groups are the devices and which has no
 * children. The list comes from the parent HomeFragment; the cast requires that parent. Each row
 * is bound from either a HostBean or an ExtendSubDeviceBean, and ZigBee state is read from the
 * local database by MAC. A row switch sends a Socket control for a host, or an MQTT command built
 * with the gateway's AES key for a ZigBee device. MQTT and Socket callbacks registered in initData
 * redraw the list until onDestroyView removes them.
 */
package com.lannero.zddzn.fragment.device;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.Switch;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lannero.zddzn.R;
import com.lannero.zddzn.activity.device.CanHostControlActivity;
import com.lannero.zddzn.activity.device.IntelligentDoorControlActivity;
import com.lannero.zddzn.activity.device.LightSoundActivity;
import com.lannero.zddzn.activity.device.ZigBeeDeviceControlActivity;
import com.lannero.zddzn.base.BaseApp;
import com.lannero.zddzn.base.BaseFragment;
import com.lannero.zddzn.bean.local.ExtendSubDeviceBean;
import com.lannero.zddzn.bean.local.HmSubDeviceBean;
import com.lannero.zddzn.bean.local.HostBean;
import com.lannero.zddzn.bean.local.ZigBeeGateInfo;
import com.lannero.zddzn.enums.ZigBeeDeviceTypeEnum;
import com.lannero.zddzn.fragment.mian.HomeFragment;
import com.lannero.zddzn.holder.HomeCanDeviceViewHolder;
import com.lannero.zddzn.interfaces.BaseHmCallBack;
import com.lannero.zddzn.interfaces.SocketInterface;
import com.lannero.zddzn.interfaces.SubDeviceStateCallback;
import com.lannero.zddzn.utils.DeviceLogicUtils;
import com.lannero.zddzn.utils.GreenDaoUtil;
import com.lannero.zddzn.utils.MqttHelper;
import com.lannero.zddzn.utils.SendDataUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 首页一个房间的设备: 服务器保存的ZigBee子设备(状态来自网关, 灯, 声光报警器和插座可以在列表中开关)
 * 和有线主机(有线网关以外的可以在列表中开关, 状态来自Socket服务器的回复); 点击设备打开它的控制页面
 */
public class HomeDeviceFragment extends BaseFragment implements View.OnClickListener, SubDeviceStateCallback, BaseHmCallBack, SocketInterface {
    /**
     * 能在列表中开关的ZigBee设备: 彩光灯, 灯头, 色温灯, 彩白灯, 声光报警器, 插座
     */
    private static final List<Integer> SWITCH_TYPES = Arrays.asList(1, 8, 11, 12, 23, 0x43, 0x44, 0x47);
    @BindView(R.id.expandableview)
    ExpandableListView mExListView;
    /**
     * Holds the same bean objects as HomeFragment's lists, so host state written here by
     * setHostState is also visible there.
     */
    private List<Object> mDevices;
    private BaseExpandableListAdapter mAdapter;

    /**
     * The room id travels in the arguments, so a recreated page can rebuild its list from
     * HomeFragment.
     */
    public static HomeDeviceFragment newInstance(int roomId) {
        HomeDeviceFragment fragment = new HomeDeviceFragment();
        Bundle args = new Bundle();
        args.putInt("roomId", roomId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setContentViewId() {
        return R.layout.fragment_home_device_layout;
    }

    @Override
    protected void initData() {
        // The list holds the room's ZigBee sub-devices first, then its hosts, for the room id
        // given to newInstance.
        mDevices = ((HomeFragment) getParentFragment()).getRoomDevices(getArguments().getInt("roomId"));
        mAdapter = new BaseExpandableListAdapter() {
            @Override
            public int getGroupCount() {
                return mDevices.size();
            }

            @Override
            public int getChildrenCount(int groupPosition) {
                // Rows are childless groups, so the view behaves as a flat list and the child
                // methods only return placeholders.
                return 0;
            }

            @Override
            public Object getGroup(int groupPosition) {
                return mDevices.get(groupPosition);
            }

            @Override
            public Object getChild(int groupPosition, int childPosition) {
                return null;
            }

            @Override
            public long getGroupId(int groupPosition) {
                return groupPosition;
            }

            @Override
            public long getChildId(int groupPosition, int childPosition) {
                return childPosition;
            }

            @Override
            public boolean hasStableIds() {
                return false;
            }

            @Override
            public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
                // Row views are recycled. The holder is created once per inflated view and kept as
                // its tag, which is why bind must reset everything a previous device may have set.
                if (convertView == null) {
                    convertView = getLayoutInflater().inflate(R.layout.item_home_device_layout, parent, false);
                    convertView.setTag(new HomeCanDeviceViewHolder(convertView));
                }
                bind((HomeCanDeviceViewHolder) convertView.getTag(), mDevices.get(groupPosition));
                return convertView;
            }

            @Override
            public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
                return convertView;
            }

            @Override
            public boolean isChildSelectable(int groupPosition, int childPosition) {
                return false;
            }
        };
        mExListView.setAdapter(mAdapter);
        mExListView.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            Intent intent = getControlIntent(mDevices.get(groupPosition));
            if (intent != null) {
                startActivity(intent);
            }
            // Returning true consumes the click, so groups never expand. A device with no control
            // screen does nothing when tapped.
            return true;
        });
        // These three registrations are undone in onDestroyView. Until then, gateway list and
        // delete events, per-device state reports and Socket replies reach this page.
        MqttHelper.getInstance().addBaseHmCallBacks(this);
        MqttHelper.getInstance().addSubDeviceStateCallbacks(this);
        BaseApp.getApp().addSocketInterface(this);
    }

    private void bind(HomeCanDeviceViewHolder holder, Object device) {
        // Hidden first because a recycled view may come from a row that showed a switch. Only
        // hosts other than gateways, and online switchable ZigBee devices, show it again.
        holder.mSwitch.setVisibility(View.GONE);
        if (device instanceof HostBean) {
            HostBean host = (HostBean) device;
            // A wired gateway has no on/off state, so it gets the gateway icon, an empty status
            // and no switch. Any other host shows on or off from isLight().
            boolean gateway = host.getHostType() == HostBean.TYPE_GATEWAY;
            holder.mTvDeviceName.setText(host.getHostName());
            holder.mTvDeviceRoom.setText(host.getRoomName());
            holder.mImgDeviceIcon.setImageResource(gateway ? R.drawable.znwg : R.drawable.zigbee_switch);
            holder.mTvStatus.setText(gateway ? "" : host.isLight() ? "已开启" : "已关闭");
            if (!gateway) showSwitch(holder, host, host.isLight());
            return;
        }
        ExtendSubDeviceBean sub = (ExtendSubDeviceBean) device;
        // An unknown type code gives null and falls back to the switch icon.
        ZigBeeDeviceTypeEnum type = DeviceLogicUtils.getZigBeeDeviceType(sub.getDeviceType());
        holder.mTvDeviceName.setText(sub.getDeviceName());
        holder.mTvDeviceRoom.setText(sub.getRoomName());
        holder.mImgDeviceIcon.setImageResource(type == null ? R.drawable.zigbee_switch : type.getIcon());
        // State comes from the database record for this MAC rather than from the bean. A missing
        // record counts as offline, just like an offline one.
        HmSubDeviceBean state = GreenDaoUtil.getHmSubDeviceListByDeviceMac(sub.getMac());
        if (state == null || !state.getOnline()) {
            holder.mTvStatus.setText("离线");
        } else if (SWITCH_TYPES.contains(state.getDeviceType())) {
            // Only way 1 is read. Its result sets both the status text and the switch's checked
            // state.
            boolean on = DeviceLogicUtils.isZigBeeDeviceOn(DeviceLogicUtils.getSubDeviceState(state), state.getDeviceType(), 1);
            holder.mTvStatus.setText(on ? "已开启" : "已关闭");
            showSwitch(holder, state, on);
        } else {
            holder.mTvStatus.setText("在线");
        }
    }

    /**
     * 列表中的开关, 标签为设备(HmSubDeviceBean或HostBean)
     */
    private void showSwitch(HomeCanDeviceViewHolder holder, Object device, boolean on) {
        holder.mSwitch.setVisibility(View.VISIBLE);
        holder.mSwitch.setChecked(on);
        // The tag carries the device to onClick, which tells a host from a ZigBee device by its
        // class. For ZigBee rows the tag is the database record, whose gateway MAC the command
        // needs.
        holder.mSwitch.setTag(device);
        holder.mSwitch.setOnClickListener(this);
    }

    /**
     * 设备的控制页面: 有线主机(有线网关为它上面的主机列表), 门锁, 声光报警器, 灯, 开关, 插座, 窗帘, 温湿度传感器
     */
    private Intent getControlIntent(Object device) {
        // Assumes the parent is HomeFragment, as initData does.
        HomeFragment home = (HomeFragment) getParentFragment();
        if (device instanceof HostBean) {
            // Passes the chosen hostId plus every host of the home, serialized with Gson.
            return new Intent(mAct, CanHostControlActivity.class).putExtra("hostId", ((HostBean) device).getHostId())
                    .putExtra("hosts", new Gson().toJson(home.getHosts()));
        }
        ExtendSubDeviceBean sub = (ExtendSubDeviceBean) device;
        switch (sub.getDeviceType()) {
            // 0x46 is the smart door lock code; that device opens its own screen, keyed by MAC.
            case 0x46:
                return new Intent(mAct, IntelligentDoorControlActivity.class).putExtra("mac", sub.getMac());
            case 23:
                //联动的设备: 报警器所在网关的子设备(序号只在一个网关中唯一)
                ArrayList<ExtendSubDeviceBean> gateSubs = new ArrayList<>();
                for (ExtendSubDeviceBean other : home.getSubDevices()) {
                    // Gateway MACs are compared through sameMac rather than equals, so any
                    // formatting difference between the two strings is left to that helper.
                    if (DeviceLogicUtils.sameMac(other.getGateMac(), sub.getGateMac())) gateSubs.add(other);
                }
                return new Intent(mAct, LightSoundActivity.class).putExtra("mac", sub.getMac())
                        .putParcelableArrayListExtra("list_room", home.getRooms())
                        .putParcelableArrayListExtra("list_extend", gateSubs);
            // Any other type opens the generic control screen only if that screen lists the type
            // in TYPES. Otherwise the result is null and the tap does nothing.
            default:
                return ZigBeeDeviceControlActivity.TYPES.contains(sub.getDeviceType())
                        ? new Intent(mAct, ZigBeeDeviceControlActivity.class).putExtra("device", sub) : null;
        }
    }

    /**
     * 列表中的开关
     */
    @Override
    public void onClick(View v) {
        // The Switch has already toggled when the click arrives, so isChecked() is the state being
        // requested.
        if (v.getTag() instanceof HostBean) {
            CanHostControlActivity.control((HostBean) v.getTag(), 0, ((Switch) v).isChecked());
            return;
        }
        HmSubDeviceBean device = (HmSubDeviceBean) v.getTag();
        ZigBeeGateInfo gate = GreenDaoUtil.getZigBeeGateInfo(device.getGateMac());
        // Without a stored gateway or its AES key no command can be built. Redrawing the list
        // instead makes bind put the switch back to the state stored in the database.
        if (gate == null || TextUtils.isEmpty(gate.getAesKey())) {
            mAdapter.notifyDataSetChanged();
            return;
        }
        // Only way 1 is switched, matching what bind displays. The row is not redrawn here; it
        // changes when a state report for the device triggers onSubDeviceStateChanged.
        MqttHelper.getInstance().sendCmd(MqttHelper.ZIGBEE_GATE, gate.getMac(), DeviceLogicUtils.getZigBeeSwitchCmd(device, gate.getAesKey(), 1, ((Switch) v).isChecked()));
    }

    /**
     * 有线主机回复的状态
     */
    @Override
    public void receivedSocketData(byte[] data) {
        // Every host whose id matches the reply is updated in place and redrawn. A reply that
        // matches none of this room's hosts is ignored.
        for (Object device : mDevices) {
            if (device instanceof HostBean && SendDataUtils.isHostState(data, ((HostBean) device).getHostId())) {
                SendDataUtils.setHostState((HostBean) device, data);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 只在这一页有上报的设备时重新显示(和显示状态时用GreenDaoUtil.getHmSubDeviceListByDeviceMac一样按mac比较)
     */
    @Override
    public void onSubDeviceStateChanged(HmSubDeviceBean device) {
        for (Object item : mDevices) {
            // Colons are removed from the bean's MAC before a case-insensitive compare. For
            // example, AA:BB:CC matches a reported aabbcc.
            if (item instanceof ExtendSubDeviceBean
                    && device.getDeviceMac().equalsIgnoreCase(DeviceLogicUtils.removeColon(((ExtendSubDeviceBean) item).getMac()))) {
                mAdapter.notifyDataSetChanged();
                return;
            }
        }
    }

    @Override
    public void onGwSubDevicesGet(String gateMac, List<HmSubDeviceBean> subDevices) {
        // Any gateway's list or delete event redraws the whole list, because rows read their state
        // from the database at bind time.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDeleteSubDevice(String gateMac, String deviceMac, int deviceIndex) {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MqttHelper.getInstance().removeBaseHmCallBacks(this);
        MqttHelper.getInstance().removeSubDeviceStateCallbacks(this);
        BaseApp.getApp().removeSocketInterface(this);
    }
}
