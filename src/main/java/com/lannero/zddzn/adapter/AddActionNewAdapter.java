/*
 * Lists scene entities that each create and bind their own row holder, so one list can mix row
 * kinds. Because the view type equals the position, RecyclerView pools holders per position and
 * reuses a holder only for the same index.
 */
package com.lannero.zddzn.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lannero.zddzn.base.AddSceneBaseEntity;

import java.util.List;

public class AddActionNewAdapter<E extends AddSceneBaseEntity> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<E> mList;

    public AddActionNewAdapter(List<E> list) {
        mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the item position, so each entity builds its own holder
        return mList.get(viewType).createParrentViewHolder();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binding is handed to the entity at this position, which fills the holder it created.
        mList.get(position).bindParrentHolder(holder);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
