package com.velnora.clockme_in.welcomescreen

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.binding.CashReceiptFragmentBinding
import app.customers.CustomerAutoCompleteAdapter
import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.R
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.network.ApiService
import com.velnora.clockme_in.utils.ClockmeUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import org.json.JSONObject

/**
 * The dashboard's Collections: a staff member records what a customer paid him, by cash, by one or
 * more cheques or by electronic transfer. Where the company asks for it (collection_otp "1"), the
 * first Submit has an OTP sent to the client's mobile and the receipt is saved with that OTP.
 */
class AddCashReceiptFragment : Fragment() {
    val methodName = "AddCashReceipt"
    lateinit var binding: CashReceiptFragmentBinding
    private val apiServiceNew: ApiService = MyCustomApplication.apiServiceNew
    private var customerId: String? = "0"
    private var customers: ArrayList<Customers> = ArrayList()
    private var customerAdapter: CustomerAutoCompleteAdapter? = null

    companion object {

        fun newInstance(key: String?): AddCashReceiptFragment {
            val fragment = AddCashReceiptFragment()
            val args = Bundle()
            args.putString("key", key)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CashReceiptFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.radioCash.isChecked = true
        showPaymentViews()
        showOtpViews(View.GONE)
        binding.radioGroup.setOnCheckedChangeListener { _, _ -> showPaymentViews() }
        binding.btnAddMore.setOnClickListener { addChequeField() }
        binding.btnSubmit.setOnClickListener { onSubmitClick(it) }
        // "Did not get the OTP? Click here": a request without the OTP has it sent again.
        binding.txtClickHere.setOnClickListener { submitCashReceipt("") }
        binding.txtResendOtp.setOnClickListener { submitCashReceipt("") }
        binding.autoCompleteBusiness.setOnItemClickListener { _, _, position, _ -> onCustomerSelected(position) }
        loadCustomers()
    }

    /** The local customers, listed by business name and customer name as the other forms list them. */
    private fun loadCustomers() {
        for (customer in AppDatabase.getDatabase(context!!)!!.customersDao().getAll()) {
            customers.add(Customers(customer.business_name, customer.customer_name, customer.mobile, customer.id_customer, customer.email))
        }
        customerAdapter = CustomerAutoCompleteAdapter(requireContext(), customers)
        binding.autoCompleteBusiness.setThreshold(1)
        binding.autoCompleteBusiness.setAdapter(customerAdapter)
    }

    /** The picked customer fills the business name, client and mobile fields, which stay editable. */
    private fun onCustomerSelected(position: Int) {
        val customer = customerAdapter!!.filteredCustomers[position]
        customerId = customer.id_customer
        binding.autoCompleteBusiness.setText(if (customer.business_name.equals("")) customer.customer_name else customer.business_name, false)
        binding.etBusiness.setText(customer.business_name)
        binding.etClient.setText(customer.customer_name)
        binding.etMobileNumberCr.setText(customer.mobile)
    }

    /** Cheques show their number fields and the add button, an electronic payment its transaction id. */
    private fun showPaymentViews() {
        val cheques = if (binding.radioCheques.isChecked) View.VISIBLE else View.GONE
        binding.scrollChq.visibility = cheques
        binding.btnAddMore.visibility = cheques
        binding.etTransactionId.visibility = if (binding.radioElectronic.isChecked) View.VISIBLE else View.GONE
        if (binding.radioCheques.isChecked && binding.llMulticheque.childCount == 0) {
            addChequeField()
        }
    }

    private fun addChequeField() {
        val chequeField = EditText(context)
        chequeField.hint = getString(R.string.cash_hint_cheque_number)
        chequeField.inputType = InputType.TYPE_CLASS_NUMBER
        binding.llMulticheque.addView(chequeField)
    }

    private fun showOtpViews(visibility: Int) {
        binding.txtCrOne.visibility = visibility
        binding.etCashOtp.visibility = visibility
        binding.txtCrTwo.visibility = visibility
        binding.txtClickHere.visibility = visibility
        binding.txtResendOtp.visibility = visibility
    }

    private fun chequeNumbers(): List<String> {
        return (0 until binding.llMulticheque.childCount).map {
            (binding.llMulticheque.getChildAt(it) as EditText).text.toString().trim()
        }
    }

    private fun onSubmitClick(view: View) {
        ClockmeUtils.helper.hideKeyboard(view)
        if (!ClockmeUtils.helper.isNetworkAvailable(context)) {
            ClockmeUtils.helper.showAlert(context, getString(R.string.no_internet_connection))
            return
        }
        val message = when {
            customerId.equals("0") -> getString(R.string.dialog_enter_customer)
            binding.etClient.text.toString().trim().isEmpty() -> getString(R.string.cash_enter_client)
            binding.etMobileNumberCr.text.toString().trim().isEmpty() -> getString(R.string.adduser_mobile_number)
            (binding.etCash.text.toString().replace(",", "").toDoubleOrNull() ?: 0.0) <= 0.0 -> getString(R.string.invalid_filedsAmount)
            binding.radioCheques.isChecked && chequeNumbers().any { it.isEmpty() } -> getString(R.string.cash_enter_cheque)
            binding.radioElectronic.isChecked && binding.etTransactionId.text.toString().trim().isEmpty() -> getString(R.string.cash_enter_transaction_id)
            binding.etCashOtp.visibility == View.VISIBLE && binding.etCashOtp.text.toString().isEmpty() -> getString(R.string.cash_enter_otp)
            else -> ""
        }
        if (message != "") {
            ClockmeUtils.helper.showAlert(context, message)
        } else {
            submitCashReceipt(if (binding.etCashOtp.visibility == View.VISIBLE) binding.etCashOtp.text.toString() else "")
        }
    }

    /** Sends the receipt; without an OTP where collection_otp is on, the server sends one to the client instead. */
    fun submitCashReceipt(otp: String) {
        val loadingBuilder = AlertDialog.Builder(context!!)
        loadingBuilder.setCancelable(false)
        loadingBuilder.setView(R.layout.layout_loading_dialog)
        val loadingDialog = loadingBuilder.create()
        if (loadingDialog.window != null) {
            loadingDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            loadingDialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
        loadingDialog.show()

        // is_cheque as the cash report reads it: "0" cash, "1" cheques, "2" electronic payment.
        val isCheque = if (binding.radioCheques.isChecked) "1" else if (binding.radioElectronic.isChecked) "2" else "0"
        val bodyObject = JSONObject()
        bodyObject.put("method", methodName)
        bodyObject.put("uuqid", ClockmeUtils.helper.getStringPref(context!!, "uuqid"))
        bodyObject.put("uuqid_sec", ClockmeUtils.helper.getStringPref(context!!, "uuqidSec"))
        bodyObject.put("id_customer", customerId)
        bodyObject.put("business_name", binding.etBusiness.text.toString().trim())
        bodyObject.put("client_name", binding.etClient.text.toString().trim())
        bodyObject.put("phone", binding.etMobileNumberCr.text.toString().trim())
        bodyObject.put("amount", binding.etCash.text.toString().replace(",", ""))
        bodyObject.put("is_cheque", isCheque)
        bodyObject.put("cheque_number", if (isCheque == "1") chequeNumbers().joinToString(",") else "")
        bodyObject.put("transaction_id", if (isCheque == "2") binding.etTransactionId.text.toString().trim() else "")
        bodyObject.put("receipt_number", binding.etAddReceiptCr.text.toString().trim())
        bodyObject.put("notes", binding.etNotes.text.toString().trim())
        bodyObject.put("receipt_date", ClockmeUtils.helper.getCurrentDateTimeSeconds())
        bodyObject.put("collection_otp", ClockmeUtils.helper.getStringPref(context!!, "collection_otp"))
        bodyObject.put("otp", otp)
        val finalBody = JsonParser().parse(bodyObject.toString()) as JsonObject

        apiServiceNew.addCashReceipt(finalBody)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : Observer<JsonObject> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(jsonObject: JsonObject) {
                    try {
                        loadingDialog.dismiss()
                        val response: String = jsonObject.get("response").asString
                        val message: String = jsonObject.get("message").asString
                        if (response.equals("otp", ignoreCase = true)) {
                            // The OTP went to the client: the form now asks for it.
                            showOtpViews(View.VISIBLE)
                            Toast.makeText(activity!!, message, Toast.LENGTH_SHORT).show()
                        } else if (response.equals("success", ignoreCase = true)) {
                            Toast.makeText(activity!!, message, Toast.LENGTH_SHORT).show()
                            activity!!.onBackPressed()
                        } else {
                            ClockmeUtils.helper.showAlert(context, message)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onError(e: Throwable) {
                    loadingDialog.dismiss()
                    activity?.let { Toast.makeText(it, it.getString(R.string.request_timeout), Toast.LENGTH_SHORT).show() }
                }

                override fun onComplete() {}
            })
    }
}
