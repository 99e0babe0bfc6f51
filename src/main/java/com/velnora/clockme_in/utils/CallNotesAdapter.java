package com.velnora.clockme_in.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.binding.BottomSheetListRvItemBinding;
import zf.j_2;

/**
 * Lists call notes, one row per item, and reports taps with the item and its position.
 */
public final class CallNotesAdapter extends RecyclerView.Adapter<CallNotesAdapter.CallNotesViewHolder> {
    public final Context context;
    public final ArrayList<CallNotes> notes;
    public final OnItemClickListener listener;
    /**
     * Stored and passed to bind, but bind does not use it.
     */
    public final boolean showStaffName;

    public CallNotesAdapter(Context context, ArrayList<CallNotes> staffNameList, OnItemClickListener listener, boolean showStaffName) {
        j_2.f(context, "context");
        j_2.f(staffNameList, "staffNameList");
        j_2.f(listener, "onClickListener");
        this.context = context;
        this.notes = staffNameList;
        this.listener = listener;
        this.showStaffName = showStaffName;
    }

    @Override
    public CallNotesViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        j_2.f(viewGroup, "parent");
        BottomSheetListRvItemBinding binding = BottomSheetListRvItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        j_2.e(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new CallNotesViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CallNotesViewHolder holder, int position) {
        j_2.f(holder, "holder");
        CallNotes staffName = notes.get(position);
        j_2.e(staffName, "staffNameList[position]");
        holder.bind(staffName, listener, position, showStaffName);
    }

    @Override
    public int getItemCount() {
        return this.notes.size();
    }


    public static final class CallNotesViewHolder extends RecyclerView.ViewHolder {
        public final BottomSheetListRvItemBinding binding;

        public CallNotesViewHolder(BottomSheetListRvItemBinding itemView) {
            super(itemView.getRoot());
            j_2.f(itemView, "itemView");
            // Binds again from the root view; this gives the same views the inflated binding
            // already holds.
            BottomSheetListRvItemBinding binding = BottomSheetListRvItemBinding.bind(itemView.getRoot());
            j_2.e(binding, "bind(itemView.root)");
            this.binding = binding;
        }

        public final void bind(CallNotes staffName, OnItemClickListener onClickListener, int position, boolean visible) {
            j_2.f(staffName, "staffName");
            j_2.f(onClickListener, "onClickListener");

            String displayName = staffName.getNotes();
            binding.staffName.setText(displayName);
            // Captures the position at bind time; after inserts or removals without a rebind, the
            // reported position can be stale.
            binding.layoutRoot.setOnClickListener((v) -> onClickListener.onItemClick(staffName, position));
        }
    }

    public interface OnItemClickListener {
        void onItemClick(CallNotes staffName, int position);
    }
}
