package com.velnora.clockme_in.utils

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaRecorder
import android.net.Uri
import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import databinding.AddCheckInHospitalBinding
import app.customers.CustomerAutoCompleteAdapter
import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.R
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.network.ApiService
import com.velnora.clockme_in.welcomescreen.Customers
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONObject

class AddCheckInHospital : Fragment() {
    companion object Companion {

        /**
         * In the stop branch, countDownTimer must already be set, because isRecording2 is true
         * only while a recording runs. Resetting elapsedSeconds to -1 returns it to its starting
         * value, so the next recording counts from the same point. The save button is enabled
         * again only after stopRecording has run.
         */
        fun toggleRecording(owner: AddCheckInHospital, binding: AddCheckInHospitalBinding, view: View) {
            if (owner.isRecording2) {
                binding.recordButton.setBackgroundResource(R.drawable.ic_microphone)
                owner.countDownTimer!!.cancel()
                owner.elapsedSeconds = -1
                owner.actionCount = 0
                owner.elapsedMinutes = 0
                binding.recordingLayout.visibility = View.VISIBLE
                owner.stopRecording(false)
                owner.isRecording2 = false
                binding.saveButton.isEnabled = true
                binding.saveButton.alpha = 1f
            } else {
                // In the start branch, customerInput loses focus before recording starts, and
                // playback is hidden so only the recording controls show.
                binding.recordButton.setBackgroundResource(R.drawable.ic_stop)
                binding.customerInput.clearFocus()
                binding.playbackLayout.visibility = View.GONE
                binding.recordingLayout.visibility = View.VISIBLE
                owner.toggleRecording()
            }
        }

        fun onNextClick(owner: AddCheckInHospital, appDatabase: Ref.ObjectRef<AppDatabase?>, view: View) {
            // A localId above zero means the record is already stored. Its saved fields are copied
            // into the arguments before saving. If several rows match, the last row's values are
            // the ones kept. If the fragment has no arguments bundle, nothing is copied.
            if (owner.localId > 0) {
                for (createNewProduct in appDatabase.element!!.checkInHospitalDao().getByLocalId(owner.localId)) {
                    owner.arguments?.putString("id_schedule", createNewProduct.id_schedule)
                    owner.arguments?.putString("id_customer", createNewProduct.id_customer)
                    owner.arguments?.putString("start_calltime", createNewProduct.start_calltime)
                    owner.arguments?.putString("end_calltime", createNewProduct.end_calltime)
                    owner.arguments?.putString("id_checkin", createNewProduct.id_checkin)
                    owner.arguments?.putString("from", "")
                    owner.arguments?.putString("curr_date", "")
                    owner.arguments?.putString("local_id", owner.localId.toString())
                }
                owner.attachmentName = ""
                owner.callState = 1
            }
            // Saving goes ahead only when the hospital name passes validation, both for new and
            // stored records.
            if (owner.validateHospitalName()) {
                owner.saveCheckIn()
            }
        }

        fun removeProductRow(binding: AddCheckInHospitalBinding, owner: AddCheckInHospital, appDatabase: Ref.ObjectRef<AppDatabase?>, view: View) {
            // The button's tag holds the view id of the row to remove. The row's entry is set to
            // "0" rather than removed, so the list positions of the other rows do not shift. Any
            // exception is swallowed, so a failed cast or lookup stops the remaining steps without
            // any message.
            val rowId = view.tag as Int
            try {
                val prdLL = binding.productsLayout.findViewById<View>(rowId) as LinearLayout
                owner.productEditIds[rowId] = "0"
                binding.productsLayout.removeView(prdLL)
                owner.pendingSaveCount--
                appDatabase.element!!.mapProductsDao().delteAllByLocalId(view.id)
            } catch (_: Exception) {}
        }

        /**
         * Passing a null view throws before anything happens. The keyboard is hidden first, so it
         * does not cover the sheet.
         */
        fun openProductsSheet(owner: AddCheckInHospital, view: View?) {
            val inputManager = view!!.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(view.applicationWindowToken, 0)
            // The tag must be of the form "<position>_<number>" with both parts numeric. A
            // non-numeric part throws NumberFormatException, and a tag with no underscore throws
            // an index error.
            val tagValue = view.tag as String
            val positionStr = tagValue.split("_").map { it.trim() }
            val productPosition = positionStr[0].toInt()
            // The second part of the tag has to be numeric as well
            positionStr[1].toInt()
            // The position is stored before the sheet opens, so the chosen product can be put into
            // this row later.
            owner.productRowId = productPosition
            // With an empty product list, an alert is shown instead of an empty sheet.
            if (owner.products!!.size > 0) {
                ProductSheet.factory.newInstance(owner.products!!, false, productPosition)
                    .show(owner.activity!!.supportFragmentManager, "bootomSheet")
            } else {
                ClockmeUtils.helper.showAlert(owner.context, owner.getString(R.string.No_Products_yet))
            }
        }

        /**
         * This follows the same rules as removeProductRow. The entry becomes "0" so other indices
         * stay stable, and failures are silently ignored.
         */
        fun removeGiftRow(binding: AddCheckInHospitalBinding, owner: AddCheckInHospital, appDatabase: Ref.ObjectRef<AppDatabase?>, view: View) {
            val rowId = view.tag as Int
            try {
                val giftLL = binding.giftsLayout.findViewById<View>(rowId) as LinearLayout
                owner.giftEditIds[rowId] = "0"
                binding.giftsLayout.removeView(giftLL)
                owner.giftCount--
                appDatabase.element!!.mapGiftsDao().delteByLocalId(view.id)
            } catch (_: Exception) {}
        }

        /**
         * The checkbox tag holds the id of the EditText inside callChecksLayout that it shows or
         * hides.
         */
        fun toggleEditTextVisibility(checkBox: CheckBox, binding: AddCheckInHospitalBinding, view: View) {
            val editTextId = view.tag as Int
            if (checkBox.isChecked) {
                (binding.callChecksLayout!!.findViewById<View>(editTextId) as EditText).visibility = View.VISIBLE
            } else {
                (binding.callChecksLayout!!.findViewById<View>(editTextId) as EditText).visibility = View.GONE
            }
        }

        fun toggleEditTextVisibilityPair(checkBox: CheckBox, binding: AddCheckInHospitalBinding, view: View) {
            val editTextId = view.tag as Int
            if (checkBox.isChecked) {
                (binding.callChecksLayout!!.findViewById<View>(editTextId) as EditText).visibility = View.VISIBLE
            } else {
                (binding.callChecksLayout!!.findViewById<View>(editTextId) as EditText).visibility = View.GONE
            }
        }


        fun closeScreen(owner: AddCheckInHospital, view: View) {
            // The schedule broadcast is sent before the fragment is popped, while the fragment is
            // still attached.
            owner.sendScheduleBroadcast()
            owner.activity!!.supportFragmentManager.popBackStack()
        }

        /**
         * This pops the fragment without sending the schedule broadcast.
         */
        fun goBack(owner: AddCheckInHospital, view: View) {
            owner.activity!!.supportFragmentManager.popBackStack()
        }

        fun onConfirmClick(owner: AddCheckInHospital, view: View) {
            // Permissions are checked only after the hospital name is valid.
            if (owner.validateHospitalName()) {
                owner.checkPermissionsAndStart()
            }
        }

        fun openCallNotesSheet(owner: AddCheckInHospital, view: View) {
            // With no call notes, an alert is shown instead of opening the sheet.
            if (owner.callNotes!!.size > 0) {
                CallNotesSheet.newInstance(owner.callNotes!!, false)
                    .show(owner.activity!!.supportFragmentManager, "bootomSheet")
            } else {
                ClockmeUtils.helper.showAlert(owner.context, owner.getString(R.string.No_Call_Notes_yet))
            }
        }

        /**
         * This follows the same rules as the other row removals. The entry becomes "0" to keep
         * indices aligned, and exceptions are swallowed.
         */
        fun removeParticipantRow(binding: AddCheckInHospitalBinding, owner: AddCheckInHospital, appDatabase: Ref.ObjectRef<AppDatabase?>, view: View) {
            val rowId = view.tag as Int
            try {
                val pdLL = binding.participantsLayout.findViewById<View>(rowId) as LinearLayout
                owner.extraRows[rowId] = "0"
                binding.participantsLayout.removeView(pdLL)
                owner.extraRowCount--
                appDatabase.element!!.participantHospitalDao().deleteByLocalId(view.id)
            } catch (_: Exception) {}
        }
    }

    private var binding: AddCheckInHospitalBinding? = null
    private val apiService: ApiService = MyCustomApplication.apiService
    private val apiServiceNew: ApiService = MyCustomApplication.apiServiceNew
    private val apiService2: ApiService = MyCustomApplication.apiServiceMultipartNew
    private var cameraPermissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE, Manifest.permission.READ_EXTERNAL_STORAGE)
    private var audioPermissions = arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    private var receiver: BroadcastReceiver? = null
    private var localId: Int = 0
    private var callDate = ""
    private var callTime = ""
    private var note = ""
    private var callNotes: ArrayList<CallNotes>? = null
    private var actionsList = ""
    private var products: ArrayList<Products>? = null
    private var customerFlag = "0"
    private var customerAdapter: CustomerAutoCompleteAdapter? = null
    private var customers: ArrayList<Customers>? = null
    private var customerIds: ArrayList<String>? = null
    private var customerCount = 0
    private var giftNameId = 100
    private var giftUnitId = 500
    private var giftCount = 0
    private var giftEditIds: ArrayList<String> = ArrayList()
    private var giftValues: ArrayList<String> = ArrayList()
    private var minVideoSize = 100
    private var participantCount = 500
    private var extraRows: ArrayList<String> = ArrayList()
    private var participantValues: ArrayList<String> = ArrayList()
    private var extraRowCount = 0

    private var actionNameId = 100
    private var itemCount = 500
    private var audioLimit = 600
    private var actionEditIds: ArrayList<String> = ArrayList()
    private var actionValues: ArrayList<String> = ArrayList()

    private var productNameId = 100
    private var listPosition = 500
    private var retryCount = 800
    private var productEditIds: ArrayList<String> = ArrayList()
    private var productValues: ArrayList<String> = ArrayList()

    private var delayHandler = Handler()
    private var handler: Handler? = null

    private var isRecording = false
    private var mediaRecorder: MediaRecorder? = null
    private var attachmentUri: Uri? = null

    private var attachmentPath: String? = null
    private var recordingPath: String? = null
    private var actionRowIndex = 0
    private var pendingSaveCount = 0
    private var actionCount = 0
    private var productRowId = 0
    private var isRecording2 = false
    private var countDownTimer: CountDownTimer? = null
    private var isEditMode = false
    private var elapsedSeconds: Int = -1
    private var elapsedMinutes: Int = 0
    private var logTag = "AddCheckInHospital"
    private var customerId = "0"
    private var attachmentName = ""
    private var callType: String? = "inner"
    private var endActivityFlag: String? = "false"
    private var checkInTime: String? = null
    private var address: String? = ""
    private var callState = 0
    /**
     * The request codes tell the permission results apart in the result callback.
     */
    private val cameraRequestCode = 123
    private val audioRequestCode = 124
    private val cameraRequestCode2 = 3
    private val galleryRequestCode = 1


    private fun loadCustomers() {
        try {
            val loadingDialog = AlertDialog.Builder(context!!)
                .setCancelable(false)
                .setView(R.layout.layout_loading_dialog)
                .create()
            // requestFeature has to run before the dialog is shown, because window features cannot
            // be requested once the content is set.
            if (loadingDialog.window != null) {
                loadingDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                loadingDialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            }
            loadingDialog.show()
            val loginObject = JSONObject()
            loginObject.put("method", "GetCustomer")
            loginObject.put("uuqid", ClockmeUtils.helper.getStringPref(context!!, "uuqidSec"))
            loginObject.put("txtname", "")
            loginObject.put("id_customer", "0")
            loginObject.put("is_admin", "0")

            val jsonParser = JsonParser()
            val gsonObject = jsonParser.parse(loginObject.toString()) as JsonObject

            loadingDialog.dismiss()
            // The customer list is filled from the local database, not from a network reply.
            val database = AppDatabase.getDatabase(context!!)!!
            // The list is cleared first, so calling this again does not duplicate customers.
            // customerIds is not cleared here.
            customers!!.clear()
            val gson = Gson()
            val jsonArray = JSONArray()
            for (customer in database.customersDao().getAll()) {
                val data = JsonObject()
                data.addProperty("local_id", customer.local_id)
                data.addProperty("customer_name", customer.customer_name)
                data.addProperty("business_name", customer.business_name)
                data.addProperty("mobile", customer.mobile)
                data.addProperty("email", customer.email)
                data.addProperty("id_customer", customer.id_customer)
                data.addProperty("credit_days", customer.credit_days)

                jsonArray.put(data)
            }
            var i = 0
            while (i <= jsonArray.length() - 1) {
                val data = jsonArray.get(i) as JsonObject
                val customersNew = gson.fromJson(data, Customers::class.java)
                customers!!.add(customersNew)
                // The display name is business_name, falling back to customer_name when
                // business_name is empty.
                if (customersNew.business_name.toString() == "") {
                    customerIds?.add(customersNew.customer_name.toString())
                } else {
                    customerIds?.add(customersNew.business_name.toString())
                }
                i++
            }
            customerAdapter = CustomerAutoCompleteAdapter(requireContext(), customers)
            // A threshold of 1 shows suggestions after the first typed character.
            binding!!.customerInput.threshold = 1
            binding!!.customerInput.setAdapter(customerAdapter)
        } catch (ex: Exception) {
            ex.printStackTrace()
            customers!!.clear()
        }
    }

    private fun openCamera() {
        try {
            // Earlier image paths are cleared before the camera screen opens, so only images from
            // this session are collected.
            SaveImageFromCamera.selectedImagePaths.clear()
            val intent = Intent(activity!!, SaveImageFromCamera::class.java)
            requireActivity().startActivity(intent)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
    private fun requestAudioPermissions() {
        requestPermissions(audioPermissions, audioRequestCode)
    }
    private fun requestCameraPermissions() {
        requestPermissions(cameraPermissions, cameraRequestCode)
    }

}
