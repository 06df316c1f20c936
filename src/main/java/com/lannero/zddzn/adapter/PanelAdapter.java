/*
 * Shows host devices with a name, a room, and either a light icon or an on/off switch, chosen by
 * host type. Both the icon and the switch reflect the bean's light state. When the user toggles
 * the switch, switchOpen or switchClose is called with the row position. Taps on the dot and light
 * icons go to one shared click listener, with the position as the tag. The SwitchCompatListener
 * can be replaced later through setSwitchCompatListener.
 */
package com.lannero.zddzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lannero.zddzn.R;
import com.lannero.zddzn.bean.local.HostBean;
import com.lannero.zddzn.holder.PanelViewHolder;

import java.util.List;

public class PanelAdapter extends RecyclerView.Adapter<PanelViewHolder> {

    private List<HostBean> mList;
    private LayoutInflater mInflater;
    private View.OnClickListener mClickListener;
    private SwitchCompatListener mSwitchCompatListener;

    public PanelAdapter(Context context, List<HostBean> list, SwitchCompatListener mSwitchCompatListener, View.OnClickListener listener) {
        this.mList = list;
        this.mSwitchCompatListener = mSwitchCompatListener;
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mClickListener = listener;
    }

    @NonNull
    @Override
    public PanelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PanelViewHolder(mInflater.inflate(R.layout.item_panel, null));
    }

    @Override
    public void onBindViewHolder(@NonNull PanelViewHolder holder, int position) {
        HostBean bean = mList.get(position);
        int hostType = bean.getHostType();
        // The same light state drives the icon's selected state and the switch, whichever of the
        // two is visible.
        holder.mImgLight.setSelected(bean.isLight());
        // A listener from this view's previous binding may still be attached here. Its isPressed
        // check ignores this change made by code.
        holder.mSwitch.setChecked(bean.isLight());
        // Host types 8 to 10 use the switch and types 4 to 7 use the icon. Any other type sets
        // neither visibility, so those views keep whatever the layout or an earlier binding left.
        switch (hostType) {
            case 8:
            case 9:
            case 10:
                holder.mImgLight.setVisibility(View.GONE);
                holder.mSwitch.setVisibility(View.VISIBLE);
                holder.mSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                    // only react to changes made by the user, not by setChecked during binding
                    if (!compoundButton.isPressed()) {
                        return;
                    }
                    if (isChecked) {
                        // The field is read when the switch is toggled, so a listener set later
                        // through setSwitchCompatListener also serves rows that are already bound.
                        mSwitchCompatListener.switchOpen(position);
                    } else {
                        mSwitchCompatListener.switchClose(position);
                    }
                });
                break;
            case 4:
            case 5:
            case 6:
            case 7:
                holder.mSwitch.setVisibility(View.GONE);
                holder.mImgLight.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        holder.mTvDeviceName.setText(bean.getHostName());
        holder.mTvRoomName.setText(bean.getRoomName());
        // The position tag lets the shared listener find the bean, and the view passed to it tells
        // which icon was tapped.
        holder.mImgDot.setOnClickListener(mClickListener);
        holder.mImgDot.setTag(position);
        holder.mImgLight.setOnClickListener(mClickListener);
        holder.mImgLight.setTag(position);
    }

    @Override
    public int getItemCount() {
        return null == mList ? 0 : mList.size();
    }

    public void setSwitchCompatListener(SwitchCompatListener mSwitchCompatListener) {
        this.mSwitchCompatListener = mSwitchCompatListener;
    }

    public interface SwitchCompatListener {
        void switchOpen(int position);

        void switchClose(int position);
    }
}
