/*
 * Renders NotificationType entries as rows of a bottom sheet list and reports which one was
 * tapped. onBindViewHolder takes the entry at the position and passes it, with that position and
 * the singleSelect flag, to TypeViewHolder.bind. That method sets the row text to the notify type
 * and attaches a click handler. Taps go straight to the OnTypeClickListener given at construction.
 */
package app.notifications;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BottomSheetListRvItemBinding;

import com.velnora.clockme_in.notification.NotificationType;

import java.util.ArrayList;

public final class NotificationTypeAdapter extends RecyclerView.Adapter<NotificationTypeAdapter.TypeViewHolder> {

    public final Context context;
    /**
     * A final reference to the caller's list, not a copy; changes the caller makes to it change
     * the rows once the adapter is refreshed.
     */
    public final ArrayList<NotificationType> types;
    public final OnTypeClickListener listener;
    /**
     * Fixed at construction and forwarded to every bind.
     */
    public final boolean singleSelect;

    public NotificationTypeAdapter(
            Context context,
            ArrayList<NotificationType> staffNameList,
            OnTypeClickListener onClickListener,
            boolean singleSelect
    ) {
        this.context = context;
        this.types = staffNameList;
        this.listener = onClickListener;
        this.singleSelect = singleSelect;
    }

    @Override
    public TypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BottomSheetListRvItemBinding binding = BottomSheetListRvItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new TypeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(TypeViewHolder holder, int position) {
        NotificationType staffName = types.get(position);
        holder.bind(staffName, listener, position, singleSelect);
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    public static final class TypeViewHolder extends RecyclerView.ViewHolder {

        public final BottomSheetListRvItemBinding binding;

        public TypeViewHolder(BottomSheetListRvItemBinding itemView) {
            super(itemView.getRoot());
            binding = BottomSheetListRvItemBinding.bind(itemView.getRoot());
        }

        public void bind(
                NotificationType staffName,
                OnTypeClickListener onClickListener,
                final int position,
                final boolean singleSelect
        ) {
            if (singleSelect) {
                binding.staffName.setText(staffName.getNotify_type());
            } else {
                binding.staffName.setText(staffName.getNotify_type());
            }

            // Each bind replaces the handler, so a recycled row reports its current entry and the
            // position it was bound at.
            binding.layoutRoot.setOnClickListener(view ->
                    onClickListener.onTypeClick(staffName, position)
            );
        }
    }

    public interface OnTypeClickListener {
        /**
         * Gets the tapped entry and the adapter position it had at bind time.
         */
        void onTypeClick(NotificationType notificationType, int position);
    }
}
