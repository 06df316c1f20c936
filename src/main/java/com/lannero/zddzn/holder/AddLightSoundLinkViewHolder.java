/*
 * Holds a list row showing a device icon, a device name and a room name inside a ConstraintLayout.
 * The constructor binds those views and stretches the row to the full screen width.
 */
package com.lannero.zddzn.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannero.zddzn.R;

public class AddLightSoundLinkViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.lay_item)
    public ConstraintLayout mLayout;
    @BindView(R.id.img_icon)
    public ImageView mImgIcon;
    @BindView(R.id.tv_device_name)
    public TextView mTvDeviceName;
    @BindView(R.id.tv_room_name)
    public TextView mTvRoomName;

    public AddLightSoundLinkViewHolder(@NonNull View view) {
        super(view);
        ButterKnife.bind(this, view);
        // If the view has no layout params, as can happen when inflated without a parent,
        // WRAP_CONTENT params are created so the width can still be set.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (view.getLayoutParams() == null)
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Width becomes the display width in pixels, e.g. 1080 on a 1080-pixel screen, whatever
        // the layout declared.
        params.width = view.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(params);

    }
}
