/*
 * Lays out projector controls in bands of mSpanCount consecutive positions, which show close,
 * pause and open images in that order. Each control reports clicks to one shared listener with its
 * position as the tag. Its selected state mirrors the bean's status.
 */
package com.lannero.zddzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lannero.zddzn.R;
import com.lannero.zddzn.bean.local.HostLightListBean;
import com.lannero.zddzn.holder.ProjectorHolder;

import java.util.List;

public class ProjectorAdapter extends RecyclerView.Adapter<ProjectorHolder> {

    private List<HostLightListBean> mList;
    private LayoutInflater mInflater;
    private View.OnClickListener mClickListener;
    /**
     * Number of consecutive positions that share one control image.
     */
    private int mSpanCount;

    public ProjectorAdapter(Context context, List<HostLightListBean> list, int spanCount, View.OnClickListener listener) {
        mList = list;
        mSpanCount = spanCount;
        mClickListener = listener;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public ProjectorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProjectorHolder(mInflater.inflate(R.layout.item_curtain_control, null));
    }

    @Override
    public void onBindViewHolder(@NonNull ProjectorHolder holder, int position) {
        HostLightListBean bean = mList.get(position);
        holder.mImgControl.setOnClickListener(mClickListener);
        holder.mImgControl.setTag(position);
        // rows of mSpanCount items: close, pause, open
        if (position < mSpanCount) {
            holder.mImgControl.setImageResource(R.drawable.projector_close_drawable);
        } else if (position < mSpanCount * 2) {
            holder.mImgControl.setImageResource(R.drawable.projector_pause_drawable);
        } else if (position >= mSpanCount * 2 && position < mSpanCount * 3) {
            holder.mImgControl.setImageResource(R.drawable.projector_open_drawable);
        }
        // Set on every bind, so the selected look follows the bean's current status.
        holder.mImgControl.setSelected(bean.getStatus());
    }

    @Override
    public int getItemCount() {
        return null == mList ? 0 : mList.size();
    }
}
