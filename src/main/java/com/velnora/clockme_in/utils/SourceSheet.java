/*
 * Shows Source items in a bottom sheet and passes the tapped one to the hosting context.
 * Factory.newInstance stores the list and singleValue in the fragment arguments. onViewCreated
 * reads them back, copies the list into sources and binds a SourceAdapter that calls onSourceClick
 * on this sheet. onAttach requires the host to implement SourceSheetListener, and onSourceClick
 * forwards the item and its position to it before dismissing.
 */
package com.velnora.clockme_in.utils;

import android.content.Context;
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

public final class SourceSheet extends BottomSheetDialogFragment implements SourceAdapter.SourceClickListener {
    public static final Factory factory = new Factory();
    public SourceSheetListener listener;
    public ArrayList<Source> sources;
    public SourceAdapter adapter;
    public BottomSheetDialogBinding _binding;

    private BottomSheetDialogBinding getBinding() {
        // Throws NullPointerException before onCreateView has run.
        return Objects.requireNonNull(_binding);
    }

    public static final class Factory {
        public Factory() {}

        public final SourceSheet newInstance(ArrayList<Source> arrayListStaff, boolean singleValue) {
            SourceSheet fragment = new SourceSheet();
            Bundle args = new Bundle();
            // These keys must match the reads in onViewCreated, and the arguments are restored if
            // the fragment is recreated.
            args.putParcelableArrayList("data", arrayListStaff);
            args.putBoolean("singleValue", singleValue);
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
        ArrayList<Source> staffList;
        if (dataArgs != null) {
            staffList = dataArgs.getParcelableArrayList("data");
        } else {
            staffList = null;
        }
        Bundle singleValueArgs = getArguments();
        Boolean singleValue = null;
        if (singleValueArgs != null) {
            // A missing key gives true; with no arguments at all the value stays null, and
            // requireNonNull in the adapter call then throws.
            singleValue = singleValueArgs.getBoolean("singleValue", true);
        }

        // The adapter gets this copy, so the caller's list can change without affecting the rows;
        // a missing "data" entry throws here, before singleValue is checked.
        sources = new ArrayList<>(Objects.requireNonNull(staffList));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        getBinding().rvName.setLayoutManager(layoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider_recycler);
        // Throws if the divider drawable cannot be loaded.
        itemDecoration.setDrawable(Objects.requireNonNull(drawable));
        getBinding().rvName.addItemDecoration(itemDecoration);
        adapter = new SourceAdapter(
                requireContext(),
                sources,
                this,
                Objects.requireNonNull(singleValue)
        );
        getBinding().rvName.setAdapter(adapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The hosting context receives the selected item
        try {
            listener = (SourceSheetListener) context;
        } catch (ClassCastException e) {
            // A host that does not implement SourceSheetListener makes attaching fail, so the
            // error appears when the sheet is shown rather than at the first tap.
            throw new ClassCastException(context.toString() + " must implement OnClickListener");
        }
    }

    public interface SourceSheetListener {
        void onSourceSelected(Source source, int position);
    }

    @Override
    public void onSourceClick(Source name, int position) {
        // onAttach assigns a listener for any attached sheet; requireNonNull throws if none is set
        // at tap time.
        Objects.requireNonNull(listener).onSourceSelected(name, position);
        dismiss();
    }

}
