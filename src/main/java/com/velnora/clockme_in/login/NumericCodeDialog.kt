/*
 * Shows a dialog where a secondary user enters a numeric code, checks it, and posts a
 * LoginDetailSecUser request. On success it stores company details and module keys, fetches
 * permissions when the server reports any, and inserts the day's attendance row if none exists
 * locally. It then asks for an OTP through sendOtp, which opens RegisterActivity on success. Each
 * request runs on the RxJava io scheduler and is handled on the main thread, where a
 * non-cancelable loading dialog is dismissed. The host must implement OnDialogClickListener, and
 * binding exists only once onCreateDialog has run.
 */
package com.velnora.clockme_in.login

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.binding.NumericCodeDialogBinding
import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.R
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.db.Attendance
import com.velnora.clockme_in.db.Modules
import com.velnora.clockme_in.db.Permissions
import com.velnora.clockme_in.utils.ClockmeUtils as AppUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

class NumericCodeDialog : DialogFragment() {

    /**
     * Assigned in onCreateDialog and read by validateInput and loginUser, so those must only run
     * after the dialog has been created.
     */
    lateinit var binding: NumericCodeDialogBinding
    private val tag = "NumericCodeDialog"
    val apiService = MyCustomApplication.apiService;

    /**
     * Request code passed with the runtime permission request made from onCreateDialog.
     */
    val permissionRequestCode = 34;
    /**
     * All three network calls in this class (GetPermissions, GenerateOTP, LoginDetailSecUser) go
     * through this service.
     */
    val apiServiceNew = MyCustomApplication.apiServiceNew;

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment NumericCodeDialog.
         */
        fun newInstance() = NumericCodeDialog()


    }

    /**
     * Has no members; onAttach only checks that the host context implements it.
     */
    interface OnDialogClickListener {

    }

    private var listener: OnDialogClickListener? = null

    /**
     * Default permission set used below API 33; onCreateDialog replaces it with a media-images
     * variant on API 33 and above.
     */
    private var permissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * Requests the permission list for the given user id (loginUser passes uuqid_sec) and replaces
     * every row of the local Permissions table with the response.
     */
    private fun fetchPermissions(id_user : String) {
        val requestJSON = JSONObject()
        requestJSON.put("method", "GetPermissions")
        requestJSON.put("id_user", id_user)
        requestJSON.put("page_type", "")
        // The request is built with org.json, then serialized and reparsed because the API service
        // takes a Gson JsonObject.
        val jsonObject = JsonParser().parse(requestJSON.toString()) as JsonObject
        apiServiceNew.GetPermissions(jsonObject).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        )
            .subscribe(object : Observer<JsonArray> {
                override fun onError(e: Throwable) {
                    // Shows the toast only while the fragment is still attached to an activity.
                    activity?.let { Toast.makeText(it, it.getString(R.string.request_timeout), Toast.LENGTH_SHORT).show() }
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(jsonArray: JsonArray) {
                    try {
                        // If the fragment was detached before the response arrived, context!!
                        // throws here and the outer catch only prints it.
                        val database = AppDatabase.getDatabase(context!!)!!
                        // An empty array leaves the stored permissions untouched and only shows a
                        // generic error toast.
                        if(jsonArray.size() > 0) {

                            try {
                                // A failed delete is ignored so the new rows are still inserted.
                                database!!.PermissionsDao().delteAllRecord()
                            } catch (e: Exception) {
                            }

                            // The cast below sits outside the inner try, so a non-object element
                            // ends the loop through the outer catch; rows already inserted remain.
                            for (i in 0..jsonArray.size() - 1) {
                                val obj = jsonArray.get(i) as JsonObject
                                try {
                                    // A missing field makes get return null and asString throw;
                                    // the inner catch skips only that row and the loop continues.
                                    val permissions = Permissions(
                                        local_id = null,
                                        id_permission = obj.get("id_permission").asString,
                                        permission = obj.get("permission").asString,
                                        id_permission_modules = obj.get("id_permission_modules").asString,
                                        module_name = obj.get("module_name").asString,
                                        status = obj.get("status").asString
                                    )
                                    database!!.PermissionsDao().insertAll(permissions)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                            }
                        } else {
                            Toast.makeText(
                                activity!!,
                                getString(R.string.some_error_occured),
                                Toast.LENGTH_LONG
                            ).show()
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * Returns true only when a network is available and the trimmed code has at least six
     * characters; each failing case shows its own alert and returns false. For example, " 12345 "
     * trims to five characters and gets the six-digit alert, while "1234567" passes because no
     * upper limit or digit check is applied here.
     */
    private fun validateInput(): Boolean {
        var hasError = false
        val helper = AppUtils
        if (!helper.isNetworkAvailable(context)) {
            hasError = false
            helper.showAlert(context, getString(R.string.no_internet_connection))
        } else if (binding.editNumericCode.text!!.trim().isEmpty()) {
            hasError = false
            helper.showAlert(context, getString(R.string.login_enter_numerical_code))
        } else if (binding.editNumericCode.text!!.trim().length < 6) {
            hasError = false
            helper.showAlert(context, getString(R.string.login_six_digit_nmeric_code))
        } else {
            hasError = true
        }
        return hasError
    }

    /**
     * Only phone goes into the GenerateOTP request; user_type, uname, uuqid and uuqid_sec are
     * passed on unchanged as extras to RegisterActivity.
     */
    private fun sendOtp(user_type: String, uname: String, phone: String,uuqid : String,uuqid_sec : String) {
        val builder = AlertDialog.Builder(context!!)
        builder.setCancelable(false)
        builder.setView(R.layout.layout_loading_dialog)
        val loadingDialog = builder.create()
        // These calls happen before show(), because a window feature must be requested before the
        // dialog's content is set up; the transparent background lets the loading layout draw its
        // own shape.
        if (loadingDialog.window != null) {
            loadingDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            loadingDialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
        loadingDialog.show()
        val obj = JSONObject()
        obj.put("method"             , "GenerateOTP")
        obj.put("device_code"    , "YOUR_DEVICE_CODE")
        obj.put("mobile"               , phone)
        obj.put("userType"    , "secondary")

        val gsonObject = JsonParser().parse(obj.toString()) as JsonObject
        apiServiceNew.generateOTP(gsonObject).subscribeOn(Schedulers.io())
            .observeOn(
                AndroidSchedulers.mainThread()
            )
            .subscribe(object : Observer<JsonObject> {
                override fun onSubscribe(d: Disposable) {
                }

                // Dismissing first closes the loading dialog on every path through onNext,
                // including the ones that throw.
                override fun onNext(jsonObject: JsonObject) {
                    loadingDialog.dismiss()
                    try {
                        // An empty object gets a generic toast; a non-empty object missing
                        // response or message throws, and the catch below only prints it.
                        if(jsonObject.size() != 0) {
                            val response = jsonObject.get("response").asString
                            val message = jsonObject.get("message").asString
                            // The match ignores case, so "SUCCESS" also counts as success.
                            if (response.equals("success",true)) {
                                Toast.makeText(
                                    activity,
                                    message,
                                    Toast.LENGTH_LONG
                                ).show()
                                // screen is fixed to "1" and user_type_new to "secondary"; the
                                // other extras carry the values passed in from loginUser.
                                val intent = Intent(activity, RegisterActivity::class.java)
                                intent.putExtra("screen", "1")
                                intent.putExtra("uuqidSec", uuqid_sec)
                                intent.putExtra("uuqid", uuqid)
                                intent.putExtra("phone", phone)
                                intent.putExtra("uname", uname)
                                intent.putExtra("userType", user_type)
                                intent.putExtra("user_type_new", "secondary")
                                startActivity(intent)
                            } else {
                                AppUtils.showAlert(context,message)
                            }
                        } else {
                            Toast.makeText(
                                activity,
                                getString(R.string.some_error_occured),
                                Toast.LENGTH_LONG
                            ).show()
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Dismisses the loading dialog before the timeout toast so the screen does not
                // stay blocked after a failed request.
                override fun onError(e: Throwable) {
                    loadingDialog.dismiss()
                    e.toString()
                    activity?.let { Toast.makeText(it, it.getString(R.string.request_timeout), Toast.LENGTH_SHORT).show() }
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * Calls the fragment's own requestPermissions with the current array, which onCreateDialog may
     * already have replaced for API 33 and above.
     */
    private fun requestPermissions() {
        requestPermissions(
            permissions,
            permissionRequestCode
        )
    }

    /**
     * Changes the width and height on the window's attributes object; onResume, which runs next,
     * sets the window layout with setLayout.
     */
    override fun onStart() {
        super.onStart()
        var window = dialog!!.window
        var windowLayoutParams = window!!.attributes
        windowLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        windowLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
    }

    /**
     * Runs after onStart and stretches the dialog window to full width and full height.
     */
    override fun onResume() {
        super.onResume()

        // safety check
        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT

            dialog!!.window?.setLayout(width, height)
        }

    }

    /**
     * Builds an AlertDialog around the inflated binding, requests missing permissions, and wires
     * the two buttons; binding is assigned here, before any click can reach validateInput or
     * loginUser.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity!!)
        val inflater = activity!!.layoutInflater
        binding = NumericCodeDialogBinding.inflate(inflater, null, false)
        builder.setView(binding.root)
        val dialog1 = builder.create()

        if (dialog1.window != null) {
            dialog1.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog1.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }

        // On API 33 and above the storage permissions are replaced by READ_MEDIA_IMAGES; location
        // is requested in both cases.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            permissions = arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_MEDIA_IMAGES
            )
        }

        // The request is made each time the dialog is created while at least one permission is
        // still missing.
        if (!hasPermissions(permissions)) {
            requestPermissions()
        }

        binding.btnLoginDialog.setOnClickListener {
            onSubmitClick(it)
        }
        binding.btnCancel.setOnClickListener {
            onCancelClick(dialog1)
        }
        return dialog1
    }

    fun onCancelClick(dialog: Dialog) {
        dialog.dismiss()
    }

    /**
     * The dialog already exists at this point because onCreateDialog has run, so its window can
     * take the animation style.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val window = dialog!!.window
        window?.attributes!!.windowAnimations = R.style.MyAnimation_Window
    }


    /**
     * Returns false at the first permission not granted; an empty array yields true.
     */
    fun hasPermissions(permissions: Array<String>): Boolean {
        for (permission in permissions)
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            )
                return false
        return true
    }

    /**
     * Attaching to a host that does not implement OnDialogClickListener throws, so the dialog can
     * only be shown from such a host.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listener = context as OnDialogClickListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement OnClickListener")
        }
    }


    /**
     * The login request is sent only when validateInput returns true.
     */
    fun onSubmitClick(view: View) {
        if (validateInput()) {
            loginUser()
        }
    }

    /**
     * Shows a loading dialog, resets the stored login values, and posts the trimmed code. The
     * success handler stores the results, may call fetchPermissions, calls sendOtp, and then
     * writes attendance.
     */
    fun loginUser() {

        val builder = AlertDialog.Builder(context!!)
        builder.setCancelable(false)
        builder.setView(R.layout.layout_loading_dialog)
        val loadingDialog = builder.create()
        if (loadingDialog.window != null) {
            loadingDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            loadingDialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
        loadingDialog.show()
        val helper = AppUtils
        helper.createAppDirectories()
        // These four values are reset before the request, so a failed login leaves them empty or
        // "0" rather than holding values from an earlier session.
        helper.saveString(context!!, "company_name", "")
        helper.saveString(context!!, "sub_type", "")
        helper.saveString(context!!, "count_permission", "0")
        helper.saveString(context!!, "count_manager", "0")
        val obj = JSONObject()
        obj.put("method", "LoginDetailSecUser")
        obj.put("device_code", "YOUR_DEVICE_CODE")
        // The code is sent trimmed, matching the length check in validateInput.
        obj.put("numerical_code", binding.editNumericCode.text!!.trim())
        obj.put("verification_tag", "phone")
        val gsonObject = JsonParser().parse(obj.toString()) as JsonObject
        apiServiceNew.loginSecUser(gsonObject).subscribeOn(Schedulers.io())
            .observeOn(
                AndroidSchedulers.mainThread()
            )
            .subscribe(object : Observer<JsonObject> {
                override fun onSubscribe(d: Disposable) {
                }

                // Fields are read in order, and a missing required field throws into the outer
                // catch, skipping every step after it, including sendOtp.
                override fun onNext(jsonObject: JsonObject) {
                    try {
                        loadingDialog.dismiss()
                        if (jsonObject.size() != 0) {
                            val response = jsonObject.get("response").asString
                            val message = jsonObject.get("message").asString
                            if (response.equals("success",true)) {
                                val user_type = jsonObject.get("user_type").asString
                                val uname = jsonObject.get("uname").asString
                                val phone = jsonObject.get("phone").asString

                                val uuqid = jsonObject.get("uuqid").asString
                                val uuqid_sec = jsonObject.get("uuqid_sec").asString
                                val company_name = jsonObject.get("company_name").asString
                                // Non-breaking space characters are removed from the company name
                                // before it is stored.
                                helper.saveString(
                                    context!!,
                                    "company_name",
                                    company_name.replace("\u00A0", "")
                                )
                                val sub_type = jsonObject.get("sub_type").asString
                                helper.saveString(
                                    context!!,
                                    "sub_type",
                                    sub_type
                                )
                                // Read as an int and used both to look up a local attendance row
                                // and as that row's id_attendance.
                                val attendance_id = jsonObject.get("id_attendance").asInt
                                val database = AppDatabase.getDatabase(context!!)!!
                                try {
                                    // A Modules row with empty fields is inserted, then its three
                                    // keys are set through DAO updates; if any step throws, the
                                    // remaining ones are skipped and the error is only printed.
                                    val modules = Modules()
                                    modules.dranetec_key = ""
                                    modules.account_id = ""
                                    modules.secret_key = ""
                                    modules.uuqid_sec = ""
                                    database!!.ModulesDao().insertAll(modules)
                                    // The dranetec_key value is written through
                                    // updatehypertrack_key.
                                    database.ModulesDao().updatehypertrack_key(jsonObject.get("dranetec_key").asString)
                                    database.ModulesDao().updateaccount_id(jsonObject.get("account_id").asString)
                                    database.ModulesDao().updatesecret_key(jsonObject.get("secret_key").asString)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                // The server date has "/" replaced by spaces before
                                // convertMdyToIso; if reading or converting fails, the attendance
                                // row gets an empty date.
                                var date_new = ""
                                try {
                                    val date = jsonObject.get("date").asString
                                    date_new = helper.convertMdyToIso(date.replace("/", " "))
                                } catch (e: Exception) {
                                    date_new = ""
                                    e.printStackTrace()
                                }
                                val in_time = jsonObject.get("in_time").asString
                                var out_time = ""
                                // A JSON null out_time becomes an empty string; if the key is
                                // absent, get returns null and the call throws into the outer
                                // catch.
                                if (!jsonObject.get("out_time").isJsonNull) {
                                    out_time = jsonObject.get("out_time").asString
                                }
                                val attendance = jsonObject.get("attendance").asString
                                try {
                                    // Both counts are stored as strings, and permissions are
                                    // fetched only when count_permission parses to a value above
                                    // zero; a missing or non-numeric value is ignored without
                                    // notice.
                                    helper.saveString(context!!,"count_permission", jsonObject.get("count_permission").asString)
                                    helper.saveString(context!!,"count_manager", jsonObject.get("count_manager").asString)
                                    if (jsonObject.get("count_permission").asInt > 0) {
                                        fetchPermissions(uuqid_sec)
                                    }
                                } catch (e: Exception) {
                                }
                                // sendOtp starts its own asynchronous request, so the attendance
                                // write below runs while the OTP call is still pending.
                                sendOtp(user_type,uname,phone,uuqid,uuqid_sec)
                                // Set to "true" if the lookup returns any row; the row's content
                                // is not used.
                                var foundItem = "false"
                                try {
                                    var items = database!!.attendanceDao().getByAttendanceID(attendance_id)
                                    for (item in items) {
                                        item.attendance
                                        foundItem = "true"
                                    }
                                    if (foundItem == "false") {
                                        var attendance_new = Attendance(
                                            local_id = null,
                                            uuqid_sec = uuqid_sec,
                                            id_attendance = attendance_id,
                                            attendance = attendance,
                                            latitude = "",
                                            in_time = in_time,
                                            out_time = out_time,
                                            uuqid = uuqid,
                                            longitude = "",
                                            modified_by = "",
                                            isadmin = "0",
                                            status = "",
                                            date = date_new,
                                            sync_flag = "true"
                                        )
                                        database!!.attendanceDao().insertAll(attendance_new)
                                    }
                                } catch (e: Exception) {
                                    // If the lookup or insert threw and no row was found, the
                                    // insert is tried once more; a second failure reaches the
                                    // outer catch and is only printed.
                                    if (foundItem == "false") {
                                        var attendance_new = Attendance(
                                            local_id = null,
                                            uuqid_sec = uuqid_sec,
                                            id_attendance = attendance_id,
                                            attendance = attendance,
                                            latitude = "",
                                            in_time = in_time,
                                            out_time = out_time,
                                            uuqid = uuqid,
                                            longitude = "",
                                            modified_by = "",
                                            isadmin = "0",
                                            status = "",
                                            date = date_new,
                                            sync_flag = "true"
                                        )
                                        database!!.attendanceDao().insertAll(attendance_new)
                                    }
                                }
                            } else {
                                // A non-success response shows the server's message, and the
                                // dialog stays open for another try.
                                helper.showAlert(context,message)
                            }
                        } else {
                            Toast.makeText(
                                activity!!,
                                getString(R.string.some_error_occured),
                                Toast.LENGTH_LONG
                            ).show()
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // A network failure dismisses the loading dialog and shows the timeout toast if
                // the fragment is still attached.
                override fun onError(e: Throwable) {
                    loadingDialog.dismiss()
                    e.toString()
                    activity?.let { Toast.makeText(it, it.getString(R.string.request_timeout), Toast.LENGTH_SHORT).show() }
                }

                override fun onComplete() {
                }
            })
    }
}
