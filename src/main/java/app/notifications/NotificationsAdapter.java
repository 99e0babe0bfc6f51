/*
 * Shows Notifications entries in a RecyclerView, one NotificationStaffRvItemBinding row each.
 * onBindViewHolder indexes the notifications list by position and passes the entry to
 * NotificationsViewHolder.bind, which fills the sender name, the message and a reformatted
 * creation date. The list is held by reference, so the row count tracks whatever the field points
 * to when RecyclerView asks.
 */
package app.notifications;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.NotificationStaffRvItemBinding;

import com.velnora.clockme_in.notification.Notifications;
import com.velnora.clockme_in.utils.ClockmeUtils;

import java.util.ArrayList;

public final class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.NotificationsViewHolder> {

    public final Context context;
    public final OnNotificationsClickListener listener;
    /**
     * Not final and not copied; after replacing or editing it, the caller must notify the adapter
     * so the rows stay in step with getItemCount.
     */
    public ArrayList<Notifications> notifications;

    public NotificationsAdapter(
            Context context,
            ArrayList<Notifications> notificationUserList,
            OnNotificationsClickListener onItemListClickListener
    ) {
        this.context = context;
        this.notifications = notificationUserList;
        this.listener = onItemListClickListener;
    }

    @Override
    public NotificationsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NotificationStaffRvItemBinding binding = NotificationStaffRvItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new NotificationsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(NotificationsViewHolder holder, int position) {
        Notifications notificationUser = notifications.get(position);
        holder.bind(context, notificationUser, listener, position);
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    public static final class NotificationsViewHolder extends RecyclerView.ViewHolder {

        public final NotificationStaffRvItemBinding binding;

        public NotificationsViewHolder(NotificationStaffRvItemBinding itemView) {
            super(itemView.getRoot());
            // Re-binds the inflated root, giving a binding over the same views as the one passed
            // in.
            binding = NotificationStaffRvItemBinding.bind(itemView.getRoot());
        }

        public void bind(
                Context context,
                Notifications notificationUser,
                OnNotificationsClickListener onItemListClickListener,
                final int position
        ) {
            try {
                // Every row shows the sender name whatever its notify type.
                if (!kotlin.text.StringsKt.equals(notificationUser.getId_notify_type(), "2", false)) {
                    binding.tvNotificationName.setText(notificationUser.getName_user_from());
                } else {
                    binding.tvNotificationName.setText(notificationUser.getName_user_from());
                }

                binding.tvNotificationMessage.setText(notificationUser.getMessage());
                // Starting empty means a missing date clears the field instead of keeping a
                // recycled row's old date.
                String convertedDate = "";
                if (!TextUtils.isEmpty(notificationUser.getCreateddate())) {
                    convertedDate =
                            ClockmeUtils.helper.convertDateTimeSlash(notificationUser.getCreateddate());
                }
                binding.tvNotificationDate.setText(convertedDate);
            } catch (Exception e) {
                // Any failure, such as in the date conversion, is printed, and the row keeps what
                // was set before it.
                e.printStackTrace();
            }
        }
    }

    /**
     * Declares no methods, so rows register no click handling.
     */
    public interface OnNotificationsClickListener {
    }
}
