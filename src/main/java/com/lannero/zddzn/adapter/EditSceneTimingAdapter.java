/*
 * Lists a scene's timings in a RecyclerView: each row shows getDesc for its position, and its
 * delete image reports the adapter's type with the row's current position to
 * EditSceneListener.onItemDelete; subclasses change the type and the description.
 */
package com.lannero.zddzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lannero.zddzn.R;
import com.lannero.zddzn.bean.local.AutoEventTimingBean;
import com.lannero.zddzn.holder.EditSceneHolder;
import com.lannero.zddzn.interfaces.EditSceneListener;

import java.util.List;

/**
 * 场景的定时列表: 描述和删除(EditSceneListener.onItemDelete, type 1)
 */
public class EditSceneTimingAdapter extends RecyclerView.Adapter<EditSceneHolder> {
    /**
     * Typed List<?> so subclasses can pass other element types; getDesc casts each entry to the
     * type it expects.
     */
    protected final List<?> mList;
    private final LayoutInflater mInflater;
    private final EditSceneListener mListener;
    private final int mType;

    public EditSceneTimingAdapter(Context context, List<AutoEventTimingBean> list, EditSceneListener listener) {
        this(context, list, listener, 1);
    }

    protected EditSceneTimingAdapter(Context context, List<?> list, EditSceneListener listener, int type) {
        mInflater = LayoutInflater.from(context);
        mList = list;
        mListener = listener;
        mType = type;
    }

    protected String getDesc(int position) {
        return ((AutoEventTimingBean) mList.get(position)).getDesc();
    }

    @NonNull
    @Override
    public EditSceneHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EditSceneHolder(mInflater.inflate(R.layout.item_edit_scene_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EditSceneHolder holder, int position) {
        holder.mTvDes.setText(getDesc(position));
        // The position is read at click time, not bind time, so after an earlier row is removed a
        // row bound at 4 and now at 3 reports 3.
        holder.mImgDelete.setOnClickListener(v -> mListener.onItemDelete(mType, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }
}
