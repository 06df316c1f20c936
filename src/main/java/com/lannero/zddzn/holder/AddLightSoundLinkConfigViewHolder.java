/*
 * Holds a list row with a clickable item layout, an alarm play label and a choose icon. The
 * constructor binds those views and forces the row to the full screen width.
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

public class AddLightSoundLinkConfigViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.lay_item)
    public ConstraintLayout mLayout;
    @BindView(R.id.tv_alarm_play)
    public TextView mTvAlarmPlay;
    @BindView(R.id.img_choose)
    public ImageView mImgChoose;

    public AddLightSoundLinkConfigViewHolder(@NonNull View view) {
        super(view);
        ButterKnife.bind(this, view);
        // Creates WRAP_CONTENT params when the view has none, since an item inflated without a
        // parent may lack them and the width assignment needs an object.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (view.getLayoutParams() == null)
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Full display width in pixels, e.g. 1080 on a 1080-pixel screen, overriding any width the
        // layout set.
        params.width = view.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(params);

    }
}
