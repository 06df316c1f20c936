/*
 * Holds one list row's container, round image and name text. ButterKnife.bind fills them in the
 * constructor, so they are non-null once it returns; a missing id makes construction throw.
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
import com.lannero.zddzn.view.CircleImageView;

public class HomeDialogViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.lay_item)
    public ConstraintLayout mLayItem;
    @BindView(R.id.cv_home_icon)
    public CircleImageView mImgHome;
    @BindView(R.id.tv_home_name)
    public TextView mTvHomeName;

    public HomeDialogViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
