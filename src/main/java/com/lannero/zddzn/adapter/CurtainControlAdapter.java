/*
 * Draws a grid of curtain control buttons. The row a position falls in picks the icon: open for
 * the first row of span-count cells, stop for the second and close for the third. Each button is
 * tinted green when its bean's status is true and with the default colour otherwise. Clicks go to
 * one listener, with the position in the tag.
 */
package com.lannero.zddzn.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lannero.zddzn.R;
import com.lannero.zddzn.bean.local.HostLightListBean;
import com.lannero.zddzn.holder.CurtainControlViewHolder;

import java.util.List;

/**
 * Des：窗帘列表适配器
 */
public class CurtainControlAdapter extends RecyclerView.Adapter<CurtainControlViewHolder> {
    //适配器列表数据
    private List<HostLightListBean> mList;
    //布局加载器
    private LayoutInflater mInflater;
    //默认颜色
    private int mDefaultColor;
    //viewHolder点击事件
    private View.OnClickListener mClickListener;
    //recyclerView列数量
    private int mSpanCount;

    public CurtainControlAdapter(Context context, List<HostLightListBean> list, int defaultColor, int spanCount,
                                 View.OnClickListener clickListener) {
        this.mList = list;
        mDefaultColor = defaultColor;
        mSpanCount = spanCount;
        mClickListener = clickListener;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public CurtainControlViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_curtain_control, null);
        return new CurtainControlViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CurtainControlViewHolder holder, int position) {
        HostLightListBean bean = mList.get(position);
        holder.mImgControl.setOnClickListener(mClickListener);
        holder.mImgControl.setTag(position);
        // Example with mSpanCount 3: positions 0 to 2 show open, 3 to 5 show stop and 6 to 8 show
        // close. Position 9 and beyond get no image set, so they keep the image of the layout or
        // of the recycled view.
        if (position < mSpanCount) {
            holder.mImgControl.setImageResource(R.drawable.curtain_open);
        } else if (position < mSpanCount * 2) {
            holder.mImgControl.setImageResource(R.drawable.curtain_stop);
        } else if (position >= mSpanCount * 2 && position < mSpanCount * 3) {
            holder.mImgControl.setImageResource(R.drawable.curtain_close);
        }
        // The tint is reset on every bind, so recycled buttons do not keep the status colour of
        // another position.
        if (bean.getStatus()) {
            holder.mImgControl.setImageTintList(ColorStateList.valueOf(Color.parseColor("#5BB430")));
        } else {
            holder.mImgControl.setImageTintList(ColorStateList.valueOf(mDefaultColor));
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setDefaultColor(int defaultColor) {
        // The adapter is not notified here, so the new colour shows only on rows bound after this
        // call.
        mDefaultColor = defaultColor;
    }
}
