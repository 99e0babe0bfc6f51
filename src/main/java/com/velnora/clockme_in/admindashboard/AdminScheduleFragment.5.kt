package com.velnora.clockme_in.admindashboard

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Window
import androidx.annotation.NonNull
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.velnora.clockme_in.R
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.db.mapDeviceCheckin
import com.velnora.clockme_in.network.ApiService
import com.velnora.clockme_in.utils.ClockmeUtils
import com.velnora.clockme_in.welcomescreen.BeatOutletListAdapter
import com.velnora.clockme_in.welcomescreen.ScheduleCalls
import com.velnora.clockme_in.welcomescreen.ScheduleCallsAdapter
import com.velnora.clockme_in.welcomescreen.ScheduleCallsFinance
import com.velnora.clockme_in.welcomescreen.ScheduleCallsHospital
import com.velnora.clockme_in.welcomescreen.ScheduleCallsHospitalAdapter
import com.velnora.clockme_in.welcomescreen.ScheduleCallsListAdapterFinance
import com.velnora.clockme_in.maple.ScheduleCallsListAdapter
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.json.JSONObject

class AdminScheduleFragment : Fragment(),ScheduleCallsAdapter.OnItemClickListener
    ,ScheduleCallsHospitalAdapter.OnScheduleClickListener
    ,ScheduleCallsListAdapterFinance.ScheduleCallsItemClickListener
    ,
    BeatOutletListAdapter.BeatOutletClickListener
    ,
    ScheduleCallsListAdapter.ItemClickListener
{
    var adminFlag :String?=""
    var adapter: ScheduleCallsListAdapterFinance? = null
    var staffUser:StaffUsers?=null
    companion object Factory2 {
        /**
         * The staff user is passed under the "data" key and needs to be read back with that same
         * key.
         */
        fun newInstance(staffUsers: StaffUsers): AdminScheduleFragment {
            val args = Bundle()
            args.apply { putParcelable("data", staffUsers) }
            val testPaperMonthFragment = AdminScheduleFragment()
            testPaperMonthFragment.arguments = args
            return testPaperMonthFragment
        }

    }
    // Shows a non-cancelable loading dialog, asks the server for the finance calls on one date and
    // rebuilds financeScheduleCalls from the reply. documentDate is in the display format and is
    // converted with toApiDate before sending.
    fun loadScheduleCallsFinance(documentDate: String, uuqid: String) {
        try {

            // context!! throws if the fragment is detached; the outer catch then swallows it, so
            // no request is sent and no dialog appears.
            val dialogBuilder = AlertDialog.Builder(context!!)
            dialogBuilder.setCancelable(false)
            dialogBuilder.setView(R.layout.layout_loading_dialog)
            val dialog = dialogBuilder.create()

            if (dialog.window != null) {
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // requestFeature must run before the dialog is shown; calling it after show()
                // would throw.
                dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            }

            dialog.show()



            val params = JSONObject()
            val dateFormatted=ClockmeUtils.helper.toApiDate(documentDate)
            params.put("method", "GetScheduleCallsFinance")
            params.put("uuqid", uuqid)
            params.put("appointment_dt", dateFormatted)

            val parser = JsonParser()
            // The org.json object is serialised and re-parsed because the service method takes a
            // Gson JsonObject.
            val gsonObject = parser.parse(params.toString()) as JsonObject
            apiService.GetScheduleCallsFinance(
                gsonObject
            )
                .subscribeOn(if_.a_2.c())
                .observeOn(ne.a_2.a())
                .subscribe(object :
                    le.r_2<JsonArray> {
                    override fun onSubscribe(@NonNull d: oe.b_2) {
                        // Do nothing
                    }

                    override fun onNext(@NonNull jsonArray: JsonArray) {

                        try {
                            // Close the loading dialog shortly after the response arrives
                            handler!!.postDelayed(
                                { dialog.dismiss() },
                                1000
                            )
                            val gson = Gson()
                            if (jsonArray.size() > 0) {
                                var jsonObject = jsonArray[0] as JsonObject
                                val res = jsonObject.get("response").asString
                                Log.i(tag, "response $res")
                                if (res.equals("success", ignoreCase = true)) {

                                    // The list is cleared only after a "success" status, so a
                                    // failed parse of the status row leaves the previous entries
                                    // on screen.
                                    financeScheduleCalls!!.clear()
                                    var i = 0
                                    // The first element doubles as the status row and is also
                                    // walked as data, so it is kept only if it carries "is_remove"
                                    // and that value is not "1".
                                    val size: Int = jsonArray.size() - 1
                                    // Index runs 0..size inclusive; size is jsonArray.size() - 1,
                                    // so a single-element array gives size 0 and one pass. The
                                    // guard is always true here because the array was checked
                                    // non-empty above.
                                    if (i <= size) {
                                        while (true) {
                                            jsonObject = jsonArray[i] as JsonObject
                                            // Rows whose "is_remove" is "1" are dropped. A row
                                            // without "is_remove" makes get() return null, and the
                                            // resulting exception is caught below, ending the
                                            // whole update before notifyDataSetChanged runs.
                                            if (!jsonObject.get("is_remove").asString.equals("1")) {
                                                val customer: ScheduleCallsFinance =
                                                    gson.fromJson(
                                                        jsonObject,
                                                        ScheduleCallsFinance::class.java
                                                    )

                                                // appointment_dt arrives in the API format and is
                                                // converted back to the display format before the
                                                // copy is stored, the reverse of the request
                                                // conversion.
                                                val date2= customer.appointment_dt
                                                val dateFormatted2=ClockmeUtils.helper.toDisplayDate(date2)

                                                financeScheduleCalls?.let {
                                                    // A fresh object is built instead of adding the
                                                    // parsed one, so that the date is replaced by its
                                                    // display form and the blank and zero placeholder
                                                    // fields get fixed values rather than whatever the
                                                    // server sent.
                                                    it.add(
                                                        ScheduleCallsFinance(
                                                            customer.id_schedule
                                                            ,
                                                            customer.customer_name,
                                                            dateFormatted2,
                                                            customer.id_checkin
                                                            ,
                                                            customer.business_name
                                                            ,
                                                            customer.file_name
                                                            ,
                                                            customer.id_customer
                                                            ,
                                                            customer.call_notes
                                                            ,
                                                            customer.rec_file_name
                                                            ,
                                                            customer.actual_address
                                                            ,
                                                            customer.start_calltime
                                                            ,
                                                            customer.end_calltime
                                                            ,
                                                            customer.contact_number
                                                            ,
                                                            customer.email
                                                            ,
                                                            customer.customer_address,
                                                            "",
                                                            "",
                                                            "",
                                                            customer.check_in_time
                                                            ,
                                                            customer.call_schedule_type
                                                            ,
                                                            "",
                                                            "",
                                                            customer.followup_date
                                                            ,
                                                            customer.id_dispositions,
                                                            customer.id_source
                                                            ,
                                                            customer.id_status
                                                            ,
                                                            customer.followup_id
                                                            ,
                                                            "0",
                                                            0,
                                                            0,
                                                            ""
                                                            ,""

                                                        )
                                                    )
                                                }
                                            }
                                            // Breaking on i == size before incrementing keeps the
                                            // last index inside the array bounds.
                                            if (i == size) break
                                            i++
                                        }
                                    }
                                } else {
                                    // Any status other than "success", compared
                                    // case-insensitively, empties the list so stale calls are not
                                    // shown for the new date.
                                    financeScheduleCalls!!.clear()
                                }
                            } else {
                                // An empty response array is treated the same as a failed status.
                                financeScheduleCalls!!.clear()
                            }
                            // The finance list is refreshed through mapleDialogs, not through the
                            // adapter field, so both must point at the same backing list for the
                            // change to show.
                            mapleDialogs!!.notifyDataSetChanged()
                        } catch (e: Exception) {
                            // A parse error here also means notifyDataSetChanged is skipped, while
                            // the delayed dismissal stays posted.
                            e.printStackTrace()
                        }
                    }

                    override fun onError(@NonNull e: Throwable) {
                        // On error the dialog is dismissed at once. On success it is dismissed one
                        // second later through the handler.
                        dialog.dismiss()
                        Log.i(tag, e.toString())

                    }

                    override fun onComplete() {
                        // Do nothing
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Same flow as the finance loader, for hospital calls; the reply fills hospitalScheduleCalls
    // and refreshes hospitalAdapter.
    fun loadScheduleCallsHospital(documentDate: String, uuqid: String) {
        try {

            val dialogBuilder = AlertDialog.Builder(context!!)
            dialogBuilder.setCancelable(false)
            dialogBuilder.setView(R.layout.layout_loading_dialog)
            val dialog = dialogBuilder.create()

            if (dialog.window != null) {
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            }

            dialog.show()



            val params = JSONObject()
            val dateFormatted=ClockmeUtils.helper.toApiDate(documentDate)
            params.put("method", "GetScheduleCallsHospital")
            params.put("uuqid", uuqid)
            params.put("appointment_dt", dateFormatted)

            val parser = JsonParser()
            val gsonObject = parser.parse(params.toString()) as JsonObject
            apiService.GetScheduleCallsHospital(
                gsonObject
            )
                .subscribeOn(if_.a_2.c())
                .observeOn(ne.a_2.a())
                .subscribe(object :
                    le.r_2<JsonArray> {
                    override fun onSubscribe(@NonNull d: oe.b_2) {
                        // Do nothing
                    }

                    override fun onNext(@NonNull jsonArray: JsonArray) {

                        try {
                            // Close the loading dialog shortly after the response arrives
                            handler!!.postDelayed(
                                { dialog.dismiss() },
                                1000
                            )
                            val gson = Gson()
                            if (jsonArray.size() > 0) {
                                var jsonObject = jsonArray[0] as JsonObject
                                val res = jsonObject.get("response").asString
                                Log.i(tag, "response $res")
                                if (res.equals("success", ignoreCase = true)) {

                                    // As with finance, the first element is both the status holder
                                    // and a data row.
                                    hospitalScheduleCalls!!.clear()
                                    var i = 0
                                    val size: Int = jsonArray.size() - 1
                                    if (i <= size) {
                                        while (true) {
                                            jsonObject = jsonArray[i] as JsonObject
                                            // A missing "is_remove" throws and aborts the whole
                                            // refresh, including notifyDataSetChanged.
                                            if (!jsonObject.get("is_remove").asString.equals("1")) {
                                                val customer: ScheduleCallsHospital =
                                                    gson.fromJson(
                                                        jsonObject,
                                                        ScheduleCallsHospital::class.java
                                                    )

                                                val date2= customer.appointment_dt
                                                val dateFormatted2=ClockmeUtils.helper.toDisplayDate(date2)

                                                hospitalScheduleCalls?.let {
                                                    // The copy carries the display-format date and blank
                                                    // placeholders in place of the contact fields that
                                                    // the finance copy keeps.
                                                    it.add(
                                                        ScheduleCallsHospital(
                                                            customer.id_schedule
                                                            ,
                                                            customer.customer_name,
                                                            dateFormatted2,
                                                            customer.id_checkin
                                                            ,
                                                            customer.business_name
                                                            ,
                                                            customer.file_name
                                                            ,
                                                            customer.id_customer
                                                            ,
                                                            customer.call_notes
                                                            ,
                                                            customer.rec_file_name
                                                            ,
                                                            customer.actual_address
                                                            ,
                                                            customer.start_calltime
                                                            ,
                                                            customer.end_calltime
                                                            ,
                                                            "",
                                                            "",
                                                            customer.customer_address,
                                                            "",
                                                            "",
                                                            "",
                                                            customer.check_in_time
                                                            ,
                                                            customer.call_schedule_type
                                                            ,
                                                            "",
                                                            ""

                                                        )
                                                    )
                                                }
                                            }
                                            if (i == size) break
                                            i++
                                        }
                                    }
                                } else {
                                    hospitalScheduleCalls!!.clear()
                                }
                            } else {
                                hospitalScheduleCalls!!.clear()
                            }
                            // Skipped if any row fails to parse, since the catch covers the whole
                            // block.
                            hospitalAdapter!!.notifyDataSetChanged()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError(@NonNull e: Throwable) {
                        dialog.dismiss()
                        Log.i(tag, e.toString())

                    }

                    override fun onComplete() {
                        // Do nothing
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    // Loads check-in details for a month and the beat currently shown in txtBeat, fills
    // scheduleCalls and syncs each row's device list into the local database. Unlike the other
    // loaders, documentDate is sent unconverted as cur_month and the key is uuqid_sec.
    fun loadVelocityCheckinDetails(documentDate: String, uuqid: String) {
        try {

            val dialogBuilder = AlertDialog.Builder(context!!)
            dialogBuilder.setCancelable(false)
            dialogBuilder.setView(R.layout.layout_loading_dialog)
            val dialog = dialogBuilder.create()

            if (dialog.window != null) {
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            }

            dialog.show()



            val params = JSONObject()
            params.put("method", "GetVelocityCheckinDetails")
            params.put("uuqid_sec", uuqid)
            params.put("cur_month", documentDate)
            // The beat is read from the view at call time, so binding must already be set up.
            params.put("beat", binding.txtBeat.text.toString())

            val parser = JsonParser()
            val gsonObject = parser.parse(params.toString()) as JsonObject
            apiService.GetVelocityCheckinDetails(
                gsonObject
            )
                .subscribeOn(if_.a_2.c())
                .observeOn(ne.a_2.a())
                .subscribe(object :
                    le.r_2<JsonArray> {
                    override fun onSubscribe(@NonNull d: oe.b_2) {
                        // Do nothing
                    }

                    override fun onNext(@NonNull jsonArray: JsonArray) {

                        try {
                            // Close the loading dialog shortly after the response arrives
                            handler!!.postDelayed(
                                { dialog.dismiss() },
                                1000
                            )
                            val gson = Gson()
                            if (jsonArray.size() > 0) {
                                var jsonObject = jsonArray[0] as JsonObject
                                val res = jsonObject.get("response").asString
                                if (res.equals("success", ignoreCase = true)) {

                                    scheduleCalls!!.clear()
                                    var i = 0
                                    val size: Int = jsonArray.size() - 1
                                    if (i <= size) {
                                        while (true) {
                                            jsonObject = jsonArray[i] as JsonObject
                                            if (!jsonObject.get("is_remove").asString.equals("1")) {
                                                val customer: ScheduleCalls  =
                                                    gson.fromJson(
                                                        jsonObject,
                                                        ScheduleCalls::class.java
                                                    )

                                                // The date slot is left blank here, unlike the
                                                // finance and hospital copies.
                                                scheduleCalls?.let {
                                                    it.add(
                                                        ScheduleCalls(
                                                            customer.id_schedule
                                                            ,
                                                            customer.customer_name,
                                                            "", customer.id_checkin
                                                            ,
                                                            customer.business_name
                                                            ,
                                                            customer.file_name
                                                            ,
                                                            customer.id_customer
                                                            ,
                                                            customer.call_notes
                                                            ,
                                                            customer.rec_file_name
                                                            ,
                                                            customer.actual_address
                                                            ,
                                                            customer.start_calltime
                                                            ,
                                                            customer.end_calltime,
                                                            "",
                                                            "",
                                                            customer.customer_address,
                                                            "",
                                                            "",
                                                            "",
                                                            customer.check_in_time
                                                            ,
                                                            "","","",""

                                                        )
                                                    )
                                                }
                                                // Each device entry is "<id>_<id>_<value>_<value>"; store or refresh its check-in mapping locally
                                                if(!jsonObject.get("device_list").asString.equals("")) {
                                                    // Room database access runs here on the observer
                                                    // thread; whether that is allowed depends on how the
                                                    // database builder is set up.
                                                    val db = AppDatabase.getDatabase(
                                                        context!!
                                                    )!!
                                                    val device_list =
                                                        jsonObject.get("device_list").asString
                                                    // Entries are comma separated; surrounding spaces
                                                    // are trimmed so that "1_2_a_b, 3_4_c_d" gives two
                                                    // clean entries.
                                                    val deviceListArray: List<String> =
                                                        device_list.split(",")
                                                    val subDeviceListArray: MutableList<String> =
                                                        ArrayList()
                                                    for (deviceList in deviceListArray) {
                                                        subDeviceListArray.add(
                                                            deviceList.trim()
                                                        )
                                                    }
                                                    for (subDeviceList in subDeviceListArray) {
                                                        // Each entry needs at least four
                                                        // underscore-separated parts. Fewer parts, or a
                                                        // non-numeric first or second part, throws and
                                                        // abandons the rest of the refresh. For example,
                                                        // "12_34_x_y" looks up check-in 12 with device 34
                                                        // and stores x and y.
                                                        val deviceInfo: List<String> =
                                                            subDeviceList.split("_")
                                                        var isId = false
                                                        var local_id: Int = 0
                                                        // Any matching row marks the pair as known; if
                                                        // several match, local_id keeps the last one, though
                                                        // it is not used afterwards.
                                                        for (mapDeviceCheckin in db.mapDeviceCheckinDao()
                                                            .getByCheckinIdDeviceID(
                                                                deviceInfo[0].toInt(),
                                                                deviceInfo[1].toInt()
                                                            )) {
                                                            local_id = mapDeviceCheckin.local_id!!
                                                            isId = true
                                                        }
                                                        if (!isId) {
                                                            // The new mapping is keyed by customer.id_checkin,
                                                            // not by deviceInfo[0], even though the lookup used
                                                            // deviceInfo[0] and deviceInfo[1] as check-in and
                                                            // device ids.
                                                            db.mapDeviceCheckinDao()
                                                                .insertAll(
                                                                    mapDeviceCheckin(
                                                                        null,
                                                                        customer.id_checkin!!.toInt(),
                                                                        deviceInfo[0].toInt(),
                                                                        deviceInfo[2],
                                                                        deviceInfo[3],
                                                                        0,
                                                                        customer.id_checkin!!.toInt()
                                                                    )
                                                                )
                                                        } else {

                                                            // The existing mapping is updated in place with the
                                                            // same fields the insert would write, so the same
                                                            // reply can be applied repeatedly without creating
                                                            // duplicate rows.
                                                            db.mapDeviceCheckinDao().update(
                                                                customer.id_checkin!!.toInt(),
                                                                deviceInfo[0].toInt(),
                                                                deviceInfo[2],
                                                                deviceInfo[3],
                                                                customer.id_checkin!!.toInt()
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                            if (i == size) break
                                            i++
                                        }
                                    }
                                } else {
                                    scheduleCalls!!.clear()
                                }
                            } else {
                                scheduleCalls!!.clear()
                            }
                            // The adapter is notified only once, after both the list rebuild and
                            // all database writes have finished.
                            scheduleAdapter!!.notifyDataSetChanged()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError(@NonNull e: Throwable) {
                        dialog.dismiss()
                        Log.i(tag, e.toString())

                    }

                    override fun onComplete() {
                        // Do nothing
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    // Must be assigned before any loader runs; otherwise reading it throws an
    // UninitializedPropertyAccessException, which the outer catch swallows after the dialog is
    // already shown.
    lateinit var apiService: ApiService
}
