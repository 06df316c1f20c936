/*
 * Lists DeviceTypeEnum values as icon-and-name items and sends taps to one shared click listener.
 * Each item view is tagged with its adapter position, so the listener can look up the chosen type
 * in the caller's list.
 */
package com.lannero.zddzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lannero.zddzn.R;
import com.lannero.zddzn.enums.DeviceTypeEnum;
import com.lannero.zddzn.holder.SelectDeviceTypeViewHolder;

import java.util.List;

public class SelectDeviceTypeAdapter extends RecyclerView.Adapter<SelectDeviceTypeViewHolder> {

    private List<DeviceTypeEnum> mList;
    private LayoutInflater mInflater;
    private View.OnClickListener mClickListener;

    public SelectDeviceTypeAdapter(Context context, List<DeviceTypeEnum> list,
                                   View.OnClickListener clickListener) {
        this.mList = list;
        this.mClickListener = clickListener;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public SelectDeviceTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SelectDeviceTypeViewHolder(mInflater.inflate(R.layout.item_select_device_type_layout,
                null));
    }

    @Override
    public void onBindViewHolder(@NonNull SelectDeviceTypeViewHolder holder, int position) {
        DeviceTypeEnum typeEnum = mList.get(position);
        holder.mImgDevice.setImageResource(typeEnum.getDeviceIcon());
        holder.mTvDeviceName.setText(typeEnum.getDeviceName());
        // With no listener, items are shown, but this adapter attaches no click handling.
        if (mClickListener != null) {
            holder.mLayItem.setTag(position);
            holder.mLayItem.setOnClickListener(mClickListener);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }
}
