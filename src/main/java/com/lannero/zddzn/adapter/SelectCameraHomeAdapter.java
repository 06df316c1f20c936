/*
 * Lets the user pick, for each camera row, one home from that row's home list in a Spinner, and
 * records the picks in a caller-supplied map from row position to home index. The constructor
 * preselects index 0 for every row. Binding restores the saved index into the spinner, and the
 * spinner's listener writes later changes back. The caller reads the result through getMap.
 */
package com.lannero.zddzn.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lannero.zddzn.R;
import com.lannero.zddzn.bean.local.SelectCameraHomeBean;
import com.lannero.zddzn.holder.SelectCameraHomeViewHolder;

import java.util.List;
import java.util.Map;

/**
 * 选择摄像头下家庭的适配器
 *
 */

public class SelectCameraHomeAdapter extends RecyclerView.Adapter<SelectCameraHomeViewHolder> {

    private List<SelectCameraHomeBean> mList;
    private LayoutInflater mInflater;
    /**
     * Maps a row position to the selected index in that row's home list. The map is shared with
     * the caller and written in place.
     */
    private Map<Integer, Integer> mMap;

    public SelectCameraHomeAdapter(Context context, List<SelectCameraHomeBean> list,
                                   Map<Integer, Integer> map) {
        this.mList = list;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mMap = map;
        // The map must be non-null whenever the list has rows, because put is called on it without
        // a check.
        int count = mList == null ? 0 : mList.size();
        //初始化选择数据，选第一个
        for (int i = 0; i < count; i++) {
            mMap.put(i, 0);
        }
    }

    @NonNull
    @Override
    public SelectCameraHomeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SelectCameraHomeViewHolder(mInflater.inflate(R.layout.item_select_camera_home_layout, null));
    }

    @Override
    public void onBindViewHolder(@NonNull SelectCameraHomeViewHolder holder, int position) {
        SelectCameraHomeBean bean = mList.get(position);
        // Rows with no bean, no camera or no homes are left unbound.
        if (bean == null || bean.getCameraInfo() == null || bean.getHomeList() == null
                || bean.getHomeList().size() <= 0) {
            return;
        }
        if (!TextUtils.isEmpty(bean.getCameraInfo().getDeviceSerial())) {
            holder.mTvSn.setText(bean.getCameraInfo().getDeviceSerial());
        }
        // The listener is removed before the adapter and the saved selection are set, so restoring
        // the selection on a reused holder does not write back through the previous row's
        // listener.
        holder.mSpinner.setOnItemSelectedListener(null);
        holder.mSpinner.setAdapter(new ArrayAdapter<>(holder.mSpinner.getContext(),
                R.layout.spinner_select_camera_home_layout, bean.getHomeList()));
        if (mMap != null && mMap.containsKey(position)) {
            holder.mSpinner.setSelection(mMap.get(position), false);
        }
        holder.mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int homeIndex, long id) {
                // Stores the pick under this row's position. For example, picking the second home
                // in row 3 stores 3 → 1.
                mMap.put(position, homeIndex);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Returns the same map passed to the constructor, with one entry per row set there.
     */
    public Map<Integer, Integer> getMap() {
        return mMap;
    }
}
