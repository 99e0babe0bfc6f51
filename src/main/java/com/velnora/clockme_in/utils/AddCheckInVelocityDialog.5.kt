package com.velnora.clockme_in.utils

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.customers.CustomerAutoCompleteAdapter
import com.velnora.clockme_in.R
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.welcomescreen.Customers
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.json.JSONArray
import org.json.JSONObject

class AddCheckInVelocityDialog : Fragment() {
    private var countDownTimer: CountDownTimer? = null
    private var retryCount2: Int = 0
    private var retryCount: Int = 0
    private var devices: ArrayList<Devices> = ArrayList()
    private var deviceIndex: Int = 0
    private var customers: ArrayList<Customers> = ArrayList()
    private var customerAdapter: CustomerAutoCompleteAdapter? = null
    private var customerLabels: ArrayList<String> = ArrayList()
    private var actualAddress: String? = null
    private var callType: String? = null
    private var checkInCount: Int = 0
    private val cameraRequestCode = 100
    private val audioRequestCode = 101
    private var recordHandler = 0
    private var customerName = ""
    private var attachmentList= ""
    private var deviceCheckinIds: ArrayList<String> = ArrayList()
    private var isCaptured = false
    private var requiredPermissions: Array<String> = emptyArray()

    private fun hasStorageAndAudioPermission(): Boolean {
        val storagePermission = ContextCompat.checkSelfPermission(requireContext(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val audioPermission = ContextCompat.checkSelfPermission(requireContext(),
            Manifest.permission.RECORD_AUDIO)
        return storagePermission == PackageManager.PERMISSION_GRANTED &&
                audioPermission == PackageManager.PERMISSION_GRANTED
    }

    private fun validateInput(): Boolean {
        var isValid = true
        if (arguments?.getString("id_customer", "0").equals("0") &&
            binding.autoCompleteBusiness.text.trim().isEmpty() &&
            binding.edtDealerName.text.toString().trim().isEmpty()) {
            AppUtils.helper.showAlert(context, getString(R.string.dialog_enter_dealername))
            isValid = false
        }

        if (arguments?.getString("end_calltime").isNullOrEmpty() &&
            !arguments?.getString("start_calltime").isNullOrEmpty() &&
            recordHandler<2) {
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
    fun getDeviceIndex()=deviceIndex
    fun getCheckInTime()=callType
    fun getCheckInCount()=checkInCount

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
        binding.btnSubmit.setOnClickListener {v->
            onRecordButtonClick(this,v)
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == cameraRequestCode) {
            submitCheckIn()
        }else if (requestCode == audioRequestCode) {
            toggleRecording()
        }
    }

companion object{@JvmStatic fun dismissDialog(dialog: DialogInterface, id: Int) {
    dialog.cancel()}
    @JvmStatic fun forwardCustomerResult(kFunction1:Function1<Any?, String>, id: Any?) {kFunction1.invoke(id)}
    @JvmStatic fun forwardDeviceResult(kFunction1:Function1<Any?, String>, id: Any?) {kFunction1.invoke(id)}

}}
