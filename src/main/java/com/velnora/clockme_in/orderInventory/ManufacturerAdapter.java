/*
 * Binds each ManufacturerList in a list to a bottom-sheet row showing its manufacturer text, for
 * display in a RecyclerView. A row tap sends the item and its bound position to the
 * OnManufacturerClickListener given at construction. The list is held by reference rather than
 * copied, so getItemCount() and the bound rows follow the caller's list. Changes become visible
 * once the adapter is notified.
 */
package com.velnora.clockme_in.orderInventory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.binding.BottomSheetListRvItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ManufacturerAdapter extends RecyclerView.Adapter<ManufacturerAdapter.ManufacturerViewHolder> {
    public final Context context;

    public final ArrayList<ManufacturerList> manufacturers;

    public final OnManufacturerClickListener listener;

    public final boolean singleValue;
    /**
     * Called with the tapped item and the position it had at its last bind.
     */
    public interface OnManufacturerClickListener
    {
        void onManufacturerClick(ManufacturerList name, int position);
    }
    public ManufacturerAdapter(Context context, ArrayList<ManufacturerList> staffNameList, OnManufacturerClickListener onClickListener, boolean singleValue) {
        super();
        // A null context, list or listener throws here, at construction, rather than during
        // scrolling.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(staffNameList, "staffNameList");
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        this.context = context;
        // The caller's list is kept as is, so later changes to it alter what the adapter reports
        // without any copy being made.
        this.manufacturers = staffNameList;
        this.listener = onClickListener;
        this.singleValue = singleValue;
    }

    @Override
    public int getItemCount() {
        return this.manufacturers.size();
    }

    @Override
    public void onBindViewHolder(ManufacturerAdapter.ManufacturerViewHolder holder, int position) {
        // Positions from the RecyclerView fall in the range 0 to getItemCount() - 1.
        Object item = this.manufacturers.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "staffNameList[position]");
        holder.bind((ManufacturerList) item, this.listener, position, this.singleValue);
    }

    @Override
    public ManufacturerAdapter.ManufacturerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // With false the row is only inflated, and the RecyclerView adds it to the parent itself.
        BottomSheetListRvItemBinding binding = BottomSheetListRvItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new ManufacturerAdapter.ManufacturerViewHolder(binding);
    }

    /**
     * Keeps the row binding so that a recycled row can be given new text and a new click handler
     * in bind().
     */
    public static final class ManufacturerViewHolder extends RecyclerView.ViewHolder {
        public final BottomSheetListRvItemBinding binding;

        public ManufacturerViewHolder(BottomSheetListRvItemBinding itemView) {
            super(itemView.getRoot());
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // Binding again from the root view reaches the same child views that were just
            // inflated.
            BottomSheetListRvItemBinding bind = BottomSheetListRvItemBinding.bind(itemView.getRoot());
            Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView.root)");
            this.binding = bind;
        }

        /**
         * Invoked from the row's click lambda. It passes the item and position straight to the
         * listener.
         */
        public static final void onItemClick(OnManufacturerClickListener onClickListener, ManufacturerList staffName, int position, View view) {
            Intrinsics.checkNotNullParameter(onClickListener, "$onClickListener");
            Intrinsics.checkNotNullParameter(staffName, "$staffName");
            onClickListener.onManufacturerClick(staffName, position);
        }

        public final void bind(ManufacturerList staffName, OnManufacturerClickListener onClickListener, int position, boolean singleValue) {
            Intrinsics.checkNotNullParameter(staffName, "staffName");
            Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
            this.binding.staffName.setText(staffName.getManufacturer());
            // The captured position is the one from this bind. If the list changes and the row is
            // not rebound, a tap reports the earlier index.
            this.binding.layoutRoot.setOnClickListener(view -> onItemClick(onClickListener, staffName, position, view));
        }
    }
}
