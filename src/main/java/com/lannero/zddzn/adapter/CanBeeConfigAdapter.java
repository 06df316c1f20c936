/*
 * Lists configuration options as title/value pairs and marks the option whose value equals the
 * selected value. Each row tags its item view with the option value and with the adapter's type,
 * so one click listener can serve several such lists and tell them apart. The caller updates the
 * mark through setSelectValue.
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
import com.lannero.zddzn.holder.CanBeeConfigHolder;

import java.util.List;

/**
 * Des：CanBee配置适配器
 */
public class CanBeeConfigAdapter extends RecyclerView.Adapter<CanBeeConfigHolder> {
    private List<Pair<String, Integer>> mList;
    private View.OnClickListener mClickListener;
    private int mSelectValue;
    private LayoutInflater mInflater;
    /**
     * Stored under the R.id.item_type tag key on each row, so a shared listener can tell which
     * option list a click came from.
     */
    private int mType;

    public CanBeeConfigAdapter(Context context, int type, List<Pair<String, Integer>> list,
                               View.OnClickListener clickListener, int selectValue) {
        this.mType = type;
        this.mList = list;
        mClickListener = clickListener;
        mSelectValue = selectValue;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public CanBeeConfigHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_canbee_config_layout, null);
        return new CanBeeConfigHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CanBeeConfigHolder holder, int position) {
        Pair<String, Integer> pair = mList.get(position);
        String title = pair.first;
        if (TextUtils.isEmpty(title)) {
            title = "";
        }
        holder.mTvTitle.setText(title);
        if (mClickListener != null) {
            // The default tag holds the option value, not the position, so the listener gets the
            // value directly from getTag().
            holder.mLayItem.setTag(pair.second);
            holder.mLayItem.setOnClickListener(mClickListener);
            holder.mLayItem.setTag(R.id.item_type, mType);
        }
        // pair.second is unboxed for the comparison, so a pair with a null value throws
        // NullPointerException here.
        if (mSelectValue == pair.second) {
            holder.mImgChoose.setVisibility(View.VISIBLE);
        } else {
            holder.mImgChoose.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setSelectValue(int selectValue) {
        mSelectValue = selectValue;
        // All rows are rebound so that only the row whose value matches shows the mark.
        notifyDataSetChanged();
    }
}
