/*
 * Fills the security screen's list from SecurityBean rows, where each row's getType picks one of
 * three layouts: 1 is a title header, 2 is a gateway arm-state radio group, and 3 is a device
 * card. onCreateViewHolder inflates the layout for the type and also passes the type to
 * SecurityViewHolder. onBindViewHolder switches on the same type to fill the matching views.
 * Interactive views get the row's adapter position as their tag and the one SecurityListener as
 * their handler, so the listener can read the tag to find the row in the caller's list. A device
 * card shows a camera, a ZigBee sub-device or a gateway, checked in that order.
 */
package com.lannero.zddzn.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lannero.zddzn.R;
import com.lannero.zddzn.bean.local.EZCameraBean;
import com.lannero.zddzn.bean.local.HmSubDeviceBean;
import com.lannero.zddzn.bean.local.SecurityBean;
import com.lannero.zddzn.enums.ZigBeeDeviceTypeEnum;
import com.lannero.zddzn.holder.SecurityViewHolder;
import com.lannero.zddzn.interfaces.SecurityListener;
import com.lannero.zddzn.utils.DeviceLogicUtils;

import java.util.List;

/**
 * 安防界面列表适配器
 *
 */

public class SecurityAdapter extends RecyclerView.Adapter<SecurityViewHolder> {

    /**
     * The caller's list is kept by reference, so changes to it appear only after the caller
     * notifies the adapter.
     */
    private List<SecurityBean> mList;
    /**
     * Used as radio-group checked-change, click and long-click listener, so SecurityListener must
     * implement all three interfaces. It may be null.
     */
    private SecurityListener mListener;
    private LayoutInflater mInflater;

    public SecurityAdapter(Context context, List<SecurityBean> list,
                           SecurityListener listener) {
        this.mList = list;
        this.mListener = listener;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public SecurityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = null;
        // Types 1, 2 and 3 select the header, gateway radio and device card layouts.
        switch (viewType) {
            case 1:
                view = mInflater.inflate(R.layout.item_security_header_layout, null);
                break;
            case 2:
                view = mInflater.inflate(R.layout.item_security_zigbee_layout, null);
                break;
            case 3:
                view = mInflater.inflate(R.layout.item_home_device, null);
                break;
        }

        return new SecurityViewHolder(view, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        // Falls back to type 1 (header) when the list is null, the position is past its end or the
        // row itself is null.
        if (mList != null && mList.size() > position && mList.get(position) != null) {
            return mList.get(position).getType();
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull SecurityViewHolder holder, int position) {
        // The type is read through getItemViewType again, so it matches the layout chosen for this
        // row in onCreateViewHolder.
        SecurityBean bean = mList.get(position);
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case 1:
                //显示标题
                holder.mTvTitle.setText(bean.getTitle());
                break;
            case 2:
                //显示网关布防状态：2 在家布防，1 外出布防，0 撤防
                holder.mRadioGroup.setOnCheckedChangeListener(null);
                // The listener is removed just above so that the setChecked calls below, which
                // restore the stored state on a reused holder, do not reach SecurityListener as if
                // the user had tapped. Example: protectState 1 leaves only mRadioOut checked.
                int protectState = bean.getZigBeeGateInfo().getProtectState();
                holder.mTvGateName.setText(bean.getZigBeeGateInfo().getDeviceName());
                holder.mRadioHome.setChecked(protectState == 2);
                holder.mRadioOut.setChecked(protectState == 1);
                holder.mRadioDismiss.setChecked(protectState == 0);

                if (mListener != null) {
                    // The position tag lets the listener map the changed group back to its row.
                    holder.mRadioGroup.setTag(position);
                    holder.mRadioGroup.setOnCheckedChangeListener(mListener);
                }
                break;
            case 3:
                //显示设备
                holder.mLayItem.setTag(position);
                // The whole card carries its position tag for both click and long click.
                holder.mLayItem.setOnClickListener(mListener);
                holder.mLayItem.setOnLongClickListener(mListener);

                // A camera takes priority, so a bean that also holds a sub-device or gateway info
                // is still drawn as a camera.
                if (bean.getCamera() != null) {
                    //萤石摄像头
                    holder.showCameraLayout();
                    EZCameraBean deviceInfo = bean.getCamera();
                    // The room text is cleared when empty, so a reused holder does not keep
                    // another row's room.
                    if (!TextUtils.isEmpty(deviceInfo.getRoomName())) {
                        holder.mTvDeviceRoom.setText(deviceInfo.getRoomName());
                    } else {
                        holder.mTvDeviceRoom.setText("");
                    }

                    // With no stored name, a fixed default camera label is shown.
                    if (TextUtils.isEmpty(deviceInfo.getDeviceName())) {
                        holder.mTvDeviceName.setText("萤石摄像头");
                    } else {
                        holder.mTvDeviceName.setText(deviceInfo.getDeviceName());
                    }
                    holder.mImgDeviceIcon.setImageResource(R.drawable.camera);

                    // Camera status 2 is shown as offline.
                    if (bean.getCamera().getStatus() == 2) {
                        //离线
                        holder.mTvCameraStatus.setText("离线");
                        holder.mTvCameraStatus.setVisibility(View.VISIBLE);
                    }

                    // The three camera buttons share the row's position tag and the same listener.
                    if (mListener != null) {
                        holder.mBtnYsSetting.setTag(position);
                        holder.mBtnYsPlayBack.setTag(position);
                        holder.mBtnYsMessage.setTag(position);
                        holder.mBtnYsMessage.setOnClickListener(mListener);
                        holder.mBtnYsPlayBack.setOnClickListener(mListener);
                        holder.mBtnYsSetting.setOnClickListener(mListener);
                    }
                } else if (bean.getHmSubDevice() != null) {
                    //ZigBee设备
                    holder.showZigBeeDeviceLayout();
                    HmSubDeviceBean deviceBean = bean.getHmSubDevice();
                    // The stored name is written first. It is replaced below by the type name plus
                    // the formatted index only when it is empty and the type is known.
                    holder.mTvDeviceName.setText(deviceBean.getDeviceName());
                    // Null means DeviceLogicUtils does not know the raw device type, and the icon
                    // and fallback name are then left untouched.
                    ZigBeeDeviceTypeEnum deviceType =
                            DeviceLogicUtils.getZigBeeDeviceType(deviceBean.getDeviceType());
                    if (!TextUtils.isEmpty(deviceBean.getRoomName())) {
                        holder.mTvDeviceRoom.setText(deviceBean.getRoomName());
                    }
                    if (deviceType != null) {
                        holder.mImgDeviceIcon.setImageResource(deviceType.getIcon());
                        if (TextUtils.isEmpty(deviceBean.getDeviceName())) {
                            holder.mTvDeviceName.setText(deviceType.getName()
                                    + DeviceLogicUtils.formatString(deviceBean.getIndex()));
                        }
                    }
                    // An offline device shows only the offline text. Status lines are looked up
                    // only for online devices whose type shouldShowDeviceStatus accepts.
                    if (!deviceBean.getOnline()) {
                        holder.mTvDesc.setText("离线");
                        holder.mTvDesc.setVisibility(View.VISIBLE);
                    } else {
                        if (DeviceLogicUtils.shouldShowDeviceStatus(deviceBean.getDeviceType())) {
                            //在线
                            Pair<String, String> devicePair = DeviceLogicUtils.getZigBeeDeviceStateDesc(deviceBean.getGateMac(),
                                    deviceBean.getIndex(), deviceBean.getDeviceType());
                            // The pair holds up to two status texts for the device, looked up by
                            // gateway MAC, index and type. The status layout appears when either
                            // text is non-empty, and each text view appears only when its own text
                            // is non-empty.
                            if (devicePair != null) {
                                if (!TextUtils.isEmpty(devicePair.first) || !TextUtils.isEmpty(devicePair.second)) {
                                    holder.mLayStatus.setVisibility(View.VISIBLE);
                                    if (!TextUtils.isEmpty(devicePair.first)) {
                                        holder.mTvStatusOne.setVisibility(View.VISIBLE);
                                        holder.mTvStatusOne.setText(devicePair.first);
                                    }
                                    if (!TextUtils.isEmpty(devicePair.second)) {
                                        holder.mTvStatusTwo.setVisibility(View.VISIBLE);
                                        holder.mTvStatusTwo.setText(devicePair.second);
                                    }
                                }
                            }
                        }
                    }
                } else if (bean.getZigBeeGateInfo() != null) {
                    // Gateway card: when the gateway is offline, the arm buttons in mLayZigBee are
                    // hidden and the offline text is shown instead.
                    holder.showZigBeeGateLayout();
                    holder.mTvDeviceName.setText(bean.getZigBeeGateInfo().getDeviceName());
                    holder.mImgDeviceIcon.setImageResource(R.drawable.znwg);
                    if (!bean.getZigBeeGateInfo().getOnline()) {
                        holder.mLayZigBee.setVisibility(View.GONE);
                        //网关不在线
                        holder.mTvDesc.setText("离线");
                        holder.mTvDesc.setVisibility(View.VISIBLE);
                    } else {
                        // States 0, 2 and 1 show the arm buttons with only the matching icon in
                        // its select drawable. For example, 2 highlights home and draws out and
                        // disarm as normal. Each branch tags all three buttons with the row
                        // position.
                        switch (bean.getZigBeeGateInfo().getProtectState()) {
                            case 0:
                                holder.mLayZigBee.setVisibility(View.VISIBLE);
                                holder.mImgDis.setImageResource(R.drawable.scene_disarmed_select);
                                holder.mImgHome.setImageResource(R.drawable.scene_alarm_normal);
                                holder.mImgOut.setImageResource(R.drawable.scene_outarm_normal);

                                holder.mLayHome.setTag(position);
                                holder.mLayOut.setTag(position);
                                holder.mLayDis.setTag(position);
                                holder.mLayHome.setOnClickListener(mListener);
                                holder.mLayOut.setOnClickListener(mListener);
                                holder.mLayDis.setOnClickListener(mListener);

                                break;
                            case 2:
                                holder.mLayZigBee.setVisibility(View.VISIBLE);
                                holder.mImgHome.setImageResource(R.drawable.scene_alarm_select);
                                holder.mImgOut.setImageResource(R.drawable.scene_outarm_normal);
                                holder.mImgDis.setImageResource(R.drawable.scene_disarmed_normal);

                                holder.mLayHome.setTag(position);
                                holder.mLayOut.setTag(position);
                                holder.mLayDis.setTag(position);
                                holder.mLayHome.setOnClickListener(mListener);
                                holder.mLayOut.setOnClickListener(mListener);
                                holder.mLayDis.setOnClickListener(mListener);
                                break;
                            case 1:
                                holder.mLayZigBee.setVisibility(View.VISIBLE);
                                holder.mImgOut.setImageResource(R.drawable.scene_outarm_select);
                                holder.mImgHome.setImageResource(R.drawable.scene_alarm_normal);
                                holder.mImgDis.setImageResource(R.drawable.scene_disarmed_normal);

                                holder.mLayHome.setTag(position);
                                holder.mLayOut.setTag(position);
                                holder.mLayDis.setTag(position);
                                holder.mLayHome.setOnClickListener(mListener);
                                holder.mLayOut.setOnClickListener(mListener);
                                holder.mLayDis.setOnClickListener(mListener);
                                break;
                            // Any other state is drawn the same way as an offline gateway.
                            default:
                                holder.mLayZigBee.setVisibility(View.GONE);
                                holder.mTvDesc.setText("离线");
                                holder.mTvDesc.setVisibility(View.VISIBLE);
                        }
                    }
                }

                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it follows the slot rather than the item when rows move.
        return position;
    }
}
