/*
 * Lists the entries of an order cart, one row per entry, showing unit price, quantity and line
 * total. The adapter passes each entry to its holder, which fills the views and wires the minus,
 * plus, quantity and price views to one listener. The listener gets the entry, the view touched
 * and the row's binding, so it can update that row's texts directly.
 */
package com.velnora.clockme_in.orderInventory;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velnora.clockme_in.R;
import com.velnora.clockme_in.utils.ClockmeUtils;

import java.util.ArrayList;

import app.binding.OrderCartRvItemBinding;

public final class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.OrderViewHolder> {
    public final Context context;
    public ArrayList<OrderList> OrderDataList;
    public final OrderItemClickListener onItemClickListener;

    public OrderAdapter(Context context, ArrayList<OrderList> OrderDataList,
            OrderItemClickListener onItemClickListener) {
        super();
        this.context = context;
        this.OrderDataList = OrderDataList;
        this.onItemClickListener = onItemClickListener;
    }

    /** Callback for clicks inside an order item */
    public interface OrderItemClickListener {
        /**
         * Receives the row binding rather than the root view, which lets the handler set the
         * quantity and total text without looking views up.
         */
        void onItemClick(OrderList OrderData, View view, OrderCartRvItemBinding binding);
    }


    // To create an item of the RecyclerView
    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        OrderCartRvItemBinding binding =
                OrderCartRvItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new OrderViewHolder(binding);
    }

    // returns size of the RecyclerView
    @Override
    public int getItemCount() {
        return OrderDataList.size();
    }


    // Binds an item of the RecyclerView with its values
    @Override
    public void onBindViewHolder(OrderViewHolder holder, int position) {

        // The entry at that position is bound in full each time, including fresh listeners that
        // capture this entry.
        holder.bind(context, OrderDataList.get(position), onItemClickListener, position);

    }

    /** Holds the views of one order item */
    public static final class OrderViewHolder extends RecyclerView.ViewHolder {
        public final OrderCartRvItemBinding binding;

        public OrderViewHolder(OrderCartRvItemBinding itemView) {
            super(itemView.getRoot());
            binding = OrderCartRvItemBinding.bind(itemView.getRoot());
        }


        // Shows values on UI by layout ID

        @SuppressLint("SetTextI18n")
        public final void bind(
                Context context,
                OrderList OrderData,
                OrderItemClickListener onItemClickListener,
                int position
        ) {

            try {
                binding.itemName.setText(OrderData.getItem_name());
                binding.tvAmount.setText(context.getString(R.string.Rs) +
                        ClockmeUtils.helper.formatFloatPrice(String.valueOf(OrderData.getPrice())));
                binding.llplusminus.setVisibility(View.VISIBLE);
                // The stepper is always shown in this list, and the quantity text is the entry's
                // quantity as it is.
                binding.tvqty1.setText(String.valueOf(OrderData.getQty()));
                Integer qty = OrderData.getQty();
                // A zero quantity shows a formatted "0.00" total. Otherwise the total is quantity
                // times price as floats: a quantity of 3 at a price of 12.5 gives 37.5 before
                // formatting.
                if (qty == null || qty.intValue() != 0) {
                    binding.tvTotalAmount.setText(context.getString(R.string.Rs) +
                            ClockmeUtils.helper.formatFloatPrice(String.valueOf(
                                    OrderData.getQty().floatValue() * OrderData.getPrice().floatValue())));
                } else {
                    binding.tvTotalAmount.setText(
                            context.getString(R.string.Rs) + ClockmeUtils.helper.formatFloatPrice("0.00"));
                }

                // for minus
                binding.minus.setOnClickListener(view ->
                        onItemClickListener.onItemClick(OrderData,
                                view,
                                binding));

                // for plus
                binding.plus.setOnClickListener(view ->
                        onItemClickListener.onItemClick(OrderData,
                                view,
                                binding));

                // for qty
                binding.tvqty1.setOnFocusChangeListener((v, hasFocus) -> {
                    // Reports only when the quantity view gains focus, not when it loses it.
                    if (hasFocus) {
                        onItemClickListener.onItemClick(OrderData,
                                v,
                                binding);
                    }
                });

                // for price
                binding.tvAmount.setOnClickListener(view ->
                        onItemClickListener.onItemClick(OrderData,
                                view,
                                binding));

            } catch (Exception e) {
                // A failure while binding is printed, and the rest of the row setup, including the
                // listeners, is skipped.
                e.printStackTrace();
            }
        }

    }
}
