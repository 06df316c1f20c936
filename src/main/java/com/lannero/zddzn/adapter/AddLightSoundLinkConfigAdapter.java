/*
 * Lists options from AddLightSoundLinkConfigBean, showing each option's name and a check image for
 * options whose bean is marked chosen. The chosen state lives in the beans, so the caller updates
 * them and refreshes the adapter. The shared click listener finds the row through the position tag
 * on the row layout.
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
import com.lannero.zddzn.bean.local.AddLightSoundLinkConfigBean;
import com.lannero.zddzn.holder.AddLightSoundLinkConfigViewHolder;

import java.util.List;

public class AddLightSoundLinkConfigAdapter extends RecyclerView.Adapter<AddLightSoundLinkConfigViewHolder>{

    private LayoutInflater mInflater;
    private List<AddLightSoundLinkConfigBean> mList;
    private View.OnClickListener mClickListener;

    public AddLightSoundLinkConfigAdapter(Context context, List<AddLightSoundLinkConfigBean> list, View.OnClickListener clickListener) {
        mList = list;
        mClickListener = clickListener;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public AddLightSoundLinkConfigViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AddLightSoundLinkConfigViewHolder(mInflater.inflate(R.layout.item_add_sound_light_device_config_layout, null));
    }

    @Override
    public void onBindViewHolder(@NonNull AddLightSoundLinkConfigViewHolder holder, int position) {
        AddLightSoundLinkConfigBean bean = mList.get(position);
        // INVISIBLE keeps the check image's space, so rows stay aligned whether or not they are
        // chosen.
        if (bean.isChoose())  holder.mImgChoose.setVisibility(View.VISIBLE);
        else  holder.mImgChoose.setVisibility(View.INVISIBLE);
        // An empty or null name clears the text, so a recycled row does not show a stale option
        // name.
        if (!TextUtils.isEmpty(bean.getName()))  holder.mTvAlarmPlay.setText(bean.getName());
        else  holder.mTvAlarmPlay.setText("");
        // The Integer position tag goes on mLayout, the same view that receives the click handler.
        if (mClickListener != null) {
            holder.mLayout.setTag(position);
            holder.mLayout.setOnClickListener(mClickListener);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mList == null ? 0 : mList.size();
    }




}
