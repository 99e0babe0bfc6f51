package com.velnora.clockme_in.utils

import android.Manifest
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.velnora.clockme_in.R
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.welcomescreen.Customers
import databinding.AddCheckInHospitalBinding
import java.util.ArrayList

/**
 * Fragment that builds a hospital check-in form from its arguments and the local database,
 * changing which views are shown for the "notes", "admin", "outer" and "inner" call types, and
 * adding participant, product, gift and action rows in code when an unfinished check-in is
 * reopened.
 */
class AddCheckInHospital : Fragment() {

    var customers: ArrayList<Customers>? = ArrayList()
    var customerIds: ArrayList<String>? = ArrayList()
    var callNotes: ArrayList<CallNotes>? = ArrayList()
    var customerFlag: String? = "0"
    var callTime: String? = ""
    var callDate: String? = ""
    private var cameraPermissions: Array<String>? = null
    private val cameraRequestCode = 100
    private lateinit var currentPhotoPath: String
    var products: ArrayList<Products>? = ArrayList()
    private var binding: AddCheckInHospitalBinding? = null
    private var audioPath: String? = null
    private var audioPermissions: Array<String>? = null

    var logTag = "AddCheckInHospital"
    var callType: String? = "inner"

    private var extraRowCount = 0
    private var pdfUri: Uri? = null

    private var currentImagePath: String? = null

    private var minVideoSize = 0
    private var endActivityFlag: String? = "false"

    private var item_count = 0
    private var participantCount = 0

    private var audioLimit = 100

    private var pendingSaveCount = 0

    private val galleryRequestCode = 102

    var isEditMode = false

    var listPosition: Int = 1
    var giftNameId: Int = 2
    var giftUnitId: Int = 3
    var actionNameId: Int = 4
    var productNameId: Int = 5

    private var giftCount = 0
    private var actionRowIndex = 0

    var productEditIds: ArrayList<String?>? = null
    var giftEditIds: ArrayList<String?>? = null
    var actionEditIds: ArrayList<String?>? = null
    var actionValues: ArrayList<String?>? = null
    var extraRows: ArrayList<String?>? = null

    private var isRecording2 = false
    private var retryCount = 0
    private var itemCount = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Takes a non-null local copy of the binding, so this method throws if the binding was not
        // set before onViewCreated runs; the listeners created below capture this copy.
        val binding = binding!!

        // Defaults to "inner" only when the key is absent; with no arguments at all callType
        // becomes null, and every equals() check below is then false.
        callType = arguments?.getString("from", "inner")
        // Only the exact string "true" gives the start/end button labels; any other value,
        // including null, falls back to the plain save label.
        endActivityFlag = arguments?.getString("call_duration", "false")

        // Initialize permissions based on Android version
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // These arrays are filled only on TIRAMISU and later; on older versions both stay
            // null.
            cameraPermissions = arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_MEDIA_IMAGES
            )

            audioPermissions = arrayOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_MEDIA_AUDIO
            )
        }

        products = ArrayList()
        loadProducts()



        // Get database instance from your singleton
        val dbInstance = AppDatabase.getDatabase(context!!)

        // The non-null assertion throws at once if getDatabase returns null, so later uses of
        // appDatabase can assume it is set.
        var appDatabase: AppDatabase? = dbInstance!!


        /// update the text with respect to start and End call
        if (endActivityFlag.equals("true")) {
            // from start activity -note
            if (arguments?.getString("start_calltime")?.isEmpty() == false) {
                binding.btnSave.text = getString(R.string.End_Activity)
            } else {
                binding.btnSave.text = getString(R.string.start_activity)
            }
        } else {
            binding.btnSave.text = getString(R.string.dialog_save)
        }

        if (callType.equals("notes")) {
            // Set data to textView
            callDate = arguments?.getString("curr_date").toString()
            callTime = arguments?.getString("curr_time").toString()
            // buildString appends a missing curr_date as the text "null" after the label.
            binding.tvDate.text = buildString {
                append(getString(R.string.Date))
                append(arguments?.getString("curr_date"))
            }
            binding.tvTime.text =
                getString(R.string.Time) + AppUtils.formatTime(arguments?.getString("curr_time"))
            binding.layoutScheduleType.visibility = View.GONE
            binding.tvScheduleTypeLabel.visibility = View.GONE
            binding.tvDate.visibility = View.VISIBLE
            binding.tvTime.visibility = View.INVISIBLE
            binding.tvTimeLabel.visibility = View.INVISIBLE
            // The paddings below are raw pixel values, so the spacing they give depends on screen
            // density.
            binding.layoutHeader.setPadding(0, 80, 0, 0)
            binding.tvBusinessName.setPadding(0, 0, 0, 70)
            binding.tvTime.setPadding(0, 0, 0, 20)

            binding.tvDate.setPadding(2, 0, 0, 20)
            binding.tvTitle.visibility = View.GONE
            binding.tvTitle.height = 0
            binding.tvBusinessNameOuter.height = 0
            // The layout params are changed in place rather than set again, so requestLayout below
            // is needed for the new top constraint to take effect.
            val layoutParams = binding.tvBusinessName.layoutParams as ConstraintLayout.LayoutParams
            // Set new top constraint for the business name
            layoutParams.topToBottom = binding.tvTitle.id
            binding.layoutForm.requestLayout() // Request the layout to be refreshed
            binding.btnAddParticipant.visibility = View.GONE
            binding.btnAddProduct.visibility = View.GONE
            binding.btnAddGift.visibility = View.GONE
            binding.btnCamera.visibility = View.GONE
            binding.btnGallery.visibility = View.GONE
            binding.btnAudio.visibility = View.GONE
            binding.btnAttachPdf.visibility = View.GONE
            binding.layoutAttachments.visibility = View.GONE
            binding.tvAttachmentsLabel.visibility = View.GONE
            binding.layoutImagePreview.visibility = View.GONE
            binding.layoutAudioPreview.visibility = View.GONE
            binding.btnConfirm.visibility = View.GONE
            binding.tvBusinessNameOuter.visibility = View.GONE
            binding.tvCustomerLabel.visibility = View.GONE
            binding.layoutCustomer.visibility = View.GONE
            binding.tvLocation.visibility = View.INVISIBLE
            binding.etCallNotes.maxLines = 3
        } else if (callType.equals("admin")) {
            callDate = arguments?.getString("curr_date").toString()
            callTime = arguments?.getString("curr_time").toString()
            binding.tvDate.text = getString(R.string.Date) + arguments?.getString("curr_date")
            binding.tvTime.text = getString(R.string.Time) + arguments?.getString("curr_time")
            binding.tvTime.visibility = View.INVISIBLE
        } else if (callType.equals("outer") || callType.equals("inner")) {
            callDate = AppUtils.getCurrentDate()
            callTime = AppUtils.getCurrentTime()
            binding.tvDate.text = getString(R.string.Date) + AppUtils.getCurrentDate()
            binding.tvTime.text = getString(R.string.Time) + AppUtils.getCurrentTime()
        }
        fetchAddress()
        // appDatabase is captured here, so the save handler uses the same database instance that
        // fills the rows below.
        binding.btnSave.setOnClickListener(View.OnClickListener { onSaveClick(appDatabase, it) })
        binding.etCallNotes.setText(arguments?.getString("call_notes", ""))
        // This second branch on callType handles visibility only; the date and time values were
        // already set above.
        if (callType.equals("outer")) {

            binding.tvDate.setPadding(2, 0, 0, 0)
            binding.tvBusinessNameOuter.visibility = View.VISIBLE
            binding.tvTitle.visibility = View.VISIBLE
            binding.tvBusinessName.visibility = View.INVISIBLE
        } else if (callType.equals("inner")) {

            binding.tvBusinessNameOuter.visibility = View.INVISIBLE
            binding.tvTitle.visibility = View.GONE
            binding.tvBusinessName.visibility = View.VISIBLE
        } else if (callType.equals("admin")) {
            // Admin view is read-only: the form, save and close are hidden, the notes field can't
            // take focus, and only the back button stays.
            binding.layoutScheduleType.visibility = View.GONE
            binding.tvScheduleTypeLabel.visibility = View.GONE
            binding.btnCallNotes.visibility = View.GONE
            binding.layoutForm.visibility = View.GONE
            binding.etCallNotes.isFocusableInTouchMode = false
            binding.etCallNotes.clearFocus()
            binding.btnSave.visibility = View.GONE
            binding.btnClose.visibility = View.GONE
            binding.btnBack.visibility = View.VISIBLE
            // The margins are changed on the existing params object and set back, so the view
            // picks up the new values.
            val params = binding.tvDate.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(2, 40, 0, 40)
            binding.tvDate.layoutParams = params
            binding.tvBusinessNameOuter.height = 0
            val layoutParams = binding.tvBusinessName.layoutParams as ConstraintLayout.LayoutParams
            // Set new top constraint for the business name
            layoutParams.topToBottom = binding.tvTitle.id
            binding.layoutForm.requestLayout() // Request the layout to be refreshed
            binding.btnAddParticipant.visibility = View.GONE
            binding.btnAddProduct.visibility = View.GONE
            binding.btnAddGift.visibility = View.GONE
            binding.tvProductsLabel.visibility = View.GONE
            binding.tvLocation.visibility = View.GONE
            binding.tvGiftsLabel.visibility = View.GONE
            binding.btnCamera.visibility = View.GONE
            binding.btnGallery.visibility = View.GONE
            binding.btnAudio.visibility = View.GONE
            binding.btnAttachPdf.visibility = View.GONE
            binding.layoutAttachments.visibility = View.GONE
            binding.tvTitle.visibility = View.GONE
            binding.tvAttachmentsLabel.visibility = View.GONE
            binding.layoutImagePreview.visibility = View.GONE
            binding.layoutAudioPreview.visibility = View.GONE
            binding.btnConfirm.visibility = View.GONE
            binding.tvBusinessNameOuter.visibility = View.GONE
            binding.tvCustomerLabel.visibility = View.GONE
            binding.layoutCustomer.visibility = View.GONE
            val params1 = binding.tvBusinessName.layoutParams as ViewGroup.MarginLayoutParams
            params1.setMargins(2, 20, 0, 20)
            binding.tvBusinessName.layoutParams = params1
            binding.btnBack.setOnClickListener(View.OnClickListener {
                goBack()
            })
        }


        // Schedule type 1 selects face-to-face, 2 selects email, and any other value, including 0
        // when the key is absent, selects telephone call.
        if (arguments?.getInt("call_schedule_type") == 1) {
            binding.rgScheduleType
                .check(R.id.radio_f2f)
        } else if (arguments?.getInt("call_schedule_type") == 2) {
            binding.rgScheduleType
                .check(R.id.radio_email)
        } else {
            binding.rgScheduleType
                .check(R.id.radio_tele_call)
        }
        // A missing id_customer also passes this test, because the null-safe call gives null and
        // null does not equal "0"; customerFlag is then "1".
        if (!arguments?.getString("id_customer").equals("0")) {
            run {
                val customersList = appDatabase!!.customersDao().getByCustomerId(
                    arguments?.getString("id_customer")
                )
                // The loop body ignores each row; it shows the customer views when at least one
                // row matches, and leaves them as they are when none match.
                for (customers: com.velnora.clockme_in.db.Customers in customersList) {
                    binding.tvCustomerLabel.visibility = View.VISIBLE
                    binding.layoutCustomer.visibility = View.VISIBLE
                }
            }
            customerFlag = "1"
        } else {
            binding.tvCustomerLabel.visibility = View.GONE
            binding.layoutCustomer.visibility = View.GONE
            customerFlag = "0"
        }

        // get end_calltime exits
        if (arguments?.getString("end_calltime")
                .isNullOrEmpty() && !arguments?.getString("start_calltime").isNullOrEmpty()
        ) {


            val checkInEntityList =
                appDatabase!!.checkInHospitalDao().getByLocalId(
                    arguments?.getString("local_id")!!.toInt()
                )
            // If several check-in rows match, the last one's customer_is wins; with none,
            // customerFlag keeps the value set above.
            for (checkInEntityList in checkInEntityList) {
                customerFlag = checkInEntityList.customer_is!!
            }
            // Here the customer views are only shown, never hidden, so a stored flag of "0" keeps
            // whatever visibility was set above.
            if (customerFlag == "1") {
                binding.tvCustomerLabel.visibility = View.VISIBLE
                binding.layoutCustomer.visibility = View.VISIBLE
            }


            val mapParticipantsList =
                appDatabase!!.participantHospitalDao().getByCheckinId(
                    arguments?.getString("local_id")!!.toInt()
                )
            // Each saved participant becomes one row holding an editable name and a delete icon.
            for (mapParticipantsList in mapParticipantsList) {
                val ll2 = LinearLayout(context)

                // Define the layout parameters for the LinearLayout
                val lp2 = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, // Make it fill the parent width
                    ViewGroup.LayoutParams.WRAP_CONTENT  // Wrap the content height
                )
                ll2.layoutParams = lp2
                ll2.orientation = LinearLayout.HORIZONTAL

                ll2.setWeightSum(1f)
                // The row tag "parent" plus index is also used by the product, gift and action
                // rows, so the same tag can turn up in several containers.
                ll2.setTag("parent" + extraRowCount)
                ll2.id = extraRowCount
                ll2.setPadding(0, 0, 0, 10)

                /// for edit text box
                val textView1 = EditText(context)
                textView1.setText(mapParticipantsList.participent_name)
                // The name field's tag holds the participant's database local_id, and its id holds
                // the shared counter minVideoSize.
                textView1.tag = mapParticipantsList.local_id
                textView1.setTextColor(Color.BLACK)
                textView1.textSize = 17f
                // Set the input type to allow for special characters
                textView1.inputType = InputType.TYPE_CLASS_TEXT
                textView1.id = minVideoSize


                // Inserting at extraRowCount keeps each row's list entry at the same index as its
                // row; extraRows must be non-null here, or this throws.
                extraRows!!.add(
                    extraRowCount,
                    minVideoSize.toString()
                )
                val textParams1 = LinearLayout.LayoutParams(
                    0,  // Width set to 0 to allow weight to take effect
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                textParams1.weight = 0.9f // Adjust the weight to control the width
                textView1.layoutParams = textParams1
                ll2.addView(textView1) // Add the TextView to the dynamic layout


                // Create delete icon (ImageView) and set layout parameters
                val deleteIcon2 = ImageView(context)
                val iconParams = LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                iconParams.setMargins(0, 64, 0, 0) // Adjust as needed
                iconParams.weight =
                    0.1f // Adjust the weight for the icon to control the space it takes
                deleteIcon2.layoutParams = iconParams
                deleteIcon2.setImageResource(R.drawable.ic_delete_icon) // Set the delete icon
                // Width and height are set after the params are attached; the fixed 50 px width
                // replaces the 0 width that the 0.1 weight was meant to fill.
                deleteIcon2.layoutParams.width = 50
                deleteIcon2.layoutParams.height = 50
                deleteIcon2.tag = extraRowCount
                // The delete icon's id is the participant's local_id, so the remove handler can
                // find the database row from the clicked view.
                deleteIcon2.id = mapParticipantsList.local_id!!
                ll2.addView(deleteIcon2) // Add the ImageView to the dynamic layout


                deleteIcon2.setOnClickListener(View.OnClickListener { removeParticipantRow(binding, appDatabase, it) })

                binding.layoutParticipants.addView(ll2)


                // Three counters go up together: the row index, the id of the next name field, and
                // the participant total.
                extraRowCount++
                minVideoSize++
                participantCount++
            }


            /// get all map products list
            val all_products =
                appDatabase!!.mapProductsDao().getByCheckinId(
                    arguments?.getString("local_id")!!.toInt(), AppUtils.getPreference(
                        context!!, "uuqidSec"
                    )
                )
            for (all_products in all_products) {
                val ll3 = LinearLayout(context)

                // Define the layout parameters for the LinearLayout
                val lp3 = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, // Make it fill the parent width
                    ViewGroup.LayoutParams.WRAP_CONTENT  // Wrap the content height
                )
                ll3.layoutParams = lp3
                ll3.orientation = LinearLayout.VERTICAL

                ll3.setWeightSum(1f)
                // Each product row uses pendingSaveCount as its index in the tag, its id and its
                // place in productEditIds.
                ll3.setTag("parent" + pendingSaveCount)
                ll3.id = pendingSaveCount
                ll3.setPadding(0, 0, 0, 10)

                // Look up the product name
                val allProductName =
                    appDatabase!!.productsDao().getByProductId(
                        all_products.id_product
                    )
                var pname = ""

                // If the product lookup returns several rows the last name wins; with none, the
                // field stays empty.
                for (allProductName in allProductName) {
                    pname = allProductName.product_name!!
                }




                val linearLayout1 = LinearLayout(context)

                // Define the layout parameters for the LinearLayout
                val linearLayoutParams1 = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, // Make it fill the parent width
                    ViewGroup.LayoutParams.WRAP_CONTENT  // Wrap the content height
                )
                linearLayout1.layoutParams = linearLayoutParams1
                linearLayout1.orientation = LinearLayout.HORIZONTAL
                linearLayout1.tag = "parent" + pendingSaveCount
                linearLayout1.setWeightSum(1f)
                linearLayout1.id = pendingSaveCount
                linearLayout1.setPadding(0, 20, 0, 0)

                // Create a new EditText dynamically for product name
                val productText = EditText(context)
                // The tag combines the name field id and the product id, for example productNameId
                // 5 and product 12 give "5_12".
                productText.tag = productNameId.toString() + "_" + all_products.id_product

                productText.setTextColor(Color.BLACK)
                productText.textSize = 17f
                productText.setPadding(5, 10, 0, 20)
                productText.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, ContextCompat.getDrawable(
                        requireContext()!!,
                        R.drawable.arrow_down
                    ), null
                )


                // Set the input type to allow for special characters
                productText.inputType = InputType.TYPE_CLASS_TEXT
                productText.id = productNameId
                // Prevent the EditText from gaining focus and showing the keyboard
                productText.isEnabled = true
                productText.isClickable = true  // Make it clickable
                productText.isFocusable = false  // Non-focusable
                productText.isFocusableInTouchMode = false  // Make sure it can't be focused on tap
                // Set the text of the EditText
                productText.setText(pname)
                // Set the layout params with weight and height

                val linearLayout1Params = LinearLayout.LayoutParams(
                    0,  // Width set to 0 to allow weight to take effect
                    ViewGroup.LayoutParams.WRAP_CONTENT // Height set to wrap content
                )
                linearLayout1Params.weight = 0.9f // Adjust the weight to control the width
                productText.layoutParams = linearLayout1Params
                linearLayout1.addView(productText)


                productText.setOnClickListener(View.OnClickListener { v -> openProductsSheet(v) })


                // Create delete icon (ImageView) and set layout parameters
                val deleteIcon3 = ImageView(context)
                val deleteIconParams = LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                deleteIconParams.setMargins(10, 40, 0, 0) // Adjust as needed
                deleteIconParams.weight =
                    0.1f // Adjust the weight for the icon to control the space it takes
                deleteIcon3.layoutParams = deleteIconParams
                deleteIcon3.setImageResource(R.drawable.ic_delete_icon) // Set the delete icon
                deleteIcon3.layoutParams.width = 50
                deleteIcon3.layoutParams.height = 50
                deleteIcon3.tag = pendingSaveCount // Assign a unique tag for identification
                // The delete icon's id is the mapped product's local_id, which the remove handler
                // uses to find the database row.
                deleteIcon3.id = all_products.local_id!!
                linearLayout1.addView(deleteIcon3) // Add the ImageView to the dynamic layout

                deleteIcon3.setOnClickListener(View.OnClickListener {
                    removeProductRow(binding, appDatabase, it)
                })


                // for notes layout
                val linearLayout2 = LinearLayout(context)

                // Define the layout parameters for the LinearLayout
                val linearLayout2Params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, // Make it fill the parent width
                    ViewGroup.LayoutParams.WRAP_CONTENT  // Wrap the content height
                )
                linearLayout2.layoutParams = linearLayout2Params
                linearLayout2.orientation = LinearLayout.HORIZONTAL
                linearLayout2.tag = "parent" + pendingSaveCount
                linearLayout2.setWeightSum(1f)
                linearLayout2.setPadding(0, 0, 0, 0)

                // Create a new EditText dynamically for product notes
                val product_value_et2 = EditText(context)
                // The notes field takes listPosition as both its tag and its id; both counters
                // start at fixed values and go up by one per row.
                product_value_et2.tag = listPosition
                product_value_et2.setTextColor(Color.BLACK)
                product_value_et2.textSize = 17f
                // Set the input type to allow for special characters
                product_value_et2.inputType = InputType.TYPE_CLASS_TEXT
                product_value_et2.id = listPosition
                // Set the text of the EditText
                product_value_et2.setText(all_products.notes)
                // Set the layout params with weight and height

                val linearLayout2LayoutParams = LinearLayout.LayoutParams(
                    0,  // Width set to 0 to allow weight to take effect
                    ViewGroup.LayoutParams.WRAP_CONTENT // Height set to wrap content
                )
                linearLayout2LayoutParams.setMargins(0, 0, 60, 0) // Adjust padding as needed
                linearLayout2LayoutParams.weight = 0.9f // Adjust the weight to control the width
                product_value_et2.layoutParams = linearLayout2LayoutParams
                linearLayout2.addView(product_value_et2)  // Add the TextView to the dynamic layout


                ll3.addView(linearLayout1)
                ll3.addView(linearLayout2)

                // The entry packs four ids joined by "_": name field id, notes field id, mapping
                // id and local id. The first product row, for example, gives
                // "5_1_<map_id>_<local_id>".
                productEditIds!!.add(
                    pendingSaveCount,
                    productNameId.toString() + "_" + listPosition + "_" + all_products.map_id_products + "_" + all_products.local_id
                )

                binding.layoutProducts.addView(ll3)

                pendingSaveCount++
                productNameId++
                listPosition++
            }


            /// get all map gifts list
            val all_gifts =
                appDatabase!!.mapGiftsDao().getByCheckinId(
                    arguments?.getString("local_id")!!.toInt()
                )
            // Each gift row has a name field with a delete icon, and a numeric quantity field
            // below it.
            for (all_gifts in all_gifts) {
                val ll = LinearLayout(context)

                // Define the layout parameters for the LinearLayout
                val lp = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, // Make it fill the parent width
                    ViewGroup.LayoutParams.WRAP_CONTENT  // Wrap the content height
                )
                ll.layoutParams = lp
                ll.orientation = LinearLayout.VERTICAL

                ll.setWeightSum(1f)
                ll.setTag("parent" + giftCount)
                ll.id = giftCount
                ll.setPadding(0, 0, 0, 10)

                val linearLayout1 = LinearLayout(context)

                // Define the layout parameters for the LinearLayout
                val linearLayoutParams1 = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, // Make it fill the parent width
                    ViewGroup.LayoutParams.WRAP_CONTENT  // Wrap the content height
                )
                linearLayout1.layoutParams = linearLayoutParams1
                linearLayout1.orientation = LinearLayout.HORIZONTAL
                linearLayout1.tag = "parent" + giftCount
                linearLayout1.setWeightSum(1f)
                linearLayout1.id = giftCount
                linearLayout1.setPadding(0, 20, 0, 0)

                // Create a new EditText dynamically for gift name
                val gift_text = EditText(context)
                // Every gift name field has the tag 0; it is found by its id, giftNameId.
                gift_text.tag = 0

                gift_text.setTextColor(Color.BLACK)
                gift_text.textSize = 17f
                // Set the input type to allow for special characters
                gift_text.inputType = InputType.TYPE_CLASS_TEXT
                gift_text.id = giftNameId
                // Set the text of the EditText
                gift_text.setText(all_gifts.gift_item)
                // Set the layout params with weight and height

                val linearLayout1Params = LinearLayout.LayoutParams(
                    0,  // Width set to 0 to allow weight to take effect
                    ViewGroup.LayoutParams.WRAP_CONTENT // Height set to wrap content
                )
                linearLayout1Params.weight = 0.9f // Adjust the weight to control the width
                gift_text.layoutParams = linearLayout1Params
                linearLayout1.addView(gift_text)

                val deleteIcon = ImageView(context)
                val iconParams2 = LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                iconParams2.setMargins(0, 64, 0, 20) // Adjust as needed
                iconParams2.weight =
                    0.1f // Adjust the weight for the icon to control the space it takes
                deleteIcon.layoutParams = iconParams2
                deleteIcon.setImageResource(R.drawable.ic_delete_icon) // Set the delete icon
                deleteIcon.layoutParams.width = 50
                deleteIcon.layoutParams.height = 50
                deleteIcon.tag = giftCount
                // The delete icon's id is the gift mapping's local_id, which the remove handler
                // uses to find the database row.
                deleteIcon.id = all_gifts.local_id!!
                linearLayout1.addView(deleteIcon) // Add the ImageView to the dynamic layout


                deleteIcon.setOnClickListener(View.OnClickListener { removeGiftRow(binding, appDatabase, it) })


                // for quantity layout
                val linearLayout2 = LinearLayout(context)

                // Define the layout parameters for the LinearLayout
                val linearLayout2Params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, // Make it fill the parent width
                    ViewGroup.LayoutParams.WRAP_CONTENT  // Wrap the content height
                )
                linearLayout2.layoutParams = linearLayout2Params
                linearLayout2.orientation = LinearLayout.HORIZONTAL
                linearLayout2.tag = "parent" + giftCount
                linearLayout2.setWeightSum(1f)
                linearLayout2.id = giftCount
                linearLayout2.setPadding(0, 0, 0, 0)

                // Create a new EditText dynamically for gift quantity
                val gift_value_et = EditText(context)
                gift_value_et.tag = giftUnitId
                gift_value_et.setTextColor(Color.BLACK)
                gift_value_et.textSize = 17f
                gift_value_et.setText(all_gifts.gift_unit)
                gift_value_et.inputType = InputType.TYPE_CLASS_NUMBER
                gift_value_et.id = giftUnitId
                // Set the layout params with weight and height

                val linearLayout2LayoutParams = LinearLayout.LayoutParams(
                    0,  // Width set to 0 to allow weight to take effect
                    ViewGroup.LayoutParams.MATCH_PARENT // Height set to match parent
                )
                linearLayout2LayoutParams.weight = 0.9f // Adjust the weight to control the width
                linearLayout2LayoutParams.setMargins(0, 0, 60, 0) // Adjust padding as needed
                gift_value_et.layoutParams = linearLayout2LayoutParams
                linearLayout2.addView(gift_value_et)  // Add the TextView to the dynamic layout


                ll.addView(linearLayout1)
                ll.addView(linearLayout2)

                // Add to the edit ID list
                giftEditIds!!.add(
                    giftCount,
                    giftNameId.toString() + "_" + giftUnitId + "_" + all_gifts.map_id_gifts + "_" + all_gifts.local_id
                )

                // Add the dynamic layout to the main layout
                binding.layoutGifts.addView(ll)

                // giftCount, giftNameId and giftUnitId must go up together so that ids and list
                // indices stay matched.
                giftCount++
                giftNameId++
                giftUnitId++
            }
        }



        // Exactly one action source is chosen: all actions for a started but unfinished check-in,
        // ticked actions for notes, and scheduled actions for any type except outer.
        if (arguments?.getString("end_calltime").isNullOrEmpty() &&
            !arguments?.getString("start_calltime").isNullOrEmpty()
        ) {

            /// get all actiond list
            val all_actions =
            arguments?.getString("local_id")!!
                .toInt()?.let {
                    appDatabase!!.mapScheduleActionDao().getByCheckinId(
                        it
                    )
                }
            for (all_actions in all_actions!!) {
                val linearLayout = LinearLayout(context)

                // Define the layout parameters for the LinearLayout
                val linearLayoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, // Make it fill the parent width
                    ViewGroup.LayoutParams.WRAP_CONTENT  // Wrap the content height
                )
                linearLayout.layoutParams = linearLayoutParams
                linearLayout.orientation = LinearLayout.VERTICAL // Set the orientation

                linearLayout.setWeightSum(1f)
                linearLayout.tag = "parent" + actionRowIndex
                linearLayout.id = actionRowIndex
                linearLayout.setPadding(0, 0, 0, 10)

                // Create a new LinearLayout dynamically
                val linearLayout1 = LinearLayout(context)

                // Define the layout parameters for the new LinearLayout
                val linearLayout1Params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, // Make it fill the parent width
                    ViewGroup.LayoutParams.WRAP_CONTENT  // Wrap the content height
                )
                linearLayout1.layoutParams = linearLayout1Params
                linearLayout1.orientation = LinearLayout.HORIZONTAL // Set the orientation

                linearLayout1.setWeightSum(1f)
                linearLayout1.tag = "parent" + actionRowIndex
                linearLayout1.id = actionRowIndex
                linearLayout1.setPadding(0, 0, 0, 10)

                // Create a new CheckBox dynamically
                val checkBox = CheckBox(context)
                val checkBoxParams = LinearLayout.LayoutParams(
                    0, // Width
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                checkBoxParams.setMargins(0, 20, 0, 0) // Adjust padding as needed
                checkBoxParams.weight = 0.1f // Adjust the weight as necessary
                checkBox.layoutParams = checkBoxParams
                checkBox.layoutParams.width = 50
                checkBox.layoutParams.height = 50
                // The checkbox tag equals the note field's id, and the checkbox id comes from the
                // audioLimit counter, which starts at 100 so it does not clash with the ids in the
                // lower ranges.
                checkBox.tag = item_count
                checkBox.id = audioLimit


                // Only status 1 counts as done: the box is ticked and its note is shown, while any
                // other status hides the note.
                if (all_actions.status == 1) {
                    checkBox.isChecked = true
                }

// Add the new CheckBox to the second dynamic layout
                linearLayout1.addView(checkBox)

                // Set an OnClickListener to handle the checkbox toggle and EditText visibility
                checkBox.setOnClickListener(View.OnClickListener {
                    // On this path a click calls toggleEditTextVisibility; the scheduled-action
                    // path below calls checkBoxClick instead.
                    toggleEditTextVisibility(
                        checkBox,
                        binding,
                        it
                    )
                })

                val actionName = TextView(context)
                actionName.text = all_actions.action_name
                // The action name's tag holds the action's local_id, and its id holds the
                // actionNameId counter.
                actionName.tag = all_actions.local_id
                actionName.setTextColor(Color.BLACK)
                actionName.textSize = 17f
                actionName.id = actionNameId

                // Set layout params for actionName
                val actionNameParams = LinearLayout.LayoutParams(
                    0, // Width
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                actionNameParams.weight = 0.9f // Adjust the weight as needed
                actionNameParams.setMargins(0, 20, 0, 0) // Adjust padding as needed
                actionName.layoutParams = actionNameParams

// Add actionName TextView to the second dynamic layout
                linearLayout1.addView(actionName)

                // Create another new LinearLayout ()
                val linearLayout2 = LinearLayout(context)

                val linearLayout2Params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                linearLayout2.layoutParams = linearLayout2Params
                linearLayout2.orientation = LinearLayout.HORIZONTAL
                linearLayout2.setWeightSum(1f)
                linearLayout2.tag = "parent" + actionRowIndex
                linearLayout2.id = actionRowIndex
                linearLayout2.setPadding(0, 0, 0, 10)

                // Create a new EditText dynamically
                val editText = EditText(context)
                editText.hint = "Add Note" // Set the hint for the EditText
                // The note tag is "note" plus the row index, for example "note0" for the first
                // action.
                editText.tag = "note" + actionRowIndex

                editText.setTextColor(Color.BLACK)
                editText.textSize = 17f
                // Set the input type to allow for special characters
                editText.inputType = InputType.TYPE_CLASS_TEXT
                editText.id = item_count
                if (all_actions.status == 1) {
                    editText.setText(all_actions.note)
                    editText.visibility = View.VISIBLE
                } else {
                    editText.visibility = View.GONE
                }

                // Define the layout parameters for the new LinearLayout
                val editTextParams = LinearLayout.LayoutParams(
                    0, // Width
                    ViewGroup.LayoutParams.WRAP_CONTENT // Height set to wrap content
                )
                editTextParams.weight = 0.9f // Adjust the weight to control the width
                editTextParams.setMargins(0, 0, 60, 0) // Adjust padding as needed
                editText.layoutParams = editTextParams

// Add EditText to the linearLayout2
                linearLayout2.addView(editText)


                linearLayout.addView(linearLayout1)
                linearLayout.addView(linearLayout2)

                // Add the main LinearLayout to the parent layout
                binding.layoutActions.addView(linearLayout)

                // Add to actionEditIds list
                actionEditIds!!.add(
                    actionRowIndex, "" + audioLimit + "_" + all_actions.local_id!! + "_" + item_count
                )


                // These four counters must move together, so each action row keeps matching ids
                // across the checkbox, label, note and list entry.
                actionRowIndex++
                actionNameId++
                item_count++
                audioLimit++
            }

        } else if (callType.equals("notes")) {
            /// get all actiond list
            val all_actions =
                arguments?.getString("local_id")!!
                    .toInt()?.let {
                        // In notes mode only ticked actions are loaded; their checkboxes are
                        // hidden, and every note is shown with its saved text.
                        appDatabase!!.mapScheduleActionDao().getByScheduleIdTicked(
                            it
                        )
                    }
            for (all_actions in all_actions!!) {

                val ll = LinearLayout(context)

                // Define the layout parameters for the LinearLayout
                val lp = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, // Make it fill the parent width
                    ViewGroup.LayoutParams.WRAP_CONTENT  // Wrap the content height
                )
                ll.layoutParams = lp
                ll.orientation = LinearLayout.VERTICAL

                ll.setWeightSum(1f)
                ll.setTag("parent" + actionRowIndex)
                ll.id = actionRowIndex
                ll.setPadding(10, 0, 0, 10)

                /// add two linear layouts inside the ll
                val ll1 = LinearLayout(context)

                // Define the layout parameters for the LinearLayout
                val ll1Params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, // Make it fill the parent width
                    ViewGroup.LayoutParams.WRAP_CONTENT  // Wrap the content height
                )
                ll1.layoutParams = ll1Params
                ll1.orientation = LinearLayout.HORIZONTAL

                ll1.setWeightSum(1f)
                ll1.setTag("parent" + actionRowIndex)
                ll1.id = actionRowIndex
                ll1.setPadding(0, 0, 0, 10)

                // Create a CheckBox dynamically in Kotlin
                val checkBox = CheckBox(context)
                // Set layout parameters for the CheckBox
                val checkBoxParams = LinearLayout.LayoutParams(
                    0,  // Width set to 0, since we are using weight
                    ViewGroup.LayoutParams.MATCH_PARENT // Height match parent
                )
                // Set layout parameters for CheckBox
                checkBoxParams.setMargins(0, 0, 0, 0) // Optional: Set margins
                checkBoxParams.weight = 0.1f // Weight for checkbox (adjust weight as needed)

                checkBox.layoutParams = checkBoxParams
                checkBox.layoutParams.width = 50
                checkBox.layoutParams.height = 50
                checkBox.tag = item_count
                checkBox.id = audioLimit
                // The checkbox stays in the view tree while hidden, so its id and checked state
                // can still be read.
                checkBox.visibility = View.GONE
                if (all_actions.status == 1) {
                    checkBox.isChecked = true
                }
                ll1.addView(checkBox)

                val textView = TextView(context)
                textView.text = all_actions.action_name
                textView.tag = all_actions.local_id
                textView.setTextColor(Color.BLACK)
                textView.textSize = 17f
                textView.id = actionNameId

                // Define the layout parameters for the TextView
                val textViewParams = LinearLayout.LayoutParams(
                    0,  // Width set to 0, since we are using weight
                    ViewGroup.LayoutParams.WRAP_CONTENT // Height wrap content
                )
                textViewParams.weight = 0.9f // Set the weight of TextView to 0.9
                textViewParams.setMargins(10, 0, 0, 0) // Optional: Set margins to match
                textView.layoutParams = textViewParams

                ll1.addView(textView)
                // Create an EditText dynamically
                val editText = EditText(context)
                editText.hint = "Add Note" // Set the hint for the EditText
                editText.tag = "note" + actionRowIndex

                editText.setTextColor(Color.BLACK)
                editText.textSize = 17f
                // Set the input type to allow for special characters
                editText.inputType = InputType.TYPE_CLASS_TEXT
                editText.id = item_count
                // Set layout parameters for EditText
                val editTextParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, // Width match parent
                    ViewGroup.LayoutParams.WRAP_CONTENT // Height wrap content
                )
                // The note is filled whatever the status, and it stays visible, unlike the edit
                // paths.
                editText.setText(all_actions.note)

                editText.layoutParams = editTextParams

                ll.addView(ll1)
                ll.addView(editText)

                binding.layoutActions.addView(ll)

                actionEditIds!!.add(
                    actionRowIndex, "" + audioLimit + "_" + all_actions.local_id!! + "_" + item_count
                )


                actionRowIndex++
                actionNameId++
                item_count++
                audioLimit++
            }

        }
        else if (!callType.equals("outer")) {

            /// get all actiond list
            val all_actions =
            arguments?.getString("local_id")!!
                .toInt()?.let {
                    appDatabase!!.mapScheduleActionDao().getByScheduleId(
                        it
                    )
                }
            for (all_actions in all_actions!!) {

                val ll = LinearLayout(context)

                // Define the layout parameters for the LinearLayout
                val lp = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, // Make it fill the parent width
                    ViewGroup.LayoutParams.WRAP_CONTENT  // Wrap the content height
                )
                ll.layoutParams = lp
                ll.orientation = LinearLayout.VERTICAL

                ll.setWeightSum(1f)
                ll.setTag("parent" + actionRowIndex)
                ll.id = actionRowIndex
                ll.setPadding(0, 0, 0, 10)

                /// add two linear layouts inside the ll
                val ll1 = LinearLayout(context)

                // Define the layout parameters for the LinearLayout
                val ll1Params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, // Make it fill the parent width
                    ViewGroup.LayoutParams.WRAP_CONTENT  // Wrap the content height
                )
                ll1.layoutParams = ll1Params
                ll1.orientation = LinearLayout.HORIZONTAL

                ll1.setWeightSum(1f)
                ll1.setTag("parent" + actionRowIndex)
                ll1.id = actionRowIndex
                ll1.setPadding(0, 0, 0, 10)

                // Create a CheckBox dynamically in Kotlin
                val checkBox = CheckBox(context)
                // Set layout parameters for the CheckBox
                val checkBoxParams = LinearLayout.LayoutParams(
                    0,  // Width set to 0, since we are using weight
                    ViewGroup.LayoutParams.MATCH_PARENT // Height match parent
                )
                // Set layout parameters for CheckBox
                checkBoxParams.setMargins(0, 20, 0, 0) // Optional: Set margins
                checkBoxParams.weight = 0.1f // Weight for checkbox (adjust weight as needed)

                checkBox.layoutParams = checkBoxParams
                checkBox.layoutParams.width = 50
                checkBox.layoutParams.height = 50
                checkBox.tag = item_count
                checkBox.id = audioLimit
                if (all_actions.status == 1) {
                    checkBox.isChecked = true
                }
                ll1.addView(checkBox)

                // Set an OnClickListener to handle the checkbox toggle and EditText visibility
                checkBox.setOnClickListener(View.OnClickListener { checkBoxClick(checkBox, binding, it) })

                val textView = TextView(context)
                textView.text = all_actions.action_name
                textView.tag = all_actions.local_id
                textView.setTextColor(Color.BLACK)
                textView.textSize = 17f
                textView.id = actionNameId

                // Define the layout parameters for the TextView
                val textViewParams = LinearLayout.LayoutParams(
                    0,  // Width set to 0, since we are using weight
                    ViewGroup.LayoutParams.WRAP_CONTENT // Height wrap content
                )
                textViewParams.weight = 0.9f // Set the weight of TextView to 0.9
                textViewParams.setMargins(0, 20, 0, 0) // Optional: Set margins to match
                textView.layoutParams = textViewParams

                ll1.addView(textView)

                // Dynamically create the second LinearLayout
                val linearLayout2 = LinearLayout(context)

                // Define the layout parameters for the second LinearLayout
                val linearLayout2Params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, // Make it fill the parent width
                    ViewGroup.LayoutParams.WRAP_CONTENT  // Wrap the content height
                )
                linearLayout2.layoutParams = linearLayout2Params
                linearLayout2.orientation = LinearLayout.HORIZONTAL // Set the orientation

                linearLayout2.setWeightSum(1f)
                linearLayout2.setTag("parent" + actionRowIndex)
                linearLayout2.setPadding(0, 0, 0, 10)

                // Create an EditText dynamically
                val editText = EditText(context)
                editText.hint = "Add Note" // Set the hint for the EditText
                editText.tag = "note" + actionRowIndex

                editText.setTextColor(Color.BLACK)
                editText.textSize = 17f
                // Set the input type to allow for special characters
                editText.inputType = InputType.TYPE_CLASS_TEXT
                editText.id = item_count

                // The saved note is shown only for completed actions; unticked actions start with
                // the note hidden.
                if (all_actions.status == 1) {
                    editText.setText(all_actions.note)
                    editText.visibility = View.VISIBLE
                } else {
                    editText.visibility = View.GONE
                }


                // Define the layout parameters for the EditText
                val editTextParams = LinearLayout.LayoutParams(
                    0,  // Width set to 0 to allow weight to take effect
                    ViewGroup.LayoutParams.WRAP_CONTENT // Height set to wrap content
                )
                editTextParams.weight = 0.9f // Adjust the weight to control the width
                editTextParams.setMargins(0, 0, 60, 0) // Adjust padding as needed
                editText.layoutParams = editTextParams

// Add the EditText to the second LinearLayout
                linearLayout2.addView(editText)


                ll.addView(ll1)
                ll.addView(linearLayout2)

                binding.layoutActions.addView(ll)

                actionEditIds!!.add(
                    actionRowIndex, "" + audioLimit + "_" + all_actions.local_id!! + "_" + item_count
                )


                actionRowIndex++
                actionNameId++
                item_count++
                audioLimit++
            }

        }




        binding.btnClose.setOnClickListener(View.OnClickListener { closeScreen(it) })
        binding.tvBusinessNameOuter.text = arguments?.getString("business_name", "")
        binding.tvBusinessName.text = arguments?.getString("business_name", "")
        binding.btnConfirm.setOnClickListener(View.OnClickListener { onConfirmClick(it) })


        // The lists are replaced with new empty ones before loading, so a repeated onViewCreated
        // does not keep entries from before.
        customers = ArrayList()
        customerIds = ArrayList()
        callNotes = ArrayList()
        binding.btnCallNotes.setOnClickListener(View.OnClickListener { openCallNotesSheet(it) })
        // Listeners are attached after the dynamic rows exist and before customers and call notes
        // load.
        bindListeners()
        setupClickListeners()
        loadCustomers()
        loadCallNotes()

        // Notes mode hides the customer views again, after the check-in lookup above may have
        // shown them.
        if (callType.equals("notes")) {
            binding.tvCustomerLabel.visibility = View.GONE
            binding.layoutCustomer.visibility = View.GONE
        }


        // Image paths kept in the shared static list are cleared, so photos chosen on an earlier
        // screen are not attached to this check-in.
        SaveImageFromCamera.selectedImagePaths.clear()



    }

}
