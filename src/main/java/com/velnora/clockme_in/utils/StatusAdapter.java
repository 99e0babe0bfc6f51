package com.velnora.clockme_in.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.binding.BottomSheetListRvItemBinding;

/**
 * Adapter showing each status's name as one row; a tap on a row is forwarded to the click
 * listener.
 */
public final class StatusAdapter extends RecyclerView.Adapter<StatusAdapter.StatusViewHolder> {
    public final Context context;
    public final ArrayList<Status> items;
    public final StatusClickListener onClickListener;
    public final boolean singleValue;
    public StatusAdapter(Context context, ArrayList<Status> items, StatusClickListener onClickListener, boolean singleValue) {
        super();
        this.context = context;
        this.items = items;
        this.onClickListener = onClickListener;
        this.singleValue = singleValue;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(StatusViewHolder holder, int position) {
        // The listener receives the position captured when the row was bound.
        holder.bind(items.get(position), onClickListener, position);
    }

    @Override
    public StatusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached, because RecyclerView
        // attaches rows itself.
        return new StatusViewHolder(BottomSheetListRvItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public interface StatusClickListener {
        void onStatusClick(Status status, int position);
    }

    public static final class StatusViewHolder extends RecyclerView.ViewHolder {
        public final BottomSheetListRvItemBinding binding;

        public StatusViewHolder(BottomSheetListRvItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(Status item, StatusClickListener onClickListener, int position) {
            binding.staffName.setText(item.getStatus());
            // The listener is set again on every bind, so a recycled row reports the status it
            // currently shows.
            binding.layoutRoot.setOnClickListener(view -> onClickListener.onStatusClick(item, position));
        }
    }
}
