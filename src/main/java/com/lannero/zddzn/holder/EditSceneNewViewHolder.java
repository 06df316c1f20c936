/*
 * Holds the views of one list row whose layout depends on its view type. The constructor first
 * stretches the row to the full screen width. It then looks up only the views of that type, so the
 * fields of other types stay null and callers must check the type before using them.
 */
package com.lannero.zddzn.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lannero.zddzn.R;

public class EditSceneNewViewHolder extends RecyclerView.ViewHolder {

    /**
     * Only set when viewType is 1; null for every other type.
     */
    public EditText mEdSceneName;
    public LinearLayout mLaySceneIcon;
    public ImageView mImgSceneIcon;
    /**
     * Only set when viewType is 2.
     */
    public TextView mTvTitle;
    public LinearLayout mLayAddAction;
    public TextView mTvActionName;
    public RecyclerView mRecyclerView;
    /**
     * Only set when viewType is 3.
     */
    public Button mBtnDelete;

    public EditSceneNewViewHolder(@NonNull View itemView, int viewType) {
        super(itemView);
        // A freshly inflated view may have no layout params yet, so WRAP_CONTENT ones are created
        // to give the width somewhere to be stored.
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.width = itemView.getResources().getDisplayMetrics().widthPixels;
        itemView.setLayoutParams(layoutParams);
        // Any other viewType binds no views at all, leaving every field null.
        if (viewType == 1) {
            mEdSceneName = itemView.findViewById(R.id.et_scene_name);
            mLaySceneIcon = itemView.findViewById(R.id.lay_scene_picture);
            mImgSceneIcon = itemView.findViewById(R.id.img_icon);
        } else if (viewType == 2) {
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mLayAddAction = itemView.findViewById(R.id.lay_add_action);
            mTvActionName = itemView.findViewById(R.id.tv_action_name);
            mRecyclerView = itemView.findViewById(R.id.recycler_item);
        } else if (viewType == 3) {
            mBtnDelete = itemView.findViewById(R.id.bt_delete);
        }
    }
}
