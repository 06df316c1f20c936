/*
 * Lists sub devices for a light and sound link, each row showing a type icon, the device name and
 * the room name. The icon comes from mapping the raw device type through DeviceLogicUtils to a
 * ZigBee type enum. Clicks go to one listener supplied by the caller, which reads the row position
 * back from the tag on the row layout.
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
import com.lannero.zddzn.bean.local.ExtendSubDeviceBean;
import com.lannero.zddzn.enums.ZigBeeDeviceTypeEnum;
import com.lannero.zddzn.holder.AddLightSoundLinkViewHolder;
import com.lannero.zddzn.utils.DeviceLogicUtils;

import java.util.List;

public class AddLightSoundLinkAdapter extends RecyclerView.Adapter<AddLightSoundLinkViewHolder>{

    private LayoutInflater mInflater;
    private List<ExtendSubDeviceBean> mList;
    private View.OnClickListener mClickListener;
    public AddLightSoundLinkAdapter(Context context, List<ExtendSubDeviceBean> list, View.OnClickListener clickListener) {
        mList = list;
        mClickListener = clickListener;
        // The inflater is fetched once from the context and reused for every row.
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public AddLightSoundLinkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AddLightSoundLinkViewHolder(mInflater.inflate(R.layout.item_add_sound_light_device_layout, null));
    }

    @Override
    public void onBindViewHolder(@NonNull AddLightSoundLinkViewHolder holder, int position) {
        ExtendSubDeviceBean bean = mList.get(position);
        // When getZigBeeDeviceType cannot resolve the device type it returns null, and the row's
        // icon is cleared.
        ZigBeeDeviceTypeEnum zigBeeDeviceType = DeviceLogicUtils.getZigBeeDeviceType(bean.getDeviceType());
        if (zigBeeDeviceType != null) {
            holder.mImgIcon.setImageResource(zigBeeDeviceType.getIcon());
        } else {
            holder.mImgIcon.setImageDrawable(null);
        }
        // An empty or null name or room resets its text view, because a recycled holder may still
        // show a previous device's text.
        if (!TextUtils.isEmpty(bean.getDeviceName())) {
            holder.mTvDeviceName.setText(bean.getDeviceName());
        } else {
            holder.mTvDeviceName.setText("");
        }
        if (!TextUtils.isEmpty(bean.getRoomName())) {
            holder.mTvRoomName.setText(bean.getRoomName());
        } else {
            holder.mTvRoomName.setText("");
        }
        // The position is stored as an Integer tag on mLayout, not on itemView, so the listener
        // must read it from the view it was set on. With a null listener, no tag or handler is
        // set.
        if (mClickListener != null) {
            holder.mLayout.setTag(position);
            holder.mLayout.setOnClickListener(mClickListener);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mList == null ? 0 : mList.size();
    }

}
