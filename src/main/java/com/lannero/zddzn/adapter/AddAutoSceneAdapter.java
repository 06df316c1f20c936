/*
 * Feeds a sticky-header list of automation conditions and actions. getHeaderId groups rows by
 * Item.section so each section gets one header titled from TITLES and DESCS, and getView shows
 * only the part matching Item.type, tagging its clickable views with the row position for the
 * shared listener. The protected layout and holder factories let a subclass swap the row layout
 * and the delete view.
 */
package com.lannero.zddzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannero.zddzn.R;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * 新建自动化的列表: 每组(0 触发条件, 1 执行动作)有一个标题; 一行为一个条件或动作(图标, 文字, 删除),
 * 一个添加按钮或删除自动化的按钮. 点击交给listener, 标签为行的位置
 */
public class AddAutoSceneAdapter extends BaseAdapter implements StickyListHeadersAdapter {
    /**
     * Indexed by Item.section in getHeaderView, so every section must be 0 or 1.
     */
    private static final String[] TITLES = {"如果", "就执行"};
    private static final String[] DESCS = {"满足以下任一条件时", "执行以下动作"};

    /**
     * 一行: 组, 类型, 图标, 文字和它代表的数据
     */
    public static class Item {
        /**
         * DETAIL shows lay_detail, ADD the add text and DELETE the view from getDeleteView;
         * getView sets the other two to GONE.
         */
        public static final int DETAIL = 0, ADD = 1, DELETE = 2;
        public final int section;
        public final int type;
        public final int icon;
        public final String text;
        public final Object data;

        public Item(int section, int type, int icon, String text, Object data) {
            this.section = section;
            this.type = type;
            this.icon = icon;
            this.text = text;
            this.data = data;
        }
    }

    /**
     * Held by reference, not copied; getView and getHeaderView index it directly.
     */
    private final List<Item> mList;
    private final LayoutInflater mInflater;
    private final View.OnClickListener mListener;

    public AddAutoSceneAdapter(Context context, List<Item> list, View.OnClickListener listener) {
        mInflater = LayoutInflater.from(context);
        mList = list;
        mListener = listener;
    }

    protected int getItemLayout() {
        return R.layout.item_add_auto_scene_layout;
    }

    protected HeaderViewHolder createHeaderHolder(View view) {
        return new HeaderViewHolder(view);
    }

    protected ItemViewHolder createItemHolder(View view) {
        return new ItemViewHolder(view);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Item getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * StickyListHeaders draws one header per run of consecutive rows with the same id, so section
     * 0 rows should all come before section 1 rows.
     */
    @Override
    public long getHeaderId(int position) {
        return mList.get(position).section;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        // The holder is built once per inflated view and kept in its tag, so a recycled view skips
        // inflation and binding.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.header_auto_scene_layout, parent, false);
            convertView.setTag(createHeaderHolder(convertView));
        }
        HeaderViewHolder holder = (HeaderViewHolder) convertView.getTag();
        int section = mList.get(position).section;
        holder.mTvTitle.setText(TITLES[section]);
        holder.mTvDesc.setText(DESCS[section]);
        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(getItemLayout(), parent, false);
            convertView.setTag(createItemHolder(convertView));
        }
        ItemViewHolder holder = (ItemViewHolder) convertView.getTag();
        Item item = mList.get(position);
        // All three visibilities are set every time because a recycled view may come from a row of
        // another type.
        holder.mLayDetail.setVisibility(item.type == Item.DETAIL ? View.VISIBLE : View.GONE);
        holder.mTvAdd.setVisibility(item.type == Item.ADD ? View.VISIBLE : View.GONE);
        holder.getDeleteView().setVisibility(item.type == Item.DELETE ? View.VISIBLE : View.GONE);
        // Only a positive resource id is applied; an icon of 0 leaves the image view as it is.
        if (item.icon > 0) {
            holder.mImgDevice.setImageResource(item.icon);
        }
        // Every text view gets the item text, so whichever one is visible shows it.
        for (TextView text : new TextView[]{holder.mTvText, holder.mTvAdd, holder.getDeleteView()}) {
            text.setText(item.text);
        }
        // One listener serves every row, so the position travels in the tag: a click on the add
        // text of row 3 reaches it with a view tagged 3.
        for (View view : new View[]{holder.mImgDelete, holder.mTvAdd, holder.getDeleteView()}) {
            view.setTag(position);
            view.setOnClickListener(mListener);
        }
        return convertView;
    }

    public static class HeaderViewHolder {
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_desc)
        TextView mTvDesc;
        @BindView(R.id.img_line)
        ImageView mImgLine;

        HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public static class ItemViewHolder {
        @BindView(R.id.lay_edit)
        LinearLayout mLayEdit;
        @BindView(R.id.lay_detail)
        LinearLayout mLayDetail;
        @BindView(R.id.lay_device_icon)
        LinearLayout mLayDeviceIcon;
        @BindView(R.id.img_device)
        ImageView mImgDevice;
        @BindView(R.id.tv_text)
        TextView mTvText;
        @BindView(R.id.img_delete)
        ImageView mImgDelete;
        @BindView(R.id.img_line)
        ImageView mImgLine;
        @BindView(R.id.tv_add)
        TextView mTvAdd;
        @BindView(R.id.img_line_bottom)
        ImageView mImgLineBottom;
        @BindView(R.id.tv_delete_scene)
        TextView mTvDeleteScene;
        @BindView(R.id.img_line_delete)
        ImageView mImgLineDelete;

        ItemViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * getView reaches the DELETE view only through this accessor, so a subclass can point it
         * at another view.
         */
        TextView getDeleteView() {
            return mTvDeleteScene;
        }
    }
}
