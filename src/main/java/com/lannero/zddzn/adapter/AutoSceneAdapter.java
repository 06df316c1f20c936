/*
 * Shows automation scenes as rows, each with a title, an icon, a trigger description and an enable
 * switch. Switch toggles go to the change listener, and taps on the edit area go to the click
 * listener. Each of these views carries the row position in its tag, so both listeners can find
 * the bean.
 */
package com.lannero.zddzn.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lannero.zddzn.R;
import com.lannero.zddzn.bean.local.AutoSceneBean;
import com.lannero.zddzn.holder.AutoSceneViewHolder;

import java.util.List;

/**
 * Des：自动化场景适配器
 */
public class AutoSceneAdapter extends RecyclerView.Adapter<AutoSceneViewHolder> {
    private List<AutoSceneBean> mList;
    private View.OnClickListener mClickListener;
    private LayoutInflater mInflater;
    private CompoundButton.OnCheckedChangeListener mChangeListener;

    public AutoSceneAdapter(Context context, List<AutoSceneBean> list,
                            View.OnClickListener clickListener, CompoundButton.OnCheckedChangeListener changeListener) {
        this.mList = list;
        mClickListener = clickListener;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mChangeListener = changeListener;
    }

    @NonNull
    @Override
    public AutoSceneViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_auto_scene_layout, null);
        return new AutoSceneViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AutoSceneViewHolder holder, int position) {
        AutoSceneBean bean = mList.get(position);
        // When the name is empty, the text is cleared. The icon below keeps what it had when the
        // resource id is not positive.
        if (!TextUtils.isEmpty(bean.getSceneName())) {
            holder.mTvTitle.setText(bean.getSceneName());
        } else {
            holder.mTvTitle.setText("");
        }
        if (bean.getIconRes() > 0) {
            holder.mImgIcon.setImageResource(bean.getIconRes());
        }
        // The description is trimmed and followed by a fixed suffix. An empty description shows
        // the suffix on its own.
        if (!TextUtils.isEmpty(bean.getDesc())) {
            String desc = bean.getDesc().trim();
            desc = String.format("%s 触发场景", desc);
            holder.mTvDesc.setText(desc);
        } else {
            holder.mTvDesc.setText("触发场景");
        }
        // The change listener is detached while the state taken from getEnable() is applied, so
        // binding never reports a toggle. It is reattached afterwards with the position tag, so
        // only user toggles reach it. Any enable value other than 1 shows as off.
        holder.mSwitchState.setOnCheckedChangeListener(null);
        holder.mSwitchState.setChecked(bean.getEnable() == 1);
        holder.mSwitchState.setTag(position);
        holder.mSwitchState.setOnCheckedChangeListener(mChangeListener);
        if (mClickListener != null) {
            // The edit area gets its position tag and listener only when a click listener was
            // supplied.
            holder.mLayEdit.setTag(position);
            holder.mLayEdit.setOnClickListener(mClickListener);
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }
}
