package com.velnora.clockme_in.utils

import android.app.Activity.RESULT_OK
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.graphics.Color
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import databinding.AddCheckInHospitalBinding
import com.velnora.clockme_in.R
import com.velnora.clockme_in.db.AppDatabase
import fileutils.FilePathResolver
import java.io.File
import java.io.IOException
import java.util.Calendar

class AddCheckInHospital : Fragment() {
    var productRowId = 0
    private var binding: AddCheckInHospitalBinding? = null
    private var isRecording2: Boolean = false
    private var actionCount = 0
    private var elapsedSeconds = 0
    private var elapsedMinutes = 0
    var address: String = ""
    private var isEditMode: Boolean = false
    private val cameraRequestCode2 = 0
    private var attachmentName: String? = ""
    private val galleryRequestCode = 0
    private var attachmentUri: Uri? = null
    private var attachmentPath: String? = ""
    private var checkInTime: String? = ""
    var actionsList: String = ""
    private var giftUnitId = 0
    private var retryCount = 0

    var rowIndex = 0
    var checkBoxIdCounter = 0
    var textIdCounter = 0

    private fun openAttachment() {
        try {
            var filePath = ""
            // In edit mode the stored path string is used as it stands. Otherwise the picked
            // content Uri is resolved to a file path first; a null path from either branch ends in
            // the catch below and shows the error toast.
            filePath = if (isEditMode) {
                attachmentPath!!
            } else {
                FilePathResolver.getPath(context, attachmentUri)
            }
            "filePath : $filePath"
            val uri = Uri.parse(filePath)
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            if (uri.toString().contains(".pdf")) {
                intent.setDataAndType(uri, "application/pdf")
            } else if (uri.toString().contains(".jpg")) {
                intent.setDataAndType(uri, "image/jpeg")
            } else if (uri.toString().contains(".jpeg")) {
                intent.setDataAndType(uri, "image/jpeg")
            } else if (uri.toString().contains(".png")) {
                intent.setDataAndType(uri, "image/jpeg")
            } else {
                intent.setDataAndType(uri, "*/*")
            }
            // NEW_TASK is added so the viewer opens in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(activity!!, getString(R.string.Something_went_wrong), Toast.LENGTH_SHORT).show()
        }
    }

    private fun formatElapsed(): String {
        // The elapsed time is formatted as HH:MM:SS
        if (elapsedSeconds == 60) {
            actionCount++
            elapsedSeconds = 0
        }
        // Same carry one level up: 60 in the middle field adds one to the leading field. It runs
        // after the seconds carry, so a single call can cascade, e.g. 0,59,60 gives "01:00:00".
        if (actionCount == 60) {
            elapsedMinutes++
            actionCount = 0
        }
        // The first field is not capped, so values of 100 or more print with three or more digits
        // despite %02d.
        return String.format("%02d:%02d:%02d", elapsedMinutes, actionCount, elapsedSeconds)
    }

    private var receiver: BroadcastReceiver? = null
    private fun registerReceivers() {
        try {


            receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    addressLabel
                    try {

                        if (intent.getStringExtra("notes") != null) {
                            binding!!.X.setText(intent.getStringExtra("notes"))
                        }

                        if (intent.getStringExtra("id_product") != null) {
                            val productTitle = binding!!.I!!.findViewById<View>(productEditTextId) as EditText
                            productTitle.setText(intent.getStringExtra("pname"))
                            productTitle.tag = productEditTextId.toString() + "_" + intent.getStringExtra("id_product")
                            productRowId = 0
                        }

                        // An action-list broadcast rebuilds the action rows from scratch: it
                        // resets the row index and id counters, clears both tracking lists, then
                        // re-creates one row per stored schedule action.
                        if(intent.getStringExtra("from") != null && intent.getStringExtra("from") == "actionDialog"){
                            actionsList = intent.getStringExtra("actions_list").toString()
                            rowIndex = 0
                            // Labels, note fields and checkboxes start from separate id bases,
                            // 100, 500 and 600. Each block's ids are unique only while fewer than
                            // 400 rows, or 100 rows for note fields, are created.
                            textIdCounter = 100
                            editTextIdCounter = 500
                            checkBoxIdCounter = 600
                            timeSlots!!.clear()
                            customerNames!!.clear()
                            val database = AppDatabase.getDatabase(context)!!
                            if(customerName != ""){
                                // Old rows are removed before new ones are added so that repeated
                                // broadcasts do not stack duplicate rows.
                                binding!!.F.removeAllViewsInLayout()
                                binding!!.F.visibility = View.VISIBLE
                                // customerName is a comma-separated list of local ids. Each entry
                                // is trimmed and parsed with toInt(). A non-numeric entry throws
                                // NumberFormatException, which the outer catch logs, leaving any
                                // rows already added in place.
                                for(index in customerName.split(",")){
                                    val customerName = index.trim()
                                    for (item in database.mapScheduleActionDao().getByLocalId(customerName.toInt())) {
                                        // Create Layout
                                        val parentCheckinRow = LinearLayout(context)
                                        parentCheckinRow.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                                        parentCheckinRow.orientation = LinearLayout.VERTICAL
                                        parentCheckinRow.weightSum = 1f
                                        parentCheckinRow.tag = "parent$rowIndex"
                                        // Every row container for one action shares the same id
                                        // and tag, "parent" plus rowIndex, so findViewById by that
                                        // id returns only the first match it reaches.
                                        parentCheckinRow.id = rowIndex
                                        parentCheckinRow.setPadding(0, 0, 0, 10)
                                        val parentCheckinRow2 = LinearLayout(context)
                                        parentCheckinRow2.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                                        parentCheckinRow2.orientation = LinearLayout.HORIZONTAL
                                        parentCheckinRow2.weightSum = 1f
                                        parentCheckinRow2.tag = "parent$rowIndex"
                                        parentCheckinRow2.id = rowIndex
                                        parentCheckinRow2.setPadding(0, 0, 0, 10)
                                        // Create checkbox
                                        val checkBox = CheckBox(context)
                                        val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT)
                                        params.setMargins(0, 20, 0, 0)
                                        params.weight = 0.1f
                                        checkBox.layoutParams = params
                                        checkBox.layoutParams.width = 50
                                        checkBox.layoutParams.height = 50
                                        // The checkbox carries the id of its note EditText as its
                                        // tag, so the click listener can find and show or hide
                                        // that note without holding a reference to it.
                                        checkBox.tag = editTextId
                                        checkBox.id = checkBoxId
                                        // Only status == 1 counts as done. Null or any other value
                                        // leaves the box unchecked and the note hidden.
                                        if(item.status != null){
                                            if(item.status == 1){
                                                checkBox.isChecked = true
                                            }
                                        }
                                        parentCheckinRow2.addView(checkBox)

                                        checkBox.setOnClickListener { view ->
                                            val editTextId = view.tag as Int
                                            if(checkBox.isChecked){
                                                val parentLayout = binding!!.F!!.findViewById<View>(editTextId) as EditText
                                                parentLayout.visibility = View.VISIBLE
                                            }else{
                                                val parentLayout = binding!!.F!!.findViewById<View>(editTextId) as EditText
                                                parentLayout.visibility = View.GONE
                                            }
                                        }
                                        val textView = TextView(context)
                                        textView.text = item.action_name
                                        textView.tag = item.local_id
                                        textView.setTextColor(Color.BLACK)
                                        textView.textSize = 17f
                                        textView.id = labelId
                                        val labelParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)
                                        labelParams.weight = 0.9f
                                        labelParams.setMargins(0, 20, 0, 0)
                                        textView.layoutParams = labelParams
                                        parentCheckinRow2.addView(textView)

                                        val parentCheckinRow3 = LinearLayout(context)
                                        parentCheckinRow3.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                                        parentCheckinRow3.orientation = LinearLayout.HORIZONTAL
                                        parentCheckinRow3.weightSum = 1f
                                        parentCheckinRow3.tag = "parent$rowIndex"
                                        parentCheckinRow3.id = rowIndex
                                        parentCheckinRow3.setPadding(0, 0, 0, 10)
                                        // Create edittext
                                        val editText = EditText(context)
                                        editText.hint = "Add Note"
                                        editText.tag = "note$rowIndex"
                                        editText.setTextColor(Color.BLACK)
                                        editText.textSize = 17f
                                        editText.inputType = InputType.TYPE_CLASS_TEXT
                                        editText.id = editTextId
                                        if(item.status != null){
                                            if(item.status == 1){
                                                editText.setText(item.note)
                                                editText.visibility = View.VISIBLE
                                            }else{
                                                editText.visibility = View.GONE
                                            }
                                        }else{
                                            editText.visibility = View.GONE
                                        }
                                        val editTextParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)
                                        editTextParams.weight = 0.9f
                                        editTextParams.setMargins(0, 0, 60, 0)
                                        editText.layoutParams = editTextParams
                                        parentCheckinRow3.addView(editText)
                                        parentCheckinRow.addView(parentCheckinRow2)
                                        parentCheckinRow.addView(parentCheckinRow3)
                                        binding!!.F.addView(parentCheckinRow)
                                        // Each entry is "checkBoxId_localId_editTextId", stored at
                                        // its row position, so the row's controls can be found
                                        // again by id when the form is read back.
                                        customerNames!!.add(rowIndex, "$checkBoxId" + "_" + item.local_id!! + "_" + editTextId)
                                        rowIndex++
                                        textIdCounter = labelId + 1
                                        editTextIdCounter = editTextId + 1
                                        checkBoxIdCounter = checkBoxId + 1
                                    }
                                }
                            }else{
                                binding!!.F.removeAllViewsInLayout()
                                binding!!.F.visibility = View.GONE
                            }
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // One receiver is registered for five actions. It branches on the extras in each
            // intent, not on the action, so any of the five may carry notes, product or
            // action-list data. RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
            ContextCompat.registerReceiver(activity!!, receiver,  IntentFilter("com.velnora.BSFragment"), ContextCompat.RECEIVER_NOT_EXPORTED)
            ContextCompat.registerReceiver(activity!!, receiver,  IntentFilter("com.velnora.BSProductFragment"), ContextCompat.RECEIVER_NOT_EXPORTED)
            ContextCompat.registerReceiver(activity!!, receiver,  IntentFilter("com.velnora.ActionDialog"), ContextCompat.RECEIVER_NOT_EXPORTED)
            ContextCompat.registerReceiver(activity!!, receiver,  IntentFilter("com.velnora.AddCheckInHospital"), ContextCompat.RECEIVER_NOT_EXPORTED)
            ContextCompat.registerReceiver(activity!!, receiver,  IntentFilter("com.velnora.ScheduleCallsFragmentHospital"), ContextCompat.RECEIVER_NOT_EXPORTED)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun saveLastAddress(context: Context) {
        try{
            ClockmeUtils.helper.saveString(context,"last_address",address)
        }catch (e: Exception){
            e.printStackTrace()
        }

    }

    private fun sendScheduleBroadcast(){
        try{
            val checkBoxVisitBroadcast = Intent()
            checkBoxVisitBroadcast.action = "com.velnora.ScheduleCallsFragmentHospital"
            // This broadcast tells the schedule screen to refresh; any failure is swallowed.
            checkBoxVisitBroadcast.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            requireContext().sendBroadcast(checkBoxVisitBroadcast)
        }catch (e: Exception){
        }

    }

    private inner class ReverseGeocodeTask : AsyncTask<String, String, String>() {


        protected override fun doInBackground(vararg p0: String?): String {
            var addressString = ""
            try {
                val geocoder = Geocoder(activity!!)
                try {
                    // The lat and lon arguments are parsed as doubles. When either is missing it
                    // defaults to "", which throws NumberFormatException; the outer catch logs it
                    // and an empty address is returned. Only the first result's first address line
                    // is used.
                    val addresses: List<Address>? = geocoder.getFromLocation(
                        arguments?.getString("lat", "")!!.toDouble(),
                        arguments?.getString("lon", "")!!.toDouble(),
                        1
                    )

                    if (addresses != null && addresses.isNotEmpty()) {
                        addressString = addresses[0].getAddressLine(0)
                    }
                } catch (ioe: IOException) {
                    addressLabel
                    val errorMessage = ioe.localizedMessage
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
            return addressString
        }

        override fun onPostExecute(addressString: String?) {
            super.onPostExecute(addressString)

            try {
                // The control is disabled in onPreExecute and re-enabled here, so it can't be used
                // until the lookup finishes. If the view is gone, binding!! throws and the catch
                // ignores it.
                binding!!.q.isEnabled = true
                address = addressString!!
            } catch (e: Exception) {

            }
        }

        override fun onPreExecute() {
            super.onPreExecute()
            binding!!.q.isEnabled = false
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // galleryRequestCode and cameraRequestCode2 are both 0, so this branch handles results
        // from either request. The preview and name come from attachmentPath, not from the
        // returned Intent.
        if (resultCode == RESULT_OK && requestCode == galleryRequestCode) {
            val filePath: String? = attachmentPath
            val imgFile = File(filePath!!)
            if (imgFile.exists()) {
                val myBitmap = BitmapFactory.decodeFile(imgFile.absolutePath)
                binding!!.D.setBackgroundColor(Color.TRANSPARENT)
                binding!!.D.setImageBitmap(myBitmap)
            }
            val finalAttachment =
                filePath.substring(filePath.indexOf("/") + 1)
            attachmentName = finalAttachment
            "Robin onActivityResult finalAttachment $finalAttachment"
        }
    }

    // Function to bind all listeners.
    private fun bindListeners() {
        // The binding accessor throws if the view has been destroyed, so listeners must be bound
        // between onCreateView and onDestroyView.
        val views = viewBinding
        try {
            views.j.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id -> onCustomerSelected(this, views, parent, view, position, id) }
            views.j.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    // Typed text that exactly matches a known participant name shows the extra
                    // fields and sets matchState to "1". Any other text resets customerId to "0"
                    // and hides them, so a selection is dropped as soon as the text is edited.
                    if (!participantNames!!.contains(s.toString())) {
                        customerId = "0"
                        views.d.visibility = View.GONE
                        views.E.visibility = View.GONE
                        matchState = "0"
                    } else {
                        views.d.visibility = View.VISIBLE
                        views.E.visibility = View.VISIBLE
                        matchState = "1"
                    }
                }
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }
            })
            val d = Calendar.getInstance()
            val date = DatePickerDialog.OnDateSetListener { datePicker, chosenYear, chosenMonth, chosenDay ->
                updateDateField(d, views, datePicker, chosenYear, chosenMonth, chosenDay)
            }
            // Removing the key listener makes the date and time fields pickers only, with no
            // keyboard editing.
            views.c.keyListener = null
            views.c.setOnClickListener { view -> showDatePicker(this, date, d, view) }
            val t = Calendar.getInstance()
            val time = TimePickerDialog.OnTimeSetListener { timePicker, hourOfDay, minute ->
                updateTimeField(t, views, timePicker, hourOfDay, minute)
            }
            views.e.keyListener = null
            views.e.setOnClickListener { view -> showTimePicker(this,time, t, view) }
            views.k.setOnClickListener { view -> addParticipantRow(this, views, view) }
            views.p.setOnClickListener { view -> onCheckInClick(this, view) }
            views.l.setOnClickListener { view -> addItemRow(this, views, view) }
            views.m.setOnClickListener { view -> addProductRow(this, views, view) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AddCheckInHospitalBinding.inflate(inflater, container, false)
        val rootView = binding!!.root
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        try {
            // The list of selected image paths is shared and static, so it is cleared here to keep
            // images from this screen out of the next one.
            SaveImageFromCamera.selectedImagePaths.clear()
        } catch (e: Exception) {
        }
    }

    private val viewBinding: AddCheckInHospitalBinding
        get() = binding!!

    companion object {
        fun newInstance(
            lat: String?, lon: String?, isFake: Int, idSchedule: String?,
            businessName: String?, from: String?, idCustomer: String?, currDate: String?,
            currTime: String?, idCheckin: String?, callNotes: String?, actualAddress: String?,
            callDuration: String?, startCalltime: String?, endCalltime: String?,
            localId: String?, customerAddress: String?,callScheduleType: Int?,scheduleLocalId : String?
        ): AddCheckInHospital {
            val args = Bundle()
            val fragment = AddCheckInHospital()
            args.putString("lat", lat)
            args.putString("lon", lon)
            args.putInt("is_fake", isFake)
            args.putString("id_schedule", idSchedule)
            args.putString(
                "business_name",
                businessName
            )
            args.putString("from", from)
            args.putString("id_customer", idCustomer)
            args.putString("curr_date", currDate)
            args.putString("curr_time", currTime)
            args.putString("id_checkin", idCheckin)
            args.putString("call_notes", callNotes)
            args.putString("actual_address", actualAddress)
            args.putString(
                "call_duration",
                callDuration
            )
            args.putString(
                "start_calltime",
                startCalltime
            )
            args.putString(
                "end_calltime",
                endCalltime
            )
            args.putString("local_id", localId)
            args.putString(
                "customer_address",
                customerAddress
            )
            // callScheduleType is nullable in the signature but is unwrapped with !!, so passing
            // null throws NullPointerException.
            args.putInt("call_schedule_type", callScheduleType!!)
            args.putString( "schedule_local_id", scheduleLocalId)
            fragment.arguments = args
            return fragment
        }
    }


}
