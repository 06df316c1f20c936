/*
 * Lists trigger conditions as a single-choice list: only the row whose position equals
 * mChoosePosition shows the check image. The selection is kept as a position in the adapter rather
 * than in the beans. The caller passes the starting choice and changes it through
 * setChoosePosition. The click listener gets the row position from the tag on the item layout.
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
import com.lannero.zddzn.bean.local.AutoSceneConditionBean;
import com.lannero.zddzn.holder.AddTriggerEventConfigViewHolder;

import java.util.List;

public class AddTriggerEventConfigAdapter extends RecyclerView.Adapter<AddTriggerEventConfigViewHolder>{

    private List<AutoSceneConditionBean> mList;
    private LayoutInflater mInflater;
    private View.OnClickListener mClickListener;
    /**
     * -1 matches no row, so nothing is checked. The constructor overwrites this with the passed
     * position, and passing -1 there keeps the list unselected.
     */
    private int mChoosePosition = -1;
    public AddTriggerEventConfigAdapter(Context context, List<AutoSceneConditionBean> list, View.OnClickListener clickListener, int position) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mList = list;
        mClickListener = clickListener;
        mChoosePosition = position;
    }

    @NonNull
    @Override
    public AddTriggerEventConfigViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AddTriggerEventConfigViewHolder(mInflater.inflate(R.layout.item_add_trigger_event_config_layout,null));
    }

    @Override
    public void onBindViewHolder(@NonNull AddTriggerEventConfigViewHolder holder, int position) {
        AutoSceneConditionBean bean = mList.get(position);
        if (!TextUtils.isEmpty(bean.getName())) holder.mTvName.setText(bean.getName());
        // GONE removes the check image from the layout on every row that is not the chosen one.
        if (mChoosePosition == position) holder.mImgChoose.setVisibility(View.VISIBLE);
        else holder.mImgChoose.setVisibility(View.GONE);
        if (mClickListener != null) {
            holder.mLayItem.setTag(position);
            holder.mLayItem.setOnClickListener(mClickListener);
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Returns the stored position, which is -1 or any value the caller passed. It is not checked
     * against the list size.
     */
    public int getChoosePosition() {
        return mChoosePosition;
    }

    /**
     * notifyDataSetChanged rebinds every row, so the old choice loses its check and the new one
     * gains it. For example, moving from 2 to 5 redraws both rows.
     */
    public void setChoosePosition(int position) {
        mChoosePosition = position;
        notifyDataSetChanged();
    }

}
