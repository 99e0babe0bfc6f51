/*
 * Shows a list of staff orders as collapsible cards, one per StaffOrders item, using a
 * RecyclerView adapter. onBindViewHolder hands each item to StaffOrderViewHolder.bind, which fills
 * the header, reads the order's detail lines and matching inventory rows from AppDatabase on the
 * calling thread, and builds one block of views per line item while it sums the order total.
 * Whether a card is open is kept in the StaffOrders object's expanded flag; bind resets it and
 * toggleExpanded flips it. Taps on the dispatch button go to the caller's OrderClickListener. Taps
 * on a discount icon open a dialog built from that line's discount fields.
 */
package com.velnora.clockme_in.orderInventory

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
import app.binding.OrderRvItemBinding
import com.velnora.clockme_in.R
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.utils.ClockmeUtils as AppUtils

/**
 * Binds StaffOrdersLists by position; the list is read directly, so replacing or changing it only
 * shows after the caller notifies the adapter.
 */
class OrderAdapter2(
    val context: Context,
    var StaffOrdersLists: ArrayList<StaffOrders>,
    val onItemListClickListener: OrderClickListener
) : RecyclerView.Adapter<OrderAdapter2.StaffOrderViewHolder>() {

    override fun getItemCount(): Int {
        return StaffOrdersLists.size
    }

    override fun onBindViewHolder(holder: StaffOrderViewHolder, position: Int) {
        val dataModel: StaffOrders = StaffOrdersLists[position]
        // All binding work, including the database reads, happens inside the holder's bind.
        holder.bind(context, dataModel, onItemListClickListener, position)
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StaffOrderViewHolder {
        return StaffOrderViewHolder(
            OrderRvItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }


    class StaffOrderViewHolder(itemView: OrderRvItemBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        /**
         * Binds the same root view again, so these fields point at the same child views as the
         * inflated binding.
         */
        val binding: OrderRvItemBinding = OrderRvItemBinding.bind(itemView.root)

        var tag = "OrderListStaffAdapter"
        fun bind(
            context: Context,
            StaffOrdersLists: StaffOrders,
            onItemListClickListener: OrderClickListener,
            position: Int
        ) {
            // Any exception stops binding at that point and is only printed, which can leave the
            // row partly filled; a !! on a null value (order id, qty, price, size, database) lands
            // here.
            try
            {
                binding.customerNameText.text = StaffOrdersLists.customer_name
                binding.orderDateText.text = AppUtils.convertDateTimeToDate(StaffOrdersLists.createddt)


                // Every bind starts collapsed and clears the model's flag, so a card that was open
                // closes again whenever it is rebound, for example after scrolling away and back.
                binding.arrowImage.background =
                    ContextCompat.getDrawable(context, R.drawable.arrow_down)

                binding.subItem.visibility = View.GONE
                StaffOrdersLists.expanded = false
                var total = 0.0


                // getDatabase returns a nullable value; a null one throws here and is caught
                // below.
                val database = AppDatabase.getDatabase(context)!!


                // Holders are recycled, so the previous order's line rows must be cleared first or
                // they would pile up under this order.
                binding.subItemLayout.removeAllViews()
                /*For each order items*/
                for (map_order_details in database.OrderDetailsDao()
                    .getByLocalOrderIdAll(StaffOrdersLists.id_order_local!!)) {
                    // Each line adds qty times price to the total; qty 3 at price 2.5 adds 7.5.
                    total += (map_order_details.qty!!.toFloat() * map_order_details.price!!)

                    /*Calculate order items price*/
                    val price =
                        (map_order_details.qty!!.toFloat() * map_order_details.price!!).toString()
                    /*get product name and size*/
                    var inventoryName: String = ""
                    var inventorySize: String = ""

                    // If several inventory rows match, the last one wins; if none match, the name
                    // and size stay empty strings.
                    for (key_inventory in database.InventoryDao()
                        .getById(map_order_details.id_inventory)) {
                        inventoryName = key_inventory.item_name.toString()
                        inventorySize = key_inventory.size!!
                    }


                    /*set order parent view*/
                    val parentLayout = LinearLayout(context)
                    parentLayout.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    parentLayout.orientation = LinearLayout.VERTICAL
                    // The padding values are in pixels, not dp.
                    parentLayout.weightSum = 1f
                    parentLayout.setPadding(0, 10, 0, 20)


                    /*Product name and price row*/
                    val items = LinearLayout(context)
                    items.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    items.orientation = LinearLayout.HORIZONTAL
                    items.weightSum = 1f
                    var id_inventory_discount_qty = ""
                    // The name gets 0.7 of the row; with a discount icon it gets 0.65 and the icon
                    // 0.05, so with the price's 0.3 the weights still add up to 1.
                    var discountQtyWeight: Float = 0.7f

                  var discmessage: String =""

                    val id_discount_type = map_order_details.id_discount_type.toString()
                    discmessage = map_order_details.discmessage.toString()
                   // These strings come from toString on the stored fields; the dialog later
                   // checks for the literal "null".
                   id_inventory_discount_qty = map_order_details.id_inventory_discount_qty.toString()



                    // The discount icon is only added when the discount type is a positive number.
                    if (id_discount_type != "") {
                        if (id_discount_type.toInt() > 0) {
                            /*Discount offer image*/
                            val img = ImageView(context)
                            img.setImageDrawable(
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.ic_discount
                                )
                            )
                            val imgParam = LinearLayout.LayoutParams(
                                0,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            imgParam.setMargins(0, 0, 15, 0)
                            imgParam.weight = 0.05f
                            img.layoutParams = imgParam

                            // The listener captures this line's own message and discount string,
                            // so each icon opens its own line's details.
                            img.setOnClickListener {
                                OrderAdapter2.StaffOrderViewHolder.showDiscountMessage(
                                    context,
                                    discmessage,
                                    this,
                                    id_inventory_discount_qty,
                                    it
                                )
                            }
                            items.addView(img)
                            discountQtyWeight = 0.65f
                        }
                    }



                    /*Item Name qty*/
                    val itemName = TextView(context)
                    // Shows the product name with its quantity, e.g. "Name (x2)".
                    itemName.text =
                        inventoryName + " (x" + map_order_details.qty!! + ")"
                    itemName.setTextColor(Color.BLACK)
                    itemName.textSize = 14f
                    val itemNameParam = LinearLayout.LayoutParams(
                        0,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    itemNameParam.weight = discountQtyWeight
                    itemName.layoutParams = itemNameParam
                    items.addView(itemName)

                    /*Item total price*/
                    val itemPrice = TextView(context)
                    // The line total from above is formatted and prefixed with the currency string
                    // resource.
                    itemPrice.text =
                        context.getString(R.string.Rs) + AppUtils.formatFloatPrice( price )
                    itemPrice.setTextColor(Color.BLACK)
                    itemPrice.textSize = 14f
                    itemPrice.gravity = Gravity.RIGHT
                    val itemPriceParam = LinearLayout.LayoutParams(
                        0,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    itemPriceParam.weight = 0.3f
                    itemPrice.layoutParams = itemPriceParam
                    items.addView(itemPrice)


                    /*Product varient details*/
                    val mods = LinearLayout(context)
                    mods.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    mods.orientation = LinearLayout.HORIZONTAL
                    mods.weightSum = 1f

                    val selVarient = TextView(context)
                    selVarient.text = inventorySize
                    selVarient.setTextColor(Color.BLACK)
                    selVarient.textSize = 14f

                    val modsParam = LinearLayout.LayoutParams(
                        0,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    // The variant text takes 0.6 of its row and the rest stays empty.
                    modsParam.weight = 0.6f
                    selVarient.layoutParams = modsParam
                    mods.addView(selVarient)

                    /*horizontal separator line view*/
                    val viewDashline = LinearLayout(context)
                    val viewDashlineParam = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    viewDashline.layoutParams = viewDashlineParam

                    viewDashline.orientation = LinearLayout.HORIZONTAL
                    viewDashline.weightSum = 1f
                    viewDashline.setPadding(0, 30, 0, 0)

                    val view = View(context)
                    view.setBackgroundColor(ContextCompat.getColor(context, R.color.text_light_time))

                    // A 1-pixel-high view with weight 1 stretches across the whole row to draw the
                    // divider.
                    val viewParam = LinearLayout.LayoutParams(
                        0,
                        1
                    )
                    viewParam.weight = 1f
                    view.layoutParams = viewParam

                    viewDashline.addView(view)

                    // Each line block stacks, top to bottom: name and price, variant, then the
                    // divider.
                    parentLayout.addView(items)
                    parentLayout.addView(mods)
                    parentLayout.addView(viewDashline)
                    binding.subItemLayout.addView(parentLayout)
                }

                // Cleared first so a recycled row never keeps the previous order's id when this
                // one has none.
                binding.orderIdText.text = ""
                // An id of 0 shows no id at all; id 120 with reference 7 shows "120 - 7", and with
                // an empty or "0" reference just "120".
                if(StaffOrdersLists.id_order!! != 0) {
                    var orderID: String = StaffOrdersLists.id_order.toString()

                    if(StaffOrdersLists.id_order_ref.toString() != "" && StaffOrdersLists.id_order_ref.toString() != "0") {
                        orderID += " - "+StaffOrdersLists.id_order_ref
                    }

                    binding.orderIdText.text = orderID
                }


                /*Set total price here*/
                binding.totalText.text = Html.fromHtml("<u>" + context.getString(R.string.Rs) + AppUtils.formatFloatPrice(total.toString() )+ "</u>")



                // Shows the string form of the email field.
                binding.textEmail.text =StaffOrdersLists.email.toString()


                /*expand view*/
                binding.constraintTop.setOnClickListener {
                    // The header click opens or closes this card using the model's flag set above.
                    toggleExpanded(StaffOrdersLists, this, context, it)
                }



                // order_dispatch is compared as a string; both branches leave the button enabled,
                // so a dispatched order's button still reaches the listener and only the label and
                // background differ.
                if (StaffOrdersLists.order_dispatch.toString() == "1") {
                    binding.dispatchText.text = "Dispatched"
                    binding.dispatchText.background =
                        ContextCompat.getDrawable(context, R.drawable.button_grey)
                    binding.dispatchText.isEnabled = true
                } else {
                    binding.dispatchText.text = "Dispatch"
                    binding.dispatchText.background =
                        ContextCompat.getDrawable(context, R.drawable.background_button)
                    binding.dispatchText.isEnabled = true

                }




                // Passes the order, the tapped button and the whole row view to the caller.
                binding.dispatchText.setOnClickListener { it ->
                    onDispatchClick(
                        onItemListClickListener,
                        StaffOrdersLists,
                        this, it
                    )
                }
            }
            catch (e: Exception){
                e.printStackTrace()
            }
        }

        companion object {

            private fun showDiscountMessage(
                context: Context,
                discmessage: String,
                holder: StaffOrderViewHolder,
                id_inventory_discount_qty: String,
                it: View?
            ) {

                //custom dialog
                val dialog = Dialog(context)
                // The dialog has no title bar, so the offer_box layout fills it.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

                dialog.setContentView(R.layout.offer_box)
                val tvdiscmessage = dialog.findViewById<TextView>(R.id.tvdiscmessage)!!
                tvdiscmessage.text = discmessage

                // The notes are only shown when the discount string is not empty, not the literal
                // "null" and not "0".
                if (id_inventory_discount_qty != "" && id_inventory_discount_qty != "null" && id_inventory_discount_qty != "0") {
                    val tvnotes = dialog.findViewById<TextView>(R.id.tvnotes)!!
                    tvnotes.visibility = View.VISIBLE
                    var message = ""
                    // A comma means several entries; each is trimmed and listed on its own
                    // numbered line.
                    if (id_inventory_discount_qty.contains(",")){
                        val arraylist: ArrayList<String> = ArrayList<String>()

                        for( list in id_inventory_discount_qty.split(",").toTypedArray()){
                            arraylist.add(list.trim())
                        }





                        // Entries without "_" are skipped, but the index still advances, so the
                        // numbering can jump.
                        for ((index, line) in arraylist.withIndex()) {
                            if(line.contains("_")){
                                // The third and fourth "_" fields are shown as "a x b"; for
                                // "p_q_10_1, r_s_20_2" the notes read "1) 10 x 1" and "2) 20 x 2".
                                val weOff = line.split("_")[2]
                                val offerQty = line.split("_")[3]
                                message += "${index+1}) "+weOff+" x "+offerQty + "\n"
                            }

                        }


                        tvnotes.text = message
                    }
                    else if (id_inventory_discount_qty.contains("_")) {
                        // A single entry with "_" is shown as item 1; a string with neither ","
                        // nor "_" leaves the notes view showing whatever its layout holds.
                        val weOff = id_inventory_discount_qty.split("_")[2]
                        val offerQty = id_inventory_discount_qty.split("_")[3]
                        tvnotes.text = "1) $weOff x $offerQty"
                    }
                }

                // Showing needs a Context that can host a window, such as the Activity the list
                // lives in.
                dialog.show()
            }

            private fun onDispatchClick(
                onItemClickListener: OrderClickListener,
                dataModel: StaffOrders,
                holder: StaffOrderViewHolder,
                v: View
            ) {

                // The holder is only used to pass its row view, so the listener can update or look
                // up the tapped card.
                onItemClickListener.onItemClick(dataModel, v, holder.itemView)
            }


            private fun toggleExpanded(
                dataModel: StaffOrders,
                holder: StaffOrderViewHolder,

                context: Context,
                it: View
            ) {
                // The model's flag decides the direction; the arrow icon and the sub-item
                // visibility always follow it, so the flag and the view stay in step until the
                // next bind resets both.
                if (!dataModel.expanded) {
                    holder.binding.arrowImage.background =
                        ContextCompat.getDrawable(context, R.drawable.ic_arrowup)
                    holder.binding.subItem.visibility = View.VISIBLE
                    dataModel.expanded = true
                } else {
                    holder.binding.arrowImage.background =
                        ContextCompat.getDrawable(context, R.drawable.arrow_down)
                    holder.binding.subItem.visibility = View.GONE
                    dataModel.expanded = false
                }
            }
        }
    }

    /**
     * Implemented by the screen that owns the list; the adapter calls it only from the dispatch
     * button, with the order, the tapped view and the row view.
     */
    interface OrderClickListener {
        fun onItemClick(dataModel: StaffOrders, isSelected: View, it: View)
    }

}
