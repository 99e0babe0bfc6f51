package com.velnora.clockme_in.utils;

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

/**
 * Bottom sheet that lists the company's call notes; the tapped note goes to the check-in screen
 * that opened it through the "com.velnora.BSFragment" broadcast (extra "notes"), then the sheet
 * closes.
 */
public final class CallNotesSheet extends BottomSheetDialogFragment implements CallNotesAdapter.OnItemClickListener {
    public BottomSheetDialogBinding _binding;
    public CallNotesAdapter adapter;

    /**
     * Arguments travel in the Bundle so the list and flag survive the system recreating the
     * fragment. "data" and "singleValue" are the keys onViewCreated reads back.
     */
    public static CallNotesSheet newInstance(ArrayList<CallNotes> callNotes, boolean singleValue) {
        CallNotesSheet fragment = new CallNotesSheet();
        Bundle args = new Bundle();
        args.putParcelableArrayList("data", callNotes);
        args.putBoolean("singleValue", singleValue);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        _binding = BottomSheetDialogBinding.inflate(inflater, container, false);
        return _binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list is copied, so the adapter gets its own list rather than the argument one. A
        // sheet created without "data" fails here with a NullPointerException.
        ArrayList<CallNotes> notes = new ArrayList<>(Objects.requireNonNull(
                requireArguments().<CallNotes>getParcelableArrayList("data")));
        _binding.rvName.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider_recycler);
        itemDecoration.setDrawable(Objects.requireNonNull(drawable));
        _binding.rvName.addItemDecoration(itemDecoration);
        // "singleValue" falls back to true when the arguments lack it.
        adapter = new CallNotesAdapter(requireContext(), notes, this, requireArguments().getBoolean("singleValue", true));
        _binding.rvName.setAdapter(adapter);
    }

    @Override
    public void onItemClick(CallNotes callNotes, int position) {
        // setPackage limits delivery to this app's own receivers. The check-in screen must be
        // registered for this action to get the note.
        Intent intent = new Intent("com.velnora.BSFragment");
        intent.setPackage(requireContext().getPackageName());
        intent.putExtra("notes", callNotes.getNotes());
        requireContext().sendBroadcast(intent);
        // Dismissed only after the broadcast is sent, so one tap always delivers exactly one note.
        dismiss();
    }
}
