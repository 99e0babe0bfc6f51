/*
 * Shows a list of DrawerMenu entries in a RecyclerView, one row per entry, and reports taps to a
 * DrawerMenuClickListener supplied by the caller. onCreateViewHolder inflates a
 * DrawerListItemBinding row. onBindViewHolder passes the entry at that position, the listener and
 * the position to DrawerMenuViewHolder.bind, which fills the row and wires its click. The adapter
 * reads the list it was given directly, so the row count follows that list's size.
 */
package com.velnora.clockme_in.homekotlin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velnora.clockme_in.R;

import java.util.List;

import app.binding.DrawerListItemBinding;

public final class DrawerMenuAdapter extends RecyclerView.Adapter<DrawerMenuAdapter.DrawerMenuViewHolder> {
    public final Context context;
    public final List<DrawerMenu> drawerMenus;
    public final DrawerMenuClickListener onClickListener;

    public DrawerMenuAdapter(Context context, List<DrawerMenu> drawerMenus, DrawerMenuClickListener onClickListener) {
        this.context = context;
        this.drawerMenus = drawerMenus;
        this.onClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        return drawerMenus.size();
    }

    @Override
    public void onBindViewHolder(DrawerMenuViewHolder holder, int position) {
        // The list is indexed directly by position, so it must not shrink between getItemCount and
        // this call unless the adapter is notified.
        holder.bind(drawerMenus.get(position), onClickListener, position);
    }

    @Override
    public DrawerMenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DrawerListItemBinding binding = DrawerListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DrawerMenuViewHolder(binding);
    }

    public static final class DrawerMenuViewHolder extends RecyclerView.ViewHolder {
        public final DrawerListItemBinding itemViewBinding;

        public DrawerMenuViewHolder(DrawerListItemBinding itemViewBinding) {
            super(itemViewBinding.getRoot());
            this.itemViewBinding = itemViewBinding;
        }

        /**
         * Fills the text and icon, then sets a click handler on the container. The handler passes
         * the listener the position captured at bind time and the menu name, so if the list
         * changes without a rebind, the old position is reported.
         */
        public final void bind(DrawerMenu drawerMenus, DrawerMenuClickListener onClickListener, int position) {

            // Set values on UI
            itemViewBinding.txtMenuItem.setText(drawerMenus.getMenuName());
            // The text color is reset to black on each bind, so a recycled row shows black
            // whatever row it held before.
            itemViewBinding.txtMenuItem.setTextColor(androidx.core.content.ContextCompat.getColor(itemViewBinding.getRoot().getContext(), R.color.black));
            itemViewBinding.imageMenu.setImageResource(drawerMenus.getImageMenu());
            // Handle action
            itemViewBinding.container.setOnClickListener(view ->
                onClickListener.onMenuItemClick(position, view, drawerMenus.getMenuName())
            );
        }
    }

    // Click listener for drawer menu items
    public interface DrawerMenuClickListener {
        void onMenuItemClick(int position, View view, String menuName);
    }
}
