/*
 * Presents scene names as a single-choice list. The adapter stores only the chosen index and shows
 * a check mark on that row alone. Rows pass their position to the click listener through the item
 * tag, and the caller decides the new choice by calling setChoosePosition.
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
import com.lannero.zddzn.bean.local.SceneBean;
import com.lannero.zddzn.holder.AutoSceneLinkViewHolder;

import java.util.List;

/**
 * Des：关联场景适配器
 */
public class AutoSceneLinkAdapter extends RecyclerView.Adapter<AutoSceneLinkViewHolder> {
    private List<SceneBean> mList;
    private LayoutInflater mInflater;
    private View.OnClickListener mClickListener;
    /**
     * -1 matches no position, so no row is marked until a choice is set.
     */
    private int mChoosePosition = -1;

    public AutoSceneLinkAdapter(Context context, List<SceneBean> list, View.OnClickListener clickListener) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mList = list;
        mClickListener = clickListener;
    }

    @NonNull
    @Override
    public AutoSceneLinkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_auto_scene_link_layout, null);
        return new AutoSceneLinkViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AutoSceneLinkViewHolder holder, int position) {
        SceneBean bean = mList.get(position);
        if (!TextUtils.isEmpty(bean.getSceneName())) {
            holder.mTvName.setText(bean.getSceneName());
        } else {
            holder.mTvName.setText("");
        }
        if (mClickListener != null) {
            holder.mLayItem.setTag(position);
            holder.mLayItem.setOnClickListener(mClickListener);
        }
        // Every row hides the mark unless it is the chosen one, so recycled views never keep a
        // stale mark.
        if (mChoosePosition == position) {
            holder.mImgChoose.setVisibility(View.VISIBLE);
        } else {
            holder.mImgChoose.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public int getChoosePosition() {
        return mChoosePosition;
    }

    /**
     * 设置选择
     */
    public void setChoosePosition(int choosePosition) {
        // Every row is rebound, which clears the mark on the previously chosen row. Passing -1 or
        // an index outside the list leaves all rows unmarked.
        mChoosePosition = choosePosition;
        notifyDataSetChanged();
    }
}
