/*
 * Shows linked devices as rows with an icon, a name line and an alarm text, and sets no click
 * handling. When a room name is present, the name line reads "device[room]" with the room part
 * colored. It is built as a SpannableString before being given to the TextView.
 */
package com.lannero.zddzn.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lannero.zddzn.R;
import com.lannero.zddzn.bean.local.LightSoundLinkBean;
import com.lannero.zddzn.holder.LightSoundLinkViewHolder;

import java.util.List;

public class LightSoundLinkAdapter extends RecyclerView.Adapter<LightSoundLinkViewHolder> {

    private LayoutInflater mInflater;
    private List<LightSoundLinkBean> mList;

    public LightSoundLinkAdapter(Context context, List<LightSoundLinkBean> list) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mList = list;
    }

    @NonNull
    @Override
    public LightSoundLinkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LightSoundLinkViewHolder(mInflater.inflate(R.layout.item_light_sound_link_layout, null));
    }

    @Override
    public void onBindViewHolder(@NonNull LightSoundLinkViewHolder holder, int position) {
        LightSoundLinkBean bean = mList.get(position);
        // getDeviceIcon supplies a drawable resource id, not a URL.
        holder.mImgIcon.setImageResource(bean.getDeviceIcon());
        // An empty device name clears the name text, even when a room name is present.
        if (!TextUtils.isEmpty(bean.getDeviceName())) {
            if (TextUtils.isEmpty(bean.getRoomName())) {
                holder.mTvDeviceName.setText(bean.getDeviceName());
            } else {
                // For example, device "Lamp" in room "Hall" gives "Lamp[Hall]". The first "[" is
                // at index 4, so the span runs from 5 to the length 10 minus 1, which is 9. That
                // colors "Hall" but not the closing bracket.
                String device = String.format("%s[%s]", bean.getDeviceName(), bean.getRoomName());
                SpannableString spannableString = new SpannableString(device);
                ForegroundColorSpan colorSpan =
                        new ForegroundColorSpan(holder.mImgIcon.getResources().getColor(R.color.yellow_text));
                spannableString.setSpan(colorSpan,
                        device.indexOf("[") + 1, spannableString.length() - 1,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.mTvDeviceName.setText(spannableString);
            }
        } else {
            holder.mTvDeviceName.setText("");
        }
        // An empty alarm value clears the recycled view's previous text.
        if (!TextUtils.isEmpty(bean.getAlarmPlay())) {
            holder.mTvAlarmPlay.setText(bean.getAlarmPlay());
        } else {
            holder.mTvAlarmPlay.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return null == mList ? 0 : mList.size();
    }
}
