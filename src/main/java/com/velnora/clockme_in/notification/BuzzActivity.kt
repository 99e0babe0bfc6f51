/*
 * Shows a call screen over the lock screen for a buzz carried in the launching intent, and reports
 * the user's answer to the server. onCreate reads the BuzzUser, stores it with the notification
 * manager, the alarm player and the user type in the shared NotificationState object, then picks
 * an outgoing, canceled or incoming layout from the call state. The accept slider and the cancel
 * button each show a loading dialog and post a notifyToAndroid request through apiServiceNew. A
 * nested observer then handles the reply. AlarmPlayer reports back through onTimeout, and
 * onDestroy disposes a pending accept request and stops the alarm. The click handlers, observers
 * and callbacks read NotificationState with !!, so onCreate must fill it first.
 */
package com.velnora.clockme_in.notification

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
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.binding.BuzzFragmentBinding
import app.notifications.NotificationState
import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.R
import com.velnora.clockme_in.admindashboard.StaffUsers
import com.velnora.clockme_in.network.ApiService
import com.velnora.clockme_in.utils.ClockmeUtils as AppUtils
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.skyfishjy.library.RippleBackground
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Implements CallActionListener so the player from AlarmPlayer.getInstance(this, this) can call
 * onTimeout on this screen.
 */
class BuzzActivity : AppCompatActivity(), AlarmPlayer.CallActionListener {


    lateinit var binding: BuzzFragmentBinding


    private val apiService : ApiService = MyCustomApplication.apiService
    private val apiServiceNew : ApiService = MyCustomApplication.apiServiceNew


    var tag = "BuzzActivity"

    /**
     * Set by AcceptCallObserver.onSubscribe so that onDestroy can dispose an accept request still
     * in flight and dismiss its dialog.
     */
    private var acceptDisposable: Disposable? = null
    private var acceptDialog: AlertDialog? = null

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onCreate(savedInstanceState: Bundle?) {
        super@BuzzActivity.onCreate(savedInstanceState)
        binding = BuzzFragmentBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)


        // From API 27 the activity methods replace the window flags, and requestDismissKeyguard
        // also asks to unlock, with a null callback so the result is ignored. Older versions only
        // show above the keyguard and turn the screen on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
            setTurnScreenOn(true);
            val  keyguardManager =  getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager ;
            keyguardManager.requestDismissKeyguard(this,null)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        }


        NotificationState.notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        NotificationState.notifyCallback = AlarmPlayer.getInstance(this,this)
        // The stored "userType" preference is kept as userName, and sendCancel compares it with
        // "family".
        NotificationState.userName = AppUtils.helper.getStringPref(this,"userType")

        if (getIntent() != null) {


            val intent = getIntent()
            // getParcelableExtra rebuilds the BuzzUser through its CREATOR. If the extra is
            // missing, buzzUser is null and the !! on the next lines throws.
            NotificationState.buzzUser = intent.getParcelableExtra("INCOMING_CALL_INVITE")
            "buzzUser!!.state ${NotificationState.buzzUser!!.state}"
            // CALLING is this device's own outgoing call: the slider is hidden, the cancel button
            // is shown and no alarm is started.
            if (NotificationState.buzzUser!!.state == BuzzUser.CallState.CALLING){
                // sendCancel needs this extra. In this file staffUsers is set only in this branch.
                NotificationState.staffUsers = intent.getParcelableExtra("STAFF_USER") as StaffUsers?

                binding.welcomeSlider.visibility = View.GONE
                binding.imageViewCancel.visibility = View.VISIBLE
                binding.txtCalling.visibility = View.INVISIBLE
                binding.txtIncomeCall.text =  getString(R.string.out_going)
                // The Handler is bound to the main looper, so the screen closes on the main thread
                // after 30000 ms, answered or not.
                Handler().postDelayed({ finishOutgoing() }, 30000)
            }
            else if (NotificationState.buzzUser!!.state == BuzzUser.CallState.CANCELED){
                NotificationState.notifyCallback!!.stop()
                finish()
            }
            else {
                try {

                    binding.txtCalling.visibility = View.INVISIBLE
                    binding.txtIncomeCall.text =  "is trying to reach you please call back."
                    NotificationState.notifyCallback!!.start(30000)
                    binding.imageViewCancel.visibility = View.GONE
                    binding.welcomeSlider.visibility = View.VISIBLE
                    // The notification id is kept so that the accept observer and onTimeout can
                    // cancel that notification. It defaults to 0.
                    NotificationState.pendingCount = intent.getIntExtra("INCOMING_CALL_NOTIFICATION_ID", 0);

                    Handler().postDelayed({ finishIncoming() }, 30000)

                } catch (e: Exception) {
                    e.message
                }

            }

            binding.txtAdminName.text = AppUtils.helper.toTitleCase(NotificationState.buzzUser!!.name)

        }



        // The layout's R.id.content view must be a RippleBackground, or this cast throws.
        val pulsator = findViewById<View>(R.id.content) as RippleBackground
        pulsator.startRippleAnimation()


        binding.welcomeSlider.setOnClickListener(
            View.OnClickListener { v ->
                onAcceptClick(v)
            }
        )

        binding.imageViewCancel.setOnClickListener(
            View.OnClickListener { v ->
                onRejectClick(v)
            }
        )

    }


    /**
     * The alarm is stopped only when the network check passes. Offline, it keeps ringing and an
     * alert is shown instead.
     */
    private fun onAcceptClick(view: View) {

        if (AppUtils.helper.isNetworkAvailable(this)) {

            NotificationState.notifyCallback!!.stop()
            sendAccept()
        } else {
            val message: String = getString(R.string.no_internet_connection)
            AppUtils.helper.showAlert(this, message)

        }


    }

    /**
     * If staffUsers is null, the button does nothing.
     */
    private fun onRejectClick(view: View) {

        NotificationState.staffUsers?.let { sendCancel(it) }

    }




    private fun sendAccept() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        builder.setView(R.layout.layout_loading_dialog)
        val dialog: AlertDialog = builder.create()
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // requestFeature is called before show(), because window features cannot be requested
            // once content is added.
            dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
        dialog.show()



        val jsonObject = org.json.JSONObject()

        jsonObject.put("method", "SendNotifyCalling")
        jsonObject.put("msg_type", "accept")
        jsonObject.put("calling_id", NotificationState.buzzUser!!.calling_id)
        jsonObject.put("type", NotificationState.buzzUser!!.type)
        jsonObject.put("id_user_logs", NotificationState.buzzUser!!.id_user_logs)
        jsonObject.put("uuqid", AppUtils.helper.getStringPref(this,"uuqidSec"))
        jsonObject.put("uname", AppUtils.helper.getStringPref(this,"uname"))


        // The org.json object is serialised and re-parsed because notifyToAndroid takes a Gson
        // JsonObject. The cast holds because the text is always a JSON object.
        val convertedObject: JsonElement = JsonParser().parse(jsonObject.toString())
        val jObj: JsonObject = convertedObject as JsonObject
        // The request runs on the io scheduler and the reply arrives on the main thread, so the
        // observer can touch the dialog and the UI.
        apiServiceNew.notifyToAndroid(jObj).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                AcceptCallObserver(
                    dialog, this
                )
            )
    }

    /**
     * On a case-insensitive "success" reply it stops the alarm, cancels the stored notification
     * and finishes. Any other response shows the server's message, and an empty object shows a
     * toast.
     */
    class AcceptCallObserver(
        private val dialog: AlertDialog,
        private val activity: BuzzActivity
    ) :
        Observer<JsonObject> {
        override fun onComplete() {}
        override fun onSubscribe(d: Disposable) {
            // Hands the subscription and its dialog to the activity so they can be cleaned up in
            // onDestroy.
            activity.acceptDisposable = d
            activity.acceptDialog = dialog
        }
        override fun onNext(jsonObject: JsonObject) {
            dialog.dismiss()
            if (jsonObject.size() != 0) {
                val response = jsonObject["response"].asString
                val message = jsonObject["message"].asString
                if (response.equals("success", true)) {

                    NotificationState.notifyCallback!!.stop()
                    NotificationState.notificationManager!!.cancel(
                        NotificationState.pendingCount
                    )
                    activity.finish()


                } else {
                    AppUtils.helper.showAlert(activity,message)
                }

            } else {
                Toast.makeText(activity, activity.getString(R.string.some_error_occured), Toast.LENGTH_LONG).show()
            }
        }

        /**
         * Only the dialog is dismissed: the screen stays open, and the alarm was already stopped
         * in onAcceptClick.
         */
        override fun onError(e: Throwable) {
            dialog.dismiss()
            e.toString()
        }

    }

    private fun finishOutgoing() {

        finish()
    }

    private fun finishIncoming() {
        finish()
    }

    /**
     * Called by AlarmPlayer when its play period ends. It cancels the notification, stops the
     * player and closes the screen, and any exception is only printed.
     */
    override fun onTimeout() {
        try {
            NotificationState.notificationManager!!.cancel(NotificationState.pendingCount)
            NotificationState.notifyCallback!!.stop()
            finish()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBackPressed() {

        super.onBackPressed()
    }



    /**
     * Sends a cancel for the given staff user, whose uuqid_sec becomes calling_id. The caller
     * fields come from preferences and depend on the user type.
     */
    private fun sendCancel(

        staffUsers: StaffUsers
    ) {

        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        builder.setView(R.layout.layout_loading_dialog)
        val dialog: AlertDialog = builder.create()
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
        dialog.show()


        val jsonObject = org.json.JSONObject()

        jsonObject.put("method", "SendNotifyCalling")

        // For example, "Family" gives type "family" with the "uuqidSec" preference. Any other
        // value, null included, gives "admin" with "uuqid".
        if(NotificationState.userName.equals("family",true)) {
            jsonObject.put("type", "family")
            jsonObject.put("uuqid", AppUtils.helper.getStringPref(this,"uuqidSec"))
        }
        else {
            jsonObject.put("type", "admin")
            jsonObject.put("uuqid", AppUtils.helper.getStringPref(this,"uuqid"))
        }



        jsonObject.put("calling_id", staffUsers.uuqid_sec)

        jsonObject.put("uname", AppUtils.helper.getStringPref(this,"uname"))
        jsonObject.put("msg_type", "cancel")

        val convertedObject: JsonElement = JsonParser().parse(jsonObject.toString())
        val jObj: JsonObject = convertedObject as JsonObject
        apiServiceNew.notifyToAndroid(jObj).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                CancelCallObserver(
                    dialog, this
                )
            )

    }

    /**
     * Handles the cancel reply in the same way as the accept observer. On success it only
     * finishes, because this branch did not start the alarm.
     */
    class CancelCallObserver internal constructor(
        private val dialog: AlertDialog,
        private val activity: BuzzActivity
    ) :
        Observer<JsonObject> {
        override fun onComplete() {}
        /**
         * The subscription is not stored, so onDestroy cannot dispose a cancel request still in
         * flight.
         */
        override fun onSubscribe(d: Disposable) {}

        override fun onNext(jsonObject: JsonObject) {
            dialog.dismiss()
            if (jsonObject.size() != 0) {
                val response = jsonObject["response"].asString
                val message = jsonObject["message"].asString
                if (response.equals("success", true)) {

                    activity.finish()

                } else {
                    AppUtils.helper.showAlert(activity,message)
                }

            } else {
                Toast.makeText(activity, activity.getString(R.string.some_error_occured), Toast.LENGTH_LONG).show()
            }
        }

        override fun onError(e: Throwable) {
            dialog.dismiss()
            e.toString()
        }

    }

    /**
     * The accept request is disposed before the activity goes away, so its observer is not called
     * on a destroyed screen. The alarm is stopped in every case, and notifyCallback was set in
     * onCreate.
     */
    override fun onDestroy() {
        acceptDisposable?.dispose()
        if (acceptDialog?.isShowing == true) acceptDialog?.dismiss()
        NotificationState.notifyCallback!!.stop()
        super.onDestroy()
    }
}
