/*
 * Binds home names into rows and sends row clicks to one listener the caller supplies. Each row
 * view carries its adapter position as its tag, so the shared listener can look up the matching
 * HomeListBean in the list it passed in.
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
import com.lannero.zddzn.bean.local.HomeListBean;
import com.lannero.zddzn.holder.HomeMangeViewHolder;

import java.util.List;

public class HomeMangeAdapter extends RecyclerView.Adapter<HomeMangeViewHolder> {

    private LayoutInflater mInflater;
    private List<HomeListBean> mList;
    private View.OnClickListener mClickListener;

    public HomeMangeAdapter(Context context, List<HomeListBean> list, View.OnClickListener listener) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mList = list;
        this.mClickListener = listener;
    }

    @NonNull
    @Override
    public HomeMangeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeMangeViewHolder(mInflater.inflate(R.layout.item_home, null));
    }

    @Override
    public void onBindViewHolder(@NonNull HomeMangeViewHolder holder, int position) {
        HomeListBean bean = mList.get(position);
        // A null bean or an empty name gives empty text, which clears the name a recycled row
        // showed before.
        if (null != bean && !TextUtils.isEmpty(bean.getHomeName())) {
            holder.mTvHomeName.setText(bean.getHomeName());
        } else {
            holder.mTvHomeName.setText("");
        }
        holder.mLayItem.setTag(position);
        // The same listener instance serves every row, and the position tag set just above tells
        // the rows apart.
        holder.mLayItem.setOnClickListener(mClickListener);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return null == mList ? 0 : mList.size();
    }
}
