/*
 * Shows the user's support tickets for a date range and an optional problem-area filter, and lets
 * the user file a new ticket. onViewCreated wires the views and then starts two API requests,
 * tickets and problem areas; each runs on an io thread and delivers its result on the main thread.
 * The date range lives in the two static calendars and the area filter lives in selectedIssueId.
 * Every change to either one calls loadTickets, which refills the tickets list in place for the
 * adapter. The problem-area list feeds both the filter dropdown, which is built once that fetch
 * completes, and the add-ticket dialog's spinner, and a successful submit reloads the list.
 */
package app.tickets

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.binding.AddTicketDialogBinding
import app.binding.FragmentTicketListBinding
import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.R
import com.velnora.clockme_in.ticketing.ProblemArea
import com.velnora.clockme_in.ticketing.Ticket
import com.velnora.clockme_in.utils.ClockmeUtils
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.Calendar
import java.util.Date
import io.reactivex.Observer
import org.json.JSONObject

class SupportTicketFragment : Fragment() {
    // Properties
    lateinit var binding: FragmentTicketListBinding
    /**
     * Built in setupTicketList over the tickets list itself, so that list is cleared and refilled
     * rather than replaced.
     */
    lateinit var adapter: TicketAdapter
    var logTag = SupportTicketFragment::class.java.simpleName
    /**
     * Filled by loadTickets; its indexes match the adapter's rows, which openTicketReview relies
     * on when it reads a tapped ticket by position.
     */
    val tickets = ArrayList<Ticket>()
    /**
     * Filled by loadProblemAreas and read by the filter dropdown's callbacks and by the add-ticket
     * dialog's spinner, whose rows sit one place later because of a placeholder.
     */
    val problemAreas = ArrayList<ProblemArea>()
    val apiService = MyCustomApplication.apiService
    /**
     * Created on first use in getLoadingDialog and then reused, so every show and dismiss acts on
     * the same dialog.
     */
    private var loadingDialog: AlertDialog? = null
    /**
     * Sent as id_issue by loadTickets; "0" is the value used for no area filter, and
     * onProblemAreaTouch tests it to choose between opening the list and clearing the filter.
     */
    var selectedIssueId = "0"

    companion object {
        /**
         * These are static, so they are shared by every instance and survive a new fragment. They
         * start as the last 7 days (also for a screen made without newInstance, as HomeActivity
         * does) and are reset to that both in newInstance and in the lifecycle override.
         */
        var startDateCalendar: Calendar = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -7) }
        var endDateCalendar: Calendar = Calendar.getInstance()

        /**
         * getInstance gives the present moment, so both ends keep the current time of day and only
         * the start's date moves back; loadTickets sends only the yyyy-MM-dd part.
         */
        fun newInstance(): SupportTicketFragment {
            startDateCalendar = Calendar.getInstance()
            endDateCalendar = Calendar.getInstance()
            startDateCalendar.add(Calendar.DAY_OF_MONTH, -7)
            return SupportTicketFragment()
        }
    }

    // Lifecycle Methods
    override fun onDestroy() {
        super.onDestroy()
        // Initialize date ranges
        startDateCalendar = Calendar.getInstance()
        endDateCalendar = Calendar.getInstance()
        startDateCalendar.add(Calendar.DAY_OF_MONTH, -7)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentTicketListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: setupDateFilter puts today's date in the label, then updateDateRangeText
        // replaces it with the stored range, and loadTickets needs the adapter that
        // setupTicketList creates.
        setupDateFilter()
        setupTicketList()
        updateDateRangeText(startDateCalendar, endDateCalendar)
        loadTickets()
        loadProblemAreas()
        binding.fabAdd.setOnClickListener { onAddTicketClick(it) }
    }


    /**
     * Runs from the problem-area fetch's onComplete, so each successful fetch replaces the adapter
     * and listeners. Rows show issueName, with a fallback text for null names. A threshold of 1
     * makes suggestions appear after one typed character. Any exception is printed and swallowed.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setupProblemAreaDropdown() {
        try {
            val displayList = problemAreas.map { it.issueName ?: "Issue" }

            val problemAreaAdapter = ArrayAdapter(
                requireContext(),
                R.layout.spinner_layout,
                displayList
            )

            binding.etFilterIssue.apply {
                setThreshold(1)
                setAdapter(problemAreaAdapter)

                setOnItemClickListener { parent, view, position, id ->
                    onProblemAreaSelected(problemAreaAdapter, parent, view, position, id)
                }

                setOnEditorActionListener { v, actionId, event ->
                    return@setOnEditorActionListener onProblemAreaEditorAction(v, actionId, event)
                }

                setOnTouchListener { v, event ->
                    return@setOnTouchListener onProblemAreaTouch(v, event)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Applies one area as the filter: it stores the id, shows the name and swaps the end icon to a
     * close icon, which onProblemAreaTouch treats as a clear button. It then reloads the list and
     * hides the keyboard.
     */
    fun selectProblemArea(item: ProblemArea) {
        // Set selected value
        selectedIssueId = item.idIssue.toString()
        binding.etFilterIssue.setText(item.issueName.toString())

        // Change to clear icon
        binding.etFilterIssue.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null, null,
            androidx.appcompat.content.res.AppCompatResources.getDrawable(
                requireActivity(),
                R.drawable.ic_close
            ),
            null
        )

        // Refresh tickets list
        loadTickets()

        // Close keyboard
        ClockmeUtils.helper.hideKeyboard(requireView())
    }


    private fun onProblemAreaSelected(
        problemAreaAdapter: ArrayAdapter<String>,
        parent: AdapterView<*>,
        view: View,
        position: Int,
        id: Long
    ) {
        // The position indexes the adapter's current, possibly filtered rows, so the name is read
        // back from the adapter and matched by name; with duplicate names the first area wins.
        val selectedItem = problemAreaAdapter.getItem(position)
        val selectedProblemArea = problemAreas.find { it.issueName == selectedItem }!!
        selectProblemArea(selectedProblemArea)
    }

    /**
     * On Done, this takes the top row of the current suggestion list. The field loses focus even
     * when nothing matches. Other actions return false so the default editor handling still runs.
     */
    private fun onProblemAreaEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        var handled = false
        if (actionId == 6) { // IME_ACTION_DONE
            val selectedProblemArea = problemAreas.find {
                // The count check keeps getItem(0) from being read when typing has filtered every
                // suggestion away.
                binding.etFilterIssue.adapter.count > 0 &&
                    it.issueName == binding.etFilterIssue.adapter.getItem(0)
            }

            if (selectedProblemArea != null) {
                selectProblemArea(selectedProblemArea)
                binding.etFilterIssue.dismissDropDown()
            }

            binding.etFilterIssue.clearFocus()
            handled = true
        }
        return handled
    }

    private fun onProblemAreaTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // Index 2 of the relative drawables is the end icon (order start, top, end, bottom). A
            // touch counts as an icon tap when its x lies within the icon's width from the field's
            // right edge.
            val drawableEnd = binding.etFilterIssue.compoundDrawablesRelative[2]

            if (drawableEnd != null &&
                event.rawX >= (binding.etFilterIssue.right - drawableEnd.bounds.width())
            ) {
                // Handle drawable end click
                if (selectedIssueId == "0") {
                    // With no filter set, the end icon is the filter icon, and tapping it opens
                    // the full list.
                    binding.etFilterIssue.showDropDown()
                } else {
                    // A filter is set, so the icon is the close icon. This clears the text,
                    // returns the id to "0", reloads every ticket and restores the filter icon.
                    binding.etFilterIssue.setText("")
                    selectedIssueId = "0"
                    loadTickets()
                    ClockmeUtils.helper.hideKeyboard(view)
                    binding.etFilterIssue.clearFocus()
                    // Update icon to filter
                    val searchIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(requireActivity(), R.drawable.ic_filter)
                    binding.etFilterIssue.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null, null, searchIcon, null
                    )
                }
                // Consuming an icon tap keeps the field from taking it as a text touch. A touch
                // elsewhere opens the list but returns false, so focus and cursor handling
                // continue.
                return true
            } else {
                binding.etFilterIssue.showDropDown()
            }
        }
        return false
    }

    /**
     * Formats both ends with the helper's display format and joins them as "start - end".
     */
    fun updateDateRangeText(startDate: Calendar, endDate: Calendar) {
        val startDateText = ClockmeUtils.helper.formatCalendarDisplay(startDate)
        val endDateText = ClockmeUtils.helper.formatCalendarDisplay(endDate)
        binding.tvDateRange.text = "$startDateText - $endDateText"
    }


    private fun setupTicketList() {
        // The adapter holds the same tickets instance that loadTickets refills, so
        // notifyDataSetChanged there is enough to show new data.
        adapter = TicketAdapter(tickets)
        binding.recyclerView.apply {
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(requireContext())
            addItemDecoration(
                DividerItemDecoration(
                    requireActivity(),
                    DividerItemDecoration.VERTICAL
                )
            )
            adapter = this@SupportTicketFragment.adapter
        }

        // The click callback passes the adapter position, which maps straight into tickets.
        adapter.setOnItemClickListener { position, view ->
            // When item is clicked
            openTicketReview(position, view)
        }

        // A scroll in either direction hides the add button if it is shown, and every scroll
        // callback sets scrolled. Once scrolling comes to rest after such movement, the button
        // shows again. The flag lives in this listener object.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var scrolled = false

            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE && scrolled) {
                    binding.fabAdd.show()
                    scrolled = false
                }
            }

            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy > 0) {
                    if (binding.fabAdd.isShown) {
                        binding.fabAdd.hide()
                        scrolled = true
                    }
                } else if (dy < 0) {
                    if (binding.fabAdd.isShown) {
                        binding.fabAdd.hide()
                    }
                }
                scrolled = true
            }
        })

    }

    /**
     * Replacing content_frame and adding the transaction to the back stack lets Back return here.
     * The list view is rebuilt then, and onViewCreated reloads with the same static date range.
     */
    private fun openTicketReview(
        position: Int,
        view: View?
    ) {
        val selectedTicket = tickets[position]
        requireActivity().supportFragmentManager
            .beginTransaction()
            .addToBackStack(getString(R.string.ticketListFragment))
            .replace(
                R.id.content_frame,
                TicketDetailFragment.newInstance(selectedTicket),
                getString(R.string.ticketReviewFragment)
            )
            .commit()
    }

    private fun onAddTicketClick(view: View) {
        showAddTicketDialog()
    }

    /**
     * The picker opens on the current stored range. Its constraints make the current month the
     * latest one it can show.
     */
    private fun openDateRangePicker(view: View) {
        var rangePicker =
            MaterialDatePicker.Builder.dateRangePicker()
                .setTheme(
                    R.style.ThemeMaterialCalendar
                )
                .setTitleText("Select Date Range")
                .setSelection(
                    androidx.core.util.Pair(
                        startDateCalendar.timeInMillis,
                        endDateCalendar.timeInMillis
                    )
                )
                .setCalendarConstraints(
                    CalendarConstraints.Builder().setEnd(MaterialDatePicker.todayInUtcMilliseconds()).build()
                )
        var picker =
            rangePicker.build()
        picker.show(
            requireActivity().supportFragmentManager,
            "DatePicker"
        )
        // first and second are the UTC-midnight millis of the chosen start and end days. They are
        // copied into the statics, and then the label and the list are refreshed.
        picker.addOnPositiveButtonClickListener { dateRange ->
            setDayFromUtc(startDateCalendar, dateRange.first)
            setDayFromUtc(endDateCalendar, dateRange.second)
            updateDateRangeText(startDateCalendar, endDateCalendar)
            loadTickets()
        }
    }

    /**
     * Picker values are UTC midnights, so reading them in a zone behind UTC gives the previous
     * day. At UTC-5, a chosen day's midnight reads as 19:00 the evening before. Reading the fields
     * in UTC keeps the chosen day.
     */
    private fun setDayFromUtc(calendar: Calendar, utcMillis: Long) {
        val utc = Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"))
        utc.timeInMillis = utcMillis
        // set with three fields changes only the date and leaves the calendar's hour, minute and
        // second as they were.
        calendar.set(utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH))
    }

    private fun setupDateFilter() {
        val currentDate = ClockmeUtils.helper.getCurrentDisplayDate()
        binding.tvDateRange.setText(currentDate)
        // The label doubles as the button that opens the range picker.
        binding.tvDateRange.setOnClickListener { v: View -> openDateRangePicker(v) }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Builds a non-cancelable full-width dialog, so only the close button or a submit that reaches
     * the network step can close it. The spinner lists the problem areas loaded so far, after one
     * placeholder row.
     */
    fun showAddTicketDialog() {
        var dialogBinding =
            AddTicketDialogBinding.inflate(
                LayoutInflater.from(
                    requireContext()
                )
            )
        // Create and show dialog
        var alertDialog = AlertDialog.Builder(
            requireActivity()
        )
        alertDialog
            .setView(dialogBinding.root)
            .setCancelable(false)
        var dialog = alertDialog.create()
        var window = dialog.window
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog.show()

        // Setup spinner with data
        val issues: MutableList<String> = ArrayList()
        // The placeholder takes position 0, which shifts every area by one;
        // onProblemAreaDialogSave subtracts that one again.
        issues.add("Select Problem Area")
        for (item in problemAreas) issues.add(item.issueName.toString())
        val adapter = ArrayAdapter(requireContext(), R.layout.spinner_layout, issues)
        dialogBinding.spinnerIssue.setAdapter(adapter)


        // Setup button click listeners for the dialog
        dialogBinding.btnSubmit.setOnClickListener { view ->
            onProblemAreaDialogSave(dialogBinding, dialog, view)
        }

        dialogBinding.btnClose.setOnClickListener { v: View ->
            onDialogDismiss(
                dialog,
                v
            )
        }
    }

    private fun onDialogDismiss(dialog: AlertDialog, v: View) {
        dialog.dismiss()
    }

    /**
     * Validates both inputs and then sends the ticket. isValid starts true only when the spinner
     * has a selection.
     */
    private fun onProblemAreaDialogSave(dialogBinding: AddTicketDialogBinding, dialog: AlertDialog, view: View) {
        var isValid: Boolean =
                dialogBinding.spinnerIssue.getSelectedItem() != null
        // The placeholder is detected by its text, so position 0 never passes validation.
        if (dialogBinding.spinnerIssue.getSelectedItem().toString() == "Select Problem Area") {
            isValid = false
            ClockmeUtils.helper.showToast(
                requireActivity(), "Please select Problem Area"
            )
        }
        // This check runs even when the area check has already failed, so the toast and the note
        // error can appear together.
        if (dialogBinding.etNote.getText()?.isBlank() == true) {
            isValid = false
            dialogBinding.inputNote.setError("Please enter note")
        } else {
            dialogBinding.inputNote.setErrorEnabled(false)
        }

        // Process button click
        if (isValid) {
            // Get data from views
            val selectedItemPosition: Int =
                dialogBinding.spinnerIssue.getSelectedItemPosition() - 1
            // With three areas, spinner position 3 maps to problemAreas[2].
            val selectedIssueId: String = problemAreas.get(selectedItemPosition).idIssue.toString()
            val note: String = dialogBinding.etNote.getText()?.trim().toString()
            // Offline, nothing is sent and the dialog stays open with its input, so the user can
            // try again.
            if (ClockmeUtils.helper.isNetworkAvailable(
                    context
                )
            ) {
                sendSupportTicket(selectedIssueId, note)
                // The dialog closes as soon as the request starts. The server's message, or a
                // failed request's error, arrives later as an alert.
                dialog.dismiss()
            } else {
                ClockmeUtils
                    .helper
                    .showAlert(
                        requireActivity(),
                        getString(
                            R.string.no_internet_connection
                        )
                    )
            }
        }
    }


    /**
     * Posts a new ticket and shows the loading dialog until the request completes or fails.
     */
    fun sendSupportTicket(issueId: String?, note: String?) {
        getLoadingDialog()?.show()
        // The body is built with org.json and then re-parsed into a Gson JsonObject, the type the
        // API call takes.
        val jsonObject: JSONObject? = JSONObject()
        // A new ticket is sent with id_ticket and id_ticket_ref set to "0" and an empty status.
        // id_user comes from the stored "UserId" preference.
        jsonObject?.put("id_ticket", "0")
        jsonObject?.put(
            "id_user", ClockmeUtils.helper
                .getStringPref(
                requireActivity(), "UserId",
            )
        )
        jsonObject?.put("note", note)
        jsonObject?.put("id_issue", issueId)
        jsonObject?.put("id_ticket_ref", "0")
        jsonObject?.put("ticket_status", "")
        jsonObject?.put("from", "app")
        val json = jsonObject?.toString()
        val gsonObject = JsonParser().parse(json) as JsonObject
        apiService.AddUpdSupportTicket(gsonObject)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : Observer<JsonArray> {
                // A failure closes the loading dialog and shows a generic alert. The context check
                // skips the alert once the fragment is detached.
                override fun onError(e: Throwable) {
                    getLoadingDialog()?.dismiss()
                    context?.let { ClockmeUtils.helper.showAlert(it, it.getString(R.string.Something_went_wrong)) }
                }

                override fun onComplete() {
                    getLoadingDialog()?.dismiss()
                }

                // Only the first element is read, and it must carry response and message. The list
                // reloads only when response equals "success" ignoring case. The message is shown
                // either way, so a refusal from the server is still reported.
                override fun onNext(response: JsonArray) {
                    if (!response.isEmpty()) {
                        val responseObj = response.get(0) as JsonObject
                        val result = responseObj["response"].asString
                        val message =
                            responseObj["message"].asString
                        if (result.equals(
                                "success",
                                true
                            )
                        ) {
                            loadTickets()
                        }
                        ClockmeUtils.helper.showAlert(requireActivity(), message)
                    }
                }

                override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
                }
            })
    }


    /**
     * Fetches every problem area ("0" for id_issue) using the value stored under "uuqidSec".
     * Offline, it only shows an alert.
     */
    fun loadProblemAreas() {
        if (ClockmeUtils.helper.isNetworkAvailable(context)) {
            val jsonObject: JSONObject? = JSONObject()
            jsonObject?.put(
                "uuqid", ClockmeUtils.helper
                    .getStringPref(
                    requireActivity(), "uuqidSec"
                )
            )
            jsonObject?.put("id_issue", "0")
            val json = jsonObject?.toString()
            val gsonObject = JsonParser().parse(json) as JsonObject
            apiService.GetProblemArea(gsonObject)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object :
                    Observer<JsonArray> {
                    // Errors are ignored here, and the dropdown is wired only in onComplete, so a
                    // failed fetch leaves the filter field with no suggestions.
                    override fun onError(e: Throwable) {
                    }

                    @SuppressLint("ClickableViewAccessibility")
                    override fun onComplete() {
                        setupProblemAreaDropdown()
                    }

                    override fun onNext(response: JsonArray) {
                        // Clearing first keeps a repeated fetch from stacking duplicate areas.
                        problemAreas.clear()
                        if (!response.isEmpty()) {
                            for (idx in 0 until response.size()) {
                                val responseObj = response.get(idx) as JsonObject
                                val item = ProblemArea(
                                    responseObj["id_issue"].asString,
                                    responseObj["id_user"].asString,
                                    responseObj["issue_name"].asString,
                                    responseObj["createddt"].asString
                                )
                                problemAreas.add(item)
                            }
                        }
                    }

                    override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
                    }
                })
        } else {
            ClockmeUtils
                .helper
                .showAlert(
                    requireActivity(),
                    getString(
                        R.string.no_internet_connection
                    )
                )
        }
    }

    /**
     * The loading dialog is built once and cached, so later calls return the same instance. The
     * dialog cannot be cancelled, and its transparent window lets the layout define how it looks.
     */
    fun getLoadingDialog(): AlertDialog? {
        if (loadingDialog == null) {
            var builder = AlertDialog.Builder(
                requireActivity()
            )
            builder.setCancelable(false)
            builder.setView(R.layout.layout_loading_dialog)
            loadingDialog = builder.create()
            var window = loadingDialog?.getWindow()
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.requestFeature(Window.FEATURE_NO_TITLE)
        }
        return loadingDialog
    }

    /**
     * Requests the tickets for the stored range and selectedIssueId, then refills tickets in
     * place. The progress bar shows during the request and hides on a response or an error.
     */
    fun loadTickets() {
        if (ClockmeUtils.helper.isNetworkAvailable(context)) {
            binding.progressbar.setVisibility(View.VISIBLE)
            val jsonObject: JSONObject? = JSONObject()
            jsonObject?.put(
                "uuqid", ClockmeUtils.helper
                    .getStringPref(
                    requireActivity(), "uuqid"
                )
            )
            jsonObject?.put(
                "uuqid_sec", ClockmeUtils.helper
                    .getStringPref(
                    requireActivity(), "uuqidSec"
                )
            )
            jsonObject?.put("id_ticket", "0")
            // Both dates go out as yyyy-MM-dd, so the time of day in the calendars is dropped.
            jsonObject?.put(
                "from_date", ClockmeUtils.helper
                    .formatDate(
                            startDateCalendar.time,
                            "yyyy-MM-dd"
                        )
            )
            jsonObject?.put(
                "to_date", ClockmeUtils.helper
                    .formatDate(
                            endDateCalendar.time,
                            "yyyy-MM-dd"
                        )
            )
            // "0" leaves the tickets unfiltered by area; selectProblemArea sets a real id.
            jsonObject?.put("id_issue", selectedIssueId)
            val json = jsonObject?.toString()
            val gsonObject = JsonParser().parse(json) as JsonObject
            apiService.GetSupportTicket(gsonObject)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object :
                    Observer<JsonArray> {
                    override fun onError(e: Throwable) {
                        // On failure, only the progress bar is hidden, and the previous list stays
                        // on screen.
                        binding.progressbar.setVisibility(View.GONE)
                    }

                    override fun onComplete() {
                    }

                    override fun onNext(response: JsonArray) {
                        // Clearing before refilling keeps old rows from staying after a new range
                        // or filter returns fewer tickets.
                        tickets.clear()
                        if (!response.isEmpty()) {
                            for (idx in 0 until response.size()) {
                                val responseObj = response.get(idx) as JsonObject
                                val item = Ticket(
                                    responseObj["createddt"].asString,
                                    responseObj["issue_name"].asString,
                                    responseObj["id_user"].asString,
                                    responseObj["uname"].asString,
                                    responseObj["id_issue"].asString,
                                    responseObj["note"].asString,
                                    responseObj["id_ticket_ref"].asString,
                                    responseObj["id_ticket"].asString,
                                    responseObj["ticket_status"].asString
                                )
                                tickets.add(item)
                            }
                        }
                        // An empty result, including an empty array, shows the no-tickets text in
                        // place of the list.
                        if (tickets.isEmpty()) {
                            binding.tvNoTickets.setVisibility(View.VISIBLE)
                            binding.recyclerView.setVisibility(View.GONE)
                        } else {
                            binding.tvNoTickets.setVisibility(View.GONE)
                            binding.recyclerView.setVisibility(View.VISIBLE)
                        }
                        // A full refresh is used because the whole list may have changed.
                        adapter.notifyDataSetChanged()
                        binding.progressbar.setVisibility(View.GONE)
                    }

                    override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
                    }
                })
            // The early return separates the request path from the offline alert below.
            return
        }
        // Offline, no request is sent and the current list and filter stay as they were.
        ClockmeUtils
            .helper
            .showAlert(
                context,
                getString(
                    R.string.no_internet_connection
                )
            )
    }
}
