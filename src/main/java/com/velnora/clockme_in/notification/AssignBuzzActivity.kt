/*
 * Runs a full-screen call screen for an assigned buzz that can turn the screen on and show over
 * the lock screen. onCreate copies the AssignBuzzUser and extras from the launching intent into
 * the shared AssignNotificationState and picks a layout by call state: an outgoing call with a
 * cancel button, a cancelled call that stops the alarm and closes, or an incoming call that plays
 * the alarm and offers an accept slider. Accepting or cancelling shows a loading dialog that
 * cannot be cancelled and posts a JSON request on an IO thread. The reply is handled on the main
 * thread by AcceptCallObserver or CancelCallObserver.
 */
package com.velnora.clockme_in.notification

import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.R
import com.velnora.clockme_in.admindashboard.StaffUsers
import com.velnora.clockme_in.network.ApiService
import com.velnora.clockme_in.utils.ClockmeUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.skyfishjy.library.RippleBackground
import app.binding.AssignBuzzFragmentBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import app.notifications.AssignNotificationState
import org.json.JSONObject

class AssignBuzzActivity : AppCompatActivity(), AlarmPlayer.CallActionListener {

    lateinit var binding: AssignBuzzFragmentBinding
    var tag: String = "AssignBuzzActivity"

    val apiService: ApiService = MyCustomApplication.apiServiceNew

    /**
     * Set by AcceptCallObserver.onSubscribe, and disposed and dismissed in onDestroy, so a reply
     * arriving after the screen is gone is dropped.
     */
    var acceptDisposable: Disposable? = null
    var acceptDialog: AlertDialog? = null

    /**
     * Sends UpdateAcceptScheduleCallMaple for the schedule held in
     * AssignNotificationState.assignedBuzzUser, which onCreate must already have set. A from value
     * of "maple" is sent as "rider", and any other value is sent as "manager", including the text
     * "null" that onCreate stores when the extra is missing.
     */
    fun sendAcceptCall(from: String) {
        val uuqid: String?
        val helper =
            ClockmeUtils
        val builder =
            AlertDialog.Builder(this)
        builder.setCancelable(false)
        builder.setView(R.layout.layout_loading_dialog)
        val dialog = builder.create()
        // The window is styled before show(), since requestFeature has to run before the dialog
        // installs its content.
        if (dialog.window != null) {
            dialog.window!!
                .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
        dialog.show()
        val json = JSONObject()
        json.put("method", "UpdateAcceptScheduleCallMaple")
        json.put("id_schedule", AssignNotificationState.assignedBuzzUser!!.calling_id)
        if (from == "maple") {
            json.put("from", "rider")
        } else {
            json.put("from", "manager")
        }
        uuqid = helper.getStringPref(this, "uuqidSec")
        json.put("uuqid_sec", uuqid)
        // The org.json object is reparsed into a Gson JsonObject because the service method takes
        // Gson's type.
        val parser = JsonParser()
        val jsonMsgObj = parser.parse(json.toString()) as JsonObject
        val observable = apiService.UpdateAcceptScheduleCallMaple(jsonMsgObj)
        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AcceptCallObserver(dialog, this))
    }

    /**
     * Sends SendNotifyCalling with msg_type "cancel" to the staff user being called. A user type
     * of "family" in any case sends the "uuqidSec" preference with type family. Every other type,
     * including null, sends the "uuqid" preference with type admin.
     */
    fun sendCancelCall(staffUsers: StaffUsers) {
        val uuqid: String?
        val helper =
            ClockmeUtils
        val builder =
            AlertDialog.Builder(this)
        builder.setCancelable(false)
        builder.setView(R.layout.layout_loading_dialog)
        val dialog = builder.create()
        if (dialog.window != null) {
            dialog.window!!
                .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
        dialog.show()
        val json = JSONObject()
        json.put("method", "SendNotifyCalling")
        if (AssignNotificationState.userName.equals("family", true)) {
            json.put("type", "family")
            uuqid = helper.getStringPref(this, "uuqidSec")
            json.put("uuqid", uuqid)
        } else {
            json.put("type", "admin")
            uuqid = helper.getStringPref(this, "uuqid")
            json.put("uuqid", uuqid)
        }
        // The callee is addressed by the staff user's uuqid_sec, not by its uuqid.
        json.put("calling_id", staffUsers.uuqid_sec)
        json.put("uname", helper.getStringPref(this, "uname"))
        json.put("msg_type", "cancel")

        val parser = JsonParser()
        val jsonMsgObj = parser.parse(json.toString()) as JsonObject
        val observable = apiService.notifyToAndroid(jsonMsgObj)
        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CancelCallObserver(dialog, this))
    }

    /**
     * Called through AlarmPlayer.CallActionListener when the alarm runs out. It cancels the
     * notification stored as pendingCount, stops the alarm and closes the screen, and any
     * exception on the way is printed rather than thrown.
     */
    override fun onTimeout() {
        try {
            AssignNotificationState.notificationManager!!.cancel(AssignNotificationState.pendingCount)
            AssignNotificationState.notifyCallback!!.stop()
            finish()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    @SuppressLint("NewApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AssignBuzzFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // From API 27 the activity methods replace the window flags for showing over the lock
        // screen and waking the screen, and the keyguard dismissal is requested only on that path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
            val keyguardManager =
                getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            keyguardManager.requestDismissKeyguard(this, null)
        } else {
            window.addFlags(
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
            )
        }
        // The notification manager and the alarm player go into shared state so the observers and
        // onTimeout can reach them. AlarmPlayer.getInstance gets this activity as its listener.
        AssignNotificationState.notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        AssignNotificationState.notifyCallback = AlarmPlayer.getInstance(this, this)
        val helper = ClockmeUtils
        AssignNotificationState.userName = helper.getStringPref(this, "userType")
        if (intent != null) {
            AssignNotificationState.assignedBuzzUser =
                intent.getParcelableExtra("INCOMING_CALL_INVITE")
            AssignNotificationState.selectedName = "${intent.getStringExtra("from")}"
            "buzzUser!!.state ${AssignNotificationState.assignedBuzzUser!!.state}"
            "from ${AssignNotificationState.selectedName}"
            // CALLING means this device placed the call, so the cancel button replaces the slider,
            // no alarm is started and the screen closes itself after 30000 ms.
            if (AssignNotificationState.assignedBuzzUser!!.state == AssignBuzzUser.CallState.CALLING) {
                AssignNotificationState.staffUsers = intent.getParcelableExtra("STAFF_USER")
                binding.welcomeSlider.visibility = View.GONE
                binding.imageViewCancel.visibility = View.VISIBLE
                binding.txtCalling.visibility = View.INVISIBLE
                binding.txtIncomeCall.text = getString(R.string.out_going)
                Handler().postDelayed({
                    finish()
                }, 30000)
            } else if (AssignNotificationState.assignedBuzzUser!!.state == AssignBuzzUser.CallState.CANCELED) {
                // A cancelled call stops the alarm and closes at once.
                AssignNotificationState.notifyCallback!!.stop()
                finish()
            } else {
                // Any other state is shown as an incoming call. The alarm plays for up to 30000
                // ms, the slider is shown, and the notification id is kept in pendingCount,
                // defaulting to 0, so that accepting or timing out can cancel it.
                try {
                    binding.txtIncomeCall.visibility = View.GONE
                    binding.txtCalling.visibility = View.INVISIBLE
                    AssignNotificationState.notifyCallback!!.start(30000)
                    binding.imageViewCancel.visibility = View.GONE
                    binding.welcomeSlider.visibility = View.VISIBLE
                    AssignNotificationState.pendingCount =
                        intent.getIntExtra("INCOMING_CALL_NOTIFICATION_ID", 0)
                    Handler().postDelayed({
                        finish()
                    }, 30000)
                } catch (e: Exception) {
                    e.message
                }
            }
            binding.txtAdminName.text = helper.toTitleCase(AssignNotificationState.assignedBuzzUser!!.name)
        }
        // The view with id R.id.content is cast to RippleBackground, so the layout must declare it
        // as one.
        val rg: RippleBackground =
            findViewById<View>(R.id.content) as RippleBackground
        rg.startRippleAnimation()
        // Accepting needs a network connection, and the alarm is stopped before the request goes
        // out.
        binding.welcomeSlider.setOnClickListener(View.OnClickListener {
            val utils = ClockmeUtils
            if (utils.isNetworkAvailable(this)) {
                AssignNotificationState.notifyCallback!!.stop()
                sendAcceptCall(AssignNotificationState.selectedName!!)
            } else {
                utils.showAlert(this, getString(R.string.no_internet_connection))
            }
        })
        // The cancel button does nothing unless the outgoing branch stored a staff user.
        binding.imageViewCancel.setOnClickListener(View.OnClickListener {
            if (AssignNotificationState.staffUsers != null)
                sendCancelCall(AssignNotificationState.staffUsers!!)
        })
    }

    /**
     * Disposing the accept request stops AcceptCallObserver from touching a destroyed activity.
     * Stopping the alarm here also silences it when the screen closes through the delayed finish.
     */
    override fun onDestroy() {
        acceptDisposable?.dispose()
        if (acceptDialog?.isShowing == true) acceptDialog?.dismiss()
        AssignNotificationState.notifyCallback!!.stop()
        super.onDestroy()
    }
}
