/*
 * Shows a list of Products in a bottom sheet and reports the tapped item. Factory.newInstance
 * stores the list, singleValue and elementId in the fragment arguments. onCreateView inflates the
 * layout into _binding, and onViewCreated reads the arguments back, copies the list into products
 * and hands it to a ProductAdapter with this sheet as its click listener. A tap arrives in
 * onProductClick, which tells the listener picked up in onAttach, sends an app-internal broadcast
 * with the item's id and name, and closes the sheet.
 */
package com.velnora.clockme_in.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velnora.clockme_in.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.Objects;

import app.binding.BottomSheetDialogBinding;

public final class ProductSheet extends BottomSheetDialogFragment implements ProductAdapter.ProductClickListener {
    public static final Factory factory = new Factory();
    public ProductSheetListener listener;
    public ArrayList<Products> products;
    public ProductAdapter adapter;
    public BottomSheetDialogBinding _binding;

    private BottomSheetDialogBinding getBinding() {
        // Throws NullPointerException if it is used before onCreateView has set _binding.
        return Objects.requireNonNull(_binding);
    }

    public static final class Factory {
        public Factory() {}

        public final ProductSheet newInstance(ArrayList<Products> arrayListStaff, boolean singleValue, int elementId) {
            ProductSheet fragment = new ProductSheet();
            Bundle args = new Bundle();
            // The values go into arguments rather than fields so they survive the system
            // recreating the fragment; the keys must match the ones read in onViewCreated.
            args.putParcelableArrayList("data", arrayListStaff);
            args.putBoolean("singleValue", singleValue);
            args.putInt("elementId", elementId);
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        _binding = BottomSheetDialogBinding.inflate(inflater, container, false);
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle dataArgs = getArguments();
        ArrayList<Products> staffList;
        if (dataArgs != null) {
            staffList = dataArgs.getParcelableArrayList("data");
        } else {
            staffList = null;
        }
        Bundle singleValueArgs = getArguments();
        Boolean singleValue;
        if (singleValueArgs != null) {
            // A missing "singleValue" key defaults to true; with no arguments at all the value
            // stays null, and the requireNonNull below throws.
            singleValue = singleValueArgs.getBoolean("singleValue", true);
        } else {
            singleValue = null;
        }
        Bundle elementIdArgs = getArguments();
        Integer elementIdV = null;
        if (elementIdArgs != null) {
            // getInt returns 0 when the "elementId" key is absent.
            elementIdV = elementIdArgs.getInt("elementId");
        }

        // Copying means later changes to the caller's list never reach the adapter; a missing
        // "data" entry throws NullPointerException here, before any other argument is checked.
        products = new ArrayList<>(Objects.requireNonNull(staffList));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        getBinding().rvName.setLayoutManager(layoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider_recycler);
        // Throws if the divider drawable cannot be loaded.
        itemDecoration.setDrawable(Objects.requireNonNull(drawable));
        getBinding().rvName.addItemDecoration(itemDecoration);
        boolean singleValueChecked = Objects.requireNonNull(singleValue);
        adapter = new ProductAdapter(
                requireContext(),
                products,
                this,
                singleValueChecked,
                Objects.requireNonNull(elementIdV)
        );
        getBinding().rvName.setAdapter(adapter);
    }

    @Override
    public void onProductClick(Products name, int position) {
        if (listener != null) {
            listener.onProductSelected(name, position);
        }
        // The hospital check-in waits for this broadcast and fills the product row it opened the
        // sheet for.
        Intent intent = new Intent("com.velnora.BSProductFragment");
        // Restricting the intent to this app's package keeps the broadcast inside the app.
        intent.setPackage(requireContext().getPackageName());
        intent.putExtra("id_product", name.getId_product());
        intent.putExtra("pname", name.getPname());
        requireContext().sendBroadcast(intent);
        dismiss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A hosting context that implements ProductSheetListener receives the selected item; the
        // check-in screens wait for the "com.velnora.BSProductFragment" broadcast instead.
        if (context instanceof ProductSheetListener) {
            // Otherwise listener stays null, and onProductClick skips the callback and sends only
            // the broadcast.
            listener = (ProductSheetListener) context;
        }
    }

    public interface ProductSheetListener {
        void onProductSelected(Products product, int position);
    }

}
