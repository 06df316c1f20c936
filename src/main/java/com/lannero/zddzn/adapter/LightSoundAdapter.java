/*
 * Lists durations in seconds and marks one chosen row with a check image. The adapter holds the
 * chosen index. The caller passes it at construction and later moves it through setChoosePosition,
 * which rebinds every row so the old mark hides and the new one shows.
 */
package com.lannero.zddzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lannero.zddzn.R;
import com.lannero.zddzn.holder.LightSoundHolder;

import java.util.List;

public class LightSoundAdapter extends RecyclerView.Adapter<LightSoundHolder> {

    private List<Integer> mList;
    private LayoutInflater mInflater;
    private View.OnClickListener mClickListener;
    /**
     * Adapter position of the marked row. A value outside 0 to size minus 1, such as -1, marks no
     * row.
     */
    private int mChoosePosition;

    public LightSoundAdapter(Context context, List<Integer> list, View.OnClickListener listener, int choosePosition) {
        mList = list;
        this.mClickListener = listener;
        mChoosePosition = choosePosition;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public LightSoundHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LightSoundHolder(mInflater.inflate(R.layout.item_zigbee_light_sound_layout, null));
    }

    @Override
    public void onBindViewHolder(@NonNull LightSoundHolder holder, int position) {
        int time = mList.get(position);
        // For example, a value of 5 is shown as "5秒".
        holder.mTvTime.setText(String.format("%d秒", time));
        if (mChoosePosition == position) {
            holder.mImgChoose.setVisibility(View.VISIBLE);
        } else {
            holder.mImgChoose.setVisibility(View.GONE);
        }
        if (null != mClickListener) {
            // The position tag tells the one shared listener which duration was tapped.
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(mClickListener);
        }
    }

    @Override
    public int getItemCount() {
        return null == mList ? 0 : mList.size();
    }

    public void setChoosePosition(int choosePosition) {
        // A full rebind is used because two rows change: the one that was chosen and the one that
        // now is.
        mChoosePosition = choosePosition;
        notifyDataSetChanged();
    }
}
