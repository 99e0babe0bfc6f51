/*
 * Shows a list of orders as cards that fold open and shut. Each card holds the customer, date,
 * email, order number and a total, plus an item breakdown built at bind time from local database
 * lookups. onCreateViewHolder inflates the item binding, and onBindViewHolder hands the order at
 * that position to OrderViewHolder.bind. bind chains three DAO queries (unfulfilled order rows by
 * local order id, their order details, then the inventory record) to build one row per detail and
 * sum the order total. Tapping the card header opens or closes the breakdown, and the confirm
 * button forwards the order, the clicked view and the binding to the caller's OrderClickListener.
 * A discount icon on a row opens a dialog built from the offer_box layout.
 */
package app.orderinventory.adapters

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.Html
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.OrderRvItemBinding
import com.velnora.clockme_in.R
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.orderInventory.StaffOrders
import com.velnora.clockme_in.utils.ClockmeUtils

//Adapter to hold dispatch orders list
class StaffOrdersAdapter(
    private val context: Context,
        private var unfulfilledOrders: ArrayList<StaffOrders>,
        private val onItemListClickListener: OrderClickListener
) : RecyclerView.Adapter<StaffOrdersAdapter.OrderViewHolder>() {

    // interface for button inside dispatch adapter item
    interface OrderClickListener {
        //handle click event on list item
        fun onItemClick(item: StaffOrders,view:View,itemBinding:OrderRvItemBinding)
    }

    // view holder class to hold reference
    class OrderViewHolder(itemView: OrderRvItemBinding) : RecyclerView.ViewHolder(itemView.root) {
        /**
         * Tag used by showDiscountDialog when it logs the discount quantity string it received.
         */
        private val logTag = "UnfulfilledOrderListAdapter"
        /**
         * Bound again from the inflated root, so these are the same views the adapter inflated in
         * onCreateViewHolder.
         */
        val binding = OrderRvItemBinding.bind(itemView.root)

        // bind binding and data to cell
        fun bind(
            context: Context,
            item: StaffOrders,
            onItemClick: OrderClickListener,
            pos: Int
        ) {
            // Any exception while filling the card is caught and printed below, so a failed lookup
            // or a null hit by !! leaves this card partly filled rather than stopping the list.
            try {
                binding.customerNameText.text = item.customer_name
                binding.orderDateText.text = ClockmeUtils.helper.convertDateTimeToDate(item.createddt)
                // Every bind resets the card to collapsed (down arrow, breakdown hidden,
                // item.expanded false), so a recycled holder never keeps the open state of the
                // order it showed before.
                binding.arrowImage.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.arrow_down
                )
                binding.subItem.visibility = View.GONE
                item.expanded = false
                // Running order total over every detail row; each product is computed as Float and
                // then added to this Double.
                var mTotal = 0.0

                //create sub items with item details under dispatched orders dynamically
                val db = AppDatabase.getDatabase(context)!!
                // Rows from the previous bind are removed first; without this a recycled holder
                // would append the new order's rows under the old ones.
                binding.subItemLayout.removeAllViews()

                //iterate unfulfilled order data from local db
                val orders = db.UnfulfilledOrderDao().getUnfulfilledOrdersById(item.id_order_local!!)
                // Each unfulfilled order row supplies one qty, which is applied to every order
                // detail found by that row's local detail id.
                orders.forEach { it ->
                    val qty = it.qty

                        //set the details such as item name and size etc in item list
                        //iterate order details data from local db
                        val orderDetails =
                            db.OrderDetailsDao().getOrderDetailsByLocalId(it.id_order_details_local)
                        orderDetails.forEach { orderDetail ->
                            var total =
                                (qty!!.toFloat() * orderDetail.price!!).toString()
                            // Row total is qty times price, e.g. qty 3 at price 12.5 gives the
                            // label text "37.5" and adds 37.5 to mTotal.
                            mTotal += qty.toFloat() * orderDetail.price!!
                            // Name and size stay empty when no inventory record matches; if
                            // several match, the last one in the loop wins.
                            var itemName = ""
                            var itemSize = ""
                            //iterate inventory data from local db
                            val inventory = db.InventoryDao().getById(orderDetail.id_inventory)
                            inventory.forEach {
                                itemSize = it.size!!
                                itemName = it.item_name.toString()
                            }
                            //dynamic creation of sub elements of item list
                            /**
                             * Initialize view elements of item detail for linear layout
                             */
                            var numberTextView: LinearLayout = LinearLayout(context)
                            // Outer vertical container for one detail row, holding the name/price
                            // line, the size line and the divider in that order.
                            var numberTextViewParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            numberTextView!!.setLayoutParams(numberTextViewParams)
                            numberTextView.orientation = LinearLayout.VERTICAL
                            numberTextView.weightSum = 1f
                            numberTextView.setPadding(0, 10, 0, 20)


                            // Horizontal line holding the optional discount icon, the name with
                            // quantity, and the price; their weights share a weightSum of 1.
                            var layuoDiscArrowQty = LinearLayout(context)
                            var layuoDiscArrowQtyParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            layuoDiscArrowQty!!.setLayoutParams(layuoDiscArrowQtyParams)
                            layuoDiscArrowQty.orientation = LinearLayout.HORIZONTAL
                            layuoDiscArrowQty.weightSum = 1f

                            //add or not discount image
                            var disc_tOrPrice = 0.7f

                            // Concatenating with "" turns a null field into the text "null".
                            // toIntOrNull maps that to 0 below, and the dialog's check rejects it.
                            var id_discount_type: String = "" + orderDetail.id_discount_type
                            var discmessage: String = "" + orderDetail.discmessage
                            var id_inventory_discount_qty: String = ""+orderDetail.id_inventory_discount_qty
                            // The holder is captured for the icon's click listener, which passes
                            // it to showDiscountDialog for its log tag.
                            var holder = this


                            // The icon appears only for a positive numeric discount type. With it,
                            // the weights are 0.05 icon + 0.65 name + 0.3 price = 1.0. Without it,
                            // they are 0.7 name + 0.3 price = 1.0, so the name column takes the
                            // icon's share.
                            if ((id_discount_type.toIntOrNull() ?: 0) > 0){
                                disc_tOrPrice = 0.65f
                                val discountArrow = ImageView(context)
                                discountArrow.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        context, R.drawable.ic_discount
                                    )
                                )
                                val layoutParams = LinearLayout.LayoutParams(
                                    0, // Width of the ImageView (0 will make it adjust to weight)
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                )
                                layoutParams.setMargins(0, 0, 15, 0)
                                layoutParams.weight = 0.05f
                                discountArrow.layoutParams = layoutParams
                                // The listener captures this row's own message and quantity
                                // strings, so each icon opens the details for its own row.
                                discountArrow.setOnClickListener {
                                    showDiscountDialog(context,discmessage,holder,id_inventory_discount_qty,it)
                                }
                                // Add the discount ImageView to the parent layout
                                layuoDiscArrowQty!!.addView(discountArrow)
                            }

                            //add product name and qty textview
                            val textView = TextView(context)
                            // Name followed by the quantity, e.g. "Widget (x2)".
                            textView.text = "$itemName (x$qty)"
                            textView.setTextColor(Color.BLACK)
                            textView.textSize = 14f

                            val textViewLayoutParams = LinearLayout.LayoutParams(
                                0, // Set the width to 0 to allow weight to distribute space evenly
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            textViewLayoutParams.weight = disc_tOrPrice
                            textView.layoutParams = textViewLayoutParams

                            //add price textview
                            val priceTextView = TextView(context)
                            // The currency string resource is prefixed to the row total after the
                            // helper formats it.
                            priceTextView.text =
                                context.getString(R.string.Rs) + ClockmeUtils.helper.formatFloatPrice(total)
                            priceTextView.setTextColor(Color.BLACK)
                            priceTextView.textSize = 14f

                            priceTextView.gravity = Gravity.RIGHT
                            val priceLayoutParams = LinearLayout.LayoutParams(
                                0, // Set the width to 0 to allow weight to distribute space evenly
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            priceLayoutParams.weight = 0.3f
                            priceTextView.layoutParams = priceLayoutParams

                            layuoDiscArrowQty.addView(textView)
                            layuoDiscArrowQty.addView(priceTextView)

                            // The second line shows the size in 0.6 of the width; the remaining
                            // 0.4 of the weightSum stays empty.
                            val layuoSize = LinearLayout(context)
                            layuoSize.layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            layuoSize.orientation = LinearLayout.HORIZONTAL // Set to horizontal orientation
                            layuoSize.weightSum = 1f // Total weight of child elements
                            //add size textview
                            val sizeTextView = TextView(context)
                            sizeTextView.text = itemSize
                            sizeTextView.setTextColor(Color.BLACK)
                            sizeTextView.textSize = 14f
                            val sizeLayoutParams = LinearLayout.LayoutParams(
                                0, // Set the width to 0 to allow weight to distribute space evenly
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            sizeLayoutParams.weight = 0.6f
                            sizeTextView.layoutParams = sizeLayoutParams
                            layuoSize.addView(sizeTextView)

                            //add horizontal line after each item
                            val layoutLine = LinearLayout(context)
                            layoutLine.layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            layoutLine.orientation = LinearLayout.HORIZONTAL // Set to horizontal orientation
                            layoutLine.weightSum = 1f // Total weight of child elements
                            // The top padding of 30 separates the divider from the size line above
                            // it.
                            layoutLine.setPadding(0, 30, 0, 0)

                            val horizontalLine = View(context)
                            horizontalLine.setBackgroundColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.text_light_time
                                )
                            )
                            // Zero width with weight 1 stretches the 1px line across the whole
                            // row.
                            val horizontalLineLayoutParams = LinearLayout.LayoutParams(
                                0, // Set the width to 0 to allow weight to distribute space evenly
                                1 // Line height (1px)
                            )
                            horizontalLineLayoutParams.weight = 1f
                            horizontalLine.layoutParams = horizontalLineLayoutParams

                            layoutLine.addView(horizontalLine)

                            // Add the children to the main layout
                            numberTextView.addView(layuoDiscArrowQty)
                            numberTextView.addView(layuoSize)
                            numberTextView.addView(layoutLine)
                            // Rows are appended in the order the DAO queries return them.
                            binding.subItemLayout.addView(numberTextView)

                        }
                    }
                // The order number is written only when id_order is nonzero; otherwise the text
                // view keeps its current text. A null id_order throws here and lands in the catch.
                if (item.id_order!! != 0)
                    binding.orderIdText.text = item.id_order.toString()
                // Written after the loop so it covers every row, and underlined through the <u>
                // HTML tag. An order with no rows shows the formatted 0.0.
                binding.totalText.text =
                    Html.fromHtml("<u>" + context.getString(R.string.Rs) + ClockmeUtils.helper.formatFloatPrice(
                        mTotal.toString()
                    ) + "</u>")

                binding.textEmail.text = item.email.toString()

                // collapse and expands the order detail section
                binding.constraintTop.setOnClickListener {
                    // The toggle reads and flips item.expanded on the order object; because bind
                    // resets it to false, an open card closes again when it is bound anew.
                    if (!item.expanded) {
                        binding.arrowImage.background =
                            ContextCompat.getDrawable(context, R.drawable.ic_arrowup)
                        binding.subItem.visibility = View.VISIBLE
                        item.expanded = true
                    } else {
                        binding.arrowImage.background =
                            ContextCompat.getDrawable(context, R.drawable.arrow_down)
                        binding.subItem.visibility = View.GONE
                        item.expanded = false
                    }
                }

                // The confirm button is reset to its enabled default on every bind, so a change
                // made through the binding given to the listener does not carry over to another
                // order shown in this holder.
                binding.dispatchText.setText("Confirm")
                binding.dispatchText.setBackground(ContextCompat.getDrawable(context, R.drawable.background_button))
                binding.dispatchText.setEnabled(true)//Enable button

                //set on click for dispatch button
                binding.dispatchText.setOnClickListener {
                    // The binding is passed along so the listener can update this card's views
                    // directly.
                    onItemClick.onItemClick(
                            item,
                            it,binding
                    )
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }


        /**
         * Opens a title-less dialog with the row's discount message and, when the quantity string
         * holds entries, a numbered list built from them.
         */
        fun showDiscountDialog(context:Context,
                               message:String,
                               holder: OrderViewHolder,
                               discQty:String,
                               onClickListener: View){
            val dialog = Dialog(context)
            // The title feature must be requested before setContentView, or the window rejects the
            // request.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.offer_box)

            val tvdiscmessage = dialog.findViewById<TextView>(R.id.tvdiscmessage)!!
            tvdiscmessage.setText(message)


            Log.d(holder!!.logTag,"id_inventory_discount_qty $discQty")
            // The notes view is shown only when the quantity string is not empty, "null" or "0";
            // otherwise it stays as the layout defines it.
            if (discQty!= "" &&  discQty!= "null" && discQty!= "0"){
                val tvnotes = dialog.findViewById<TextView>(R.id.tvnotes)!!
                tvnotes.visibility = View.VISIBLE

                var qtyDisc = discQty.toString()
                // For a comma-separated list, each trimmed entry containing "_" becomes a line of
                // its third and fourth underscore fields, numbered by position. For example,
                // "a_b_c_d, e_f_g_h" gives "1) c x d" and "2) g x h". Entries without "_" are
                // skipped but still use up a number.
                if (qtyDisc.contains(",")) {
                    var qty = qtyDisc.split(",").map { it.trim() }

                    var result = ""
                    for ((index, item) in qty.withIndex()) {
                        var number = index + 1 // Adding 1 to start numbering from 1 instead of 0

                        if (item.contains("_")) {
                            var parts = item.split("_")
                            var categoryId = parts[2]
                            var itemId = parts[3]
                            var disc = "$number) $categoryId x $itemId\n"
                            result+=disc
                        }

                    }
                    tvnotes.text = result
                }
                else if (qtyDisc.contains("_")) {
                    // A single entry gets the same format numbered 1 with no trailing newline. A
                    // string with neither a comma nor "_" leaves the notes view visible but empty.
                    var qtyDisc = discQty.toString()
                    var parts = qtyDisc.split("_")
                    var categoryId = parts[2]
                    var itemId = parts[3]
                    var message = "1) $categoryId x $itemId"
                    tvnotes.text = message
                }
            }

            // The dialog is only shown, not kept; each icon tap builds a new one.
            dialog.show()
            }
    }


    override fun getItemCount(): Int {
        // The count comes from the list given to the constructor, so it must match the list read
        // by onBindViewHolder.
        return unfulfilledOrders.size
    }

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        // The caller's listener and this position are forwarded as they are; bind does not use the
        // position.
        holder.bind(
                context,
                unfulfilledOrders[position],
                onItemListClickListener,
                position
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        // Inflated with attachToRoot false because the RecyclerView attaches the item view itself.
        val view = OrderRvItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderViewHolder(view)

    }
}
