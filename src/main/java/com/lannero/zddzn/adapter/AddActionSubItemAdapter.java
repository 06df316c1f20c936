/*
 * Lists config entries but leaves creating and binding every row to one scene entity, which
 * receives the row position and picks its own data. The list only sets the row count, so the
 * entity must handle every position the list has.
 */
package com.lannero.zddzn.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lannero.zddzn.base.AddSceneBaseEntity;
import com.lannero.zddzn.bean.local.AddSceneBaseConfig;

import java.util.List;

public class AddActionSubItemAdapter <H extends RecyclerView.ViewHolder, E extends AddSceneBaseConfig, B extends AddSceneBaseEntity> extends RecyclerView.Adapter<H>{

    private List<E> mList;
    private B mEntity;
    public AddActionSubItemAdapter(List<E> list, B entity) {
        this.mList = list;
        this.mEntity = entity;
    }

    @NonNull
    @Override
    public H onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The cast is unchecked. The entity's child holder must really be of type H.
        return (H)mEntity.createChildViewHolder();
    }

    @Override
    public void onBindViewHolder(@NonNull H holder, int position) {
        mEntity.bindChildHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }
}
