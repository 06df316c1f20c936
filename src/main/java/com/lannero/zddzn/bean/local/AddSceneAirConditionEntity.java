/*
 * Models one air-conditioner unit, addressed by outer and inner address under a host, as an item
 * in a scene's action list. It has a parent row with the name, a select toggle and the trigger
 * order, and one child row of power, mode, fan-speed and temperature controls. The constructor
 * resolves a display name and room and seeds a single child config, taken from the saved host
 * config if one is given and otherwise unset. The bind methods copy that config into the rows and
 * route every click and drag back to this object, which updates the config and the icons together,
 * and getActionInfo turns the config into the saved action and its text. The parent holder must be
 * bound before any handler, closeAll, openAll or updateOrder runs, since they write to it
 * directly.
 */
package com.lannero.zddzn.bean.local;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannero.zddzn.R;
import com.lannero.zddzn.adapter.AddActionSubItemAdapter;
import com.lannero.zddzn.base.AddSceneBaseEntity;
import com.lannero.zddzn.base.BaseApp;
import com.lannero.zddzn.utils.DeviceLogicUtils;
import com.lannero.zddzn.utils.GreenDaoUtil;
import com.lannero.zddzn.utils.SPHelper;

import java.util.List;

/**
 * The entity is itself the click and seek-bar listener, so one instance serves all its rows and
 * tells controls apart by view id and by the child position stored in each view's tag.
 */
public class AddSceneAirConditionEntity
        extends AddSceneBaseEntity<AddSceneAirConditionEntity.ViewHolder, AddSceneAirConditionConfig, AddSceneAirConditionEntity.ParrentViewHolder>
        implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    /**
     * The inner and outer addresses identify the unit under the host node; both appear in the
     * parent title and are written into the action's config.
     */
    private int mInnerAddress;
    private int mOutAddress;
    /**
     * Saved configuration passed in, or null for a new action; getActionInfo creates it on first
     * use and rewrites its fields on every call.
     */
    private QueryHostConfigDataBean mConfig;
    /**
     * Key given to the single child config created in the constructor.
     */
    public static final int KEY = 1;

    public AddSceneAirConditionEntity(HostBean hostBean, QueryHostConfigDataBean config, int innerAddress,
                                      int outAddress, AddSceneBaseEntity.SelectOrderInterface orderInterface) {
        // No child list is passed up; the one child config is added at the end of this constructor
        // into the inherited mChildConfigList.
        super(4, null, orderInterface);
        mInnerAddress = innerAddress;
        mOutAddress = outAddress;
        mHostBean = hostBean;
        mConfig = config;
        // Looks up the unit's stored child device record by the host's node id and the two
        // addresses; when none exists, the name and room fall back to the host's own values below.
        CanBee485DeviceProperty property = GreenDaoUtil.getCan485ChildDeviceByNodeId(hostBean.getNodeId(), outAddress, innerAddress);
        if (property != null) {
            // The gateway is the one for the home whose id is saved under currentHomeId, read as
            // -1 when nothing is saved.
            HostBean gateWayHost = GreenDaoUtil.getCanGateWayInfo(SPHelper.getInt("currentHomeId", -1));
            if (gateWayHost != null) {
                // The device's node id, addresses, type and brand build the key that, together
                // with the gateway mac, finds the extended sub-device record holding the name and
                // room.
                String mac = DeviceLogicUtils.getAirConditionKeyMac(
                        property.getNodeId(),
                        property.getOuterAddress(),
                        property.getInnerAddress(),
                        property.getDeviceType(),
                        property.getDeviceBrand(), false);
                ExtendSubDeviceBean extendSubDeviceBean = GreenDaoUtil.getExtendSubDeviceInfo(gateWayHost.getMac(), mac);
                if (extendSubDeviceBean != null) {
                    mDeviceName = extendSubDeviceBean.getDeviceName();
                    mRoomName = extendSubDeviceBean.getRoomName();
                    // A room record found by the sub-device's room id overrides the room name
                    // copied from the sub-device.
                    RoomBean roomBean = GreenDaoUtil.getRoomBeanInfo(extendSubDeviceBean.getRoomId());
                    if (roomBean != null) {
                        mRoomName = roomBean.getRoomName();
                    }
                }
            }
        }
        // Fallback order for both strings is the extended sub-device record, then the host bean;
        // after that, the literal text null in any case is treated as empty.
        if (TextUtils.isEmpty(mDeviceName)) {
            mDeviceName = hostBean.getHostName();
        }
        if (TextUtils.isEmpty(mRoomName)) {
            mRoomName = hostBean.getRoomName();
        }
        if (TextUtils.isEmpty(mRoomName) || mRoomName.equalsIgnoreCase("null")) {
            mRoomName = "";
        }
        if (TextUtils.isEmpty(mDeviceName) || mDeviceName.equalsIgnoreCase("null")) {
            mDeviceName = "";
        }
        // An empty device name finally becomes a fixed default label, while an empty room name
        // stays empty so that bindParrentHolder picks the title format without a room.
        if (TextUtils.isEmpty(mDeviceName)) {
            mDeviceName = "中央空调";
        }
        if (config != null) {
            mHasConfig = true;
            // Button id 1 marks the saved action as power-on; any other value is read as off.
            boolean isOpen = mConfig.getButtonId() == 1;
            int runMode = config.getMode();
            int temp = config.getTemperature();
            int speed = config.getFanSpeed();
            mChildConfigList.add(new AddSceneAirConditionConfig(KEY, isOpen, runMode, temp, speed));
        } else {
            // Unset config: off, with Integer.MIN_VALUE marking no mode and no fan speed, and a
            // temperature of 0.
            mChildConfigList.add(new AddSceneAirConditionConfig(KEY, false, Integer.MIN_VALUE, 0, Integer.MIN_VALUE));
        }
    }

    @Override
    public ViewHolder getChildViewHolder(int childPosition) {
        return findViewHolder(childPosition);
    }

    /**
     * Returns the holder last stored by bindParrentHolder.
     */
    @Override
    public ParrentViewHolder getParrentViewHolder() {
        return mParrentViewHolder;
    }

    /**
     * Inflates the child row with the current top activity's inflater and no parent view, so a top
     * activity must exist and no parent layout params are applied.
     */
    @Override
    public ViewHolder createChildViewHolder() {
        return new ViewHolder(BaseApp.getApp().getTopActivity().getLayoutInflater().
                inflate(R.layout.addscene_air_condition_layout, null));
    }

    @Override
    public ParrentViewHolder createParrentViewHolder() {
        return new ParrentViewHolder(BaseApp.getApp().getTopActivity().getLayoutInflater().
                inflate(R.layout.addscene_air_condition_parent_layout, null)
        );
    }

    /**
     * Records the holder, then shows the config. A configured entity selects the matching mode,
     * speed and power icons and sets the slider. An unconfigured one clears every icon and also
     * resets the config itself to the unset values.
     */
    @Override
    public void bindChildHolder(ViewHolder holder, int childPosition) {
        if (holder == null) {
            return;
        }
        // closeAll and openAll update every holder stored here, and the handlers look up the
        // holder for a tapped position.
        mHolderList.put(childPosition, holder);
        // Nothing is shown or wired when no config exists for the position.
        AddSceneAirConditionConfig config = findConfig(childPosition);
        if (config != null) {
            //运行模式 1:制冷,2:除湿,4:送风,8:制热
            if (hasConfig()) {
                int runMode = config.getRunMode();
                // Mode codes other than 1, 2, 4 and 8, such as the Integer.MIN_VALUE used for
                // unset, match no case and leave the four mode icons as they were.
                switch (runMode) {
                    case 1:
                        holder.mImgModeCold.setSelected(true);
                        holder.mImgModeHot.setSelected(false);
                        holder.mImgModeClound.setSelected(false);
                        holder.mImgModeDehudimy.setSelected(false);
                        break;
                    case 2:
                        holder.mImgModeDehudimy.setSelected(true);
                        holder.mImgModeCold.setSelected(false);
                        holder.mImgModeHot.setSelected(false);
                        holder.mImgModeClound.setSelected(false);
                        break;
                    case 4:
                        holder.mImgModeClound.setSelected(true);
                        holder.mImgModeCold.setSelected(false);
                        holder.mImgModeHot.setSelected(false);
                        holder.mImgModeDehudimy.setSelected(false);
                        break;
                    case 8:
                        holder.mImgModeHot.setSelected(true);
                        holder.mImgModeCold.setSelected(false);
                        holder.mImgModeClound.setSelected(false);
                        holder.mImgModeDehudimy.setSelected(false);
                        break;
                }
                //风速 1:高速,2:中速,3:中高速,4:低速,5:中低速
                int speed = config.getSpeed();
                // Speed codes outside 1 to 5, such as Integer.MIN_VALUE, likewise leave the five
                // speed icons untouched.
                switch (speed) {
                    case 1:
                        holder.mImgSpeedHigh.setSelected(true);
                        holder.mImgSpeedMediumHigh.setSelected(false);
                        holder.mImgSpeedMedium.setSelected(false);
                        holder.mImgSpeedMediumLow.setSelected(false);
                        holder.mImgSpeedLow.setSelected(false);
                        break;
                    case 2:
                        holder.mImgSpeedMedium.setSelected(true);
                        holder.mImgSpeedHigh.setSelected(false);
                        holder.mImgSpeedMediumHigh.setSelected(false);
                        holder.mImgSpeedMediumLow.setSelected(false);
                        holder.mImgSpeedLow.setSelected(false);
                        break;
                    case 3:
                        holder.mImgSpeedMediumHigh.setSelected(true);
                        holder.mImgSpeedHigh.setSelected(false);
                        holder.mImgSpeedMedium.setSelected(false);
                        holder.mImgSpeedMediumLow.setSelected(false);
                        holder.mImgSpeedLow.setSelected(false);
                        break;
                    case 4:
                        holder.mImgSpeedLow.setSelected(true);
                        holder.mImgSpeedHigh.setSelected(false);
                        holder.mImgSpeedMediumHigh.setSelected(false);
                        holder.mImgSpeedMedium.setSelected(false);
                        holder.mImgSpeedMediumLow.setSelected(false);
                        break;
                    case 5:
                        holder.mImgSpeedMediumLow.setSelected(true);
                        holder.mImgSpeedHigh.setSelected(false);
                        holder.mImgSpeedMediumHigh.setSelected(false);
                        holder.mImgSpeedMedium.setSelected(false);
                        holder.mImgSpeedLow.setSelected(false);
                        break;
                }
                //设置开关
                holder.mImgOpen.setSelected(config.isOpen());
                // While configured, power always shows exactly one of open or close.
                holder.mImgClose.setSelected(!config.isOpen());
                //设置温度,
                holder.mSeekBarTemp.setProgress(config.getTemp() - 16);
                holder.mTvTemp.setText(config.getTemp() + "℃");
            } else {
                holder.mImgModeCold.setSelected(false);
                holder.mImgModeHot.setSelected(false);
                holder.mImgModeClound.setSelected(false);
                holder.mImgModeDehudimy.setSelected(false);
                holder.mImgSpeedHigh.setSelected(false);
                holder.mImgSpeedMediumHigh.setSelected(false);
                holder.mImgSpeedMedium.setSelected(false);
                holder.mImgSpeedMediumLow.setSelected(false);
                holder.mImgSpeedLow.setSelected(false);
                holder.mImgOpen.setSelected(false);
                holder.mImgClose.setSelected(false);
                //设置温度,
                holder.mSeekBarTemp.setProgress(0);
                holder.mTvTemp.setText(0 + "℃");
                // The config is reset as well as the view, so getActionInfo on an unconfigured
                // entity reports off, no mode, no speed and a temperature of 0.
                config.setOpen(false);
                config.setSpeed(Integer.MIN_VALUE);
                config.setRunMode(Integer.MIN_VALUE);
                config.setTemp(0);
            }
            // The slider spans 0 to 14, one step per degree from 16 to 30; for example, 24 degrees
            // is progress 8, and dragging to progress 8 gives 24 again in onProgressChanged.
            holder.mSeekBarTemp.setMax(30 - 16);
            // Every control shares this entity as listener, and the tags set below carry the child
            // position that onClick and onProgressChanged read back.
            holder.mLayOpen.setOnClickListener(this);
            holder.mLayClose.setOnClickListener(this);
            holder.mLayModeCold.setOnClickListener(this);
            holder.mLayModeHot.setOnClickListener(this);
            holder.mLayModeClound.setOnClickListener(this);
            holder.mLayModeDehudimy.setOnClickListener(this);
            holder.mLaySpeedHigh.setOnClickListener(this);
            holder.mLaySpeedMediumHigh.setOnClickListener(this);
            holder.mLaySpeedMedium.setOnClickListener(this);
            holder.mLaySpeedMediumLow.setOnClickListener(this);
            holder.mLaySpeedLow.setOnClickListener(this);
            holder.mSeekBarTemp.setOnSeekBarChangeListener(this);
            holder.mLayOpen.setTag(childPosition);
            holder.mLayClose.setTag(childPosition);
            holder.mLayModeCold.setTag(childPosition);
            holder.mLayModeHot.setTag(childPosition);
            holder.mLayModeClound.setTag(childPosition);
            holder.mLayModeDehudimy.setTag(childPosition);
            holder.mLaySpeedHigh.setTag(childPosition);
            holder.mLaySpeedMediumHigh.setTag(childPosition);
            holder.mLaySpeedMedium.setTag(childPosition);
            holder.mLaySpeedMediumLow.setTag(childPosition);
            holder.mLaySpeedLow.setTag(childPosition);
            holder.mSeekBarTemp.setTag(childPosition);
        }
    }

    /**
     * Keeps the holder for later updates, writes the title with or without the room, shows the
     * trigger order, and creates the child adapter on the first bind only; later binds just
     * refresh it.
     */
    @Override
    public void bindParrentHolder(ParrentViewHolder holder) {
        if (holder == null) {
            return;
        }
        mParrentViewHolder = holder;
        // An empty room name uses the format given device name, outer and inner address; otherwise
        // the room name is passed first as a fourth argument.
        if (TextUtils.isEmpty(mRoomName)) {
            holder.mTvDeviceName.setText(holder.mTvDeviceName.getResources().getString(R.string.format_canbee485_device_roomunset_name,
                    mDeviceName, mOutAddress, mInnerAddress));
        } else {
            holder.mTvDeviceName.setText(holder.mTvDeviceName.getResources().getString(R.string.format_canbee485_device_room_name,
                    mRoomName, mDeviceName, mOutAddress, mInnerAddress));
        }
        if (hasConfig()) {
            // Integer.MAX_VALUE is the no-order value and shows the default order text; any other
            // order is passed to the order format.
            if (getOrder() == Integer.MAX_VALUE) {
                holder.mTvTriggerOrder.setText(holder.mTvTriggerOrder.getResources().getString(R.string.order_default));
            } else {
                holder.mTvTriggerOrder.setText(holder.mTvTriggerOrder.getResources().getString(R.string.format_order, getOrder()));
            }
        } else {
            // An unconfigured entity also drops any order it held, so it cannot keep a trigger
            // position.
            holder.mTvTriggerOrder.setText(holder.mTvTriggerOrder.getResources().getString(R.string.order_default));
            setOrder(Integer.MAX_VALUE);
        }
        holder.mTvTriggerOrder.setOnClickListener(this);
        holder.mImgChoose.setSelected(hasConfig());
        holder.mLayChoose.setOnClickListener(this);
        // The adapter wraps the same mChildConfigList, so config changes show after
        // notifyDataSetChanged without the list being replaced.
        if (mChildAdapter == null) {
            mChildAdapter = new AddActionSubItemAdapter<>(mChildConfigList, this);
            holder.mRecyclerView.setAdapter(mChildAdapter);
        } else {
            mChildAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Dispatches by view id. Each child-control case reads the position from the tag and needs
     * both a config and a recorded holder. If the entity is unconfigured or its config is not
     * open, openAll first applies the power-on defaults of cold, high speed and 30 degrees, and
     * then the chosen value overwrites one of them.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The select toggle clears everything when the entity is configured and applies the
            // power-on defaults otherwise.
            case R.id.lay_choose:
                if (hasConfig()) {
                    closeAll();
                } else {
                    openAll();
                }
                break;
            // Order selection is handed to the callback, which receives this entity; nothing
            // happens when no callback was given.
            case R.id.tv_trigger_order: {
                if (mOrderInterface != null) {
                    mOrderInterface.onOrderSelect(this);
                }
                break;
            }
            // Tapping open on an entity that is configured and open does nothing, so its current
            // mode, speed and temperature are kept.
            case R.id.lay_air_open: {
                if (v.getTag() instanceof Integer) {
                    int childPosition = (int) v.getTag();
                    AddSceneAirConditionConfig config = findConfig(childPosition);
                    ViewHolder holder = findViewHolder(childPosition);
                    if (config != null && holder != null) {
                        if (!hasConfig() || !config.isOpen()) {
                            openAll();
                            mHasConfig = true;
                        }
                    }
                }
                break;
            }
            case R.id.lay_air_close: {
                if (v.getTag() instanceof Integer) {
                    int childPosition = (int) v.getTag();
                    AddSceneAirConditionConfig config = findConfig(childPosition);
                    ViewHolder holder = findViewHolder(childPosition);
                    if (config != null && holder != null) {
                        // A unit that is on has its mode, speed, temperature and order cleared
                        // first. The entity is then marked configured with only "close"
                        // selected, so the saved action is a power-off with no mode or speed.
                        if (config.isOpen()) {
                            closeAll();
                        }
                        // Close is selected here even after closeAll ran, because closeAll clears
                        // both power icons.
                        holder.mImgOpen.setSelected(false);
                        holder.mImgClose.setSelected(true);
                        mHasConfig = true;
                        // The parent row is marked selected directly, since closeAll above
                        // deselected it and reset the order.
                        mParrentViewHolder.mImgChoose.setSelected(true);
                    }
                }
                break;
            }
            case R.id.lay_air_mode_cold: {
                if (v.getTag() instanceof Integer) {
                    int childPosition = (int) v.getTag();
                    AddSceneAirConditionConfig config = findConfig(childPosition);
                    ViewHolder holder = findViewHolder(childPosition);
                    if (config != null && holder != null) {
                        // Reaching this branch also resets speed and temperature to the openAll
                        // defaults, not only the mode.
                        if (!hasConfig() || !config.isOpen()) {
                            openAll();
                            mHasConfig = true;
                        }
                        // Cold is code 1, matching the mode switches in bindChildHolder and
                        // getActionInfo.
                        config.setRunMode(1);
                        holder.mImgModeCold.setSelected(true);
                        holder.mImgModeDehudimy.setSelected(false);
                        holder.mImgModeClound.setSelected(false);
                        holder.mImgModeHot.setSelected(false);
                    }
                }
                break;

            }
            case R.id.lay_air_mode_hot: {
                if (v.getTag() instanceof Integer) {
                    int childPosition = (int) v.getTag();
                    AddSceneAirConditionConfig config = findConfig(childPosition);
                    ViewHolder holder = findViewHolder(childPosition);
                    if (config != null && holder != null) {
                        if (!hasConfig() || !config.isOpen()) {
                            openAll();
                            mHasConfig = true;
                        }
                        // Heat is code 8.
                        config.setRunMode(8);
                        holder.mImgModeHot.setSelected(true);
                        holder.mImgModeCold.setSelected(false);
                        holder.mImgModeDehudimy.setSelected(false);
                        holder.mImgModeClound.setSelected(false);
                    }
                }
                break;
            }
            case R.id.lay_air_mode_clound: {
                if (v.getTag() instanceof Integer) {
                    int childPosition = (int) v.getTag();
                    AddSceneAirConditionConfig config = findConfig(childPosition);
                    ViewHolder holder = findViewHolder(childPosition);
                    if (config != null && holder != null) {
                        if (!hasConfig() || !config.isOpen()) {
                            openAll();
                            mHasConfig = true;
                        }
                        // Fan-only is code 4.
                        config.setRunMode(4);
                        holder.mImgModeClound.setSelected(true);
                        holder.mImgModeHot.setSelected(false);
                        holder.mImgModeCold.setSelected(false);
                        holder.mImgModeDehudimy.setSelected(false);
                    }
                }
                break;
            }
            case R.id.lay_air_mode_dehudimy: {
                if (v.getTag() instanceof Integer) {
                    int childPosition = (int) v.getTag();
                    AddSceneAirConditionConfig config = findConfig(childPosition);
                    ViewHolder holder = findViewHolder(childPosition);
                    if (config != null && holder != null) {
                        if (!hasConfig() || !config.isOpen()) {
                            openAll();
                            mHasConfig = true;
                        }
                        // Dehumidify is code 2.
                        config.setRunMode(2);
                        holder.mImgModeDehudimy.setSelected(true);
                        holder.mImgModeClound.setSelected(false);
                        holder.mImgModeHot.setSelected(false);
                        holder.mImgModeCold.setSelected(false);
                    }
                }
                break;
            }
            case R.id.lay_air_clound_speed_high: {
                if (v.getTag() instanceof Integer) {
                    int childPosition = (int) v.getTag();
                    AddSceneAirConditionConfig config = findConfig(childPosition);
                    ViewHolder holder = findViewHolder(childPosition);
                    if (config != null && holder != null) {
                        if (!hasConfig() || !config.isOpen()) {
                            openAll();
                            mHasConfig = true;
                        }
                        // High speed is code 1.
                        config.setSpeed(1);
                        holder.mImgSpeedHigh.setSelected(true);
                        holder.mImgSpeedMediumHigh.setSelected(false);
                        holder.mImgSpeedMedium.setSelected(false);
                        holder.mImgSpeedMediumLow.setSelected(false);
                        holder.mImgSpeedLow.setSelected(false);
                    }
                }
                break;
            }
            case R.id.lay_air_clound_speed_medium_high: {
                if (v.getTag() instanceof Integer) {
                    int childPosition = (int) v.getTag();
                    AddSceneAirConditionConfig config = findConfig(childPosition);
                    ViewHolder holder = findViewHolder(childPosition);
                    if (config != null && holder != null) {
                        if (!hasConfig() || !config.isOpen()) {
                            openAll();
                            mHasConfig = true;
                        }
                        // Medium-high is code 3, not 2; the codes follow the speed table in
                        // bindChildHolder rather than the icon order.
                        config.setSpeed(3);
                        holder.mImgSpeedMediumHigh.setSelected(true);
                        holder.mImgSpeedHigh.setSelected(false);
                        holder.mImgSpeedMedium.setSelected(false);
                        holder.mImgSpeedMediumLow.setSelected(false);
                        holder.mImgSpeedLow.setSelected(false);
                    }
                }
                break;
            }
            case R.id.lay_air_clound_speed_medium: {
                if (v.getTag() instanceof Integer) {
                    int childPosition = (int) v.getTag();
                    AddSceneAirConditionConfig config = findConfig(childPosition);
                    ViewHolder holder = findViewHolder(childPosition);
                    if (config != null && holder != null) {
                        if (!hasConfig() || !config.isOpen()) {
                            openAll();
                            mHasConfig = true;
                        }
                        // Medium is code 2.
                        config.setSpeed(2);
                        holder.mImgSpeedMedium.setSelected(true);
                        holder.mImgSpeedMediumHigh.setSelected(false);
                        holder.mImgSpeedHigh.setSelected(false);
                        holder.mImgSpeedMediumLow.setSelected(false);
                        holder.mImgSpeedLow.setSelected(false);
                    }
                }
                break;
            }
            case R.id.lay_air_clound_speed_medium_low: {
                if (v.getTag() instanceof Integer) {
                    int childPosition = (int) v.getTag();
                    AddSceneAirConditionConfig config = findConfig(childPosition);
                    ViewHolder holder = findViewHolder(childPosition);
                    if (config != null && holder != null) {
                        if (!hasConfig() || !config.isOpen()) {
                            openAll();
                            mHasConfig = true;
                        }
                        // Medium-low is code 5.
                        config.setSpeed(5);
                        holder.mImgSpeedMediumLow.setSelected(true);
                        holder.mImgSpeedMedium.setSelected(false);
                        holder.mImgSpeedMediumHigh.setSelected(false);
                        holder.mImgSpeedHigh.setSelected(false);
                        holder.mImgSpeedLow.setSelected(false);
                    }
                }
                break;
            }
            case R.id.lay_air_clound_speed_low: {
                if (v.getTag() instanceof Integer) {
                    int childPosition = (int) v.getTag();
                    AddSceneAirConditionConfig config = findConfig(childPosition);
                    ViewHolder holder = findViewHolder(childPosition);
                    if (config != null && holder != null) {
                        if (!hasConfig() || !config.isOpen()) {
                            openAll();
                            mHasConfig = true;
                        }
                        // Low is code 4, so the codes from high to low run 1, 3, 2, 5, 4.
                        config.setSpeed(4);
                        holder.mImgSpeedLow.setSelected(true);
                        holder.mImgSpeedMediumLow.setSelected(false);
                        holder.mImgSpeedMedium.setSelected(false);
                        holder.mImgSpeedMediumHigh.setSelected(false);
                        holder.mImgSpeedHigh.setSelected(false);
                    }
                }
                break;
            }
        }
    }

    /**
     * After the base class stores the new order, the parent row's order text is refreshed; the
     * parent holder must already be bound.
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
     * Clears every recorded child row and resets every child config to off, no mode, no speed and
     * 16 degrees. It then unselects the parent and drops the order back to Integer.MAX_VALUE.
     */
    @Override
    public void closeAll() {
        if (mHolderList != null && mHolderList.size() > 0) {
            for (ViewHolder holder : mHolderList.values()) {
                if (holder != null) {
                    holder.mImgClose.setSelected(false);
                    holder.mImgOpen.setSelected(false);
                    holder.mImgSpeedHigh.setSelected(false);
                    holder.mImgSpeedMediumHigh.setSelected(false);
                    holder.mImgSpeedMedium.setSelected(false);
                    holder.mImgSpeedMediumLow.setSelected(false);
                    holder.mImgSpeedLow.setSelected(false);
                    holder.mImgModeCold.setSelected(false);
                    holder.mImgModeHot.setSelected(false);
                    holder.mImgModeClound.setSelected(false);
                    holder.mImgModeDehudimy.setSelected(false);
                    holder.mSeekBarTemp.setProgress(0);
                    // Progress 0 maps to 16 degrees, the slider's lowest value, so the label
                    // matches the 16 written into each config below.
                    holder.mTvTemp.setText(16 + "℃");
                }
            }
        }
        if (mChildConfigList != null && mChildConfigList.size() > 0) {
            for (AddSceneAirConditionConfig config : mChildConfigList) {
                if (config != null) {
                    config.setSpeed(Integer.MIN_VALUE);
                    config.setRunMode(Integer.MIN_VALUE);
                    config.setTemp(16);
                    config.setOpen(false);
                }
            }
        }
        mHasConfig = false;
        mParrentViewHolder.mImgChoose.setSelected(false);
        // Clearing also forgets the trigger order, so selecting the entity again starts from the
        // default order text.
        setOrder(Integer.MAX_VALUE);
        mParrentViewHolder.mTvTriggerOrder.setText(mParrentViewHolder.mTvTriggerOrder.getResources().getString(R.string.order_default));
    }

    /**
     * Builds or refreshes the action from the host bean and the first child config. The same
     * EditActionBean and config object are reused across calls, so each call overwrites the values
     * of the previous one. The device id is the host id.
     */
    @Override
    public EditActionBean getActionInfo() {
        // Created on the first call and flagged as new.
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
        mActionInfo.setHostType(mHostBean.getHostType());
        mActionInfo.setOuterAddress(mOutAddress);
        mActionInfo.setInnerAddress(mInnerAddress);
        String desc = "";
        // Only the first child config is read; the constructor adds exactly one.
        AddSceneAirConditionConfig config = mChildConfigList.get(0);
        // Without a saved config, a new one is built for this unit's addresses and the host node
        // id; type and device type are fixed values.
        if (mConfig == null) {
            mConfig = new QueryHostConfigDataBean();
            mConfig.setOuterAddress(mOutAddress);
            mConfig.setInnerAddress(mInnerAddress);
            mConfig.setType(65);
            mConfig.setNodeId(mHostBean.getNodeId());
            mConfig.setDeviceType(1);
            // The device address is written only when both addresses are positive, as outer-inner;
            // for example, 3 and 7 give 3-7.
            if (mOutAddress > 0 && mInnerAddress > 0) {
                mConfig.setDeviceAddress(mOutAddress + "-" + mInnerAddress);
            }
        }
        //更新数据
        mConfig.setButtonId(config.isOpen() ? 1 : 0);
        mConfig.setTemperature(config.getTemp());
        mConfig.setMode(config.getRunMode());
        mConfig.setFanSpeed(config.getSpeed());
        if (!TextUtils.isEmpty(desc)) {
            desc = desc + ",";
        }
        // Example: open, cold, high speed and 30 degrees give 打开,制冷,高速,温度:30. An unset mode or
        // speed adds nothing, so after closeAll the text is 关闭,温度:16.
        desc = desc + (config.isOpen() ? "打开" : "关闭");
        switch (config.getRunMode()) {
            case 1:
                desc = desc + ",制冷";
                break;
            case 2:
                desc = desc + ",除湿";
                break;
            case 4:
                desc = desc + ",送风";
                break;
            case 8:
                desc = desc + ",制热";
                break;
        }
        switch (config.getSpeed()) {
            case 1:
                desc = desc + ",高速";
                break;
            case 2:
                desc = desc + ",中速";
                break;
            case 3:
                desc = desc + ",中高速";
                break;
            case 4:
                desc = desc + ",低速";
                break;
            case 5:
                desc = desc + ",中低速";
                break;
        }
        // The temperature is always appended, even when the unit is off.
        desc = desc + ",温度:" + config.getTemp();
        mActionInfo.setConfig(mConfig);
        mActionInfo.setDesc(desc);
        return mActionInfo;
    }

    /**
     * Runs the base openAll, then selects open, high speed and cold on every recorded row with the
     * slider at its maximum. It also writes speed 1, mode 1 and temperature 30 into every child
     * config.
     */
    @Override
    public void openAll() {
        super.openAll();
        if (mHolderList != null && mHolderList.size() > 0) {
            for (ViewHolder holder : mHolderList.values()) {
                if (holder != null) {
                    holder.mImgOpen.setSelected(true);
                    holder.mImgClose.setSelected(false);
                    holder.mImgSpeedHigh.setSelected(true);
                    holder.mImgSpeedMediumHigh.setSelected(false);
                    holder.mImgSpeedMedium.setSelected(false);
                    holder.mImgSpeedMediumLow.setSelected(false);
                    holder.mImgSpeedLow.setSelected(false);
                    holder.mImgModeCold.setSelected(true);
                    holder.mImgModeHot.setSelected(false);
                    holder.mImgModeClound.setSelected(false);
                    holder.mImgModeDehudimy.setSelected(false);
                    // The maximum is 14 after bindChildHolder, which maps to the 30 degrees
                    // written into the configs below.
                    holder.mSeekBarTemp.setProgress(holder.mSeekBarTemp.getMax());
                    holder.mTvTemp.setText(30 + "℃");
                }
            }
        }
        if (mChildConfigList != null && mChildConfigList.size() > 0) {
            for (AddSceneAirConditionConfig config : mChildConfigList) {
                if (config != null) {
                    config.setSpeed(1);
                    config.setRunMode(1);
                    config.setTemp(30);
                }
            }
        }
        // Selecting keeps any existing trigger order instead of resetting it.
        mHasConfig = true;
        mParrentViewHolder.mImgChoose.setSelected(true);
        if (getOrder() == Integer.MAX_VALUE) {
            mParrentViewHolder.mTvTriggerOrder.setText(mParrentViewHolder.mTvTriggerOrder.getResources().getString(R.string.order_default));
        } else {
            mParrentViewHolder.mTvTriggerOrder.setText(mParrentViewHolder.mTvTriggerOrder.getResources().getString(R.string.format_order, getOrder()));
        }
    }

    /**
     * Reacts only to user drags on the temperature slider, so setProgress calls from binding,
     * openAll and closeAll do not change the config.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && seekBar.getId() == R.id.seekbar_air_temp) {
            if (seekBar.getTag() instanceof Integer) {
                int childPosition = (int) seekBar.getTag();
                ViewHolder holder = findViewHolder(childPosition);
                AddSceneAirConditionConfig config = findConfig(childPosition);
                if (holder != null && config != null) {
                    // A drag on an unconfigured or closed unit first applies the openAll defaults,
                    // and then the dragged value replaces their 30 degrees.
                    if (!hasConfig() || !config.isOpen()) {
                        openAll();
                        mHasConfig = true;
                    }
                    // Progress is the offset from 16; progress 0 gives 16 and progress 14 gives
                    // 30.
                    config.setTemp(progress + 16);
                    holder.mTvTemp.setText(config.getTemp() + "℃");
                }
            }
        }
    }

    /**
     * The start and stop of a drag need no handling, because every change is taken in
     * onProgressChanged.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Child row with the power, mode, speed and temperature controls; each clickable layout is
     * paired with the icon whose selected state shows the choice.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lay_air_open)
        public LinearLayout mLayOpen;
        @BindView(R.id.img_open)
        public ImageView mImgOpen;
        @BindView(R.id.lay_air_close)
        public LinearLayout mLayClose;
        @BindView(R.id.img_close)
        public ImageView mImgClose;
        @BindView(R.id.lay_air_mode_cold)
        public LinearLayout mLayModeCold;
        @BindView(R.id.img_mode_cold)
        public ImageView mImgModeCold;
        @BindView(R.id.lay_air_mode_hot)
        public LinearLayout mLayModeHot;
        @BindView(R.id.img_mode_hot)
        public ImageView mImgModeHot;
        @BindView(R.id.lay_air_mode_clound)
        public LinearLayout mLayModeClound;
        @BindView(R.id.img_mode_clound)
        public ImageView mImgModeClound;
        @BindView(R.id.lay_air_mode_dehudimy)
        public LinearLayout mLayModeDehudimy;
        @BindView(R.id.img_mode_dehudimy)
        public ImageView mImgModeDehudimy;
        @BindView(R.id.lay_air_clound_speed_high)
        public LinearLayout mLaySpeedHigh;
        @BindView(R.id.img_clound_speed_high)
        public ImageView mImgSpeedHigh;
        @BindView(R.id.lay_air_clound_speed_medium_high)
        public LinearLayout mLaySpeedMediumHigh;
        @BindView(R.id.img_clound_speed_medium_high)
        public ImageView mImgSpeedMediumHigh;
        @BindView(R.id.lay_air_clound_speed_medium)
        public LinearLayout mLaySpeedMedium;
        @BindView(R.id.img_clound_speed_medium)
        public ImageView mImgSpeedMedium;
        @BindView(R.id.lay_air_clound_speed_medium_low)
        public LinearLayout mLaySpeedMediumLow;
        @BindView(R.id.img_clound_speed_medium_low)
        public ImageView mImgSpeedMediumLow;
        @BindView(R.id.lay_air_clound_speed_low)
        public LinearLayout mLaySpeedLow;
        @BindView(R.id.img_clound_speed_low)
        public ImageView mImgSpeedLow;
        @BindView(R.id.seekbar_air_temp)
        public AppCompatSeekBar mSeekBarTemp;
        @BindView(R.id.tv_temp)
        public TextView mTvTemp;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // A minimum width equal to the screen width makes the child row span the full display.
            itemView.setMinimumWidth(itemView.getResources().getDisplayMetrics().widthPixels);
        }
    }

    /**
     * Parent row with the title, the select toggle, the nested list that hosts the child row, and
     * the trigger order label.
     */
    public class ParrentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_device_name)
        public TextView mTvDeviceName;//设备名
        @BindView(R.id.img_choose)
        public ImageView mImgChoose;//选中状态

        @BindView(R.id.lay_choose)
        public LinearLayout mLayChoose;//选中
        @BindView(R.id.recyclerView)
        public RecyclerView mRecyclerView;
        @BindView(R.id.tv_trigger_order)
        public TextView mTvTriggerOrder;//触发顺序

        public ParrentViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
