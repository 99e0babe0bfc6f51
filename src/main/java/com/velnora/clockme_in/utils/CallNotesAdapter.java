/*
 * Feeds a list of CallNotes into a RecyclerView whose rows use BottomSheetListRvItemBinding.
 * onCreateViewHolder inflates a row, and onBindViewHolder fetches the note at that position and
 * passes it, with the shared listener, to the holder's bind. bind shows the note text and wires
 * the row click. The constructor keeps the caller's list by reference, so edits to that list show
 * only after the adapter is notified.
 */
package com.velnora.clockme_in.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.binding.BottomSheetListRvItemBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CallNotesAdapter extends RecyclerView.Adapter<CallNotesAdapter.CallNotesViewHolder> {
    public final Context context;
    public final ArrayList<CallNotes> notes;
    public final OnItemClickListener listener;
    public final boolean showStaffName;

    /**
     * Kotlin's Intrinsics checks make a null context, list or listener fail at once with an
     * exception instead of failing later during binding.
     */
    public CallNotesAdapter(Context context, ArrayList<CallNotes> staffNameList, OnItemClickListener listener, boolean showStaffName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(staffNameList, "staffNameList");
        Intrinsics.checkNotNullParameter(listener, "onClickListener");
        this.context = context;
        this.notes = staffNameList;
        this.listener = listener;
        this.showStaffName = showStaffName;
    }

    @Override
    public CallNotesViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row view itself; attaching here
        // as well would add it twice.
        BottomSheetListRvItemBinding binding = BottomSheetListRvItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new CallNotesViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CallNotesViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // position always lies in 0..getItemCount()-1, and getItemCount reads the same list, so
        // the get cannot run past the end unless the list shrinks without a notify.
        CallNotes staffName = notes.get(position);
        Intrinsics.checkNotNullExpressionValue(staffName, "staffNameList[position]");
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
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // Re-binding the root that was passed in yields an equivalent binding over the same
            // views.
            BottomSheetListRvItemBinding binding = BottomSheetListRvItemBinding.bind(itemView.getRoot());
            Intrinsics.checkNotNullExpressionValue(binding, "bind(itemView.root)");
            this.binding = binding;
        }

        public final void bind(CallNotes staffName, OnItemClickListener onClickListener, int position, boolean visible) {
            Intrinsics.checkNotNullParameter(staffName, "staffName");
            Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");

            String displayName = staffName.getNotes();
            binding.staffName.setText(displayName);
            // The lambda captures position at bind time, so a click reports the index the row had
            // when it was last bound.
            binding.layoutRoot.setOnClickListener((v) -> onClickListener.onItemClick(staffName, position));
        }
    }

    /**
     * Callers get the clicked note and its bind-time position.
     */
    public interface OnItemClickListener {
        void onItemClick(CallNotes staffName, int position);
    }
}
