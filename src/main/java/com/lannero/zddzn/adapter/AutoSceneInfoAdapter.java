/*
 * Reuses AddAutoSceneAdapter for an existing automation, swapping in item_auto_scene_info_layout
 * and its own holders; the ItemViewHolder adds tv_delete and img_line_add and returns tv_delete
 * from getDeleteView, so DELETE rows show their text and take clicks on tv_delete instead of
 * tv_delete_scene.
 */
package com.lannero.zddzn.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lannero.zddzn.R;

import java.util.List;

/**
 * 已有自动化的列表: 与新建时相同, 行的布局带删除自动化的按钮(tv_delete)
 */
public class AutoSceneInfoAdapter extends AddAutoSceneAdapter {

    public AutoSceneInfoAdapter(Context context, List<Item> list, View.OnClickListener listener) {
        super(context, list, listener);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_auto_scene_info_layout;
    }

    @Override
    protected AddAutoSceneAdapter.HeaderViewHolder createHeaderHolder(View view) {
        return new HeaderViewHolder(view);
    }

    @Override
    protected AddAutoSceneAdapter.ItemViewHolder createItemHolder(View view) {
        return new ItemViewHolder(view);
    }

    public static class HeaderViewHolder extends AddAutoSceneAdapter.HeaderViewHolder {
        HeaderViewHolder(View view) {
            super(view);
        }
    }

    public static class ItemViewHolder extends AddAutoSceneAdapter.ItemViewHolder {
        @BindView(R.id.tv_delete)
        TextView mTvDelete;
        @BindView(R.id.img_line_add)
        ImageView mImgLineAdd;

        /**
         * The parent constructor binds this instance, so ButterKnife also fills the two added
         * fields, and the layout must hold the parent's views as well.
         */
        ItemViewHolder(View view) {
            super(view);
        }

        @Override
        TextView getDeleteView() {
            return mTvDelete;
        }
    }
}
