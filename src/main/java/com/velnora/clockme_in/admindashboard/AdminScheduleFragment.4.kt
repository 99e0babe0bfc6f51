package com.velnora.clockme_in.admindashboard

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.velnora.clockme_in.R
import com.velnora.clockme_in.maple.MapleScheduleCalls
import com.velnora.clockme_in.maple.ScheduleCallsListAdapter
import com.velnora.clockme_in.network.ApiService
import com.velnora.clockme_in.utils.ClockmeUtils
import com.velnora.clockme_in.welcomescreen.BeatOutletListAdapter
import com.velnora.clockme_in.welcomescreen.ScheduleCalls
import com.velnora.clockme_in.welcomescreen.ScheduleCallsAdapter
import com.velnora.clockme_in.welcomescreen.ScheduleCallsHospitalAdapter
import com.velnora.clockme_in.welcomescreen.ScheduleCallsListAdapterFinance
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import le.r_2
import oe.b_2
import org.json.JSONObject

class AdminScheduleFragment : Fragment(), ScheduleCallsAdapter.HospitalScheduleListener,
    ScheduleCallsHospitalAdapter.OnScheduleClickListener,
    ScheduleCallsListAdapterFinance.ScheduleCallsItemClickListener,
    BeatOutletListAdapter.BeatOutletClickListener,
    ScheduleCallsListAdapter.ItemClickListener{

    lateinit var apiService: ApiService
    @JvmField
    var adapter: ScheduleCallsListAdapterFinance? = null

    companion object {
        @JvmField
        var defaultFilter: String? = "0"

        /**
         * The staff record is stored under the "data" key, so whatever reads the arguments back
         * must use that same key.
         */
        fun newInstance(staffUsers: StaffUsers): AdminScheduleFragment {
            val fragment = AdminScheduleFragment()
            val args = Bundle()
            args.putParcelable("data", staffUsers)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Fetches Maple schedule calls for one day and user and rebuilds listMapleSchedules from the
     * response. The date arrives in day-month-year form and is sent as ISO.
     */
    fun loadMapleSchedule(date:String?,uuqid:String?){
        try {
            var appointmentDate = date

            // With an empty or null date nothing is requested and no dialog is shown, so the Maple
            // list keeps its old contents.
            if (!TextUtils.isEmpty(appointmentDate)) {
                val builder = AlertDialog.Builder(context!!)
                builder.setCancelable(false)
                builder.setView(R.layout.layout_loading_dialog)
                val dialog: AlertDialog = builder.create()
                if (dialog.window != null) {
                    dialog.window!!.setBackgroundDrawable(
                        ColorDrawable(Color.TRANSPARENT)
                    )
                    dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
                }
                dialog.show()

                val jsonParam1 = JSONObject()
                // The server expects the ISO form, so the day-month-year input is converted before
                // it goes into the request.
                val date = ClockmeUtils.helper.convertDmyToIso(appointmentDate)
                jsonParam1.put("method", "GetScheduleCallsMaple")
                jsonParam1.put("uuqid", uuqid)
                jsonParam1.put("appointment_dt", date)
                // The request is built with org.json and then reparsed into a Gson JsonObject,
                // because the ApiService call takes the Gson type.
                val gsonObject: JsonObject = JsonParser().parse(jsonParam1.toString()) as JsonObject
                apiService.GetScheduleCallsMaple(gsonObject)
                    .subscribeOn(if_.a_2.c())
                    .observeOn(ne.a_2.a())
                    .subscribe(object : r_2<JsonArray> {
                        override fun onNext(jsonArray: JsonArray) {
                            try {
                                // The loading dialog is dismissed one second after a response
                                // arrives, not at once; onError dismisses it immediately instead.
                                // If handler is null, the throw is caught below and the dialog
                                // stays open, because setCancelable(false) leaves no way to close
                                // it.
                                handler!!.postDelayed({ dialog.dismiss() }, 1000)
                                val gson = Gson()
                                // An empty array and a first element whose "response" is not
                                // "success" both clear the list. The user then sees no schedules
                                // rather than the previous day's.
                                if (jsonArray.size() > 0) {
                                    val jsonObject =
                                        jsonArray[0] as com.google.gson.JsonObject
                                    // Only element 0 carries the status. The loop below still
                                    // visits element 0 too, so it must also hold "is_remove" and
                                    // parse as a schedule.
                                    val msg = jsonObject.get("response").asString
                                    if (msg.equals("success", ignoreCase = true)) {
                                        // The list is cleared only after a success response, so a
                                        // failed call leaves the shown entries untouched.
                                        listMapleSchedules!!.clear()
                                        // Both flags are reset to "false" on every successful
                                        // load, before any entry is read. They are saved even when
                                        // every entry is removed.
                                        ClockmeUtils.helper.saveString(context!!,"onCall","false")
                                        ClockmeUtils.helper.saveString(context!!,"notes_mandatory","false")
                                        for (i in 0 until jsonArray.size()) {
                                            val jsonObject: JsonObject =
                                                jsonArray[i] as JsonObject

                                            // A missing "is_remove" key makes get() return null
                                            // and asString throw. The catch then swallows it, and
                                            // the adapter is not notified for the partial list.
                                            var is_remove = jsonObject.get("is_remove").asString

                                            // Entries flagged as removed are not listed
                                            if (is_remove.equals("1"))
                                                continue

                                            val schedule =
                                                gson.fromJson(jsonObject, MapleScheduleCalls::class.java)

                                            // appointment_dt is shown in 12-hour form. The
                                            // converted string replaces the raw value in the third
                                            // constructor argument; other fields pass through
                                            // unchanged.
                                            val appointment_dt = schedule.appointment_dt
                                            val list =
                                                ClockmeUtils.helper.convertTime24To12(
                                                    appointment_dt
                                                )

                                            // The constructor is positional, so each argument's
                                            // place must match MapleScheduleCalls exactly. Blank
                                            // strings and the literal 1 fill slots this screen
                                            // does not get from the response.
                                            listMapleSchedules?.add(
                                                MapleScheduleCalls(
                                                    schedule.id_schedule,
                                                    schedule.customer_name,
                                                    list,
                                                    schedule.id_checkin,
                                                    schedule.business_name,
                                                    schedule.file_name,
                                                    schedule.id_customer,
                                                    schedule.call_notes,
                                                    schedule.rec_file_name,
                                                    schedule.signature_filename,
                                                    schedule.actual_address,
                                                    schedule.start_calltime,
                                                    schedule.end_calltime,
                                                    schedule.mobile,
                                                    "",
                                                    schedule.customer_address,
                                                    "",
                                                    "",
                                                    "",
                                                    schedule.check_in_time,
                                                    "",
                                                    "",
                                                    schedule.product_name,
                                                    "",
                                                    schedule.xfer_name,
                                                    schedule.xfer_address,
                                                    schedule.xfer_qty,
                                                    schedule.display_order,
                                                    schedule.xfer_order_id,
                                                    schedule.logistics_events,
                                                    schedule.xfer_mobile,
                                                    schedule.otp,
                                                    1,
                                                    "",
                                                    schedule.xfer_remark,
                                                    "",
                                                    schedule.disposition,
                                                    schedule.reject_notes,
                                                    schedule.id_schedule_reject,
                                                    schedule.is_accept,
                                                    schedule.staff_sequence,
                                                    schedule.total_staff,
                                                    schedule.from_whom,
                                                    schedule.to_whom
                                                )
                                            )
                                        }
                                    } else {
                                        listMapleSchedules!!.clear()
                                    }
                                } else {
                                    listMapleSchedules!!.clear()
                                }
                                // This runs on every path that reaches it, including the empty and
                                // failed cases. It keeps the adapter in step with the cleared
                                // list.
                                adapterMaple!!.notifyDataSetChanged()
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }
                        }

                        // A network or parse failure only closes the dialog. The list and adapter
                        // keep whatever they held before.
                        override fun onError(e: Throwable) {
                            dialog.dismiss()
                        }

                        override fun onSubscribe(d: b_2) {
                        }

                        override fun onComplete() {}
                    })
            }
        }catch (ex:Exception){
            ex.printStackTrace()
        }
    }

    /**
     * Unlike loadMapleSchedule, this always sends a request, even when date is empty or null. It
     * fills listScheduleCalls, which loadAdvancedSchedule also uses, so whichever response arrives
     * last decides what is shown.
     */
    fun loadSchedule(date:String?,uuqid: String?){
        try {
            var appointmentDate = date

            val builder = AlertDialog.Builder(context!!)
            builder.setCancelable(false)
            builder.setView(R.layout.layout_loading_dialog)
            val dialog: AlertDialog = builder.create()
            if (dialog.window != null) {
                dialog.window!!.setBackgroundDrawable(
                    ColorDrawable(Color.TRANSPARENT)
                )
                dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            }
            dialog.show()

            val jsonParam1 = JSONObject()
            val date = ClockmeUtils.helper.convertDmyToIso(appointmentDate)
            jsonParam1.put("method", "GetScheduleCalls")
            jsonParam1.put("uuqid", uuqid)
            jsonParam1.put("appointment_dt", date)
            val gsonObject: JsonObject = JsonParser().parse(jsonParam1.toString()) as JsonObject
            apiService.GetScheduleCalls(gsonObject)
                .subscribeOn(if_.a_2.c())
                .observeOn(ne.a_2.a())
                .subscribe(object : r_2<JsonArray> {
                    override fun onNext(jsonArray: JsonArray) {
                        try {
                            // As in the Maple load, the dialog closes one second after the
                            // response arrives.
                            handler!!.postDelayed({ dialog.dismiss() }, 1000)
                            val gson = Gson()
                            if (jsonArray.size() > 0) {
                                val jsonObject =
                                    jsonArray[0] as com.google.gson.JsonObject
                                val msg = jsonObject.get("response").asString
                                if (msg.equals("success", ignoreCase = true)) {
                                    listScheduleCalls!!.clear()
                                    for (i in 0 until jsonArray.size()) {
                                        val jsonObject: JsonObject =
                                            jsonArray[i] as JsonObject

                                        var is_remove = jsonObject.get("is_remove").asString

                                        // Entries flagged as removed are not listed
                                        if (is_remove.equals("1"))
                                            continue

                                        val schedule =
                                            gson.fromJson(jsonObject, ScheduleCalls::class.java)

                                        val appointment_dt = schedule.appointment_dt
                                        val list =
                                            ClockmeUtils.helper.convertTime24To12(
                                                appointment_dt
                                            )

                                        // The positional ScheduleCalls constructor gets blanks for
                                        // contact, email, call type and follow-up. Only the
                                        // advanced load fills those slots.
                                        listScheduleCalls?.add(
                                            ScheduleCalls(
                                                schedule.id_schedule,
                                                schedule.customer_name,
                                                list,
                                                schedule.id_checkin,
                                                schedule.business_name,
                                                schedule.file_name,
                                                schedule.id_customer,
                                                schedule.call_notes,
                                                schedule.rec_file_name,
                                                schedule.actual_address,
                                                schedule.start_calltime,
                                                schedule.end_calltime,
                                                "",
                                                "",schedule.customer_address,"","","",
                                                schedule.check_in_time,"","","","")
                                        )
                                    }
                                } else {
                                    listScheduleCalls!!.clear()
                                }
                            } else {
                                listScheduleCalls!!.clear()
                            }
                            scheduleCallsAdapter!!.notifyDataSetChanged()
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }

                    override fun onError(e: Throwable) {
                        dialog.dismiss()
                    }

                    override fun onSubscribe(d: b_2) {
                    }

                    override fun onComplete() {}
                })

        }catch (ex:Exception){
            ex.printStackTrace()
        }
    }

    /**
     * Same flow as loadSchedule, but it calls GetScheduleCallsAdvanced and also carries
     * contact_number, email, call_type and follow_up_no.
     */
    fun loadAdvancedSchedule(date:String?,uuqid: String?){
        try {
            var appointmentDate = date

            val builder = AlertDialog.Builder(context!!)
            builder.setCancelable(false)
            builder.setView(R.layout.layout_loading_dialog)
            val dialog: AlertDialog = builder.create()
            if (dialog.window != null) {
                dialog.window!!.setBackgroundDrawable(
                    ColorDrawable(Color.TRANSPARENT)
                )
                dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            }
            dialog.show()

            val jsonParam1 = JSONObject()
            val date = ClockmeUtils.helper.convertDmyToIso(appointmentDate)
            jsonParam1.put("method", "GetScheduleCallsAdvanced")
            jsonParam1.put("uuqid", uuqid)
            jsonParam1.put("appointment_dt", date)
            val gsonObject: JsonObject = JsonParser().parse(jsonParam1.toString()) as JsonObject
            apiService.GetScheduleCallsAdvanced(gsonObject)
                .subscribeOn(if_.a_2.c())
                .observeOn(ne.a_2.a())
                .subscribe(object : r_2<JsonArray> {
                    override fun onNext(jsonArray: JsonArray) {
                        try {
                            handler!!.postDelayed({ dialog.dismiss() }, 1000)
                            val gson = Gson()
                            if (jsonArray.size() > 0) {
                                val jsonObject =
                                    jsonArray[0] as com.google.gson.JsonObject
                                val msg = jsonObject.get("response").asString
                                if (msg.equals("success", ignoreCase = true)) {
                                    listScheduleCalls!!.clear()
                                    for (i in 0 until jsonArray.size()) {
                                        val jsonObject: JsonObject =
                                            jsonArray[i] as JsonObject

                                        var is_remove = jsonObject.get("is_remove").asString

                                        // Entries flagged as removed are not listed
                                        if (is_remove.equals("1"))
                                            continue

                                        val schedule =
                                            gson.fromJson(jsonObject, ScheduleCalls::class.java)

                                        // A null appointment_dt throws on the !! below. The catch
                                        // then drops the rest of the list and skips
                                        // notifyDataSetChanged.
                                        val appointment_dt = schedule.appointment_dt
                                        // Times that already carry AM/PM are kept as they are
                                        val list =
                                            if(!appointment_dt!!.contains("M") && !appointment_dt.contains("m"))
                                                // Any "M" or "m" counts as an AM/PM marker. For
                                                // example, "14:30" is converted to 12-hour form,
                                                // while "02:30 PM" is kept as it is.
                                                ClockmeUtils.helper.convertTime24To12(
                                                    appointment_dt
                                                )
                                            else
                                                appointment_dt

                                        // The eighteenth argument stays blank here even though the
                                        // advanced response fills the slots around it.
                                        listScheduleCalls?.add(
                                            ScheduleCalls(
                                                schedule.id_schedule,
                                                schedule.customer_name,
                                                list,
                                                schedule.id_checkin,
                                                schedule.business_name,
                                                schedule.file_name,
                                                schedule.id_customer,
                                                schedule.call_notes,
                                                schedule.rec_file_name,
                                                schedule.actual_address,
                                                schedule.start_calltime,
                                                schedule.end_calltime,
                                                schedule.contact_number,
                                                schedule.email,
                                                schedule.customer_address,
                                                schedule.call_type,
                                                schedule.follow_up_no,
                                                "",
                                                schedule.check_in_time,"","","","")
                                        )
                                    }
                                } else {
                                    listScheduleCalls!!.clear()
                                }
                            } else {
                                listScheduleCalls!!.clear()
                            }
                            // The shared scheduleCallsAdapter is notified on every non-throwing
                            // path, including when the list was just cleared.
                            scheduleCallsAdapter!!.notifyDataSetChanged()
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }

                    override fun onError(e: Throwable) {
                        dialog.dismiss()
                    }

                    override fun onSubscribe(d: b_2) {
                    }

                    override fun onComplete() {}
                })

        }catch (ex:Exception){
            ex.printStackTrace()
        }
    }

}
