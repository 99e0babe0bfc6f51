/*
 * Shows a searchable list of customers from the local database and picks one of two list models
 * from the stored form_type preference. It also lets the user open a customer's address in Google
 * Maps or edit a per-customer profile form. onViewCreated attaches exactly one adapter to the
 * RecyclerView, plus a text watcher that calls searchCustomers for non-empty text and
 * loadAllCustomers for empty text. onResume starts a self-reposting runnable that reloads the full
 * list, and onPause stops it. Both loaders clear and refill the list instance the active adapter
 * already holds, then notify it. The profile dialog builds its inputs from a JSON component
 * definition, prefills them from stored ProfileDetails JSON, and on Ok passes the built layout to
 * saveProfile, which reads the inputs back by child position.
 */
package app.customers

import android.content.BroadcastReceiver
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.R
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.db.ProfileDetails
import com.velnora.clockme_in.homekotlin.HomeActivity
import com.velnora.clockme_in.network.ApiService
import com.velnora.clockme_in.utils.ClockmeUtils
import com.velnora.clockme_in.db.Customers
import com.velnora.clockme_in.db.CustomersFinanceTable as CustomersFinance

import app.binding.MyCustomerBinding

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import org.json.JSONArray
import org.json.JSONObject

/**
 * Implements both adapters' click interfaces so row clicks from either list come back here. Which
 * callback actually fires depends on which adapter onViewCreated attached.
 */
class CustomersFragment:Fragment(),CustomerAdapter.CustomerClickListener,CustomerFinanceAdapter.CustomerFinanceClickListener {

     /**
      * Assigned in onCreateView. Any access before that throws
      * UninitializedPropertyAccessException.
      */
     lateinit var binding: MyCustomerBinding
     /**
      * After onViewCreated only one of these two adapters is non-null, chosen by form_type. The
      * loaders dereference the chosen one with !!, so they assume form_type has not changed since
      * the view was created.
      */
     private var customersAdapter:CustomerAdapter? = null
     private var financeAdapter:CustomerFinanceAdapter? = null

     /**
      * The adapters hold references to these exact list instances. The loaders therefore clear and
      * refill them in place, because assigning a new list would leave the adapter showing the old
      * one.
      */
     private var customersList:ArrayList<Customers>? = null
     private var financeList:ArrayList<CustomersFinance>? = null

    private val apiService: ApiService = MyCustomApplication.apiServiceNew
    private var refreshReceiver: BroadcastReceiver? = null
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment.
     * refreshRunnable touches views through it, so that thread must be the main thread.
     */
    var handler = Handler()

    var TAG = "MyCustomerFragment"

    companion object {
        /**
         * Returns a fresh fragment with no arguments bundle. Everything it needs is read from
         * preferences when the view is created.
         */
        fun newInstance(): CustomersFragment {
            return CustomersFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding = MyCustomerBinding.inflate(inflater, container, false)
        return binding.root    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        var txt = ClockmeUtils.helper.getStringPref(context!!,"form_type")

        // Both lists are created here, before the adapters that wrap them. Creating them later
        // would make the !! below throw.
        customersList = ArrayList()
        financeList = ArrayList()

        (activity as HomeActivity).showPrimaryPanel()
        // Requires the host to be HomeActivity; the cast on the line above throws
        // ClassCastException under any other activity.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        val dividerItemDecoration = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        val dividerDrawable: Drawable? = ContextCompat.getDrawable(requireContext(), R.drawable.divider_recycler_new)
        // The !! means a missing divider drawable throws here and aborts the rest of the view
        // setup.
        dividerItemDecoration.setDrawable(dividerDrawable!!)
        binding.recyclerView.addItemDecoration(dividerItemDecoration)

        // Form types 3, 4 and 7 use the finance model and adapter; every other value falls through
        // to the plain customer adapter. The same three-value test is repeated in both loaders and
        // has to stay in step with this one.
        if (ClockmeUtils.helper.getStringPref(context!!,"form_type").equals("3") || ClockmeUtils.helper.getStringPref(context!!,"form_type").equals("4")|| ClockmeUtils.helper.getStringPref(context!!,"form_type").equals("7")) {
            financeAdapter = CustomerFinanceAdapter(requireContext(),financeList!!, "Customers", this)
            binding.recyclerView.adapter = financeAdapter
        }
        else
        {
            customersAdapter = CustomerAdapter(requireContext(),customersList!!, "Customers", this)
            binding.recyclerView.adapter = customersAdapter
        }

        // Runs after every edit and applies no debounce, so typing five letters runs five separate
        // queries, each on the calling thread.
        binding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                TAG+" afterTextChanged $s"
                // Even though the queries read the local database, they are gated on connectivity.
                // When offline, neither search nor reset runs and an alert appears on each edit.
                if (ClockmeUtils.helper.isNetworkAvailable(
                        context)) {
                    // Clearing the box restores the full list through loadAllCustomers rather than
                    // searching for an empty string.
                    if (!TextUtils.isEmpty(s.toString())) {
                        searchCustomers(s.toString())
                    }
                    else
                    {
                        loadAllCustomers()
                    }
                }
                else
                {
                    ClockmeUtils.helper.showAlert(context,getString(R.string.no_internet_connection))
                }

            }
        })

    }

    /**
     * Replaces the active list's contents with the rows the matching DAO's getBySearch returns for
     * search. A non-cancelable loading dialog is shown while it runs, and the matching rule itself
     * lives in the DAO query. Any exception is printed and swallowed.
     */
    fun searchCustomers(search:String)
    {
        try {

            val builder = AlertDialog.Builder(context!!)
            // With cancelable off, back presses and outside taps cannot close the dialog; only the
            // dismiss call further down does.
            builder.setCancelable(false)
            builder.setView(R.layout.layout_loading_dialog)
            val progressDialog: AlertDialog = builder.create()
            if (progressDialog.window != null) {
                // The transparent background leaves only the loading layout visible.
                // requestFeature must run before the window content is installed, which for an
                // AlertDialog happens during show(), so these calls come first.
                progressDialog.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
                progressDialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            }
            progressDialog.show()

            val jsonparam = JSONObject()
            jsonparam.put("method", "GetCustomer")
            jsonparam.put("uuqid", ClockmeUtils.helper.getStringPref(context!!, "uuqidSec"))
            jsonparam.put("txtname", search)
            jsonparam.put("id_customer", "0")
            jsonparam.put("is_admin", "0")

            val jsonParser = JsonParser()
            val jsonObject = jsonParser.parse(jsonparam.toString()) as JsonObject

            // The database handle is forced non-null. A null here throws and falls into the catch
            // below.
            val db: AppDatabase = AppDatabase.Companion.getDatabase(context!!)!!

            if (ClockmeUtils.helper.getStringPref(context!!,"form_type").equals("3") || ClockmeUtils.helper.getStringPref(context!!,"form_type").equals("4")|| ClockmeUtils.helper.getStringPref(context!!,"form_type").equals("7")) {

                val gson = Gson()
                val jsonArray = JSONArray()
                // The list is cleared before refilling so the results replace the previous
                // contents instead of being appended to them.
                financeList!!.clear()

                // Each entity is copied field by field into a Gson JsonObject. Only the properties
                // listed here reach the displayed objects, so a new column must be added here and
                // in the other three copy loops before it shows up.
                db.CustomersFinanceDao().getBySearch(search).forEach {
                    val obj = JsonObject()
                    obj.addProperty("local_id", it.local_id)
                    obj.addProperty("customer_name", it.customer_name)
                    obj.addProperty("business_name", it.business_name)
                    obj.addProperty("mobile", it.mobile)
                    obj.addProperty("email", it.email)
                    obj.addProperty("id_customer", it.id_customer)
                    obj.addProperty("credit_days", it.credit_days)
                    obj.addProperty("credit_limit", it.credit_limit)
                    obj.addProperty("customer_address", it.customer_address)
                    obj.addProperty("closingdate", it.closingdate)
                    obj.addProperty("closingamount", it.closingamount)
                    // The Gson JsonObject is stored in the org.json array as a plain Object and
                    // read back with the same type below.
                    jsonArray.put(obj)
                }

                val length = jsonArray.length()
                // For an empty result the length is 0 and the range 0..-1 is empty, so nothing is
                // added and the empty-state branch below is taken.
                for (i in 0..length - 1) {
                    val content = jsonArray.get(i) as JsonObject
                    // Gson maps the properties onto CustomersFinance by field name. This produces
                    // a fresh instance that is separate from the DAO row.
                    val group = gson.fromJson(content, CustomersFinance::class.java)
                    financeList!!.add(group)
                }

                // The empty-state text and the list are mutually exclusive: exactly one of the two
                // is visible after each load.
                if (financeList!!.size > 0) {
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.noCustomersText.visibility = View.GONE
                } else {
                    binding.recyclerView.visibility = View.GONE
                    binding.noCustomersText.visibility = View.VISIBLE
                }

                progressDialog.dismiss()
                // The adapter is notified only after the in-place mutation is complete, so it
                // rebinds every row from the refilled list.
                financeAdapter!!.notifyDataSetChanged()

            }
            else
            {
                val gson = Gson()
                val jsonArray = JSONArray()
                customersList!!.clear()

                // The plain Customers model is copied with outstanding_amount instead of the
                // finance model's closingdate and closingamount.
                db.customersDao().getBySearch(search).forEach {
                    val obj = JsonObject()
                    obj.addProperty("local_id", it.local_id)
                    obj.addProperty("customer_name", it.customer_name)
                    obj.addProperty("business_name", it.business_name)
                    obj.addProperty("mobile", it.mobile)
                    obj.addProperty("email", it.email)
                    obj.addProperty("id_customer", it.id_customer)
                    obj.addProperty("credit_days", it.credit_days)
                    obj.addProperty("credit_limit", it.credit_limit)
                    obj.addProperty("customer_address", it.customer_address)
                    obj.addProperty("outstanding_amount", it.outstanding_amount)
                    jsonArray.put(obj)
                }

                val length = jsonArray.length()
                for (i in 0..length - 1) {
                    val content = jsonArray.get(i) as JsonObject
                    // This deserializes into Customers, the type customersAdapter was built with
                    // in onViewCreated.
                    val group = gson.fromJson(content, Customers::class.java)
                    customersList!!.add(group)
                }

                if (customersList!!.size > 0) {
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.noCustomersText.visibility = View.GONE
                } else {
                    binding.recyclerView.visibility = View.GONE
                    binding.noCustomersText.visibility = View.VISIBLE
                }

                progressDialog.dismiss()
                // customersAdapter is non-null only when onViewCreated took the non-finance
                // branch. This branch relies on the same form_type test giving the same answer.
                customersAdapter!!.notifyDataSetChanged()
            }

        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Reloads every customer row through the active DAO's getAll using the same copy, empty-state
     * and notify steps as searchCustomers. It is called when the search box is emptied and on
     * every run of refreshRunnable.
     */
    fun loadAllCustomers()
    {
        try {

            val builder = AlertDialog.Builder(context!!)
            builder.setCancelable(false)
            builder.setView(R.layout.layout_loading_dialog)
            val progressDialog: AlertDialog = builder.create()
            if (progressDialog.window != null) {
                progressDialog.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
                progressDialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            }
            progressDialog.show()

            val jsonparam = JSONObject()

            val jsonParser = JsonParser()
            val jsonObject = jsonParser.parse(jsonparam.toString()) as JsonObject

            val db: AppDatabase = AppDatabase.Companion.getDatabase(context!!)!!

            if (ClockmeUtils.helper.getStringPref(context!!,"form_type").equals("3") || ClockmeUtils.helper.getStringPref(context!!,"form_type").equals("4")|| ClockmeUtils.helper.getStringPref(context!!,"form_type").equals("7")) {

                val gson = Gson()
                val jsonArray = JSONArray()
                financeList!!.clear()

                // The full finance table is copied field by field, using the same fields as the
                // search path except for the email substitution below.
                db.CustomersFinanceDao().getAll().forEach {

                    val obj = JsonObject()
                    obj.addProperty("local_id", it.local_id)
                    obj.addProperty("customer_name", it.customer_name)
                    obj.addProperty("business_name", it.business_name)
                    obj.addProperty("mobile", it.mobile)

                    // For form_type 4 the email property is filled from beat, so the finance
                    // adapter shows the beat value wherever it shows email. Only this full load
                    // makes the substitution.
                    if (ClockmeUtils.helper.getStringPref(context!!,"form_type").equals("4")) {
                        obj.addProperty("email", it.beat)
                    }
                    else
                    {
                        obj.addProperty("email", it.email)
                    }

                    obj.addProperty("id_customer", it.id_customer)
                    obj.addProperty("credit_days", it.credit_days)
                    obj.addProperty("credit_limit", it.credit_limit)
                    obj.addProperty("customer_address", it.customer_address)
                    obj.addProperty("closingdate", it.closingdate)
                    obj.addProperty("closingamount", it.closingamount)
                    jsonArray.put(obj)
                }

                val length = jsonArray.length()
                // As in the search path, an empty table gives the empty range 0..-1 and no rows
                // are added.
                for (i in 0..length - 1) {
                    val content = jsonArray.get(i) as JsonObject
                    val group = gson.fromJson(content, CustomersFinance::class.java)
                    financeList!!.add(group)
                }

                if (financeList!!.size > 0) {
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.noCustomersText.visibility = View.GONE
                } else {
                    binding.recyclerView.visibility = View.GONE
                    binding.noCustomersText.visibility = View.VISIBLE
                }

                progressDialog.dismiss()
                financeAdapter!!.notifyDataSetChanged()

            }
            else
            {
                val gson = Gson()
                val jsonArray = JSONArray()
                customersList!!.clear()

                // This is the full table for the plain customer model. Its field list mirrors the
                // search loop above.
                db.customersDao().getAll().forEach {
                    val obj = JsonObject()
                    obj.addProperty("local_id", it.local_id)
                    obj.addProperty("customer_name", it.customer_name)
                    obj.addProperty("business_name", it.business_name)
                    obj.addProperty("mobile", it.mobile)
                    obj.addProperty("email", it.email)
                    obj.addProperty("id_customer", it.id_customer)
                    obj.addProperty("credit_days", it.credit_days)
                    obj.addProperty("credit_limit", it.credit_limit)
                    obj.addProperty("customer_address", it.customer_address)
                    obj.addProperty("outstanding_amount", it.outstanding_amount)
                    jsonArray.put(obj)
                }

                val length = jsonArray.length()
                for (i in 0..length - 1) {
                    val content = jsonArray.get(i) as JsonObject
                    val group = gson.fromJson(content, Customers::class.java)
                    customersList!!.add(group)
                }

                if (customersList!!.size > 0) {
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.noCustomersText.visibility = View.GONE
                } else {
                    binding.recyclerView.visibility = View.GONE
                    binding.noCustomersText.visibility = View.VISIBLE
                }

                progressDialog.dismiss()
                // This notifies the same adapter instance that wraps customersList, so the
                // cleared-and-refilled contents are what the user sees.
                customersAdapter!!.notifyDataSetChanged()
            }

        }catch (e:Exception){
            e.printStackTrace()
        }
    }

     /**
      * Routes a finance row click. The profile button opens the profile dialog keyed by
      * id_customer and titled with business_name; a click on any other view tries to open the
      * customer's address in Google Maps.
      */
     override fun onCustomerFinanceClick(customers:CustomersFinance, view: View) {
        if(view.id== R.id.btn_profile)
        {
            // The same database handle is passed through so the dialog and saveProfile use one
            // instance.
            var db: AppDatabase = AppDatabase.Companion.getDatabase(context!!)!!
            showProfileDialog(db,customers.id_customer,customers.business_name.toString())
        }
        else
        {
            // Connectivity is checked before launching the map, and an alert is shown instead when
            // offline.
            if (ClockmeUtils.helper.isNetworkAvailable(
                    context)) {
                // An address that is exactly empty shows the cust_addr alert instead of launching
                // anything.
                if(!customers.customer_address.toString().equals(""))
                {
                    try {
                        // A geo:0,0?q= URI asks the map app to search for the address text rather
                        // than open a coordinate.
                        val gmmIntentUri = Uri.parse("geo:0,0?q="+customers.customer_address)
                        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                        // setPackage restricts the intent to Google Maps. If that app is missing,
                        // startActivity throws ActivityNotFoundException and the empty catch turns
                        // the tap into a no-op.
                        mapIntent.setPackage("com.google.android.apps.maps")
                        startActivity(mapIntent)
                    }
                    catch (e:Exception){ }
                }
                else
                {
                    ClockmeUtils.helper.showAlert(context,getString(R.string.cust_addr))
                }
            }
            else
            {
                ClockmeUtils.helper.showAlert(context,getString(R.string.no_internet_connection))
            }
        }
    }

    /**
     * This mirrors onCustomerFinanceClick for the plain customer model; the two handlers have to
     * be changed together.
     */
    override fun onCustomerClick(customers:Customers, view:View) {
        if(view.id== R.id.btn_profile)
        {
            var db: AppDatabase = AppDatabase.Companion.getDatabase(context!!)!!
            showProfileDialog(db,customers.id_customer,customers.business_name.toString())
        }
        else
        {
            // The same connectivity gate and address check as the finance handler apply before
            // launching the map intent.
            if (ClockmeUtils.helper.isNetworkAvailable(context)) {
                if(!customers.customer_address.toString().equals(""))
                {

                    try {
                        // The address is appended to the geo query exactly as stored on the
                        // Customers row.
                        val gmmIntentUri = Uri.parse("geo:0,0?q="+customers.customer_address)
                        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                        mapIntent.setPackage("com.google.android.apps.maps")
                        startActivity(mapIntent)
                    }
                    catch (e:Exception){ }
                }
                else
                {
                    ClockmeUtils.helper.showAlert(context,getString(R.string.cust_addr))
                }
            }
            else
            {
                ClockmeUtils.helper.showAlert(context,getString(R.string.no_internet_connection))
            }
        }
    }

    /**
     * Reads the dialog rows back into a flat JSON object keyed by each row's hidden field name. It
     * then updates the customer's stored ProfileDetails if one exists, or inserts a new record. It
     * depends on the child order showProfileDialog builds, with the name at index 1 and the input
     * at index 2, so reordering those views breaks saving.
     */
    fun saveProfile(db:AppDatabase?,ll_comp:LinearLayout?,id_customer:String?,tempIdCustProfile:String?)
    {
        try {

            var jsonObj = JSONObject()
            // A null container throws on this !! and is caught below, so nothing is stored.
            var count = ll_comp!!.childCount

            // Each row holds the placeholder label, the hidden field name and the input view
            for(i in 0..count-1)
            {
                val childR = ll_comp.getChildAt(i)
                val childRl = childR as LinearLayout
                val l = childRl.childCount
                var tempName = ""
                var tempText = ""
                // A row with fewer than two children leaves the key empty.
                if(l > 1)
                {
                    val child = childRl.getChildAt(1)
                    if(child is TextView)
                    {
                        tempName = child.text.toString()
                    }
                }

                // Only rows with exactly three children are written. A component whose type
                // matched no branch has just its two labels and is skipped.
                if(l == 3)
                {
                    val child = childRl.getChildAt(2)
                    if(child is EditText)
                    {
                        tempText = child.text.toString()
                    }
                    else if(child is Spinner)
                    {
                        // The spinner saves the displayed text of the selected option, not its
                        // index. This is the form that showProfileDialog matches against when
                        // prefilling.
                        tempText = child.selectedItem.toString()
                    }
                    else if(child is RadioGroup)
                    {
                        // checkedRadioButtonId is -1 when nothing is checked, and findViewById(-1)
                        // returns null. An unanswered radio question is therefore saved as an
                        // empty string.
                        var selectedId = child.checkedRadioButtonId
                        var radioButton = child.findViewById<RadioButton>(selectedId)
                        if(radioButton != null)
                        {
                            tempText = radioButton.text.toString()
                        }
                    }
                    else if(child is LinearLayout)
                    {
                        // Every child of this inner layout is cast to CheckBox, matching how
                        // showProfileDialog fills it.
                        val m = child.childCount
                        for(j in 0..m-1)
                        {
                            val c = child.getChildAt(j) as CheckBox
                            if(c.isChecked)
                            {
                                // Example: with options A, B and C and only A and C checked, this
                                // builds "A|C|", and the trim below turns it into "A|C".
                                tempText += c.text.toString()+"|"
                            }
                        }

                        // When nothing is checked tempText stays empty, has no separator, and is
                        // stored as "".
                        if(tempText.contains("|"))
                        {
                            tempText = tempText.dropLast(1)
                        }
                    }

                    // JSONObject.put replaces an existing key, so if two components share a name,
                    // the later row's value wins.
                    jsonObj.put(tempName, tempText)
                }
            }

            // If a record exists for the customer it is updated; otherwise a new one is inserted.
            // Both paths pass "false" as the last argument.
            if (db!!.ProfileDetailsDao().getCountByCustomer(id_customer) > 0) {
                db.ProfileDetailsDao().updateByCustomer(id_customer, tempIdCustProfile,jsonObj.toString(),"false")
            }
            else
            {
                // tempIdCustProfile is "0" when showProfileDialog found no prior record for this
                // customer.
                val custProfile = ProfileDetails(null,id_customer,tempIdCustProfile,jsonObj.toString(),"false")
                db.ProfileDetailsDao().insertAll(custProfile) }

        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Shows a modal form for a customer's profile only when idCustomer is neither "0" nor empty;
     * otherwise the method does nothing.
     */
    fun showProfileDialog(db:AppDatabase?,idCustomer:String?,customer_name:String){

        try {
            if(!idCustomer.equals("0") && !idCustomer.equals(""))
            {
                var temp_id_cust_profile = "0"
                var detailsObject:JSONObject? = null
                // If several records come back, the last one iterated supplies both the profile id
                // and the prefill values.
                for(details in db!!.ProfileDetailsDao().getByCustomer(idCustomer))
                {
                    temp_id_cust_profile = details.id_cust_profile.toString()
                    val detailsString = details.details.toString()
                    // A stored details string that is not valid JSON throws here. The outer catch
                    // then prints it and no dialog is shown.
                    detailsObject  = JSONObject(detailsString)
                }

                val inflater = this.layoutInflater
                // The layout is inflated with a null root because the AlertDialog provides the
                // parent when it sets the view.
                val dialogLayout = inflater.inflate(R.layout.fragment_poc, null)
                val llComponent = dialogLayout.findViewById<LinearLayout>(R.id.ll_component)!!
                val tvProfile = dialogLayout.findViewById<TextView>(R.id.tv_profile)!!

                if(!customer_name.equals(""))
                    tvProfile.text = "Profile - $customer_name"

                try
                {
                    // The component definition is read from the profile_component preference. It
                    // is expected to be an object with a component array whose entries carry name,
                    // place_holder and type, plus a data array of option strings for select, radio
                    // and checkbox.
                    val jsonString = ClockmeUtils.helper.getStringPref(context!!,"profile_component").toString()
                    val jsonObj = JSONObject(jsonString)
                    val jsonParser = JsonParser()
                    val jsonObject = jsonParser.parse(jsonObj.toString()) as JsonObject
                    val component = if(jsonObject.has("component"))
                        jsonObject.get("component") as JsonArray
                    else
                        null

                    // Each kind of view draws ids from its own counter: placeholders from 50,
                    // hidden names from 100, text fields from 200, spinners from 300, radio groups
                    // from 400, radio buttons from 500 and checkboxes from 600.
                    var id_count = 50
                    var radio_id = 500
                    var check_id = 600
                    var id_text = 100
                    var et_count = 200
                    var sp_count = 300
                    var radio_count = 400

                    // If the definition has no component array, this !! throws. The inner catch
                    // swallows it, and the dialog still opens showing only its title and buttons.
                    val lastIndex = component!!.size() - 1
                    if (lastIndex >= 0) {
                        for (index in 0..lastIndex) {
                            val objname = component.get(index) as JsonObject
                            val namejson = objname.get("name")
                            val placeholder = objname.get("place_holder")
                            val typejson = objname.get("type")

                            var pre_value = ""

                            if(detailsObject != null)
                            {
                                // pre_value is looked up by the component's field name. If the
                                // stored JSON lacks that key, it stays empty and the input starts
                                // blank or at its default.
                                if(detailsObject!!.has(namejson.asString)) {
                                    pre_value = detailsObject!!.get(namejson.asString).toString()
                                }
                            }

                            // One vertical row is built per component with the fixed child order
                            // of placeholder, hidden name and input, which saveProfile reads back
                            // by index.
                            val layout = LinearLayout(context)
                            layout.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                            layout.orientation = LinearLayout.VERTICAL

                            val tv_placeholder = TextView(context)
                            tv_placeholder.text = placeholder.asString
                            tv_placeholder.setTextColor(resources.getColor(R.color.default_app_color))
                            tv_placeholder.textSize = 15.0f
                            tv_placeholder.typeface = ResourcesCompat.getFont(requireContext(),R.font.roboto_medium)
                            tv_placeholder.id = id_count
                            val tv_params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                            tv_params.setMargins(0, 20, 0,0)
                            tv_placeholder.layoutParams = tv_params
                            layout.addView(tv_placeholder)

                            val tv_name = TextView(context)
                            tv_name.text = namejson.asString
                            tv_name.setTextColor(resources.getColor(R.color.default_app_color))
                            tv_name.textSize = 15.0f
                            tv_name.typeface = ResourcesCompat.getFont(requireContext(),R.font.roboto_medium)
                            tv_name.id = id_text
                            // The name view is hidden from the user, but saveProfile reads its
                            // text as the JSON key for this row's value.
                            tv_name.visibility = View.GONE
                            val tv_params1 = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                            tv_params1.setMargins(0, 20, 0,0)
                            tv_name.layoutParams = tv_params1
                            layout.addView(tv_name)

                            // Both text and textarea render as a single EditText using
                            // TYPE_CLASS_TEXT.
                            if (typejson.asString.equals("text") || typejson.asString.equals("textarea"))
                            {
                                val et_txt = EditText(context)
                                et_txt.setText(pre_value)
                                et_txt.setTextColor(resources.getColor(R.color.default_app_color))
                                et_txt.textSize = 16.0f
                                et_txt.inputType = InputType.TYPE_CLASS_TEXT
                                et_txt.id = et_count
                                val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                                params.setMargins(0, 20, 0,0)
                                et_txt.layoutParams = params
                                layout.addView(et_txt)
                                // et_count advances only for text fields. For components [text,
                                // select, text], the text fields get ids 200 and 201 and the
                                // spinner gets 300.
                                et_count++
                            }
                            else if(typejson.asString.equals("select"))
                            {
                                var positionSelect = 0
                                val spinner = Spinner(context)
                                spinner.id = sp_count
                                val areaList = ArrayList<String>()
                                val datajson = objname.get("data")
                                val speciesList = datajson as JsonArray
                                val loop1 = speciesList.size() - 1
                                if (loop1 >= 0) {
                                    for (index in 0..loop1) {
                                        val name = speciesList.get(index).asString
                                        areaList.add(name)
                                        // Example: with options North, South and East and a stored
                                        // value of East, positionSelect ends at 2. If options
                                        // repeat, the last matching index wins.
                                        if(name.equals(pre_value))
                                        {
                                            positionSelect = index
                                        }
                                    }
                                }

                                val adapter = ArrayAdapter(requireContext(), R.layout.spinner_layout,areaList)
                                spinner.adapter = adapter

                                // Index 0 can be skipped because a spinner starts on its first
                                // item. An unmatched stored value therefore also shows the first
                                // option, which is what gets saved if the user leaves it alone.
                                if(positionSelect != 0)
                                    spinner.setSelection(positionSelect)

                                val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                                params.setMargins(0, 20, 0,0)
                                spinner.layoutParams = params
                                layout.addView(spinner)
                                sp_count++
                            }
                            else if(typejson.asString.equals("radio"))
                            {
                                val datajson = objname.get("data")
                                val cagegories = datajson as JsonArray
                                val radioButtons = arrayOfNulls<RadioButton>(cagegories.size())
                                val radioGroup = RadioGroup(context)
                                radioGroup.orientation = LinearLayout.VERTICAL
                                radioGroup.id = radio_count
                                val loop1 = cagegories.size() - 1
                                if (loop1 >= 0) {
                                    for (index in 0..loop1) {
                                        val name = cagegories.get(index).asString
                                        radioButtons[index] = RadioButton(context)
                                        radioButtons[index]!!.text = name
                                        // radio_id is shared across all radio groups, so every
                                        // button in the dialog gets a distinct id. The RadioGroup
                                        // uses those ids to track which button is checked.
                                        radioButtons[index]!!.id = radio_id

                                        // Stored radio values are option texts written by
                                        // saveProfile, so the match is made against the option
                                        // text.
                                        if(name.equals(pre_value))
                                        {
                                            radioButtons[index]!!.isChecked = true
                                        }

                                        radioButtons[index]!!.setTextColor(resources.getColor(R.color.default_app_color))
                                        radioButtons[index]!!.textSize = 16.0f
                                        radioGroup.addView(radioButtons[index])
                                        radio_id++
                                    }
                                }

                                val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                                params.setMargins(0, 20, 0,0)
                                radioGroup.layoutParams = params
                                layout.addView(radioGroup)
                                radio_count++
                            }
                            else if(typejson.asString.equals("checkbox"))
                            {
                                val datajson = objname.get("data")
                                val cagegories = datajson as JsonArray

                                val checkLayout = LinearLayout(context)
                                checkLayout.orientation = LinearLayout.VERTICAL

                                val loop1 = cagegories.size() - 1
                                if (loop1 >= 0) {
                                    for (index in 0..loop1) {
                                        val name = cagegories.get(index).asString
                                        val checkBox = CheckBox(context)
                                        checkBox.text = name
                                        checkBox.id = check_id

                                        // A value containing the separator is split on it, so
                                        // "A|C" checks both A and C. A value without the separator
                                        // has to equal the option text exactly.
                                        if(pre_value.contains("|"))
                                        {
                                            var splitData = pre_value.split("|")
                                            for(ind in splitData)
                                            {
                                                if(ind.equals(name))
                                                {
                                                    checkBox.isChecked = true
                                                }
                                            }
                                        }
                                        else
                                        {
                                            if(pre_value.equals(name))
                                            {
                                                checkBox.isChecked = true
                                            }
                                        }

                                        checkBox.setTextColor(resources.getColor(R.color.default_app_color))
                                        checkBox.textSize = 16.0f
                                        checkLayout.addView(checkBox)
                                        check_id++
                                    }
                                }

                                val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                                params.setMargins(0, 20, 0,0)
                                checkLayout.layoutParams = params
                                layout.addView(checkLayout)
                            }

                            // Rows are appended in definition order, which is also the order
                            // saveProfile walks them.
                            llComponent.addView(layout)
                            // id_text and id_count advance once per component regardless of its
                            // type, unlike the per-type counters.
                            id_text++
                            id_count++
                        }
                    }
                }
                catch (e:java.lang.Exception)
                {
                    e.printStackTrace()
                }

                // Ok saves through saveProfile using this same llComponent and the profile id
                // found above, while Cancel discards all edits. Because the dialog is not
                // cancelable, only these two buttons close it.
                val progressDialog = AlertDialog.Builder(context!!)
                    .setView(dialogLayout)
                    .setCancelable(false)
                    .setPositiveButton("Ok",DialogInterface.OnClickListener{ dialog, which ->
                        saveProfile(db,llComponent, idCustomer,temp_id_cust_profile)
                    })
                    .setNegativeButton("Cancel", DialogInterface.OnClickListener { dialog, which ->
                        dialog.cancel()
                    }).create()
                progressDialog.show()
            }
        }catch (e:Exception){
            e.printStackTrace()
         }
    }

    /**
     * The receiver is unregistered only when one is set. Any failure from unregisterReceiver, such
     * as a receiver that was never registered, is printed and ignored.
     */
    override fun onStop() {
        super.onStop()
        try {
            if (refreshReceiver != null) {
                activity!!.unregisterReceiver(refreshReceiver)
            }
        }
        catch (e:Exception)
        {
            e.printStackTrace()
        }
    }

   /**
    * Each run reloads the full list and then schedules itself again. The reschedule comes after
    * both branches, so it keeps retrying at the same interval even while offline.
    */
   val refreshRunnable = object : Runnable {
       override fun run() {
           try {
               if (ClockmeUtils.helper.isNetworkAvailable(context)) {
                   loadAllCustomers()
               } else {
                   ClockmeUtils.helper.showAlert(
                       context, getString(R.string.no_internet_connection)
                   )
               }
               // Reposting this same object keeps a single chain of runs alive, and onPause
               // cancels it with removeCallbacks.
               handler.postDelayed(this, 6000000L /* every 100 minutes */)
           } catch (e: Exception) {
               e.printStackTrace()
           }
       }
   }
    /**
     * Removing the pending run stops reloads while the fragment is not in the foreground, so no
     * reload touches its views while it is paused.
     */
    override fun onPause() {
        super.onPause()
        try {
            handler.removeCallbacks(refreshRunnable)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * The post runs on the next turn of the looper. Each return to the screen therefore reloads
     * the full list, replacing any search results even while the search box still holds text.
     */
    override fun onResume() {
        super.onResume()
        try {
            handler.post(refreshRunnable)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
