/*
 * Handles the reply of the welcome screen's user request and applies it to the app. The observer
 * is given the loading dialog and the fragment, dismisses the dialog once a result or error
 * arrives, and then reads the JSON reply field by field. Each reply that is not "failure" first
 * writes a set of string prefs through ClockmeUtils.helper. Only a "success" reply goes on to
 * update the balance, sales and modules tables in Room, start background syncs through
 * MyIntentService, and enable or disable the check-in and cash-receipt buttons. A "deactivated"
 * reply or any other reply ends in sign-out through the fragment's relay methods.
 */
package com.velnora.clockme_in.welcomescreen

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.velnora.clockme_in.R
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.db.AvailableBalance
import com.velnora.clockme_in.db.AvailableBalanceDao
import com.velnora.clockme_in.db.Modules
import com.velnora.clockme_in.db.ModulesDao
import com.velnora.clockme_in.db.Sales
import com.velnora.clockme_in.db.SalesDao
import com.velnora.clockme_in.homekotlin.HomeActivity
import com.velnora.clockme_in.utils.ClockmeUtils
import com.velnora.clockme_in.utils.MyIntentService
import keyboard.KeyboardUtils
import io.reactivex.Observer
import com.google.gson.JsonObject
import io.reactivex.disposables.Disposable

/**
 * Receives one JsonObject per request from RxJava and drives both the fragment's views and local
 * storage from it. It holds the dialog and the fragment for its whole life. Every view update goes
 * through WelcomeUserFragment.getBinding(fragment), so the fragment must still have its view when
 * onNext runs.
 */
internal class WelcomeResponseObserver(
    val loadingDialog: AlertDialog,
    val fragment: WelcomeUserFragment
    ) : Observer<JsonObject> {

    /**
     * The Disposable is not kept, so this observer cannot cancel the request itself; whoever
     * subscribes it has to manage that.
     */
    override fun onSubscribe(d: Disposable) {
    }

    /**
     * Runs on the thread the Observable delivers on. The Toasts, dialogs and binding calls below
     * need the main thread, and the Room calls run inline on that same thread. Any exception not
     * caught by an inner try falls to the outer catch, which only prints it, so later steps are
     * skipped without a message to the user.
     */
    override fun onNext(jsonObject: JsonObject) {
        // Shared helper used for every pref read and write and for the dialogs below.
        val helper = ClockmeUtils.helper
        // These module flags have no initial value because each one is assigned, by key or by the
        // "0" default, before it is read in the modules step.
        var activities: String
        var beatPlan: String
        var manageUsers: String
        var collections: String
        var attendanceReports: String
        var attendanceLog: String
        var leaveTracker: String
        var expenseReports: String
        var expense: String
        // myExpense and orders start at "0", and the other flags start empty, but on the success
        // path all of them are assigned again before use.
        var myExpense = "0"

        var orders = "0"
        var my_orders = ""
        var unfulfilled_Orders = ""
        var notifications = ""
        var chat = ""
        var my_customers = ""
        var track_all_users = ""
        var settings = ""
        var actionItem = ""
        var ticketing = ""
        try {
            // The loading dialog is closed before any parsing, so it goes away even when the reply
            // is empty or reading a field throws.
            loadingDialog.dismiss()
            // An empty object, with no keys at all, counts as an error and shows the same toast as
            // a "failure" reply.
            if (jsonObject.size() != 0) {
                // If the reply has no "response" or "message" key, reading it throws here, and the
                // outer catch skips the whole body.
                val response = jsonObject["response"].getAsString()
                // message is only shown in the "deactivated" dialog.
                var message = jsonObject["message"].asString

                fragment.logTag
                val str = "response $response"
                // "failure" (in any case) shows the error toast. Any other value goes on to save
                // the prefs below, and only then is it split into success, deactivated or
                // sign-out.
                if (response.equals("failure", true)) {
                    // On "failure" the user only sees the generic error string. Nothing is saved,
                    // and the user stays signed in.
                    Toast.makeText(
                        fragment.activity,
                        fragment.getString(R.string.some_error_occured),
                        Toast.LENGTH_LONG
                    ).show()

                } else {
                    // This try covers the user id, the expiry banner and the feature prefs. A
                    // missing key throws, and the empty catch skips the rest of this block but not
                    // the steps after it. For example, a reply without "expiry_flag" still saves
                    // UserId but none of the prefs below it.
                    try {
                        // UserId is written first, so it is stored even if a later field in this
                        // block is missing.
                        helper.saveString(fragment.context!!,"UserId", jsonObject["id_user"].asString)
                        // An expiry_flag of exactly "true" shows a dialog that cannot be dismissed
                        // by back or touch. Its only button signs the user out, clears stored data
                        // and the last location. show() returns at once, so the rest of onNext
                        // keeps running under the dialog.
                        if (jsonObject["expiry_flag"].asString == "true") {
                            AlertDialog.Builder(
                                fragment.context!!
                            )
                                .setMessage(jsonObject["expiry_message"].asString)
                                .setCancelable(false)
                                .setPositiveButton(
                                    fragment.activity!!.getString(R.string.dialog_ok))
                                { dialog: DialogInterface, which: Int ->
                                    WelcomeUserFragment.relaySignOut(fragment)
                                    // Data is cleared after sign-out, in the same order as the
                                    // deactivated and fallback branches use.
                                    WelcomeUserFragment.relayClearData(fragment)
                                    fragment.clearLastLocation()
                                    dialog.cancel()
                                }.create().show()
                        }
                        // A non-empty expiry message is shown in the subscription banner only when
                        // the account is not already flagged as expired. In the expired case the
                        // message appears in the dialog above instead, and the banner is hidden.
                        if (jsonObject["expiry_message"].asString != "" && jsonObject["expiry_flag"].asString != "true") {
                            // The banner is made visible before its text is set, both from the
                            // same expiry_message value.
                            WelcomeUserFragment.getBinding(fragment).subscription.setVisibility(
                                View.VISIBLE
                            )
                            WelcomeUserFragment.getBinding(fragment).subscription.setText(
                                jsonObject["expiry_message"].asString
                            )
                        } else {
                            // Here the banner is INVISIBLE rather than GONE, so it keeps its space
                            // in the layout.
                            WelcomeUserFragment.getBinding(fragment).subscription.setVisibility(
                                View.INVISIBLE
                            )
                        }

                        // An empty collection_otp is stored as "1"; any other value is stored as
                        // it came.
                        if (jsonObject["collection_otp"].asString == "") {
                            helper.saveString(fragment.context!!,"collection_otp", "1")
                        } else {
                            helper.saveString(fragment.context!!,"collection_otp", jsonObject["collection_otp"].asString)
                        }

                        // These three prefs (modify_inventory_price, lead_followup, non_customer)
                        // keep the server value when it is non-empty and fall back to "0" when it
                        // is empty.
                        if (jsonObject["modify_inventory_price"].asString != null && !jsonObject["modify_inventory_price"].asString.isEmpty()) {
                            helper.saveString(fragment.context!!,"modify_inventory_price", jsonObject["modify_inventory_price"].asString)
                        } else {
                            helper.saveString(fragment.context!!,"modify_inventory_price", "0")
                        }
                        // Same pattern as modify_inventory_price: an empty value is saved as "0".
                        if (jsonObject["lead_followup"].asString != null && !jsonObject["lead_followup"].asString.isEmpty()) {
                            helper.saveString(fragment.context!!,"lead_followup", jsonObject["lead_followup"].asString)
                        } else {
                            helper.saveString(fragment.context!!,"lead_followup", "0")
                        }

                        // Same pattern again: non_customer keeps a non-empty server value, and an
                        // empty one becomes "0".
                        if (jsonObject["non_customer"].asString != null && !jsonObject["non_customer"].asString.isEmpty()) {
                            helper.saveString(fragment.context!!,"non_customer", jsonObject["non_customer"].asString)
                        } else {
                            helper.saveString(fragment.context!!,"non_customer", "0")
                        }

                        // call_duration is turned into a boolean string. Only "1" becomes "true";
                        // "0", "2" or an empty value all become "false".
                        if (jsonObject["call_duration"].asString != null && !jsonObject["call_duration"].asString.isEmpty()) {
                            if (jsonObject["call_duration"].asString == "1") {
                                helper.saveString(fragment.context!!,"call_duration", "true")
                            } else{
                                helper.saveString(fragment.context!!,"call_duration", "false")
                            }
                        } else {
                                helper.saveString(fragment.context!!,"call_duration", "false")
                        }

                        // This nested try means a missing advance_checkin key only skips form_type
                        // and advance_checkin. The outer block still finishes normally.
                        try {
                            if (jsonObject["advance_checkin"].asString != null && !jsonObject["advance_checkin"].asString.isEmpty()) {
                                // The raw advance_checkin value is saved as form_type. The
                                // form_type checks further down (values "3", "4" and "7") read
                                // this pref, so they depend on this line having run.
                                helper.saveString(fragment.context!!,"form_type", jsonObject["advance_checkin"].asString)
                                // Separately, advance_checkin is stored as "true" only for the
                                // value "1". For example, a value of "7" gives form_type "7" and
                                // advance_checkin "false".
                                if (jsonObject["advance_checkin"].asString == "1") {
                                    helper.saveString(fragment.context!!,"advance_checkin", "true")
                                } else{
                                    helper.saveString(fragment.context!!,"advance_checkin", "false")
                                }
                            } else {
                                // When the value is empty, form_type stores it as received and
                                // advance_checkin is set to "false".
                                helper.saveString(fragment.context!!,"form_type", jsonObject["advance_checkin"].asString)
                                helper.saveString(fragment.context!!,"advance_checkin", "false")
                            }
                        } catch (e: Exception) {
                        }                       
                        
                    } catch (e: Exception) {
                    } 

                    // Update check. result1 is compared with the installed version name, and any
                    // difference counts, not only a higher server value. If any of the three keys
                    // is missing, the empty catch skips the prompt.
                    try {
                        // Comparison is exact string equality, so "2.1" and "2.1.0" count as
                        // different.
                        var result1 = jsonObject["result1"].asString
                        if (result1 != helper.getAppVersionName(
                                fragment.requireContext()
                            )
                        ) {
                            // result3 is the dialog text, and an empty text means no prompt is
                            // shown. result2 picks between the two prompt modes.
                            var result3 = jsonObject["result3"].asString
                            var result2 = jsonObject["result2"].asString
                            if (result3 != "") {
                                // With result2 "1", the fragment is put in update mode 1 and the
                                // confirm dialog gets false as its last argument. Any other
                                // result2 gives mode 2 and true.
                                if (result2 == "1") {
                                    // The mode is set on the fragment before the dialog is shown,
                                    // so it is already in place when a dialog button is handled.
                                    WelcomeUserFragment.relayUpdateMode(fragment, 1)
                                    helper.showConfirmDialog(
                                        fragment.requireContext(),
                                        "ClockMe In",
                                        result3, "Update Now",
                                        "Download later", false
                                    )
                                } else {
                                    if (result3 != "") {
                                        WelcomeUserFragment.relayUpdateMode(fragment, 2)
                                        // Same dialog text and buttons as mode 1; only the mode
                                        // number and the final flag differ.
                                        helper.showConfirmDialog(
                                            fragment.requireContext(),
                                            "ClockMe In",
                                            result3, "Update Now",
                                            "Download later", true
                                        )
                                    }
                                }
                            }

                        }

                    } catch (e: Exception) {
                    }

                    // is_note_mandatory is stored as "true" only for "1". In every other case both
                    // is_note_mandatory and notes_mandatory are forced to "false". When the value
                    // is "1", notes_mandatory is left as it was.
                    if (jsonObject["is_note_mandatory"].asString != null && !jsonObject["is_note_mandatory"].asString.isEmpty()) {
                        if (jsonObject["is_note_mandatory"].asString == "1") {
                            helper.saveString(fragment.context!!,"is_note_mandatory", "true")
                        } else {
                            helper.saveString(fragment.context!!,"is_note_mandatory", "false")
                            helper.saveString(fragment.context!!,"notes_mandatory", "false")

                        }
                    } else {
                        // If the key is missing, reading it throws and falls to the outer catch,
                        // so nothing after this point runs for that reply.
                        helper.saveString(fragment.context!!,"is_note_mandatory", "false")
                        helper.saveString(fragment.context!!,"notes_mandatory", "false")
                    }

                    // Only "success" continues to storage, syncs and UI. The checks are
                    // case-insensitive, so "SUCCESS" is accepted too.
                    if (response.equals("success", ignoreCase = true)) {
                        try {
                            // An empty S3_accessKey clears both stored S3 keys. Otherwise both
                            // keys are rebuilt and saved together.
                            if (jsonObject["S3_accessKey"].asString != "") {
                                // reassemble the S3 keys around their separator markers
                                var accessKey_xx = jsonObject["S3_accessKey"].asString
                                // The access key is split on the marker "25", and only the first
                                // two pieces are used. The result is the first five characters of
                                // piece one, then the marker, then piece two without its first
                                // three characters. If there is no marker, index 1 is out of range
                                // and the catch below skips saving both keys.
                                var accesskey_xxx = accessKey_xx.split("25").map { it.trim() }

                                var xxx1 = accesskey_xxx[0].take(5) + "25" + accesskey_xxx[1].drop(3)

                                var secretkey_xx = jsonObject["S3_secretKey"].asString
                                // The secret key loses its first two characters, is split on "BEA"
                                // and rebuilt by the same take-five, marker, drop-three rule.
                                var secretkey_xxx = secretkey_xx.drop(2).split("BEA").map { it.trim() }
                                var xxx2 = secretkey_xxx[0].take(5) + "BEA" + secretkey_xxx[1].drop(3)

                                // Both prefs are written only after both values are built, so a
                                // failure in either leaves the earlier stored keys unchanged.
                                helper.saveString(fragment.context!!,"s3_accessKey", xxx1)
                                helper.saveString(fragment.context!!,"s3_secretKey", xxx2)
                            } else {
                                helper.saveString(fragment.context!!,"s3_accessKey", "")
                                helper.saveString(fragment.context!!,"s3_secretKey", "")
                            }
                        } catch (e: java.lang.Exception) {
                            // The exception is read but not logged, so a bad key format fails
                            // without any output.
                            e.message
                        }

                        // total_cash_receipt and amount are kept as strings and stored unchanged
                        // in the balance row.
                        val total_cash_receipt =
                            jsonObject["total_cash_receipt"].asString
                        val general_pay =
                            jsonObject["amount"].asString
                        // The non-null assertion throws if getDatabase returns null, and the outer
                        // catch then ends the success handling.
                        val database =
                            AppDatabase.getDatabase(fragment.context!!)!!
                        // The full reply is handed to the fragment before any table is written.
                        WelcomeUserFragment.relayUserResponse(fragment, jsonObject)
                        val avail_bal =
                            jsonObject["avail_bal"].asString

                        val userDao: AvailableBalanceDao =
                            database.availableBalanceDao()
                        // availbal is used as a flag: it becomes "1" if at least one balance row
                        // exists for the stored uuqidSec. The loop body only records that a row
                        // was found.
                        var availbal = "0"
                        for (aid in userDao.getByUusec(
                            helper.getStringPref(fragment.context!!,"uuqidSec").toString()
                        )) {
                            availbal = "1"
                        }

                        // No row means insert a new one with a null id, so the database assigns
                        // it. An existing row is updated in place by uuqidSec, which keeps one
                        // balance row per uuqidSec as long as only this code writes it.
                        if (availbal == "0") {
                            val user = AvailableBalance(
                                null, helper.getStringPref(fragment.context!!,"uuqidSec"), avail_bal.toDouble(),
                                general_pay, total_cash_receipt, helper.getStringPref(fragment.context!!,"uuqid")
                            )
                            database.availableBalanceDao()
                                .insertAll(user)
                        } else {
                            database.availableBalanceDao().update(
                                helper.getStringPref(fragment.context!!,"uuqidSec"),
                                avail_bal.toDouble(), general_pay, total_cash_receipt
                            )
                        }


                        // Same existence check as the balance table, this time for the sales row
                        // under uuqidSec.
                        val userDao1: SalesDao =
                            database.SalesDao()
                        var sales = "0"
                        for (aid in userDao1.getByUusec(
                            helper.getStringPref(fragment.context!!,"uuqidSec").toString()
                        )) {
                            sales = "1"
                        }

                        // sales_percent is read with asInt, so a value that is not an integer
                        // throws and ends the rest of the success handling.
                        if (sales == "0") {
                            val user = Sales(
                                null, helper.getStringPref(fragment.context!!,"uuqidSec"), helper.getStringPref(fragment.context!!,"uuqid"),
                                jsonObject["sales_percent"].asInt, jsonObject["sales_incentive"].asString)
                            database.SalesDao()
                                .insertAll(user)
                        } else {
                            // The update uses the same three values as the insert minus the ids,
                            // keyed by uuqidSec.
                            database.SalesDao().update(helper.getStringPref(fragment.context!!,"uuqidSec"),jsonObject["sales_percent"].asInt, jsonObject["sales_incentive"].asString )
                        }

                        // The fragment is told about the incentive for 0 and any positive percent.
                        // Negative values are still stored above but are not passed on.
                        if (jsonObject["sales_percent"].asInt >= 0) {
                            WelcomeUserFragment.relaySalesIncentive(fragment, jsonObject["sales_percent"].asInt, jsonObject["sales_incentive"].asString)
                        }

                        // The sales target and achieved values are only handled when the form_type
                        // pref saved earlier is "7" or "3".
                        if (helper.getStringPref(fragment.context!!,"form_type").equals("7") || helper.getStringPref(fragment.context!!,"form_type").equals("3")) {
                            // Both keys must be present and not JSON null. Only then are both
                            // values saved and passed to the fragment as a pair.
                            if (jsonObject.has("sales_target") && jsonObject.has("sales_achieved") && jsonObject["sales_target"] != null && jsonObject["sales_achieved"] != null && !jsonObject["sales_target"].equals("") && !jsonObject["sales_achieved"].equals("")) {
                                helper.saveString(fragment.context!!,"sales_target", jsonObject["sales_target"].asString)
                                helper.saveString(fragment.context!!,"sales_achieved", jsonObject["sales_achieved"].asString)

                                // The fragment receives the same two strings that were just saved.
                                WelcomeUserFragment.relayStringPair(fragment, jsonObject["sales_target"].asString, jsonObject["sales_achieved"].asString)
                            }
                        }

                        // customer_sync_flag starts one customer sync. Which sync extra is sent
                        // depends on form_type: "3" or "7" use one kind, "4" another, and every
                        // other value, including an empty one, uses the plain customer sync.
                        if (jsonObject["customer_sync_flag"].asString == "true") {
                            if (helper.getStringPref(fragment.context!!,"form_type").equals("3") || helper.getStringPref(fragment.context!!,"form_type").equals("7")) {
                                try {
                                    // Every sync is a separate startService call in its own try.
                                    // If one call throws, for example when Android refuses to
                                    // start a service while the app is in the background, only
                                    // that sync is dropped.
                                    val intent = Intent(
                                        fragment.requireContext(),
                                        MyIntentService::class.java
                                    )
                                    // MyIntentService reads the "sync" extra to choose the job.
                                    intent.putExtra("sync", "syncCustomerFinance")
                                    fragment.requireContext().startService(intent)
                                } catch (e: Exception) {
                                }
                            }else if (helper.getStringPref(fragment.context!!,"form_type").equals("4")) {
                                try {
                                    val intent = Intent(
                                        fragment.requireContext(),
                                        MyIntentService::class.java
                                    )
                                    // The sync used when form_type is "4".
                                    intent.putExtra("sync", "syncCustomerFMCG")
                                    fragment.requireContext().startService(intent)
                                } catch (e: Exception) {
                                }

                            } else {
                                try {
                                    val intent = Intent(
                                        fragment.requireContext(),
                                        MyIntentService::class.java
                                    )
                                    // The default customer sync, used for any form_type other than
                                    // "3", "4" or "7".
                                    intent.putExtra("sync", "syncCustomer")
                                    fragment.requireContext().startService(intent)
                                } catch (e: Exception) {
                                }
                            }
                        }

                        // Each flag below is compared with the exact string "true"; "1" or "TRUE"
                        // does not start the sync. Any number of syncs can start for one reply,
                        // one intent each.
                        if (jsonObject["callNotes_sync_flag"].asString == "true") {
                            try {
                                val intent = Intent(
                                    fragment.requireContext(),
                                    MyIntentService::class.java
                                )
                                intent.putExtra("sync", "syncCallNotes")
                                fragment.requireContext().startService(intent)
                            } catch (e: Exception) {
                            }
                        }
                        // Products sync, started the same way as the others.
                        if (jsonObject["product_sync_flag"].asString == "true") {
                            try {
                                val intent = Intent(
                                    fragment.requireContext(),
                                    MyIntentService::class.java
                                )
                                intent.putExtra("sync", "syncProductsSync")
                                fragment.requireContext().startService(intent)
                            } catch (e: Exception) {
                            }
                        }
                        // Customer source sync.
                        if (jsonObject["source_sync_flag"].asString == "true") {
                            try {
                                val intent = Intent(
                                    fragment.requireContext(),
                                    MyIntentService::class.java
                                )
                                intent.putExtra("sync", "syncCustomerSource")
                                fragment.requireContext().startService(intent)
                            } catch (e: java.lang.Exception) {
                            }
                        }
                        // Customer dispositions sync.
                        if (jsonObject["disposition_sync_flag"].asString == "true") {
                            try {
                                val intent = Intent(
                                    fragment.requireContext(),
                                    MyIntentService::class.java
                                )
                                intent.putExtra(
                                    "sync", "syncCustomerDispositions"
                                )
                                fragment.requireContext().startService(intent)
                            } catch (e: java.lang.Exception) {
                            }
                        }
                        // Customer status sync.
                        if (jsonObject["status_sync_flag"].asString == "true") {
                            try {
                                val intent = Intent(
                                    fragment.requireContext(),
                                    MyIntentService::class.java
                                )
                                intent.putExtra(
                                    "sync", "syncCustomerStatus"
                                )
                                fragment.requireContext().startService(intent)
                            } catch (e: Exception) {
                            }
                        }
                        // Inventory sync.
                        if (jsonObject["inventory_sync_flag"].asString == "true") {
                            try {
                                val intent = Intent(
                                    fragment.requireContext(),
                                    MyIntentService::class.java
                                )
                                intent.putExtra(
                                    "sync", "syncInventory"
                                )
                                fragment.requireContext().startService(intent)
                            } catch (e: Exception) {
                            }
                        }
                        // Category sync.
                        if (jsonObject["category_sync_flag"].asString == "true") {
                            try {
                                val intent = Intent(
                                    fragment.requireContext(),
                                    MyIntentService::class.java
                                )
                                intent.putExtra(
                                    "sync", "syncCategory"
                                )
                                fragment.requireContext().startService(intent)
                            } catch (e: Exception) {
                            }
                        }
                        // Manufacturer sync.
                        if (jsonObject["manufacturer_sync_flag"].asString == "true") {
                            try {
                                val intent = Intent(
                                    fragment.requireContext(),
                                    MyIntentService::class.java
                                )
                                intent.putExtra(
                                    "sync", "syncManufacturer"
                                )
                                fragment.requireContext().startService(intent)
                            } catch (e: Exception) {
                            }
                        }
                        // Device sync, the last of the flag-driven syncs.
                        if (jsonObject["device_sync_flag"].asString == "true") {
                            try {
                                val intent = Intent(
                                    fragment.requireContext(),
                                    MyIntentService::class.java
                                )
                                intent.putExtra(
                                    "sync", "syncDeviceSync"
                                )
                                fragment.requireContext().startService(intent)
                            } catch (e: Exception) {
                            }
                        }

                        // sync modules status

                        val userDao2: ModulesDao =
                            database.ModulesDao()
                        // count becomes "1" if the modules table has any row. If the query throws,
                        // count stays "0" and a new row is inserted below.
                        var count = "0"
                        try {
                            for (aid in userDao2.all) {
                                count = "1"
                            }
                        } catch (e: Exception) {
                        }
                        // Each module flag takes the reply's value when the key is present and "0"
                        // when it is absent. A key that is present but JSON null still throws on
                        // asString.
                        if (jsonObject.has("activities")) {
                            activities = jsonObject["activities"].asString
                        } else {
                            activities = "0"
                        }
                        if (jsonObject.has("beat_plan")) {
                            beatPlan = jsonObject["beat_plan"].asString
                        } else {
                            beatPlan = "0"
                        }
                        if (jsonObject.has("manage_users")) {
                            manageUsers = jsonObject["manage_users"].asString
                        } else {
                            manageUsers = "0"
                        }
                        if (jsonObject.has("collections")) {
                            collections = jsonObject["collections"].asString
                        } else {
                            collections = "0"
                        }
                        if (jsonObject.has("attendance_reports")) {
                            attendanceReports = jsonObject["attendance_reports"].asString
                        } else {
                            attendanceReports = "0"
                        }
                        if (jsonObject.has("attendance_log")) {
                            attendanceLog = jsonObject["attendance_log"].asString
                        } else {
                            attendanceLog = "0"
                        }
                        if (jsonObject.has("leave_tracker")) {
                            leaveTracker = jsonObject["leave_tracker"].asString
                        } else {
                            leaveTracker = "0"
                        }
                        if (jsonObject.has("expense_reports")) {
                            expenseReports = jsonObject["expense_reports"].asString
                        } else {
                            expenseReports = "0"
                        }
                        if (jsonObject.has("expense")) {
                            expense = jsonObject["expense"].asString
                        } else {
                            expense = "0"
                        }
                        // The reply key expense_management is stored as myExpense, which is
                        // separate from the expense key above.
                        if (jsonObject.has("expense_management")) {
                            myExpense = jsonObject["expense_management"].asString
                        } else {
                            myExpense = "0"
                        }
                        if (jsonObject.has("orders")) {
                            orders = jsonObject["orders"].asString
                        } else {
                            orders = "0"
                        }
                        // my_orders and the flags after it defaulted to empty earlier, but here
                        // they get "0" when missing, the same as the rest.
                        if (jsonObject.has("my_orders")) {
                            my_orders = jsonObject["my_orders"].asString
                        } else {
                            my_orders = "0"
                        }
                        if (jsonObject.has("unfulfilled_Orders")) {
                            unfulfilled_Orders = jsonObject["unfulfilled_Orders"].asString
                        } else {
                            unfulfilled_Orders = "0"
                        }
                        if (jsonObject.has("notifications")) {
                            notifications = jsonObject["notifications"].asString
                        } else {
                            notifications = "0"
                        }
                        if (jsonObject.has("chat")) {
                            chat = jsonObject["chat"].asString
                        } else {
                            chat = "0"
                        }
                        if (jsonObject.has("my_customers")) {
                            my_customers = jsonObject["my_customers"].asString
                        } else {
                            my_customers = "0"
                        }
                        if (jsonObject.has("track_all_users")) {
                            track_all_users = jsonObject["track_all_users"].asString
                        } else {
                            track_all_users = "0"
                        }
                        if (jsonObject.has("settings")) {
                            settings = jsonObject["settings"].asString
                        } else {
                            settings = "0"
                        }
                        // The action_item key is saved as the Modules field action_plans in the
                        // insert branch.
                        if (jsonObject.has("action_item")) {
                            actionItem = jsonObject["action_item"].asString
                        } else {
                            actionItem = "0"
                        }
                        if (jsonObject.has("ticketing")) {
                            ticketing = jsonObject["ticketing"].asString
                        } else {
                            ticketing = "0"
                        }


                        // An existing modules row is updated in place, and its three keys are
                        // updated by separate calls. Otherwise a single new row is inserted. In
                        // both cases there is one modules state after this step, as long as the
                        // table had at most one row.
                        if ("1" == count) {
                            // Arguments are passed by position, so their order must match
                            // updateModules exactly.
                            userDao2.updateModules(
                                activities,
                                beatPlan,
                                manageUsers,
                                collections,
                                attendanceReports,
                                attendanceLog,
                                leaveTracker,
                                expenseReports,
                                expense,
                                myExpense,
                                orders,
                                my_orders,
                                unfulfilled_Orders,
                                notifications,
                                chat,
                                my_customers,
                                track_all_users,
                                settings,
                                actionItem,
                                ticketing
                            )
                            // dranetec_key, account_id and secret_key are required here. A missing
                            // key throws, which means the modules flags above are saved but these
                            // three fields are not.
                            database.ModulesDao()
                                .updatehypertrack_key(
                                    jsonObject["dranetec_key"].asString
                                )
                            database.ModulesDao().updateaccount_id(jsonObject["account_id"].asString)
                            database.ModulesDao().updatesecret_key(jsonObject["secret_key"].asString)
                        } else {
                            // The array holds a reference to the same Modules object, so the
                            // fields set below are the ones that get inserted.
                            val user =
                                Modules()
                            val moduless =
                                arrayOf(user)
                            user.activities = activities
                            user.beat_plan = beatPlan
                            user.manage_users = manageUsers
                            user.collections = collections
                            user.attendance_reports = attendanceReports
                            user.attendance_log = attendanceLog
                            user.leave_tracker = leaveTracker
                            user.expense_reports = expenseReports
                            user.expense = expense
                            user.expense_management = myExpense
                            user.orders = orders
                            user.my_orders = my_orders
                            user.unfulfilled_Orders = unfulfilled_Orders
                            user.notifications = notifications
                            user.chat = chat
                            user.my_customers = my_customers
                            user.track_all_users = track_all_users
                            user.settings = settings
                            user.action_plans = actionItem
                            user.ticketing = ticketing
                            user.dranetec_key = jsonObject["dranetec_key"].asString
                            user.account_id = jsonObject["account_id"].asString
                            user.secret_key = jsonObject["secret_key"].asString
                            // New rows are stored with an empty uuqid_sec.
                            user.uuqid_sec = ""
                            // The insert gets all flags plus the three keys in one row.
                            database.ModulesDao().insertAll(*moduless)
                        }

                        // the menu state comes from the stored modules, not from the response
                        activities = "0"
                        // activities and collections are reset to "0" and then read back from the
                        // stored modules. The buttons therefore follow what was saved, and if the
                        // read fails both buttons are disabled.
                        collections = "0"
                        try {
                            val userDao3: ModulesDao =
                                database.ModulesDao()
                            // If there are several rows, the last one read wins.
                            for (aid in userDao3.all) {
                                // A null column throws on the assertion. The catch keeps whatever
                                // values were already set, which may be "0".
                                activities = aid.activities!!
                                collections = aid.collections!!
                                orders = aid.orders!!

                            }
                        } catch (e: Exception) {
                        }

                        (fragment.activity as HomeActivity).buildDrawerMenu()

                        // "1" enables check-in at full opacity. Any other value greys it to 0.5
                        // and disables it, but it stays visible in both cases. viewEmpty is shown
                        // or hidden along with the enabled state.
                        if (activities == "1") {
                            WelcomeUserFragment.getBinding(fragment).btnCheckInNew.setAlpha(
                                1.0f
                            )
                            WelcomeUserFragment.getBinding(fragment).btnCheckInNew.setEnabled(
                                true
                            )
                            WelcomeUserFragment.getBinding(fragment).btnCheckInNew.setVisibility(
                                View.VISIBLE
                            )
                            WelcomeUserFragment.getBinding(fragment).viewEmpty.setVisibility(
                                View.VISIBLE
                            )
                        } else {
                            // A disabled button stays VISIBLE, so the layout does not shift; only
                            // viewEmpty is hidden.
                            WelcomeUserFragment.getBinding(fragment).btnCheckInNew.setAlpha(0.5f)
                            WelcomeUserFragment.getBinding(fragment).btnCheckInNew.setEnabled(
                                false
                            )
                            WelcomeUserFragment.getBinding(fragment).btnCheckInNew.setVisibility(
                                View.VISIBLE
                            )
                            WelcomeUserFragment.getBinding(fragment).viewEmpty.setVisibility(
                                View.INVISIBLE
                            )
                        }

                        // Same rule for the cash-receipt button and viewEmpty1, driven by the
                        // stored collections flag.
                        if (collections == "1") {
                            WelcomeUserFragment.getBinding(fragment).btnCashReceipt.setAlpha(
                                1.0f
                            )
                            WelcomeUserFragment.getBinding(fragment).btnCashReceipt.setEnabled(
                                true
                            )
                            WelcomeUserFragment.getBinding(fragment).btnCashReceipt.setVisibility(
                                View.VISIBLE
                            )
                            WelcomeUserFragment.getBinding(fragment).viewEmpty1.setVisibility(
                                View.VISIBLE
                            )
                        } else {
                            // Greyed and disabled but still visible, as with check-in.
                            WelcomeUserFragment.getBinding(fragment).btnCashReceipt.setAlpha(0.5f)
                            WelcomeUserFragment.getBinding(fragment).btnCashReceipt.setEnabled(
                                false
                            )
                            WelcomeUserFragment.getBinding(fragment).btnCashReceipt.setVisibility(
                                View.VISIBLE
                            )
                            WelcomeUserFragment.getBinding(fragment).viewEmpty1.setVisibility(
                                View.INVISIBLE
                            )
                        }


                        // A non-empty lastcheckin is converted to 12-hour display text before
                        // saving as last_time. The text view is refreshed even when the value is
                        // empty, so it then shows the previously stored time.
                        try {
                            if (jsonObject["lastcheckin"].asString != "") {
                                helper.saveString(fragment.context!!,"last_time",
                                    helper.convertDateTimeToDisplay12(
                                        jsonObject["lastcheckin"].asString
                                    )
                                )
                            }
                            // Runs after the save so the refreshed text uses the new value.
                            fragment.updateLastCheckInText()
                        } catch (e: Exception) {
                            // A failure here is only printed, and the component step below still
                            // runs.
                            e.printStackTrace()
                        }

                        // When the reply has a "component" key, the whole reply is kept as JSON
                        // text, both in the fragment's static userToken and in the
                        // profile_component pref.
                        try {
                            if (jsonObject.has("component")) {
                                // The static field is set first, and the pref is written from that
                                // same value.
                                WelcomeUserFragment.userToken = jsonObject.toString()
                                helper.saveString(fragment.context!!,"profile_component", WelcomeUserFragment.userToken)

                            }
                        } catch (e: Exception) {
                            // Only printed; this is the last step of the success branch.
                            e.printStackTrace()
                        }
                    } else if (response.equals("deactivated", ignoreCase = true)) {
                        // A deactivated account gets a dialog with the server message that cannot
                        // be dismissed by back or touch. Sign-out happens only when OK is pressed.
                        // Prefs saved earlier in this call remain until that point.
                        AlertDialog.Builder(
                            fragment.context!!
                        )
                            .setMessage(message)
                            .setCancelable(false)
                            .setPositiveButton(
                                fragment.activity!!.getString(R.string.dialog_ok)
                            ) { dialog: DialogInterface, which: Int ->
                                WelcomeUserFragment.relaySignOut(fragment)
                                // Clears stored data and the last location, in the same order as
                                // the expiry dialog does.
                                WelcomeUserFragment.relayClearData(fragment)
                                fragment.clearLastLocation()
                                dialog.cancel()
                            }.create().show()
                    } else {

                        // Any response that is not failure, success or deactivated signs out at
                        // once, with no dialog. Prefs saved earlier in this call are followed
                        // right away by clearing data.
                        WelcomeUserFragment.relaySignOut(fragment)
                        WelcomeUserFragment.relayClearData(fragment)
                        // clearLastLocation is called last, as in the dialog handlers.
                        fragment.clearLastLocation()

                    }
                }

            }  else {
                // Shown for an empty reply object; the user stays on the welcome screen.
                Toast.makeText(
                    fragment.activity,
                    fragment.getString(R.string.some_error_occured),
                    Toast.LENGTH_LONG
                ).show()
            }
        } catch (e: Exception) {
            // This catch covers everything not caught by an inner try. Because the loading dialog
            // was dismissed at the start, no spinner is left on screen.
            e.printStackTrace()
        }

        // This log line runs for every reply, including after a caught exception.
        KeyboardUtils.log(fragment.logTag, "Alex Time 4")
    }

    /**
     * On a network or parse error only the loading dialog is dismissed. No message is shown and no
     * prefs change.
     */
    override fun onError(e: Throwable) {
        loadingDialog.dismiss()
    }

    /**
     * Nothing is needed on completion, because all work happens per item in onNext.
     */
    override fun onComplete() {
    }
}
