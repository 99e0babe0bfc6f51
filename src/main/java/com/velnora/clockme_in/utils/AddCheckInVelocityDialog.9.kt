package com.velnora.clockme_in.utils

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.os.Handler
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.velnora.clockme_in.R
import com.velnora.clockme_in.db.AppDatabase
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.json.JSONObject

class AddCheckInVelocityDialog: Fragment() {
    private var checkInCount = -1
    private var uiHandler = 0
    private var customerId: String? = "0"
    private var attachmentPath = ""
    private var attachmentList = ""
    private var callType = ""
    private var handler: Handler? = null
    private var minutes = 0
    private var countDownTimer: CountDownTimer? = null
    private val cameraRequestCode = 1
    private val requestCode = 2
    private var alertDialog: AlertDialog? = null
    private var retryCount = 0
    private var retryCount2 = 0
    private var errorCount= 0
    private var counter = 0
    private var fileName = ""


    fun showProfileDialog(db: AppDatabase?, customer_name: String) {
        var id_customer = "0"
        // A blank or "0" id_customer argument falls back to the field customerId; a missing
        // argument yields "null", which is not "0", so it passes the check below.
        if(arguments?.getString("id_customer").equals("") || arguments?.getString("id_customer").equals("0")){
            id_customer = customerId.toString()
        } else {
            id_customer = arguments?.getString("id_customer").toString()
        }
        try {
            // "0" means no customer is chosen; only then is the toast shown instead of the dialog.
            if (id_customer != "0") {
                var id_cust_profile = "0"
                var details_object: JSONObject? = null
                // If several profile rows match, the last one wins for both id_cust_profile and
                // details_object, since each pass overwrites them.
                db!!.ProfileDetailsDao().getByCustomer(id_customer)
                    .forEach {
                        id_cust_profile = it.id_cust_profile.toString()
                        val details: String = it.details.toString()
                        details_object = JSONObject(details)
                        "details_object $details_object"
                    }

                val view = layoutInflater.inflate(R.layout.fragment_poc, null)
                val layout = view.findViewById<LinearLayout>(R.id.ll_component)
                val tv_profile = view.findViewById<TextView>(R.id.tv_profile)
                if (customer_name != "") {
                    tv_profile.text = "Profile" + " - " + customer_name
                }

                        var json_sample = ""
                        var profile_array: JsonArray? = null
                        try {
                            json_sample = AppUtils.helper.getStringPref(context!!, "profile_component").toString()
                            "json_sample $json_sample"
                            // Parsing through JSONObject first makes a malformed pref throw here,
                            // caught below, so no fields are built and the dialog still opens with
                            // only the header.
                            json_sample = JSONObject(json_sample).toString()
                            val jsonResponse: JsonObject = JsonParser().parse(json_sample) as JsonObject
                            profile_array =
                                if (jsonResponse.has("component")) jsonResponse.get("component") as JsonArray else null
                        // Each widget kind counts up from its own base, so ids stay apart only
                        // while a kind has fewer than 50 to 100 entries; for example the 51st
                        // label would take id 100, the first key view's id.
                        var textview_id = 50
                        var view_id = 100
                        var text_id = 200
                        var spin_id = 300
                        var radio_gp_id = 400
                        var radio_btn_id = 500
                        var check_box_id = 600
                        var i = 0
                        // Runs from 0 to size - 1; an empty array builds no rows.
                        while (i <= profile_array!!.size() - 1) {
                            val jsonObject: JsonObject =
                                profile_array.get(i) as JsonObject
                            val name = jsonObject.get("name")
                            val place_holder = jsonObject.get("place_holder")
                            val type = jsonObject.get("type")
                            var selected_data = ""
                            // JSONObject.get(...).toString() turns a stored string into its plain
                            // text but turns numbers or arrays into their JSON text, which then
                            // may not match any option below.
                            selected_data =
                                if (details_object != null && details_object!!.has(name.asString)) {
                                    details_object!!.get(name.asString).toString()
                                } else {
                                    ""
                                }

                            val ll = LinearLayout(context)
                            ll.layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )

                            ll.orientation = LinearLayout.VERTICAL
                            val tv = TextView(context)
                            tv.text = place_holder.asString
                            tv.setTextColor(resources.getColor(R.color.default_app_color))
                            tv.textSize = 15f
                            val typeface = ResourcesCompat.getFont(requireContext(), R.font.roboto_medium)
                            tv.typeface = typeface
                            tv.id = textview_id
                            val params = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            params.setMargins(0, 20, 0, 0)
                            tv.layoutParams = params
                            ll.addView(tv)
                            val tv_key = TextView(context)
                            tv_key.text = name.asString
                            tv_key.setTextColor(resources.getColor(R.color.default_app_color))
                            tv_key.textSize = 15f
                            val typeface1 = ResourcesCompat.getFont(requireContext(), R.font.roboto_medium)
                            tv_key.typeface = typeface1
                            // The hidden view keeps the raw field name beside the visible
                            // place_holder label, so the Ok handler can read back which key each
                            // row belongs to.
                            tv_key.id = view_id
                            tv_key.visibility = View.GONE
                            val params1 = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            params1.setMargins(0, 20, 0, 0)
                            tv_key.layoutParams = params1
                            ll.addView(tv_key)
                            // Both "text" and "textarea" get the same single-line text input; any
                            // type not listed here gets only the two labels.
                            if (type.asString == "text" || type.asString == "textarea") {
                                val text = EditText(context)
                                text.setText(selected_data)
                                text.setTextColor(resources.getColor(R.color.default_app_color))
                                text.textSize = 16f
                                text.inputType = InputType.TYPE_CLASS_TEXT
                                text.id = text_id
                                val params2 = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                )
                                params2.setMargins(0, 20, 0, 0)
                                text.layoutParams = params2
                                ll.addView(text)
                                text_id++
                            } else if (type.asString == "select") {
                                val spinner: Spinner
                                val spinnerArray: MutableList<String> = ArrayList()
                                val data_array = jsonObject["data"] as JsonArray

                                spinner = Spinner(context)
                                spinner.id = spin_id

                                var select_pos = 0
                                // If selected_data matches several options, the last match wins;
                                // no match leaves position 0.
                                for (v in 0..data_array.size() - 1) {
                                    val text_content = data_array.get(v).asString
                                    spinnerArray.add(text_content)
                                    if (text_content == selected_data) {
                                        select_pos = v
                                    }
                                }
                                val spinnerArrayAdapter =
                                    ArrayAdapter(requireContext(), R.layout.spinner_layout, spinnerArray)
                                spinner.adapter = spinnerArrayAdapter
                                // Position 0 is the spinner's default anyway, so only a later
                                // match needs setSelection.
                                if (select_pos != 0) {
                                    spinner.setSelection(select_pos)
                                }

                                val params2 = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                )
                                params2.setMargins(0, 20, 0, 0)
                                spinner.layoutParams = params2
                                ll.addView(spinner)
                                spin_id++
                            } else if (type.asString == "radio") {
                                val data_array = jsonObject["data"] as JsonArray
                                val radioButtons =
                                    arrayOfNulls<RadioButton>(data_array.size())
                                val radioGroup = RadioGroup(context)
                                radioGroup.orientation = LinearLayout.VERTICAL
                                radioGroup.id = radio_gp_id
                                for (p in 0..data_array.size() - 1) {
                                    val text_des = data_array.get(p).asString
                                    val r1 = RadioButton(context)
                                    radioButtons[p] = r1
                                    radioButtons[p]!!.text = text_des
                                    // Radio ids come from one counter shared by all groups, so
                                    // buttons in different groups never share an id.
                                    radioButtons[p]!!.id = radio_btn_id
                                    // More than one equal option text would check several buttons;
                                    // RadioGroup then keeps only the last one checked.
                                    if (text_des == selected_data) {
                                        radioButtons[p]!!.isChecked = true
                                    }

                                    radioButtons[p]!!.setTextColor(resources.getColor(R.color.default_app_color))
                                    radioButtons[p]!!.textSize = 16f
                                    radioGroup.addView(radioButtons[p])
                                    radio_btn_id++
                                }
                                val params2 = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                )
                                params2.setMargins(0, 20, 0, 0)
                                radioGroup.layoutParams = params2
                                ll.addView(radioGroup)
                                radio_gp_id++
                            } else if (type.asString == "checkbox") {
                                val data_array = jsonObject["data"] as JsonArray
                                val checkbox_ll = LinearLayout(context)
                                checkbox_ll.orientation = LinearLayout.VERTICAL
                                for (p in 0..data_array.size() - 1) {
                                    val text_des = data_array.get(p).asString
                                    val r1 = CheckBox(context)
                                    r1.text = text_des
                                    r1.id = check_box_id
                                    // Multiple checked values are stored joined by "|", for
                                    // example "A|B" checks boxes A and B; a single value must
                                    // match the option text exactly.
                                    if (selected_data.contains("|")) {
                                        val split_data =
                                            selected_data.split("|")
                                        for (checked in split_data) {
                                            if (checked == text_des) {
                                                r1.isChecked = true
                                            }
                                        }
                                    } else {
                                        if (text_des == selected_data) {
                                            r1.isChecked = true
                                        }
                                    }

                                    r1.setTextColor(resources.getColor(R.color.default_app_color))
                                    r1.textSize = 16f
                                    checkbox_ll.addView(r1)
                                    check_box_id++
                                }
                                val params2 = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                )
                                params2.setMargins(0, 20, 0, 0)
                                checkbox_ll.layoutParams = params2
                                ll.addView(checkbox_ll)
                            }
                            layout.addView(ll)
                            // view_id and textview_id go up once per row whatever its type, while
                            // the input counters go up only for their own kind.
                            view_id++
                            textview_id++
                            i++
                        }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                try {
                    val alertDialog = AlertDialog.Builder(
                        context!!
                    )
                    // Not cancelable, so the form closes only through Ok or Cancel.
                    alertDialog.setView(view).setCancelable(false)
                        .setPositiveButton("Ok") { dialog: DialogInterface, which: Int ->
                            onProfileDialogOk(
                                this,
                                db,
                                layout,
                                id_customer,
                                id_cust_profile,
                                dialog,
                                which
                            )
                        }
                        .setNegativeButton("Cancel") { dialog: DialogInterface, which: Int ->
                            dismissDialog(dialog, which)
                        }
                    // Kept in the field so other members can reach the open dialog; the local
                    // builder shadows that field's name.
                    this.alertDialog = alertDialog.create()
                    this.alertDialog!!.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                Toast.makeText(activity!!, "Please select the customer!", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun startTimer() {
        // Long.MAX_VALUE makes the timer in effect never finish; it ticks every second until
        // cancelled.
        countDownTimer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Each tick adds one to the check-in count, so the count is elapsed seconds since
                // start.
                setSeconds(getCheckInCount() + 1)
                try {
                    // Errors while updating the label, for example after the view is gone, are
                    // ignored so the timer keeps running.
                    binding.elapsedTime.text =
                        formatElapsedTime()
                } catch (e: Exception) {
                }
            }

            override fun onFinish() {}
        }
        (countDownTimer as CountDownTimer).start()
    }

    fun submitCheckIn3() {
        val loadingDialog = androidx.appcompat.app.AlertDialog.Builder(context!!)
        loadingDialog.setCancelable(false)
        loadingDialog.setView(R.layout.layout_loading_dialog)
        val d = loadingDialog.create()
        // The transparent background and no title leave only the loading layout visible;
        // requestFeature can throw after the window content is set, so keep this before show().
        d.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        d.window?.requestFeature(Window.FEATURE_NO_TITLE)
        d.show()

        try {
            // Stopping the timer and resetting the count to -1 makes the next start begin fresh;
            // if the timer was never started, the !! throws and the resets are skipped, being
            // caught silently.
            countDownTimer!!.cancel()
            checkInCount = -1
            minutes = 0
            errorCount = 0
        } catch (e: Exception) {
        }

        try {
            val db = AppDatabase.getDatabase(context!!)!!
            val jsonObject = JSONObject()
            jsonObject.put("method", "SendLatLongCheckIn")
            jsonObject.put("uuqid", AppUtils.helper.getStringPref(context!!, "uuqid"))
            jsonObject.put("uuqid_sec", AppUtils.helper.getStringPref(context!!, "uuqidSec"))
            jsonObject.put("latitude", arguments?.getString("lat", ""))
            jsonObject.put("longitude", arguments?.getString("lon", ""))
            jsonObject.put("is_fake_gps", arguments?.getInt("is_fake", 0))
            jsonObject.put("id_schedule", arguments?.getString("id_schedule", "0"))
            var poc_call_notes = ""
            var call_done_with = ""
            var call_result = ""
            if (!TextUtils.isEmpty(binding.callDoneWith.text.toString())) {
                call_done_with = binding.callDoneWith.text.toString()
            }

            if (!TextUtils.isEmpty(binding.callResult.text.toString())) {
                call_result = binding.callResult.text.toString()
            }

            // Both parts joined by " | ", for example "John | Agreed"; if only one is filled it is
            // used alone, and if neither is filled the notes stay empty.
            if (!TextUtils.isEmpty(call_done_with) && !TextUtils.isEmpty(call_result)) {
                poc_call_notes = "$call_done_with | $call_result"
            } else {
                if (!TextUtils.isEmpty(call_done_with) && TextUtils.isEmpty(call_result)) {
                    poc_call_notes = call_done_with
                } else if (TextUtils.isEmpty(call_done_with) && !TextUtils.isEmpty(call_result)) {
                    poc_call_notes = call_result
                }
            }

            jsonObject.put("call_notes", poc_call_notes)
            jsonObject.put("id_checkin", arguments?.getString("id_checkin", "0"))
            // Local rows are updated only for check-ins opened from notes: by schedule id when
            // there is no local_id, otherwise by local_id.
            if (arguments?.getString("from").equals("notes")) {
                if (arguments?.getString("local_id") == null ||
                    arguments?.getString("local_id")?.length!! <= 0) {
                    // Every matching row gets the same uuqid_sec and call notes.
                    db.checkInDao().getById(arguments?.getString("id_schedule"))
                        .forEach {
                            val localId = it.local_id
                            db.checkInDao().update(
                                jsonObject["uuqid_sec"].toString(),
                                jsonObject["call_notes"].toString(),
                                localId
                            )
                        }
                } else {
                    db.checkInDao().getByCustomerId(arguments?.getString("local_id"))
                        .forEach {
                            val localId = it.local_id
                            db.checkInDao().update(
                                jsonObject["uuqid_sec"].toString(),
                                jsonObject["call_notes"].toString(),
                                localId
                            )
                        }
                }

            }

            saveLastAddress(activity!!)

            val checkTask = AppUtils.helper.checkServerReachableAsync()
            // Sync runs only if the server answers; otherwise the closed-dialog broadcast is sent
            // at once.
            checkTask.g { result ->
                if (result == true) {
                    try {
                        startSyncService()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    broadcastDialogClosed()
                }
            }

            handler = Handler()
            val runnable = VelocityDismissPopAltRunnable(d, this)
            // The loading dialog is dismissed through the runnable after 4 seconds, whatever the
            // reachability check returns.
            handler!!.postDelayed(runnable, 4000)

        } catch (e: Exception) {
            // On any failure the loading dialog is closed and this fragment is popped at once.
            d.dismiss()
            activity!!.supportFragmentManager.popBackStackImmediate()
        }
    }

}
