package com.velnora.clockme_in.utils

import android.text.TextUtils
import android.Manifest
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.db.CheckInFinance
import com.velnora.clockme_in.db.MapScheduleAction
import java.io.File
import java.util.Calendar
import keyboard.KeyboardUtils
import androidx.appcompat.app.AlertDialog
import app.binding.AddCheckinFinanceBinding
import com.velnora.clockme_in.R
import com.velnora.clockme_in.orderInventory.BookOrder
import kotlin.jvm.internal.Ref
import com.velnora.clockme_in.utils.ClockmeUtils.Helper as AppUtils

/**
 * Runs after the check-in dialog closes. It may place a phone call, leaves the check-in screen
 * and, when exactly one item exists, stores the order context in saved strings before opening the
 * book-order screen.
 */
class CheckInBookOrderRunnable(
    private val dialog: AlertDialog,
    private val binding: AddCheckinFinanceBinding,
    private val finance: AddCheckInFinance,
    private val customerIdRef: Ref.ObjectRef<String?>,
) : Runnable {
    override fun run() {
        dialog.dismiss()

        // A call is placed only for a tele-call check-in with an end index of zero and a non-empty
        // contact number; an empty field skips the call.
        if (binding.radioTeleCall.isChecked) {
            if (finance.getEndIndex() == 0) {
                if (!binding.editTextContact.text.toString().equals("")) {
                    finance.callNumber(binding.editTextContact.text.toString())
                }
            }
        }

        // The pop is queued before the book-order transaction is committed, so the check-in screen
        // is removed first and the back stack then returns to the entry named by the staff
        // order-list tag.
        finance.activity!!.supportFragmentManager.popBackStack()

        // With any item count other than one, the screen is only popped and none of the order
        // strings are written.
        if (finance.getItemCount() == 1) {
            AppUtils.saveString(
                finance.context!!, "from_checkin",
                "1"
            )
            // An empty email field is saved as an empty string, so a value from an earlier
            // check-in never remains.
            if (!TextUtils.isEmpty(binding.editTextEmail.text.toString())) {
                AppUtils.saveString(
                    finance.context!!, "from_checkin_email",
                    binding.editTextEmail.text.toString()
                )

            } else {
                AppUtils.saveString(
                    finance.context!!, "from_checkin_email",
                    ""
                )
            }

            // Only a started call without an end time skips the "outer" check
            if (!finance.arguments?.getString("end_calltime")
                    .isNullOrEmpty() || finance.arguments?.getString("start_calltime")
                    .isNullOrEmpty()
            ) {
                // In this class the "outer" check decides the source: a user id containing "outer"
                // takes the autocomplete text, any other takes the business-name label.
                if (finance.getUserId().contains("outer")) {
                    AppUtils.saveString(
                        finance.context!!, "order_customerName",
                        binding.autoCompleteBusiness.text.toString()
                    )
                } else {
                    AppUtils.saveString(
                        finance.context!!, "order_customerName",
                        binding.tvBusinessName.text.toString()
                    )
                }

            } else {
                AppUtils.saveString(
                    finance.context!!, "order_customerName",
                    binding.tvBusinessName.text.toString()
                )
            }

            // The id is taken from the reference only when it holds no '0' character, so "120" or
            // "0" both fall back to the fragment's own customer id. A null reference throws here.
            if (!customerIdRef.element!!.contains("0")) {
                AppUtils
                    .saveString(
                        finance.context!!,
                        "order_customer_id",
                        customerIdRef.element.toString()
                    )
            } else {
                AppUtils.saveString(
                    finance.context!!,
                    "order_customer_id",
                    finance.getCustomerId().toString()
                )
            }


            // Book order replaces the content frame and is reached by back navigation; the title
            // is set afterwards to match the new screen.
            finance.activity!!.supportFragmentManager
                .beginTransaction()
                .addToBackStack(finance.getString(R.string.OrderListStaffFragment))
                .replace(
                    R.id.content_frame, BookOrder.newInstance(),
                    finance.getString(R.string.BookOrderFragment)
                )
                .commit()

            finance.activity!!.title =
                finance.getString(R.string.toolbar_title_bookOrder)
        }
    }
}

/**
 * Same flow as CheckInBookOrderRunnable, except both outcomes of the "outer" check save the
 * autocomplete text as the customer name.
 */
class CheckInBookOrderAltRunnable(
    private val dialog: AlertDialog,
    private val binding: AddCheckinFinanceBinding,
    private val finance: AddCheckInFinance,
    private val customerIdRef: Ref.ObjectRef<String?>,
) : Runnable {
    override fun run() {
        dialog.dismiss()

        if (binding.radioTeleCall.isChecked) {
            if (finance.getEndIndex() == 0) {
                if (!binding.editTextContact.text.toString().equals("")) {
                    finance.callNumber(binding.editTextContact.text.toString())
                }
            }
        }

        finance.activity!!.supportFragmentManager.popBackStack()

        if (finance.getItemCount() == 1) {
            AppUtils.saveString(
                finance.context!!, "from_checkin",
                "1"
            )
            if (!TextUtils.isEmpty(binding.editTextEmail.text.toString())) {
                AppUtils.saveString(
                    finance.context!!, "from_checkin_email",
                    binding.editTextEmail.text.toString()
                )

            } else {
                AppUtils.saveString(
                    finance.context!!, "from_checkin_email",
                    ""
                )
            }

            // Only a started call without an end time skips the "outer" check
            if (!finance.arguments?.getString("end_calltime")
                    .isNullOrEmpty() || finance.arguments?.getString("start_calltime")
                    .isNullOrEmpty()
            ) {
                // Both branches save the same autocomplete text, so the user id does not change
                // the result here.
                if (finance.getUserId().contains("outer")) {
                    AppUtils.saveString(
                        finance.context!!, "order_customerName",
                        binding.autoCompleteBusiness.text.toString()
                    )
                } else {
                    AppUtils.saveString(
                        finance.context!!, "order_customerName",
                        binding.autoCompleteBusiness.text.toString()
                    )
                }

            } else {
                // Only a started call without an end time stores the business-name label.
                AppUtils.saveString(
                    finance.context!!, "order_customerName",
                    binding.tvBusinessName.text.toString()
                )
            }

            if (!customerIdRef.element!!.contains("0")) {
                AppUtils
                    .saveString(
                        finance.context!!,
                        "order_customer_id",
                        customerIdRef.element.toString()
                    )
            } else {
                AppUtils.saveString(
                    finance.context!!,
                    "order_customer_id",
                    finance.getCustomerId().toString()
                )
            }


            finance.activity!!.supportFragmentManager
                .beginTransaction()
                .addToBackStack(finance.getString(R.string.OrderListStaffFragment))
                .replace(
                    R.id.content_frame, BookOrder.newInstance(),
                    finance.getString(R.string.BookOrderFragment)
                )
                .commit()

            finance.activity!!.title =
                finance.getString(R.string.toolbar_title_bookOrder)
        }
    }
}

/**
 * Same flow, but the check-in screen is never popped, so it stays beneath book order on the back
 * stack. The customer name always comes from the autocomplete text.
 */
class CheckInBookOrderFallbackRunnable(
    private val dialog: AlertDialog,
    private val binding: AddCheckinFinanceBinding,
    private val finance: AddCheckInFinance,
    private val customerIdRef: Ref.ObjectRef<String?>,
) : Runnable {
    override fun run() {
        dialog.dismiss()
        dialog.dismiss()
        if (binding.radioTeleCall.isChecked) {
            if (finance.getEndIndex() == 0) {
                if (!binding.editTextContact.text.toString().equals("")) {
                    finance.callNumber(binding.editTextContact.text.toString())
                }
            }
        }
        // With any count other than one, nothing is saved and the screen is left in place.
        if (finance.getItemCount() == 1) {
            AppUtils.saveString(
                finance.context!!, "from_checkin",
                "1"
            )
            if (!TextUtils.isEmpty(binding.editTextEmail.text.toString())) {
                AppUtils.saveString(
                    finance.context!!, "from_checkin_email",
                    binding.editTextEmail.text.toString()
                )

            } else {
                AppUtils.saveString(
                    finance.context!!, "from_checkin_email",
                    ""
                )
            }

            // Only a started call without an end time skips the "outer" check
            if (!finance.arguments?.getString("end_calltime")
                    .isNullOrEmpty() || finance.arguments?.getString("start_calltime")
                    .isNullOrEmpty()
            ) {
                if (finance.getUserId().contains("outer")) {
                    AppUtils.saveString(
                        finance.context!!, "order_customerName",
                        binding.autoCompleteBusiness.text.toString()
                    )
                } else {
                    AppUtils.saveString(
                        finance.context!!, "order_customerName",
                        binding.autoCompleteBusiness.text.toString()
                    )
                }

            } else {
                AppUtils.saveString(
                    finance.context!!, "order_customerName",
                    binding.autoCompleteBusiness.text.toString()
                )
            }

            // An id with any '0' character falls back to the fragment's customer id; a null
            // reference throws.
            if (!customerIdRef.element!!.contains("0")) {
                AppUtils
                    .saveString(
                        finance.context!!,
                        "order_customer_id",
                        customerIdRef.element.toString()
                    )
            } else {
                AppUtils.saveString(
                    finance.context!!,
                    "order_customer_id",
                    finance.getCustomerId().toString()
                )
            }


            finance.activity!!.supportFragmentManager
                .beginTransaction()
                .addToBackStack(finance.getString(R.string.OrderListStaffFragment))
                .replace(
                    R.id.content_frame, BookOrder.newInstance(),
                    finance.getString(R.string.BookOrderFragment)
                )
                .commit()

            finance.activity!!.title =
                finance.getString(R.string.toolbar_title_bookOrder)
        }
    }
}

/**
 * The finance check-in screen (form types 3, 4 and 7): opened from the finance schedule list
 * ("inner", "notes") and from the leads list ("outer"). It shows the customer, the call type, the
 * action items of the schedule, notes and follow-up fields, a photo (SaveImageFromCamera) and a
 * recording (CheckInRecorder), and saves a CheckInFinance row that the background sync sends with
 * SendLatLongFiananceCheckIn, uploading the photo and the recording. With "call_duration" on, the
 * first save starts the call and a second save on the same row ends it.
 */
class AddCheckInFinance : Fragment() {
    private var _binding: AddCheckinFinanceBinding? = null
    private val binding: AddCheckinFinanceBinding
        get() = _binding!!
    private var database: AppDatabase? = null
    private val handler = Handler(Looper.getMainLooper())
    private var pendingDialog: AlertDialog? = null
    private var actions: ArrayList<MapScheduleAction> = ArrayList()
    private var actionBoxes: ArrayList<CheckBox> = ArrayList()
    private var itemCount = 0
    private var endIndex = 1
    val logTag = "AddCheckInFinance"
    private val recorder = CheckInRecorder(this)

    // 0 when this save only started the call, 1 when it ended it or checked in at once
    fun getEndIndex(): Int = endIndex

    // 1 when book order is ticked, so the runnable opens the order screen after the check-in
    fun getItemCount(): Int = itemCount

    // The screen the check-in came from: "inner", "outer" or "notes"
    fun getUserId(): String = arguments?.getString("from", "inner").toString()

    fun getCustomerId(): String? = arguments?.getString("id_customer", "0")

    // Places the tele-call: a direct call with the phone permission, else the dialer
    fun callNumber(number: String) {
        val granted = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CALL_PHONE) ==
                PackageManager.PERMISSION_GRANTED
        val intent = Intent(if (granted) Intent.ACTION_CALL else Intent.ACTION_DIAL, Uri.parse("tel:$number"))
        startActivity(intent)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = AddCheckinFinanceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        database = AppDatabase.getDatabase(requireContext())
        val args = requireArguments()
        val from = getUserId()
        if (from.contains("outer")) {
            binding.autoCompleteBusiness.visibility = View.VISIBLE
            binding.autoCompleteBusiness.setText(args.getString("business_name"))
            binding.tvBusinessName.visibility = View.GONE
        } else {
            binding.autoCompleteBusiness.visibility = View.GONE
            binding.tvBusinessName.visibility = View.VISIBLE
            binding.tvBusinessName.text = args.getString("business_name")
        }
        binding.autoCompleteCustomer.setText(args.getString("customer_name"))
        binding.editTextContact.setText(args.getString("contact_number"))
        binding.editTextEmail.setText(args.getString("email"))
        binding.etNotes.setText(args.getString("call_notes"))
        binding.textDatePick.setText(args.getString("followup_date"))
        binding.etExpectedDays.setText(args.getString("expected_days"))
        binding.etClosedValue.setText(args.getString("closed_value"))
        binding.radioTsm.isChecked = args.getInt("tsm_accompanied") == 1
        binding.radioKeyCustomer.isChecked = args.getInt("is_key_cust") == 1
        when (args.getInt("call_schedule_type")) {
            1 -> binding.radioF2f.isChecked = true
            2 -> binding.radioEmail.isChecked = true
            3 -> binding.radioTeleCall.isChecked = true
        }
        // With call duration on, the button starts the call first and ends it on the next visit.
        if (args.getString("call_duration") == "true" && args.getString("start_calltime").isNullOrEmpty()) {
            binding.btnSaveCi.text = "Start Call"
        } else if (args.getString("call_duration") == "true" && args.getString("end_calltime").isNullOrEmpty()) {
            binding.btnSaveCi.text = "End Call"
        }
        loadActions(args.getString("local_id"))

        val calendar = Calendar.getInstance()
        binding.textDatePick.keyListener = null
        binding.textDatePick.setOnClickListener {
            KeyboardUtils.hideKeyboard(context)
            DatePickerDialog(requireContext(), { _, year, month, day ->
                calendar.set(year, month, day)
                binding.textDatePick.setText(AppUtils.formatDate(calendar.time, "dd MMM yyyy"))
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
        }
        binding.textTimePick.keyListener = null
        binding.textTimePick.setOnClickListener {
            KeyboardUtils.hideKeyboard(context)
            TimePickerDialog(context, { _, hour, minute ->
                calendar.set(Calendar.HOUR_OF_DAY, hour)
                calendar.set(Calendar.MINUTE, minute)
                binding.textTimePick.setText(AppUtils.formatDate(calendar.time, "hh:mm a"))
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false).show()
        }
        val toggleBookOrder = View.OnClickListener {
            itemCount = if (itemCount == 1) 0 else 1
            binding.tvBookOrder.setTextColor(if (itemCount == 1) Color.RED else Color.BLACK)
        }
        binding.ivBookOrder.setOnClickListener(toggleBookOrder)
        binding.tvBookOrder.setOnClickListener(toggleBookOrder)
        binding.btnCancelCi.setOnClickListener { requireActivity().supportFragmentManager.popBackStack() }
        binding.btnClose.setOnClickListener { requireActivity().supportFragmentManager.popBackStack() }
        binding.ivSelfie.setOnClickListener {
            SaveImageFromCamera.selectedImagePaths.clear()
            startActivity(Intent(requireActivity(), SaveImageFromCamera::class.java))
        }
        recorder.bind(binding.recordButton, binding.tvRecordTag, binding.tvRecordTime, binding.btnSaveCi)
        binding.btnSaveCi.setOnClickListener { saveCheckIn() }
    }

    // The schedule's action items, one check box each, ticked when already done
    private fun loadActions(localId: String?) {
        val scheduleId = localId?.toIntOrNull() ?: return
        actions = ArrayList(database!!.mapScheduleActionDao().getByScheduleId(scheduleId))
        binding.llMultiAction.removeAllViews()
        actionBoxes.clear()
        for (action in actions) {
            val box = CheckBox(context)
            box.text = action.action_name
            box.isChecked = action.status == 1
            binding.llMultiAction.addView(box)
            actionBoxes.add(box)
        }
        binding.tvAction.visibility = if (actions.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun saveCheckIn() {
        val args = requireArguments()
        val notes = binding.etNotes.text.toString().trim()
        val callDuration = args.getString("call_duration") == "true"
        val starting = callDuration && args.getString("start_calltime").isNullOrEmpty()
        if (!starting && notes.isEmpty() && AppUtils.getStringPref(requireContext(), "is_note_mandatory") == "true") {
            AppUtils.showAlert(context, getString(R.string.notes_mandatory_err))
            return
        }
        val uuqidSec = AppUtils.getStringPref(requireContext(), "uuqidSec")
        val now = AppUtils.getCurrentDate() + " " + AppUtils.getCurrentTime12()
        val callType = if (binding.radioF2f.isChecked) 1 else if (binding.radioEmail.isChecked) 2
        else if (binding.radioTeleCall.isChecked) 3 else args.getInt("call_schedule_type")
        val followup = binding.textDatePick.text.toString()
        val followupDate = if (followup.isEmpty()) "" else AppUtils.convertDmyToIso(followup)
        val dao = database!!.CheckInFinanceDao()
        // the photos taken with SaveImageFromCamera and the recording, which the sync uploads
        val photos = SaveImageFromCamera.selectedImagePaths
        val files = photos.joinToString(",")
        val names = photos.joinToString(",") { File(it).name }
        val recorded = (recorder.path != "").toString()
        var checkInId: Int
        if (getUserId() == "notes") {
            // Notes on a finished call only change the stored row.
            checkInId = args.getString("local_id")?.toIntOrNull() ?: 0
            dao.update(uuqidSec, notes, checkInId, args.getString("id_source"), args.getString("id_dispositions"),
                args.getString("id_status"), followupDate, if (binding.radioTsm.isChecked) 1 else 0,
                if (binding.radioKeyCustomer.isChecked) 1 else 0, binding.etExpectedDays.text.toString(),
                binding.etClosedValue.text.toString())
            dao.updateCheckInFlag("false", checkInId)
        } else if (callDuration && !starting) {
            // Ends the call that the first save started.
            val open = dao.getById(args.getString("id_schedule").toString()).lastOrNull { it.end_calltime.isNullOrEmpty() }
                ?: dao.getByLocalId(args.getString("local_id")?.toIntOrNull()).lastOrNull()
            checkInId = open?.local_id ?: 0
            dao.update_onEndCall(uuqidSec, AppUtils.getStringPref(requireContext(), "uuqid"), args.getString("lat"),
                args.getString("lon"), args.getInt("is_fake").toString(), args.getString("id_customer"),
                args.getString("business_name"), args.getString("customer_address"), args.getString("actual_address"),
                (photos.size > 0).toString(), names, recorded, recorder.path, notes, now, "false", files, checkInId, callType,
                files, recorder.path, followupDate,
                args.getString("id_source"), args.getString("id_dispositions"), args.getString("id_status"),
                args.getString("followup_id_local"), binding.autoCompleteCustomer.text.toString(),
                binding.editTextContact.text.toString(), binding.editTextEmail.text.toString(),
                binding.etVol.text.toString(), binding.etConsumption.text.toString(), binding.etExtraContact.text.toString(),
                binding.etCustArea.text.toString(), binding.etCustCity.text.toString(), binding.etCustState.text.toString(),
                if (binding.radioWholesale.isChecked) "wholesaler" else if (binding.radioRetail.isChecked) "retailer" else "",
                binding.etCompetitionDetails.text.toString(), binding.etSales.text.toString())
            AppUtils.saveString(requireContext(), "onCall", "false")
        } else {
            val row = CheckInFinance(
                null, AppUtils.getStringPref(requireContext(), "uuqid"), uuqidSec,
                args.getString("lat"), args.getString("lon"), args.getInt("is_fake").toString(),
                args.getString("id_schedule"), args.getString("id_customer"),
                if (getUserId().contains("outer")) binding.autoCompleteBusiness.text.toString() else args.getString("business_name"),
                args.getString("customer_address"), args.getString("actual_address"), (photos.size > 0).toString(),
                names, recorded, recorder.path, notes,
                args.getString("id_checkin"), "false", "", AppUtils.getCurrentDate(), AppUtils.getCurrentTime12(),
                now, if (callDuration) "" else now, args.getString("id_schedule"), files,
                args.getString("local_id")?.toIntOrNull() ?: 0, callType, files, recorder.path, followupDate,
                args.getString("id_source"), args.getString("id_dispositions"), args.getString("id_status"),
                args.getString("followup_id"), args.getString("followup_id_local"),
                binding.autoCompleteCustomer.text.toString(), binding.editTextContact.text.toString(),
                binding.editTextEmail.text.toString(), if (getUserId().contains("outer")) "0" else "1",
                if (binding.radioTsm.isChecked) 1 else 0, if (binding.radioKeyCustomer.isChecked) 1 else 0,
                binding.etExpectedDays.text.toString(), binding.etClosedValue.text.toString(),
                binding.etVol.text.toString(), binding.etConsumption.text.toString(), binding.etExtraContact.text.toString(),
                binding.etCustArea.text.toString(), binding.etCustCity.text.toString(), binding.etCustState.text.toString(),
                if (binding.radioWholesale.isChecked) "wholesaler" else if (binding.radioRetail.isChecked) "retailer" else "",
                binding.etCompetitionDetails.text.toString(), binding.etSales.text.toString())
            checkInId = dao.insertAll(row)[0].toInt()
            if (starting) {
                AppUtils.saveString(requireContext(), "onCall", "true")
            }
        }
        SaveImageFromCamera.selectedImagePaths.clear()
        endIndex = if (starting) 0 else 1
        for (i in actions.indices) {
            database!!.mapScheduleActionDao().update(actions[i].local_id, checkInId, actions[i].note,
                if (actionBoxes[i].isChecked) 1 else 0, uuqidSec, "false")
        }

        val context = requireContext().applicationContext
        val syncIntent = Intent(context, MyIntentService::class.java)
        syncIntent.putExtra("sync", "checkin_finance")
        // Only with the server in reach, as the other check-in forms do: the sync marks the rows sent before it sends them.
        AppUtils.checkServerReachableAsync().subscribe { reachable -> if (reachable == true) context.startService(syncIntent) }
        val refresh = Intent("com.velnora.AddCheckInFinance")
        refresh.setPackage(requireContext().packageName)
        requireContext().sendBroadcast(refresh)

        val loadingDialog = AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setView(R.layout.layout_loading_dialog)
            .create()
        loadingDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        loadingDialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        loadingDialog.show()
        pendingDialog = loadingDialog
        val customerIdRef = Ref.ObjectRef<String?>()
        customerIdRef.element = args.getString("id_customer", "0")
        handler.postDelayed(
            if (getUserId().contains("outer")) CheckInBookOrderAltRunnable(loadingDialog, binding, this, customerIdRef)
            else CheckInBookOrderRunnable(loadingDialog, binding, this, customerIdRef), 1000)
    }

    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        pendingDialog?.dismiss()
        pendingDialog = null
        super.onDestroyView()
        _binding = null
    }

    companion object {
        fun newInstance(
            lat: String?, lon: String?, is_fake: Int, id_schedule: String?, business_name: String?,
            from: String?, id_customer: String?, curr_date: String?, curr_time: String?,
            id_checkin: String?, call_notes: String?, actual_address: String?, call_duration: String?,
            start_calltime: String?, end_calltime: String?, local_id: String?, customer_address: String?,
            call_schedule_type: Int?, follow_up_no: String?, contact_number: String?, email: String?,
            customer_name: String?, followup_date: String?, id_dispositions: String?, id_source: String?,
            id_status: String?, followup_id_local: String?, followup_id: String?, schedule_date: String?,
            tsm_accompanied: Int?, is_key_cust: Int?, expected_days: String?, closed_value: String?
        ): AddCheckInFinance {
            val fragment = AddCheckInFinance()
            val args = Bundle()
            args.putString("lat", lat)
            args.putString("lon", lon)
            args.putInt("is_fake", is_fake)
            args.putString("id_schedule", id_schedule)
            args.putString("business_name", business_name)
            args.putString("from", from)
            args.putString("id_customer", id_customer)
            args.putString("curr_date", curr_date)
            args.putString("curr_time", curr_time)
            args.putString("id_checkin", id_checkin)
            args.putString("call_notes", call_notes)
            args.putString("actual_address", actual_address)
            args.putString("call_duration", call_duration)
            args.putString("start_calltime", start_calltime)
            args.putString("end_calltime", end_calltime)
            args.putString("local_id", local_id)
            args.putString("customer_address", customer_address)
            args.putInt("call_schedule_type", call_schedule_type ?: 0)
            args.putString("follow_up_no", follow_up_no)
            args.putString("contact_number", contact_number)
            args.putString("email", email)
            args.putString("customer_name", customer_name)
            args.putString("followup_date", followup_date)
            args.putString("id_dispositions", id_dispositions)
            args.putString("id_source", id_source)
            args.putString("id_status", id_status)
            args.putString("followup_id_local", followup_id_local)
            args.putString("followup_id", followup_id)
            args.putString("schedule_date", schedule_date)
            args.putInt("tsm_accompanied", tsm_accompanied ?: 0)
            args.putInt("is_key_cust", is_key_cust ?: 0)
            args.putString("expected_days", expected_days)
            args.putString("closed_value", closed_value)
            fragment.arguments = args
            return fragment
        }

        // The leads list opens the same screen under this name.
        fun create(
            lat: String?, lon: String?, is_fake: Int, id_schedule: String?, business_name: String?,
            from: String?, id_customer: String?, curr_date: String?, curr_time: String?,
            id_checkin: String?, call_notes: String?, actual_address: String?, call_duration: String?,
            start_calltime: String?, end_calltime: String?, local_id: String?, customer_address: String?,
            call_schedule_type: Int?, follow_up_no: String?, contact_number: String?, email: String?,
            customer_name: String?, followup_date: String?, id_dispositions: String?, id_source: String?,
            id_status: String?, followup_id_local: String?, followup_id: String?, schedule_date: String?,
            tsm_accompanied: Int?, is_key_cust: Int?, expected_days: String?, closed_value: String?
        ): AddCheckInFinance = newInstance(lat, lon, is_fake, id_schedule, business_name, from, id_customer,
            curr_date, curr_time, id_checkin, call_notes, actual_address, call_duration, start_calltime,
            end_calltime, local_id, customer_address, call_schedule_type, follow_up_no, contact_number, email,
            customer_name, followup_date, id_dispositions, id_source, id_status, followup_id_local, followup_id,
            schedule_date, tsm_accompanied, is_key_cust, expected_days, closed_value)
    }
}
