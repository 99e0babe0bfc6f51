/*
 * Lets a user count a collection by denomination across eleven quantity rows, or confirm a cheque,
 * and posts the result to a server. Arguments from newInstance choose the cash or cheque layout
 * and supply the expected amount and the receipt identifiers. One shared text watcher sends each
 * edit to the row total calculation, which then recomputes the grand total held in totalAmount. On
 * submit, if the network is up, validateAndSubmit compares that total with the expected amount and
 * builds two parallel arrays, and submitBrasaZo sends them behind a loading dialog. The request's
 * disposable is kept so that destroying the view cancels it and closes the dialog.
 */
package app.brasazo

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.R
import com.velnora.clockme_in.network.ApiService
import com.velnora.clockme_in.utils.ClockmeUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import app.binding.AddCashLayoutBinding
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import org.json.JSONArray
import org.json.JSONObject

class AddBrasaZoFragment : Fragment() {
    /**
     * Sent as the "method" field of the request body built in submitBrasaZo.
     */
    val methodName = "AddBrasaZo"
    /**
     * Assigned in onCreateView; every other method reads it, so none of them may run before the
     * view is inflated.
     */
    lateinit var binding: AddCashLayoutBinding
    private val apiService: ApiService = MyCustomApplication.apiService
    private val apiServiceNew: ApiService = MyCustomApplication.apiServiceNew
    private var requestCode: Int = 555
    /**
     * Filled by validateAndSubmit only when the counted total matches the expected amount, then
     * read by submitBrasaZo; the two arrays pair up index by index.
     */
    private var quantities: JSONArray? = null
    private var currencyNotes: JSONArray? = null
    /**
     * Kept current by updateGrandTotal on every quantity edit and compared in validateAndSubmit;
     * it stays 0.0 until a field changes.
     */
    private var totalAmount: Double = 0.0
    /**
     * Holds the in-flight request set in onSubscribe so onDestroyView can cancel it; each submit
     * overwrites it.
     */
    private var submitDisposable: Disposable? = null

    companion object {

        /**
         * Stores every value as a String argument, and any of them may be null; readers that call
         * getString with a default get that default for null values.
         */
        fun newInstance(
            key: String?, uuid_sec: String?, id_cash_receipt: String?,
            admin_name: String?, amount: String?, cheque_number: String?,
            staff_name: String?,
            cheque_number_id: String?
        ): AddBrasaZoFragment {
            val fragment = AddBrasaZoFragment()
            val args = Bundle()
            args.putString("key", key)
            // The key written here is "uuqid_sec", not "uuid_sec"; submitBrasaZo reads it back
            // with that same spelling, so both places must change together.
            args.putString("uuqid_sec", uuid_sec)
            args.putString("id_cash_receipt", id_cash_receipt)
            args.putString("admin_name", admin_name)
            args.putString("staff_name", staff_name)
            args.putString("amount", amount)
            args.putString("cheque_number", cheque_number)
            args.putString("cheque_number_id", cheque_number_id)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Validation and sending run only when a connection is available; otherwise an alert is shown
     * and nothing is sent.
     */
    private fun onSubmitClick(view: View) {
        if (ClockmeUtils.helper.isNetworkAvailable(context)) {
            validateAndSubmit()
        } else {
            ClockmeUtils.helper.showAlert(
                context,
                getString(R.string.no_internet_connection)
            )
        }
    }

    private fun onBackClick(view: View) {
        // The keyboard is hidden before going back so it does not stay open over the previous
        // screen.
        ClockmeUtils.helper.hideKeyboard(view)
        activity!!.onBackPressed()
    }

    /**
     * Blanking each field fires the shared watcher, so every row total drops to 0 and the grand
     * total is recomputed once per field.
     */
    private fun onClearClick(view: View) {
        binding.etQtyOne.setText("")
        binding.etQtyTwo.setText("")
        binding.etQtyThree.setText("")
        binding.etQtyFour.setText("")
        binding.etQtyFive.setText("")
        binding.etQtySix.setText("")
        binding.etQtySeven.setText("")
        binding.etQtyEight.setText("")
        binding.etQtyNine.setText("")
        binding.etQtyTen.setText("")
        binding.etQtyEleven.setText("")
    }

    override fun onPause() {
        super.onPause()
        val inputManager =
            activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is hidden only when an input method is active and some view in the activity
        // has focus, because that view's window token is needed to hide it.
        val isInputViewActive = inputManager.isActive
        if (isInputViewActive) {
            if (activity!!.currentFocus == null) {
                // ignore
            } else {
                inputManager.hideSoftInputFromWindow(
                    activity!!.currentFocus!!.windowToken, 0
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        // Disposing triggers the doOnDispose in submitBrasaZo, which dismisses any loading dialog
        // still showing.
        submitDisposable?.dispose()
        submitDisposable = null
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = AddCashLayoutBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // An absent or empty cheque number selects cash mode with the denomination rows; any other
        // value shows the cheque layout with that number.
        if (arguments?.getString("cheque_number")
                .isNullOrEmpty()
        ) {
            binding.layoutCheque.visibility = View.GONE
            binding.layoutCash.visibility = View.VISIBLE
        } else {
            binding.tvChequeNumber.text = arguments?.getString("cheque_number")
            binding.layoutCheque.visibility = View.VISIBLE
            binding.layoutCash.visibility = View.GONE
        }

        binding.btnSubmit.setOnClickListener { onSubmitClick(it) }
        binding.btnBack.setOnClickListener { onBackClick(it) }
        // Watchers are attached only after the views exist; from here on, each edit in a quantity
        // field updates the totals.
        addQuantityWatchers()

        val collectedText = getString(R.string.text_collected)
        val byText = getString(R.string.text_by)
        val onText = getString(R.string.text_on)
        // Joins the collected and by texts, the staff name and today's display date with single
        // spaces; a missing or null staff name becomes an empty string.
        binding.tvCollectedBy.text = collectedText + " " + byText + " " + arguments?.getString(
            "staff_name",
            ""
        ) + " " + onText + " " + ClockmeUtils.helper.getCurrentDisplayDate()
        binding.btnClear.setOnClickListener { onClearClick(it) }
    }

    /**
     * Shows a non-cancelable loading dialog and builds the body from the arguments, the arrays set
     * by validateAndSubmit and the stored preferences. It posts the body on the io scheduler and
     * handles the reply on the main thread.
     */
    fun submitBrasaZo() {

        val loadingBuilder = AlertDialog.Builder(context!!)
        loadingBuilder.setCancelable(false)
        loadingBuilder.setView(R.layout.layout_loading_dialog)
        val loadingDialog = loadingBuilder.create()
        if (loadingDialog.window != null) {
            loadingDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Set before show so the title feature is in place before the dialog's content is
            // installed.
            loadingDialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
        loadingDialog.show()

        val id_cash_receipt = arguments?.getString("id_cash_receipt", "")
        val uuqid_sec = arguments?.getString("uuqid_sec", "")

        val bodyObject = JSONObject()
        bodyObject.put("method", methodName)
        bodyObject.put("uuqid_sec", uuqid_sec)
        bodyObject.put("id_cash_receipt", id_cash_receipt)
        // In cheque mode these can still be null, because validateAndSubmit builds them only when
        // the totals match.
        bodyObject.put("quantity", quantities)
        bodyObject.put("currency_note", currencyNotes)
        bodyObject.put("cheque_number", arguments?.getString("cheque_number", ""))
        bodyObject.put("rec_cheques", arguments?.getString("cheque_number_id", ""))

        // The uuqid field takes the stored uuqidSec preference, or the uuqid preference when
        // uuqidSec is empty.
        if (ClockmeUtils.helper.getStringPref(context!!, "uuqidSec")
                .equals("")
        ) {
            bodyObject.put("uuqid", ClockmeUtils.helper.getStringPref(context!!, "uuqid"))
        } else {
            bodyObject.put(
                "uuqid",
                ClockmeUtils.helper.getStringPref(context!!, "uuqidSec")
            )
        }

        // The org.json body is serialised and re-parsed into a Gson JsonObject, the type
        // addBrasaZo accepts.
        val finalBody = JsonParser().parse(bodyObject.toString()) as JsonObject

        // If the view is destroyed before a reply arrives, the disposable stored in onSubscribe is
        // disposed and doOnDispose closes the dialog.
        apiServiceNew.addBrasaZo(finalBody)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnDispose { loadingDialog.dismiss() }
            .subscribe(object : Observer<JsonObject> {
                override fun onSubscribe(d: Disposable) {
                    submitDisposable = d
                }
                // The dialog is closed first so that every outcome below leaves it dismissed; a
                // non-empty reply must carry string fields named response and message.
                override fun onNext(jsonObject: JsonObject) {
                    try {
                        loadingDialog.dismiss()
                        if (jsonObject.size() != 0) {

                            val response: String = jsonObject.get("response").asString
                            val message: String = jsonObject.get("message").asString

                            // Only a case-insensitive "success" shows the message briefly and goes
                            // back; any other response shows the server message in an alert and
                            // keeps the screen open.
                            if (response.equals("success", ignoreCase = true)) {
                                Toast.makeText(
                                    activity!!,
                                    message,
                                    Toast.LENGTH_SHORT
                                ).show()
                                activity!!.onBackPressed()
                            } else {
                                ClockmeUtils.helper.showAlert(context, message)
                            }
                        } else {
                            // Empty response, show an error toast
                            Toast.makeText(
                                activity!!,
                                getString(R.string.some_error_occured),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    } catch (e: Exception) {
                        // Any exception while reading the reply, such as a missing field, is only
                        // printed, and the user sees nothing beyond the closed dialog.
                        e.printStackTrace()
                    }
                }

                // Every transport or parsing error shows the same request-timeout message.
                override fun onError(e: Throwable) {
                    loadingDialog.dismiss()
                    Toast.makeText(
                        activity,
                        getString(R.string.request_timeout),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                override fun onComplete() {}
            })
    }

    /**
     * Recomputes one row as denomination times count, for example 500 with "3" gives 1500, writes
     * it to the row's total view, then refreshes the grand total.
     */
    fun updateRowTotal(
        denominationValue: Int,
        quantityEditText: EditText,
        rowTotalTextView: TextView
    ) {
        // Handle the case where the first character is 0 and remove it
        if (quantityEditText.text.length > 1 && quantityEditText.text.subSequence(
                0,
                1
            ).toString() == "0"
        ) {
            // setText fires the shared watcher again at once, so the stripped text, such as "5"
            // from "05", is handled in a nested call before this one goes on; a lone "0" is kept.
            quantityEditText.setText(
                quantityEditText.text.subSequence(
                    1,
                    quantityEditText.text.length
                ).toString()
            )
        }
        // An empty field counts as zero notes, which is how cleared rows go back to 0.
        val numberOfNotes = if (TextUtils.isEmpty(quantityEditText.text.toString())) {
            0
        } else {
            quantityEditText.text.toString().toInt()
        }
        val rowTotal = denominationValue * numberOfNotes
        rowTotalTextView.text = rowTotal.toString()

        updateGrandTotal()
    }

    /**
     * Each of the ten row total views must hold plain integer text, as updateRowTotal writes it,
     * for these parses to succeed.
     */
    fun updateGrandTotal() {
        // Calculate grand total by summing the first ten row totals
        val grandTotal =
            binding.tvTotalOne.text.toString().toInt() + binding.tvTotalTwo.text.toString().toInt() +
                    binding.tvTotalThree.text.toString().toInt() + binding.tvTotalFour.text.toString().toInt() +
                    binding.tvTotalFive.text.toString().toInt() + binding.tvTotalSix.text.toString().toInt() +
                    binding.tvTotalSeven.text.toString().toInt() + binding.tvTotalEight.text.toString().toInt() +
                    binding.tvTotalNine.text.toString().toInt() + binding.tvTotalTen.text.toString().toInt()

        // The eleventh row supplies the decimal part (paise); whole rupees in it carry over
        val paise = binding.tvTotalEleven.text.toString().toInt()
        // Integer division moves whole hundreds from the eleventh row into the whole part: a grand
        // total of 1500 with 250 in the eleventh row starts as "1502.".
        var temp_total_text = "${grandTotal + paise / 100}."
        // A one-digit remainder is padded so it reads as hundredths: grand 1500 with eleventh
        // "5" gives "1500.05", not "1500.5"; "150" gives "1501.50".
        if ((paise % 100).toString().length == 1) {
            temp_total_text += "0" + paise % 100
        } else {
            temp_total_text += paise % 100
        }

        binding.tvGrandTotal.text = ClockmeUtils.helper.formatIndianCurrency(temp_total_text)

        // The same text drives both the display and the value checked on submit, so "1502.50"
        // becomes 1502.5.
        totalAmount = temp_total_text.toDouble()
    }

    /**
     * Compares the counted total with the expected amount argument rounded to two decimals. On a
     * match it builds the arrays and submits; on a mismatch it shows a toast in cash mode, and in
     * cheque mode it submits without rebuilding the arrays.
     */
    fun validateAndSubmit() {
        val temp_partial_amount = "${arguments?.getString("amount", "")}"
        val temp_amount = ClockmeUtils.helper.roundTwoDecimals(temp_partial_amount.toDouble())
        val temp_final_amount = totalAmount

        ("temp_amount $temp_amount " + "temp_final_amount $temp_final_amount").toString()

        // The comparison is exact, so a count of 1502.5 matches an amount of "1502.50" but not
        // "1502.49".
        if (totalAmount == temp_amount) {

            // Empty fields are sent as "0" so that every row appears in the arrays.
            val first_text_two_thousand =
                if (TextUtils.isEmpty(binding.etQtyOne.text.toString())) "0" else binding.etQtyOne.text.toString()
            val two_text_five_hundred =
                if (TextUtils.isEmpty(binding.etQtyTwo.text.toString())) "0" else binding.etQtyTwo.text.toString()
            val three_text_two_hundred =
                if (TextUtils.isEmpty(binding.etQtyThree.text.toString())) "0" else binding.etQtyThree.text.toString()
            val four_text_one_hundred =
                if (TextUtils.isEmpty(binding.etQtyFour.text.toString())) "0" else binding.etQtyFour.text.toString()
            val five_text_fifty =
                if (TextUtils.isEmpty(binding.etQtyFive.text.toString())) "0" else binding.etQtyFive.text.toString()
            val six_text_twenty =
                if (TextUtils.isEmpty(binding.etQtySix.text.toString())) "0" else binding.etQtySix.text.toString()
            val seveen_text_ten =
                if (TextUtils.isEmpty(binding.etQtySeven.text.toString())) "0" else binding.etQtySeven.text.toString()
            val eight_text_five =
                if (TextUtils.isEmpty(binding.etQtyEight.text.toString())) "0" else binding.etQtyEight.text.toString()
            val nine_text_two =
                if (TextUtils.isEmpty(binding.etQtyNine.text.toString())) "0" else binding.etQtyNine.text.toString()
            val ten_text_one =
                if (TextUtils.isEmpty(binding.etQtyTen.text.toString())) "0" else binding.etQtyTen.text.toString()
            val eleven_text_coins =
                if (TextUtils.isEmpty(binding.etQtyEleven.text.toString())) "0" else binding.etQtyEleven.text.toString()

            quantities = JSONArray()
            currencyNotes = JSONArray()

            // The eleventh row goes first, then rows one to ten, so each position pairs with the
            // next array: coins with "11", the 2000 row with "10", and so on down to the 1 row
            // with "1".
            quantities?.put(eleven_text_coins)
            quantities?.put(first_text_two_thousand)
            quantities?.put(two_text_five_hundred)
            quantities?.put(three_text_two_hundred)
            quantities?.put(four_text_one_hundred)
            quantities?.put(five_text_fifty)
            quantities?.put(six_text_twenty)
            quantities?.put(seveen_text_ten)
            quantities?.put(eight_text_five)
            quantities?.put(nine_text_two)
            quantities?.put(ten_text_one)


            // These are fixed labels, not amounts; each one names the row whose count sits at the
            // same index in quantities.
            currencyNotes?.put("11")
            currencyNotes?.put("10")
            currencyNotes?.put("9")
            currencyNotes?.put("8")
            currencyNotes?.put("7")
            currencyNotes?.put("6")
            currencyNotes?.put("5")
            currencyNotes?.put("4")
            currencyNotes?.put("3")
            currencyNotes?.put("2")
            currencyNotes?.put("1")

            submitBrasaZo()
        } else if (arguments?.getString("cheque_number")
                .isNullOrEmpty()
        ) {
            // A mismatch blocks only cash submissions; cheque submissions go to the else branch
            // and are sent anyway.
            Toast.makeText(
                activity!!,
                R.string.text_same_amount,
                Toast.LENGTH_SHORT
            ).show()
        } else {
            submitBrasaZo()
        }
    }

    /**
     * Finds the edited row by comparing the hash code of each field's current text with that of
     * the edited text, checking rows one to eleven in order and acting on the first that is equal.
     */
    fun onQuantityChanged(temp_edit_text: Editable) {

        // Find the row whose field was edited
        val hashCode = temp_edit_text.hashCode()

        if (binding.etQtyOne.text.hashCode() == hashCode) {
            // Denominations run 2000, 500, 200, 100, 50, 20, 10, 5, 2 and 1; the eleventh row also
            // uses 1, so its total is its raw count, which updateGrandTotal reads as hundredths.
            updateRowTotal(2000, binding.etQtyOne, binding.tvTotalOne)
        } else if (binding.etQtyTwo.text.hashCode() == hashCode) {
            updateRowTotal(500, binding.etQtyTwo, binding.tvTotalTwo)
        } else if (binding.etQtyThree.text.hashCode() == hashCode) {
            updateRowTotal(200, binding.etQtyThree, binding.tvTotalThree)
        } else if (binding.etQtyFour.text.hashCode() == hashCode) {
            updateRowTotal(100, binding.etQtyFour, binding.tvTotalFour)
        } else if (binding.etQtyFive.text.hashCode() == hashCode) {
            updateRowTotal(50, binding.etQtyFive, binding.tvTotalFive)
        } else if (binding.etQtySix.text.hashCode() == hashCode) {
            updateRowTotal(20, binding.etQtySix, binding.tvTotalSix)
        } else if (binding.etQtySeven.text.hashCode() == hashCode) {
            updateRowTotal(10, binding.etQtySeven, binding.tvTotalSeven)
        } else if (binding.etQtyEight.text.hashCode() == hashCode) {
            updateRowTotal(5, binding.etQtyEight, binding.tvTotalEight)
        } else if (binding.etQtyNine.text.hashCode() == hashCode) {
            updateRowTotal(2, binding.etQtyNine, binding.tvTotalNine)
        } else if (binding.etQtyTen.text.hashCode() == hashCode) {
            updateRowTotal(1, binding.etQtyTen, binding.tvTotalTen)
        } else if (binding.etQtyEleven.text.hashCode() == hashCode) {
            updateRowTotal(1, binding.etQtyEleven, binding.tvTotalEleven)
        }

    }

    /**
     * All fields share one watcher instance, which is why onQuantityChanged has to work out which
     * field changed.
     */
    fun addQuantityWatchers() {
        binding.etQtyOne.addTextChangedListener(quantityWatcher)
        binding.etQtyTwo.addTextChangedListener(quantityWatcher)
        binding.etQtyThree.addTextChangedListener(quantityWatcher)
        binding.etQtyFour.addTextChangedListener(quantityWatcher)
        binding.etQtyFive.addTextChangedListener(quantityWatcher)
        binding.etQtySix.addTextChangedListener(quantityWatcher)
        binding.etQtySeven.addTextChangedListener(quantityWatcher)
        binding.etQtyEight.addTextChangedListener(quantityWatcher)
        binding.etQtyNine.addTextChangedListener(quantityWatcher)
        binding.etQtyTen.addTextChangedListener(quantityWatcher)
        binding.etQtyEleven.addTextChangedListener(quantityWatcher)
    }

    /**
     * Created with the fragment, so it exists before onViewCreated calls addQuantityWatchers; only
     * afterTextChanged acts, once the edit has been applied.
     */
    val quantityWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(temp_edit_text: Editable) {
            onQuantityChanged(temp_edit_text)
        }
    }
}
