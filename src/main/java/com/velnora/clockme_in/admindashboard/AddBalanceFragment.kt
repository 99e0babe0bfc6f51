/*
 * Lets an admin build an amount on an on-screen keypad and add it to, deduct it from, or submit it
 * against a staff user's balance. The StaffUsers record arrives as the "data" argument set by
 * newInstance and is read in onViewCreated, which also sets this fragment as the click listener of
 * every key. onClick edits the shared amount string and the displayed text. The submit, subtract
 * and add keys run validateAmount, show a confirmation dialog, and on Ok call requestBalanceUpdate
 * with a change type. That method shows a non-cancelable loading dialog, sends the request off the
 * main thread, and hands the result and the dialog to AddBalanceObserver, which dismisses it.
 */
package com.velnora.clockme_in.admindashboard

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.R
import com.velnora.clockme_in.network.ApiService
import com.velnora.clockme_in.utils.ClockmeUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import app.binding.RefillWalletFragmentBinding
import org.json.JSONObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AddBalanceFragment : Fragment(), View.OnClickListener {

    /**
     * Set from the fragment arguments in onViewCreated and supplies the user name, current balance
     * and ids for the request; later code dereferences it with !!, so the fragment needs a
     * non-null argument.
     */
    private var staffUsers: StaffUsers? = null
    /**
     * Assigned in onCreateView and never cleared, so getBinding throws if it is called before the
     * view is inflated.
     */
    private var binding: RefillWalletFragmentBinding? = null
    private val apiService: ApiService = MyCustomApplication.apiService
    private val apiServiceNew: ApiService = MyCustomApplication.apiServiceNew
    /**
     * Upper bound on the length of amount, counting a decimal point as one character: "12.34" is
     * already full at five.
     */
    private val maxDigits = 5
    private val TAG = "RefillWalletFragment"
    /**
     * The typed amount as text; it starts empty while the display shows "0", and onClick keeps the
     * two in step.
     */
    private var amount = ""

    fun getBinding(): RefillWalletFragmentBinding {
        return binding!!
    }

    fun getStaffUsers(): StaffUsers?{
        return staffUsers
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RefillWalletFragmentBinding.inflate(inflater, container, false)
        val view = binding!!.root
        return view
    }

    /**
     * Checks connectivity first and then that an amount was typed; each failure shows its own
     * alert and returns false, so one press shows only one message. An amount of "0" is rejected
     * here, and "00" can't be built because the zero key leaves a lone "0" unchanged.
     */
    private fun validateAmount() : Boolean{
        var isValid = false
        if (!ClockmeUtils.isNetworkAvailable(context)) {
            ClockmeUtils.showAlert(
                context,
                getString(R.string.no_internet_connection)
            )
        } else if (amount.isEmpty() || amount.equals("0")) {
            ClockmeUtils.showAlert(
                context,
                getString(R.string.wallet_enter_amount)
            )
        } else {
            isValid = true
        }
        return isValid
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the record stored by newInstance under the same "data" key; a missing record fails
        // at the !! on the next line.
        staffUsers = arguments?.getParcelable<StaffUsers>("data");
        val amount = staffUsers!!.amount
        StringBuilder().append("amount: ").append(amount)
        getBinding().userNameText.setText(staffUsers!!.uname)
        // The display starts at "0" while amount stays empty, so the first digit key appends
        // rather than replaces.
        getBinding().amountAddedText.setText("0")
        getBinding().digit0Text.setOnClickListener(this)
        getBinding().digit1Text.setOnClickListener(this)
        getBinding().digit2Text.setOnClickListener(this)
        getBinding().digit3Text.setOnClickListener(this)
        getBinding().digit4Text.setOnClickListener(this)
        getBinding().digit5Text.setOnClickListener(this)
        getBinding().digit6Text.setOnClickListener(this)
        getBinding().digit7Text.setOnClickListener(this)
        getBinding().digit8Text.setOnClickListener(this)
        getBinding().digit9Text.setOnClickListener(this)
        getBinding().decimalText.setOnClickListener(this)
        getBinding().submitImage.setOnClickListener(this)
        getBinding().subtractImage.setOnClickListener(this)
        getBinding().addImage.setOnClickListener(this)
        getBinding().removeImage.setOnClickListener(this)
    }

    // "1" adds the amount, "0" deducts it, "" submits without a change type
    fun requestBalanceUpdate(why: String) {
        // Built non-cancelable so the user can't dismiss it while the call runs;
        // AddBalanceObserver dismisses it on both result and error.
        val dialog = AlertDialog.Builder(context!!)
            .setCancelable(false)
            .setView(R.layout.layout_loading_dialog)
            .create()
        if (dialog!!.getWindow() != null) {
            // The transparent background leaves only the dialog layout visible.
            dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.getWindow()!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
        dialog.show()
        // Request body: the admin's own uuqid comes from stored preferences, the target user's
        // uuqid_sec and id_balance come from staffUsers, and amount is sent as the typed string,
        // e.g. "12.5", not as a number.
        val updateBalance = JSONObject()
        updateBalance.put("method", "AddBalance")
        updateBalance.put(
            "uuqid",
            ClockmeUtils.getStringPref(context!!, "uuqid")
        )
        updateBalance.put("uuqid_sec", staffUsers!!.uuqid_sec)
        updateBalance.put("id_balance", staffUsers!!.id_balance)
        updateBalance.put("amount", amount)
        updateBalance.put("balance_change", why)
        // The JSONObject is reparsed through its string form into a Gson JsonObject, the type that
        // addBalance is called with here.
        val parser = JsonParser()
        val `object` = parser.parse(updateBalance.toString())
        val gsonObject = `object` as JsonObject
        // The call goes through apiServiceNew; it subscribes on the IO scheduler and delivers
        // results on the main thread, so the observer can work with dialogs and views.
        apiServiceNew.addBalance(gsonObject)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AddBalanceObserver(dialog, this))
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Each digit key appends its digit while fewer than maxDigits characters are held,
            // replacing a lone "0". At the limit the text is left as it is, but the display is
            // still refreshed. For example "0" then 1 gives "1", and "1234" then 5 gives "12345",
            // after which further digits are ignored.
            R.id.txt1 -> {
                if (amount.length < maxDigits) {
                    if (amount == "0") {
                        amount = ""
                        amount = "${amount}1"
                    } else amount = "${amount}1"
                }
                getBinding().amountAddedText.setText(amount)
            }
            R.id.txt2 -> {
                if (amount.length < maxDigits) {
                    if (amount == "0") {
                        amount = ""
                        amount = "${amount}2"
                    } else {
                        amount = "${amount}2"
                    }
                }
                getBinding().amountAddedText.setText(amount)
            }
            R.id.txt3 -> {
                if (amount.length < maxDigits) {
                    if (amount == "0") {
                        amount = ""
                        amount = "${amount}3"
                    } else {
                        amount = "${amount}3"
                    }
                }
                getBinding().amountAddedText.setText(amount)
            }
            R.id.txt4 -> {
                if (amount.length < maxDigits) {
                    if (amount == "0") {
                        amount = ""
                        amount = "${amount}4"
                    } else {
                        amount = "${amount}4"
                    }
                }
                getBinding().amountAddedText.setText(amount)
            }
            R.id.txt5 -> {
                if (amount.length < maxDigits) {
                    if (amount == "0") {
                        amount = ""
                        amount = "${amount}5"
                    } else {
                        amount = "${amount}5"
                    }
                }
                getBinding().amountAddedText.setText(amount)
            }
            R.id.txt6 -> {
                if (amount.length < maxDigits) {
                    if (amount == "0") {
                        amount = ""
                        amount = "${amount}6"
                    } else {
                        amount = "${amount}6"
                    }
                }
                getBinding().amountAddedText.setText(amount)
            }
            R.id.txt7 -> {
                if (amount.length < maxDigits) {
                    if (amount == "0") {
                        amount = ""
                        amount = "${amount}7"
                    } else {
                        amount = "${amount}7"
                    }
                }
                getBinding().amountAddedText.setText(amount)
            }
            R.id.txt8 -> {
                if (amount.length < maxDigits) {
                    if (amount == "0") {
                        amount = ""
                        amount = "${amount}8"
                    } else {
                        amount = "${amount}8"
                    }
                }
                getBinding().amountAddedText.setText(amount)
            }
            R.id.txt9 -> {
                if (amount.length < maxDigits) {
                    if (amount == "0") {
                        amount = ""
                        amount = "${amount}9"
                    } else {
                        amount = "${amount}9"
                    }
                }
                getBinding().amountAddedText.setText(amount)
            }
            // Zero never turns a lone "0" into "00" but is appended otherwise, so "" becomes "0"
            // and "10" becomes "100".
            R.id.txt0 -> {
                if (amount.length < maxDigits) {
                    if (amount == "0") {
                        amount = "0"
                    } else {
                        amount = "${amount}0"
                    }
                }
                getBinding().amountAddedText.setText(amount)
            }
            // Only one decimal point is allowed; on a lone "0" it gives "." and otherwise it is
            // appended, so "12" becomes "12.", subject to the same length limit.
            R.id.txtd -> {
                if (amount.length < maxDigits && !amount.contains(".")) {
                    amount = if (amount == "0") {
                        "."
                    } else {
                        "$amount."
                    }
                }
                getBinding().amountAddedText.setText(amount)
            }
            // Backspace: a single character falls back to "0" rather than empty, longer text loses
            // its last character ("12." becomes "12"), and an empty amount is left as it is
            // without refreshing the display.
            R.id.imageRemove -> {
                if (amount.length > 0) {
                    if (amount.length == 1) {
                        amount = "0"
                        getBinding().amountAddedText.setText(amount)
                    } else {
                        amount = amount.substring(0, amount.length - 1)
                        getBinding().amountAddedText.setText(amount)
                    }
                }
            }
            // Submit asks for confirmation and then sends an empty change type.
            R.id.txtSubmit -> {
                if (validateAmount()) {
                    val confirmDialog = AlertDialog.Builder(activity!!)
                    confirmDialog!!.setMessage("Are you sure you want to continue")
                    confirmDialog.setCancelable(false)
                    confirmDialog.setPositiveButton(
                        "Ok",
                        DialogInterface.OnClickListener { dialog, which ->
                            requestBalanceUpdate("")
                        })
                    confirmDialog.setNegativeButton(
                        "Cancel",
                        DialogInterface.OnClickListener { dialog, which -> dialog.cancel() })
                    val confirmAlertDialog = confirmDialog.create()
                    confirmAlertDialog.show()
                }
            }
            // Deduction is offered only when the user's current balance is at least the typed
            // amount. With a balance of 150.5, an amount of "200" shows "Insufficient balance!",
            // while "150" opens the confirmation that sends change type "0".
            R.id.txtSubstract -> {
                if (validateAmount()) {
                    try {
                        if (staffUsers!!.amount.toString().toDouble() >= amount.toDouble()) {
                            val confirmDialog = AlertDialog.Builder(activity!!)
                            confirmDialog!!.setMessage("Deduct amount of  \u20b9 $amount")
                            confirmDialog.setCancelable(false)
                            confirmDialog.setPositiveButton("Ok",
                                DialogInterface.OnClickListener { dialog, which ->
                                    requestBalanceUpdate("0")
                                })
                            confirmDialog.setNegativeButton(
                                "Cancel",
                                DialogInterface.OnClickListener { dialog, which -> dialog.cancel() })
                            val confirmAlertDialog = confirmDialog.create()
                            confirmAlertDialog.show()
                        } else {
                            ClockmeUtils.showAlert(context, "Insufficient balance!")
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
            // Adding has no balance check; after confirmation it sends change type "1".
            R.id.txtAdd -> {
                if (validateAmount()) {
                    val confirmDialog = AlertDialog.Builder(activity!!)
                    confirmDialog!!.setMessage("Add amount of  \u20b9 $amount")
                    confirmDialog.setCancelable(false)
                    confirmDialog.setPositiveButton("Ok",
                        DialogInterface.OnClickListener { dialog, which -> requestBalanceUpdate("1") })
                    confirmDialog.setNegativeButton(
                        "Cancel",
                        DialogInterface.OnClickListener { dialog, which -> dialog.cancel() })
                    val confirmAlertDialog = confirmDialog.create()
                    confirmAlertDialog.show()
                }
            }
        }
    }

    companion object Factory {
        /**
         * Stores the user under the "data" key that onViewCreated reads; a null user is stored
         * too, but onViewCreated then fails on its !!.
         */
        fun newInstance(users: StaffUsers?): AddBalanceFragment {
            val fragment = AddBalanceFragment()
            val args = Bundle()
            args.putParcelable("data", users)
            fragment.arguments = args
            return fragment
        }
    }
}
