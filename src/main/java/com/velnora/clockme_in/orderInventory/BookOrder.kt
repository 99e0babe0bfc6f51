/*
 * Builds a pending order on the device. The user picks a customer, browses the locally stored
 * inventory and adds items, and each change is written straight to the order and order detail
 * tables. The open order is tracked through the preference keys local_order_id, order_customerName
 * and order_customer_id, plus the companion's selected customer id, and changing the customer
 * deletes that order. onCreateView must run first to create the binding; onViewCreated then loads
 * customers and inventory, restores an open order and attaches listeners. Row clicks arrive
 * through onItemClick, while search text, the variant dialog and filter broadcasts refill the
 * single inventory list the adapter shows.
 */
package com.velnora.clockme_in.orderInventory

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.R
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.db.key_inventory as InventoryList
import com.velnora.clockme_in.db.key_order
import com.velnora.clockme_in.db.map_order_details
import com.velnora.clockme_in.network.ApiService
import com.velnora.clockme_in.utils.ClockmeUtils as AppUtils
import com.velnora.clockme_in.utils.SaveImagePreviews

import app.orderinventory.adapters.AutoCompleteBusinessAdapter
import app.orderinventory.adapters.BusinessFilterOrder
import app.binding.OrderBookingBinding

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import org.json.JSONArray
import org.json.JSONObject

import kotlin.math.ceil

/**
 * Fragment that also serves as the inventory adapter's click listener. Every row control it reacts
 * to (offers, attachment, add, plus, minus, shelf count, suggested quantity, typed quantity) comes
 * in through onItemClick and is told apart by the clicked view's id.
 */
class BookOrder : Fragment() , InventoryAdapter.InventoryItemClickListener{

    /**
     * Assigned in onCreateView, so any method that touches a view must run after it; every
     * listener, loader and click handler below reads views through it.
     */
    lateinit var binding: OrderBookingBinding
    val logTag: String = "BookOrder"
    private var handler = Handler()
    /**
     * Read from the application object when the fragment is constructed; in this class only
     * fetchInventoryVariants uses it.
     */
    val apiService: ApiService = MyCustomApplication.apiServiceNew
    private lateinit var customerAdapter: AutoCompleteBusinessAdapter
    /**
     * Holds the customers loaded by loadCustomers and backs the autocomplete adapter. It is
     * emptied and refilled in place rather than replaced.
     */
    private lateinit var customerList: ArrayList<CustomerList>
    /**
     * The one list instance handed to InventoryAdapter. Every loader clears it and refills it in
     * place, then calls notifyDataSetChanged, so the adapter sees the new rows without being
     * rebuilt; onCustomerSelected and onProceedClicked build new adapters over this same list.
     */
    private lateinit var inventoryList: ArrayList<InventoryList>
    /**
     * Display names in the same order as customerList: the business name, or the customer name
     * when the business name is empty. The autocomplete text watcher checks typed text against
     * this list.
     */
    private var customerNames = ArrayList<String>()
    /**
     * "1" when the autocomplete text exactly equals one of customerNames, otherwise "0". Converted
     * with toInt into the is_customer column when a new order is inserted.
     */
    var customerMatched:String="0"
    private lateinit var inventoryAdapter : InventoryAdapter
    /**
     * Set to "1" by onViewCreated when an open order exists. The next customer pick then restores
     * the stored customer instead of the picked row, and the flag goes back to "0".
     */
    var orderMode ="0"
    /**
     * Set from the picked customer or from the from_checkin_email preference, and written onto
     * each new order.
     */
    var customerEmail = ""
    /**
     * "0" only when the screen was opened from a check-in. onProceedClicked then skips the
     * customer-name comparison and writes the stored customer onto the order instead.
     */
    var customerEditable = "1"
    /**
     * Created fresh in each onResume and unregistered in onPause, so at most one receiver is live
     * while the fragment is resumed.
     */
    private var filterReceiver: BroadcastReceiver? = null

    /**
     * The selected customer id lives in the companion, so it is shared by every BookOrder instance
     * and survives the fragment being recreated. "0" stands for no customer chosen, and it starts
     * that way.
     */
    companion object {
        fun newInstance(): BookOrder = BookOrder()
        private var selectedCustomerId : String? = "0"
        fun getSelectedCustomerId(): String? {
            return selectedCustomerId
        }

        fun setSelectedCustomerId(customerId: String?) {
            selectedCustomerId = customerId
        }
    }

    /**
     * Called once from onViewCreated, after inventoryAdapter exists, because the search watcher
     * refills the list through it. Any exception while wiring is printed and the remaining
     * listeners are left unset.
     */
    private fun setupListeners() {
        try {
            binding.editSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Both branches end in searchInventory2; an empty string makes it reload every
                // item, so clearing the search box restores the full list.
                override fun afterTextChanged(s: Editable?) {
                    Log.d(logTag, "afterTextChanged $s")
                    if(!TextUtils.isEmpty(s.toString())){
                        searchInventory2(s.toString())
                    }
                    else{
                        searchInventory2("")
                    }
                }
            })

            binding.ViewOrder.setOnClickListener {
                onProceedClicked(it)
            }

            binding.autoCompleteBusiness.setOnItemClickListener { parent, view, position, id ->
                onCustomerSelected(parent, view, position, id)
            }

            // Keeps customerMatched and the selected id in step with the typed text.
            binding.autoCompleteBusiness.addTextChangedListener(object:TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // The match is exact and case sensitive. A match only sets customerMatched; the id
                // itself is set only by onCustomerSelected. Any other text, including a partial
                // edit of a chosen name, resets the id to "0" and hides the outstanding amount, so
                // the customer must be picked again from the dropdown.
                override fun afterTextChanged(s: Editable?) {
                    if(s.toString() in customerNames)
                        customerMatched = "1"
                    else {
                        setSelectedCustomerId("0")
                        customerMatched = "0"
                        binding.OutstandingAmts.visibility = View.GONE
                        binding.tvOutstandingAmts.visibility = View.GONE
                    }
                }

            })

            // The variant list is fetched only when the network is available; with no network the
            // tap does nothing and shows no message.
            binding.btnVariant.setOnClickListener {
                it.hideKeyboard()
                if (AppUtils.helper.isNetworkAvailable(context)) {
                    fetchInventoryVariants()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs when a dropdown suggestion is tapped. The position is looked up in
     * BusinessFilterOrder.matchedBusinesses rather than in customerList, and the picked row
     * supplies the customer id, email and outstanding amount. If the chosen name differs from the
     * customer of the open order, that order is discarded. Exceptions are printed and leave the UI
     * partly updated.
     */
    private fun onCustomerSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        try{
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.applicationWindowToken, 0)
            var customerName = BusinessFilterOrder.matchedBusinesses!![position].business_name
            setSelectedCustomerId(BusinessFilterOrder.matchedBusinesses!![position].id_customer)
            customerEmail = BusinessFilterOrder.matchedBusinesses!![position].email!!
            // The outstanding amount appears only when the form_type preference is "0" and the
            // customer has a non-empty amount. For form types "3" and "4", loadCustomers does not
            // copy outstanding_amount at all.
            if(AppUtils.helper.getStringPref(requireContext(),"form_type").equals("0")){
                if(BusinessFilterOrder.matchedBusinesses!![position].outstanding_amount.equals("")){
                    binding.OutstandingAmts.visibility = View.GONE
                    binding.tvOutstandingAmts.visibility = View.GONE
                }else{
                    binding.OutstandingAmts.visibility = View.VISIBLE
                    binding.tvOutstandingAmts.visibility = View.VISIBLE
                    // Shown as the R.string.Rs prefix followed by the amount formatted by
                    // formatFloatPrice.
                    binding.OutstandingAmts.text = requireContext().getString(R.string.Rs)+AppUtils.helper.formatFloatPrice(BusinessFilterOrder.matchedBusinesses!![position].outstanding_amount)
                }
            }else{
                binding.OutstandingAmts.visibility = View.GONE
                binding.tvOutstandingAmts.visibility = View.GONE
            }
            // Restore path for an order reopened in onViewCreated. Whatever row was tapped, the
            // stored name and id win, and orderMode is cleared so that later picks are handled
            // normally.
            if(orderMode.equals("1")){
                binding.autoCompleteBusiness.setText(AppUtils.helper.getStringPref(requireContext(),"order_customerName"))
                setSelectedCustomerId(AppUtils.helper.getStringPref(requireContext(),"order_customer_id"))
                orderMode = "0"
            }else {
                // Same naming rule as loadCustomers: an empty business name falls back to the
                // customer name, both for the field text and for the comparison below.
                if(BusinessFilterOrder.matchedBusinesses!![position].business_name.equals("")){
                    binding.autoCompleteBusiness.setText(BusinessFilterOrder.matchedBusinesses!![position].customer_name)
                    customerName=BusinessFilterOrder.matchedBusinesses!![position].customer_name
                }
                else{
                    binding.autoCompleteBusiness.setText(BusinessFilterOrder.matchedBusinesses!![position].business_name)
                }
                // Picking a different customer than the one stored with the open order throws that
                // order away. Example: the stored name is "A", local_order_id is "12" and "B" is
                // picked, so the detail rows of order 12 are deleted, then order 12 itself, the
                // three preferences are reset and the summary card is hidden.
                if (!(customerName.equals(AppUtils.helper.getStringPref(requireContext(),"order_customerName")))) {
                    if (!(AppUtils.helper.getStringPref(requireContext(), "local_order_id").equals(""))) {
                        val db = AppDatabase.getDatabase(requireContext())!!
                        // Detail rows are removed before their order row, using the same parsed
                        // local id for both deletes.
                        db.OrderDetailsDao().delteByLocalOrderId(
                                Integer.parseInt(
                                    AppUtils.helper.getStringPref(
                                        requireContext(),
                                        "local_order_id"
                                    )!!
                                )
                            )
                        db.OrdersDao().delteByLocalOrderId(
                                Integer.parseInt(
                                    AppUtils.helper.getStringPref(
                                        requireContext(),
                                        "local_order_id"
                                    )!!
                                )
                            )
                        AppUtils.helper.saveString(requireContext(), "local_order_id", "")
                        AppUtils.helper.saveString(requireContext(), "order_customerName", "")
                        // "0" is the no-customer id that onProceedClicked and the add handlers
                        // also use.
                        AppUtils.helper.saveString(requireContext(), "order_customer_id", "0")
                        // A new adapter over the same inventoryList is attached, so every visible
                        // row is bound again from the item data.
                        inventoryAdapter = InventoryAdapter(requireContext(), inventoryList, this)
                        binding.rvInventory.adapter = inventoryAdapter
                        inventoryAdapter.notifyDataSetChanged()
                        binding.cardView.visibility = View.GONE
                    }
                    orderMode = "0"
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Handler for the view-order button; it either opens OrderCart or blocks with a message. The
     * customer counts as missing only when the non_customer preference is "0" and no id is
     * selected, so with any other non_customer value an order can proceed without a customer.
     */
    private fun onProceedClicked(view: View) {
        val db = AppDatabase.getDatabase(requireContext())!!
        var customerNotFilled = false
        if(AppUtils.helper.getStringPref(requireContext(),"non_customer").equals("0") &&
            getSelectedCustomerId().equals("0")){
            customerNotFilled = true
        }
        Log.d(logTag,"id_customer ${getSelectedCustomerId()}")
        // Editable path. The field text is compared with the name saved when items were added.
        // Example: items were added for "A" and the field now reads "B", so the open order and its
        // lines are deleted and the user is asked to add the items again instead of moving on.
        if(customerEditable == "1") {

            if(customerNotFilled){
                Toast.makeText(requireContext(), "Please select the customer", Toast.LENGTH_LONG).show()
            }
            else {
                val session_user_name =
                    AppUtils.helper.getStringPref(requireContext(), "order_customerName")
                val selected_user_name = binding.autoCompleteBusiness.text.toString()
                Log.d(logTag, "dev temp_session_cust $session_user_name")
                Log.d(logTag, "dev temp_selected_cust $selected_user_name")
                if (selected_user_name != session_user_name) {
                    if (!(AppUtils.helper.getStringPref(requireContext(), "local_order_id").equals(""))) {
                        db.OrderDetailsDao().delteByLocalOrderId(
                            Integer.parseInt(
                                AppUtils.helper.getStringPref(
                                    requireContext(),
                                    "local_order_id"
                                )!!
                            )
                        )
                        db.OrdersDao().delteByLocalOrderId(
                            Integer.parseInt(
                                AppUtils.helper.getStringPref(
                                    requireContext(),
                                    "local_order_id"
                                )!!
                            )
                        )
                        AppUtils.helper.saveString(requireContext(), "local_order_id", "")
                        AppUtils.helper.saveString(requireContext(), "order_customerName", "")
                        AppUtils.helper.saveString(requireContext(), "order_customer_id", "0")
                        inventoryAdapter = InventoryAdapter(requireContext(), inventoryList, this)
                        binding.rvInventory.adapter = inventoryAdapter
                        inventoryAdapter.notifyDataSetChanged()
                        binding.cardView.visibility = View.GONE
                    }
                    orderMode = "0"
                    Toast.makeText(requireContext(), "Please add the items again", Toast.LENGTH_LONG)
                        .show()
                } else {
                    // The cart replaces the content_frame fragment and the step is pushed on the
                    // back stack, so Back returns to this screen.
                    requireActivity().supportFragmentManager.beginTransaction()
                        .addToBackStack(getString(R.string.OrderListStaffFragment))
                        .replace(R.id.content_frame, OrderCart.newInstance(), getString(R.string.OrderCartFragment)).commit()
                    requireActivity().setTitle(getString(R.string.toolbar_title_bookOrder))
                }
            }
        }
        else{
            // Check-in path, where the customer cannot be edited. The stored customer id and name
            // are written onto the open order and the cart is opened.
            val session_user_name =
                AppUtils.helper.getStringPref(requireContext(), "order_customerName")
            Log.d(logTag, "order_customerName $session_user_name")
            val session_user_id =
                AppUtils.helper.getStringPref(requireContext(), "order_customer_id")
            Log.d(logTag, "order_customer_id $session_user_id")
            // A parse failure, for example an empty local_order_id, is caught and printed, and
            // navigation below still happens.
            try {
                if (!(AppUtils.helper.getStringPref(requireContext(), "order_customer_id").equals(""))) {
                    db.OrdersDao().updateCustomerIdByLocalOrderId(
                        Integer.parseInt(
                            AppUtils.helper.getStringPref(
                                requireContext(),
                                "local_order_id"
                            )!!
                        ), Integer.parseInt(
                            AppUtils.helper.getStringPref(requireContext(), "order_customer_id")!!
                        ), AppUtils.helper.getStringPref(requireContext(), "order_customerName")
                    )
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

            requireActivity().supportFragmentManager.beginTransaction()
                .addToBackStack(getString(R.string.OrderListStaffFragment))
                .replace(R.id.content_frame, OrderCart.newInstance(), getString(R.string.OrderCartFragment)).commit()
            requireActivity().setTitle(getString(R.string.toolbar_title_bookOrder))
        }
    }

    /**
     * Refills customerList and customerNames from the local database and attaches the autocomplete
     * adapter. Each DAO row is copied into a Gson JsonObject and then converted to CustomerList,
     * so property names here must match that model's fields.
     */
    private fun loadCustomers() {
        try {
            val db = AppDatabase.getDatabase(requireContext())!!
            customerList.clear()
            val gson = Gson()
            val jsonArray = JSONArray()
            // Form types "3" and "4" read the finance customer table, which contributes no
            // outstanding_amount; every other form type reads the regular customer table.
            if(AppUtils.helper.getStringPref(requireContext(),"form_type").equals("3") ||
                AppUtils.helper.getStringPref(requireContext(),"form_type").equals("4")){
                for (i in db.CustomersFinanceDao().all) {
                    val productMetadataObject = JsonObject()
                    productMetadataObject.addProperty("local_id", i.local_id)
                    productMetadataObject.addProperty("customer_name", i.customer_name)
                    productMetadataObject.addProperty("business_name", i.business_name)
                    productMetadataObject.addProperty("mobile", i.mobile)
                    productMetadataObject.addProperty("email", i.email)
                    productMetadataObject.addProperty("id_customer", i.id_customer)
                    productMetadataObject.addProperty("credit_days", i.credit_days)
                    jsonArray.put(productMetadataObject)
                }
            }else{
                for (i in db.customersDao().all) {
                    val productMetadataObject = JsonObject()
                    productMetadataObject.addProperty("local_id", i.local_id)
                    productMetadataObject.addProperty("customer_name", i.customer_name)
                    productMetadataObject.addProperty("business_name", i.business_name)
                    productMetadataObject.addProperty("mobile", i.mobile)
                    productMetadataObject.addProperty("email", i.email)
                    productMetadataObject.addProperty("id_customer", i.id_customer)
                    productMetadataObject.addProperty("credit_days", i.credit_days)
                    productMetadataObject.addProperty("outstanding_amount", i.outstanding_amount)
                    jsonArray.put(productMetadataObject)
                }
            }

            // The org.json array only stores the Gson objects put into it, so casting each element
            // back to JsonObject gets the same object that was built above.
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray[i] as JsonObject
                val model = gson.fromJson(jsonObject, CustomerList::class.java)
                customerList.add(model)
                // The name added here is what the autocomplete watcher compares against. Example:
                // a business name "" with customer name "Ravi" yields "Ravi"; a business name
                // "Star Traders" yields "Star Traders".
                if(model.business_name.toString()=="") {
                    customerNames.add(model.customer_name.toString())
                }
                else{
                    customerNames.add(model.business_name.toString())
                }
            }

            customerAdapter = AutoCompleteBusinessAdapter(requireContext(), customerList)
            // Suggestions start after a single typed character.
            binding.autoCompleteBusiness.threshold = 1
            binding.autoCompleteBusiness.setAdapter(customerAdapter)
        } catch (e: Exception) {
            // On failure the customer list is emptied, so no partial list is offered.
            e.printStackTrace()
            customerList.clear()
        }
    }


    /**
     * Fetches inventory variant data and opens the variant dialog with it. The body
     * {"method":"GetInventoryVariant","uuqid": uuqidSec preference} is built with org.json and
     * re-parsed into a Gson JsonObject for apiService. The request runs on the io scheduler and
     * its result is delivered on the main thread.
     */
    private fun fetchInventoryVariants() {
        val req_json = JSONObject()
        req_json.put("method", "GetInventoryVariant")
        req_json.put("uuqid", AppUtils.helper.getStringPref(requireContext(), "uuqidSec").toString())
        val requestJsonString = req_json.toString()
        val input = JsonParser().parse(requestJsonString) as JsonObject
        apiService.getInventoryVariant(input)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<JsonArray> {
                override fun onComplete() {
                }

                // isAdded guards the call to getString, which needs an attached fragment; once the
                // fragment is detached the error is dropped silently.
                override fun onError(e: Throwable) {
                    e.toString()
                    if (!isAdded) return
                    Toast.makeText(activity, getString(R.string.request_timeout), Toast.LENGTH_SHORT).show()
                }

                // An exception thrown while building the dialog is printed and the list is left
                // unchanged.
                override fun onNext(jsonArray: JsonArray) {
                    try {
                        showVariantDialog(jsonArray)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onSubscribe(d: Disposable) {}
            })
    }

    /**
     * Builds a dialog with one row per entry in the "variant" array of the profile_component
     * preference JSON; each entry supplies name, place_holder and type. Each row holds a hidden
     * label with the name as child 0, a text view with the placeholder as child 1 and, for type
     * "text", a spinner as child 2. applyVariantFilters reads rows by these positions, so the
     * order of added children must not change.
     */
    private fun showVariantDialog(inventory_json_array: JsonArray) {
        try {
            val inflater = getLayoutInflater()
            var dialogView = inflater.inflate(R.layout.fragment_variant, null)
            var showDialog = "0"
            val llComponent = dialogView.findViewById<LinearLayout>(R.id.ll_component)!!
            val tvVariant = dialogView.findViewById<TextView>(R.id.tv_variant)!!
            // Running view ids for labels, placeholders and spinners. Example: two "text" entries
            // give labels 100 and 101, placeholders 50 and 51 and spinners 300 and 301.
            var j = 100
            var k = 50
            var l = 300
            try {
                val jsonSample = AppUtils.helper.getStringPref(requireContext(),"profile_component").toString()
                Log.d(logTag,"json_sample "+jsonSample)
                val jsonObject = JSONObject(jsonSample)
                val jsonObjectInputString = jsonObject.toString()
                val json = JsonParser().parse(jsonObjectInputString) as JsonObject
                var jArrayCaption:JsonArray? = null
                if(json.has("variant")) {
                    jArrayCaption = json.get("variant") as JsonArray
                }
                // When the preference has no "variant" key, jArrayCaption stays null, the !!
                // throws inside this try, showDialog stays "0" and no dialog appears.
                for (i in 0 until jArrayCaption!!.size()) {
                    showDialog = "1"
                    val ob = jArrayCaption.get(i) as JsonObject
                    val name: String = ob.get("name").asString
                    val place_holder: String = ob.get("place_holder").asString
                    val type: String = ob.get("type").asString

                    val llComponent1 = LinearLayout(requireContext()).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        orientation = LinearLayout.VERTICAL
                    }
                    // The label is hidden but keeps the variant name, which applyVariantFilters
                    // reads back as the JSON key to filter on.
                    val labelTextView = TextView(requireContext()).apply {
                        text = name
                        setTextColor(resources.getColor(R.color.default_app_color))
                        textSize = 15f
                        typeface = ResourcesCompat.getFont(requireContext(), R.font.roboto_medium)
                        id = j
                        visibility = View.GONE
                        val param1 = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        param1.setMargins(0, 20, 0, 0)
                        layoutParams = param1
                    }
                    llComponent1.addView(labelTextView)
                    val editTextView = TextView(requireContext()).apply {
                        text = place_holder
                        setTextColor(resources.getColor(R.color.default_app_color))
                        textSize = 15f
                        typeface = ResourcesCompat.getFont(requireContext(), R.font.roboto_medium)
                        id = k
                        val param1 = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        param1.setMargins(0, 20, 0, 0)
                        layoutParams = param1
                    }
                    llComponent1.addView(editTextView)
                    // Only type "text" gets a spinner. Rows of any other type keep two children
                    // and are skipped by applyVariantFilters, which reads a value only from rows
                    // with three children.
                    if (type=="text"){
                        val sList = ArrayList<String>()
                        val spin = Spinner(requireContext()).apply {
                            id = l
                            // Spinner choices are the values under this variant's name in each
                            // response object that has that key, in response order.
                            for (j in 0 until inventory_json_array.size()) {
                                val ob2 = inventory_json_array.get(j) as JsonObject
                                val id: String = ob2.get("id_inventory").asString
                                if(ob2.has(name))
                                    sList.add(ob2.get(name).asString)
                            }
                            val adapter = ArrayAdapter(requireContext(),R.layout.spinner_layout, sList)
                            this.adapter = adapter
                            val param1 = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            param1.setMargins(0, 20, 0, 0)
                            layoutParams = param1
                        }
                        llComponent1.addView(spin)
                        l++
                    }
                    llComponent.addView(llComponent1)
                    j++
                    k++
                }
            }
            catch (e:Exception){
                e.printStackTrace()
            }
            // OK applies the selected values as filters; Cancel closes the dialog and leaves the
            // list as it was. setCancelable(false) means Back or an outside tap does not close it.
            val builder = AlertDialog.Builder(requireContext())
            builder.setView(dialogView).setCancelable(false)
                .setPositiveButton("Ok") { dialog, which ->
                           applyVariantFilters(llComponent,inventory_json_array)
                }
                .setNegativeButton("Cancel") { dialog, which -> dialog.cancel() }
            // The dialog is shown only if at least one variant row was built.
            if(showDialog=="1")
            builder.create().show()
        }
        catch(e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Narrows the inventory list to items matching every selected variant value. For each row,
     * child 0's text is the key and child 2's selection is the value, and the matching
     * id_inventory values from the response are intersected across rows. Example: Color=Red
     * matches ids 3 and 5, Size=L matches 5 and 7, so only item 5 remains.
     */
    private fun applyVariantFilters(llComponent: LinearLayout, inventory_json_array: JsonArray) {
        try {
            var inventory_array:ArrayList<String> = ArrayList()
            var firstFilter = true
            for (i in 0 until llComponent.childCount) {
                val llChild = llComponent.getChildAt(i) as LinearLayout
                var filterKey:String = ""
                var filterValue:String = ""
                var filterViewName:View? = null
                // Rows with a single child give no key; the key stays "" and no response object is
                // likely to match it.
                if(llChild.childCount>1) {
                    filterViewName = llChild.getChildAt(0)
                    filterKey = if (filterViewName is TextView) {
                        filterViewName.text.toString()
                    } else {
                        ""
                    }
                }
                // The EditText, RadioGroup and checkbox branches read other widget kinds, while
                // showVariantDialog places only spinners in this position.
                if (llChild.childCount==3) {
                    val filterView = llChild.getChildAt(2)
                    if (filterView is EditText) {
                        filterValue = filterView.text.toString()
                    }
                    else if (filterView is Spinner) {
                        filterValue = filterView.selectedItem.toString()
                    } else if (filterView is RadioGroup) {
                        val selectedId = filterView.checkedRadioButtonId
                        // The !! throws when no radio button is checked; the outer catch then
                        // prints it and the list is not refreshed.
                        val selectedRadio = filterView.findViewById<RadioButton>(selectedId)!!
                        if (selectedRadio != null) {
                            filterValue = selectedRadio.text.toString()
                        }
                    } else if (filterView is LinearLayout) {
                        // Checked boxes are joined with "|" and the trailing bar is dropped.
                        // Example: S and M checked give "S|M", and that whole string must equal
                        // the item's value to match.
                        for (k in 0 until filterView.childCount) {
                            val checkbox = filterView.getChildAt(k) as CheckBox
                            if (checkbox.isChecked) {
                                var checkboxvlaue = checkbox.text
                                filterValue = filterValue + checkboxvlaue + "|"
                            }
                        }
                        if (filterValue.contains("|"))
                            filterValue = filterValue.dropLast(1)
                    }
                    // With an empty response no ids are collected, inventory_array stays empty and
                    // the list below ends up empty.
                    if (inventory_json_array.size() != 0) {
                        val rowMatches: ArrayList<String> = ArrayList()
                        for (j in 0 until inventory_json_array.size()) {
                            val ob2 = inventory_json_array.get(j) as JsonObject
                            val id: String = ob2.get("id_inventory").asString
                            // Inventory ids that match this filter are collected. Each id is
                            // added once.
                            if (ob2.has(filterKey) &&
                                ob2.get(filterKey).asString == filterValue){
                                if(rowMatches.size>0){
                                    if(!rowMatches.contains(id))
                                    rowMatches.add(id)
                                }else {
                                    rowMatches.add(id)
                                }
                            }
                        }
                        // The first filter seeds the result and each later filter keeps only the
                        // ids it also matches, so several filters narrow the result.
                        if (firstFilter) inventory_array.addAll(rowMatches) else inventory_array.retainAll(rowMatches)
                        firstFilter = false
                    }
                }
            }
            Log.d(logTag,"inventory_array "+inventory_array)
            // The current search text is applied together with the variant ids, so an item must
            // match both.
            searchInventoryByIds(binding.editSearch.text.toString(), inventory_array)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Reloading here drops any search or filter result whenever the screen resumes. On first
     * display the inventory is therefore loaded twice, once in onViewCreated and once here.
     */
    override fun onResume() {
        super.onResume()
        try{
            loadInventory()
            registerFilterReceiver()
            // The host's inventory filter button opens the manufacturer and category filter.
            requireActivity().findViewById<View>(R.id.icon_filterInventory)?.apply {
                visibility = View.VISIBLE
                setOnClickListener { FilterDialog().show(parentFragmentManager, "FilterDialog") }
            }

        }catch(e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Undoes what onResume set up: the receiver is unregistered and the host's filter icon is
     * hidden, so filter broadcasts are not handled while paused.
     */
    override fun onPause() {
        super.onPause()
        try{
            // A single unregister removes the receiver from both action filters it was registered
            // for.
            filterReceiver?.let { requireActivity().unregisterReceiver(it) }
            requireActivity().findViewById<View>(R.id.icon_filterInventory)?.visibility = View.GONE
        }catch(e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Order matters: the lists must exist before loadCustomers and the adapter, and the adapter
     * must exist before loadInventory and setupListeners, since both refresh it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        customerList = ArrayList()
        customerNames = ArrayList()
        inventoryList = ArrayList()
        loadCustomers()
        binding.rvInventory.layoutManager=LinearLayoutManager(requireContext())
        val divider = DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider_recycler_new)
        divider.setDrawable(drawable!!)
        binding.rvInventory.addItemDecoration(divider)

        inventoryAdapter = InventoryAdapter(requireContext(), inventoryList, this)
        binding.rvInventory.adapter = inventoryAdapter
        loadInventory()
        // Initial setup and listeners
        setupListeners()
        // A non-empty local_order_id means an order was left open. Its customer name is put back
        // into the field and the summary card is filled. setText also runs the autocomplete
        // watcher, which sets customerMatched from customerNames.
        if(!(AppUtils.helper.getStringPref(requireContext(),"local_order_id").equals(""))){
            orderMode = "1"
            binding.autoCompleteBusiness.setText(AppUtils.helper.getStringPref(requireContext(),"order_customerName"))
            showOrderSummary()
        }
        Log.d(logTag, "from_checkin "+AppUtils.helper.getStringPref(requireContext(),"from_checkin"))
        // Check-in entry: the customer is fixed from preferences. The autocomplete is swapped for
        // a read-only name, the id and email come from the stored values, and customerEditable "0"
        // makes onProceedClicked skip the name comparison.
        if(AppUtils.helper.getStringPref(requireContext(),"from_checkin").equals("1")) {
                val session_user_name =
                    AppUtils.helper.getStringPref(requireContext(), "order_customerName")
                Log.d(logTag, "order_customerName $session_user_name")
                val session_user_id =
                    AppUtils.helper.getStringPref(requireContext(), "order_customer_id")
                Log.d(logTag, "order_customer_id $session_user_id")
                binding.autoCompleteBusiness.visibility = View.GONE
                binding.tvCutomersname.visibility = View.VISIBLE
                binding.tvCutomersname.setText(AppUtils.helper.getStringPref(requireContext(),"order_customerName"))
                setSelectedCustomerId(AppUtils.helper.getStringPref(requireContext(),"order_customer_id"))
                orderMode = "0"
                customerEmail = AppUtils.helper.getStringPref(requireContext(),"from_checkin_email").toString()
                customerEditable = "0"
        }
    }

    /**
     * Fills the summary card from the stored lines of the open order. Example: lines with qty 2 at
     * 50.0 and qty 1 at 30.0 give a quantity of 3 and a total of 130.0. The card is shown only
     * when at least one line exists, and local_order_id must hold a number.
     */
    fun showOrderSummary() {
        val db = AppDatabase.getDatabase(requireContext())!!
        var total_amount = 0.0
        var hasItems = 0
        var total_qty = 0
        for (i in db.OrderDetailsDao().getByLocalOrderId(
            AppUtils.helper.getStringPref(requireContext(), "local_order_id")!!.toInt()
        )) {
            total_qty = total_qty + i.qty!!
            total_amount = total_amount + (i.qty!! * i.price!!)
            hasItems = 1
        }
        if (hasItems == 1) {
            binding.qtydecl.setText(total_qty.toString())
            binding.txtTotalValue.setText(getString(R.string.Rs) + AppUtils.helper.formatFloatPrice(total_amount.toString()))
            binding.cardView.visibility = View.VISIBLE
        }
    }

    /**
     * Hides the soft keyboard using the receiver view's window token.
     */
    fun View.hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    }

    /**
     * Discount type to store for a line of qty units. An empty item_threshold counts as 0.
     * Example: threshold "5" gives "0" for qty 4 and id_discount_type for qty 5.
     */
    private fun discountTypeFor(item: InventoryList, qty: Int): String {
        val offer_threshold = if(!item.item_threshold.toString().equals("")) item.item_threshold!!.toInt() else 0
        return if(qty>=offer_threshold) item.id_discount_type.toString() else "0"
    }

    /**
     * Listens for the filter dialog's results. "from" = "FilterDialog" filters by the manufacturer
     * and category extras, and "from" = "FilterDialogReset" reloads every item. One receiver
     * object is registered for both the BookOrder and FilterDialog actions.
     */
    private fun registerFilterReceiver() {
        try {
            filterReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    try {
                        if (intent.getStringExtra("from") != null && intent.getStringExtra("from") == "FilterDialog") {
                            // Missing extras default to 0, which filterInventory treats as no
                            // value for that dimension.
                            filterInventory(intent.getIntExtra("id_manufacturer", 0), intent.getIntExtra("id_category", 0))
                        }
                        if (intent.getStringExtra("from") != null && intent.getStringExtra("from") == "FilterDialogReset") {
                            loadInventory()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // From API 34 on, a context-registered receiver must declare whether it is exported.
            // These receivers take only the app's own broadcasts, so they are marked not exported.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                requireActivity().registerReceiver(filterReceiver, IntentFilter("com.velnora.BookOrder"), Context.RECEIVER_NOT_EXPORTED)
                requireActivity().registerReceiver(filterReceiver, IntentFilter("com.velnora.FilterDialog"), Context.RECEIVER_NOT_EXPORTED)
            } else {
                requireActivity().registerReceiver(filterReceiver, IntentFilter("com.velnora.BookOrder"))
                requireActivity().registerReceiver(filterReceiver, IntentFilter("com.velnora.FilterDialog"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Refills the shared inventoryList with every stored item, dropping any search or filter. Each
     * DAO row is copied property by property into a JsonObject and converted with Gson, so these
     * property names must match InventoryList's fields.
     */
    private fun loadInventory() {
        try {
            val db = AppDatabase.getDatabase(requireContext())!!
            inventoryList.clear()
            val gson = Gson()
            val jsonArray = JSONArray()
                // The same list of properties is repeated in filterInventory, searchInventory2 and
                // searchInventoryByIds, so a field added to the inventory entity has to be added
                // to each copy block to reach the adapter.
                for (i in db.InventoryDao().all) {
                    val productMetadataObject = JsonObject()
                    productMetadataObject.addProperty("local_id", i.local_id)
                    productMetadataObject.addProperty("batchno", i.batchno)
                    productMetadataObject.addProperty("createddt", i.createddt)
                    productMetadataObject.addProperty("discount", i.discount)
                    productMetadataObject.addProperty("file_name", i.file_name)
                    productMetadataObject.addProperty("id_category", i.id_category)
                    productMetadataObject.addProperty("id_inventory", i.id_inventory)
                    productMetadataObject.addProperty("id_manufacturer", i.id_manufacturer)
                    productMetadataObject.addProperty("id_user", i.id_user)
                    productMetadataObject.addProperty("is_remove", i.is_remove)
                    productMetadataObject.addProperty("item_desc", i.item_desc)
                    productMetadataObject.addProperty("item_id", i.item_id)
                    productMetadataObject.addProperty("item_name", i.item_name)
                    productMetadataObject.addProperty("modifieddt", i.modifieddt)
                    productMetadataObject.addProperty("size", i.size)
                    productMetadataObject.addProperty("sku", i.sku)
                    productMetadataObject.addProperty("unitprice", i.unitprice)
                    productMetadataObject.addProperty("category", i.category)
                    productMetadataObject.addProperty("manufacturer", i.manufacturer)
                    productMetadataObject.addProperty("cgst", i.cgst)
                    productMetadataObject.addProperty("sgst", i.sgst)
                    productMetadataObject.addProperty("igst", i.igst)
                    productMetadataObject.addProperty("notes", i.notes)
                    productMetadataObject.addProperty("discmessage", i.discmessage)
                    productMetadataObject.addProperty("id_inventory_discount", i.id_inventory_discount)
                    productMetadataObject.addProperty("id_discount_type", i.id_discount_type)
                    productMetadataObject.addProperty("item_threshold", i.item_threshold)
                    productMetadataObject.addProperty("reimburs_value", i.reimburs_value)
                    productMetadataObject.addProperty("inv_disc_value", i.inv_disc_value)
                    productMetadataObject.addProperty("offer_valid_until", i.offer_valid_until)
                    productMetadataObject.addProperty("max_qty_offer_valid", i.max_qty_offer_valid)
                    productMetadataObject.addProperty("is_active", i.is_active)
                    productMetadataObject.addProperty("disccreateddt", i.disccreateddt)
                    productMetadataObject.addProperty("discmodifieddt", i.discmodifieddt)
                    productMetadataObject.addProperty("id_inventory_discount_qty", i.id_inventory_discount_qty)
                    productMetadataObject.addProperty("actual_price", i.actual_price)
                    jsonArray.put(productMetadataObject)
                }
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray[i] as JsonObject
                val model: InventoryList = gson.fromJson(jsonObject, InventoryList::class.java)
                inventoryList.add(model)
            }
            inventoryAdapter.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
            customerList.clear()
        }
    }

    /**
     * Refills the list for a manufacturer and category filter, where 0 means not set. Example: (4,
     * 0) queries by manufacturer 4, (0, 9) by category 9, and (4, 9) by both. With (0, 0) no
     * branch runs, the list is emptied and the adapter shows nothing.
     */
    fun filterInventory(idManufacturer: Int, idCategory: Int) {
        try{
        val db = AppDatabase.getDatabase(requireContext())!!
        inventoryList.clear()
        val gson = Gson()
        val jsonArray = JSONArray()
        if(idManufacturer!=0 && idCategory==0) {
            for (i in db.InventoryDao().filterInventoryByIdManufacturer(idManufacturer)) {
                val productMetadataObject = JsonObject()
                productMetadataObject.addProperty("local_id", i.local_id)
                productMetadataObject.addProperty("batchno", i.batchno)
                productMetadataObject.addProperty("createddt", i.createddt)
                productMetadataObject.addProperty("discount", i.discount)
                productMetadataObject.addProperty("file_name", i.file_name)
                productMetadataObject.addProperty("id_category", i.id_category)
                productMetadataObject.addProperty("id_inventory", i.id_inventory)
                productMetadataObject.addProperty("id_manufacturer", i.id_manufacturer)
                productMetadataObject.addProperty("id_user", i.id_user)
                productMetadataObject.addProperty("is_remove", i.is_remove)
                productMetadataObject.addProperty("item_desc", i.item_desc)
                productMetadataObject.addProperty("item_id", i.item_id)
                productMetadataObject.addProperty("item_name", i.item_name)
                productMetadataObject.addProperty("modifieddt", i.modifieddt)
                productMetadataObject.addProperty("size", i.size)
                productMetadataObject.addProperty("sku", i.sku)
                productMetadataObject.addProperty("unitprice", i.unitprice)
                productMetadataObject.addProperty("category", i.category)
                productMetadataObject.addProperty("manufacturer", i.manufacturer)
                productMetadataObject.addProperty("cgst", i.cgst)
                productMetadataObject.addProperty("sgst", i.sgst)
                productMetadataObject.addProperty("igst", i.igst)
                productMetadataObject.addProperty("notes", i.notes)
                productMetadataObject.addProperty("discmessage", i.discmessage)
                productMetadataObject.addProperty("id_inventory_discount", i.id_inventory_discount)
                productMetadataObject.addProperty("id_discount_type", i.id_discount_type)
                productMetadataObject.addProperty("item_threshold", i.item_threshold)
                productMetadataObject.addProperty("reimburs_value", i.reimburs_value)
                productMetadataObject.addProperty("inv_disc_value", i.inv_disc_value)
                productMetadataObject.addProperty("offer_valid_until", i.offer_valid_until)
                productMetadataObject.addProperty("max_qty_offer_valid", i.max_qty_offer_valid)
                productMetadataObject.addProperty("is_active", i.is_active)
                productMetadataObject.addProperty("disccreateddt", i.disccreateddt)
                productMetadataObject.addProperty("discmodifieddt", i.discmodifieddt)
                productMetadataObject.addProperty("id_inventory_discount_qty", i.id_inventory_discount_qty)
                productMetadataObject.addProperty("actual_price", i.actual_price)
                jsonArray.put(productMetadataObject)
            }
        }else if(idCategory!=0 && idManufacturer==0){
            for (i in db.InventoryDao().filterInventoryByIdCategory(idCategory)) {
                val productMetadataObject = JsonObject()
                productMetadataObject.addProperty("local_id", i.local_id)
                productMetadataObject.addProperty("batchno", i.batchno)
                productMetadataObject.addProperty("createddt", i.createddt)
                productMetadataObject.addProperty("discount", i.discount)
                productMetadataObject.addProperty("file_name", i.file_name)
                productMetadataObject.addProperty("id_category", i.id_category)
                productMetadataObject.addProperty("id_inventory", i.id_inventory)
                productMetadataObject.addProperty("id_manufacturer", i.id_manufacturer)
                productMetadataObject.addProperty("id_user", i.id_user)
                productMetadataObject.addProperty("is_remove", i.is_remove)
                productMetadataObject.addProperty("item_desc", i.item_desc)
                productMetadataObject.addProperty("item_id", i.item_id)
                productMetadataObject.addProperty("item_name", i.item_name)
                productMetadataObject.addProperty("modifieddt", i.modifieddt)
                productMetadataObject.addProperty("size", i.size)
                productMetadataObject.addProperty("sku", i.sku)
                productMetadataObject.addProperty("unitprice", i.unitprice)
                productMetadataObject.addProperty("category", i.category)
                productMetadataObject.addProperty("manufacturer", i.manufacturer)
                productMetadataObject.addProperty("cgst", i.cgst)
                productMetadataObject.addProperty("sgst", i.sgst)
                productMetadataObject.addProperty("igst", i.igst)
                productMetadataObject.addProperty("notes", i.notes)
                productMetadataObject.addProperty("discmessage", i.discmessage)
                productMetadataObject.addProperty("id_inventory_discount", i.id_inventory_discount)
                productMetadataObject.addProperty("id_discount_type", i.id_discount_type)
                productMetadataObject.addProperty("item_threshold", i.item_threshold)
                productMetadataObject.addProperty("reimburs_value", i.reimburs_value)
                productMetadataObject.addProperty("inv_disc_value", i.inv_disc_value)
                productMetadataObject.addProperty("offer_valid_until", i.offer_valid_until)
                productMetadataObject.addProperty("max_qty_offer_valid", i.max_qty_offer_valid)
                productMetadataObject.addProperty("is_active", i.is_active)
                productMetadataObject.addProperty("disccreateddt", i.disccreateddt)
                productMetadataObject.addProperty("discmodifieddt", i.discmodifieddt)
                productMetadataObject.addProperty("id_inventory_discount_qty", i.id_inventory_discount_qty)
                productMetadataObject.addProperty("actual_price", i.actual_price)
                jsonArray.put(productMetadataObject)
            }
        }else if(idCategory!=0 && idManufacturer!=0){
            for (i in db.InventoryDao().filterInventoryByBoth(idCategory,idManufacturer)) {
                val productMetadataObject = JsonObject()
                productMetadataObject.addProperty("local_id", i.local_id)
                productMetadataObject.addProperty("batchno", i.batchno)
                productMetadataObject.addProperty("createddt", i.createddt)
                productMetadataObject.addProperty("discount", i.discount)
                productMetadataObject.addProperty("file_name", i.file_name)
                productMetadataObject.addProperty("id_category", i.id_category)
                productMetadataObject.addProperty("id_inventory", i.id_inventory)
                productMetadataObject.addProperty("id_manufacturer", i.id_manufacturer)
                productMetadataObject.addProperty("id_user", i.id_user)
                productMetadataObject.addProperty("is_remove", i.is_remove)
                productMetadataObject.addProperty("item_desc", i.item_desc)
                productMetadataObject.addProperty("item_id", i.item_id)
                productMetadataObject.addProperty("item_name", i.item_name)
                productMetadataObject.addProperty("modifieddt", i.modifieddt)
                productMetadataObject.addProperty("size", i.size)
                productMetadataObject.addProperty("sku", i.sku)
                productMetadataObject.addProperty("unitprice", i.unitprice)
                productMetadataObject.addProperty("category", i.category)
                productMetadataObject.addProperty("manufacturer", i.manufacturer)
                productMetadataObject.addProperty("cgst", i.cgst)
                productMetadataObject.addProperty("sgst", i.sgst)
                productMetadataObject.addProperty("igst", i.igst)
                productMetadataObject.addProperty("notes", i.notes)
                productMetadataObject.addProperty("discmessage", i.discmessage)
                productMetadataObject.addProperty("id_inventory_discount", i.id_inventory_discount)
                productMetadataObject.addProperty("id_discount_type", i.id_discount_type)
                productMetadataObject.addProperty("item_threshold", i.item_threshold)
                productMetadataObject.addProperty("reimburs_value", i.reimburs_value)
                productMetadataObject.addProperty("inv_disc_value", i.inv_disc_value)
                productMetadataObject.addProperty("offer_valid_until", i.offer_valid_until)
                productMetadataObject.addProperty("max_qty_offer_valid", i.max_qty_offer_valid)
                productMetadataObject.addProperty("is_active", i.is_active)
                productMetadataObject.addProperty("disccreateddt", i.disccreateddt)
                productMetadataObject.addProperty("discmodifieddt", i.discmodifieddt)
                productMetadataObject.addProperty("id_inventory_discount_qty", i.id_inventory_discount_qty)
                productMetadataObject.addProperty("actual_price", i.actual_price)
                jsonArray.put(productMetadataObject)
            }
        }

        // Shared tail: the collected objects become InventoryList models and the adapter is
        // notified once.
        for (i in 0 until jsonArray.length()) {
            val jsonObject = jsonArray[i] as JsonObject
            val model: InventoryList = gson.fromJson(jsonObject, InventoryList::class.java)
            inventoryList.add(model)
        }
        inventoryAdapter.notifyDataSetChanged()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    }
    /**
     * Refills the list for the search box. Non-empty text goes through the DAO's searchInventory
     * query, while "" reloads every item, which the search watcher relies on when the box is
     * cleared.
     */
    fun searchInventory2(query: String) {
        try {
            val db = AppDatabase.getDatabase(requireContext())!!
            inventoryList.clear()
            val gson = Gson()
            val jsonArray = JSONArray()

            if(query!="") {
                for (i in db.InventoryDao().searchInventory(query)) {
                    val productMetadataObject = JsonObject()
                    productMetadataObject.addProperty("local_id", i.local_id)
                    productMetadataObject.addProperty("batchno", i.batchno)
                    productMetadataObject.addProperty("createddt", i.createddt)
                    productMetadataObject.addProperty("discount", i.discount)
                    productMetadataObject.addProperty("file_name", i.file_name)
                    productMetadataObject.addProperty("id_category", i.id_category)
                    productMetadataObject.addProperty("id_inventory", i.id_inventory)
                    productMetadataObject.addProperty("id_manufacturer", i.id_manufacturer)
                    productMetadataObject.addProperty("id_user", i.id_user)
                    productMetadataObject.addProperty("is_remove", i.is_remove)
                    productMetadataObject.addProperty("item_desc", i.item_desc)
                    productMetadataObject.addProperty("item_id", i.item_id)
                    productMetadataObject.addProperty("item_name", i.item_name)
                    productMetadataObject.addProperty("modifieddt", i.modifieddt)
                    productMetadataObject.addProperty("size", i.size)
                    productMetadataObject.addProperty("sku", i.sku)
                    productMetadataObject.addProperty("unitprice", i.unitprice)
                    productMetadataObject.addProperty("category", i.category)
                    productMetadataObject.addProperty("manufacturer", i.manufacturer)
                    productMetadataObject.addProperty("cgst", i.cgst)
                    productMetadataObject.addProperty("sgst", i.sgst)
                    productMetadataObject.addProperty("igst", i.igst)
                    productMetadataObject.addProperty("notes", i.notes)
                    productMetadataObject.addProperty("discmessage", i.discmessage)
                    productMetadataObject.addProperty(
                        "id_inventory_discount",
                        i.id_inventory_discount
                    )
                    productMetadataObject.addProperty("id_discount_type", i.id_discount_type)
                    productMetadataObject.addProperty("item_threshold", i.item_threshold)
                    productMetadataObject.addProperty("reimburs_value", i.reimburs_value)
                    productMetadataObject.addProperty("inv_disc_value", i.inv_disc_value)
                    productMetadataObject.addProperty("offer_valid_until", i.offer_valid_until)
                    productMetadataObject.addProperty("max_qty_offer_valid", i.max_qty_offer_valid)
                    productMetadataObject.addProperty("is_active", i.is_active)
                    productMetadataObject.addProperty("disccreateddt", i.disccreateddt)
                    productMetadataObject.addProperty("discmodifieddt", i.discmodifieddt)
                    productMetadataObject.addProperty(
                        "id_inventory_discount_qty",
                        i.id_inventory_discount_qty
                    )
                    productMetadataObject.addProperty("actual_price", i.actual_price)
                    jsonArray.put(productMetadataObject)
                }
            }
            else {
                for (i in db.InventoryDao().all) {
                    val productMetadataObject = JsonObject()
                    productMetadataObject.addProperty("local_id", i.local_id)
                    productMetadataObject.addProperty("batchno", i.batchno)
                    productMetadataObject.addProperty("createddt", i.createddt)
                    productMetadataObject.addProperty("discount", i.discount)
                    productMetadataObject.addProperty("file_name", i.file_name)
                    productMetadataObject.addProperty("id_category", i.id_category)
                    productMetadataObject.addProperty("id_inventory", i.id_inventory)
                    productMetadataObject.addProperty("id_manufacturer", i.id_manufacturer)
                    productMetadataObject.addProperty("id_user", i.id_user)
                    productMetadataObject.addProperty("is_remove", i.is_remove)
                    productMetadataObject.addProperty("item_desc", i.item_desc)
                    productMetadataObject.addProperty("item_id", i.item_id)
                    productMetadataObject.addProperty("item_name", i.item_name)
                    productMetadataObject.addProperty("modifieddt", i.modifieddt)
                    productMetadataObject.addProperty("size", i.size)
                    productMetadataObject.addProperty("sku", i.sku)
                    productMetadataObject.addProperty("unitprice", i.unitprice)
                    productMetadataObject.addProperty("category", i.category)
                    productMetadataObject.addProperty("manufacturer", i.manufacturer)
                    productMetadataObject.addProperty("cgst", i.cgst)
                    productMetadataObject.addProperty("sgst", i.sgst)
                    productMetadataObject.addProperty("igst", i.igst)
                    productMetadataObject.addProperty("notes", i.notes)
                    productMetadataObject.addProperty("discmessage", i.discmessage)
                    productMetadataObject.addProperty(
                        "id_inventory_discount",
                        i.id_inventory_discount
                    )
                    productMetadataObject.addProperty("id_discount_type", i.id_discount_type)
                    productMetadataObject.addProperty("item_threshold", i.item_threshold)
                    productMetadataObject.addProperty("reimburs_value", i.reimburs_value)
                    productMetadataObject.addProperty("inv_disc_value", i.inv_disc_value)
                    productMetadataObject.addProperty("offer_valid_until", i.offer_valid_until)
                    productMetadataObject.addProperty("max_qty_offer_valid", i.max_qty_offer_valid)
                    productMetadataObject.addProperty("is_active", i.is_active)
                    productMetadataObject.addProperty("disccreateddt", i.disccreateddt)
                    productMetadataObject.addProperty("discmodifieddt", i.discmodifieddt)
                    productMetadataObject.addProperty(
                        "id_inventory_discount_qty",
                        i.id_inventory_discount_qty
                    )
                    productMetadataObject.addProperty("actual_price", i.actual_price)
                    jsonArray.put(productMetadataObject)
                }
            }

            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray[i] as JsonObject
                val model: InventoryList = gson.fromJson(jsonObject, InventoryList::class.java)
                inventoryList.add(model)
            }
            inventoryAdapter.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }

    /**
     * Like searchInventory2, but keeps only items whose id_inventory appears in inventoryIds. The
     * result follows the DAO's row order, not the order of the ids. An empty id list leaves the
     * adapter empty.
     */
    private fun searchInventoryByIds(query: String, inventoryIds: ArrayList<String>) {
        try {
            val db = AppDatabase.getDatabase(requireContext())!!
            inventoryList.clear()
            val gson = Gson()
            val jsonArray = JSONArray()

            if(query!="") {
                for (i in db.InventoryDao().searchInventory(query)) {
                    for (j in inventoryIds) {
                        // Ids are compared as strings, so id_inventory 5 matches "5". The ids from
                        // applyVariantFilters are unique, so each row is added at most once.
                        if (j == i.id_inventory.toString()) {
                            val productMetadataObject = JsonObject()
                            productMetadataObject.addProperty("local_id", i.local_id)
                            productMetadataObject.addProperty("batchno", i.batchno)
                            productMetadataObject.addProperty("createddt", i.createddt)
                            productMetadataObject.addProperty("discount", i.discount)
                            productMetadataObject.addProperty("file_name", i.file_name)
                            productMetadataObject.addProperty("id_category", i.id_category)
                            productMetadataObject.addProperty("id_inventory", i.id_inventory)
                            productMetadataObject.addProperty("id_manufacturer", i.id_manufacturer)
                            productMetadataObject.addProperty("id_user", i.id_user)
                            productMetadataObject.addProperty("is_remove", i.is_remove)
                            productMetadataObject.addProperty("item_desc", i.item_desc)
                            productMetadataObject.addProperty("item_id", i.item_id)
                            productMetadataObject.addProperty("item_name", i.item_name)
                            productMetadataObject.addProperty("modifieddt", i.modifieddt)
                            productMetadataObject.addProperty("size", i.size)
                            productMetadataObject.addProperty("sku", i.sku)
                            productMetadataObject.addProperty("unitprice", i.unitprice)
                            productMetadataObject.addProperty("category", i.category)
                            productMetadataObject.addProperty("manufacturer", i.manufacturer)
                            productMetadataObject.addProperty("cgst", i.cgst)
                            productMetadataObject.addProperty("sgst", i.sgst)
                            productMetadataObject.addProperty("igst", i.igst)
                            productMetadataObject.addProperty("notes", i.notes)
                            productMetadataObject.addProperty("discmessage", i.discmessage)
                            productMetadataObject.addProperty(
                                "id_inventory_discount",
                                i.id_inventory_discount
                            )
                            productMetadataObject.addProperty("id_discount_type", i.id_discount_type)
                            productMetadataObject.addProperty("item_threshold", i.item_threshold)
                            productMetadataObject.addProperty("reimburs_value", i.reimburs_value)
                            productMetadataObject.addProperty("inv_disc_value", i.inv_disc_value)
                            productMetadataObject.addProperty("offer_valid_until", i.offer_valid_until)
                            productMetadataObject.addProperty(
                                "max_qty_offer_valid",
                                i.max_qty_offer_valid
                            )
                            productMetadataObject.addProperty("is_active", i.is_active)
                            productMetadataObject.addProperty("disccreateddt", i.disccreateddt)
                            productMetadataObject.addProperty("discmodifieddt", i.discmodifieddt)
                            productMetadataObject.addProperty(
                                "id_inventory_discount_qty",
                                i.id_inventory_discount_qty
                            )
                            productMetadataObject.addProperty("actual_price", i.actual_price)
                            jsonArray.put(productMetadataObject)
                        }
                    }
                }
            }
            else {
                for (i in db.InventoryDao().all) {
                    for (j in inventoryIds) {
                        if (j == i.id_inventory.toString()) {
                        val productMetadataObject = JsonObject()
                        productMetadataObject.addProperty("local_id", i.local_id)
                        productMetadataObject.addProperty("batchno", i.batchno)
                        productMetadataObject.addProperty("createddt", i.createddt)
                        productMetadataObject.addProperty("discount", i.discount)
                        productMetadataObject.addProperty("file_name", i.file_name)
                        productMetadataObject.addProperty("id_category", i.id_category)
                        productMetadataObject.addProperty("id_inventory", i.id_inventory)
                        productMetadataObject.addProperty("id_manufacturer", i.id_manufacturer)
                        productMetadataObject.addProperty("id_user", i.id_user)
                        productMetadataObject.addProperty("is_remove", i.is_remove)
                        productMetadataObject.addProperty("item_desc", i.item_desc)
                        productMetadataObject.addProperty("item_id", i.item_id)
                        productMetadataObject.addProperty("item_name", i.item_name)
                        productMetadataObject.addProperty("modifieddt", i.modifieddt)
                        productMetadataObject.addProperty("size", i.size)
                        productMetadataObject.addProperty("sku", i.sku)
                        productMetadataObject.addProperty("unitprice", i.unitprice)
                        productMetadataObject.addProperty("category", i.category)
                        productMetadataObject.addProperty("manufacturer", i.manufacturer)
                        productMetadataObject.addProperty("cgst", i.cgst)
                        productMetadataObject.addProperty("sgst", i.sgst)
                        productMetadataObject.addProperty("igst", i.igst)
                        productMetadataObject.addProperty("notes", i.notes)
                        productMetadataObject.addProperty("discmessage", i.discmessage)
                        productMetadataObject.addProperty(
                            "id_inventory_discount",
                            i.id_inventory_discount
                        )
                        productMetadataObject.addProperty("id_discount_type", i.id_discount_type)
                        productMetadataObject.addProperty("item_threshold", i.item_threshold)
                        productMetadataObject.addProperty("reimburs_value", i.reimburs_value)
                        productMetadataObject.addProperty("inv_disc_value", i.inv_disc_value)
                        productMetadataObject.addProperty("offer_valid_until", i.offer_valid_until)
                        productMetadataObject.addProperty(
                            "max_qty_offer_valid",
                            i.max_qty_offer_valid
                        )
                        productMetadataObject.addProperty("is_active", i.is_active)
                        productMetadataObject.addProperty("disccreateddt", i.disccreateddt)
                        productMetadataObject.addProperty("discmodifieddt", i.discmodifieddt)
                        productMetadataObject.addProperty(
                            "id_inventory_discount_qty",
                            i.id_inventory_discount_qty
                        )
                            productMetadataObject.addProperty("actual_price", i.actual_price)
                            jsonArray.put(productMetadataObject)
                    }
                    }
                }
            }

            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray[i] as JsonObject
                val model: InventoryList = gson.fromJson(jsonObject, InventoryList::class.java)
                inventoryList.add(model)
            }
            inventoryAdapter.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }

    /**
     * Inflates the view binding; the binding field is unusable until this has run.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = OrderBookingBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Dispatches a row control click by the clicked view's id. Quantity handlers read and write
     * the order and detail tables directly and then recompute the summary card and the order's
     * stored total from every line. Handlers that touch the order expect local_order_id to hold a
     * number; the plus, minus and quantity controls are shown only after an item has been added.
     */
    override fun onItemClick(inventoryList: InventoryList, view: View, itemView: View) {
        val db = AppDatabase.getDatabase(requireContext())!!
        // Discount types "1", "2" and "3" show the offer message and notes in the same dialog;
        // type "4" also lists its quantity tiers. Any other type shows nothing.
        if(view.id == R.id.ivOffers){
            Log.d(logTag,"dev inventoryList "+inventoryList)
            var id_discount_type_ = inventoryList.id_discount_type
            Log.d(logTag,"dev id_discount_type "+id_discount_type_)
            if(inventoryList.id_discount_type.toString() == "1"){
                val dialog = Dialog(requireContext())
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.offer_box)
                var tvdiscmessage = dialog.findViewById<TextView>(R.id.tvdiscmessage)!!
                tvdiscmessage.setText(inventoryList.discmessage.toString())
                // Notes are written only when non-empty; otherwise the layout's own text is left
                // in place.
                if(!(inventoryList.notes.equals(""))){
                    var tvnotes = dialog.findViewById<TextView>(R.id.tvnotes)!!
                    tvnotes.setText(inventoryList.notes.toString())
                }
                dialog.show()

            }else if(inventoryList.id_discount_type.toString() == "2"){
                val dialog = Dialog(requireContext())
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.offer_box)
                var tvdiscmessage = dialog.findViewById<TextView>(R.id.tvdiscmessage)!!
                tvdiscmessage.setText(inventoryList.discmessage.toString())
                if(!(inventoryList.notes.equals(""))){
                    var tvnotes = dialog.findViewById<TextView>(R.id.tvnotes)!!
                    tvnotes.setText(inventoryList.notes.toString())
                }
                dialog.show()

            }else if(inventoryList.id_discount_type.toString() == "3"){
                val dialog = Dialog(requireContext())
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.offer_box)
                var tvdiscmessage = dialog.findViewById<TextView>(R.id.tvdiscmessage)!!
                tvdiscmessage.setText(inventoryList.discmessage.toString())
                if(!(inventoryList.notes.equals(""))){
                    var tvnotes = dialog.findViewById<TextView>(R.id.tvnotes)!!
                    tvnotes.setText(inventoryList.notes.toString())
                }
                dialog.show()

            }else if(inventoryList.id_discount_type.toString() == "4") {
                try {
                    val dialog = Dialog(requireContext())
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setContentView(R.layout.offer_box)
                    var tvdiscmessage = dialog.findViewById<TextView>(R.id.tvdiscmessage)!!
                    tvdiscmessage.setText(inventoryList.discmessage.toString())
                    // Tiers come from id_inventory_discount_qty: comma-separated parts whose
                    // underscore-separated third and fourth fields are shown. Example:
                    // "7_2_10_5,8_3_20_8" is shown as "1) 10 x 5" and "2) 20 x 8" on separate
                    // lines.
                    if (!(inventoryList.id_inventory_discount_qty.equals(""))) {
                        var tvnotes = dialog.findViewById<TextView>(R.id.tvnotes)!!
                        tvnotes.setVisibility(View.VISIBLE)
                        val txtInput = inventoryList.id_inventory_discount_qty.toString()
                        if (txtInput.contains(",")) {
                            val parts = txtInput.split(",")

                            // Numbers follow each part's position among all parts, so a part
                            // without "_" leaves a gap. Example: "x,1_2_3_4" shows only "2) 3 x
                            // 4". A part with fewer than four fields throws, and the empty catch
                            // means no dialog appears.
                            val formattedText = parts
                                .map { it.trim() } // Trim spaces around each part
                                .foldIndexed("") { index, acc, part ->
                                    if (part.contains("_")) { // Check if part contains underscore
                                        val subParts =
                                            part.split("_") // Split each part further using underscore
                                        val num = index + 1
                                        val formattedPart =
                                            "${num}) ${subParts[2]} x ${subParts[3]}\n"
                                        acc + formattedPart
                                    } else {
                                        acc // Skip this part if it doesn't contain underscore
                                    }
                                }
                            tvnotes.text = formattedText
                        }else  {
                            if (txtInput.contains("_")) { // Check if part contains underscore
                                val subParts = txtInput.split("_") // Split each part further using underscore
                                val num = 0 + 1
                                val formattedPart = "${num}) ${subParts[2]} x ${subParts[3]}"
                                tvnotes.text = formattedPart
                            }
                        }
                    }
                    dialog.show()
                }catch(e: Exception){

                }

            }
        }
        // Opens the item's images when the network is available. file_name is a comma-separated
        // list; each entry is prefixed with helpers.ImageUrls.getBaseUrl() and the list is joined
        // back into the "images" extra for SaveImagePreviews. With no network the tap does
        // nothing.
        if(view.id == R.id.ivAttachment){

            if(AppUtils.helper.isNetworkAvailable(requireContext())) {
                if (!(inventoryList.file_name.equals(""))) {
                    val delimiter = ","  // The delimiter
                    // Split the string by the delimiter
                    val images_ = inventoryList.file_name!!.split(delimiter)
                    val imageUrls = images_.map { it -> helpers.ImageUrls.getBaseUrl()+it }
                        val intent = Intent(requireActivity(), SaveImagePreviews::class.java)
                        intent.putExtra("images", imageUrls.joinToString(","))
                        requireActivity().startActivity(intent)
                } else {
                    AppUtils.helper.showAlert(
                        requireContext(),
                        getString(R.string.attachment_not_found)
                    )
                }
            }
        }

        // Adds one unit of the item. A customer name must be present unless the screen came from a
        // check-in. With no open order, a new pending order is created first, and its row id
        // becomes local_order_id so later adds, plus and minus target it.
        if(view.id == R.id.addtocart) {
            if(binding.autoCompleteBusiness.text.toString().trim()==""  &&
                !(AppUtils.helper.getStringPref(requireContext(),"from_checkin").equals("1"))){
                Toast.makeText(requireContext(),getString(R.string.selectCustomer),Toast.LENGTH_LONG).show()
            }
            else {
                // Swaps the row from its add state to the plus/minus controls.
                itemView.findViewById<LinearLayout>(R.id.llQTY)!!.visibility = View.GONE
                itemView.findViewById<LinearLayout>(R.id.llplusminus)!!.visibility = View.VISIBLE
                // Current date-time in seconds, used for the order's created and modified fields
                // and passed into the detail row.
                val tax_type = AppUtils.helper.getCurrentDateTimeSeconds()
                val ref_id = AppUtils.helper.generateRefId()
                var business_name: String = ""
                if (AppUtils.helper.getStringPref(requireContext(), "local_order_id")
                        .equals("")
                ) {
                    // Before a new order is opened, every pending order and its lines are deleted,
                    // so at most one pending order is left on the device.
                    for (i in db.OrdersDao().getPending()) {
                        db.OrderDetailsDao().delteByLocalOrderId(i.local_id)
                        db.OrdersDao().delteByLocalOrderId(i.local_id)
                    }
                    if(AppUtils.helper.getStringPref(requireContext(), "from_checkin").equals("1")) {
                        business_name =
                            AppUtils.helper.getStringPref(requireContext(), "order_customerName").toString()
                    }
                    else {
                        business_name = binding.autoCompleteBusiness.text.toString()
                    }
                    // The new order starts with the first item's unit price as its amount, which
                    // UpdateByTotalAmount below overwrites with the summed total. id_customer is
                    // "0" converted when no customer was selected; is_customer comes from
                    // customerMatched.
                    val ui = db.OrdersDao()
                        .insertAll(
                            key_order(
                                id_order = 0,
                                local_id = null,
                                id_customer = getSelectedCustomerId()!!.toInt(),
                                id_user = inventoryList.id_user,
                                is_customer = customerMatched.toInt(),
                                amount = inventoryList.unitprice!!.toDouble(),
                                createddt = tax_type,
                                modifieddt = tax_type,
                                cDate = AppUtils.helper.getCurrentDate(),
                                modifiedby = inventoryList.id_user,
                                status = "pending",
                                customer_name = business_name,
                                email = customerEmail,
                                uuqidSec = AppUtils.helper.getStringPref(requireContext(), "uuqidSec").toString(),
                                id_order_ref = ref_id
                            )
                        )

                    // insertAll returns the inserted row ids; the first one is saved so later
                    // clicks attach lines to this order.
                    AppUtils.helper.saveString(requireContext(), "local_order_id", ui[0].toInt().toString())
                    // Outside a check-in, the field text and id are stored so that
                    // onProceedClicked and onCustomerSelected can later detect a customer change.
                    if(!AppUtils.helper.getStringPref(requireContext(), "from_checkin").equals("1")) {
                        AppUtils.helper.saveString(
                            requireContext(),
                            "order_customerName",
                            binding.autoCompleteBusiness.text.toString()
                        )
                        AppUtils.helper.saveString(
                            requireContext(),
                            "order_customer_id",
                            getSelectedCustomerId()!!.toString()
                        )
                    }
                    var offer_threshold = if(!inventoryList.item_threshold.toString().equals("")){
                        inventoryList.item_threshold!!.toInt()
                    }else{
                        0
                    }
                    // A new line has quantity 1, so the discount type is stored only when the
                    // threshold is empty or at most 1. Example: threshold "3" stores "0" until
                    // plus raises the quantity to 3.
                    val id_discount = if(1>=offer_threshold) inventoryList.id_discount_type.toString() else "0"
                    db.OrderDetailsDao().insertAll(
                        map_order_details(
                            null,
                            0,
                            0,
                            inventoryList.id_inventory,
                            1,
                            inventoryList.unitprice,
                            tax_type,
                            inventoryList.id_user,
                            ui[0].toInt(),
                            0, // no shelf count was entered
                            id_discount,
                            inventoryList.discmessage,
                            inventoryList.id_inventory_discount_qty
                        )
                    )

                } else {
                    // An order is already open: the customer preferences are refreshed and the
                    // line is added to that order.
                    if(!AppUtils.helper.getStringPref(requireContext(), "from_checkin").equals("1")) {
                        AppUtils.helper.saveString(
                            requireContext(),
                            "order_customerName",
                            binding.autoCompleteBusiness.text.toString()
                        )
                        AppUtils.helper.saveString(
                            requireContext(),
                            "order_customer_id",
                            getSelectedCustomerId()!!.toString()
                        )
                    }
                    var offer_threshold = if(!inventoryList.item_threshold.toString().equals("")){
                        inventoryList.item_threshold!!.toInt()
                    }else{
                        0
                    }
                    val id_discount = if(1>=offer_threshold) inventoryList.id_discount_type.toString() else "0"
                    db.OrderDetailsDao().insertAll(
                        map_order_details(
                            null,
                            0,
                            0,
                            inventoryList.id_inventory,
                            1,
                            inventoryList.unitprice,
                            tax_type,
                            inventoryList.id_user,
                            AppUtils.helper.getStringPref(
                                requireContext(),
                                "local_order_id"
                            )!!.toInt(),
                            0, // no shelf count was entered
                            id_discount,
                            inventoryList.discmessage,
                            inventoryList.id_inventory_discount_qty
                        )
                    )
                }
                // The row's quantity field shows 1 to match the inserted line.
                itemView.findViewById<EditText>(R.id.tvqty)!!.setText("1")
                var total_qty = 0
                var total_amount = 0.0
                // Recomputes the summary from every line of the open order. Example: lines of 1 at
                // 40.0 and 2 at 15.0 give a quantity of 3 and a total of 70.0.
                for (i in db.OrderDetailsDao().getByLocalOrderId(
                    AppUtils.helper.getStringPref(requireContext(), "local_order_id")!!.toInt()
                )) {
                    total_qty = total_qty + i.qty!!
                    total_amount = total_amount + (i.qty!! * i.price!!)
                }
                // If no quantity is found, the card falls back to 1 and the item's unit price, and
                // the stored order total is not updated.
                if (total_qty > 0) {
                    binding.qtydecl.setText(total_qty.toString())
                    binding.txtTotalValue.setText(
                        requireActivity().getString(R.string.Rs) + AppUtils.helper.formatFloatPrice(
                            total_amount.toString()
                        )
                    )
                    db.OrdersDao().UpdateByTotalAmount(
                        AppUtils.helper.getStringPref(requireContext(), "local_order_id")!!.toInt(),
                        total_amount
                    )
                } else {
                    binding.qtydecl.setText("1")
                    binding.txtTotalValue.setText(
                        requireActivity().getString(R.string.Rs) + AppUtils.helper.formatFloatPrice(
                            inventoryList.unitprice.toString()
                        )
                    )
                }
                binding.cardView.visibility = View.VISIBLE
            }
        }

        // Raises this item's line by the DAO's plus update, reads the new quantity back and
        // re-evaluates the discount type. Example: threshold "3" and a quantity going from 2 to 3
        // switches the line from "0" to the item's discount type.
        if(view.id == R.id.plus) {
            db.OrderDetailsDao().UpdateByLocalOrderIdInventoryIdPlus(AppUtils.helper.getStringPref(requireContext(), "local_order_id")!!.toInt(),
                inventoryList.id_inventory)
            var total__qty = 0
            // If several lines exist for this item, the loop keeps the last one's quantity.
            for(i in db.OrderDetailsDao().getByLocalOrderIdInventoryId(AppUtils.helper.getStringPref(requireContext(), "local_order_id")!!.toInt(),inventoryList.id_inventory)){
                total__qty = i.qty!!
            }
            var offer_threshold = if(!inventoryList.item_threshold.toString().equals("")){
                inventoryList.item_threshold!!.toInt()
            }else{
                0
            }
            val id_discount = if(total__qty.toInt()>=offer_threshold) inventoryList.id_discount_type.toString() else "0"
            db.OrderDetailsDao().UpdateByLocalOrderIdInventoryIdDiscType(AppUtils.helper.getStringPref(requireContext(), "local_order_id")!!.toInt(),
                inventoryList.id_inventory, id_discount)
            itemView.findViewById<EditText>(R.id.tvqty)!!.setText(total__qty.toString())
            var total_qty_ = 0
            var total_amount_ = 0.0
            for (i in db.OrderDetailsDao().getByLocalOrderId(AppUtils.helper.getStringPref(requireContext(), "local_order_id")!!.toInt())) {
                total_qty_ = total_qty_ + i.qty!!
                total_amount_ = total_amount_ +  (i.qty!!*i.price!!)
            }
            // The card is hidden when the open order's quantities sum to 0; the order row itself
            // stays with a total of 0.0.
            if(total_qty_>0) {
                binding.qtydecl.setText(total_qty_.toString())
                binding.txtTotalValue.setText(requireActivity().getString(R.string.Rs)+AppUtils.helper.formatFloatPrice(total_amount_.toString()))
            }else{
                binding.cardView.visibility = View.GONE
            }
            db.OrdersDao().UpdateByTotalAmount(AppUtils.helper.getStringPref(requireContext(), "local_order_id")!!.toInt(),
                total_amount_)
            // Re-saving the customer keeps the stored name in step with the field after each
            // change.
            if(!(AppUtils.helper.getStringPref(requireContext(),"from_checkin").equals("1"))) {
                AppUtils.helper.saveString(requireContext(),"order_customerName",binding.autoCompleteBusiness.text.toString())
                AppUtils.helper.saveString(requireContext(),"order_customer_id",getSelectedCustomerId()!!.toString())
            }
        }
        // Lowers this item's line by the DAO's minus update and re-evaluates the discount type,
        // which drops to "0" once the quantity falls below the threshold.
        if(view.id == R.id.minus) {
            db.OrderDetailsDao().UpdateByLocalOrderIdInventoryIdMinus(AppUtils.helper.getStringPref(requireContext(), "local_order_id")!!.toInt(),
                inventoryList.id_inventory)

            var total_qty = 0
            for(i in db.OrderDetailsDao().getByLocalOrderIdInventoryId(AppUtils.helper.getStringPref(requireContext(), "local_order_id")!!.toInt(),inventoryList.id_inventory)){
                total_qty = i.qty!!
            }
            var offer_threshold = if(!inventoryList.item_threshold.toString().equals("")){
                inventoryList.item_threshold!!.toInt()
            }else{
                0
            }
            val id_discount = if(total_qty.toInt()>=offer_threshold) inventoryList.id_discount_type.toString() else "0"
            db.OrderDetailsDao().UpdateByLocalOrderIdInventoryIdDiscType(AppUtils.helper.getStringPref(requireContext(), "local_order_id")!!.toInt(),
                inventoryList.id_inventory, id_discount)
            // When the quantity reaches 0, the line is deleted and the row returns to its add
            // state with "1" in the field. Example: a line at 1 goes to 0 and disappears from the
            // order.
            if(total_qty>0) {
                itemView.findViewById<EditText>(R.id.tvqty)!!.setText(total_qty.toString())
            }else{
                itemView.findViewById<EditText>(R.id.tvqty)!!.setText("1")
                itemView.findViewById<EditText>(R.id.tvqty)!!.visibility = View.VISIBLE
                itemView.findViewById<LinearLayout>(R.id.llplusminus)!!.visibility = View.GONE
                itemView.findViewById<LinearLayout>(R.id.llQTY)!!.visibility = View.VISIBLE
                    db.OrderDetailsDao().delteByLocalOrderIdInventoryIdMinus(
                        AppUtils.helper.getStringPref(
                            requireContext(),
                            "local_order_id"
                        )!!.toInt(),inventoryList.id_inventory
                    )
            }
            // Totals are recomputed after any deletion, so the removed line no longer counts.
            var total_qty_ = 0
            var total_amount_ = 0.0
            for (i in db.OrderDetailsDao().getByLocalOrderId(AppUtils.helper.getStringPref(requireContext(), "local_order_id")!!.toInt())) {
                total_qty_ = total_qty_ + i.qty!!
                total_amount_ = total_amount_ + (i.qty!! * i.price!!)
            }
            if(total_qty_>0) {
                binding.qtydecl.setText(total_qty_.toString())
                binding.txtTotalValue.setText(requireActivity().getString(R.string.Rs)+AppUtils.helper.formatFloatPrice(total_amount_.toString()))
            }else{
                binding.cardView.visibility = View.GONE
            }
            db.OrdersDao().UpdateByTotalAmount(AppUtils.helper.getStringPref(requireContext(), "local_order_id")!!.toInt(),
                total_amount_)
            if(!(AppUtils.helper.getStringPref(requireContext(),"from_checkin").equals("1"))) {
                AppUtils.helper.saveString(requireContext(),"order_customerName",binding.autoCompleteBusiness.text.toString())
                AppUtils.helper.saveString(requireContext(),"order_customer_id",getSelectedCustomerId()!!.toString())
            }
        }
        // Attaches a watcher to the shelf-count field. The watcher saved in the view's tag is
        // removed first, so repeated clicks, or a row view reused for another item, do not leave
        // old watchers running.
        if(view.id == R.id.edit_tvQtyonShelf) {
            val shelfField = itemView.findViewById<EditText>(R.id.edit_tvQtyonShelf)!!
            (shelfField.getTag(R.id.edit_tvQtyonShelf) as? TextWatcher)?.let { shelfField.removeTextChangedListener(it) }
            val shelfWatcher = object:TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Only user edits count; text set while the field is unfocused is ignored.
                    if(!shelfField.hasFocus()) return
                    // Without a customer the entry is cleared and the user is asked to pick one
                    // first.
                    if(binding.autoCompleteBusiness.text.toString().trim()==""  &&
                        !(AppUtils.helper.getStringPref(requireContext(),"from_checkin").equals("1"))){
                        Toast.makeText(requireContext(),getString(R.string.selectCustomer),Toast.LENGTH_SHORT).show()
                        itemView.findViewById<EditText>(R.id.edit_tvQtyonShelf)!!.text.clear()
                        return
                    }
                    if(itemView.findViewById<EditText>(R.id.edit_tvQtyonShelf)!!.text.toString().trim()!=""){
                        // The customer comes from the open order when there is one, taking the
                        // last row returned; otherwise the selected id is used.
                        var customerId_ = 0
                        if(!(AppUtils.helper.getStringPref(requireContext(), "local_order_id").equals(""))){
                            for (i in db.OrdersDao().getByLocalId(AppUtils.helper.getStringPref(requireContext(), "local_order_id")!!.toInt())) {
                                customerId_ = i.id_customer!!
                            }
                        }else{
                            customerId_ = getSelectedCustomerId()!!.toInt()
                        }
                        var qty_on_shelf_books = 0
                        var total_books_qty = 0
                        // The last earlier line for this item and customer supplies the previous
                        // shelf count and ordered quantity.
                        for (i in db.OrderDetailsDao().getByInventoryIdAndCutomerId(inventoryList.id_inventory,customerId_)) {
                            qty_on_shelf_books = i.qty_on_shelf!!
                            val orderLocalId = i.id_order_local!!
                            total_books_qty = i.qty!!
                        }
                        // A suggestion is made only when a previous shelf count above 0 exists;
                        // otherwise the label is left as it was. It equals ceil(1.5 × (previous
                        // qty + previous shelf − current shelf)). Example: 10 + 4 − 6 = 8 gives
                        // 12. With a current shelf of 20, the difference is −6, the result is −9
                        // and "--" is shown.
                        if(qty_on_shelf_books>0){
                            val diff = (total_books_qty+qty_on_shelf_books)- itemView.findViewById<EditText>(R.id.edit_tvQtyonShelf)!!.text.toString().toInt()
                            val diff_ = (diff*1.5)
                            val suggested_order_qty = ceil(diff_).toInt()
                            if(suggested_order_qty>0){
                                itemView.findViewById<TextView>(R.id.tvsuggstedOrdersQty)!!.text = suggested_order_qty.toString()
                            }else{
                                itemView.findViewById<TextView>(R.id.tvsuggstedOrdersQty)!!.text = "--"
                            }
                        }
                    }else{
                        // An empty shelf field resets the suggestion to "--".
                        itemView.findViewById<TextView>(R.id.tvsuggstedOrdersQty)!!.text = "--"
                    }
                }
            }
            // Kept in the tag so the next click on this field can detach it.
            shelfField.setTag(R.id.edit_tvQtyonShelf, shelfWatcher)
            shelfField.addTextChangedListener(shelfWatcher)
        }
        // Orders the suggested quantity for this item; "--" means there is no suggestion and the
        // tap does nothing. It mirrors the add-to-cart path, but the line takes the suggested
        // quantity and records the entered shelf count.
        if(view.id == R.id.tvsuggstedOrdersQty) {
            try {
                if(itemView.findViewById<TextView>(R.id.tvsuggstedOrdersQty)!!.text.toString()!="--"){
                    var suggestedOrdersQty = itemView.findViewById<TextView>(R.id.tvsuggstedOrdersQty)!!.text
                    Log.d(logTag,"dev 123 "+suggestedOrdersQty)
                    if(binding.autoCompleteBusiness.text.toString().trim()=="" &&
                        !(AppUtils.helper.getStringPref(requireContext(),"from_checkin").equals("1"))){
                        Toast.makeText(requireContext(),getString(R.string.selectCustomer),Toast.LENGTH_LONG).show()
                    }
                    else {
                        itemView.findViewById<LinearLayout>(R.id.llQTY)!!.visibility = View.GONE
                        itemView.findViewById<LinearLayout>(R.id.llplusminus)!!.visibility = View.VISIBLE
                        val tax_type = AppUtils.helper.getCurrentDateTimeSeconds()
                        val ref_id = AppUtils.helper.generateRefId()
                        var business_name: String = ""

                        if (AppUtils.helper.getStringPref(requireContext(), "local_order_id")
                                .equals("")
                        ) {
                            // As with add-to-cart, all pending orders and their lines are deleted
                            // before a new order is created.
                            for (i in db.OrdersDao().getPending()) {
                                db.OrderDetailsDao().delteByLocalOrderId(i.local_id)
                                db.OrdersDao().delteByLocalOrderId(i.local_id)
                            }
                            if(AppUtils.helper.getStringPref(requireContext(), "from_checkin").equals("1")) {
                                business_name =
                                    AppUtils.helper.getStringPref(
                                        requireContext(),
                                        "order_customerName"
                                    ).toString()
                            }
                            else {
                                business_name = binding.autoCompleteBusiness.text.toString()
                            }
                            val ui = db.OrdersDao()
                                .insertAll(
                                    key_order(
                                        id_order = 0,
                                        local_id = null,
                                        id_customer = getSelectedCustomerId()!!.toInt(),
                                        id_user = inventoryList.id_user,
                                        is_customer = customerMatched.toInt(),
                                        amount = inventoryList.unitprice!!.toDouble(),
                                        createddt = tax_type,
                                        modifieddt = tax_type,
                                        cDate = AppUtils.helper.getCurrentDate(),
                                        modifiedby = inventoryList.id_user,
                                        status = "pending",
                                        customer_name = business_name,
                                        email = customerEmail,
                                        uuqidSec = AppUtils.helper.getStringPref(requireContext(), "uuqidSec").toString(),
                                        id_order_ref = ref_id
                                    )
                                )

                            // The new order's row id becomes the open order for later changes.
                            AppUtils.helper.saveString(
                                requireContext(),
                                "local_order_id",
                                ui[0].toInt().toString()
                            )
                            if(!AppUtils.helper.getStringPref(requireContext(), "from_checkin").equals("1")) {
                                AppUtils.helper.saveString(
                                    requireContext(),
                                    "order_customerName",
                                    binding.autoCompleteBusiness.text.toString()
                                )
                                AppUtils.helper.saveString(
                                    requireContext(),
                                    "order_customer_id",
                                    getSelectedCustomerId()!!.toString()
                                )
                            }
                            // The line uses the suggested quantity as qty and the entered shelf
                            // count as qty_on_shelf. The discount type is stored only when the
                            // suggested quantity reaches the threshold.
                            db.OrderDetailsDao().insertAll(
                                map_order_details(
                                    null,
                                    0,
                                    0,
                                    inventoryList.id_inventory,
                                    itemView.findViewById<TextView>(R.id.tvsuggstedOrdersQty)!!.text.toString().toInt(),
                                    inventoryList.unitprice,
                                    tax_type,
                                    inventoryList.id_user,
                                    ui[0].toInt(),
                                    itemView.findViewById<EditText>(R.id.edit_tvQtyonShelf)!!.text.toString().toInt(),
                                    discountTypeFor(inventoryList, itemView.findViewById<TextView>(R.id.tvsuggstedOrdersQty)!!.text.toString().toInt()),
                                    inventoryList.discmessage,
                                    inventoryList.id_inventory_discount_qty
                                )
                            )
                        } else {
                            // An existing line for this item is deleted first, so the suggested
                            // quantity replaces the previous one instead of being added to it.
                            db.OrderDetailsDao().delteByLocalOrderIdInventoryIdMinus(
                                AppUtils.helper.getStringPref(
                                    requireContext(),
                                    "local_order_id"
                                )!!.toInt(),inventoryList.id_inventory
                            )
                            if(!AppUtils.helper.getStringPref(requireContext(), "from_checkin").equals("1")) {
                                AppUtils.helper.saveString(
                                    requireContext(),
                                    "order_customerName",
                                    binding.autoCompleteBusiness.text.toString()
                                )
                                AppUtils.helper.saveString(
                                    requireContext(),
                                    "order_customer_id",
                                    getSelectedCustomerId()!!.toString()
                                )
                            }
                            db.OrderDetailsDao().insertAll(
                                map_order_details(
                                    null,
                                    0,
                                    0,
                                    inventoryList.id_inventory,
                                    itemView.findViewById<TextView>(R.id.tvsuggstedOrdersQty)!!.text.toString().toInt(),
                                    inventoryList.unitprice,
                                    tax_type,
                                    inventoryList.id_user,
                                    AppUtils.helper.getStringPref(
                                        requireContext(),
                                        "local_order_id"
                                    )!!.toInt(),
                                    itemView.findViewById<EditText>(R.id.edit_tvQtyonShelf)!!.text.toString().toInt(),
                                    discountTypeFor(inventoryList, itemView.findViewById<TextView>(R.id.tvsuggstedOrdersQty)!!.text.toString().toInt()),
                                    inventoryList.discmessage,
                                    inventoryList.id_inventory_discount_qty
                                )
                            )
                        }
                        // The stored quantity is read back into the row so the field matches the
                        // table.
                        var item_qty = 0
                        for (i in db.OrderDetailsDao().getByLocalOrderIdInventoryId(
                            AppUtils.helper.getStringPref(requireContext(), "local_order_id")!!
                                .toInt(), inventoryList.id_inventory
                        )
                        ) {
                            item_qty = i.qty!!
                        }
                        itemView.findViewById<EditText>(R.id.tvqty)!!
                            .setText(item_qty.toString())
                        // Same summary recomputation as add-to-cart, including storing the order's
                        // summed total.
                        var total_qty = 0
                        var total_amount = 0.0
                        for (i in db.OrderDetailsDao().getByLocalOrderId(
                            AppUtils.helper.getStringPref(
                                requireContext(),
                                "local_order_id"
                            )!!.toInt()
                        )
                        ) {
                            total_qty = total_qty + i.qty!!
                            total_amount = total_amount + (i.qty!! * i.price!!)
                        }
                        if (total_qty > 0) {
                            binding.qtydecl.setText(total_qty.toString())
                            binding.txtTotalValue.setText(
                                requireActivity().getString(R.string.Rs) + AppUtils.helper.formatFloatPrice(
                                    total_amount.toString()
                                )
                            )
                            db.OrdersDao().UpdateByTotalAmount(
                                AppUtils.helper.getStringPref(requireContext(), "local_order_id")!!
                                    .toInt(),
                                total_amount
                            )
                        } else {
                            // Fallback when no quantity is found: 1 and the unit price are shown,
                            // and the stored total is not changed.
                            binding.qtydecl.setText("1")
                            binding.txtTotalValue.setText(
                                requireActivity().getString(R.string.Rs) + AppUtils.helper.formatFloatPrice(
                                    inventoryList.unitprice.toString()
                                )
                            )
                        }
                        binding.cardView.visibility = View.VISIBLE
                    }
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
        if(view.id == R.id.tvqty) {
            // Quantity edits are written straight to the open order's line for this item, and
            // the order's stored total follows them.
            val qtyField = itemView.findViewById<EditText>(R.id.tvqty)!!
            (qtyField.getTag(R.id.tvqty) as? TextWatcher)?.let { qtyField.removeTextChangedListener(it) }
            // Replaces any earlier watcher on this field, using the same tag scheme as the
            // shelf-count field.
            val qtyWatcher = object:TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Ignores text set while the field is unfocused, such as the values written by
                    // the add, plus and minus handlers.
                    if(!qtyField.hasFocus()) return
                    if(binding.autoCompleteBusiness.text.toString().trim()==""  &&
                        !(AppUtils.helper.getStringPref(requireContext(),"from_checkin").equals("1"))){
                        Toast.makeText(requireContext(),getString(R.string.selectCustomer),Toast.LENGTH_SHORT).show()
                        itemView.findViewById<EditText>(R.id.tvqty)!!.text.clear()
                        return
                    }
                    // Empty text is skipped, so clearing the field leaves the stored quantity
                    // unchanged until a number is typed. The typed number becomes the line's
                    // quantity; a typed 0 keeps the line with quantity 0.
                    if(itemView.findViewById<EditText>(R.id.tvqty)!!.text.toString().trim()!="") {
                        db.OrderDetailsDao().UpdateByLocalOrderIdInventoryIdManualy(
                            AppUtils.helper.getStringPref(requireContext(), "local_order_id")!!.toInt(),
                            inventoryList.id_inventory,
                            itemView.findViewById<EditText>(R.id.tvqty)!!.text.toString().toInt()
                        )

                        var total_qty_ = 0
                        var total_amount_ = 0.0
                        for (i in db.OrderDetailsDao().getByLocalOrderId(
                            AppUtils.helper.getStringPref(
                                requireContext(),
                                "local_order_id"
                            )!!.toInt()
                        )) {
                            total_qty_ = total_qty_ + i.qty!!
                            total_amount_ = total_amount_ + (i.qty!! * i.price!!)
                        }
                        // Above 0 and exactly 0 both update the card's text, while only a negative
                        // sum hides the card.
                        if (total_qty_ > 0) {
                            binding.qtydecl.setText(total_qty_.toString())
                            binding.txtTotalValue.setText(
                                requireActivity().getString(R.string.Rs) + AppUtils.helper.formatFloatPrice(
                                    total_amount_.toString()
                                )
                            )
                        } else if (total_qty_ == 0) {
                            binding.qtydecl.setText(total_qty_.toString())
                            binding.txtTotalValue.setText(
                                requireActivity().getString(R.string.Rs) + AppUtils.helper.formatFloatPrice(
                                    total_amount_.toString()
                                )
                            )
                        } else {
                            binding.cardView.visibility = View.GONE
                        }
                        // The order's stored total follows every accepted edit, including a total
                        // of 0.0.
                        db.OrdersDao().UpdateByTotalAmount(AppUtils.helper.getStringPref(requireContext(), "local_order_id")!!.toInt(),
                            total_amount_)
                    }
                }
            }
            // Stored in the tag so a later click can remove this watcher before adding a new one.
            qtyField.setTag(R.id.tvqty, qtyWatcher)
            qtyField.addTextChangedListener(qtyWatcher)
        }
    }
}
