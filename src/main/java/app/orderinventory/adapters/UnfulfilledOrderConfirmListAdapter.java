/*
 * Shows the unfulfilled lines of an order in a RecyclerView, one row per map_order_unfulfilled
 * entry. On each bind, the line's order details are looked up by local id to work out a price, and
 * its inventory record gives the item name and size. The row is then filled through the view
 * binding. Tapping the row's check icon hands the line, the tapped view and the row's binding to
 * the caller's OnItemListClickListener, which decides what a confirmation does.
 */
package app.orderinventory.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velnora.clockme_in.R;
import com.velnora.clockme_in.db.AppDatabase;
import com.velnora.clockme_in.db.key_inventory;
import com.velnora.clockme_in.db.map_order_details;
import com.velnora.clockme_in.db.map_order_unfulfilled;
import com.velnora.clockme_in.utils.ClockmeUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import app.binding.OrderDispatchRvItemBinding;

public final class UnfulfilledOrderConfirmListAdapter extends RecyclerView.Adapter<UnfulfilledOrderConfirmListAdapter.UnfulfilledOrderViewHolder> {
    public final Context context;
    public final OnItemListClickListener onItemClickListener;
    public final AppDatabase database;
    /**
     * Read by position on every bind and count. Changes to it appear only after the adapter is
     * notified.
     */
    public List<map_order_unfulfilled> orderItems;

    public UnfulfilledOrderConfirmListAdapter(Context context, List<map_order_unfulfilled> orderItems, OnItemListClickListener onItemListClickListener, AppDatabase database) {
      super();
        this.context = context;
        this.orderItems = orderItems;
        onItemClickListener = onItemListClickListener;
        this.database = database;
    }

    @Override
    public int getItemCount() {
        return orderItems.size();
    }

    @Override
    public void onBindViewHolder(@NotNull UnfulfilledOrderViewHolder holder, int position) {
        Context context = this.context;
        map_order_unfulfilled map_order_unfulfilled = orderItems.get(position);
        OnItemListClickListener onItemListClickListener = onItemClickListener;
        AppDatabase db = database;
        // Throws NullPointerException before binding if the adapter was built with a null
        // database.
        Objects.requireNonNull(db);
         holder.bindOrder(context, map_order_unfulfilled, onItemListClickListener, position, db);
    }

    @NotNull
    @Override
    public UnfulfilledOrderViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        OrderDispatchRvItemBinding binding = OrderDispatchRvItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new UnfulfilledOrderConfirmListAdapter.UnfulfilledOrderViewHolder(binding);
    }

    public static final class UnfulfilledOrderViewHolder extends RecyclerView.ViewHolder {
        public final OrderDispatchRvItemBinding binding;
        public String tag = "UnfulfilledOrderConfirmListAdapter";

        public UnfulfilledOrderViewHolder(@NotNull OrderDispatchRvItemBinding itemView) {
          super(itemView.getRoot());
            // Binds again from the same root view, giving a binding over the same views as the one
            // passed in.
            binding = OrderDispatchRvItemBinding.bind(itemView.getRoot());
        }

        public static final void onCheckClicked(OnItemListClickListener onItemListClickListener, map_order_unfulfilled map_order_unfulfilled, UnfulfilledOrderConfirmListAdapter.UnfulfilledOrderViewHolder viewHolder, View it) {
          // The row's binding is passed on so the listener can change this row's views directly.
          onItemListClickListener.onItemClick(map_order_unfulfilled, it, viewHolder.binding);
        }

        /**
         * Runs two database queries per bind; on any exception the stack trace is printed and the
         * row's text and check click handler are cleared.
         */
        public final void bindOrder(@NotNull Context context, @NotNull final map_order_unfulfilled order_items, @NotNull final OnItemListClickListener onItemListClickListener, final int position, @NotNull AppDatabase database) {
            // These defaults remain when no inventory record matches, leaving the name text as a
            // single space.
            String inventoryName = "";
            String inventorySize = "";
            try {
                Integer qty = order_items.getQty();
                Objects.requireNonNull(database);
                // An empty result for the local order-details id leaves the price at 0.
                Iterator<map_order_details> detailsIterator = database.OrderDetailsDao().getOrderDetailsByLocalId(order_items.getId_order_details_local()).iterator();
                Iterator<key_inventory> inventoryIterator;
                float item_price = 0f;
                // The shown price is the last matching detail's price times the quantity
                while(detailsIterator.hasNext()) {
                    map_order_details orderDetails = detailsIterator.next();
                    Objects.requireNonNull(qty);
                    // For qty 3 and details priced 2.0 then 2.5, the row ends with 3 × 2.5 = 7.5.
                    // A null qty throws here only when at least one detail exists.
                    item_price = (float)qty * orderDetails.getPrice();
                }

                // As with the price, the name and size come from the last record returned.
                inventoryIterator = database.InventoryDao().getById(order_items.getId_inventory()).iterator();
                while(inventoryIterator.hasNext()) {
                    key_inventory inventory = inventoryIterator.next();
                    inventorySize = inventory.getSize();
                    // A null size throws and sends the row into the catch branch, which blanks it.
                    Objects.requireNonNull(inventorySize);
                    inventoryName = String.valueOf(inventory.getItem_name());
                    Objects.requireNonNull(inventoryName);
                }
                binding.tvItemName.setText(inventoryName + " " + inventorySize);
                // With no details found, a null qty is not checked and is shown as the text
                // "null".
                binding.tvItemQty.setText(String.valueOf(qty));
                binding.tvItemPrice.setText(ClockmeUtils.Helper.formatFloatPrice(String.valueOf(item_price)));

                // Icon, enabled state and listener are set on every bind because a recycled row
                // keeps whatever its previous bind left.
                binding.ivCheck.setImageResource(R.drawable.ic_check_grey);
                binding.ivCheck.setEnabled(true);

                binding.tvItemQty.setEnabled(true);

                UnfulfilledOrderConfirmListAdapter.UnfulfilledOrderViewHolder ref = this;
                // The lambda captures this bind's order line, so a recycled row reports the line
                // it now shows.
                binding.ivCheck.setOnClickListener((v) -> {
                    onCheckClicked(onItemListClickListener, order_items, ref, v);
                });

            } catch (Exception e) {
                e.printStackTrace();
                binding.tvItemName.setText("");
                binding.tvItemQty.setText("");
                binding.tvItemPrice.setText("");
                // Removing the listener stops a failed row from reporting the order line of an
                // earlier bind.
                binding.ivCheck.setOnClickListener(null);
            }
        }

    }
    /**
     * Implemented by the hosting screen to act on a confirmed line. It is called on each
     * check-icon tap with the row's binding so it can update that row.
     */
    public interface OnItemListClickListener {
        public void onItemClick(map_order_unfulfilled orderitem, View itemView, OrderDispatchRvItemBinding binding);
    }
}
