/*
 * Holds one list row's container and name text, bound by ButterKnife, and stretches the container
 * to at least the screen width.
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

public class MemberMangeViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.lay_item)
    public ConstraintLayout mLayItem;
    @BindView(R.id.tv_home_name)
    public TextView mTvHomeName;

    public MemberMangeViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // This must follow bind, which fills mLayItem; the minimum is the display width in pixels.
        mLayItem.setMinimumWidth(itemView.getResources().getDisplayMetrics().widthPixels);
    }
}
