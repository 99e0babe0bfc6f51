/*
 * Shows one month of expense entries for a chosen secondary user, with a total and a way to open
 * each entry's attachment. onCreateView inflates the binding. onViewCreated then sets up the list
 * and reads a view permission from the local database. It also sets the month, fetches expenses
 * when a user uuqid came in the arguments, and loads the user list. From onResume to onPause a
 * handler loop refetches expenses, and picking a month or a staff entry through the picker
 * callback stores the choice in fields and refetches. The adapter holds the expensesReports list
 * by reference, so every fetch refills that same list in place.
 */
package expenses

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.R
import com.velnora.clockme_in.attendancereport.StaffName
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.expensesreport.ExpensesReport
import com.velnora.clockme_in.expensesreport.SecondaryUsers
import com.velnora.clockme_in.network.ApiService
import com.velnora.clockme_in.utils.ClockmeUtils
import com.velnora.clockme_in.welcomescreen.Webview
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import app.binding.ExpenseReportContentBinding
import keyboard.KeyboardUtils
import io.reactivex.Observer
import org.json.JSONObject
import calendarpicker.CalendarPickerDialog
import java.util.Calendar

/**
 * Receives attachment clicks from the adapter rows and staff choices from the staff picker sheet;
 * both lead back into fetchExpenses or openAttachment.
 */
class ExpensesReportFragment : Fragment(), ExpensesReportAdapter.AttachmentClickListener, attendance.picker.StaffPickerSheet.StaffSelectListener {

    /**
     * Passed as the tag to the debug log calls in fetchSecUsers.
     */
    val logTag = "ExpensesReportFragment"

    private val apiService: ApiService = MyCustomApplication.apiService
    /**
     * Both network calls in this class, GetExpenses and GetSecUser, go through this service.
     */
    private val apiServiceNew: ApiService = MyCustomApplication.apiServiceNew

    /**
     * The adapter is built on this exact list instance, so onNext clears and refills it rather
     * than assigning a new list; a new list here would leave the adapter showing the old one.
     */
    var expensesReports: ArrayList<ExpensesReport>? = null
    /**
     * Filled in parallel with secondaryUsers, with the same "Select User" entry first, so both
     * lists share indexes.
     */
    private var staffNames: ArrayList<StaffName>? = null
    /**
     * Index 0 is a "Select User" entry with empty fields and index k is the k-th server row, so a
     * picker position maps straight to an entry here.
     */
    private var secondaryUsers: ArrayList<SecondaryUsers>? = null
    private var adapter: ExpensesReportAdapter? = null
    lateinit var binding: ExpenseReportContentBinding

    /**
     * An empty secondaryUuqid means no user is chosen; the first load and month changes skip
     * fetching in that case.
     */
    private var selectedUname: String? = ""
    private var selectedSubType: String? = ""
    private var secondaryUuqid: String? = ""

    /**
     * Both are set together when the month is picked; the calls in this class pass dateDisplay to
     * fetchExpenses, which sends it as date_of_expenses.
     */
    private var dateDisplay: String = ""
    private var dateApi: String = ""

    /**
     * Serves both the periodic refresh loop and the delayed dismissal of the loading dialog in
     * fetchExpenses.
     */
    val handler = Handler()
    /**
     * Stays "0" unless the User/View permission rows say otherwise; "1" changes the utype and
     * id_user fields that fetchExpenses sends.
     */
    var viewPermission = "0"

    /**
     * Reschedules itself on every run, even when offline, so the loop continues until the callback
     * is removed in onPause.
     */
    private val runnableCode = object : Runnable {
        override fun run() {
            try {
                logTag
                // Each run reads dateDisplay at that moment, so a month picked earlier is the one
                // refreshed, and the run does not check whether a user is selected.
                if (ClockmeUtils.isNetworkAvailable(context)) {
                    fetchExpenses(dateDisplay)
                } else {
                    ClockmeUtils.showAlert(context, getString(R.string.no_internet_connection))
                }

                // Refreshes the expenses every 100 minutes
                handler.postDelayed(this, 6000000)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The runnable runs as soon as it is posted, so a fresh screen with a uuqid argument fetches
     * once in onViewCreated and again here right after.
     */
    override fun onResume() {
        super.onResume()
        try {
            handler.post(runnableCode)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * Needs the binding assigned in onCreateView, which runs first.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // A new list each time the view is created; the adapter below wraps this instance.
        expensesReports = ArrayList()
        var mLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context)
        binding.expenseDescriptionList.layoutManager = mLayoutManager
        var dividerItemDecoration =
                DividerItemDecoration(activity, LinearLayoutManager.VERTICAL)
        // The !! throws if the divider drawable cannot be loaded.
        dividerItemDecoration.setDrawable(
                androidx.core.content.ContextCompat.getDrawable(requireContext(), R.drawable.divider_recycler)!!
        )
        binding.expenseDescriptionList.addItemDecoration(dividerItemDecoration)
        binding.expenseDescriptionList.itemAnimator = DefaultItemAnimator()
        adapter = ExpensesReportAdapter(requireContext(), expensesReports!!, this)
        binding.expenseDescriptionList.adapter = adapter

        staffNames = ArrayList()
        secondaryUsers = ArrayList()

        // The key must match the one newInstance writes, spelling included; a null argument
        // becomes "".
        secondaryUuqid = arguments?.getString("Selcteduuqid") ?: ""


        // Replaces this screen in content_frame and adds it to the back stack, so pressing back
        // recreates this fragment's view and runs onViewCreated again with the fields it kept.
        binding.spinnerStaffName.setOnClickListener {
            activity!!.supportFragmentManager
                    .beginTransaction().addToBackStack(null)
                    .replace(
                            R.id.content_frame,
                            Webview.newInstance("expensesReportFragment"),
                            getString(R.string.expensesReportFragment)
                    )
                    .commit()
        }


        // If several rows come back, the last one's status wins; no rows leave the previous value,
        // and any exception is swallowed and changes nothing.
        try {
            val db = AppDatabase.getDatabase(context!!)
            val userList = db!!.PermissionsDao().getPermissions("User", "View")
            for (n1 in userList) {
                viewPermission = n1.status!!
            }
        } catch (e: Exception) {

        }


        // ifEmpty keeps a month picked before the view was recreated, for example after returning
        // from the Webview screen; only a first creation uses the current month.
        dateDisplay = dateDisplay.ifEmpty { ClockmeUtils.getCurrentMonthShortYear() }
        // Unlike dateDisplay, this is reset to the current month on every view creation.
        dateApi = ClockmeUtils.getCurrentMonthYearLong()
        binding.editTextSelectMonth.setText(dateDisplay)

        // One calendar is shared by every opening of the picker, so it reopens at the last month
        // chosen.
        val calendar = Calendar.getInstance()
        // With no key listener the field cannot be typed into; the month can only change through
        // the picker.
        binding.editTextSelectMonth.keyListener = null
        binding.editTextSelectMonth.setOnClickListener {
            KeyboardUtils.hideKeyboard(context)

            // Create dialog
            val dialog = CalendarPickerDialog(context, calendar,
                    object : CalendarPickerDialog.OnDateSetListener {
                        @SuppressLint("SetTextI18n")
                        override fun onDateSet(
                            y: Int,
                            m: Int
                        ) {
                            // The day is forced to 1 so that a current day such as 31 cannot roll
                            // a 30-day month over into the next one.
                            calendar.set(Calendar.YEAR, y)
                            calendar.set(Calendar.DAY_OF_MONTH, 1)
                            calendar.set(Calendar.MONTH, m)

                            dateDisplay = ClockmeUtils.formatCalendarShortMonth(calendar)
                            dateApi = ClockmeUtils.formatCalendarMonthYear(calendar)
                            binding.editTextSelectMonth.setText(dateDisplay)
                            // The new month is shown at once, but data is fetched only once a user
                            // is selected.
                            if (!secondaryUuqid.equals("")) {
                                fetchExpenses(dateDisplay)
                            }
                        }
                    })

            dialog.showPicker()
        }


        // Only a uuqid passed in the arguments triggers this first fetch; otherwise the list stays
        // empty until a user is picked.
        if (!secondaryUuqid.equals("")) {
            fetchExpenses(dateDisplay)
        }

        // The user list is requested on every view creation when online; offline shows an alert
        // and leaves both lists empty.
        if (ClockmeUtils.isNetworkAvailable(context)) {
            fetchSecUsers()
        } else {
            ClockmeUtils.showAlert(context, getString(R.string.no_internet_connection))
        }
    }

    /**
     * Stops the refresh loop; only runnableCode is removed, so a pending delayed dialog dismissal
     * still runs.
     */
    override fun onPause() {
        super.onPause()
        try {
            handler.removeCallbacks(runnableCode)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows a loading dialog that cannot be cancelled, builds the request for the user's role, and
     * lets onNext rebuild the list and total. The parameter holds whatever month text the caller
     * passes.
     */
    private fun fetchExpenses(dateApi: String) {
        val builder = AlertDialog.Builder(context!!)
        builder.setCancelable(false)
        builder.setView(R.layout.layout_loading_dialog)
        val dialog: AlertDialog = builder.create()

        // creating transparent dialog view
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(
                    ColorDrawable(
                            Color.TRANSPARENT
                    )
            )
            // Requested before show(), since a window feature cannot be requested once the dialog
            // content is installed.
            dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
        dialog.show()

        val jsonParam = JSONObject()

        jsonParam.put("method", "GetExpenses")
        // Needs count_manager stored as an integer string; a missing or non-numeric value throws
        // here, before the request is sent. Values above 0 send utype "Manager" unless
        // viewPermission is "1", and they always add id_user.
        if (Integer.parseInt(ClockmeUtils.getStringPref(context!!, "count_manager")!!) > 0) {
            jsonParam.put("uuqid", ClockmeUtils.getStringPref(context!!, "uuqid"))
            jsonParam.put("uuqid_sec", secondaryUuqid)
            jsonParam.put("date_of_expenses", dateApi)
            jsonParam.put("is_datewise", false)
            if(viewPermission == "1"){
                jsonParam.put("utype", "")
            }else{
                jsonParam.put("utype", "Manager")
            }
            jsonParam.put("id_user", ClockmeUtils.getStringPref(context!!, "uuqidSec"))
        } else if(viewPermission == "1"){
            jsonParam.put("uuqid", ClockmeUtils.getStringPref(context!!, "uuqid"))
            jsonParam.put("uuqid_sec", secondaryUuqid)
            jsonParam.put("date_of_expenses", dateApi)
            jsonParam.put("is_datewise", false)
            jsonParam.put("utype", "")
            jsonParam.put("id_user", ClockmeUtils.getStringPref(context!!, "uuqidSec"))
        }else {
            jsonParam.put("uuqid", ClockmeUtils.getStringPref(context!!, "uuqid"))
            jsonParam.put("uuqid_sec", secondaryUuqid)
            jsonParam.put("date_of_expenses", dateApi)
            jsonParam.put("is_datewise", false)
            jsonParam.put("utype", "")
        }

        // The request is built with org.json and reparsed into a Gson JsonObject, the type
        // getExpenses takes.
        val jsonParser = JsonParser()
        val jsonObject = jsonParser.parse(jsonParam.toString()) as JsonObject

        // Work runs on the io scheduler and results come back on the main thread, so onNext can
        // touch views.
        apiServiceNew.getExpenses(jsonObject)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : Observer<JsonArray> {
                    override fun onSubscribe(d: io.reactivex.disposables.Disposable) {

                    }

                    // The dialog is closed on failure; the toast appears only while the fragment
                    // is still attached to an activity.
                    override fun onError(e: Throwable) {
                        dialog.dismiss()
                        e.toString()
                        activity?.let { Toast.makeText(it, it.getString(R.string.request_timeout), Toast.LENGTH_SHORT).show() }
                    }

                    @SuppressLint("SetTextI18n")
                    override fun onComplete() {

                    }

                    override fun onNext(t: JsonArray) {
                        try {
                            // The dialog is closed one second after the response arrives, through
                            // the same handler as the refresh loop.
                            handler.postDelayed({  dialog.dismiss() }, 1000)
                            expensesReports!!.clear()
                            val gson = Gson()
                            if (t.size() != 0) {
                                for (i in 0 until t.size()) {

                                    // Every element sets the total's row visible and a non-success
                                    // element hides it, so the last element decides: [success,
                                    // failure] ends hidden and [failure, success] ends visible.
                                    val n1 = t.get(i) as JsonObject
                                    val response = n1.get("response").asString
                                    binding.constraint4.visibility = View.VISIBLE
                                    if (response.equals("success", ignoreCase = true)) {
                                        // Only success elements are added to the list; the others
                                        // are skipped.
                                        val menu = gson.fromJson(n1, ExpensesReport::class.java)
                                        expensesReports!!.add(menu)
                                    } else {
                                        binding.constraint4.visibility = View.GONE
                                    }
                                }
                                // The total is read from the first element whatever its response.
                                // If that field is absent, the exception is caught below, where
                                // the adapter is still notified.
                                val totalAmount =
                                        t.get(0).asJsonObject.get("total_amount").asString

                                if (!TextUtils.isEmpty(totalAmount)) {
                                    binding.txtTotalAmount.setText(getString(R.string.Rs) + ClockmeUtils.formatFloatPrice(totalAmount))
                                } else {
                                    binding.txtTotalAmount.setText(getString(R.string.Rs) + "0")
                                }

                                // Short lists wrap their content, longer ones fill the space above the total
                                if (expensesReports!!.size < 8) {
                                    // The layout is copied from the current root constraints,
                                    // changed, and applied back.
                                    var constraintSet = ConstraintSet()
                                    constraintSet.clone(binding.rootLayoutCopy)

                                    constraintSet.constrainHeight(
                                            R.id.rvExpenseReportDescription,
                                            ConstraintSet.WRAP_CONTENT
                                    )
                                    constraintSet.clear(
                                            R.id.constraint4,
                                            ConstraintSet.BOTTOM
                                    )

                                    constraintSet.applyTo(binding.rootLayoutCopy)
                                } else {
                                    var constraintSet = ConstraintSet()
                                    constraintSet.clone(binding.rootLayoutCopy)
                                    // The list stretches to fill the space its constraints allow.
                                    constraintSet.constrainHeight(
                                            R.id.rvExpenseReportDescription,
                                            ConstraintSet.MATCH_CONSTRAINT
                                    )
                                    constraintSet.clear(
                                            R.id.constraint4,
                                            ConstraintSet.BOTTOM
                                    )
                                    // constraint4 is pinned to the bottom of the parent.
                                    constraintSet.connect(
                                            R.id.constraint4,
                                            ConstraintSet.BOTTOM,
                                            ConstraintSet.PARENT_ID,
                                            ConstraintSet.BOTTOM,
                                            0
                                    )
                                    constraintSet.applyTo(binding.rootLayoutCopy)
                                }
                            } else {
                                // An empty response leaves the total text and row visibility from
                                // the previous fetch untouched.
                                expensesReports!!.clear()
                            }

                            // One full refresh after the list is rebuilt; the adapter reads the
                            // shared list.
                            adapter!!.notifyDataSetChanged()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // Also refreshes after a failure partway through, so the rows added
                            // before it still appear.
                            adapter?.notifyDataSetChanged()
                        }

                    }
                })

    }


    /**
     * The lateinit binding is set here and read by every other method; touching it before this
     * runs throws.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ExpenseReportContentBinding.inflate(inflater, container, false)
        return binding.root
    }


    /**
     * Clicks on other views of a row are ignored.
     */
    override fun onAttachmentClick(selectedExpensesReport: ExpensesReport, view: View) {
        if (R.id.imageAttachment == view.id) {
            openAttachment(selectedExpensesReport)
        }
    }


    /**
     * is_attachment "0" shows a toast, "1" opens the file, and any other value does nothing. The
     * URL is the base image URL followed by file_path.
     */
    private fun openAttachment(selectedExpensesReport: ExpensesReport) {
        try {
            if (selectedExpensesReport.is_attachment.equals("0", ignoreCase = false)) {
                Toast.makeText(
                        context,
                        getString(R.string.attachment_not_found),
                        Toast.LENGTH_SHORT
                ).show()
            } else if (selectedExpensesReport.is_attachment.equals("1", ignoreCase = false)) {

                val uri =
                        Uri.parse(helpers.ImageUrls.getBaseUrl() + selectedExpensesReport.file_path)
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                val uriString = uri.toString()
                // The checks use contains anywhere in the URL and go in order, so a path such as
                // "a.pdf.jpg" is sent as PDF.
                if (uriString.contains(".pdf")) {
                    intent.setDataAndType(uri, "application/pdf")
                } else if (uriString.contains(".jpg")) {
                    intent.setDataAndType(uri, "image/jpeg")
                } else if (uriString.contains(".jpeg")) {
                    intent.setDataAndType(uri, "image/jpeg")
                } else if (uriString.contains(".png")) {
                    intent.setDataAndType(uri, "image/jpeg")
                } else {
                    // Unknown extensions let any viewer app offer to open the file.
                    intent.setDataAndType(uri, "*/*")
                }

                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // If no app can handle the intent the exception is caught below and a generic
                // error toast is shown.
                startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(
                    context,
                    getString(R.string.some_error_occured),
                    Toast.LENGTH_SHORT
            ).show()
        }

    }

    /**
     * Loads the secondary users for the picker and restores the selection named by the arguments.
     * It reads its own Expense/View permission into a local variable, separate from the User/View
     * value in the field.
     */
    private fun fetchSecUsers() {

        KeyboardUtils.debugLog(logTag, "Alex Time 1")
        val builder = AlertDialog.Builder(context!!)
        builder.setCancelable(false)
        builder.setView(R.layout.layout_loading_dialog)
        val dialog: AlertDialog = builder.create()

        // creating transparent dialog view
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(
                    ColorDrawable(
                            Color.TRANSPARENT
                    )
            )
            dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
        dialog.show()


        var viewPermission = "0"
        try {
            val db = AppDatabase.getDatabase(context!!)
            val userList = db!!.PermissionsDao().getPermissions("Expense", "View")
            for (n1 in userList) {
                viewPermission = n1.status!!
            }
        } catch (e: Exception) {

        }
        val jsonParam = JSONObject()
        jsonParam.put("method", "GetSecUser")
        if (Integer.parseInt(ClockmeUtils.getStringPref(context!!, "count_manager")!!) > 0) {
            // Managers with the permission send their own uuqid pref with utype ""; managers
            // without it send the uuqidSec pref with utype "Manager".
            if(viewPermission == "1"){
                jsonParam.put("utype", "")
                jsonParam.put("uuqid", ClockmeUtils.getStringPref(context!!, "uuqid"))
            }else{
                jsonParam.put("utype", "Manager")
                jsonParam.put("uuqid", ClockmeUtils.getStringPref(context!!, "uuqidSec"))
            }

        } else {
            // Non-managers always send their uuqid with utype "".
            jsonParam.put("utype", "")
            jsonParam.put("uuqid", ClockmeUtils.getStringPref(context!!, "uuqid"))
        }

        val jsonParser = JsonParser()
        val jsonObject = jsonParser.parse(jsonParam.toString()) as JsonObject
        KeyboardUtils.debugLog(logTag, "Alex Time 2")
        apiServiceNew.getSecUser(jsonObject)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : Observer<JsonArray> {
                    override fun onSubscribe(d: io.reactivex.disposables.Disposable) {

                    }

                    override fun onError(e: Throwable) {
                        dialog.dismiss()
                        e.toString()
                        activity?.let { Toast.makeText(it, it.getString(R.string.request_timeout), Toast.LENGTH_SHORT).show() }
                    }

                    @SuppressLint("SetTextI18n")
                    override fun onComplete() {

                    }

                    // The dialog closes at once here, unlike fetchExpenses. The response of the
                    // first element decides the outcome for the whole array, and an empty array
                    // throws at get(0), which the catch below absorbs.
                    override fun onNext(t: JsonArray) {
                        try {
                            dialog.dismiss()
                            staffNames!!.clear()
                            secondaryUsers!!.clear()
                            val gson = Gson()
                            var selectedPosition = 0
                            val n1 = t.get(0) as JsonObject
                            val response = n1.get("response").asString
                            if (response.equals("success", ignoreCase = true)) {
                                secondaryUsers?.add(
                                        SecondaryUsers(
                                                "",
                                                "Select User",
                                                "",
                                                "",
                                                ""
                                        )
                                )
                                // Added before the loop so that each server row i lands at index i
                                // + 1 in both lists.
                                staffNames!!.add(StaffName("Select User", ""))
                                for (i in 0 until t.size()) {
                                    val n11 = t.get(i) as JsonObject

                                    val menu = gson.fromJson(n11, SecondaryUsers::class.java)
                                    secondaryUsers?.add(
                                            SecondaryUsers(
                                                    menu.id_user_sec,
                                                    menu.uname,
                                                    menu.sub_type,
                                                    menu.uuqid_sec,
                                                    menu.manager_user
                                            )
                                    )
                                    // The !! requires every row to carry a uname; a missing one
                                    // throws and stops the loop, keeping the rows added so far.
                                    staffNames!!.add(StaffName(menu.uname!!, menu.sub_type))

                                    // Index 0 holds the "Select User" placeholder
                                    if (!secondaryUuqid!!.equals("")) {
                                        // If the arguments named the uuqid_sec of the third row (i
                                        // = 2), its entry sits at index 3 and selectedPosition
                                        // becomes 3; when several rows match, the last one wins.
                                        if (secondaryUuqid.equals(secondaryUsers!![i + 1].uuqid_sec)) {
                                            secondaryUuqid =
                                                    secondaryUsers!![i + 1].uuqid_sec
                                            selectedUname = secondaryUsers!![i + 1].uname
                                            selectedSubType = secondaryUsers!![i + 1].sub_type
                                            // These companion fields are shared by every instance
                                            // of this fragment.
                                            managerUser =
                                                    secondaryUsers!![i + 1].manager_user
                                            selectedUuqidSec =
                                                    secondaryUsers!![i + 1].uuqid_sec
                                            selectedPosition = i + 1
                                        }
                                    }
                                }
                                // Position 0 is the placeholder, so only a real match shows a
                                // name.
                                if (selectedPosition > 0) {
                                    binding.spinnerStaffName.setText(selectedUname)
                                    binding.txtStaffNameType.setText("$selectedUname - $selectedSubType")
                                } else {
                                    binding.spinnerStaffName.setText("Select User")
                                    binding.txtStaffNameType.setText("Select User")
                                }
                            } else {
                                // A failed response hides the total's row and leaves both lists
                                // empty.
                                binding.constraint4.visibility = View.GONE
                                staffNames!!.clear()
                                secondaryUsers!!.clear()
                            }

                            // The success branch always adds the placeholder, so only a failed
                            // response reaches this alert.
                            if (staffNames!!.size == 0) {
                                ClockmeUtils.showAlert(
                                        context,
                                        getString(R.string.text_add_staff)
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        KeyboardUtils.debugLog(logTag, "Alex Time 4")

                    }
                })

    }


    /**
     * selectedPosition indexes secondaryUsers including the placeholder at 0. Choosing it copies
     * its empty uuqid_sec, and fetchExpenses still runs with it. A position past the end throws.
     */
    override fun onStaffSelected(staffName: StaffName, selectedPosition: Int) {

        val selectedUser = secondaryUsers?.get(selectedPosition)!!
        selectedUname = selectedUser.uname
        selectedSubType = selectedUser.sub_type
        secondaryUuqid = selectedUser.uuqid_sec
        managerUser = selectedUser.manager_user
        selectedUuqidSec = selectedUser.uuqid_sec


        binding.txtStaffNameType.text = "$selectedUname - $selectedSubType"
        binding.spinnerStaffName.setText(staffName.staffName)
        // Refetches with the month currently shown.
        fetchExpenses(dateDisplay)
    }

    /**
     * Lives on the class, not the instance, so the values below outlive any one fragment.
     */
    companion object {

        /**
         * Written whenever a user is matched or picked; no code in this class reads these values
         * back.
         */
        var managerUser: String? = ""
        var selectedUuqidSec: String? = ""

        /**
         * Passing null stores a null argument, which onViewCreated reads back as an empty uuqid.
         */
        fun newInstance(selectedUuQid: String?) =
                ExpensesReportFragment().apply {
                    // Stores the uuqid under the key that onViewCreated reads.
                    arguments = Bundle().apply {
                        putString("Selcteduuqid", selectedUuQid)
                    }
                }
    }
}
