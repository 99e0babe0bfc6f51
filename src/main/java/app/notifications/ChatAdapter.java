/*
 * Shows a list of Chat entries in a RecyclerView, one ChatRvItemBinding row each. The adapter
 * indexes its chats list by position and hands each entry to ChatViewHolder.bind, which fills the
 * sender name, the message and a reformatted creation date. The list is held by reference, so the
 * row count follows whatever list the field points to when RecyclerView asks.
 */
package app.notifications;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ChatRvItemBinding;

import com.velnora.clockme_in.notification.Chat;
import com.velnora.clockme_in.utils.ClockmeUtils;

import java.util.ArrayList;

public final class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ChatViewHolder> {

    public final Context context;
    public final OnChatClickListener listener;
    /**
     * Not final and not copied; after replacing or changing it, the caller must notify the adapter
     * so the rows match getItemCount.
     */
    public ArrayList<Chat> chats;

    public ChatAdapter(
            Context context,
            ArrayList<Chat> notificationUserList,
            OnChatClickListener onItemListClickListener
    ) {
        this.context = context;
        this.chats = notificationUserList;
        this.listener = onItemListClickListener;
    }

    @Override
    public ChatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ChatRvItemBinding binding = ChatRvItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new ChatViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ChatViewHolder holder, int position) {
        Chat notificationUser = chats.get(position);
        holder.bind(context, notificationUser, listener, position);
    }

    @Override
    public int getItemCount() {
        return chats.size();
    }

    public static final class ChatViewHolder extends RecyclerView.ViewHolder {

        public final ChatRvItemBinding binding;

        public ChatViewHolder(ChatRvItemBinding itemView) {
            super(itemView.getRoot());
            // Re-binds the inflated root, yielding a binding over the same views as the one passed
            // in.
            binding = ChatRvItemBinding.bind(itemView.getRoot());
        }

        public void bind(
                Context context,
                Chat notificationUser,
                OnChatClickListener onItemListClickListener,
                final int position
        ) {
            try {
                // The sender's name is only set when the notify type is not "2". Because holders
                // are recycled, a type "2" row clears tvNotificationName instead.
                if (!kotlin.text.StringsKt.equals(notificationUser.getId_notify_type(), "2", false)) {
                    binding.tvNotificationName.setText(notificationUser.getName_user_from());
                } else {
                    binding.tvNotificationName.setText("");
                }

                binding.tvNotificationMessage.setText(notificationUser.getMessage());
                // Starting empty means a missing date blanks the field rather than leaving a
                // recycled row's old date.
                String convertedDate = "";
                if (!TextUtils.isEmpty(notificationUser.getCreateddate())) {
                    convertedDate =
                            ClockmeUtils.helper.convertDateTimeSlash(notificationUser.getCreateddate());
                }
                binding.tvNotificationDate.setText(convertedDate);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Declares no methods, so rows register no click handling.
     */
    public interface OnChatClickListener {
    }
}
