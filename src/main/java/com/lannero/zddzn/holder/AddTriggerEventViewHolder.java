/*
 * Holds the three views of one event row, namely the row container, device icon and device name,
 * looked up in the item view when the holder is created.
 */
package com.lannero.zddzn.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannero.zddzn.R;

public class AddTriggerEventViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.lay_event)
    public ConstraintLayout mLayEvent;
    @BindView(R.id.img_device)
    public ImageView mImgDevice;
    @BindView(R.id.tv_device_name)
    public TextView mTvDeviceName;

    public AddTriggerEventViewHolder(@NonNull View itemView) {
        super(itemView);
        // Fills the @BindView fields through AddTriggerEventViewHolder_ViewBinding.
        ButterKnife.bind(this, itemView);
    }
}
