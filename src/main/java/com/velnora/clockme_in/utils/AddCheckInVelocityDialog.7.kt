package com.velnora.clockme_in.utils

import android.Manifest
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.velnora.clockme_in.R
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.welcomescreen.BeatName
import com.velnora.clockme_in.welcomescreen.Customers
import kotlin.jvm.internal.Ref
import kotlin.math.absoluteValue
import java.util.Locale

class AddCheckInVelocityDialog : Fragment() {


    var currentLatitude: Double? = 0.0
    var currentLongitude: Double? = 0.0
    var deviceViewCount: Int = 0
    var retryCount2: Int = 0
    var urls: Uri? = null
    var deviceIdList = ArrayList<String>()
    lateinit var customers: ArrayList<Customers>
    lateinit var customerLabels: ArrayList<String>
    lateinit var beatNames: ArrayList<BeatName>
    lateinit var beatNameList: ArrayList<String>
    lateinit var devices: ArrayList<Devices>
    lateinit var callNotesList: ArrayList<CallNotes>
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
    var attachmentList: String? = null
    var callType: String? = null
    private var shouldFinishOnResult = true
    private var err200cnt = 0
    private var err201cnt = 0
    private var contextOfApplication: Context? = null
    private lateinit var sessionManager: SessionManager
    private lateinit var apiService: ApiService
    private var isCheckInClicked = false
    private var showEndButton: String? = null
    private var requiredPermissions: Array<String>? = null
    private var checkInDate: String? = null
    private var checkInTime: String? = null
    private var customerNames = ArrayList<CustomerList>()
    private var fieldId: Int = 0
    private var retryCount: Int = 0
    var countDownTimer: CountDownTimer? = null
    lateinit var deviceIds: ArrayList<String>
    lateinit var deviceCheckinIds: ArrayList<String>


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing "from" argument defaults to "inner" mode.
        callType = arguments?.getString("from", "inner")
        showEndButton = arguments?.getString("call_duration", "false")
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

            binding.btnStartActivity.text = str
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
            binding.tvDate.text = getString(R.string.Date) + displayDate
            binding.tvTime.text = getString(R.string.Time) + arguments?.getString("curr_time")

            binding.btnSend.visibility = View.GONE
            binding.layoutEditOptions.visibility = View.GONE
            binding.layoutEditExtras.visibility = View.GONE
            binding.tvDate.visibility = View.VISIBLE
            binding.tvTime.visibility = View.GONE
            binding.tvCustomerAddress.visibility = View.INVISIBLE
            binding.tvCustomerLabel.visibility = View.GONE
            // Setting the height to 0 as well as GONE makes sure these views take no space in the
            // collapsed notes layout.
            binding.tvCustomerLabel.height = 0
            binding.tvCustomerHint.visibility = View.GONE
            binding.tvCustomerHint.height = 0
            binding.tvCustomerAddress.height = 0
            binding.tvDate.setPadding(2, 0, 0, 0)
            binding.tvSelectCustomer.height = 0
            binding.tvDeviceSpacer.visibility = View.GONE
            binding.tvDeviceSpacer.height = 0
            binding.tvExtraInfo.visibility = View.GONE
            binding.tvExtraInfo.height = 0
            binding.tvDeviceLabel.visibility = View.GONE
            binding.tvDeviceLabel.height = 0
            binding.tvBeatLabel.visibility = View.GONE
            binding.tvBeatLabel.height = 0

            // The constraint layout params are changed in place. The requestLayout call below
            // makes them take effect.
            val businessParams = binding.tvDate.layoutParams as ConstraintLayout.LayoutParams
            businessParams.i = binding.tvBusinessName.id

            val beatParams = binding.tvBusinessName.layoutParams as ConstraintLayout.LayoutParams
            beatParams.i = binding.tvBeatName.id

            val deviceParams = binding.tvBeatName.layoutParams as ConstraintLayout.LayoutParams
            deviceParams.i = binding.viewTopAnchor.id

            binding.layoutDetails.requestLayout()
            binding.layoutDevicesHeader.visibility = View.VISIBLE
            binding.layoutDeviceActions.visibility = View.GONE
            binding.layoutDeviceList.visibility = View.VISIBLE
            binding.etCallNotes.maxLines = 3


        } else if (callType.equals("admin")) {
            checkInDate = arguments?.getString("curr_date").toString()
            checkInTime = arguments?.getString("curr_time").toString()

            binding.tvDate.text = getString(R.string.Date) + arguments?.getString("curr_date")
            binding.tvTime.text = getString(R.string.Time) + arguments?.getString("curr_time")
            binding.tvTime.visibility = View.GONE
            binding.layoutDevicesHeader.visibility = View.GONE
            binding.layoutDeviceActions.visibility = View.GONE
            binding.layoutDeviceList.visibility = View.GONE
            binding.tvDeviceLabel.visibility = View.GONE
            binding.tvDeviceSpacer.visibility = View.INVISIBLE
            binding.tvDeviceSpacer.height = 30
            binding.tvSelectCustomer.visibility = View.GONE
            binding.tvSelectCustomer.height = 0
            binding.tvExtraInfo.visibility = View.GONE
            binding.tvBeatName.visibility = View.GONE
        } else if (callType.equals("outer")) {
            // New check-ins in "outer" and "inner" mode use the device's current date and time,
            // not the arguments.
            checkInDate = AppUtils.getCurrentDisplayDate()

            checkInTime = AppUtils.getCurrentTime12()

            binding.tvDate.text = getString(R.string.Date) + AppUtils.getCurrentDisplayDate()
            binding.tvTime.text = getString(R.string.Time) + AppUtils.getCurrentTime12()


            val params = binding.tvDeviceSpacer.layoutParams as ConstraintLayout.LayoutParams
            params.i = binding.tvSelectCustomer.id

            val paramsDevice = binding.tvDeviceLabel.layoutParams as ConstraintLayout.LayoutParams
            paramsDevice.i = binding.tvDeviceSpacer.id
        } else if (callType.equals("inner")) {

            checkInDate = AppUtils.getCurrentDisplayDate()
            checkInTime = AppUtils.getCurrentTime12()
            binding.tvDate.text = getString(R.string.Date) + AppUtils.getCurrentDisplayDate()
            binding.tvTime.text = getString(R.string.Time) + AppUtils.getCurrentTime12()
        }


        // Only "outer" and "inner" check-ins can be saved from this screen. In "notes" and "admin"
        // mode the Save button has no handler.
        if (callType.equals("outer") || callType.equals("inner")) {
            binding.btnSave.setOnClickListener {
                onSaveClick(this@AddCheckInVelocityDialog, databaseRef, it)
            }


        }

        syncCustomers()
        binding.tvCustomerAddress.text = arguments?.getString("customer_address", "")

        binding.btnStartActivity.setOnClickListener {
            onSubmitClick(this@AddCheckInVelocityDialog, databaseRef, it)
        }

        binding.etCallNotes.text = arguments?.getString("call_notes", "")

        // This second pass sets each mode's final visibility and overrides the settings made in
        // the first block.
        if (callType.equals("outer")) {
            binding.tvDate.setPadding(2, 0, 0, 0)
            binding.tvSelectCustomer.visibility = View.VISIBLE
            binding.tvCustomerLabel.visibility = View.VISIBLE
            binding.tvCustomerHint.visibility = View.VISIBLE
            binding.tvBeatLabel.visibility = View.VISIBLE

            binding.tvBusinessName.visibility = View.GONE
            binding.tvBeatName.visibility = View.GONE
            binding.tvExtraInfo.visibility = View.GONE

            binding.tvDeviceSpacer.visibility = View.VISIBLE
        } else if (callType.equals("inner")) {
            binding.tvSelectCustomer.visibility = View.GONE
            binding.tvCustomerLabel.visibility = View.GONE
            binding.tvBusinessName.visibility = View.VISIBLE
            binding.tvBeatLabel.visibility = View.INVISIBLE
            binding.tvCustomerHint.visibility = View.GONE
            binding.tvBeatName.visibility = View.VISIBLE
            binding.tvCustomerName.visibility = View.GONE
            binding.tvDeviceLabel.visibility = View.GONE
            binding.tvExtraInfo.visibility = View.GONE
            binding.tvDeviceSpacer.visibility = View.GONE
        } else if (callType.equals("admin")) {
            binding.btnSend.visibility = View.GONE
            binding.layoutEditOptions.visibility = View.GONE
            binding.layoutEditExtras.visibility = View.GONE
            binding.btnCallNotes.visibility = View.GONE
            binding.layoutDetails.visibility = View.GONE
            binding.etCallNotes.isFocusableInTouchMode = false
            binding.etCallNotes.clearFocus()

            binding.btnStartActivity.visibility = View.GONE
            binding.btnBack.visibility = View.GONE
            binding.btnEndActivity.visibility = View.VISIBLE
            binding.tvCustomerLabel.visibility = View.GONE
            binding.tvDeviceSpacer.visibility = View.GONE
            binding.tvExtraInfo.visibility = View.GONE
            binding.tvBeatLabel.visibility = View.GONE
            binding.tvCustomerHint.visibility = View.GONE


            val businessParams = binding.tvDate.layoutParams as ConstraintLayout.LayoutParams
            businessParams.i = binding.tvBusinessName.id

            val beatParams = binding.tvBusinessName.layoutParams as ConstraintLayout.LayoutParams
            beatParams.i = binding.tvBeatName.id

            val deviceParams = binding.tvBeatName.layoutParams as ConstraintLayout.LayoutParams
            deviceParams.i = binding.viewTopAnchor.id

            binding.layoutDetails.requestLayout()

            binding.btnEndActivity.setOnClickListener {
                onEndActivityClick(this@AddCheckInVelocityDialog, it)
            }

        }


        binding.btnBack.setOnClickListener {
            onBackClick(this@AddCheckInVelocityDialog, it)
        }

        binding.ivClearCustomer.setOnClickListener {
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
        binding.btnSend.setOnClickListener {
            onSendClick(this@AddCheckInVelocityDialog, it)
        }

        // These lists are created empty before loadBeats and loadCallNotes fill them.
        customers = ArrayList()
        customerLabels = ArrayList()
        beatNames = ArrayList()
        beatNameList = ArrayList()
        callNotesList = ArrayList()

        binding.btnCallNotes.setOnClickListener {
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

                binding.tvCustomerName.text = customer.customer_name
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
                deleteImageView.tag = deviceViewCount.toInt()
                deleteImageView.id = mapCheckin.local_id!!

                imageLayout.addView(deleteImageView)

                deleteImageView.setOnClickListener {
                    onDeviceRemoveClick(
                        this@AddCheckInVelocityDialog,
                        databaseRef,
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
                        tag = retryCount.toInt()
                        setTextColor(Color.BLACK)
                        textSize = 17f
                        setLocale(Locale.US)
                        inputType = InputType.TYPE_CLASS_NUMBER or
                                InputType.TYPE_NUMBER_FLAG_DECIMAL
                        id = retryCount.toInt()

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
                // "fieldId_retryCount_id_checkin_device_local_id". For example, row 2 with mapping
                // 15 and local id 7 gives "2_2_15_7". Anything that reads these keys must split on
                // "_" in this same order.
                deviceIds.add(
                    deviceViewCount.toInt(),
                    "${fieldId}_${retryCount}_${mapCheckin.id_checkin_device}_${mapCheckin.local_id}"
                )


                binding.llDeviceContainer.addView(parentLayout)
                // These three counters always advance together, so a row's index, its EditText id
                // and its price field id stay equal. They are fields rather than locals, so rows
                // added later keep counting on from here.
                deviceViewCount += 1
                fieldId += 1
                retryCount += 1

            }

        }

        // Admin mode shows read-only name and price rows, taken from the server check-in id. The
        // device header is shown only if at least one row exists.
        if (callType.equals("admin")) {
            try {
                binding.layoutDeviceList.setPadding(0, 30, 0, 0)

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

                    binding.llDeviceContainer.addView(parentLayout)
                    deviceViewCount += 1
                    fieldId += 1
                    retryCount += 1
                }
                if (!hasData) {
                    binding.layoutDevicesHeader.visibility = View.GONE
                }else{
                    binding.layoutDeviceList.visibility = View.VISIBLE
                    binding.layoutDevicesHeader.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (callType.equals("notes")) {

            try {
                binding.layoutDeviceList.setPadding(0, 30, 0, 0)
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

                    binding.llDeviceContainer.addView(parentLayout)
                    deviceViewCount += 1
                    fieldId += 1
                    retryCount += 1
                }
                // With no device rows, the header is hidden so an empty section does not appear.
                if (!hasData) {
                    binding.layoutDevicesHeader.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        // The shared list of selected image paths is cleared, so images picked on an earlier
        // screen are not attached to this check-in.
        SaveImageFromCamera.selectedImagePaths.clear()
    }

}
