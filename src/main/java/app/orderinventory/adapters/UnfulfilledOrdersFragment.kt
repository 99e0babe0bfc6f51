/*
 * Shows staff the orders that still have unfulfilled items and lets them dispatch those items.
 * When the view is created, the fragment fetches unfulfilled lines from the API and merges them
 * into the local Room tables, then rebuilds the shared `orders` list from the database when the
 * stream completes. Tapping dispatch opens a dialog that lists the order's unfulfilled items with
 * their total. Confirming an item writes a new confirmed order, copies the detail line with the
 * entered quantity, and updates the remaining unfulfilled quantity. The companion's
 * `dispatchOrderId` carries the new order's id across item confirmations, and the dialog's Ok
 * button reloads the list and starts an order sync.
 */
package app.orderinventory.adapters

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.R
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.db.key_order
import com.velnora.clockme_in.db.map_order_details
import com.velnora.clockme_in.db.map_order_unfulfilled
import com.velnora.clockme_in.orderInventory.StaffOrders
import com.velnora.clockme_in.utils.ClockmeUtils as AppUtils
import com.velnora.clockme_in.utils.MyIntentService
import app.binding.OrderDispatchRvItemBinding
import app.binding.OrderListStaffBinding
import app.binding.OrderRvItemBinding
import io.reactivex.Observer
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.reactivex.disposables.Disposable
import org.json.JSONArray
import org.json.JSONObject
import androidx.core.content.ContextCompat

class UnfulfilledOrdersFragment : Fragment(), StaffOrdersAdapter.OrderClickListener,
    UnfulfilledOrderConfirmListAdapter.OnItemListClickListener {

    /**
     * Retrofit-style service taken from the application object; its `getUnfulfilledOrder` returns
     * an Rx stream of a `JsonArray`.
     */
    private val apiService = MyCustomApplication.apiServiceNew
    private var _binding: OrderListStaffBinding? = null
    /**
     * Valid only between `onCreateView` and `onDestroyView`; reading it while `_binding` is null
     * throws.
     */
    private val binding: OrderListStaffBinding
        get() = _binding!!
    private val logTag = "UnfulfilledOrdersList"
    private var dialog: AlertDialog? = null
    private var adapter: StaffOrdersAdapter? = null
    /**
     * This same list instance is handed to `StaffOrdersAdapter`, so `loadOrdersFromDb` must clear
     * and refill it rather than replace it, or the adapter would keep showing the old list.
     */
    var orders: ArrayList<StaffOrders>? = null
    /**
     * Holds the tapped order's local id as text; `showDispatchDialog` parses it with `toInt`, so
     * it must be set to a numeric id before the dialog opens.
     */
    private var selectedOrderId: String = ""
    private var handler = Handler()
    /**
     * Kept so a new request can cancel the previous one and so `onDestroyView` can stop callbacks
     * that would touch the view after it is gone.
     */
    private var unfulfilledDisposable: Disposable? = null

    companion object {
        /**
         * Shared by every instance of the fragment; 0 means no dispatch order has been created yet
         * for the open dialog, otherwise it is the local row id returned by the insert.
         */
        var dispatchOrderId = 0
        fun newInstance() = UnfulfilledOrdersFragment()

        /**
         * Static so it can be called from Java; it simply reloads the list from the local database
         * into the given fragment.
         */
        @JvmStatic
        fun onRequestComplete(fragment: UnfulfilledOrdersFragment) {
            fragment.loadOrdersFromDb()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = OrderListStaffBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Disposing here stops `onNext` and `onComplete` from running against a view that has been
        // destroyed.
        unfulfilledDisposable?.dispose()
        unfulfilledDisposable = null
        super.onDestroyView()
    }

    @SuppressLint("RestrictedApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // The list must exist before the adapter is built, because the adapter is given this
            // instance.
            orders = ArrayList()
            binding.fabAddOrders.visibility = View.GONE

            binding.rvOrderListStaff.layoutManager = LinearLayoutManager(context)
            var itemDecoration: DividerItemDecoration =
                DividerItemDecoration(activity, LinearLayoutManager.VERTICAL)
            itemDecoration.setDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.divider_recycler
                )!!
            )
            binding.rvOrderListStaff.addItemDecoration(itemDecoration)
            adapter = StaffOrdersAdapter(requireContext(), orders!!, this)
            binding.rvOrderListStaff.adapter = adapter
            // Without a network only an alert is shown and no fetch is made, so the list stays
            // empty until another load.
            if (!AppUtils.isNetworkAvailable(context)) {
                AppUtils.showAlert(
                    context,
                    "No Internet Connection. Please check your network"
                )
            } else {
                fetchUnfulfilledOrders()
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onItemClick(
        orders: StaffOrders,
        view: View,
        itemView: OrderRvItemBinding
    ) {
        try {
            val appDatabase = AppDatabase.getDatabase(context!!)!!
            when (view.id) {
                R.id.tv_dispatch -> {
                    // Dispatch only works when the `modify_inventory_price` preference is exactly
                    // "1"; for any other value the tap does nothing.
                    if (AppUtils.getStringPref(context!!, "modify_inventory_price")
                            .equals("1")
                    ) {
                        selectedOrderId = orders.id_order_local.toString()
                        // Resetting to 0 makes the first item confirmed in this dialog create a
                        // fresh dispatch order instead of adding to the order from an earlier
                        // dialog.
                        dispatchOrderId = 0
                        showDispatchDialog(appDatabase)
                    }

                }
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Reloads the shared list from the unfulfilled-order table for the current `uuqidSec` user and
     * switches between the list and the empty-state view.
     */
    fun loadOrdersFromDb() {
        try {
            val db = AppDatabase.getDatabase(context!!)!!
            // Cleared first so repeated loads do not duplicate rows.
            orders!!.clear()
            val gson = Gson()
            val jsonArray = JSONArray()
            // Each database row is copied into a Gson object under the field names `StaffOrders`
            // expects; the local id goes in as `id_order_local`, which is what `onItemClick` later
            // reads back.
            for (orders in db.UnfulfilledOrderDao()
                .getUnfulfilledOrders(
                    AppUtils.getStringPref(context!!, "uuqidSec")
                        .toString()
                )
            ) {
                val jsonObject = JsonObject()
                jsonObject.addProperty("id_order_local", orders.local_id)
                jsonObject.addProperty("id_order", orders.id_order)
                jsonObject.addProperty("id_customer", orders.id_customer)
                jsonObject.addProperty("id_user", orders.id_user)
                jsonObject.addProperty("amount", orders.amount)
                jsonObject.addProperty("customer_name", orders.customer_name)
                jsonObject.addProperty("email", orders.email)
                jsonObject.addProperty("createddt", orders.createddt)
                jsonObject.addProperty("modifieddt", orders.modifieddt)
                jsonObject.addProperty("special_instruction", orders.special_instruction)
                jsonObject.addProperty("order_dispatch", orders.order_dispatch)
                jsonObject.addProperty("dispatch_date", orders.dispatch_date)

                jsonArray.put(jsonObject)
            }
            // The loop reads each stored Gson object back and maps it onto `StaffOrders` with
            // Gson, appending to the same list the adapter shows.
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.get(i) as JsonObject
                val orders: StaffOrders = gson.fromJson(jsonObject, StaffOrders::class.java)
                this.orders!!.add(orders)
            }
            adapter!!.notifyDataSetChanged()
            // With zero rows the recycler is hidden and the `noOrders` view is shown; otherwise it
            // is the other way round.
            if (orders!!.size == 0) {
                binding.rvOrderListStaff.visibility = View.GONE
                binding.noOrders.visibility = View.VISIBLE
            } else {
                binding.rvOrderListStaff.visibility = View.VISIBLE
                binding.noOrders.visibility = View.GONE
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Requests the unfulfilled lines for the current user and merges them into the local tables;
     * the list is refreshed only from `onComplete`.
     */
    fun fetchUnfulfilledOrders() {
        val jRequest = JSONObject()
        jRequest.put("method", "GetUnfulfilledOrder")
        jRequest.put(
            "uuqid",
            AppUtils.getStringPref(context!!, "uuqidSec").toString()
        )
        // The request is built with org.json and then reparsed into a Gson `JsonObject`, the type
        // the service call accepts.
        val convertedObject =
            JsonParser().parse(jRequest.toString()) as JsonObject
        // The network call runs on the io scheduler, but all callbacks, including the database
        // work in `onNext`, run on the main thread.
        apiService.getUnfulfilledOrder(convertedObject)
            .subscribeOn(
                io.reactivex.schedulers.Schedulers.io()
            )
            .observeOn(
                io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
            )
            .subscribe(object : Observer<JsonArray> {
                override fun onNext(response: JsonArray) {
                    try {
                        val appDatabase = AppDatabase.getDatabase(context!!)!!
                        // An empty response changes nothing locally. Otherwise every unfulfilled
                        // row is first marked with `updateAllUnfulfilledOrderToRemove(1)`, and
                        // only then are the rows in the response updated or inserted with 0 as
                        // their last argument, so this call must come before the loop.
                        if (response.size() != 0) {
                            AppDatabase.getDatabase(context!!)!!.UnfulfilledOrderDao()
                                .updateAllUnfulfilledOrderToRemove(1)
                            for (i in 0 until response.size()) {
                                val jsonObject = response.get(i) as JsonObject
                                // The fields are read as strings and converted with `toInt` below.
                                // A missing or non-numeric value throws, and the catch then skips
                                // this item and every item after it.
                                val id_order: String = jsonObject.get("id_order").asString
                                val requiredQty: String = jsonObject.get("uqty").asString
                                val id_inventory: String = jsonObject.get("id_inventory").asString
                                var localOrderId: Int? = 0
                                var id_order_details_local: Int? = 0
                                var tabletUnfulfilledId: Int? = 0

                                // Each lookup loop keeps the local id of the last matching row; if
                                // nothing matches, the value stays 0, which the checks below treat
                                // as "not found".
                                for (order in AppDatabase.getDatabase(context!!)!!.OrdersDao().getOrderById(id_order.toInt())) {
                                    localOrderId = order.local_id
                                }
                                for (details in appDatabase.OrderDetailsDao()
                                    .getOrderDetailsByOrderAndInventory(
                                        id_order.toInt(),
                                        id_inventory.toInt()
                                    )
                                ) {
                                    id_order_details_local = details.local_id
                                }
                                for (tabletUnfulfilled in AppDatabase.getDatabase(context!!)!!.UnfulfilledOrderDao()
                                    .getUnfulfilledOrdersByOrderAndInventory(
                                        id_order.toInt(),
                                        id_inventory.toInt()
                                    )) {
                                    tabletUnfulfilledId =
                                        tabletUnfulfilled.id_order_unfulfill
                                }
                                // Example: a response item with `id_order` "12", `id_inventory`
                                // "5" and `uqty` "3". If an unfulfilled row for order 12 and
                                // inventory 5 exists with id 7, row 7 is updated to quantity 3.
                                // Otherwise a new row is inserted only if local order and detail
                                // rows exist for it.
                                if (tabletUnfulfilledId != 0) {
                                    AppDatabase.getDatabase(context!!)!!.UnfulfilledOrderDao().updateUnfulfilledOrderById(
                                        tabletUnfulfilledId,
                                        requiredQty.toInt(),
                                        0
                                    )
                                } else if (localOrderId != 0 && id_order_details_local != 0) {
                                    // Only insert when the order and its detail line exist locally
                                    val currentDateTime =
                                        AppUtils.getCurrentDateTimeSeconds()
                                    // The null first argument leaves the row id to the database,
                                    // and the trailing 0 matches the value given to updated rows.
                                    val order_items = map_order_unfulfilled(
                                        null,
                                        id_order.toInt(),
                                        localOrderId,
                                        id_order_details_local,
                                        requiredQty.toInt(),
                                        id_inventory.toInt(),
                                        currentDateTime,
                                        0
                                    )
                                    AppDatabase.getDatabase(context!!)!!.UnfulfilledOrderDao()
                                        .insertUnfulfilledOrder(order_items)
                                }
                            }
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }

                // After an error `onComplete` is not called, so the list is not reloaded from the
                // database.
                override fun onError(e: Throwable) {
                    Toast.makeText(
                        activity,
                        getString(
                            R.string.request_timeout
                        ), Toast.LENGTH_SHORT
                    ).show()
                }

                // Reloads the list only after every `onNext` has finished merging into the
                // database.
                override fun onComplete() {
                    onRequestComplete(this@UnfulfilledOrdersFragment)
                }

                // Cancels any earlier request still running before keeping the new one.
                override fun onSubscribe(d: Disposable) {
                    unfulfilledDisposable?.dispose()
                    unfulfilledDisposable = d
                }
            })
    }


    /**
     * Builds the non-cancelable dispatch dialog for `selectedOrderId`, with the order header from
     * the confirmed order row and the item list from the unfulfilled table.
     */
    fun showDispatchDialog(appDatabase: AppDatabase?) {
        try {
            var confirmedOrder: key_order? = null

            // The header takes the last confirmed row found for this local id and user. If none is
            // found, `confirmedOrder!!` below throws, the catch swallows it, and no dialog
            // appears.
            for (order in appDatabase!!.OrdersDao().getByLocalIdConfirm(
                selectedOrderId.toInt(),
                AppUtils.getStringPref(context!!, "uuqidSec").toString()
            )) {
                confirmedOrder = order
            }
            val order_items = AppDatabase.getDatabase(context!!)!!.UnfulfilledOrderDao()
                .getUnfulfilledOrdersById(selectedOrderId.toInt())
            val inflater = layoutInflater
            val customView: View = inflater.inflate(R.layout.dispatch_dialog, null)
            val tvRetailer = customView.findViewById<TextView>(R.id.tv_retailer)!!
            val tvOrderNo = customView.findViewById<TextView>(R.id.tv_order_no)!!
            val tvOrderDate = customView.findViewById<TextView>(R.id.tv_date)!!
            val tvTotal = customView.findViewById<TextView>(R.id.tv_total)!!
            val tvSI = customView.findViewById<TextView>(R.id.et_si)!!
            val tvEmail = customView.findViewById<TextView>(R.id.et_email)!!
            val tvDispatchDate = customView.findViewById<TextView>(R.id.tv_dispatch_date)!!
            val tvDispatchTag = customView.findViewById<TextView>(R.id.tv_dispatch_tag)!!

            val recyclerItemsView: RecyclerView = customView.findViewById(R.id.rv_orderItems)!!
            recyclerItemsView.layoutManager = LinearLayoutManager(context)
            var itemDecoration: DividerItemDecoration =
                DividerItemDecoration(activity, LinearLayoutManager.VERTICAL)
            itemDecoration.setDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.divider_recycler
                )!!
            )
            recyclerItemsView.addItemDecoration(itemDecoration)
            // The adapter reports item taps back to this fragment's second `onItemClick`, which
            // performs the per-item dispatch.
            recyclerItemsView.adapter = UnfulfilledOrderConfirmListAdapter(
                requireContext(),
                order_items,
                this,
                appDatabase
            )

            // The total sums the unfulfilled quantity times the detail price for each item. For
            // example, quantities 3 and 2 at prices 2.5 and 4.0 give 7.5 + 8.0 = 15.5.
            var total = 0f
            for (order in order_items) {
                val qty = order.qty

                for (details in appDatabase.OrderDetailsDao()
                    .getOrderDetailsByLocalId(order.id_order_details_local)) {
                    total += qty?.toFloat()?.times(details.price!!)!!
                }
            }

            val orderData = confirmedOrder!!
            tvRetailer.text = orderData.customer_name.toString()
            tvOrderNo.text = orderData.id_order.toString()
            // The dispatch date fields are hidden, and the instruction and email fields are shown
            // read-only.
            tvDispatchDate.visibility = View.GONE
            tvDispatchTag.visibility = View.GONE
            tvSI.text = orderData.special_instruction
            tvSI.isEnabled = false
            tvEmail.text = orderData.email
            tvEmail.isEnabled = false
            tvTotal.text =
                AppUtils.formatFloatPrice(total.toString())
            tvOrderDate.text =
                AppUtils.convertDateTimeToDate(orderData.createddt)

            // Because the dialog cannot be cancelled, Ok is the only way to close it. Without a
            // network, Ok shows an alert and no sync starts.
            dialog = AlertDialog.Builder(context!!)
                .setView(customView)
                .setCancelable(false)
                .setPositiveButton(
                    "Ok"
                ) { dialogInterface: DialogInterface, i: Int ->
                    if (!AppUtils.isNetworkAvailable(context)) {
                        AppUtils.showAlert(
                            context,
                            "No Internet Connection. Please check your network"
                        )
                    } else {
                        startSyncWithLoader()
                    }
                }.create()
            dialog!!.show()

        } catch (ex: Exception) {
        }
    }

    /**
     * Shows a loading dialog for a fixed 3 seconds, reloads the list at once, and starts the order
     * sync service only if the server reachability check returns true.
     */
    fun startSyncWithLoader() {
        val builder = AlertDialog.Builder(context!!)
        builder.setCancelable(false)
        builder.setView(R.layout.layout_loading_dialog)
        val dialog = builder.create()
        if (dialog.window != null) {
            // The transparent background leaves only the loading layout visible.
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
        dialog.show()

        // The list is reloaded before the reachability check, so confirmed quantities show up even
        // when the server cannot be reached.
        loadOrdersFromDb()
        AppUtils.checkServerReachableAsync().subscribe {  result ->
            if (result == true) {
                try {
                    // The two check-in preferences are reset before the sync service starts.
                    AppUtils.saveString(context!!, "from_checkin", "0")
                    AppUtils.saveString(context!!, "from_checkin_email", "")

                    startOrderSyncService()
                } catch (e: Exception) {
                    e.printStackTrace()
                    dialog.dismiss()
                }
            }
        }
        // The dismissal is timed and does not wait for the sync: after 3000 ms the loader closes
        // whether or not the service has finished.
        handler = Handler()
        handler.postDelayed({
            dialog.dismiss()
        }, 3000)
    }

    /**
     * Asks `MyIntentService` to run its `order_sync` job through the `sync` extra; any failure to
     * start it is only logged.
     */
    fun startOrderSyncService() {
        try {
            val serviceIntent =
                Intent(context, MyIntentService::class.java)
            serviceIntent.putExtra("sync", "order_sync")
            requireContext().startService(serviceIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Handles the check mark on one dispatch item: it records the entered quantity as a confirmed
     * line on the dispatch order and updates that item's unfulfilled state.
     */
    override fun onItemClick(
        order_items: map_order_unfulfilled,
        view: View,
        itemView: OrderDispatchRvItemBinding
    ) {
        try {
            val appDatabase = AppDatabase.getDatabase(context!!)!!
            when (view.id) {
                R.id.iv_check -> {
                    if (!AppUtils.isNetworkAvailable(context)) {
                        AppUtils.showAlert(
                            context,
                            "No Internet Connection. Please check your network"
                        )
                    } else {
                        val qty = itemView.tvItemQty.text.toString()
                        // An empty quantity or "0" only shows a toast. Any other text is used, and
                        // a value that is not an integer makes `toInt` throw further down.
                        if (qty != "" && qty != "0") {
                            // The row is locked (green check, controls disabled) before any
                            // database write, so an exception later leaves it locked without a
                            // saved line.
                            itemView.ivCheck.setImageResource(R.drawable.ic_check_green)
                            itemView.ivCheck.isEnabled = false
                            itemView.tvItemQty.isEnabled = false

                            val currentDateTime =
                                AppUtils.getCurrentDateTimeSeconds()
                            val today = AppUtils.getCurrentDate()
                            var idCustomer = 0
                            var idUser = 0
                            var isCustomer = 0
                            var customerName = ""
                            var email = ""

                            // Customer and user details come from the last matching original local
                            // order. Any null among them throws, which the silent catch ends.
                            for (orderData in AppDatabase.getDatabase(context!!)!!.OrdersDao()
                                .getByLocalId(order_items.id_order_local)) {
                                idCustomer = orderData.id_customer!!
                                idUser = orderData.id_user!!
                                isCustomer = orderData.is_customer!!
                                customerName = orderData.customer_name!!
                                email = orderData.email!!
                            }
                            // The dispatch order is created once and reused for further items
                            if (dispatchOrderId == 0) {
                                val order = key_order(
                                    null,
                                    0,
                                    idCustomer,
                                    idUser,
                                    isCustomer,
                                    0.0,
                                    currentDateTime,
                                    currentDateTime,
                                    idUser,
                                    "confirm",
                                    customerName,
                                    email,
                                    AppUtils.getStringPref(context!!, "uuqidSec")
                                        .toString(),
                                    today,
                                    "false",
                                    "",
                                    0,
                                    "",
                                    order_items.id_order
                                )
                                dispatchOrderId =
                                    AppDatabase.getDatabase(context!!)!!.OrdersDao().insertAll(order)[0].toInt()
                            }
                            val id_order_local = dispatchOrderId
                            var orderDetailsId: Long = 0
                            "id_order_details_local " + order_items.id_order_details_local

                            // For each matching detail line, a copy is inserted on the dispatch
                            // order with the entered quantity and the original price and discount
                            // fields.
                            for (details in appDatabase.OrderDetailsDao()
                                .getOrderDetailsByLocalId(order_items.id_order_details_local)) {
                                val orderDetails = map_order_details(
                                    null,
                                    0,
                                    0,
                                    details.id_inventory,
                                    qty.toInt(),
                                    details.price!!,
                                    currentDateTime,
                                    idUser,
                                    id_order_local,
                                    0,
                                    details.id_discount_type,
                                    details.discmessage,
                                    details.id_inventory_discount_qty
                                )
                                orderDetailsId =
                                    appDatabase.OrderDetailsDao().insertAll(orderDetails)[0]

                                // Example: 2 units at price 4.0 add 8.0 to the dispatch order's
                                // stored amount.
                                val amount = qty.toInt().toFloat() * details.price!!

                                for (data in AppDatabase.getDatabase(context!!)!!.OrdersDao()
                                    .getByLocalId(id_order_local)) {
                                    val totalAmount = data.amount!! + amount
                                    AppDatabase.getDatabase(context!!)!!.OrdersDao()
                                        .UpdateByTotalAmount(id_order_local, totalAmount)
                                }

                                appDatabase.OrderDetailsDao().UpdateQtyAndConfirm(
                                    id_order_local,
                                    details.id_inventory,
                                    qty.toInt()
                                )

                                // If the entered quantity is below the required one, the item
                                // stays unfulfilled (flag 0) with the remainder: required 5 and
                                // entered 2 leave 3. Otherwise the flag becomes 1 and the entered
                                // quantity is stored.
                                var fulfillFlag = 0
                                var fulfillQty = qty.toInt()
                                if (qty.toInt() < order_items.qty!!) {
                                    fulfillFlag = 0
                                    fulfillQty = order_items.qty!! - qty.toInt()
                                } else {
                                    fulfillFlag = 1
                                    fulfillQty = qty.toInt()
                                }
                                AppDatabase.getDatabase(context!!)!!.UnfulfilledOrderDao().updateUnfulfilledOrder(
                                    order_items.id_order_local!!,
                                    order_items.id_order_details_local!!,
                                    fulfillQty,
                                    fulfillFlag
                                )
                            }
                        } else {
                            Toast.makeText(activity!!, "Please fill quantity!", Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                }

            }
        } catch (ex: Exception) {
        }
    }

}
