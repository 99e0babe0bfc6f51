package com.velnora.clockme_in.utils

import android.Manifest
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.DialogInterface
import android.content.Intent
import android.media.MediaRecorder
import android.net.Uri
import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.R
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.network.ApiService
import com.velnora.clockme_in.welcomescreen.BeatName
import com.velnora.clockme_in.welcomescreen.Customers
import app.customers.BeatAutoCompleteAdapter
import app.customers.BeatFilter
import app.customers.CustomerAutoCompleteAdapter
import app.customers.CustomerFilter
import app.binding.AddCheckinVelocityDialogBinding
import java.text.DecimalFormat

class AddCheckInVelocityDialog : Fragment() {

    var customerAdapter: CustomerAutoCompleteAdapter? = null
    var customers: ArrayList<Customers>? = null
    var customerLabels: ArrayList<String>? = null
    private val cameraRequestCode = 123
    private var requiredPermissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
    )
    private val audioRequestCode = 124
    private val galleryRequestCode = 3
    private val captureRequestCode = 1

    private fun openCameraIntent() {
        try {
            // The shared path list is cleared before the camera screen opens, so images from an
            // earlier capture are not carried over.
            SaveImageFromCamera.selectedImagePaths.clear()
            // This throws when the fragment is detached; the catch only logs it, so the camera
            // screen never opens.
            val intent = Intent(activity!!, SaveImageFromCamera::class.java)
            p2().startActivity(intent)
        } catch (ex1: java.lang.Exception) {
            ex1.printStackTrace()
        }
    }

    private fun requestAudioPermissions() {
        requestPermissions(
            arrayOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            ),
            audioRequestCode
        )
    }

    private fun requestCameraPermissions() {
        requestPermissions(requiredPermissions, cameraRequestCode)
    }

    /////////////////////////////////beat

    var beatAdapter: BeatAutoCompleteAdapter? = null
    var beatNames: ArrayList<BeatName>? = null
    var beatNameList: ArrayList<String>? = null

    /**
     * "0" marks that no customer has been chosen yet.
     */
    var customerId: String = "0"
    var attachmentList: String = ""
    var callType: String = "inner"
    var showEndButton: String = "false"
    var actualAddress: String = ""

    var uiHandler = Handler()

    /**
     * The pattern always keeps two decimals; 5 formats as "5.00" and 1234.5 as "1234.50", while a
     * value below 1 has no leading zero, so 0.5 becomes ".50".
     */
    private val amountFormat = DecimalFormat("######.00")

    private val apiService: ApiService = MyCustomApplication.apiService
    private val apiServiceNew: ApiService = MyCustomApplication.apiServiceNew
    private val apiServiceMultipartNew: ApiService = MyCustomApplication.apiServiceMultipartNew

    private val TAG = "AddCheckInVelocityDialog"

    private var checkInDate = ""
    private var checkInTime = ""
    private var deviceName = ""

    fun onRecordButtonClick(dialog: AddCheckInVelocityDialog, view: View) {
        if (dialog.isRecording) {

            // Ask before stopping the running recording
            val builderSingle = androidx.appcompat.app.AlertDialog.Builder(dialog.context!!)

            builderSingle.h(dialog.getString(R.string.sure_recording_stop))
                .d(false).m(
                    dialog.getString(R.string.dialog_yes),
                    DialogInterface.OnClickListener { dialog1, which ->
                        dialog1.cancel()

                        dialog.getBinding().recordButton.setBackgroundResource(R.drawable.ic_microphone)


                        // The timer must exist here; the stop path is offered only while
                        // recording, which is assumed to have started it.
                        dialog.countDownTimer!!.cancel()
                        // These resets put the counters back to their declared start values so the
                        // next recording begins from zero.
                        dialog.checkInCount = -1
                        dialog.minutes = 0
                        dialog.errorCount = 0
                        dialog.getBinding().tvRecordTime.visibility = View.VISIBLE


                        // isRecording is cleared only after stopRecording returns; if it throws,
                        // the state stays "recording".
                        dialog.stopRecording(false)
                        dialog.isRecording = false

                        // Saving is enabled again only once recording has stopped.
                        dialog.getBinding().btnSaveCI.isEnabled = true
                        dialog.getBinding().btnSaveCI.alpha = 1f
                    }
                ).j(
                    dialog.getString(R.string.dialog_no),
                    DialogInterface.OnClickListener { dialog12, which ->
                        dialog12.cancel()


                    }
                )

            val dialog1 = builderSingle.create()
            dialog1.show()
        } else {
            dialog.getBinding().recordButton.setBackgroundResource(R.drawable.ic_stop)
            dialog.getBinding().autoCompleteBusiness.clearFocus()
            dialog.getBinding().tvRecordTag.visibility = View.GONE
            dialog.getBinding().tvRecordTime.visibility = View.VISIBLE
            // The business field loses focus first, so its keyboard and suggestions do not stay
            // open during recording.
            dialog.toggleRecording()
        }

    } // onRecordButtonClick

    /**
     * This repeats the Yes branch of onRecordButtonClick's confirmation; changes to one need the
     * same change in the other.
     */
    fun onStopRecordingConfirmed(dialog: AddCheckInVelocityDialog, di: DialogInterface, which: Int) {
        di.cancel()

        dialog.getBinding().recordButton.setBackgroundResource(R.drawable.ic_microphone)


        dialog.countDownTimer!!.cancel()
        dialog.checkInCount = -1
        dialog.minutes = 0
        dialog.errorCount = 0
        dialog.getBinding().tvRecordTime.visibility = View.VISIBLE


        dialog.stopRecording(false)
        dialog.isRecording = false

        dialog.getBinding().btnSaveCI.isEnabled = true
        dialog.getBinding().btnSaveCI.alpha = 1f
    } // onStopRecordingConfirmed

    fun onStopRecordingCancelled(di: DialogInterface, which: Int) {
        di.cancel()
    } // onStopRecordingCancelled


    var initialized: Int = 0
    var pendingEnd: Int = 0
    fun onSaveClick(dialog: AddCheckInVelocityDialog, appDatabase: AppDatabase?, view: View) {
        // A non-empty business label takes priority over whatever is typed in the autocomplete
        // field.
        var bNamee: String = if (dialog.getBinding().tvBusinessName.text.toString() != "") {
            dialog.getBinding().tvBusinessName.text.toString()
        } else {
            dialog.getBinding().autoCompleteBusiness.text.toString()
        }
        dialog.showProfileDialog(appDatabase, bNamee)
    } // onSaveClick


    fun onDeviceTagClick(dialog: AddCheckInVelocityDialog, view: View?) {
        val iM = view!!.context.getSystemService("input_method") as InputMethodManager
        iM.hideSoftInputFromWindow(view.applicationWindowToken, 0)

        // The tag holds two numbers separated by "_"
        val vtag = view.tag as String
        // The tag must hold at least two "_"-separated integers; fewer parts or a non-number
        // throws, and this handler has no catch.
        val values = vtag.split("_")
        val modifiedValues = ArrayList<String>()
        for (item in values) {
            modifiedValues.add(item.trim())
        }

        // Only the first number is used as the device index; the second is parsed but not read
        // afterwards.
        val j = Integer.parseInt(modifiedValues[0])
        val f = Integer.parseInt(modifiedValues[1])
        dialog.deviceIndex = j
        // An empty device list shows an alert instead of the sheet; a null list throws.
        if (dialog.devices!!.size > 0) {
            val deviceSheet = DeviceSheet.newInstance(dialog.devices!!, false, j)
            deviceSheet.e3(dialog.activity!!.supportFragmentManager, "bootomSheet")
        } else {
            AppUtils.helper.showAlert(
                dialog.context,
                dialog.getString(R.string.No_device_yet)
            )
        }
    } // onDeviceTagClick


    var fileName: String? = null
    var mediaRecorder: MediaRecorder? = null
    var audioPaused: Boolean = false

    var callNotesList: ArrayList<CallNotes>? = null

    fun onDeviceRemoveClick(dialog: AddCheckInVelocityDialog, appDatabase: AppDatabase?, view: View) {
        // The tag must be the Int row position; it is used both as the child view id to find and
        // as the index into deviceIds.
        val count = view.tag as Int
        try {
            // If no child has this id, the cast fails and the catch skips every later step, so
            // nothing is removed and the counter is not decremented.
            val child = dialog.getBinding().llMultiProducts.findViewById<View>(count) as LinearLayout
            // The slot is set to "0" rather than removed, so the indices of later rows still line
            // up with their view ids.
            dialog.deviceIds!![count] = "0"
            dialog.getBinding().llMultiProducts.removeView(child)
            dialog.deviceViewCount--
            appDatabase!!.mapDeviceCheckinDao().delteByLocalId(view.id)

        } catch (ex1: java.lang.Exception) {
            ex1.printStackTrace()
        }
    } // onDeviceRemoveClick


    var isRecording: Boolean = false

    var countDownTimer: CountDownTimer? = null
    /**
     * -1 is the idle value restored when recording stops.
     */
    var checkInCount: Int = -1
    var minutes: Int = 0

    var errorCount: Int = 0
    var errorCount2: Int = 0

    var localId: Int = 0

    fun onSubmitClick(dialog: AddCheckInVelocityDialog, appDatabase: AppDatabase?, view: View) {
        // A positive localId means a stored check-in is being resumed; its row is copied into the
        // arguments before validation so the submit reads those values.
        if (dialog.localId > 0) {
            val itemCheckin = appDatabase!!.checkInDao().getByLocalId(dialog.localId)
            // With several matching rows, the last one's values win.
            for (checkIn in itemCheckin) {
                // If the fragment has no arguments bundle, these writes are silently skipped.
                dialog.arguments?.putString("id_schedule", checkIn.id_schedule)
                dialog.arguments?.putString("id_customer", checkIn.id_customer)
                dialog.arguments?.putString("start_calltime", checkIn.start_calltime)
                dialog.arguments?.putString("end_calltime", checkIn.end_calltime)
                dialog.arguments?.putString("id_checkin", checkIn.id_checkin)
                dialog.arguments?.putString("from", "")
                dialog.arguments?.putString("curr_date", "")
                dialog.arguments?.putString("local_id", dialog.localId.toString())
            }
            dialog.attachmentList = ""
            dialog.initialized = 1
        }
        if (dialog.validateInput()) {
            // A "notes" call type takes the third submit path; every other value, including the
            // default "inner", takes the second.
            if (dialog.callType == "notes") {
                dialog.submitCheckIn3()
            } else {
                dialog.submitCheckIn2()
            }
            // The cancel button is locked and the label changes to End Activity only when
            // errorCount2 is not positive after the submit call.
            if (dialog.errorCount2 <= 0) {
                dialog.getBinding().btnCancelCI.isEnabled = false
                dialog.getBinding().btnCancelCI.alpha = 0.5f
                dialog.getBinding().btnSaveCI.text = dialog.getString(R.string.End_Activity)
            }
        }
    } // onSubmitClick

    var uiCounter: Int = 0
    var recordCounter: Int = 0

    fun onEndActivityClick(dialog: AddCheckInVelocityDialog, view: View) {
        dialog.broadcastDialogClosed()
        dialog.activity!!.supportFragmentManager.V0()
    } // onEndActivityClick

    fun onBackClick(dialog: AddCheckInVelocityDialog, view: View) {
        dialog.broadcastDialogClosed()
        dialog.activity!!.supportFragmentManager.V0()
    } // onBackClick

    fun onClearCustomerClick(dialog: AddCheckInVelocityDialog, view: View) {
        dialog.getBinding().autoCompleteBusiness.setText("")
    } // onClearCustomerClick

    fun onSendClick(dialog: AddCheckInVelocityDialog, view: View) {
        dialog.submitCheckIn()
    } // onSendClick

    fun onCallNotesClick(dialog: AddCheckInVelocityDialog, view: View) {
        if (dialog.callNotesList!!.size > 0) {
            val callNotesSheet =
                CallNotesSheet.newInstance(dialog.callNotesList!!, false)
            callNotesSheet.e3(dialog.activity!!.supportFragmentManager, "bootomSheet")
        } else {
            AppUtils.helper.showAlert(
                dialog.context,
                dialog.getString(R.string.No_Call_Notes_yet)
            )
        }
    } // onCallNotesClick


    var devices: ArrayList<Devices>? = null
    var deviceViewCount: Int = 0
    var deviceIndex: Int = 0

    var retryCount2 = 0

    var shortDelay: Int = 100
    var mediumDelay: Int = 500
    var longDelay: Int = 800
    var extraRequestCode: Int = 10001

    /**
     * These lists start empty rather than null, so rows can be added before any device is loaded.
     */
    var deviceViewIds: ArrayList<Int>? = ArrayList()
    var deviceIds: ArrayList<String>? = ArrayList()
    var deviceNames: ArrayList<String>? = ArrayList()
    var deviceSerials: ArrayList<String>? = ArrayList()

    private var imageUri: Uri? = null

    private var customerName: String? = null

    private var isCaptured = false
    var _binding: AddCheckinVelocityDialogBinding? = null // fragment binding

    var attachmentPath: String? = null

    var alertDialog: AlertDialog? = null

    var receiver: BroadcastReceiver? = null

    var handler: Handler? = null

    fun onCustomerItemSelected(dialog: AddCheckInVelocityDialog, parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        try {
            val iM = dialog.q2().getSystemService("input_method") as InputMethodManager
            iM.hideSoftInputFromWindow(view.applicationWindowToken, 0)

            // The position indexes the filter's shared static result list, so it must still match
            // the list the user saw; a stale list picks the wrong customer or throws.
            val selectBusinesName = CustomerFilter.filteredCustomers!![position].business_name
            dialog.customerId = CustomerFilter.filteredCustomers!![position].id_customer
            dialog.getBinding().autoCompleteCustomer.setText(CustomerFilter.filteredCustomers!![position].customer_name)

            try {
                // An address lookup failure is ignored so that selecting the customer still fills
                // the name fields.
                val myAppDatabase = AppDatabase.getDatabase(dialog.context!!)
                val customersL = myAppDatabase!!.customersDao().getByCustomerId(dialog.customerId)
                for (item in customersL) {
                    dialog.getBinding().txtTextAddress.visibility = View.VISIBLE
                    dialog.getBinding().txtTextAddress.text = item.customer_address
                }
            } catch (exc: Exception) {}

            // A customer with no business name shows the customer name in the business field
            // instead.
            if (CustomerFilter.filteredCustomers!![position].business_name == "") {
                dialog.getBinding().autoCompleteBusiness.setText(CustomerFilter.filteredCustomers!![position].customer_name)
                var name = CustomerFilter.filteredCustomers!![position].customer_name
            } else {
                dialog.getBinding().autoCompleteBusiness.setText(CustomerFilter.filteredCustomers!![position].business_name)
                var name = CustomerFilter.filteredCustomers!![position].business_name
            }
        } catch (ext: Exception) {
            ext.printStackTrace()
        }
    } // onCustomerItemSelected

    fun onBeatItemSelected(dialog: AddCheckInVelocityDialog, parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        try {
            val selectBeatName = BeatFilter.filteredBeats!![position].beatName
            // Picking a beat overwrites customerId with that beat entry's id_customer.
            dialog.customerId = BeatFilter.filteredBeats!![position].id_customer
            dialog.getBinding().etBeat.setText(BeatFilter.filteredBeats!![position].beatName)

            try {
                var currBeatId = ""
                val myAppDatabase = AppDatabase.getDatabase(dialog.context!!)
                val mapCustomerBeat = myAppDatabase!!.mapCustBeatDao().getByBeatName(selectBeatName)
                // When several rows share the beat name, the last row's id is used; with none, an
                // empty id is passed on.
                for (item in mapCustomerBeat) {
                    currBeatId = item.id_customer!!
                }
                dialog.fetchCustomers(currBeatId)
            } catch (exc: Exception) {}
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }




}
