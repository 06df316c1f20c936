/*
 * Holds one device of a scene action in a two-level list: a parent row and child rows, one per
 * entry of mChildConfigList, with child holders kept by position in mHolderList; subclasses create
 * and bind those holders and build the action with getActionInfo, while the order picker reports
 * back through updateOrder.
 */
package com.lannero.zddzn.base;

import androidx.recyclerview.widget.RecyclerView;

import com.lannero.zddzn.adapter.AddActionSubItemAdapter;
import com.lannero.zddzn.bean.local.AddSceneBaseConfig;
import com.lannero.zddzn.bean.local.EditActionBean;
import com.lannero.zddzn.bean.local.ExtendSubDeviceBean;
import com.lannero.zddzn.bean.local.HostBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 场景执行动作中的一个设备: 父行(名称, 选择, 执行顺序)和它的子行(每个配置一行), 由AddActionNewAdapter显示;
 * 选择后getActionInfo给出它的动作. 顺序为Integer.MAX_VALUE时为默认顺序
 */
public abstract class AddSceneBaseEntity<VH extends RecyclerView.ViewHolder, C extends AddSceneBaseConfig,
        PVH extends RecyclerView.ViewHolder> {

    /**
     * 点击执行顺序时回调, 选好后调用entity.updateOrder
     */
    public interface SelectOrderInterface {
        void onOrderSelect(AddSceneBaseEntity entity);
    }

    protected HostBean mHostBean;
    protected ExtendSubDeviceBean mZigBeeSubDevice;
    protected String mDeviceName;
    protected String mRoomName;
    protected boolean mHasConfig;
    protected List<C> mChildConfigList = new ArrayList<>();
    /**
     * Child holders keyed by child position; findViewHolder returns null for a position without
     * one.
     */
    protected Map<Integer, VH> mHolderList = new HashMap<>();
    protected PVH mParrentViewHolder;
    protected AddActionSubItemAdapter mChildAdapter;
    protected SelectOrderInterface mOrderInterface;
    protected EditActionBean mActionInfo;
    private int mOrder;

    /**
     * type: 3 ZigBee子设备, 4 CAN主机; item为已保存的动作(编辑), 新加时为null
     */
    public AddSceneBaseEntity(int type, EditActionBean item, SelectOrderInterface orderInterface) {
        mActionInfo = item;
        mOrderInterface = orderInterface;
        // Only a saved item can start with config; a new device starts without it and with order
        // Integer.MAX_VALUE, which compares greater than any saved order.
        mHasConfig = item != null && item.hasConfig();
        mOrder = item != null ? item.getOrder() : Integer.MAX_VALUE;
    }

    public boolean hasConfig() {
        return mHasConfig;
    }

    public int getOrder() {
        return mOrder;
    }

    public void setOrder(int order) {
        mOrder = order;
    }

    /**
     * Called once the order picker returns; here it only stores the value through setOrder.
     */
    public void updateOrder(int order) {
        setOrder(order);
    }

    /**
     * Sets the open flag on every child config; closeAll clears it the same way.
     */
    public void openAll() {
        for (C config : mChildConfigList) {
            config.setOpen(true);
        }
    }

    public void closeAll() {
        for (C config : mChildConfigList) {
            config.setOpen(false);
        }
    }

    /**
     * Out-of-range positions, negative ones included, give null instead of an exception.
     */
    public C findConfig(int position) {
        return position >= 0 && position < mChildConfigList.size() ? mChildConfigList.get(position) : null;
    }

    public VH findViewHolder(int position) {
        return mHolderList.get(position);
    }

    public abstract VH getChildViewHolder(int position);

    public abstract PVH getParrentViewHolder();

    public abstract VH createChildViewHolder();

    public abstract PVH createParrentViewHolder();

    public abstract void bindChildHolder(VH holder, int position);

    public abstract void bindParrentHolder(PVH holder);

    public abstract EditActionBean getActionInfo();
}
