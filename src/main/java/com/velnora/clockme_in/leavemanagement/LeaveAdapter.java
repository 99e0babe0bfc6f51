package com.velnora.clockme_in.leavemanagement;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velnora.clockme_in.utils.ClockmeUtils;

import java.util.ArrayList;

import app.binding.LeaveManagementItemBinding;

/**
 * Lists the user's leave requests: type name (looked up in the leave types), dates, days, reason
 * and status. The cancel icon is shown only while a request is still pending.
 */
public final class LeaveAdapter extends RecyclerView.Adapter<LeaveAdapter.LeaveViewHolder> {
    public final Context context;
    /**
     * Held by reference. Changes to the list show only after the adapter is notified.
     */
    public final ArrayList<Leaves> leaves;
    public final ArrayList<LeaveType> leaveTypes;
    public final OnLeaveClickListener clickListener;

    public LeaveAdapter(Context context, ArrayList<Leaves> leaves, ArrayList<LeaveType> leaveTypes, OnLeaveClickListener clickListener) {
        super();
        this.context = context;
        this.leaves = leaves;
        this.leaveTypes = leaveTypes;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return this.leaves.size();
    }

    @Override
    public LeaveViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LeaveManagementItemBinding binding = LeaveManagementItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new LeaveViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(LeaveViewHolder holder, int position) {
        Leaves leave = this.leaves.get(position);
        // The id itself is shown when no leave type matches.
        String typeName = leave.getIdLeaveType();
        // Types with a null id are skipped. If two share an id, the last one's name wins.
        for (LeaveType leaveType : this.leaveTypes) {
            if (leaveType.getIdLeaveType() != null && leaveType.getIdLeaveType().equals(leave.getIdLeaveType())) {
                typeName = leaveType.getLeaveType();
            }
        }
        holder.bind(leave, typeName, this.clickListener);
    }

    public interface OnLeaveClickListener {
        void onClick(Leaves leaves, View view);
    }

    /** "2026-12-14" as "14 Dec 2026"; a value in another form is shown as it came. */
    public static String displayDate(String isoDate) {
        try {
            return ClockmeUtils.helper.convertIsoToDisplayDate(isoDate);
        } catch (Exception e) {
            // Any conversion failure shows the raw value; null shows "".
            return isoDate == null ? "" : isoDate;
        }
    }

    public static final class LeaveViewHolder extends RecyclerView.ViewHolder {
        public final LeaveManagementItemBinding binding;

        public LeaveViewHolder(LeaveManagementItemBinding itemViewBinding) {
            super(itemViewBinding.getRoot());
            this.binding = itemViewBinding;
        }

        public final void bind(final Leaves leave, String typeName, final OnLeaveClickListener onClickListener) {
            this.binding.typeText.setText(typeName);
            this.binding.dateText.setText(displayDate(leave.getFromDate()) + " - " + displayDate(leave.getToDate()));
            this.binding.daysText.setText(leave.getNoOfDays());
            this.binding.reasonText.setText(leave.getReason());
            // A missing or empty status counts as "Pending", so such a request can be cancelled.
            String status = leave.getStatus() == null || leave.getStatus().isEmpty() ? "Pending" : leave.getStatus();
            this.binding.statusText.setText(status);
            // Only a request nobody has approved or rejected yet can be cancelled.
            this.binding.cancelIcon.setVisibility(status.equalsIgnoreCase("Pending") ? View.VISIBLE : View.GONE);
            // Set on every bind because holders are reused. A hidden icon gets no clicks.
            this.binding.cancelIcon.setOnClickListener(view -> onClickListener.onClick(leave, view));
        }
    }
}
