/*
 * Shows and edits the lines of the locally stored order whose id is held in the "local_order_id"
 * preference, reading order details, orders, inventory and customer rows through the app
 * database's DAOs. onViewCreated sets up the list and its adapter, then loadOrderDetails fills
 * orderList by building a JsonObject per detail row and converting it with Gson. Adapter taps come
 * back through onItemClick, which writes each quantity or price change to the database first and
 * then reads it back to recompute the row, the cart card and the order's stored total. Confirming
 * marks the order "confirm", clears the order preferences and sends "com.velnora.OrderCart", which
 * the receiver registered in onResume handles by switching to the staff order list.
 */
package com.velnora.clockme_in.orderInventory

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.velnora.clockme_in.R
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.utils.ClockmeUtils as AppUtils
import com.velnora.clockme_in.utils.MyIntentService

import app.binding.OrderCartBinding
import app.binding.OrderCartRvItemBinding

import com.google.gson.Gson
import com.google.gson.JsonObject

import org.json.JSONArray

/**
 * Shows the open order's lines, pulled from the local database by the "local_order_id" preference.
 * Lets the user change quantities and prices and confirm the order. While the fragment is resumed,
 * it listens for the "com.velnora.OrderCart" broadcast to leave the cart.
 */
class OrderCart : Fragment() , OrderAdapter.OrderItemClickListener {
    /**
     * Log tag used by the broadcast receiver's onReceive.
     */
    val TAG : String = "OrderCart"

    /**
     * Set in onCreateView; binding below uses !! and throws if it is read before that.
     */
    private var _binding : OrderCartBinding? = null
    private val binding get() = _binding!!
    /**
     * The same list instance is handed to the adapter, so loadOrderDetails appends to it in place
     * and then calls notifyDataSetChanged.
     */
    var orderList: ArrayList<OrderList>? = null
    var adapter: OrderAdapter? = null
    var customerList: ArrayList<CustomerList>? = null
    var customerNames: ArrayList<String>? = null

    /**
     * "0" means the order has no customer; loadOrderDetails overwrites it with the id_customer of
     * the last order row it reads.
     */
    private var customerId = "0"
    /**
     * Created in registerOrderReceiver on each resume and unregistered in onPause, so the cart
     * reacts to the broadcast only while it is resumed.
     */
    var receiver: BroadcastReceiver? = null
    private var itemCountText : String = "0"
    private var amountText : String = "0"

    /**
     * Replaced on every confirm; it posts the delayed dismissal of the loading dialog.
     */
    var handler : Handler? = Handler()

    override fun onStop() {
        super.onStop()
    }

    /**
     * Only inflates the binding; list setup waits for onViewCreated, when the views exist.
     */
    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle? ): View {
        _binding = OrderCartBinding.inflate(inflater, container, false)
        val view = binding.root
        return view
    }


    /**
     * Registering here and unregistering in onPause pairs the two calls per resume cycle.
     */
    override fun onResume() {
        super.onResume()
        try {
            registerOrderReceiver()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onPause() {
        super.onPause()
        try {
            if (receiver != null) {
                // Any exception thrown by unregistering, for example when registration had failed,
                // is caught and only printed.
                requireActivity().unregisterReceiver(receiver)

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Order matters: the adapter must be attached before loadOrderDetails, which calls
     * adapter!!.notifyDataSetChanged.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        customerList = ArrayList<CustomerList>()
        customerNames = ArrayList<String>()

        orderList = ArrayList<OrderList>()
        val linearLayoutManager: LinearLayoutManager = LinearLayoutManager(context)
        binding.rvInventory.setLayoutManager(linearLayoutManager)
        val dividerItemDecoration = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        val drawable: Drawable? = ContextCompat.getDrawable(requireContext(), R.drawable.divider_recycler);
        // The !! throws if the divider drawable cannot be loaded.
        dividerItemDecoration.setDrawable(drawable!!)
        binding.rvInventory.addItemDecoration(dividerItemDecoration);

        // The adapter shares orderList and calls back into this fragment's onItemClick.
        adapter = OrderAdapter(requireContext(), orderList!!, this)
        binding.rvInventory.setAdapter(adapter)

        // A waiting check-in email is shown at once; loadOrderDetails then sets the field again
        // using the same preference first.
        if (!AppUtils.getStringPref(context!!, "from_checkin_email").equals("")){
            binding.editTextEmail.setText(AppUtils.getStringPref(context!!, "from_checkin_email"))
        }

        initPlaceOrderClick()

        loadOrderDetails()


    }

    /**
     * Wires the confirm button. The try only covers registering the listener; the click body runs
     * later, outside it. A click with no local order id does nothing.
     */
    fun initPlaceOrderClick() {
        try {
            binding.PlaceOrder.setOnClickListener {

                val db = AppDatabase.getDatabase(context!!)!!

                if (AppUtils.getStringPref(context!!, "local_order_id")!! != "") {

                    // Used as a flag: "1" once any line of the order has quantity 0, for example
                    // quantities 3 and 0 give "1", so a toast is shown and the order is not
                    // confirmed.
                    var cntQty = "0"
                    val od = db.OrderDetailsDao()
                    for (order in od.getByLocalOrderId(AppUtils.getStringPref(context!!, "local_order_id")!!.toInt())){

                        if (order.qty == 0){
                            cntQty = "1"
                        }
                    }

                    if (cntQty == "1") {
                        Toast.makeText(
                            context,
                            getString(R.string.QtyCheck),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {

                        // Non-cancelable loading dialog shown while the order is confirmed; it is
                        // dismissed at once on an exception, otherwise by the handler after 3000
                        // ms.
                        val alertDialog = AlertDialog.Builder(context!!)

                        alertDialog.setCancelable(false)
                        alertDialog.setView(R.layout.layout_loading_dialog)
                        val dialog = alertDialog.create()
                        if (dialog.window != null) {
                            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            // Transparent background and no title are set on the window before
                            // show().
                            dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
                        }
                        dialog.show();

                        try {
                            // Stores status "confirm" and the trimmed email field text on the
                            // order row with the current local id.
                            AppDatabase.getDatabase(context!!)!!.OrdersDao().UpdateStatus(
                                AppUtils.getStringPref(context!!, "local_order_id")!!.toInt(),
                                "confirm",
                                binding.editTextEmail.text.toString().trim()
                            )

                            // The order preferences are cleared before the server check, so
                            // nothing later in this screen still points at the confirmed order.
                            AppUtils.saveString(context!!, "local_order_id", "")
                            AppUtils.saveString(context!!, "order_customerName", "" )
                            AppUtils.saveString(context!!, "order_customer_id", "0" )

                            // The reachability result decides only whether the sync service
                            // starts; both branches reset the check-in preferences and send the
                            // same broadcast.
                            AppUtils.checkServerReachableAsync().subscribe { serverAvailable ->
                                if (serverAvailable == true) {

                                    // Online path: the check-in flags are reset and the sync
                                    // service is started with "order_sync". The same broadcast as
                                    // the offline path then leaves the cart.
                                    try {
                                        AppUtils.saveString(
                                            context!!,
                                            "from_checkin",
                                            "0"
                                        )
                                        AppUtils.saveString(
                                            context!!,
                                            "from_checkin_email",
                                            ""
                                        )
                                        //start sync service
                                        startSyncService()

                                        val responseIntent = Intent()
                                        responseIntent.action =
                                            "com.velnora.OrderCart"
                                        // Caught by the receiver from registerOrderReceiver, which
                                        // clears preferences and navigates away.
                                        requireContext().sendBroadcast(responseIntent)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                } else {
                                    // Offline, no sync service is started. Whatever value
                                    // "from_checkin" holds, both branches below reset the same two
                                    // preferences and send the same broadcast.
                                    try {
                                        if (AppUtils.getStringPref(
                                                context!!,
                                                "from_checkin"
                                            ).equals("1")
                                        ) {
                                            AppUtils.saveString(
                                                context!!,
                                                "from_checkin",
                                                "0"
                                            )
                                            AppUtils.saveString(
                                                context!!,
                                                "from_checkin_email",
                                                ""
                                            )

                                            val responseIntent = Intent()
                                            responseIntent.action =
                                                "com.velnora.OrderCart"
                                            requireContext().sendBroadcast(responseIntent)
                                        } else {
                                            AppUtils.saveString(
                                                context!!,
                                                "from_checkin",
                                                "0"
                                            )
                                            AppUtils.saveString(
                                                context!!,
                                                "from_checkin_email",
                                                ""
                                            )

                                            val responseIntent = Intent()
                                            responseIntent.action =
                                                "com.velnora.OrderCart"
                                            requireContext().sendBroadcast(responseIntent)
                                        }
                                    } catch (e: Exception) {

                                    }

                                }

                            }
                        } catch (e: Exception) {
                            // The dialog closes right away on an exception; the delayed dismissal
                            // below is still posted.
                            dialog.dismiss()
                        }

                        // The dialog is dismissed 3000 ms after the click, whether or not the
                        // broadcast has already navigated away.
                        handler = Handler()
                        handler!!.postDelayed(Runnable {
                            dialog.dismiss()
                        }, (3000))

                    }
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fills orderList once for the current local order and sets the email field and the totals
     * card. "local_order_id" must hold an integer string, or toInt() throws.
     */
    private fun loadOrderDetails() {
        val db = AppDatabase.getDatabase(context!!)!!
        val resultsArray = JSONArray()
        val gson = Gson()

        // grandTotal sums qty × price in money; grandTotalValue sums quantities.
        var grandTotal = 0.00
        var grandTotalValue = 0
        val od = db.OrderDetailsDao()
        // Each detail row becomes one JsonObject whose keys must match OrderList property names
        // for the Gson conversion below.
        for (tasks in od.getByLocalOrderId(AppUtils.getStringPref(context!!, "local_order_id")!!.toInt())) {
                val obj = JsonObject()
                obj.addProperty("id_order_details_local", tasks.local_id)
                obj.addProperty("id_order", tasks.id_order)
                obj.addProperty("id_order_details", tasks.id_order_details)
                obj.addProperty("id_order_local", tasks.id_order_local)
                obj.addProperty("id_inventory", tasks.id_inventory)
                obj.addProperty("qty", tasks.qty)
                obj.addProperty("price", tasks.price)
                obj.addProperty("modifiedby", tasks.modifiedby)

                // The order row is looked up again for every detail line; all lines receive the
                // same user, customer and name.
                val or = db.OrdersDao()
                for (ord in or.getByLocalId(
                    AppUtils.getStringPref(
                        context!!,
                        "local_order_id"
                    )!!.toInt()
                )) {
                    obj.addProperty("id_user", ord.id_user)
                    obj.addProperty("id_customer", ord.id_customer)
                    obj.addProperty("customer_name", ord.customer_name)
                    // The last matching order row sets the customer used below to choose the email
                    // source.
                    customerId = ord.id_customer.toString()

                }
                    Log.i("exceptionzxc", "id_customer $customerId")

                val id = db.InventoryDao()
                // Item name and size come from the inventory row; if none matches, these keys are
                // absent from the JSON.
                for (inv in id.getById(tasks.id_inventory)) {
                    obj.addProperty("item_name", inv.item_name)
                    obj.addProperty("size", inv.size)
                }

                grandTotal += tasks.qty!! * tasks.price!!
                obj.addProperty("totalAmount", grandTotal)

                grandTotalValue += tasks.qty!!
                resultsArray.put(obj)
        }

        // The org.json array stores the Gson JsonObject as is, so the cast back works before Gson
        // maps it to OrderList.
        for (i in (0..resultsArray.length() - 1)) {
            val obj = resultsArray[i] as JsonObject
            val task = gson.fromJson(obj, OrderList::class.java)
            orderList!!.add(task)
        }

        // The list was changed in place, so the adapter must be told to redraw.
        adapter!!.notifyDataSetChanged()
        binding.tvBusiness.text = AppUtils.getStringPref(
            context!!,
            "order_customerName"
        )!!.toString()

        var customerOldEmail = ""

        // Email source order: a waiting check-in email wins; otherwise the customer's stored
        // email, or an empty field when there is no customer.
        if (customerId != "0") {

            // Form types "3" and "4" read the email from the finance customer table; any other
            // value reads the plain customer table.
            if (AppUtils.getStringPref(context!!, "form_type").equals("3") ||
                AppUtils.getStringPref(context!!, "form_type").equals("4")
            ) {
                val cd = db.CustomersFinanceDao()
                // With several matching rows the last one's email is kept.
                for (cust in cd.getByCustomerId(customerId)) {
                    customerOldEmail = cust.email.toString()
                }

            } else {

                val cd = db.customersDao()
                for (cust in cd.getByCustomerId(customerId)) {
                    customerOldEmail = cust.email.toString()
                }
            }

            if (!AppUtils.getStringPref(context!!, "from_checkin_email").equals("")){
                binding.editTextEmail.setText(AppUtils.getStringPref(context!!,"from_checkin_email"))
            }else{
                binding.editTextEmail.setText(customerOldEmail)
            }
        } else {

            if(!AppUtils.getStringPref(context!!, "from_checkin_email").equals("")){
                binding.editTextEmail.setText(AppUtils.getStringPref(context!!,"from_checkin_email"))
            }else{
                binding.editTextEmail.setText("")
            }
        }

        // The card shows the summed quantity and the grand total formatted with the currency
        // string.
        binding.qtydecl.text = grandTotalValue.toString()
        binding.txtTotalValue.text = getString(R.string.Rs) + AppUtils.formatFloatPrice(grandTotal.toString())
        binding.cardView.visibility = View.VISIBLE

    }

    /**
     * Dispatches on the tapped view's id. Each branch writes to the database first and then reads
     * rows back to refresh the row, the cart card and the order's stored total.
     */
    @SuppressLint("SetTextI18n")
    override fun onItemClick(OrderDataList: OrderList, view: View, itemView: OrderCartRvItemBinding) {
        var db: AppDatabase? = AppDatabase.getDatabase(context!!)!!


        // Plus: the DAO update for this inventory line runs, then the line is read back to show
        // its new values.
        if (view.id == R.id.plus) {
            val od = db!!.OrderDetailsDao()
            od.UpdateByLocalOrderIdInventoryIdPlus(
                AppUtils.getStringPref(context!!, "local_order_id")!!.toInt(),
                OrderDataList.id_inventory
            )

            var TotalQty = 0
            var TotalAmount = 0.00
            for (tasks in db!!.OrderDetailsDao().getByLocalOrderIdInventoryId(
                AppUtils.getStringPref(
                    context!!,
                    "local_order_id"
                )!!.toInt(), OrderDataList.id_inventory
            )) {
                // The quantity comes from the last matching row, while the amount sums all
                // matching rows: one row with qty 3 at 12.5 shows 3 and 37.5.
                TotalQty = tasks.qty!!.toInt()
                TotalAmount += tasks.qty!! * tasks.price!!
            }

            itemView.tvqty1.setText("$TotalQty")

            itemView.tvTotalAmount.text = getString(R.string.Rs) + AppUtils.formatFloatPrice(TotalAmount.toString())

            //check qty
            var TotalQty2 = 0
            var TotalAmount2 = 0.00
            val ods = db!!.OrderDetailsDao()
            // Whole-order recompute: rows 3 × 12.5 and 2 × 4.0 give quantity 5 and amount 45.5 for
            // the card.
            for (tasks in ods.getByLocalOrderId(
                AppUtils.getStringPref(
                    context!!,
                    "local_order_id"
                )!!.toInt()
            )) {
                TotalQty2 += tasks.qty!!.toInt()
                TotalAmount2 += tasks.qty!! * tasks.price!!

            }
            // With a total quantity of 0 the card is hidden instead of updated.
            if (TotalQty2 > 0) {
                binding.qtydecl.text = "$TotalQty2"
                binding.txtTotalValue.text =
                    getString(R.string.Rs) + AppUtils.formatFloatPrice(TotalAmount2.toString())

            } else {

                binding.cardView.visibility = View.GONE

            }

            // Keeps the order's stored total equal to the amount just shown on the card.
            db!!.OrdersDao().UpdateByTotalAmount(AppUtils.getStringPref(context!!, "local_order_id")!!.toInt(),
                TotalAmount2
            )
        }
        // Minus: the DAO decrement runs first; what happens next depends on the line quantity read
        // back.
        if (view.id == R.id.minus) {

            val od = db!!.OrderDetailsDao()
            od.UpdateByLocalOrderIdInventoryIdMinus(AppUtils.getStringPref(context!!, "local_order_id")!!.toInt(),
                OrderDataList.id_inventory
            )

            var TotalQty = 0
            var TotalAmount = 0.00
            for (tasks in db!!.OrderDetailsDao().getByLocalOrderIdInventoryId(
                AppUtils.getStringPref(
                    context!!,
                    "local_order_id"
                )!!.toInt(), OrderDataList.id_inventory
            )
            ) {
                TotalQty = tasks.qty!!.toInt()
                TotalAmount += tasks.qty!! * tasks.price!!
            }

            // A line still above 0 only refreshes the displays; at 0 or below the line is deleted
            // and the whole list is rebuilt.
            if (TotalQty > 0) {

                itemView.tvqty1.setText("$TotalQty")
                itemView.tvTotalAmount.text =
                    getString(R.string.Rs) + AppUtils.formatFloatPrice(TotalAmount.toString())

                //check qty
                var TotalQty2 = 0
                var TotalAmount2 = 0.00
                val ods = db!!.OrderDetailsDao()
                for (tasks in ods.getByLocalOrderId(
                    AppUtils.getStringPref(
                        context!!,
                        "local_order_id"
                    )!!.toInt()
                )
                ) {
                    TotalQty2 += tasks.qty!!.toInt()
                    TotalAmount2 += tasks.qty!! * tasks.price!!

                }
                if (TotalQty2 > 0) {
                    binding.qtydecl.text = "$TotalQty2"
                    binding.txtTotalValue.text = getString(R.string.Rs) + AppUtils.formatFloatPrice(TotalAmount2.toString())
                } else {

                    binding.cardView.visibility = View.GONE

                }
                db!!.OrdersDao().UpdateByTotalAmount(AppUtils.getStringPref(context!!, "local_order_id")!!.toInt(),
                    TotalAmount2
                )
            } else {

                // The row shows zero before it disappears in reloadOrders.
                itemView.tvqty1.setText("0")
                itemView.tvTotalAmount.text = getString(R.string.Rs) + "0.0"

                val odd = db!!.OrderDetailsDao()
                // Removes this inventory line from the local order.
                odd.delteByLocalOrderIdInventoryIdMinus(
                    AppUtils.getStringPref(
                        context!!,
                        "local_order_id"
                    )!!.toInt(), OrderDataList.id_inventory
                )


                var TotalQty2 = 0
                var TotalAmount2 = 0.00
                val ods = db!!.OrderDetailsDao()
                for (tasks in ods.getByLocalOrderId(
                    AppUtils.getStringPref(
                        context!!,
                        "local_order_id"
                    )!!.toInt()
                )
                ) {
                    TotalQty2 += tasks.qty!!.toInt()
                    TotalAmount2 += tasks.qty!! * tasks.price!!

                }
                if (TotalQty2 > 0) {
                    binding.qtydecl.text = "$TotalQty2"
                    binding.txtTotalValue.text = getString(R.string.Rs) + AppUtils.formatFloatPrice(TotalAmount2.toString())

                } else {

                    binding.cardView.visibility = View.GONE

                }
                db!!.OrdersDao().UpdateByTotalAmount(AppUtils.getStringPref(context!!, "local_order_id")!!.toInt(),
                        TotalAmount2
                )
                // Rebuilds the list without the deleted line; when no lines remain it deletes the
                // order and leaves for BookOrder.
                reloadOrders()
            }
        }

        //ManualQty
        if (view.id == R.id.tvqty1) {
            (itemView.tvqty1.getTag(R.id.tvqty1) as? TextWatcher)?.let { itemView.tvqty1.removeTextChangedListener(it) }
            // Manual quantity entry. The watcher is kept in the view's tag, so the next tap
            // removes the previous watcher before adding a new one, leaving one watcher from this
            // path per field.
            val qtyWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }


                override fun afterTextChanged(s: Editable) {

                    // Requiring focus keeps programmatic setText calls, such as those from plus
                    // and minus, from writing quantities; an empty field writes nothing.
                    if (itemView.tvqty1.hasFocus() && itemView.tvqty1.text.toString().trim() != "") {
                        val od = db!!.OrderDetailsDao()
                        // toInt() throws for text that is not an integer.
                        od.UpdateByLocalOrderIdInventoryIdManualy(
                            AppUtils.getStringPref(context!!, "local_order_id")!!.toInt(),
                            OrderDataList.id_inventory,
                            itemView.tvqty1.text.toString().toInt()
                        )

                        var TotalQty: Int = 0
                        var TotalAmount: Double = 0.00
                        for (tasks in db!!.OrderDetailsDao().getByLocalOrderIdInventoryId(
                            AppUtils.getStringPref(
                                context!!,
                                "local_order_id"
                            )!!.toInt(), OrderDataList.id_inventory
                        )
                        ) {
                            TotalQty = tasks.qty!!.toInt()
                            TotalAmount += tasks.qty!! * tasks.price!!
                        }

                        // The row total uses the list item's price, not the database price:
                        // quantity 4 at 2.5 shows 10.0.
                        if (TotalQty == 0) {
                            itemView.tvTotalAmount.text =
                                getString(R.string.Rs) + AppUtils.formatFloatPrice("0.00")
                        } else {
                            itemView.tvTotalAmount.text =
                                getString(R.string.Rs) + AppUtils.formatFloatPrice((TotalQty * OrderDataList.price!!).toString())
                        }

                        //check qty
                        var TotalQty2 = 0
                        var TotalAmount2: Double = 0.00
                        val ods = db!!.OrderDetailsDao()
                        for (tasks in ods.getByLocalOrderId(
                            AppUtils.getStringPref(
                                context!!,
                                "local_order_id"
                            )!!.toInt()
                        )
                        ) {
                            TotalQty2 += tasks.qty!!.toInt()
                            TotalAmount2 += tasks.qty!! * tasks.price!!

                        }
                        // Unlike plus and minus, a total quantity of 0 still shows "0" and the
                        // total rather than hiding the card.
                        if (TotalQty2 > 0) {
                            binding.qtydecl.text = "$TotalQty2"
                            binding.txtTotalValue.text = getString(R.string.Rs) + AppUtils.formatFloatPrice(TotalAmount2.toString())
                        } else if (TotalQty2 == 0) {
                            binding.qtydecl.text = "$TotalQty2"
                            binding.txtTotalValue.text = getString(R.string.Rs) + AppUtils.formatFloatPrice(TotalAmount2.toString())
                        } else {

                            binding.cardView.visibility = View.GONE

                        }
                        db!!.OrdersDao().UpdateByTotalAmount(AppUtils.getStringPref(context!!, "local_order_id")!!.toInt(),
                            TotalAmount2
                        )
                    }
                }
            }
            // The tag lets the removal at the start of this branch find this watcher on the next
            // tap.
            itemView.tvqty1.setTag(R.id.tvqty1, qtyWatcher)
            itemView.tvqty1.addTextChangedListener(qtyWatcher)
        }

        //Edit Price
        if (view.id == R.id.tvAmount) {
            // Price editing opens only when the "modify_inventory_price" preference is "1".
            if (AppUtils.getStringPref(context!!, "modify_inventory_price").equals("1")) {
                showPriceEditDialog(itemView, OrderDataList, db)
            }
        }
    }

    /**
     * Clears orderList and rebuilds it from the database the same way loadOrderDetails does, then
     * attaches a new adapter. An empty order leads to cleanup and navigation instead.
     */
    fun reloadOrders() {
        val db = AppDatabase.getDatabase(context!!)!!
        val resultsArray = JSONArray()
        val gson = Gson()
        orderList!!.clear()

        var grandTotal = 0.00
        var grandTotalValue = 0
        val od = db.OrderDetailsDao()
        for (tasks in od.getByLocalOrderId(AppUtils.getStringPref(context!!, "local_order_id")!!.toInt())) {
            val obj = JsonObject()
            obj.addProperty("id_order_details_local", tasks.local_id)
            obj.addProperty("id_order", tasks.id_order)
            obj.addProperty("id_order_details", tasks.id_order_details)
            obj.addProperty("id_order_local", tasks.id_order_local)
            obj.addProperty("id_inventory", tasks.id_inventory)
            obj.addProperty("qty", tasks.qty)
            obj.addProperty("price", tasks.price)
            obj.addProperty("modifiedby", tasks.modifiedby)

            val or = db.OrdersDao()
            for (ord in or.getByLocalId(AppUtils.getStringPref(context!!, "local_order_id")!!.toInt())) {
                obj.addProperty("id_user", ord.id_user)
                obj.addProperty("id_customer", ord.id_customer)
                obj.addProperty("customer_name", ord.customer_name)
            }

            val id = db.InventoryDao()
            for (inv in id.getById(tasks.id_inventory)) {
                obj.addProperty("item_name", inv.item_name)
                obj.addProperty("size", inv.size)
            }

            grandTotal += tasks.qty!! * tasks.price!!
            obj.addProperty("totalAmount", grandTotal)

            grandTotalValue += tasks.qty!!
            resultsArray.put(obj)
        }

        for (i in (0..resultsArray.length() - 1)) {
            val obj = resultsArray[i] as JsonObject
            val task = gson.fromJson(obj, OrderList::class.java)
            orderList!!.add(task)
        }

        // Non-empty: the list and card are refreshed with the new totals.
        if (orderList != null && orderList!!.isNotEmpty()) {

            adapter = OrderAdapter(requireContext(), orderList!!, this)
            binding.rvInventory.setAdapter(adapter)

            adapter!!.notifyDataSetChanged()
            binding.qtydecl.text = "$grandTotalValue"
            binding.txtTotalValue.text = getString(R.string.Rs) + AppUtils.formatFloatPrice(grandTotal.toString())
            binding.cardView.visibility = View.VISIBLE

        }else{

            // No lines remain: the order row is deleted and all order and check-in preferences are
            // reset.
            val od = db.OrdersDao()
            od.delteByLocalOrderId(AppUtils.getStringPref(context!!, "local_order_id")!!.toInt())

            AppUtils.saveString(context!!, "local_order_id", "")
            AppUtils.saveString(context!!, "order_customerName", "" )
            AppUtils.saveString(context!!, "order_customer_id", "0" )
            AppUtils.saveString(context!!, "from_checkin", "0" )
            AppUtils.saveString(context!!, "from_checkin_email", "" )

            // Pops the current entry, then replaces the content frame with BookOrder and sets the
            // matching title.
            activity!!.supportFragmentManager.popBackStackImmediate()
            activity!!.supportFragmentManager.beginTransaction()
                .replace(R.id.content_frame, BookOrder.newInstance(), getString(R.string.BookOrderFragment))
                .commit()
            activity!!.title = getString(R.string.toolbar_title_bookOrder)
        }
    }

    /**
     * Builds a new receiver object on each call, so the reference in receiver is the one onPause
     * unregisters.
     */
    fun registerOrderReceiver() {
        try {

                 receiver = object : BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: Intent) {
                        Log.i(TAG, "onReceive")

                        try {

                            // The context passed to onReceive is used for the preferences, which
                            // clears the same keys as an empty-order reload.
                            AppUtils.saveString(context, "local_order_id", "")
                            AppUtils.saveString(context, "order_customerName", "" )
                            AppUtils.saveString(context, "order_customer_id", "0" )
                            AppUtils.saveString(context, "from_checkin", "0" )
                            AppUtils.saveString(context, "from_checkin_email", "" )


                            // Pops, replaces the content frame with OrderListStaff, sets its
                            // title, then triggers a back press; any exception along the way is
                            // swallowed.
                            activity!!.supportFragmentManager.popBackStackImmediate()
                            activity!!.supportFragmentManager.beginTransaction()
                                .replace(
                                    R.id.content_frame,
                                    OrderListStaff.newInstance()!!,
                                    getString(R.string.OrderListStaffFragment)
                                )
                                .commit()
                            activity!!.title = getString(R.string.toolbar_title_OrderList)

                            activity!!.onBackPressed()

                        } catch (ex: Exception) {

                        }

                    }
                }


            // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out; this app's own
            // broadcasts from initPlaceOrderClick still arrive.
            activity!!.registerReceiver(
                receiver,
                IntentFilter("com.velnora.OrderCart"),
                Context.RECEIVER_NOT_EXPORTED
            )

        } catch (e: Exception) {

            e.printStackTrace()

        }
    }

    /**
     * Starts MyIntentService with extra "sync" set to "order_sync"; a failed start, for example
     * when the app is not allowed to start services, is only printed.
     */
    fun startSyncService() {
        try {

            val intent = Intent(context, MyIntentService::class.java)
            intent.putExtra("sync", "order_sync")
            requireContext().startService(intent)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Price edit dialog. OK parses the text, saves the price on this inventory line, then
     * refreshes the row, the card and the order total the same way the quantity paths do.
     */
    fun showPriceEditDialog(itemView: OrderCartRvItemBinding, OrderDataList: OrderList, db: AppDatabase?) {

        val li = layoutInflater
        @SuppressLint("InflateParams") val promptsView = li.inflate(R.layout.price_edit_dialog, null)

        val text = promptsView.findViewById<EditText>(R.id.et_price)!!
        // The field starts with the line's current price run through formatFloatPrice.
        text.setText(AppUtils.formatFloatPrice(OrderDataList.price.toString()))

        val alertDialogBuilder = AlertDialog.Builder(context!!)
        alertDialogBuilder.setView(promptsView).setCancelable(false)

        alertDialogBuilder.setTitle("Price").setPositiveButton(
            "Ok"
        ) { dialog, _ ->

            val price = text.text.toString().replace(",", "")
            // After commas are removed, "1,250.50" parses as 1250.5; text that does not parse
            // returns early, so the dialog closes and nothing is saved.
            val priceValue = price.toFloatOrNull() ?: return@setPositiveButton

            val od = db!!.OrderDetailsDao()
            od.UpdatePriceByLocalOrderIdInventoryId(
                AppUtils.getStringPref(context!!, "local_order_id")!!.toInt(),
                OrderDataList.id_inventory,
                priceValue
            )

            var TotalQty = 0
            var TotalAmount = 0.00
            for (tasks in db.OrderDetailsDao().getByLocalOrderIdInventoryId(
                AppUtils.getStringPref(
                    context!!,
                    "local_order_id"
                )!!.toInt(), OrderDataList.id_inventory
            )
            ) {
                // Line quantity and amount are read back after the price update, so the amount
                // uses the new price.
                TotalQty = tasks.qty!!.toInt()
                TotalAmount += tasks.qty!! * tasks.price!!
            }

            itemView.tvqty1.setText("$TotalQty")
            // The price cell shows the entered text with commas removed, not the parsed float.
            itemView.tvAmount.text = getString(R.string.Rs) + AppUtils.formatFloatPrice(price)
            itemView.tvTotalAmount.text = getString(R.string.Rs) + AppUtils.formatFloatPrice(TotalAmount.toString())

            //check qty
            var TotalQty2 = 0
            var TotalAmount2 = 0.00
            val ods = db.OrderDetailsDao()
            for (tasks in ods.getByLocalOrderId(
                AppUtils.getStringPref(
                    context!!,
                    "local_order_id"
                )!!.toInt()
            )
            ) {
                TotalQty2 += tasks.qty!!.toInt()
                TotalAmount2 += tasks.qty!! * tasks.price!!

            }
            // With a total quantity of 0 the card is hidden.
            if (TotalQty2 > 0) {
                binding.qtydecl.text = "$TotalQty2"
                binding.txtTotalValue.text = getString(R.string.Rs) + AppUtils.formatFloatPrice(TotalAmount2.toString())
            } else {

                binding.cardView.visibility = View.GONE

            }
            // The order's stored total follows the recomputed amount.
            db.OrdersDao().UpdateByTotalAmount(
                AppUtils.getStringPref(
                    context!!,
                    "local_order_id"
                )!!.toInt(), TotalAmount2)
        }
            .setNegativeButton(
                "Cancel"
            ) { dialog, _ ->

            }
        // The dialog is not cancelable, so it closes only through OK or Cancel.
        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }

    companion object {
        /**
         * Creates the fragment with no arguments; all state comes from preferences and the
         * database.
         */
        fun newInstance(): OrderCart {
            return OrderCart()
        }
    }

}
