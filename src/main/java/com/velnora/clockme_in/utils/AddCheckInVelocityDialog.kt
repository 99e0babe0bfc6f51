package com.velnora.clockme_in.utils

import android.Manifest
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
import com.velnora.clockme_in.orderInventory.CustomerList
import com.velnora.clockme_in.utils.ClockmeUtils as AppUtils
import java.text.DecimalFormat
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.InputType
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import com.velnora.clockme_in.db.CheckIn
import com.velnora.clockme_in.db.mapDeviceCheckin
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.ArrayList
import org.json.JSONObject
import android.content.pm.PackageManager
import android.view.Window
import androidx.appcompat.app.AlertDialog
import com.google.gson.Gson
import org.json.JSONArray
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.widget.Toast
import java.io.File
import android.os.Build
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.jvm.internal.Ref
import kotlin.math.absoluteValue
import java.util.Locale
import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.IntentFilter
import android.text.Editable
import android.text.TextWatcher
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import com.velnora.clockme_in.db.ProfileDetails
import fileutils.FilePathResolver
import android.widget.ArrayAdapter
import androidx.core.content.res.ResourcesCompat
import com.google.gson.JsonArray
import android.location.Address
import android.location.Geocoder
import android.os.AsyncTask
import android.view.LayoutInflater
import java.io.IOException

// Fragment for adding check-in velocity entries: builds device rows, each with a
// device picker, a remove icon, a price label and a dealer's price field.
/**
 * A fragment for a check-in: it records audio notes, looks up the address for the given
 * coordinates and fills beat and call-note lists from the local database.
 */
class AddCheckInVelocityDialog : Fragment() {

    var customerAdapter: CustomerAutoCompleteAdapter? = null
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
            requireActivity().startActivity(intent)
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

            builderSingle.setMessage(dialog.getString(R.string.sure_recording_stop))
                .setCancelable(false).setPositiveButton(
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
                ).setNegativeButton(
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
        val iM = view!!.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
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

        // The first number is the field id, which also locates the row; the second is parsed but
        // not read afterwards.
        val j = Integer.parseInt(modifiedValues[0])
        val f = Integer.parseInt(modifiedValues[1])
        dialog.selectedFieldId = j
        dialog.deviceIndex = dialog.deviceIds!!.indexOfFirst { it.startsWith("${j}_") }
        // An empty device list shows an alert instead of the sheet; a null list throws.
        if (dialog.devices!!.size > 0) {
            val deviceSheet = DeviceSheet.newInstance(dialog.devices!!, false, j)
            deviceSheet.show(dialog.activity!!.supportFragmentManager, "bootomSheet")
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


    fun onDeviceRemoveClick(dialog: AddCheckInVelocityDialog, appDatabase: AppDatabase?, view: View) {
        // The tag must be the Int row position; it is used both as the child view id to find and
        // as the index into deviceIds.
        val count = view.tag as Int
        try {
            // If no child has this id, the cast fails and the catch skips every later step, so
            // nothing is removed and the counter is not decremented.
            val child = dialog.getBinding().llMultiProducts.findViewById<View>(count)!! as LinearLayout
            // The slot is set to "0" rather than removed, so the indices of later rows still line
            // up with their view ids.
            dialog.deviceIds!![count] = "0"
            dialog.getBinding().llMultiProducts.removeView(child)
            dialog.deviceViewCount--
            dialog.deviceRowCount--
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
            dialog.validationFailed = 0
            // A "notes" call type takes the third submit path; every other value, including the
            // default "inner", takes the second.
            if (dialog.callType == "notes") {
                dialog.submitCheckIn3()
            } else {
                dialog.submitCheckIn2()
            }
            // The cancel button is locked and the label changes to End Activity only when
            // errorCount2 and validationFailed are not positive after the submit call.
            if (dialog.errorCount2 <= 0 && dialog.validationFailed <= 0) {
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
        dialog.activity!!.supportFragmentManager.popBackStack()
    } // onEndActivityClick

    fun onBackClick(dialog: AddCheckInVelocityDialog, view: View) {
        dialog.broadcastDialogClosed()
        dialog.activity!!.supportFragmentManager.popBackStack()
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
            callNotesSheet.show(dialog.activity!!.supportFragmentManager, "bootomSheet")
        } else {
            AppUtils.helper.showAlert(
                dialog.context,
                dialog.getString(R.string.No_Call_Notes_yet)
            )
        }
    } // onCallNotesClick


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
    val IMAGE_REQUEST: Int = captureRequestCode
    var _binding: AddCheckinVelocityDialogBinding? = null // fragment binding

    var attachmentPath: String? = null

    var alertDialog: AlertDialog? = null

    var receiver: BroadcastReceiver? = null

    var handler: Handler? = null

    fun onCustomerItemSelected(dialog: AddCheckInVelocityDialog, parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        try {
            val iM = dialog.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            iM.hideSoftInputFromWindow(view.applicationWindowToken, 0)

            // The position indexes the filter's shared static result list, so it must still match
            // the list the user saw; a stale list picks the wrong customer or throws.
            val selectBusinesName = CustomerFilter.filteredCustomers!![position].business_name
            dialog.customerId = CustomerFilter.filteredCustomers!![position].id_customer ?: "0"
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
            dialog.customerId = BeatFilter.filteredBeats!![position].id ?: "0"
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





    private var deviceRowCount = 0
    private var selectedFieldId = 0
    private val requestCode = 10
    private var fieldId = 2000
    private var priceFieldId = 3000
    private var priceLabelId = 1200
    private var viewIds: ArrayList<Int>? = ArrayList()

    /**
     * Builds one device row and appends it to binding.llMultiProducts. The row is an outer
     * vertical layout holding the picker and delete icon, the price label, and the dealer's price
     * field. It also records the row's entries in deviceCheckinIds, viewIds and deviceIds at
     * position deviceViewCount.
     */
    private fun addDeviewRow() {
        deviceViewCount = deviceIds!!.size
        val parent = LinearLayout(context)
        val params =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        parent.layoutParams = params
        parent.orientation = LinearLayout.VERTICAL
        parent.weightSum=1.0f
        parent.tag = "parent" + deviceViewCount
        // The outer layout's id equals deviceViewCount at creation. The delete handler later finds
        // the row with findViewById using this number, so the id and the list positions must stay
        // in step.
        parent.id = deviceViewCount
        parent.setPadding(0, 0, 0, 27)


        val l1 = LinearLayout(context)
        val paramsdate =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        l1.layoutParams = paramsdate
        l1.orientation = LinearLayout.HORIZONTAL
        l1.tag = "parent" + deviceViewCount
        l1.weightSum=1.0f
        l1.id = deviceViewCount
        l1.setPadding(0, 20, 0, 0)
        val newEditText =EditText(context)
        newEditText.hint = "Select Device"
        // The tag encodes "<fieldId>_0_<row>", for example "3_0_2" for field 3 in row 2. The click
        // handler splits it on "_" to recover the field id and the row index.
        newEditText.tag = "${fieldId}_0"+"_${deviceViewCount}"
        newEditText.setTextColor(Color.BLACK)
        newEditText.textSize = 17f
        newEditText.setPadding(5, 10, 0, 20)
        val drawable: Drawable? = ContextCompat.getDrawable(requireContext(),
            R.drawable.arrow_down
        )
        newEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        newEditText.inputType = InputType.TYPE_CLASS_TEXT
        newEditText.id = fieldId
        newEditText.isEnabled = true
        newEditText.isClickable = true
        // The field is not focusable, so a tap opens the device sheet instead of the keyboard. It
        // stays enabled and clickable so that the listener still fires.
        newEditText.isFocusable = false
        newEditText.isFocusableInTouchMode = false
        val lp = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.weight = 0.9f
        newEditText.layoutParams = lp
        l1.addView(newEditText)
        newEditText.setOnClickListener(View.OnClickListener { v ->
            val imm = v!!.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.applicationWindowToken, 0)
            // Tag holds "<fieldId>_0_<row>"
            val tagDevices = (v.tag as String).split("_").map { it.trim() }
            val pos = tagDevices[0].toInt()
            tagDevices[1].toInt()
            selectedFieldId = pos
            deviceIndex = tagDevices[2].toInt()
            // An empty device list shows a message instead of opening a sheet with nothing to
            // choose.
            if (devices!!.size > 0) {
                DeviceSheet.newInstance(devices!!,false,pos).show(activity!!.supportFragmentManager, "bootomSheet")
            } else {
                AppUtils.showAlert(context, getString(R.string.No_device_yet))
            }
        })

        val dlIconW= ImageView(context)
        val dl= LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT)
        dl.setMargins(10, 40, 0, 0)
        dl.weight = 0.1f
        dlIconW.layoutParams = dl
        dlIconW.setImageResource(R.drawable.ic_delete_icon)
        dlIconW.getLayoutParams().width = 50
        dlIconW.getLayoutParams().height = 50
        // The leading number of the tag is the row index. The handler uses it both to index the
        // lists and as the view id to look up.
        dlIconW.tag = "${deviceViewCount}_0"
        dlIconW.id = deviceViewCount
        l1.addView(dlIconW)
        // Every new row starts with check-in id "0". The delete handler only touches the database
        // when the stored value is above 0.
        deviceCheckinIds!!.add(deviceViewCount,"0")
        dlIconW.setOnClickListener { v ->
            val tags=v.getTag().toString()
            val tagDevices = tags.split("_").map { it.trim() }
            var i=0;
            i=tagDevices.get(0).toInt()
            // This is read before the try block, so a tag index outside deviceCheckinIds throws
            // here rather than being swallowed.
            val localDeviceCheckinId=deviceCheckinIds!!.get(i).toInt()
            try {
                val layoutView = binding.llMultiProducts.findViewById<View>(i)!! as LinearLayout
                // The list slots are set to "0" and 0 rather than removed, so the positions of the
                // other rows keep matching their stored indices.
                deviceIds!!.set(i,"0")
                viewIds!!.set(i,0)
                binding.llMultiProducts.removeView(layoutView)
                deviceViewCount--;
                deviceRowCount--;
                // A positive value means this row has a saved local check-in. That record is
                // deleted and the slot is reset so a later delete does not repeat it.
                if(localDeviceCheckinId>0){
                    val dbContext: Context = context!!
                    val appDatabase = AppDatabase.getDatabase(dbContext)
                    appDatabase!!.mapDeviceCheckinDao().delteByLocalId(localDeviceCheckinId)
                    deviceCheckinIds!!.set(i,"0")
                }

            }catch (ex:Exception){}

        }

        val txtCode1= LinearLayout(context)
        val chncode1= LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        txtCode1.layoutParams = chncode1
        txtCode1.orientation = LinearLayout.HORIZONTAL
        txtCode1.tag = "devicePrice_${deviceViewCount}"
        txtCode1.weightSum=1.0f
        txtCode1.setPadding(2, 0, 0, 0)

        val txtVw1= TextView(context)
        txtVw1.setTextColor(Color.BLACK)
        txtVw1.textSize = 15f
        // priceLabelId serves as the price label's view id and is stored in viewIds at the row
        // index. It is incremented for each row, so every label gets a distinct id.
        txtVw1.id = priceLabelId
        txtVw1.setTypeface(txtVw1.typeface, Typeface.ITALIC)
        val vlp = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)
        vlp.weight = 0.9f
        vlp.setMargins(3, 0, 0, 0)
        txtVw1.layoutParams = vlp
        txtCode1.addView(txtVw1)
        viewIds!!.add(deviceViewCount,priceLabelId)


        val textField3 = LinearLayout(context)
        val textField3Params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        textField3.layoutParams = textField3Params
        textField3.orientation = LinearLayout.HORIZONTAL
        textField3.tag = "parent" + deviceViewCount
        textField3.weightSum=1.0f
        textField3.setPadding(0, -5, 0, 0)
        val dealerPrice=CurrencyEditText_New(context,null);
        dealerPrice.hint = "Dealer's Price"
        dealerPrice.tag = priceFieldId
        dealerPrice.setTextColor(Color.BLACK)
        dealerPrice.textSize = 17f
        dealerPrice.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        // priceFieldId supplies both the tag and the id of the price field. It is also the second
        // part of the deviceIds entry.
        dealerPrice.id = priceFieldId
        val drawableStart: Drawable? = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.ic_rupee_symbol
        )
        dealerPrice.setCompoundDrawablesWithIntrinsicBounds(
            drawableStart,  // Left drawable
            null,           // Top
            null,           // Right
            null            // Bottom
        )

        val lp3 = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp3.setMargins(0, 0, 60, 0)
        lp3.weight = 0.9f
        dealerPrice.layoutParams = lp3
        textField3.addView(dealerPrice)
        parent.addView(l1)
        parent.addView(txtCode1);
        parent.addView(textField3)
        // deviceIds entries have the form "<fieldId>_<priceFieldId>_0_0". For example, "2003_3003_0_0"
        // is stored for fieldId 2003 and priceFieldId 3003.
        deviceIds!!.add(deviceViewCount,"${fieldId}_${priceFieldId}_0_0")
        binding.llMultiProducts.addView(parent)
        // All counters advance only after the row is attached, so every id and tag above uses the
        // values from before this call.
        deviceViewCount++
        fieldId++
        priceFieldId++
        deviceRowCount++
        priceLabelId++


    }

    var validationFailed = 0
    var recordingMode = 0
    var timerState = 0
    var recordingFile: String? = null
    var selectedPosition = 0
    var lastPosition = 0

    /**
     * Saves the check-in dialog. It builds the request payload, validates the device amount rows,
     * and writes the result to the local database. The payload is never sent from here. Whether a
     * check-in row is inserted or updated depends on the "from", "id_checkin", "local_id",
     * "start_calltime" and "end_calltime" arguments. The loading dialog stays up until every
     * database write has run, and is dismissed by a delayed handler, a validation return or the
     * outer catch.
     */
    private fun submitCheckIn2() {
        val loadingDialog2 =
            androidx.appcompat.app.AlertDialog.Builder(context!!)
                .setCancelable(false).setView(R.layout.layout_loading_dialog).create()
        // local id of the last check-in updated on the end-call path
        var checkInLocalId: Int? = 0
        // requestFeature must be called before the dialog's content is set, so it has to come
        // before show(); after that the window rejects it.
        if (loadingDialog2.getWindow() != null) {
            loadingDialog2.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            loadingDialog2.getWindow()!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
        loadingDialog2.show()
        // Resets the call timer state. If countDownTimer was never started the !! throws, and the
        // empty catch keeps that from stopping the save.
        try {
            countDownTimer!!.cancel()
            checkInCount = -1
            minutes = 0
            errorCount = 0
        } catch (ex: Exception) {
        }
        // Any exception in this block lands in the outer catch, which only dismisses the loader.
        // So a failure part-way through can leave some database writes applied and others not.
        try {
            val mDb: AppDatabase = AppDatabase.getDatabase(context!!)!!
            // A null value passed to JSONObject.put removes the key. A later json["key"] read then
            // throws JSONException, and the outer catch ends the save.
            val json = JSONObject()
            json.put("method", "SendLatLongCheckIn")
            json.put("uuqid", AppUtils.getStringPref(context!!, "uuqid"))
            json.put("uuqid_sec", AppUtils.getStringPref(context!!, "uuqidSec"))
            val lat = arguments?.getString("lat", "")
            json.put("latitude", lat)
            val lon = arguments?.getString("lon", "")
            json.put("longitude", lon)
            val is_fake_gps = arguments?.getInt("is_fake", 0)
            json.put("is_fake_gps", is_fake_gps)
            val id_schedule = arguments?.getString("id_schedule", "0")
            json.put("id_schedule", id_schedule)
            val id_customer = arguments?.getString("id_customer", "0")
            val start_calltime = arguments?.getString("start_calltime")
            val end_calltime = arguments?.getString("end_calltime")
            // The date comes from checkInDate, which is chosen elsewhere, but the time is always
            // the moment of saving. The resulting "date time" string is used as the start or end
            // of the call.
            val currDate = AppUtils.convertDmyToIso(checkInDate)
            checkInTime = AppUtils.getCurrentTime12()
            // "id_checkin" of "0" means no call is open yet, so this save starts one: the end is
            // left empty and last_time is the new start. Otherwise this save ends the call that
            // began at start_calltime. When the user is not checked in, the start is sent empty.
            if (AppUtils.getStringPref(context!!, com.velnora.clockme_in.welcomescreen.Constants.isCheckedIn) == "true") {
                if (arguments?.getString("id_checkin").equals("0")) {
                    json.put("start_calltime", "$currDate $checkInTime")
                    json.put("end_calltime", "")
                    AppUtils.saveString(context!!, "last_time", AppUtils.convertDateTimeToDisplay12("$currDate $checkInTime"))
                } else {
                    json.put("start_calltime", start_calltime)
                    json.put("end_calltime", "$currDate $checkInTime")
                    AppUtils.saveString(context!!, "last_time", AppUtils.convertDateTimeToDisplay12(start_calltime))
                }
            } else {
                if (arguments?.getString("id_checkin").equals("0")) {
                    json.put("start_calltime", "$currDate $checkInTime")
                    json.put("end_calltime", "")
                    AppUtils.saveString(context!!, "last_time", AppUtils.convertDateTimeToDisplay12("$currDate $checkInTime"))
                } else {
                    json.put("start_calltime", "")
                    json.put("end_calltime", "$currDate $checkInTime")
                    AppUtils.saveString(context!!, "last_time", AppUtils.convertDateTimeToDisplay12(start_calltime))
                }
            }
            // A customer id argument of "0" means none was passed in. The customer picked in this
            // dialog (customerId) is used instead.
            if (id_customer == "0") {
                json.put("id_customer", customerId)
            } else {
                json.put("id_customer", id_customer)
            }
            // Outer calls take the business name from the autocomplete field, others from the
            // fixed name field. The same autocomplete text, trimmed, is also sent as the entered
            // address.
            if (callType.equals("outer")) {
                json.put("business_name", getBinding().autoCompleteBusiness.text.toString())
            } else {
                json.put("business_name", getBinding().tvBusinessName.text.toString())
            }
            json.put("entered_address", getBinding().autoCompleteBusiness.text.trim().toString())
            json.put("actual_address", actualAddress)
            // file_list is sent in both cases; only the is_attachment flag follows whether
            // attachmentList is empty. If attachmentList was never assigned, reading this lateinit
            // property throws and the outer catch ends the save.
            if (TextUtils.isEmpty(attachmentList)) {
                json.put("is_attachment", false)
                json.put("file_list", attachmentList.toString())
            } else {
                json.put("is_attachment", true)
                json.put("file_list", attachmentList.toString())
            }
            // When recordingMode is non-zero, the recording flag is false but the filename is
            // still sent as it stands.
            if (recordingMode != 0) {
                json.put("is_recording_attached", false)
                json.put("recording_filename", recordingFile)
            } else {
                if (TextUtils.isEmpty(recordingFile)) {
                    json.put("is_recording_attached", false)
                    json.put("recording_filename", "")
                } else {
                    json.put("is_recording_attached", true)
                    json.put("recording_filename", recordingFile)
                }
            }
            var notes1 = ""
            if (!TextUtils.isEmpty(getBinding().etNotes.text.toString())) {
                notes1 = getBinding().etNotes.text.toString()
            }
            var notes2 = ""
            if (!TextUtils.isEmpty(getBinding().spnNotes.text.toString())) {
                notes2 = getBinding().spnNotes.text.toString()
            }
            var callnotes = ""
            // Both notes present gives "notes1 | notes2", e.g. "Met owner | Call back Friday".
            // With one present only that one is used; with neither, call_notes is "".
            if (!TextUtils.isEmpty(notes1) && !TextUtils.isEmpty(notes2)) {
                callnotes = "$notes1 | $notes2"
            } else {
                if (!TextUtils.isEmpty(notes1) && TextUtils.isEmpty(notes2)) {
                    callnotes = notes1
                } else {
                    if (TextUtils.isEmpty(notes1) && !TextUtils.isEmpty(notes2)) {
                        callnotes = notes2
                    }
                }
            }
            json.put("call_notes", callnotes)
            json.put("id_checkin", arguments?.getString("id_checkin", "0"))
            // Gson copy of the payload. Everything below reads from the org.json object instead.
            val jsonObj = JsonParser().parse(json.toString()) as JsonObject
            // Creation date and time for any row inserted below. This is the real current date,
            // not checkInDate.
            var currentDate = AppUtils.getCurrentDate()
            var currentTime = AppUtils.getCurrentTime12()
            // Built from the device rows as comma-joined entries
            // "check_amount_qty_price_dq_did_i". Later code relies on these positions: [0] device
            // id, [1] amount, [2] quantity, [6] row index.
            var device_ids = ""
            try {
                // A null clearedEntries or deviceIds makes the !! throw. The catch below then sets
                // device_ids to "" and the save continues without device mappings.
                clearedEntries!!.clear()
                if (!deviceIds!!.isEmpty()) {
                    val maxIndex = deviceIds!!.size - 1
                    for (i in 0..maxIndex) {
                        // "0" marks a device row that is not filled in; it adds nothing to
                        // device_ids.
                        if ((deviceIds!![i] == "0")) {
                            continue
                        }
                        // Each deviceIds entry is "dq_did_qty_price", where dq and did are view
                        // ids inside devicesLayout. With fewer than four parts, the indexing
                        // throws and the catch below drops all device data.
                        val dataArray = deviceIds!![i].split("_").map { it.trim() }
                        val dq = dataArray[0]
                        val did = dataArray[1]
                        val qty = dataArray[2]
                        val price = dataArray[3]
                        // The dq view's tag is "_"-separated; part [1] is the selected device id.
                        // A tag of "x_0" means no device was chosen, and the check == 0 branch
                        // rejects it.
                        val checkedAm = ((getBinding().llMultiProducts!!.findViewById<View>(
                            dq.toInt()
                        )!! as EditText).tag as String).split("_").map { it.trim() }
                        val check = checkedAm[1].toInt()
                        val priceText = (getBinding().llMultiProducts!!.findViewById<View>(did.toInt())!! as EditText)
                            .text.toString()
                        // Each failure here shows a message, dismisses the loader, sets
                        // validationFailed and returns. No database write has happened yet, so a
                        // rejected row leaves the stored data unchanged.
                        try {
                            if (priceText.isEmpty()) {
                                try {
                                    AppUtils.showAlert(
                                        context,
                                        getString(R.string.invalid_filedsAmount)
                                    )
                                    loadingDialog2.dismiss();
                                    validationFailed = 1
                                    return
                                } catch (ex: Exception) {
                                    AppUtils.showAlert(
                                        context,
                                        getString(R.string.invalid_fileds)
                                    )
                                    loadingDialog2.dismiss();
                                    validationFailed = 1
                                    return
                                }
                            }
                            if (check == 0) {
                                AppUtils.showAlert(
                                    context,
                                    getString(R.string.invalid_fileds)
                                )
                                loadingDialog2.dismiss();
                                validationFailed = 1
                                return
                            } else {
                                // Thousands separators are stripped before parsing, e.g. "1,250.5"
                                // becomes 1250.5, which amountFormat then formats. Text that still
                                // isn't a number throws and is caught as an invalid field.
                                val amount =
                                    amountFormat.format(priceText.replace(",", "").toDouble())
                                // Example: check 12, amount a, qty 3, price 40, dq 101, did 102,
                                // row index 2 gives "12_a_3_40_101_102_2,". The row index i is
                                // later used to write back the mapping row id.
                                device_ids += check.toString() + "_" + amount + "_" + qty + "_" + price + "_" + dq + "_" + did + "_" + i + ","
                            }
                        } catch (ex: Exception) {
                            AppUtils.showAlert(
                                context,
                                getString(R.string.invalid_fileds)
                            )
                            loadingDialog2.dismiss();
                            validationFailed = 1
                            return
                        }
                    }
                    // Drops the trailing comma, so the later split(",") yields no empty entry.
                    if (device_ids != ""){
                        device_ids = device_ids.substring(0,device_ids.length-1)
                    }
                }
            } catch (ex: java.lang.Exception) {
                // ex.stackTrace only reads the trace. The failure is not logged, and the save
                // continues with no devices.
                ex.stackTrace
                device_ids = ""
            }
            // Saving from notes only rewrites call notes. It matches rows by schedule id when no
            // local_id is given, otherwise by local_id, and every matching row is updated.
            if (arguments?.getString("from").equals("notes")) {
                val getRetrivedDate = AppUtils.convertDmyToIso(arguments?.getString("curr_date"))
                if (arguments?.getString("local_id") == null || arguments?.getString("local_id")!!
                        .isEmpty()
                ) {
                    val getCheckIn2 = mDb.checkInDao()
                        .getById(arguments?.getString("id_schedule"))
                    for (checkIn in getCheckIn2) {
                        val appId = checkIn.local_id
                        mDb.checkInDao().update(
                            json["uuqid_sec"].toString(),
                            json["call_notes"].toString(),
                            appId
                        )
                    }
                } else {
                    val getCheckIn2 = mDb.checkInDao()
                        .getByCustomerId(arguments?.getString("local_id"))
                    for (checkIn in getCheckIn2) {
                        val appId = checkIn.local_id
                        mDb.checkInDao().update(
                            json["uuqid_sec"].toString(),
                            json["call_notes"].toString(),
                            appId
                        )
                    }
                }
            } else if (arguments?.getString("from")
                    .equals("outer") && localId <= 0
            ) {
                // An empty start or end is stored as "".
                val start_time =
                    if (json["start_calltime"].toString().length != 0) json["start_calltime"].toString()
                    else ""
                val end_time =
                    if (json["end_calltime"].toString().length != 0) json["end_calltime"].toString()
                    else ""
                // Schedule id is "0" because an outer check-in has no schedule. attachmentPath
                // fills both the path and local path columns, and deviceName fills both recording
                // columns.
                val checkInModal1 = CheckIn(
                    null,
                    json["uuqid"].toString(),
                    json["uuqid_sec"].toString(),
                    json["latitude"].toString(),
                    json["longitude"].toString(),
                    json["is_fake_gps"].toString(),
                    "0",
                    json["id_customer"].toString(),
                    json["business_name"].toString(),
                    json["entered_address"].toString(),
                    json["actual_address"].toString(),
                    json["is_attachment"].toString(),
                    attachmentList.toString(),
                    json["is_recording_attached"].toString(),
                    deviceName.toString(),
                    json["call_notes"].toString(),
                    "0",
                    "false",
                    "",
                    currentDate,
                    currentTime,
                    start_time,
                    end_time,
                    "",
                    attachmentPath,
                    attachmentPath,
                    deviceName.toString()
                )
                var insert: Array<CheckIn?> =
                    arrayOf<CheckIn?>(checkInModal1)

                // insert holds exactly one non-null element, so the unchecked cast to a non-null
                // array holds here.
                val finalInsert: Array<CheckIn> = insert as Array<CheckIn>
                val rowIds = mDb.checkInDao().insertAll(*finalInsert)
                // Row id of the inserted check-in. It is the parent id for the device mappings
                // that follow.
                localId = rowIds[0].toInt()
                if (device_ids != "") {
                    val deviceArray =
                        device_ids.split(",").map { it.trim() }
                    for (d in deviceArray) {
                        // The last matching device wins. With no match the name stays "", and the
                        // mapping is still inserted.
                        var ndevice_name = ""
                        val dataArray = d.split("_")
                        val getRetrivedDevice = AppDatabase.getDatabase(context!!)!!.DeviceTableDao()
                            .getByDeviceId(dataArray[0].toInt())
                        // device_name!! throws on a device row with a null name, which ends the
                        // whole save in the outer catch.
                        for (device in getRetrivedDevice) {
                            ndevice_name = device.device_name!!
                        }
                        val mapDeviceCheckinModal1 = mapDeviceCheckin(
                            null,
                            rowIds[0].toInt(),
                            dataArray[0].toInt(),
                            ndevice_name,
                            dataArray[1],
                            dataArray[2].toInt(),
                            rowIds[0].toInt()
                        )
                        val innnnn: Array<mapDeviceCheckin?> = arrayOf(mapDeviceCheckinModal1)
                        val finalInsert = innnnn.filterNotNull().toTypedArray()
                        mDb.mapDeviceCheckinDao().insertAll(*finalInsert)
                    }
                }
            } else {
                // id_checkin other than "0" means an existing check-in row is being closed. The
                // rows are matched by id_schedule.
                if (!arguments?.getString("id_checkin").equals("0")) {
                    if (arguments?.getString("id_checkin").equals("0")) {
                        var file_paths: String? = ""
                        var file_paths_local: String? = ""
                        var file_list: String? = ""
                        var attachmentStatus = "false"
                        var recordingStatus = "false"

                        val getCheckIn2 = mDb.checkInDao()
                            .getById(arguments?.getString("id_schedule"))
                        for (checkIn in getCheckIn2) {
                            val appId = checkIn.local_id
                            var check: String? = ""
                            if (attachmentList == "") {
                                file_paths = checkIn.file_paths
                                file_paths_local = checkIn.file_path_local
                            } else {
                                if (!TextUtils.isEmpty(checkIn.file_path_local)) {
                                    val splitStr = checkIn.file_path_local!!.split(",").map { it.trim() }
                                    check = "0"
                                    for (s in splitStr) {
                                        val finalValue = s.substring(s.lastIndexOf('/') + 1)
                                        if (finalValue.trim { it <= ' ' } == attachmentList) {
                                            check = "1"
                                        }
                                    }
                                } else {
                                    check = "0"
                                }
                                if (check == "0") {
                                    if (TextUtils.isEmpty(checkIn.file_paths)) {
                                        file_paths = attachmentPath
                                        file_paths_local = file_paths
                                    } else {
                                        file_paths = checkIn.file_paths + "," + attachmentPath
                                        file_paths_local =
                                            checkIn.file_path_local + "," + attachmentPath
                                    }
                                } else {
                                    if (TextUtils.isEmpty(checkIn.file_paths)) {
                                        file_paths = attachmentPath
                                        file_paths_local = file_paths
                                    } else {
                                        file_paths = checkIn.file_paths
                                        file_paths_local = checkIn.file_path_local
                                    }
                                }
                            }
                            if (attachmentList == "") {
                                file_list = checkIn.file_list
                            } else {
                                var check2: String? = ""
                                if (!TextUtils.isEmpty(checkIn.file_path_local)) {
                                    val splitStr = checkIn.file_path_local!!.split(",").map { it.trim() }
                                    check2 = "0"
                                    for (s in splitStr) {
                                        val finalValue = s.substring(s.lastIndexOf('/') + 1)
                                        if (finalValue.trim { it <= ' ' } == attachmentList) {
                                            check2 = "1"
                                        }
                                    }
                                } else {
                                    check2 = "0"
                                }
                                if (check2 == "0") {
                                    if (!TextUtils.isEmpty(checkIn.file_paths)) {
                                        file_list = checkIn.file_list + "," + attachmentList
                                    } else {
                                        file_list = checkIn.file_list + "," + attachmentList
                                    }
                                } else {
                                    if (!TextUtils.isEmpty(checkIn.file_paths)) {
                                        file_list = checkIn.file_list
                                    } else {
                                        file_list = checkIn.file_list
                                    }
                                }
                            }
                            var apppp: String? = ""
                            if (!deviceName.equals("") && deviceName != null && deviceName!!.length != 0) {
                                apppp = deviceName
                            } else {
                                deviceName = checkIn.recording_filename ?: ""
                                apppp = checkIn.recording_path_local
                            }
                            if (!deviceName.equals("null")) {
                                recordingStatus = "true"
                            }
                            if (!file_list.equals("null")) {
                                attachmentStatus = "true"
                            }
                            mDb.checkInDao().update_callDuration(
                                json["uuqid_sec"].toString(),
                                arguments?.getString("id_schedule"),
                                json["uuqid"].toString(),
                                json["latitude"].toString(),
                                json["longitude"].toString(),
                                json["is_fake_gps"].toString(),
                                json["id_customer"].toString(),
                                json["business_name"].toString(),
                                json["entered_address"].toString(),
                                json["actual_address"].toString(),
                                attachmentStatus,
                                file_list.toString(),
                                recordingStatus,
                                deviceName.toString(),
                                json["call_notes"].toString(),
                                arguments?.getString("id_checkin"),
                                currentDate,
                                json["end_calltime"].toString(),
                                arguments?.getString("start_calltime").toString(),
                                "false",
                                file_paths,
                                file_paths_local,
                                apppp
                            )
                            pendingEnd = 1
                        }
                    } else {
                        var attachmentStatus = "false"
                        var recordingStatus = "false"
                        val getCheckIn2 = mDb.checkInDao()
                            .getById(arguments?.getString("id_schedule"))
                        var apppp: String? = ""
                        for (checkIn in getCheckIn2) {
                            val appId = checkIn.local_id
                            checkInLocalId = checkIn.local_id
                            var file_paths: String?
                            var file_paths_local: String?
                            if (attachmentList == "") {
                                file_paths = checkIn.file_paths
                                file_paths_local = checkIn.file_path_local
                            } else {
                                var check: String? = ""
                                // Checks whether the new attachment is already stored on the row
                                // by comparing its name with the file name after the last '/' of
                                // each stored local path. For example, "/x/y/img1.jpg" compares as
                                // "img1.jpg".
                                if (!TextUtils.isEmpty(checkIn.file_path_local)) {
                                    val splitStr = checkIn.file_path_local!!.split(",").map { it.trim() }
                                    check = "0"
                                    for (s in splitStr) {
                                        val finalValue = s.substring(s.lastIndexOf('/') + 1)
                                        if (finalValue.trim { it <= ' ' } == attachmentList) {
                                            check = "1"
                                        }
                                    }
                                } else {
                                    check = "0"
                                }
                                // For a new file, it is appended to the stored paths unless those
                                // paths contain this uuqid. In that case the stored paths are
                                // replaced by the new path alone.
                                if (check == "0") {
                                    if (checkIn.file_paths.isNullOrEmpty()) {
                                        file_paths = attachmentPath
                                        file_paths_local = checkIn.file_path_local + "," + attachmentPath
                                    } else if (!checkIn.file_paths!!.contains(json["uuqid"].toString())) {
                                        file_paths = checkIn.file_paths + "," + attachmentPath
                                        file_paths_local = checkIn.file_path_local + "," + attachmentPath
                                    } else {
                                        file_paths = attachmentPath
                                        file_paths_local = file_paths
                                    }
                                } else {
                                    if (checkIn.file_paths.isNullOrEmpty()) {
                                        file_paths = attachmentPath
                                        file_paths_local = checkIn.file_path_local
                                    } else if (!checkIn.file_paths!!.contains(json["uuqid"].toString())) {
                                        file_paths = checkIn.file_paths
                                        file_paths_local = checkIn.file_path_local
                                    } else {
                                        file_paths = attachmentPath
                                        file_paths_local = file_paths
                                    }
                                }
                            }
                            // file_list is built from the row's file_paths, not its file_list.
                            // When those paths contain uuqid, only the new attachment name is
                            // kept.
                            var file_list: String?
                            if (attachmentList == "") {
                                file_list = checkIn.file_list
                            } else {
                                var check2: String? = ""
                                if (!TextUtils.isEmpty(checkIn.file_path_local)) {
                                    val splitStr = checkIn.file_path_local!!.split(",").map { it.trim() }
                                    check2 = "0"
                                    for (s in splitStr) {
                                        val finalValue = s.substring(s.lastIndexOf('/') + 1)
                                        if (finalValue.trim { it <= ' ' } == attachmentList) {
                                            check2 = "1"
                                        }
                                    }
                                } else {
                                    check2 = "0"
                                }
                                if (check2 == "0") {
                                    if (!checkIn.file_paths.isNullOrEmpty()) {
                                        if (!checkIn.file_paths!!.contains(json["uuqid"].toString())) {
                                            file_list = checkIn.file_paths + "," + attachmentList
                                        } else {
                                            file_list = attachmentList
                                        }
                                    } else {
                                        file_list = attachmentList
                                    }
                                } else {
                                    if (!checkIn.file_paths.isNullOrEmpty()) {
                                        if (!checkIn.file_paths!!.contains(json["uuqid"].toString())) {
                                            file_list = checkIn.file_paths
                                        } else {
                                            file_list = attachmentList
                                        }
                                    } else {
                                        file_list = attachmentList
                                    }
                                }
                            }
                            // A recording set in this dialog wins. Otherwise the row's recording
                            // is reused unless its name contains uuqid_sec; when the name is
                            // empty, only the local path is reused.
                            if (!deviceName.equals("") && deviceName != null && deviceName!!.length != 0) {
                                apppp = deviceName
                            } else if (!checkIn.recording_filename.equals("")) {
                                if (!checkIn.recording_filename!!.contains(json["uuqid_sec"].toString())) {
                                    deviceName = checkIn.recording_filename ?: ""
                                    apppp = checkIn.recording_path_local
                                }
                            } else {
                                apppp = checkIn.recording_path_local
                            }
                            // recordingStatus is "true" only for a name that is non-empty and not
                            // the literal "null". The literal can come from toString() of a null
                            // value.
                            if (deviceName != null && deviceName!!.length != 0 && !deviceName.equals("null")) {
                                recordingStatus = "true"
                            }
                            // attachmentStatus follows file_list, not the is_attachment flag in
                            // the payload.
                            if (!TextUtils.isEmpty(file_list)) {
                                attachmentStatus = "true"
                            }
                            // The end time is taken from the payload, so it is the "date time"
                            // computed at the top of this save.
                            mDb.checkInDao().update_onEndCall(
                                json["uuqid_sec"].toString(),
                                json["uuqid"].toString(),
                                json["latitude"].toString(),
                                json["longitude"].toString(),
                                json["is_fake_gps"].toString(),
                                json["id_customer"].toString(),
                                json["business_name"].toString(),
                                json["entered_address"].toString(),
                                json["actual_address"].toString(),
                                attachmentStatus,
                                file_list.toString(),
                                recordingStatus,
                                deviceName.toString(),
                                json["call_notes"].toString(),
                                json["end_calltime"].toString(),
                                "false",
                                file_paths,
                                appId,
                                file_paths_local,
                                apppp
                            )
                            // Tells the scheduler at the end to reopen the schedule dropdown once
                            // the loader closes.
                            pendingEnd = 1
                        }
                        // The mappings for this check-in are replaced. The old rows are deleted
                        // first, so a re-save with a changed device list does not duplicate
                        // entries. The loop after the delete only reads names and has no effect.
                        if (device_ids != "") {
                            mDb.mapDeviceCheckinDao().delteAllByCheckinIdLocal(checkInLocalId)
                            for (mapped in mDb.mapDeviceCheckinDao().getByCheckinIdLocal(checkInLocalId)) {
                                mapped.device_name
                            }
                            val deviceArray =
                                device_ids.split(",").map { it.trim() }
                            for (d in deviceArray) {
                                var ndevice_name = ""
                                val dataArray = d.split("_")
                                val getRetrivedDevice = AppDatabase.getDatabase(context!!)!!.DeviceTableDao()
                                    .getByDeviceId(dataArray[0].toInt())
                                for (device in getRetrivedDevice) {
                                    ndevice_name = device.device_name!!
                                }
                                val mapDeviceCheckinModal1 = mapDeviceCheckin(
                                    null,
                                    checkInLocalId,
                                    dataArray[0].toInt(),
                                    ndevice_name,
                                    dataArray[1],
                                    dataArray[2].toInt(),
                                    checkInLocalId
                                )
                                val innnnn: Array<mapDeviceCheckin?> = arrayOf(mapDeviceCheckinModal1)
                                val finalInsert = innnnn.filterNotNull().toTypedArray()
                                mDb.mapDeviceCheckinDao().insertAll(*finalInsert)
                            }
                        }
                    }
                    // Marks the schedule as checked in using this save's uuqid_sec. id_schedule!!
                    // with toInt() throws on a missing or non-numeric id, which ends the save in
                    // the outer catch.
                    mDb.schedulesDao().updateScheduleCheckIn(
                        arguments?.getString("id_schedule")!!.toInt(),
                        json["uuqid_sec"].toString()
                    )
                } else {
                    // With id_checkin "0", an open call (start set, no end) is closed by its
                    // local_id. Anything else becomes a new row.
                    val endCallDate = AppUtils.convertDmyToIso(checkInDate)
                    // The end time uses checkInDate with the current time, even though the payload
                    // left end_calltime empty.
                    if (arguments?.getString("end_calltime").isNullOrEmpty()
                        && !arguments?.getString("start_calltime").isNullOrEmpty()
                    ) {
                        var recordingStatus = "false"
                        val getCheckIn2 = mDb.checkInDao()
                            .getByLocalId(arguments?.getString("local_id")!!.toInt())
                        var attachmentStatus = "false"
                        for (checkIn in getCheckIn2) {
                            checkInLocalId = checkIn.local_id
                            var file_paths: String?
                            var file_paths_local: String?
                            if (attachmentList == "") {
                                file_paths = checkIn.file_paths
                                file_paths_local = checkIn.file_path_local
                            } else {
                                var check: String? = ""
                                if (!TextUtils.isEmpty(checkIn.file_path_local)) {
                                    val splitStr = checkIn.file_path_local!!.split(",").map { it.trim() }
                                    check = "0"
                                    for (s in splitStr) {
                                        val finalValue = s.substring(s.lastIndexOf('/') + 1)
                                        if (finalValue.trim { it <= ' ' } == attachmentList) {
                                            check = "1"
                                        }
                                    }
                                } else {
                                    check = "0"
                                }
                                // If the same file is already stored and the row has no paths, the
                                // new path is used alone. Otherwise the stored paths are kept
                                // unchanged.
                                if (check == "0") {
                                    if (TextUtils.isEmpty(checkIn.file_paths)) {
                                        file_paths = attachmentPath
                                        file_paths_local = file_paths
                                    } else {
                                        file_paths = checkIn.file_paths + "," + attachmentPath
                                        file_paths_local =
                                            checkIn.file_path_local + "," + attachmentPath
                                    }
                                } else {
                                    if (TextUtils.isEmpty(checkIn.file_paths)) {
                                        file_paths = attachmentPath
                                        file_paths_local = file_paths
                                    } else {
                                        file_paths = checkIn.file_paths
                                        file_paths_local = checkIn.file_path_local
                                    }
                                }
                            }
                            var file_list: String?
                            if (attachmentList == "") {
                                file_list = checkIn.file_list
                            } else {
                                var check2: String? = ""
                                if (!TextUtils.isEmpty(checkIn.file_path_local)) {
                                    val splitStr = checkIn.file_path_local!!.split(",").map { it.trim() }
                                    check2 = "0"
                                    for (s in splitStr) {
                                        val finalValue = s.substring(s.lastIndexOf('/') + 1)
                                        if (finalValue.trim { it <= ' ' } == attachmentList) {
                                            check2 = "1"
                                        }
                                    }
                                } else {
                                    check2 = "0"
                                }
                                // Unlike the schedule path, this path appends to the row's own
                                // file_list. An empty file_list gives just the new name.
                                if (check2 == "0") {
                                    if (!TextUtils.isEmpty(checkIn.file_list)) {
                                        file_list = checkIn.file_list + "," + attachmentList
                                    } else {
                                        file_list = attachmentList
                                    }
                                } else {
                                    if (!TextUtils.isEmpty(checkIn.file_list)) {
                                        file_list = checkIn.file_list
                                    } else {
                                        file_list = attachmentList
                                    }
                                }
                            }
                            var apppp: String?
                            if (!deviceName.equals("") && deviceName != null && deviceName!!.length != 0) {
                                apppp = deviceName
                            } else {
                                // recording_filename!! throws when the row has no recording name,
                                // ending the save in the outer catch.
                                if (!checkIn.recording_filename!!.contains(json["uuqid_sec"].toString())) {
                                    deviceName = checkIn.recording_filename ?: ""
                                    apppp = checkIn.recording_path_local
                                } else {
                                    apppp = checkIn.recording_path_local
                                }
                            }
                            if (!deviceName.equals("null")) {
                                recordingStatus = "true"
                            }
                            if (!TextUtils.isEmpty(file_list)) {
                                attachmentStatus = "true"
                            }
                            mDb.checkInDao().update_onEndCall(
                                json["uuqid_sec"].toString(),
                                json["uuqid"].toString(),
                                json["latitude"].toString(),
                                json["longitude"].toString(),
                                json["is_fake_gps"].toString(),
                                json["id_customer"].toString(),
                                json["business_name"].toString(),
                                json["entered_address"].toString(),
                                json["actual_address"].toString(),
                                attachmentStatus,
                                file_list.toString(),
                                recordingStatus,
                                deviceName.toString(),
                                json["call_notes"].toString(),
                                "$endCallDate $checkInTime",
                                "false",
                                file_paths,
                                checkInLocalId,
                                file_paths_local,
                                apppp
                            )
                            pendingEnd = 1
                        }
                        if (device_ids != "") {
                            mDb.mapDeviceCheckinDao().delteAllByCheckinIdLocal(checkInLocalId)
                            for (mapped in mDb.mapDeviceCheckinDao().getByCheckinIdLocal(checkInLocalId)) {
                                mapped.device_name
                            }
                            val deviceArray =
                                device_ids.split(",").map { it.trim() }
                            for (d in deviceArray) {
                                var ndevice_name = ""
                                val dataArray = d.split("_")
                                val getRetrivedDevice = AppDatabase.getDatabase(context!!)!!.DeviceTableDao()
                                    .getByDeviceId(dataArray[0].toInt())
                                for (device in getRetrivedDevice) {
                                    ndevice_name = device.device_name!!
                                }
                                val mapDeviceCheckinModal1 = mapDeviceCheckin(
                                    null,
                                    checkInLocalId,
                                    dataArray[0].toInt(),
                                    ndevice_name,
                                    dataArray[1],
                                    dataArray[2].toInt(),
                                    checkInLocalId
                                )
                                val innnnn: Array<mapDeviceCheckin?> = arrayOf(mapDeviceCheckinModal1)
                                val finalInsert = innnnn.filterNotNull().toTypedArray()
                                mDb.mapDeviceCheckinDao().insertAll(*finalInsert)
                            }
                        }
                    } else {
                        val start_time1 =
                            if (json["start_calltime"].toString().length != 0) json["start_calltime"].toString()
                            else ""
                        val end_time1 =
                            if (json["end_calltime"].toString().length != 0) json["end_calltime"].toString()
                            else ""
                        // Keeps the scheduled id when one was passed; otherwise the row is stored
                        // with schedule "0".
                        val scheduleId =
                            if (!arguments?.getString("id_schedule").toString().equals("0"))
                                arguments?.getString("id_schedule").toString()
                            else "0"
                        val checkInModal1 = CheckIn(
                            null,
                            json["uuqid"].toString(),
                            json["uuqid_sec"].toString(),
                            json["latitude"].toString(),
                            json["longitude"].toString(),
                            json["is_fake_gps"].toString(),
                            scheduleId,
                            json["id_customer"].toString(),
                            json["business_name"].toString(),
                            json["entered_address"].toString(),
                            json["actual_address"].toString(),
                            json["is_attachment"].toString(),
                            attachmentList.toString(),
                            json["is_recording_attached"].toString(),
                            deviceName.toString(),
                            json["call_notes"].toString(),
                            "0",
                            "false",
                            "",
                            currentDate,
                            currentTime,
                            start_time1,
                            end_time1,
                            "",
                            attachmentPath,
                            attachmentPath,
                            deviceName.toString()
                        )
                        var insert: Array<CheckIn?> =
                            arrayOf<CheckIn?>(checkInModal1)

                        val finalInsert: Array<CheckIn> = insert as Array<CheckIn>
                        val rowIds = mDb.checkInDao().insertAll(*finalInsert)
                        localId = rowIds[0].toInt()
                        if (device_ids != "") {
                            val deviceArray =
                                device_ids.split(",").map { it.trim() }
                            for (d in deviceArray) {
                                var ndevice_name = ""
                                val dataArray = d.split("_")
                                val getRetrivedDevice = AppDatabase.getDatabase(context!!)!!.DeviceTableDao()
                                    .getByDeviceId(dataArray[0].toInt())
                                for (device in getRetrivedDevice) {
                                    ndevice_name = device.device_name!!
                                }
                                val mapDeviceCheckinModal1 = mapDeviceCheckin(
                                    null,
                                    rowIds[0].toInt(),
                                    dataArray[0].toInt(),
                                    ndevice_name,
                                    dataArray[1],
                                    dataArray[2].toInt(),
                                    rowIds[0].toInt()
                                )
                                val innnnn: Array<mapDeviceCheckin?> = arrayOf(mapDeviceCheckinModal1)
                                val finalInsert = innnnn.filterNotNull().toTypedArray()
                                val rowIds2 = mDb.mapDeviceCheckinDao().insertAll(*finalInsert)
                                // Stores the mapping row id at the device row's original index
                                // ([6]), so deviceCheckinIds must have at least as many entries as
                                // deviceIds. A shorter list throws and ends the save in the outer
                                // catch.
                                deviceCheckinIds!![dataArray[6].toInt()] = rowIds2[0].toInt().toString()
                            }
                        }
                        // The schedule entry is removed once the check-in row exists: by server
                        // schedule id when there is one, otherwise by local_id. Failures are only
                        // printed.
                        try {
                            if (!arguments?.getString("id_schedule").toString().equals("0")) {
                                mDb.schedulesDao()
                                    .deleteByScheduleId(arguments?.getString("id_schedule"))
                            } else {
                                mDb.schedulesDao().deleteById(arguments?.getString("local_id")!!.toInt())
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            // Runs after all database writes, so it sees the final state of this save.
            saveLastAddress(activity!!)
            // On sync it starts the sync service; otherwise it broadcasts that the dialog closed.
            // An exception from starting the service is only printed.
            AppUtils.checkServerReachableAsync().subscribe { isSynced: Boolean? ->
                if (isSynced == true) {
                    try {
                        startSyncService()
                    } catch (ex: java.lang.Exception) {
                        ex.printStackTrace()
                    }
                } else {
                    broadcastDialogClosed()
                }
            }

            // The loader always closes after 4000 ms. When initialized > 0 and an update ran
            // (pendingEnd > 0), it also clicks the schedule dropdown so the list reloads, where the
            // screen has one (none of this app's screens holds it).
            if (initialized <= 0) {
                handler = Handler()
                handler!!.postDelayed(object : Runnable {
                    override fun run() {
                        loadingDialog2.dismiss();
                    }
                }, 4000)
            } else if (pendingEnd > 0) {
                handler = Handler()
                handler!!.postDelayed(object : Runnable {
                    override fun run() {
                        loadingDialog2.dismiss();
                        (activity?.findViewById<View>(R.id.popup_dropdown_schedules) as TextView?)?.performClick()
                    }
                }, 4000)
            } else {
                handler = Handler()
                handler!!.postDelayed(object : Runnable {
                    override fun run() {
                        loadingDialog2.dismiss();
                    }
                }, 4000)
            }
        } catch (e: Exception) {
            // Any failure in the save closes the loader before handing off to the activity.
            loadingDialog2.dismiss()
            activity!!.supportFragmentManager.popBackStack()
        }
    }


    private var devices: ArrayList<Devices> = ArrayList()
    private var customers: ArrayList<Customers> = ArrayList()
    private var customerLabels: ArrayList<String> = ArrayList()
    private var deviceCheckinIds: ArrayList<String> = ArrayList()

    private fun hasStorageAndAudioPermission(): Boolean {
        val storagePermission = ContextCompat.checkSelfPermission(requireContext(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val audioPermission = ContextCompat.checkSelfPermission(requireContext(),
            Manifest.permission.RECORD_AUDIO)
        return (storagePermission == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) &&
                audioPermission == PackageManager.PERMISSION_GRANTED
    }

    private fun validateInput(): Boolean {
        var isValid = true
        if (arguments?.getString("id_customer", "0").equals("0") &&
            binding.autoCompleteBusiness.text.trim().isEmpty() &&
            binding.autoCompleteCustomer.text.toString().trim().isEmpty()) {
            AppUtils.helper.showAlert(context, getString(R.string.dialog_enter_dealername))
            isValid = false
        }

        if (arguments?.getString("end_calltime").isNullOrEmpty() &&
            !arguments?.getString("start_calltime").isNullOrEmpty() &&
            deviceRowCount<1) {
            AppUtils.helper.showAlert(context, getString(R.string.dialog_enter_devicesmustselect))
            return false
        }

        return isValid
    }

    private fun allPermissionsGranted(allPermissions:Array<String>): Boolean {
        for (i in allPermissions){
           val isGranted= ContextCompat.checkSelfPermission(
               requireContext(), i
           ) == PackageManager.PERMISSION_GRANTED
            if(!isGranted)
               return false
        }
        return true
    }

    private fun syncCustomers(): Unit {
        if(AppUtils.helper.isNetworkAvailable(context))
            try {
                AddressLookupTask().execute()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        else
            actualAddress="Offline entry"
    }

     private fun fetchCustomers(customerIds: String): Unit {
        try {
            var mDialog: AlertDialog = AlertDialog.Builder(context!!)
                .also { it.setCancelable(false)}
                .setView(R.layout.layout_loading_dialog).create()

            mDialog.window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                requestFeature(Window.FEATURE_NO_TITLE)
            }

            mDialog.show()

            val jsonObj = JSONObject()
            jsonObj.put("method", "GetCustomer")
            jsonObj.put("uuqid",AppUtils.helper.getStringPref(context!!, "uuqidSec"))
            jsonObj.put("txtname", "")
            jsonObj.put("id_customer", "0")
            jsonObj.put("is_admin", "0")

            val payloadj = jsonObj.toString()
            val parser = JsonParser()
            val mJson: JsonObject = parser.parse(payloadj) as JsonObject

            mDialog.dismiss()

            val database = AppDatabase.getDatabase(context!!)!!
            customers.run {
                clear()
                val gson = Gson()
                val jsonarray = JSONArray()
                val customerIds=customerIds.split(",")
                val currentMonth=AppUtils.helper.getCurrentMonthYear()
                val customerUnpaidList=database.customersDao().getByCustomerIdAll(customerIds)
                // customers that have no check-in in the current month
                var customerUnpaid= customerUnpaidList.filter {
                    !(database.checkInDao().getByCustomerIdMonth(it.id_customer,currentMonth,AppUtils.helper.getStringPref(context!!,
                        "uuqidSec"))
                        .any())
                }
                customerUnpaid.forEach {
                    val nestedJsonObject = JsonObject()

                    nestedJsonObject.addProperty("local_id", it.local_id)
                    nestedJsonObject.addProperty("customer_name", it.customer_name)
                    nestedJsonObject.addProperty("business_name", it.business_name)
                    nestedJsonObject.addProperty("mobile", it.mobile)
                    nestedJsonObject.addProperty("email", it.email)
                    nestedJsonObject.addProperty("id_customer", it.id_customer)
                    nestedJsonObject.addProperty("credit_days", it.credit_days)
                    jsonarray.put(nestedJsonObject)
                }

                for (i in 0..jsonarray.length() - 1) {
                    val jsonObj = jsonarray.get(i)
                    val customer = gson.fromJson<Customers>(
                        jsonObj as JsonObject,
                        Customers::class.java
                    )
                    add(customer)

                    if (customer.business_name.toString() == "")
                        customerLabels.run { add(customer.customer_name.toString()) }
                    else
                        customerLabels.run { add(customer.business_name.toString()) }
                }
            }


            this.customerAdapter =CustomerAutoCompleteAdapter(requireContext(), customers)
            binding.autoCompleteBusiness.threshold=1
            binding.autoCompleteBusiness.setAdapter(customerAdapter)


        } catch (e: Exception) {
            e.printStackTrace()
            customers.run {
                clear()
            }
        }
    }

     fun loadDevices(): Unit {
        var mDialog: AlertDialog = AlertDialog.Builder(context!!)
            .also { it.setCancelable(false)}
            .setView(R.layout.layout_loading_dialog).create()

        mDialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestFeature(Window.FEATURE_NO_TITLE)
        }

        mDialog.show()

        mDialog.dismiss()

        val database = AppDatabase.getDatabase(context!!)!!
        devices.run {
            clear()
            val gson = Gson()
            val jsonarray = JSONArray()

            val devicesUnpaidList= database.DeviceTableDao().getAll(AppUtils.helper.getStringPref(context!!, "uuqid"))

            devicesUnpaidList.forEach {
                val nestedJsonObject = JsonObject()

                nestedJsonObject.addProperty("local_id",it.local_id)
                nestedJsonObject.addProperty("uuqid",it.uuqid)
                nestedJsonObject.addProperty("id_device",it.id_device)
                nestedJsonObject.addProperty("pname",it.device_name)
                nestedJsonObject.addProperty("device_price", it.device_price)
                jsonarray.put(nestedJsonObject)
            }

            for (i in 0..jsonarray.length() - 1) {
                val jsonObj = jsonarray.get(i)
                add(
                    gson.fromJson<Devices>(
                        jsonObj as JsonObject,
                        Devices::class.java
                    )
                )

            }
        }
    }



    fun getCustomerIndex()=retryCount2
    @JvmName("deviceIndexOf") fun getDeviceIndex()=deviceIndex
    fun getCheckInTime()=callType
    @JvmName("checkInCountOf") fun getCheckInCount()=checkInCount

   fun submitCheckIn()=when{
       !allPermissionsGranted(requiredPermissions)->requestCameraPermissions()
       TextUtils.isEmpty(customerName) -> {
           isCaptured = true
           openCameraIntent()
       }
       !TextUtils.isEmpty(attachmentList)->{
           openFile()
       }
           else->{
               isCaptured = true
               openCameraIntent()
           }
    }

    fun setupSubmitButton() {
        binding.recordButton.setOnClickListener {v->
            onRecordButtonClick(this,v)
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        val allGranted = grantResults.isNotEmpty() &&
                grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        if (requestCode == cameraRequestCode && allGranted) {
            submitCheckIn()
        }else if (requestCode == audioRequestCode && hasStorageAndAudioPermission()) {
            toggleRecording()
        }
    }




    var allEds_product: ArrayList<String>? = null



    override fun onResume() {
        super.onResume()

        var img_taken_path = ""
        var img_taken = ""
        try {
            // Each path is split on "Pictures/" and the part after it is kept as the file name; a
            // path without that marker has no second part, so index 1 throws and control drops
            // into the "temp/" fallback below.
            for (i in SaveImageFromCamera.selectedImagePaths.indices) {
                val file_values: List<String> =
                    SaveImageFromCamera.selectedImagePaths[i].split("Pictures/")
                img_taken_path += "" + SaveImageFromCamera.selectedImagePaths[i] + ","
                img_taken += "" + file_values[1] + ","
            }
        } catch (e: Exception) {
            // Images not under Pictures/ are taken from the temp/ folder instead
            var img_taken_path = ""
            var img_taken = ""

            for (i in SaveImageFromCamera.selectedImagePaths.indices) {
                val file_values: List<String> =
                    SaveImageFromCamera.selectedImagePaths[i].split("temp/")
                img_taken_path += "" + SaveImageFromCamera.selectedImagePaths[i] + ","
                img_taken += "" + file_values[1] + ","
            }

            try {

                registerReceivers()

                // Both strings carry a trailing comma after every entry, so a non-empty value
                // always has at least one character to trim, e.g. "a.jpg,b.jpg," becomes
                // "a.jpg,b.jpg".
                if (img_taken != "") {

                    attachmentList =
                        img_taken.substring(0, img_taken.length - 1)


                    attachmentPath =
                        img_taken_path.substring(0, img_taken_path.length - 1)

                    try {

                        // Only the first captured image is previewed, even when several paths were
                        // collected.
                        val photoFile = File(SaveImageFromCamera.selectedImagePaths[0])
                        if (photoFile.exists()) {
                            val imgOpt = BitmapFactory.Options()
                            // A sample size of 2 decodes at half width and half height, a quarter
                            // of the pixels, to keep the thumbnail small in memory.
                            imgOpt.inSampleSize = 2
                            val myBitmap = BitmapFactory.decodeFile(photoFile.absolutePath, imgOpt)
                            getBinding().ivSelfie.setBackgroundColor(Color.TRANSPARENT)
                            getBinding().ivSelfie.setImageBitmap(myBitmap)
                            val density: Float = Resources.getSystem().displayMetrics.density
                            // The density is truncated to an Int before multiplying, so on a 2.625
                            // density screen the width is 60 * 2 = 120 px, not 157.
                            getBinding().ivSelfie.layoutParams.width = 60 * density.toInt()
                            getBinding().ivSelfie.layoutParams.height = getBinding().ivSelfie.layoutParams.width
                            getBinding().ivSelfie.scaleType = ImageView.ScaleType.CENTER_CROP
                            getBinding().ivSelfie.setPadding(
                                0,
                                15 * density.toInt(),
                                15 * density.toInt(),
                                0
                            )
                            getBinding().ivSelfie.requestLayout()

                        }
                    } catch (e: Exception) {
                        Toast.makeText(activity, "Exception2 : " + e.message, Toast.LENGTH_LONG).show()
                    }

                } else {
                    getBinding().ivSelfie.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(), R.drawable.ic_photo_camera
                        )
                    )

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return
        }

        try {

            registerReceivers()

            // A stored "img_cancel" value of "true" sends control to the else branch, which shows
            // the camera icon and returns before any database update.
            if (img_taken != "" && !AppUtils.getStringPref(context!!, "img_cancel").equals("true")) {

                attachmentList =
                    img_taken.substring(0, img_taken.length - 1)


                attachmentPath =
                    img_taken_path.substring(0, img_taken_path.length - 1)


                try {

                    val photoFile = File(SaveImageFromCamera.selectedImagePaths[0])
                    if (photoFile.exists()) {
                        val imgOpt = BitmapFactory.Options()
                        imgOpt.inSampleSize = 2
                        val myBitmap = BitmapFactory.decodeFile(photoFile.absolutePath, imgOpt)
                        getBinding().ivSelfie.setBackgroundColor(Color.TRANSPARENT)
                        getBinding().ivSelfie.setImageBitmap(myBitmap)
                        val density: Float = Resources.getSystem().displayMetrics.density
                        getBinding().ivSelfie.layoutParams.width = 60 * density.toInt()
                        getBinding().ivSelfie.layoutParams.height = getBinding().ivSelfie.layoutParams.width
                        getBinding().ivSelfie.scaleType = ImageView.ScaleType.CENTER_CROP
                        getBinding().ivSelfie.setPadding(
                            0,
                            15 * density.toInt(),
                            15 * density.toInt(),
                            0
                        )
                        getBinding().ivSelfie.requestLayout()

                    }
                } catch (e: Exception) {
                }

                try {

                    errorCount2 = 0

                    // Throws if clearedEntries or allEds_product was never assigned; the
                    // surrounding catch swallows that, and errorCount2 stays 0.
                    clearedEntries!!.clear()

                    if (allEds_product!!.isNotEmpty()) {
                        for (i in 0..allEds_product!!.size - 1) {

                            try {

                                // Entries equal to "0" are skipped and not validated.
                                if (allEds_product!![i] != "0") {

                                    // Entry format: nameViewId_inputViewId_type_unit
                                    val stringValue = allEds_product!![i]
                                        .split("_")
                                        .map { it.trim() }

                                    // Fields 0 and 1 are view ids stored as text; toInt throws on
                                    // non-numeric text, and that aborts the whole loop through the
                                    // break below.
                                    var exdevice_name = stringValue[0]
                                    var exdevice_input = stringValue[1]
                                    var exdevice_type = stringValue[2]
                                    var exdevice_unit = stringValue[3]

                                    val device_name1 = getBinding().llMultiProducts.findViewById<EditText>(
                                        exdevice_name.toInt()
                                    )!!

                                    // The tag of the name field is split on "_" as well, and field
                                    // 1 is read as the required flag.
                                    val getEditTexts = (device_name1.tag as String).split("_")
                                        .map { it.trim() }

                                    val required = getEditTexts[1].toInt()


                                    var device_input = ""

                                    val device_name =
                                        getBinding().llMultiProducts.findViewById<EditText>(
                                            exdevice_input.toInt()
                                        )!!
                                    device_input = device_name.text.toString()


                                    try {

                                        // A required flag of 0 or an empty input both raise the
                                        // alert; one failing entry sets errorCount2 to 1 and
                                        // blocks the submit or update step below.
                                        if (required == 0 || device_input == "") {
                                            val errorMsg = getString(R.string.invalid_fileds)
                                            AppUtils.showAlert(context, errorMsg)
                                            errorCount2 = 1
                                        }

                                    } catch (e: Exception) {
                                        val errorMsg = getString(R.string.invalid_fileds)
                                        AppUtils.showAlert(context, errorMsg)
                                        errorCount2 = 1
                                    }


                                }

                            } catch (e: Exception) {
                                // Any parse or lookup failure stops validation of the remaining
                                // entries rather than skipping just the bad one.
                                e.stackTrace
                                break
                            }

                        }
                    }

                } catch (e: Exception) {
                }


            } else {

                getBinding().ivSelfie.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.ic_photo_camera
                    )
                )
                return

            }

        } catch (e: Exception) {
            return
        }


        try {

            if (errorCount2 <= 0) {

                // A new check-in is submitted only when there is no local id and no
                // "start_calltime" argument; otherwise the images of the existing record are
                // updated.
                if (localId <= 0 && arguments?.getString("start_calltime").isNullOrEmpty()) {

                    initialized = 1

                    // The button is disabled and dimmed before submitting, which blocks a repeat
                    // tap while submitCheckIn2 runs.
                    if (validateInput()) {

                        getBinding().btnSaveCI.isEnabled = false
                        getBinding().btnSaveCI.alpha = 0.5f
                        submitCheckIn2()

                    }

                    if (showEndButton.equals("true")) getBinding().btnSaveCI.text =
                        getString(R.string.End_Activity)

                } else {

                    var hasExit = "false"
                    val db = AppDatabase.getDatabase(context!!)!!

                    val customers = db.checkInDao().getByLocalId(localId)


                    // Every row returned for localId is updated, and each update is keyed by
                    // localId rather than by that row's own id.
                    for (customer in customers) {

                        var file_image: String?
                        var file_image_path: String?
                        var file_image_local: String?


                        if (attachmentList == "") {
                            file_image_path = customer.file_paths
                            file_image_local = customer.file_path_local

                        } else {


                            // Skip appending the image when it is already stored for this check-in
                            var alreadyExists = "0"

                            // Each stored local path is cut after its last '/', so a full path
                            // like "/x/y/a.jpg" compares as "a.jpg". The result is compared with
                            // the whole attachmentList, so the check only matches when a single
                            // image name was taken.
                            if (!TextUtils.isEmpty(customer.file_path_local)) {
                                var selectedImages =
                                    customer.file_path_local!!.split(",").map { it.trim() }
                                for (selectedImage in selectedImages) {
                                    var imageName =
                                        selectedImage.substring(selectedImage.lastIndexOf('/') + 1)
                                            .trim { it <= ' ' }

                                    if (imageName == attachmentList) {
                                        alreadyExists = "1"
                                    }
                                }
                            }

                            if (alreadyExists == "0") {

                                if (!TextUtils.isEmpty(customer.file_paths)) {

                                    // A new attachment is appended with a comma to both the server
                                    // path list and the local path list, which keeps the two lists
                                    // in step.
                                    file_image_path = customer.file_paths + "," + attachmentPath
                                    file_image_local =
                                        customer.file_path_local + "," + attachmentPath

                                } else {

                                    file_image_path = attachmentPath
                                    file_image_local = file_image_path

                                }

                            } else {

                                if (!TextUtils.isEmpty(customer.file_paths)) {

                                    file_image_path = customer.file_paths
                                    file_image_local = customer.file_path_local

                                } else {

                                    // Even when the image counts as already stored, an empty path
                                    // list is filled from the current attachment.
                                    file_image_path = attachmentPath
                                    file_image_local = file_image_path

                                }

                            }

                        }


                        if (attachmentList == "") {

                            file_image = customer.file_list

                        } else {


                            // The same duplicate check is run again for the file name list, with
                            // the same rules as the path lists above.
                            var alreadyExists = "0"

                            if (!TextUtils.isEmpty(customer.file_path_local)) {
                                var selectedImages =
                                    customer.file_path_local!!.split(",").map { it.trim() }
                                for (selectedImage in selectedImages) {
                                    var imageName =
                                        selectedImage.substring(selectedImage.lastIndexOf('/') + 1)
                                            .trim { it <= ' ' }

                                    if (imageName == attachmentList) {
                                        alreadyExists = "1"
                                    }
                                }
                            }

                            if (alreadyExists == "0") {

                                if (!TextUtils.isEmpty(customer.file_list)) {

                                    file_image = customer.file_list + "," + attachmentList

                                } else {

                                    file_image = attachmentList

                                }

                            } else {

                                if (!TextUtils.isEmpty(customer.file_list)) {

                                    file_image = customer.file_list

                                } else {

                                    file_image = attachmentList

                                }


                            }

                        }

                        // hasExit is "true" once the row ends up with any file name, and it is not
                        // reset between rows.
                        if (!TextUtils.isEmpty(file_image)) hasExit = "true"

                        var image_local_id = customer.local_id

                        val checkInDao = db.checkInDao()

                        checkInDao.update_Images(
                            AppUtils.getStringPref(context!!, "uuqidSec"),
                            hasExit,
                            file_image.toString(),
                            "false",
                            file_image_path,
                            localId,
                            file_image_local
                        )


                    }


                }

            }

        } catch (e: Exception) {
        }

    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()

        try {
            if (receiver != null) {
                // The receiver is unregistered in onStop, and onResume registers receivers again,
                // so every register has a matching unregister across the stop and resume cycle.
                // The catch handles the case where nothing was registered.
                activity!!.unregisterReceiver(receiver)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }



    var currentLatitude: Double? = 0.0
    var currentLongitude: Double? = 0.0
    var urls: Uri? = null
    var deviceIdList = ArrayList<String>()
    val CHECKOUT_REQUEST_CODE = 100
    val LOCATION_SETTINGS_REQUEST_CODE = 100
    private var checkInMethod = "GPS"
    private var distanceBetweenCheckin = 0.0
    private var checkin_lat_long = ""
    private var distanceBetweenDevice = 0.0
    private var Selected_CustomerId = ""
    private var checkin_type = "3"
    private var notes = ""
    private var imgStr = ""
    private var img_gallery = ""
    private var deviceList = ""
    private var checkOutDate = ""
    private var checkOutTime = ""
    private var shouldFinishOnResult = true
    private var err200cnt = 0
    private var err201cnt = 0
    private var contextOfApplication: Context? = null
    private var isCheckInClicked = false
    private var customerNames = ArrayList<CustomerList>()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing "from" argument defaults to "inner" mode.
        callType = arguments?.getString("from", "inner") ?: "inner"
        showEndButton = arguments?.getString("call_duration", "false") ?: "false"
        // The database is passed to the click handlers through this holder object, so every
        // handler reads the same instance.
        val databaseRef = Ref.ObjectRef<AppDatabase?>()
        val context = requireContext()
        val instance = AppDatabase.getDatabase(context)!!
        databaseRef.element = instance

        // Permissions are set only on API 33 and above. On lower levels requiredPermissions stays
        // null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requiredPermissions = arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES
            )
        }

        // A missing "call_duration" argument defaults to "false", and a null value compares
        // unequal, so the label is left as it is.
        if (showEndButton.equals("true")) {
            // The button reads "start" until a start call time exists, and "end" after that.
            val str = if (arguments?.getString("start_calltime").isNullOrEmpty()) {
                getString(R.string.start_activity)
            } else {
                getString(R.string.End_Activity)
            }

            binding.btnSaveCI.text = str
        }

        // The devices list is created before loadDevices fills it.
        devices = ArrayList()
        loadDevices()

        if (callType.equals("notes")) {

            // If the argument is missing, toString() on null stores the text "null" rather than
            // null.
            checkInDate = arguments?.getString("curr_date").toString()
            checkInTime = arguments?.getString("curr_time").toString()
            val isoDate = arguments?.getString("curr_date")
            val displayDate = AppUtils.convertIsoToDisplayDate(isoDate)
            binding.txtTextDateCD.text = getString(R.string.Date) + displayDate
            binding.txtTextTimeCD.text = getString(R.string.Time) + arguments?.getString("curr_time")

            binding.btnSaveCI.visibility = View.GONE
            binding.ivClear.visibility = View.GONE
            binding.vClear.visibility = View.GONE
            binding.txtTextDateCD.visibility = View.VISIBLE
            binding.txtTextTimeCD.visibility = View.GONE
            binding.txtAddress.visibility = View.INVISIBLE
            binding.textCompleteBusiness.visibility = View.GONE
            // Setting the height to 0 as well as GONE makes sure these views take no space in the
            // collapsed notes layout.
            binding.textCompleteBusiness.height = 0
            binding.textAutoCompleteCustomer.visibility = View.GONE
            binding.textAutoCompleteCustomer.height = 0
            binding.txtAddress.height = 0
            binding.txtTextDateCD.setPadding(2, 0, 0, 0)
            binding.textAutoCompleteCustomerValue.height = 0
            binding.txtTextAddress.visibility = View.GONE
            binding.txtTextAddress.height = 0
            binding.textSpnNotes.visibility = View.GONE
            binding.textSpnNotes.height = 0
            binding.textSpnProduct.visibility = View.GONE
            binding.textSpnProduct.height = 0
            binding.textBeat.visibility = View.GONE
            binding.textBeat.height = 0

            // The constraint layout params are changed in place. The requestLayout call below
            // makes them take effect.
            val businessParams = binding.txtTextDateCD.layoutParams as ConstraintLayout.LayoutParams
            businessParams.topToBottom = binding.tvBusinessName.id

            val beatParams = binding.tvBusinessName.layoutParams as ConstraintLayout.LayoutParams
            beatParams.topToBottom = binding.tvBeatName.id

            val deviceParams = binding.tvBeatName.layoutParams as ConstraintLayout.LayoutParams
            deviceParams.topToBottom = binding.vClear.id

            binding.secCl.requestLayout()
            binding.scrollProducts.visibility = View.VISIBLE
            binding.btnAddmoreProduct.visibility = View.GONE
            binding.llMultiProducts.visibility = View.VISIBLE
            binding.etNotes.maxLines = 3


        } else if (callType.equals("admin")) {
            checkInDate = arguments?.getString("curr_date").toString()
            checkInTime = arguments?.getString("curr_time").toString()

            binding.txtTextDateCD.text = getString(R.string.Date) + arguments?.getString("curr_date")
            binding.txtTextTimeCD.text = getString(R.string.Time) + arguments?.getString("curr_time")
            binding.txtTextTimeCD.visibility = View.GONE
            binding.scrollProducts.visibility = View.GONE
            binding.btnAddmoreProduct.visibility = View.GONE
            binding.llMultiProducts.visibility = View.GONE
            binding.textSpnProduct.visibility = View.GONE
            binding.txtTextAddress.visibility = View.INVISIBLE
            binding.txtTextAddress.height = 30
            binding.textAutoCompleteCustomerValue.visibility = View.GONE
            binding.textAutoCompleteCustomerValue.height = 0
            binding.textSpnNotes.visibility = View.GONE
            binding.tvBeatName.visibility = View.GONE
        } else if (callType.equals("outer")) {
            // New check-ins in "outer" and "inner" mode use the device's current date and time,
            // not the arguments.
            checkInDate = AppUtils.getCurrentDisplayDate()

            checkInTime = AppUtils.getCurrentTime12()

            binding.txtTextDateCD.text = getString(R.string.Date) + AppUtils.getCurrentDisplayDate()
            binding.txtTextTimeCD.text = getString(R.string.Time) + AppUtils.getCurrentTime12()


            val params = binding.txtTextAddress.layoutParams as ConstraintLayout.LayoutParams
            params.topToBottom = binding.textAutoCompleteCustomerValue.id

            val paramsDevice = binding.textSpnProduct.layoutParams as ConstraintLayout.LayoutParams
            paramsDevice.topToBottom = binding.txtTextAddress.id
        } else if (callType.equals("inner")) {

            checkInDate = AppUtils.getCurrentDisplayDate()
            checkInTime = AppUtils.getCurrentTime12()
            binding.txtTextDateCD.text = getString(R.string.Date) + AppUtils.getCurrentDisplayDate()
            binding.txtTextTimeCD.text = getString(R.string.Time) + AppUtils.getCurrentTime12()
        }


        // Only "outer" and "inner" check-ins can be saved from this screen. In "notes" and "admin"
        // mode the profile button has no handler.
        if (callType.equals("outer") || callType.equals("inner")) {
            binding.btnProfile.setOnClickListener {
                onSaveClick(this@AddCheckInVelocityDialog, databaseRef.element, it)
            }


        }

        syncCustomers()
        binding.txtAddress.text = arguments?.getString("customer_address", "")

        binding.btnSaveCI.setOnClickListener {
            onSubmitClick(this@AddCheckInVelocityDialog, databaseRef.element, it)
        }

        binding.etNotes.setText(arguments?.getString("call_notes", ""))

        // This second pass sets each mode's final visibility and overrides the settings made in
        // the first block.
        if (callType.equals("outer")) {
            binding.txtTextDateCD.setPadding(2, 0, 0, 0)
            binding.textAutoCompleteCustomerValue.visibility = View.VISIBLE
            binding.textCompleteBusiness.visibility = View.VISIBLE
            binding.textAutoCompleteCustomer.visibility = View.VISIBLE
            binding.textBeat.visibility = View.VISIBLE

            binding.tvBusinessName.visibility = View.GONE
            binding.tvBeatName.visibility = View.GONE
            binding.textSpnNotes.visibility = View.GONE

            binding.txtTextAddress.visibility = View.VISIBLE
        } else if (callType.equals("inner")) {
            binding.textAutoCompleteCustomerValue.visibility = View.GONE
            binding.textCompleteBusiness.visibility = View.GONE
            binding.tvBusinessName.visibility = View.VISIBLE
            binding.textBeat.visibility = View.INVISIBLE
            binding.textAutoCompleteCustomer.visibility = View.GONE
            binding.tvBeatName.visibility = View.VISIBLE
            binding.tvBusinessName.visibility = View.GONE
            binding.textSpnProduct.visibility = View.GONE
            binding.textSpnNotes.visibility = View.GONE
            binding.txtTextAddress.visibility = View.GONE
        } else if (callType.equals("admin")) {
            binding.btnSaveCI.visibility = View.GONE
            binding.ivClear.visibility = View.GONE
            binding.vClear.visibility = View.GONE
            binding.btnProfile.visibility = View.GONE
            binding.secCl.visibility = View.GONE
            binding.etNotes.isFocusableInTouchMode = false
            binding.etNotes.clearFocus()

            binding.btnSaveCI.visibility = View.GONE
            binding.btnClose.visibility = View.GONE
            binding.btnCancelCI.visibility = View.VISIBLE
            binding.textCompleteBusiness.visibility = View.GONE
            binding.txtTextAddress.visibility = View.GONE
            binding.textSpnNotes.visibility = View.GONE
            binding.textBeat.visibility = View.GONE
            binding.textAutoCompleteCustomer.visibility = View.GONE


            val businessParams = binding.txtTextDateCD.layoutParams as ConstraintLayout.LayoutParams
            businessParams.topToBottom = binding.tvBusinessName.id

            val beatParams = binding.tvBusinessName.layoutParams as ConstraintLayout.LayoutParams
            beatParams.topToBottom = binding.tvBeatName.id

            val deviceParams = binding.tvBeatName.layoutParams as ConstraintLayout.LayoutParams
            deviceParams.topToBottom = binding.vClear.id

            binding.secCl.requestLayout()

            binding.btnCancelCI.setOnClickListener {
                onEndActivityClick(this@AddCheckInVelocityDialog, it)
            }

        }


        binding.btnClose.setOnClickListener {
            onBackClick(this@AddCheckInVelocityDialog, it)
        }

        binding.ivClear.setOnClickListener {
            onClearCustomerClick(this@AddCheckInVelocityDialog, it)
        }

        binding.tvBusinessName.text = arguments?.getString("business_name", "")


        // If a customer maps to several beats, the last one wins. Lookup errors are ignored and
        // leave the beat text empty.
        if (!arguments?.getString("id_customer")
                .isNullOrEmpty()
        ) {
            try {
                val contextRef = requireContext()
                val mapCustBeats =
                    AppDatabase.getDatabase(contextRef)!!.mapCustBeatDao()
                        .getByCustomerId(arguments?.getString("id_customer"))

                for (mapCustomerEntity in mapCustBeats) {

                    binding.tvBeatName.text = mapCustomerEntity.beat_name
                }
            } catch (e: Exception) {
            }
        }
        binding.ivSelfie.setOnClickListener {
            onSendClick(this@AddCheckInVelocityDialog, it)
        }

        // These lists are created empty before loadBeats and loadCallNotes fill them.
        customers = ArrayList()
        customerLabels = ArrayList()
        beatNames = ArrayList()
        beatNameList = ArrayList()
        callNotesList = ArrayList()

        binding.spnNotes.setOnClickListener {
            onCallNotesClick(this@AddCheckInVelocityDialog, it)
        }


        setupListeners()
        setupSubmitButton()
        loadBeats()
        loadCallNotes()


        // If the query returns several rows, the last customer name is shown. A failure leaves the
        // name blank.
        try {
            val customersDao = databaseRef.element!!.customersDao()
            val allCustomers =
                customersDao.getByCustomerId(arguments?.getString("id_customer"))
            for (customer in allCustomers) {

                binding.tvBusinessName.text = customer.customer_name
            }


        } catch (e: Exception) {
        }

        // The edit rows below are rebuilt only for a check-in that has a start time and no end
        // time yet. A finished or not-yet-started check-in shows no editable device rows here.
        if (arguments?.getString("end_calltime")
                .isNullOrEmpty() && !arguments?.getString("start_calltime")
                .isNullOrEmpty()
        ) {
            val mapDeviceDao = databaseRef.element!!.mapDeviceCheckinDao()

            // A saved check-in id of "0" means the check-in only exists locally
            val idCheckin = arguments?.getString("id_checkin")!!.let {
                if (it == "0") arguments?.getString("local_id")!!
                    .toInt() else arguments?.getString("id_checkin")!!
                    .toInt()
            }
            // Each saved device mapping becomes one row: a device field with a delete icon,
            // followed by an editable price.
            for (mapCheckin in mapDeviceDao.getByCheckinId(idCheckin)) {
                val parentLayout = LinearLayout(requireContext())
                val parentLayoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                parentLayout.layoutParams = parentLayoutParams
                parentLayout.orientation = LinearLayout.VERTICAL
                parentLayout.weightSum = 1f
                parentLayout.tag = "parent${deviceViewCount}"!!
                parentLayout.id = deviceViewCount!!

                parentLayout.setPadding(0, 0, 0, 10)

                val selectedDevice = mapCheckin.device_name!!
                val imageLayout = LinearLayout(requireContext())!!
                val imageParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                imageLayout.layoutParams = imageParams
                imageLayout.orientation = LinearLayout.HORIZONTAL
                imageLayout.tag = "parent${deviceViewCount}"!!
                imageLayout.weightSum = 1.0f
                imageLayout.id = deviceViewCount!!

                imageLayout.setPadding(0, 20, 0, 0)

                val dynamicEditText = EditText(requireContext())!!
                // The tag joins the field id and the device id, for example "3_42". This lets the
                // click handler find the device behind the field.
                dynamicEditText.tag = fieldId.toString() + "_" + mapCheckin.id_device
                dynamicEditText.setTextColor(Color.BLACK)
                dynamicEditText.textSize = 17f
                dynamicEditText.setPadding(5, 10, 0, 20)

                dynamicEditText.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(requireContext(), R.drawable.arrow_down),
                    null
                )
                dynamicEditText.inputType = InputType.TYPE_CLASS_TEXT
                dynamicEditText.id = fieldId
                dynamicEditText.isEnabled = true
                dynamicEditText.isClickable = true
                // The field is not focusable, so a tap fires the click listener and opens the
                // device picker instead of the keyboard.
                dynamicEditText.isFocusable = false
                dynamicEditText.isFocusableInTouchMode = false

                dynamicEditText.setText(selectedDevice)  //Put saved selected text here.

                val editTextParams = LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                editTextParams.weight = 0.9f
                dynamicEditText.layoutParams = editTextParams

                imageLayout.addView(dynamicEditText)

                dynamicEditText.setOnClickListener {
                    onDeviceTagClick(this@AddCheckInVelocityDialog, it)
                }

                val deleteImageView = ImageView(requireContext())!!

                val iconViewParams = LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )

                // The top margin of 40 pushes the icon down so it lines up with the device text.
                iconViewParams.setMargins(10, 40, 0, 0)

                iconViewParams.weight = 0.1f
                deleteImageView.layoutParams = iconViewParams
                deleteImageView.setImageResource(R.drawable.ic_delete_icon)
                // The size of 50 is fixed here and replaces the weighted width set above.
                deleteImageView.layoutParams.width = 50
                deleteImageView.layoutParams.height = 50

                // The delete icon's tag holds the row index and its id holds the mapping's
                // local_id. The remove handler gets the row and the database record from these two
                // values.
                deleteImageView.tag = deviceViewCount
                deleteImageView.id = mapCheckin.local_id!!

                imageLayout.addView(deleteImageView)

                deleteImageView.setOnClickListener {
                    onDeviceRemoveClick(
                        this@AddCheckInVelocityDialog,
                        databaseRef.element,
                        it
                    )
                }

                val dynamicCurrencyEditText = LinearLayout(requireContext())!!
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                dynamicCurrencyEditText.layoutParams = layoutParams
                dynamicCurrencyEditText.orientation = LinearLayout.HORIZONTAL
                dynamicCurrencyEditText.tag = "parent${deviceViewCount}"!!
                dynamicCurrencyEditText.weightSum = 1f

                dynamicCurrencyEditText.setPadding(0, 0, 0, 0)

                val currencyEditText =
                    CurrencyEditText_New(requireContext(), null).apply {
                        tag = priceFieldId
                        setTextColor(Color.BLACK)
                        textSize = 17f
                        setLocale(Locale.US)
                        inputType = InputType.TYPE_CLASS_NUMBER or
                                InputType.TYPE_NUMBER_FLAG_DECIMAL
                        id = priceFieldId

                        var prices = ""
                        prices = mapCheckin.price!!
                        // The sign of the stored price is dropped before formatting, so "-250.5"
                        // shows as the formatted form of "250.5". A price that is not numeric
                        // throws here.
                        val priceMaxDigits = AppUtils.formatFloatPrice(prices.toDouble().absoluteValue.toString())
                        setText(priceMaxDigits)
                        setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_rupee_symbol
                            ),
                            null, null, null
                        )
                    }

                val paramsPrice = LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                paramsPrice.setMargins(0, 0, 60, 0)
                paramsPrice.weight = 0.9f
                currencyEditText.layoutParams = paramsPrice

                dynamicCurrencyEditText.addView(currencyEditText)

                parentLayout.addView(imageLayout)
                parentLayout.addView(dynamicCurrencyEditText)
                // Each key is inserted at the row index and packs four values in the form
                // "fieldId_priceFieldId_id_checkin_device_local_id". For example, row 2 with mapping
                // 15 and local id 7 gives "2002_3002_15_7". Anything that reads these keys must split on
                // "_" in this same order.
                deviceIds!!.add(
                    deviceViewCount,
                    "${fieldId}_${priceFieldId}_${mapCheckin.id_checkin_device}_${mapCheckin.local_id}"
                )
                deviceCheckinIds.add(deviceViewCount, "0")
                viewIds!!.add(deviceViewCount, View.NO_ID)
                deviceRowCount++


                binding.llMultiProducts.addView(parentLayout)
                // These three counters always advance together from their own bases (0, 2000, 3000),
                // so a row's layouts, its EditText and its price field never share an id. Rows
                // added later keep counting on from here.
                deviceViewCount += 1
                fieldId += 1
                priceFieldId += 1

            }

        }

        // Admin mode shows read-only name and price rows, taken from the server check-in id. The
        // device header is shown only if at least one row exists.
        if (callType.equals("admin")) {
            try {
                binding.llMultiProducts.setPadding(0, 30, 0, 0)

                val mapDeviceDao = databaseRef.element!!.mapDeviceCheckinDao()
                var hasData = false
                for (mapCheckin in mapDeviceDao.getByCheckinIdAdmin(
                    arguments?.getString("id_checkin")!!.toInt()
                )) {
                    hasData = true
                    val parentLayout = LinearLayout(requireContext())
                    val parentLayoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    parentLayout.layoutParams = parentLayoutParams
                    parentLayout.orientation = LinearLayout.VERTICAL
                    parentLayout.weightSum = 1f
                    parentLayout.tag = "parent${deviceViewCount}"!!
                    parentLayout.id = deviceViewCount!!

                    parentLayout.setPadding(0, 40, 0, 0)

                    val imageLayout = LinearLayout(requireContext())!!
                    val imageParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    imageLayout.layoutParams = imageParams
                    imageLayout.orientation = LinearLayout.HORIZONTAL
                    imageLayout.tag = "parent${deviceViewCount}"!!
                    imageLayout.weightSum = 1.0f
                    imageLayout.id = deviceViewCount!!

                    imageLayout.setPadding(0, 0, 0, 0)

                    val dynamicEditText = TextView(requireContext())!!
                    dynamicEditText.text = mapCheckin.device_name
                    dynamicEditText.tag = mapCheckin.local_id
                    dynamicEditText.setTextColor(Color.BLACK)
                    dynamicEditText.textSize = 17f


                    dynamicEditText.id = fieldId

                    val editTextParams = LinearLayout.LayoutParams(
                        0,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )

                    editTextParams.weight = 0.6f
                    editTextParams.setMargins(0, 0, 0, 0)
                    dynamicEditText.layoutParams = editTextParams

                    imageLayout.addView(dynamicEditText)


                    val priceEditText = TextView(requireContext())!!
                    // The currency string is put in front of the formatted price. No sign is
                    // removed here, unlike the edit rows.
                    priceEditText.text = requireContext().getString(R.string.Rs) + AppUtils.formatFloatPrice(mapCheckin.price)
                    priceEditText.tag = mapCheckin.local_id
                    priceEditText.setTextColor(Color.BLACK)
                    priceEditText.textSize = 17f


                    priceEditText.id = fieldId

                    val priceParams = LinearLayout.LayoutParams(
                        0,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )

                    priceParams.weight = 0.4f
                    priceParams.setMargins(0, 0, 0, 0)
                    priceEditText.layoutParams = priceParams

                    val paramsPrice = LinearLayout.LayoutParams(
                        0,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    paramsPrice.setMargins(0, 0, 0, 0)
                    paramsPrice.weight = 1.0f
                    priceEditText.layoutParams = paramsPrice

                    imageLayout.addView(priceEditText)


                    parentLayout.addView(imageLayout)

                    binding.llMultiProducts.addView(parentLayout)
                    deviceViewCount += 1
                    fieldId += 1
                    priceFieldId += 1
                }
                if (!hasData) {
                    binding.scrollProducts.visibility = View.GONE
                }else{
                    binding.llMultiProducts.visibility = View.VISIBLE
                    binding.scrollProducts.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (callType.equals("notes")) {

            try {
                binding.llMultiProducts.setPadding(0, 30, 0, 0)
                val checkInDao = databaseRef.element!!.checkInDao()

                for (checkInEntity in checkInDao.getByLocalId(
                    arguments?.getString("local_id")!!.toInt()
                )) {
                    val idCheckin: String? = checkInEntity.id_checkin
                    val id_checkin = idCheckin!!.toInt()



                }

                val mapDeviceDao = databaseRef.element!!.mapDeviceCheckinDao()
                var hasData = false
                // Notes mode finds its device rows by the local check-in id instead of the server
                // id.
                for (mapCheckin in mapDeviceDao.getByCheckinIdLocal(
                    arguments?.getString("local_id")!!.toInt()
                )) {
                    hasData = true
                    val parentLayout = LinearLayout(requireContext())
                    val parentLayoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    parentLayout.layoutParams = parentLayoutParams
                    parentLayout.orientation = LinearLayout.VERTICAL
                    parentLayout.weightSum = 1f
                    parentLayout.tag = "parent${deviceViewCount}"!!
                    parentLayout.id = deviceViewCount!!

                    parentLayout.setPadding(0, 40, 0, 0)

                    val imageLayout = LinearLayout(requireContext())!!
                    val imageParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    imageLayout.layoutParams = imageParams
                    imageLayout.orientation = LinearLayout.HORIZONTAL
                    imageLayout.tag = "parent${deviceViewCount}"!!
                    imageLayout.weightSum = 1.0f
                    imageLayout.id = deviceViewCount!!

                    imageLayout.setPadding(0, 0, 0, 0)

                    val dynamicEditText = TextView(requireContext())!!
                    dynamicEditText.text = mapCheckin.device_name
                    dynamicEditText.tag = mapCheckin.local_id
                    dynamicEditText.setTextColor(Color.BLACK)
                    dynamicEditText.textSize = 17f


                    dynamicEditText.id = fieldId

                    val editTextParams = LinearLayout.LayoutParams(
                        0,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )

                    editTextParams.weight = 0.6f
                    editTextParams.setMargins(0, 0, 0, 0)
                    dynamicEditText.layoutParams = editTextParams

                    imageLayout.addView(dynamicEditText)


                    val priceEditText = TextView(requireContext())!!
                    priceEditText.text = requireContext().getString(R.string.Rs) + AppUtils.formatFloatPrice(mapCheckin.price)
                    priceEditText.tag = mapCheckin.local_id
                    priceEditText.setTextColor(Color.BLACK)
                    priceEditText.textSize = 17f


                    priceEditText.id = fieldId

                    val priceParams = LinearLayout.LayoutParams(
                        0,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )

                    priceParams.weight = 0.4f
                    priceParams.setMargins(0, 0, 0, 0)
                    priceEditText.layoutParams = priceParams

                    val paramsPrice = LinearLayout.LayoutParams(
                        0,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    paramsPrice.setMargins(0, 0, 0, 0)
                    paramsPrice.weight = 1.0f
                    priceEditText.layoutParams = paramsPrice

                    imageLayout.addView(priceEditText)


                    parentLayout.addView(imageLayout)

                    binding.llMultiProducts.addView(parentLayout)
                    deviceViewCount += 1
                    fieldId += 1
                    priceFieldId += 1
                }
                // With no device rows, the header is hidden so an empty section does not appear.
                if (!hasData) {
                    binding.scrollProducts.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        // The shared list of selected image paths is cleared, so images picked on an earlier
        // screen are not attached to this check-in.
        SaveImageFromCamera.selectedImagePaths.clear()
    }






















    var itemNames: ArrayList<String>? = null


    fun setSeconds(v: Int) {
        checkInCount = v
    }

    fun openFile() {
        try {
            // A captured image opens from the stored path. Otherwise the picked Uri is resolved to
            // a file path first.
            val url: String = if (isCaptured) customerName!! else FilePathResolver.getPath(context, imageUri)

            val fileUri: Uri = Uri.parse(url)
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            // The first matching substring wins, and anything unmatched opens with a wildcard
            // type.
            val type: String = when {
                fileUri.toString().contains(".pdf") -> "application/pdf"
                fileUri.toString().contains(".jpg") -> "image/jpeg"
                fileUri.toString().contains(".jpeg") -> "image/jpeg"
                fileUri.toString().contains(".png") -> "image/jpeg"
                else -> "*/*"
            }
            intent.setDataAndType(fileUri, type)
            intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)

        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure, including a missing path or no app to handle the type, ends in a short
            // toast instead of a crash.
            Toast.makeText(activity!!, getString(R.string.Something_went_wrong), Toast.LENGTH_SHORT).show()
        }
    }

    fun formatElapsedTime(): String {
        // The seconds value is set from outside through setSeconds, so this method carries it over
        // but never counts it up.
        if (checkInCount == 60) {
            minutes++
            checkInCount = 0
        }

        if (minutes == 60) {
            errorCount++
            minutes = 0
        }

        // Seconds roll into minutes and minutes into the first field only when they reach exactly
        // 60, one step per call. For example, 59 minutes and 60 seconds become "01:00:00" in a
        // single call.
        return String.format("%02d:%02d:%02d", errorCount, minutes, checkInCount)
    }




    @SuppressLint("SetTextI18n")
    fun registerReceivers() {
        try {
            receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    try {
                        // Broadcasts without a device id carry notes; device picks fill the current product row.
                        if (intent.getStringExtra("id_device") == null) {
                            binding.spnNotes.setText(intent.getStringExtra("notes"))
                        } else {
                            val t = binding.llMultiProducts!!.findViewById<EditText>(selectedFieldId)!!
                            t.setText(intent.getStringExtra("pname"))
                            // The slot value is used as the view id of the price label in the same
                            // container.
                            val device_price = viewIds!![deviceIndex]!!

                            binding.llMultiProducts!!.findViewById<TextView>(device_price)?.setText(
                                "MRP: " + requireContext().getString(R.string.Rs).trim() + " " +
                                        AppUtils.helper.formatDoublePrice(intent.getStringExtra("device_price"))
                            )

                            // The tag records the field, the picked device and the row, as
                            // "field_device_row". For example, field 2003, device 17 and row 3
                            // give "2003_17_3".
                            t.tag = selectedFieldId.toString() +
                                    "_" + intent.getStringExtra("id_device") + "_" + deviceIndex
                            // Both counters return to 0 after a pick, so the next broadcast
                            // targets a fresh row.
                            retryCount2 = 0
                            deviceIndex = 0
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // One receiver serves both actions and is not exported, so only broadcasts from this
            // app reach it.
            activity!!.registerReceiver(
                receiver!!, IntentFilter("com.velnora.BSFragment"),
                Context.RECEIVER_NOT_EXPORTED
            )

            activity!!.registerReceiver(
                receiver!!, IntentFilter("com.velnora.BSDeviceFragment"),
                Context.RECEIVER_NOT_EXPORTED
            )


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    fun saveLastAddress(context: Context) {
        try {
            // Stores the current address under "last_address". An empty address is saved as is.
            AppUtils.helper.saveString(context, "last_address", actualAddress)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun saveProfileDetails(
        db: AppDatabase?,
        profile_layout: LinearLayout?,
        profileCustomer: String?,
        profileDate: String?
    ) {
        try {
            val jsonObj = JSONObject()
            // Each row holds its label at index 1 and its input at index 2; checked boxes are joined with "|".
            for (a in 0..(profile_layout!!.childCount - 1)) {
                val ll = profile_layout.getChildAt(a) as LinearLayout
                var value = ""
                var key = ""
                if (ll.childCount > 1) {
                    val kl = ll.getChildAt(1)
                    if (kl is TextView)
                        key = kl.text.toString()
                }


                // Rows without exactly three children are left out of the saved JSON. A row with
                // no label is stored under an empty key.
                if (ll.childCount == 3) {
                    val valueField = ll.getChildAt(2)
                    if (valueField is EditText) {
                        value = valueField.text.toString()
                    } else if (valueField is Spinner) {
                        value = valueField.selectedItem.toString()
                    } else if (valueField is RadioGroup) {
                        // With no button selected, the value stays empty.
                        valueField.findViewById<RadioButton>((valueField).checkedRadioButtonId)?.let {
                            value = it.text.toString()
                        }
                    } else if (valueField is LinearLayout) {
                        value = ""
                        // Checked boxes are joined in layout order, so "A" and "C" checked give
                        // "A|C". If none is checked, the value is an empty string.
                        for (c in 0 until valueField.childCount) {
                            val chk = valueField.getChildAt(c) as CheckBox
                            if (chk.isChecked)
                                value += chk.text.toString() + "|"
                        }
                        if (value.contains("|"))
                            value = value.dropLast(1)
                    }
                    // JSONObject.put replaces an earlier value, so of two rows with the same label
                    // only the last one is kept.
                    jsonObj.put(key, value)
                }

            }
            StringBuilder().append("jsonObj ").append(jsonObj)
            var dataExist = db!!.ProfileDetailsDao().getCountByCustomer(profileCustomer)
            // Each customer has at most one profile record, which is updated in place if it
            // exists. In both branches the record is saved with the "false" flag.
            if (dataExist > 0) {
                db.ProfileDetailsDao().updateByCustomer(
                    profileCustomer, profileDate, jsonObj.toString(), "false"
                )
            } else {
                val model = ProfileDetails(null, profileCustomer, profileDate, jsonObj.toString(), "false")
                db.ProfileDetailsDao().insertAll(model)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Tells listeners that the dialog has closed. Errors here are dropped without any message.
     */
    fun broadcastDialogClosed() {
        try {
            val newIntent = Intent()
            newIntent.action = "com.velnora.AddCheckInVelocityDialog"
            newIntent.addFlags(FLAG_ACTIVITY_NEW_TASK)
            requireContext().sendBroadcast(newIntent)
        } catch (e: Exception) {

        }
    }

    fun setupListeners() {
        try {
            binding.autoCompleteBusiness.setOnItemClickListener { parent, view, position, id ->
                onCustomerItemSelected(this, parent, view, position, id)
            }
            // Typing a name that is not in the list clears the selected id.
            binding.autoCompleteBusiness.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    if (!customerLabels!!.contains(s.toString())) {
                        customerId = "0"
                    }
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }
            })
            binding.etBeat.setOnItemClickListener { parent, view, position, id ->
                onBeatItemSelected(this, parent, view, position, id)
            }
            binding.etBeat.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    if (!beatNameList!!.contains(s.toString())) {
                        customerId = "0"
                    }
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }
            })
            binding.btnAddmoreProduct.setOnClickListener { view -> addDeviewRow() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data_main: Intent?) {

        if (resultCode == RESULT_OK && requestCode == IMAGE_REQUEST) {
            val imgFile = File(customerName!!)
            // The preview is updated only when the file is present on disk.
            if (imgFile.exists()) {
                val myBitmap = BitmapFactory.decodeFile(imgFile.absolutePath)
                binding.ivSelfie.setBackgroundColor(Color.TRANSPARENT)
                binding.ivSelfie.setImageBitmap(myBitmap)
            }
            // Only the file name after the last "/" is kept, so "/x/y/pic.jpg" gives "pic.jpg".
            // This happens even when the file does not exist.
            attachmentList = customerName!!.substring(customerName!!.lastIndexOf("/") + 1)
        }
    }
    private var counter = 0


    fun showProfileDialog(db: AppDatabase?, customer_name: String) {
        var id_customer = "0"
        // A blank or "0" id_customer argument falls back to the field customerId; a missing
        // argument yields "null", which is not "0", so it passes the check below.
        if(arguments?.getString("id_customer").equals("") || arguments?.getString("id_customer").equals("0")){
            id_customer = customerId.toString()
        } else {
            id_customer = arguments?.getString("id_customer").toString()
        }
        try {
            // "0" means no customer is chosen; only then is the toast shown instead of the dialog.
            if (id_customer != "0") {
                var id_cust_profile = "0"
                var details_object: JSONObject? = null
                // If several profile rows match, the last one wins for both id_cust_profile and
                // details_object, since each pass overwrites them.
                db!!.ProfileDetailsDao().getByCustomer(id_customer)
                    .forEach {
                        id_cust_profile = it.id_cust_profile.toString()
                        val details: String = it.details.toString()
                        details_object = JSONObject(details)
                        "details_object $details_object"
                    }

                val view = layoutInflater.inflate(R.layout.fragment_poc, null)
                val layout = view.findViewById<LinearLayout>(R.id.ll_component)!!
                val tv_profile = view.findViewById<TextView>(R.id.tv_profile)!!
                if (customer_name != "") {
                    tv_profile.text = "Profile" + " - " + customer_name
                }

                        var json_sample = ""
                        var profile_array: JsonArray? = null
                        try {
                            json_sample = AppUtils.helper.getStringPref(context!!, "profile_component").toString()
                            "json_sample $json_sample"
                            // Parsing through JSONObject first makes a malformed pref throw here,
                            // caught below, so no fields are built and the dialog still opens with
                            // only the header.
                            json_sample = JSONObject(json_sample).toString()
                            val jsonResponse: JsonObject = JsonParser().parse(json_sample) as JsonObject
                            profile_array =
                                if (jsonResponse.has("component")) jsonResponse.get("component") as JsonArray else null
                        // Each widget kind counts up from its own base, so ids stay apart only
                        // while a kind has fewer than 50 to 100 entries; for example the 51st
                        // label would take id 100, the first key view's id.
                        var textview_id = 50
                        var view_id = 100
                        var text_id = 200
                        var spin_id = 300
                        var radio_gp_id = 400
                        var radio_btn_id = 500
                        var check_box_id = 600
                        var i = 0
                        // Runs from 0 to size - 1; an empty array builds no rows.
                        while (i <= profile_array!!.size() - 1) {
                            val jsonObject: JsonObject =
                                profile_array.get(i) as JsonObject
                            val name = jsonObject.get("name")
                            val place_holder = jsonObject.get("place_holder")
                            val type = jsonObject.get("type")
                            var selected_data = ""
                            // JSONObject.get(...).toString() turns a stored string into its plain
                            // text but turns numbers or arrays into their JSON text, which then
                            // may not match any option below.
                            selected_data =
                                if (details_object != null && details_object!!.has(name.asString)) {
                                    details_object!!.get(name.asString).toString()
                                } else {
                                    ""
                                }

                            val ll = LinearLayout(context)
                            ll.layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )

                            ll.orientation = LinearLayout.VERTICAL
                            val tv = TextView(context)
                            tv.text = place_holder.asString
                            tv.setTextColor(resources.getColor(R.color.default_app_color))
                            tv.textSize = 15f
                            val typeface = ResourcesCompat.getFont(requireContext(), R.font.roboto_medium)
                            tv.typeface = typeface
                            tv.id = textview_id
                            val params = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            params.setMargins(0, 20, 0, 0)
                            tv.layoutParams = params
                            ll.addView(tv)
                            val tv_key = TextView(context)
                            tv_key.text = name.asString
                            tv_key.setTextColor(resources.getColor(R.color.default_app_color))
                            tv_key.textSize = 15f
                            val typeface1 = ResourcesCompat.getFont(requireContext(), R.font.roboto_medium)
                            tv_key.typeface = typeface1
                            // The hidden view keeps the raw field name beside the visible
                            // place_holder label, so the Ok handler can read back which key each
                            // row belongs to.
                            tv_key.id = view_id
                            tv_key.visibility = View.GONE
                            val params1 = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            params1.setMargins(0, 20, 0, 0)
                            tv_key.layoutParams = params1
                            ll.addView(tv_key)
                            // Both "text" and "textarea" get the same single-line text input; any
                            // type not listed here gets only the two labels.
                            if (type.asString == "text" || type.asString == "textarea") {
                                val text = EditText(context)
                                text.setText(selected_data)
                                text.setTextColor(resources.getColor(R.color.default_app_color))
                                text.textSize = 16f
                                text.inputType = InputType.TYPE_CLASS_TEXT
                                text.id = text_id
                                val params2 = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                )
                                params2.setMargins(0, 20, 0, 0)
                                text.layoutParams = params2
                                ll.addView(text)
                                text_id++
                            } else if (type.asString == "select") {
                                val spinner: Spinner
                                val spinnerArray: MutableList<String> = ArrayList()
                                val data_array = jsonObject["data"] as JsonArray

                                spinner = Spinner(context)
                                spinner.id = spin_id

                                var select_pos = 0
                                // If selected_data matches several options, the last match wins;
                                // no match leaves position 0.
                                for (v in 0..data_array.size() - 1) {
                                    val text_content = data_array.get(v).asString
                                    spinnerArray.add(text_content)
                                    if (text_content == selected_data) {
                                        select_pos = v
                                    }
                                }
                                val spinnerArrayAdapter =
                                    ArrayAdapter(requireContext(), R.layout.spinner_layout, spinnerArray)
                                spinner.adapter = spinnerArrayAdapter
                                // Position 0 is the spinner's default anyway, so only a later
                                // match needs setSelection.
                                if (select_pos != 0) {
                                    spinner.setSelection(select_pos)
                                }

                                val params2 = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                )
                                params2.setMargins(0, 20, 0, 0)
                                spinner.layoutParams = params2
                                ll.addView(spinner)
                                spin_id++
                            } else if (type.asString == "radio") {
                                val data_array = jsonObject["data"] as JsonArray
                                val radioButtons =
                                    arrayOfNulls<RadioButton>(data_array.size())
                                val radioGroup = RadioGroup(context)
                                radioGroup.orientation = LinearLayout.VERTICAL
                                radioGroup.id = radio_gp_id
                                for (p in 0..data_array.size() - 1) {
                                    val text_des = data_array.get(p).asString
                                    val r1 = RadioButton(context)
                                    radioButtons[p] = r1
                                    radioButtons[p]!!.text = text_des
                                    // Radio ids come from one counter shared by all groups, so
                                    // buttons in different groups never share an id.
                                    radioButtons[p]!!.id = radio_btn_id
                                    // More than one equal option text would check several buttons;
                                    // RadioGroup then keeps only the last one checked.
                                    if (text_des == selected_data) {
                                        radioButtons[p]!!.isChecked = true
                                    }

                                    radioButtons[p]!!.setTextColor(resources.getColor(R.color.default_app_color))
                                    radioButtons[p]!!.textSize = 16f
                                    radioGroup.addView(radioButtons[p])
                                    radio_btn_id++
                                }
                                val params2 = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                )
                                params2.setMargins(0, 20, 0, 0)
                                radioGroup.layoutParams = params2
                                ll.addView(radioGroup)
                                radio_gp_id++
                            } else if (type.asString == "checkbox") {
                                val data_array = jsonObject["data"] as JsonArray
                                val checkbox_ll = LinearLayout(context)
                                checkbox_ll.orientation = LinearLayout.VERTICAL
                                for (p in 0..data_array.size() - 1) {
                                    val text_des = data_array.get(p).asString
                                    val r1 = CheckBox(context)
                                    r1.text = text_des
                                    r1.id = check_box_id
                                    // Multiple checked values are stored joined by "|", for
                                    // example "A|B" checks boxes A and B; a single value must
                                    // match the option text exactly.
                                    if (selected_data.contains("|")) {
                                        val split_data =
                                            selected_data.split("|")
                                        for (checked in split_data) {
                                            if (checked == text_des) {
                                                r1.isChecked = true
                                            }
                                        }
                                    } else {
                                        if (text_des == selected_data) {
                                            r1.isChecked = true
                                        }
                                    }

                                    r1.setTextColor(resources.getColor(R.color.default_app_color))
                                    r1.textSize = 16f
                                    checkbox_ll.addView(r1)
                                    check_box_id++
                                }
                                val params2 = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                )
                                params2.setMargins(0, 20, 0, 0)
                                checkbox_ll.layoutParams = params2
                                ll.addView(checkbox_ll)
                            }
                            layout.addView(ll)
                            // view_id and textview_id go up once per row whatever its type, while
                            // the input counters go up only for their own kind.
                            view_id++
                            textview_id++
                            i++
                        }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                try {
                    val alertDialog = AlertDialog.Builder(
                        context!!
                    )
                    // Not cancelable, so the form closes only through Ok or Cancel.
                    alertDialog.setView(view).setCancelable(false)
                        .setPositiveButton("Ok") { dialog: DialogInterface, which: Int ->
                            saveProfileDetails(
                                db,
                                layout,
                                id_customer,
                                id_cust_profile
                            )
                            dialog.dismiss()
                        }
                        .setNegativeButton("Cancel") { dialog: DialogInterface, which: Int ->
                            dismissDialog(dialog, which)
                        }
                    // Kept in the field so other members can reach the open dialog; the local
                    // builder shadows that field's name.
                    this.alertDialog = alertDialog.create()
                    this.alertDialog!!.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                Toast.makeText(activity!!, "Please select the customer!", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun startTimer() {
        // Long.MAX_VALUE makes the timer in effect never finish; it ticks every second until
        // cancelled.
        countDownTimer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Each tick adds one to the check-in count, so the count is elapsed seconds since
                // start.
                setSeconds(getCheckInCount() + 1)
                try {
                    // Errors while updating the label, for example after the view is gone, are
                    // ignored so the timer keeps running.
                    binding.tvRecordTime.text =
                        formatElapsedTime()
                } catch (e: Exception) {
                }
            }

            override fun onFinish() {}
        }
        (countDownTimer as CountDownTimer).start()
    }

    fun submitCheckIn3() {
        val loadingDialog = androidx.appcompat.app.AlertDialog.Builder(context!!)
        loadingDialog.setCancelable(false)
        loadingDialog.setView(R.layout.layout_loading_dialog)
        val d = loadingDialog.create()
        // The transparent background and no title leave only the loading layout visible;
        // requestFeature can throw after the window content is set, so keep this before show().
        d.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        d.window?.requestFeature(Window.FEATURE_NO_TITLE)
        d.show()

        try {
            // Stopping the timer and resetting the count to -1 makes the next start begin fresh;
            // if the timer was never started, the !! throws and the resets are skipped, being
            // caught silently.
            countDownTimer!!.cancel()
            checkInCount = -1
            minutes = 0
            errorCount = 0
        } catch (e: Exception) {
        }

        try {
            val db = AppDatabase.getDatabase(context!!)!!
            val jsonObject = JSONObject()
            jsonObject.put("method", "SendLatLongCheckIn")
            jsonObject.put("uuqid", AppUtils.helper.getStringPref(context!!, "uuqid"))
            jsonObject.put("uuqid_sec", AppUtils.helper.getStringPref(context!!, "uuqidSec"))
            jsonObject.put("latitude", arguments?.getString("lat", ""))
            jsonObject.put("longitude", arguments?.getString("lon", ""))
            jsonObject.put("is_fake_gps", arguments?.getInt("is_fake", 0))
            jsonObject.put("id_schedule", arguments?.getString("id_schedule", "0"))
            var poc_call_notes = ""
            var call_done_with = ""
            var call_result = ""
            if (!TextUtils.isEmpty(binding.autoCompleteCustomer.text.toString())) {
                call_done_with = binding.autoCompleteCustomer.text.toString()
            }

            if (!TextUtils.isEmpty(binding.spnNotes.text.toString())) {
                call_result = binding.spnNotes.text.toString()
            }

            // Both parts joined by " | ", for example "John | Agreed"; if only one is filled it is
            // used alone, and if neither is filled the notes stay empty.
            if (!TextUtils.isEmpty(call_done_with) && !TextUtils.isEmpty(call_result)) {
                poc_call_notes = "$call_done_with | $call_result"
            } else {
                if (!TextUtils.isEmpty(call_done_with) && TextUtils.isEmpty(call_result)) {
                    poc_call_notes = call_done_with
                } else if (TextUtils.isEmpty(call_done_with) && !TextUtils.isEmpty(call_result)) {
                    poc_call_notes = call_result
                }
            }

            jsonObject.put("call_notes", poc_call_notes)
            jsonObject.put("id_checkin", arguments?.getString("id_checkin", "0"))
            // Local rows are updated only for check-ins opened from notes: by schedule id when
            // there is no local_id, otherwise by local_id.
            if (arguments?.getString("from").equals("notes")) {
                if (arguments?.getString("local_id") == null ||
                    arguments?.getString("local_id")?.length!! <= 0) {
                    // Every matching row gets the same uuqid_sec and call notes.
                    db.checkInDao().getById(arguments?.getString("id_schedule"))
                        .forEach {
                            val localId = it.local_id
                            db.checkInDao().update(
                                jsonObject["uuqid_sec"].toString(),
                                jsonObject["call_notes"].toString(),
                                localId
                            )
                        }
                } else {
                    db.checkInDao().getByCustomerId(arguments?.getString("local_id"))
                        .forEach {
                            val localId = it.local_id
                            db.checkInDao().update(
                                jsonObject["uuqid_sec"].toString(),
                                jsonObject["call_notes"].toString(),
                                localId
                            )
                        }
                }

            }

            saveLastAddress(activity!!)

            val checkTask = AppUtils.helper.checkServerReachableAsync()
            // Sync runs only if the server answers; otherwise the closed-dialog broadcast is sent
            // at once.
            checkTask.subscribe { result ->
                if (result == true) {
                    try {
                        startSyncService()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    broadcastDialogClosed()
                }
            }

            handler = Handler()
            val runnable = VelocityDismissPopAltRunnable(d, this)
            // The loading dialog is dismissed through the runnable after 4 seconds, whatever the
            // reachability check returns.
            handler!!.postDelayed(runnable, 4000)

        } catch (e: Exception) {
            // On any failure the loading dialog is closed and this fragment is popped at once.
            d.dismiss()
            activity!!.supportFragmentManager.popBackStackImmediate()
        }
    }


    /**
     * Only valid between onCreateView and onDestroyView. Reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    @JvmName("bindingOf") fun getBinding(): AddCheckinVelocityDialogBinding = binding
    var beatNameList: ArrayList<String>? = ArrayList()
    var clearedEntries: ArrayList<String>? = ArrayList()
    var extraEntries = ArrayList<String>()

    /**
     * Starts a recording once every product field pair is filled in. If a pair is not filled in,
     * it resets the recorder and button state instead. Without the needed permissions it only asks
     * for them and returns.
     */
    fun toggleRecording() {
        try {
            if (!hasStorageAndAudioPermission()) {
                requestAudioPermissions()
                return
            }
            // audioPaused is set to true once recording starts, so a second call while recording
            // does nothing.
            if (audioPaused) return

            try {
                errorCount2 = 0
                clearedEntries!!.clear()

                // Each entry holds the view ids of a product field pair, separated by "_"
                for (i in deviceIds!!.indices) {
                    var quID = 0
                    var fingerID = ""
                    var devName = ""
                    // Entries of "0" are skipped. Other entries split on "_" into the quantity
                    // field id, the second field id, and two more parts that are read but replaced
                    // or unused below.
                    if (!deviceIds!![i].equals("0")) {
                        try {
                            var idList = deviceIds!![i].split("_").map { it.trim() }
                            var edtId = idList[0]
                            devName = idList[1]
                            fingerID = idList[2]
                            var image = idList[3]
                            var edt = binding.llMultiProducts!!.findViewById<View>(edtId.toInt())!! as EditText
                            // The quantity field's tag is itself "_"-separated. Its second part
                            // must parse as an Int, so a tag like "q_5" gives quID 5.
                            var valB = edt.tag as String
                            var idList2 = valB.split("_").map { it.trim() }
                            quID = idList2[1].toInt()
                            var edt2 = binding.llMultiProducts!!.findViewById<View>(devName.toInt())!! as EditText
                            fingerID = edt2.text.toString()
                        } catch (ex: Exception) {
                            ex.stackTrace
                            // Any entry that fails to parse stops the check for all later entries.
                            // It does not count as an error on its own.
                            break
                        }
                        try {

                            // A quantity of 0 or a blank second field marks the form invalid. One
                            // bad pair is enough to block recording.
                            if (quID == 0 || fingerID.equals("")) {
                                AppUtils.helper.showAlert(
                                    context,
                                    getString(R.string.invalid_fileds)
                                )
                                errorCount2 = 1
                            }
                        } catch (ex: Exception) {

                            try {
                                AppUtils.helper.showAlert(
                                    context,
                                    getString(R.string.invalid_fileds)
                                )
                                errorCount2 = 1
                            } catch (ex: Exception) {
                                ex.stackTrace
                                break
                            }

                        }
                    }
                }
            } catch (ex: Exception) {
                ex.stackTrace
            }


            // On invalid input the timer is cancelled and the counters are reset. The save button
            // is then enabled again so the user can correct the fields.
            if (errorCount2 > 0) {
                binding.recordButton.setBackgroundResource(R.drawable.ic_microphone)
                // countDownTimer must already exist here. If it is still null, the outer catch
                // swallows the exception and the rest of the reset is skipped.
                countDownTimer!!.cancel()
                checkInCount = -1
                minutes = 0
                errorCount = 0
                binding.tvRecordTime.visibility = View.VISIBLE
                stopRecording(false)
                isRecording = false
                binding.btnSaveCI.isEnabled = true
                binding.btnSaveCI.alpha = 1.0f
            } else {
                // For example, the file name is "recording_<current millis>.mp3" inside the
                // recordings directory. The millis timestamp keeps each file name unique.
                deviceName = "recording_" + System.currentTimeMillis().toString() + ".mp3"
                fileName = "${AppUtils.helper.getRecordingsDir()}$deviceName"
                mediaRecorder = MediaRecorder()
                // MediaRecorder needs this order: source, format, encoder, output file, prepare,
                // start. Calling these out of order throws IllegalStateException.
                mediaRecorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
                mediaRecorder?.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                mediaRecorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                mediaRecorder?.setOutputFile(fileName)
                mediaRecorder?.prepare()
                mediaRecorder?.start()
                audioPaused = true
                // A check-in that is not saved yet and has no start time is submitted as soon as
                // recording begins. Both flags are set first so the submission sees the call as
                // started.
                if (localId <= 0) {

                    if (arguments?.getString("start_calltime").isNullOrEmpty()) {
                        this@AddCheckInVelocityDialog.initialized = 1
                        this@AddCheckInVelocityDialog.pendingEnd = 1
                        if (validateInput()) {
                            this@AddCheckInVelocityDialog.binding.btnCancelCI.isEnabled = false
                            this@AddCheckInVelocityDialog.binding.btnCancelCI.alpha = 0.5f
                            submitCheckIn2()
                        }
                        if (showEndButton.equals("true")) this@AddCheckInVelocityDialog.binding.btnSaveCI.text =
                            getString(R.string.End_Activity)
                    }
                }
                startTimer()
                isRecording = true
                // Save stays disabled while the recording runs and is re-enabled only on the error
                // path above.
                binding.btnSaveCI.isEnabled = false
                binding.btnSaveCI.alpha = 0.5f
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    var callNotesList: ArrayList<CallNotes>? = ArrayList()

    fun startSyncService() {
        try {
            val intent = Intent(requireContext(), MyIntentService::class.java)
            // The service reads the "sync" extra to choose which data to upload.
            intent.putExtra("sync", "checkinVelocity")
            requireContext().startService(intent)
        }catch (ex:Exception){
            ex.printStackTrace()
        }
    }

    /**
     * Stops and releases the recorder, then writes the recording details onto the stored check-in
     * matching localId. When isCancelled is true the file names are blanked, so the stored
     * check-in keeps its earlier recording.
     */
    fun stopRecording(isCancelled: Boolean = false) {
        try {
            if (audioPaused == true && mediaRecorder != null) {
                // stop() must come before release(). After release the recorder cannot be used
                // again, so a new one is created for each recording.
                mediaRecorder?.stop()
                mediaRecorder?.release()
                audioPaused = false
                if (isCancelled) {
                    fileName = ""
                    deviceName = ""
                }
            }
            // Store the recording details on the saved check-in
            if (localId > 0) {
                var isRecorded = "false"
                val db = AppDatabase.getDatabase(context!!)!!
                var schedules =
                    db.checkInDao().getByLocalId(localId)
                for (checkin in schedules) {
                    val id_schedule = checkin.local_id
                    var localPath: String?
                    if (fileName.equals("") || fileName.isNullOrEmpty()) {
                        fileName = checkin.recording_filename
                        localPath = checkin.recording_path_local
                    } else {
                        localPath = fileName
                    }
                    // isRecorded stays "false" only when fileName is the literal text "null".
                    if (!fileName.equals("null")) {
                        isRecorded = "true"
                    }

                    db.checkInDao().update_Recording(
                        AppUtils.helper.getStringPref(context!!, "uuqidSec"),
                        isRecorded,
                        fileName.toString(),
                        "false",
                        id_schedule,
                        localPath
                    )
                }
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = AddCheckinVelocityDialogBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onDestroyView() {
        countDownTimer?.cancel()
        if (isRecording) {
            stopRecording(false)
            isRecording = false
        }
        super.onDestroyView()
        try {
            // The selected image paths are shared across instances. Clearing them here means the
            // next screen starts with no images.
            SaveImageFromCamera.selectedImagePaths.clear()
        } catch (ex: Exception) {

        }
    }



    /**
     * Fills the beat suggestions from the stored customer-beat rows. If anything fails the list is
     * emptied, so no partial beats remain.
     */
    fun loadBeats() {
        try {
            val DialogBuilder = AlertDialog.Builder(context!!)
            DialogBuilder.setCancelable(false)
            DialogBuilder.setView(R.layout.layout_loading_dialog)
            val dialog: AlertDialog = DialogBuilder.create()
            if (null != dialog.window) {
                dialog.window!!.setBackgroundDrawable(
                    ColorDrawable(Color.TRANSPARENT)
                )
                dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            }
            dialog.show()

            val postParam = JSONObject()
            postParam.put("uuqid", AppUtils.helper.getStringPref(context!!, "uuqidSec"))
            postParam.put("txtname", "")
            postParam.put("id_customer", "0")
            postParam.put("is_admin", "0")
            val json = JsonParser().parse(postParam.toString()) as JsonObject
            dialog.dismiss()

            val db = AppDatabase.getDatabase(context!!)!!
            this.beatNames!!.clear()
            val gson = Gson()
            var array = JSONArray()
            var checkinCounter = db.mapCustBeatDao().getAll()
            for (checkin in checkinCounter) {
                // These property names must match the fields of BeatName, because Gson maps them
                // by name below.
                var `object` = JsonObject()
                `object`.addProperty("local_id", checkin.local_id)
                `object`.addProperty("beatName", checkin.beat_name)
                `object`.addProperty("id_customer", checkin.id_customer)
                array.put(`object`)
            }
            for (i in 0 until array.length()) {
                val obj = array.get(i) as JsonObject
                val bn = gson.fromJson(obj, BeatName::class.java)
                this.beatNames!!.add(bn)
                this.beatNameList?.add(bn.beatName.toString())
            }
            this.beatAdapter = BeatAutoCompleteAdapter(requireContext(), this.beatNames)
            // Suggestions appear after one typed character.
            this.binding.etBeat.threshold = 1
            this.binding.etBeat.setAdapter(this.beatAdapter)
        } catch (ex: Exception) {
            ex.printStackTrace()
            this.beatNames!!.clear()
        }
    }


    /**
     * Loads call notes from the local database into callNotesList, replacing its previous
     * contents.
     */
    fun loadCallNotes() {
        val DialogBuilder = AlertDialog.Builder(context!!)
        DialogBuilder.setCancelable(false)
        DialogBuilder.setView(R.layout.layout_loading_dialog)
        val dialog: AlertDialog = DialogBuilder.create()
        if (null != dialog.window) {
            dialog.window!!.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
            dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
        dialog.show()

        val postParam = JSONObject()
        postParam.put("method", "GetCallNotes")

        postParam.put("uuqid", AppUtils.helper.getStringPref(context!!, "uuqid"))
        val json = JsonParser().parse(postParam.toString()) as JsonObject


        dialog.dismiss()
        val db = AppDatabase.getDatabase(context!!)!!
        this.callNotesList!!.clear()
        val gson = Gson()
        var array = JSONArray()
        var checkinCounter = db.callNotesDao().getAll()
        for (checkin in checkinCounter) {
            // These property names must match the fields of CallNotes for the Gson mapping below.
            var `object` = JsonObject()
            `object`.addProperty("local_id", checkin.local_id)
            `object`.addProperty("uuqid", checkin.uuqid)
            `object`.addProperty("id_call_notes", checkin.id_call_notes)
            `object`.addProperty("id_user", checkin.id_user)
            `object`.addProperty("notes", checkin.notes)
            `object`.addProperty("createddate", checkin.createddate)
            array.put(`object`)
        }
        for (i in 0 until array.length()) {
            val obj = array.get(i) as JsonObject
            val bn = gson.fromJson(obj, CallNotes::class.java)
            this.callNotesList!!.add(bn)
        }
    }


    /**
     * Turns the "lat" and "lon" arguments into one address line. Missing or non-numeric
     * coordinates, or a geocoder IOException, give an empty string.
     */
    inner class AddressLookupTask :
        AsyncTask<String?, String?, String?>() {
        override fun doInBackground(vararg params: String?): String {
            try {
                val geocoder = Geocoder(activity!!)
                var lastAddress: String = ""
                try {
                    // Only the first result is requested, and only its first address line is used.
                    val addresses: List<Address>? = geocoder.getFromLocation(
                        arguments?.getString("lat", "")!!.toDouble(), arguments?.getString(
                            "lon", ""
                        )!!.toDouble(), 1
                    )
                    if (addresses != null && !addresses.isEmpty()) {
                        lastAddress = addresses[0].getAddressLine(0)
                    }

                } catch (ex: IOException) {

                }
                return lastAddress
            } catch (ex: Exception) {
                ex.printStackTrace()
                return ""
            }
        }

        override fun onPostExecute(s: String?) {
            super.onPostExecute(s)
            if (!getCheckInTime().equals("notes"))
                this@AddCheckInVelocityDialog.binding.btnSaveCI.isEnabled = true
            this@AddCheckInVelocityDialog.actualAddress = s!!
        }

        /**
         * Save is held disabled until the lookup finishes, except when getCheckInTime() is
         * "notes".
         */
        override fun onPreExecute() {
            super.onPreExecute()
            if (!getCheckInTime().equals("notes"))
                this@AddCheckInVelocityDialog.binding.btnSaveCI.isEnabled = false

        }
    }


    /**
     * Argument keys set here must match the keys read elsewhere, such as "start_calltime", "lat"
     * and "lon".
     */

    companion object {
        @JvmStatic fun dismissDialog(dialog: DialogInterface, id: Int) {
    dialog.cancel()}
    @JvmStatic fun forwardCustomerResult(kFunction1:Function1<Any?, String>, id: Any?) {kFunction1.invoke(id)}
    @JvmStatic fun forwardDeviceResult(kFunction1:Function1<Any?, String>, id: Any?) {kFunction1.invoke(id)}

        fun newInstance(
            lat: String?,
            lon: String?,
            is_fake: Int,
            id_schedule: String?,
            business_name: String?,
            from: String?,
            id_customer: String?,
            curr_date: String?,
            curr_time: String?,
            id_checkin: String?,
            call_notes: String?,
            actual_address: String?,
            call_duration: String?,
            start_calltime: String?,
            end_calltime: String?,
            local_id: String?,
            customer_address: String?,
        ): AddCheckInVelocityDialog {
            val frag = AddCheckInVelocityDialog()
            val args = Bundle()
            args.putString("lat", lat)
            args.putString("lon", lon)
            args.putInt("is_fake", is_fake)
            args.putString("id_schedule", id_schedule)
            args.putString("business_name", business_name)
            args.putString("from", from)
            args.putString("id_customer", id_customer)
            args.putString("curr_date", curr_date)
            args.putString("curr_time", curr_time)
            args.putString("id_checkin", id_checkin)
            args.putString("call_notes", call_notes)
            args.putString("actual_address", actual_address)
            args.putString("call_duration", call_duration)
            args.putString("start_calltime", start_calltime)
            args.putString("end_calltime", end_calltime)
            args.putString("local_id", local_id)
            args.putString("customer_address", customer_address)
            frag.arguments = args

            return frag
        }
    }
}

/**
 * Closes the dialog only; the velocity screen stays.
 */
class VelocityDismissRunnable(
    private val dialog: AlertDialog,
) : Runnable {
    override fun run() {
        dialog.dismiss()
    }
}

/**
 * Closes the dialog, then pops the velocity screen; this throws once the fragment is detached.
 */
class VelocityDismissPopRunnable(
    private val dialog: AlertDialog,
    private val velocityDialog: AddCheckInVelocityDialog,
) : Runnable {
    override fun run() {
        dialog.dismiss()
        velocityDialog.activity!!.supportFragmentManager.popBackStack()
    }
}

class VelocityDismissOnlyRunnable(
    private val dialog: AlertDialog,
) : Runnable {
    override fun run() {
        dialog.dismiss()
    }
}

class VelocityDismissPopAltRunnable(
    private val dialog: AlertDialog,
    private val velocityDialog: AddCheckInVelocityDialog,
) : Runnable {
    override fun run() {
        dialog.dismiss()

        if (velocityDialog.isAdded && velocityDialog.view != null) {
            velocityDialog.activity!!.supportFragmentManager.popBackStack()
        }
    }
}
