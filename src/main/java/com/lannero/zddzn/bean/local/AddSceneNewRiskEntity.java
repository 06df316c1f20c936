/*
 * Models one air-handling device as an entry in a scene-editing list. The entry has a parent row
 * with a title, a choose toggle and a trigger-order label, and a nested list of child rows where
 * the user picks on or off, one of six run modes and one of six fan speeds. The choice lives in
 * the AddSceneNewRiskConfig held in mChildConfigList, together with the mHasConfig flag and the
 * order. Click handlers change the indicator images and that config in step, and openAll and
 * closeAll reset both. getActionInfo turns the result into an EditActionBean carrying a
 * QueryHostConfigDataBean and a text summary. bindParrentHolder must run before any click,
 * openAll, closeAll or updateOrder, because they dereference mParrentViewHolder.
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

/**
 * This entity is the click listener for every row it binds, and it tells views apart by id in
 * onClick. The child adapter receives the entity itself, so the same object serves as both the
 * data and the behaviour of the nested list.
 */
public class AddSceneNewRiskEntity extends AddSceneBaseEntity<AddSceneNewRiskEntity.ViewHolder,AddSceneNewRiskConfig,AddSceneNewRiskEntity.ParrentViewHolder> implements View.OnClickListener{

    /**
     * Passed as the first constructor argument of every AddSceneNewRiskConfig this class creates.
     */
    public static final int KEY = 1;
    /**
     * Both addresses appear in the parent title and are copied into the action. A device address
     * string is also built from them when a new config object is needed.
     */
    private int mInnerAddress;
    private int mOutAddress;
    /**
     * The saved device config given at construction, or null. getActionInfo creates one on first
     * need and overwrites its button, speed and mode on every call, so the same object is reused
     * across calls.
     */
    private QueryHostConfigDataBean mConfig;

    /**
     * mHostBean is dereferenced right away, so a null bean throws NullPointerException here. A
     * non-null setting marks the entry selected and seeds the config from the stored values.
     */
    public AddSceneNewRiskEntity(HostBean bean,QueryHostConfigDataBean setting,int innerAddress,int outAddress,SelectOrderInterface orderInterface) {
        super(4, null,orderInterface);
        mHostBean = bean;
        mInnerAddress = innerAddress;
        mOutAddress = outAddress;
        mConfig = setting;
        mRoomName = mHostBean.getRoomName();
        mDeviceName = mHostBean.getHostName();
        // A null or empty host name falls back to a fixed default device name, so the title never
        // shows a blank name.
        if (TextUtils.isEmpty(mDeviceName)) {
            mDeviceName = "新风机";
        }
        // Example: buttonId 1, mode 3, fanSpeed 1 gives open = true, run mode 3 and speed 1, which
        // the bind code shows as the Smart and High indicators. Any buttonId other than 1 means
        // off.
        if(setting != null) {
            mHasConfig = true;
            mChildConfigList.add(new AddSceneNewRiskConfig(KEY, setting.getButtonId()==1, setting.getMode(), setting.getFanSpeed()));
        }else{
            // With no saved setting, the config is off, with Integer.MIN_VALUE for mode and speed.
            // That value matches no case in any switch, so no indicator lights and the summary
            // gets no mode or speed text.
            mChildConfigList.add(new AddSceneNewRiskConfig(KEY,false, Integer.MIN_VALUE, Integer.MIN_VALUE));
        }
    }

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
        // The row is inflated with a null parent, so the layout's root layout_ attributes are not
        // applied. ViewHolder makes up for the width by forcing a minimum width.
        return new ViewHolder(BaseApp.getApp().getTopActivity().getLayoutInflater().inflate(R.layout.addscene_newrisk_layout, null));
    }

    @Override
    public ParrentViewHolder createParrentViewHolder() {
        return new ParrentViewHolder(BaseApp.getApp().getTopActivity().getLayoutInflater().inflate(R.layout.addscene_newrisk_parent_layout, null));
    }

    @Override
    public void bindChildHolder(ViewHolder holder, int position) {
        if(holder == null)
            return;
        mHolderList.put(position, holder);
        AddSceneNewRiskConfig config = findConfig(position);
        if(config != null) {
            // A selected entry shows the stored choice. An unselected one has its indicators
            // cleared and its config reset to off with Integer.MIN_VALUE, so no stale choice
            // survives.
            if (hasConfig()) {
                // Mode codes map to indicators as follows: 0 Auto, 1 ReplaceAir, 2 ReplaceClound,
                // 3 Smart, 4 Stronge, 5 Save. Each case lights one indicator and unlights the
                // other five. A code outside 0 to 5 matches no case and leaves these indicators as
                // they were.
                switch (config.getRunMode()) {
                    case 0://自动
                        holder.mImgModeAuto.setSelected(true);
                        holder.mImgModeReplaceAir.setSelected(false);
                        holder.mImgModeReplaceClound.setSelected(false);
                        holder.mImgModeSave.setSelected(false);
                        holder.mImgModeStronge.setSelected(false);
                        holder.mImgModeSmart.setSelected(false);
                        break;
                    case 1://换气
                        holder.mImgModeReplaceAir.setSelected(true);
                        holder.mImgModeAuto.setSelected(false);
                        holder.mImgModeReplaceClound.setSelected(false);
                        holder.mImgModeSave.setSelected(false);
                        holder.mImgModeStronge.setSelected(false);
                        holder.mImgModeSmart.setSelected(false);
                        break;
                    case 2://排风
                        holder.mImgModeReplaceClound.setSelected(true);
                        holder.mImgModeReplaceAir.setSelected(false);
                        holder.mImgModeAuto.setSelected(false);
                        holder.mImgModeSave.setSelected(false);
                        holder.mImgModeStronge.setSelected(false);
                        holder.mImgModeSmart.setSelected(false);
                        break;
                    case 3://智能
                        holder.mImgModeSmart.setSelected(true);
                        holder.mImgModeReplaceClound.setSelected(false);
                        holder.mImgModeReplaceAir.setSelected(false);
                        holder.mImgModeAuto.setSelected(false);
                        holder.mImgModeSave.setSelected(false);
                        holder.mImgModeStronge.setSelected(false);
                        break;
                    case 4://强劲
                        holder.mImgModeStronge.setSelected(true);
                        holder.mImgModeSmart.setSelected(false);
                        holder.mImgModeReplaceClound.setSelected(false);
                        holder.mImgModeReplaceAir.setSelected(false);
                        holder.mImgModeAuto.setSelected(false);
                        holder.mImgModeSave.setSelected(false);
                        break;
                    case 5://省电
                        holder.mImgModeSave.setSelected(true);
                        holder.mImgModeStronge.setSelected(false);
                        holder.mImgModeSmart.setSelected(false);
                        holder.mImgModeReplaceClound.setSelected(false);
                        holder.mImgModeReplaceAir.setSelected(false);
                        holder.mImgModeAuto.setSelected(false);
                        break;
                }
                // Speed codes are not in order of strength: 0 Auto, 1 High, 2 Medium, 3
                // MediumHigh, 4 Low, 5 MediumLow. The click handlers below write these same
                // numbers, so both places must change together.
                switch (config.getSpeed()) {
                    case 0://自动
                        holder.mImgSpeedAuto.setSelected(true);
                        holder.mImgSpeedLow.setSelected(false);
                        holder.mImgSpeedMediumLow.setSelected(false);
                        holder.mImgSpeedMedium.setSelected(false);
                        holder.mImgSpeedMediumHigh.setSelected(false);
                        holder.mImgSpeedHigh.setSelected(false);
                        break;
                    case 1://高速
                        holder.mImgSpeedHigh.setSelected(true);
                        holder.mImgSpeedAuto.setSelected(false);
                        holder.mImgSpeedLow.setSelected(false);
                        holder.mImgSpeedMediumLow.setSelected(false);
                        holder.mImgSpeedMedium.setSelected(false);
                        holder.mImgSpeedMediumHigh.setSelected(false);
                        break;
                    case 2://中速
                        holder.mImgSpeedMedium.setSelected(true);
                        holder.mImgSpeedHigh.setSelected(false);
                        holder.mImgSpeedAuto.setSelected(false);
                        holder.mImgSpeedLow.setSelected(false);
                        holder.mImgSpeedMediumLow.setSelected(false);
                        holder.mImgSpeedMediumHigh.setSelected(false);
                        break;
                    case 3://中高速
                        holder.mImgSpeedMediumHigh.setSelected(true);
                        holder.mImgSpeedMedium.setSelected(false);
                        holder.mImgSpeedHigh.setSelected(false);
                        holder.mImgSpeedAuto.setSelected(false);
                        holder.mImgSpeedLow.setSelected(false);
                        holder.mImgSpeedMediumLow.setSelected(false);
                        break;
                    case 4://低速
                        holder.mImgSpeedLow.setSelected(true);
                        holder.mImgSpeedMediumHigh.setSelected(false);
                        holder.mImgSpeedMedium.setSelected(false);
                        holder.mImgSpeedHigh.setSelected(false);
                        holder.mImgSpeedAuto.setSelected(false);
                        holder.mImgSpeedMediumLow.setSelected(false);
                        break;
                    case 5://中低速
                        holder.mImgSpeedMediumLow.setSelected(true);
                        holder.mImgSpeedLow.setSelected(false);
                        holder.mImgSpeedMediumHigh.setSelected(false);
                        holder.mImgSpeedMedium.setSelected(false);
                        holder.mImgSpeedHigh.setSelected(false);
                        holder.mImgSpeedAuto.setSelected(false);
                        break;
                }
                // When selected, exactly one of the open and close indicators is lit, following
                // config.isOpen().
                holder.mImgOpen.setSelected(config.isOpen());
                holder.mImgClose.setSelected(!config.isOpen());
            }else{
                holder.mImgModeAuto.setSelected(false);
                holder.mImgModeReplaceAir.setSelected(false);
                holder.mImgModeReplaceClound.setSelected(false);
                holder.mImgModeSave.setSelected(false);
                holder.mImgModeStronge.setSelected(false);
                holder.mImgModeSmart.setSelected(false);
                holder.mImgSpeedAuto.setSelected(false);
                holder.mImgSpeedLow.setSelected(false);
                holder.mImgSpeedMediumLow.setSelected(false);
                holder.mImgSpeedMedium.setSelected(false);
                holder.mImgSpeedMediumHigh.setSelected(false);
                holder.mImgSpeedHigh.setSelected(false);
                holder.mImgOpen.setSelected(false);
                holder.mImgClose.setSelected(false);
                // The config itself is reset here, not only the images, so getActionInfo on an
                // unselected entry reports off with no mode or speed.
                config.setOpen(false);
                config.setSpeed(Integer.MIN_VALUE);
                config.setRunMode(Integer.MIN_VALUE);
            }
            // Every clickable row reports to this entity. The position tags set below tell onClick
            // which holder and config a click belongs to.
            holder.mLayOpen.setOnClickListener(this);
            holder.mLayClose.setOnClickListener(this);
            holder.mLayModeAuto.setOnClickListener(this);
            holder.mLayModeReplaceAir.setOnClickListener(this);
            holder.mLayModeReplaceClound.setOnClickListener(this);
            holder.mLayModeSave.setOnClickListener(this);
            holder.mLayModeStronge.setOnClickListener(this);
            holder.mLayModeSmart.setOnClickListener(this);
            holder.mLaySpeedAuto.setOnClickListener(this);
            holder.mLaySpeedLow.setOnClickListener(this);
            holder.mLaySpeedMediumLow.setOnClickListener(this);
            holder.mLaySpeedMedium.setOnClickListener(this);
            holder.mLaySpeedMediumHigh.setOnClickListener(this);
            holder.mLaySpeedHigh.setOnClickListener(this);

            // The position is autoboxed to Integer; onClick checks the tag with instanceof Integer
            // before unboxing it.
            holder.mLayOpen.setTag(position);
            holder.mLayClose.setTag(position);
            holder.mLayModeAuto.setTag(position);
            holder.mLayModeReplaceAir.setTag(position);
            holder.mLayModeReplaceClound.setTag(position);
            holder.mLayModeSave.setTag(position);
            holder.mLayModeStronge.setTag(position);
            holder.mLayModeSmart.setTag(position);
            holder.mLaySpeedAuto.setTag(position);
            holder.mLaySpeedLow.setTag(position);
            holder.mLaySpeedMediumLow.setTag(position);
            holder.mLaySpeedMedium.setTag(position);
            holder.mLaySpeedMediumHigh.setTag(position);
            holder.mLaySpeedHigh.setTag(position);
        }
    }

    @Override
    public void bindParrentHolder(ParrentViewHolder holder) {
        if(holder == null)
            return;
        mParrentViewHolder = holder;
        // With no room name, the title format gets device name, outer address and inner address.
        // Otherwise the room name comes first.
        if(TextUtils.isEmpty(mRoomName))
            holder.mTvDeviceName.setText(holder.mTvDeviceName.getResources().getString(R.string.format_canbee485_device_roomunset_name,mDeviceName,mOutAddress,mInnerAddress));
        else
            holder.mTvDeviceName.setText(holder.mTvDeviceName.getResources().getString(R.string.format_canbee485_device_room_name,mRoomName,mDeviceName,mOutAddress,mInnerAddress));
        holder.mImgChoose.setSelected(hasConfig());
        if(hasConfig()){
            // Integer.MAX_VALUE stands for no chosen order and shows the default label. Any other
            // value is formatted into format_order.
            if(getOrder() == Integer.MAX_VALUE){
                holder.mTvTriggerOrder.setText(holder.mTvDeviceName.getResources().getString(R.string.order_default));
            }else{
                holder.mTvTriggerOrder.setText(holder.mTvDeviceName.getResources().getString(R.string.format_order, getOrder()));
            }
        }else{
            holder.mTvTriggerOrder.setText(holder.mTvDeviceName.getResources().getString(R.string.order_default));
            // An unselected entry always has its order reset to Integer.MAX_VALUE, so it cannot
            // keep an order while not part of the scene.
            setOrder(Integer.MAX_VALUE);
        }
        // The child adapter is built on the first bind, with this entity as its callback, and
        // attached to that holder's RecyclerView. Later binds only ask it to redraw from
        // mChildConfigList.
        if(mChildAdapter == null) {
            mChildAdapter = new AddActionSubItemAdapter<>(mChildConfigList, this);
            holder.mRecyclerView.setAdapter(mChildAdapter);
        }else{
            mChildAdapter.notifyDataSetChanged();
        }
        holder.mLayChoose.setOnClickListener(this);
        holder.mTvTriggerOrder.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.lay_newrisk_open:{
                if(v.getTag() instanceof Integer){
                    int position = (int) v.getTag();
                    ViewHolder holder = findViewHolder(position);
                    AddSceneNewRiskConfig config = findConfig(position);
                    if(holder != null && config != null){
                        // Open only acts when the entry is unselected or currently off. Tapping it
                        // on an entry that is already on keeps the chosen mode and speed.
                        if(!hasConfig() || !config.isOpen()){
                            openAll();
                            mHasConfig = true;
                        }
                    }
                }
                break;
            }
            case R.id.lay_newrisk_close:{
                if(v.getTag() instanceof Integer){
                    int position = (int) v.getTag();
                    ViewHolder holder = findViewHolder(position);
                    AddSceneNewRiskConfig config = findConfig(position);
                    if(holder != null && config != null){
                        // Turning off an entry that was on runs closeAll, which clears mode,
                        // speed, selection and order. The lines after it then re-select the entry
                        // with only Close lit, so the scene keeps an "off" action for this device.
                        // If the entry was already off, closeAll is skipped and only the selection
                        // and indicators are set.
                        if(config.isOpen()) {
                            closeAll();
                        }
                        mHasConfig = true;
                        // Needs bindParrentHolder to have run, since mParrentViewHolder is
                        // dereferenced without a check.
                        mParrentViewHolder.mImgChoose.setSelected(true);
                        holder.mImgOpen.setSelected(false);
                        holder.mImgClose.setSelected(true);
                    }
                }
                break;
            }
            case R.id.lay_newrisk_mode_smart:{
                if(v.getTag() instanceof Integer){
                    int position = (int) v.getTag();
                    ViewHolder holder = findViewHolder(position);
                    AddSceneNewRiskConfig config = findConfig(position);
                    if(holder != null && config != null){
                        if(!hasConfig() || !config.isOpen()){
                            openAll();
                            mHasConfig = true;
                        }
                        holder.mImgModeSmart.setSelected(true);
                        holder.mImgModeStronge.setSelected(false);
                        holder.mImgModeSave.setSelected(false);
                        holder.mImgModeReplaceClound.setSelected(false);
                        holder.mImgModeReplaceAir.setSelected(false);
                        holder.mImgModeAuto.setSelected(false);
                        // Smart writes mode code 3, matching case 3 in bindChildHolder.
                        config.setRunMode(3);
                    }
                }
                break;
            }
            case R.id.lay_newrisk_mode_auto:{
                if(v.getTag() instanceof Integer){
                    int position = (int) v.getTag();
                    ViewHolder holder = findViewHolder(position);
                    AddSceneNewRiskConfig config = findConfig(position);
                    if(holder != null && config != null){
                        if(!hasConfig() || !config.isOpen()){
                            openAll();
                            mHasConfig = true;
                        }
                        holder.mImgModeAuto.setSelected(true);
                        holder.mImgModeSave.setSelected(false);
                        holder.mImgModeReplaceClound.setSelected(false);
                        holder.mImgModeReplaceAir.setSelected(false);
                        holder.mImgModeStronge.setSelected(false);
                        holder.mImgModeSmart.setSelected(false);
                        // Auto writes mode code 0.
                        config.setRunMode(0);
                    }
                }
                break;
            }
            case R.id.lay_newrisk_mode_replace_clound:{
                if(v.getTag() instanceof Integer){
                    int position = (int) v.getTag();
                    ViewHolder holder = findViewHolder(position);
                    AddSceneNewRiskConfig config = findConfig(position);
                    if(holder != null && config != null){
                        if(!hasConfig() || !config.isOpen()){
                            openAll();
                            mHasConfig = true;
                        }
                        holder.mImgModeReplaceClound.setSelected(true);
                        holder.mImgModeReplaceAir.setSelected(false);
                        holder.mImgModeStronge.setSelected(false);
                        holder.mImgModeSmart.setSelected(false);
                        holder.mImgModeSave.setSelected(false);
                        holder.mImgModeAuto.setSelected(false);
                        // ReplaceClound writes mode code 2.
                        config.setRunMode(2);
                    }
                }
                break;
            }
            case R.id.lay_newrisk_mode_save:{
                if(v.getTag() instanceof Integer){
                    int position = (int) v.getTag();
                    ViewHolder holder = findViewHolder(position);
                    AddSceneNewRiskConfig config = findConfig(position);
                    if(holder != null && config != null){
                        if(!hasConfig() || !config.isOpen()){
                            openAll();
                            mHasConfig = true;
                        }
                        holder.mImgModeSave.setSelected(true);
                        holder.mImgModeReplaceClound.setSelected(false);
                        holder.mImgModeReplaceAir.setSelected(false);
                        holder.mImgModeStronge.setSelected(false);
                        holder.mImgModeSmart.setSelected(false);
                        holder.mImgModeAuto.setSelected(false);
                        // Save writes mode code 5.
                        config.setRunMode(5);
                    }
                }
                break;
            }
            case R.id.lay_newrisk_mode_replace_air:{
                if(v.getTag() instanceof Integer){
                    int position = (int) v.getTag();
                    ViewHolder holder = findViewHolder(position);
                    AddSceneNewRiskConfig config = findConfig(position);
                    if(holder != null && config != null){
                        if(!hasConfig() || !config.isOpen()){
                            openAll();
                            mHasConfig = true;
                        }
                        holder.mImgModeReplaceAir.setSelected(true);
                        holder.mImgModeStronge.setSelected(false);
                        holder.mImgModeSmart.setSelected(false);
                        holder.mImgModeSave.setSelected(false);
                        holder.mImgModeReplaceClound.setSelected(false);
                        holder.mImgModeAuto.setSelected(false);
                        // ReplaceAir writes mode code 1.
                        config.setRunMode(1);
                    }
                }
                break;
            }
            case R.id.lay_newrisk_mode_stronge:{
                if(v.getTag() instanceof Integer){
                    int position = (int) v.getTag();
                    ViewHolder holder = findViewHolder(position);
                    AddSceneNewRiskConfig config = findConfig(position);
                    if(holder != null && config != null){
                        if(!hasConfig() || !config.isOpen()){
                            openAll();
                            mHasConfig = true;
                        }
                        holder.mImgModeStronge.setSelected(true);
                        holder.mImgModeSmart.setSelected(false);
                        holder.mImgModeSave.setSelected(false);
                        holder.mImgModeReplaceClound.setSelected(false);
                        holder.mImgModeReplaceAir.setSelected(false);
                        holder.mImgModeAuto.setSelected(false);
                        // Stronge writes mode code 4.
                        config.setRunMode(4);
                    }
                }
                break;
            }
            case R.id.lay_newrisk_speed_high:{
                if(v.getTag() instanceof Integer){
                    int position = (int) v.getTag();
                    ViewHolder holder = findViewHolder(position);
                    AddSceneNewRiskConfig config = findConfig(position);
                    if(holder != null && config != null){
                        if(!hasConfig() || !config.isOpen()){
                            openAll();
                            mHasConfig = true;
                        }
                        holder.mImgSpeedHigh.setSelected(true);
                        holder.mImgSpeedMediumHigh.setSelected(false);
                        holder.mImgSpeedMedium.setSelected(false);
                        holder.mImgSpeedMediumLow.setSelected(false);
                        holder.mImgSpeedLow.setSelected(false);
                        holder.mImgSpeedAuto.setSelected(false);
                        // High writes speed code 1, the same default that openAll uses.
                        config.setSpeed(1);
                    }
                }
                break;
            }
            case R.id.lay_newrisk_speed_medium_high:{
                if(v.getTag() instanceof Integer){
                    int position = (int) v.getTag();
                    ViewHolder holder = findViewHolder(position);
                    AddSceneNewRiskConfig config = findConfig(position);
                    if(holder != null && config != null){
                        if(!hasConfig() || !config.isOpen()){
                            openAll();
                            mHasConfig = true;
                        }
                        holder.mImgSpeedMediumHigh.setSelected(true);
                        holder.mImgSpeedHigh.setSelected(false);
                        holder.mImgSpeedMedium.setSelected(false);
                        holder.mImgSpeedMediumLow.setSelected(false);
                        holder.mImgSpeedLow.setSelected(false);
                        holder.mImgSpeedAuto.setSelected(false);
                        // MediumHigh writes speed code 3, not 2; the speed codes do not follow
                        // strength order.
                        config.setSpeed(3);
                    }
                }
                break;
            }
            case R.id.lay_newrisk_speed_medium:{
                if(v.getTag() instanceof Integer){
                    int position = (int) v.getTag();
                    ViewHolder holder = findViewHolder(position);
                    AddSceneNewRiskConfig config = findConfig(position);
                    if(holder != null && config != null){
                        if(!hasConfig() || !config.isOpen()){
                            openAll();
                            mHasConfig = true;
                        }
                        holder.mImgSpeedMedium.setSelected(true);
                        holder.mImgSpeedMediumHigh.setSelected(false);
                        holder.mImgSpeedHigh.setSelected(false);
                        holder.mImgSpeedMediumLow.setSelected(false);
                        holder.mImgSpeedLow.setSelected(false);
                        holder.mImgSpeedAuto.setSelected(false);
                        // Medium writes speed code 2.
                        config.setSpeed(2);
                    }
                }
                break;
            }
            case R.id.lay_newrisk_speed_medium_low:{
                if(v.getTag() instanceof Integer){
                    int position = (int) v.getTag();
                    ViewHolder holder = findViewHolder(position);
                    AddSceneNewRiskConfig config = findConfig(position);
                    if(holder != null && config != null){
                        if(!hasConfig() || !config.isOpen()){
                            openAll();
                            mHasConfig = true;
                        }
                        holder.mImgSpeedMediumLow.setSelected(true);
                        holder.mImgSpeedMedium.setSelected(false);
                        holder.mImgSpeedMediumHigh.setSelected(false);
                        holder.mImgSpeedHigh.setSelected(false);
                        holder.mImgSpeedLow.setSelected(false);
                        holder.mImgSpeedAuto.setSelected(false);
                        // MediumLow writes speed code 5.
                        config.setSpeed(5);
                    }
                }
                break;
            }
            case R.id.lay_newrisk_speed_low:{
                if(v.getTag() instanceof Integer){
                    int position = (int) v.getTag();
                    ViewHolder holder = findViewHolder(position);
                    AddSceneNewRiskConfig config = findConfig(position);
                    if(holder != null && config != null){
                        if(!hasConfig() || !config.isOpen()){
                            openAll();
                            mHasConfig = true;
                        }
                        holder.mImgSpeedLow.setSelected(true);
                        holder.mImgSpeedMediumLow.setSelected(false);
                        holder.mImgSpeedMedium.setSelected(false);
                        holder.mImgSpeedMediumHigh.setSelected(false);
                        holder.mImgSpeedHigh.setSelected(false);
                        holder.mImgSpeedAuto.setSelected(false);
                        // Low writes speed code 4.
                        config.setSpeed(4);
                    }
                }
                break;
            }
            case R.id.lay_newrisk_speed_auto:{
                if(v.getTag() instanceof Integer){
                    int position = (int) v.getTag();
                    ViewHolder holder = findViewHolder(position);
                    AddSceneNewRiskConfig config = findConfig(position);
                    if(holder != null && config != null){
                        if(!hasConfig() || !config.isOpen()){
                            openAll();
                            mHasConfig = true;
                        }
                        holder.mImgSpeedAuto.setSelected(true);
                        holder.mImgSpeedLow.setSelected(false);
                        holder.mImgSpeedMediumLow.setSelected(false);
                        holder.mImgSpeedMedium.setSelected(false);
                        holder.mImgSpeedMediumHigh.setSelected(false);
                        holder.mImgSpeedHigh.setSelected(false);
                        // Auto speed writes code 0.
                        config.setSpeed(0);
                    }
                }
                break;
            }
            case R.id.lay_choose:{
                // The choose toggle flips the whole entry. Deselecting clears every choice and the
                // order. Selecting applies the openAll defaults (open, Smart, High) rather than
                // restoring an earlier choice.
                if(hasConfig()){
                    closeAll();
                }else{
                    openAll();
                }
                break;
            }
            case R.id.tv_trigger_order:{
                // Choosing the order is handed to the interface given at construction, with this
                // entity as argument. If it is null, the label does nothing.
                if(mOrderInterface != null)
                    mOrderInterface.onOrderSelect(this);
                break;
            }
        }
    }

    @Override
    public void updateOrder(int order) {
        super.updateOrder(order);
        if(getOrder() == Integer.MAX_VALUE){
            mParrentViewHolder.mTvTriggerOrder.setText(mParrentViewHolder.mTvTriggerOrder.getResources().getString(R.string.order_default));
        }else{
            mParrentViewHolder.mTvTriggerOrder.setText(mParrentViewHolder.mTvTriggerOrder.getResources().getString(R.string.format_order, getOrder()));
        }
    }

    @Override
    public void closeAll() {
        if(mHolderList != null && mHolderList.size() > 0){
            for(ViewHolder holder : mHolderList.values()){
                if(holder == null)
                    continue;
                holder.mImgOpen.setSelected(false);
                holder.mImgClose.setSelected(false);
                holder.mImgModeAuto.setSelected(false);
                holder.mImgModeReplaceAir.setSelected(false);
                holder.mImgModeReplaceClound.setSelected(false);
                holder.mImgModeSave.setSelected(false);
                holder.mImgModeSmart.setSelected(false);
                holder.mImgModeStronge.setSelected(false);
                holder.mImgSpeedHigh.setSelected(false);
                holder.mImgSpeedMedium.setSelected(false);
                holder.mImgSpeedAuto.setSelected(false);
                holder.mImgSpeedLow.setSelected(false);
                holder.mImgSpeedMediumHigh.setSelected(false);
                holder.mImgSpeedMediumLow.setSelected(false);
            }
        }
        if(mChildConfigList != null && mChildConfigList.size() > 0){
            for(AddSceneNewRiskConfig config : mChildConfigList){
                if(config == null)
                    continue;
                config.setSpeed(Integer.MIN_VALUE);
                config.setRunMode(Integer.MIN_VALUE);
                config.setOpen(false);
            }
        }
        // Deselecting also drops the order back to Integer.MAX_VALUE and the default label, so a
        // device removed from the scene loses its place in the trigger order.
        mHasConfig = false;
        mParrentViewHolder.mImgChoose.setSelected(false);
        setOrder(Integer.MAX_VALUE);
        mParrentViewHolder.mTvTriggerOrder.setText(mParrentViewHolder.mTvTriggerOrder.getResources().getString(R.string.order_default));
    }

    @Override
    public EditActionBean getActionInfo() {
        if(mActionInfo == null) {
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
        // Only index 0 is read, which is the single config added by the constructor.
        AddSceneNewRiskConfig config = mChildConfigList.get(0);
        String desc = "";
        // With no saved config, a new one is made with fixed type 65 and device type 2, plus the
        // host's node id. The address string is set only when both addresses are positive; for
        // example, outer 3 and inner 12 give "3-12", while a 0 in either leaves it unset.
        if(mConfig == null){
            mConfig = new QueryHostConfigDataBean();
            mConfig.setOuterAddress(mOutAddress);
            mConfig.setInnerAddress(mInnerAddress);
            mConfig.setType(65);
            mConfig.setNodeId(mHostBean.getNodeId());
            mConfig.setDeviceType(2);
            if(mOutAddress>0&&mInnerAddress>0){
                mConfig.setDeviceAddress(mOutAddress+"-"+mInnerAddress);
            }
        }
        // The button is 1 when on and 0 when off. Mode and speed are copied unchanged, so an
        // unselected or closed entry passes Integer.MIN_VALUE for both.
        mConfig.setButtonId(config.isOpen()?1:0);
        mConfig.setFanSpeed(config.getSpeed());
        mConfig.setMode(config.getRunMode());
        mActionInfo.setConfig(mConfig);
        if(!TextUtils.isEmpty(desc))
            desc += ",";
        // The summary starts with the on or off word and then adds mode and speed words, each
        // after a comma. Example: on with mode 3 and speed 1 gives "打开,智能,高速". Off after closeAll
        // gives only "关闭", because Integer.MIN_VALUE matches no case.
        if(config.isOpen())
            desc += "打开";
        else
            desc += "关闭";
        // Mode code 0 and speed code 0 both add ",自动", so an all-auto action reads "打开,自动,自动".
        switch (config.getRunMode()){
            case 0://自动
                desc += ",自动";
                break;
            case 1://换气
                desc += ",换气";
                break;
            case 2://排风
                desc += ",排风";
                break;
            case 3://智能
                desc += ",智能";
                break;
            case 4://强劲
                desc += ",强劲";
                break;
            case 5://省电
                desc += ",省电";
                break;
        }
        switch (config.getSpeed()){
            case 0://自动
                desc += ",自动";
                break;
            case 1://高速
                desc += ",高速";
                break;
            case 2://中速
                desc += ",中速";
                break;
            case 3://中高速
                desc += ",中高速";
                break;
            case 4://低速
                desc += ",低速";
                break;
            case 5://中低速
                desc += ",中低速";
                break;
        }
        mActionInfo.setDesc(desc);
        return mActionInfo;
    }

    @Override
    public void openAll() {
        if(mHolderList != null && mHolderList.size() > 0){
            for(ViewHolder holder : mHolderList.values()){
                if(holder == null)
                    continue;
                holder.mImgOpen.setSelected(true);
                holder.mImgClose.setSelected(false);
                holder.mImgModeSmart.setSelected(true);
                holder.mImgModeAuto.setSelected(false);
                holder.mImgModeReplaceAir.setSelected(false);
                holder.mImgModeReplaceClound.setSelected(false);
                holder.mImgModeSave.setSelected(false);
                holder.mImgModeStronge.setSelected(false);
                holder.mImgSpeedHigh.setSelected(true);
                holder.mImgSpeedMedium.setSelected(false);
                holder.mImgSpeedAuto.setSelected(false);
                holder.mImgSpeedLow.setSelected(false);
                holder.mImgSpeedMediumHigh.setSelected(false);
                holder.mImgSpeedMediumLow.setSelected(false);
            }
        }
        if(mChildConfigList != null && mChildConfigList.size() > 0){
            for(AddSceneNewRiskConfig config : mChildConfigList){
                if(config == null)
                    continue;
                // These defaults must match the indicators lit above: speed 1 is High and mode 3
                // is Smart.
                config.setSpeed(1);
                config.setRunMode(3);
                config.setOpen(true);
            }
        }
        mHasConfig = true;
        mParrentViewHolder.mImgChoose.setSelected(true);
        if(getOrder() == Integer.MAX_VALUE){
            mParrentViewHolder.mTvTriggerOrder.setText(mParrentViewHolder.mTvTriggerOrder.getResources().getString(R.string.order_default));
        }else{
            mParrentViewHolder.mTvTriggerOrder.setText(mParrentViewHolder.mTvTriggerOrder.getResources().getString(R.string.format_order, getOrder()));
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_open)
        public ImageView mImgOpen;
        @BindView(R.id.lay_newrisk_open)
        public LinearLayout mLayOpen;
        @BindView(R.id.img_close)
        public ImageView mImgClose;
        @BindView(R.id.lay_newrisk_close)
        public LinearLayout mLayClose;
        @BindView(R.id.img_mode_smart)
        public ImageView mImgModeSmart;
        @BindView(R.id.lay_newrisk_mode_smart)
        public LinearLayout mLayModeSmart;
        @BindView(R.id.img_mode_stronge)
        public ImageView mImgModeStronge;
        @BindView(R.id.lay_newrisk_mode_stronge)
        public LinearLayout mLayModeStronge;
        @BindView(R.id.img_mode_replace_air)
        public ImageView mImgModeReplaceAir;
        @BindView(R.id.lay_newrisk_mode_replace_air)
        public LinearLayout mLayModeReplaceAir;
        @BindView(R.id.img_mode_replace_clound)
        public ImageView mImgModeReplaceClound;
        @BindView(R.id.lay_newrisk_mode_replace_clound)
        public LinearLayout mLayModeReplaceClound;
        @BindView(R.id.img_mode_save)
        public ImageView mImgModeSave;
        @BindView(R.id.lay_newrisk_mode_save)
        public LinearLayout mLayModeSave;
        @BindView(R.id.img_mode_auto)
        public ImageView mImgModeAuto;
        @BindView(R.id.lay_newrisk_mode_auto)
        public LinearLayout mLayModeAuto;
        @BindView(R.id.img_clound_speed_high)
        public ImageView mImgSpeedHigh;
        @BindView(R.id.lay_newrisk_speed_high)
        public LinearLayout mLaySpeedHigh;
        @BindView(R.id.img_clound_speed_medium_high)
        public ImageView mImgSpeedMediumHigh;
        @BindView(R.id.lay_newrisk_speed_medium_high)
        public LinearLayout mLaySpeedMediumHigh;
        @BindView(R.id.img_clound_speed_medium)
        public ImageView mImgSpeedMedium;
        @BindView(R.id.lay_newrisk_speed_medium)
        public LinearLayout mLaySpeedMedium;
        @BindView(R.id.img_clound_speed_medium_low)
        public ImageView mImgSpeedMediumLow;
        @BindView(R.id.lay_newrisk_speed_medium_low)
        public LinearLayout mLaySpeedMediumLow;
        @BindView(R.id.img_clound_speed_low)
        public ImageView mImgSpeedLow;
        @BindView(R.id.lay_newrisk_speed_low)
        public LinearLayout mLaySpeedLow;
        @BindView(R.id.img_clound_speed_auto)
        public ImageView mImgSpeedAuto;
        @BindView(R.id.lay_newrisk_speed_auto)
        public LinearLayout mLaySpeedAuto;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            itemView.setMinimumWidth(itemView.getResources().getDisplayMetrics().widthPixels);
        }
    }

    /**
     * Holds the parent row's title, choose toggle, nested list and order label. ButterKnife.bind
     * fills them through AddSceneNewRiskEntity$ParrentViewHolder_ViewBinding, which throws if any
     * id is missing from the layout.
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
