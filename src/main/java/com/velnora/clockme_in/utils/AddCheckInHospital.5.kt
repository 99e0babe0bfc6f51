package com.velnora.clockme_in.utils

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaRecorder
import android.os.CountDownTimer
import android.text.InputType
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import databinding.AddCheckInHospitalBinding
import com.velnora.clockme_in.R
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.network.ApiService
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.json.JSONArray
import org.json.JSONObject

class AddCheckInHospital : Fragment() {

    var mediaRecorder: MediaRecorder? = null
    var callNotes: ArrayList<CallNotes>? = null
    var products: ArrayList<Products>? = null
    var gift_count: Int = 0
    var extraRowCount: Int = 0
    var extra_count: Int = 0
    var productRowId: Int = 0
    var isRecording2 = false
    var countDownTimer: CountDownTimer? = null
    var isEditMode: Boolean = false
    var checkInTime: String? = null
    var lastResult: l5.n_2? = null
    var _binding: AddCheckInHospitalBinding? = null
    var logTag = "AddCheckInHospital"
    val CAMERA_REQUEST_CODE = 0
    val CAMERA_REQUEST_CODE2 = 0
    private var callType: String? = null
    private var address: String? = null
    val apiService2: ApiService? = null
    var actionsList: String? = null
    lateinit var customerFlag: String
    private var giftNameId = 0
    private var giftUnitId = 0
    var giftEditIds: ArrayList<String>? = null
    var extraRows: ArrayList<String>? = null
    var actionNameId = 0
    var itemCount = 0
    var cbId = 0
    var actionValues: ArrayList<String>? = null
    var productNameId = 0
    var listPosition = 0
    var productNameId_ = 0
    var productEditIds: ArrayList<String>? = null
    private var elapsedSeconds = 0

    companion object {
        fun removeExtraRow(binding: AddCheckInHospitalBinding, AddCheckInHospital: AddCheckInHospital, v: View) {
            try {
                // The delete icon's tag is the row's creation index. It is used both as the view
                // id of the row container and as the position in extraRows.
                val tt = v.tag as Int
                val child = binding.extraLayout.findViewById<View>(tt) as LinearLayout
                binding.extraLayout.removeView(child)
                // The slot is overwritten with "0" rather than removed, so the positions of rows
                // created later still match their tags.
                AddCheckInHospital.extraRows!!.set(tt, "0")
                AddCheckInHospital.extraRowCount--
            } catch (e: Exception) {
            }

        }

        private fun onCheckInClick(AddCheckInHospital: AddCheckInHospital, v: View?) {
            if (!AppUtils.helper.isNetworkAvailable(AddCheckInHospital.context)) {
                // The check-in is offered as a draft only when offline and neither a start nor an
                // end call time was passed in; online it is never a draft.
                val forDraft = (AddCheckInHospital.arguments?.getString("end_calltime").isNullOrEmpty()
                        && AddCheckInHospital.arguments?.getString("start_calltime").isNullOrEmpty())
                // The "local_id" argument must be present and numeric, or this throws before the
                // dialog is shown.
                val dialogFragment = ActionDialogFragment.factory.newInstance(
                    AddCheckInHospital.arguments?.getString("local_id")!!.toInt(),
                    AddCheckInHospital.callType.toString(),
                    AddCheckInHospital.actionsList,
                    if (forDraft) "1" else "0"
                )

                dialogFragment.show(AddCheckInHospital.activity!!.supportFragmentManager, "checkinDialog")
                // Not cancelable, so the dialog can only be left through its own actions.
                dialogFragment.setCancelable(false)
            } else {
                val dialogFragment = ActionDialogFragment.factory.newInstance(
                    AddCheckInHospital.arguments?.getString("local_id")!!.toInt(),
                    AddCheckInHospital.callType.toString(),
                    AddCheckInHospital.actionsList,
                    "0"
                )

                dialogFragment.show(AddCheckInHospital.activity!!.supportFragmentManager, "checkinDialog")
                dialogFragment.setCancelable(false)
            }

        }

        private fun addItemRow(AddCheckInHospital: AddCheckInHospital, binding: AddCheckInHospitalBinding, v: View) {

            val Main_layout_elemnt = LinearLayout(AddCheckInHospital.context)
            val lp =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            Main_layout_elemnt.layoutParams = lp
            Main_layout_elemnt.orientation = LinearLayout.VERTICAL
            Main_layout_elemnt.setWeightSum(1f)
            // The outer container and both inner rows share the id gift_count. The delete
            // handler's findViewById on itemLayout reaches this outer container first, because it
            // is the direct child.
            Main_layout_elemnt.tag = "parent" + AddCheckInHospital.gift_count
            Main_layout_elemnt.id = AddCheckInHospital.gift_count
            Main_layout_elemnt.setPadding(0, 0, 0, 10)

            val name_layout_element = LinearLayout(AddCheckInHospital.context)
            val nameLinearParam =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            name_layout_element.layoutParams = nameLinearParam
            name_layout_element.orientation = LinearLayout.HORIZONTAL
            name_layout_element.tag = "parent" + AddCheckInHospital.gift_count
            name_layout_element.setWeightSum(1f)
            name_layout_element.id = AddCheckInHospital.gift_count
            name_layout_element.setPadding(0, 20, 0, 0)

            val edit_text_name = EditText(AddCheckInHospital.context)
            edit_text_name.hint = "Add Item"
            // The name field's tag is always 0. Its id is what identifies it.
            edit_text_name.tag = 0
            edit_text_name.setTextColor(Color.BLACK)
            edit_text_name.textSize = 17f
            edit_text_name.inputType = InputType.TYPE_CLASS_TEXT
            // Name and unit ids come from separate counters that both advance once per row, so the
            // nth row gets name id n and unit id n when both start at 0.
            edit_text_name.id = AddCheckInHospital.giftNameId

            val editTextParams = LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            editTextParams.weight = 0.9f

            edit_text_name.layoutParams = editTextParams
            name_layout_element.addView(edit_text_name)

            val delete_header = ImageView(AddCheckInHospital.context)
            val imageParam =
                LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
            imageParam.setMargins(0, 64, 0, 0)
            imageParam.weight = 0.1f
            delete_header.layoutParams = imageParam
            delete_header.setImageResource(R.drawable.ic_delete_icon)
            delete_header.layoutParams.width = 50
            delete_header.layoutParams.height = 50
            // This tag is read back by removeItemRow as the row's id and its giftEditIds position.
            delete_header.tag = AddCheckInHospital.gift_count
            name_layout_element.addView(delete_header)
            delete_header.setOnClickListener { v: View ->
                removeItemRow(binding,AddCheckInHospital, v)
            }

            val unit_layout_element = LinearLayout(AddCheckInHospital.context)
            val unitLinearParam =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            unit_layout_element.layoutParams = unitLinearParam
            unit_layout_element.orientation = LinearLayout.HORIZONTAL
            unit_layout_element.tag = "parent" + AddCheckInHospital.gift_count
            unit_layout_element.setWeightSum(1f)
            unit_layout_element.id = AddCheckInHospital.gift_count
            unit_layout_element.setPadding(0, 20, 0, 0)

            val editText_unit = EditText(AddCheckInHospital.context)
            editText_unit.hint = "Add Unit"
            editText_unit.tag = AddCheckInHospital.giftUnitId
            editText_unit.setTextColor(Color.BLACK)
            editText_unit.textSize = 17f
            editText_unit.inputType = InputType.TYPE_CLASS_NUMBER
            editText_unit.id = AddCheckInHospital.giftUnitId


            val unitViewParams = LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            unitViewParams.weight = 0.9f
            unitViewParams.setMargins(0, 0, 60, 0)

            editText_unit.layoutParams = unitViewParams
            unit_layout_element.addView(editText_unit)
            Main_layout_elemnt.addView(name_layout_element)
            Main_layout_elemnt.addView(unit_layout_element)
            // Each entry has the form "nameId_unitId_0_0", for example "3_3_0_0" for the fourth
            // row. It is inserted at position gift_count.
            AddCheckInHospital.giftEditIds!!.add(
                AddCheckInHospital.gift_count,
                AddCheckInHospital.giftNameId.toString() + "_" + AddCheckInHospital.giftUnitId.toString() + "_" + "0"+"_"+"0"
            )
            binding.itemLayout.addView(Main_layout_elemnt)
            // All three counters advance together, so the next row gets fresh ids.
            AddCheckInHospital.gift_count++
            AddCheckInHospital.giftNameId++
            AddCheckInHospital.giftUnitId++

        }

         fun removeItemRow(binding: AddCheckInHospitalBinding, AddCheckInHospital: AddCheckInHospital, v: View) {
            try {
                val tt = v.tag as Int
                val child = binding.itemLayout.findViewById<View>(tt) as LinearLayout
                // Marking the slot "0" keeps the indices of the other entries stable. A "0" entry
                // stands for a deleted row.
                AddCheckInHospital.giftEditIds!!.set(tt, "0")
                binding.itemLayout.removeView(child)
                // The count drops, while the id counters keep growing, so later ids do not collide
                // with earlier ones.
                AddCheckInHospital.gift_count--
            } catch (e: Exception) {
            }

        }

        private fun addProductRow(AddCheckInHospital: AddCheckInHospital, binding: AddCheckInHospitalBinding, view: View) {

            val Main_layout_elemnt = LinearLayout(AddCheckInHospital.context)
            val lp =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            Main_layout_elemnt.layoutParams = lp
            Main_layout_elemnt.orientation = LinearLayout.VERTICAL
            Main_layout_elemnt.setWeightSum(1f)
            Main_layout_elemnt.tag = "parent" + AddCheckInHospital.extra_count
            Main_layout_elemnt.id = AddCheckInHospital.extra_count
            Main_layout_elemnt.setPadding(0, 0, 0, 10)

            val header_layout_element = LinearLayout(AddCheckInHospital.context)
            val nameLinearParam =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            header_layout_element.layoutParams = nameLinearParam
            header_layout_element.orientation = LinearLayout.HORIZONTAL
            header_layout_element.tag = "parent" + AddCheckInHospital.extra_count
            header_layout_element.setWeightSum(1f)
            header_layout_element.id = AddCheckInHospital.extra_count
            header_layout_element.setPadding(0, 20, 0, 0)

            val edit_text_name = EditText(AddCheckInHospital.context)
            edit_text_name.hint = "Select Product"
            // The tag is "productNameId_0". The click handler splits it on "_" to recover the row
            // id.
            edit_text_name.tag = AddCheckInHospital.productNameId.toString() + "_" + "0"
            edit_text_name.setTextColor(Color.BLACK)
            edit_text_name.textSize = 17f
            edit_text_name.setPadding(5, 10, 0, 20)


            // The right-hand arrow marks the field as a picker rather than free text.
            val drawable = ContextCompat.getDrawable(
                AddCheckInHospital.requireActivity(),
                R.drawable.arrow_down
            )

            // Edit text right drawable
            drawable.let {
                edit_text_name.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            }

            edit_text_name.inputType = InputType.TYPE_CLASS_TEXT
            edit_text_name.id = AddCheckInHospital.productNameId
            edit_text_name.isEnabled = true
            edit_text_name.isClickable = true
            // Turning off focus means a tap fires the click listener and opens the product sheet,
            // instead of bringing up the keyboard for typing.
            edit_text_name.isFocusable = false
            edit_text_name.isFocusableInTouchMode = false

            val editTextParams = LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            editTextParams.weight = 0.9f

            edit_text_name.layoutParams = editTextParams

            header_layout_element.addView(edit_text_name)

            edit_text_name.setOnClickListener {view->

                val inputMethodManager =
                    view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Any open keyboard is hidden before the bottom sheet appears.
                inputMethodManager.hideSoftInputFromWindow(view.applicationWindowToken, 0)
                val flag = false
                val tag = view.tag as String
                val tagValues = tag.split("_").map { it.trim() }
                // The first tag part is the row id. It is stored in productRowId so the sheet's
                // selection can be matched to this row via getProductEditTextId.
                val res = tagValues[0].toInt()
                val resP = tagValues[1].toInt()
                AddCheckInHospital.productRowId = res
                    // With an empty product list an alert is shown instead of an empty sheet. If
                    // products is null, this throws.
                    if (AddCheckInHospital.products!!.size > 0) {
                        val b = ProductSheet.factory.newInstance(AddCheckInHospital.products!!, flag, res)
                        b.show(AddCheckInHospital.activity!!.supportFragmentManager, "bootomSheet")
                    } else {
                        AppUtils.helper.showAlert(
                            AddCheckInHospital.context,
                            AddCheckInHospital.getString(R.string.No_Products_yet))
                    }

            }

            val delete_header = ImageView(AddCheckInHospital.context)
            val imageParam =
                LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
            imageParam.setMargins(10, 40, 0, 0)
            imageParam.weight = 0.1f
            delete_header.layoutParams = imageParam
            delete_header.setImageResource(R.drawable.ic_delete_icon)
            delete_header.layoutParams.width = 50
            delete_header.layoutParams.height = 50
            // The tag equals the container id and the productEditIds position, so removeProductRow
            // can locate both.
            delete_header.tag = AddCheckInHospital.extra_count
            header_layout_element.addView(delete_header)

            delete_header.setOnClickListener { v: View ->
                removeProductRow(binding,AddCheckInHospital,v)
            }

            val unit_layout_element = LinearLayout(AddCheckInHospital.context)
            val unitLinearParam =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            unit_layout_element.layoutParams = unitLinearParam
            unit_layout_element.orientation = LinearLayout.HORIZONTAL
            unit_layout_element.tag = "parent" + AddCheckInHospital.extra_count
            unit_layout_element.setWeightSum(1f)
            // The notes row has no id set, so only the outer and header containers carry
            // extra_count as their id.
            unit_layout_element.setPadding(0, 0, 0, 0)

            val editText_unit = EditText(AddCheckInHospital.context)
            editText_unit.hint = "Notes"
            // The notes field's tag and id both come from listPosition, which advances once per
            // product row.
            editText_unit.tag = AddCheckInHospital.listPosition
            editText_unit.setTextColor(Color.BLACK)
            editText_unit.textSize = 17f
            editText_unit.inputType = InputType.TYPE_CLASS_TEXT
            editText_unit.id = AddCheckInHospital.listPosition


            val unitViewParams = LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            unitViewParams.setMargins(0, 0, 60, 0)


            unitViewParams.weight = 0.9f

            editText_unit.layoutParams = unitViewParams

            unit_layout_element.addView(editText_unit)

            Main_layout_elemnt.addView(header_layout_element)
            Main_layout_elemnt.addView(unit_layout_element)
            // The entry has the form "productNameId_listPosition_0_0", for example "2_2_0_0" when
            // both counters are 2.
            var tempStgr = AddCheckInHospital.productNameId.toString() + "_" + AddCheckInHospital.listPosition.toString() + "_" + "0"+"_"+"0"
            AddCheckInHospital.productEditIds!!.add(AddCheckInHospital.extra_count, tempStgr)
            binding.productLayout.addView(Main_layout_elemnt)
            AddCheckInHospital.extra_count++
            AddCheckInHospital.productNameId++
            AddCheckInHospital.listPosition++

        }

        fun removeProductRow(binding: AddCheckInHospitalBinding, AddCheckInHospital: AddCheckInHospital, v: View) {
            try {
                val tt = v.tag as Int
                val child = binding.productLayout.findViewById<View>(tt) as LinearLayout
                // As with items, the slot is set to "0" rather than removed, so the indices of the
                // other rows stay valid.
                AddCheckInHospital.productEditIds!!.set(tt, "0")
                binding.productLayout.removeView(child)
                AddCheckInHospital.extra_count--
            } catch (e: Exception) {
            }

        }

    }

    private fun validateHospitalName(): Boolean {
        // This fails only when no customer id was passed (the default "0") and both the business
        // autocomplete and the hospital name field are blank. An existing customer skips the name
        // check.
        if (arguments?.getString("id_customer", "0").equals("0") && binding.autoCompleteBusiness.text.trim().isEmpty()&&binding.editHospitalName.text.toString().trim().isEmpty()) {
            AppUtils.helper.showAlert(context,
                getString(R.string.dialog_enter_hospital_name))
            return false
        } else {
            return true
        }

    }



    /**
     * An empty permission array returns true.
     */
    private fun allPermissionsGranted(REQUEST_PERMISSIONS: Array<String>): Boolean {
        for (permission in REQUEST_PERMISSIONS) {
            // This returns on the first permission that is not granted, so later ones are not
            // checked.
            if (ContextCompat.checkSelfPermission(requireActivity(), permission) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }



    private fun fetchAddress() {
        var addressText = ""
        // Offline, the address is the fixed text "Offline entry". Online, it is filled in
        // asynchronously by ReverseGeocodeTask, so address may still be null right after this
        // returns.
        if (!AppUtils.helper.isNetworkAvailable(context)) {
            addressText = "Offline entry"
            address=addressText
        } else {

            try {
                ReverseGeocodeTask().execute()

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }



     fun loadCallNotes() {
        // requireContext-style access: this throws if the fragment is not attached.
        val loadingDialog = AlertDialog.Builder(context!!)
            .setCancelable(false)
            .setView(R.layout.layout_loading_dialog)
            .create()
        if (loadingDialog?.window != null) {
            loadingDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // requestFeature must run before the dialog's content is created, which is why it
            // comes ahead of show().
            loadingDialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
        loadingDialog.show()
        val CallNotesReq = JSONObject()
        CallNotesReq.put("method", "GetCallNotes")
        CallNotesReq.put("uuqid", AppUtils.helper.getStringPref(context!!, "uuqid"))
        val jsonParser =JsonParser()
        val CallNotesReq2 = jsonParser.parse(CallNotesReq.toString()) as JsonObject
        // The dialog is dismissed before the database read, so it does not cover the loop below.
        loadingDialog.dismiss()
        var db: AppDatabase = AppDatabase.getDatabase(context!!)!!
        // The list is cleared first, so after this method it holds exactly the rows now in the
        // local table. It must be non-null before this call.
        callNotes!!.clear()
        var callNotesembed: CallNotes? = null
        val gsondata = Gson()
        val jsonArray = JSONArray()
        val albumList = db.callNotesDao().getAll()
        // Each stored row is copied into a Gson JsonObject so it can be mapped back onto CallNotes
        // by field name. A property name must match a CallNotes field to carry over.
        for (items in albumList.indices) {
            val jobj = JsonObject()
            jobj.addProperty("local_id", albumList[items].local_id)
            jobj.addProperty("uuqid", albumList[items].uuqid)
            jobj.addProperty("id_call_notes", albumList[items].id_call_notes)
            jobj.addProperty("id_user", albumList[items].id_user)
            jobj.addProperty("notes", albumList[items].notes)
            jobj.addProperty("createddate", albumList[items].createddate)

            jsonArray.put(jobj)
        }
        for (i in 0 until jsonArray.length()) {
            // This works because the JSONArray holds Gson JsonObject instances, not org.json
            // objects.
            callNotesembed = gsondata.fromJson(jsonArray.get(i) as JsonObject, CallNotes::class.java)
            callNotes!!.add(callNotesembed)
        }

    }


    fun setEditTextIdCounter(y: Int) {
        // This only stores the counter. No views are renumbered.
        this.itemCount = y
    }


    fun getCheckBoxId(): Int {
        return cbId
    }


    fun setElapsedSeconds(seconds: Int) {
        this.elapsedSeconds = seconds
    }


    fun getProductEditTextId(): Int {
        return productRowId
    }



    fun startTimer() {
        // A duration of Long.MAX_VALUE means the timer in practice never finishes. It ticks once
        // per second until it is cancelled, so onFinish does nothing.
        countDownTimer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val prg = getRecordingProgress()
                // Each tick sets the elapsed time to the current progress plus one. For example,
                // progress 41 becomes 42 seconds.
                setElapsedSeconds(prg+1)
                // The binding may be gone if a tick arrives after the view is destroyed. The
                // exception is ignored so the timer keeps running.
                try {
                    binding.timerText.apply {
                        text = formatElapsed()
                    }
                } catch (e: Exception) {

                }

            }

            override fun onFinish() {}
        }
        (countDownTimer as CountDownTimer).start()
    }
    fun getLabelId(): Int {
        return actionNameId
    }

}
