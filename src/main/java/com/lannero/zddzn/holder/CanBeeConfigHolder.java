/*
 * Keeps the title, row container and choice marker of one option row, looked up in the item view
 * when the holder is created.
 */
package com.lannero.zddzn.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannero.zddzn.R;

/**
 * CanBee配置的一个选项: 名称, 选中标记
 */
public class CanBeeConfigHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    /**
     * The field is named mLayItem but is bound to the lay_config id.
     */
    @BindView(R.id.lay_config)
    public View mLayItem;
    @BindView(R.id.img_choose)
    public View mImgChoose;

    public CanBeeConfigHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
