/*
 * Lets a user choose a secondary user, view and edit that user's in and out times, overtime, food
 * allowance, conveyance and notes settings, and send them to the server. onViewCreated wires the
 * controls and calls loadSecUsers. That call fills the parallel lists staffNames and
 * secondaryUsers, then calls fetchStaffHours for the selected user, which stores the reply in
 * settings and copies it into the form through populateFields. Submit runs validateInputs and then
 * submitStaffHours, which reads settings for the record id and refetches on success.
 * selectedUuqidSec is the shared key every request sends, set from arguments, the first loaded
 * user, or onStaffSelected.
 */
package app.settings

import android.app.TimePickerDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.CompoundButton
import android.widget.TimePicker
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import app.binding.StaffHoursFragmentBinding

import attendance.picker.StaffPickerSheet

import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.R
import com.velnora.clockme_in.attendancereport.StaffName
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.expensesreport.SecondaryUsers
import com.velnora.clockme_in.network.ApiService
import com.velnora.clockme_in.settings.StaffHoursSettings
import com.velnora.clockme_in.utils.ClockmeUtils as AppUtils

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import java.text.DecimalFormat
import java.util.Calendar

import io.reactivex.Observer

import io.reactivex.disposables.Disposable

import org.json.JSONObject

class SetStaffHoursFragment : Fragment(){

    /**
     * Display names for the picker. It stays index-aligned with secondaryUsers because
     * loadSecUsers appends to both in the same branch, and onStaffSelected relies on that to map a
     * picked index back to a user.
     */
    private var staffNames : ArrayList<StaffName>? = null
    private var secondaryUsers: ArrayList<SecondaryUsers>? = null
    /**
     * The last staff-hours record fetched for selectedUuqidSec. submitStaffHours reads its
     * id_staff_hour through !!, so it must be non-null by the time Submit is pressed.
     */
    private var settings : StaffHoursSettings?= null
    private var binding: StaffHoursFragmentBinding? = null
    private val apiService: ApiService  = MyCustomApplication.apiService
    /**
     * Every request made by this screen goes through apiServiceNew.
     */
    private val apiServiceNew: ApiService  = MyCustomApplication.apiServiceNew
    var logTag: String? = "SetStaffHoursFragment"
    /**
     * Key of the user whose hours are shown and saved. It is empty until it is set from arguments,
     * the first loaded user, or a picker choice.
     */
    private var selectedUuqidSec: String = ""
    private var selectedUname: String = ""
    private val  decimalFormat =  DecimalFormat("######.00")
    /**
     * Used only by fetchStaffHours, to delay closing its loading dialog.
     */
    var handler : Handler? = Handler()

    companion object Factory {
        // Either value may be null. onViewCreated reads both back with "" as the default, and when
        // both are empty loadSecUsers selects the first loaded user instead.
        fun newInstance(uuqidSec :String?, uname:String?): SetStaffHoursFragment {
            val fragment = SetStaffHoursFragment()

            val bundle = Bundle()
            bundle.putString("uuqid_sec", uuqidSec)
            bundle.putString("uname", uname)

            fragment.arguments = bundle
            return fragment
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Every handler below reads binding through !!, so none of them may run before this
        // assignment.
        binding = StaffHoursFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        // Bundle.getString with a default returns "" when the key is missing or holds null, so the
        // !! only throws if arguments itself is absent.
        selectedUuqidSec = arguments?.getString("uuqid_sec", "")!!
        selectedUname = arguments?.getString("uname", "")!!

        // With the key listener removed these fields cannot be typed into but still take clicks,
        // so their values come only from the time pickers. editTextOverTime keeps its listener and
        // has no picker, so overtime is typed by hand once the switch enables it.
        binding!!.editTextInTime!!.keyListener = null
        binding!!.editTextOutTime!!.keyListener = null
        binding!!.editTextFoodAllowance!!.keyListener = null
        binding!!.editTextConveyance!!.keyListener=null

        // These lists must exist before loadSecUsers runs, because its callback appends to them.
        secondaryUsers = arrayListOf()
        staffNames = arrayListOf()

        binding!!.spinnerStaffType!!.setOnClickListener {view ->
            onAlertSelected(view)
        }

        binding!!.editTextInTime!!.setOnClickListener {view ->
            onInTimeClick(view)
        }

        binding!!.editTextOutTime!!.setOnClickListener { view ->
            onOutTimeClick(view)
        }

        binding!!.editTextFoodAllowance!!.setOnClickListener { view ->
            onFoodTimeClick(view)
        }

        binding!!.editTextConveyance!!.setOnClickListener { view ->
            onConveyanceTimeClick(view)
        }
        // These handlers also run when populateFields sets a switch in code, but only when the
        // checked state actually changes, as CompoundButton does.
        binding!!.switchFoodAllowance!!.setOnCheckedChangeListener { buttonView, isChecked ->
            onFoodCheckedChanged(buttonView, isChecked)
        }

        binding!!.switchConveyance!!.setOnCheckedChangeListener { buttonView, isChecked ->
            onConveyanceCheckedChanged(buttonView, isChecked)
        }
        binding!!.switchOverTime!!.setOnCheckedChangeListener { buttonView, isChecked ->
            onOvertimeCheckedChanged(buttonView, isChecked)
        }
        binding!!.btnSubmit!!.setOnClickListener { view ->
            onSubmitClick(view)
        }

        // The optional fields start disabled, and only the matching switch handler enables them.
        binding!!.editTextFoodAllowance!!.isClickable =false
        binding!!.editTextFoodAllowance!!.isEnabled = false
        binding!!.editTextConveyance!!.isClickable =false
        binding!!.editTextConveyance!!.isEnabled = false
        binding!!.editTextOverTime!!.isEnabled = false
        binding!!.editTextOverTime!!.isClickable =false

        // Starts the load chain: first the secondary users, then the selected user's hours.
        loadSecUsers()

    }


    /**
     * Shows a blocking loading dialog and builds a GetSecUser request. Its utype and uuqid depend
     * on the stored manager count and the local User/View permission. On reply it fills both user
     * lists, settles the selection and calls fetchStaffHours.
     */
    private fun loadSecUsers() {
        val builder1 = AlertDialog.Builder(context!!)
        builder1.setCancelable(false)
        builder1.setView(R.layout.layout_loading_dialog)
        val loadingDialog = builder1.create()
        // requestFeature runs before show(), because a window feature can only be requested before
        // the dialog's content is added.
        if (loadingDialog.window != null) {
            loadingDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            loadingDialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
        loadingDialog.show()
        var viewStatus="0"

        try{

            val sqlDb: AppDatabase? = AppDatabase.getDatabase(context!!)
            val permissionsDao = sqlDb!!.PermissionsDao()
            // If several rows match, the loop leaves viewStatus at the last row's status. Any
            // database exception is swallowed, and viewStatus stays "0".
            val permissions = permissionsDao.getPermissions("User", "View")
            for (permission in permissions) {
                val view = permission.status!!
                viewStatus=view
            }
        }
        catch (ex : Exception){

        }
        val o = JSONObject()
        o.put("method", "GetSecUser")
        // Example: count_manager "2" with viewStatus "0" sends utype "Manager" and the uuqidSec
        // preference. viewStatus "1", or a count of "0", sends utype "" and the uuqid preference
        // instead.
        if (Integer.parseInt(AppUtils.helper.getStringPref(context!!, "count_manager")!!) > 0) {

            if(viewStatus.equals("1")) {
                o.put("utype", "")
                o.put("uuqid", AppUtils.helper.getStringPref(context!!, "uuqid"))
            }
            else {
                o.put("utype", "Manager")
                o.put("uuqid", AppUtils.helper.getStringPref(context!!, "uuqidSec"))
            }
        }
        else {
            o.put("utype", "")
            o.put("uuqid", AppUtils.helper.getStringPref(context!!, "uuqid"))
        }
        // Converts the org.json object into the Gson JsonObject type that the API call takes.
        val gsonObject = JsonParser().parse(o.toString())
        val jsonObject = gsonObject as JsonObject
        // The request runs on the io scheduler and the callbacks on the main thread, so the
        // callbacks may touch views and dialogs directly.
        apiServiceNew.getSecUser(jsonObject)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : Observer<JsonArray> {
                override fun onNext(result: JsonArray) {
                    try {
                        loadingDialog.dismiss()
                        val gson = Gson()
                        // Only the first element's response decides whether the array is read at
                        // all. Each element, the first included, is then checked again on its own.
                        if (result.size() > 0) {
                            val `object` =
                                result[0] as JsonObject
                            val response =
                                `object`["response"].asString
                            if (response.equals(
                                    "success",
                                    ignoreCase = true
                                )
                            ) {
                                for (i in 0..result.size() - 1) {
                                    val obj = result[i] as JsonObject
                                    val response1 =
                                        obj["response"].asString
                                    if (response1.equals(
                                            "success",
                                            ignoreCase = true
                                        )
                                    ) {
                                        // is_remove is compared as a string. A row with any other
                                        // value, for example "1", is left out of both lists.
                                        val remove = obj["is_remove"].asString
                                        if (remove.equals("0")) {
                                            val model: SecondaryUsers =
                                                gson.fromJson(
                                                    obj,
                                                    SecondaryUsers::class.java
                                                )

                                            // Both lists grow together in this block, so index i
                                            // in staffNames names the user at index i in
                                            // secondaryUsers.
                                            secondaryUsers?.add(
                                                SecondaryUsers(model.id_user_sec,
                                                    model.uname, model.sub_type,model.uuqid_sec)
                                            )

                                            staffNames!!.add(StaffName( model.uname!!,model.sub_type))
                                        }
                                    }
                                }

                                // With no arguments, the first kept user becomes the selection. If
                                // no user was kept, get(0) throws, the catch below logs it, and no
                                // hours are fetched. With arguments, only the shown name is set,
                                // since selectedUuqidSec already holds the passed key.
                                if(TextUtils.isEmpty(selectedUuqidSec) && TextUtils.isEmpty(selectedUname))
                                {
                                    binding!!.spinnerStaffType!!.text = staffNames!!.get(0).staffName
                                    selectedUuqidSec = secondaryUsers!!.get(0).uuqid_sec!!
                                }
                                else
                                {
                                    binding!!.spinnerStaffType!!.text = selectedUname
                                }

                                fetchStaffHours(selectedUuqidSec)
                            } else {
                                // A non-success or empty reply leaves both lists empty, so the
                                // picker has nothing to offer and no hours fetch follows.
                                staffNames!!.clear()
                                secondaryUsers!!.clear()
                            }
                        } else {
                            staffNames!!.clear()
                            secondaryUsers!!.clear()
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }

                override fun onComplete() {}

                // On a network error the lists stay as they were, and only the dialog closes and a
                // toast appears.
                override fun onError(e: Throwable) {
                    loadingDialog.dismiss()
                    Toast.makeText(activity, getString(R.string.request_timeout), Toast.LENGTH_SHORT).show()
                }

                override fun onSubscribe(d: Disposable) {}
            })
    }

    private fun onAlertSelected(view: View) {

        // The sheet gets the current staffNames list, so it shows whatever loadSecUsers has filled
        // so far, which is nothing before that reply arrives.
        var bottomSheetDialog =
            StaffPickerSheet.Companion.create(staffNames!!,false)
        bottomSheetDialog.show(activity!!.supportFragmentManager, "bootomSheet")

    }

    /**
     * Opens a 12-hour picker preset from the current in time, and writes the choice back only when
     * it passes the ordering check against the out time.
     */
    private fun onInTimeClick(view: View) {

        val currentTime = AppUtils.helper.parseTimeToCalendar(binding!!.editTextInTime!!.text.toString())
        val hour = currentTime.get(Calendar.HOUR_OF_DAY)
        val minute = currentTime.get(Calendar.MINUTE)
        val am_pm = currentTime.get(Calendar.AM_PM)

        TimePickerDialog(context, object : TimePickerDialog.OnTimeSetListener {
            override fun onTimeSet(view: TimePicker, hourOfDay: Int, minute: Int) {
                // Only the hour and minute change; the rest of the Calendar stays as
                // parseTimeToCalendar returned it.
                currentTime.set(Calendar.HOUR_OF_DAY, hourOfDay)
                currentTime.set(Calendar.MINUTE, minute)


                val formattedTime = AppUtils.helper.formatCalendarTime(currentTime)

                // When an out time is set, the new in time is kept only if isTimeBefore(new in,
                // out) returns true. Otherwise the field keeps its old value and an alert is
                // shown. With an empty out time, any pick is accepted.
                if (!binding!!.editTextOutTime!!.text.toString().equals("")) {
                    if(AppUtils.helper.isTimeBefore(formattedTime,binding!!.editTextOutTime!!.text.toString())) {
                        binding!!.editTextInTime!!.setText(formattedTime)
                    }
                    else{
                        AppUtils.helper.showAlert(context,"In time cannot be more than Out time")
                    }
                }
                else {
                    binding!!.editTextInTime!!.setText(formattedTime)
                }




            }
        }, hour, minute, false).show()
    }

    /**
     * Mirrors onInTimeClick. While an in time exists, the picked out time is kept only if
     * isTimeBefore(in, new out) returns true.
     */
    private fun onOutTimeClick(view: View) {
        val currentTime = AppUtils.helper.parseTimeToCalendar(binding!!.editTextOutTime!!.text.toString())
        val hour = currentTime.get(Calendar.HOUR_OF_DAY)
        val minute = currentTime.get(Calendar.MINUTE)
        val am_pm = currentTime.get(Calendar.AM_PM)

        TimePickerDialog(context, object : TimePickerDialog.OnTimeSetListener {
            override fun onTimeSet(view: TimePicker, hourOfDay: Int, minute: Int) {
                currentTime.set(Calendar.HOUR_OF_DAY, hourOfDay)
                currentTime.set(Calendar.MINUTE, minute)


                val formattedTime = AppUtils.helper.formatCalendarTime(currentTime)

                if (!binding!!.editTextInTime!!.text.toString().equals("")) {
                    if(AppUtils.helper.isTimeBefore(binding!!.editTextInTime!!.text.toString(),formattedTime)) {
                        binding!!.editTextOutTime!!.setText(formattedTime)
                    }
                    else{
                        AppUtils.helper.showAlert(context,"Out time cannot be less than In time")
                    }
                }
                else {
                    binding!!.editTextOutTime!!.setText(formattedTime)
                }
            }
        }, hour, minute, false).show()
    }


    /**
     * The food allowance time has no ordering check against the in or out time, so any picked
     * value is written.
     */
    private fun onFoodTimeClick(view: View) {
        val currentTime = AppUtils.helper.parseTimeToCalendar(binding!!.editTextFoodAllowance!!.text.toString())
        val hour = currentTime.get(Calendar.HOUR_OF_DAY)
        val minute = currentTime.get(Calendar.MINUTE)
        val am_pm = currentTime.get(Calendar.AM_PM)

        TimePickerDialog(context, object : TimePickerDialog.OnTimeSetListener {
            override fun onTimeSet(view: TimePicker, hourOfDay: Int, minute: Int) {
                currentTime.set(Calendar.HOUR_OF_DAY, hourOfDay)
                currentTime.set(Calendar.MINUTE, minute)

                // Format the selected time to a string
                val formattedTime = AppUtils.helper.formatCalendarTime(currentTime)
                binding!!.editTextFoodAllowance!!.setText(formattedTime)
            }
        }, hour, minute, false).show()
    }

    /**
     * Works like onFoodTimeClick, for the conveyance time, again with no ordering check.
     */
    private fun onConveyanceTimeClick(view: View) {
        val currentTime = AppUtils.helper.parseTimeToCalendar(binding!!.editTextConveyance!!.text.toString())
        val hour = currentTime.get(Calendar.HOUR_OF_DAY)
        val minute = currentTime.get(Calendar.MINUTE)
        val am_pm = currentTime.get(Calendar.AM_PM)

        TimePickerDialog(context, object : TimePickerDialog.OnTimeSetListener {
            override fun onTimeSet(view: TimePicker, hourOfDay: Int, minute: Int) {
                currentTime.set(Calendar.HOUR_OF_DAY, hourOfDay)
                currentTime.set(Calendar.MINUTE, minute)

                val formattedTime = AppUtils.helper.formatCalendarTime(currentTime)
                binding!!.editTextConveyance!!.setText(formattedTime)
            }
        }, hour, minute, false).show()
    }

    /**
     * Checking the switch enables and shows the food time, the amount and their labels. Unchecking
     * hides them and clears both texts, so switching off discards what was entered.
     */
    private fun onFoodCheckedChanged(buttonView:CompoundButton, isChecked:Boolean) {
        binding!!.editTextFoodAllowance!!.isClickable = isChecked
        binding!!.editTextFoodAllowance!!.isEnabled =  isChecked
        binding!!.editTextFoodAllowanceAmt!!.isEnabled = isChecked
        if (!isChecked) {
            binding!!.TextFoodAllowance!!.visibility = View.GONE
            binding!!.TextFoodAllowanceAmt!!.visibility = View.GONE
            binding!!.editTextFoodAllowance!!.visibility = View.GONE
            binding!!.editTextFoodAllowanceAmt!!.visibility = View.GONE
            binding!!.editTextFoodAllowance!!.text.clear()
            binding!!.editTextFoodAllowanceAmt!!.text!!.clear()
        } else {
            binding!!.editTextFoodAllowance!!.visibility = View.VISIBLE
            binding!!.editTextFoodAllowanceAmt!!.visibility = View.VISIBLE
            binding!!.TextFoodAllowance!!.visibility = View.VISIBLE
            binding!!.TextFoodAllowanceAmt!!.visibility = View.VISIBLE
        }
    }

    /**
     * Same show, hide and clear behaviour as the food handler, applied to the conveyance time and
     * amount.
     */
    private fun onConveyanceCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        binding!!.editTextConveyance!!.isClickable = isChecked
        binding!!.editTextConveyance!!.isEnabled =   isChecked
        binding!!.editTextConveyanceAmt!!.isEnabled = isChecked
        if (!isChecked) {
            binding!!.editTextConveyance!!.text.clear()
            binding!!.editTextConveyanceAmt!!.text!!.clear()
            binding!!.editTextConveyance!!.visibility = View.GONE
            binding!!.editTextConveyanceAmt!!.visibility = View.GONE
            binding!!.TextConveyance!!.visibility = View.GONE
            binding!!.TextConveyanceAmt!!.visibility = View.GONE
        } else {
            binding!!.editTextConveyance!!.visibility = View.VISIBLE
            binding!!.editTextConveyanceAmt!!.visibility = View.VISIBLE
            binding!!.TextConveyance!!.visibility = View.VISIBLE
            binding!!.TextConveyanceAmt!!.visibility = View.VISIBLE
        }
    }

    /**
     * Same pattern for overtime. editTextOverTime has no click handler, so once enabled its value
     * is entered by typing.
     */
    private fun onOvertimeCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        binding!!.editTextOverTime!!.isClickable = isChecked
        binding!!.editTextOverTime!!.isEnabled =   isChecked
        binding!!.editTextOverTimeAmt!!.isEnabled = isChecked
        if (!isChecked) {
            binding!!.editTextOverTime!!.text.clear()
            binding!!.editTextOverTimeAmt!!.text!!.clear()
            binding!!.editTextOverTime!!.visibility = View.GONE
            binding!!.editTextOverTimeAmt!!.visibility = View.GONE
            binding!!.TextOverTime!!.visibility = View.GONE
            binding!!.TextOverTimeAmt!!.visibility = View.GONE
        } else {
            binding!!.editTextOverTime!!.visibility = View.VISIBLE
            binding!!.editTextOverTimeAmt!!.visibility = View.VISIBLE
            binding!!.TextOverTime!!.visibility = View.VISIBLE
            binding!!.TextOverTimeAmt!!.visibility = View.VISIBLE
        }
    }



    private fun onSubmitClick(view: View) {
        if(validateInputs()) {
            submitStaffHours()
        }
    }

    /**
     * The base checks form an else-if chain, so at most one of them alerts, in the order network,
     * user, in time, out time. The switch checks then run regardless and may add alerts of their
     * own; only the conveyance check returns at once. Example: an empty in time plus overtime on
     * with empty overtime shows two alerts and returns false.
     */
    private fun validateInputs(): Boolean {
        // Returns true if all inputs are valid, false otherwise
        var isValid: Boolean

        if (!AppUtils.helper.isNetworkAvailable(context)) {
            AppUtils.helper.showAlert(context, getString(R.string.no_internet_connection))
            isValid = false
        }
        else if (binding!!.spinnerStaffType!!.text.isEmpty()) {
            AppUtils.helper.showAlert(context, getString(R.string.dialog_no_user_available))
            isValid = false
        }
        else if (binding!!.editTextInTime!!.text.trim().isEmpty()) {
            AppUtils.helper.showAlert(context, getString(R.string.dialog_in_time))
            isValid = false
        }
        else if (binding!!.editTextOutTime!!.text.trim().isEmpty()) {
            AppUtils.helper.showAlert(context, getString(R.string.dialog_out_time))
            isValid = false
        }
        else {
            isValid = true
        }
        if(binding!!.switchOverTime!!.isChecked) {
            if (binding!!.editTextOverTime!!.text.trim().isEmpty()) {
                AppUtils.helper.showAlert(context, getString(R.string.dialog_over_time))
                isValid = false
            }
        }
        if(binding!!.switchFoodAllowance!!.isChecked) {
            if (binding!!.editTextFoodAllowance!!.text.trim().isEmpty()) {
                AppUtils.helper.showAlert(context, getString(R.string.dialog_food_allowance))
                isValid = false
            }
        }
        if(binding!!.switchConveyance!!.isChecked) {
            if (binding!!.editTextConveyance!!.text.trim().isEmpty()) {
                AppUtils.helper.showAlert(context, getString(R.string.dialog_conveyance_time))
                return false
            }
        }
        return isValid
    }


    /**
     * Builds an AddStaffHours request from the form and the last fetched settings, posts it, and
     * refetches on success. If building throws, for example because settings is null or an amount
     * is not a number, the catch closes the dialog and nothing is sent.
     */
    private fun submitStaffHours() {
        var shownDialog: AlertDialog? = null
        try {
            val builder1 = AlertDialog.Builder(context!!)
            builder1.setCancelable(false)
            builder1.setView(R.layout.layout_loading_dialog)
            val loadingDialog = builder1.create()
            if (loadingDialog.window != null) {
                loadingDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                loadingDialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            }
            loadingDialog.show()
            // Kept outside the inner block so the catch can close the dialog when a later step
            // throws.
            shownDialog = loadingDialog

            val o = JSONObject()
            o.put("method", "AddStaffHours")
            o.put("uuqid", AppUtils.helper.getStringPref(activity!!, "uuqid"))
            o.put("uuqid_sec", selectedUuqidSec)
            // Sends back the record id of the fetched settings, or "0" when that record has none.
            if(settings!!.id_staff_hour != null) {
                o.put("id_staff_hour", settings!!.id_staff_hour)
            }
            else{
                o.put("id_staff_hour", "0")
            }
            o.put("in_time", binding!!.editTextInTime!!.text.toString())
            o.put("out_time", binding!!.editTextOutTime!!.text.toString())

            if(binding!!.switchOverTime!!.isChecked) {
                o.put("is_overtime", true)
            }
            else{
                o.put("is_overtime", false)
            }
             if(binding!!.switchFoodAllowance!!.isChecked) {
                 o.put("food_allowance",binding!!.editTextFoodAllowance!!.text.toString() )
                 // Commas are stripped before parsing, so "1,250.50" becomes 1250.5. An empty
                 // amount throws NumberFormatException, which the outer catch handles. A switch
                 // that is off sends "" for both its time and its amount.
                 o.put("food_allowance_amt",binding!!.editTextFoodAllowanceAmt!!.text.toString().replace(",","").toDouble() )
             }
            else{
                 o.put("food_allowance","" )
                 o.put("food_allowance_amt","" )
             }

            if(binding!!.switchConveyance!!.isChecked) {
                o.put("conveyance_allowance",binding!!.editTextConveyance!!.text.toString() )
                o.put("conveyance_allowance_amt",binding!!.editTextConveyanceAmt!!.text.toString().replace(",","").toDouble())
            }
            else{
                o.put("conveyance_allowance","" )
                o.put("conveyance_allowance_amt","" )
            }
             if(binding!!.switchOverTime!!.isChecked) {
                 o.put("overtime",binding!!.editTextOverTime!!.text.toString() )
                 o.put("overtime_amt",binding!!.editTextOverTimeAmt!!.text.toString().replace(",","").toDouble())
             }
            else{
                 o.put("overtime","" )
                 o.put("overtime_amt","" )
             }

            // The notes flag is sent as the string "1" or "0", the same values populateFields
            // reads back.
            if(binding!!.switchNotes!!.isChecked) {
                o.put("is_note_mandatory", "1")
            }
            else{
                o.put("is_note_mandatory", "0")
            }


            val gsonObject = JsonParser().parse(o.toString())
            val jsonObject = gsonObject as JsonObject
            apiServiceNew.addStaffHours(jsonObject)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : Observer<JsonObject> {
                    override fun onNext(obj: JsonObject) {
                        loadingDialog.dismiss()
                        // An object with no fields gets a generic error toast. Otherwise the
                        // server's message is shown whether the response is success or not.
                        if (obj.size() != 0) {
                            val response = obj["response"].asString
                            val message =
                                obj["message"].asString
                            if (response.equals(
                                    "success",
                                    ignoreCase = true
                                )
                            ) {
                                AppUtils.helper.showAlert(context,  message)

                                // Refetching replaces settings and the form with the stored
                                // values, so the next submit sends the id from that reply.
                                fetchStaffHours(selectedUuqidSec)

                            } else {
                                AppUtils.helper.showAlert(context,  message)
                            }
                        } else {
                            Toast.makeText(
                                activity!!,
                                getString(R.string.some_error_occured),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }

                    override fun onComplete() {}

                    // A failed request leaves the form as entered, so it can be submitted again.
                    override fun onError(e: Throwable) {
                        loadingDialog.dismiss()
                        Toast.makeText(activity, getString(R.string.request_timeout), Toast.LENGTH_SHORT).show()
                    }

                    override fun onSubscribe(d: Disposable) {}
                })
        } catch (e: Exception) {
            shownDialog?.dismiss()
            e.printStackTrace()
        }
    }


    /**
     * Loads one user's hours with a GetStaffHours request. On success it replaces settings and
     * fills the form from it.
     */
    private fun fetchStaffHours(uuqidSec: String) {
        val builder = AlertDialog.Builder(context!!)
        builder.setCancelable(false)
        builder.setView(R.layout.layout_loading_dialog)
        val loadingDialog = builder.create()
        if (loadingDialog.window != null) {
            loadingDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            loadingDialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
        loadingDialog.show()

        val o = JSONObject()
        o.put("method", "GetStaffHours")
        o.put("uuqid", AppUtils.helper.getStringPref(context!!, "uuqid"))
        o.put("uuqid_sec", uuqidSec)
        val gsonObject: JsonElement = JsonParser().parse(o.toString())
        val jsonObject = gsonObject as JsonObject
        apiServiceNew.getstaffHours(jsonObject)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : Observer<JsonObject> {
                override fun onNext(obj: JsonObject) {
                    // After a reply the dialog stays up one more second while the form fills at
                    // once. On error it closes immediately.
                    handler!!.postDelayed(object : Runnable {
                        override fun run() {
                            loadingDialog.dismiss()
                        }
                    }, 1000)

                    val gson = Gson()
                    // An object with no fields gets a generic toast and leaves settings unchanged.
                    if (obj.size() != 0) {
                        val response = obj["response"].asString
                        val message =
                            obj["message"].asString
                        if (response.equals(
                                "success",
                                ignoreCase = true
                            )
                        ) {
                            // settings is replaced only on success; onStaffSelected clears it
                            // first, so a failed fetch for a newly picked user leaves it empty.
                            settings = gson.fromJson(
                                obj,
                                StaffHoursSettings::class.java
                            )

                            
                            populateFields(settings)

                        } else {
                            AppUtils.helper.showAlert(context,  message)
                        }
                    } else {
                        Toast.makeText(
                            activity!!,
                            getString(R.string.some_error_occured),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }

                override fun onComplete() {}

                override fun onError(e: Throwable) {
                    loadingDialog.dismiss()
                    Toast.makeText(activity, getString(R.string.request_timeout), Toast.LENGTH_SHORT).show()
                }

                override fun onSubscribe(d: Disposable) {}
            })
    }

    /**
     * The bare settings!! throws at once for a null argument, and it smart-casts the parameter so
     * the lines below read it without further checks.
     */
    private fun populateFields(settings : StaffHoursSettings?) {
        settings!!
        if(settings.in_time != null) {
            binding!!.editTextInTime!!.setText(settings.in_time)
        }
        else{
            binding!!.editTextInTime!!.setText("")
        }

        if(settings.out_time != null) {
            binding!!.editTextOutTime!!.setText(settings.out_time)
        }
        else{
            binding!!.editTextOutTime!!.setText("")
        }

        // Amounts are written first. The switch blocks below may then clear them, because turning
        // a switch from on to off makes its handler clear both of its fields.
        if(settings.conveyance_allowance_amt != null) {
            binding!!.editTextConveyanceAmt!!.setText(settings.conveyance_allowance_amt)
        }
        else{
            binding!!.editTextConveyanceAmt!!.setText("")
        }

        if(settings.food_allowance_amt != null) {
            binding!!.editTextFoodAllowanceAmt!!.setText(settings.food_allowance_amt)
        }
        else{
            binding!!.editTextFoodAllowanceAmt!!.setText("")
        }

        if(settings.overtime_amt != null) {
            binding!!.editTextOverTimeAmt!!.setText(settings.overtime_amt)
        }
        else{
            binding!!.editTextOverTimeAmt!!.setText("")
        }

        // A switch counts as on when its time text is non-null and non-empty. The switch is set
        // before the texts, so its handler shows the fields first and the values written
        // afterwards survive. When a switch stays off its handler does not run, and the amount
        // written above stays in the hidden field, but submit sends "" while the switch is off.
        if(settings.overtime != null && !settings.overtime.equals("")) {
            binding!!.switchOverTime!!.isChecked = true
            binding!!.editTextOverTime!!.setText(settings.overtime)
            binding!!.editTextOverTimeAmt!!.setText(settings.overtime_amt)
        }
        else {
            binding!!.switchOverTime!!.isChecked = false
        }

        if(settings.food_allowance != null && !settings.food_allowance.equals("")) {
            binding!!.switchFoodAllowance!!.isChecked = true
            binding!!.editTextFoodAllowance!!.setText(settings.food_allowance)
            binding!!.editTextFoodAllowanceAmt!!.setText(settings.food_allowance_amt)
        }
        else
        {
            binding!!.switchFoodAllowance!!.isChecked = false
        }

        if(settings.conveyance_allowance != null && !settings.conveyance_allowance.equals("")) {
            binding!!.switchConveyance!!.isChecked = true
            binding!!.editTextConveyance!!.setText(settings.conveyance_allowance)
            binding!!.editTextConveyanceAmt!!.setText(settings.conveyance_allowance_amt)
        }
        else
        {
            binding!!.switchConveyance!!.isChecked = false
        }

        // Only "1" turns the notes switch on; null, empty or any other value turns it off.
        if(settings.is_note_mandatory != null && !settings.is_note_mandatory.equals("")) {
            if(settings.is_note_mandatory.equals("1"))
                binding!!.switchNotes!!.isChecked = true
            else {
                binding!!.switchNotes!!.isChecked = false
            }
        }
        else
        {
            binding!!.switchNotes!!.isChecked = false
        }
    }

    /**
     * The index is looked up in secondaryUsers, which lines up with staffNames, so it must lie
     * within that list. Clearing settings stops Submit from reusing the previous user's record id:
     * until this fetch succeeds, submitStaffHours throws at settings!! and sends nothing.
     */
    fun onStaffSelected(name: StaffName, index: Int) {
        val staffUsers = secondaryUsers!![index]
        binding!!.spinnerStaffType!!.text = name.staffName
        selectedUuqidSec = staffUsers.uuqid_sec!!
        settings = null

        fetchStaffHours(selectedUuqidSec)
    }
}
