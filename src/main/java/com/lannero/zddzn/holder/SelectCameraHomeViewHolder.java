/*
 * Holds one row's serial-number label, spinner and content layout, bound by ButterKnife, and
 * widens the content layout to the screen.
 */
package com.lannero.zddzn.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannero.zddzn.R;

public class SelectCameraHomeViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_sn)
    public TextView mTvSn;
    @BindView(R.id.spinner)
    public Spinner mSpinner;
    @BindView(R.id.lay_content)
    public LinearLayout mLayContent;

    public SelectCameraHomeViewHolder(@NonNull View itemView) {
        super(itemView);
        // Must come before the next line, because mLayContent stays null until this call assigns
        // it.
        ButterKnife.bind(this, itemView);
        // This sets a minimum width from the display width in pixels. On a 1080-pixel-wide
        // display, the layout asks for at least 1080 pixels.
        mLayContent.setMinimumWidth(itemView.getResources().getDisplayMetrics().widthPixels);
    }
}
