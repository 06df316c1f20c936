/*
 * Holds a dialog list row's home-name label, bound by ButterKnife, and gives the label a minimum
 * width equal to the display width.
 */
package com.lannero.zddzn.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannero.zddzn.R;

public class SelectHomeDialogViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_home_name)
    public TextView mTvHomeName;

    public SelectHomeDialogViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // This runs after bind because the field is null before it.
        mTvHomeName.setMinWidth(itemView.getResources().getDisplayMetrics().widthPixels);
    }
}
