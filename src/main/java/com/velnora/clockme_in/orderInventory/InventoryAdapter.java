/*
 * Shows each inventory item as a row for booking an order and reports taps back to one listener.
 * The adapter hands each list entry to its view holder, whose bind fills the name, price, tax and
 * discount views from the entry. The quantity controls depend on the "local_order_id" preference.
 * When it is empty, the row offers the add control. Otherwise bind reads the Room database for
 * that order's detail rows and for the customer's earlier shelf and order quantities. Every
 * interactive view calls the same listener with the item, the view touched and the row, so the
 * listener tells the actions apart by the view.
 */
package com.velnora.clockme_in.orderInventory;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velnora.clockme_in.R;
import com.velnora.clockme_in.db.AppDatabase;
import com.velnora.clockme_in.db.OrderDetailsDao;
import com.velnora.clockme_in.db.OrdersDao;
import com.velnora.clockme_in.db.key_order;
import com.velnora.clockme_in.db.key_inventory;
import com.velnora.clockme_in.db.map_order_details;
import com.velnora.clockme_in.utils.ClockmeUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import app.binding.OrderBookingItemBinding;

public final class InventoryAdapter extends RecyclerView.Adapter<InventoryAdapter.InventoryViewHolder> {
    public final Context context;
    /**
     * Read by position at bind time, and its size is the item count; if it is replaced or changed,
     * the adapter must be notified before the rows reflect it.
     */
    public ArrayList<key_inventory> inventoryList;
    public final InventoryItemClickListener onItemClickListener;

    public InventoryAdapter(Context context, ArrayList<key_inventory> inventoryList,
            InventoryItemClickListener onItemClickListener) {
        super();
        this.context = context;
        this.inventoryList = inventoryList;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public InventoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        OrderBookingItemBinding binding =
                OrderBookingItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new InventoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(InventoryViewHolder holder, int position) {
        // Each bind recomputes the row's views from the item and from the preference as it is at
        // that moment, so a recycled holder is refilled for its new item.
        holder.bind(context, inventoryList.get(position), onItemClickListener, position);
    }

    @Override
    public int getItemCount() {
        return inventoryList.size();
    }

    public static final class InventoryViewHolder extends RecyclerView.ViewHolder {
        public String tag = "BookOrderAdapter";
        public final OrderBookingItemBinding binding;

        public InventoryViewHolder(OrderBookingItemBinding itemView) {
            super(itemView.getRootView());
            binding = OrderBookingItemBinding.bind(itemView.getRootView());
        }

        public final void bind(
                Context context,
                key_inventory inventoryList,
                InventoryItemClickListener onItemClickListener,
                int position
        ) {

            try {

                // An empty "local_order_id" means no order is being built. Any other value must
                // parse as an integer in the else branch; if it does not, the parse throws and the
                // catch at the end stops binding midway.
                if (Objects.equals(ClockmeUtils.helper.getStringPref(context, "local_order_id"), "")) {
                    binding.manufacturer.setText(inventoryList.getManufacturer());
                    binding.itemName.setText(inventoryList.getItem_name());
                    binding.categoryLabel.setText(inventoryList.getCategory());
                    binding.sizeLabel.setText(inventoryList.getSize());

                    // The unit price is turned to text, formatted by the shared helper, and
                    // prefixed with the Rs string resource.
                    binding.tvAmount.setText(context.getString(R.string.Rs) + ClockmeUtils.helper.formatFloatPrice(
                            String.valueOf(inventoryList.getUnitprice())));

                    // The struck-through original price is decided only when both the discount
                    // type and the active flag are non-empty. If either is empty, tvActualAmount
                    // is hidden.
                    if (!Objects.equals(inventoryList.getId_discount_type(), "")
                            && !Objects.equals(inventoryList.is_active(), "")) {
                        // Example: flag "1" with type "2" shows the actual price struck through
                        // beside the unit price, while flag "0" or type "3" hides it.
                        if (Objects.equals(inventoryList.is_active(), "1")) {
                            if (Objects.equals(inventoryList.getId_discount_type(), "1")
                                    || Objects.equals(inventoryList.getId_discount_type(), "2")) {
                                binding.tvActualAmount.setVisibility(View.VISIBLE);
                                binding.tvActualAmount.setText(
                                        context.getString(R.string.Rs) + ClockmeUtils.helper.formatFloatPrice(
                                                String.valueOf(inventoryList.getActual_price())));
                                // The strike flag is ORed into the existing paint flags, so other
                                // flags stay set. The hidden branches never clear it; they only
                                // make the view invisible.
                                binding.tvActualAmount.setPaintFlags(
                                        binding.tvActualAmount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            } else {
                                // INVISIBLE rather than GONE keeps the space the old price takes,
                                // so the row layout stays the same whether or not a discount is
                                // shown.
                                binding.tvActualAmount.setVisibility(View.INVISIBLE);
                            }

                        } else {
                            binding.tvActualAmount.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        binding.tvActualAmount.setVisibility(View.INVISIBLE);
                    }
                    // The label and value are joined with two spaces: a cgst of "9" gives "CGST
                    // 9".
                    String cgstStr = "CGST " + " " + inventoryList.getCgst();
                    String sgstStr = "SGST " + " " + inventoryList.getSgst();
                    binding.tvCgst.setText(cgstStr);
                    binding.tvSgst.setText(sgstStr);

                    // With no open order, the add control is shown and the plus/minus stepper is
                    // hidden; the shelf field is cleared and the suggestion is shown as "--".
                    binding.editQtyOnShelf.setText("");
                    binding.tvSuggestedOrdersQty.setText("--");
                    binding.llQty.setVisibility(View.VISIBLE);
                    binding.llPlusMinus.setVisibility(View.GONE);
                } else {
                    // Fields, price and tax are filled exactly as in the no-order branch; only the
                    // quantity handling below differs.
                    binding.manufacturer.setText(inventoryList.getManufacturer());
                    binding.itemName.setText(inventoryList.getItem_name());
                    binding.categoryLabel.setText(inventoryList.getCategory());
                    binding.sizeLabel.setText(inventoryList.getSize());

                    binding.tvAmount.setText(context.getString(R.string.Rs) + ClockmeUtils.helper.formatFloatPrice(
                            String.valueOf(inventoryList.getUnitprice())));

                    if (!Objects.equals(inventoryList.getId_discount_type(), "")
                            && !Objects.equals(inventoryList.is_active(), "")) {
                        if (Objects.equals(inventoryList.is_active(), "1")) {
                            if (Objects.equals(inventoryList.getId_discount_type(), "1")
                                    || Objects.equals(inventoryList.getId_discount_type(), "2")) {
                                binding.tvActualAmount.setVisibility(View.VISIBLE);
                                binding.tvActualAmount.setText(
                                        context.getString(R.string.Rs) + ClockmeUtils.helper.formatFloatPrice(
                                                String.valueOf(inventoryList.getActual_price())));
                                binding.tvActualAmount.setPaintFlags(
                                        binding.tvActualAmount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            } else {
                                binding.tvActualAmount.setVisibility(View.INVISIBLE);
                            }

                        } else {
                            binding.tvActualAmount.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        binding.tvActualAmount.setVisibility(View.INVISIBLE);
                    }
                    String cgstStr = "CGST " + " " + inventoryList.getCgst();
                    String sgstStr = "SGST " + " " + inventoryList.getSgst();
                    binding.tvCgst.setText(cgstStr);
                    binding.tvSgst.setText(sgstStr);

                    // These database reads run on the calling thread during bind, so every bind of
                    // a row repeats the queries.
                    AppDatabase db = AppDatabase.Companion.getDatabase(context);
                    OrderDetailsDao orderDetailsDao = db.OrderDetailsDao();
                    // Fetches this item's detail rows within the current local order.
                    Iterator<map_order_details> detailsIterator = orderDetailsDao.getByLocalOrderIdInventoryId(
                            Integer.parseInt(
                                    ClockmeUtils.helper.getStringPref(
                                            context,
                                            "local_order_id"
                                    )), inventoryList.getId_inventory()).iterator();

                    int countQty = 0;
                    String orderDetailFound = "0";
                    // Sums the quantity of every matching row; rows with 2 and 3 give a stepper
                    // showing 5. orderDetailFound becomes "1" as soon as one row exists, even if
                    // the sum is zero.
                    while (detailsIterator.hasNext()) {
                        map_order_details orderDetails = detailsIterator.next();
                        Integer qty = orderDetails.getQty();
                        countQty += qty.intValue();
                        orderDetailFound = "1";
                    }
                    // With no detail row for this item, the add control is shown. Otherwise the
                    // stepper is shown with the summed quantity.
                    if (orderDetailFound.equals("0")) {
                        binding.llQty.setVisibility(View.VISIBLE);
                        binding.llPlusMinus.setVisibility(View.GONE);
                    } else {
                        binding.llQty.setVisibility(View.GONE);
                        binding.llPlusMinus.setVisibility(View.VISIBLE);
                        binding.tvQty.setText(String.valueOf(countQty));
                    }

                    // With a local order id set, show the saved quantities
                    OrdersDao ordersDao = db.OrdersDao();
                    Iterator<key_order> ordersIterator = ordersDao.getByLocalId(
                            Integer.parseInt(
                                    ClockmeUtils.helper.getStringPref(
                                            context,
                                            "local_order_id"
                                    ))).iterator();

                    // Stays 0 when no order row matches; when several rows match, the last one's
                    // customer is used.
                    int id_customer = 0;
                    while (ordersIterator.hasNext()) {
                        key_order order = ordersIterator.next();
                        id_customer = order.getId_customer();
                    }

                    // Looks up this item's detail rows for that customer across orders. The loop
                    // below keeps only the last row's shelf and order quantities and does not sum
                    // them.
                    Iterator<map_order_details> inventoryDetailsIterator = db.OrderDetailsDao()
                            .getByInventoryIdAndCutomerId(inventoryList.getId_inventory(), id_customer).iterator();

                    int qty_on_shelf = 0;
                    int qty_on_order = 0;
                    while (inventoryDetailsIterator.hasNext()) {
                        map_order_details orderDetails = inventoryDetailsIterator.next();
                        qty_on_shelf = orderDetails.getQty_on_shelf();
                        qty_on_order = orderDetails.getQty();
                    }
                    // With zero or negative shelf quantity, the shelf field is cleared and the
                    // suggestion is shown as "--".
                    if (qty_on_shelf > 0) {
                        binding.editQtyOnShelf.setText(String.valueOf(qty_on_shelf));

                        // calculate and show the suggested order qty
                        double sug_qty_float =
                                (qty_on_order + qty_on_shelf - Integer.parseInt(
                                        binding.editQtyOnShelf.getText().toString())) * 1.5;
                        // The field was just set to qty_on_shelf, so the shelf terms cancel and
                        // the value is the order quantity times 1.5, rounded up. An order of 3
                        // gives 4.5, shown as 5; an order of 0 gives 0, shown as "--".
                        int int_up = (int) Math.ceil(sug_qty_float);

                        if (int_up > 0) {
                            binding.tvSuggestedOrdersQty.setText(String.valueOf(int_up));
                        } else {
                            binding.tvSuggestedOrdersQty.setText("--");
                        }
                    } else {
                        binding.editQtyOnShelf.setText("");
                        binding.tvSuggestedOrdersQty.setText("--");
                    }
                }

                // The offers icon appears for any non-"0" discount type whose flag is "1". This is
                // broader than the "1"/"2" rule for the struck price. Empty values hide the icon.
                if (!Objects.equals(inventoryList.getId_discount_type(), "")
                        && !Objects.equals(inventoryList.is_active(), "")) {
                    // Type "3" with flag "1" shows the icon even though no struck price was shown.
                    // Type "0" or flag "0" hides it.
                    if (!Objects.equals(inventoryList.getId_discount_type(), "0")
                            && Objects.equals(inventoryList.is_active(), "1")) {
                        binding.ivOffers.setVisibility(View.VISIBLE);
                        binding.ivOffers.setOnClickListener(view ->
                                onItemClickListener.onItemClick(inventoryList,
                                        view,
                                        itemView));
                    } else {
                        binding.ivOffers.setVisibility(View.INVISIBLE);
                    }
                } else {
                    binding.ivOffers.setVisibility(View.INVISIBLE);
                }

                // Only an exactly empty file name hides the attachment icon, and GONE also removes
                // the space it takes.
                if (Objects.equals(inventoryList.getFile_name(), "")) {
                    binding.ivAttachment.setVisibility(View.GONE);
                } else {
                    binding.ivAttachment.setVisibility(View.VISIBLE);
                }

                // onClick listening
                binding.minus.setOnClickListener(view ->
                        onItemClickListener.onItemClick(inventoryList,
                                view,
                                itemView));
                binding.plus.setOnClickListener(view ->
                        onItemClickListener.onItemClick(inventoryList,
                                view,
                                itemView));
                binding.addToCart.setOnClickListener(view ->
                        onItemClickListener.onItemClick(inventoryList,
                                view,
                                itemView));
                binding.ivAttachment.setOnClickListener(view ->
                        onItemClickListener.onItemClick(inventoryList,
                                view,
                                itemView));
                // Reports the shelf field when it gains focus rather than when it is clicked, so
                // the listener fires as the user enters the field.
                binding.editQtyOnShelf.setOnFocusChangeListener((v, hasFocus) -> {
                    if (hasFocus) {
                        onItemClickListener.onItemClick(inventoryList,
                                v,
                                itemView);
                    }
                });
                binding.tvSuggestedOrdersQty.setOnClickListener(view ->
                        onItemClickListener.onItemClick(inventoryList,
                                view,
                                itemView));
                // The quantity view also reports only on gaining focus; losing focus sends
                // nothing.
                binding.tvQty.setOnFocusChangeListener((v, hasFocus) -> {
                    if (hasFocus) {
                        onItemClickListener.onItemClick(inventoryList,
                                v,
                                itemView);
                    }
                });

            } catch (Exception e) {
                // Any exception from parsing, database access or a null field is printed and
                // swallowed. The row keeps whatever views were set before the failure.
                e.printStackTrace();
            }
        }
    }

    /**
     * Single callback for every tappable view in a row. itemView is the row root, so the receiver
     * can reach the row's other views.
     */
    public interface InventoryItemClickListener {
        void onItemClick(key_inventory inventoryList, View v, View itemView);
    }
}
