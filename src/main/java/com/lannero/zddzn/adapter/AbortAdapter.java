/*
 * Shows a list of AbortItemBean rows, each with a title, a value and an action icon that appears
 * only when the item allows an action. The caller owns the list and the shared click listener. The
 * adapter reads the list on each bind, and the listener finds the clicked row through the position
 * stored in the row view's tag.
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
import com.lannero.zddzn.bean.local.AbortItemBean;
import com.lannero.zddzn.holder.AbortHolder;

import java.util.List;

public class AbortAdapter extends RecyclerView.Adapter<AbortHolder> {

    private List<AbortItemBean> mList;
    private Context mContext;
    private LayoutInflater mInflater;
    private View.OnClickListener mClickListener;
    public AbortAdapter(Context context, View.OnClickListener clickListener, List<AbortItemBean> list) {
        this.mContext = context;
        mClickListener = clickListener;
        mList = list;
        // The inflater is fetched once from the context and reused for every row.
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public AbortHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AbortHolder(mInflater.inflate(R.layout.item_abort_layout,null));
    }

    @Override
    public void onBindViewHolder(@NonNull AbortHolder holder, int position) {
        // An empty or null title or value clears its text view, so a recycled row does not keep
        // the previous item's text.
        AbortItemBean bean = mList.get(position);
        if (!TextUtils.isEmpty(bean.getTitle())) holder.mTvTitle.setText(bean.getTitle());
        else holder.mTvTitle.setText("");
        if (!TextUtils.isEmpty(bean.getValue())) holder.mTvValue.setText(bean.getValue());
        else holder.mTvValue.setText("");
        if (bean.isCanAction()) holder.mImgAction.setVisibility(View.VISIBLE);
        else holder.mImgAction.setVisibility(View.GONE);
        // The tag holds the adapter position as an Integer. With a null listener, no tag or
        // handler is set.
        if (mClickListener != null) {
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(mClickListener);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mList == null ? 0 : mList.size();
    }

}
