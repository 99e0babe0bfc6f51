/*
 * Adapts a list of Audit objects to RecyclerView rows. onCreateViewHolder inflates an
 * AuditItemBinding for each holder, and onBindViewHolder puts the audit at that position into the
 * binding and sets a status label from the audit's status code. Each holder's click handler reads
 * the adapter's current listener and passes it the holder's adapter position. The adapter keeps
 * the list it was given rather than a copy, so getItemCount and binding always read what that list
 * holds at the time.
 */
package app.audit.ui;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.velnora.clockme_in.R;
import com.velnora.clockme_in.auditreview.models.Audit;

import java.util.List;

import app.binding.AuditItemBinding;
import app.listener.OnSectionClickListener;

import kotlin.jvm.internal.Intrinsics;

/*
 * Audit schedule adapter
 * For displaying a list of audit schedules
 * with their status.
 */

public final class AuditScheduleAdapter extends RecyclerView.Adapter<AuditScheduleAdapter.AuditViewHolder> {


    /**
     * The constructor stores the caller's list itself, so row count and row contents follow any
     * later changes the caller makes to it.
     */
    public final List<Audit> audits;

    /**
     * Read at click time, not at bind time, so setting or clearing it takes effect for rows
     * already on screen; while null, clicks are ignored.
     */
    @Nullable
    public OnSectionClickListener listener;

    public AuditScheduleAdapter(@NonNull List<Audit> auditList) {
        super();
        Intrinsics.checkNotNullParameter(auditList, "auditList");
        this.audits = auditList;

    }

    public final void setListener(@Nullable OnSectionClickListener onSectionClickListener) {
        this.listener = onSectionClickListener;
    }

    @Nullable
    public final OnSectionClickListener getListener() {
        return this.listener;
    }


    @NonNull
    @Override
    public AuditViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                              int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing false for attachToParent leaves adding the row view to the parent to
        // RecyclerView.
        AuditItemBinding binding =
                AuditItemBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f….context), parent, false)");
        return new AuditViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull AuditViewHolder holder,
                                 int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Audit audit = this.audits.get(position);
        holder.getBinding().setAudit(audit);

        // Holders are recycled, so the label must be made visible again here; a holder hidden by
        // the final else branch for an earlier audit would otherwise stay GONE.
        holder.getBinding().tertiaryText.setVisibility(View.VISIBLE);
        // Status codes are compared as strings: "1" shows orange "In Process", "2" green
        // "Completed", "3" green "Finalized". Any other value, including null, hides the label,
        // since areEqual compares null without throwing.
        if(Intrinsics.areEqual(audit.getAuditStatus(), "1")){
            holder.getBinding().tertiaryText.setText("In Process");
            holder.getBinding().tertiaryText
                    .setTextColor(androidx.core.content.ContextCompat.getColor(holder.getBinding().getRoot().getContext(),R.color.orange));

        }else if(Intrinsics.areEqual(audit.getAuditStatus(), "2")){
            holder.getBinding().tertiaryText
                    .setTextColor(androidx.core.content.ContextCompat.getColor(holder.getBinding().getRoot().getContext(),R.color.btn_green));
            holder.getBinding().tertiaryText.setText("Completed");
        }else if(Intrinsics.areEqual(audit.getAuditStatus(), "3")){
            holder.getBinding().tertiaryText.setText("Finalized");
            holder.getBinding().tertiaryText
                    .setTextColor(androidx.core.content.ContextCompat.getColor(holder.getBinding().getRoot().getContext(),R.color.btn_green));
        }else{
           holder.getBinding().tertiaryText.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return this.audits.size();
    }

    public final class AuditViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        public final AuditItemBinding binding;

        public AuditViewHolder(@NonNull AuditItemBinding itemBinding) {
            super(itemBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
            this.binding = itemBinding;
            // Registered once per holder when it is created, so the clicked position is looked up
            // when the click happens instead of being captured during a bind.
            itemBinding.getRoot().setOnClickListener(v -> onItemClick(AuditScheduleAdapter.this, AuditViewHolder.this, v));
        }

        @NonNull
        public final AuditItemBinding getBinding() {
            return this.binding;
        }

        /**
         * getAdapterPosition can return RecyclerView.NO_POSITION (-1) when the row's item is no
         * longer known to the adapter; that value goes to the listener unchanged.
         */
        public static final void onItemClick(AuditScheduleAdapter adapter,
                                             AuditViewHolder holder,
                                             View ignoredView) {
            Intrinsics.checkNotNullParameter(adapter, "adapter");
            Intrinsics.checkNotNullParameter(holder, "holder");
            OnSectionClickListener listener = adapter.getListener();
            if (listener != null) {
                listener.onSectionClick(holder.getAdapterPosition(), holder.itemView);
            }
        }
    }
}
