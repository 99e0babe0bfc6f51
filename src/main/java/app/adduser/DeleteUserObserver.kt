/*
 * Handles the server's reply to a user-delete request made by ManageUsersFragment. It closes the
 * loading dialog first. On success it shows a toast and reloads the list; otherwise it shows the
 * server's message or a generic error.
 */
package app.adduser

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.velnora.clockme_in.R
import com.velnora.clockme_in.utils.ClockmeUtils
import io.reactivex.Observer
import com.google.gson.JsonObject
import io.reactivex.disposables.Disposable

class DeleteUserObserver(
    val loadingDialog: AlertDialog,
    val fragment: ManageUsersFragment
) : Observer<JsonObject> {
    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(data: JsonObject) {
        try {
            loadingDialog.dismiss()
            // An empty object is treated as failure. A non-empty one must hold string fields
            // response and message; if either is missing, the catch only logs the error, and the
            // dialog is already dismissed.
            if (data.size() != 0) {
                val response: String = data["response"].asString
                val msg: String = data["message"].asString
                if (response.equals("success", ignoreCase = true)) {
                    Toast.makeText(fragment.activity, msg, Toast.LENGTH_LONG)
                        .show()
                    fragment.users?.clear()
                    fragment.reloadUsers()
                } else {
                    ClockmeUtils.helper.showAlert(fragment.context, msg)
                }
            } else {
                Toast.makeText(
                    fragment.activity,
                    fragment.getString(R.string.some_error_occured),
                    Toast.LENGTH_LONG
                ).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * On request failure onNext never runs, so the dialog is dismissed here before the helper's
     * error dialog.
     */
    override fun onError(e: Throwable) {
        loadingDialog.dismiss()
        ClockmeUtils.helper.showFragmentDialog(fragment.activity)
    }

    override fun onComplete() {

    }
}
