/*
 * Shows a list of orders as collapsible cards, each with the order's line items and total.
 * onCreateViewHolder inflates OrderItemAdminBinding, and onBindViewHolder hands the order at that
 * position to OrderViewHolder.bind. bind fills the header, builds one block of views in code for
 * each line item in order_list, and adds up the order total. It also wires a header click that
 * flips the order's expanded flag. A line item with a positive discount type gets an icon that
 * opens showDiscountDialog. The expanded flag lives on the AdminOrders object and is reset to
 * false on every bind.
 */
package app.orderinventory.adapters

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.Html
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
import app.binding.OrderItemAdminBinding
import com.velnora.clockme_in.R
import com.velnora.clockme_in.orderInventory.AdminOrderDetails
import com.velnora.clockme_in.orderInventory.AdminOrders
import com.velnora.clockme_in.utils.ClockmeUtils

@Suppress("IMPLICIT_BOXING_IN_IDENTITY_EQUALS")
class StaffOrdersAdapter2(
    val context: Context,
    var StaffOrdersLists: ArrayList<AdminOrders>
) : RecyclerView.Adapter<StaffOrdersAdapter2.OrderViewHolder>() {

    override fun getItemCount(): Int = StaffOrdersLists.size

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        // The adapter's own context, not the parent's, is passed to bind and used for drawables,
        // strings and the views built there.
        holder.bind(context, StaffOrdersLists[position], position)

    }

    /**
     * attachToRoot is false because RecyclerView attaches the returned item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        val binding = OrderItemAdminBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return OrderViewHolder(binding)
    }

    class OrderViewHolder(itemView: OrderItemAdminBinding) : RecyclerView.ViewHolder(itemView.root) {
        /**
         * Binds again from the same root view, so this binding points at the same views as the
         * inflated one.
         */
        val binding = OrderItemAdminBinding.bind(itemView.root)
        var tag = "OrderListAdminAdapter"
        @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
        fun bind(context: Context, StaffOrdersLists: AdminOrders, adapterPosition: Int) {
             try {
                 // Set basic order info
                 binding.customerNameText.text = StaffOrdersLists.customer_name
                 // createddt is reduced to a date string by ClockmeUtils.convertDateTimeToDate.
                 binding.orderDateText.text =
                     ClockmeUtils.convertDateTimeToDate(StaffOrdersLists.createddt)

                 // Initial state setup
                 binding.arrowIcon.background = ContextCompat.getDrawable(context, R.drawable.arrow_down)
                 binding.staffNameText.text = StaffOrdersLists.uname
                 // A recycled holder may still show a previous order expanded. Hiding subItem and
                 // clearing the flag means every bind starts collapsed, including after the card
                 // scrolls off and back.
                 binding.subItem.visibility = View.GONE
                 StaffOrdersLists.expanded = false
                 var total = 0.0

                 // Clear any existing views before adding new ones
                 binding.subItemList.removeAllViews()

                 // A null order_list, or a null qty, unitprice or size on any item, throws here.
                 // The catch at the end then leaves the card partly filled.
                 for (items in StaffOrdersLists.order_list!!) {
                     val orderQty = items.qty!!
                     // For example, qty 2 with unitprice 49.5 adds 99.0 to total, and itemAmount
                     // becomes the string "99.0" for formatFloatPrice.
                     total += (items.qty!!.toDouble() * items.unitprice!!)
                     val itemAmount = (items.qty!!.toDouble() * items.unitprice!!).toString()
                     val itemSize = items.size!!

                     // Create parent LinearLayout
                     // Main vertical layout
                     val subLinear = LinearLayout(context)
                     subLinear.layoutParams = LinearLayout.LayoutParams(
                         ViewGroup.LayoutParams.MATCH_PARENT,
                         ViewGroup.LayoutParams.WRAP_CONTENT
                     )
                     subLinear.orientation = LinearLayout.VERTICAL
                     subLinear.weightSum = 1f
                     subLinear.setPadding(0, 10, 0, 20)

                     // First horizontal layout for item name and price
                     val row1Linear = LinearLayout(context)
                     row1Linear.layoutParams = LinearLayout.LayoutParams(
                         ViewGroup.LayoutParams.MATCH_PARENT,
                         ViewGroup.LayoutParams.WRAP_CONTENT
                     )
                     row1Linear.orientation = LinearLayout.HORIZONTAL
                     row1Linear.weightSum = 1f

                     // Weight 0.6 of row 2's weightSum of 1 is the width given to the size text.
                     val itemLinearParam_60 = LinearLayout.LayoutParams(
                         0,
                         LinearLayout.LayoutParams.WRAP_CONTENT
                     ).apply { weight = 0.6f }

                     // Weight 0.3 is the amount column in row 1, whichever name width is chosen
                     // below.
                     val itemLinearParam_25 = LinearLayout.LayoutParams(
                         0,
                         LinearLayout.LayoutParams.WRAP_CONTENT
                     ).apply { weight = 0.3f }

                    var  discmessage=""
                    var id_inventory_discount_qty=""
                     // Create discount icon if needed


                     val id_discount_type = items.id_discount_type.toString()
                     // A null discmessage becomes the literal string "null", which the dialog
                     // shows as is. A null quantity string also becomes "null", which
                     // showDiscountDialog checks for.
                     discmessage = items.discmessage?.toString().toString()
                    id_inventory_discount_qty = items.id_inventory_discount_qty?.toString().toString()

                     // finalLin is the same LinearLayout as subLinear, so the rows added to it go
                     // into subLinear.
                     var finalLin =subLinear
                     // Anything that is not a whole number, including "null", counts as no
                     // discount.
                     val itemLinearParamdiscount_05 =
                         if (id_discount_type != "" && (id_discount_type.toIntOrNull() ?: 0) > 0) {

                             // The icon is added to row 1 before the name, so it sits at the left
                             // edge of the row.
                             val discountIcon = ImageView(context)
                             discountIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_discount))
                             val params1 = LinearLayout.LayoutParams(
                                 0,
                                 LinearLayout.LayoutParams.WRAP_CONTENT
                             ).apply {
                                 weight = 0.05f
                                 setMargins(0, 0, 15, 0)
                             }
                             discountIcon.layoutParams = params1
                               // Each listener captures this item's own message and quantity
                               // string, so each icon opens the dialog for its own line item.
                               discountIcon.setOnClickListener {   showDiscountDialog(context,discmessage,id_inventory_discount_qty,it) }
                             row1Linear.addView(discountIcon)

                             // With the icon, 0.05 + 0.65 + 0.3 fills weightSum 1. Without it, 0.7
                             // + 0.3 does the same.
                             LinearLayout.LayoutParams(
                                 0,
                                 LinearLayout.LayoutParams.WRAP_CONTENT
                             ).apply { weight = 0.65f }

                         }             else
                         {
                             // Use 70% width when no discount is present
                             LinearLayout.LayoutParams(
                                 0,
                                 LinearLayout.LayoutParams.WRAP_CONTENT
                             ).apply { weight = 0.7f }
                         }

                     // Item name TextView
                     val name = TextView(context)
                     // Shows the name with its quantity, for example "Tea (X2)". A null item_name
                     // is shown as "null".
                     name.text = "${items.item_name}" + " (X$orderQty)"
                     name.setTextColor(Color.BLACK)
                     name.textSize = 14F
                     name.layoutParams = itemLinearParamdiscount_05
                     row1Linear.addView(name)

                     // Total amount TextView
                     val totalamount = TextView(context)
                     // The currency prefix from R.string.Rs goes in front of the formatted amount.
                     totalamount.text = context.getString(R.string.Rs) +
                             ClockmeUtils.formatFloatPrice(itemAmount)
                     totalamount.setTextColor(Color.BLACK)
                     totalamount.textSize = 14F
                     totalamount.gravity = Gravity.RIGHT
                     totalamount.layoutParams = itemLinearParam_25
                     row1Linear.addView(totalamount)

                     // Second horizontal layout for size
                     val row2Linear = LinearLayout(context)
                     row2Linear.layoutParams = LinearLayout.LayoutParams(
                         ViewGroup.LayoutParams.MATCH_PARENT,
                         ViewGroup.LayoutParams.WRAP_CONTENT
                     )
                     row2Linear.orientation = LinearLayout.HORIZONTAL
                     row2Linear.weightSum = 1f

                     // Size TextView
                     val size = TextView(context)
                     size.text = itemSize
                     size.setTextColor(Color.BLACK)
                     size.textSize = 14F
                     size.layoutParams = itemLinearParam_60
                     row2Linear.addView(size)

                     // Third horizontal layout for divider
                     val row3Linear = LinearLayout(context)
                     row3Linear.layoutParams = LinearLayout.LayoutParams(
                         ViewGroup.LayoutParams.MATCH_PARENT,
                         ViewGroup.LayoutParams.WRAP_CONTENT
                     )
                     row3Linear.orientation = LinearLayout.HORIZONTAL
                     row3Linear.weightSum = 1f
                     // The 30px top padding keeps the divider clear of the size row.
                     row3Linear.setPadding(0, 30, 0, 0)

                     // View divider
                     val view = View(context)
                     view.setBackgroundColor(ContextCompat.getColor(context, R.color.text_light_time))
                     // Width 0 with weight 1 stretches the divider across the row, and height 1
                     // makes it a one-pixel line.
                     val viewParam = LinearLayout.LayoutParams(
                         0,
                         1
                     ).apply { weight = 1f }
                     view.layoutParams = viewParam
                     row3Linear.addView(view)

                     // Add all layouts to parent
                     finalLin.addView(row1Linear)
                     finalLin.addView(row2Linear)
                     finalLin.addView(row3Linear)

                     // Finally add parent to the view
                     binding.subItemList.addView(finalLin)
                 }

                 // Set remaining order details
                 if (StaffOrdersLists.id_order!! != 0) {
                     binding.orderIdText.text = StaffOrdersLists.id_order.toString()
                 }

                 val totalPrice = total.toString()
                 // The summed total goes through the same formatter as the line amounts and is
                 // underlined through an HTML <u> tag.
                 binding.totalText.text = Html.fromHtml(
                     "<u>${context.getString(R.string.Rs)}${ClockmeUtils.formatFloatPrice(totalPrice)}</u>"
                 )

                 // A null mail stringifies to "null" and clears the email text.
                 if (StaffOrdersLists.mail.toString() != "null") {
                     binding.emailText.text = StaffOrdersLists.mail.toString()
                 } else {
                     binding.emailText.text = ""
                 }

                 // Set click listener for expansion/collapse
                 binding.constraintTop.setOnClickListener {
                     if (!StaffOrdersLists.expanded) {
                         binding.arrowIcon.background = ContextCompat.getDrawable(context, R.drawable.ic_arrowup)
                         binding.subItem.visibility = View.VISIBLE
                         StaffOrdersLists.expanded = true
                     } else {
                         binding.arrowIcon.background = ContextCompat.getDrawable(context, R.drawable.arrow_down)
                         binding.subItem.visibility = View.GONE
                         StaffOrdersLists.expanded = false
                     }
                 }
             } catch (e: Exception) {
                 // Any exception in bind is only printed. Views set before the failure keep their
                 // values.
                 e.printStackTrace()
                 e.printStackTrace().apply { "e.printStackTrace() $this" }
             }
        }


        /**
         * Opens a title-less dialog using the offer_box layout and puts discmessage in
         * tvdiscmessage. tvnotes is made visible only when the quantity string is not empty,
         * "null" or "0". That string is then read as comma-separated entries whose fields are
         * split by underscores.
         */
        @SuppressLint("MissingInflatedId")
        fun showDiscountDialog(context: Context, discmessage: String, id_inventory_discount_qty: String,itemView :View,  ) {

            var dialog = Dialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.offer_box)
            var textView1 = dialog.findViewById<TextView>(R.id.tvdiscmessage)!!
            textView1.text = discmessage
            if (id_inventory_discount_qty != "" && id_inventory_discount_qty != "null" && id_inventory_discount_qty  != "0") {
                val itemQty = id_inventory_discount_qty.toString()
                var tvnotes = dialog.findViewById<TextView>(R.id.tvnotes)!!
                tvnotes.visibility=View.VISIBLE

                // For example, "a_b_X_2, c_d_Y_3" gives "1) X x 2\n2) Y x 3". Entries without an
                // underscore are skipped but still use up their number, so numbering can have
                // gaps.
                if (itemQty!!.contains(",")) {
                    val shortcuts = itemQty.split(",").map { it.trim() }
                    var CompleteString = ""
                    shortcuts.forEachIndexed { index, item ->
                        if (item.contains("_")) {
                            // Every entry with an underscore needs at least four fields. With
                            // fewer, orders[2] or orders[3] throws inside the click handler, which
                            // is outside bind's try.
                            var orders = item.split("_")
                            val item = "${index + 1}) ${orders[2]} x ${orders[3]}"
                            CompleteString += "${item}\n"
                        }
                    }
                    tvnotes.text = "${CompleteString}"

                } else if (itemQty!!.contains("_")) {
                    var orders = itemQty.split("_")
                    val item = "${1}) ${orders[2]} x ${orders[3]}"
                    tvnotes.text = "${item}"
                }
            }

            // The dialog is shown even when tvnotes was not filled, in which case only the message
            // is set.
            dialog.show()
        }
    }
}
