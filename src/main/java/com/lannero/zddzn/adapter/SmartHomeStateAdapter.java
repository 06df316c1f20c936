/*
 * Shows each SmartHomeStateBean as its title plus an online or offline text, using a single item
 * layout.
 */
package com.lannero.zddzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lannero.zddzn.R;
import com.lannero.zddzn.bean.local.SmartHomeStateBean;
import com.lannero.zddzn.holder.SmartHomeStateViewHolder;

import java.util.List;

/**
 * 智能家居设备状态列表适配器
 *
 */

public class SmartHomeStateAdapter extends RecyclerView.Adapter<SmartHomeStateViewHolder> {

    private List<SmartHomeStateBean> mList;
    private LayoutInflater mInflater;

    public SmartHomeStateAdapter(Context context, List<SmartHomeStateBean> list) {
        this.mList = list;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public SmartHomeStateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SmartHomeStateViewHolder(mInflater.inflate(R.layout.item_smart_type_state_layout, null));
    }

    @Override
    public void onBindViewHolder(@NonNull SmartHomeStateViewHolder holder, int position) {
        SmartHomeStateBean bean = mList.get(position);
        holder.mTvTitle.setText(bean.getTitle());
        // Only connectState 1 counts as online. Any other value, for example 0, shows the offline
        // text.
        if (bean.getConnectState() == 1) {
            holder.mTvValue.setText("在线");
        } else {
            holder.mTvValue.setText("离线");
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }
}
