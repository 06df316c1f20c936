/*
 * Builds the security tab as one flat list. It shows a header and a row for each locally stored
 * ZigBee gateway, then a header and the security sub-devices of those gateways, then a header and
 * the cameras the server returns for the current home. loadData rebuilds the list from the
 * database and the camera cache, then checks the top button for the state all gateways share.
 * Checking a button sends a protect-state command over MQTT, either to every gateway from the top
 * group or to one gateway from a row group. MQTT callbacks rebuild or redraw the list as replies
 * arrive; they are registered in initData and removed in onDestroyView.
 */
package com.lannero.zddzn.fragment.mian;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannero.smartrefresh.SmartRefreshLayout;
import com.lannero.zddzn.R;
import com.lannero.zddzn.activity.device.SelectDeviceTypeActivity;
import com.lannero.zddzn.activity.yingshi.CameraSettingActivity;
import com.lannero.zddzn.adapter.SecurityAdapter;
import com.lannero.zddzn.base.BaseFragment;
import com.lannero.zddzn.base.SimpleHttpRequestListener;
import com.lannero.zddzn.bean.local.EZCameraBean;
import com.lannero.zddzn.bean.local.HmSubDeviceBean;
import com.lannero.zddzn.bean.local.RefreshBean;
import com.lannero.zddzn.bean.local.SecurityBean;
import com.lannero.zddzn.bean.local.ZigBeeGateInfo;
import com.lannero.zddzn.constant.UrlConstants;
import com.lannero.zddzn.interfaces.BaseHmCallBack;
import com.lannero.zddzn.interfaces.ProtectStateCallback;
import com.lannero.zddzn.interfaces.RefreshInterface;
import com.lannero.zddzn.interfaces.SecurityListener;
import com.lannero.zddzn.interfaces.SubDeviceStateCallback;
import com.lannero.zddzn.utils.DeviceLogicUtils;
import com.lannero.zddzn.utils.GreenDaoUtil;
import com.lannero.zddzn.utils.MqttHelper;
import com.lannero.zddzn.utils.NetUtil;
import com.lannero.zddzn.utils.SPHelper;
import com.lannero.zddzn.utils.UsefullUtill;
import com.calrezo.hmapisdkv1.data.HmAgent;
import com.calrezo.hmapisdkv1.modle.newDevice.AddSubBean;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;

/**
 * 安防页签: 当前家庭全部网关或单个网关的布防/撤防, 网关和安防设备的状态, 摄像头
 */
public class SecurityFragment extends BaseFragment implements SecurityListener, RefreshInterface,
        ProtectStateCallback, SubDeviceStateCallback, BaseHmCallBack {
    @BindView(R.id.lay_radio_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.rb_home_protect)
    RadioButton mRadioHomeProtect;
    @BindView(R.id.rb_home_out_protect)
    RadioButton mRadioOutProtect;
    @BindView(R.id.rb_home_dismiss_protect)
    RadioButton mRadioDisProtect;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.lay_empty)
    LinearLayout mLayEmpty;
    @BindView(R.id.tv_add_device)
    TextView mTvAddDevice;

    /**
     * Rows shown by the adapter. The adapter holds this same instance, so loadData clears and
     * refills it in place. Row views carry their index into it as their tag.
     */
    private final List<SecurityBean> mList = new ArrayList<>();
    /**
     * Cameras of the current home from the last accepted reply. It starts empty, so the first
     * loadData shows no camera rows until loadCameras fills it.
     */
    private final List<EZCameraBean> mCameras = new ArrayList<>();
    private SecurityAdapter mAdapter;

    @Override
    protected int setContentViewId() {
        return R.layout.fragment_security_layout;
    }

    @Override
    protected void initData() {
        // The fragment is the listener, so row radio groups and row buttons call onCheckedChanged
        // and onClick below.
        mAdapter = new SecurityAdapter(mAct, mList, this);
        mRecyclerView.setAdapter(mAdapter);
        mRadioGroup.setOnCheckedChangeListener(this);
        mTvAddDevice.setOnClickListener(this);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            //重新获取网关, 子设备和布防状态, 回复到达时列表再更新
            MqttHelper.getInstance().subscribeHomeGateways();
            loadCameras();
            // The spinner stops at once instead of waiting for those replies.
            refreshLayout.finishRefresh();
        });
        // Each add here is paired with a remove in onDestroyView.
        MqttHelper.getInstance().addProtectStateCallbacks(this);
        MqttHelper.getInstance().addSubDeviceStateCallbacks(this);
        MqttHelper.getInstance().addBaseHmCallBacks(this);
        loadData();
        loadCameras();
    }

    private void loadCameras() {
        loadCameras(mCameras, () -> {
            // The null check skips the rebuild while mRadioGroup is null, so a late reply does not
            // touch unbound views.
            if (mRadioGroup != null) loadData();
        });
    }

    /**
     * 获取当前家庭的摄像头放入list, 家庭已经切换时不再使用
     */
    public static void loadCameras(List<EZCameraBean> list, Runnable next) {
        // The home id is read when the request is made and kept for the reply check; 0 is used
        // when none is stored.
        int homeId = SPHelper.getInt("currentHomeId", 0);
        Map<String, Object> params = new HashMap<>();
        params.put("homeId", homeId);
        NetUtil.postRequest(UrlConstants.PUBLIC_URL + "camera_list.php", params, new SimpleHttpRequestListener<List<EZCameraBean>>() {
            @Override
            public Type getBodyType() {
                // Gson needs the full generic type; the anonymous TypeToken subclass keeps
                // List<EZCameraBean> past erasure.
                return new TypeToken<List<EZCameraBean>>() {
                }.getType();
            }

            @Override
            public void response(List<EZCameraBean> result) {
                // If the stored home changed while the request was in flight, the reply is
                // dropped: the list keeps its old contents and next does not run.
                if (homeId != SPHelper.getInt("currentHomeId", 0)) return;
                // The list is replaced, not merged, and next runs only after it is refilled.
                list.clear();
                list.addAll(result);
                next.run();
            }
        });
    }

    /**
     * 安防设备: 传感器, 门锁(可以联动声光报警器的设备)和声光报警器
     */
    private static boolean isSecurityDevice(HmSubDeviceBean device) {
        return DeviceLogicUtils.supportLink(device.getDeviceType()) || device.getDeviceType() == 23;
    }

    /**
     * 当前家庭的网关和它们的安防设备, 全部网关布防状态相同时选中上方对应的按钮
     */
    private void loadData() {
        // A section header is added only when its section has rows.
        mList.clear();
        List<ZigBeeGateInfo> gates = GreenDaoUtil.getZigBeeGateList();
        // Devices are gathered separately so all of them follow every gateway row instead of
        // interleaving with their gateways.
        List<SecurityBean> devices = new ArrayList<>();
        // Seeded with the first gateway's state, or -1 with none. Any gateway that differs turns
        // it to -1, and it stays -1. Example: states 2, 2, 1 give 2, 2, -1, so no top button is
        // checked; states 0, 0 give 0 and the disarm button is checked.
        int protectState = gates.isEmpty() ? -1 : gates.get(0).getProtectState();
        if (!gates.isEmpty()) {
            mList.add(new SecurityBean("网关布防"));
        }
        for (ZigBeeGateInfo gate : gates) {
            mList.add(new SecurityBean(gate));
            if (gate.getProtectState() != protectState) {
                protectState = -1;
            }
            for (HmSubDeviceBean device : GreenDaoUtil.getHmSubDeviceListByGateMac(gate.getMac())) {
                if (isSecurityDevice(device)) {
                    devices.add(new SecurityBean(device));
                }
            }
        }
        if (!devices.isEmpty()) {
            mList.add(new SecurityBean("安防设备"));
            mList.addAll(devices);
        }
        if (!mCameras.isEmpty()) {
            mList.add(new SecurityBean("摄像头"));
        }
        for (EZCameraBean camera : mCameras) {
            mList.add(new SecurityBean(camera));
        }
        mAdapter.notifyDataSetChanged();
        mRadioGroup.setVisibility(gates.isEmpty() ? View.GONE : View.VISIBLE);
        // Cameras alone are enough to keep the list visible; the empty view shows only when no
        // section has rows.
        mRefreshLayout.setVisibility(mList.isEmpty() ? View.GONE : View.VISIBLE);
        mLayEmpty.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);

        //check()而不是setChecked(): 取消选中的按钮会留在RadioGroup里, 再选中它时又被取消
        mRadioGroup.setOnCheckedChangeListener(null);
        // 2, 1 and 0 pick the three buttons; any other value passes View.NO_ID, which clears the
        // selection.
        mRadioGroup.check(protectState == 2 ? mRadioHomeProtect.getId() : protectState == 1 ? mRadioOutProtect.getId()
                : protectState == 0 ? mRadioDisProtect.getId() : View.NO_ID);
        mRadioGroup.setOnCheckedChangeListener(this);
    }

    /**
     * 设置网关的布防状态: 2 在家布防, 1 外出布防, 0 撤防; 还没有AES密钥时先获取
     */
    private void sendProtectState(ZigBeeGateInfo gate, int protectState) {
        // Without a key only the key request goes out; the chosen state is not sent by this call.
        if (TextUtils.isEmpty(gate.getAesKey())) {
            MqttHelper.getInstance().getAESKey(gate.getMac());
        } else {
            // The payload is built by HmAgent from the gateway's AES key, UsefullUtill.mgetSN()
            // and the state.
            MqttHelper.getInstance().sendCmd(MqttHelper.ZIGBEE_GATE, gate.getMac(),
                    HmAgent.getInstance().setGWAlarmType(gate.getAesKey(), UsefullUtill.mgetSN(), protectState));
        }
    }

    /**
     * 上方的按钮设置全部网关, 网关行的按钮设置这一个网关
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Home-protect maps to 2, out-protect to 1, and every other id to 0.
        int protectState = checkedId == R.id.rb_home_protect ? 2 : checkedId == R.id.rb_home_out_protect ? 1 : 0;
        if (group == mRadioGroup) {
            for (ZigBeeGateInfo gate : GreenDaoUtil.getZigBeeGateList()) {
                sendProtectState(gate, protectState);
            }
        } else {
            // A row group's tag is the index of its gateway row in mList.
            sendProtectState(mList.get((int) group.getTag()).getZigBeeGateInfo(), protectState);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_add_device) {
            startActivity(new Intent(mAct, SelectDeviceTypeActivity.class));
        } else if (v.getId() == R.id.btn_ys_setting) {
            // The tag is the camera row's index. The camera goes as a Serializable extra under
            // "camera", the key the camera setting fragments read.
            startActivity(new Intent(mAct, CameraSettingActivity.class).putExtra("camera", mList.get((int) v.getTag()).getCamera()));
        }
    }

    @Override
    public boolean onLongClick(View v) {
        return false;
    }

    @Override
    protected boolean needReload() {
        return true;
    }

    @Override
    protected void reload() {
        // Rebuilds from the database and camera cache only; refresh also fetches the cameras
        // again.
        loadData();
    }

    @Override
    public void refresh() {
        loadData();
        loadCameras();
    }

    @Override
    public void refreshData(RefreshBean bean) {
    }

    @Override
    public void onProtectStateChanged(ZigBeeGateInfo gate) {
        // The gateway argument is unused; a full rebuild also updates the top buttons to the new
        // shared state.
        loadData();
    }

    @Override
    public void onSubDeviceStateChanged(HmSubDeviceBean device) {
        // Only redraws the rows; the row set is not rebuilt.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onNewSubDeviceAdd(String gateMac, AddSubBean content) {
        // Adding, listing or deleting sub-devices can change which rows exist, so the list is
        // rebuilt.
        loadData();
    }

    @Override
    public void onGwSubDevicesGet(String gateMac, List<HmSubDeviceBean> subDevices) {
        loadData();
    }

    @Override
    public void onDeleteSubDevice(String gateMac, String deviceMac, int deviceIndex) {
        loadData();
    }

    @Override
    public void onDestroyView() {
        // Callbacks are removed before super so MqttHelper no longer calls into this fragment once
        // its view is destroyed.
        MqttHelper.getInstance().removeProtectStateCallbacks(this);
        MqttHelper.getInstance().removeSubDeviceStateCallbacks(this);
        MqttHelper.getInstance().removeBaseHmCallBacks(this);
        super.onDestroyView();
    }
}
