/*
 * Builds a settings-style list where each row shows a title and either a right arrow or a switch.
 * The switch's checked state is read from SPHelper under the "device_lock" key, so that stored
 * flag, not the MineBean, decides what the switch shows. Toggles go to the checked-change
 * listener, and row clicks go to the click listener with the position as the tag.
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
import com.lannero.zddzn.bean.local.MineBean;
import com.lannero.zddzn.holder.MineViewHolder;
import com.lannero.zddzn.utils.SPHelper;

import java.util.List;

public class MineAdapter extends RecyclerView.Adapter<MineViewHolder> {

    private List<MineBean> mList;
    private LayoutInflater mInflater;
    private CompoundButton.OnCheckedChangeListener mCheckedChangeListener;
    private View.OnClickListener mClickListener;

    public MineAdapter(Context context, List<MineBean> list, CompoundButton.OnCheckedChangeListener checkedChangeListener, View.OnClickListener clickListener) {
        mList = list;
        mCheckedChangeListener = checkedChangeListener;
        mClickListener = clickListener;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public MineViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MineViewHolder(mInflater.inflate(R.layout.item_mine, null));
    }

    @Override
    public void onBindViewHolder(@NonNull MineViewHolder holder, int position) {
        MineBean bean = mList.get(position);
        if (!TextUtils.isEmpty(bean.getTitle())) {
            holder.mTvName.setText(bean.getTitle());
        }
        // A row shows exactly one of the switch and the arrow. Both branches set both
        // visibilities, so a recycled row does not keep the other mode.
        if (bean.isShowSwitch()) {
            holder.mImgRight.setVisibility(View.GONE);
            holder.mSwitch.setVisibility(View.VISIBLE);
            // Detaching the listener before setChecked stops the stored value being reported as a
            // user toggle. The listener is attached again right after.
            holder.mSwitch.setOnCheckedChangeListener(null);
            // Shows unchecked when nothing is stored under the key.
            holder.mSwitch.setChecked(SPHelper.getBoolean("device_lock", false));
            holder.mSwitch.setOnCheckedChangeListener(mCheckedChangeListener);
        } else {
            holder.mSwitch.setVisibility(View.GONE);
            holder.mImgRight.setVisibility(View.VISIBLE);
        }
        holder.mLayItem.setTag(position);
        holder.mLayItem.setOnClickListener(mClickListener);
    }

    @Override
    public int getItemCount() {
        return null == mList ? 0 : mList.size();
    }
}
