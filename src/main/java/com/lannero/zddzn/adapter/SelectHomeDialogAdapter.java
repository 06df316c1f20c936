/*
 * Shows homes as a single-choice list: the selected row's name gets the blue_text color as
 * background and every other row gets white. Selection starts at index 0, so the first home counts
 * as selected before any tap. A tap stores the row position and redraws all rows, and the dialog
 * reads the result with getSelectPosition.
 */
package com.lannero.zddzn.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lannero.zddzn.R;
import com.lannero.zddzn.bean.local.HomeListBean;
import com.lannero.zddzn.holder.SelectHomeDialogViewHolder;

import java.util.List;

/**
 * 选择家庭弹出窗口中的列表适配器
 *
 */

public class SelectHomeDialogAdapter extends RecyclerView.Adapter<SelectHomeDialogViewHolder> {

    private List<HomeListBean> mList;
    private LayoutInflater mInflater;
    /**
     * An index into mList. It stays 0 even for an empty list, so callers must check the list
     * before indexing with it.
     */
    private int mSelectPosition = 0;

    public SelectHomeDialogAdapter(Context context, List<HomeListBean> list) {
        this.mList = list;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public SelectHomeDialogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SelectHomeDialogViewHolder(mInflater.inflate(R.layout.item_select_home_dialog_layout, null));
    }

    @Override
    public void onBindViewHolder(@NonNull SelectHomeDialogViewHolder holder, int position) {
        HomeListBean bean = mList.get(position);
        holder.mTvHomeName.setText(bean.getHomeName());
        if (mSelectPosition == position) {
            holder.mTvHomeName.setBackgroundColor(holder.itemView.getResources().getColor(R.color.blue_text));
        } else {
            holder.mTvHomeName.setBackgroundColor(Color.WHITE);
        }
        holder.mTvHomeName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole list is redrawn because both the old and the new selected rows change
                // color.
                mSelectPosition = position;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public int getSelectPosition() {
        return mSelectPosition;
    }
}
