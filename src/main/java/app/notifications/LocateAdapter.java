package app.notifications;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velnora.clockme_in.R;
import com.velnora.clockme_in.notification.LocateDummyUser;
import com.velnora.clockme_in.notification.LocateUser;
import com.velnora.clockme_in.utils.ClockmeUtils;

import java.util.ArrayList;

import app.binding.LocateListRvItemBinding;

/**
 * One row per located user and day (the screen keeps users and their keys in step): name, first
 * letter, date and the time of the request. A tap reports that row's key to the screen.
 */
public final class LocateAdapter extends RecyclerView.Adapter<LocateAdapter.LocateViewHolder> {
    public final Context context;
    public final ArrayList<LocateUser> locateUsers;
    /**
     * Must stay index-aligned with locateUsers: a tap on row i reports locateDummyUsers[i].
     */
    public final ArrayList<LocateDummyUser> locateDummyUsers;
    public final OnItemClickListener listener;

    public LocateAdapter(Context context, ArrayList<LocateUser> locateUsers, ArrayList<LocateDummyUser> locateDummyUsers, OnItemClickListener listener) {
        this.context = context;
        this.locateUsers = locateUsers;
        this.locateDummyUsers = locateDummyUsers;
        this.listener = listener;
    }

    @Override
    public LocateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LocateListRvItemBinding binding = LocateListRvItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new LocateViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(LocateViewHolder holder, int position) {
        // The whole key list is handed over so the click can pick the key by position.
        holder.bind(locateUsers.get(position), locateDummyUsers, listener, position);
    }

    @Override
    public int getItemCount() {
        // The row count follows locateUsers only; locateDummyUsers needs at least as many entries,
        // or a tap throws IndexOutOfBoundsException.
        return locateUsers.size();
    }

    public static final class LocateViewHolder extends RecyclerView.ViewHolder {
        public final LocateListRvItemBinding binding;

        public LocateViewHolder(LocateListRvItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(LocateUser locateUser, ArrayList<LocateDummyUser> locateDummyUsers, OnItemClickListener listener, final int position) {
            // An empty name shows as "User Deleted", as in the other log lists.
            String name = locateUser.getReceiver() == null || locateUser.getReceiver().isEmpty() ? "User Deleted" : locateUser.getReceiver();
            binding.txtName.setText(ClockmeUtils.helper.toTitleCase(name.trim()));
            binding.txtFirstLetter.setText(ClockmeUtils.helper.capitalizeFirst(name));
            binding.txtFirstLetter.setBackgroundResource(R.drawable.circle_staff_text);
            binding.txtDate.setText(locateUser.getDate());
            // txtCall shows the in_time, the time the request was made.
            binding.txtCall.setText(locateUser.getIn_time());
            // Uses the position of the last bind, so the lists may only change together with a
            // notify call that rebinds the rows.
            binding.root.setOnClickListener(view -> listener.onItemClick(locateDummyUsers.get(position), view));
        }
    }

    public interface OnItemClickListener {
        void onItemClick(LocateDummyUser locateDummyUser, View view);
    }
}
