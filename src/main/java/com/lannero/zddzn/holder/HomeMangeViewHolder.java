/*
 * Holds one list row's container and name text, bound by ButterKnife, and makes the row at least
 * as wide as the screen.
 */
package com.lannero.zddzn.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannero.zddzn.R;

public class HomeMangeViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.lay_item)
    public ConstraintLayout mLayItem;
    @BindView(R.id.tv_home_name)
    public TextView mTvHomeName;

    public HomeMangeViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The minimum width in pixels equals the display width, e.g. 720 on a 720-px-wide screen.
        itemView.setMinimumWidth(itemView.getResources().getDisplayMetrics().widthPixels);
    }
}
