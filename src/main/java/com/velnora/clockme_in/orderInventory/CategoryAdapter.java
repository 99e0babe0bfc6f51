/*
 * Supplies a RecyclerView with one bottom-sheet list row per CategoryList, showing that item's
 * category text. Tapping a row passes the item and its position to the OnCategoryClickListener
 * given at construction. The adapter keeps the caller's list by reference, so the row count and
 * contents follow that list. Changes to it appear once the adapter is notified.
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

public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    public final Context context;

    public final ArrayList<CategoryList> categories;

    public final OnCategoryClickListener listener;

    public final boolean singleValue;
    /**
     * Receives the tapped item together with the position it held when its row was bound.
     */
    public interface OnCategoryClickListener
    {
        void onCategorySelected(CategoryList name, int position);
    }
    public CategoryAdapter(Context context, ArrayList<CategoryList> staffNameList, OnCategoryClickListener onClickListener, boolean singleValue) {
        super();
        // Each check throws as soon as a required argument is null, so a bad adapter fails here
        // rather than later during binding.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(staffNameList, "staffNameList");
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        this.context = context;
        // The list is stored, not copied. Adding or removing items in the caller's list changes
        // getItemCount() immediately, before any notify call.
        this.categories = staffNameList;
        this.listener = onClickListener;
        this.singleValue = singleValue;
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    @Override
    public void onBindViewHolder(CategoryAdapter.CategoryViewHolder holder, int position) {
        // The RecyclerView passes positions from 0 up to getItemCount() - 1 only.
        Object item = this.categories.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "staffNameList[position]");
        holder.bind((CategoryList) item, this.listener, position, this.singleValue);
    }

    @Override
    public CategoryAdapter.CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing false leaves attaching the row to the RecyclerView, which does so itself.
        BottomSheetListRvItemBinding binding = BottomSheetListRvItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new CategoryAdapter.CategoryViewHolder(binding);
    }

    /**
     * Holds the row's view binding and rewires the row's text and click handler each time it is
     * rebound.
     */
    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final BottomSheetListRvItemBinding binding;

        public CategoryViewHolder(BottomSheetListRvItemBinding itemView) {
            super(itemView.getRoot());
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // Re-binds from the root view, which yields a binding over the same child views as the
            // inflated one.
            BottomSheetListRvItemBinding bind = BottomSheetListRvItemBinding.bind(itemView.getRoot());
            Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView.root)");
            this.binding = bind;
        }

        /**
         * Runs when a row is tapped and forwards the item and position unchanged to the listener.
         */
        public static final void onItemClick(OnCategoryClickListener onClickListener, CategoryList staffName, int position, View view) {
            Intrinsics.checkNotNullParameter(onClickListener, "$onClickListener");
            Intrinsics.checkNotNullParameter(staffName, "$staffName");
            onClickListener.onCategorySelected(staffName, position);
        }

        public final void bind(CategoryList staffName, OnCategoryClickListener onClickListener, int position, boolean singleValue) {
            Intrinsics.checkNotNullParameter(staffName, "staffName");
            Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
            this.binding.staffName.setText(staffName.getCategory());
            // The position is the value captured at bind time. If items shift without a rebind, a
            // tap still reports the older index.
            this.binding.layoutRoot.setOnClickListener(view -> onItemClick(onClickListener, staffName, position, view));
        }
    }
}
