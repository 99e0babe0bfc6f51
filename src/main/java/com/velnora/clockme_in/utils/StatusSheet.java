/*
 * Shows Status items in a bottom sheet and passes the tapped one to the hosting context.
 * Factory.newInstance stores the list and singleValue in the fragment arguments. onViewCreated
 * reads them back, copies the list into statuses and binds a StatusAdapter that calls
 * onStatusClick on this sheet. onAttach insists that the host implement StatusSheetListener, and
 * onStatusClick forwards the item and its position to it, then dismisses.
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

public final class StatusSheet extends BottomSheetDialogFragment implements StatusAdapter.StatusClickListener {
    public static final Factory factory = new Factory();
    public StatusSheetListener listener;
    public ArrayList<Status> statuses;
    public StatusAdapter adapter;
    public BottomSheetDialogBinding _binding;

    private BottomSheetDialogBinding getBinding() {
        // Throws NullPointerException if called before onCreateView sets _binding.
        return Objects.requireNonNull(_binding);
    }

    public static final class Factory {
        public Factory() {}

        public final StatusSheet newInstance(ArrayList<Status> arrayListStaff, boolean singleValue) {
            StatusSheet fragment = new StatusSheet();
            Bundle args = new Bundle();
            // The keys written here must match those read in onViewCreated, and arguments come
            // back if the fragment is recreated.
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
        ArrayList<Status> staffList;
        if (dataArgs != null) {
            staffList = dataArgs.getParcelableArrayList("data");
        } else {
            staffList = null;
        }
        Bundle singleValueArgs = getArguments();
        Boolean singleValue = null;
        if (singleValueArgs != null) {
            // A missing key yields true; without any arguments the value stays null, and the
            // requireNonNull in the adapter call throws.
            singleValue = singleValueArgs.getBoolean("singleValue", true);
        }

        // Rows come from this copy, not the caller's list; a missing "data" entry throws here,
        // before singleValue is checked.
        statuses = new ArrayList<>(Objects.requireNonNull(staffList));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        getBinding().rvName.setLayoutManager(layoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider_recycler);
        // Throws if the divider drawable cannot be loaded.
        itemDecoration.setDrawable(Objects.requireNonNull(drawable));
        getBinding().rvName.addItemDecoration(itemDecoration);
        adapter = new StatusAdapter(
                requireContext(),
                statuses,
                this,
                Objects.requireNonNull(singleValue)
        );
        getBinding().rvName.setAdapter(adapter);
    }

    @Override
    public void onStatusClick(Status name, int position) {
        // onAttach assigns a listener for any attached sheet, so requireNonNull throws only if
        // none is set when the tap arrives.
        Objects.requireNonNull(listener).onStatusSelected(name, position);
        dismiss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The hosting context receives the selected item
        try {
            listener = (StatusSheetListener) context;
        } catch (ClassCastException e) {
            // A host that does not implement StatusSheetListener fails while attaching, so the
            // sheet never shows a list whose taps have nowhere to go.
            throw new ClassCastException(context.toString() + " must implement OnClickListener");
        }
    }

    public interface StatusSheetListener {
        void onStatusSelected(Status status, int position);
    }

}
