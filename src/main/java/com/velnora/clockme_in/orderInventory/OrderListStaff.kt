/*
 * Shows the signed-in user's orders from the local database and lets staff confirm item quantities
 * and dispatch orders to the server. Every loader follows the same path: it reads order rows
 * through AppDatabase, copies each row into a Gson JsonObject, maps that object to StaffOrders,
 * and refills the shared orderList in place before notifying OrderAdapter2. Search text, the
 * filter dialog's broadcasts and the dispatch dialog all lead back into these loaders. The
 * dispatch flow needs a fixed order: selectedOrderId is set from a row click, then
 * showDispatchDialog builds the dialog, and its item clicks come back through
 * onItemClick(map_order_details). The receiver is registered in onResume and unregistered in
 * onPause.
 */
package com.velnora.clockme_in.orderInventory

import android.app.DatePickerDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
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
import com.velnora.clockme_in.utils.ClockmeUtils
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import app.binding.OrderListStaffBinding
import java.util.Calendar
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import org.json.JSONArray
import org.json.JSONObject

/**
 * Acts as the click listener for two adapters: OrderAdapter2 rows arrive at
 * onItemClick(StaffOrders), and item rows inside the dispatch dialog arrive at
 * onItemClick(map_order_details), both with the tapped child view and the row's item view.
 */
class OrderListStaff : Fragment(), OrderAdapter2.OrderClickListener, OrderDispatchAdapter.DispatchItemClickListener {

    /**
     * Set in onCreateView, so reading it any earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: OrderListStaffBinding

    /**
     * Stays null until onViewCreated creates it, so a loader that runs earlier fails on the !! and
     * its own catch swallows the error.
     */
    var adapter: OrderAdapter2? = null

    /**
     * The adapter keeps this same list instance, so every loader clears it and adds to it rather
     * than assigning a new list, which would leave the adapter showing stale rows.
     */
    var orderList: ArrayList<StaffOrders>? = null

    /**
     * Holds the most recent dispatch dialog, so an item confirmation can hide it before
     * showDispatchDialog builds a fresh one with updated totals.
     */
    var dialog: AlertDialog? = null

    /**
     * Holds the local order id (id_order_local) as text, and showDispatchDialog parses it with
     * toInt. The empty default fails that parse, and the catch there stops the dialog from
     * opening.
     */
    var selectedOrderId: String? = ""


    val logTag = OrderListStaff::class.java.simpleName

    var handler: Handler = Handler()

    /**
     * Replaced by a new instance on every registerReceivers call, and onPause unregisters
     * whichever instance is current.
     */
    var receiver: BroadcastReceiver? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Inflates without attaching to the container, because the fragment manager attaches the
        // returned root itself.
        binding = OrderListStaffBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            // The list must exist before the adapter is built, because the adapter is constructed
            // around this exact instance.
            orderList = ArrayList()

            val linearLayoutManager = LinearLayoutManager(context)
            binding.rvOrderListStaff.layoutManager = linearLayoutManager

            val dividerItemDecoration =     DividerItemDecoration(
                activity,
                LinearLayoutManager.VERTICAL
            )
            // If the divider drawable cannot be resolved, the !! throws before the adapter is
            // assigned, so the adapter stays null and later loads fail inside their own catch
            // blocks.
            dividerItemDecoration.setDrawable(androidx.core.content.ContextCompat.getDrawable(requireContext(), R.drawable.divider_recycler)!!)
            binding.rvOrderListStaff.addItemDecoration(dividerItemDecoration)

            adapter = OrderAdapter2(requireContext(), orderList!!, this)
            binding.rvOrderListStaff.adapter = adapter

            // Listeners are wired before the first load. loadAllOrders must come after the adapter
            // assignment above because it calls notifyDataSetChanged on it.
            setupListeners()

            loadAllOrders()


        } catch (e: Exception) {


            e.printStackTrace()
        }
    }



    fun setupListeners() {


        try {

            // Hides the add-order button while the list moves vertically and shows it again once
            // scrolling settles to idle.
            binding.rvOrderListStaff.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Scrolling has stopped, so show the FAB again
                        binding.fabAddOrders.show()
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Movement in either vertical direction hides a visible button; a pure
                    // horizontal move with dy of 0 leaves it alone.
                    if (dy > 0 && binding.fabAddOrders.visibility == View.VISIBLE) {
                        binding.fabAddOrders.hide()
                    } else if (dy < 0 && binding.fabAddOrders.visibility == View.VISIBLE) {
                        binding.fabAddOrders.hide()
                    }
                }
            })

            // The button opens the booking screen through openBookOrder.
            binding.fabAddOrders.setOnClickListener { view ->

                openBookOrder()
            }

            binding.editSearchOrderList.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence, start: Int,
                    count: Int, after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }

                // The typed text is passed as an inventory id. For example, "123" filters the
                // list, and clearing the field to "" reloads all orders. One or two characters
                // trigger no reload, so the list keeps its previous contents.
                override fun afterTextChanged(s: Editable) {

                    Log.d(logTag, "edit_searchOrderList " + s)

                    if (s.toString().length>2) {

                        if (!TextUtils.isEmpty(s.toString())) {

                            loadOrdersByInventory(s.toString())
                        } else {

                            loadOrdersByInventory("")
                        }


                    } else if (s.toString().length==0) {

                        loadOrdersByInventory("")

                    }

                }
            })
        } catch (e: Exception) {

            e.printStackTrace()

        }

    }

    /**
     * Resets five stored preferences to "0" or empty text before showing BookOrder, so that screen
     * reads these cleared values from the shared preferences.
     */
    private fun openBookOrder() {
        ClockmeUtils.helper.saveString(context!!, "id_manufacturer", "0")
        ClockmeUtils.helper.saveString(context!!, "id_category", "0")
        ClockmeUtils.helper.saveString(context!!, "category", "")
        ClockmeUtils.helper.saveString(context!!, "manufacturer", "")
        ClockmeUtils.helper.saveString(context!!, "from_checkin", "0")


        val activity = this.activity!!
        val frag = BookOrder.newInstance()
        // Replaces content_frame and records this transaction on the back stack under the
        // OrderListStaffFragment name, so pressing Back brings this list back.
        activity.supportFragmentManager.beginTransaction().addToBackStack(getString(com.velnora.clockme_in.R.string.OrderListStaffFragment)).replace(
            com.velnora.clockme_in.R.id.content_frame, frag, getString(com.velnora.clockme_in.R.string.BookOrderFragment)).commit()
        // The title belongs to the host activity, so it is set there rather than on the fragment.
        activity.setTitle(getString(com.velnora.clockme_in.R.string.toolbar_title_bookOrder))

    }

    /**
     * Loads every order for the user id stored under the "uuqidSec" preference, with no filtering,
     * and replaces the adapter's contents with it.
     */
    private fun loadAllOrders() {

        try {
            val db =
                AppDatabase.getDatabase(
                    context!!
                )
            // The list is cleared before the query runs. If a later step throws, the list stays
            // empty but the adapter is never notified.
            orderList!!.clear()
            val gson = Gson()
            val arrayListEmployee =
                JSONArray()

            val fetchedorderList =
            db!!.OrdersDao().getByUserId(
                ClockmeUtils.helper.getStringPref(
                    context!!,
                    "uuqidSec"
                ).toString()
            )

            for (i in fetchedorderList.indices) {
                Log.d(logTag, fetchedorderList[i].toString())

                val ob = JsonObject()
                // The row's local_id is exposed under the name "id_order_local", the key that
                // StaffOrders is mapped from. onItemClick later reads it back as id_order_local.
                ob.addProperty("id_order_local", fetchedorderList[i].local_id)
                ob.addProperty("id_order", fetchedorderList[i].id_order)
                ob.addProperty("id_customer", fetchedorderList[i].id_customer)
                ob.addProperty("id_user", fetchedorderList[i].id_user)
                ob.addProperty("amount", fetchedorderList[i].amount)
                ob.addProperty("customer_name", fetchedorderList[i].customer_name)
                ob.addProperty("email", fetchedorderList[i].email)
                ob.addProperty("createddt", fetchedorderList[i].createddt)
                ob.addProperty("modifieddt", fetchedorderList[i].modifieddt)
                ob.addProperty("special_instruction", fetchedorderList[i].special_instruction)
                ob.addProperty("order_dispatch", fetchedorderList[i].order_dispatch)
                ob.addProperty("dispatch_date", fetchedorderList[i].dispatch_date)
                ob.addProperty("id_order_ref", fetchedorderList[i].id_order_ref)

                arrayListEmployee.put(ob)
            }



            // The loop runs from 0 to length minus 1, so three rows give indices 0..2, and an
            // empty array gives -1, which skips the loop.
            val size = arrayListEmployee.length() -1
            if (0 <= size) {
                for (i in 0..size) {
                    val v = (arrayListEmployee.get(i) as JsonObject)

                        val model = gson.fromJson(
                            v, StaffOrders::class.java
                        )
                        orderList!!.add(model)
                }

            }
            // Needed because the list was changed in place; without it the RecyclerView keeps
            // drawing the old rows.
            adapter!!.notifyDataSetChanged()

        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

   
    /**
     * One receiver handles two actions. The "from" extra, not the action, decides what to reload.
     */
    fun registerReceivers() {
        try {
            receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    Log.d(logTag, "onreceived1")

                    try {

                        // "FilterDialogOrderList" applies the five filter extras,
                        // "FilterDialogOrderListReset" reloads every order, and any other or
                        // missing "from" value is ignored.
                        if (intent.getStringExtra("from") != null) {
                            if (intent.getStringExtra("from").equals("FilterDialogOrderList")) {

                                // Calling toString on a missing extra produces the text "null",
                                // and loadFilteredOrders treats that text as a non-empty date or
                                // name.
                                loadFilteredOrders(intent.getStringExtra("from_date").toString(), intent.getStringExtra("to_date").toString(), intent.getStringExtra("name_customer").toString(), intent.getStringExtra("pending").toString(), intent.getStringExtra("dispatched").toString())
                            }

                            if (intent.getStringExtra("from").equals("FilterDialogOrderListReset")) {

                                loadAllOrders()
                            }
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }

                }
            }

            // Registration goes through the activity, so onPause must unregister through the
            // activity as well. RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from
            // within the app.
            activity!!.registerReceiver(
                receiver,
                IntentFilter("com.velnora.OrderListStaff"),
                Context.RECEIVER_NOT_EXPORTED
            )

            // The same instance is registered for the second action, so a single
            // unregisterReceiver call in onPause removes both.
            activity!!.registerReceiver(
                receiver,
                IntentFilter("com.velnora.FilterDialogOrderList"),
                Context.RECEIVER_NOT_EXPORTED
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Handles the tick icon on a dispatch-dialog item. It requires a network connection and a
     * confirmed quantity other than "" or "0", then locks the row, stores the confirmed quantity,
     * records any shortfall, sends the line to the server and rebuilds the dialog.
     */
    override fun onItemClick(order_items: map_order_details, view: View, itemView: View) {

        try {
            val db = AppDatabase.getDatabase(context!!)

            if (view.id == R.id.iv_check) {
                if (ClockmeUtils.helper.isNetworkAvailable(context) == false) {
                    ClockmeUtils.helper.showAlert(
                        context,
                        "No Internet Connection. Please check your network"
                    )
                } else {

                    // Reads the quantity typed into this row's own field. Text that is not numeric
                    // makes the later toInt throw, and the outer catch ends the handler silently.
                    val qty_cnf = itemView.findViewById<EditText>(R.id.tv_item_qty)!!.text.toString()

                    if (qty_cnf != "" && qty_cnf != "0") {

                        // Turning the icon green and disabling both the icon and the field stops
                        // the same line from being confirmed twice.
                        itemView.findViewById<ImageView>(R.id.iv_check)!!
                            .setImageResource(R.drawable.ic_check_green)
                        itemView.findViewById<ImageView>(R.id.iv_check)!!.isEnabled = false
                        itemView.findViewById<EditText>(R.id.tv_item_qty)!!.isEnabled = false

                        // Stores the confirmed quantity against the local order id and inventory
                        // id before the shortfall check and the server call below.
                        db!!.OrderDetailsDao()
                            .UpdateQtyAndConfirm(
                                order_items.id_order_local!!,
                                order_items.id_inventory!!,
                                qty_cnf.toInt()
                            )


                        // Only a shortfall is recorded. For example, 10 ordered and 7 confirmed
                        // inserts an unfulfilled row with a difference of 3; confirming 10 or more
                        // records nothing.
                        if (qty_cnf.toInt() < order_items.qty!!) {
                            val diff = order_items.qty!! - qty_cnf.toInt()

                            val dt = ClockmeUtils.helper.getCurrentDateTimeSeconds()

                            db.UnfulfilledOrderDao()
                                .insertUnfulfilledOrder(
                                    map_order_unfulfilled(
                                        null,
                                        order_items.id_order,
                                        order_items.id_order_local,
                                        order_items.local_id,
                                        diff,
                                        order_items.id_inventory,
                                        dt,
                                        0
                                    )
                                )
                        }


                        // A non-zero detail id selects the quantity-confirmation request in
                        // dispatchToServer rather than the whole-order dispatch.
                        dispatchToServer(order_items.id_order!!, order_items.id_order_details!!, db)

                        // The current dialog is hidden, and showDispatchDialog re-reads the order
                        // and its items, so the totals reflect the newly confirmed quantity. It
                        // relies on selectedOrderId still holding this order.
                        dialog!!.hide()

                        showDispatchDialog(db)

                    } else {

                        Toast.makeText(
                            activity!!,
                            "Please fill quantity!",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        } catch (e: Exception) {

            e.message
        }
    }

    /**
     * Builds one JSON payload for each order row matching id_order. With id_order_details of 0 the
     * payload goes to DispatchOrderDMS; otherwise the confirmed detail fields are added and it
     * goes to AddQtyAndConfirmOrderDMS. Requests run on the io scheduler and callbacks arrive on
     * the main thread.
     */
    fun dispatchToServer(id_order: Int, id_order_details: Int, db: AppDatabase?) {


        try {


            val orderList = db!!.OrdersDao().getOrderById(id_order)

            for (i in orderList.indices) {

                val jsonObject = JSONObject()

                // Every value is sent as text. A null field trips its !!, and the outer catch then
                // stops the method before any request is made.
                jsonObject
                    .put("id_order", orderList.get(i).id_order!!.toString())
                jsonObject
                    .put("total_price", orderList.get(i).amount!!.toString())
                jsonObject
                    .put("uuqid", orderList.get(i).uuqidSec!!.toString())
                jsonObject
                    .put("special_instruction", orderList.get(i).special_instruction!!.toString())
                jsonObject
                    .put("mail", orderList.get(i).email!!.toString())
                jsonObject
                    .put("dispatch_date", orderList.get(i).dispatch_date!!.toString())

                if (id_order_details != 0) {
                    // If several confirmed rows come back, each one overwrites the same four keys,
                    // so the payload carries only the last row's values.
                    val order_items = db.OrderDetailsDao().getConfirmedOrder(id_order_details)


                    for (j in order_items.indices) {

                        jsonObject.put("id_order_details", id_order_details.toString())
                        jsonObject.put("id_inventory", order_items.get(j).id_inventory.toString())
                        jsonObject.put("qty", order_items.get(j).qty_cnf.toString())
                        jsonObject.put("confirm", order_items.get(j).is_confirm.toString())
                    }

                }

                // The service call takes a Gson JsonObject, so the org.json payload is re-parsed
                // from its string form.
                val gsonObject = JsonParser().parse(jsonObject.toString()) as JsonObject


                // Without order details the whole order is dispatched, otherwise the confirmed quantities are sent
                if (id_order_details == 0) {

                    MyCustomApplication.apiServiceNew.DispatchOrderDMS(gsonObject)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(
                            io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
                        ).subscribe(object : Observer<JsonArray> {
                            override fun onSubscribe(d: Disposable) {}
                            override fun onError(e: Throwable) {

                                e.toString()
                            }

                            override fun onComplete() {

                            }

                            override fun onNext(jsonArray: JsonArray) {

                                if (jsonArray.size() != 0) {
                                    val size = jsonArray.size() - 1
                                    if (0 <= size) {
                                        for (i in 0..size) {
                                            val v = (jsonArray.get(
                                                i
                                            ) as JsonObject).toString()
                                        }

                                    }

                                }

                            }
                        })

                } else {

                    MyCustomApplication.apiServiceNew.AddQtyAndConfirmOrderDMS(gsonObject)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(
                            io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
                        ).subscribe(object : Observer<JsonArray> {
                            override fun onSubscribe(d: Disposable) {}
                            override fun onError(e: Throwable) {

                                e.toString()
                            }


                            override fun onComplete() {

                            }

                            override fun onNext(jsonArray: JsonArray) {

                                if (jsonArray.size() != 0) {
                                    val size = jsonArray.size() - 1
                                    if (0 <= size) {
                                        for (i in 0..size) {
                                            val v = (jsonArray.get(
                                                i
                                            ) as JsonObject).toString()
                                        }

                                    }

                                }

                            }
                        })

                }

            }

        } catch (e: Exception) {

            e.message
        }

    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Handles taps on an order row. Only the dispatch label reacts, and only when the
     * "modify_inventory_price" preference equals "1"; otherwise the tap does nothing.
     */
    override fun onItemClick(StaffOrdersLists: StaffOrders, view: View, itemView: View) {

        try {
            val db = AppDatabase.getDatabase(context!!)

            if (view.id == R.id.tv_dispatch) {
                if (ClockmeUtils.helper.getStringPref(context!!, "modify_inventory_price").equals("1")) {

                    // Recorded before the dialog opens, because showDispatchDialog and the later
                    // item confirmations both look the order up through this field.
                    selectedOrderId = StaffOrdersLists.id_order_local.toString()
                    showDispatchDialog(db)
                } 
            }
        } catch(ex:Exception) {
            ex.message
        }
    }

    /**
     * Undoes what onResume set up: it removes the broadcast receiver and hides the host's filter
     * icon, so neither stays active while this list is off screen.
     */
    override fun onPause() {
        super.onPause()

        try {
            // The receiver is null if registration never ran. If unregistering a receiver that is
            // not registered throws IllegalArgumentException, the catch below absorbs it.
            if (receiver != null)
                activity!!.unregisterReceiver(receiver)
            // The safe call skips this step when the host layout has no filter icon.
            requireActivity().findViewById<View>(R.id.icon_filterOrders)?.visibility = View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs on every return to the screen. It registers a fresh receiver and shows the host's
     * filter icon, and the receiver handles broadcasts whose "from" extra names
     * FilterDialogOrderList.
     */
    override fun onResume() {
        super.onResume()

        try {
            registerReceivers()
            // The host's order filter button opens the date, customer and dispatch filter.
            requireActivity().findViewById<View>(R.id.icon_filterOrders)?.apply {
                visibility = View.VISIBLE
                setOnClickListener { FilterDialogOrderList().show(parentFragmentManager, "FilterDialogOrderList") }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Lists orders that contain the given inventory id, or every order of the user when the id is
     * empty, and replaces the adapter's contents with the result.
     */
    fun loadOrdersByInventory(id_inventory:String) {

        try {
            val db =
                AppDatabase.getDatabase(
                    context!!
                )

            val gson = Gson()
            val arrayListEmployee =
                JSONArray()

                // Cleared before either branch runs, so an exception part way through leaves the
                // list partly filled and the adapter not notified.
                orderList!!.clear()

            if (id_inventory != "") {


                    val db = AppDatabase.getDatabase(context!!)

                    // Each matching detail row triggers its own lookup by local order id and user,
                    // so an order holding two matching lines is added twice.
                    for (j in db!!.OrderDetailsDao().getByInventoryId(id_inventory)) {

                        j.id_order_local

                        val fetchedorderList =
                            db.OrdersDao().getByLocalIdConfirm(
                                j.id_order_local!!,
                                ClockmeUtils.helper.getStringPref(
                                    context!!,
                                    "uuqidSec"
                                ).toString()
                            )

                        for (i in fetchedorderList.indices) {

                            val ob = JsonObject()
                            ob.addProperty("id_order_local", fetchedorderList[i].local_id)
                            ob.addProperty("id_order", fetchedorderList[i].id_order)
                            ob.addProperty("id_customer", fetchedorderList[i].id_customer)
                            ob.addProperty("id_user", fetchedorderList[i].id_user)
                            ob.addProperty("amount", fetchedorderList[i].amount)
                            ob.addProperty("customer_name", fetchedorderList[i].customer_name)
                            ob.addProperty("email", fetchedorderList[i].email)
                            ob.addProperty("createddt", fetchedorderList[i].createddt)
                            ob.addProperty("modifieddt", fetchedorderList[i].modifieddt)
                            ob.addProperty(
                                "special_instruction",
                                fetchedorderList[i].special_instruction
                            )
                            ob.addProperty(
                                "order_dispatch",
                                fetchedorderList[i].order_dispatch
                            )
                            ob.addProperty(
                                "dispatch_date",
                                fetchedorderList[i].dispatch_date
                            )
                            ob.addProperty(
                                "id_order_ref",
                                fetchedorderList[i].id_order_ref
                            )

                            arrayListEmployee.put(ob)
                        }

                    }





            } else {

                // The empty-id branch runs the same user query as loadAllOrders, which is how a
                // cleared search field restores the full list.
                val fetchedorderList =
                    db!!.OrdersDao().getByUserId(
                        ClockmeUtils.helper.getStringPref(
                            context!!,
                            "uuqidSec"
                        ).toString()
                    )

                for (i in fetchedorderList.indices) {

                    val ob = JsonObject()
                    ob.addProperty("id_order_local", fetchedorderList[i].local_id)
                    ob.addProperty("id_order", fetchedorderList[i].id_order)
                    ob.addProperty("id_customer", fetchedorderList[i].id_customer)
                    ob.addProperty("id_user", fetchedorderList[i].id_user)
                    ob.addProperty("amount", fetchedorderList[i].amount)
                    ob.addProperty("customer_name", fetchedorderList[i].customer_name)
                    ob.addProperty("email", fetchedorderList[i].email)
                    ob.addProperty("createddt", fetchedorderList[i].createddt)
                    ob.addProperty("modifieddt", fetchedorderList[i].modifieddt)
                    ob.addProperty(
                        "special_instruction",
                        fetchedorderList[i].special_instruction
                    )
                    ob.addProperty(
                        "order_dispatch",
                        fetchedorderList[i].order_dispatch
                    )
                    ob.addProperty("dispatch_date", fetchedorderList[i].dispatch_date)
                    ob.addProperty("id_order_ref", fetchedorderList[i].id_order_ref)

                    arrayListEmployee.put(ob)
                }
            }



            val size = arrayListEmployee.length() -1
            if (0 <= size) {
                for (i in 0..size) {
                    val v = (arrayListEmployee.get(i) as JsonObject)
                    val model = gson.fromJson(
                        v, StaffOrders::class.java
                    )
                    orderList!!.add(model)

                }

            }
            adapter!!.notifyDataSetChanged()

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Reloads the list from the filter dialog's values: which of date and customer name are filled
     * in picks the query, and the two dispatch checkboxes pick which dispatch state to keep.
     */
    private fun loadFilteredOrders(from_date: String, to_date: String, customer_name: String, pending: String, dispatch: String) {

        try {
            val db =
                AppDatabase.getDatabase(
                    context!!
                )

            orderList!!.clear()
            val gson = Gson()
            val arrayListEmployee =
                JSONArray()

            // 0 = pending only, 1 = dispatched only, 2 = no dispatch filter
            var dispatch_state:Int = 2

            // Only the exact text "true" counts as checked. Pending alone gives 0, dispatched
            // alone gives 1, and both or neither give 2, which disables the dispatch filter.
            if (pending.toString() == "true") {

                dispatch_state = 0
            }

            if (dispatch.toString() == "true") {

                dispatch_state = 1
            }

            if (pending.toString() == "true" && dispatch.toString() == "true") {

                dispatch_state = 2
            }

            // Date-only search: to_date is used only together with from_date and its own emptiness
            // is not checked. Both dates pass through convertDmyToIso before reaching the query.
            if (from_date != "" && customer_name == "") {


                val fetchedorderList =
                    db!!.OrdersDao().getByDateRange(
                        ClockmeUtils.helper.getStringPref(
                            context!!,
                            "uuqidSec"
                        ).toString(),
                        ClockmeUtils.helper.convertDmyToIso(from_date),
                        ClockmeUtils.helper.convertDmyToIso(to_date)
                    )

                for (i in fetchedorderList.indices) {

                    val ob = JsonObject()
                    ob.addProperty("id_order_local", fetchedorderList[i].local_id)
                    ob.addProperty("id_order", fetchedorderList[i].id_order)
                    ob.addProperty("id_customer", fetchedorderList[i].id_customer)
                    ob.addProperty("id_user", fetchedorderList[i].id_user)
                    ob.addProperty("amount", fetchedorderList[i].amount)
                    ob.addProperty("customer_name", fetchedorderList[i].customer_name)
                    ob.addProperty("email", fetchedorderList[i].email)
                    ob.addProperty("createddt", fetchedorderList[i].createddt)
                    ob.addProperty("modifieddt", fetchedorderList[i].modifieddt)
                    ob.addProperty("special_instruction", fetchedorderList[i].special_instruction)
                    ob.addProperty("order_dispatch", fetchedorderList[i].order_dispatch)
                    ob.addProperty("dispatch_date", fetchedorderList[i].dispatch_date)
                    ob.addProperty("id_order_ref", fetchedorderList[i].id_order_ref)

                    // With a dispatch filter active, a row is kept only when order_dispatch equals
                    // the chosen state; a row whose order_dispatch is null is always left out.
                    if (dispatch_state != 2) {
                        if (fetchedorderList[i].order_dispatch != null && fetchedorderList[i].order_dispatch!!.equals(dispatch_state)) {
                            arrayListEmployee.put(ob)
                        }

                    } else {

                        arrayListEmployee.put(ob)
                    }

                }


            } else if (customer_name != "" && from_date == "") {

                val fetchedorderList =
                    db!!.OrdersDao().getByCustomerName(
                        ClockmeUtils.helper.getStringPref(
                            context!!,
                            "uuqidSec"
                        ).toString(),
                        customer_name
                    )

                for (i in fetchedorderList.indices) {

                    val ob = JsonObject()
                    ob.addProperty("id_order_local", fetchedorderList[i].local_id)
                    ob.addProperty("id_order", fetchedorderList[i].id_order)
                    ob.addProperty("id_customer", fetchedorderList[i].id_customer)
                    ob.addProperty("id_user", fetchedorderList[i].id_user)
                    ob.addProperty("amount", fetchedorderList[i].amount)
                    ob.addProperty("customer_name", fetchedorderList[i].customer_name)
                    ob.addProperty("email", fetchedorderList[i].email)
                    ob.addProperty("createddt", fetchedorderList[i].createddt)
                    ob.addProperty("modifieddt", fetchedorderList[i].modifieddt)
                    ob.addProperty("special_instruction", fetchedorderList[i].special_instruction)
                    ob.addProperty("order_dispatch", fetchedorderList[i].order_dispatch)
                    ob.addProperty("dispatch_date", fetchedorderList[i].dispatch_date)
                    ob.addProperty("id_order_ref", fetchedorderList[i].id_order_ref)

                    if (dispatch_state != 2) {
                        if (fetchedorderList[i].order_dispatch != null && fetchedorderList[i].order_dispatch!!.equals(dispatch_state)) {
                            arrayListEmployee.put(ob)
                        }

                    } else {

                        arrayListEmployee.put(ob)
                    }


                }


            } else if (customer_name != "" && from_date != "") {

                val fetchedorderList =
                    db!!.OrdersDao().getByDateRangeCustomerName(
                        ClockmeUtils.helper.getStringPref(
                            context!!,
                            "uuqidSec"
                        ).toString(),
                        customer_name,
                        ClockmeUtils.helper.convertDmyToIso(from_date),
                        ClockmeUtils.helper.convertDmyToIso(to_date)
                    )

                for (i in fetchedorderList.indices) {

                    val ob = JsonObject()
                    ob.addProperty("id_order_local", fetchedorderList[i].local_id)
                    ob.addProperty("id_order", fetchedorderList[i].id_order)
                    ob.addProperty("id_customer", fetchedorderList[i].id_customer)
                    ob.addProperty("id_user", fetchedorderList[i].id_user)
                    ob.addProperty("amount", fetchedorderList[i].amount)
                    ob.addProperty("customer_name", fetchedorderList[i].customer_name)
                    ob.addProperty("email", fetchedorderList[i].email)
                    ob.addProperty("createddt", fetchedorderList[i].createddt)
                    ob.addProperty("modifieddt", fetchedorderList[i].modifieddt)
                    ob.addProperty("special_instruction", fetchedorderList[i].special_instruction)
                    ob.addProperty("order_dispatch", fetchedorderList[i].order_dispatch)
                    ob.addProperty("dispatch_date", fetchedorderList[i].dispatch_date)
                    ob.addProperty("id_order_ref", fetchedorderList[i].id_order_ref)

                    if (dispatch_state != 2) {
                        if (fetchedorderList[i].order_dispatch != null && fetchedorderList[i].order_dispatch!!.equals(dispatch_state)) {
                            arrayListEmployee.put(ob)
                        }

                    } else {

                        arrayListEmployee.put(ob)
                    }


                }

            } else {

                val fetchedorderList =
                    db!!.OrdersDao().getByUserId(
                        ClockmeUtils.helper.getStringPref(
                            context!!,
                            "uuqidSec"
                        ).toString()
                    )

                for (i in fetchedorderList.indices) {

                    val ob = JsonObject()
                    ob.addProperty("id_order_local", fetchedorderList[i].local_id)
                    ob.addProperty("id_order", fetchedorderList[i].id_order)
                    ob.addProperty("id_customer", fetchedorderList[i].id_customer)
                    ob.addProperty("id_user", fetchedorderList[i].id_user)
                    ob.addProperty("amount", fetchedorderList[i].amount)
                    ob.addProperty("customer_name", fetchedorderList[i].customer_name)
                    ob.addProperty("email", fetchedorderList[i].email)
                    ob.addProperty("createddt", fetchedorderList[i].createddt)
                    ob.addProperty("modifieddt", fetchedorderList[i].modifieddt)
                    ob.addProperty("special_instruction", fetchedorderList[i].special_instruction)
                    ob.addProperty("order_dispatch", fetchedorderList[i].order_dispatch)
                    ob.addProperty("dispatch_date", fetchedorderList[i].dispatch_date)
                    ob.addProperty("id_order_ref", fetchedorderList[i].id_order_ref)

                    if (dispatch_state != 2) {
                        if (fetchedorderList[i].order_dispatch != null && fetchedorderList[i].order_dispatch!!.equals(dispatch_state)) {
                            arrayListEmployee.put(ob)
                        }

                    } else {

                        arrayListEmployee.put(ob)
                    }


                }
            }

            val size = arrayListEmployee.length() -1
            if (0 <= size) {
                for (i in 0..size) {
                    val v = (arrayListEmployee.get(i) as JsonObject)
                    val model = gson.fromJson(
                        v, StaffOrders::class.java
                    )
                    orderList!!.add(model)

                }

            }
            // Called only when the whole build succeeds; an exception leaves the list cleared but
            // not redrawn.
            adapter!!.notifyDataSetChanged()

        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * confirmState lives on the companion, so every instance of this fragment shares one value.
     */
    companion object {
        /**
         * Gates the dispatch dialog's positive button: only 1 lets the dispatch go ahead.
         * showDispatchDialog resets it to 0 each time it opens.
         */
        var confirmState = 0
        /**
         * Always returns a new fragment, even though the declared type allows null.
         */
        fun newInstance(): OrderListStaff? {
            return OrderListStaff()
        }

        /**
         * Within this class, the only other write to confirmState is the reset in
         * showDispatchDialog.
         */
        fun applyConfirmState(confirm_state: Int) {

            confirmState = confirm_state
        }
    }

    /**
     * Builds the dispatch dialog for selectedOrderId: the header comes from the order row, the
     * items go into an OrderDispatchAdapter that reports back to this fragment, and the total uses
     * confirmed quantities. The positive button marks the order dispatched locally, sends it to
     * the server and reloads the list.
     */
    private fun showDispatchDialog(db: AppDatabase?) {

        try {
            // Each newly built dialog starts unconfirmed, so the positive button refuses to
            // dispatch until confirmState is set to 1 again.
            confirmState = 0

            var order_list: key_order? = null

            // When several rows match, the loop keeps the last one. With none, order_list stays
            // null, the !! further down throws, and no dialog is shown.
            for (i in db!!.OrdersDao().getByLocalIdConfirm(
                selectedOrderId!!.toInt(),
                ClockmeUtils.helper.getStringPref(
                    context!!,
                    "uuqidSec"
                ).toString()
            )) {
                order_list = i
            }

            var order_items = db.OrderDetailsDao().getByLocalOrderIdAll(selectedOrderId!!.toInt())

            val inflater = layoutInflater
            val alertLayout = inflater.inflate(R.layout.dispatch_dialog, null)

            val tv_retailer = alertLayout.findViewById<TextView>(R.id.tv_retailer)!!
            val tv_order_no = alertLayout.findViewById<TextView>(R.id.tv_order_no)!!
            val tv_date = alertLayout.findViewById<TextView>(R.id.tv_date)!!
            val tv_total = alertLayout.findViewById<TextView>(R.id.tv_total)!!
            val edit_si = alertLayout.findViewById<TextView>(R.id.et_si)!!
            val edit_email = alertLayout.findViewById<TextView>(R.id.et_email)!!

            val edit_dispatch_date = alertLayout.findViewById<TextView>(R.id.tv_dispatch_date)!!


            val rv_orderItems_datail = alertLayout.findViewById<RecyclerView>(R.id.rv_orderItems)!!
            rv_orderItems_datail.layoutManager = LinearLayoutManager(context)
            val itemDecoration = DividerItemDecoration(activity,
                LinearLayoutManager.VERTICAL
            )
            itemDecoration.setDrawable(androidx.core.content.ContextCompat.getDrawable(requireContext(), R.drawable.divider_recycler)!!)

            rv_orderItems_datail.addItemDecoration(itemDecoration)



            // The adapter receives this fragment as its listener and the database instance, so
            // item taps come back through onItemClick(map_order_details).
            var orderItems: OrderDispatchAdapter = OrderDispatchAdapter(
                requireContext(),
                order_items!!, this, db
            )
            rv_orderItems_datail.adapter = orderItems


            // For example, an item with qty 5, price 2.5 and qty_cnf 0 adds 12.5, and an item with
            // qty 4, price 10 and qty_cnf 3 adds 30, giving a displayed total of 42.5.
            var total_qty = 0
            var custom_total = 0.0F
            for (i in order_items.indices) {

                var this_price = (order_items.get(i).qty!! * order_items.get(i).price!!).toString()
                var this_qty = order_items.get(i).qty!!.toString()
                val qty_cnf = order_items.get(i).qty_cnf!!

                // A confirmed quantity replaces the ordered one
                if (qty_cnf > 0) {
                    this_qty = qty_cnf.toString()
                    this_price = (qty_cnf * order_items.get(i).price!!).toString()
                }
                custom_total = custom_total + this_price.toFloat()
                total_qty = total_qty + this_qty.toInt()
            }

            tv_retailer.setText(order_list!!.customer_name.toString())
            tv_order_no.setText(order_list!!.id_order.toString())
            tv_total.setText(
                ClockmeUtils.helper.formatFloatPrice(custom_total.toString())
            )

            tv_date.setText(
                ClockmeUtils.helper.convertDateTimeToDate(
                    order_list!!.createddt
                )
            )

            // An empty or all-zero stored date means no dispatch date has been chosen yet, so
            // today's date is shown and the field opens a picker.
            if (order_list!!.dispatch_date.equals("") || order_list!!.dispatch_date.equals("0000-00-00 00:00:00")) {

                val c = Calendar.getInstance()
                val year = c[Calendar.YEAR]
                val month = c[Calendar.MONTH]
                val day = c[Calendar.DAY_OF_MONTH]
                // Calendar months start at 0, hence the +1. Neither month nor day is zero-padded
                // before convertIsoToDisplayDate formats the text.
                var dateset = "$year-${month + 1}-$day"
                edit_dispatch_date.setText(
                    ClockmeUtils.helper.convertIsoToDisplayDate(dateset)
                )

                edit_dispatch_date.setOnClickListener(View.OnClickListener { view ->
                    val c = Calendar.getInstance()
                    val year = c[Calendar.YEAR]
                    val month = c[Calendar.MONTH]
                    val day = c[Calendar.DAY_OF_MONTH]

                    val dpd = DatePickerDialog(
                        requireContext(),
                        { view, year, monthOfYear, dayOfMonth ->

                            val str = "$year-${monthOfYear+1}-$dayOfMonth"
                            edit_dispatch_date.setText(ClockmeUtils.helper.convertIsoToDisplayDate(str))
                        }, year, month, day)
                    // The minimum date is the moment the picker opens, so days in the past cannot
                    // be chosen.
                    dpd.datePicker.minDate = c.timeInMillis
                    dpd.show()
                })

            } else {

                // An already stored dispatch date is only displayed, with no click listener, so it
                // cannot be changed from this dialog.
                edit_dispatch_date.setText(
                    ClockmeUtils.helper.convertIsoToDisplayDate(
                        order_list!!.dispatch_date.toString()
                    )
                )
            }

            if (!order_list!!.special_instruction.equals("")) {
                edit_si.setText(order_list!!.special_instruction)
            }

            if (!order_list!!.email.equals("")) {
                edit_email.setText(order_list!!.email)
            }


            var btn_text_ok = "Dispatch"

            // An order with order_dispatch of 0 gets a "Dispatch" button; any other value gets
            // "Ok". Both labels run the same handler below.
            if (order_list!!.order_dispatch == 0) {
                btn_text_ok = "Dispatch"
            } else {

                btn_text_ok = "Ok"
            }

            // setCancelable(false) means only the two buttons close the dialog; tapping outside or
            // pressing Back does not.
            val builder = AlertDialog.Builder(context!!)
            builder.setView(alertLayout)
                .setCancelable(false)
                .setPositiveButton(
                    btn_text_ok
                ) { dialog, id ->

                    if (ClockmeUtils.helper.isNetworkAvailable(context) == false) {
                        ClockmeUtils.helper.showAlert(
                            context,
                            "No Internet Connection. Please check your network"
                        )
                    } else {

                        // Dispatch proceeds only after confirmState has been set to 1; otherwise
                        // the user is asked to confirm at least one line.
                        if (confirmState == 1) {
                            val special_instruction = edit_si.text.toString()
                            val email = edit_email.text.toString()
                            val dispatch_date = edit_dispatch_date.text.toString()
                            // The shown date is converted back to ISO before saving, which
                            // reverses the convertIsoToDisplayDate formatting used when the field
                            // was filled.
                            val dispatch_date_iso = ClockmeUtils.helper.convertDisplayToIso(
                                edit_dispatch_date.text.toString()
                            )

                            // The local row is updated first with the dispatched flag 1, the
                            // edited email, the special instruction and the ISO date, so the
                            // server call below reads these values back through getOrderById.
                            db!!.OrdersDao()
                                .UpdateDispatchedOrder(
                                    order_list!!.id_order!!,
                                    email,
                                    special_instruction,
                                    1,
                                    dispatch_date_iso,"false"
                                )


                            // Passing 0 as the detail id makes dispatchToServer send the whole
                            // order through DispatchOrderDMS.
                            dispatchToServer(order_list!!.id_order!!, 0, db)

                            // Reloads every order, so any search or filter that was active is
                            // dropped from the list.
                            loadAllOrders()
                        } else {
                            Toast.makeText(
                                activity!!,
                                "Confirm atleast one order to proceed!",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
                .setNegativeButton(
                    "Cancel"
                ) { dialog, id -> }

            // Kept in the dialog field so that an item confirmation can hide this dialog before a
            // rebuilt one replaces it.
            dialog = builder.create()
            dialog!!.show()

        } catch(ex:Exception) {

            ex.message
        }
    }

}
