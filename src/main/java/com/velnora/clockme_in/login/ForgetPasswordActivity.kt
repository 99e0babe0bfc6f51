/*
 * Resets a forgotten password in three server steps through apiServiceNew: GenerateOTP for a
 * mobile number, VerifyOTP for the code, then ChangePassword. Each step builds an org.json body,
 * reparses it into a Gson JsonObject, shows a non-cancelable loading dialog and subscribes on the
 * io scheduler while observing on the main thread. A nested subscriber per step dismisses that
 * dialog and, on a "success" reply, moves the screen forward. The uuqid returned by GenerateOTP is
 * kept in the activity and sent with both later steps. The submit button's label decides which
 * step a click runs, and only a successful VerifyOTP changes it, so password change cannot run
 * before the OTP is verified.
 */
package com.velnora.clockme_in.login

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.binding.ForgetPasswordBinding
import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.R
import com.velnora.clockme_in.utils.ClockmeUtils as AppUtils
import io.reactivex.schedulers.Schedulers
import keyboard.KeyboardUtils
import io.reactivex.Observer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.json.JSONObject

/**
 * State shared by the three steps lives here; the nested subscriber classes hold the activity and
 * read and write its private fields directly, which Kotlin allows for nested classes.
 */
class ForgetPasswordActivity : AppCompatActivity() {

    /**
     * Set to this in onCreate; the dialog builders and alerts use it with !!, so they assume
     * onCreate has already run.
     */
    private var activityContext: Context? = null
    lateinit var binding: ForgetPasswordBinding
    /**
     * Empty until a successful GenerateOTP reply fills it; verifyOtp and changePassword send
     * whatever it holds at that moment.
     */
    private var uuqid = ""
    private var dialogOldPassword = ""
    private var dialogNewPassword = ""
    private var dialogConfirmPassword = ""

    private val apiService = MyCustomApplication.apiService
    /**
     * All three requests go through this service, read once when the activity is constructed.
     */
    private val apiServiceNew = MyCustomApplication.apiServiceNew


    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(KeyboardUtils.wrapContext(newBase))
        // Pins fontScale to 1.0 so the system font-size setting does not enlarge this screen's
        // text; applyOverrideConfiguration must run here, before any resources are read, or it
        // throws.
        val overrideConfiguration = Configuration(newBase.resources?.configuration)
        overrideConfiguration.fontScale = 1.0f
        applyOverrideConfiguration(overrideConfiguration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ForgetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        activityContext = this

        setSupportActionBar(binding.toolbar)
        // Action bar display options
        val ab = supportActionBar
        // The up arrow is handled in onOptionsItemSelected, and the built-in title is hidden
        // because toolbarTitle shows the text instead.
        ab?.setDisplayHomeAsUpEnabled(true)
        val actionBar = supportActionBar
        actionBar?.setDisplayShowTitleEnabled(false)

        binding.toolbarTitle.text = getString(R.string.toolbar_title_forget_password)

        binding.content.editTextMobileNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Request an OTP once a 10-digit mobile number is entered
                if (s!!.length == 10) {
                    // Fires on every change that leaves exactly ten characters: pasting ten digits
                    // into an empty field sends one request, typing an eleventh sends none, and
                    // deleting it back to ten sends another.
                    generateOtp()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // The label is the step marker: it starts as verify OTP and VerifyOtpSubscriber switches
        // it to set password, so this one listener serves both steps.
        binding.content.btnSubmit.text = getString(R.string.btn_verify_otp)
        binding.content.btnSubmit.setOnClickListener {
            // Compares the label with the resource string; for example, before verification a
            // click with a blank OTP field stops at validateOtp's alert and sends nothing.
            if (binding.content.btnSubmit.text == getString(R.string.btn_verify_otp)) {
                if (validateOtp()) {
                    verifyOtp()
                }
            } else if (validatePasswords()) {
                changePassword()
            }
        }
        // Cancel leaves without any request, whatever step the form is in.
        binding.content.btnCancel.setOnClickListener { finish() }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow behaves as Back; super's result is still returned for every item, home
            // included.
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Final step: sends the stored uuqid with the new password text as "npwd"; the click handler
     * calls it only after validatePasswords has passed.
     */
    private fun changePassword() {
        val builder = AlertDialog.Builder(activityContext!!)
        builder.setCancelable(false)
        builder.setView(R.layout.layout_loading_dialog)
        val mPopupLoadingView = builder.create()
        // The loading layout is shown without frame or title; both are set before show(), since
        // window features must be requested before the dialog's content is set up.
        if (mPopupLoadingView?.window != null) {
            mPopupLoadingView.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            mPopupLoadingView.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
        mPopupLoadingView.show()

        val jsonRequest = JSONObject()
        jsonRequest.put("method", "ChangePassword")
        jsonRequest.put("uuqid", uuqid)
        jsonRequest.put("pwd", dialogOldPassword)
        jsonRequest.put("npwd", binding.content.editTextNewPassword.text.toString())

        // The body is built with org.json and its text reparsed by Gson because the service takes
        // a Gson JsonObject; the cast holds because that text is always an object.
        val jsonElement: JsonElement = JsonParser().parse(jsonRequest.toString())
        val jsonObjectRequest: JsonObject = jsonElement as JsonObject
        ForgetPasswordActivity.ChangePasswordSubscriber(mPopupLoadingView, this).let {
            apiServiceNew.changePassword(
                jsonObjectRequest

            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it)
        }
    }

     /**
      * Handles the ChangePassword reply on the main thread; the loading dialog passed in is
      * dismissed first, whatever the reply holds.
      */
     class ChangePasswordSubscriber(
        private val loadingDialog: AlertDialog,
        private val activityContext: ForgetPasswordActivity

    ) : Observer<JsonObject> {
        override fun onSubscribe(d: Disposable) {}
        override fun onComplete() {}
        override fun onNext(jsonObject: JsonObject) {
            loadingDialog.dismiss()
            // An empty object is treated as failure; otherwise the reply is read as its "response"
            // and "message" strings.
            if (jsonObject.size() != 0) {

                val response = jsonObject.get("response").asString
                val message = jsonObject.get("message").asString

                // Case is ignored, so "Success" and "SUCCESS" both count.
                if (response.equals("success", true)) {
                    // Close this screen once the user confirms the message
                    val builder =
                        AlertDialog.Builder(activityContext.activityContext!!)
                    builder.setMessage(message)
                    builder.setCancelable(false)
                    // The screen closes only through this Ok button, and the dialog can't be
                    // cancelled, so the server's message is seen before it closes.
                    builder.setPositiveButton("Ok") { dialogInterface, i -> activityContext.finish() }
                    val dialog = builder.create()
                    dialog.show()


                } else {
                    // A rejected change keeps the password fields and the set-password label, so
                    // the user can correct the entries and press again.
                    AppUtils.helper.showAlert(
                        activityContext.activityContext,
                        message
                    )
                }
            } else {
                Toast.makeText(
                    activityContext,
                    activityContext.getString(R.string.some_error_occured),
                    Toast.LENGTH_LONG
                ).show()

            }
        }

        /**
         * Every error delivered here shows the request_timeout text, whatever its cause, and
         * leaves the form unchanged for a retry.
         */
        override fun onError(e: Throwable) {
            loadingDialog.dismiss()
            e.toString()
            Toast.makeText(
                activityContext,
                activityContext.getString(R.string.request_timeout),
                Toast.LENGTH_SHORT
            ).show()
        }
    }



    //Method to check all fields our correct or not
    private fun validatePasswords(): Boolean {
        // Checks run in order and the first failure shows its alert and returns false:
        // connectivity, blank new password, blank confirmation, then mismatch.
        if (!AppUtils.helper.isNetworkAvailable(activityContext)) {
            AppUtils.helper.showAlert(
                activityContext,
                getString(R.string.no_internet_connection)
            )
            return false
        } else {
            //Check New Password
            if (binding.content.editTextNewPassword.text.trim().length == 0) {

                AppUtils.helper.showAlert(
                    activityContext,
                    getString(R.string.dialog_new_password)
                )
                return false
            }

            //Check Confirm Password
            if (binding.content.editTextConfirmPassword.text.trim().length == 0) {

                AppUtils.helper.showAlert(
                    activityContext,
                    getString(R.string.dialog_confirm_password)
                )
                return false
            }

            //Check Password & Confirm Password Match
            if (binding.content.editTextNewPassword.text.trim().toString() != binding.content.editTextConfirmPassword.text.trim().toString()) {

                AppUtils.helper.showAlert(
                    activityContext,
                    getString(R.string.dialog_password_not_match)
                )
                return false
            }
        }
        return true
    }

    //Method to check all fields our correct or not
    private fun validateOtp(): Boolean {
        val otp = binding.content.editTextOtp.text.toString()
        // Only connectivity and a non-blank OTP are checked here; length and digits are left to
        // the server's VerifyOTP answer.
        if (!AppUtils.helper.isNetworkAvailable(activityContext)) {
            AppUtils.helper.showAlert(
                activityContext,
                getString(R.string.no_internet_connection)
            )
            return false
        } else {

            //Check Otp
            if (otp.trim().isEmpty()) {
                AppUtils.helper.showAlert(
                    activityContext,
                    getString(R.string.register_enter_otp)
                )
                return false
            }
        }
        return true
    }


    /**
     * Runs from the mobile field's text watcher rather than a button, sending the typed number
     * with userType "primary".
     */
    private fun generateOtp() {
        val builder = AlertDialog.Builder(activityContext!! )
        builder.setCancelable(false)
        builder.setView(R.layout.layout_loading_dialog)
        val mPopupLoadingView = builder.create()
        if (mPopupLoadingView.window != null) {
            mPopupLoadingView.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            mPopupLoadingView.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
        mPopupLoadingView.show()
        val jsonRequest = JSONObject()
        jsonRequest.put("method", "GenerateOTP")
        jsonRequest.put("device_code", "DEVICE_CODE_PLACEHOLDER")
        jsonRequest.put("mobile", binding.content.editTextMobileNumber.text.toString())
        jsonRequest.put("userType", "primary")

        val jsonElement: JsonElement = JsonParser().parse(jsonRequest.toString())
        val jsonObjectRequest: JsonObject = jsonElement as JsonObject

        GenerateOtpSubscriber(
            mPopupLoadingView,
            this
        ).let {
            apiServiceNew!!.generateOTP(
                jsonObjectRequest
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it)
        }

    }

    /**
     * On success keeps the uuqid that VerifyOTP and ChangePassword need, disables the mobile field
     * so the number stays the one the code was sent to, and enables OTP entry.
     */
    class GenerateOtpSubscriber(
        private val loadingDialog: AlertDialog,
        private val activityContext: ForgetPasswordActivity
    ) : Observer<JsonObject> {
        override fun onSubscribe(d: Disposable) {}
        override fun onComplete() {}
        override fun onNext(jsonObject: JsonObject) {
            // Dismissed before the try, so an exception while reading the reply still leaves no
            // spinner on screen.
            loadingDialog.dismiss()
            try {


                if (jsonObject.size() != 0) {

                    val response = jsonObject.get("response").asString
                    val message = jsonObject.get("message").asString

                    if (response.equals("success", true)) {
                        AppUtils.helper.showAlert(
                            activityContext.activityContext,
                            message
                        )
                        // Read after the alert is shown; if the reply has no "uuqid", the catch
                        // below takes the exception and the two fields keep their previous state.
                        activityContext.uuqid = jsonObject.get("uuqid").asString
                        activityContext.binding.content.editTextMobileNumber.setEnabled(false)
                        activityContext.binding.content.editTextOtp.setEnabled(true)


                    } else {
                            AppUtils.helper.showAlert(
                                activityContext.activityContext,
                                message
                            )
                    }
                } else {
                    // An empty reply also removes the mobile field's key listener, so it stops
                    // taking typed input even though it stays enabled.
                    activityContext.binding.content.editTextMobileNumber.setKeyListener(null)
                    Toast.makeText(
                        activityContext,
                        activityContext.getString(R.string.some_error_occured),
                        Toast.LENGTH_LONG
                    ).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * On error the mobile field stays editable so another OTP can be requested, and OTP
         * entry stays closed because no uuqid was received.
         */
        override fun onError(e: Throwable) {
            loadingDialog.dismiss()
            activityContext.binding.content.editTextMobileNumber.setEnabled(true)
            activityContext.binding.content.editTextOtp.setEnabled(false)
            e.toString()
            Toast.makeText(
                activityContext,
                activityContext.getString(R.string.request_timeout),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Sends the stored uuqid with the typed OTP as "OTP" and userType "primary", in the same
     * request shape as generateOtp.
     */
    private fun verifyOtp() {
        val builder =
            AlertDialog.Builder(activityContext!!)
        builder.setCancelable(false)
        builder.setView(R.layout.layout_loading_dialog)
        val mPopupLoadingView = builder.create()
        if (mPopupLoadingView!!.window != null) {
            mPopupLoadingView.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            mPopupLoadingView.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
        mPopupLoadingView.show()
        val jsonRequest = JSONObject()
        jsonRequest.put(
            "method",
            "VerifyOTP"
        )
        jsonRequest.put(
            "uuqid",
            uuqid
        )
        jsonRequest.put(
            "OTP",
            binding.content.editTextOtp.text.toString()
        )
        jsonRequest.put(
            "userType",
            "primary"
        )
        val jsonElement: JsonElement = JsonParser().parse(jsonRequest.toString())
        val jsonObjectRequest: JsonObject = jsonElement as JsonObject
        ForgetPasswordActivity.VerifyOtpSubscriber(mPopupLoadingView, this).let {
            apiServiceNew!!.verifyOTP(
                jsonObjectRequest
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it)
        }
    }

    /**
     * On success swaps the form to password entry and relabels the button, which is what routes
     * the next click to changePassword.
     */
    class VerifyOtpSubscriber(
        private val loadingDialog: AlertDialog,
        private val activityContext: ForgetPasswordActivity
    ) : Observer<JsonObject> {
        override fun onSubscribe(d: Disposable) {}
        override fun onComplete() {}
        override fun onNext(jsonObject: JsonObject) {
            loadingDialog.dismiss()
            if (jsonObject.size() != 0) {

                val response = jsonObject.get("response").asString
                val message = jsonObject.get("message").asString

                if (response.equals("success", true)) {
                    // The mobile and OTP views with their labels are hidden, and the new and
                    // confirm password views with their labels are shown.
                    activityContext.binding.content.editTextMobileNumber.setVisibility(View.GONE)
                    activityContext.binding.content.editTextOtp.setVisibility(View.GONE)
                    activityContext.binding.content.textMobileNumber.setVisibility(View.GONE)
                    activityContext.binding.content.textOtp.setVisibility(View.GONE)
                    activityContext.binding.content.editTextNewPassword.setVisibility(View.VISIBLE)
                    activityContext.binding.content.editTextConfirmPassword.setVisibility(View.VISIBLE)
                    activityContext.binding.content.textNewPassword.setVisibility(View.VISIBLE)
                    activityContext.binding.content.confirmPassword.setVisibility(View.VISIBLE)
                    activityContext.binding.content.btnSubmit.text =
                        activityContext.getString(
                            R.string.btn_set_password
                        )


                } else {
                    // A wrong OTP leaves the form and label as they are, so the user can retype
                    // the code and press again.
                    AppUtils.helper.showAlert(
                        activityContext.activityContext,
                        message
                    )
                }
            } else {
                Toast.makeText(
                    activityContext,
                    activityContext.getString(R.string.some_error_occured),
                    Toast.LENGTH_LONG
                ).show()

            }
        }

        /**
         * Unlike GenerateOtpSubscriber's error path, this leaves the fields' enabled state
         * untouched, so the OTP can be resubmitted at once.
         */
        override fun onError(e: Throwable) {
            loadingDialog.dismiss()
            Toast.makeText(
                activityContext,
                activityContext.getString(R.string.request_timeout),
                Toast.LENGTH_SHORT
            ).show()
            e.toString()
        }

    }

}
