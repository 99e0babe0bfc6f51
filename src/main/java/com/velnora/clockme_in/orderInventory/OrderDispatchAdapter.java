/*
 * Shows the lines of an order for dispatch, each with item name and size, quantity, amount and a
 * confirm check. The holder reads the item's name and size from the inventory table through the
 * shared database. It prefers a positive confirmed quantity over the ordered one and sets the
 * check's image and enabled state from the line's confirm flag. A confirmed line also calls
 * OrderListStaff's applyConfirmState with 1. Taps on the check go to one listener with the line,
 * the view and the row.
 */
package com.velnora.clockme_in.orderInventory;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velnora.clockme_in.R;
import com.velnora.clockme_in.db.AppDatabase;
import com.velnora.clockme_in.db.key_inventory;
import com.velnora.clockme_in.db.map_order_details;
import com.velnora.clockme_in.utils.ClockmeUtils;

import java.util.List;
import java.util.Objects;

import app.binding.OrderDispatchRvItemBinding;

public final class OrderDispatchAdapter extends RecyclerView.Adapter<OrderDispatchAdapter.DispatchViewHolder> {
    public final Context context;
    public List<map_order_details> orderItems;
    public final DispatchItemClickListener onItemClickListener;
    /**
     * Given to every bind so the holder can look up inventory names and sizes.
     */
    public final AppDatabase database;

    public OrderDispatchAdapter(Context context, List<map_order_details> orderItems,
            DispatchItemClickListener onItemClickListener, AppDatabase database) {
        super();
        this.context = context;
        this.orderItems = orderItems;
        this.onItemClickListener = onItemClickListener;
        this.database = database;
    }

    public interface DispatchItemClickListener {
        void onItemClick(map_order_details orderItems, View view, View itemView);
    }


    @Override
    public DispatchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        OrderDispatchRvItemBinding binding =
                OrderDispatchRvItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DispatchViewHolder(binding);

    }

    @Override
    public int getItemCount() {
        return orderItems.size();
    }

    @Override
    public void onBindViewHolder(DispatchViewHolder holder, int position) {

        // requireNonNull runs before bind's try block, so a null database throws here instead of
        // being printed and ignored.
        holder.bind(context, orderItems.get(position), onItemClickListener, position,
                Objects.requireNonNull(database));
    }

    public static final class DispatchViewHolder extends RecyclerView.ViewHolder {
        public String tag = "OrderDispatchListAdapter";
        public final OrderDispatchRvItemBinding binding;

        public DispatchViewHolder(OrderDispatchRvItemBinding itemView) {
            super(itemView.getRoot());
            binding = OrderDispatchRvItemBinding.bind(itemView.getRoot());
        }

        @SuppressLint("SetTextI18n")
        public final void bind(
                Context context,
                map_order_details order_items,
                DispatchItemClickListener onItemListClickListener,
                int position,
                AppDatabase database
        ) {

            try {

                // The amount is quantity times price as floats, turned to text: a quantity of 4 at
                // 2.5 gives "10.0".
                String order_amount = String.valueOf(
                        order_items.getQty().floatValue() * order_items.getPrice().floatValue());
                String qty = String.valueOf(order_items.getQty().intValue());
                String qtyTxt = qty;

                // use the confirmed qty when one is set
                int qtyCnf = order_items.getQty_cnf();
                // A confirmed quantity above zero replaces both the shown quantity and the amount.
                // With qty_cnf 3 at 2.5 the row shows 3 and "7.5"; zero or less keeps the ordered
                // figures.
                if (qtyCnf > 0) {
                    qtyTxt = String.valueOf(qtyCnf);
                    order_amount = String.valueOf(qtyCnf * order_items.getPrice().floatValue());
                }

                String item_name = "";
                String size = "";
                // Each matching inventory row overwrites name and size, so the last one wins. With
                // no match both stay empty, and the name view shows a single space.
                for (key_inventory inventory : database.InventoryDao().getById(order_items.getId_inventory())) {
                    // A null size throws here, and the catch ends binding before any view of the
                    // row is set.
                    size = Objects.requireNonNull(inventory.getSize());
                    item_name = String.valueOf(inventory.getItem_name());
                }

                binding.tvItemName.setText(item_name + " " + size);
                binding.tvItemQty.setText(qtyTxt);
                binding.tvItemPrice.setText(
                        ClockmeUtils.helper.formatFloatPrice(order_amount));

                // The flag is turned to text and compared with "1"; only then is the row locked,
                // with a green check and both the check and the quantity disabled.
                if (String.valueOf(order_items.is_confirm()).equals("1")) {
                    binding.ivCheck.setImageResource(R.drawable.ic_check_green);
                    binding.ivCheck.setEnabled(false);
                    binding.tvItemQty.setEnabled(false);
                    // Only the confirmed branch makes this call; the unconfirmed branch makes no
                    // matching call.
                    OrderListStaff.Companion.applyConfirmState(1);
                } else {
                    // Re-enabling both views matters for a recycled holder that last showed a
                    // confirmed, locked line.
                    binding.ivCheck.setImageResource(R.drawable.ic_check_grey);
                    binding.ivCheck.setEnabled(true);
                    binding.tvItemQty.setEnabled(true);
                }

                // onClick listener
                binding.ivCheck.setOnClickListener(view ->
                        onItemListClickListener.onItemClick(order_items,
                                view,
                                itemView));

            } catch (Exception e) {
                // Failures are printed, and the row keeps whatever views were set before them,
                // with no check listener if the failure came first.
                e.printStackTrace();
            }
        }
    }
}
