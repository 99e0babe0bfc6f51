/*
 * Shows RepeatType choices in a bottom sheet and reports the chosen one. Factory.newInstance puts
 * the list and singleValue into the fragment arguments. onViewCreated reads them back, copies the
 * list into repeatTypes and binds a RepeatTypeAdapter whose clicks come back to onRepeatTypeClick.
 * That method calls the optional listener set in onAttach, broadcasts the type text within this
 * app and dismisses the sheet.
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

public final class RepeatTypeSheet extends BottomSheetDialogFragment implements RepeatTypeAdapter.RepeatTypeClickListener {
    public static final Factory factory = new Factory();
    public RepeatTypeSheetListener listener;
    public ArrayList<RepeatType> repeatTypes;
    public RepeatTypeAdapter adapter;
    public BottomSheetDialogBinding _binding;

    private BottomSheetDialogBinding getBinding() {
        // Fails with NullPointerException if the view has not been created yet.
        return Objects.requireNonNull(_binding);
    }

    public static final class Factory {
        public Factory() {}

        public final RepeatTypeSheet newInstance(ArrayList<RepeatType> arrayListStaff, boolean singleValue) {
            RepeatTypeSheet fragment = new RepeatTypeSheet();
            Bundle args = new Bundle();
            // The keys written here are the ones onViewCreated reads, and the arguments persist if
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
        ArrayList<RepeatType> staffList;
        if (dataArgs != null) {
            staffList = dataArgs.getParcelableArrayList("data");
        } else {
            staffList = null;
        }
        Bundle singleValueArgs = getArguments();
        Boolean singleValue = null;
        if (singleValueArgs != null) {
            // Defaults to true when the key is absent; it stays null if there are no arguments,
            // and the requireNonNull in the adapter call then throws.
            singleValue = singleValueArgs.getBoolean("singleValue", true);
        }

        // The copy isolates the adapter from the caller's list; a missing "data" entry throws
        // here, before singleValue is checked.
        repeatTypes = new ArrayList<>(Objects.requireNonNull(staffList));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        getBinding().rvName.setLayoutManager(layoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider_recycler);
        // Throws if the divider drawable is missing.
        itemDecoration.setDrawable(Objects.requireNonNull(drawable));
        getBinding().rvName.addItemDecoration(itemDecoration);
        adapter = new RepeatTypeAdapter(
                requireContext(),
                repeatTypes,
                this,
                Objects.requireNonNull(singleValue)
        );
        getBinding().rvName.setAdapter(adapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A hosting context that implements RepeatTypeSheetListener receives the selected item;
        // the schedule screens wait for the "com.velnora.BSRepeatTypeFragment" broadcast instead.
        if (context instanceof RepeatTypeSheetListener) {
            // Otherwise listener stays null, and onRepeatTypeClick sends only the broadcast.
            listener = (RepeatTypeSheetListener) context;
        }
    }

    public interface RepeatTypeSheetListener {
        void onRepeatTypeSelected(RepeatType type, int position);
    }

    @Override
    public void onRepeatTypeClick(RepeatType type, int position) {
        if (listener != null) {
            listener.onRepeatTypeSelected(type, position);
        }
        Intent intent = new Intent("com.velnora.BSRepeatTypeFragment");
        // setPackage limits delivery to receivers in this app's own package.
        intent.setPackage(requireContext().getPackageName());
        // Only the type text is sent, under the "type" extra; the position goes only to the
        // listener.
        intent.putExtra("type", type.getType());
        requireContext().sendBroadcast(intent);
        dismiss();
    }

}
