/*
 * Builds one control screen for several ZigBee sub-device types. initData chooses child fragments,
 * sliders and the curtain row from the device type, fills the info list, draws the current state
 * and then requests state from the gateway. showState pushes each SSBean to every child fragment
 * with a view, to the sliders and to the curtain buttons. User actions become commands through
 * send, each gated by hasKey. The screen does not change its own state after sending.
 */
package com.lannero.zddzn.activity.device;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calrezo.hmapisdkv1.data.HmAgent;
import com.calrezo.hmapisdkv1.modle.newDevice.SSBean;
import com.lannero.zddzn.R;
import com.lannero.zddzn.adapter.SettingItemAdapter;
import com.lannero.zddzn.bean.local.ExtendSubDeviceBean;
import com.lannero.zddzn.bean.local.SettingItemBean;
import com.lannero.zddzn.bean.local.ZigBeeGateInfo;
import com.lannero.zddzn.enums.ZigBeeDeviceTypeEnum;
import com.lannero.zddzn.fragment.device.HudimyFragment;
import com.lannero.zddzn.fragment.device.MetrtingPluginStatisticsFragment;
import com.lannero.zddzn.fragment.device.TemperatureFragment;
import com.lannero.zddzn.fragment.device.ZigBeeDeviceFragment;
import com.lannero.zddzn.fragment.device.ZigBeeLightControlFragment;
import com.lannero.zddzn.holder.ZigBeeDeviceHolder;
import com.lannero.zddzn.utils.DeviceLogicUtils;
import com.lannero.zddzn.utils.UsefullUtill;

import java.util.Arrays;
import java.util.List;

/**
 * ZigBee设备的控制页面: 灯, 四路灯, 色温灯, 开关, 插座的各路开关和调光; 窗帘的打开, 停止, 关闭和位置;
 * 温湿度传感器的温度和湿度; 计量插座的功率统计; 下方为设备信息
 */
public class ZigBeeDeviceControlActivity extends BaseSubDeviceActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    /**
     * 有控制页面的设备类型: 灯, 开关, 四路灯, 色温灯, 温湿度传感器, 插座, 计量插座, 窗帘
     */
    public static final List<Integer> TYPES = Arrays.asList(1, 2, 3, 4, 8, 10, 11, 12, 21, 0x43, 0x44, 0x45, 0x47);
    /**
     * Icons for the three curtain buttons, in the same order as CURTAIN_ACTIONS; the adapter
     * position indexes both arrays.
     */
    private static final int[] CURTAIN_ICONS = {R.drawable.curtain_open, R.drawable.curtain_stop, R.drawable.curtain_close};
    /**
     * 窗帘按键(打开, 停止, 关闭)的OF: 0 上升, 2 停止, 1 下降
     */
    private static final int[] CURTAIN_ACTIONS = {0, 2, 1};
    @BindView(R.id.lay_level)
    LinearLayout mLayLevel;
    @BindView(R.id.seekbar_level)
    SeekBar mSeekBarLevel;
    @BindView(R.id.lay_wy)
    LinearLayout mLayWy;
    @BindView(R.id.seekbar_wy)
    SeekBar mSeekBarWy;
    @BindView(R.id.lay_curtain)
    LinearLayout mLayCurtain;
    @BindView(R.id.recycler_curtain)
    RecyclerView mRecyclerCurtain;
    @BindView(R.id.seekbar_position)
    SeekBar mSeekBarPosition;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_zigbee_device_control_layout;
    }

    @Override
    protected void initData() {
        // The device extra must be present. Its mac goes to initDevice, and a null gateway ends
        // setup with nothing shown.
        ExtendSubDeviceBean device = getIntent().getParcelableExtra("device");
        ZigBeeGateInfo gate = initDevice(device.getMac());
        if (gate == null) return;
        setTittleText(device.getDeviceName());
        int type = mSubDevice.getDeviceType();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Type 21 gets the temperature and humidity fragments and, per the count below, no switch
        // fragments.
        if (type == 21) {
            transaction.add(R.id.lay_control, new TemperatureFragment()).add(R.id.lay_control, new HudimyFragment());
        }
        // Number of switch ways: type 10 has 4, type 4 has 3, types 3 and 0x43 have 2, types 21
        // and 0x45 have none, and any other type has 1. For type 4 the loop adds ways 1, 2 and 3.
        int ways = type == 10 ? 4 : type == 4 ? 3 : type == 3 || type == 0x43 ? 2 : type == 21 || type == 0x45 ? 0 : 1;
        for (int way = 1; way <= ways; way++) {
            transaction.add(R.id.lay_control, ZigBeeLightControlFragment.newInstance(way));
        }
        // Types 0x44 and 0x47 also get the power statistics chart.
        if (type == 0x44 || type == 0x47) {
            transaction.add(R.id.lay_chart, new MetrtingPluginStatisticsFragment());
        }
        transaction.commit();
        // The brightness bar is shown for types 1, 8, 10, 11 and 12; the colour temperature bar
        // only for 10 and 11; the curtain controls only for 0x45.
        mLayLevel.setVisibility(Arrays.asList(1, 8, 10, 11, 12).contains(type) ? View.VISIBLE : View.GONE);
        mLayWy.setVisibility(type == 10 || type == 11 ? View.VISIBLE : View.GONE);
        mLayCurtain.setVisibility(type == 0x45 ? View.VISIBLE : View.GONE);
        // Only onStopTrackingTouch acts. Dragging sends nothing until release, and setProgress
        // calls from showState never send commands.
        mSeekBarLevel.setOnSeekBarChangeListener(this);
        mSeekBarWy.setOnSeekBarChangeListener(this);
        mSeekBarPosition.setOnSeekBarChangeListener(this);
        mRecyclerCurtain.setAdapter(new RecyclerView.Adapter<ZigBeeDeviceHolder>() {
            @NonNull
            @Override
            public ZigBeeDeviceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ZigBeeDeviceHolder(getLayoutInflater().inflate(R.layout.item_zigbee_device_layout, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull ZigBeeDeviceHolder holder, int position) {
                holder.mImg.setImageResource(CURTAIN_ICONS[position]);
                // A button turns green when the reported OF equals its action, so an OF of 2
                // lights the middle stop button.
                boolean active = getState().getOF() == CURTAIN_ACTIONS[position];
                holder.mImg.setImageTintList(ColorStateList.valueOf(active ? Color.parseColor("#5BB430") : Color.GRAY));
                holder.mImg.setTag(position);
                holder.mImg.setOnClickListener(ZigBeeDeviceControlActivity.this);
            }

            @Override
            public int getItemCount() {
                return CURTAIN_ICONS.length;
            }
        });
        ZigBeeDeviceTypeEnum typeEnum = DeviceLogicUtils.getZigBeeDeviceType(type);
        // Info rows come from the intent extra and mSubDevice; an unknown type shows an empty type
        // name.
        mRecyclerView.setAdapter(new SettingItemAdapter(this, Arrays.asList(new SettingItemBean("设备名称", device.getDeviceName()),
                new SettingItemBean("所在房间", device.getRoomName()), new SettingItemBean("设备类型", typeEnum == null ? "" : typeEnum.getName()),
                new SettingItemBean("MAC地址", device.getMac()), new SettingItemBean("所属网关", mSubDevice.getGateMac()),
                new SettingItemBean("设备序号", DeviceLogicUtils.formatString(mSubDevice.getIndex())),
                new SettingItemBean("在线状态", mSubDevice.getOnline() ? "在线" : "离线")), null));
        showState();
        getDeviceState(gate);
    }

    public boolean isOn(SSBean ss, int way) {
        return DeviceLogicUtils.isZigBeeDeviceOn(ss, mSubDevice.getDeviceType(), way);
    }

    /**
     * 打开或关闭第way路
     */
    public void switchWay(int way, boolean open) {
        // Without a key, no command is built and the call does nothing.
        if (!hasKey()) return;
        send(DeviceLogicUtils.getZigBeeSwitchCmd(mSubDevice, mAesKey, way, open));
    }

    @Override
    protected void showState() {
        SSBean ss = getState();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            // Only fragments whose view exists are updated. Every fragment added in initData must
            // be a ZigBeeDeviceFragment, because the cast fails for any other kind.
            if (fragment.getView() != null) ((ZigBeeDeviceFragment) fragment).showState(ss);
        }
        boolean fourLight = mSubDevice.getDeviceType() == 10;
        // Type 10 reports per-way lists, so the sliders show the first way's value; other types
        // report single LE and WY values.
        setProgress(mSeekBarLevel, fourLight ? first(ss.getLEL()) : ss.getLE());
        setProgress(mSeekBarWy, fourLight ? first(ss.getCWL()) : ss.getWY());
        setProgress(mSeekBarPosition, ss.getMA());
        // Rebinds the curtain buttons so the highlight follows the new OF.
        mRecyclerCurtain.getAdapter().notifyDataSetChanged();
    }

    private static int first(List<Integer> list) {
        // A missing list yields Integer.MAX_VALUE, the marker that setProgress treats as no value.
        return list == null ? Integer.MAX_VALUE : list.get(0);
    }

    private static void setProgress(SeekBar seekBar, int value) {
        // Leaves the bar where it is when the value is the marker.
        if (value != Integer.MAX_VALUE) seekBar.setProgress(value);
    }

    /**
     * 窗帘的打开, 停止, 关闭
     */
    @Override
    public void onClick(View v) {
        if (!hasKey()) return;
        // Maps the button position to its OF code: tag 0 sends 0 to open, tag 1 sends 2 to stop,
        // and tag 2 sends 1 to close.
        send(HmAgent.getInstance().setCuratinControllerStatus(mAesKey, UsefullUtill.mgetSN(), mSubDevice.getDeviceType(), mSubDevice.getIndex(),
                CURTAIN_ACTIONS[(int) v.getTag()]));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * 松开滑块时设置亮度, 色温或窗帘位置
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (!hasKey()) return;
        HmAgent agent = HmAgent.getInstance();
        int sn = UsefullUtill.mgetSN(), type = mSubDevice.getDeviceType(), index = mSubDevice.getIndex(), value = seekBar.getProgress();
        switch (seekBar.getId()) {
            case R.id.seekbar_level:
                // Brightness uses the all-ways command for type 10, the colour temperature lamp
                // command for type 11 and the RGB level command otherwise.
                send(type == 10 ? agent.setFourtLightLelAll(mAesKey, sn, type, index, value) : type == 11
                        ? agent.setColorTempLightLE(mAesKey, sn, type, index, value) : agent.setRGBLightLevel(mAesKey, sn, type, index, value));
                break;
            case R.id.seekbar_wy:
                // Colour temperature uses the all-ways command for type 10 and the single-lamp WY
                // command otherwise.
                send(type == 10 ? agent.setFourtLightCwlAll(mAesKey, sn, type, index, value) : agent.setColorTempLightWY(mAesKey, sn, type, index, value));
                break;
            default:
                send(agent.setCuratinControllerValue(mAesKey, sn, type, index, value));
                break;
        }
    }
}
