/*
 * Binds SettingItemBean rows to a title, an optional value and an arrow icon. Taps on actionable
 * rows go to one shared listener, which receives the item's type as the view tag.
 */
package com.lannero.zddzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lannero.zddzn.R;
import com.lannero.zddzn.bean.local.SettingItemBean;
import com.lannero.zddzn.holder.SettingItemHolder;

import java.util.List;

/**
 * 设置项简单列表适配器
 *
 */

public class SettingItemAdapter extends RecyclerView.Adapter<SettingItemHolder> {

    private List<SettingItemBean> mList;
    private LayoutInflater mInflater;
    private View.OnClickListener mOnClickListener;

    public SettingItemAdapter(Context context, List<SettingItemBean> list,
                              View.OnClickListener onClickListener) {
        this.mList = list;
        this.mOnClickListener = onClickListener;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public SettingItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SettingItemHolder(mInflater.inflate(R.layout.item_zigbee_info_layout, null));
    }

    @Override
    public void onBindViewHolder(@NonNull SettingItemHolder holder, int position) {
        SettingItemBean bean = mList.get(position);
        holder.mTvTitle.setText(bean.getTitle());
        // The value text is written only for items that ask for it, and cleared for the others.
        if (bean.isShowValue()) {
            holder.mTvValue.setText(bean.getValue());
        } else {
            holder.mTvValue.setText("");
        }
        // INVISIBLE, unlike GONE, keeps the arrow's space in the layout on non-action rows.
        holder.mImgMore.setVisibility(bean.isAction() ? View.VISIBLE : View.INVISIBLE);
        if (mOnClickListener != null && bean.isAction()) {
            // The tag is the item type rather than the position, so the listener can identify the
            // setting wherever it sits in the list.
            holder.itemView.setTag(bean.getType());
            holder.itemView.setOnClickListener(mOnClickListener);
        } else {
            // Clearing the listener stops a reused holder from keeping the click handling of a
            // previous actionable row.
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }
}
