package com.velnora.clockme_in.utils

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.velnora.clockme_in.R
import com.velnora.clockme_in.db.AppDatabase
import java.text.DecimalFormat

// Fragment for adding check-in velocity entries: builds device rows, each with a
// device picker, a remove icon, a price label and a dealer's price field.
class AddCheckInVelocityDialog : Fragment() {

    private var recordHandler = 0
    private var deviceViewCount = 0
    private var selectedFieldId = 0
    private var deviceIndex = 0
    private val cameraRequestCode = 5000
    private val amountFormat = DecimalFormat("0.00")
    private val requestCode = 10
    private var countDownTimer: CountDownTimer? = null
    private var fieldId = 0
    private var retryCount = 0
    private var requestCodeBase = 1200
    private var viewIds: ArrayList<Int>? = null
    private var deviceIds: ArrayList<String>? = null
    private var deviceCheckinIds: ArrayList<String>? = null
    private var devices: ArrayList<Devices>? = null
    private var customerId: String? = null
    private var customerLabels: ArrayList<String>? = null
    private var callType: String? = null
    private var checkInDate: String? = null
    private var beatNameList: ArrayList<String>? = null

    /**
     * Builds one device row and appends it to binding.llMultiProducts. The row is an outer
     * vertical layout holding the picker and delete icon, the price label, and the dealer's price
     * field. It also records the row's entries in deviceCheckinIds, viewIds and deviceIds at
     * position deviceViewCount.
     */
    private fun addDeviewRow() {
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
                AppUtils.showMessage(context, getString(R.string.No_device_yet))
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
                val layoutView = binding.llMultiProducts.findViewById<View>(i) as LinearLayout
                // The list slots are set to "0" and 0 rather than removed, so the positions of the
                // other rows keep matching their stored indices.
                deviceIds!!.set(i,"0")
                viewIds!!.set(i,0)
                binding.llMultiProducts.removeView(layoutView)
                deviceViewCount--;
                recordHandler--;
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
        // requestCodeBase serves as the price label's view id and is stored in viewIds at the row
        // index. It is incremented for each row, so every label gets a distinct id.
        txtVw1.id = requestCodeBase
        txtVw1.setTypeface(txtVw1.typeface, Typeface.ITALIC)
        val vlp = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)
        vlp.weight = 0.9f
        vlp.setMargins(3, 0, 0, 0)
        txtVw1.layoutParams = vlp
        txtCode1.addView(txtVw1)
        viewIds!!.add(deviceViewCount,requestCodeBase)


        val textField3 = LinearLayout(context)
        val textField3Params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        textField3.layoutParams = textField3Params
        textField3.orientation = LinearLayout.HORIZONTAL
        textField3.tag = "parent" + deviceViewCount
        textField3.weightSum=1.0f
        textField3.setPadding(0, -5, 0, 0)
        val dealerPrice=CurrencyEditText_New(context,null);
        dealerPrice.hint = "Dealer's Price"
        dealerPrice.tag = retryCount
        dealerPrice.setTextColor(Color.BLACK)
        dealerPrice.textSize = 17f
        dealerPrice.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        // retryCount supplies both the tag and the id of the price field. It is also the second
        // part of the deviceIds entry.
        dealerPrice.id = retryCount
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
        // deviceIds entries have the form "<fieldId>_<retryCount>_0_0". For example, "3_3_0_0" is
        // stored for fieldId 3 and retryCount 3.
        deviceIds!!.add(deviceViewCount,"${fieldId}_${retryCount}_0_0")
        binding.llMultiProducts.addView(parent)
        // All counters advance only after the row is attached, so every id and tag above uses the
        // values from before this call.
        deviceViewCount++
        fieldId++
        retryCount++
        recordHandler++
        requestCodeBase++


    }
}
