/*
 * Lists sub devices for picking a trigger event, each row showing a type icon and a label built
 * from the room and device name. The device type is mapped once per bind through DeviceLogicUtils
 * and used both for the icon and for the fallback name. Clicks reach one listener from the caller,
 * which reads the row position from the tag on the event layout.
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
import com.lannero.zddzn.bean.local.HmSubDeviceBean;
import com.lannero.zddzn.enums.ZigBeeDeviceTypeEnum;
import com.lannero.zddzn.holder.AddTriggerEventViewHolder;
import com.lannero.zddzn.utils.DeviceLogicUtils;

import java.util.List;

public class AddTriggerEventAdapter extends RecyclerView.Adapter<AddTriggerEventViewHolder>{

    private List<HmSubDeviceBean> mList;
    private LayoutInflater mInflater;
    private View.OnClickListener mClickListener;

    public AddTriggerEventAdapter(Context context, List<HmSubDeviceBean> list, View.OnClickListener clickListener) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mList = list;
        mClickListener = clickListener;
    }

    @NonNull
    @Override
    public AddTriggerEventViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AddTriggerEventViewHolder(mInflater.inflate(R.layout.item_add_trigger_event_layout,null));
    }

    @Override
    public void onBindViewHolder(@NonNull AddTriggerEventViewHolder holder, int position) {
        HmSubDeviceBean bean = mList.get(position);
        // The resolved type feeds both the icon and the name fallback below. When it is null,
        // neither is used.
        ZigBeeDeviceTypeEnum zigBeeDeviceType = DeviceLogicUtils.getZigBeeDeviceType(bean.getDeviceType());
        if (zigBeeDeviceType != null) {
            holder.mImgDevice.setImageResource(zigBeeDeviceType.getIcon());
        }
        // Empty strings become null so that the checks below treat empty and missing values alike.
        String name = TextUtils.isEmpty(bean.getDeviceName()) ? null : bean.getDeviceName();
        String room = TextUtils.isEmpty(bean.getRoomName()) ? null : bean.getRoomName();
        // Fall back to the type name plus index when the device has no name
        if (TextUtils.isEmpty(name) && zigBeeDeviceType != null) {
            name = zigBeeDeviceType.getName() + DeviceLogicUtils.formatString(bean.getIndex());
        }
        // The label has the form "[room]name". For example, room "Hall" and name "Door1" give
        // "[Hall]Door1". With no room only the name is shown. With neither a name nor a resolved
        // type, the text is cleared.
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(room)) {
            holder.mTvDeviceName.setText(String.format("[%s]%s",room,name));
        } else if (!TextUtils.isEmpty(name)) {
            holder.mTvDeviceName.setText(name);
        } else {
            holder.mTvDeviceName.setText("");
        }
        // The Integer position tag is set on mLayEvent, the view that carries the click handler.
        // With a null listener, neither is set.
        if (mClickListener != null) {
            holder.mLayEvent.setTag(position);
            holder.mLayEvent.setOnClickListener(mClickListener);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mList == null ? 0 : mList.size();
    }


}
