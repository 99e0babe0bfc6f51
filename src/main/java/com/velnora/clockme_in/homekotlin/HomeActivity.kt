package com.velnora.clockme_in.homekotlin

import android.content.Intent
import android.view.Gravity
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.velnora.clockme_in.R
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.db.Permissions
import com.velnora.clockme_in.login.LoginActivity
import com.velnora.clockme_in.utils.AppUtils
import le.Observer
import mb.JsonArray
import mb.JsonObject
import oe.Disposable

/**
 * Replaces the locally stored permissions with the list returned by the server; an empty list
 * leaves the stored rows untouched.
 */
class PermissionsSubscriber(
    private val loadingDialog: AlertDialog,
    private val activity: HomeActivity
) : Observer<JsonArray> {

    override fun onSubscribe(d: Disposable) {}
    override fun onComplete() {}

    override fun onNext(jsonArray: JsonArray) {
        try {
            loadingDialog.dismiss()
            val appcontext = activity.appContext
            val database = AppDatabase.getDatabase(appcontext!!)

            activity.tag
            "GetPermissions jsonArray $jsonArray"

            // Old rows are cleared only when the server sent at least one entry, so an empty reply
            // never wipes the permissions.
            if (jsonArray.size() > 0) {
                try {
                    // A failed delete is ignored and the inserts still run, so new rows may sit
                    // beside old ones.
                    database!!.PermissionsDao().delteAllRecord()
                } catch (e: Exception) {
                }

                for (i in 0 until jsonArray.size()) {
                    val menuGet = jsonArray.get(i) as JsonObject
                    // Each entry is inserted on its own, so one entry with a missing or non-string
                    // field is skipped without stopping the rest.
                    try {
                        // The first argument is passed as null, leaving that field unset by this
                        // code.
                        val permissionsFXXX = Permissions(
                            null,
                            menuGet.get("id_permission").asString,
                            menuGet.get("permission").asString,
                            menuGet.get("id_permission_modules").asString,
                            menuGet.get("module_name").asString,
                            menuGet.get("status").asString
                        )
                        database!!.PermissionsDao().insertAll(permissionsFXXX)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                loadingDialog.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Errors only close the dialog; stored permissions stay as they were.
     */
    override fun onError(e: Throwable) {
        loadingDialog.dismiss()
    }
}


class LogoutSubscriber(
    private val loadingDialog: AlertDialog,
    private val activity: HomeActivity
) : Observer<JsonObject> {

    override fun onSubscribe(d: Disposable) {}
    override fun onComplete() {}

    /**
     * An empty object counts as a failed call; otherwise "response" and "message" must both be
     * present as strings.
     */
    override fun onNext(jsonObject: JsonObject) {
        loadingDialog.dismiss()
        if (jsonObject.size() != 0) {
            val response =
                jsonObject["response"].asString
            val message =
                jsonObject["message"].asString
            // The match is case-insensitive, so "SUCCESS" also counts as success.
            if (response.equals("success", true)) {
                activity.refreshScreen()
                activity.clearLocalData()
                // Stores an empty "uuqid", so the saved identifier no longer carries the previous
                // session.
                AppUtils.helper.saveString(
                    activity.appContext!!,
                    "uuqid",
                    ""
                )
                val intent = Intent(
                    activity,
                    LoginActivity::class.java
                )
                // Login is started before this activity finishes, so the user never lands on an
                // empty back stack.
                activity.startActivity(intent)
                activity.finish()
                activity.binding.drawerLayout.d(Gravity.START)
            } else {
                AppUtils.helper.showAlert(
                    activity,
                    message
                )
            }
        } else {
            Toast.makeText(
                activity,
                activity.getString(R.string.some_error_occured),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onError(e: Throwable) {
        loadingDialog.dismiss()
        activity.tag
        e.toString()
        Toast.makeText(
            activity,
            activity.getString(R.string.some_error_occured),
            Toast.LENGTH_SHORT
        ).show()
    }
}
