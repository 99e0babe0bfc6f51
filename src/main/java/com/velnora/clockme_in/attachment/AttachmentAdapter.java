package com.velnora.clockme_in.attachment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.binding.AttachmentListRvItemBinding;

import org.jetbrains.annotations.NotNull;

/**
 * Shows one row per attachment with its file name; tapping the name is reported to the listener.
 */
public final class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.AttachmentViewHolder> {
    public final Context context;
    public final ArrayList<AttachmentName> attachments;
    public final AttachmentClickListener listener;

    public AttachmentAdapter(@NotNull Context context,
                             @NotNull ArrayList<AttachmentName> attachments,
                             @NotNull AttachmentClickListener onClickListener) {
        this.context = context;
        // Stores the caller's list itself, not a copy, and the caller still holds it. Any change
        // to the list must be followed by a notify call or the row count goes stale.
        this.attachments = attachments;
        this.listener = onClickListener;
    }

    public static final class AttachmentViewHolder extends RecyclerView.ViewHolder {
        public final AttachmentListRvItemBinding binding;

        public AttachmentViewHolder(AttachmentListRvItemBinding itemView) {
            super(itemView.getRoot());
            // This comes after super() has already dereferenced itemView, and assertions are
            // usually disabled, so it never catches a null.
            assert itemView != null;
            // Binding the root again gives a second binding over the same views as itemView.
            binding = AttachmentListRvItemBinding.bind(itemView.getRoot());

        }

        public final void bind(@NonNull @NotNull Context context, @NonNull @NotNull AttachmentName attachment, @NonNull @NotNull AttachmentClickListener onClickListener, int position) {

            binding.attachmentName.setText(attachment.getFile_name());

            // The position is captured when the row is bound. If items are inserted or removed
            // without a rebind, the listener gets a stale index.
            binding.attachmentName.setOnClickListener(v -> onClickListener.onAttachmentClick(attachment,position));
        }


    }

    public interface AttachmentClickListener {
        void onAttachmentClick(@NotNull AttachmentName name, int position);
    }

    @Override
    public int getItemCount() {
        return attachments.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull AttachmentViewHolder holder, int position) {

        // The position comes from the adapter, so it is always within 0 and size()-1 of the shared
        // list.
        holder.bind(context, attachments.get(position), listener, position);

    }

    @Override
    public AttachmentViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        AttachmentListRvItemBinding binding = AttachmentListRvItemBinding.inflate
                (LayoutInflater.from(parent.getContext()), parent, false);
        return new AttachmentAdapter.AttachmentViewHolder(binding);
    }
}
