/*
 * Holds one settings row's title, value text and image, bound by ButterKnife. It sets the row's
 * layout width to exactly the display width.
 */
package com.lannero.zddzn.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannero.zddzn.R;

public class SettingItemHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_value)
    public TextView mTvValue;
    @BindView(R.id.img_more)
    public ImageView mImgMore;

    public SettingItemHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        // Params are null before the view is attached to a parent. In that case, a new
        // wrap-content pair lets the width be assigned anyway.
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        lp.width = itemView.getResources().getDisplayMetrics().widthPixels;
        // The params must be set back on the view for a newly created pair to take effect.
        itemView.setLayoutParams(lp);
    }
}
