/*
 * Lets the user configure one underfloor-heating host as a scene action. The parent row holds the
 * name, a select box and the trigger order. The single child row holds on/off, cold protection
 * on/off and a temperature slider. The child's state lives in one AddSceneUnderFloorConfig in
 * mChildConfigList, and mHolderList and mParrentViewHolder keep the bound views, so click and
 * slider handlers, openAll and closeAll can update model and UI together. getActionInfo turns that
 * config into an EditActionBean carrying a QueryHostConfigDataBean. bindParrentHolder must run
 * before any click, openAll, closeAll or updateOrder, since they all dereference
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

public class AddSceneUnderFloorEntity extends AddSceneBaseEntity<AddSceneUnderFloorEntity.ViewHolder, AddSceneUnderFloorConfig, AddSceneUnderFloorEntity.ParrentViewHolder> implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Outer and inner addresses of the host. They are shown in the parent title and copied into
     * the action and its config.
     */
    private int mInnerAddress;
    private int mOutAddress;

    /**
     * Saved config this action was loaded from, or null for a new action. getActionInfo creates it
     * when missing and then overwrites its mode, button and temperature.
     */
    private QueryHostConfigDataBean mConfig;

    public final static int KEY = 1;//地暖目前只有一个按键，所以后续其地址码将固定为它

    /**
     * Adds one child config keyed by KEY. When a saved config is given, buttonId 1 means open and
     * mode 1 means cold protection on, and the entity starts selected. Without one, everything
     * starts off at 0℃.
     */
    public AddSceneUnderFloorEntity(HostBean hostBean, QueryHostConfigDataBean configDataBean, int innerAddress, int outerAddress, SelectOrderInterface orderInterface) {
        super(4, null, orderInterface);
        mHostBean = hostBean;
        mInnerAddress = innerAddress;
        mOutAddress = outerAddress;
        mConfig = configDataBean;
        mDeviceName = mHostBean.getHostName();
        mRoomName = mHostBean.getRoomName();
        // Falls back to a fixed label when the host has no name, so the parent title is not
        // formatted with an empty device name.
        if(TextUtils.isEmpty(mDeviceName)){
            mDeviceName = "地暖";
        }
        if(mConfig!=null){
            mHasConfig = true;
            mChildConfigList.add(new AddSceneUnderFloorConfig(KEY,mConfig.getButtonId() == 1,mConfig.getTemperature(),mConfig.getMode() == 1));
        }else {
            mChildConfigList.add(new AddSceneUnderFloorConfig(KEY,false,0,false));
        }
    }

    @Override
    public ViewHolder getChildViewHolder(int pos) {
        return findViewHolder(pos);
    }

    @Override
    public ParrentViewHolder getParrentViewHolder() {
        return mParrentViewHolder;
    }

    @Override
    public ViewHolder createChildViewHolder() {
        // Inflates with no parent view through the top activity's inflater. ViewHolder then
        // stretches the row to the screen width.
        return new ViewHolder(BaseApp.getApp().getTopActivity().getLayoutInflater().inflate(R.layout.addscene_under_floor_layout, null));
    }

    @Override
    public ParrentViewHolder createParrentViewHolder() {
        return new ParrentViewHolder(BaseApp.getApp().getTopActivity().getLayoutInflater().inflate(R.layout.addscene_under_floor_parent_layout, null));
    }

    @Override
    public void bindChildHolder(ViewHolder holder, int pos) {
        if (holder == null) {
            return;
        }
        // Keeps the holder by position so openAll and closeAll can reach every bound child row,
        // and so handlers can find it again from the view tag.
        mHolderList.put(pos, holder);
        AddSceneUnderFloorConfig config = findConfig(pos);
        if (config != null) {
            // The slider runs 0..85 and is drawn at the temperature minus 5, so a saved 25℃ shows
            // at progress 20.
            holder.mSeekBarTemp.setMax(85);
            //如果有初始数据则修改UI
            if (hasConfig()) {
                holder.mImgOpen.setSelected(config.isOpen());
                holder.mImgClose.setSelected(!config.isOpen());
                holder.mImgColdProtectOpen.setSelected(config.isColdProtect());
                holder.mImgColdProtectClose.setSelected(!config.isColdProtect());
                holder.mSeekBarTemp.setProgress(config.getTemp() -5);
                holder.mTvTemp.setText(config.getTemp() + "℃");
            } else {
                holder.mImgOpen.setSelected(false);
                holder.mImgClose.setSelected(false);
                holder.mImgColdProtectOpen.setSelected(false);
                holder.mImgColdProtectClose.setSelected(false);
                holder.mSeekBarTemp.setProgress(0);
                holder.mTvTemp.setText("0℃");
                config.setColdProtect(false);
                config.setTemp(0);
                config.setOpen(false);
            }
            // One listener serves every control. onClick tells them apart by view id and finds the
            // row through the tag set below.
            holder.mLayOpen.setOnClickListener(this);
            holder.mLayClose.setOnClickListener(this);
            holder.mLayColdProtectOpen.setOnClickListener(this);
            holder.mLayColdProtectClose.setOnClickListener(this);
            holder.mSeekBarTemp.setOnSeekBarChangeListener(this);
            //将position赋值到tag中 方便后续获取当前点击的seekbar
            holder.mLayOpen.setTag(pos);
            holder.mLayClose.setTag(pos);
            holder.mLayColdProtectOpen.setTag(pos);
            holder.mLayColdProtectClose.setTag(pos);
            holder.mSeekBarTemp.setTag(pos);
        }

    }

    @Override
    public void bindParrentHolder(ParrentViewHolder holder) {
        if (holder == null) {
            return;
        }
        mParrentViewHolder = holder;
        // The title formats the device name with the outer and inner address, and adds the room
        // name when the host has one.
        if(TextUtils.isEmpty(mRoomName)){
            mParrentViewHolder.mTvDeviceName.setText(mParrentViewHolder.mTvDeviceName.getResources().getString(R.string.format_canbee485_device_roomunset_name,mDeviceName,mOutAddress,mInnerAddress));
        }else {
            mParrentViewHolder.mTvDeviceName.setText(mParrentViewHolder.mTvDeviceName.getResources().getString(R.string.format_canbee485_device_room_name,mRoomName,mDeviceName,mOutAddress,mInnerAddress));
        }

        mParrentViewHolder.mImgChoose.setSelected(hasConfig());
        if (hasConfig()) {
            // Integer.MAX_VALUE stands for no chosen trigger order and shows the default text. A
            // real order such as 2 is formatted through format_order.
            if (getOrder() == Integer.MAX_VALUE) {
                mParrentViewHolder.mTvTriggerOrder.setText(R.string.order_default);
            } else {
                mParrentViewHolder.mTvTriggerOrder.setText(mParrentViewHolder.mTvTriggerOrder.getResources().getString(R.string.format_order, getOrder()));
            }
        } else {
            mParrentViewHolder.mTvTriggerOrder.setText(R.string.order_default);
            // An unselected entity keeps no order, so the order is reset to the no-order value.
            setOrder(Integer.MAX_VALUE);
        }
        mParrentViewHolder.mLayChoose.setOnClickListener(this);
        mParrentViewHolder.mTvTriggerOrder.setOnClickListener(this);
        // The child adapter is created once over mChildConfigList. Later rebinds only ask it to
        // redraw the same list.
        if (mChildAdapter == null) {
            mChildAdapter = new AddActionSubItemAdapter(mChildConfigList, this);
            mParrentViewHolder.mRecyclerView.setAdapter(mChildAdapter);
        } else {
            mChildAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the select box toggles the whole action. A configured entity is cleared by
            // closeAll, and an unconfigured one gets openAll's defaults.
            case R.id.lay_choose:
                if (hasConfig()) {
                    closeAll();
                } else {
                    openAll();
                }
                break;
            case R.id.tv_trigger_order:
                // Order selection is handed to the supplied interface with this entity. Nothing
                // happens when no interface was given.
                if (mOrderInterface != null) {
                    mOrderInterface.onOrderSelect(this);
                }
                break;
            case R.id.lay_underfloor_open:
                if (v.getTag() instanceof Integer) {
                    int pos = (int) v.getTag();
                    AddSceneUnderFloorEntity.ViewHolder holder = findViewHolder(pos);
                    AddSceneUnderFloorConfig config = findConfig(pos);
                    if (holder != null && config != null) {
                        // Acts only when the action is unselected or currently off. Pressing open
                        // on an open device leaves its temperature and cold protection as they
                        // are.
                        if(!hasConfig() || !config.isOpen()){
                            openAll();
                            mHasConfig = true;
                        }
                    }
                }
                break;
            case R.id.lay_underfloor_close:
                if (v.getTag() instanceof Integer) {
                    int pos = (int) v.getTag();
                    AddSceneUnderFloorEntity.ViewHolder holder = findViewHolder(pos);
                    AddSceneUnderFloorConfig config = findConfig(pos);
                    if (holder != null && config != null) {
                        // closeAll runs only when the device was open, and it resets temperature
                        // to 5℃ and clears the selection. The lines after it select the action
                        // again with the closed choice shown, so a closed device still counts as a
                        // configured action.
                        if(config.isOpen()){
                            closeAll();
                        }
                        mHasConfig = true;
                        mParrentViewHolder.mImgChoose.setSelected(true);
                        holder.mImgOpen.setSelected(false);
                        holder.mImgClose.setSelected(true);
                    }
                }
                break;
            case R.id.lay_underfloor_cold_protect_open:
                if (v.getTag() instanceof Integer) {
                    int pos = (int) v.getTag();
                    AddSceneUnderFloorEntity.ViewHolder holder = findViewHolder(pos);
                    AddSceneUnderFloorConfig config = findConfig(pos);
                    if (holder != null && config != null) {
                        //尚未选中或设备未开启时，先整体开启设备
                        if(!hasConfig() || !config.isOpen()){
                            openAll();
                            mHasConfig = true;
                        }
                        // Set after openAll because openAll always turns cold protection on.
                        config.setColdProtect(true);
                        holder.mImgColdProtectOpen.setSelected(true);
                        holder.mImgColdProtectClose.setSelected(false);
                    }
                }
                break;
            case R.id.lay_underfloor_cold_protect_close:
                if (v.getTag() instanceof Integer) {
                    int pos = (int) v.getTag();
                    AddSceneUnderFloorEntity.ViewHolder holder = findViewHolder(pos);
                    AddSceneUnderFloorConfig config = findConfig(pos);
                    if (holder != null && config != null) {
                        // As with cold-protect open, the device is switched on first, which turns
                        // cold protection on. The next lines then turn it off again.
                        if(!hasConfig() || !config.isOpen()){
                            openAll();
                            mHasConfig = true;
                        }
                        config.setColdProtect(false);
                        holder.mImgColdProtectOpen.setSelected(false);
                        holder.mImgColdProtectClose.setSelected(true);
                    }
                }
                break;
        }
    }

    @Override
    public void updateOrder(int order) {
        super.updateOrder(order);
        // Refreshes the label after the base class stores the new order, with Integer.MAX_VALUE
        // again meaning no order.
        if (getOrder() == Integer.MAX_VALUE) {
            mParrentViewHolder.mTvTriggerOrder.setText(mParrentViewHolder.mTvTriggerOrder.getResources().getString(R.string.order_default));
        } else {
            mParrentViewHolder.mTvTriggerOrder.setText(mParrentViewHolder.mTvTriggerOrder.getResources().getString(R.string.format_order, getOrder()));
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser skips the setProgress calls made by bindChildHolder, openAll and closeAll, so
        // only a drag changes the stored temperature.
        if (fromUser && seekBar.getId() == R.id.seekbar_underfloor_temp && seekBar.getTag() instanceof Integer) {
            int pos = (int) seekBar.getTag();
            AddSceneUnderFloorEntity.ViewHolder holder = findViewHolder(pos);
            AddSceneUnderFloorConfig config = findConfig(pos);
            if (holder != null && config != null) {
                // Dragging on an unselected or closed device first opens it with openAll, which
                // moves the slider to max and shows 90℃. The stored temperature then comes from
                // the progress this callback received, for example progress 20 stores 25℃.
                if(!hasConfig() || !config.isOpen()){
                    openAll();
                }
                // Progress 0 gives 5℃ and progress 85 gives 90℃.
                config.setTemp(progress + 5);
                holder.mTvTemp.setText(config.getTemp() + "℃");
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void openAll() {
        if(mChildConfigList!=null && mChildConfigList.size()>0){
            for(AddSceneUnderFloorConfig config:mChildConfigList){
                if(config!=null){
                    config.setOpen(true);
                    config.setTemp(90);
                    config.setColdProtect(true);
                }
            }
        }
        if(mHolderList!=null && mHolderList.size()>0){
            for(ViewHolder holder:mHolderList.values()){
                if(holder!=null){
                    holder.mImgColdProtectOpen.setSelected(true);
                    holder.mImgColdProtectClose.setSelected(false);
                    holder.mImgOpen.setSelected(true);
                    holder.mImgClose.setSelected(false);
                    holder.mSeekBarTemp.setProgress(holder.mSeekBarTemp.getMax());
                    holder.mTvTemp.setText("90℃");
                }
            }
        }
        mParrentViewHolder.mImgChoose.setSelected(true);
        mHasConfig = true;
        if (getOrder() == Integer.MAX_VALUE) {
            mParrentViewHolder.mTvTriggerOrder.setText(mParrentViewHolder.mTvTriggerOrder.getResources().getString(R.string.order_default));
        } else {
            mParrentViewHolder.mTvTriggerOrder.setText(mParrentViewHolder.mTvTriggerOrder.getResources().getString(R.string.format_order, getOrder()));
        }
    }

    @Override
    public void closeAll() {
        if(mChildConfigList!=null && mChildConfigList.size()>0){
            for(AddSceneUnderFloorConfig config:mChildConfigList){
                if(config!=null){
                    config.setOpen(false);
                    config.setTemp(5);
                    config.setColdProtect(false);
                }
            }
        }
        if(mHolderList!=null && mHolderList.size()>0){
            for(ViewHolder holder:mHolderList.values()){
                if(holder!=null){
                    holder.mImgColdProtectOpen.setSelected(false);
                    holder.mImgColdProtectClose.setSelected(false);
                    holder.mImgOpen.setSelected(false);
                    holder.mImgClose.setSelected(false);
                    holder.mSeekBarTemp.setProgress(0);
                    holder.mTvTemp.setText("5℃");
                }
            }
        }
        mHasConfig = false;
        mParrentViewHolder.mImgChoose.setSelected(false);
        setOrder(Integer.MAX_VALUE);
        mParrentViewHolder.mTvTriggerOrder.setText(mParrentViewHolder.mTvTriggerOrder.getResources().getString(R.string.order_default));
    }


    @Override
    public EditActionBean getActionInfo() {
        if(mActionInfo == null){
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
        mActionInfo.setInnerAddress(mInnerAddress);
        mActionInfo.setOuterAddress(mOutAddress);

        // Reads the child config the constructor added, the only entry this class puts in the
        // list.
        AddSceneUnderFloorConfig config = mChildConfigList.get(0);
        // A new action gets a fresh config carrying the addresses and node id. The device address
        // is written as outer-inner, for example 3 and 12 give "3-12", and only when both are
        // positive.
        if(mConfig==null){
            mConfig = new QueryHostConfigDataBean();
            mConfig.setOuterAddress(mOutAddress);
            mConfig.setInnerAddress(mInnerAddress);
            mConfig.setType(65);
            mConfig.setNodeId(mHostBean.getNodeId());
            mConfig.setDeviceType(3);
            if(mOutAddress>0 && mInnerAddress>0){
                mConfig.setDeviceAddress(mOutAddress+"-"+mInnerAddress);
            }
        }

        // These fields are rewritten from the child config on every call with the same encoding
        // the constructor reads: mode 1 is cold protection and buttonId 1 is open.
        mConfig.setMode(config.isColdProtect()?1:0);
        mConfig.setButtonId(config.isOpen()?1:0);
        mConfig.setTemperature(config.getTemp());
        mActionInfo.setConfig(mConfig);

        String desc = "";
        if(!TextUtils.isEmpty(desc)){
            desc+=",";
        }
        // Joins on/off, cold-protection state and temperature, so an action fresh from openAll
        // reads 打开,开启防冻保护,温度:90.
        desc += config.isOpen()? "打开":"关闭";
        desc += config.isColdProtect()? ",开启防冻保护":",关闭防冻保护";
        desc += ",温度:"+config.getTemp();
        mActionInfo.setDesc(desc);
        return mActionInfo;
    }

    /**
     * Child row views. Each is bound by id in the constructor and used by bindChildHolder,
     * onClick, openAll and closeAll.
     */
    public  class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.lay_underfloor_open)
        public LinearLayout mLayOpen;
        @BindView(R.id.img_open)
        public ImageView mImgOpen;
        @BindView(R.id.lay_underfloor_close)
        public LinearLayout mLayClose;
        @BindView(R.id.img_close)
        public ImageView mImgClose;

        @BindView(R.id.lay_underfloor_cold_protect_open)
        public LinearLayout mLayColdProtectOpen;
        @BindView(R.id.img_cold_protect_open)
        public ImageView mImgColdProtectOpen;
        @BindView(R.id.lay_underfloor_cold_protect_close)
        public LinearLayout mLayColdProtectClose;
        @BindView(R.id.img_cold_protect_close)
        public ImageView mImgColdProtectClose;
        @BindView(R.id.seekbar_underfloor_temp)
        public AppCompatSeekBar mSeekBarTemp;
        @BindView(R.id.tv_temp)
        public TextView mTvTemp;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Makes the child row at least as wide as the screen in pixels.
            itemView.setMinimumWidth(itemView.getResources().getDisplayMetrics().widthPixels);
        }
    }

    /**
     * Parent row views: title, select box and its image, the nested child list and the
     * trigger-order label.
     */
    public  class ParrentViewHolder extends RecyclerView.ViewHolder {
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
