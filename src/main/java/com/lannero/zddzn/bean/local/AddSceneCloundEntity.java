/*
 * Represents one air-conditioner controller as a selectable action in a scene editor, holding a
 * single settings record with power, mode, fan speed, vane angle and temperature codes. The
 * constructor seeds that record from a stored host config, or with Integer.MIN_VALUE markers
 * meaning unset. bindParrentHolder and bindChildHolder draw the state and register this object as
 * click and seek-bar listener, tagging each child control with its index; onClick and
 * onProgressChanged read that index back. Any choice on an unconfigured or powered-off record
 * first calls openAll to fill defaults; closeAll clears everything and resets the trigger order.
 * getActionInfo copies the record into the host config and builds a description for saving.
 */
package com.lannero.zddzn.bean.local;

import android.text.TextUtils;
import android.view.LayoutInflater;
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

/**
 * One instance is the OnClickListener and OnSeekBarChangeListener for its parent row and for every
 * child panel it binds, so handlers tell controls apart by view id and find the panel through the
 * view's Integer tag.
 */
public class AddSceneCloundEntity extends AddSceneBaseEntity<AddSceneCloundEntity.ViewHolder, AddSceneCloundConfig, AddSceneCloundEntity.ParrentViewHolder>
        implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Passed as the first argument of the one AddSceneCloundConfig the constructor adds.
     */
    public static final int KEY = 1;

    /**
     * Stored host config, or null when none was given. getActionInfo creates it lazily and then
     * keeps reusing the same object, so each later call overwrites its fields in place.
     */
    private QueryHostConfigDataBean mConfig;

    /**
     * Exactly one AddSceneCloundConfig is added to mChildConfigList here, which getActionInfo
     * relies on when it reads index 0. The super call passes 4, a null list and the order callback
     * through unchanged.
     */
    public AddSceneCloundEntity(HostBean hostBean, QueryHostConfigDataBean config, SelectOrderInterface orderInterface) {
        super(4, null, orderInterface);
        mHostBean = hostBean;
        mDeviceName = mHostBean.getHostName();
        mRoomName = mHostBean.getRoomName();
        // An empty host name falls back to a fixed default device name, so the parent row never
        // shows a blank name.
        if (TextUtils.isEmpty(mDeviceName)) {
            mDeviceName = "空调线控器";
        }
        // A stored config marks the entity configured. Button id 1 becomes open, and any other
        // value becomes closed. Mode, temperature, fan speed and wind direction are copied as raw
        // codes in the order the config constructor expects.
        if (config != null) {
            mConfig = config;
            mHasConfig = true;
            mChildConfigList.add(new AddSceneCloundConfig(KEY, config.getButtonId() == 1,
                    config.getMode(), config.getTemperature(), config.getFanSpeed(), config.getWindDirection()));
        } else {
            // Without a stored config, mode and speed are set to Integer.MIN_VALUE, which matches
            // no case in the bind or description switches, while temperature and wind direction
            // start at 0.
            mChildConfigList.add(new AddSceneCloundConfig(KEY, false,
                    Integer.MIN_VALUE, 0, Integer.MIN_VALUE, 0));
        }
    }

    @Override
    public ViewHolder getChildViewHolder(int index) {
        // Uses the holders recorded by bindChildHolder, so this returns whatever was last
        // registered for that index.
        return findViewHolder(index);
    }

    @Override
    public ParrentViewHolder getParrentViewHolder() {
        return mParrentViewHolder;
    }

    @Override
    public ViewHolder createChildViewHolder() {
        // Inflates with the top activity's inflater and a null parent, so layout_ attributes on
        // the panel's root are not applied against any parent. The constructor below then
        // stretches the panel to the screen width.
        LayoutInflater layoutInflater = BaseApp.getApp().getTopActivity().getLayoutInflater();
        return new ViewHolder(layoutInflater.inflate(R.layout.addscene_canbee_clound_layout, null));
    }

    @Override
    public ParrentViewHolder createParrentViewHolder() {
        LayoutInflater layoutInflater = BaseApp.getApp().getTopActivity().getLayoutInflater();
        return new ParrentViewHolder(layoutInflater.inflate(R.layout.addscene_air_condition_parent_layout, null));
    }

    @Override
    public void bindChildHolder(ViewHolder holder, int index) {
        if (null == holder) return;
        mHolderList.put(index, holder);
        AddSceneCloundConfig config = findConfig(index);
        if (config != null) {
            // The maximum is set before any setProgress so values up to 10 are accepted. Ten steps
            // cover 18 to 28 ℃.
            holder.mSeekBarTemp.setMax(10);
            // For a configured record each icon group is driven by its code. A code outside the
            // listed cases, such as Integer.MIN_VALUE, leaves that group's icons exactly as the
            // recycled view had them.
            if (hasConfig()) {
                switch (config.getRunMode()) {
                    case 2:
                        holder.mImgModeHot.setSelected(false);
                        holder.mImgModeClound.setSelected(false);
                        holder.mImgModeDehudimy.setSelected(false);
                        holder.mImgModeCold.setSelected(true);
                        break;
                    case 1:
                        holder.mImgModeCold.setSelected(false);
                        holder.mImgModeClound.setSelected(false);
                        holder.mImgModeDehudimy.setSelected(false);
                        holder.mImgModeHot.setSelected(true);
                        break;
                    case 4:
                        holder.mImgModeCold.setSelected(false);
                        holder.mImgModeHot.setSelected(false);
                        holder.mImgModeDehudimy.setSelected(false);
                        holder.mImgModeClound.setSelected(true);
                        break;
                    case 8:
                        holder.mImgModeCold.setSelected(false);
                        holder.mImgModeHot.setSelected(false);
                        holder.mImgModeClound.setSelected(false);
                        holder.mImgModeDehudimy.setSelected(true);
                        break;
                }
                // Speed codes map to icons as 0 auto, 1 low, 2 medium and 3 high. onClick and
                // openAll set the same codes.
                switch (config.getSpeed()) {
                    case 0:
                        holder.mImgSpeedHigh.setSelected(false);
                        holder.mImgSpeedMedium.setSelected(false);
                        holder.mImgSpeedLow.setSelected(false);
                        holder.mImgSpeedAuto.setSelected(true);
                        break;
                    case 1:
                        holder.mImgSpeedAuto.setSelected(false);
                        holder.mImgSpeedMedium.setSelected(false);
                        holder.mImgSpeedHigh.setSelected(false);
                        holder.mImgSpeedLow.setSelected(true);
                        break;
                    case 2:
                        holder.mImgSpeedAuto.setSelected(false);
                        holder.mImgSpeedLow.setSelected(false);
                        holder.mImgSpeedHigh.setSelected(false);
                        holder.mImgSpeedMedium.setSelected(true);
                        break;
                    case 3:
                        holder.mImgSpeedAuto.setSelected(false);
                        holder.mImgSpeedLow.setSelected(false);
                        holder.mImgSpeedMedium.setSelected(false);
                        holder.mImgSpeedHigh.setSelected(true);
                        break;
                }
                // Angle codes map to icons as 7 auto, 4 big, 2 medium and 1 small. A code of 0 has
                // no icon, so none of the four is changed.
                switch (config.getCloundAnger()) {
                    case 7:
                        holder.mImgAngerSmall.setSelected(false);
                        holder.mImgAngerMedium.setSelected(false);
                        holder.mImgAngerBig.setSelected(false);
                        holder.mImgAngerAuto.setSelected(true);
                        break;
                    case 4:
                        holder.mImgAngerSmall.setSelected(false);
                        holder.mImgAngerMedium.setSelected(false);
                        holder.mImgAngerAuto.setSelected(false);
                        holder.mImgAngerBig.setSelected(true);
                        break;
                    case 2:
                        holder.mImgAngerSmall.setSelected(false);
                        holder.mImgAngerAuto.setSelected(false);
                        holder.mImgAngerBig.setSelected(false);
                        holder.mImgAngerMedium.setSelected(true);
                        break;
                    case 1:
                        holder.mImgAngerAuto.setSelected(false);
                        holder.mImgAngerMedium.setSelected(false);
                        holder.mImgAngerBig.setSelected(false);
                        holder.mImgAngerSmall.setSelected(true);
                        break;
                }
                holder.mImgOpen.setSelected(config.isOpen());
                holder.mImgClose.setSelected(!config.isOpen());
                // seek bar progress 0..10 maps to 18..28 ℃
                holder.mSeekBarTemp.setProgress(config.getTemp() - 18);
                holder.mTvTemp.setText(config.getTemp() + "℃");
            } else {
                holder.mImgAngerSmall.setSelected(false);
                holder.mImgAngerMedium.setSelected(false);
                holder.mImgAngerAuto.setSelected(false);
                holder.mImgAngerBig.setSelected(false);
                holder.mImgSpeedLow.setSelected(false);
                holder.mImgSpeedMedium.setSelected(false);
                holder.mImgSpeedHigh.setSelected(false);
                holder.mImgSpeedAuto.setSelected(false);
                holder.mImgModeDehudimy.setSelected(false);
                holder.mImgModeClound.setSelected(false);
                holder.mImgModeHot.setSelected(false);
                holder.mImgModeCold.setSelected(false);
                holder.mImgClose.setSelected(false);
                holder.mImgOpen.setSelected(false);
                holder.mSeekBarTemp.setProgress(0);
                holder.mTvTemp.setText("0℃");
                config.setOpen(false);
                config.setCloundAnger(Integer.MIN_VALUE);
                config.setSpeed(Integer.MIN_VALUE);
                config.setRunMode(Integer.MIN_VALUE);
                config.setTemp(0);
            }
            // Listeners and tags are set on every bind, not once per holder, so a recycled panel
            // always reports its current index.
            holder.mLayOpen.setOnClickListener(this);
            holder.mLayClose.setOnClickListener(this);
            holder.mLayModeCold.setOnClickListener(this);
            holder.mLayModeHot.setOnClickListener(this);
            holder.mLayModeClound.setOnClickListener(this);
            holder.mLayModeDehudimy.setOnClickListener(this);
            holder.mLaySpeedHigh.setOnClickListener(this);
            holder.mLaySpeedMedium.setOnClickListener(this);
            holder.mLaySpeedLow.setOnClickListener(this);
            holder.mLaySpeedAuto.setOnClickListener(this);
            holder.mLayAngerBig.setOnClickListener(this);
            holder.mLayAngerMedium.setOnClickListener(this);
            holder.mLayAngerSmall.setOnClickListener(this);
            holder.mLayAngerAuto.setOnClickListener(this);
            holder.mLayOpen.setTag(index);
            holder.mLayClose.setTag(index);
            holder.mLayModeCold.setTag(index);
            holder.mLayModeHot.setTag(index);
            holder.mLayModeClound.setTag(index);
            holder.mLayModeDehudimy.setTag(index);
            holder.mLaySpeedHigh.setTag(index);
            holder.mLaySpeedMedium.setTag(index);
            holder.mLaySpeedLow.setTag(index);
            holder.mLaySpeedAuto.setTag(index);
            holder.mLayAngerBig.setTag(index);
            holder.mLayAngerMedium.setTag(index);
            holder.mLayAngerSmall.setTag(index);
            holder.mLayAngerAuto.setTag(index);
            // The seek bar gets the same index tag. onProgressChanged needs it because it only
            // receives the SeekBar, not the holder.
            holder.mSeekBarTemp.setOnSeekBarChangeListener(this);
            holder.mSeekBarTemp.setTag(index);
        }
    }

    /**
     * Stores the parent holder for later use. openAll, closeAll, updateOrder and the close click
     * all dereference mParrentViewHolder, so this must run before any of them.
     */
    @Override
    public void bindParrentHolder(ParrentViewHolder holder) {
        if (null == holder) return;
        mParrentViewHolder = holder;
        // With a room name the label is formatted from room and device name; otherwise only the
        // device name is shown.
        if (TextUtils.isEmpty(mRoomName)) {
            holder.mTvDeviceName.setText(mDeviceName);
        } else {
            holder.mTvDeviceName.setText(holder.mTvDeviceName.getResources().
                    getString(R.string.format_room_device_name, mRoomName, mDeviceName));
        }
        // Integer.MAX_VALUE is the "no order chosen" value and shows the default order text; any
        // other order is formatted into the label.
        if (hasConfig()) {
            if (getOrder() == Integer.MAX_VALUE) {
                holder.mTvTriggerOrder.setText(holder.mTvDeviceName.getResources().
                        getString(R.string.order_default));
            } else {
                holder.mTvTriggerOrder.setText(holder.mTvDeviceName.getResources().
                        getString(R.string.format_order, getOrder()));
            }
        } else {
            // An unconfigured entity is forced back to order Integer.MAX_VALUE, so a stale order
            // never survives deselection.
            holder.mTvTriggerOrder.setText(holder.mTvDeviceName.getResources().
                    getString(R.string.order_default));
            setOrder(Integer.MAX_VALUE);
        }
        holder.mImgChoose.setSelected(hasConfig());
        holder.mLayChoose.setOnClickListener(this);
        holder.mTvTriggerOrder.setOnClickListener(this);
        // The child adapter is built once, over the shared mChildConfigList with this entity as
        // its owner. Later parent binds only refresh it, which in turn calls bindChildHolder
        // again.
        if (mChildAdapter == null) {
            mChildAdapter = new AddActionSubItemAdapter<>(mChildConfigList, this);
            holder.mRecyclerView.setAdapter(mChildAdapter);
        } else {
            mChildAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Toggles the whole entity: a configured one is cleared through closeAll, an
            // unconfigured one gets the openAll defaults.
            case R.id.lay_choose:
                if (hasConfig()) {
                    closeAll();
                } else {
                    openAll();
                }
                break;
            // Order selection is delegated to the callback given to the constructor; nothing
            // happens when it is null.
            case R.id.tv_trigger_order:
                if (mOrderInterface != null) {
                    mOrderInterface.onOrderSelect(this);
                }
                break;
            case R.id.lay_clound_mode_cold: {
                if (!(view.getTag() instanceof Integer)) return;
                int index = (int) view.getTag();
                ViewHolder holder = findViewHolder(index);
                AddSceneCloundConfig config = findConfig(index);
                if (holder == null || config == null) return;
                // Defaults are applied before the single choice. For example, tapping hot on a
                // closed unit first runs openAll (open, mode 2, speed 3, angle 4, 28 ℃), then mode
                // becomes 1 and only the mode icons change.
                if (!hasConfig() || !config.isOpen()) {
                    openAll();
                    mHasConfig = true;
                }
                config.setRunMode(2);
                holder.mImgModeHot.setSelected(false);
                holder.mImgModeCold.setSelected(true);
                holder.mImgModeClound.setSelected(false);
                holder.mImgModeDehudimy.setSelected(false);
                break;
            }
            case R.id.lay_clound_mode_hot: {
                if (!(view.getTag() instanceof Integer)) return;
                int index = (int) view.getTag();
                ViewHolder holder = findViewHolder(index);
                AddSceneCloundConfig config = findConfig(index);
                if (holder == null || config == null) return;
                if (!hasConfig() || !config.isOpen()) {
                    openAll();
                    mHasConfig = true;
                }
                config.setRunMode(1);
                holder.mImgModeCold.setSelected(false);
                holder.mImgModeHot.setSelected(true);
                holder.mImgModeClound.setSelected(false);
                holder.mImgModeDehudimy.setSelected(false);
                break;
            }
            case R.id.lay_clound_mode_clound: {
                if (!(view.getTag() instanceof Integer)) return;
                int index = (int) view.getTag();
                ViewHolder holder = findViewHolder(index);
                AddSceneCloundConfig config = findConfig(index);
                if (holder == null || config == null) return;
                if (!hasConfig() || !config.isOpen()) {
                    openAll();
                    mHasConfig = true;
                }
                config.setRunMode(4);
                holder.mImgModeHot.setSelected(false);
                holder.mImgModeCold.setSelected(false);
                holder.mImgModeClound.setSelected(true);
                holder.mImgModeDehudimy.setSelected(false);
                break;
            }
            case R.id.lay_clound_mode_dehudimy: {
                if (!(view.getTag() instanceof Integer)) return;
                int index = (int) view.getTag();
                ViewHolder holder = findViewHolder(index);
                AddSceneCloundConfig config = findConfig(index);
                if (holder == null || config == null) return;
                if (!hasConfig() || !config.isOpen()) {
                    openAll();
                    mHasConfig = true;
                }
                config.setRunMode(8);
                holder.mImgModeHot.setSelected(false);
                holder.mImgModeCold.setSelected(false);
                holder.mImgModeClound.setSelected(false);
                holder.mImgModeDehudimy.setSelected(true);
                break;
            }
            // Speed choices follow the same pattern as the modes: defaults first if needed, then
            // the code (here 1) and one highlighted icon.
            case R.id.lay_clound_speed_low: {
                if (!(view.getTag() instanceof Integer)) return;
                int index = (int) view.getTag();
                ViewHolder holder = findViewHolder(index);
                AddSceneCloundConfig config = findConfig(index);
                if (holder == null || config == null) return;
                if (!hasConfig() || !config.isOpen()) {
                    openAll();
                    mHasConfig = true;
                }
                config.setSpeed(1);
                holder.mImgSpeedHigh.setSelected(false);
                holder.mImgSpeedMedium.setSelected(false);
                holder.mImgSpeedLow.setSelected(true);
                holder.mImgSpeedAuto.setSelected(false);
                break;
            }
            case R.id.lay_clound_speed_medium: {
                if (!(view.getTag() instanceof Integer)) return;
                int index = (int) view.getTag();
                ViewHolder holder = findViewHolder(index);
                AddSceneCloundConfig config = findConfig(index);
                if (holder == null || config == null) return;
                if (!hasConfig() || !config.isOpen()) {
                    openAll();
                    mHasConfig = true;
                }
                config.setSpeed(2);
                holder.mImgSpeedHigh.setSelected(false);
                holder.mImgSpeedMedium.setSelected(true);
                holder.mImgSpeedLow.setSelected(false);
                holder.mImgSpeedAuto.setSelected(false);
                break;
            }
            case R.id.lay_clound_speed_high: {
                if (!(view.getTag() instanceof Integer)) return;
                int index = (int) view.getTag();
                ViewHolder holder = findViewHolder(index);
                AddSceneCloundConfig config = findConfig(index);
                if (holder == null || config == null) return;
                if (!hasConfig() || !config.isOpen()) {
                    openAll();
                    mHasConfig = true;
                }
                config.setSpeed(3);
                holder.mImgSpeedHigh.setSelected(true);
                holder.mImgSpeedMedium.setSelected(false);
                holder.mImgSpeedLow.setSelected(false);
                holder.mImgSpeedAuto.setSelected(false);
                break;
            }
            case R.id.lay_clound_speed_auto: {
                if (!(view.getTag() instanceof Integer)) return;
                int index = (int) view.getTag();
                ViewHolder holder = findViewHolder(index);
                AddSceneCloundConfig config = findConfig(index);
                if (holder == null || config == null) return;
                if (!hasConfig() || !config.isOpen()) {
                    openAll();
                    mHasConfig = true;
                }
                config.setSpeed(0);
                holder.mImgSpeedAuto.setSelected(true);
                holder.mImgSpeedLow.setSelected(false);
                holder.mImgSpeedMedium.setSelected(false);
                holder.mImgSpeedHigh.setSelected(false);
                break;
            }
            // Angle choices store 1, 2, 4 or 7 for small, medium, big and auto, matching the codes
            // bindChildHolder and getActionInfo read.
            case R.id.lay_clound_anger_small: {
                if (!(view.getTag() instanceof Integer)) return;
                int index = (int) view.getTag();
                ViewHolder holder = findViewHolder(index);
                AddSceneCloundConfig config = findConfig(index);
                if (holder == null || config == null) return;
                if (!hasConfig() || !config.isOpen()) {
                    openAll();
                    mHasConfig = true;
                }
                config.setCloundAnger(1);
                holder.mImgAngerSmall.setSelected(true);
                holder.mImgAngerMedium.setSelected(false);
                holder.mImgAngerBig.setSelected(false);
                holder.mImgAngerAuto.setSelected(false);
                break;
            }
            case R.id.lay_clound_anger_medium: {
                if (!(view.getTag() instanceof Integer)) return;
                int index = (int) view.getTag();
                ViewHolder holder = findViewHolder(index);
                AddSceneCloundConfig config = findConfig(index);
                if (holder == null || config == null) return;
                if (!hasConfig() || !config.isOpen()) {
                    openAll();
                    mHasConfig = true;
                }
                config.setCloundAnger(2);
                holder.mImgAngerMedium.setSelected(true);
                holder.mImgAngerBig.setSelected(false);
                holder.mImgAngerSmall.setSelected(false);
                holder.mImgAngerAuto.setSelected(false);
                break;
            }
            case R.id.lay_clound_anger_big: {
                if (!(view.getTag() instanceof Integer)) return;
                int index = (int) view.getTag();
                ViewHolder holder = findViewHolder(index);
                AddSceneCloundConfig config = findConfig(index);
                if (holder == null || config == null) return;
                if (!hasConfig() || !config.isOpen()) {
                    openAll();
                    mHasConfig = true;
                }
                config.setCloundAnger(4);
                holder.mImgAngerBig.setSelected(true);
                holder.mImgAngerMedium.setSelected(false);
                holder.mImgAngerSmall.setSelected(false);
                holder.mImgAngerAuto.setSelected(false);
                break;
            }
            case R.id.lay_clound_anger_auto: {
                if (!(view.getTag() instanceof Integer)) return;
                int index = (int) view.getTag();
                ViewHolder holder = findViewHolder(index);
                AddSceneCloundConfig config = findConfig(index);
                if (holder == null || config == null) return;
                if (!hasConfig() || !config.isOpen()) {
                    openAll();
                    mHasConfig = true;
                }
                config.setCloundAnger(7);
                holder.mImgAngerAuto.setSelected(true);
                holder.mImgAngerBig.setSelected(false);
                holder.mImgAngerMedium.setSelected(false);
                holder.mImgAngerSmall.setSelected(false);
                break;
            }
            // closeAll runs only when the unit was open. It clears the record, mHasConfig and the
            // order; this branch then sets mHasConfig back to true and checks the parent icon. The
            // entity stays selected with open false, which getActionInfo saves as button id 0.
            case R.id.lay_clound_close: {
                if (!(view.getTag() instanceof Integer)) return;
                int index = (int) view.getTag();
                ViewHolder holder = findViewHolder(index);
                AddSceneCloundConfig config = findConfig(index);
                if (holder == null || config == null) return;
                if (config.isOpen()) {
                    closeAll();
                }
                holder.mImgClose.setSelected(true);
                holder.mImgOpen.setSelected(false);
                mHasConfig = true;
                mParrentViewHolder.mImgChoose.setSelected(true);
                break;
            }
            // Open only acts on an unconfigured or closed record, where openAll applies the full
            // defaults. On an already open one it changes nothing.
            case R.id.lay_clound_open: {
                if (!(view.getTag() instanceof Integer)) return;
                int index = (int) view.getTag();
                ViewHolder holder = findViewHolder(index);
                AddSceneCloundConfig config = findConfig(index);
                if (holder == null || config == null) return;
                if (!hasConfig() || !config.isOpen()) {
                    openAll();
                    mHasConfig = true;
                }
                break;
            }
        }
    }

    @Override
    public void updateOrder(int order) {
        super.updateOrder(order);
        if (getOrder() == Integer.MAX_VALUE) {
            mParrentViewHolder.mTvTriggerOrder.setText(mParrentViewHolder.mTvTriggerOrder.getResources().
                    getString(R.string.order_default));
        } else {
            mParrentViewHolder.mTvTriggerOrder.setText(mParrentViewHolder.mTvTriggerOrder.getResources().
                    getString(R.string.format_order, getOrder()));
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!fromUser) return;
        switch (seekBar.getId()) {
            case R.id.seekbar_clound_temp: {
                if (!(seekBar.getTag() instanceof Integer)) return;
                int index = (int) seekBar.getTag();
                ViewHolder holder = findViewHolder(index);
                AddSceneCloundConfig config = findConfig(index);
                if (holder == null || config == null) return;
                // Dragging on an unset record first applies the openAll defaults, including 28 ℃,
                // and the next line then overwrites the temperature from the drag position.
                if (!hasConfig() || !config.isOpen()) {
                    openAll();
                    mHasConfig = true;
                }
                // Progress maps to 18 + progress: progress 0 gives 18℃, 7 gives 25℃, 10 gives 28℃.
                config.setTemp(18 + progress);
                holder.mTvTemp.setText(config.getTemp() + "℃");
                break;
            }
        }
    }

    @Override
    public void openAll() {
        if (mHolderList != null && mHolderList.size() > 0) {
            for (ViewHolder holder : mHolderList.values()) {
                if (holder != null) {
                    holder.mImgModeHot.setSelected(false);
                    holder.mImgModeCold.setSelected(true);
                    holder.mImgModeClound.setSelected(false);
                    holder.mImgModeDehudimy.setSelected(false);
                    holder.mImgOpen.setSelected(true);
                    holder.mImgClose.setSelected(false);
                    holder.mImgSpeedHigh.setSelected(true);
                    holder.mImgSpeedLow.setSelected(false);
                    holder.mImgSpeedMedium.setSelected(false);
                    holder.mImgSpeedAuto.setSelected(false);
                    holder.mImgAngerBig.setSelected(true);
                    holder.mImgAngerMedium.setSelected(false);
                    holder.mImgAngerSmall.setSelected(false);
                    holder.mImgAngerAuto.setSelected(false);
                    holder.mSeekBarTemp.setProgress(holder.mSeekBarTemp.getMax());
                    holder.mTvTemp.setText("28℃");
                }
            }
        }
        if (mChildConfigList != null && mChildConfigList.size() > 0) {
            for (AddSceneCloundConfig config : mChildConfigList) {
                config.setCloundAnger(4);
                config.setRunMode(2);
                config.setSpeed(3);
                config.setTemp(28);
                config.setOpen(true);
            }
        }
        mHasConfig = true;
        mParrentViewHolder.mImgChoose.setSelected(true);
        // The order value itself is left as it was; only its label is refreshed.
        if (getOrder() == Integer.MAX_VALUE) {
            mParrentViewHolder.mTvTriggerOrder.setText(mParrentViewHolder.mTvTriggerOrder.getResources().
                    getString(R.string.order_default));
        } else {
            mParrentViewHolder.mTvTriggerOrder.setText(mParrentViewHolder.mTvTriggerOrder.getResources().
                    getString(R.string.format_order, getOrder()));
        }
    }

    @Override
    public void closeAll() {
        if (mHolderList != null && mHolderList.size() > 0) {
            for (ViewHolder holder : mHolderList.values()) {
                if (holder != null) {
                    holder.mImgModeHot.setSelected(false);
                    holder.mImgModeCold.setSelected(false);
                    holder.mImgModeClound.setSelected(false);
                    holder.mImgModeDehudimy.setSelected(false);
                    holder.mImgOpen.setSelected(false);
                    holder.mImgClose.setSelected(false);
                    holder.mImgSpeedHigh.setSelected(false);
                    holder.mImgSpeedLow.setSelected(false);
                    holder.mImgSpeedMedium.setSelected(false);
                    holder.mImgSpeedAuto.setSelected(false);
                    holder.mImgAngerBig.setSelected(false);
                    holder.mImgAngerMedium.setSelected(false);
                    holder.mImgAngerSmall.setSelected(false);
                    holder.mImgAngerAuto.setSelected(false);
                    holder.mSeekBarTemp.setProgress(0);
                    holder.mTvTemp.setText("18℃");
                }
            }
        }
        if (mChildConfigList != null && mChildConfigList.size() > 0) {
            for (AddSceneCloundConfig config : mChildConfigList) {
                config.setOpen(false);
                config.setCloundAnger(Integer.MIN_VALUE);
                config.setRunMode(Integer.MIN_VALUE);
                config.setSpeed(Integer.MIN_VALUE);
                config.setTemp(18);
            }
        }
        mHasConfig = false;
        mParrentViewHolder.mImgChoose.setSelected(false);
        setOrder(Integer.MAX_VALUE);
        mParrentViewHolder.mTvTriggerOrder.setText(mParrentViewHolder.mTvTriggerOrder.getResources().
                getString(R.string.order_default));
    }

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
        // Index 0 always exists because the constructor adds exactly one config.
        AddSceneCloundConfig config = mChildConfigList.get(0);
        // A config created here gets type 65, the host's node id and device type 0. A config
        // passed to the constructor keeps its own type fields.
        if (mConfig == null) {
            mConfig = new QueryHostConfigDataBean();
            mConfig.setType(65);
            mConfig.setNodeId(mHostBean.getNodeId());
            mConfig.setDeviceType(0);
        }
        // Open becomes button id 1 and closed becomes 0, the reverse of the mapping in the
        // constructor.
        mConfig.setButtonId(config.isOpen() ? 1 : 0);
        mConfig.setFanSpeed(config.getSpeed());
        mConfig.setWindDirection(config.getCloundAnger());
        mConfig.setTemperature(config.getTemp());
        mConfig.setMode(config.getRunMode());
        // Codes without a case add nothing. After closeAll the result is "关闭,温度:18"; after openAll
        // it is "打开,制冷,高速,大角度,温度:28".
        String desc = "";
        if (!TextUtils.isEmpty(desc)) {
            desc += ",";
        }
        if (config.isOpen()) {
            desc += "打开";
        } else {
            desc += "关闭";
        }
        switch (config.getRunMode()) {
            case 2:
                desc += ",制冷";
                break;
            case 1:
                desc += ",制热";
                break;
            case 4:
                desc += ",送风";
                break;
            case 8:
                desc += ",除湿";
                break;
        }
        switch (config.getSpeed()) {
            case 0:
                desc += ",自动";
                break;
            case 1:
                desc += ",低速";
                break;
            case 2:
                desc += ",中速";
                break;
            case 3:
                desc += ",高速";
                break;
        }
        // Code 0 has no button in this class. It comes from a stored config or from the
        // constructor default used when there is no config, until a bind of an unconfigured record
        // or closeAll replaces it.
        switch (config.getCloundAnger()) {
            case 7:
                desc += ",摆动";
                break;
            case 4:
                desc += ",大角度";
                break;
            case 2:
                desc += ",中角度";
                break;
            case 1:
                desc += ",小角度";
                break;
            case 0:
                desc += ",无导风板";
                break;
        }
        desc += ",温度:" + config.getTemp();
        mActionInfo.setDesc(desc);
        mActionInfo.setConfig(mConfig);
        return mActionInfo;
    }

    /**
     * Left empty; only onProgressChanged reacts to the seek bar.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.lay_clound_open)
        public LinearLayout mLayOpen;
        @BindView(R.id.img_open)
        public ImageView mImgOpen;
        @BindView(R.id.lay_clound_close)
        public LinearLayout mLayClose;
        @BindView(R.id.img_close)
        public ImageView mImgClose;
        @BindView(R.id.lay_clound_mode_cold)
        public LinearLayout mLayModeCold;
        @BindView(R.id.img_mode_cold)
        public ImageView mImgModeCold;
        @BindView(R.id.lay_clound_mode_hot)
        public LinearLayout mLayModeHot;
        @BindView(R.id.img_mode_hot)
        public ImageView mImgModeHot;
        @BindView(R.id.lay_clound_mode_clound)
        public LinearLayout mLayModeClound;
        @BindView(R.id.img_mode_clound)
        public ImageView mImgModeClound;
        @BindView(R.id.lay_clound_mode_dehudimy)
        public LinearLayout mLayModeDehudimy;
        @BindView(R.id.img_mode_dehudimy)
        public ImageView mImgModeDehudimy;
        @BindView(R.id.lay_clound_speed_high)
        public LinearLayout mLaySpeedHigh;
        @BindView(R.id.img_clound_speed_high)
        public ImageView mImgSpeedHigh;
        @BindView(R.id.lay_clound_speed_medium)
        public LinearLayout mLaySpeedMedium;
        @BindView(R.id.img_clound_speed_medium)
        public ImageView mImgSpeedMedium;
        @BindView(R.id.lay_clound_speed_low)
        public LinearLayout mLaySpeedLow;
        @BindView(R.id.img_clound_speed_low)
        public ImageView mImgSpeedLow;
        @BindView(R.id.lay_clound_speed_auto)
        public LinearLayout mLaySpeedAuto;
        @BindView(R.id.img_clound_speed_auto)
        public ImageView mImgSpeedAuto;
        @BindView(R.id.lay_clound_anger_big)
        public LinearLayout mLayAngerBig;
        @BindView(R.id.img_clound_anger_big)
        public ImageView mImgAngerBig;
        @BindView(R.id.lay_clound_anger_medium)
        public LinearLayout mLayAngerMedium;
        @BindView(R.id.img_clound_anger_medium)
        public ImageView mImgAngerMedium;
        @BindView(R.id.lay_clound_anger_small)
        public LinearLayout mLayAngerSmall;
        @BindView(R.id.img_clound_anger_small)
        public ImageView mImgAngerSmall;
        @BindView(R.id.lay_clound_anger_auto)
        public LinearLayout mLayAngerAuto;
        @BindView(R.id.img_clound_anger_auto)
        public ImageView mImgAngerAuto;
        @BindView(R.id.seekbar_clound_temp)
        public AppCompatSeekBar mSeekBarTemp;
        @BindView(R.id.tv_temp)
        public TextView mTvTemp;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Each child panel is given at least the display's full pixel width.
            itemView.setMinimumWidth(itemView.getResources().getDisplayMetrics().widthPixels);
        }
    }

    /**
     * Holds the device name, selection toggle, order label and the nested RecyclerView that shows
     * the child panels through the entity's adapter.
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
