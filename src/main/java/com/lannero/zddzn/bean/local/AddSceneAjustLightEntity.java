/*
 * Drives one dimmer-panel entry in a scene-action editor: a parent row with device name, a
 * selection check and a trigger-order label, and a nested list holding a single brightness child
 * with open and close buttons and a seek bar. The constructor seeds mChildConfigList from an
 * EditActionBean; the bind methods copy that config into views; click and seek-bar callbacks write
 * user changes back into both the config and the views; getActionInfo folds the first config back
 * into an EditActionBean. The selected state lives in mHasConfig, read through hasConfig(), and
 * openAll and closeAll switch every cached child holder and config together. bindParrentHolder
 * must run before openAll, closeAll, updateOrder or a seek-bar drag, because those dereference
 * mParrentViewHolder.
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
import com.lannero.zddzn.enums.CanDeviceTypeEnum;

import java.util.ArrayList;

public class AddSceneAjustLightEntity extends AddSceneBaseEntity<AddSceneAjustLightEntity.ViewHolder, AddSceneAjustLightConfig, AddSceneAjustLightEntity.ParrentViewHolder>
        implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Key given to the only child config this entity creates.
     */
    protected static final int KEY = 0;

    /**
     * When hasConfig() is true, the action list of actionBean must have at least one item, and its
     * first item, unless null, seeds the single child config. Otherwise the child starts closed at
     * progress 0.
     */
    public AddSceneAjustLightEntity(HostBean hostBean, EditActionBean actionBean, SelectOrderInterface orderInterface) {
        super(4, actionBean, orderInterface);
        this.mHostBean = hostBean;
        // mHostBean must be non-null here; its names are read at once and later copied into
        // getActionInfo.
        mDeviceName = mHostBean.getHostName();
        mRoomName = mHostBean.getRoomName();

        // An empty host name falls back to the panel type's name, so the parent row never shows a
        // blank device name.
        if (TextUtils.isEmpty(mDeviceName)) {
            mDeviceName = CanDeviceTypeEnum.AJUST_LIGHT_PANNEL.getName();
        }
        if (hasConfig() && actionBean.getActionList().get(0) != null) {
            EditActionItemBean itemBean = actionBean.getActionList().get(0);
            mChildConfigList.add(new AddSceneAjustLightConfig(KEY, "调光", itemBean.isChoose(), itemBean.getProgress()));
        } else {
            mChildConfigList.add(new AddSceneAjustLightConfig(KEY, "调光", false, 0));
        }
    }

    @Override
    public ViewHolder getChildViewHolder(int position) {
        return findViewHolder(position);
    }

    @Override
    public void bindChildHolder(ViewHolder holder, int position) {
        if (null == holder) {
            return;
        }
        // Holders are cached by position so openAll, closeAll and the callbacks can later reach
        // rows they did not bind.
        mHolderList.put(position, holder);
        final AddSceneAjustLightConfig config = findConfig(position);
        if (null == config) {
            return;
        }
        holder.mTvLightName.setText(config.getDisplayName());

        // For an unselected entry both the views and the config are reset to closed at 0, so
        // values left over from an earlier selection are wiped on every rebind.
        if (hasConfig()) {
            holder.mTvLightClose.setSelected(!config.isOpen());
            holder.mTvLightOpen.setSelected(config.isOpen());
            holder.mSeekBar.setProgress(config.getProgress());
            holder.mTvProgress.setText(String.valueOf(config.getProgress()));
        } else {
            holder.mTvLightClose.setSelected(false);
            holder.mTvLightOpen.setSelected(false);
            holder.mSeekBar.setProgress(0);
            holder.mTvProgress.setText("0");

            config.setProgress(0);
            config.setOpen(false);
        }

        // The entity is the shared listener for every row and dispatches on view id in onClick and
        // onProgressChanged.
        holder.mTvLightClose.setOnClickListener(this);
        holder.mTvLightOpen.setOnClickListener(this);
        holder.mSeekBar.setOnSeekBarChangeListener(this);

        // The position tag is how the shared callbacks find which child fired; a view whose tag is
        // not an Integer is ignored by them.
        holder.mTvLightOpen.setTag(position);
        holder.mTvLightClose.setTag(position);
        holder.mSeekBar.setTag(position);
    }

    @Override
    public ParrentViewHolder getParrentViewHolder() {
        return mParrentViewHolder;
    }

    @Override
    public ViewHolder createChildViewHolder() {
        // Inflating with a null parent means the layout root's XML layout params are not applied;
        // an activity must be on top, since its inflater is used.
        return new ViewHolder(
                BaseApp.getApp().getTopActivity().getLayoutInflater().inflate(R.layout.addscene_can_child_ajustlight_layout, null));
    }

    @Override
    public ParrentViewHolder createParrentViewHolder() {
        return new ParrentViewHolder(BaseApp.getApp().getTopActivity().getLayoutInflater().inflate(R.layout.addscene_can_child_ajustlight_parent_layout, null));
    }

    @Override
    public void bindParrentHolder(ParrentViewHolder holder) {
        if (null == holder) {
            return;
        }
        // Kept so openAll, closeAll, updateOrder and onProgressChanged can update the parent row
        // later.
        this.mParrentViewHolder = holder;
        if (hasConfig()) {
            // Integer.MAX_VALUE is shown as the default order text; any other value is formatted
            // into format_order, e.g. order 2 passes 2 to that format.
            if (getOrder() == Integer.MAX_VALUE) {
                holder.mTvTriggerOrder.setText(R.string.order_default);
            } else {
                holder.mTvTriggerOrder.setText(holder.mImgChoose.getResources().getString(R.string.format_order, getOrder()));
            }
        } else {
            // An unselected entry is forced back to the MAX_VALUE order as well as shown with the
            // default text.
            holder.mTvTriggerOrder.setText(R.string.order_default);
            setOrder(Integer.MAX_VALUE);
        }
        // With a room name the label is format_room_device_name filled with room then device;
        // otherwise only the device name is shown.
        if (TextUtils.isEmpty(mRoomName)) {
            holder.mTvDeviceName.setText(mDeviceName);
        } else {
            holder.mTvDeviceName.setText(holder.mTvDeviceName.getResources().getString(R.string.format_room_device_name, mRoomName, mDeviceName));
        }
        holder.mImgChoose.setSelected(hasConfig());
        holder.mLayChoose.setOnClickListener(this);
        holder.mTvTriggerOrder.setOnClickListener(this);
        // The adapter is made once, on the list this entity also edits, so later binds only need
        // notifyDataSetChanged to show config changes.
        if (null == mChildAdapter) {
            mChildAdapter = new AddActionSubItemAdapter<>(mChildConfigList, this);
            holder.mRecyclerView.setAdapter(mChildAdapter);
        } else {
            mChildAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void openAll() {
        // Each cached row is shown open with its bar at the bar's own maximum, and each config is
        // set open at its maxProgress (100 by default).
        if (null != mHolderList && mHolderList.size() > 0) {
            for (ViewHolder holder : mHolderList.values()) {
                if (null == holder) {
                    continue;
                }
                holder.mTvProgress.setText(String.valueOf(holder.mSeekBar.getMax()));
                holder.mTvLightOpen.setSelected(true);
                holder.mTvLightClose.setSelected(false);
                holder.mSeekBar.setProgress(holder.mSeekBar.getMax());
            }
        }

        if (null != mChildConfigList && mChildConfigList.size() > 0) {
            for (AddSceneAjustLightConfig config : mChildConfigList) {
                if (null == config) {
                    continue;
                }
                config.setOpen(true);
                config.setProgress(config.getMaxProgress());
            }
        }

        // Only the check mark and order label change here; mHasConfig is left for the caller to
        // set, and the current order is kept.
        mParrentViewHolder.mImgChoose.setSelected(true);
        if (getOrder() == Integer.MAX_VALUE) {
            mParrentViewHolder.mTvTriggerOrder.setText(mParrentViewHolder.mTvTriggerOrder.getResources().getString(R.string.order_default));
        } else {
            mParrentViewHolder.mTvTriggerOrder.setText(mParrentViewHolder.mTvTriggerOrder.getResources().getString(R.string.format_order, getOrder()));
        }
    }

    @Override
    public void closeAll() {
        // Closing clears both the open and the close button, unlike a tap on close, which selects
        // the close button.
        if (null != mHolderList && mHolderList.size() > 0) {
            for (ViewHolder holder : mHolderList.values()) {
                if (null == holder) {
                    continue;
                }
                holder.mTvProgress.setText("0");
                holder.mTvLightOpen.setSelected(false);
                holder.mTvLightClose.setSelected(false);
                holder.mSeekBar.setProgress(0);
            }
        }

        if (null != mChildConfigList && mChildConfigList.size() > 0) {
            for (AddSceneAjustLightConfig config : mChildConfigList) {
                if (null == config) {
                    continue;
                }
                config.setOpen(false);
                config.setProgress(0);
            }
        }

        mParrentViewHolder.mImgChoose.setSelected(false);
        // Deselecting also drops the trigger order back to the MAX_VALUE default.
        setOrder(Integer.MAX_VALUE);
        mParrentViewHolder.mTvTriggerOrder.setText(mParrentViewHolder.mTvTriggerOrder.getResources().getString(R.string.order_default));
    }

    @Override
    public EditActionBean getActionInfo() {
        // The same EditActionBean is reused across calls; one is created and marked new only on
        // the first call when none was supplied.
        if (null == mActionInfo) {
            mActionInfo = new EditActionBean();
            mActionInfo.setNew(true);
        }
        mActionInfo.setHostId(this.mHostBean.getHostId());
        mActionInfo.setHostType(this.mHostBean.getHostType());
        mActionInfo.setHostName(this.mHostBean.getHostName());
        // The device id is filled with the host id, the same value as setHostId above.
        mActionInfo.setDeviceId(this.mHostBean.getHostId());
        mActionInfo.setRoomId(this.mHostBean.getRoomId());
        mActionInfo.setRoomName(this.mHostBean.getRoomName());
        mActionInfo.setHasConfig(hasConfig());
        mActionInfo.setZigBeeDevice(false);
        mActionInfo.setOrder(getOrder());

        ArrayList<EditActionItemBean> actionInfos = mActionInfo.getActionList();
        String desc;
        EditActionItemBean editActionItemBean;

        // Only the first config is read; the constructor always adds exactly one, so the list is
        // never empty here.
        AddSceneAjustLightConfig baseConfig = mChildConfigList.get(0);
        // An existing list of exactly one item is updated in place; any other list, e.g. three
        // items or none, is replaced by a single new item.
        if (null != actionInfos && actionInfos.size() == 1) {
            editActionItemBean = actionInfos.get(0);
        } else {
            if (null == actionInfos) {
                actionInfos = new ArrayList<>();
            } else {
                actionInfos.clear();
            }
            editActionItemBean = new EditActionItemBean();
            actionInfos.add(editActionItemBean);
            mActionInfo.setActionList(actionInfos);
        }

        editActionItemBean.setChoose(baseConfig.isOpen());
        editActionItemBean.setProgress(baseConfig.getProgress());

        // For example a closed config at progress 0 gives "关闭,亮度:0".
        desc = (baseConfig.isOpen() ? "打开" : "关闭") + ",亮度:" + baseConfig.getProgress();

        mActionInfo.setDesc(desc);
        return mActionInfo;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lay_choose:
                // openAll or closeAll runs before the flag flips, so each sees the old state;
                // neither reads mHasConfig, so only the flip decides the new one.
                if (mHasConfig) {
                    closeAll();
                } else {
                    openAll();
                }
                mHasConfig = !mHasConfig;
                break;
            case R.id.tv_trigger_order:
                if (mOrderInterface != null) {
                    mOrderInterface.onOrderSelect(this);
                }
                break;
            // Tapping open or close on an unselected entry first selects it through openAll, which
            // opens the config at maxProgress; the tapped state is then applied over that, so a
            // close tap leaves the config closed but at full progress.
            case R.id.tv_light_open:
                if (v.getTag() instanceof Integer) {
                    int position = (int) v.getTag();
                    ViewHolder holder = findViewHolder(position);
                    final AddSceneAjustLightConfig config = findConfig(position);
                    if (holder != null && config != null) {
                        if (!hasConfig()) {
                            // The flag is set before openAll so the entry counts as selected from
                            // here on.
                            mHasConfig = true;
                            openAll();
                        }
                        config.setOpen(true);
                        holder.mTvLightOpen.setSelected(true);
                        holder.mTvLightClose.setSelected(false);
                    }
                }
                break;
            case R.id.tv_light_close:
                if (v.getTag() instanceof Integer) {
                    int position = (int) v.getTag();
                    ViewHolder holder = findViewHolder(position);
                    final AddSceneAjustLightConfig config = findConfig(position);
                    if (holder != null && config != null) {
                        if (!hasConfig()) {
                            mHasConfig = true;
                            openAll();
                        }
                        config.setOpen(false);
                        holder.mTvLightOpen.setSelected(false);
                        holder.mTvLightClose.setSelected(true);
                    }
                }
                break;
        }

    }

    @Override
    public void updateOrder(int order) {
        // The base class stores the order; this override only refreshes the parent label to match
        // it.
        super.updateOrder(order);
        if (getOrder() == Integer.MAX_VALUE) {
            mParrentViewHolder.mTvTriggerOrder.setText(mParrentViewHolder.mTvTriggerOrder.getResources().getString(R.string.order_default));
        } else {
            mParrentViewHolder.mTvTriggerOrder.setText(mParrentViewHolder.mTvTriggerOrder.getResources().getString(R.string.format_order, getOrder()));
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The fromUser check keeps programmatic setProgress calls, made from bindChildHolder,
        // openAll, closeAll and this method, from re-entering this handler.
        if (fromUser && seekBar.getId() == R.id.seekbar_ajust_light && seekBar.getTag() instanceof Integer) {
            int position = (int) seekBar.getTag();
            ViewHolder holder = findViewHolder(position);
            final AddSceneAjustLightConfig config = findConfig(position);
            if (holder != null && config != null) {
                // Dragging on an unconfigured entry first selects it through openAll, which moves
                // the bar to its maximum; the chosen progress is then put back.
                if (!hasConfig()) {
                    mHasConfig = true;
                    openAll();
                }
                config.setOpen(true);
                config.setProgress(progress);
                holder.mSeekBar.setProgress(progress);
                holder.mTvLightOpen.setSelected(true);
                holder.mTvLightClose.setSelected(false);
                holder.mTvProgress.setText(String.valueOf(progress));
                // Any drag also marks the parent row as chosen, matching the mHasConfig set above.
                mParrentViewHolder.mImgChoose.setSelected(true);
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Non-static inner class, so each holder is tied to the entity that created it through
     * createChildViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_light_name)
        public TextView mTvLightName;
        @BindView(R.id.tv_light_open)
        public TextView mTvLightOpen;
        @BindView(R.id.tv_light_close)
        public TextView mTvLightClose;
        @BindView(R.id.seekbar_ajust_light)
        public AppCompatSeekBar mSeekBar;
        @BindView(R.id.tv_progress)
        public TextView mTvProgress;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields through the generated ViewHolder binding; they are
            // non-null only after this call.
            ButterKnife.bind(this, itemView);
            // Gives each child row at least the screen's width in pixels.
            itemView.setMinimumWidth(itemView.getResources().getDisplayMetrics().widthPixels);
        }
    }

    /**
     * Non-static inner holder for the parent row; the nested RecyclerView gets its adapter in
     * bindParrentHolder, not here.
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
