/*
 * A scene-editing entry for one CAN host. It shows a parent row with the device name, a "chosen"
 * toggle and a trigger-order label, plus a nested list with one open/close child row per
 * switchable channel. The constructor builds the child configs from a saved EditActionBean when
 * one exists, falls back to per-host-type defaults, and sorts them by key. The parent and child
 * bind methods record their holders so that openAll, closeAll, updateOrder and the click handler
 * can update the visible rows directly. getActionInfo turns the current child states back into an
 * EditActionBean whose item list and Chinese description depend on the host type.
 */
package com.lannero.zddzn.bean.local;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannero.zddzn.R;
import com.lannero.zddzn.adapter.AddActionSubItemAdapter;
import com.lannero.zddzn.base.AddSceneBaseEntity;
import com.lannero.zddzn.base.BaseApp;
import com.lannero.zddzn.enums.CanDeviceTypeEnum;
import com.lannero.zddzn.utils.DeviceLogicUtils;
import com.lannero.zddzn.utils.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AddSceneCanNormalEntity extends AddSceneBaseEntity<AddSceneCanNormalEntity.ViewHolder, AddSceneCanNormalConfig, AddSceneCanNormalEntity.ParrentViewHolder> implements View.OnClickListener {


    /**
     * Key given to the single child of host types 18 and 19, which have no per-channel index of
     * their own.
     */
    protected static final int KEY = 100;

    /**
     * Builds the child configs; bindChildHolder and getActionInfo later read them through
     * mChildConfigList.
     */
    public AddSceneCanNormalEntity(HostBean hostBean, EditActionBean actionInfo, SelectOrderInterface selectOrderInterface) {
        super(4, actionInfo, selectOrderInterface);
        this.mHostBean = hostBean;
        mDeviceName = mHostBean.getHostName();
        mRoomName = mHostBean.getRoomName();
        // With no stored host name, the name becomes the type enum's name followed by the
        // formatted host id. An unknown type leaves the name empty.
        if (TextUtils.isEmpty(mDeviceName)) {
            CanDeviceTypeEnum typeEnum = DeviceLogicUtils.getCanDeviceTypeEnum(hostBean.getHostType());
            if (typeEnum != null) {
                mDeviceName = typeEnum.getName() + DeviceLogicUtils.formatString(mHostBean.getHostId());
            }
        }
        if (actionInfo != null) {
            if (actionInfo.getActionList() != null && actionInfo.getActionList().size() > 0) {
                // Only host types 4 to 10, 18 and 19 are restored from saved items. Any other type
                // restores nothing here and gets no defaults below either.
                switch (mHostBean.getHostType()) {
                    case 18:
                    case 19:
                        // Only the first saved item counts, and only for its choose flag. The
                        // label is always "开关" and the key is always KEY.
                        EditActionItemBean item = actionInfo.getActionList().get(0);
                        if (item != null) {
                            mChildConfigList.add(new AddSceneCanNormalConfig(KEY, "开关", item.isChoose()));
                        } else {
                            mChildConfigList.add(new AddSceneCanNormalConfig(KEY, "开关", false));
                        }
                        break;
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                        // Every saved item becomes a child keyed by its saved index; nulls are
                        // dropped. A missing name becomes the label plus its 1-based position, e.g.
                        // the third item becomes "灯3".
                        int size = actionInfo.getActionList().size();
                        for (int i = 0; i < size; i++) {
                            EditActionItemBean savedItem = actionInfo.getActionList().get(i);
                            if (savedItem == null) continue;
                            mChildConfigList.add(new AddSceneCanNormalConfig(savedItem.getIndex(), TextUtils.isEmpty(savedItem.getName()) ? "灯" + (i + 1) : savedItem.getName(), savedItem.isChoose()));
                        }
                        break;
                    case 9:
                        for (EditActionItemBean savedItem : actionInfo.getActionList()) {
                            // Only saved indexes 1 and 2 are kept, so a saved list holding extra
                            // indexes still yields at most the two channels shown.
                            if (savedItem != null && (savedItem.getIndex() == 1 || savedItem.getIndex() == 2)) {
                                if (savedItem.getIndex() == 1) {
                                    mChildConfigList.add(new AddSceneCanNormalConfig(savedItem.getIndex(), TextUtils.isEmpty(savedItem.getName()) ? "窗帘1" : savedItem.getName(), savedItem.isChoose()));
                                } else if (savedItem.getIndex() == 2) {
                                    mChildConfigList.add(new AddSceneCanNormalConfig(savedItem.getIndex(), TextUtils.isEmpty(savedItem.getName()) ? "窗帘2" : savedItem.getName(), savedItem.isChoose()));
                                }
                            }
                        }
                        break;
                    case 10:
                        for (EditActionItemBean savedItem : actionInfo.getActionList()) {
                            if (savedItem != null && savedItem.getIndex() == 3) {
                                mChildConfigList.add(new AddSceneCanNormalConfig(savedItem.getIndex(), TextUtils.isEmpty(savedItem.getName()) ? "投影1" : savedItem.getName(), savedItem.isChoose()));
                                // This break leaves only the for loop, so at most one child is
                                // restored: the first non-null item with index 3.
                                break;
                            }
                        }
                        break;
                    case 8:
                        for (EditActionItemBean savedItem : actionInfo.getActionList()) {
                            if (savedItem != null && savedItem.getIndex() == 1) {
                                mChildConfigList.add(new AddSceneCanNormalConfig(savedItem.getIndex(), TextUtils.isEmpty(savedItem.getName()) ? "窗帘" : savedItem.getName(), savedItem.isChoose()));
                                // As with type 10, only the first non-null item with index 1 is
                                // used.
                                break;
                            }
                        }
                        break;
                }
            }
        } else {
            LogUtil.d("AddSceneCanNormalEntity baseBean is null");
        }
        // Defaults apply when nothing was restored, whether there was no saved bean, an empty
        // list, or no item matching the type's indexes. For example, type 5 gets four lights keyed
        // 1 to 4, all closed.
        if (mChildConfigList.size() == 0) {
            switch (mHostBean.getHostType()) {
                case 4:
                    mChildConfigList.add(new AddSceneCanNormalConfig(1, "灯1", false));
                    mChildConfigList.add(new AddSceneCanNormalConfig(2, "灯2", false));
                    mChildConfigList.add(new AddSceneCanNormalConfig(3, "灯3", false));
                    break;
                case 5:
                    mChildConfigList.add(new AddSceneCanNormalConfig(1, "灯1", false));
                    mChildConfigList.add(new AddSceneCanNormalConfig(2, "灯2", false));
                    mChildConfigList.add(new AddSceneCanNormalConfig(3, "灯3", false));
                    mChildConfigList.add(new AddSceneCanNormalConfig(4, "灯4", false));
                    break;
                case 6:
                    mChildConfigList.add(new AddSceneCanNormalConfig(1, "灯", false));
                    break;
                case 7:
                    mChildConfigList.add(new AddSceneCanNormalConfig(1, "灯1", false));
                    mChildConfigList.add(new AddSceneCanNormalConfig(2, "灯2", false));
                    break;
                case 9:
                    mChildConfigList.add(new AddSceneCanNormalConfig(1, "窗帘1", false));
                    mChildConfigList.add(new AddSceneCanNormalConfig(2, "窗帘2", false));
                    break;
                case 10:
                    mChildConfigList.add(new AddSceneCanNormalConfig(3, "打开", false));
                    break;
                case 8:
                    mChildConfigList.add(new AddSceneCanNormalConfig(1, "窗帘", false));
                    break;
                case 18:
                    mChildConfigList.add(new AddSceneCanNormalConfig(KEY, "调光面板", false));
                    break;
                case 19:
                    mChildConfigList.add(new AddSceneCanNormalConfig(KEY, "调色面板", false));
                    break;
            }
        }
        //Key大小排序
        Collections.sort(mChildConfigList, (left, right) -> left.getKey() - right.getKey());
    }

    /**
     * Returns whatever holder findViewHolder has for the position. That is normally one recorded
     * by bindChildHolder.
     */
    @Override
    public ViewHolder getChildViewHolder(int position) {
        return findViewHolder(position);
    }

    @Override
    public ParrentViewHolder getParrentViewHolder() {
        return mParrentViewHolder;
    }

    @Override
    public ViewHolder createChildViewHolder() {
        // Inflates with the current top activity's inflater and no parent, so an activity must be
        // in front when this runs. The root's XML layout params are not applied without a parent.
        return new ViewHolder(BaseApp.getApp().getTopActivity().getLayoutInflater().inflate(R.layout.addscene_can_child_display_normal_layoyt, null));
    }

    @Override
    public ParrentViewHolder createParrentViewHolder() {
        return new ParrentViewHolder(BaseApp.getApp().getTopActivity().getLayoutInflater().inflate(R.layout.addscene_can_child_display_normal_parent_layoyt, null));
    }

    /**
     * Binds one child row from its config and registers this entity as the click listener for both
     * buttons.
     */
    @Override
    public void bindChildHolder(ViewHolder holder, int position) {
        if (holder == null) {
            return;
        }
        // Records the holder under its position so that openAll, closeAll and onClick can reach
        // the row later without rebinding.
        mHolderList.put(position, holder);
        //初始化数据
        holder.mTvLightName.setText("");
        holder.mTvLightOpen.setSelected(false);
        holder.mTvLightClose.setSelected(false);
        AddSceneCanNormalConfig config = findConfig(position);
        if (config != null) {
            if (!TextUtils.isEmpty(config.getDisplayName())) {
                holder.mTvLightName.setText(config.getDisplayName());
            }
            // An entry that is not configured shows neither button selected and forces the config
            // closed. A later openAll or button press starts from closed.
            if (hasConfig()) {
                holder.mTvLightOpen.setSelected(config.isOpen());
                holder.mTvLightClose.setSelected(!config.isOpen());
            } else {
                holder.mTvLightOpen.setSelected(false);
                holder.mTvLightClose.setSelected(false);
                config.setOpen(false);
            }
            //设置tag
            holder.mTvLightClose.setTag(position);
            holder.mTvLightOpen.setTag(position);
            //设置监听器
            holder.mTvLightOpen.setOnClickListener(this);
            holder.mTvLightClose.setOnClickListener(this);
        } else {
            LogUtil.d("config is null");
        }
    }

    /**
     * Binds the parent row. This must run before openAll, closeAll or updateOrder, because those
     * write straight into mParrentViewHolder.
     */
    @Override
    public void bindParrentHolder(ParrentViewHolder holder) {
        if (holder == null) {
            return;
        }
        mParrentViewHolder = holder;
        //设置数据
        if (TextUtils.isEmpty(mRoomName)) {
            holder.mTvDeviceName.setText(mDeviceName);
        } else {
            // With a room name, the label is the room and device joined through the
            // format_room_device_name string.
            holder.mTvDeviceName.setText(holder.mTvDeviceName.getResources().getString(R.string.format_room_device_name, mRoomName, mDeviceName));
        }
        if (hasConfig()) {
            // Integer.MAX_VALUE marks "no explicit order" and shows the default label. Any other
            // value is formatted as the order number.
            if (getOrder() == Integer.MAX_VALUE) {
                holder.mTvTriggerOrder.setText(holder.mTvTriggerOrder.getResources().getString(R.string.order_default));
            } else {
                holder.mTvTriggerOrder.setText(holder.mTvTriggerOrder.getResources().getString(R.string.format_order, getOrder()));
            }
        } else {
            holder.mTvTriggerOrder.setText(holder.mTvTriggerOrder.getResources().getString(R.string.order_default));
            // An entry that is not configured is pushed back to the unordered value, so a stale
            // order is not kept.
            setOrder(Integer.MAX_VALUE);
        }
        holder.mImgChoose.setSelected(hasConfig());
        //设置监听器
        holder.mLayChoose.setOnClickListener(this);
        holder.mTvTriggerOrder.setOnClickListener(this);
        // The child adapter is created on the first bind and attached to that holder's list. Later
        // binds only tell it that the data changed.
        if (mChildAdapter == null) {
            mChildAdapter = new AddActionSubItemAdapter<>(mChildConfigList, this);
            holder.mRecyclerView.setAdapter(mChildAdapter);
        } else {
            mChildAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Besides the base bulk update, this selects "open" on every recorded child row, marks the
     * parent chosen and refreshes the order label.
     */
    @Override
    public void openAll() {
        super.openAll();
        //更新子集
        if (mHolderList != null && mHolderList.size() > 0) {
            for (ViewHolder holder : mHolderList.values()) {
                if (holder != null) {
                    holder.mTvLightOpen.setSelected(true);
                    holder.mTvLightClose.setSelected(false);
                }
            }
        }
        //更新排序
        mParrentViewHolder.mImgChoose.setSelected(true);
        if (getOrder() == Integer.MAX_VALUE) {
            mParrentViewHolder.mTvTriggerOrder.setText(mParrentViewHolder.mTvTriggerOrder.getResources().getString(R.string.order_default));
        } else {
            mParrentViewHolder.mTvTriggerOrder.setText(mParrentViewHolder.mTvTriggerOrder.getResources().getString(R.string.format_order, getOrder()));
        }
    }

    /**
     * Clears both buttons on every recorded row, unmarks the parent, and moves the entry to the
     * unordered value Integer.MAX_VALUE.
     */
    @Override
    public void closeAll() {
        super.closeAll();
        //更新子集
        if (mHolderList != null && mHolderList.size() > 0) {
            for (ViewHolder holder : mHolderList.values()) {
                if (holder != null) {
                    holder.mTvLightOpen.setSelected(false);
                    holder.mTvLightClose.setSelected(false);
                }
            }
        }
        //更新排序
        mParrentViewHolder.mImgChoose.setSelected(false);
        //更新末尾
        setOrder(Integer.MAX_VALUE);
        mParrentViewHolder.mTvTriggerOrder.setText(mParrentViewHolder.mTvTriggerOrder.getResources().getString(R.string.order_default));
    }

    /**
     * Creates the bean on first use, marked as new, and then recopies the host fields on every
     * call. The device id is set from the host id.
     */
    @Override
    public EditActionBean getActionInfo() {
        if (mActionInfo == null) {
            mActionInfo = new EditActionBean();
            mActionInfo.setNew(true);
        }
        mActionInfo.setHostId(mHostBean.getHostId());
        mActionInfo.setHostType(mHostBean.getHostType());
        mActionInfo.setHostName(mHostBean.getHostName());
        mActionInfo.setDeviceId(mHostBean.getHostId());
        mActionInfo.setRoomId(mHostBean.getRoomId());
        mActionInfo.setRoomName(mHostBean.getRoomName());
        mActionInfo.setHasConfig(hasConfig());
        mActionInfo.setZigBeeDevice(false);
        mActionInfo.setOrder(getOrder());
        String desc = "";
        // The item list and description are rebuilt only while configured. Otherwise whatever list
        // and description the bean already held are returned unchanged.
        if (hasConfig()) {
            ArrayList<EditActionItemBean> list = new ArrayList<>();
            switch (mHostBean.getHostType()) {
                // Type 8 needs exactly one child and exactly three host lights. Open chooses the
                // first light and closed chooses the third. Any other shape leaves an empty list
                // and an empty description.
                case 8:
                    if (mChildConfigList != null && mChildConfigList.size() == 1) {//只有一个数据
                        List<HostLightListBean> beans = mHostBean.getLightList();
                        if (beans != null && beans.size() == 3) {//数据不为空切为3条数据
                            boolean state = mChildConfigList.get(0).isOpen();
                            if (!TextUtils.isEmpty(desc)) {
                                desc += ",";
                            }
                            if (state) {
                                list.add(new EditActionItemBean(beans.get(0).getLightId(), beans.get(0).getLightName(), true));
                                list.add(new EditActionItemBean(beans.get(1).getLightId(), beans.get(1).getLightName(), false));
                                list.add(new EditActionItemBean(beans.get(2).getLightId(), beans.get(2).getLightName(), false));
                                desc += "打开";
                            } else {
                                list.add(new EditActionItemBean(beans.get(0).getLightId(), beans.get(0).getLightName(), false));
                                list.add(new EditActionItemBean(beans.get(1).getLightId(), beans.get(1).getLightName(), false));
                                list.add(new EditActionItemBean(beans.get(2).getLightId(), beans.get(2).getLightName(), true));
                                desc += "关闭";
                            }
                        }
                    }
                    break;
                case 9:
                    // Type 9 needs two children and six host lights. Lights 1 and 2 follow the two
                    // children, 3 and 4 are never chosen, and 5 and 6 are the opposites of 1 and
                    // 2. Example: child 1 open and child 2 closed gives lights 1 and 6 chosen and
                    // the description "打开,关闭".
                    if (mChildConfigList != null && mChildConfigList.size() == 2) {//只有两个数据
                        List<HostLightListBean> beans = mHostBean.getLightList();
                        if (beans != null && beans.size() == 6) {//数据不为空切为6条数据
                            boolean state1 = mChildConfigList.get(0).isOpen();
                            boolean state2 = mChildConfigList.get(1).isOpen();
                            for (HostLightListBean beanItem : beans) {
                                if (beanItem == null) {
                                    continue;
                                }
                                switch (beanItem.getLightId()) {
                                    case 1:
                                        list.add(new EditActionItemBean(beanItem.getLightId(), beanItem.getLightName(), state1));
                                        if (!TextUtils.isEmpty(desc)) {
                                            desc += ",";
                                        }
                                        desc += state1 ? "打开" : "关闭";
                                        break;
                                    case 2:
                                        list.add(new EditActionItemBean(beanItem.getLightId(), beanItem.getLightName(), state2));
                                        if (!TextUtils.isEmpty(desc)) {
                                            desc += ",";
                                        }
                                        desc += state2 ? "打开" : "关闭";
                                        break;
                                    case 3:
                                    case 4:
                                        list.add(new EditActionItemBean(beanItem.getLightId(), beanItem.getLightName(), false));
                                        break;
                                    case 5:
                                        list.add(new EditActionItemBean(beanItem.getLightId(), beanItem.getLightName(), !state1));
                                        break;
                                    case 6:
                                        list.add(new EditActionItemBean(beanItem.getLightId(), beanItem.getLightName(), !state2));
                                        break;
                                }
                            }
                        }

                    }
                    break;
                case 10:
                    // Type 10 needs one child and three host lights. Exactly one of lights 1 and 3
                    // is chosen, depending on the child's state, and all others are false.
                    // Example: open gives only light 3 chosen and the description "打开".
                    if (mChildConfigList != null && mChildConfigList.size() == 1) {//只有一个数据
                        List<HostLightListBean> beans = mHostBean.getLightList();
                        if (beans != null && beans.size() == 3) {//数据不为空切为3条数据
                            boolean state = mChildConfigList.get(0).isOpen();
                            for (HostLightListBean beanItem : beans) {
                                // 投影面板的第1路为关, 第3路为开. The description names only the pressed key.
                                if (beanItem.getLightId() == 1 && !state) {
                                    desc += "关闭";
                                    list.add(new EditActionItemBean(beanItem.getLightId(), beanItem.getLightName(), true));
                                } else if (beanItem.getLightId() == 3 && state) {
                                    desc += "打开";
                                    list.add(new EditActionItemBean(beanItem.getLightId(), beanItem.getLightName(), true));
                                } else {
                                    list.add(new EditActionItemBean(beanItem.getLightId(), beanItem.getLightName(), false));
                                }
                            }
                        }
                    }
                    break;
                default:
                    // Every other type writes one item per child, using its key, name and state,
                    // in sorted key order. Example: three lights that are open, closed, open give
                    // "打开,关闭,打开".
                    if (mChildConfigList != null && mChildConfigList.size() > 0) {
                        for (AddSceneCanNormalConfig config : mChildConfigList) {
                            if (!TextUtils.isEmpty(desc)) {
                                desc = desc + ",";
                            }
                            list.add(new EditActionItemBean(config.getKey(), config.getDisplayName(), config.isOpen()));
                            if (config.isOpen()) {
                                desc += "打开";
                            } else {
                                desc += "关闭";
                            }
                        }
                    }
                    break;
            }
            mActionInfo.setDesc(desc);
            mActionInfo.setActionList(list);
        }
        return mActionInfo;
    }

    /**
     * Handles the parent toggle, the per-row open/close buttons and the order label. This entity
     * is the listener for all of them.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lay_choose:
                // The branch is chosen from the state before the toggle, because mHasConfig is
                // flipped only after the bulk update has run.
                if (hasConfig()) {
                    closeAll();
                } else {
                    openAll();
                }
                mHasConfig = !mHasConfig;
                break;
            case R.id.tv_light_close:
                if (v.getTag() instanceof Integer) {
                    int position = (int) v.getTag();
                    ViewHolder holder = findViewHolder(position);
                    AddSceneBaseConfig config = findConfig(position);
                    if (holder != null && config != null) {
                        // Pressing a button on an entry that is not configured first configures it
                        // and opens every row, and then this row is set. Example: pressing close
                        // leaves every other bound row open and this one closed.
                        if (!hasConfig()) {
                            mHasConfig = true;
                            openAll();
                        }
                        holder.mTvLightOpen.setSelected(false);
                        holder.mTvLightClose.setSelected(true);
                        config.setOpen(false);
                    }
                }
                break;
            case R.id.tv_light_open:
                if (v.getTag() instanceof Integer) {
                    int position = (int) v.getTag();
                    ViewHolder holder = findViewHolder(position);
                    AddSceneBaseConfig config = findConfig(position);
                    if (holder != null && config != null) {
                        if (!hasConfig()) {
                            mHasConfig = true;
                            openAll();
                        }
                        holder.mTvLightOpen.setSelected(true);
                        holder.mTvLightClose.setSelected(false);
                        config.setOpen(true);
                    }
                }
                break;
            // Order selection is left to the host screen through the interface. That screen is
            // expected to come back through updateOrder.
            case R.id.tv_trigger_order:
                if (mOrderInterface != null) {
                    mOrderInterface.onOrderSelect(this);
                }
                break;
        }
    }

    /**
     * After the base class stores the order, this refreshes the parent label. MAX_VALUE shows the
     * default text.
     */
    @Override
    public void updateOrder(int order) {
        super.updateOrder(order);
        if (getOrder() == Integer.MAX_VALUE) {
            mParrentViewHolder.mTvTriggerOrder.setText(mParrentViewHolder.mTvTriggerOrder.getResources().getString(R.string.order_default));
        } else {
            mParrentViewHolder.mTvTriggerOrder.setText(mParrentViewHolder.mTvTriggerOrder.getResources().getString(R.string.format_order, getOrder()));
        }
    }

    /**
     * Child row with a channel name and an open/close pair of selectable text views.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_light_name)
        public TextView mTvLightName;
        @BindView(R.id.tv_light_open)
        public TextView mTvLightOpen;
        @BindView(R.id.tv_light_close)
        public TextView mTvLightClose;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // A minimum width of the full screen width keeps the row from shrinking, since it is
            // inflated without a parent.
            itemView.setMinimumWidth(itemView.getResources().getDisplayMetrics().widthPixels);
        }
    }

    /**
     * Parent row holding the device name, the chosen icon with its tap area, the nested child list
     * and the trigger-order label.
     */
    public class ParrentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_device_name)
        public TextView mTvDeviceName;
        @BindView(R.id.img_choose)
        public ImageView mImgChoose;
        @BindView(R.id.lay_choose)
        public LinearLayout mLayChoose;
        @BindView(R.id.recyclerView)
        public RecyclerView mRecyclerView;
        @BindView(R.id.tv_trigger_order)
        public TextView mTvTriggerOrder;

        public ParrentViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
