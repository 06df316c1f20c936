/*
 * Holds one terminal-control row's item layout, image and name text, bound by ButterKnife with no
 * size change.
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

public class TerminalControlViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.lay_item)
    public LinearLayout mLayItem;
    @BindView(R.id.iv_light)
    public ImageView mImgLight;
    /**
     * The field is declared as TextView, so the view with id et_light_name must be a TextView or a
     * subclass of it, or binding throws.
     */
    @BindView(R.id.et_light_name)
    public TextView mTvLightName;

    public TerminalControlViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
