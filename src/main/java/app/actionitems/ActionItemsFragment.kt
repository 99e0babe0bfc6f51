/*
 * Shows a list of action items fetched from a remote API, filtered by one of two status tabs and a
 * chosen month, and opens a detail fragment when an item is tapped. onViewCreated reads the
 * coordinates stored by newInstance and attaches an adapter to the shared actionItems list. It
 * then loads pending items for the current month and, when online, starts a reverse-geocoding
 * lookup. Every request goes through loadActionItems, which refills that same list in place and
 * then notifies the adapter. The tab buttons and the month field both call it, with currentStatus
 * carrying the active tab between them.
 */
package app.actionitems

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Geocoder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.DividerItemDecoration
import app.binding.ActionItemsListBinding
import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.R
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.form.ActionItemsModel
import com.velnora.clockme_in.utils.ClockmeUtils
import calendarpicker.CalendarPickerDialog
import keyboard.KeyboardUtils
import io.reactivex.Observer
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import t2.TaskRunner
import androidx.core.content.ContextCompat
import org.json.JSONObject
import java.io.IOException
import java.util.ArrayList
import java.util.Calendar

class ActionItemsFragment : Fragment(), ActionItemsAdapter.OnItemClickListener {
    lateinit var binding : ActionItemsListBinding
    private var tag = "ActionItemsFragment"
    /**
     * Status codes sent as ai_status: "1" is the pending (rectify) tab and "2" the completed
     * (closed) tab, and loadActionItems compares a reply's status against them to style the tabs.
     */
    private var statusPending = "1"
    private var statusCompleted = "2"
    /**
     * Set by loadActionItems before its request runs, so a month picked later reuses the tab asked
     * for last, even if that request failed.
     */
    private var currentStatus = "1"
    private var latitude = ""
    private var longitude = ""
    /**
     * Stays empty until fetchLocation finishes, and also when offline or when geocoding finds
     * nothing; it is passed unchanged to the detail fragment.
     */
    private var locality = ""
    /**
     * One instance shared with the adapter; loadActionItems clears and refills it rather than
     * replacing it, so the adapter keeps seeing the current items.
     */
    private var actionItems : ArrayList<ActionItemsModel>? = null
    private var adapter: ActionItemsAdapter? = null
    private var database : AppDatabase? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ActionItemsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        database = AppDatabase.getDatabase(context!!)!!
        latitude = arguments?.getString("str_lat") ?: ""
        longitude = arguments?.getString("str_lon") ?: ""

        val layoutManager = LinearLayoutManager(context)
        binding.rvActionItemsList.layoutManager = layoutManager
        val dividerItemDecoration = DividerItemDecoration(activity, LinearLayoutManager.VERTICAL)
        dividerItemDecoration.setDrawable(
            ContextCompat.getDrawable(requireContext(), R.drawable.divider_recycler_new)!!
        )
        binding.rvActionItemsList.addItemDecoration(dividerItemDecoration)
        actionItems = ArrayList<ActionItemsModel>()
        adapter = ActionItemsAdapter(requireContext(), actionItems!!, this)
        binding.rvActionItemsList.adapter = adapter
        // The first load always uses the pending status and the current month, the same month
        // setupClickListeners writes into the month field.
        loadActionItems(currentStatus, ClockmeUtils.helper.getCurrentMonthShortYear())
        setupClickListeners()

        // The network check only decides whether geocoding starts; an exception from starting it
        // is printed and the list still loads.
        try {
            if(ClockmeUtils.helper.isNetworkAvailable(context)) {
                fetchLocation()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Replaces the content frame and adds the transaction to the back stack, so Back returns to
     * this list; locality is whatever fetchLocation had stored at tap time, possibly empty.
     */
    override fun onItemClick(aIModel: ActionItemsModel,view: View) {
        requireActivity().supportFragmentManager.beginTransaction().addToBackStack(getString(R.string.welcomeUserFragment))
            .replace(R.id.content_frame, ActionItemsFragment2.newInstance(aIModel,latitude,longitude,locality))
            .commit()
    }

    /**
     * Shows a non-cancelable loading dialog, posts the status and month to GetActionItemsByAuditor
     * and rebuilds the list from the reply. The dialog is dismissed on every path: no network,
     * onError or onNext. Example: status "2" refills the list with closed items and underlines
     * btnClosed.
     */
    fun loadActionItems(status : String, month : String) {
        currentStatus = status
        var dialog: AlertDialog? = null
        val builder = AlertDialog.Builder(context!!)
        builder.setCancelable(false)
        val inflater = activity!!.layoutInflater
        val dialogLayout = inflater.inflate(R.layout.loading_dialog_info, null)
        builder.setView(dialogLayout)
        val tv_alert_message = dialogLayout.findViewById<TextView>(R.id.loadingText)!!
        tv_alert_message.text = "Loading Action Items..."
        dialog = builder.create()
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
        dialog.show()
        if(ClockmeUtils.helper.isNetworkAvailable(context)) {
            val params = JSONObject()
            params.put("method", "GetActionItemsByAuditor")
            params.put("uuqid", ClockmeUtils.helper.getStringPref(context!!,"uuqidSec"))
            params.put("ai_month", month)
            params.put("ai_status", status)
            // Converts the org.json params into the Gson JsonObject that the API call takes.
            val gsonObject = JsonParser().parse(params.toString()) as JsonObject
            // The request runs on the IO scheduler and the observer on the main thread, so onNext
            // can touch views and the adapter.
            MyCustomApplication.apiServiceNew.GetActionItemsByAuditor(gsonObject).subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                object :
                    Observer<JsonArray> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(jsonArray: JsonArray) {
                        try {
                            dialog!!.dismiss()
                            // Cleared on every reply, so an empty array leaves an empty list and
                            // shows the no-items text.
                            actionItems!!.clear()
                            if (jsonArray.size() > 0) {
                                for (i in 0..jsonArray.size() - 1) {
                                    val jsonObject = jsonArray.get(i) as JsonObject
                                    // Each entry carries its own response flag; entries not marked
                                    // "success" are skipped without error.
                                    if (jsonObject.get("response").asString == "success") {
                                        // Nested fields such as control_data, control_score, data
                                        // and attachments use toString() to keep their JSON text
                                        // (an array [1,2] becomes "[1,2]"), while the others use
                                        // asString, which needs a primitive value.
                                        val actionItemsModel = ActionItemsModel(
                                            jsonObject.get("id_action").asString,
                                            jsonObject.get("id_schedule").asString,
                                            jsonObject.get("id_audit").asString,
                                            jsonObject.get("id_field").asString,
                                            jsonObject.get("due_date").asString,
                                            jsonObject.get("status").asString,
                                            jsonObject.get("id_user").asString,
                                            jsonObject.get("comment").asString,
                                            jsonObject.get("id_form").asString,
                                            jsonObject.get("id_category").asString,
                                            jsonObject.get("category_name").asString,
                                            jsonObject.get("control_type").asString,
                                            jsonObject.get("control_place_holder").asString,
                                            jsonObject.get("control_data").toString(),
                                            jsonObject.get("control_score").toString(),
                                            jsonObject.get("is_attachment").asString,
                                            jsonObject.get("is_comment").asString,
                                            jsonObject.get("reference_pic").asString,
                                            jsonObject.get("guidelines").asString,
                                            jsonObject.get("guidelines_score").asString,
                                            jsonObject.get("data").toString(),
                                            jsonObject.get("attachments").toString()
                                        )
                                        actionItems!!.add(actionItemsModel)
                                    }
                                }
                            }
                            if (actionItems!!.size > 0) {
                                binding.tvNoActionItems.visibility = View.GONE
                                binding.rvActionItemsList.visibility = View.VISIBLE
                            } else {
                                binding.tvNoActionItems.visibility = View.VISIBLE
                                binding.rvActionItemsList.visibility = View.GONE
                            }
                            adapter!!.notifyDataSetChanged()
                            // The active tab gets the underline and black text, the other a grey
                            // underline and the disabled color; a status other than "1" or "2"
                            // changes neither tab.
                            if(status == getPendingStatus()){
                                binding.btnRectify.background = ContextCompat.getDrawable(requireContext(),R.drawable.underline_view)
                                binding.btnClosed.background = ContextCompat.getDrawable(requireContext(),R.drawable.underline_view_grey)
                                binding.btnRectify.setTextColor(resources.getColor(R.color.black))
                                binding.btnClosed.setTextColor(resources.getColor(R.color.disable_color))
                            }else if(status == getCompletedStatus()){
                                binding.btnClosed.background = ContextCompat.getDrawable(requireContext(),R.drawable.underline_view)
                                binding.btnRectify.background = ContextCompat.getDrawable(requireContext(),R.drawable.underline_view_grey)
                                binding.btnClosed.setTextColor(resources.getColor(R.color.black))
                                binding.btnRectify.setTextColor(resources.getColor(R.color.disable_color))
                            }
                        } catch (ex: Exception) {
                            // Any failure while reading an entry or updating views ends processing
                            // here; the dialog was already dismissed at the start of onNext.
                            ex.printStackTrace()
                        }
                    }

                    // Only hides the dialog; the list keeps what it showed before.
                    override fun onError(e: Throwable) {
                        dialog!!.dismiss()
                    }

                    override fun onComplete() {
                    }
                },
            )
        } else {
            // Offline, the dialog closes at once and an alert is shown; the list and tab styling
            // stay as they were, though currentStatus has already changed.
            dialog.dismiss()
            ClockmeUtils.helper.showAlert(context, requireContext().getString(R.string.no_internet_connection))
        }
    }

    /**
     * Reverse-geocodes the argument coordinates to a sublocality inside TaskRunner.execute, with a
     * loading dialog shown while it runs. The field is written only once, at the end.
     */
    fun fetchLocation(){
        TaskRunner.execute {
            // Shadows the field and stays empty unless a matching address is found.
            var locality = ""
            val builder = AlertDialog.Builder(context!!)
            builder.setCancelable(false)
            val inflater = activity!!.layoutInflater
            val dialogLayout = inflater.inflate(R.layout.loading_dialog_info, null)
            builder.setView(dialogLayout)
            val tv_alert_message = dialogLayout.findViewById<TextView>(R.id.loadingText)!!
            tv_alert_message.text = "Fetching location..."
            var dialog = builder.create()
            if (dialog.window != null) {
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            }
            dialog.show()
            // The outer catch also handles failures other than IOException, such as a
            // NumberFormatException from a coordinate that is not a number; locality then stays
            // empty and the dialog still closes.
            try {
                val geocoder = Geocoder(activity!!)
                try {
                    if(latitude != "" && longitude != "") {
                        val addresses = geocoder.getFromLocation(
                            latitude.toDouble(),
                            longitude.toDouble(),
                            1
                        )
                        if (addresses != null && addresses.isNotEmpty()) {
                            locality = addresses[0].subLocality
                        }
                    }
                } catch (ex: IOException) {
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            this.locality = locality
            dialog.dismiss()
        }
    }

    fun getCompletedStatus() : String {
        return statusCompleted
    }

    fun getPendingStatus() : String {
        return statusPending
    }

    fun getCurrentStatus() : String {
        return currentStatus
    }

    /**
     * Each tab button reloads with its own status and the month shown in the field. The field
     * starts at the current month and changes only through the picker.
     */
    fun setupClickListeners(){
        binding.btnRectify.setOnClickListener {
            loadActionItems(statusPending,binding.etSelectMonth.text.toString()) }
        binding.btnClosed.setOnClickListener {
            loadActionItems(statusCompleted,binding.etSelectMonth.text.toString()) }

        binding.etSelectMonth.setText(ClockmeUtils.helper.getCurrentMonthShortYear())
        // Removing the key listener stops typing in the field, while clicks still open the picker.
        binding.etSelectMonth.keyListener = null
        // One Calendar is shared by every opening of the picker, so the picker starts from the
        // last chosen month.
        val calendar = Calendar.getInstance()
        binding.etSelectMonth.setOnClickListener {
            KeyboardUtils.hideKeyboard(context)
            CalendarPickerDialog(
                context, calendar,
                object : CalendarPickerDialog.OnDateSetListener {
                    override fun onDateSet(year: Int, monthOfYear: Int) {
                        // Handle the date set by the user
                        calendar.set(Calendar.YEAR, year)
                        // Calendar.MONTH is zero-based, so monthOfYear is passed through
                        // unchanged; the day of month goes to the 1st first, so a day past the
                        // picked month's end cannot roll over into the next month.
                        calendar.set(Calendar.DAY_OF_MONTH, 1)
                        calendar.set(Calendar.MONTH, monthOfYear)

                        // Update the display with the selected date
                        binding.etSelectMonth.setText(
                            ClockmeUtils.helper.formatCalendarShortMonth(calendar)
                        )

                        // Reloads the tab last requested, not always pending.
                        loadActionItems(getCurrentStatus(),ClockmeUtils.helper.formatCalendarShortMonth(calendar))
                    }
                }
            ).show()
        }
    }

    companion object {
        /**
         * Stores the coordinates under str_lat and str_lon, the keys onViewCreated reads back;
         * when a key is missing, the value defaults to empty.
         */
        fun newInstance( latitude: String, longitude: String) =
            ActionItemsFragment().apply {
                arguments = Bundle().apply {
                    putString("str_lat", latitude)
                    putString("str_lon", longitude)
                }
            }
    }
}
