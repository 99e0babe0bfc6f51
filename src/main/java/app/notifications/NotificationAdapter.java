/*
 * Lists NotificationUser rows in a RecyclerView and routes row clicks to a listener with a
 * matching NotificationDummyUser. Each bind shows the caller name title-cased, its capitalized
 * first letter on a circle background, and the date string as stored. The row count comes from
 * notificationUsers alone, while a click looks up dummyUsers at the same position, so the two
 * lists are expected to line up index for index.
 */
package app.notifications;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.NotificationListRvItemBinding;

import com.velnora.clockme_in.R;
import com.velnora.clockme_in.notification.NotificationDummyUser;
import com.velnora.clockme_in.notification.NotificationUser;
import com.velnora.clockme_in.utils.ClockmeUtils;

import java.util.ArrayList;

public final class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {

    public final Context context;
    public final OnDummyUserClickListener listener;
    public ArrayList<NotificationUser> notificationUsers;
    /**
     * Read only inside click handlers, by the position of the clicked row; a shorter list makes
     * that lookup throw IndexOutOfBoundsException at click time.
     */
    public ArrayList<NotificationDummyUser> dummyUsers;

    public NotificationAdapter(
            Context context,
            ArrayList<NotificationUser> notificationUserList,
            ArrayList<NotificationDummyUser> notificationDummyList,
            OnDummyUserClickListener onItemListClickListener
    ) {
        this.context = context;
        this.notificationUsers = notificationUserList;
        this.dummyUsers = notificationDummyList;
        this.listener = onItemListClickListener;
    }

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NotificationListRvItemBinding binding = NotificationListRvItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new NotificationViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(NotificationViewHolder holder, int position) {
        NotificationUser notificationUser = notificationUsers.get(position);
        holder.bind(context, notificationUser, dummyUsers, listener, position);
    }

    @Override
    public int getItemCount() {
        return notificationUsers.size();
    }

    public static final class NotificationViewHolder extends RecyclerView.ViewHolder {

        public final NotificationListRvItemBinding binding;

        public NotificationViewHolder(NotificationListRvItemBinding itemView) {
            super(itemView.getRoot());
            binding = NotificationListRvItemBinding.bind(itemView.getRoot());
        }

        public void bind(
                Context context,
                NotificationUser notificationUser,
                ArrayList<NotificationDummyUser> notificationDummyList,
                OnDummyUserClickListener onItemListClickListener,
                final int position
        ) {
            try {
                String staffName = "User Deleted";
                // Only an exactly empty caller gets the placeholder; a caller made only of spaces
                // is kept as the name.
                if (!kotlin.text.StringsKt.equals(notificationUser.getCaller(), "", false)) {
                    staffName = notificationUser.getCaller();
                }

                ClockmeUtils.Helper helper = ClockmeUtils.helper;
                // The name is trimmed before title casing, while the first-letter
                // view uses the raw staffName.
                binding.txtName.setText(helper.toTitleCase(kotlin.text.StringsKt.trim((CharSequence) staffName).toString()));
                binding.txtFirstLetter.setText(helper.capitalizeFirst(staffName));
                binding.txtFirstLetter.setBackgroundResource(R.drawable.circle_staff_text);
                // Shown as stored, without reformatting.
                binding.txtDate.setText(notificationUser.getDate());

                // The handler captures the bind-time position and the dummy list, and it passes
                // the dummy entry rather than the shown NotificationUser.
                binding.constraintLayout.setOnClickListener(view -> {
                    NotificationDummyUser notificationDummyUser = notificationDummyList.get(position);
                    onItemListClickListener.onItemClick(notificationDummyUser, view);
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Receives the dummy entry at the clicked position together with the clicked view.
     */
    public interface OnDummyUserClickListener {
        void onItemClick(NotificationDummyUser notificationDummyUser, View view);
    }
}
