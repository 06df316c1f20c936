/*
 * Holds one device-type row's image, name label and item layout, bound by ButterKnife. It then
 * forces the whole row to the full display width by rewriting the item view's layout params.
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

public class SelectDeviceTypeViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.img_device)
    public ImageView mImgDevice;
    @BindView(R.id.tv_device_name)
    public TextView mTvDeviceName;
    @BindView(R.id.lay_item)
    public ConstraintLayout mLayItem;

    public SelectDeviceTypeViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        // An inflated view that has no parent yet can have null params. A new wrap-content pair is
        // created so the width can still be set, and the height stays wrap-content.
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // This is an exact width, not a minimum: 720 on a 720-pixel-wide display, whatever the
        // parent offers.
        lp.width = itemView.getResources().getDisplayMetrics().widthPixels;
        itemView.setLayoutParams(lp);
    }
}
