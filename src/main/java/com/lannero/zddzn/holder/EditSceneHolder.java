/*
 * Row holder for one timing or action line of a scene being edited. When the holder is built,
 * ButterKnife.bind fills the description text and the delete icon from the item view.
 */
package com.lannero.zddzn.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannero.zddzn.R;

/**
 * 场景的一条定时或执行动作: 描述和删除
 */
public class EditSceneHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_action_des)
    public TextView mTvDes;
    @BindView(R.id.img_delete_time)
    public ImageView mImgDelete;

    public EditSceneHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
