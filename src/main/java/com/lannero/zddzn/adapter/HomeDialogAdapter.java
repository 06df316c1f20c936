/*
 * Binds a list of homes into rows that show each entry's text, a highlight when the home is
 * chosen, and an icon loaded from the server. Row clicks go to the hosting Context when it
 * implements View.OnClickListener. Each row view carries its HomeListBean as its tag, so the
 * handler can read which home was tapped.
 */
package com.lannero.zddzn.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lannero.zddzn.R;
import com.lannero.zddzn.bean.local.HomeListBean;
import com.lannero.zddzn.constant.UrlConstants;
import com.lannero.zddzn.holder.HomeDialogViewHolder;

import java.util.List;

public class HomeDialogAdapter extends RecyclerView.Adapter<HomeDialogViewHolder> {

    private LayoutInflater mInflater;
    private List<HomeListBean> mList;
    /**
     * Used by Glide to load icons and, when it implements View.OnClickListener, as the click
     * target for every row.
     */
    private Context mContext;

    public HomeDialogAdapter(Context context, List<HomeListBean> list) {
        mList = list;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mContext = context;
    }

    @NonNull
    @Override
    public HomeDialogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeDialogViewHolder(mInflater.inflate(R.layout.item_home_dialog, null));
    }

    @Override
    public void onBindViewHolder(@NonNull HomeDialogViewHolder holder, int position) {
        HomeListBean bean = mList.get(position);
        // The row text comes from the bean's toString, not from a separate name getter.
        holder.mTvHomeName.setText(bean.toString());
        // Both branches set a background, so a recycled row never keeps the highlight of a home
        // chosen earlier.
        if (bean.isChoose()) {
            holder.mLayItem.setBackgroundResource(R.drawable.yellow_shape_5);
        } else {
            holder.mLayItem.setBackgroundResource(R.color.trans);
        }
        if (!TextUtils.isEmpty(bean.getHomeIcon())) {
            // The icon path is appended to UrlConstants.PUBLIC_URL. The default icon shows while
            // the bitmap loads, and it replaces the image outright when the path is empty.
            Glide.with(mContext)
                    .load(UrlConstants.PUBLIC_URL + bean.getHomeIcon())
                    .asBitmap()
                    .placeholder(R.drawable.home_icon_default)
                    .into(holder.mImgHome);
        } else {
            holder.mImgHome.setImageResource(R.drawable.home_icon_default);
        }
        holder.mLayItem.setTag(bean);
        // If the Context is not a listener, no click handler is attached to the row.
        if (mContext instanceof View.OnClickListener) {
            holder.mLayItem.setOnClickListener((View.OnClickListener) mContext);
        }
    }

    @Override
    public int getItemCount() {
        return null == mList ? 0 : mList.size();
    }


}
