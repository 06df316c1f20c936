/*
 * Builds the scene editing screen as one list with three row kinds, taken from each bean's item
 * type: 1 is a header with the scene name and icon, 2 is a section holding a nested list, and 3 is
 * a footer with a delete button. Sections of bean type 1 get a timing adapter and those of bean
 * type 2 get an action adapter. Both nested adapters receive the same EditSceneListener, so all
 * clicks on the screen reach that one listener.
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
import com.lannero.zddzn.bean.local.EditSceneBean;
import com.lannero.zddzn.holder.EditSceneNewViewHolder;
import com.lannero.zddzn.interfaces.EditSceneListener;

import java.util.List;

/**
 * Des：场景编辑列表
 */
public class EditSceneNewAdapter extends RecyclerView.Adapter<EditSceneNewViewHolder> {
    private List<EditSceneBean> mList;
    private EditSceneListener mListener;
    private LayoutInflater mInflater;
    private Context mContext;

    public EditSceneNewAdapter(Context context, List<EditSceneBean> list, EditSceneListener listener) {
        mContext = context;
        mList = list;
        mListener = listener;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's item type is used directly as the view type that onCreateViewHolder switches
        // on.
        return mList.get(position).getItemType();
    }

    @NonNull
    @Override
    public EditSceneNewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Any view type other than 1 or 3 gets the section layout and holder type 2. However,
        // onBindViewHolder binds only the types 1, 2 and 3.
        if (viewType == 1) {
            view = mInflater.inflate(R.layout.header_edit_scene, null);
            return new EditSceneNewViewHolder(view, 1);
        } else if (viewType == 3) {
            view = mInflater.inflate(R.layout.footer_edit_scene, null);
            return new EditSceneNewViewHolder(view, 3);
        } else {
            view = mInflater.inflate(R.layout.item_edit_scene_new_pin, null);
            return new EditSceneNewViewHolder(view, 2);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull EditSceneNewViewHolder holder, int position) {
        EditSceneBean bean = mList.get(position);
        int itemType = bean.getItemType();
        if (itemType == 1) {
            // Each branch catches exceptions and only prints them, so a failing bind leaves that
            // row partly filled instead of stopping the list.
            try {
                holder.mEdSceneName.setText(bean.getSceneName());
                if (!TextUtils.isEmpty(bean.getIcon())) {
                    // The icon is loaded only when its string is non-empty. Otherwise the image
                    // view keeps whatever it already shows.
                    Glide.with(mContext).load(bean.getIcon()).asBitmap().into(holder.mImgSceneIcon);
                }
                if (mListener != null) {
                    holder.mLaySceneIcon.setOnClickListener(mListener);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (itemType == 2) {
            try {
                holder.mTvTitle.setText(bean.getTitle());
                holder.mTvActionName.setText(bean.getActionName());
                if (mListener != null) {
                    // The tag carries the section's bean type, letting the listener tell a timing
                    // section from an action section.
                    holder.mLayAddAction.setTag(bean.getType());
                    holder.mLayAddAction.setOnClickListener(mListener);
                }
                // The fixed hint replaces the action name set above, and a new nested adapter is
                // created on every bind. For any other bean type, the action name stays and the
                // nested list keeps its previous adapter.
                switch (bean.getType()) {
                    case 1:
                        holder.mTvActionName.setText("点击这里添加、修改定时");
                        EditSceneTimingAdapter timingAdapter = new EditSceneTimingAdapter(mContext, bean.getTimingList(), mListener);
                        holder.mRecyclerView.setAdapter(timingAdapter);
                        break;
                    case 2:
                        holder.mTvActionName.setText("点击这里添加、修改场景执行动作");
                        EditSceneActionNewAdapter sceneActionAdapter = new EditSceneActionNewAdapter(mContext, bean.getActionList(), mListener);
                        holder.mRecyclerView.setAdapter(sceneActionAdapter);
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (itemType == 3) {
            try {
                // The footer's delete button is wired only when a listener was given.
                if (mListener != null) {
                    holder.mBtnDelete.setOnClickListener(mListener);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }
}
