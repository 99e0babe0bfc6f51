/*
 * Lets the user change their password. Save checks the network and the three fields, then sends
 * the old and new passwords with the stored "uuqid" preference through
 * apiServiceNew.changePassword, while a non-cancelable loading dialog is shown. The request runs
 * on the IO scheduler and its result is handled on the main thread. On success a toast is shown
 * and the screen goes back; otherwise an alert or toast is shown. The subscription's Disposable is
 * kept in a field and disposed in onDestroyView, which cancels a request still running when the
 * view goes away.
 */
package app.settings

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.binding.ChangePasswordFragmentBinding
import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.R
import com.velnora.clockme_in.network.ApiService
import com.velnora.clockme_in.utils.ClockmeUtils as AppUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import org.json.JSONObject

class ChangePasswordFragment : Fragment() {
    private var _binding: ChangePasswordFragmentBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    val binding: ChangePasswordFragmentBinding get() = _binding!!
    private val apiService: ApiService = MyCustomApplication.apiService
    private val apiServiceNew: ApiService = MyCustomApplication.apiServiceNew
    /**
     * Assigned in onSubscribe when a request starts, and disposed and cleared in onDestroyView.
     */
    private var changePasswordDisposable: Disposable? = null

    companion object {
        fun newInstance(): ChangePasswordFragment {
            return ChangePasswordFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = ChangePasswordFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnSave.setOnClickListener { view -> onSubmitClicked(view) }
        binding.btnCancel.setOnClickListener { view -> onBackClicked(view) }
    }

    override fun onDestroyView() {
        changePasswordDisposable?.dispose()
        changePasswordDisposable = null
        super.onDestroyView()
    }

    /**
     * The network request is started only when every check in validateInputs passes.
     */
    private fun onSubmitClicked(view: View) {
        AppUtils.hideKeyboard(view)
        if (validateInputs()) {
            attemptChangePassword()
        }
    }

    /**
     * Cancel hides the keyboard and then goes back through the activity, without sending anything.
     */
    private fun onBackClicked(view: View) {
        AppUtils.hideKeyboard(view)
        activity!!.onBackPressed()
    }

    /**
     * The checks run in order and stop at the first failure, so at most one alert is shown per
     * tap. Fields holding only whitespace count as empty. The new and confirm values are compared
     * after trimming, so "abc " and "abc" are treated as a match.
     */
    private fun validateInputs(): Boolean {
        var isValid = false
        if (!AppUtils.isNetworkAvailable(context)) {
            AppUtils.showAlert(context, getString(R.string.no_internet_connection))
        } else if (binding.editTextOldPassword.text.trim().isEmpty()) {
            AppUtils.showAlert(context, getString(R.string.dialog_old_password))
        } else if (binding.editTextNewPassword.text.trim().isEmpty()) {
            AppUtils.showAlert(context, getString(R.string.dialog_new_password))
        } else if (binding.editTextConfirmPassword.text.trim().isEmpty()) {
            AppUtils.showAlert(context, getString(R.string.dialog_confirm_password))
        } else {
            val newPassword: String = binding.editTextNewPassword.text.trim().toString()
            val confirmPassword: String = binding.editTextConfirmPassword.text.trim().toString()
            if (newPassword != confirmPassword) {
                AppUtils.showAlert(context, getString(R.string.dialog_password_not_match))
            } else {
                isValid = true
            }
        }
        return isValid
    }

    private fun attemptChangePassword() {
        val context = this.context!!
        // Because setCancelable(false) is set, only onNext or onError can dismiss this dialog.
        val builder = AlertDialog.Builder(context)
        builder.apply {
            setCancelable(false)
            setView(R.layout.layout_loading_dialog)
        }
        val dialog = builder.create()
        // The transparent background shows only the loading layout, without the default dialog
        // frame. The title feature is requested before show().
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestFeature(Window.FEATURE_NO_TITLE)
        }
        dialog.show()

        // The passwords are sent untrimmed, unlike the trimmed values checked in validateInputs,
        // so "abc " is sent with its trailing space. The org.json payload is then re-parsed into
        // the Gson JsonObject that changePassword accepts.
        val jsonObject = JSONObject().apply {
            put("method", "ChangePassword")
            put("uuqid", AppUtils.getStringPref(activity!!, "uuqid"))
            put("pwd", binding.editTextOldPassword.text.toString())
            put("npwd", binding.editTextNewPassword.text.toString())
        }
        val jsonParser = JsonParser()
        val element = jsonParser.parse(jsonObject.toString()) as JsonObject
        apiServiceNew.changePassword(element)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : Observer<JsonObject> {
                // The Disposable is kept so the request is cancelled when the view is destroyed.
                override fun	onSubscribe(d: Disposable) {
                    changePasswordDisposable = d
                }
                override fun onNext(jsonObject: JsonObject) {
                    dialog.dismiss()
                    // An empty reply shows a generic error. Otherwise both "response" and
                    // "message" are read as strings, and "success" in any letter case counts as
                    // success, e.g. "SUCCESS".
                    if (jsonObject.size() != 0) {
                        val response = jsonObject["response"].asString
                        val message = jsonObject["message"].asString
                        if (response.equals("success", ignoreCase = true)) {
                            Toast.makeText(activity!!, message, Toast.LENGTH_SHORT).show()
                            activity!!.onBackPressed()
                        } else {
                            // On a non-success reply the server's message is shown as an alert and
                            // the screen stays open, so the user can edit the fields and try
                            // again.
                            AppUtils.showAlert(
                                this@ChangePasswordFragment.context, message
                            )
                        }
                    } else {
                        Toast.makeText(
                            activity!!,
                            getString(R.string.some_error_occured), Toast.LENGTH_LONG
                        ).show()
                    }
                }

                // Every error, not only timeouts, dismisses the dialog and shows the
                // request_timeout message.
                override fun	onError(e: Throwable) {
                    dialog.dismiss()
                        Toast.makeText(
                            activity,
                            getString(R.string.request_timeout), Toast.LENGTH_SHORT
                        ).show()
                }

                // No work is needed on completion, because onNext already dismisses the dialog and
                // handles the reply.
                override fun	onComplete() {}
            })
    }
}
