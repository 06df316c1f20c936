/*
 * Holds a list row that contains its own nested RecyclerView, a device name, a choose area with an
 * icon and a trigger order label. The constructor binds those views and then sizes the row to the
 * screen width minus a fixed margin.
 */
package com.lannero.zddzn.holder;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannero.zddzn.R;

public class AddActionHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.tv_device_name)
    public TextView mTvDeviceName;
    @BindView(R.id.img_choose)
    public ImageView mImgChoose;
    @BindView(R.id.lay_choose)
    public LinearLayout mLayChoose;
    @BindView(R.id.tv_trigger_order)
    public TextView mTvTriggerOrder;

    public AddActionHolder(@NonNull View view) {
        super(view);
        ButterKnife.bind(this, view);
        // Tells the nested list that adapter changes do not change its own size, so RecyclerView
        // can skip relayout of its parent on item updates.
        mRecyclerView.setHasFixedSize(true);

        // An item inflated without a parent can have no layout params, so a WRAP_CONTENT pair is
        // created in that case before the width is replaced.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (view.getLayoutParams() == null)
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Width is screen pixels minus 20dp converted to pixels and truncated. On a 1080-pixel
        // screen at density 3.0 this gives 1080 - 60 = 1020.
        params.width = (int) (view.getResources().getDisplayMetrics().widthPixels - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, view.getResources().getDisplayMetrics()));
        view.setLayoutParams(params);

    }
}
