/*
 * Shows a list of titled entries. When a click listener is given, each row becomes clickable with
 * the entry's action type as its view tag. The listener therefore branches on the tag value rather
 * than on the position, and rows get no click wiring when the listener is null.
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
import com.lannero.zddzn.bean.local.InnerPersonUseBean;
import com.lannero.zddzn.holder.InnerPersonUseViewHolder;

import java.util.List;

public class InnerPersonUseAdapter extends RecyclerView.Adapter<InnerPersonUseViewHolder> {

    private List<InnerPersonUseBean> mList;
    private LayoutInflater mInflater;
    private View.OnClickListener mClickListener;

    /**
     * The listener may be null; binding then skips both the tag and the click wiring.
     */
    public InnerPersonUseAdapter(Context context, List<InnerPersonUseBean> list, View.OnClickListener clickListener) {
        mList = list;
        mClickListener = clickListener;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public InnerPersonUseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InnerPersonUseViewHolder(mInflater.inflate(R.layout.item_inner_person_use_layout, null));
    }

    @Override
    public void onBindViewHolder(@NonNull InnerPersonUseViewHolder holder, int position) {
        InnerPersonUseBean bean = mList.get(position);
        // An empty title clears whatever text the recycled view already showed.
        if (!TextUtils.isEmpty(bean.getTitle())) {
            holder.mTvTitle.setText(bean.getTitle());
        } else {
            holder.mTvTitle.setText("");
        }
        if (null != mClickListener) {
            // The tag holds the action type, so the handler does not depend on the order of rows.
            holder.mLayItem.setTag(bean.getActionType());
            holder.mLayItem.setOnClickListener(mClickListener);
        }
    }

    @Override
    public int getItemCount() {
        return null == mList ? 0 : mList.size();
    }
}
