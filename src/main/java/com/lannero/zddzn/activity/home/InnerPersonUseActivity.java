/*
 * Maintenance screen. initData writes a summary of the current home and each of its ZigBee
 * gateways with a sub-device count, then offers two actions whose codes arrive as click tags. Sync
 * calls MqttHelper.subscribeHomeGateways; exit turns off the debug_person flag and closes the
 * screen.
 */
package com.lannero.zddzn.activity.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannero.zddzn.R;
import com.lannero.zddzn.adapter.InnerPersonUseAdapter;
import com.lannero.zddzn.base.BaseActivity;
import com.lannero.zddzn.bean.local.InnerPersonUseBean;
import com.lannero.zddzn.bean.local.ZigBeeGateInfo;
import com.lannero.zddzn.utils.GreenDaoUtil;
import com.lannero.zddzn.utils.MqttHelper;
import com.lannero.zddzn.utils.SPHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 运维操作: 当前家庭的网关和子设备, 重新同步网关, 退出运维模式
 */
public class InnerPersonUseActivity extends BaseActivity implements View.OnClickListener {

    /**
     * onClick switches on these values, read from the clicked view's tag.
     */
    private static final int ACTION_SYNC_GATE = 1;
    private static final int ACTION_EXIT = 2;

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_home_detail)
    TextView mTvHomeDetail;

    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_inner_person_use_layout;
    }

    @Override
    protected void initData() {
        super.initData();
        setTittleText("运维操作");
        // Falls back to an empty name and ID 0 when no current home is stored.
        StringBuilder detail = new StringBuilder(String.format("家庭: %s (ID %d)",
                SPHelper.getString("currentHomeName", ""), SPHelper.getInt("currentHomeId", 0)));
        for (ZigBeeGateInfo gate : GreenDaoUtil.getZigBeeGateList()) {
            // Each line counts the sub-devices returned for that gateway's mac.
            detail.append(String.format("\n网关: %s %s, 子设备%d个", gate.getDeviceName(), gate.getMac(),
                    GreenDaoUtil.getHmSubDeviceListByGateMac(gate.getMac()).size()));
        }
        mTvHomeDetail.setText(detail);
        List<InnerPersonUseBean> list = new ArrayList<>();
        list.add(new InnerPersonUseBean("重新同步网关和子设备", ACTION_SYNC_GATE));
        list.add(new InnerPersonUseBean("退出运维模式", ACTION_EXIT));
        mRecyclerView.setAdapter(new InnerPersonUseAdapter(this, list, this));
    }

    @Override
    public void onClick(View v) {
        // Tags other than the two codes match no case and have no effect.
        switch ((int) v.getTag()) {
            case ACTION_SYNC_GATE:
                MqttHelper.getInstance().subscribeHomeGateways();
                showTip("正在同步,请稍后.");
                break;
            case ACTION_EXIT:
                // Clearing debug_person leaves maintenance mode before the screen closes.
                SPHelper.putBoolean("debug_person", false);
                showTip("已经退出运维模式!");
                finish();
                break;
        }
    }
}
