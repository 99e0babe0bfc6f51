package com.velnora.clockme_in.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.binding.BottomSheetListRvItemBinding;

/**
 * Adapter showing each source's name as one row; a tap on a row is forwarded to the click
 * listener.
 */
public final class SourceAdapter extends RecyclerView.Adapter<SourceAdapter.SourceViewHolder> {
    public final Context context;
    public final ArrayList<Source> items;
    public final SourceClickListener onClickListener;
    public final boolean singleValue;
    public SourceAdapter(Context context, ArrayList<Source> items, SourceClickListener onClickListener, boolean singleValue) {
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
    public void onBindViewHolder(SourceViewHolder holder, int position) {
        // The listener receives the position captured when the row was bound.
        holder.bind(items.get(position), onClickListener, position);
    }

    @Override
    public SourceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached, because RecyclerView
        // attaches rows itself.
        return new SourceViewHolder(BottomSheetListRvItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public interface SourceClickListener {
        void onSourceClick(Source source, int position);
    }

    public static final class SourceViewHolder extends RecyclerView.ViewHolder {
        public final BottomSheetListRvItemBinding binding;

        public SourceViewHolder(BottomSheetListRvItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(Source item, SourceClickListener onClickListener, int position) {
            binding.staffName.setText(item.getSource());
            // The listener is set again on every bind, so a recycled row reports the source it
            // currently shows.
            binding.layoutRoot.setOnClickListener(view -> onClickListener.onSourceClick(item, position));
        }
    }
}
