package com.velnora.clockme_in.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.binding.BottomSheetListRvItemBinding;

/**
 * Adapter showing each device's name as one row; a tap on a row is forwarded to the click
 * listener.
 */
public final class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.DeviceViewHolder> {
    public final Context context;
    public final ArrayList<Devices> items;
    public final DeviceClickListener onClickListener;
    public final boolean singleValue;
    public final int elementId;

    public DeviceAdapter(Context context, ArrayList<Devices> items, DeviceClickListener onClickListener, boolean singleValue, int elementId) {
        super();
        this.context = context;
        this.items = items;
        this.onClickListener = onClickListener;
        this.singleValue = singleValue;
        this.elementId = elementId;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(DeviceViewHolder holder, int position) {
        // The listener receives the position captured when the row was bound.
        holder.bind(items.get(position), onClickListener, position);
    }

    @Override
    public DeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached, because RecyclerView
        // attaches rows itself.
        return new DeviceViewHolder(BottomSheetListRvItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public interface DeviceClickListener {
        void onDeviceClick(Devices device, int position);
    }

    public static final class DeviceViewHolder extends RecyclerView.ViewHolder {
        public final BottomSheetListRvItemBinding binding;

        public DeviceViewHolder(BottomSheetListRvItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(Devices item, DeviceClickListener onClickListener, int position) {
            binding.staffName.setText(item.getPname());
            // The listener is set again on every bind, so a recycled row reports the device it
            // currently shows.
            binding.layoutRoot.setOnClickListener(view -> onClickListener.onDeviceClick(item, position));
        }
    }
}
