/*
 * Shows a bottom sheet listing leave types and returns the one the user taps to the hosting
 * activity. Companion.newInstance packs the list under "data" and a flag under "singleValue" into
 * the fragment arguments. onAttach takes the host context as the LeaveTypeSelectionListener, and
 * onCreateView inflates the binding. onViewCreated reads the arguments and builds the
 * RecyclerView, with a divider and a LeaveTypeAdapter that calls back into this fragment. A tap
 * reaches onLeaveTypeClick, which forwards it to the host and closes the sheet.
 */
package com.velnora.clockme_in.leavemanagement;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velnora.clockme_in.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

import app.binding.BottomSheetDialogBinding;

import kotlin.jvm.internal.Intrinsics;

public final class LeaveTypeSheetDialog extends BottomSheetDialogFragment implements LeaveTypeAdapter.LeaveTypeClickListener {
    public ArrayList<LeaveType> leaveTypes;
    public LeaveTypeAdapter adapter;
    public BottomSheetDialogBinding binding;
    public LeaveTypeSheetDialog.LeaveTypeSelectionListener selectionListener;
    public static final LeaveTypeSheetDialog.Companion Companion = new LeaveTypeSheetDialog.Companion();

    @Override
    public void onLeaveTypeClick(LeaveType name, int position) {
        // selectionListener is set in onAttach, which the fragment lifecycle runs before any row
        // can be tapped; the null check throws if it is missing.
        LeaveTypeSelectionListener listener = this.selectionListener;
        Intrinsics.checkNotNull(listener);
        listener.onLeaveTypeSelected(name, position);
        // The sheet closes after each selection.
        this.dismiss();
    }

    /**
     * Throws Kotlin's UninitializedPropertyAccessException if called before onCreateView sets the
     * binding.
     */
    public final BottomSheetDialogBinding getBinding() {
        BottomSheetDialogBinding current = this.binding;
        if (current != null) {
            return current;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return null;
        }
    }

    public final void setBinding(BottomSheetDialogBinding binding) {
        this.binding = binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BottomSheetDialogBinding inflated = BottomSheetDialogBinding.inflate(inflater, container, false);
        this.setBinding(inflated);
        return this.getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ArrayList<LeaveType> arrayList = null;
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            // The list comes only from the "data" argument that newInstance sets; a fragment made
            // without it fails at the checkNotNull below.
            arrayList = arguments.getParcelableArrayList("data");
        }

        arguments = this.getArguments();
        Boolean singleValue = null;
        if (arguments != null) {
            // Defaults to true when the key is absent.
            singleValue = arguments.getBoolean("singleValue", true);
        }

        Intrinsics.checkNotNull(arrayList);
        // Copied into a new ArrayList, so the adapter works on this fragment's own list rather
        // than the caller's.
        this.leaveTypes = new ArrayList<>(arrayList);
        Context context = this.getContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        this.getBinding().rvName.setLayoutManager(layoutManager);
        // The value 1 is LinearLayoutManager's vertical orientation, matching the layout manager
        // set above.
        DividerItemDecoration decoration = new DividerItemDecoration(this.getActivity(), 1);
        Drawable divider = androidx.core.content.ContextCompat.getDrawable(this.requireContext(), R.drawable.divider_recycler);
        // The divider drawable must resolve; a null result throws here rather than inside the
        // decoration.
        Intrinsics.checkNotNull(divider);
        decoration.setDrawable(divider);
        this.getBinding().rvName.addItemDecoration(decoration);
        Context adapterContext = this.requireContext();
        ArrayList<LeaveType> types = this.leaveTypes;
        Intrinsics.checkNotNull(types);
        Intrinsics.checkNotNull(singleValue);
        this.adapter = new LeaveTypeAdapter(adapterContext, types, this, singleValue.booleanValue());
        this.getBinding().rvName.setAdapter(this.adapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // The host activity must implement LeaveTypeSelectionListener; if it does not, the
            // failed cast is rethrown as a ClassCastException naming the context.
            this.selectionListener = (LeaveTypeSelectionListener) context;
        } catch (ClassCastException e) {

            throw new ClassCastException(context.toString() + " must implement OnClickListener");
        }
    }

    public interface LeaveTypeSelectionListener {
        void onLeaveTypeSelected(LeaveType leaveType, int position);
    }

    public static final class Companion {
        /**
         * Puts the inputs in the arguments Bundle, which the fragment manager keeps when it
         * recreates the fragment, so onViewCreated can read them again.
         */
        public static LeaveTypeSheetDialog newInstance(ArrayList<LeaveType> arrayListStaff, boolean bool) {
            LeaveTypeSheetDialog f = new LeaveTypeSheetDialog();
            Bundle args = new Bundle();
            args.putParcelableArrayList("data", arrayListStaff);
            args.putBoolean("singleValue", bool);
            f.setArguments(args);
            return f;
        }


        public Companion() {
        }

    }
}
