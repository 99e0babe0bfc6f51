/*
 * Shows the finance customers stored in the local AppDatabase as a scrollable list and opens
 * check-in or schedule screens from it. onCreateView inflates the binding, and onViewCreated wires
 * the RecyclerView and adapter to the shared customers list. From each onResume until onPause,
 * refreshRunnable calls loadCustomers, which clears and refills that same list and then notifies
 * the adapter. Tapping a row opens AddCheckInFinance for that customer, one floating button opens
 * AddScheduleDialogFinance and the other pops the back stack.
 */
package com.velnora.clockme_in.welcomescreen

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ActivityLeadManagementBinding
import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.R
import com.velnora.clockme_in.attachment.AttachmentName
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.homekotlin.HomeActivity
import com.velnora.clockme_in.network.ApiService
import com.velnora.clockme_in.utils.AddCheckInFinance
import com.velnora.clockme_in.utils.AddScheduleDialogFinance
import com.velnora.clockme_in.utils.ClockmeUtils.Helper as AppUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.json.JSONArray
import org.json.JSONObject
import androidx.core.content.ContextCompat

@Suppress("DEPRECATION")
class ScheduleCallsFragment2 :  Fragment(),CustomerFinanceListAdapter.CustomerFinanceClickListener{
    /**
     * The same list instance is handed to the adapter in onViewCreated, and loadCustomers refills
     * it in place, so the adapter always reads the current rows. It stays null until onViewCreated
     * runs.
     */
    private var customers: ArrayList<CustomersFinance>? = null
    private var adapter: CustomerFinanceListAdapter? = null
    private var receiver: BroadcastReceiver? = null
    private var binding: ActivityLeadManagementBinding? = null
    /**
     * Throws if read before onCreateView assigns binding, so every view access must come after
     * inflation.
     */
    private val _binding get() = binding!!
    private var tag = "ScheduleCallsFragmentFinance"
    private val apiService: ApiService = MyCustomApplication.apiServiceNew
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the fragment, and
     * refreshRunnable runs there, which lets loadCustomers touch views directly.
     */
    private var handler: Handler = Handler()
    private var attachments = ArrayList<AttachmentName>()
    val rowLimit = 34
    val batchSize = 100
    // Reloads the customer list and schedules itself again every 100 minutes.
    var refreshRunnable = object : Runnable {
        override fun run() {
            try {
                tag
                loadCustomers()
                // Rescheduling after the load means the next run is timed from the end of this
                // one: 100 * 60 * 1000 = 6,000,000 ms is computed as an Int, which fits, and is
                // then widened to Long. loadCustomers catches its own exceptions, so a failed load
                // still reaches this line.
                handler.postDelayed(this, (100*60*1000).toLong())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Removing the pending runnable stops periodic reloads while the fragment is not in the
     * foreground. onResume posts it again.
     */
    override fun onPause() {
        super.onPause()
        try {
            handler.removeCallbacks(refreshRunnable)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // post queues the first run rather than calling it inline, so every resume triggers
            // one immediate reload followed by the 100-minute cycle.
            handler.post(refreshRunnable)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            if (receiver != null) {
                // activity!! throws when the fragment is detached. The catch below absorbs that.
                activity!!.unregisterReceiver(receiver)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    @SuppressLint("RestrictedApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments
        if (args != null) {
            val param1 = args.getString("key", "")
        }
        // A fresh list is created on every view creation, and the adapter built a few lines below
        // wraps this new instance.
        customers = ArrayList<CustomersFinance>()
        (activity as HomeActivity).updateBottomBarVisibility()
        val layoutManager = LinearLayoutManager(context)
        _binding.rvScheduleCalls.setLayoutManager(layoutManager)
        val itemDecoration = DividerItemDecoration(
            activity,
            LinearLayoutManager.VERTICAL
        )
        // The !! throws if the divider drawable cannot be resolved, which aborts view setup.
        itemDecoration.setDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.divider_recycler_new
            )!!
        )
        _binding.rvScheduleCalls.addItemDecoration(itemDecoration)
        adapter = CustomerFinanceListAdapter(requireContext(), customers!!, this)
        _binding.rvScheduleCalls.setAdapter(adapter)
        _binding.tvCustomerName.setText(getString(R.string.text_business))
        // Any vertical movement hides both buttons, and they return only when scrolling settles to
        // idle. For example, dy = 5 or dy = -5 hides them, while dy = 0 from horizontal-only
        // motion leaves them as they are.
        _binding.rvScheduleCalls.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        _binding.fabAddSchedule.show()
                        _binding.fabLead.show()
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy > 0) {
                    if (_binding.fabAddSchedule.getVisibility() == View.VISIBLE) {
                        _binding.fabAddSchedule.hide()
                    }
                } else if (dy < 0) {
                    if (_binding.fabAddSchedule.getVisibility() == View.VISIBLE) {
                        _binding.fabAddSchedule.hide()
                    }
                }
                if (dy > 0) {
                    if (_binding.fabLead.getVisibility() == View.VISIBLE) {
                        _binding.fabLead.hide()
                    }
                } else if (dy < 0) {
                    if (_binding.fabLead.getVisibility() == View.VISIBLE) {
                        _binding.fabLead.hide()
                    }
                }
            }
        })
        _binding.fabAddSchedule.setOnClickListener(View.OnClickListener { view ->
            openAddScheduleDialog(
                view
            )
        })
        _binding.fabLead.setOnClickListener(View.OnClickListener { view -> goBack(view) })
    }

    private fun openAddScheduleDialog(view: View) {
        // Puts AddScheduleDialogFinance into content_frame and pushes the transaction onto the
        // back stack, so Back returns to this list. Apart from the sixth argument, "fab", every
        // argument is an empty string or zero.
        activity!!.supportFragmentManager.beginTransaction().addToBackStack(getString( R.string.welcomeUserFragment))
            .replace(
                R.id.content_frame, AddScheduleDialogFinance.FACTORY.newInstance(
                    "",
                    "",
                    0,
                    "0",
                    "",
                    "fab",
                    "0",
                    "",
                    "",
                    "0",
                    "",
                    "",
                    0,
                    0,
                    0,
                    0
                ), getString( R.string.AddScheduleDialogFinance)
            ).commit()
    }

    private fun goBack(view: View) {
        // Pops whatever entry is on top of the activity's back stack, which is not necessarily
        // this fragment's own transaction.
        activity!!.supportFragmentManager.popBackStack()
    }


    /**
     * Runs synchronously on the handler's thread. It reads every lead, copies eleven fields into a
     * Gson JsonObject per row, and then deserializes each object into a CustomersFinance through
     * Gson.
     */
    fun loadCustomers() {
        // Declared outside the try so the catch block can dismiss the dialog if a failure happens
        // after it is shown.
        var shownDialog: AlertDialog? = null
        try {
            val alertDialog =
                AlertDialog.Builder(context!!)
            alertDialog.setCancelable(false)
            alertDialog.setView(R.layout.layout_loading_dialog)
            val dialog: AlertDialog = alertDialog.create()
            val window = dialog.getWindow()
            // Clearing the window background leaves only the loading layout visible. Without a
            // window, the dialog is shown with default styling.
            if (window != null) {
                dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.getWindow()!!.requestFeature(Window.FEATURE_NO_TITLE)
            }
            dialog.show()
            shownDialog = dialog
            val jsonObject = JSONObject()
            val requestObject = JsonParser().parse(jsonObject.toString()) as JsonObject
            val db: AppDatabase = AppDatabase.getDatabase(context!!)!!
            val gson = Gson()
            val jsonArray = JSONArray()
            // Clearing first keeps repeated refreshes from duplicating rows, because each run
            // rebuilds the whole list from the database.
            customers!!.clear()
            for (cr in db.CustomersFinanceDao().getAllLeads()) {
                val ob = JsonObject()
                ob.addProperty("local_id", cr.local_id)
                ob.addProperty("customer_name",cr.customer_name)
                ob.addProperty("business_name", cr.business_name)
                ob.addProperty("mobile", cr.mobile)
                ob.addProperty("id_customer", cr.id_customer)
                ob.addProperty("credit_days", cr.credit_days)
                ob.addProperty("credit_limit", cr.credit_limit)
                ob.addProperty("customer_address",cr.customer_address)
                ob.addProperty("closingdate", cr.closingdate)
                ob.addProperty("closingamount", cr.closingamount)
                ob.addProperty("email", cr.email)
                jsonArray.put(ob)
            }
            var i = 0
            val size: Int = jsonArray.length()
            while (i < size) {
                // jsonArray[i] is typed Any, and the cast holds because only Gson JsonObject
                // values are put into the array above.
                val pr: JsonObject = jsonArray[i] as JsonObject
                customers!!.add(gson.fromJson(pr, CustomersFinance::class.java))
                i++
            }
            // An empty result hides the list and shows the noLeads placeholder instead. One or
            // more rows does the reverse.
            if (customers!!.size > 0) {
                _binding.rvScheduleCalls.setVisibility(View.VISIBLE)
                _binding.noLeads.setVisibility(View.GONE)
            } else {
                _binding.rvScheduleCalls.setVisibility(View.GONE)
                _binding.noLeads.setVisibility(View.VISIBLE)
            }
            dialog.dismiss()
            // The adapter is told to redraw only after the list is fully refilled and the
            // visibility toggle has been applied.
            adapter!!.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
            shownDialog?.dismiss()
        }
    }


    /**
     * Builds the AddCheckInFinance screen for the tapped customer. Most arguments are fixed
     * defaults, and the values that vary are the customer fields, the last position and mock
     * state, isFake and the call-duration flag.
     */
    override fun onItemClick(customers: CustomersFinance, view: View) {
        try {

            val db: AppDatabase = AppDatabase.getDatabase(context!!)!!
            for (cr in db.schedulesFinanceDao().getByLead(customers.id_customer)) {
            }
            var id_schedule = "0"
            "id_schedule " + id_schedule
            // Location and mock state are not computed here. They are read from values held on
            // WelcomeUserFragment, so they reflect whatever it last stored.
            val lastLatitude = WelcomeUserFragment.lastLatitude
            val lastLongitude = WelcomeUserFragment.lastLongitude
            val lastMockState = WelcomeUserFragment.lastMockState
            val checkkInTypeResources = "0"
            var checkInTypeView = ""
            var fromParent = ""
            var toParent = ""
            val exit_area_id = ""
            val comments_img = ""
            val schedule_category_ids = "0"
            val schedule_sub_category_ids = ""
            val schedule_title = ""
            val viewId = view.id
            // The tapped contact view picks the check-in type; anything else counts as the first one.
            val isFake = if (viewId == R.id.tv_f) 1 else if (viewId == R.id.tv_e) 2 else if (viewId == R.id.tv_t) 3 else 1
            val customer_mobile = customers.mobile
            val customer_email = customers.email
            val customer_name = customers.customer_name
            val customer_designation = ""

            val appUtils = AppUtils

            // When the "call_duration" preference is "true", check-in is blocked while "onCall" is
            // also "true" and an alert is shown instead. Otherwise the screen opens with "true" as
            // the thirteenth argument.
            if (appUtils.getStringPref(context!!, "call_duration").equals("true")) {
                if (!appUtils.getStringPref(context!!, "onCall").equals("true")) {
                    activity!!.supportFragmentManager.beginTransaction()
                        .addToBackStack(getString(R.string.welcomeUserFragment))
                        .replace(
                            R.id.content_frame,
                            AddCheckInFinance.create(
                                lastLatitude, lastLongitude, lastMockState,
                                "0", customers.business_name, "outer", customers.id_customer, checkInTypeView, comments_img, schedule_category_ids, schedule_sub_category_ids, schedule_title,
                                "true", exit_area_id, fromParent, checkkInTypeResources, toParent, isFake,
                                "", customer_mobile, customer_email, customer_name, customer_designation,
                                "", "0", "0", "0",
                                "0", "", 0, 0,
                                "", ""
                            ),
                            getString(R.string.AddCheckInFinance)
                        )
                        .commit()
                } else {
                    appUtils.showAlert(context, getString(R.string.onCall))
                }
            } else {
                // When the call-duration preference is not "true", the same screen opens with the
                // same arguments, except that "false" replaces "true" as the thirteenth argument.
                activity!!.supportFragmentManager.beginTransaction()
                    .addToBackStack(getString(R.string.welcomeUserFragment))
                    .replace(
                        R.id.content_frame,
                        AddCheckInFinance.create(
                            lastLatitude, lastLongitude, lastMockState,
                            "0", customers.business_name, "outer", customers.id_customer, checkInTypeView, comments_img, schedule_category_ids, schedule_sub_category_ids, schedule_title,
                            "false", exit_area_id, fromParent, checkkInTypeResources, toParent, isFake,
                            "", customer_mobile, customer_email, customer_name, customer_designation,
                            "", "0", "0", "0",
                            "0", "", 0, 0,
                            "", ""
                        ),
                        getString(R.string.AddCheckInFinance)
                    )
                    .commit()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    companion object {
        /**
         * Stores the parameters under "key", "str_lat", "str_lon" and "is_fake". The !! throws
         * NullPointerException when schedule_fake is null. onViewCreated reads back only "key".
         */
        fun newInstance(
            param1: String?,
            param2: String?,
            param3: String?,
            schedule_fake: Int?
        ): ScheduleCallsFragment2 {
            val fragment = ScheduleCallsFragment2()
            val args = Bundle()
            args.putString("key", param1)
            args.putString("str_lat", param2)
            args.putString("str_lon", param3)
            args.putInt("is_fake", schedule_fake!!)
            fragment.setArguments(args)
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching to the container, because the fragment manager attaches the
        // returned root. binding must be assigned here, before onViewCreated reads _binding.
        binding = ActivityLeadManagementBinding.inflate(inflater, container, false)

        return _binding.root
    }
}
