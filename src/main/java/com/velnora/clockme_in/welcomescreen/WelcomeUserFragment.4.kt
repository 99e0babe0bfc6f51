package com.velnora.clockme_in.welcomescreen

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import app.actionitems.NotificationHelper
import com.velnora.clockme_in.R
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.map.BackgroundWorker
import com.velnora.clockme_in.utils.AppDownloadManager
import com.velnora.clockme_in.utils.ClockmeUtils
import com.velnora.clockme_in.utils.MyIntentService
import org.json.JSONArray
import java.io.File
import java.util.concurrent.TimeUnit

class WelcomeUserFragment : Fragment() {
    private var _binding: WelcomeUserBinding? = null

    private val binding: WelcomeUserBinding
        get() = _binding!!
    private val locationPermissionRequestCode: Int
    private val notificationPermissionRequestCode: Int

    private var dialogBinding: jc.d_2? = null
    private var dranetec_key = ""
    private var receiver: BroadcastReceiver? = null
    private var progressDialog: ProgressDialog? = null
    private var downloadManager: AppDownloadManager? = null
    private lateinit var downloadedPaths: ArrayList<String>
    private lateinit var permissions: Array<String>

    companion object {
        var locationMode = 3
        var pendingCount = 0
        var currentUserName: String = ""
    }

    private fun bindClickListeners() {
        binding.activitiesButton.setOnClickListener { onContinueClicked(this, it) }
        binding.collectionsButton.setOnClickListener { openCashReceiptFragment(this, it) }
        binding.expensesButton.setOnClickListener { openExpenseFragment(this, it) }
    }

    private fun checkAuditNotifications() {
        // POST_NOTIFICATIONS is a runtime permission only from Android 13; on older versions
        // posting needs no request.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    android.Manifest.permission.POST_NOTIFICATIONS
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(
                    arrayOf(android.Manifest.permission.POST_NOTIFICATIONS),
                    notificationPermissionRequestCode
                )
            }
        }
        try {
            val db = AppDatabase.getDatabase(context!!)!!
            // Only today's schedules are loaded; any failure, including a null field hit by the
            // non-null assertions, aborts the remaining items through the catch.
            val auditSchedules = db.AuditScheduleDao().getAuditSchedule(ClockmeUtils.helper.getCurrentDate())
            for (item in auditSchedules) {
                var org_name = ""
                var orgDetailsTemp = ""
                var orgDetails = ""
                // The store key is appended in brackets only when an organisation name exists; the
                // address goes on a new line, and orgDetails omits the address so it reads inline
                // in the sync and end-of-audit messages.
                if (!item.org_name.equals("")) {
                    if (!item.store_key.equals("")) orgDetailsTemp = " (" + item.store_key + ")"
                    org_name = item.org_name + orgDetailsTemp
                    orgDetails = item.org_name + orgDetailsTemp + " "
                }
                if (!item.org_address.equals("")) {
                    orgDetailsTemp = ""
                    orgDetailsTemp = "$orgDetailsTemp\n"
                    orgDetailsTemp += item.org_address
                    org_name = org_name + orgDetailsTemp
                }

                // Condition 1: status 0, a newly scheduled audit
                if (item.status.equals("0")) {
                    NotificationHelper.showNotification(
                        requireContext(),
                        "New Audit Scheduled" + " (" + item.form_time + " - " + item.form_time_till + ")",
                        org_name,
                        item.id_schedule!!.toInt()
                    )
                }

                // Condition 2: status 1, an audit in process: count unanswered checkpoints and unsynced answers
                else if (item.status.equals("1")) {
                    var formCheckpoint = 0
                    var formAnswers = 0
                    var isPending = "true"
                    val res = db.AuditFormsDao().getAuditForm(item.id_audit)
                    for (form in res) {
                        val formName = form.form_name!!
                        val formTime = item.form_time!!
                        val formTimeTill = item.form_time_till!!
                        val jsonArray = JSONArray(form.component!!)
                        // Each element of the form's component array counts as one checkpoint to
                        // be answered.
                        formCheckpoint += jsonArray.length()
                        val result = db.FormsDataDao().getFormsDataByFormAndScheduleAndCondition(
                            form.id_form,
                            item.id_schedule, ""
                        )
                        formAnswers += result.size
                        val formsData = db.FormsDataDao().getFormsDataByFormAndSchedule(form.id_form, item.id_schedule)
                        for (ques in formsData) {
                            // Any unsynced answer flips the flag and it is never reset within this
                            // schedule, so one pending row is enough to trigger the sync reminder.
                            if (ques.sync_flag.equals("false")) isPending = ques.sync_flag!!
                        }
                    }

                    val unAnsweredMessage =
                        if (formAnswers < formCheckpoint) "${(formCheckpoint - formAnswers)} Unanswered Checkpoints, " else ""


                    if (ClockmeUtils.helper.isWithinTwoHours(ClockmeUtils.helper.getCurrentTime12(), item.form_time_till!!)) {
                        NotificationHelper.showNotification(
                            requireContext(), unAnsweredMessage + "In-Process Audit Is About To End",
                            "Make sure you complete the " + orgDetails + "audit before " + item.form_time_till!!,
                            item.id_schedule!!.toInt()
                        )
                    }
                    if (!isPending.equals("true")) {
                        NotificationHelper.showNotification(
                            requireContext(),
                            "Answers and Attachments are pending to sync!",
                            "Make sure you sync the " + orgDetails + "audit before " + item.form_time_till!!,
                            item.id_schedule!!.toInt() + 1
                        )
                    }
                }
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == locationPermissionRequestCode) {
            try {
                var pass = false
                for (grantResult in grantResults) {
                    if (grantResult == PackageManager.PERMISSION_GRANTED) {
                        // Permission is already granted
                        pass = true
                    } else {
                        // Reads index 1, so the denied request must have held at least two
                        // permissions; a shorter array throws and the outer empty catch drops the
                        // whole result silently.
                        val showRationale = shouldShowRequestPermissionRationale(permissions[1])
                        if (showRationale) {
                            // User has denied the permission but hasn't checked "Don't ask again"
                            Toast.makeText(activity!!, "Unable to get Permission", Toast.LENGTH_SHORT).show()
                            activity!!.finish()
                        } else {
                            val builder = AlertDialog.Builder(context!!)
                            builder.setMessage("Enable Permissions from settings")
                                .setCancelable(false)
                                .setPositiveButton("Enable"
                                ) { dialog, id ->
                                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                    val uri = Uri.fromParts("package", activity!!.packageName, null)
                                    intent.data = uri
                                    startActivityForResult(intent, 9090)
                                }
                            val alert = builder.create()
                            alert.show()
                        }
                        // Any single denial clears pass even if a later grant sets it true again,
                        // so the final state reflects only the last result in the array; a denial
                        // followed by a grant still starts the setup branch.
                        pass = false
                    }
                }
                // An empty grantResults array, as when the request is interrupted, leaves pass
                // false and shows the settings dialog.
                if (!pass) {
                    val builder = AlertDialog.Builder(context!!)
                    builder.setMessage("Enable Permissions from settings")
                        .setCancelable(false)
                        .setPositiveButton("Enable"
                        ) { dialog, id ->
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            val uri = Uri.fromParts("package", activity!!.packageName, null)
                            intent.data = uri
                            startActivityForResult(intent, 9090)
                        }
                    val alert = builder.create()
                    alert.show()
                } else {
                    ClockmeUtils.helper.createAppDirectories()
                    fetchSyncDates()
                    scheduleBackgroundWork()
                }
            } catch (e: Exception) {
            }
        } else if (requestCode == notificationPermissionRequestCode) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        android.Manifest.permission.POST_NOTIFICATIONS
                    )
                    == PackageManager.PERMISSION_GRANTED
                ) {
                    // Notifications are re-checked only once the user grants, so nothing is posted
                    // before permission exists.
                    checkAuditNotifications()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // Mode 1 selects the second location update path; any other value, including the
            // default 3, uses the first.
            if (locationMode != 1) {
                startLocationUpdates(activity!!)
            } else {
                startLocationUpdates2(activity!!)
            }
            try {
                // The address lookup runs only once a user name is known.
                if (!TextUtils.isEmpty(currentUserName)) AddressLookupTask().execute()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            registerCheckInReceiver()
            refreshStatus()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateProgress(amount: String, actual_amount: String) {
        try {
            // A zero target amount makes this Infinity or NaN, and a non-numeric string throws
            // into the catch below, leaving the bar views in their previous state.
            val percent = (actual_amount.toDouble() / amount.toDouble()) * 100
            binding.progressBar.progress = percent.toInt()
            binding.progressBackground.setVisibility(View.VISIBLE)
            binding.percentText.setVisibility(View.VISIBLE)
            binding.progressBar.setVisibility(View.VISIBLE)
            binding.amountText.setVisibility(View.VISIBLE)
            binding.amountText.text = "\u20B9 " + ClockmeUtils.helper.formatDoublePrice(actual_amount) + " / \u20B9 " + ClockmeUtils.helper.formatDoublePrice(amount)

            // Get the layoutParams of the percentage marker
            val layoutParams = binding.percentMarker.layoutParams as ConstraintLayout.LayoutParams

            // Position the marker by the percentage (a float between 0 and 1)
            binding.percentText.text = percent.toInt().toString() + "%"
            val calculatedInt = percent.toInt()
            val multiplier = if (calculatedInt > 10) 4 else 0
            // Marker bias as a fraction of the bar width: up to 9% pins to 0.04, exactly 85 gives
            // 0.80, above 85 caps at 0.85, otherwise the percent minus 4 (only above 10) becomes
            // the fraction, e.g. 42% gives 0.38 and 10% gives 0.10.
            layoutParams.c = if (calculatedInt <= 9) "0.04f".toFloat() else if (calculatedInt == 85) "0.80f".toFloat() else if (calculatedInt >= 85) "0.85f".toFloat() else "0.${calculatedInt - multiplier}f".toFloat()

            // Apply the modified layoutParams to the marker
            binding.percentMarker.layoutParams = layoutParams

        } catch ( ex : Exception ){
            ex.printStackTrace()
        }
    }



    override fun onPause() {
        super.onPause()
        try {
            // Pairs with the receiver registered in onResume; the catch covers unregistering a
            // receiver that was never registered.
            if (receiver != null) activity!!.unregisterReceiver(receiver)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val formType = ClockmeUtils.helper.getStringPref(context!!, "form_type")
        Log.d("CLOCKME_IN", "form_type $formType")
        val timezone = ClockmeUtils.helper.getStringPref(context!!, "timezone")
        Log.d("CLOCKME_IN", "timezone $timezone")
        val currentTimeZone = ClockmeUtils.helper.getTimeZoneId()
        Log.d("CLOCKME_IN", "CurrentTimeZone $currentTimeZone")

        refreshStatus()
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            // The permissions array is only assigned on Android 13 and above; on older versions
            // the lateinit property is read uninitialised further down and throws.
            permissions = arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_MEDIA_IMAGES
            )
        }

        binding.dateText.text = ClockmeUtils.helper.getCurrentDisplayDate()
        try {
            if ( Integer.parseInt( ClockmeUtils.helper.getStringPref(context!!,"count_manager")!!) > 0 ) {
            } else if ( Integer.parseInt( ClockmeUtils.helper.getStringPref(context!!,"count_permission")!!) > 0 ) {

            }} catch (ex : Exception){

        }
        try {

            val db = AppDatabase.getDatabase(context!!)!!
            var activities = "0"
            var collections = "0"
            var res = db.ModulesDao().all
            // When several module rows exist, the last row's flags and key win.
            for (item in res) {
                activities = item.activities!!
                collections = item.collections!!
                dranetec_key = item.dranetec_key!!
            }

            // The key is only passed on when non-empty; a failure there is ignored and
            // dialogBinding stays null.
            if (!dranetec_key.equals("")) {
                try {
                    dialogBinding = jc.d_2.b(dranetec_key)
                } catch (exc: Exception) {
                }
            }

            // A disabled module still shows its button, dimmed and inert, so the layout does not
            // shift; only its indicator is hidden.
            if (activities.equals("1")) {
                binding.activitiesButton.isEnabled = true
                binding.activitiesButton.visibility = View.VISIBLE
                binding.activitiesIndicator.visibility = View.VISIBLE
            } else {
                binding.activitiesButton.alpha = 0.5f
                binding.activitiesButton.isEnabled = false
                binding.activitiesButton.visibility = View.VISIBLE
                binding.activitiesIndicator.visibility = View.INVISIBLE
            }

            if (collections.equals("1")) {
                binding.collectionsButton.isEnabled = true
                binding.collectionsButton.visibility = View.VISIBLE
                binding.collectionsIndicator.visibility = View.VISIBLE
            } else {
                binding.collectionsButton.alpha = 0.5f
                binding.collectionsButton.isEnabled = false
                binding.collectionsButton.visibility = View.VISIBLE
                binding.collectionsIndicator.visibility = View.INVISIBLE
            }

        } catch (ex: Exception) {
        }

        // Check and request permissions if needed
        if (!hasAllPermissions(permissions)) {
            askForPermissions()
        } else {
            fetchSyncDates()
            scheduleBackgroundWork()
        }

        if (ClockmeUtils.helper.isNetworkAvailable(context)) {
            try {
                ClockmeUtils.helper.saveString(context!!, "call_duration", "false")
                val serviceIntent = Intent(requireContext(), MyIntentService::class.java)
                serviceIntent.putExtra("sync", "all_on_start")
                requireContext().startService(serviceIntent)
            } catch (e: Exception) {
            }
        }
        NotificationHelper.createChannel(context!!)
        if (ClockmeUtils.helper.isNetworkAvailable(context)) {
            // Audit schedules load only for form type 8 with either company or self audits
            // enabled, and only when online.
            if (ClockmeUtils.helper.getStringPref(context!!, "form_type").equals("8")) {
                if (ClockmeUtils.helper.getStringPref(context!!, "audit_company").equals("1")) {
                    loadAuditSchedules()
                } else if (ClockmeUtils.helper.getStringPref(context!!, "self_audit").equals("1")) {
                    loadAuditSchedules()
                }
            }
        }
        binding.formsButton.setOnClickListener { onFormsClicked(this, it) }
        setGroupClickListener(binding.groupExpenses) { onGroupExpensesClicked(this, it) }
        bindClickListeners()

        loadDashboard()

    }

    private fun showTimezoneMismatchDialog(deviceTimezone: String, accountTimezone: String) {

        var msg =
            getString(R.string.message_on_timezone_mismatch) + "\n\n" +
                    "Account's Time Zone: " + accountTimezone + "\nDevice's Time Zone: " + deviceTimezone + "\n\n" +
                    getString(R.string.message_on_timezone_mismatch_two)

        val builder = androidx.appcompat.app.AlertDialog.Builder(context!!)
        builder.setMessage(msg)
        builder.setCancelable(false)
        builder.setPositiveButton(getString(R.string.str_ok)) { dialog, which ->
            dialog.dismiss()
        }
        builder.setNegativeButton(getString(R.string.str_go_to_setting)) { dialog, which ->
            SettingsHelper.openDateSettings(activity!!,true)
        }
        val alertDialog = builder.create()
        alertDialog.show()
    }


    private fun scheduleBackgroundWork() {
        try {

            // Marks the staff action as started before the worker is queued, so the worker can
            // read it on its first run.
            ClockmeUtils.helper.saveString(context!!,"bg_action_staff","start")
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            // Fifteen minutes is the shortest period WorkManager allows for periodic work; the
            // worker runs only while a network is connected.
            val work = PeriodicWorkRequestBuilder<BackgroundWorker>( 15, TimeUnit.MINUTES)
                .setInputData(
                    Data.Builder()
                        .putBoolean("isStart", true)
                        .build()
                ).build()

            val workManager = WorkManager.getInstance(requireContext())
            // enqueue adds a new periodic request each time this runs, so repeated permission
            // grants or view creations add further copies.
            workManager.enqueue(work)
            workManager.getWorkInfoByIdLiveData(work.id)
                .observeForever { workInfo ->
                    if (workInfo != null) {
                        val tag = logTag
                        val status = workInfo.state.isFinished
                        Log.d(tag, "Status changed to $status")
                    }
                }

        }catch ( ex : Exception ){
            ex.printStackTrace()
        }
    }
    private fun resolveDownloadFile(url: String, from: String): String {
        Log.d("CLOCKME_IN", "url $url")

        // The file name is the text after the last slash; a URL without a slash uses the whole
        // string.
        val s = url.substring(url.lastIndexOf("/") + 1)
        val rootFile : File
        if ( from.equals("auth_letter") ){
            rootFile = activity!!.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)!!
        } else {
            rootFile = activity!!.getExternalFilesDir(Environment.DIRECTORY_DCIM)!!
        }
        if (!rootFile.exists()) {
            rootFile.mkdirs()
        }
        var fres = File(rootFile.path + "/" + s)
        // Downloads are queued only when the file is not already present, so a cached copy is
        // returned without a network request; the returned path may point to a file still
        // downloading.
        if (!fres.exists()) {
            fres = File(rootFile, s)
            downloadedPaths.add( downloadManager?.enqueueDownload(url, fres.path).toString() )
        }
        return fres.absolutePath
    }
    private fun clearLastLocation(){
        // Clearing both keys together keeps the stored time and address consistent with each
        // other.
        ClockmeUtils.helper.saveString(context!!, "last_time", "")
        ClockmeUtils.helper.saveString(context!!, "last_address", "")
    }
}
