/*
 * Shows device types to add, each row with the type's icon and its name with the "(ZigBee)" marker
 * stripped. The caller's click listener finds the chosen type through the position tag on the row
 * layout, which maps back to the DeviceTypeEnum at that index.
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
import com.lannero.zddzn.enums.DeviceTypeEnum;
import com.lannero.zddzn.holder.AddZigbeeDeviceHolder;

import java.util.List;

public class AddZigbeeDeviceAdapter extends RecyclerView.Adapter<AddZigbeeDeviceHolder> {

    private List<DeviceTypeEnum> mList;
    private LayoutInflater mInflater;
    private View.OnClickListener mClickListener;

    public AddZigbeeDeviceAdapter(Context context, List<DeviceTypeEnum> list, View.OnClickListener clickListener) {
        mList = list;
        mClickListener = clickListener;
        // The inflater is fetched once from the context and reused for every row.
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public AddZigbeeDeviceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AddZigbeeDeviceHolder(mInflater.inflate(R.layout.item_add_zigbee_device_layout,null));
    }

    @Override
    public void onBindViewHolder(@NonNull AddZigbeeDeviceHolder holder, int position) {
        DeviceTypeEnum deviceType = mList.get(position);
        holder.mImgIcon.setImageResource(deviceType.getDeviceIcon());
        String name = deviceType.getDeviceName();
        if (!TextUtils.isEmpty(name)) {
            // Every occurrence of "(ZigBee)" is removed, so "Door sensor(ZigBee)" shows as "Door
            // sensor". The contains check only skips the replace when there is nothing to strip.
            if (name.contains("(ZigBee)")) name = name.replace("(ZigBee)","");
            holder.mTvDeviceName.setText(name);
        }
        if (mClickListener != null) {
            holder.mLayItem.setTag(position);
            holder.mLayItem.setOnClickListener(mClickListener);
        }
        // setPadding takes raw pixels, so this 2-pixel right and bottom gap does not scale with
        // screen density. It is reapplied on every bind.
        holder.mLayItem.setPadding(0,0,2,2);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mList == null ? 0 : mList.size();
    }


}
