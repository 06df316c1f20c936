/*
 * Lists the controllable devices of the home and lets the user configure an action and an
 * execution order for each. After loadDevices delivers sub-devices and hosts, entities are built
 * in this order: ZigBee action devices (limited to the "mac" gateway when one is given), then for
 * each host an optional host entity followed by its 485 devices. Each entity is prefilled from the
 * matching entry of the incoming "list". Entities call onOrderSelect to pick an order. Confirm
 * collects the action of every entity that has a config, rejects ZigBee actions from different
 * gateways, and returns the rest as "list".
 */
package com.lannero.zddzn.activity.scene;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannero.zddzn.R;
import com.lannero.zddzn.adapter.AddActionNewAdapter;
import com.lannero.zddzn.base.AddSceneBaseEntity;
import com.lannero.zddzn.base.BaseActivity;
import com.lannero.zddzn.bean.local.AddSceneZigBeeChildEntity;
import com.lannero.zddzn.bean.local.CanBee485DeviceProperty;
import com.lannero.zddzn.bean.local.EditActionBean;
import com.lannero.zddzn.bean.local.ExtendSubDeviceBean;
import com.lannero.zddzn.bean.local.HostBean;
import com.lannero.zddzn.bean.local.SheetItem;
import com.lannero.zddzn.dialog.ActionSheetDialog;
import com.lannero.zddzn.enums.SheetItemColorEnum;
import com.lannero.zddzn.utils.AutoSceneUtils;
import com.lannero.zddzn.utils.DeviceLogicUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择执行动作: 当前家庭的每个可控设备(ZigBee开关, 有线主机, 485主机上的485设备)一行, 选择它各路的设置和执行顺序; extra "list"为已有的动作,
 * "mac"为保存动作的网关(有时只列出它的ZigBee开关), 结果"list"为选中设备的动作, 其中的ZigBee开关都在一个网关上
 */
public class AddActionActivity extends BaseActivity implements AddSceneBaseEntity.SelectOrderInterface {
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    /**
     * Entities in display order. Its size also sets how many order choices the sheet offers.
     */
    private final List<AddSceneBaseEntity> mList = new ArrayList<>();

    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_add_action_layout;
    }

    @Override
    protected void initData() {
        setTittleText("执行动作");
        setRightText("确定");
        List<EditActionBean> actions = getIntent().getParcelableArrayListExtra("list");
        String gateMac = getIntent().getStringExtra("mac");
        // The adapter is attached only inside this callback, so the recycler shows nothing until
        // the devices have loaded.
        AutoSceneUtils.loadDevices(this, (subs, hosts) -> {
            for (ExtendSubDeviceBean sub : subs) {
                if (AutoSceneUtils.isActionDevice(sub.getDeviceType())
                        && (gateMac == null || DeviceLogicUtils.sameMac(gateMac, sub.getGateMac()))) {
                    // For a ZigBee device, the device index goes into findAction's hostId slot and
                    // is matched together with the gateway MAC.
                    mList.add(new AddSceneZigBeeChildEntity(sub, findAction(actions, true, sub.getGateMac(), sub.getDeviceIndex()), this));
                }
            }
            for (HostBean host : hosts) {
                // newHostEntity may return null. The host row is then skipped, but its 485 devices
                // below are still listed.
                AddSceneBaseEntity entity = AutoSceneUtils.newHostEntity(host, findAction(actions, false, null, host.getHostId()), this);
                if (entity != null) mList.add(entity);
                for (CanBee485DeviceProperty device : host.getDeviceList()) {
                    EditActionBean action = find485Action(actions, host.getHostId(), device);
                    // new485Entity receives only the existing config, so the existing order is
                    // copied separately on the next lines.
                    entity = AutoSceneUtils.new485Entity(host, device, action == null ? null : action.getConfig(), this);
                    if (entity == null) continue;
                    if (action != null) entity.setOrder(action.getOrder());
                    mList.add(entity);
                }
            }
            mRecyclerView.setAdapter(new AddActionNewAdapter<>(mList));
        });
    }

    /**
     * 已有的这个设备的动作, 没有时为null
     */
    private static EditActionBean findAction(List<EditActionBean> actions, boolean zigBee, String gateMac, int hostId) {
        // Returns the first match. ZigBee actions must match type, index and gateway MAC. Other
        // actions match on type and host id alone.
        for (EditActionBean action : actions) {
            if (action.isZigBeeDevice() == zigBee && action.getHostId() == hostId && (!zigBee
                    || DeviceLogicUtils.sameMac(gateMac, action.getGateMac()))) {
                return action;
            }
        }
        return null;
    }

    /**
     * 已有的这台485设备的动作, 没有时为null
     */
    private static EditActionBean find485Action(List<EditActionBean> actions, int hostId, CanBee485DeviceProperty device) {
        for (EditActionBean action : actions) {
            // Actions without a config are skipped. A match needs the same host id plus the same
            // outer and inner address.
            if (action.getConfig() != null && action.getHostId() == hostId && action.getConfig().getOuterAddress() == device.getOuterAddress()
                    && action.getConfig().getInnerAddress() == device.getInnerAddress()) {
                return action;
            }
        }
        return null;
    }

    /**
     * 选择执行顺序: 默认或第1到第N个
     */
    @Override
    public void onOrderSelect(AddSceneBaseEntity entity) {
        List<SheetItem> items = new ArrayList<>();
        // The loop runs size + 1 times: entry 0 is the default and entries 1..size are orders
        // 1..size, so 4 entities give 5 entries. The callback maps which 1 to Integer.MAX_VALUE
        // and any other which to which - 1; for example, which 3 stores order 2.
        for (int i = 0; i <= mList.size(); i++) {
            items.add(new SheetItem(i == 0 ? getString(R.string.order_default) : getString(R.string.format_order, i),
                    SheetItemColorEnum.Blue, which -> entity.updateOrder(which == 1 ? Integer.MAX_VALUE : which - 1)));
        }
        new ActionSheetDialog.Builder(this).setTitle("执行顺序").setSheetItemList(items).build().show();
    }

    @Override
    public void onRightClickListener(View v) {
        ArrayList<EditActionBean> list = new ArrayList<>();
        for (AddSceneBaseEntity entity : mList) {
            if (entity.hasConfig()) {
                list.add(entity.getActionInfo());
            }
        }
        // The chosen ZigBee gateway is the reference MAC. Any action with a non-null gateway MAC
        // that differs from it blocks the result, and the screen stays open.
        String gateMac = AutoSceneUtils.getZigBeeGateMac(list);
        for (EditActionBean action : list) {
            if (action.getGateMac() != null && !DeviceLogicUtils.sameMac(gateMac, action.getGateMac())) {
                showTip("只能选择同一个网关的设备!");
                return;
            }
        }
        // The caller receives only configured devices. Unconfigured rows are left out.
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("list", list));
        finish();
    }
}
