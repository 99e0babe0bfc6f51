/*
 * Shows a list of RepeatType values as RecyclerView rows, each showing getType() and reporting
 * taps through RepeatTypeClickListener. The adapter holds the list it is given without copying it,
 * and both the row count and the bound items come from that list. onCreateViewHolder inflates the
 * row, and RepeatTypeViewHolder.bind sets its text and click handler.
 */
package com.velnora.clockme_in.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.binding.BottomSheetListRvItemBinding;

public final class RepeatTypeAdapter extends RecyclerView.Adapter<RepeatTypeAdapter.RepeatTypeViewHolder> {
    public final Context context;
    public final ArrayList<RepeatType> staffNameList;
    public final RepeatTypeClickListener onClickListener;
    public final boolean singleValue;

    public RepeatTypeAdapter(Context context, ArrayList<RepeatType> staffNameList, RepeatTypeClickListener onClickListener, boolean singleValue) {
        super();
        this.context = context;
        this.staffNameList = staffNameList;
        this.onClickListener = onClickListener;
        this.singleValue = singleValue;
    }

    @Override
    public int getItemCount() {
        return staffNameList.size();
    }

    @Override
    public void onBindViewHolder(RepeatTypeViewHolder holder, int position) {
        // Rebinding overwrites both the text and the handler, so recycled rows carry nothing over
        // from an earlier item.
        holder.bind(staffNameList.get(position), onClickListener, position, singleValue);
    }

    @Override
    public RepeatTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent so its layout params resolve, but it is not attached,
        // because RecyclerView attaches it.
        BottomSheetListRvItemBinding view = BottomSheetListRvItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new RepeatTypeViewHolder(view);
    }

    public interface RepeatTypeClickListener {
        void onRepeatTypeClick(RepeatType repeatType, int position);
    }

    public static final class RepeatTypeViewHolder extends RecyclerView.ViewHolder {
        public final BottomSheetListRvItemBinding binding;

        public RepeatTypeViewHolder(BottomSheetListRvItemBinding itemView) {
            super(itemView.getRoot());
            // Only this second binding over the same root views is stored in the holder.
            binding = BottomSheetListRvItemBinding.bind(itemView.getRoot());
        }

        public final void bind(RepeatType staffName, RepeatTypeClickListener onClickListener, int position, boolean singleValue) {
            binding.staffName.setText(staffName.getType());

            // The lambda keeps the position from bind time rather than the holder's current
            // adapter position.
            binding.layoutRoot.setOnClickListener(view -> onClickListener.onRepeatTypeClick(staffName, position));
        }
    }
}
