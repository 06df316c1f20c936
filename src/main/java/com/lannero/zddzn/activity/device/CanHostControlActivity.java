/*
 * Control screen for one wired host, picked by "hostId" from the JSON host array in "hosts".
 * initData chooses the layout by host type: a gateway shows the other hosts as switchable panels,
 * an air-condition host shows indoor units with mode, speed and temperature controls, types 8 to
 * 10 show a grid of key columns, and any other type shows a three-column grid of its lights.
 * mHosts lists the hosts whose state is shown; each is queried over the shared socket, and
 * receivedSocketData applies the replies. Every command goes out through send, and the socket
 * listener lives from initData to onDestroy.
 */
package com.lannero.zddzn.activity.device;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannero.zddzn.R;
import com.lannero.zddzn.activity.yingshi.AddWireCanGateActivity;
import com.lannero.zddzn.adapter.AirConditionTotalControlAdapter;
import com.lannero.zddzn.adapter.CanBeeConfigAdapter;
import com.lannero.zddzn.adapter.CurtainControlAdapter;
import com.lannero.zddzn.adapter.PanelAdapter;
import com.lannero.zddzn.adapter.ProjectorAdapter;
import com.lannero.zddzn.adapter.SettingItemAdapter;
import com.lannero.zddzn.base.BaseActivity;
import com.lannero.zddzn.base.BaseApp;
import com.lannero.zddzn.bean.local.AirConditionTotalControlBean;
import com.lannero.zddzn.bean.local.HostBean;
import com.lannero.zddzn.bean.local.HostLightListBean;
import com.lannero.zddzn.bean.local.SettingItemBean;
import com.lannero.zddzn.constant.AirConditionControlConstants;
import com.lannero.zddzn.constant.SocketPackConstant;
import com.lannero.zddzn.holder.TerminalControlViewHolder;
import com.lannero.zddzn.interfaces.SocketInterface;
import com.lannero.zddzn.service.MySocket;
import com.lannero.zddzn.utils.SPHelper;
import com.lannero.zddzn.utils.SendDataUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 有线(CAN)主机的控制页面: 有线网关为接在它上面的主机(面板)列表, 可开关整个主机, 点击圆点进入该主机;
 * 灯光面板的各路灯; 窗帘和投影的按键; 485空调主机的室内机, 选中后设置开关, 模式, 风速和温度.
 * 控制经Socket发给主机, 页面显示主机回复的状态; 下方为主机信息
 */
public class CanHostControlActivity extends BaseActivity implements SocketInterface, View.OnClickListener,
        PanelAdapter.SwitchCompatListener, SeekBar.OnSeekBarChangeListener {
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.lay_air)
    LinearLayout mLayAir;
    @BindView(R.id.recycler_mode)
    RecyclerView mRecyclerMode;
    @BindView(R.id.recycler_speed)
    RecyclerView mRecyclerSpeed;
    @BindView(R.id.tv_temp)
    TextView mTvTemp;
    @BindView(R.id.seekbar_temp)
    SeekBar mSeekBarTemp;
    @BindView(R.id.recycler_info)
    RecyclerView mRecyclerInfo;
    /**
     * The host whose hostId matches the intent extra; hostId must match an entry in hosts, since
     * initData reads its name right after the loop.
     */
    private HostBean mHost;
    /**
     * 显示状态的主机: 有线网关上的主机, 或者主机自己
     */
    private final List<HostBean> mHosts = new ArrayList<>();
    /**
     * Indoor units of the air-condition host; index i is the i-th 8-byte unit record in a state
     * reply, and the checked flag lives in the bean.
     */
    private final List<AirConditionTotalControlBean> mUnits = new ArrayList<>();
    private CanBeeConfigAdapter mModeAdapter;
    private CanBeeConfigAdapter mSpeedAdapter;

    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_can_host_control_layout;
    }

    @Override
    protected void initData() {
        // "hosts" must be a JSON array that contains this hostId; 0 is used when the extra is
        // absent.
        int hostId = getIntent().getIntExtra("hostId", 0);
        List<HostBean> hosts = new Gson().fromJson(getIntent().getStringExtra("hosts"), new TypeToken<List<HostBean>>() {
        }.getType());
        for (HostBean host : hosts) {
            // If several hosts share the id, the last one is kept.
            if (host.getHostId() == hostId) mHost = host;
        }
        setTittleText(mHost.getHostName());
        List<HostLightListBean> lights = mHost.getLightList();
        switch (mHost.getHostType()) {
            case HostBean.TYPE_GATEWAY:
                setRightText("替换");
                for (HostBean host : hosts) {
                    // For a gateway, mHosts is every non-gateway host in the list, and the panel
                    // positions used by img_dot, img_light and the switch callbacks index into it.
                    if (host.getHostType() != HostBean.TYPE_GATEWAY) mHosts.add(host);
                }
                mRecyclerView.setAdapter(new PanelAdapter(this, mHosts, this, this));
                break;
            case HostBean.TYPE_AIR_CONDITION:
                mLayAir.setVisibility(View.VISIBLE);
                mRecyclerView.setAdapter(new AirConditionTotalControlAdapter(this, mUnits, this));
                // Both lists start with value 0 selected; onClick handles their rows as
                // lay_config, taking the value from the tag and the type from the item_type tag.
                mModeAdapter = new CanBeeConfigAdapter(this, AirConditionControlConstants.TYPE_RUN_MODE, AirConditionControlConstants.RUN_MODES, this, 0);
                mRecyclerMode.setAdapter(mModeAdapter);
                mSpeedAdapter = new CanBeeConfigAdapter(this, AirConditionControlConstants.TYPE_CLOUND_SPEED, AirConditionControlConstants.CLOUND_SPEEDS, this, 0);
                mRecyclerSpeed.setAdapter(mSpeedAdapter);
                mSeekBarTemp.setOnSeekBarChangeListener(this);
                break;
            case 8:
            case 9:
            case 10:
                //每个窗帘(投影)一列: 打开, 停止, 关闭三个按键
                int span = lights.size() / 3;
                // Columns are lights divided by 3, so 6 lights give a 2-column grid.
                mRecyclerView.setLayoutManager(new GridLayoutManager(this, span));
                // Type 10 gets the projector adapter; 8 and 9 get the curtain adapter in grey.
                mRecyclerView.setAdapter(mHost.getHostType() == 10 ? new ProjectorAdapter(this, lights, span, this)
                        : new CurtainControlAdapter(this, lights, Color.GRAY, span, this));
                break;
            default:
                mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
                // One cell per light: the icon's selected state mirrors the light's status, and
                // the tagged position reaches the default branch of onClick.
                mRecyclerView.setAdapter(new RecyclerView.Adapter<TerminalControlViewHolder>() {
                    @NonNull
                    @Override
                    public TerminalControlViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                        return new TerminalControlViewHolder(getLayoutInflater().inflate(R.layout.item_terminal_control_layout, parent, false));
                    }

                    @Override
                    public void onBindViewHolder(@NonNull TerminalControlViewHolder holder, int position) {
                        holder.mTvLightName.setText(lights.get(position).getLightName());
                        holder.mImgLight.setSelected(lights.get(position).getStatus());
                        holder.mLayItem.setTag(position);
                        holder.mLayItem.setOnClickListener(CanHostControlActivity.this);
                    }

                    @Override
                    public int getItemCount() {
                        return lights.size();
                    }
                });
                break;
        }
        // A gateway is never queried itself, only its panels; any other type queries just itself.
        if (mHost.getHostType() != HostBean.TYPE_GATEWAY) mHosts.add(mHost);
        mRecyclerInfo.setAdapter(new SettingItemAdapter(this, Arrays.asList(new SettingItemBean("主机名称", mHost.getHostName()),
                new SettingItemBean("所在房间", mHost.getRoomName()), new SettingItemBean("主机ID", String.valueOf(mHost.getHostId())),
                new SettingItemBean("节点", String.valueOf(mHost.getNodeId())), new SettingItemBean("MAC地址", mHost.getMac())), null));
        // Registered before the queries go out, so their replies reach receivedSocketData.
        BaseApp.getApp().addSocketInterface(this);
        for (HostBean host : mHosts) {
            send(SocketPackConstant.QUERY_HOST_STATE, host.getHostId());
        }
    }

    /**
     * The values after hostId go to SendDataUtils.hostData in order; for CONTROL_HOST they are
     * lightId followed by 1 or 0.
     */
    private static void send(byte[] type, int hostId, int... args) {
        MySocket.getInstance().sendData(SendDataUtils.hostData(type, hostId, args));
    }

    /**
     * 主机回复的状态
     */
    @Override
    public void receivedSocketData(byte[] data) {
        for (HostBean host : mHosts) {
            if (!SendDataUtils.isHostState(data, host.getHostId())) continue;
            int offset = SendDataUtils.setHostState(host, data);
            // setHostState returns the offset where unit records begin, and each whole 8-byte
            // record is one unit: bytes 0-3 go to the constructor, and bytes 4-7 go to setState,
            // with byte 4 meaning power on when nonzero. A tail shorter than 8 bytes is skipped;
            // for example, offset+20 bytes yields two units and ignores the last 4.
            for (int i = 0; offset + 8 <= data.length; i++, offset += 8) {
                // A bean is created only the first time its index appears; later replies update it
                // in place and keep its checked flag.
                if (mUnits.size() == i) {
                    mUnits.add(new AirConditionTotalControlBean(host.getNodeId(), data[offset], data[offset + 1], data[offset + 2], data[offset + 3], host.getRoomName()));
                }
                mUnits.get(i).setState(data[offset + 4] != 0, data[offset + 5], data[offset + 6], data[offset + 7]);
            }
            // Refreshes whichever adapter this layout uses. showAirState then returns at once for
            // non-air hosts, because mModeAdapter is null.
            mRecyclerView.getAdapter().notifyDataSetChanged();
            showAirState();
        }
    }

    /**
     * 第一台选中的室内机, 没有时为null
     */
    private AirConditionTotalControlBean getCheckedUnit() {
        for (AirConditionTotalControlBean unit : mUnits) {
            if (unit.isChecked()) return unit;
        }
        return null;
    }

    /**
     * 空调的设置显示第一台选中的室内机的状态
     */
    private void showAirState() {
        AirConditionTotalControlBean unit = getCheckedUnit();
        // mModeAdapter is set only for the air-condition host; with no checked unit, the controls
        // keep their last values.
        if (mModeAdapter == null || unit == null) return;
        mModeAdapter.setSelectValue(unit.getMode());
        mSpeedAdapter.setSelectValue(unit.getSpeed());
        // Progress 0 stands for 16℃, so 26℃ sets progress 10.
        mSeekBarTemp.setProgress(unit.getTemp() - 16);
        mTvTemp.setText("温度 " + unit.getTemp() + "℃");
    }

    /**
     * 设置选中的室内机: 开关, 模式, 风速, 温度中小于0的保持室内机现在的值
     */
    private void controlAir(int power, int mode, int speed, int temp) {
        // One command is sent per checked unit, each with that unit's outer and inner address,
        // through the air host mHost.
        if (getCheckedUnit() == null) {
            showTip("请先选择空调");
            return;
        }
        for (AirConditionTotalControlBean unit : mUnits) {
            if (!unit.isChecked()) continue;
            // A negative argument keeps the unit's own value; tapping open, for example, sends
            // power 1 with each unit's current mode, speed and temp.
            send(SocketPackConstant.CONTROL_AIR_CONDITION, mHost.getHostId(), unit.getOuterAddress(), unit.getInnerAddress(),
                    power < 0 ? (unit.isPowerOn() ? 1 : 0) : power, mode < 0 ? unit.getMode() : mode,
                    speed < 0 ? unit.getSpeed() : speed, temp < 0 ? unit.getTemp() : temp);
        }
    }

    /**
     * 开关主机的一路, lightId为0时开关主机(首页列表中的开关也用它)
     */
    public static void control(HostBean host, int lightId, boolean open) {
        // Static so other screens can switch a host without opening this one; open becomes 1 and
        // close becomes 0.
        send(SocketPackConstant.CONTROL_HOST, host.getHostId(), lightId, open ? 1 : 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_air_open:
            case R.id.tv_air_close:
                // Changes power only; mode, speed and temp stay as each unit has them.
                controlAir(v.getId() == R.id.tv_air_open ? 1 : 0, -1, -1, -1);
                break;
            case R.id.lay_config:
                int value = (int) v.getTag();
                boolean mode = (int) v.getTag(R.id.item_type) == AirConditionControlConstants.TYPE_RUN_MODE;
                // A mode row sets only the mode, and a speed row sets only the speed.
                controlAir(-1, mode ? value : -1, mode ? -1 : value, -1);
                break;
            // Opens another instance of this screen with the same hosts JSON, so it can find the
            // tapped panel by its id.
            case R.id.img_dot:
                //进入面板列表中的主机
                startActivity(new Intent(this, CanHostControlActivity.class).putExtra("hosts", getIntent().getStringExtra("hosts"))
                        .putExtra("hostId", mHosts.get((int) v.getTag()).getHostId()));
                break;
            case R.id.img_light:
                HostBean host = mHosts.get((int) v.getTag());
                // Switches the whole host (lightId 0) to the opposite of its last reported isLight
                // state.
                control(host, 0, !host.isLight());
                break;
            // Curtain and projector keys are always sent with 1; the key's own lightId decides
            // which action runs.
            case R.id.img_control:
                //窗帘, 投影的按键
                control(mHost, mHost.getLightList().get((int) v.getTag()).getLightId(), true);
                break;
            default:
                //空调室内机的选择, 或者灯光面板的一路灯
                int position = (int) v.getTag();
                // Both the air unit rows and the light grid cells tag their position.
                if (mHost.getHostType() == HostBean.TYPE_AIR_CONDITION) {
                    // Selecting a unit only changes the local view; nothing is sent.
                    mUnits.get(position).setChecked(!mUnits.get(position).isChecked());
                    mRecyclerView.getAdapter().notifyDataSetChanged();
                    showAirState();
                } else {
                    HostLightListBean light = mHost.getLightList().get(position);
                    // Sends the opposite of the light's last known status.
                    control(mHost, light.getLightId(), !light.getStatus());
                }
                break;
        }
    }

    @Override
    public void switchOpen(int position) {
        control(mHosts.get(position), 0, true);
    }

    @Override
    public void switchClose(int position) {
        control(mHosts.get(position), 0, false);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only the label follows the drag; the command is sent once, on release.
        mTvTemp.setText("温度 " + (progress + 16) + "℃");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * 温度16-30℃
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Progress 14 sends 30℃.
        controlAir(-1, -1, -1, seekBar.getProgress() + 16);
    }

    /**
     * 替换有线网关
     */
    @Override
    public void onRightClickListener(View v) {
        // Stores this gateway's id for the replacement screen, which is opened with TYPE 5.
        SPHelper.putInt("currentGatewayId", mHost.getHostId());
        startActivity(new Intent(this, AddWireCanGateActivity.class).putExtra("TYPE", 5));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops socket replies from reaching this screen after it is destroyed.
        BaseApp.getApp().removeSocketInterface(this);
    }
}
