/*
 * Shows a list of strings as tappable number items and reports taps through its own
 * ItemClickListenerInterface, passing the bound position. The listener is set after construction
 * with setOnItemClickListener. It must be in place before any item is tapped, because the click
 * handler calls it without a null check.
 */
package com.lannero.zddzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lannero.zddzn.R;

import java.util.List;

public class NumberAdapter extends RecyclerView.Adapter<NumberAdapter.ViewHolder> {

    private List<String> list;
    private Context context;
    private ItemClickListenerInterface onItemClickListener;

    public NumberAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated from the Context stored at construction, not from the parent's.
        View view = LayoutInflater.from(context).inflate(R.layout.item_number, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvNumber.setText(list.get(position));
        // The listener is on the text view itself, so only taps on the number count. Each bind
        // replaces the previous handler with a new one.
        holder.tvNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return null == list ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvNumber;

        public ViewHolder(View itemView) {
            super(itemView);
            tvNumber = itemView.findViewById(R.id.tv_number);
        }
    }

    public NumberAdapter.ItemClickListenerInterface getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(NumberAdapter.ItemClickListenerInterface onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the adapter position that was current when the row was bound.
     */
    public interface ItemClickListenerInterface{
        void onItemClick(int position);
    }
}
