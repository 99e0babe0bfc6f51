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
 * Bottom sheet that lists the customer's devices, in the manner of ProductSheet; the tapped device
 * goes to the velocity check-in through the "com.velnora.BSDeviceFragment" broadcast (extras
 * id_device, pname, device_price), then the sheet closes.
 */
public final class DeviceSheet extends BottomSheetDialogFragment implements DeviceAdapter.DeviceClickListener {
    public BottomSheetDialogBinding _binding;
    public DeviceAdapter adapter;

    /**
     * Arguments travel in the Bundle so they survive the system recreating the fragment.
     * onViewCreated reads back the keys "data", "singleValue" and "elementId".
     */
    public static DeviceSheet newInstance(ArrayList<Devices> devices, boolean singleValue, int elementId) {
        DeviceSheet fragment = new DeviceSheet();
        Bundle args = new Bundle();
        args.putParcelableArrayList("data", devices);
        args.putBoolean("singleValue", singleValue);
        args.putInt("elementId", elementId);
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
        ArrayList<Devices> devices = new ArrayList<>(Objects.requireNonNull(
                requireArguments().<Devices>getParcelableArrayList("data")));
        _binding.rvName.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider_recycler);
        itemDecoration.setDrawable(Objects.requireNonNull(drawable));
        _binding.rvName.addItemDecoration(itemDecoration);
        // "singleValue" falls back to true and "elementId" to 0 when the arguments lack them.
        adapter = new DeviceAdapter(requireContext(), devices, this,
                requireArguments().getBoolean("singleValue", true), requireArguments().getInt("elementId"));
        _binding.rvName.setAdapter(adapter);
    }

    @Override
    public void onDeviceClick(Devices device, int position) {
        // setPackage limits delivery to this app's receivers. The velocity check-in must be
        // registered for this action to get the three extras.
        Intent intent = new Intent("com.velnora.BSDeviceFragment");
        intent.setPackage(requireContext().getPackageName());
        intent.putExtra("id_device", device.getId_device());
        intent.putExtra("pname", device.getPname());
        intent.putExtra("device_price", device.getDevice_price());
        requireContext().sendBroadcast(intent);
        // Dismissed only after the broadcast is sent, so one tap always delivers one device.
        dismiss();
    }
}
