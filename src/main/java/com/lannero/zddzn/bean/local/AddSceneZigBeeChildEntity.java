/*
 * Models one ZigBee sub-device in the add-scene editor as an expandable entry. The header row
 * shows the device name, a choose toggle and a trigger-order label, and a nested list has one row
 * per switch channel, each with open and close buttons. The constructor builds the channel list,
 * sorted by key, either from a saved action being edited or from defaults chosen by device type.
 * The bind methods attach views and cache child holders by position. onClick, openAll, closeAll
 * and updateOrder then change the configs, the chosen flag and the order and repaint the cached
 * views, and getActionInfo turns the current state into an EditActionBean.
 */
package com.lannero.zddzn.bean.local;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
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
import com.lannero.zddzn.enums.ZigBeeDeviceTypeEnum;
import com.lannero.zddzn.utils.DeviceLogicUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

public class AddSceneZigBeeChildEntity
        extends AddSceneBaseEntity<AddSceneZigBeeChildEntity.ViewHolder, AddSceneZigBeeChildConfig,
        AddSceneZigBeeChildEntity.ParrentViewHolder>
        implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    public AddSceneZigBeeChildEntity(ExtendSubDeviceBean zigBeeSubDevice,
                                     EditActionBean item, SelectOrderInterface orderInterface) {
        super(3, item, orderInterface);
        mZigBeeSubDevice = zigBeeSubDevice;
        mDeviceName = mZigBeeSubDevice.getDeviceName();
        mRoomName = zigBeeSubDevice.getRoomName();
        // When the device has no stored name, the name is built from the type enum's name plus the
        // formatted device index. An unknown type leaves the name empty.
        if (TextUtils.isEmpty(mDeviceName)) {
            ZigBeeDeviceTypeEnum deviceType = DeviceLogicUtils.getZigBeeDeviceType(mZigBeeSubDevice.getDeviceType());
            if (deviceType != null) {
                mDeviceName = deviceType.getName() + DeviceLogicUtils.formatString(mZigBeeSubDevice.getDeviceIndex());
            }
        }
        // When hasConfig() is true, channels are copied from the action's saved items and keep
        // each saved open state. Null items are skipped, and a null or empty list leaves no
        // channels at all.
        if (hasConfig()) {
            // 初始化时有配置，也就是编辑
            if (item.getActionList() != null && item.getActionList().size() > 0) {
                for (EditActionItemBean action : item.getActionList()) {
                    if (action != null) {
                        mChildConfigList.add(new AddSceneZigBeeChildConfig(action.getIndex(),
                                action.getName(), action.isChoose()));
                    }
                }
            }
        } else {
            // Without a config, the channels come from the device type. Type 0x03 gets two entries
            // keyed 1 and 2, type 0x04 gets three keyed 1 to 3, and any other type gets a single
            // entry keyed 1. All of them start closed.
            switch (zigBeeSubDevice.getDeviceType()) {
                case 0x03:
                    mChildConfigList.add(new AddSceneZigBeeChildConfig(0x01, "开关1", false));
                    mChildConfigList.add(new AddSceneZigBeeChildConfig(0x02, "开关2", false));
                    break;
                case 0x04:
                    mChildConfigList.add(new AddSceneZigBeeChildConfig(0x01, "开关1", false));
                    mChildConfigList.add(new AddSceneZigBeeChildConfig(0x02, "开关2", false));
                    mChildConfigList.add(new AddSceneZigBeeChildConfig(0x03, "开关3", false));
                    break;
                default:
                    mChildConfigList.add(new AddSceneZigBeeChildConfig(0x01, "开关", false));
                    break;
            }
        }
        // Sorting ascending by key fixes the order in which channels are shown and saved. For
        // example, saved keys 3, 1, 2 become 1, 2, 3.
        Collections.sort(mChildConfigList, (o1, o2) -> o1.getKey() - o2.getKey());
    }

    @Override
    public AddSceneZigBeeChildEntity.ParrentViewHolder getParrentViewHolder() {
        return mParrentViewHolder;
    }

    @Override
    public AddSceneZigBeeChildEntity.ViewHolder createChildViewHolder() {
        // Rows are inflated through the current top activity's inflater with no parent view.
        View view = BaseApp.getApp().getTopActivity().getLayoutInflater()
                .inflate(R.layout.addscene_zigbee_child_layout, null);
        return new AddSceneZigBeeChildEntity.ViewHolder(view);
    }

    @Override
    public AddSceneZigBeeChildEntity.ParrentViewHolder createParrentViewHolder() {
        View view = BaseApp.getApp().getTopActivity().getLayoutInflater()
                .inflate(R.layout.addscene_zigbee_child_parent_layout, null);
        return new AddSceneZigBeeChildEntity.ParrentViewHolder(view);
    }

    @Override
    public void bindChildHolder(AddSceneZigBeeChildEntity.ViewHolder holder, int position) {
        if (holder == null) return;
        // Each bound holder is cached by position, so later clicks and openAll/closeAll can
        // repaint it directly. A rebind at the same position replaces the earlier holder.
        mHolderList.put(position, holder);
        AddSceneZigBeeChildConfig config = findConfig(position);
        if (config != null) {
            holder.mTvLightName.setText(config.getDisplayName());
            // When the device is chosen, the buttons mirror the stored state. When it is not
            // chosen, both buttons are cleared and the config is forced closed, so rebinding an
            // unchosen device drops any open flag.
            if (hasConfig()) {
                holder.mTvLightClose.setSelected(!config.isOpen());
                holder.mTvLightOpen.setSelected(config.isOpen());
            } else {
                holder.mTvLightClose.setSelected(false);
                holder.mTvLightOpen.setSelected(false);
                config.setOpen(false);
            }
            holder.mTvLightClose.setOnClickListener(this);
            holder.mTvLightOpen.setOnClickListener(this);
            // The row position is stored as each button's tag. onClick reads it back to find the
            // holder and config for the pressed row.
            holder.mTvLightOpen.setTag(position);
            holder.mTvLightClose.setTag(position);
        }
    }

    @Override
    public void bindParrentHolder(AddSceneZigBeeChildEntity.ParrentViewHolder holder) {
        mParrentViewHolder = holder;
        if (holder != null) {
            // With a room name, the header uses the room-and-device format string; otherwise it
            // shows the device name alone.
            if (TextUtils.isEmpty(mRoomName)) {
                holder.mTvDeviceName.setText(mDeviceName);
            } else {
                holder.mTvDeviceName.setText(holder.mTvDeviceName.getResources()
                        .getString(R.string.format_room_device_name,
                                mRoomName, mDeviceName));
            }
            holder.mImgChoose.setSelected(mHasConfig);
            if (hasConfig()) {
                // Integer.MAX_VALUE stands for "no order set" and shows the default text. An
                // unchosen device is also reset to that value here.
                if (getOrder() == Integer.MAX_VALUE) {
                    holder.mTvTriggerOrder.setText(R.string.order_default);
                } else {
                    holder.mTvTriggerOrder.setText(holder.mTvTriggerOrder.getResources()
                            .getString(R.string.format_order, getOrder()));
                }
            } else {
                holder.mTvTriggerOrder.setText(R.string.order_default);
                setOrder(Integer.MAX_VALUE);
            }
            holder.mLayChoose.setOnClickListener(this);
            holder.mTvTriggerOrder.setOnClickListener(this);
            // The child adapter is created once over the shared channel list and set on the nested
            // RecyclerView. On later binds it is only told that its data changed.
            if (mChildAdapter == null) {
                mChildAdapter = new AddActionSubItemAdapter<>(mChildConfigList, this);
                holder.mRecyclerView.setAdapter(mChildAdapter);
            } else {
                mChildAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public AddSceneZigBeeChildEntity.ViewHolder getChildViewHolder(int position) {
        return findViewHolder(position);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lay_choose:
                // Tapping the choose area toggles the whole device: a chosen device is closed and
                // an unchosen one is opened. The flag is flipped only after that bulk call has
                // run.
                if (mHasConfig) {
                    closeAll();
                } else {
                    openAll();
                }
                mHasConfig = !mHasConfig;
                break;
            case R.id.tv_light_open:
                if (v.getTag() instanceof Integer) {
                    int position = (int) v.getTag();
                    AddSceneZigBeeChildEntity.ViewHolder holder = findViewHolder(position);
                    AddSceneZigBeeChildConfig config = findConfig(position);
                    // If no holder or config is found for the tagged position, the click ends
                    // without changes.
                    if (holder == null || config == null) {
                        return;
                    }
                    // Pressing a single channel's button on an unchosen device first chooses the
                    // device through openAll, which shows every cached row as open. Then this row
                    // is set to the pressed state. For example, tapping close on the second row of
                    // an unchosen two-channel device leaves row one showing open and row two
                    // showing close.
                    if (!mHasConfig) {
                        mHasConfig = true;
                        openAll();
                    }
                    config.setOpen(true);
                    holder.mTvLightOpen.setSelected(true);
                    holder.mTvLightClose.setSelected(false);
                }
                break;
            case R.id.tv_light_close:
                if (v.getTag() instanceof Integer) {
                    int position = (int) v.getTag();
                    AddSceneZigBeeChildEntity.ViewHolder holder = findViewHolder(position);
                    AddSceneZigBeeChildConfig config = findConfig(position);
                    if (holder == null || config == null) {
                        return;
                    }
                    if (!mHasConfig) {
                        mHasConfig = true;
                        openAll();
                    }
                    config.setOpen(false);
                    holder.mTvLightOpen.setSelected(false);
                    holder.mTvLightClose.setSelected(true);
                }
                break;
            case R.id.tv_trigger_order:
                // Order selection is handed to the interface given at construction, which receives
                // this entity. With no interface, the tap does nothing.
                if (mOrderInterface != null) {
                    mOrderInterface.onOrderSelect(this);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void updateOrder(int order) {
        // After the base call stores the new order, the label is refreshed from getOrder().
        // Integer.MAX_VALUE shows the default text, and any other value fills the order format;
        // for example, 2 shows the format filled with 2. This reads the cached header holder, so
        // bindParrentHolder must have run first.
        super.updateOrder(order);
        if (getOrder() == Integer.MAX_VALUE) {
            mParrentViewHolder.mTvTriggerOrder.setText(mParrentViewHolder.mTvTriggerOrder.getResources()
                    .getString(R.string.order_default));
        } else {
            mParrentViewHolder.mTvTriggerOrder.setText(mParrentViewHolder.mTvTriggerOrder.getResources()
                    .getString(R.string.format_order, getOrder()));
        }
    }

    @Override
    public void openAll() {
        // After the base call, every cached child row is shown open and the header is marked
        // chosen. The order label keeps any order already set instead of resetting it.
        super.openAll();
        if (mHolderList != null && mHolderList.size() > 0) {
            Set<Integer> keySet = mHolderList.keySet();
            for (Integer key : keySet) {
                AddSceneZigBeeChildEntity.ViewHolder lightHolder = mHolderList.get(key);
                lightHolder.mTvLightOpen.setSelected(true);
                lightHolder.mTvLightClose.setSelected(false);
            }
        }
        mParrentViewHolder.mImgChoose.setSelected(true);
        if (getOrder() == Integer.MAX_VALUE) {
            mParrentViewHolder.mTvTriggerOrder.setText(mParrentViewHolder.mTvTriggerOrder.getResources()
                    .getString(R.string.order_default));
        } else {
            mParrentViewHolder.mTvTriggerOrder.setText(mParrentViewHolder.mTvTriggerOrder.getResources()
                    .getString(R.string.format_order, getOrder()));
        }
    }

    @Override
    public void closeAll() {
        // Deselecting clears both buttons on every cached row, unmarks the header and resets the
        // order to Integer.MAX_VALUE. A device taken out of the scene therefore loses its trigger
        // position.
        super.closeAll();
        if (mHolderList != null && mHolderList.size() > 0) {
            Set<Integer> keySet = mHolderList.keySet();
            for (Integer key : keySet) {
                AddSceneZigBeeChildEntity.ViewHolder lightHolder = mHolderList.get(key);
                if (lightHolder != null) {
                    lightHolder.mTvLightOpen.setSelected(false);
                    lightHolder.mTvLightClose.setSelected(false);
                }
            }
        }
        mParrentViewHolder.mImgChoose.setSelected(false);
        setOrder(Integer.MAX_VALUE);
        mParrentViewHolder.mTvTriggerOrder.setText(mParrentViewHolder.mTvTriggerOrder.getResources()
                .getString(R.string.order_default));
    }

    @Override
    public EditActionBean getActionInfo() {
        // An existing mActionInfo is updated in place; only when it is null is a fresh bean
        // created and flagged as new.
        if (mActionInfo == null) {
            mActionInfo = new EditActionBean();
            mActionInfo.setNew(true);
        }
        // The identity fields are rewritten from the sub-device on every call, and both host id
        // and device id take the device index.
        mActionInfo.setHostId(mZigBeeSubDevice.getDeviceIndex());
        mActionInfo.setHostType(mZigBeeSubDevice.getDeviceType());
        mActionInfo.setHostName(mZigBeeSubDevice.getDeviceName());
        mActionInfo.setDeviceId(mZigBeeSubDevice.getDeviceIndex());
        mActionInfo.setRoomId(mZigBeeSubDevice.getRoomId());
        mActionInfo.setRoomName(mZigBeeSubDevice.getRoomName());
        mActionInfo.setMac(mZigBeeSubDevice.getMac());
        mActionInfo.setHasConfig(hasConfig());
        mActionInfo.setZigBeeDevice(true);
        mActionInfo.setGateMac(mZigBeeSubDevice.getGateMac());
        mActionInfo.setOrder(getOrder());
        // Each call builds a new item list and description in sorted channel order. A comma is
        // added only once desc is non-empty, so two channels, open then closed, give "打开,关闭".
        ArrayList<EditActionItemBean> actionList = new ArrayList<>();
        String desc = "";
        if (mChildConfigList != null && mChildConfigList.size() > 0) {
            for (AddSceneZigBeeChildConfig config : mChildConfigList) {
                if (!TextUtils.isEmpty(desc)) {
                    desc += ",";
                }
                actionList.add(new EditActionItemBean(config.getKey(),
                        config.getDisplayName(), config.isOpen()));
                desc += config.isOpen() ? "打开" : "关闭";
            }
        }
        mActionInfo.setDesc(desc);
        mActionInfo.setActionList(actionList);
        return mActionInfo;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    /**
     * Row holder for one channel. ButterKnife fills its fields through the generated binding, and
     * the minimum width is set to the screen width so each row spans the whole display.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_light_name)
        public TextView mTvLightName;
        @BindView(R.id.tv_light_open)
        public TextView mTvLightOpen;
        @BindView(R.id.tv_light_close)
        public TextView mTvLightClose;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setMinimumWidth(view.getResources().getDisplayMetrics().widthPixels);
        }
    }

    /**
     * Header holder for the device, bound the same way. Its nested RecyclerView shows the channel
     * rows.
     */
    public class ParrentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_device_name)
        public TextView mTvDeviceName;
        @BindView(R.id.img_choose)
        public ImageView mImgChoose;
        @BindView(R.id.lay_choose)
        public LinearLayout mLayChoose;
        @BindView(R.id.tv_trigger_order)
        public TextView mTvTriggerOrder;
        @BindView(R.id.recyclerView)
        public RecyclerView mRecyclerView;

        public ParrentViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
