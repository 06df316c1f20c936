/*
 * Holds the views of one list row, filled by ButterKnife from the annotated ids, and widens the
 * row's divider line to the screen.
 */
package com.lannero.zddzn.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannero.zddzn.R;

public class GateOtaUpgrateViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.lay_item)
    public LinearLayout mLayItem;
    @BindView(R.id.tv_version_type)
    public TextView mTvVersionType;
    @BindView(R.id.tv_current_version)
    public TextView mTvCurrentVersion;
    @BindView(R.id.tv_new_version)
    public TextView mTvNewVersion;
    @BindView(R.id.img_choose)
    public ImageView mImgChoose;
    @BindView(R.id.line)
    public View mLine;

    public GateOtaUpgrateViewHolder(@NonNull View itemView) {
        super(itemView);
        // Must run first: it fills every annotated field through the matching _ViewBinding class,
        // and mLine is null until then.
        ButterKnife.bind(this, itemView);
        // The line's minimum width becomes the display width in pixels, e.g. 1080 on a
        // 1080-px-wide screen, so it spans at least the full display.
        mLine.setMinimumWidth(itemView.getResources().getDisplayMetrics().widthPixels);
    }
}
