/*
 * Holds one row's image, found with findViewById rather than ButterKnife. mImg is null if the item
 * view has no child with that id.
 */
package com.lannero.zddzn.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lannero.zddzn.R;

public class ZigBeeDeviceHolder extends RecyclerView.ViewHolder {

    public ImageView mImg;

    public ZigBeeDeviceHolder(@NonNull View itemView) {
        super(itemView);
        mImg = itemView.findViewById(R.id.img);
    }
}
