/*
 * Binds a list of air-conditioner beans into rows for a RecyclerView. Each row shows the device
 * icon, a name with the outer and inner address, the room, a one-line run status and a checkbox
 * that mirrors the bean's checked flag. The adapter keeps the caller's list by reference, so the
 * caller changes that list and then notifies the adapter. A single click listener serves every row
 * and reads the row's position from the item view's tag.
 */
package com.lannero.zddzn.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lannero.zddzn.R;
import com.lannero.zddzn.bean.local.AirConditionTotalControlBean;
import com.lannero.zddzn.constant.AirConditionControlConstants;
import com.lannero.zddzn.holder.AirConditionTotalControlViewHolder;

import java.util.List;

/**
 * Des：空调全控适配器
 */
public class AirConditionTotalControlAdapter extends RecyclerView.Adapter<AirConditionTotalControlViewHolder> {
    private List<AirConditionTotalControlBean> mList;
    private View.OnClickListener mClickListener;
    private LayoutInflater mInflater;

    public AirConditionTotalControlAdapter(Context context, List<AirConditionTotalControlBean> list,
                                           View.OnClickListener clickListener) {
        this.mList = list;
        mClickListener = clickListener;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public AirConditionTotalControlViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent means the root layout's layout_ attributes are not resolved
        // against the RecyclerView.
        View view = mInflater.inflate(R.layout.item_air_condition_total_control_layout, null);
        return new AirConditionTotalControlViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AirConditionTotalControlViewHolder holder, int position) {
        AirConditionTotalControlBean bean = mList.get(position);
        holder.mImgDevice.setImageResource(bean.getDeviceIcon());
        String deviceName = bean.getDeviceName();
        String roomName = bean.getRoomName();
        // A null or empty name falls back to a fixed label. The name is then formatted with both
        // addresses, so a name A with outer 1 and inner 3 shows as A(1-3).
        if (TextUtils.isEmpty(deviceName)) {
            deviceName = "空调室内机";
        }
        String deviceNameDesc = String.format("%s(%d-%d)", deviceName, bean.getOuterAddress(), bean.getInnerAddress());
        holder.mTvDeviceName.setText(deviceNameDesc);
        if (TextUtils.isEmpty(roomName)) {
            holder.mTvDeviceRoom.setText("未设置");
        } else {
            holder.mTvDeviceRoom.setText(roomName);
        }
        String deviceStatusDesc = getDeviceStatusDesc(bean);
        holder.mTvDeviceStatus.setText(deviceStatusDesc);
        //更新复选框是否选择的状态
        holder.mBoxChoose.setOnCheckedChangeListener(null);
        holder.mBoxChoose.setChecked(bean.isChecked());
        if (mClickListener != null) {
            // The tag holds the bound adapter position, which the shared listener uses to find the
            // bean.
            holder.mLayItem.setTag(position);
            holder.mLayItem.setOnClickListener(mClickListener);
        }
    }

    /**
     * 获取设备状态描述
     */
    private String getDeviceStatusDesc(AirConditionTotalControlBean bean) {
        // Powered off gives the fixed stopped text. Powered on starts from the running text, then
        // appends the mode and fan-speed descriptions only when they are non-empty, then the
        // temperature. For example, mode text M, an empty speed text and temp 26 give 运行中,M,26℃.
        String statusDesc = "已关机";
        if (bean.isPowerOn()) {
            statusDesc = "运行中";
            String runModeDesc = AirConditionControlConstants.getRunModeDesc(bean.getMode());
            String cloundSpeedDesc = AirConditionControlConstants.getCloundSpeedDesc(bean.getSpeed());
            if (!TextUtils.isEmpty(runModeDesc)) {
                statusDesc = statusDesc + "," + runModeDesc;
            }
            if (!TextUtils.isEmpty(cloundSpeedDesc)) {
                statusDesc = statusDesc + "," + cloundSpeedDesc;
            }
            statusDesc = statusDesc + "," + bean.getTemp() + "℃";
        }
        return statusDesc;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so no rows are shown.
        return mList == null ? 0 : mList.size();
    }
}
