/*
 * Shows one day's expenses with that day's total and balance, and lets the user add, edit, delete
 * and open attachments. loadExpenses is the hub: onViewCreated, the date picker, a broadcast
 * receiver and DeleteExpenseObserver all call it with a display-format date. With network it
 * fetches the day from the server, refills the local expense table from the reply and fills the
 * shared `expenses` list. Offline it rebuilds that list from the local tables. Deletes go to the
 * server first, and DeleteExpenseObserver then updates the local table and reloads.
 */
package com.velnora.clockme_in.expensemanagement

import android.app.DatePickerDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AbsListView
import android.widget.DatePicker
import android.widget.PopupMenu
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
import com.velnora.clockme_in.db.AddExpenses
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.network.ApiService
import com.velnora.clockme_in.utils.AddExpenseFragment
import com.velnora.clockme_in.utils.ClockmeUtils
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import app.binding.ExpenseManagementFragmentBinding
import keyboard.KeyboardUtils
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import org.json.JSONArray
import org.json.JSONObject

import java.io.File
import java.util.ArrayList
import java.util.Calendar

/**
 * Implements the adapter's click callback, so onExpenseClick receives every row icon tap the
 * adapter reports.
 */
class ExpenseManagementFragment() : Fragment(), ExpenseAdapter.OnExpenseClickListener {
    /**
     * Forwards the picked day to onDateSet, which stores it in myCalendar and reloads the list.
     */
    private val dateSetListener = DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
        onDateSet(view, year, month, dayOfMonth)
    }
    /**
     * Backing list given to the adapter in onViewCreated and never reassigned after that; every
     * load clears and refills this same list before notifyDataSetChanged, so loadExpenses must not
     * run before onViewCreated.
     */
    private lateinit var expenses: ArrayList<ExpenseManagment>
    private val tag = "ExpenseManagementFragment"
    private val apiService: ApiService = MyCustomApplication.apiService
    /**
     * Both services are taken from the application object when the fragment is constructed; the
     * expense requests in this class go through apiServiceNew.
     */
    private val apiServiceNew: ApiService = MyCustomApplication.apiServiceNew
    private lateinit var adapter: ExpenseAdapter
    /**
     * Non-null exactly while a receiver is registered: onResume registers only when it is null,
     * and onStop nulls it before unregistering, so a second onStop does nothing.
     */
    var networkReceiver: BroadcastReceiver? = null
    /**
     * Bound to the looper of the thread that constructs the fragment; loadExpenses posts
     * dialog-closing tasks to it with a 1000 ms delay.
     */
    var handler = Handler()
    /**
     * Holds the chosen day; it starts at the current time and only onDateSet changes it. The
     * picker opens on this value.
     */
    private val myCalendar = Calendar.getInstance()
    lateinit var binding: ExpenseManagementFragmentBinding
    /**
     * The balance caption as laid out, saved in onViewCreated so it can be put back after a zero
     * or negative balance replaced it with the amount-due text.
     */
    private var balanceLabel: CharSequence? = null
    private fun onDateSet(
        view: DatePicker,
        year: Int,
        month: Int,
        dayOfMonth: Int
    ) {
        // DatePicker reports a zero-based month, the same base Calendar.MONTH uses, so it is
        // stored unchanged; for example the third month arrives as 2.
        myCalendar.set(Calendar.YEAR, year)
        myCalendar.set(Calendar.MONTH, month)
        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        // Writes the new day into the field, and that text then drives the reload.
        updateDateDisplay()
    }

    private fun onPopupMenuItemClick(
        popupMenu: PopupMenu,
        expenseManagment: ExpenseManagment,
        item: MenuItem
    ): Boolean {
        // Returns true for every item, so the menu treats any click as handled, including ids not
        // matched here.
        when (item.itemId) {
            R.id.nav_delete_user -> {
                popupMenu.dismiss()
                val dialog =
                    AlertDialog.Builder(activity!!)
                dialog.setMessage("Are you sure you want to delete this expense?")
                // Not cancelable, so back or an outside tap cannot close it; only Ok or Cancel
                // can.
                dialog.setCancelable(false)
                // Ok hands the row to onDeleteConfirmed, which checks connectivity before any
                // request is sent.
                dialog.setPositiveButton(
                    "Ok"
                ) { dialogInterface, i ->
                    onDeleteConfirmed(
                        expenseManagment,
                        dialogInterface,
                        i
                    )
                }
                dialog.setNegativeButton(
                    "Cancel"
                ) { dialogInterface, i ->
                    onDeleteCancelled(
                        dialogInterface,
                        i
                    )
                }
                val alertDialog = dialog.create()
                alertDialog.show()
            }
            R.id.nav_edit_user -> {
                popupMenu.dismiss()
                // The field holds a display-format date; convertDmyToIso converts it for
                // AddExpenseFragment, which also gets the row to edit in "update" mode.
                val todaysDate =
                    ClockmeUtils.helper.convertDmyToIso(binding.expenseContent.editTextSelectDate.text.toString())
                // The transaction goes on the back stack, so back pops to this fragment; its view
                // is created again, and onViewCreated resets the field with getCurrentDisplayDate
                // and reloads.
                activity!!.supportFragmentManager
                    .beginTransaction()
                    .addToBackStack(getString(R.string.welcomeUserFragment))
                    .replace(
                        R.id.content_frame,
                        AddExpenseFragment.Companion.newInstance(
                            "update",
                            todaysDate,
                            expenseManagment
                        ),
                        getString(R.string.AddExpensesDialog)
                    )
                    .commit()
            }
        }
        return true
    }

    private fun onDeleteConfirmed(
        expenseManagment: ExpenseManagment,
        dialog: DialogInterface,
        which: Int
    ) {
        // Deleting needs the server, so offline no request is sent and the local row stays.
        if (ClockmeUtils.helper.isNetworkAvailable(
                context
            )
        ) {
            // The server is addressed by id_expenses as a string; local_id travels on to
            // DeleteExpenseObserver, which removes the local row only after a success reply.
            deleteExpense(
                expenseManagment.id_expenses.toString(),
                expenseManagment.local_id
            )
        } else {
            Toast.makeText(
                activity!!,
                "Unable to delete, please check your internet connectivity.",
                Toast.LENGTH_LONG
            )
                .show()
        }
    }

    private fun onDeleteCancelled(
        dialog: DialogInterface,
        which: Int
    ) {
        dialog.cancel()
    }

    private fun onAddExpenseClick(view: View) {
        // Converts the displayed day with convertDmyToIso and passes no row, so AddExpenseFragment
        // opens in "add" mode for that day.
        val currentDate =
            ClockmeUtils.helper.convertDmyToIso(binding.expenseContent.editTextSelectDate.text.toString())
        activity!!.supportFragmentManager
            .beginTransaction()
            .addToBackStack(getString(R.string.welcomeUserFragment))
            .replace(
                R.id.content_frame,
                AddExpenseFragment.Companion.newInstance(
                    "add",
                    currentDate,
                    null
                ),
                getString(R.string.AddExpensesDialog)
            )
            .commit()
    }

    private fun onDateClick(view: View) {
        // Hides the keyboard before the picker opens over the field.
        KeyboardUtils.hideKeyboard(
            context
        )
        // The picker starts from myCalendar, not from the text in the field.
        val dialog = DatePickerDialog(
            requireContext(), dateSetListener,
            myCalendar.get(Calendar.YEAR),
            myCalendar.get(Calendar.MONTH),
            myCalendar.get(Calendar.DAY_OF_MONTH)
        )
        // Caps the picker at the current moment, so future days cannot be chosen; no minimum is
        // set.
        dialog.datePicker.maxDate = Calendar.getInstance().timeInMillis
        dialog.show()
    }

    private fun updateDateDisplay() {
        val text1 = binding.expenseContent.editTextSelectDate
        // The field is rewritten from myCalendar first, then read back, so the request uses
        // exactly the text on screen.
        text1.setText(ClockmeUtils.helper.formatCalendarDisplay(myCalendar))
        loadExpenses(binding.expenseContent.editTextSelectDate.text.toString().trim())
    }

    override fun onExpenseClick(expenseManagment: ExpenseManagment, view: View) {
        // Only the settings icon and the attachment icon act; a click from any other view id does
        // nothing.
        if (R.id.imageSettings == view.id) {
            val menu = PopupMenu(context, view)
            menu.menuInflater
                .inflate(R.menu.manage_user_menu_old, menu.menu)
            menu.setOnMenuItemClickListener { onPopupMenuItemClick(menu, expenseManagment, it) }
            menu.show()
        } else if (R.id.imageAttachment == view.id) {
            openAttachment(expenseManagment)
        }
    }

    /**
     * Registers the refresh receiver here; onStop unregisters it, so the two must stay paired.
     */
    override fun onResume() {
        super.onResume()
        try {
            // A receiver that is still set is reused, so repeated onResume calls do not register a
            // second one.
            if (networkReceiver == null) registerNetworkReceiver()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            if (networkReceiver != null) {
                // The field is cleared before unregisterReceiver, so even if that call throws, the
                // next onResume registers a fresh receiver.
                val receiver = networkReceiver
                networkReceiver = null
                activity!!.unregisterReceiver(receiver)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created before the adapter below, which is built over this list.
        expenses = ArrayList()
        // Reads the caption before any load can overwrite it.
        balanceLabel = binding.expenseContent.txtAvailableBalance.text
        val linearLayoutManager =
            LinearLayoutManager(context)
        binding.expenseContent.rvExpenseDescription.layoutManager = linearLayoutManager
        val dividerItemDecoration =
            DividerItemDecoration(
                activity!!,
                DividerItemDecoration.VERTICAL
            )
        dividerItemDecoration.setDrawable(
            androidx.core.content.ContextCompat.getDrawable(
                requireContext(),
                R.drawable.divider_recycler
            )!!
        )
        binding.expenseContent.rvExpenseDescription
            .addItemDecoration(dividerItemDecoration)
        binding.expenseContent.rvExpenseDescription.itemAnimator =
            DefaultItemAnimator()
        adapter = ExpenseAdapter(requireContext(), expenses, this)
        binding.expenseContent.rvExpenseDescription
            .adapter = adapter
        // The adapter gets a listener that ignores bottom-reached events, so reaching the end of
        // the list starts no further load from this fragment.
        adapter.setOnBottomReachedListener(NoOpSelectListener())
        // Seeds the field from getCurrentDisplayDate; the first load below reads this text.
        binding.expenseContent.editTextSelectDate.setText(ClockmeUtils.helper.getCurrentDisplayDate())
        // Hides the add expense button while the list scrolls and shows it again when idle
        binding.expenseContent.rvExpenseDescription.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                // The AbsListView constant is compared with RecyclerView states; both idle values
                // are 0, so the button comes back once scrolling stops.
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    binding.addActionButton.show()
                }
            }

            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)
                // Scrolling either way hides the button; only a dy of 0 leaves it alone.
                if (dy > 0) {
                    if (binding.addActionButton.visibility == View.VISIBLE) {
                        binding.addActionButton.hide()
                    }
                } else if (dy < 0) {
                    if (binding.addActionButton.visibility == View.VISIBLE) {
                        binding.addActionButton.hide()
                    }
                }
            }
        })
        binding.addActionButton.setOnClickListener { onAddExpenseClick(it) }
        // With no key listener the field accepts no typing, so the date changes only through the
        // picker.
        binding.expenseContent.editTextSelectDate.keyListener = null
        binding.expenseContent.editTextSelectDate.setOnClickListener {
            onDateClick(
                it
            )
        }
        // First load, for the day just written into the field.
        loadExpenses(
            binding.expenseContent.editTextSelectDate.text.toString().trim())
    }

    /**
     * Shows a non-cancelable loading dialog and sends a DeleteExpenses request built from
     * id_expenses and the stored uuqid and uuqidSec prefs. DeleteExpenseObserver receives the
     * reply on the main thread, closes the dialog, and updates the local table.
     */
    fun deleteExpense(id_expenses: String, local_id: Int?) {
        val progress =
            AlertDialog.Builder(context!!)
        progress.setCancelable(false)
        progress.setView(R.layout.layout_loading_dialog)
        val progressDialog = progress.create()
        if (progressDialog.window != null) {
            // The transparent background leaves only the loading layout visible.
            progressDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
        progressDialog.show()
        val jsonObject = JSONObject()
        jsonObject.put("method", "DeleteExpenses")
        jsonObject.put("id_expenses", id_expenses)
        jsonObject.put(
            "uuqid",
            ClockmeUtils.helper.getStringPref(context!!, "uuqid")
        )
        jsonObject.put(
            "uuqid_sec",
            ClockmeUtils.helper.getStringPref(context!!, "uuqidSec")
        )
        val jsonParser = JsonParser()
        // The request is built with org.json and parsed again into a Gson JsonObject, the type the
        // service call is given.
        val gsonObject = jsonParser.parse(jsonObject.toString()) as JsonObject
        // Network work runs on the io scheduler; the observer runs on the main thread because it
        // touches the dialog and views.
        apiServiceNew.deleteExpenses(gsonObject)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(
                io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
            )
            .subscribe(DeleteExpenseObserver(progressDialog, this, local_id))
    }

    /**
     * Loads the day in `date` (display format; empty means use the field) and refreshes the list,
     * total, balance caption and list height. A loading dialog appears at once. It closes one
     * second after the online reply or after the offline rebuild, and right away on an online
     * error or an exception.
     */
    fun loadExpenses(date: String) {
        // Declared outside the try so the catch can close the dialog if anything after its
        // creation throws.
        var loadingDialog: AlertDialog? = null
        try {
            val progress =
                AlertDialog.Builder(context!!)
            progress.setCancelable(false)
            progress.setView(R.layout.layout_loading_dialog)
            val progressDialog = progress.create()
            loadingDialog = progressDialog
            if (progressDialog.window != null) {
                progressDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                progressDialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            }
            progressDialog.show()
            val jsonObject = JSONObject()
            jsonObject.put("method", "GetExpenses")
            jsonObject.put("id_expenses", "0")
            jsonObject.put(
                "uuqid",
                ClockmeUtils.helper.getStringPref(context!!, "uuqid")
            )
            jsonObject.put(
                "uuqid_sec",
                ClockmeUtils.helper.getStringPref(context!!, "uuqidSec")
            )
            jsonObject.put("is_datewise", true)
            // An empty date, as the broadcast receiver passes, falls back to the text in the date
            // field.
            if (date == "") {
                jsonObject.put(
                    "date_of_expenses",
                    ClockmeUtils.helper.convertDmyToIso(
                        binding.expenseContent.editTextSelectDate.text.toString().trim())
                )
            } else {
                jsonObject.put(
                    "date_of_expenses",
                    ClockmeUtils.helper.convertDmyToIso(date)
                )
            }

            // Connectivity picks the path: the server request, or the rebuild from the local
            // tables in the else branch.
            if (ClockmeUtils.helper.isNetworkAvailable(
                    context
                )
            ) {
                val jsonParser = JsonParser()
                val gsonObject = jsonParser.parse(jsonObject.toString())
                        as JsonObject
                KeyboardUtils.log(tag, "Alex Time 2")
                apiServiceNew.getExpenses(gsonObject)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(
                        io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
                    )
                    .subscribe(object : Observer<JsonArray> {
                        override fun onSubscribe(d: Disposable) {}
                        override fun onNext(jsonArray: JsonArray) {
                            // The close is queued before parsing, so the dialog still goes away
                            // after one second even if the parsing below throws.
                            handler.postDelayed(DismissLoadingTask(progressDialog), 1000)
                            try {
                                expenses.clear()
                                val gson = Gson()

                                val db = AppDatabase.getDatabase(context!!)!!
                                // delteAllExpenses runs before any row of this reply is inserted,
                                // so each online load refills the local table from this response
                                // alone.
                                db.addExpensesDao().delteAllExpenses()

                                if (jsonArray.size() != 0) {
                                    var i = 0
                                    val size = jsonArray.size()
                                    while (i < size) {
                                        val jsonObject =
                                            jsonArray.get(i) as JsonObject
                                        val response =
                                            jsonObject["response"].asString
                                        // The bar is shown for each element and hidden after the
                                        // loop, or earlier by a non-success element.
                                        binding.expenseContent.progressBar.setVisibility(View.VISIBLE)
                                        val expenseManagment = gson.fromJson(
                                            jsonObject,
                                            ExpenseManagment::class.java
                                        )

                                        // Only elements whose response is "success" are listed and
                                        // saved; any other element hides the progress bar and is
                                        // skipped.
                                        if (response.equals("success", ignoreCase = true)) {
                                            expenses.add(expenseManagment)
                                            // keep a local copy of the expense
                                            val uuqidSec = ClockmeUtils.helper.getStringPref(
                                                requireContext(),
                                                "uuqidSec"
                                            )
                                            val uuqid = ClockmeUtils.helper.getStringPref(
                                                context!!,
                                                "uuqid"
                                            )
                                            val id_expenses = expenseManagment.id_expenses
                                            val description = expenseManagment.description
                                            val amount = expenseManagment.amount
                                            val is_attachment = expenseManagment.is_attachment
                                            // date_of_expenses is split on spaces: token [0]
                                            // becomes the date and token [1] the time, so "A B"
                                            // gives "A" and "B". A value with no space throws at
                                            // [1], and the outer catch then abandons the rest of
                                            // the loop.
                                            val date =
                                                jsonObject["date_of_expenses"].asString
                                                    .split(" ")[0]
                                            val file_list = expenseManagment.file_path
                                            val time =
                                                jsonObject["date_of_expenses"].asString
                                                    .split(" ")[1]
                                            val approved = expenseManagment.approved
                                            val addExpenses = arrayOf(
                                                AddExpenses(
                                                    null,
                                                    uuqidSec,
                                                    uuqid,
                                                    id_expenses,
                                                    description,
                                                    amount,
                                                    is_attachment,
                                                    date,
                                                    "true",
                                                    file_list,
                                                    time,
                                                    approved
                                                )
                                            )

                                            // Each row is inserted as it is read, so an exception
                                            // later in the loop keeps the rows already saved.
                                            db.addExpensesDao().insertExpenses(*addExpenses)
                                        } else {
                                            binding.expenseContent.progressBar.visibility =
                                                View.GONE
                                        }
                                        i++
                                    }
                                    binding.expenseContent.progressBar.visibility = View.GONE
                                    // Total and balance are read from the first element only, even
                                    // when that element was not a success.
                                    val jsonObject =
                                        jsonArray.get(0) as JsonObject
                                    // A JSON null total leaves the previous total text in place;
                                    // an empty string shows 0.00.
                                    if (!jsonObject["total_amount"].isJsonNull) {
                                        val total_amount =
                                            jsonObject["total_amount"].asString
                                        if (!TextUtils.isEmpty(
                                                total_amount
                                            )
                                        ) {
                                            binding.expenseContent.txtTotalAmount.text =
                                                ClockmeUtils.helper.formatFloatPrice(
                                                    total_amount
                                                )
                                        } else {
                                            binding.expenseContent.txtTotalAmount.text =
                                                "0.00"
                                        }
                                    }
                                    // The sign of avail_bal picks caption and amount. With 250.5,
                                    // balanceLabel returns and the text is the Rs string plus
                                    // formatFloatPrice("250.5"). With -40, the amount-due caption
                                    // shows with formatFloatPrice("40.0"). Zero also counts as
                                    // amount due.
                                    if (!TextUtils.isEmpty(jsonObject["avail_bal"].asString)) {
                                        if (jsonObject["avail_bal"].asDouble > 0) {
                                            binding.expenseContent.txtAvailableBalance.text = balanceLabel
                                            binding.expenseContent.txtBalance.text =
                                                getString(R.string.Rs) + ClockmeUtils.helper.formatFloatPrice(
                                                    jsonObject["avail_bal"].asString
                                                )
                                        } else {
                                            binding.expenseContent.txtAvailableBalance.text = getString(
                                                R.string.t_amount_due
                                            )
                                            binding.expenseContent.txtBalance.text =
                                                getString(R.string.Rs) + ClockmeUtils.helper.formatFloatPrice(
                                                    Math.abs(
                                                        jsonObject["avail_bal"].asDouble
                                                    ).toString()
                                                )
                                        }
                                    } else {
                                        binding.expenseContent.txtBalance.text =
                                            getString(R.string.Rs) + "0"
                                    }
                                    // Saving the balance locally has its own try, so a missing or
                                    // non-numeric avail_bal fails only this step and the list
                                    // still refreshes.
                                    try {
                                        val available_bal =
                                            jsonObject["avail_bal"].asString
                                        db.availableBalanceDao().updateBalanceOnly(
                                            ClockmeUtils.helper.getStringPref(
                                                requireContext(),
                                                "uuqidSec"
                                            ).toString(),
                                            available_bal!!.toDouble()
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                    // Below 8 rows the list wraps its content and constraint4
                                    // loses its bottom link, so that block sits just under the
                                    // last row. From 8 rows up the list takes its constrained
                                    // height and constraint4 is pinned to the parent bottom (0 is
                                    // ConstraintSet.PARENT_ID), so the list scrolls inside that
                                    // space.
                                    if (expenses.size < 8) {
                                        val constraintSet = ConstraintSet()
                                        constraintSet.clone(binding.expenseContent.rootLayout)
                                        constraintSet.constrainHeight(
                                            R.id.rvExpenseDescription,
                                            ConstraintSet.WRAP_CONTENT
                                        )
                                        constraintSet.clear(
                                            R.id.constraint4,
                                            ConstraintSet.BOTTOM
                                        )
                                        constraintSet.applyTo(binding.expenseContent.rootLayout)
                                    } else {
                                        val constraintSet = ConstraintSet()
                                        constraintSet.clone(binding.expenseContent.rootLayout)
                                        constraintSet.constrainHeight(
                                            R.id.rvExpenseDescription,
                                            ConstraintSet.MATCH_CONSTRAINT
                                        )
                                        constraintSet.clear(
                                            R.id.constraint4,
                                            ConstraintSet.BOTTOM
                                        )
                                        constraintSet.connect(
                                            R.id.constraint4,
                                            ConstraintSet.BOTTOM,
                                            0,
                                            ConstraintSet.BOTTOM, 0
                                        )
                                        constraintSet.applyTo(binding.expenseContent.rootLayout)
                                    }
                                } else {
                                    // An empty reply clears the list and zeroes the total but
                                    // leaves the balance text as it was; delteAllExpenses has
                                    // already run above.
                                    expenses.clear()
                                    binding.expenseContent.txtTotalAmount.text = "0.00"
                                }
                                // Runs for both the filled and the empty reply so the adapter
                                // redraws from the refilled list.
                                adapter.notifyDataSetChanged()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        override fun onError(e: Throwable) {
                            try {
                                // Closed at once here, unlike the delayed close on success.
                                progressDialog.dismiss()
                                binding.expenseContent.progressBar.setVisibility(View.GONE)
                                e.toString()
                                // Clears the day shown before, as an empty reply does, and says the load failed.
                                expenses.clear()
                                binding.expenseContent.txtTotalAmount.text = "0.00"
                                adapter.notifyDataSetChanged()
                                Toast.makeText(context, getString(R.string.request_timeout), Toast.LENGTH_SHORT).show()
                            } catch (ignored: Exception) {
                            }
                        }

                        override fun onComplete() {}
                    })
            } else {
                // Offline, the list is rebuilt for the chosen day from the local tables.
                expenses.clear()
                val gson = Gson()
                val selectedDate = if (date == "") {
                    ClockmeUtils.helper.convertDmyToIso(
                        binding.expenseContent.editTextSelectDate.text.toString().trim())
                } else {
                    ClockmeUtils.helper.convertDmyToIso(date)
                }

                val jsonArray = JSONArray()
                var total_amount = 0.0
                val db = AppDatabase.getDatabase(context!!)!!
                var available_bal: Double? = 0.0
                // Each stored row is turned into the same JSON shape as a server element, so one
                // Gson mapping serves both paths.
                for (expense in db.addExpensesDao().getAllExpensesByDate(selectedDate)) {
                    // only approved expenses count towards the total
                    if (expense.approved.equals("1")) {
                        total_amount += expense.amount!!.toDouble()
                    }
                    // The balance lookup runs once per expense and keeps the last row returned for
                    // the stored uuqidSec. With no balance row the value stays 0.0, and with no
                    // expenses this loop never runs.
                    for (item in db.availableBalanceDao().getByUusec(
                        ClockmeUtils.helper.getStringPref(
                            context!!,
                            "uuqidSec"
                        ).toString()
                    )) {
                        available_bal = item.avail_bal
                    }
                    val rootJson = JsonObject()
                    var getFileListPath =
                        expense.file_list.toString()
                    // The shown file name is the text after the first '/': "dir/sub/a.jpg" gives
                    // "sub/a.jpg". A path with no '/' has indexOf -1, so substring(0) keeps it
                    // whole.
                    val iindex = getFileListPath.indexOf("/")
                    getFileListPath = getFileListPath.substring(iindex + 1)
                    rootJson.addProperty("description", expense.description)
                    rootJson.addProperty("amount", expense.amount)
                    rootJson.addProperty("is_attachment", expense.is_attachment)
                    rootJson.addProperty("id_expenses", expense.id_expenses)
                    // This is the running sum at this row, so only the last row carries the full
                    // approved total; the total text uses the final variable, not these values.
                    rootJson.addProperty("total_amount", total_amount)
                    rootJson.addProperty("avail_bal", available_bal)
                    rootJson.addProperty("file_name", getFileListPath)
                    rootJson.addProperty("file_path", expense.file_list)
                    // euqid and local_id both get the local row id, so a delete started from this
                    // list passes it on as local_id.
                    rootJson.addProperty("euqid", expense.local_id)
                    rootJson.addProperty("local_id", expense.local_id)
                    rootJson.addProperty("approved", expense.approved)
                    jsonArray.put(rootJson)

                }

                if (jsonArray.length() > 0) {
                    var i = 0
                    val size = jsonArray.length()
                    while (i < size) {
                        // The org.json array only carries the Gson objects built above, so each
                        // one is cast back and mapped to ExpenseManagment as the server elements
                        // are.
                        val expenseManagment = gson.fromJson(
                            jsonArray.get(i) as JsonObject,
                            ExpenseManagment::class.java
                        )
                        expenses.add(expenseManagment)
                        i++
                    }
                }
                try {
                    // With no rows, get(0) throws and the catch writes the Rs-prefixed 0.00 into
                    // the total field, leaving the balance text as it was.
                    val jobj = jsonArray.get(0) as JsonObject
                    if (!TextUtils.isEmpty(
                            total_amount.toString()
                        )
                    ) {
                        binding.expenseContent.txtTotalAmount.text =
                            ClockmeUtils.helper.formatFloatPrice(
                                total_amount.toString()
                            )
                    } else {
                        binding.expenseContent.txtTotalAmount.text = "0.00"
                    }

                    // Here avail_bal is the value taken from the local balance table, 0.0 when
                    // none exists. That counts as amount due and shows formatFloatPrice("0.0").
                    if (!TextUtils.isEmpty(jobj["avail_bal"].asString)) {
                        // Read as Double here, so a fractional balance such as 12.5 keeps its
                        // fraction.
                        if (jobj["avail_bal"].asDouble > 0) {
                            binding.expenseContent.txtAvailableBalance.text = balanceLabel
                            binding.expenseContent.txtBalance.text =
                                getString(R.string.Rs) + ClockmeUtils.helper.formatFloatPrice(
                                    jobj["avail_bal"].asString
                                )
                        } else {
                            binding.expenseContent.txtAvailableBalance.text = getString(
                                R.string.t_amount_due
                            )
                            binding.expenseContent.txtBalance.text =
                                getString(R.string.Rs) + ClockmeUtils.helper.formatFloatPrice(
                                    Math.abs(
                                        jobj["avail_bal"].asDouble
                                    ).toString()
                                )
                        }
                    } else {
                        binding.expenseContent.txtBalance.text =
                            getString(R.string.Rs) + "0.00"
                    }
                } catch (ex: Exception) {
                    binding.expenseContent.txtTotalAmount.text =
                        getString(R.string.Rs) + "0.00"
                }

                // Same row-count layout rule as the online reply.
                if (expenses.size < 8) {
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(binding.expenseContent.rootLayout)
                    constraintSet.constrainHeight(
                        R.id.rvExpenseDescription,
                        ConstraintSet.WRAP_CONTENT
                    )
                    constraintSet.clear(
                        R.id.constraint4,
                        ConstraintSet.BOTTOM
                    )
                    constraintSet.applyTo(binding.expenseContent.rootLayout)
                } else {
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(binding.expenseContent.rootLayout)
                    constraintSet.constrainHeight(
                        R.id.rvExpenseDescription,
                        ConstraintSet.MATCH_CONSTRAINT
                    )
                    constraintSet.clear(
                        R.id.constraint4,
                        ConstraintSet.BOTTOM
                    )
                    constraintSet.connect(
                        R.id.constraint4,
                        ConstraintSet.BOTTOM,
                        0,
                        ConstraintSet.BOTTOM, 0
                    )
                    constraintSet.applyTo(binding.expenseContent.rootLayout)
                }
                adapter.notifyDataSetChanged()
                // Offline, the dialog closes one second after the rebuild, through the same
                // handler the online path uses.
                handler.postDelayed(DismissDialogTask(progressDialog), 1000)
            }
        } catch (ex: Exception) {
            // Anything thrown before or while subscribing, such as a null context, closes the
            // dialog if it was created; the error itself is dropped.
            loadingDialog?.dismiss()
            ex.message
        }
    }

    companion object {
        /**
         * Both factories return a new fragment with no arguments; its state all comes from prefs
         * and the database.
         */
        fun create(): ExpenseManagementFragment {
            return ExpenseManagementFragment()
        }

        fun newInstance(): ExpenseManagementFragment = create()
    }

    var refreshRunnable: Runnable = object : Runnable {
        override fun run() {
            try {
                handler.postDelayed(this, (5 * 20 * 60 * 1000).toLong())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Any broadcast matching this action calls loadExpenses with an empty date, so the list
     * reloads for whatever day the field shows. The receiver is kept in networkReceiver so onStop
     * can unregister it.
     */
    fun registerNetworkReceiver() {
        try {
            networkReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    try {
                        loadExpenses("")
                    } catch (ex: java.lang.Exception) {
                    }
                }
            }
            // From Android 13 a receiver is registered with its export flag, or Android 14 throws.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) activity!!.registerReceiver(
                networkReceiver,
                IntentFilter("com.velnora.ExpenseManagementFragment"), Context.RECEIVER_NOT_EXPORTED
            ) else activity!!.registerReceiver(networkReceiver, IntentFilter("com.velnora.ExpenseManagementFragment"))
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * is_attachment decides the result. "0" or "false" shows the attachment-not-found toast. "1"
     * opens the server URL built from ImageUrls.getBaseUrl() plus file_name, and "true" opens
     * file_path as a URI. Any other value does nothing.
     */
    fun openAttachment(exp: ExpenseManagment) {
        try {
            if (!exp.is_attachment.equals("0") && !exp.is_attachment.equals("false")) {
                if (exp.is_attachment.equals("1") || exp.is_attachment.equals("true")) {
                    val Link = helpers.ImageUrls.getBaseUrl() + exp.file_name
                    var uri: Uri
                    // "true" marks a file that is still stored on the device
                    if (exp.is_attachment.equals("true")) {
                        File(exp.file_path)
                        uri = Uri.parse(exp.file_path)
                    } else {
                        uri = Uri.parse(Link)
                    }
                    val target = Intent()
                    target.action = Intent.ACTION_VIEW
                    if (uri.toString().contains(".pdf")) {
                        target.setDataAndType(uri, "application/pdf")
                    } else if (uri.toString().contains(".jpg")) {
                        target.setDataAndType(uri, "image/jpeg")
                    } else if (uri.toString().contains(".jpeg")) {
                        target.setDataAndType(uri, "image/jpeg")
                    } else if (uri.toString().contains(".png")) {
                        target.setDataAndType(uri, "image/jpeg")
                    } else {
                        target.setDataAndType(uri, "*/*")
                    }
                    // Lets the receiving app read the URI when it is a content URI this app can
                    // grant.
                    target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    // If no app handles the intent, startActivity throws and the catch below shows
                    // the generic error toast.
                    startActivity(target)
                }
            } else {
                Toast.makeText(context, getString(R.string.attachment_not_found), Toast.LENGTH_SHORT)
                    .show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(
                context,
                getString(R.string.some_error_occured),
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is set here, before onViewCreated and every other method that reads it.
        binding = ExpenseManagementFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }
}
