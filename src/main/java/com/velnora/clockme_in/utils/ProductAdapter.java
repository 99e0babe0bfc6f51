/*
 * Shows a list of Products as RecyclerView rows, each row displaying the item's getPname() text
 * and reporting taps through ProductClickListener. The adapter keeps the list reference it is
 * given without copying it, so getItemCount and onBindViewHolder both read that same list.
 * onCreateViewHolder inflates a row binding, and ProductViewHolder.bind fills that row and
 * installs its click handler.
 */
package com.velnora.clockme_in.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.binding.BottomSheetListRvItemBinding;

public final class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductViewHolder> {
    public final Context context;
    public final ArrayList<Products> staffNameList;
    public final ProductClickListener onClickListener;
    public final boolean singleValue;
    public final int elementId;

    public ProductAdapter(Context context, ArrayList<Products> staffNameList, ProductClickListener onClickListener, boolean singleValue, int elementId) {
        super();
        this.context = context;
        this.staffNameList = staffNameList;
        this.onClickListener = onClickListener;
        this.singleValue = singleValue;
        this.elementId = elementId;
    }

    @Override
    public int getItemCount() {
        return staffNameList.size();
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        // Each bind replaces both the row text and the click handler, so a recycled holder never
        // keeps anything from the item it showed before.
        holder.bind(staffNameList.get(position), onClickListener, position, singleValue);
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row itself; passing parent still
        // lets the root's layout params be resolved against it.
        BottomSheetListRvItemBinding view = BottomSheetListRvItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new ProductViewHolder(view);
    }

    public interface ProductClickListener {
        void onProductClick(Products product, int position);
    }

    public static final class ProductViewHolder extends RecyclerView.ViewHolder {
        public final BottomSheetListRvItemBinding binding;

        public ProductViewHolder(BottomSheetListRvItemBinding itemView) {
            super(itemView.getRoot());
            // A second binding is created over the same root views, and only this one is kept in
            // the holder.
            binding = BottomSheetListRvItemBinding.bind(itemView.getRoot());
        }

        public final void bind(Products staffName, ProductClickListener onClickListener, int position, boolean singleValue) {
            binding.staffName.setText(staffName.getPname());

            // The position is captured when the row is bound, so the listener gets that index
            // rather than one read at tap time.
            binding.layoutRoot.setOnClickListener(view -> onClickListener.onProductClick(staffName, position));
        }
    }
}
