/*
 * Lists home members by display name and reports row clicks to one listener the caller supplies,
 * tagging each row with its position. The display name is the user name when
 * DeviceLogicUtils.isPhone accepts it, and the nickname otherwise.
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
import com.lannero.zddzn.bean.local.HomeMemberListBean;
import com.lannero.zddzn.holder.MemberMangeViewHolder;
import com.lannero.zddzn.utils.DeviceLogicUtils;

import java.util.List;

public class MemberMangeAdapter extends RecyclerView.Adapter<MemberMangeViewHolder> {

    private List<HomeMemberListBean> mList;
    private View.OnClickListener mClickListener;
    private LayoutInflater mInflater;

    public MemberMangeAdapter(Context context, List<HomeMemberListBean> mList, View.OnClickListener listener) {
        this.mList = mList;
        this.mClickListener = listener;
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public MemberMangeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reuses the home list row layout, so the holder finds the same name and item views as the
        // home list.
        return new MemberMangeViewHolder(mInflater.inflate(R.layout.item_home, null));
    }

    @Override
    public void onBindViewHolder(@NonNull MemberMangeViewHolder holder, int position) {
        HomeMemberListBean bean = mList.get(position);
        // Clearing first means a null bean, or a user name isPhone rejects together with an empty
        // nickname, leaves the row blank instead of showing a recycled row's name.
        holder.mTvHomeName.setText("");
        if (null != bean) {
            if (DeviceLogicUtils.isPhone(bean.getUserName())) {
                holder.mTvHomeName.setText(bean.getUserName());
            } else {
                if (!TextUtils.isEmpty(bean.getNickName())) {
                    holder.mTvHomeName.setText(bean.getNickName());
                }
            }
        }
        // The position tag lets the shared listener find the matching HomeMemberListBean in the
        // caller's list.
        holder.mLayItem.setTag(position);
        holder.mLayItem.setOnClickListener(mClickListener);
    }

    @Override
    public int getItemCount() {
        return null == mList ? 0 : mList.size();
    }
}
