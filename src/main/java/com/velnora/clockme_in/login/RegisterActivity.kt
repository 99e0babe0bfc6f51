/*
 * Runs a three-step sign-up flow on one screen: a registration form, an OTP entry and a password
 * entry, shown one at a time by showStep according to the screen field. Launch extras can set the
 * starting step and the user identifiers. Otherwise a successful RegisterUser reply fills them and
 * moves to the OTP step. The OTP and password steps both submit through submitOtp, which on
 * success stores the token and profile in preferences, resets the local sync record and opens
 * HomeActivity. Every request shows a loading dialog that its RxJava callbacks dismiss, and while
 * resumed a local "otp" broadcast can fill and submit the code.
 */
package com.velnora.clockme_in.login

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import app.binding.RegisterActivityBinding

import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.R
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.db.SyncMaster
import com.velnora.clockme_in.homekotlin.HomeActivity
import com.velnora.clockme_in.network.ApiService
import com.velnora.clockme_in.utils.ClockmeUtils

import com.google.gson.JsonObject
import com.google.gson.JsonParser

import keyboard.KeyboardUtils

import io.reactivex.Observer

import io.reactivex.disposables.Disposable

import org.json.JSONObject

class RegisterActivity : AppCompatActivity() {

    /**
     * Current step: 0 is the registration form, 1 the OTP entry and 2 the password entry.
     * submitOtp reads it to choose login_type and which field is sent as the OTP.
     */
    private var screen: Int = 0

    var context: Context? = null

    lateinit var binding: RegisterActivityBinding

    /**
     * Identity of the user being registered or verified. These are first taken from the launch
     * extras, then overwritten by a successful registration reply, and submitOtp writes them to
     * preferences after verification.
     */
    private var uuqid = ""
    private var uname = ""
    private var phone = ""
    private var userType = ""
    /**
     * Decides whether submitOtp sends uuqid ("primary") or uuqidSec ("secondary"), and is sent as
     * userType with GenerateOTP. Any other value leaves uuqid out of the verify request.
     */
    private var userTypeNew = "primary"
    private var uuqidSec = ""

    val tag = "RegisterActivity"

    private val apiService: ApiService = MyCustomApplication.apiService
    /**
     * Every request made by this class (RegisterUser, GenerateOTP and verify) goes through this
     * service.
     */
    private val apiServiceNew: ApiService = MyCustomApplication.apiServiceNew

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RegisterActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The alerts, the dialogs and the `!!` on context in the request methods all depend on
        // this being set here in onCreate.
        context = this@RegisterActivity
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        binding.toolbarTitle.text = getString(R.string.toolbar_title_register)

        // When extras are present, each listed key must exist, because a missing one makes `!!`
        // throw, and "screen" must parse as an integer. showStep is not called from onCreate when
        // there are no extras.
        intent.extras?.apply {
            screen = getString("screen")?.toInt()!!
            uuqid = getString("uuqid")!!
            phone = getString("phone")!!
            uuqidSec = getString("uuqidSec")!!
            uname = getString("uname")!!
            userType = getString("userType")!!
            userTypeNew = getString("user_type_new")!!
            showStep(screen)
        }

        binding.content.apply {

            btnRegister.setOnClickListener { view ->
                onRegisterClick(view)
            }

            // The verify button and the password submit button both end in submitOtp, and the
            // screen value decides which field is sent.
            btnVerifyOtp.setOnClickListener { view ->
                onVerifyClick(view)
            }

            btnSubmit.setOnClickListener { view ->
                onPasswordSubmitClick(view)
            }

            tvResendOtp.setOnClickListener { view ->
                onResendClick(view)
            }

            tvWhatsapp.setOnClickListener { view ->
                onWhatsAppClick(view)
            }

            txtAlreadyAccount.setOnClickListener { view ->
                onBackClick(view)
            }

            // Returning true from this listener consumes the key, which blocks further typing once
            // the number is full.
            editTextMobileNumberRegister.setOnKeyListener { view, i, event ->
                onPhoneKeyDown(view, i, event)
            }
        }


    }

    private fun onWhatsAppClick(view: View) {
        val intent = Intent(Intent.ACTION_VIEW)
        // The link carries a fixed number and a prefilled message, and the system chooses which
        // app handles the ACTION_VIEW intent.
        intent.data = Uri.parse("https://api.whatsapp.com/send?phone=910000000000&text=Please share my OTP for login")
        startActivity(intent)
    }

    // Consumes further keys once the number, after the first space and without separators, has 10 characters
    private fun onPhoneKeyDown(view: View, i: Int, event: KeyEvent): Boolean {
        // Example: "+91 98765-43210" becomes "98765-43210" after the first space, then
        // "9876543210" without separators. That is 10 characters, so the key is consumed. With no
        // space, indexOf returns -1 and substring(0) keeps the whole text. Delete is never
        // consumed, so the user can always shorten the number.
        if (i != KeyEvent.KEYCODE_DEL) {
            var value = binding.content.editTextMobileNumberRegister.text.toString()
            value = value.substring(value.indexOf(" ") + 1)
            value = value.replace("[-+.^:,]".toRegex(), "")
            value = value.replace(" ", "")
            return value.length >= 10
        } else {
            return false
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onResendClick(view: View) {
        resendOtp()
    }

    private fun onPasswordSubmitClick(view: View) {
        ClockmeUtils.hideKeyboard(view)
        if (validatePassword()) {
            submitOtp()
        }
    }

    private fun onVerifyClick(view: View) {
        ClockmeUtils.hideKeyboard(view)
        if (validateOtp()) {
            Log.e(tag, "Alex user_type_new $userTypeNew")
            submitOtp()
        }
    }

    private fun onRegisterClick(view: View) {
        ClockmeUtils.hideKeyboard(view)
        if (validateRegistrationForm()) {
            registerUser()
        }
    }

    /**
     * Connectivity is checked before content, so an offline user gets the connection alert even
     * with an empty password. Only emptiness is checked, not length.
     */
    fun validatePassword(): Boolean {
        val password: String = binding.content.etPassword.text.toString()

        if (!ClockmeUtils.isNetworkAvailable(context)) {
            ClockmeUtils.showAlert(context, getString(R.string.no_internet_connection))
            return false
        } else if (password.isEmpty()) {
            ClockmeUtils.showAlert(context, getString(R.string.register_password_required))
            return false
        }
        return true
    }

    /**
     * Checks run in order, and the first failure shows its alert and stops. Lengths are counted
     * after trimming only the ends, so inner separators count: "98765-432" has 9 characters and
     * fails. The passwords are compared trimmed, so "abc " matches "abc".
     */
    fun validateRegistrationForm(): Boolean {

        if (!ClockmeUtils.isNetworkAvailable(context)) {
            ClockmeUtils.showAlert(context, getString(R.string.no_internet_connection))
            return false
        } else if (binding.content.editTextNameRegister.text.trim().isEmpty()) {
            ClockmeUtils.showAlert(context, getString(R.string.register_enter_name))
            return false
        } else if (binding.content.editTextMobileNumberRegister.text.trim().isEmpty()) {
            ClockmeUtils.showAlert(context, getString(R.string.register_enter_mobile))
            return false
        } else if (binding.content.editTextMobileNumberRegister.text.trim().length!! < 10) {
            ClockmeUtils.showAlert(context, getString(R.string.register_valid_mobile_number))
            return false
        } else if (binding.content.editTextPassword.text.trim().isEmpty()) {
            ClockmeUtils.showAlert(context, getString(R.string.register_password_required))
            return false
        } else if (binding.content.editTextPassword.text.trim().length!! < 0) {
            ClockmeUtils.showAlert(context, getString(R.string.register_password_atleat_character))
            return false
        } else if (binding.content.editTextConfirmPassword.text.trim().isEmpty()) {
            ClockmeUtils.showAlert(context, getString(R.string.register_confirm_password))
            return false
        } else if (binding.content.editTextConfirmPassword.text.trim().length!! < 0) {
            ClockmeUtils.showAlert(context, getString(R.string.register_confirm_password_character))
            return false
        } else if (binding.content.editTextPassword.text.trim().toString() != binding.content.editTextConfirmPassword.text.trim().toString()) {
            ClockmeUtils.showAlert(context, getString(R.string.register_password_not_match))
            return false
        }

        return true
    }

    /**
     * Posts RegisterUser with the form values behind a non-cancelable loading dialog. The password
     * and mobile are sent as typed, untrimmed, even though validation compared trimmed text.
     */
    fun registerUser() {
        val dialog = AlertDialog.Builder(context!!)
            .setCancelable(false)
            .setView(R.layout.layout_loading_dialog)
            .create()
        // The transparent background and the missing title leave only the loading layout visible.
        // requestFeature is called before show, as window features must be set before content is
        // added.
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
        dialog.show()

        val jsonAttr = JSONObject()
        jsonAttr.put("method", "RegisterUser")
        jsonAttr.put("id_user", "0")
        jsonAttr.put("uname", binding.content.editTextNameRegister.text.toString())
        jsonAttr.put("pwd", binding.content.editTextPassword.text.toString())
        jsonAttr.put("isactive", "1")
        jsonAttr.put("mobile", binding.content.editTextMobileNumberRegister.text.toString())
        jsonAttr.put("device_code", "DEVICE_CODE_PLACEHOLDER")

        // The org.json object is serialized and parsed again into a Gson JsonObject, which is the
        // type the service methods take.
        val jp = JsonParser()
        val jo = jp.parse(jsonAttr.toString()) as JsonObject
        // The request runs on Schedulers.io() and delivers on AndroidSchedulers.mainThread(). The
        // callbacks below touch views and dialogs, so they rely on being delivered on the main
        // thread.
        apiServiceNew.registerUser(jo)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : Observer<JsonObject> {
                override fun onNext(jsonObject: JsonObject) {
                    Log.e(tag, "jsonObject : $jsonObject")
                    dialog.dismiss()
                    // An empty reply shows the generic toast. Any non-empty reply is expected to
                    // carry "response" and "message", since asString is called on them directly.
                    if (jsonObject.size() != 0) {
                        val response = jsonObject["response"].asString
                        val message = jsonObject["message"].asString

                        if (response == "success") {
                            val exist = jsonObject["exist"].asInt
                            // These server values replace the fields, so the GenerateOTP and
                            // verify calls that follow use them rather than the launch extras.
                            uuqid = jsonObject["uuqid"].asString
                            uname = jsonObject["uname"].asString
                            phone = jsonObject["phone"].asString
                            userType = jsonObject["user_type"].asString

                            Log.e(tag, "exist : $exist")
                            // Only exist == 0 stands for a new account. Any nonzero value shows
                            // the server message and keeps the user on the form.
                            if (exist != 0) {
                                ClockmeUtils.showAlert(context, message)
                            } else if (exist == -1) {
                                ClockmeUtils.showAlert(context, "Could not register!")
                            } else if (exist == 0) {
                                ClockmeUtils.showAlert(context, message)
                                ClockmeUtils.saveString(this@RegisterActivity, "uname", uname)
                                ClockmeUtils.saveString(this@RegisterActivity, "uuqid", uuqid)
                                ClockmeUtils.saveString(this@RegisterActivity, "phone", phone)
                                ClockmeUtils.saveString(this@RegisterActivity, "userType", userType)
                                // The new owner goes on to the OTP step, and an OTP is sent to
                                // the registered number.
                                screen = 1
                                showStep(screen)
                                resendOtp()
                            }
                        } else {
                            ClockmeUtils.showAlert(context, message)
                        }
                    } else {
                        Toast.makeText(
                            this@RegisterActivity,
                            this@RegisterActivity.getString(R.string.some_error_occured),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }

                // On failure the dialog is closed and the error is logged, but no message is shown
                // to the user.
                override fun onError(e: Throwable) {
                    dialog.dismiss()
                    Log.e("onError", e.toString())
                }

                override fun onSubscribe(d: Disposable) {}

                override fun onComplete() {}
            })
    }

    /**
     * Requests a new OTP for the phone field, with userTypeNew as the user type. It is called
     * after a successful registration and from the resend link. ResendOtpObserver dismisses the
     * dialog and shows the reply.
     */
    fun resendOtp() {
        Log.e(tag, "Alex phone $phone")
        Log.e(tag, "Alex uuqid $uuqid")

        val dialog = AlertDialog.Builder(context!!)
            .setCancelable(false)
            .setView(R.layout.layout_loading_dialog)
            .create()
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
        dialog.show()

        val jsonAttr = JSONObject()
        jsonAttr.put("method", "GenerateOTP")
        jsonAttr.put("mobile", phone)
        jsonAttr.put("device_code", "DEVICE_CODE_PLACEHOLDER")
        jsonAttr.put("userType", userTypeNew)

        val jp = JsonParser()
        val jo = jp.parse(jsonAttr.toString()) as JsonObject

        apiServiceNew.resendOtp(jo)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(ResendOtpObserver(dialog, this@RegisterActivity))
    }

    /**
     * Exactly one of the three layouts is made visible and the toolbar title follows it. Values
     * other than 0, 1 and 2 leave the views unchanged. Steps 1 and 2 move focus to their input.
     */
    private fun showStep(screenStep: Int) {
        when (screenStep) {
            0 -> {
                binding.toolbarTitle.text = getString(R.string.registration)
                binding.content.layoutRegister.visibility = View.VISIBLE
                binding.content.layoutOtp.visibility = View.GONE
                binding.content.layoutPassword.visibility = View.GONE
            }
            1 -> {
                binding.toolbarTitle.text = getString(R.string.verification)
                binding.content.etOtp.setAnimationEnable(true)
                binding.content.layoutOtp.visibility = View.VISIBLE
                binding.content.layoutRegister.visibility = View.GONE
                binding.content.layoutPassword.visibility = View.GONE
                binding.content.etOtp.requestFocus()
            }
            2 -> {
                binding.toolbarTitle.text = getString(R.string.enter_password)
                binding.content.layoutPassword.visibility = View.VISIBLE
                binding.content.layoutOtp.visibility = View.GONE
                binding.content.layoutRegister.visibility = View.GONE
                binding.content.etPassword.requestFocus()
            }
        }
    }

    /**
     * Connectivity is checked first. A code made only of spaces counts as empty because it is
     * trimmed before the check.
     */
    private fun validateOtp(): Boolean {
        val otp: String = binding.content.etOtp.text.toString()

        if (!ClockmeUtils.isNetworkAvailable(context)) {
            ClockmeUtils.showAlert(context, getString(R.string.no_internet_connection))
        } else if (otp.trim().isEmpty()) {
            ClockmeUtils.showAlert(context, getString(R.string.register_enter_otp))
        } else {
            return true
        }
        return false
    }

    /**
     * Builds the verify request from userTypeNew and screen. For example, a primary user on step 1
     * sends uuqid, login_type "phone" and the OTP field. On step 2 the password goes under the
     * "OTP" key with login_type "email". On step 0 neither key is added.
     */
    private fun submitOtp() {
        val dialog = AlertDialog.Builder(context!!)
            .setCancelable(false)
            .setView(R.layout.layout_loading_dialog)
            .create()
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
        dialog.show()

        val jsonAttr = JSONObject()
        jsonAttr.put("userType", userTypeNew)

        if (userTypeNew == "secondary") {
            jsonAttr.put("uuqid", uuqidSec)
        } else if (userTypeNew == "primary") {
            jsonAttr.put("uuqid", uuqid)
        }

        if (screen == 1) {
            jsonAttr.put("login_type", "phone")
            jsonAttr.put("OTP", binding.content.etOtp.text.toString())
        } else if (screen == 2) {
            jsonAttr.put("login_type", "email")
            jsonAttr.put("OTP", binding.content.etPassword.text.toString())
        }

        val jp = JsonParser()
        val jo = jp.parse(jsonAttr.toString()) as JsonObject

        apiServiceNew.verifyOTP(jo)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : Observer<JsonObject> {
                override fun onNext(jsonObject: JsonObject) {
                    // The dialog is dismissed at the end of this callback, after the success or
                    // failure handling.
                    if (jsonObject.size() != 0) {
                        val response = jsonObject["response"].asString
                        val message = jsonObject["message"].asString
                        Log.e(tag, "Alex message $message")
                        // Unlike registerUser, success here is matched ignoring case.
                        if (response.equals("success", ignoreCase = true)) {
                            val token = jsonObject["token"].asString

                            // The access token and the current profile fields are stored for the
                            // screens that follow.
                            ClockmeUtils.saveString(this@RegisterActivity, "access_token", token)
                            Log.e(tag, "Sam token saved")

                            ClockmeUtils.saveString(this@RegisterActivity, "uname", uname)
                            ClockmeUtils.saveString(this@RegisterActivity, "uuqid", uuqid)
                            ClockmeUtils.saveString(this@RegisterActivity, "phone", phone)
                            ClockmeUtils.saveString(this@RegisterActivity, "userType", userType)

                            // Timezone and abbreviation are optional in the reply and are stored
                            // as empty strings when absent.
                            val timezone = if (jsonObject.has("timezone")) jsonObject["timezone"].asString else ""
                            val timezone_abbreviation = if (jsonObject.has("abbreviation")) jsonObject["abbreviation"].asString else ""

                            ClockmeUtils.saveString(this@RegisterActivity, "timezone", timezone)
                            ClockmeUtils.saveString(this@RegisterActivity, "abbreviation", timezone_abbreviation)

                            // uuqidSec is stored only for secondary users. The database step below
                            // reads it back from preferences rather than from the field.
                            if (userTypeNew == "secondary") {
                                ClockmeUtils.saveString(this@RegisterActivity, "uuqidSec", uuqidSec)
                            }

                            // Deletes the sync rows for the stored uuqidSec and inserts one new
                            // SyncMaster row with empty values under that key. Any exception here
                            // is swallowed, so navigation to HomeActivity still happens.
                            try {
                                val appDatabase = AppDatabase.getDatabase(context!!)
                                val syncMasterDao = appDatabase!!.SyncMasterDao()
                                syncMasterDao.delteAllRecord(ClockmeUtils.getStringPref(context!!, "uuqidSec").toString())
                                syncMasterDao
                                    .insertAll(
                                        SyncMaster(
                                            null, "", "", "",
                                            "", "",  "",
                                            "", "", "", "",
                                            ClockmeUtils.getStringPref(context!!, "uuqidSec").toString()
                                        )
                                    )
                            } catch (e: Exception) {
                            }
                            // The collection_otp flag is set before HomeActivity starts.
                            // finishAffinity then closes this activity and those below it in the
                            // task, so back does not return to the sign-up screens.
                            ClockmeUtils.saveString(context!!, "collection_otp", "1")
                            val intent = Intent(this@RegisterActivity, HomeActivity::class.java)
                            startActivity(intent)
                            finishAffinity()
                        } else {
                            ClockmeUtils.showAlert(context, message)
                        }
                    } else {
                        Toast.makeText(
                            this@RegisterActivity,
                            this@RegisterActivity.getString(R.string.some_error_occured),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    dialog.dismiss()
                }

                override fun onError(e: Throwable) {
                    dialog.dismiss()
                    Log.e("onError", e.toString())
                }

                override fun onSubscribe(d: Disposable) {}

                override fun onComplete() {}
            })
    }

    /**
     * The toolbar's up arrow acts as back, and the superclass result is still returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The base context is wrapped by KeyboardUtils, and fontScale is then fixed at 1.0 so the
     * system font-size setting does not scale text. applyOverrideConfiguration has to run here,
     * before the activity's resources are first used.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(KeyboardUtils.wrapContext(base))
        val configuration = Configuration(base.resources?.configuration)
        configuration.fontScale = 1.0f
        applyOverrideConfiguration(configuration)
    }


    /**
     * Puts the broadcast message into the OTP field and performs the verify click. The same
     * validation and submitOtp path then runs as for a manual tap, and any exception is only
     * printed.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                Log.e(tag, "Alex Received")
                if (intent.action.equals("otp", ignoreCase = true)) {
                    val message = intent.getStringExtra("message")
                    binding.content.etOtp.setText(message)
                    binding.content.btnVerifyOtp.performClick()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Unregistering in onPause means OTP broadcasts are only handled while the screen is in the
     * foreground.
     */
    override fun onPause() {
        super.onPause()
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The filter matches the "otp" action, which onReceive checks again ignoring case.
     */
    override fun onResume() {
        super.onResume()
        try {
            LocalBroadcastManager.getInstance(this).registerReceiver(receiver, IntentFilter("otp"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
