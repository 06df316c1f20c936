/*
 * Lists the locally stored gates with their reported firmware version and the server's latest one,
 * lets the user check gates, and on the right button sends the OTA info to each checked gate as
 * custom data built with that gate's AES key. initData asks every gate for basic info and asks the
 * server for the OTA bean; both answers arrive later and redraw the whole list. mChosen holds the
 * checked gate MACs, and a gate leaves it, with a success tip, once it reports the latest version.
 */
package com.lannero.zddzn.activity.device;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannero.zddzn.R;
import com.lannero.zddzn.base.BaseActivity;
import com.lannero.zddzn.base.SimpleHttpRequestListener;
import com.lannero.zddzn.bean.local.GateOtaBean;
import com.lannero.zddzn.bean.local.ZigBeeGateInfo;
import com.lannero.zddzn.constant.UrlConstants;
import com.lannero.zddzn.holder.GateOtaUpgrateViewHolder;
import com.lannero.zddzn.interfaces.GateBasicInfoCallback;
import com.lannero.zddzn.utils.GreenDaoUtil;
import com.lannero.zddzn.utils.MqttHelper;
import com.lannero.zddzn.utils.NetUtil;
import com.lannero.zddzn.utils.UsefullUtill;
import com.calrezo.hmapisdkv1.data.HmAgent;
import com.calrezo.hmapisdkv1.modle.DeviceBasicInfo;
import com.calrezo.hmapisdkv1.utils.Convert;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 网关设备OTA升级: 当前家庭的网关的当前版本(网关告知)和服务器上的最新版本,
 * 选择网关后"升级"把新固件发给网关(SDK的自定义数据), 网关升级后告知新的版本
 */
public class GateOtaUpgrateActivity extends BaseActivity implements GateBasicInfoCallback, View.OnClickListener {

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    private List<ZigBeeGateInfo> mList;
    /**
     * 网关告知的当前版本, 按网关mac
     */
    private final Map<String, String> mVersions = new HashMap<>();
    /**
     * MACs of the checked gates; a set, so one tap toggles a gate in or out, and the
     * upgrade-success check also reads it.
     */
    private final Set<String> mChosen = new HashSet<>();
    /**
     * Latest firmware info from the server; it is null until the request returns, and both the
     * list and the upgrade button treat null as unknown.
     */
    private GateOtaBean mOtaBean;

    @Override
    protected int getContentLayoutResId() {
        return R.layout.layout_recycler;
    }

    @Override
    protected void initData() {
        setTittleText("网关设备OTA升级");
        setRightText("升级");
        mList = GreenDaoUtil.getZigBeeGateList();
        mRecyclerView.setAdapter(new RecyclerView.Adapter<GateOtaUpgrateViewHolder>() {
            @NonNull
            @Override
            public GateOtaUpgrateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new GateOtaUpgrateViewHolder(getLayoutInflater().inflate(R.layout.item_gate_ota_upgrate_layout, null));
            }

            @Override
            public void onBindViewHolder(@NonNull GateOtaUpgrateViewHolder holder, int position) {
                String mac = mList.get(position).getMac();
                holder.mTvVersionType.setText(mList.get(position).getDeviceName());
                // Shows "--" until the gate reports its version through onGateBasicInfo.
                holder.mTvCurrentVersion.setText("当前版本: " + (mVersions.containsKey(mac) ? mVersions.get(mac) : "--"));
                holder.mTvNewVersion.setText("最新版本: " + (mOtaBean == null ? "--" : mOtaBean.getVersion()));
                holder.mImgChoose.setSelected(mChosen.contains(mac));
                // The tag holds the MAC rather than the position, so onClick can toggle mChosen
                // directly.
                holder.mLayItem.setTag(mac);
                holder.mLayItem.setOnClickListener(GateOtaUpgrateActivity.this);
            }

            @Override
            public int getItemCount() {
                return mList.size();
            }
        });
        // Registered before the requests go out, so no reply is missed.
        MqttHelper.getInstance().addGateBasicInfoCallbacks(this);
        for (ZigBeeGateInfo gate : mList) {
            MqttHelper.getInstance().getGateBasicInfo(gate);
        }
        // The request carries no parameters; the reply is parsed as a single GateOtaBean.
        NetUtil.postRequest(UrlConstants.PUBLIC_URL + "gateway_ota_version.php", null, new SimpleHttpRequestListener<GateOtaBean>(this) {
            @Override
            public void response(GateOtaBean bean) {
                mOtaBean = bean;
                mRecyclerView.getAdapter().notifyDataSetChanged();
            }

            @Override
            public Type getBodyType() {
                return new TypeToken<GateOtaBean>() {
                }.getType();
            }
        });
    }

    @Override
    public void onClick(View v) {
        //选择或者取消选择网关
        String mac = (String) v.getTag();
        // remove returns false when the MAC is absent, so this one branch gives a toggle: present
        // MACs are removed, absent ones added.
        if (!mChosen.remove(mac)) {
            mChosen.add(mac);
        }
        mRecyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onRightClickListener(View v) {
        // One tip covers both cases: no server version yet, or no gate checked.
        if (mOtaBean == null || mChosen.isEmpty()) {
            showTip("请选择要升级的网关!");
            return;
        }
        for (String mac : mChosen) {
            // Each gate is looked up again by MAC for its AES key, and mOtaBean's JSON is the
            // payload; the gate stays in mChosen until it reports the new version.
            ZigBeeGateInfo gate = GreenDaoUtil.getZigBeeGateInfo(mac);
            MqttHelper.getInstance().sendCmd(MqttHelper.ZIGBEE_GATE, mac,
                    HmAgent.getInstance().customData(gate.getAesKey(), UsefullUtill.mgetSN(), Convert.getJSONStr(mOtaBean)));
        }
        showTip("网关升级中,请稍后.");
    }

    @Override
    public void onGateBasicInfo(String gateMac, DeviceBasicInfo info) {
        // Keyed by the MAC string as the callback gives it, while the list looks versions up by
        // getMac(), so both must use the same format.
        mVersions.put(gateMac, info.getWSV());
        //选择的网关告知了新的版本
        if (mOtaBean != null && mOtaBean.getVersion().equals(info.getWSV()) && mChosen.remove(gateMac)) {
            // Reached only when a checked gate reports exactly the server's version string; it is
            // then unchecked. An unchecked gate already on that version raises no tip.
            showTip("升级成功!");
        }
        mRecyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops basic-info replies from reaching this screen after it is destroyed.
        MqttHelper.getInstance().removeGateBasicInfoCallbacks(this);
    }
}
