/*
 * Shows the order list for admin and manager users. It asks the order service for order details,
 * turns the JSON rows into AdminOrders for a RecyclerView adapter, and collects the customers seen
 * in those rows. onViewCreated builds the list and adapter, reads the Order/View permission into
 * managerStatus, wires the scroll, add-order and search listeners, then runs an unfiltered load.
 * Search text calls loadOrders, while the filter dialog reports back through a broadcast receiver
 * that onResume registers and onPause removes; that receiver calls loadFilteredOrders or, on
 * reset, loadOrders. Both loaders rebuild orders and customers in place from the response and then
 * refresh the adapter.
 */
package com.velnora.clockme_in.orderInventory

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.orderinventory.adapters.StaffOrdersAdapter2 as AdminOrdersAdapter
import app.binding.OrderListAdminBinding
import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.R
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.utils.ClockmeUtils as AppUtils
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import org.json.JSONObject

class OrderListAdmin : Fragment() {
    val TAG = "OrderListAdmin"
    /**
     * Used only to dismiss the loading dialog one second after a response arrives; Handler() binds
     * to the looper of the thread that constructs the fragment.
     */
    var handler: Handler = Handler()
    lateinit var binding: OrderListAdminBinding
    /**
     * Null until onViewCreated. After that, both loaders clear and refill the same list instance
     * that was given to the adapter, and they never replace it.
     */
    private var orders: ArrayList<AdminOrders>? = null
    /**
     * Holds the customers from the most recent response, one entry per order row, so a repeated
     * customer appears repeatedly and blank names are kept. loadFilteredOrders searches it for the
     * is_customer flag of the chosen id.
     */
    var customers: ArrayList<CustomersLists>? = null
    /**
     * Status of the last Order/View permission row read in onViewCreated. For non-admin users with
     * managers present, "1" sends an empty utype instead of Manager. It stays "0" if there are no
     * rows or the database read fails.
     */
    private var managerStatus: String = "0"
    companion object {
        fun newInstance(): OrderListAdmin =
            OrderListAdmin()
        /**
         * Shared by every instance through the companion object and read elsewhere via
         * getCustomers(). Each onViewCreated replaces it with an empty list, but loads never clear
         * it, so it keeps gaining named customers from every response until the view is created
         * again.
         */
        private var customersCache: ArrayList<CustomersLists>? = null
        fun getCustomers(): ArrayList<CustomersLists>? {
            return customersCache
        }
    }
    private var adapter: AdminOrdersAdapter? = null
    /**
     * Set by registerFilterReceiver on each onResume and unregistered in onPause.
     */
    private var filterReceiver: BroadcastReceiver? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = OrderListAdminBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Order matters here: the lists, adapter and permission must be set before loadOrders runs.
     * The response callback uses orders!!, customers!! and adapter!!, and the utype choice reads
     * managerStatus.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        orders = ArrayList()
        customers = ArrayList()
        customersCache = ArrayList()
        val layoutManager = LinearLayoutManager(context)
        binding.rvOrderListAdmin.layoutManager = layoutManager
        val dividerItemDecoration = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        val dividerDrawable = ContextCompat.getDrawable(
            this.requireContext(), R.drawable.divider_recycler
        )
        // The !! throws if the divider drawable cannot be resolved, which would end onViewCreated
        // before the adapter is set.
        dividerItemDecoration.setDrawable(dividerDrawable!!)
        binding.rvOrderListAdmin.addItemDecoration(dividerItemDecoration)
        adapter = AdminOrdersAdapter(this.requireContext(), orders!!)
        binding.rvOrderListAdmin.adapter = adapter
        // Any exception here (no context, null database, null status) is ignored, so the
        // permission lookup cannot stop the list from loading. Each matching row overwrites
        // managerStatus, so the last row returned wins.
        try {
            val appDatabase = AppDatabase.getDatabase(context!!)
            for (p in appDatabase!!.PermissionsDao().getPermissions("Order", "View")) {
                managerStatus = p.status!!
            }
        } catch (e: Exception) {
        }

        setupListeners()
        // Only warns. loadOrders still runs without a connection, and its request error just
        // closes the dialog.
        if (!AppUtils.Instance.isNetworkAvailable(context)) {
            AppUtils.Instance.showAlert(
                context,
                "No Internet Connection. Please check your network"
            )
        }
        loadOrders("")
    }

    /**
     * Loads all orders, optionally narrowed by textSearch, with a loading dialog shown until the
     * response is handled.
     */
    private fun loadOrders(textSearch: String) {
        // Declared outside the try so the catch can close the dialog if building the request fails
        // after show().
        var shownDialog: AlertDialog? = null
        try {
            // The non-cancelable dialog blocks touches until the response, an error, or a failure
            // in this method closes it.
            val dialog = AlertDialog.Builder(context!!)
                .setCancelable(false)
                .setView(R.layout.layout_loading_dialog).create()
            if (dialog != null && dialog.window !== null) {
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            }
            dialog.show()
            shownDialog = dialog
            // Request body: a fixed method name, the stored uuqid, zero ids for order,
            // manufacturer and customer, the search text, and empty start and end dates.
            val jsonObject = JSONObject()
            jsonObject.put("method", "GetOrderDetailsJson")
            jsonObject.put(
                "uuqid",
                AppUtils.Instance.getStringPref(context!!, "uuqid")
            )
            jsonObject.put("uuqid_sec", "")
            jsonObject.put("id_order", "0")
            jsonObject.put("id_manufracture", "0")
            jsonObject.put("id_customer", "0")
            jsonObject.put("is_customer", "0")
            jsonObject.put("txtsearch", textSearch)
            jsonObject.put("start_date", "")
            jsonObject.put("end_date", "")
            // utype selection, traced: userType "Admin" or "admins" (case ignored) gives "".
            // Otherwise count_manager is parsed as an int: "2" with managerStatus "0" gives
            // "Manager", "2" with managerStatus "1" gives "", and "0" gives "". Every branch sends
            // the uuqidSec preference as uuqid_login.
            val managerType =
                AppUtils.Instance.getStringPref(context!!, "userType")!!
            if (managerType.lowercase() == "admin" || managerType.lowercase() == "admins") {

                jsonObject.put("utype", "")
                jsonObject.put(
                    "uuqid_login",
                    AppUtils.Instance.getStringPref(context!!, "uuqidSec")
                )
            } else {
                // The !! throws if the preference is missing, and toInt throws if it is not
                // numeric. Either is caught at the end of the method, which dismisses the dialog
                // without sending a request.
                val countManager = AppUtils.Instance.getStringPref(context!!, "count_manager")!!
                if (countManager.toInt() > 0) {
                    if (managerStatus  == "1") {
                        jsonObject.put("utype", "")
                        jsonObject.put(
                            "uuqid_login",
                            AppUtils.Instance.getStringPref(context!!, "uuqidSec")
                        )
                    }else{
                        jsonObject.put("utype", "Manager")
                        jsonObject.put(
                            "uuqid_login",
                            AppUtils.Instance.getStringPref(context!!, "uuqidSec")
                        )
                    }

                }else{
                    jsonObject.put("utype", "")
                    jsonObject.put(
                        "uuqid_login",
                        AppUtils.Instance.getStringPref(context!!, "uuqidSec")
                    )
                }

            }
            // Converts the org.json object to text and parses it into a Gson JsonObject, the type
            // the service method takes.
            val gsonObject = JsonParser().parse(jsonObject.toString()) as JsonObject
            // The request runs on the io scheduler and its callbacks arrive on the main thread, so
            // the lists and the adapter are changed on the UI thread.
            MyCustomApplication.apiServiceNew.getOrderDetails(gsonObject)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : Observer<JsonArray> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onNext(jsonArray: JsonArray) {
                        try {
                            // Dismissal is posted to run one second later, while the list refresh
                            // below happens right away.
                            handler.postDelayed({ dialog.dismiss() }, 1000)
                            val gson = Gson()
                            // Success is judged only from the response field of the first element.
                            // An empty array or any other value clears both lists, so the screen
                            // then shows no orders.
                            if (jsonArray.size() > 0) {
                                val first = jsonArray[0] as JsonObject
                                val response = first["response"].asString
                                if (response.equals("success", ignoreCase = true)) {
                                    // Both lists are rebuilt from scratch, so rows from a new
                                    // search or reload never mix with earlier ones.
                                    orders!!.clear()
                                    customers!!.clear()
                                    // Every element, including the first, is parsed as an order
                                    // row.
                                    for (i in 0 until jsonArray.size()) {
                                        // A row that fails to parse or convert is skipped here,
                                        // and the remaining rows still load.
                                        try {
                                            val jsonObject = jsonArray[i] as JsonObject
                                            var customer_name: String
                                            // The display name prefers business_name. toString()
                                            // returns the JSON text including quotes, so quotes
                                            // are stripped before the empty test. For example,
                                            // business_name "" becomes "\"\"" and then "", so
                                            // customer_name "\"Shop A\"" is used and later
                                            // stripped to Shop A.
                                            customer_name =
                                                if (jsonObject["business_name"].toString().replace("\"", "") == "") {
                                                    jsonObject["customer_name"].toString()
                                                } else {
                                                    jsonObject["business_name"].toString()
                                                }
                                            customer_name = customer_name.replace("\"", "")
                                            val order =
                                                gson.fromJson<AdminOrders>(
                                                    jsonObject,
                                                    AdminOrders::class.java
                                                )
                                            // One entry is added per row, even for a repeated
                                            // customer or an empty name.
                                            customers?.add(
                                                CustomersLists(
                                                    order.id_customer,
                                                    customer_name,
                                                    order.is_customer
                                                )
                                            )
                                            // Only named customers go to the shared cache.
                                            if (customer_name != "") {
                                                getCustomers()!!.add(
                                                    CustomersLists(
                                                        order.id_customer,
                                                        customer_name,
                                                        order.is_customer
                                                    )
                                                )
                                            }
                                            // Stores a copy of the parsed order with customer_name
                                            // passed between amount and mail, so the list carries
                                            // the resolved, unquoted name.
                                            orders?.add(
                                                AdminOrders(
                                                    order.id_order_local,
                                                    order.id_order,
                                                    order.id_customer,
                                                    order.id_user,
                                                    order.amount,
                                                    customer_name,
                                                    order.mail,
                                                    order.expanded,
                                                    order.createddt,
                                                    order.modifieddt,
                                                    order.uname,
                                                    order.is_customer,
                                                    order.order_list
                                                )
                                            )
                                        } catch (e: Exception) {
                                        }
                                    }
                                } else {
                                    orders!!.clear()
                                    customers!!.clear()
                                }
                            } else {
                                orders!!.clear()
                                customers!!.clear()
                            }
                            // Runs after every branch, including the empty and non-success ones,
                            // so cleared lists are shown too.
                            adapter!!.notifyDataSetChanged()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // An error closes the dialog at once and leaves the previous rows on screen.
                    override fun onError(e: Throwable) {
                        dialog.dismiss()
                    }

                    override fun onComplete() {}
                })
        } catch (e: Exception) {
            e.printStackTrace()
            // Closes the dialog only if show() was reached before the failure.
            shownDialog?.dismiss()
        }
    }

    /**
     * Uses the same request and parsing as loadOrders, but sends the filter dialog's dates,
     * customer id and staff key instead of search text.
     */
    private fun loadFilteredOrders(
        start_date: String,
        end_date: String,
        name_customer: String,
        id_customers: String,
        staffUuqidSec: String
    ) {
        var shownDialog: AlertDialog? = null
        try {
            val dialog = AlertDialog.Builder(context!!)
                .setCancelable(false)
                .setView(R.layout.layout_loading_dialog).create()
            if (dialog != null && dialog.window !== null) {
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            }
            dialog.show()
            shownDialog = dialog
            val jsonObject = JSONObject()
            var fromDate = ""
            var toDate = ""
            // Each date goes through convertDmyToIso only when it is not empty; empty inputs are
            // sent as empty strings.
            if (start_date != "") {
                fromDate = AppUtils.Instance.convertDmyToIso(start_date)
            }
            if (end_date != "") {
                toDate = AppUtils.Instance.convertDmyToIso(end_date)
            }
            jsonObject.put("method", "GetOrderDetailsJson")
            jsonObject.put(
                "uuqid",
                AppUtils.Instance.getStringPref(context!!, "uuqid")
            )
            // uuqid_sec carries the staff key chosen in the filter, where loadOrders sends it
            // empty.
            jsonObject.put("uuqid_sec", staffUuqidSec)
            jsonObject.put("id_order", "0")
            jsonObject.put("id_manufracture", "0")
            jsonObject.put("id_customer", id_customers)
            var status = "0"
            var found = 0
            // The last matching customer decides the is_customer flag
            for (customer in this.customers!!) {
                // toInt() throws for a non-numeric id, including the text "null" that the
                // receiver's templates produce for a missing extra. The outer catch then dismisses
                // the dialog and no request is sent. The !! calls throw on a customer whose id or
                // flag is null.
                if (customer.id_customer!! == id_customers.toInt()) {
                    status = customer.is_customer!!
                    found = 1
                }
            }
            // Fallback when the id is not among the loaded customers: id "0" sends is_customer
            // "0", and any other id sends "1".
            if (found > 0) {
                jsonObject.put("is_customer", status)
            } else {
                if (id_customers == "0") {
                    jsonObject.put("is_customer", "0")
                } else {
                    jsonObject.put("is_customer", "1")
                }
            }
            jsonObject.put("txtsearch", "")
            jsonObject.put("start_date", fromDate)
            jsonObject.put("end_date", toDate)
            // Unlike loadOrders, there is no admin userType branch here, so utype depends only on
            // count_manager and managerStatus. For example, count "3" with status "0" gives
            // "Manager".
            val countManager = AppUtils.Instance.getStringPref(
                context!!,
                "count_manager"
            )!!
            if (countManager.toInt() > 0) {
                if (managerStatus  == "1") {
                    jsonObject.put("utype", "")
                    jsonObject.put(
                        "uuqid_login",
                        AppUtils.Instance.getStringPref(context!!, "uuqidSec")
                    )
                }else{
                    jsonObject.put("utype", "Manager")
                    jsonObject.put(
                        "uuqid_login",
                        AppUtils.Instance.getStringPref(context!!, "uuqidSec")
                    )
                }

            }else{
                jsonObject.put("utype", "")
                jsonObject.put(
                    "uuqid_login",
                    AppUtils.Instance.getStringPref(context!!, "uuqidSec")
                )
            }
            val gsonObject = JsonParser().parse(jsonObject.toString()) as JsonObject
            MyCustomApplication.apiServiceNew.getOrderDetails(gsonObject)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : Observer<JsonArray> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onNext(jsonArray: JsonArray) {
                        try {
                            handler.postDelayed({ dialog.dismiss() }, 1000)
                            val gson = Gson()
                            if (jsonArray.size() > 0) {
                                val first = jsonArray[0] as JsonObject
                                val response = first["response"].asString
                                if (response.equals("success", ignoreCase = true)) {
                                    orders!!.clear()
                                    customers!!.clear()
                                    // There is no per-row try here. A row that throws ends the
                                    // loop and jumps to the catch below, which skips
                                    // notifyDataSetChanged while the rows already added stay in
                                    // orders.
                                    for (i in 0 until jsonArray.size()) {
                                        val jsonObject = jsonArray[i] as JsonObject
                                        var customer_name: String
                                        customer_name =
                                            if (jsonObject["business_name"].toString().replace("\"", "") == "") {
                                                jsonObject["customer_name"].toString()
                                            } else {
                                                jsonObject["business_name"].toString()
                                            }
                                        customer_name = customer_name.replace("\"", "")
                                        val order =
                                            gson.fromJson<AdminOrders>(
                                                jsonObject,
                                                AdminOrders::class.java
                                            )
                                        // Because customers is rebuilt from the filtered result,
                                        // later is_customer lookups only see the customers in this
                                        // result.
                                        customers?.add(
                                            CustomersLists(
                                                order.id_customer,
                                                customer_name,
                                                order.is_customer
                                            )
                                        )
                                        if (customer_name != "") {
                                            getCustomers()!!.add(
                                                CustomersLists(
                                                    order.id_customer,
                                                    customer_name,
                                                    order.is_customer
                                                )
                                            )
                                        }
                                        orders?.add(
                                            AdminOrders(
                                                order.id_order_local,
                                                order.id_order,
                                                order.id_customer,
                                                order.id_user,
                                                order.amount,
                                                customer_name,
                                                order.mail,
                                                order.expanded,
                                                order.createddt,
                                                order.modifieddt,
                                                order.uname,
                                                order.is_customer,
                                                order.order_list
                                            )
                                        )
                                    }
                                } else {
                                    orders!!.clear()
                                    customers!!.clear()
                                }
                            } else {
                                orders!!.clear()
                                customers!!.clear()
                            }
                            // Refreshes the adapter after every branch that completes, including
                            // the ones that clear the lists.
                            adapter!!.notifyDataSetChanged()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // An error closes the dialog at once and leaves the current rows unchanged.
                    override fun onError(e: Throwable) {
                        dialog.dismiss()
                    }

                    override fun onComplete() {}
                })
        } catch (e: Exception) {
            e.printStackTrace()
            shownDialog?.dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    /** onResume registers a new receiver each time, so the one of this resumed period goes here. */
    override fun onPause() {
        super.onPause()
        // The filter icon lives in the host activity, so it is hidden here and made visible again
        // in onResume.
        activity?.findViewById<View>(R.id.icon_filterOrdersAdmin)?.visibility = View.GONE
        try {
            // Unregistering removes the receiver from both actions it was registered for. The
            // catch absorbs the exception thrown when it is not registered, for example if
            // registration failed.
            filterReceiver?.let { activity?.unregisterReceiver(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // The receiver is registered before the icon is shown, so results sent by the filter
            // dialog can reach this fragment.
            registerFilterReceiver()
            // The host's admin order filter button opens the staff, customer and date filter.
            requireActivity().findViewById<View>(R.id.icon_filterOrdersAdmin)?.apply {
                visibility = View.VISIBLE
                // The dialog is shown through parentFragmentManager under the tag
                // FilterDialogOrderListAdmin.
                setOnClickListener { FilterDialogOrderListAdmin().show(parentFragmentManager, "FilterDialogOrderListAdmin") }
            }
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
    }

    private fun registerFilterReceiver() {
        try {
            // A fresh receiver object is made on each onResume; the field holds the latest one,
            // and that is the one onPause unregisters.
            filterReceiver = object : BroadcastReceiver() {
                override fun onReceive(contxt: Context, intent: Intent) {
                    try {
                        // Dispatches on the from extra. FilterDialogOrderListAdmin runs a filtered
                        // load with the dialog's extras, FilterDialogOrderListAdminReset reloads
                        // everything with no search text, and any other or missing value does
                        // nothing.
                        if (intent.getStringExtra("from") != null) {
                            if (intent.getStringExtra("from") == "FilterDialogOrderListAdmin") {
                                val from_date = intent.getStringExtra("from_date")
                                val to_date = intent.getStringExtra("to_date")
                                val name_customer = intent.getStringExtra("name_customer")
                                val id_customers = intent.getStringExtra("id_customers")
                                val staffUuqidSec = intent.getStringExtra("staffUuqidSec")
                                // String templates turn a missing extra into the text "null", so a
                                // missing date reaches convertDmyToIso as "null" rather than being
                                // sent empty.
                                loadFilteredOrders(
                                    "$from_date",
                                    "$to_date",
                                    "$name_customer",
                                    "$id_customers",
                                    "$staffUuqidSec"
                                )
                            }
                        }
                        if (intent.getStringExtra("from") != null) {
                            if (intent.getStringExtra("from") == "FilterDialogOrderListAdminReset") {
                                loadOrders("")
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // Both branches register the same receiver for the OrderListAdmin and
            // FilterDialogOrderListAdmin actions, with RECEIVER_NOT_EXPORTED.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                activity!!.registerReceiver(filterReceiver,
                    IntentFilter("com.velnora.OrderListAdmin"),
                    Context.RECEIVER_NOT_EXPORTED)
                activity!!.registerReceiver(filterReceiver,
                    IntentFilter("com.velnora.FilterDialogOrderListAdmin"),
                    Context.RECEIVER_NOT_EXPORTED)
            } else {
                activity!!.registerReceiver(filterReceiver,
                    IntentFilter("com.velnora.OrderListAdmin"),
                    Context.RECEIVER_NOT_EXPORTED)
                activity!!.registerReceiver(filterReceiver,
                    IntentFilter("com.velnora.FilterDialogOrderListAdmin"),
                    Context.RECEIVER_NOT_EXPORTED)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupListeners() {
        try {
            // Scrolling hides the add button while the list moves. When the list comes to rest,
            // the button is shown only if form_type contains 8 and self_audit contains 1;
            // otherwise it stays hidden.
            binding.rvOrderListAdmin.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // The !! throws if either preference is missing. setupListeners' try only
                        // covers the wiring, so an exception raised here later is not caught by
                        // it.
                        if (AppUtils.Instance.getStringPref(
                                context!!,
                                "form_type"
                            )!!
                                .contains("8") &&
                            AppUtils.Instance.getStringPref(
                                context!!,
                                "self_audit"
                            )!!
                                .contains("1")
                        ) {
                            binding.fabAddOrders.show()
                        } else {
                            binding.fabAddOrders.hide()
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Movement in either direction hides a visible button; it comes back only
                    // through the idle check above.
                    if (dy > 0 && binding.fabAddOrders.visibility == View.VISIBLE) {
                        binding.fabAddOrders.hide()
                    } else if (dy < 0 && binding.fabAddOrders.visibility == View.VISIBLE) {
                        binding.fabAddOrders.hide()
                    }
                }
            })
            // Saves the manufacturer and category ids as 0, their names as empty, and from_checkin
            // as 0 before the transaction is committed.
            binding.fabAddOrders.setOnClickListener { view ->
                (AppUtils.Instance.saveString(
                    context!!,
                    "id_manufacturer",
                    "0"
                ))
                (AppUtils.Instance.saveString(
                    context!!,
                    "id_category",
                    "0"
                ))
                (AppUtils.Instance.saveString(
                    context!!,
                    "category",
                    ""
                ))
                (AppUtils.Instance.saveString(
                    context!!,
                    "manufacturer",
                    ""
                ))
                (AppUtils.Instance.saveString(
                    context!!,
                    "from_checkin",
                    "0"
                ))
                // Replaces the fragment in content_frame and adds the transaction to the back
                // stack under the OrderListStaffFragment string, so Back returns to this list.
                activity!!.supportFragmentManager
                    .beginTransaction()
                    .addToBackStack(getString(R.string.OrderListStaffFragment))
                    .replace(R.id.content_frame,
                        BookOrder.newInstance(),
                        getString(R.string.BookOrderFragment))
                    .commit()
                activity!!.title = getString(R.string.toolbar_title_bookOrder)
            }
            // Searches on each change once the text is longer than two characters, and reloads
            // everything when the field is emptied; one or two characters send nothing. Typing abc
            // sends a request only at the third character, and each request shows its own loading
            // dialog.
            binding.editSearchOrderListAdmin.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    if (s.toString().length > 2) {
                        if (!TextUtils.isEmpty(s.toString())) {
                            loadOrders(s.toString())
                        } else loadOrders("")
                    } else if (s.toString().length == 0) {
                        loadOrders("")
                    }
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
