/*
 * Lists LeaveType entries in a RecyclerView, each row showing the type's name. A tap goes back to
 * a LeaveTypeClickListener with the tapped entry and its position. Rows are inflated from
 * BottomSheetListRvItemBinding in onCreateViewHolder and filled by LeaveTypeViewHolder.bind,
 * called from onBindViewHolder. The adapter holds a reference to the caller's ArrayList, so
 * changes to that list show after the adapter is notified.
 */
package com.velnora.clockme_in.leavemanagement;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.binding.BottomSheetListRvItemBinding;

public final class LeaveTypeAdapter extends RecyclerView.Adapter<LeaveTypeAdapter.LeaveTypeViewHolder> {
    public final Context context;
    public final ArrayList<LeaveType> leaveTypes;
    public final LeaveTypeClickListener clickListener;
    public final boolean singleValue;

    @Override
    public int getItemCount() {
        return this.leaveTypes.size();
    }

    @Override
    public void onBindViewHolder(LeaveTypeViewHolder holder, int position) {
        LeaveType leaveType = this.leaveTypes.get(position);
        // The flag given at construction is passed on to every bind call.
        holder.bind(leaveType, this.clickListener, position, this.singleValue);
    }

    @Override
    public LeaveTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BottomSheetListRvItemBinding binding = BottomSheetListRvItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new LeaveTypeAdapter.LeaveTypeViewHolder(binding);
    }

    public LeaveTypeAdapter(Context context, ArrayList<LeaveType> staffNameList, LeaveTypeClickListener onClickListener, boolean singleValue) {
        super();
        this.context = context;
        this.leaveTypes = staffNameList;
        this.clickListener = onClickListener;
        this.singleValue = singleValue;
    }

    public interface LeaveTypeClickListener {
        void onLeaveTypeClick(LeaveType leaveType, int position);
    }

    public static final class LeaveTypeViewHolder extends RecyclerView.ViewHolder {
        public final BottomSheetListRvItemBinding binding;

        /**
         * Sets the name text and replaces the root's click handler on every bind, so a recycled
         * row reports the entry and bind-time position it now shows.
         */
        public final void bind(final LeaveType leaveType, final LeaveTypeClickListener onClickListener, final int position, final boolean singleValue) {
            this.binding.staffName.setText(leaveType.getLeaveType());
            this.binding.layoutRoot.setOnClickListener(view -> onItemClick(onClickListener, leaveType, position, view));
        }

        /**
         * The view argument goes no further; only the entry and position reach the listener.
         */
        public static final void onItemClick(LeaveTypeAdapter.LeaveTypeClickListener onClickListener, LeaveType leaveType, int position, View view) {
            onClickListener.onLeaveTypeClick(leaveType, position);
        }

        public LeaveTypeViewHolder(BottomSheetListRvItemBinding itemViewBinding) {
            super(itemViewBinding.getRoot());
            this.binding = itemViewBinding;
        }
    }
}
