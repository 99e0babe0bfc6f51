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
import app.binding.AddCheckInHospitalBinding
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
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.text.InputType
import android.widget.AdapterView
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.TextView
import android.widget.TimePicker
import app.customers.CustomerFilter
import keyboard.KeyboardUtils
import java.util.ArrayList
import java.util.Calendar
import android.text.TextUtils
import com.velnora.clockme_in.db.CheckInHospital
import com.velnora.clockme_in.db.MapGifts
import com.velnora.clockme_in.db.MapProduct
import com.velnora.clockme_in.db.ParticipantHospital
import com.velnora.clockme_in.db.SchedulesHospital
import com.velnora.clockme_in.utils.ClockmeUtils.Helper.checkServerReachableAsync
import com.velnora.clockme_in.utils.ClockmeUtils.Helper.convertDateTimeToDisplay12
import com.velnora.clockme_in.utils.ClockmeUtils.Helper.convertDmyToIso
import com.velnora.clockme_in.utils.ClockmeUtils.Helper.convertTime12To24
import com.velnora.clockme_in.utils.ClockmeUtils.Helper.convertTo24HourDateTime
import com.velnora.clockme_in.utils.ClockmeUtils.Helper.getCurrentDate
import com.velnora.clockme_in.utils.ClockmeUtils.Helper.getCurrentDisplayDate
import com.velnora.clockme_in.utils.ClockmeUtils.Helper.getCurrentDateTime
import com.velnora.clockme_in.utils.ClockmeUtils.Helper.getCurrentTime12
import com.velnora.clockme_in.utils.ClockmeUtils.Helper.getStringPref
import com.velnora.clockme_in.utils.ClockmeUtils.Helper.isNetworkAvailable
import com.velnora.clockme_in.utils.ClockmeUtils.Helper.saveString
import com.velnora.clockme_in.utils.ClockmeUtils.Helper.showAlert
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.widget.Toast
import java.io.File
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import android.app.Activity.RESULT_OK
import android.content.IntentFilter
import android.location.Address
import android.location.Geocoder
import android.os.AsyncTask
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import fileutils.FilePathResolver
import java.io.IOException
import com.velnora.clockme_in.utils.ClockmeUtils.Helper as AppUtils

/**
 * Closes the dialog, then leaves the hospital check-in screen; the pop is skipped once the screen
 * has already been left.
 */
class HospitalDismissPopRunnable(
    private val dialog: AlertDialog, private val hospital: AddCheckInHospital,
) : Runnable {
    override fun run() {
        dialog.dismiss()
        if (hospital.isAdded && hospital.view != null) {
            hospital.activity!!.supportFragmentManager.popBackStack()
        }
    }
}

class HospitalDismissPopAltRunnable(
    private val dialog: AlertDialog, private val hospital: AddCheckInHospital,
) : Runnable {
    override fun run() {
        dialog.dismiss()
        if (hospital.isAdded && hospital.view != null) {
            hospital.activity!!.supportFragmentManager.popBackStack()
        }
    }
}

/**
 * Closes the dialog only, leaving the hospital screen on top.
 */
class HospitalDismissRunnable(
    private val dialog: AlertDialog,
) : Runnable {
    override fun run() {
        dialog.dismiss()
    }
}

// Groups the source strings by their own value
class CheckInHospitalStringIterable(
    private val source: Iterable<String>,
) : Grouping<String, String> {
    /**
     * Each string is its own key, so equal strings fall into one group.
     */
    override fun keyOf(element: String): String {
        return element
    }

    override fun sourceIterator(): Iterator<String> {
        return source.iterator()
    }
}

/**
 * Fragment for a hospital check-in that validates product and gift rows, records an audio note and
 * keeps the stored check-in's recording fields in step with the recorder state.
 */

/**
 * Fragment that collects a hospital check-in: the attached photos, product and gift rows, and an
 * optional date and time. On resume it either saves a new check-in or merges newly taken photos
 * into the stored record.
 */

/**
 * Fragment that builds a hospital check-in form from its arguments and the local database,
 * changing which views are shown for the "notes", "admin", "outer" and "inner" call types, and
 * adding participant, product, gift and action rows in code when an unfinished check-in is
 * reopened.
 */

class AddCheckInHospital : Fragment() {
    companion object {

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
                binding.tvRecordTime.visibility = View.VISIBLE
                owner.stopRecording(false)
                owner.isRecording2 = false
                binding.btnSave.isEnabled = true
                binding.btnSave.alpha = 1f
            } else {
                // In the start branch, customerInput loses focus before recording starts, and
                // playback is hidden so only the recording controls show.
                binding.recordButton.setBackgroundResource(R.drawable.ic_stop)
                binding.autoCompleteBusiness.clearFocus()
                binding.tvRecordTag.visibility = View.GONE
                binding.tvRecordTime.visibility = View.VISIBLE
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
                val prdLL = binding.llMultiProducts.findViewById<View>(rowId) as LinearLayout
                owner.productEditIds[rowId] = "0"
                binding.llMultiProducts.removeView(prdLL)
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
                val giftLL = binding.llMultiGifts.findViewById<View>(rowId) as LinearLayout
                owner.giftEditIds[rowId] = "0"
                binding.llMultiGifts.removeView(giftLL)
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
                (binding.llMultiAction!!.findViewById<View>(editTextId) as EditText).visibility = View.VISIBLE
            } else {
                (binding.llMultiAction!!.findViewById<View>(editTextId) as EditText).visibility = View.GONE
            }
        }

        fun toggleEditTextVisibilityPair(checkBox: CheckBox, binding: AddCheckInHospitalBinding, view: View) {
            val editTextId = view.tag as Int
            if (checkBox.isChecked) {
                (binding.llMultiAction!!.findViewById<View>(editTextId) as EditText).visibility = View.VISIBLE
            } else {
                (binding.llMultiAction!!.findViewById<View>(editTextId) as EditText).visibility = View.GONE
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
                val pdLL = binding.llMultiParticipant.findViewById<View>(rowId) as LinearLayout
                owner.extraRows[rowId] = "0"
                binding.llMultiParticipant.removeView(pdLL)
                owner.extraRowCount--
                appDatabase.element!!.participantHospitalDao().deleteByLocalId(view.id)
            } catch (_: Exception) {}
        }

        fun removeExtraRow(binding: AddCheckInHospitalBinding, AddCheckInHospital: AddCheckInHospital, v: View) {
            try {
                // The delete icon's tag is the row's creation index. It is used both as the view
                // id of the row container and as the position in extraRows.
                val tt = v.tag as Int
                val child = binding.llMultiParticipant.findViewById<View>(tt) as LinearLayout
                binding.llMultiParticipant.removeView(child)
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
                val dialogFragment = ActionDialogFragment.newInstance(
                    AddCheckInHospital.arguments?.getString("local_id")!!.toInt(),
                    AddCheckInHospital.callType.toString(),
                    AddCheckInHospital.actionsList,
                    if (forDraft) "1" else "0"
                )

                dialogFragment.show(AddCheckInHospital.activity!!.supportFragmentManager, "checkinDialog")
                // Not cancelable, so the dialog can only be left through its own actions.
                dialogFragment.setCancelable(false)
            } else {
                val dialogFragment = ActionDialogFragment.newInstance(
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
            // Slots in giftEditIds are never removed, so its size is a fresh row index.
            AddCheckInHospital.gift_count = AddCheckInHospital.giftEditIds.size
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
            binding.llMultiGifts.addView(Main_layout_elemnt)
            // All three counters advance together, so the next row gets fresh ids.
            AddCheckInHospital.gift_count++
            AddCheckInHospital.giftNameId++
            AddCheckInHospital.giftUnitId++

        }

         fun removeItemRow(binding: AddCheckInHospitalBinding, AddCheckInHospital: AddCheckInHospital, v: View) {
            try {
                val tt = v.tag as Int
                val child = binding.llMultiGifts.findViewById<View>(tt) as LinearLayout
                // Marking the slot "0" keeps the indices of the other entries stable. A "0" entry
                // stands for a deleted row.
                AddCheckInHospital.giftEditIds!!.set(tt, "0")
                binding.llMultiGifts.removeView(child)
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
            // Slots in productEditIds are never removed, so its size is a fresh row index.
            AddCheckInHospital.extra_count = AddCheckInHospital.productEditIds.size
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
            binding.llMultiProducts.addView(Main_layout_elemnt)
            AddCheckInHospital.extra_count++
            AddCheckInHospital.productNameId++
            AddCheckInHospital.listPosition++

        }

        fun removeProductRow(binding: AddCheckInHospitalBinding, AddCheckInHospital: AddCheckInHospital, v: View) {
            try {
                val tt = v.tag as Int
                val child = binding.llMultiProducts.findViewById<View>(tt) as LinearLayout
                // As with items, the slot is set to "0" rather than removed, so the indices of the
                // other rows stay valid.
                AddCheckInHospital.productEditIds!!.set(tt, "0")
                binding.llMultiProducts.removeView(child)
                AddCheckInHospital.extra_count--
            } catch (e: Exception) {
            }

        }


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

    private lateinit var binding: AddCheckInHospitalBinding
    fun getBinding(): AddCheckInHospitalBinding = binding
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
            binding!!.autoCompleteBusiness.threshold = 1
            binding!!.autoCompleteBusiness.setAdapter(customerAdapter)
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

    private lateinit var actionIds: ArrayList<String>

    private fun showDatePicker(
        hospital: AddCheckInHospital, dateSetListener: DatePickerDialog.OnDateSetListener,
        calendar: Calendar, view: View) {
        KeyboardUtils.hideKeyboard(hospital.context)
        val datePickerDialog = DatePickerDialog(
            hospital.requireActivity(), dateSetListener,
            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
        )
        // Dates before the current moment cannot be picked, so a check-in cannot be scheduled in
        // the past.
        datePickerDialog.datePicker.minDate = Calendar.getInstance().timeInMillis
        datePickerDialog.show()
    }

    private fun showTimePicker(hospital: AddCheckInHospital, timeSetListener: TimePickerDialog.OnTimeSetListener, calendar: Calendar,  view: View) {
        KeyboardUtils.hideKeyboard(hospital.context)
        TimePickerDialog(
            hospital.context,
            timeSetListener,
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE),
            false
        ).show()
    }

    private fun updateDateField(
        calendar: Calendar,
        binding: AddCheckInHospitalBinding,
        datePicker: DatePicker,
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int
    ) {
        calendar[Calendar.YEAR] = year
        // Calendar months count from 0, matching what DatePickerDialog reports, so monthOfYear is
        // stored as given.
        calendar[Calendar.MONTH] = monthOfYear
        calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
        binding.TextDatePick.setText(AppUtils.helper.formatCalendarDisplay(calendar))
    }

    private fun updateTimeField(
        calendar: Calendar,
        binding: AddCheckInHospitalBinding,
        timePicker: TimePicker,
        hourOfDay: Int,
        minute: Int
    ) {
        calendar[Calendar.HOUR_OF_DAY] = hourOfDay
        calendar[Calendar.MINUTE] = minute
        binding.TextTimePick.setText(AppUtils.helper.formatCalendarTime(calendar))
    }

    private fun onCustomerSelected(hospital: AddCheckInHospital, binding: AddCheckInHospitalBinding,
                                   parent: AdapterView<*>, view: View,
                                   position: Int, id: Long) {
        try {
            val imm = hospital.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.applicationWindowToken, 0)
            // Positions index the filtered list, not the full customer list, so the selection
            // matches what the adapter shows.
            val customer = CustomerFilter.filteredCustomers!!
            val customerName = customer[position].business_name
            hospital.customerId = customer[position].id_customer.toString()
            // Fall back to the customer name when no business name is set
            if (customer[position].business_name.equals("")) {
                binding.tvBusinessName.text = customer[position].customer_name
                customer[position].customer_name
            } else {
                binding.tvBusinessName.text = customer[position].business_name
                customer[position].business_name
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun addParticipantRow(hospital: AddCheckInHospital, binding: AddCheckInHospitalBinding, view: View) {
        val addParameterLayout = LinearLayout(hospital.context)
        addParameterLayout.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        addParameterLayout.orientation = LinearLayout.HORIZONTAL
        addParameterLayout.weightSum = 1.0f
        // Tag and view id both carry the row counter, so the parent row can be found again by
        // either; the counter is set to the size of extraRows, which only grows, so ids stay
        // unique after rows are removed.
        hospital.extraRowCount = hospital.extraRows.size
        addParameterLayout.tag = "parent${hospital.extraRowCount}"
        addParameterLayout.id = hospital.extraRowCount
        addParameterLayout.setPadding(0, 0, 0, 10)
        // create a EditText
        val editText = EditText(hospital.context)
        editText.hint = "Add Participant"
        editText.tag = 0
        editText.setTextColor(Color.BLACK)
        editText.textSize = 17f
        editText.inputType = InputType.TYPE_CLASS_TEXT
        // The EditText id comes from a separate counter, so it never collides with the parent
        // layout id, which comes from extraRowCount.
        editText.id = hospital.minVideoSize
        // The row index and the EditText id share this position, so extraRowCount must equal the
        // list size or add() throws IndexOutOfBoundsException; extraRows must be set before the
        // first row or the !! throws.
        hospital.extraRows!!.add(hospital.extraRowCount, hospital.minVideoSize.toString())
        val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.weight = 0.9f
        editText.layoutParams = params
        addParameterLayout.addView(editText)

        // Create an ImageView
        val imageView = ImageView(hospital.context)
        val paramImg = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT)
        // The 64 top margin pushes the icon down to line up with the text field beside it.
        paramImg.setMargins(0, 64, 0, 0)
        paramImg.weight = 0.1f
        imageView.layoutParams = paramImg
        imageView.setImageResource(R.drawable.ic_delete_icon)
        // Width and height are overwritten after the weighted params are set, so the icon is fixed
        // at 50 by 50.
        imageView.layoutParams.width = 50
        imageView.layoutParams.height = 50
        // The delete icon carries the same counter as its row, letting removeExtraRow match the
        // icon to the row it should drop.
        imageView.tag = hospital.extraRowCount
        addParameterLayout.addView(imageView)

        // set clickListener for removing EditText and ImageView
        imageView.setOnClickListener {
            removeExtraRow(binding, hospital, it)
        }
        binding.llMultiParticipant.addView(addParameterLayout)
        // All three counters advance only after the row is attached, so the values used above
        // refer to the row just built.
        hospital.extraRowCount++
        hospital.minVideoSize++
        hospital.participantCount++
    }


    private var allEds: ArrayList<String>? = arrayListOf()

    private var participantNames: ArrayList<String>? = arrayListOf()

    private var allEds_action: ArrayList<String>? = arrayListOf()


    private var allEds_product: ArrayList<String>? = arrayListOf()

    var errorState: Int = 0
    var checkInUpdated: Int = 0

    private var pendingRequestCode = 0
    private var allEds_gift: ArrayList<String>? = ArrayList()

    /**
     * Validates the form, builds the check-in JSON, writes it to the local database and then
     * starts a sync or a schedule broadcast. Every validation failure dismisses the loading dialog
     * and returns before anything is written. One of four write paths runs: notes only, a new
     * outer check-in, an update to an existing check-in, or a local end-call or new row.
     */
    private fun saveCheckIn() { // save call data
        var flag = "false"
        val bind = getBinding()
        val loadingDialogBuilder = AlertDialog.Builder(context!!)
        loadingDialogBuilder.setCancelable(false)
        loadingDialogBuilder.setView(R.layout.layout_loading_dialog)
        var loadingDialog = loadingDialogBuilder.create()

        if (loadingDialog != null && loadingDialog.getWindow() != null) {
            loadingDialog.getWindow()!!.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )

            loadingDialog.getWindow()!!.requestFeature(Window.FEATURE_NO_TITLE)
        }

        loadingDialog.show()
        try {
            // Stops the call timer before saving; elapsedSeconds is set to -1 rather than 0. A
            // null timer throws here, and the empty catch lets the save go on.
            countDownTimer!!.cancel()
            elapsedSeconds = -1
            actionCount = 0
            elapsedMinutes = 0

        } catch (_: Exception) {
        }


        val database: AppDatabase =
            AppDatabase.getDatabase(context!!)!!

        val json = JSONObject()
        json.put("method", "SendLatLongCheckIn")

        json.put("uuqid", getStringPref(context!!, "uuqid"))
        json.put("uuqid_sec", getStringPref(context!!, "uuqidSec"))
        json.put("latitude", arguments?.getString("lat", ""))
        json.put("longitude", arguments?.getString("lon", ""))
        json.put("is_fake_gps", arguments?.getInt("is_fake", 0))
        json.put("id_schedule", arguments?.getString("id_schedule", "0"))
        val currentDate = convertTo24HourDateTime(getCurrentDateTime())
        var scheduleCallDate = ""

        // Schedule date and time are compared as text, as "yyyy-MM-dd HH:mm" strings, which works
        // only while both sides keep that zero-padded ISO order. For example, "2024-03-05 09:00"
        // sorts before "2024-03-05 14:30".
        if (bind.TextDatePick.text.toString() != "" && bind.TextTimePick.text.toString() != "") {
            // Validate that schedule is in the future
            val scheduleDateTime =
                convertDmyToIso(bind.TextDatePick.text.toString()) + " " + convertTime12To24(
                    bind.TextTimePick.text.toString()
                )
            if (scheduleDateTime < currentDate) {
                showAlert(
                    context,
                    "You can only schedule calls for a future date/time."
                )
                loadingDialog.dismiss()
                return
            }
            scheduleCallDate =
                convertDmyToIso(bind.TextDatePick.text.toString()) + " " + convertTime12To24(
                    bind.TextTimePick.text.toString()
                )

            // These two calls return values that are discarded.
            bind.TextTimePick.text.toString()

            convertDmyToIso(bind.TextDatePick.text.toString())
        } else {
            // Exactly one of date and time filled in is rejected; both empty means no follow-up
            // schedule and scheduleCallDate stays "".
            if (bind.TextDatePick.text.toString() != "" && bind.TextTimePick.text.toString() == "") {
                showAlert(context, getString(R.string.invalid_time))
                loadingDialog.dismiss()
                return
            } else if (bind.TextDatePick.text.toString() == "" && bind.TextTimePick.text.toString() != "") {
                showAlert(context, getString(R.string.invalid_date))
                loadingDialog.dismiss()
                return
            }
        }


        // The row lists built while the form was edited are the ones read below.
        allEds = extraRows
        allEds_action = actionEditIds
        allEds_product = productEditIds
        allEds_gift = giftEditIds
        // participantNames is rebuilt on every save so the duplicate check below sees only the
        // current fields.
        participantNames!!.clear()

        var finalParticipantList = ""
        if (allEds!!.isNotEmpty()) {
            var participantList = ""
            for (i in 0..allEds!!.size - 1) {
                // Entries of "0" in allEds mark removed participant fields and are skipped. The
                // other entries are view ids held as strings.
                if (allEds!![i] != "0") {
                    val edtCnic =
                        bind.llMultiParticipant!!.findViewById<View>(allEds!![i].toInt()) as EditText
                    participantNames!!.add(edtCnic.text.toString())
                    try {

                        if (edtCnic.text.toString() == "") {
                            showAlert(context, getString(R.string.invalid_fileds))
                            loadingDialog.dismiss()
                            return
                        }
                        // Each participant is encoded as "<tag>_<text>". The tag is read later as
                        // tempPK[0], where "0" means a new participant row. For example, a tag of
                        // 12 and the text "Ann" give "12_Ann".
                        participantList += "${edtCnic.getTag()}_${edtCnic.getText()},"


                    } catch (_: Exception) {
                        showAlert(context, getString(R.string.invalid_fileds))
                        loadingDialog.dismiss()
                        return
                    }
                }
            }
            // Duplicate names are blocked by exact text match, so "Ann" and "ann " count as
            // different names.
            val counts = participantNames!!.groupingBy { it }.eachCount()
            val duplicates = counts.filter { it.value > 1 }

            if (duplicates.isNotEmpty()) {
                showAlert(context, getString(R.string.action_duplicates))
                loadingDialog.dismiss()
                return
            }

            if (participantList != "") {
                // Drops the trailing comma, so "a,b," becomes "a,b".
                finalParticipantList = participantList.substring(0, participantList.length - 1)
            }

            json.put("participant_list", finalParticipantList)

        } else {
            finalParticipantList = ""
            json.put("participant_list", finalParticipantList)
        }

        // When none of the three call-type boxes is checked, the type is 0.
        val checkedTypeId: Int = when {
            bind.radioF2f.isChecked -> 1
            bind.radioEmail.isChecked -> 2
            bind.radioTeleCall.isChecked -> 3
            else -> 0
        }



        actionValues!!.clear()
        var finalActionList = ""
        if (allEds_action!!.isNotEmpty()) {
            var actionList = ""

            for (i in 0..allEds_action!!.size - 1) {
                // Each allEds_action entry is "<checkboxViewId>_<name>_<notesViewId>". Each output
                // item is "<name>_<0|1>_<notes>". Later readers use item[0] as the action id and
                // item[1] as the checked flag, so the name part must be numeric there.
                val arr = ArrayList<String>().also { map ->
                    allEds_action!![i].split("_").forEach { map += it.trim() }
                }
                val actId = arr[0]
                val actName = arr[1]
                val actNotes = arr[2]

                val checkBox = bind.llMultiAction!!.findViewById<View>(actId.toInt()) as CheckBox
                val value = if (checkBox.isChecked) 1 else 0
                val actValue = bind.llMultiAction!!.findViewById<View>(actNotes.toInt()) as EditText

                // Notes that contain "_" or "," break the later split of finalActionList into
                // fields.
                actionList += actName + "_" + value + "_" + actValue.text.toString() + ","
            }
            if (actionList != "") {
                finalActionList = actionList.substring(0, actionList.length - 1)
            }

            json.put("actions_list", finalActionList)
        }

        productValues!!.clear()
        var finalProductList = ""
        if (allEds_product!!.isNotEmpty()) {
            var newProductList = ""
            for (i in 0..allEds_product!!.size - 1) {
                // Each allEds_product entry is
                // "<nameViewId>_<qtyViewId>_<unitPrice>_<compareUnit>". The name field's tag is
                // "x_<productId>", and a productId of 0 means no product was chosen.
                if (allEds_product!![i] != "0") {
                    val arr = ArrayList<String>().also { map ->
                        allEds_product!![i].split("_").forEach { map += it.trim() }
                    }
                    val prodQty = arr[0]
                    val prodId = arr[1]
                    val productUnitPrice = arr[2]
                    val compareUnit = arr[3]
                    val prodName =
                        bind.llMultiProducts!!.findViewById<View>(prodQty.toInt()) as EditText
                    val prodTag = ArrayList<String>().also { map ->
                        (prodName.tag as String).split("_")
                            .forEach { map += it.trim() }
                    }
                    val value1 = prodTag[1].toInt()
                    val prodQuantity =
                        (bind.llMultiProducts!!.findViewById<View>(prodId.toInt()) as EditText).text.toString()
                    try {
                        if (value1 != 0) {
                            // Each output item is "<productId>_<qty>_<unitPrice>_<compareUnit>". A
                            // compareUnit other than "0" later updates an existing product row
                            // instead of inserting a new one.
                            newProductList += value1.toString() + "_" + prodQuantity + "_" + productUnitPrice + "_" + compareUnit + ","
                        } else {
                            showAlert(context, getString(R.string.invalid_fileds))
                            loadingDialog.dismiss()
                            // errorState is set only on product and gift failures; the participant
                            // failures above do not set it.
                            errorState = 1
                            return
                        }

                    } catch (_: Exception) {
                        showAlert(context, getString(R.string.invalid_fileds))
                        loadingDialog.dismiss()
                        errorState = 1
                        return
                    }
                }
            }

            if (newProductList != "") {
                finalProductList = newProductList.substring(0, newProductList.length - 1)
            }
        }

        giftValues!!.clear()
        var finalGiftList = ""

        if (allEds_gift!!.isNotEmpty()) {
            var giftList = ""
            for (i in 0..allEds_gift!!.size - 1) {
                if (allEds_gift!![i] != "0") {
                    // Each gift entry is "<qtyViewId>_<secondFieldViewId>_<unitPrice>_<unitType>".
                    // Both text fields must be non-empty.
                    val arr = ArrayList<String>().also { map ->
                        allEds_gift!![i].split("_").forEach {
                            map.add(it.trim())
                        }
                    }
                    val prodQty = arr[0]
                    val prodId = arr[1]
                    val prodUnitPrice = arr[2]
                    val unitType = arr[3]

                    val prodQuantity =
                        (bind.llMultiGifts!!.findViewById<View>(prodQty.toInt()) as EditText).text.toString()
                    val prodTag =
                        (bind.llMultiGifts!!.findViewById<View>(prodId.toInt()) as EditText).text.toString()

                    try {
                        if (prodQuantity == "" || prodTag == "") {
                            showAlert(context, getString(R.string.invalid_fileds))
                            loadingDialog.dismiss()
                            errorState = 1
                            return
                        } else {
                            // Each output item is "<qty>_<second>_<unitPrice>_<unitType>". A
                            // unitType other than "0" later updates an existing gift row.
                            giftList += prodQuantity + "_" + prodTag + "_" + prodUnitPrice + "_" + unitType + ","

                        }
                    } catch (_: Exception) {
                        showAlert(context, getString(R.string.invalid_fileds))
                        loadingDialog.dismiss()
                        errorState = 1
                        return
                    }
                }
            }

            if (giftList != "") {
                finalGiftList = giftList.substring(0, giftList.length - 1)
            }
        }

        val idCustomer = arguments?.getString("id_customer", "0")
        val startCallTime = arguments?.getString("start_calltime")
        arguments?.getString("end_calltime")
        val convertedCallTime = convertDmyToIso(callDate)

        if (isNetworkAvailable(context)) {
            // An id_checkin of "0" means a new check-in, so the entered time becomes the start and
            // the end stays blank. For an existing check-in, the entered time becomes the end.
            if (arguments?.getString("id_checkin")
                    .equals("0")
            ) { // a new check-in stores the start time, otherwise the end time
                json.put("start_calltime", "$convertedCallTime $callTime")
                json.put("end_calltime", "")
                saveString(
                    context!!,
                    "last_time",
                    convertDateTimeToDisplay12("$convertedCallTime $callTime")
                )
            } else {
                json.put("start_calltime", startCallTime)
                json.put("end_calltime", "$convertedCallTime $callTime")
                saveString(
                    context!!,
                    "last_time",
                    convertDateTimeToDisplay12(startCallTime)
                )
            }
        } else {
            if (arguments?.getString("id_checkin")
                    .equals("0")
            ) { // for offline mode
                json.put("start_calltime", "$convertedCallTime $callTime")
                json.put("end_calltime", "")
                saveString(
                    context!!,
                    "last_time",
                    convertDateTimeToDisplay12("$convertedCallTime $callTime")
                )
            } else { // for offline mode
                // In the offline case the start time is sent as "", unlike the online branch,
                // which sends the stored start_calltime.
                json.put("start_calltime", "")
                json.put("end_calltime", "$convertedCallTime $callTime")
                saveString(
                    context!!,
                    "last_time",
                    convertDateTimeToDisplay12(startCallTime)
                )
            }
        }

        // A customer id passed in the arguments wins; otherwise the customer picked in this screen
        // is used.
        if (!idCustomer.equals("0")) {
            json.put("id_customer", idCustomer)
        } else {
            json.put("id_customer", customerId)
        }

        if (callType.equals("outer")) {
            json.put("business_name", bind.autoCompleteBusiness.text.toString())
        } else {
            json.put("business_name", bind.autoCompleteBusiness.text.toString())
        }
        json.put("entered_address", bind.autoCompleteBusiness.text.trim().toString())
        json.put("actual_address", address)

        if (TextUtils.isEmpty(attachmentName)) {
            json.put("is_attachment", false)
            json.put("file_list", attachmentName.toString())
        } else {
            json.put("is_attachment", true)
            json.put("file_list", attachmentName.toString())
        }

        // Recording
        StringBuilder().append("robin finalRecording ").append(note)

        // When customerCount is not zero, the recording name is still sent, but it is flagged as
        // not attached.
        if (customerCount != 0) {
            json.put("is_recording_attached", false)

            json.put("recording_filename", note)
        } else {
            if (TextUtils.isEmpty(note)) {
                json.put("is_recording_attached", false)
                json.put("recording_filename", "")
            } else {
                json.put("is_recording_attached", true)
                json.put("recording_filename", note)
            }
        }

        // Merge both fields
        var mergedNotes = ""

        if (!TextUtils.isEmpty(bind.etNotes.text.toString())) {
            mergedNotes = bind.etNotes.text.toString()
        }

        if (!TextUtils.isEmpty(bind.spnNotes.text.toString())) {
            mergedNotes = bind.spnNotes.text.toString()
        }

        // Only this chain decides mergedNotes; the two if blocks above are overwritten by it. With
        // both notes present the result is "<call> | <additional>".
        if (!TextUtils.isEmpty(bind.etNotes.text.toString()) && !TextUtils.isEmpty(bind.spnNotes.text.toString())) {
            mergedNotes =
                bind.etNotes.text.toString() + " | " + bind.spnNotes.text.toString() // Separated by |
        } else if (!TextUtils.isEmpty(bind.etNotes.text.toString()) && TextUtils.isEmpty(bind.spnNotes.text.toString())) {
            mergedNotes = bind.etNotes.text.toString()
        } else if (TextUtils.isEmpty(bind.etNotes.text.toString()) && !TextUtils.isEmpty(bind.spnNotes.text.toString())) {
            mergedNotes = bind.spnNotes.text.toString()
        }

        json.put("call_notes", mergedNotes)
        json.put("id_checkin", arguments?.getString("id_checkin", "0"))

        // Converts the org.json payload to a Gson JsonObject. The database writes below read from
        // `json` itself. JSONObject.get(...).toString() turns a null value into the text "null",
        // and those strings are what get stored.
        val jsonObject = JsonParser().parse(json.toString()) as JsonObject

        val sendTime = convertDmyToIso(getCurrentDisplayDate())


        val currentDateTime = getCurrentTime12()
        StringBuilder().append("Robin from ").append(arguments?.getString("from"))
        // A save from notes changes only the notes, the follow-up schedule date and the action
        // notes on existing rows. It inserts nothing.
        if (arguments?.getString("from").equals("notes")) {

            // Without a local_id, the rows are found by schedule id; with one, they are found by
            // the customer-id lookup using that local_id.
            if (arguments?.getString("local_id").isNullOrEmpty()) {
                val result =
                    database.checkInHospitalDao()
                        .getById(arguments?.getString("id_schedule"))
                for (it in result) {
                    val localId = it.local_id
                    database.checkInHospitalDao().update(
                        json.get("uuqid_sec").toString(),
                        json.get("call_notes").toString(),
                        localId,
                        scheduleCallDate
                    )
                }
            } else {
                val result =
                    database.checkInHospitalDao()
                        .getByCustomerId(arguments?.getString("local_id"))
                for (it in result) {
                    val localId = it.local_id

                    database.checkInHospitalDao().update(
                        json.get("uuqid_sec").toString(),
                        json.get("call_notes").toString(),
                        localId,
                        scheduleCallDate
                    )
                }
            }


            // finalActionList is string value of list of actions

            if (finalActionList != "") {
                val arr =
                    ArrayList<String>().also { map -> finalActionList.split(",").forEach { map += it.trim() } }
                for (itemAction in arr) {
                    val tempAction: List<String> = itemAction.split("_")


                    // tempAction[0] comes from the action name field of finalActionList, and
                    // toInt() throws if that name is not numeric.
                    database.mapScheduleActionDao()!!.updateNotes(
                        tempAction[0].toInt(),
                        tempAction[2].toString(),
                        json.get("uuqid_sec").toString()
                    )
                }
            }
        } else if (arguments?.getString("from").equals("outer") && localId <= 0) {
            var sTime =
                if (json.get("start_calltime").toString().count() != 0) {
                    json.get("start_calltime").toString()
                } else ""
            var eTime =
                if (json.get("end_calltime").toString().count() != 0) {
                    json.get("end_calltime").toString()
                } else ""

            // A follow-up schedule is written only when a date and time were entered and
            // customerFlag is "1".
            if (scheduleCallDate != "" &&
                customerFlag.equals("1")
            ) {

                val callNote = bind.TextTimePick.text.toString()
                val datePart = convertDmyToIso(bind.TextDatePick.text.toString())
                val schedulesHospital = SchedulesHospital(
                    null,
                    json.get("uuqid_sec").toString(),
                    json.get("id_customer").toString(),
                    datePart,
                    "0",
                    arguments?.getString("id_schedule"),
                    callNote,
                    "false",
                    json.get("business_name").toString(),
                    checkedTypeId
                )
                database.schedulesHospitalDao()!!.insertAll(schedulesHospital)

            }

            val checkInStatusHospitalPickList = database.checkInHospitalDao().insertAll(

                CheckInHospital(
                    null,
                    json.get("uuqid").toString(),
                    json.get("uuqid_sec").toString(),
                    json.get("latitude").toString(),
                    json.get("longitude").toString(),
                    json.get("is_fake_gps").toString(),
                    "0",
                    json.get("id_customer").toString(),
                    json.get("business_name").toString(),
                    json.get("entered_address").toString(),
                    json.get("actual_address").toString(),
                    json.get("is_attachment").toString(),
                    attachmentName.toString(),
                    json.get("is_recording_attached").toString(),
                    recordingPath.toString(),
                    json.get("call_notes").toString(),
                    "0",
                    "false",
                    "",
                    sendTime,
                    currentDateTime,
                    sTime,
                    eTime,
                    "",

                    checkInTime,
                    arguments?.getString("local_id")!!.toInt(),
                    checkedTypeId, checkInTime, recordingPath.toString(), scheduleCallDate, customerFlag
                )
            )
            // insertAll returns the new row ids; the first one links the child rows below.
            localId = checkInStatusHospitalPickList[0].toInt()

            if (finalParticipantList != "") {
                val arr =
                    ArrayList<String>().also { map -> finalParticipantList.split(",").forEach { map += it.trim() } }
                for (itemPK in arr) {
                    val tempPK: List<String> = itemPK.split("_")
                    val participantHospitalPK = arguments?.getString("local_id")!!.toInt()
                    database.participantHospitalDao()!!.insertAll(
                        ParticipantHospital(
                            null,
                            0,
                            localId,
                            participantHospitalPK,
                            json.get("uuqid_sec").toString(),
                            tempPK[1],
                            "false",
                        )
                    )
                }
            }
            if (finalActionList != "") {
                val arr =
                    ArrayList<String>().also { map -> finalActionList.split(",").forEach { map += it.trim() } }
                for (item in arr) {
                    val item: List<String> = item.split("_")

                    database.mapScheduleActionDao()!!.update(
                        item[0].toInt(),
                        localId,
                        item[2].toString(),
                        item[1].toInt(),
                        json.get("uuqid_sec").toString(),
                        "false"
                    )
                }
            }
            if (finalProductList != "") {
                val arr = ArrayList<String>().also { map ->
                    finalProductList.split(",").forEach { map += it.trim() }
                }
                for (itemP in arr) {
                    val strings: List<String> = itemP.split("_")
                    database.mapProductsDao()!!.insertAll(
                        MapProduct(
                            null,
                            json.get("uuqid_sec").toString(),
                            strings[0].toInt(),
                            strings[2].toInt(),
                            localId,
                            strings[1],
                            "",
                        )
                    )
                }
            }
            if (finalGiftList != "") {
                val arr = java.util.ArrayList<String>().also { map ->
                    finalGiftList.split(",").forEach { map += it.trim() }
                }
                for (itemG in arr) {
                    val strings: List<String> = itemG.split("_")

                    database.mapGiftsDao()!!.insertAll(
                        MapGifts(
                            null,
                            localId,
                            strings[2].toInt(),
                            json.get("uuqid_sec").toString(),
                            strings[0],
                            strings[1]
                        )
                    )
                }
            }
        } else if (!arguments?.getString("id_checkin").equals("0")) {
            if (arguments?.getString("id_checkin").equals("0")) {
                var recordingFlag = "false"

                val result =
                    database.checkInHospitalDao()
                        .getById(arguments?.getString("id_schedule"))
                for (it in result) {
                    val localId = it.local_id

                    val filePathLocal: String?
                    val file_paths: String?
                    var checkInTimeFlag = "0"
                    // An empty attachmentName keeps the stored paths. Otherwise checkInTime is
                    // appended unless the attachment file name already ends one of the local
                    // paths.
                    if (attachmentName == "") {

                        filePathLocal = it.file_path_local
                        file_paths = it.file_paths
                    } else {
                        // Checks whether the attachment already is among the local file paths
                        if (!TextUtils.isEmpty(it.file_path_local)) {
                            val arr =
                                ArrayList<String>().also { map ->
                                    it.file_path_local!!.split(",").forEach { part -> map += part.trim() }
                                }
                            for (itemAction in arr) {
                                val tempAction: String = itemAction
                                val lastSlashIndex = tempAction.lastIndexOf('/')
                                val fileName = tempAction.substring(lastSlashIndex + 1)
                                    .trim()
                                val name =
                                    attachmentName

                                if (fileName == name) {
                                    checkInTimeFlag = "1"
                                }
                            }
                        }

                        if (checkInTimeFlag == "0") {
                            if (TextUtils.isEmpty(it.file_paths)) {
                                file_paths = checkInTime
                                filePathLocal = checkInTime
                            } else {
                                file_paths = it.file_paths + "," + checkInTime
                                filePathLocal = it.file_path_local + "," + checkInTime
                            }
                        } else {
                            if (TextUtils.isEmpty(it.file_paths)) {
                                file_paths = checkInTime
                                filePathLocal = checkInTime
                            } else {
                                file_paths = it.file_paths
                                filePathLocal = it.file_path_local
                            }

                        }
                    }

                    val file_listFinal: String?
                    if (attachmentName == "") {
                        file_listFinal = it.file_list
                    } else {
                        if (!TextUtils.isEmpty(it.file_path_local)) {
                            val arr =
                                ArrayList<String>().also { map ->
                                    it.file_path_local!!.split(",").forEach { part -> map += part.trim() }
                                }
                            for (itemAction in arr) {
                                val tempAction: String = itemAction
                                val lastSlashIndex = tempAction.lastIndexOf('/')
                                val fileName = tempAction.substring(lastSlashIndex + 1)
                                    .trim()
                                val name =
                                    attachmentName

                                if (fileName == name) {
                                    checkInTimeFlag = "1"
                                }
                            }
                        }

                        if (checkInTimeFlag == "0") {
                            if (!TextUtils.isEmpty(it.file_paths)) {
                                file_listFinal = it.file_list + "," + attachmentName
                            } else {
                                file_listFinal = it.file_list + "," + attachmentName
                            }
                        } else {
                            if (!TextUtils.isEmpty(it.file_paths)) {
                                file_listFinal = it.file_list
                            } else {
                                file_listFinal = it.file_list
                            }

                        }
                    }


                    val recorderFilePathLocal: String?

                    if (recordingPath != "" && recordingPath != null && recordingPath!!.isNotEmpty()) {

                        recorderFilePathLocal = it.recording_path_local
                    } else {
                        recordingPath = it.recording_filename
                        recorderFilePathLocal = it.recording_path_local
                    }
                    // recordingPath may be the string "null" from an earlier toString() on a null
                    // value. The flag checks compare against that text.
                    if (!recordingPath.equals("null")) {
                        recordingFlag = "true"
                    }
                    if (!file_listFinal.equals("null")) {
                        flag = "true"
                    }

                    if (bind.TextDatePick.text.toString() != "" && bind.TextTimePick.text.toString() != ""
                        && customerFlag.equals("1")
                    ) {

                        val callNote = bind.TextTimePick.text.toString()
                        val datePart = convertDmyToIso(bind.TextDatePick.text.toString())

                        if (scheduleCallDate != "") {
                            database.schedulesHospitalDao()!!.insertAll(
                                SchedulesHospital(
                                    null,
                                    json.get("uuqid_sec").toString(),
                                    json.get("id_customer").toString(),
                                    datePart,
                                    "0",
                                    "0",
                                    callNote,
                                    "false",

                                    json.get("business_name").toString(),
                                    checkedTypeId
                                )
                            )
                        }
                    }
                    database.checkInHospitalDao().update_callDuration(
                        json.get("uuqid_sec").toString(),
                        arguments?.getString("id_schedule"),
                        json.get("uuqid").toString(),
                        json.get("latitude").toString(),
                        json.get("longitude").toString(),
                        json.get("is_fake_gps").toString(),
                        json.get("id_customer").toString(),
                        json.get("business_name").toString(),
                        json.get("entered_address").toString(),
                        json.get("actual_address").toString(),
                        flag,
                        file_listFinal.toString(),
                        recordingFlag,
                        recordingPath.toString(),
                        json.get("call_notes").toString(),
                        arguments?.getString("id_checkin"),
                        sendTime,
                        json.get("end_calltime").toString(),
                        arguments?.getString("start_calltime").toString(),
                        "false",
                        file_paths,
                        filePathLocal,
                        recorderFilePathLocal,
                        scheduleCallDate
                    )
                    checkInUpdated = 1
                }
            } else {
                // Updates every row with this schedule id on end of call. Participants, products
                // and gifts with a non-zero id are updated in place, and the rest are inserted.
                var recorderFilePathLocal: String? = ""
                var is_file_attached = "false"
                var checkInLocalId: Int? = 0

                val result =
                    database.checkInHospitalDao()
                        .getById(arguments?.getString("id_schedule"))
                for (it in result) {
                    val localId = it.local_id

                    val filePathLocal: String?
                    val file_paths: String?
                    val localId2 = it.local_id
                    var checkInTimeFlag = "0"
                    if (attachmentName == "") {
                        file_paths = it.file_paths
                        filePathLocal = it.file_path_local
                    } else {
                        // Checks whether the attachment already is among the local file paths
                        if (!TextUtils.isEmpty(it.file_path_local)) {
                            val arr =
                                java.util.ArrayList<String>().also { map ->
                                    it.file_path_local!!.split(",").forEach { part -> map += part.trim() }
                                }
                            for (itemAction in arr) {
                                val tempAction: String = itemAction
                                val lastSlashIndex = tempAction.lastIndexOf('/')
                                val fileName = tempAction.substring(lastSlashIndex + 1)
                                    .trim()
                                val name =
                                    attachmentName

                                if (fileName == name) {
                                    checkInTimeFlag = "1"
                                }
                            }
                        }
                        // When stored paths contain the current uuqid, they are replaced by
                        // checkInTime instead of being appended to.
                        if (checkInTimeFlag == "0") {
                            if (it.file_paths.isNullOrEmpty()) {
                                file_paths = checkInTime
                                filePathLocal = it.file_path_local + "," + checkInTime
                            } else if (!it.file_paths!!.contains(json.get("uuqid").toString())) {
                                file_paths = it.file_paths + "," + checkInTime
                                filePathLocal = it.file_path_local + "," + checkInTime
                            } else {
                                file_paths = checkInTime
                                filePathLocal = checkInTime
                            }
                        } else {
                            if (it.file_paths.isNullOrEmpty()) {
                                file_paths = checkInTime
                                filePathLocal = it.file_path_local
                            } else if (!it.file_paths!!.contains(json.get("uuqid").toString())) {
                                file_paths = it.file_paths
                                filePathLocal = it.file_path_local
                            } else {
                                file_paths = checkInTime
                                filePathLocal = checkInTime
                            }

                        }
                    }

                    val file_listFinal: String?
                    if (attachmentName == "") {
                        file_listFinal = it.file_list
                    } else {
                        if (!TextUtils.isEmpty(it.file_path_local)) {
                            val arr =
                                java.util.ArrayList<String>().also { map ->
                                    it.file_path_local!!.split(",").forEach { part -> map += part.trim() }
                                }
                            for (itemAction in arr) {
                                val tempAction: String = itemAction
                                val lastSlashIndex = tempAction.lastIndexOf('/')
                                val fileName = tempAction.substring(lastSlashIndex + 1)
                                    .trim()
                                val name =
                                    attachmentName

                                if (fileName == name) {
                                    checkInTimeFlag = "1"
                                }
                            }
                        }
                        if (checkInTimeFlag == "0") {
                            if (!it.file_list.isNullOrEmpty()) {
                                // The same uuqid rule applies to the file list: a list that holds
                                // uuqid is replaced by attachmentName alone.
                                if (!it.file_list!!.contains(json.get("uuqid").toString())) {
                                    file_listFinal = it.file_list + "," + attachmentName
                                } else {
                                    file_listFinal = attachmentName
                                }
                            } else {
                                file_listFinal = attachmentName
                            }
                        } else {
                            if (!it.file_list.isNullOrEmpty()) {
                                if (!it.file_list!!.contains(json.get("uuqid").toString())) {
                                    file_listFinal = it.file_list
                                } else {
                                    file_listFinal = attachmentName
                                }
                            } else {
                                file_listFinal = attachmentName
                            }
                        }
                    }


                    if (recordingPath != "" && recordingPath != null && recordingPath!!.isNotEmpty()) {

                        recorderFilePathLocal = it.recording_path_local
                    } else if (!it.recording_filename.equals("")) {
                        // A stored recording name that contains uuqid_sec is not reused as
                        // recordingPath.
                        if (!it.recording_filename!!.contains(json.get("uuqid_sec").toString())) {
                            recordingPath = it.recording_filename
                            recorderFilePathLocal = it.recording_path_local
                        }
                    } else {
                        recorderFilePathLocal = it.recording_path_local
                    }

                    if (TextUtils.isEmpty(recordingPath) || recordingPath.equals("null")) {
                    } else {
                        flag = "true"
                    }
                    if (!TextUtils.isEmpty(file_listFinal)) {
                        is_file_attached = "true"
                    }

                    if (bind.TextDatePick.text.toString() != "" && bind.TextTimePick.text.toString() != ""
                        && customerFlag.equals("1")
                    ) {

                        val callNote = bind.TextTimePick.text.toString()
                        val datePart = convertDmyToIso(bind.TextDatePick.text.toString())

                        if (scheduleCallDate != "") {
                            database.schedulesHospitalDao()!!.insertAll(
                                SchedulesHospital(
                                    null,
                                    json.get("uuqid_sec").toString(),
                                    json.get("id_customer").toString(),
                                    datePart,
                                    "0",
                                    "0",
                                    callNote,
                                    "false",
                                    json.get("business_name").toString(),
                                    checkedTypeId
                                )
                            )
                        }
                    }

                    database.checkInHospitalDao().update_onEndCall(
                        json.get("uuqid_sec").toString(),
                        json.get("uuqid").toString(),
                        json.get("latitude").toString(),
                        json.get("longitude").toString(),
                        json.get("is_fake_gps").toString(),

                        json.get("id_customer").toString(),
                        json.get("business_name").toString(),
                        json.get("entered_address").toString(),
                        json.get("actual_address").toString(),
                        is_file_attached,
                        file_listFinal.toString(),
                        flag,
                        recordingPath.toString(),
                        json.get("call_notes").toString(),

                        json.get("end_calltime").toString(),
                        "false",
                        file_paths,
                        localId,
                        checkedTypeId,
                        filePathLocal,
                        recorderFilePathLocal, scheduleCallDate
                    )
                    checkInUpdated = 1
                    // When several rows match, the child rows link to the last one.
                    checkInLocalId = localId2
                }
                if (finalParticipantList != "") {
                    val arr =
                        ArrayList<String>().also { map -> finalParticipantList.split(",").forEach { map += it.trim() } }
                    for (itemPK in arr) {
                        val tempPK: List<String> = itemPK.split("_")
                        // Participant ids other than "0" are existing rows to update; the rest are
                        // inserted as new rows.
                        if (tempPK[0] != "0") {
                            database.participantHospitalDao()!!.update_from_checkin(
                                tempPK[0].toInt(),
                                json.get("uuqid_sec").toString(),
                                tempPK[1],
                                checkInLocalId,
                                "false"
                            )
                            continue
                        }
                        val participantHospitalPK = arguments?.getString("local_id")!!.toInt()
                        database.participantHospitalDao()!!.insertAll(
                            ParticipantHospital(
                                null,
                                0,
                                checkInLocalId,
                                participantHospitalPK,
                                json.get("uuqid_sec").toString(),
                                tempPK[1],
                                "false",
                            )
                        )
                    }
                }
                if (finalActionList != "") {
                    val arr =
                        ArrayList<String>().also { map -> finalActionList.split(",").forEach { map += it.trim() } }
                    for (item in arr) {
                        val item: List<String> = item.split("_")

                        database.mapScheduleActionDao()!!.update(
                            item[0].toInt(),
                            checkInLocalId,
                            item[2],
                            item[1].toInt(),
                            json.get("uuqid_sec").toString(),
                            "false"
                        )
                    }
                }
                if (finalProductList != "") {
                    val arr = ArrayList<String>().also { map ->
                        finalProductList.split(",").forEach { map += it.trim() }
                    }
                    for (itemP in arr) {
                        val strings: List<String> = itemP.split("_")
                        if (strings[3] != "0") {
                            database.mapProductsDao()!!.update(
                                checkInLocalId,
                                strings[0].toInt(),
                                strings[3].toInt(),
                                strings[1],
                                ""
                            )
                            continue
                        }
                        database.mapProductsDao()!!.insertAll(
                            MapProduct(
                                null,
                                json.get("uuqid_sec").toString(),
                                strings[0].toInt(),
                                strings[2].toInt(),
                                checkInLocalId,
                                strings[1],
                                "",
                            )
                        )
                    }
                }
                if (finalGiftList != "") {
                    val arr = java.util.ArrayList<String>().also { map ->
                        finalGiftList.split(",").forEach { map += it.trim() }
                    }
                    for (itemG in arr) {
                        val strings: List<String> = itemG.split("_")
                        if (strings[3] != "0") {
                            database.mapGiftsDao()!!.update(
                                checkInLocalId,
                                strings[3].toInt(),
                                strings[0],
                                strings[1]
                            )
                        } else {
                            database.mapGiftsDao()!!.insertAll(
                                MapGifts(
                                    null,
                                    checkInLocalId,
                                    strings[2].toInt(),
                                    json.get("uuqid_sec").toString(),
                                    strings[0],
                                    strings[1]
                                )
                            )
                        }
                    }
                }
            }
            // Marks the schedule as checked in. It throws if id_schedule is missing or not
            // numeric.
            database.schedulesHospitalDao()
                .updateScheduleCheckIn(
                    arguments?.getString("id_schedule")!!.toInt(),
                    json.get("uuqid_sec").toString()
                )
        } else {
            val convertedEndDate = convertDmyToIso(callDate)
            // A started call without an end time gets its end time now
            if (arguments?.getString("end_calltime").isNullOrEmpty() &&
                !arguments?.getString("start_calltime").isNullOrEmpty()
            ) {
                var is_file_attached = "false"
                var checkInLocalId: Int? = 0

                val result =
                    database.checkInHospitalDao()
                        .getByLocalId(arguments?.getString("local_id")!!.toInt())
                for (it in result) {
                    val localId = it.local_id

                    val filePathLocal: String?
                    val file_paths: String?
                    var checkInTimeFlag = "0"
                    if (attachmentName == "") {
                        file_paths = it.file_paths
                        filePathLocal = it.file_path_local
                    } else {
                        // Checks whether the attachment already is among the local file paths
                        if (!TextUtils.isEmpty(it.file_path_local)) {
                            val arr =
                                ArrayList<String>().also { map ->
                                    it.file_path_local!!.split(",").forEach { part -> map += part.trim() }
                                }
                            for (itemAction in arr) {
                                val lastSlashIndex = itemAction.lastIndexOf('/')
                                val fileName = itemAction.substring(lastSlashIndex + 1).trim()

                                if (fileName == attachmentName) {
                                    checkInTimeFlag = "1"
                                }
                            }
                        }

                        if (checkInTimeFlag == "0") {
                            if (TextUtils.isEmpty(it.file_paths)) {
                                file_paths = checkInTime
                                filePathLocal = checkInTime
                            } else {
                                file_paths = it.file_paths + "," + checkInTime
                                filePathLocal = it.file_path_local + "," + checkInTime
                            }
                        } else {
                            if (TextUtils.isEmpty(it.file_paths)) {
                                file_paths = checkInTime
                                filePathLocal = checkInTime
                            } else {
                                file_paths = it.file_paths
                                filePathLocal = it.file_path_local
                            }
                        }
                    }

                    val file_listFinal: String?
                    if (attachmentName == "") {
                        file_listFinal = it.file_list
                    } else {
                        if (!TextUtils.isEmpty(it.file_path_local)) {
                            val arr =
                                ArrayList<String>().also { map ->
                                    it.file_path_local!!.split(",").forEach { part -> map += part.trim() }
                                }
                            for (itemAction in arr) {
                                val lastSlashIndex = itemAction.lastIndexOf('/')
                                val fileName = itemAction.substring(lastSlashIndex + 1).trim()

                                if (fileName == attachmentName) {
                                    checkInTimeFlag = "1"
                                }
                            }
                        }

                        if (checkInTimeFlag == "0") {
                            if (!TextUtils.isEmpty(it.file_list)) {
                                file_listFinal = it.file_list + "," + attachmentName
                            } else {
                                file_listFinal = attachmentName
                            }
                        } else if (!TextUtils.isEmpty(it.file_list)) {
                            file_listFinal = it.file_list
                        } else {
                            file_listFinal = attachmentName
                        }
                    }

                    val recorderFilePathLocal: String?
                    if (recordingPath != "" && recordingPath != null && recordingPath!!.isNotEmpty()) {
                        recorderFilePathLocal = it.recording_path_local
                    } else {
                        // recording_filename is asserted non-null here, unlike the matching branch
                        // above, which checks it against "".
                        if (!it.recording_filename!!.contains(json.get("uuqid_sec").toString())) {
                            recordingPath = it.recording_filename
                            recorderFilePathLocal = it.recording_path_local
                        } else {
                            recorderFilePathLocal = it.recording_path_local
                        }
                    }
                    if (!recordingPath.equals("null")) {
                        flag = "true"
                    }
                    if (!TextUtils.isEmpty(file_listFinal)) {
                        is_file_attached = "true"
                    }

                    if (bind.TextDatePick.text.toString() != "" && bind.TextTimePick.text.toString() != ""
                        && customerFlag.equals("1")
                    ) {

                        val callNote = bind.TextTimePick.text.toString()
                        val datePart = convertDmyToIso(bind.TextDatePick.text.toString())

                        if (scheduleCallDate != "") {
                            database.schedulesHospitalDao()!!.insertAll(
                                SchedulesHospital(
                                    null,
                                    json.get("uuqid_sec").toString(),
                                    json.get("id_customer").toString(),
                                    datePart,
                                    "0",
                                    "0",
                                    callNote,
                                    "false",
                                    json.get("business_name").toString(),
                                    checkedTypeId
                                )
                            )
                        }
                    }

                    database.checkInHospitalDao().update_onEndCall(
                        json.get("uuqid_sec").toString(),
                        json.get("uuqid").toString(),
                        json.get("latitude").toString(),
                        json.get("longitude").toString(),
                        json.get("is_fake_gps").toString(),
                        json.get("id_customer").toString(),
                        json.get("business_name").toString(),
                        json.get("entered_address").toString(),
                        json.get("actual_address").toString(),
                        is_file_attached,
                        file_listFinal.toString(),
                        flag,
                        recordingPath.toString(),
                        json.get("call_notes").toString(),
                        "$convertedEndDate $callTime",
                        "false",
                        file_paths,
                        it.local_id,
                        checkedTypeId,
                        filePathLocal,
                        recorderFilePathLocal, scheduleCallDate
                    )
                    checkInUpdated = 1
                    checkInLocalId = localId
                }
                if (finalParticipantList != "") {
                    val arr =
                        ArrayList<String>().also { map -> finalParticipantList.split(",").forEach { map += it.trim() } }
                    for (itemPK in arr) {
                        val tempPK: List<String> = itemPK.split("_")
                        if (tempPK[0] != "0") {
                            database.participantHospitalDao()!!.update_from_checkin(
                                tempPK[0].toInt(),
                                json.get("uuqid_sec").toString(),
                                tempPK[1],
                                checkInLocalId,
                                "false"
                            )
                            continue
                        }
                        val participantHospitalPK = arguments?.getString("local_id")!!.toInt()
                        database.participantHospitalDao()!!.insertAll(
                            ParticipantHospital(
                                null,
                                0,
                                checkInLocalId,
                                participantHospitalPK,
                                json.get("uuqid_sec").toString(),
                                tempPK[1],
                                "false",
                            )
                        )
                    }
                }
                if (finalActionList != "") {
                    val arr =
                        ArrayList<String>().also { map -> finalActionList.split(",").forEach { map += it.trim() } }
                    for (item in arr) {
                        val item: List<String> = item.split("_")

                        database.mapScheduleActionDao()!!.update(
                            item[0].toInt(),
                            checkInLocalId,
                            item[2],
                            item[1].toInt(),
                            json.get("uuqid_sec").toString(),
                            "false"
                        )
                    }
                }
                if (finalProductList != "") {
                    val arr = ArrayList<String>().also { map ->
                        finalProductList.split(",").forEach { map += it.trim() }
                    }
                    for (itemP in arr) {
                        val strings: List<String> = itemP.split("_")
                        if (strings[3] != "0") {
                            database.mapProductsDao()!!.update(
                                checkInLocalId,
                                strings[0].toInt(),
                                strings[3].toInt(),
                                strings[1],
                                ""
                            )
                            continue
                        }
                        database.mapProductsDao()!!.insertAll(
                            MapProduct(
                                null,
                                json.get("uuqid_sec").toString(),
                                strings[0].toInt(),
                                strings[2].toInt(),
                                checkInLocalId,
                                strings[1],
                                "",
                            )
                        )
                    }
                }
                if (finalGiftList != "") {
                    val arr = java.util.ArrayList<String>().also { map ->
                        finalGiftList.split(",").forEach { map += it.trim() }
                    }
                    for (itemG in arr) {
                        val strings: List<String> = itemG.split("_")
                        if (strings[3] != "0") {
                            database.mapGiftsDao()!!.update(
                                checkInLocalId,
                                strings[3].toInt(),
                                strings[0],
                                strings[1]
                            )
                            continue
                        }
                        database.mapGiftsDao()!!.insertAll(
                            MapGifts(
                                null,
                                checkInLocalId,
                                strings[2].toInt(),
                                json.get("uuqid_sec").toString(),
                                strings[0],
                                strings[1]
                            )
                        )
                    }
                }
            } else {
                var sTime =
                    if (json.get("start_calltime").toString().count() != 0) {
                        json.get("start_calltime").toString()
                    } else ""
                var eTime =
                    if (json.get("end_calltime").toString().count() != 0) {
                        json.get("end_calltime").toString()
                    } else ""

                // Any id_schedule other than "0", including the text "null", is stored as given.
                val scheduleId =
                    if (arguments?.getString("id_schedule").toString() != "0") {
                        arguments?.getString("id_schedule").toString()
                    } else "0"

                if (bind.TextDatePick.text.toString() != "" && bind.TextTimePick.text.toString() != ""
                    && customerFlag.equals("1")
                ) {

                    val callNote = bind.TextTimePick.text.toString()
                    val datePart = convertDmyToIso(bind.TextDatePick.text.toString())

                    if (scheduleCallDate != "") {
                        database.schedulesHospitalDao()!!.insertAll(
                            SchedulesHospital(
                                null,
                                json.get("uuqid_sec").toString(),
                                json.get("id_customer").toString(),
                                datePart,
                                "0",
                                "0",
                                callNote,
                                "false",
                                json.get("business_name").toString(),
                                checkedTypeId
                            )
                        )
                    }
                }

                val checkInStatusHospitalPickList = database.checkInHospitalDao().insertAll(
                    CheckInHospital(
                        null,
                        json.get("uuqid").toString(),
                        json.get("uuqid_sec").toString(),
                        json.get("latitude").toString(),
                        json.get("longitude").toString(),
                        json.get("is_fake_gps").toString(),
                        scheduleId,
                        json.get("id_customer").toString(),
                        json.get("business_name").toString(),
                        json.get("entered_address").toString(),
                        json.get("actual_address").toString(),
                        json.get("is_attachment").toString(),
                        attachmentName.toString(),
                        json.get("is_recording_attached").toString(),
                        recordingPath.toString(),
                        json.get("call_notes").toString(),
                        "0",
                        "false",
                        "",
                        sendTime,
                        currentDateTime,
                        sTime,
                        eTime,
                        "",
                        checkInTime,
                        arguments?.getString("local_id")!!.toInt(),
                        checkedTypeId, checkInTime, recordingPath.toString(), scheduleCallDate, customerFlag
                    )
                )
                localId = checkInStatusHospitalPickList[0].toInt()

                if (finalParticipantList != "") {
                    val arr =
                        ArrayList<String>().also { map -> finalParticipantList.split(",").forEach { map += it.trim() } }
                    for (itemPK in arr) {
                        val tempPK: List<String> = itemPK.split("_")
                        val participantHospitalPK = arguments?.getString("local_id")!!.toInt()
                        database.participantHospitalDao()!!.insertAll(
                            ParticipantHospital(
                                null,
                                0,
                                localId,
                                participantHospitalPK,
                                json.get("uuqid_sec").toString(),
                                tempPK[1],
                                "false",
                            )
                        )
                    }
                }
                if (finalActionList != "") {
                    val arr =
                        ArrayList<String>().also { map -> finalActionList.split(",").forEach { map += it.trim() } }
                    for (item in arr) {
                        val item: List<String> = item.split("_")

                        database.mapScheduleActionDao()!!.update(
                            item[0].toInt(),
                            localId,
                            item[2],
                            item[1].toInt(),
                            json.get("uuqid_sec").toString(),
                            "false"
                        )
                    }
                }
                // Links the schedule row for local_id to the new check-in row and stores the call
                // type.
                database.schedulesHospitalDao().updateCallType(
                    arguments?.getString("local_id")!!.toString(),
                    localId.toString(),
                    json.get("uuqid_sec").toString(),
                    checkedTypeId,
                    "false"
                )
                if (finalProductList != "") {
                    val arr = ArrayList<String>().also { map ->
                        finalProductList.split(",").forEach { map += it.trim() }
                    }
                    for (itemP in arr) {
                        val strings: List<String> = itemP.split("_")
                        database.mapProductsDao()!!.insertAll(
                            MapProduct(
                                null,
                                json.get("uuqid_sec").toString(),
                                strings[0].toInt(),
                                strings[2].toInt(),
                                localId,
                                strings[1],
                                "",
                            )
                        )
                    }
                }
                if (finalGiftList != "") {
                    val arr = java.util.ArrayList<String>().also { map ->
                        finalGiftList.split(",").forEach { map += it.trim() }
                    }
                    for (itemG in arr) {
                        val strings: List<String> = itemG.split("_")

                        database.mapGiftsDao()!!.insertAll(
                            MapGifts(
                                null,
                                localId,
                                strings[2].toInt(),
                                json.get("uuqid_sec").toString(),
                                strings[0],
                                strings[1]
                            )
                        )
                    }
                }
                // Removes the consumed schedule, by server id when there is one and by local id
                // otherwise. Failures are only logged so the save still completes.
                try {
                    if (arguments?.getString("id_schedule").toString() != "0") {
                        database.schedulesHospitalDao()
                            .deleteByScheduleId(arguments?.getString("id_schedule"))
                    } else {
                        database.schedulesHospitalDao()
                            .deleteById(arguments?.getString("local_id")!!.toInt())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // The date fields are cleared only after all writes, because the branches above read them
        // again.
        bind.TextDatePick.text.clear()
        bind.TextTimePick.text.clear()
        saveLastAddress(activity!!)

        val checkServerLiveObservable =
            checkServerReachableAsync()

        // Starts a sync when the server is reachable; otherwise sendScheduleBroadcast runs
        // instead.
        checkServerLiveObservable
            .subscribe { isServerLive ->

                if (isServerLive == true) {


                    try {
                        startSyncService()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                } else {
                    sendScheduleBroadcast()
                }
            }

        // The loading dialog stays up for 4 s. Which runnable closes it depends on callState and
        // on whether an existing check-in row was updated.
        if (callState > 0) {
            if (checkInUpdated > 0) {
                handler = Handler()
                handler!!.postDelayed(HospitalDismissPopAltRunnable(dialog = loadingDialog,  this) , 4000)

            }else {
                handler = Handler()
                handler!!.postDelayed(HospitalDismissRunnable(loadingDialog), 4000)

            }

        } else {
            handler = Handler()
            handler!!.postDelayed(HospitalDismissPopRunnable(dialog = loadingDialog, this), 4000)
        }

    }




    var gift_count: Int = 0
    var extra_count: Int = 0
    var lastResult: Any? = null
    var _binding: AddCheckInHospitalBinding? = null
    val CAMERA_REQUEST_CODE = 0
    val CAMERA_REQUEST_CODE2 = 0
    var cbId = 0
    var productNameId_ = 0

    private fun validateHospitalName(): Boolean {
        // This fails only when no customer id was passed (the default "0") and both the business
        // autocomplete and the hospital name field are blank. An existing customer skips the name
        // check.
        if (arguments?.getString("id_customer", "0").equals("0") && binding.autoCompleteBusiness.text.trim().isEmpty()&&binding.autoCompleteBusiness.text.toString().trim().isEmpty()) {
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
                    binding.tvRecordTime.apply {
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


    var startCall: Int = 0

    var customerSigned: Int = 0

    /**
     * Set to 1 by any failed check in toggleRecording; any value above 0 blocks recording from
     * starting.
     */
    var errorCheck: Int = 0



    /**
     * One tap handler for start and stop. When not recording it validates the form and starts only
     * if every check passes. Any other path resets the timer and UI and calls stopRecording, which
     * does nothing to the recorder if none is running.
     */
    fun toggleRecording() {
        try {
            // When every permission is granted, the permission result calls back into this method,
            // so the tap is retried.
            if (!allPermissionsGranted(audioPermissions)) {
                requestAudioPermissions()
            } else {
                if (!isRecording) {
                    if(validateHospitalName())
                    {
                        // Reset before validation so an error from an earlier tap does not block
                        // this one.
                        errorCheck = 0
                        productValues.clear()

                        if(productEditIds.isNotEmpty())
                        {
                            for (rs in 0..productEditIds.size-1)
                            {
                                if(productEditIds[rs]!="0") {

                                    // Entries with fewer than four "_" parts throw
                                    // IndexOutOfBounds, which the outer catch only prints, so no
                                    // recording starts.
                                    val ids = productEditIds[rs].split("_").map { it.trim() }
                                    val tagIds = ids[0]
                                    val unitIds = ids[1]
                                    val quantityIds = ids[2]
                                    val priceIds = ids[3]
                                    var productHolder = getBinding().llMultiProducts!!.findViewById<View>(tagIds.toInt()) as EditText
                                    var tag: String = productHolder.getTag() as String
                                    // The second "_" token of the product tag is the unit id; 0
                                    // means no unit was chosen for that row.
                                    val tagSplit =
                                        tag.split("_").map { it.trim() } // Split and trim each token
                                    val id_unit = tagSplit[1].toInt()

                                    var productUnitCode = getBinding().llMultiProducts!!.findViewById<View>(unitIds.toInt()) as EditText
                                    val unitCode = (productUnitCode.text).toString()

                                    // Each row with no unit shows its own alert, so three bad rows
                                    // give three alerts.
                                    if(id_unit==0) {
                                        try {
                                            AppUtils.helper.showAlert(
                                                context,
                                                getString(R.string.invalid_fileds)
                                            )
                                            errorCheck = 1
                                        } catch (e: Exception) {
                                            AppUtils.helper.showAlert(
                                                context,
                                                getString(R.string.invalid_fileds)
                                            )
                                            errorCheck = 1
                                        }
                                    }

                                }
                            }
                        }



                        giftValues.clear()

                        if(giftEditIds.isNotEmpty())
                        {
                            for (rs in 0..giftEditIds.size-1)
                            {
                                if(giftEditIds[rs]!="0") {

                                    val ids = giftEditIds[rs].split("_").map { it.trim() }
                                    val quantityGift = ids[0]
                                    val giftId = ids[1]
                                    val giftUnitId = ids[2]
                                    val is_caution = ids[3]

                                    var gifts =
                                        getBinding().llMultiGifts!!.findViewById<View>(quantityGift.toInt()) as EditText
                                    var gun =
                                        getBinding().llMultiGifts!!.findViewById<View>(giftId.toInt()) as EditText

                                    var gv: String = gifts.text.toString()
                                    var gu: String = gun.text.toString()

                                    try {
                                        // A gift row fails when either its quantity field or its
                                        // gift field is blank.
                                        if (gv == "" || gu == "") {
                                            AppUtils.helper.showAlert(
                                                context,
                                                getString(R.string.invalid_fileds)
                                            )
                                            errorCheck = 1
                                        }
                                    } catch (e: Exception) {
                                        AppUtils.helper.showAlert(
                                            context,
                                            getString(R.string.invalid_fileds)
                                        )
                                        errorCheck = 1
                                    }
                                }
                            }
                        }


                        // Date and time must be both filled or both empty; either one alone is an
                        // error.
                        if(getBinding().TextDatePick.text.toString()!="" && getBinding().TextTimePick.text.toString()=="")
                        {
                            AppUtils.helper.showAlert(context, getString(R.string.invalid_time))
                            errorCheck = 1
                        }
                        else if(getBinding().TextDatePick.text.toString()=="" && getBinding().TextTimePick.text.toString()!="")
                        {
                            AppUtils.helper.showAlert(context, getString(R.string.invalid_date))
                            errorCheck = 1
                        }

                        if(errorCheck<=0) {
                            // The name uses an .mp3 extension, but the recorder writes MPEG-4 with
                            // AAC audio.
                            note = "recording_${System.currentTimeMillis()}.mp3"
                            recordingPath = "${AppUtils.helper.getRecordingsDir()}$note"

                            // MediaRecorder needs this order: source, format, encoder, output
                            // file, prepare, then start. Any other order throws
                            // IllegalStateException.
                            mediaRecorder = MediaRecorder()
                            mediaRecorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
                            mediaRecorder?.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                            mediaRecorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                            mediaRecorder?.setOutputFile(recordingPath)
                            mediaRecorder?.prepare()
                            mediaRecorder?.start()

                            isRecording = true

                            // An existing local check-in reloads its stored fields into the
                            // arguments, so later code sees the saved schedule, customer and call
                            // times instead of the values first passed in.
                            if (localId > 0) {
                                val db = AppDatabase.getDatabase(context!!)
                                val checkList = db!!.checkInHospitalDao().getByLocalId(localId)
                                for (res in checkList) {
                                    arguments?.putString("id_schedule", res.id_schedule)
                                    arguments?.putString("id_customer", res.id_customer)
                                    arguments?.putString("start_calltime", res.start_calltime)
                                    arguments?.putString("end_calltime", res.end_calltime)
                                    arguments?.putString("id_checkin", res.id_checkin)
                                    arguments?.putString("from", "")
                                    arguments?.putString("curr_date", "")
                                    // Stored as text because arguments hold strings; localId is
                                    // always above 0 here.
                                    arguments?.putString("local_id", "${localId}")
                                }
                                attachmentName = ""
                                startCall = 1
                            }
                            if (localId <= 0) {

                                // A new check-in is saved only while no call start time has been
                                // recorded, so repeated recordings do not create duplicate rows.
                                if (arguments?.getString("start_calltime")
                                        .isNullOrEmpty()
                                ) {
                                    startCall = 1
                                    customerCount = 1
                                    if (endActivityFlag.equals("true")) {
                                        getBinding().btnSave.text = getString(R.string.End_Activity)
                                    }

                                    // Validated again because saveCheckIn depends on the hospital
                                    // name.
                                    if (validateHospitalName()) {
                                        saveCheckIn()
                                    }
                                }
                            }

                            startTimer()
                            isRecording2 = true
                            // The action button stays disabled while recording so the check-in
                            // cannot be finished mid-recording.
                            getBinding().btnSave.isEnabled = false
                            getBinding().btnSave.alpha = 0.5f
                        }
                        else
                        {
                            getBinding().recordButton.setBackgroundResource(R.drawable.ic_microphone)
                            countDownTimer!!.cancel()
                            // Set to -1, not 0, so getRecordingProgress can report that no
                            // recording is active.
                            elapsedSeconds = -1
                            actionCount = 0
                            elapsedMinutes = 0
                            getBinding().tvRecordTime.visibility = View.VISIBLE
                            stopRecording(false)
                            isRecording2 = false
                            getBinding().btnSave.isEnabled = true
                            getBinding().btnSave.alpha = 1f
                        }
                    }
                    else
                    {
                        getBinding().recordButton.setBackgroundResource(R.drawable.ic_microphone)
                        countDownTimer!!.cancel()
                        elapsedSeconds = -1
                        actionCount = 0
                        elapsedMinutes = 0
                        getBinding().tvRecordTime.visibility = View.VISIBLE
                        stopRecording(false)
                        isRecording2 = false
                        getBinding().btnSave.isEnabled = true
                        getBinding().btnSave.alpha = 1f
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stops and releases the recorder only if one is running. Then, for a stored check-in, it
     * writes the current or saved recording path back to the database even when nothing was
     * recording.
     */
    fun stopRecording(isCheckinComplete: Boolean) {
        try {
            if (isRecording && mediaRecorder != null) {
                try {
                    mediaRecorder?.stop()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                mediaRecorder?.release()
                // A released MediaRecorder cannot be reused; toggleRecording makes a new one for
                // each recording.
                isRecording = false

                if(isCheckinComplete)
                {
                    // After a completed check-in the path is cleared, so the database falls back
                    // to the saved filename below.
                    recordingPath = ""
                    note = ""
                }
            }

            if (localId > 0) {
                // Stays "true" once any stored recording is valid
                var recListing = "false"
                val db = AppDatabase.getDatabase(context!!)
                val checkList = db!!.checkInHospitalDao().getByLocalId(localId)
                for (res in checkList) {
                    // This local shadows the field and holds the row's own id for the update.
                    val localId = res.local_id
                    val oldPath: String?
                    if(!recordingPath.equals("") && !recordingPath.isNullOrEmpty())
                    {
                        oldPath = recordingPath
                    }
                    else
                    {
                        recordingPath = res.recording_filename
                        oldPath = res.recording_path_local
                    }

                    // A saved filename read as the text "null" means no file, so the listing flag
                    // stays "false".
                    if(!recordingPath.equals("null"))
                    {
                        recListing = "true"
                    }

                    db.checkInHospitalDao().update_Recording(AppUtils.helper.getStringPref(context!!, "uuqidSec"), recListing, recordingPath.toString(), "false", localId,oldPath)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Rebuilds the products list from the local database for the current "uuqid" user. The request
     * JSON built first is parsed but never sent.
     */
    fun loadProducts()
    {
        val progressbar = AlertDialog.Builder(context!!)
            .setCancelable(false)
            .setView(R.layout.layout_loading_dialog)
            .create()
        progressbar.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        progressbar.window?.requestFeature(Window.FEATURE_NO_TITLE)
        progressbar.show()

        val objData = JSONObject()
        objData.put("method", "GetProducts")
        objData.put("uuqid", AppUtils.helper.getStringPref(context!!,"uuqid"))

        val jsonParser = JsonParser().parse(objData.toString())
        val objAction = jsonParser as JsonObject

        progressbar.dismiss()

        val db = AppDatabase.getDatabase(context!!)

        // Clears the field; the local val below shadows it, so the loop adds to the field through
        // this.products.
        products!!.clear()

        val gson = Gson()
        val jsonArray = JSONArray()

        // Rows go through Gson so the product_name column maps to the "pname" key that Products is
        // read with.
        val products = db!!.productsDao().getAll(AppUtils.helper.getStringPref(context!!,"uuqid"))
        for (product in products) {

            val prodObject = JsonObject()
            prodObject.addProperty("local_id", product.local_id)
            prodObject.addProperty("uuqid", product.uuqid)
            prodObject.addProperty("id_product", product.id_product)
            prodObject.addProperty("pname", product.product_name)

            jsonArray.put(prodObject)
        }

        for (c in 0..jsonArray.length() - 1) {
            // The cast works because only Gson JsonObjects were put into the JSONArray.
            val objTh = jsonArray.get(c) as JsonObject
            val objPro = gson.fromJson(objTh, Products::class.java)
            this.products!!.add(objPro)
        }
    }



    fun getCustomerName(): String? {
        return this.customerId
    }

    /**
     * The sync service is started with the "checkin_hospital" key to upload stored hospital
     * check-ins.
     */
    fun startSyncService() {
        try {
            val intent = Intent(context, MyIntentService::class.java)
            intent.putExtra("sync", "checkin_hospital")
            requireContext().startService(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getEditTextId(): Int {
        return this.itemCount
    }

    /**
     * Returns -1 after a recording has been stopped or cancelled.
     */
    fun getRecordingProgress(): Int {
        return this.elapsedSeconds
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        "requestCode $requestCode"
        // A refused request ends here, so the flows below run again only when every permission
        // was granted.
        if (grantResults.isEmpty() || grantResults.any { it != PackageManager.PERMISSION_GRANTED }) {
            return
        }
        when (requestCode) {
            cameraRequestCode -> {
                // Handle camera permissions
                if (validateHospitalName()) {
                    checkPermissionsAndStart()
                }

            }

            audioRequestCode -> {
                // Handle audio permissions
                toggleRecording()
            }
        }
    }


    /**
     * With no attachment path, or a path with an empty name, it opens the camera in edit mode.
     * When both path and name exist it opens the saved attachment.
     */
    fun checkPermissionsAndStart() {
        if (!allPermissionsGranted(cameraPermissions)) {
            requestCameraPermissions()
        } else {
            if (TextUtils.isEmpty(attachmentPath)) {
                isEditMode = true
                openCamera()
            } else {
                if (!TextUtils.isEmpty(attachmentName)) {
                    openAttachment()
                } else {
                    isEditMode = true
                    openCamera()
                }
            }
        }
    }



    override fun onResume() {
        super.onResume()

        var imagePathVal=""
        var imageNameVal=""
        // Builds comma-joined lists of full paths and bare file names from the camera selection.
        // For example, [".../Pictures/a.jpg", ".../Pictures/b.jpg"] gives names "a.jpg,b.jpg,".
        if(SaveImageFromCamera.selectedImagePaths.size>0){
            try {
                for (i in SaveImageFromCamera.selectedImagePaths.indices) {

                    val filePath = SaveImageFromCamera.selectedImagePaths[i]
                    // If a path has no "Pictures/" segment, pathNames has a single element and
                    // pathNames[1] throws. The catch block then rebuilds both lists by splitting
                    // on "temp/" instead.
                    val pathNames = filePath.split("Pictures/")

                    imagePathVal = imagePathVal + SaveImageFromCamera.selectedImagePaths[i].toString() + ","
                    imageNameVal = imageNameVal + pathNames[1] +","
                }
            }catch(e:Exception){
                // Images outside "Pictures/" are taken from the "temp/" folder; only the preview is updated
                imagePathVal = ""
                imageNameVal = ""
                for (i in SaveImageFromCamera.selectedImagePaths.indices) {
                    val filePath = SaveImageFromCamera.selectedImagePaths[i]
                    val pathNames = filePath.split("temp/")

                    imagePathVal = imagePathVal + SaveImageFromCamera.selectedImagePaths[i].toString() + ","
                    imageNameVal = imageNameVal + pathNames[1] +","
                }
                try {
                    registerReceivers()
                    if (imageNameVal != "") {
                        // Drops the trailing comma left by the loop, so "a.jpg,b.jpg," becomes
                        // "a.jpg,b.jpg".
                        attachmentName = imageNameVal.substring(0, imageNameVal.length - 1)
                        checkInTime = imagePathVal.substring(0, imagePathVal.length - 1)

                        try {
                            val imagePath = SaveImageFromCamera.selectedImagePaths[0]
                            val imageFile = File(imagePath)
                            if (imageFile.exists()) {
                                val options = BitmapFactory.Options().apply {
                                    // inSampleSize 2 halves each dimension, so a 4000x3000 photo
                                    // decodes to 2000x1500, a quarter of the pixels.
                                    inSampleSize = 2 ///----Reduce the Size by half
                                }
                                val bitmap =
                                    BitmapFactory.decodeFile(imageFile.absolutePath, options)


                                binding.ivSelfie.setBackgroundColor(Color.TRANSPARENT)
                                binding.ivSelfie.setImageBitmap(bitmap)
                                // The density is truncated to an Int. On a 2.75 density screen
                                // this gives 2, so the preview is 100 px square.
                                var arr_density = Resources.getSystem().displayMetrics.density.toInt()

                                binding.ivSelfie.layoutParams.width = 50 * arr_density
                                binding.ivSelfie.layoutParams.height =
                                    binding.ivSelfie.layoutParams.width
                                binding.ivSelfie.scaleType = ImageView.ScaleType.CENTER_CROP

                                binding.ivSelfie.setPadding(
                                    0,
                                    15 * arr_density,
                                    15 * arr_density,
                                    0
                                )
                                binding.ivSelfie.requestLayout();

                            }
                        }catch(ex:Exception){
                            Toast.makeText(activity, "Exception2 : ${ex.message}", Toast.LENGTH_LONG).show()
                        }
                    }
                    else{
                        binding.ivSelfie.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_photo_camera
                            )
                        )
                    }
                }catch(ex:Exception){
                    ex.printStackTrace()
                }
                // In the "temp/" case only the preview and the attachment fields are set. No
                // validation or database update runs.
                return
            }
        }
        try {
            registerReceivers()
            if (imageNameVal != ""){
                // When the "img_cancel" preference is "true", the selection is ignored and the
                // camera icon is shown instead.
                val prefName = "img_cancel";
                var imgCancelState =
                    ClockmeUtils.helper.getStringPref(context!!, prefName);

                if (!imgCancelState.equals("true")) {
                    attachmentName = imageNameVal.substring(0, imageNameVal.length - 1)
                    checkInTime = imagePathVal.substring(0, imagePathVal.length - 1)

                    try {
                        val imagePath = SaveImageFromCamera.selectedImagePaths[0]
                        val imageFile = File(imagePath)
                        if (imageFile.exists()) {
                            val options = BitmapFactory.Options().apply {
                                inSampleSize = 2 ///----Reduce the Size by half
                            }
                            val bitmap =
                                BitmapFactory.decodeFile(imageFile.absolutePath, options)


                            binding.ivSelfie.setBackgroundColor(Color.TRANSPARENT)
                            binding.ivSelfie.setImageBitmap(bitmap)
                            var arr_density = Resources.getSystem().displayMetrics.density.toInt()

                            binding.ivSelfie.layoutParams.width = 50 * arr_density
                            binding.ivSelfie.layoutParams.height =
                                binding.ivSelfie.layoutParams.width
                            binding.ivSelfie.scaleType = ImageView.ScaleType.CENTER_CROP

                            binding.ivSelfie.setPadding(
                                0,
                                15 * arr_density,
                                15 * arr_density,
                                0
                            )
                            binding.ivSelfie.requestLayout();

                        }
                    }catch(ex:Exception){
                    }

                    // errorState is reset on each resume, so only the checks below decide whether
                    // saving goes ahead.
                    errorState = 0
                    productValues!!.clear()

                    // Each entry holds four underscore-separated view ids: name, quantity, unit
                    // and price. Entries equal to "0" are skipped.
                    if (productEditIds!!.isNotEmpty()) {
                        if (productEditIds!!.size - 1 >= 0) {
                            for (i in 0..productEditIds!!.size - 1) {

                                if (productEditIds!![i] != "0") {
                                    val productVals =
                                        productEditIds!![i].split("_").map { it.trim() }
                                    val productId = productVals[0]
                                    val productQtyId = productVals[1]
                                    val unitIdfield = productVals[2]
                                    val priceIdField = productVals[3]

                                    val productName =
                                        binding.llMultiProducts!!.findViewById<EditText>(
                                            productId.toInt()
                                        );
                                    // The name field's tag is expected to be
                                    // "<something>_<unitId>". A unit id of 0 means no unit was
                                    // chosen and marks the form invalid.
                                    val unitIdFieldTag =
                                        (productName!!.tag as String).split("_").map { it.trim() }

                                    val unitId = unitIdFieldTag[1].toInt()

                                    var productQtyField =
                                        binding.llMultiProducts!!.findViewById<EditText>(
                                            productQtyId.toInt()
                                        );

                                    val qtyVal = productQtyField!!.text.toString()


                                    // A missing or non-numeric tag throws before this point and is
                                    // not caught here. Only the unit check itself is guarded.
                                    try {
                                        if (unitId == 0) {
                                            ClockmeUtils.helper.showAlert(
                                                context,
                                                getString(R.string.invalid_fileds)
                                            )
                                            errorState = 1;
                                        }
                                    } catch (ex: Exception) {
                                        ClockmeUtils.helper.showAlert(
                                            context,
                                            getString(R.string.invalid_fileds)
                                        )
                                        errorState = 1;
                                    }


                                }
                                if (i == productEditIds!!.size - 1) break
                            }
                        }
                    }
                    giftValues!!.clear()

                    if (giftEditIds!!.isNotEmpty()) {
                        if (giftEditIds!!.size - 1 >= 0) {
                            for (i in 0..giftEditIds!!.size - 1) {

                                // Gift rows use the same four-id format as products. A row is
                                // invalid if its name or its quantity is empty.
                                if (giftEditIds!![i] != "0") {
                                    val giftVals =
                                        giftEditIds!![i].split("_").map { it.trim() }
                                    val giftId = giftVals[0]
                                    val giftQtyId = giftVals[1]
                                    val giftUnitIdField = giftVals[2]
                                    val giftPriceIdField = giftVals[3]

                                    var giftName =
                                        binding.llMultiGifts!!.findViewById<EditText>(
                                            giftId.toInt()
                                        );
                                    val giftVal = giftName!!.text.toString()

                                    var giftQtyField =
                                        binding.llMultiGifts!!.findViewById<EditText>(
                                            giftQtyId.toInt()
                                        );

                                    val qtyVal = giftQtyField!!.text.toString()

                                    try {
                                        if (giftVal == "" || qtyVal == "") {
                                            ClockmeUtils.helper.showAlert(
                                                context,
                                                getString(R.string.invalid_fileds)
                                            )
                                            errorState = 1;
                                        }
                                    } catch (ex: Exception) {
                                        ClockmeUtils.helper.showAlert(
                                            context,
                                            getString(R.string.invalid_fileds)
                                        )
                                        errorState = 1;
                                    }

                                }
                                if (i == giftEditIds!!.size - 1) break
                            }
                        }
                    }


                    //Check if datefield and time field has value
                    if ((binding.TextDatePick.text.toString() != "") && (binding.TextTimePick.text.toString() == "")) {
                        ClockmeUtils.helper.showAlert(context, getString(R.string.invalid_time))
                        errorState = 1
                    } else if ((binding.TextDatePick.text.toString() == "") && (binding.TextTimePick.text.toString() != "")) {
                        ClockmeUtils.helper.showAlert(context, getString(R.string.invalid_date))
                        errorState = 1
                    }

                    if (errorState <= 0) {

                        // When no stored record exists (localId <= 0) and no "start_calltime"
                        // argument was passed, a new check-in is created instead of updating one.
                        if (localId <= 0) {
                            // Without a stored record and without a start call time, a new check-in is saved
                            val checkInVal = arguments?.getString("start_calltime");

                            if (checkInVal == null || checkInVal.length == 0) {
                                // callState 1 marks that a new call has begun. The end-activity
                                // label is only switched when the caller set endActivityFlag to
                                // "true".
                                callState = 1;

                                if (endActivityFlag.equals("true")) {
                                    binding.btnSave.text = getString(R.string.End_Activity)
                                }

                                if (validateHospitalName()) {
                                    saveCheckIn()
                                }
                                // Returns even when validateHospitalName fails, so the image-merge
                                // path below never runs for a new check-in.
                                return
                            }
                        }

                        // Becomes "true" only when the merged file-name list is non-empty.
                        var imageVal = "false";

                        val db = AppDatabase.getDatabase(context!!)!!
                        // Récupérer l'enregistrement existant
                        var checkInHospitalizations =
                            db.checkInHospitalDao().getByLocalId(localId)
                        for (checkInHospitalization in checkInHospitalizations) {

                            var imgLocalPathVar: String? = ""
                            var imgPathVar: String? = ""

                            var imgNmVal: String? = ""
                            // If attachmentName is empty, the stored file lists are kept
                            // unchanged.
                            if (attachmentName == "") {
                                imgNmVal = checkInHospitalization.file_list
                                imgLocalPathVar = checkInHospitalization.file_path_local
                                imgPathVar = checkInHospitalization.file_paths
                            } else {
                                var imageAdded = "0"

                                // Checks whether attachmentName already appears as the last path
                                // component of any stored local path. This prevents the same photo
                                // being appended twice when onResume runs again.
                                if (!TextUtils.isEmpty(checkInHospitalization.file_path_local)) {
                                    val filePath =
                                        checkInHospitalization.file_path_local!!.split(",").map {
                                            it.trim()
                                        }

                                    for (fsname in filePath) {
                                        val slashIdx =
                                            fsname.lastIndexOf('/')
                                        val fileName = fsname.substring(slashIdx + 1).trim { it <= ' ' }

                                        if (fileName == attachmentName) {
                                            imageAdded = "1";
                                            break
                                        }
                                    }
                                }

                                // A new photo is appended to both path lists. If the stored list
                                // is empty, it starts with just this selection.
                                if (imageAdded == "0") {
                                    if (!TextUtils.isEmpty(checkInHospitalization.file_paths)) {
                                        imgPathVar =
                                            checkInHospitalization.file_paths + "," + checkInTime
                                        imgLocalPathVar =
                                            checkInHospitalization.file_path_local + "," + checkInTime
                                    } else {
                                        imgPathVar = checkInTime
                                        imgLocalPathVar = checkInTime
                                    }
                                } else {
                                    if (!TextUtils.isEmpty(checkInHospitalization.file_paths)) {
                                        imgPathVar = checkInHospitalization.file_paths
                                        imgLocalPathVar =
                                            checkInHospitalization.file_path_local
                                    } else {
                                        imgPathVar = checkInTime
                                        imgLocalPathVar = checkInTime
                                    }

                                }


                                // The same membership test is repeated to decide whether the
                                // file-name list needs the attachment appended.
                                imageAdded = "0"

                                if (!TextUtils.isEmpty(checkInHospitalization.file_path_local)) {
                                    val filePath =
                                        checkInHospitalization.file_path_local!!.split(",").map {
                                            it.trim()
                                        }

                                    for (fsname in filePath) {
                                        val slashIdx =
                                            fsname.lastIndexOf('/')
                                        val fileName = fsname.substring(slashIdx + 1).trim { it <= ' ' }

                                        if (fileName == attachmentName) {
                                            imageAdded = "1";
                                            break
                                        }
                                    }
                                }

                                // This branch mirrors the path merge: the name is appended only
                                // when it is not already recorded. For example, "x.jpg" plus
                                // "y.jpg" gives "x.jpg,y.jpg".
                                if (imageAdded == "0") {

                                    if (!TextUtils.isEmpty(checkInHospitalization.file_list)) {
                                        imgNmVal =
                                            checkInHospitalization.file_list + "," + attachmentName
                                    } else {
                                        imgNmVal = attachmentName
                                    }

                                } else {
                                    if (!TextUtils.isEmpty(checkInHospitalization.file_list)) {
                                        imgNmVal = checkInHospitalization.file_list
                                    } else {
                                        imgNmVal = attachmentName
                                    }
                                }
                            }

                            if (!TextUtils.isEmpty(imgNmVal)) {

                                imageVal = "true"
                            }



                            checkInHospitalization.local_id

                            // Writes the merged lists back to the row for localId. The "false"
                            // argument is passed unconditionally, and the "uuqidSec" preference is
                            // passed along with the new values.
                            db.checkInHospitalDao().update_Images(
                                ClockmeUtils.helper.getStringPref(context!!, "uuqidSec"),
                                imageVal,
                                imgNmVal.toString(),
                                "false",
                                imgPathVar,
                                localId,
                                imgLocalPathVar
                            )

                        }
                    }
                    return
                }
            }

            // Reached when no image is selected or the cancel preference is set, so the preview
            // falls back to the camera icon.
            binding.ivSelfie.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_photo_camera
                )
            )
        }catch(e:Exception){
        }
    }

    fun setupActionButton() {
        with(binding) {
            // The click is forwarded along with both the fragment and the binding, so the handler
            // can reach fragment state and views.
            tvAction.setOnClickListener { view -> onCheckInClick(this@AddCheckInHospital, view) }
        }
    }

    /**
     * Balances the registerReceivers call made in onResume. The null check covers resumes where no
     * receiver was ever created.
     */
    override fun onPause() {
        super.onPause()
        try{
            val rec = receiver
            if (rec != null) {
                // Unregistering a receiver that is not registered throws. The catch below keeps
                // onPause from crashing in that case.
                activity!!.unregisterReceiver(rec)
            }
        }
        catch(e:Exception){
            e.printStackTrace()
        }
    }
    private lateinit var currentPhotoPath: String
    private var audioPath: String? = null
    private var pdfUri: Uri? = null

    private var currentImagePath: String? = null

    private var item_count = itemCount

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
        val appDatabaseRef = Ref.ObjectRef<AppDatabase?>()
        appDatabaseRef.element = appDatabase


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
            binding.txtTextDateCD.text = buildString {
                append(getString(R.string.Date))
                append(arguments?.getString("curr_date"))
            }
            binding.txtTextTimeCD.text =
                getString(R.string.Time) + AppUtils.convertTime24To12(arguments?.getString("curr_time"))
            binding.llRadio.visibility = View.GONE
            binding.txtCROne.visibility = View.GONE
            binding.txtTextDateCD.visibility = View.VISIBLE
            binding.txtTextTimeCD.visibility = View.INVISIBLE
            binding.txtCRTwo.visibility = View.INVISIBLE
            // The paddings below are raw pixel values, so the spacing they give depends on screen
            // density.
            binding.contentLayout.setPadding(0, 80, 0, 0)
            binding.tvBusinessName.setPadding(0, 0, 0, 70)
            binding.txtTextTimeCD.setPadding(0, 0, 0, 20)

            binding.txtTextDateCD.setPadding(2, 0, 0, 20)
            binding.TextCompleteBusiness.visibility = View.GONE
            binding.TextCompleteBusiness.height = 0
            binding.autoCompleteBusiness.height = 0
            // The layout params are changed in place rather than set again, so requestLayout below
            // is needed for the new top constraint to take effect.
            val layoutParams = binding.tvBusinessName.layoutParams as ConstraintLayout.LayoutParams
            // Set new top constraint for the business name
            layoutParams.topToBottom = binding.TextCompleteBusiness.id
            binding.secCl.requestLayout() // Request the layout to be refreshed
            binding.btnAddMore.visibility = View.GONE
            binding.btnAddMoreProduct.visibility = View.GONE
            binding.btnAddMoreGift.visibility = View.GONE
            binding.ivSelfie.visibility = View.GONE
            binding.btnEdit.visibility = View.GONE
            binding.recordButton.visibility = View.GONE
            binding.btnEdit.visibility = View.GONE
            binding.tvCam.visibility = View.GONE
            binding.tvCam.visibility = View.GONE
            binding.ivSelfie.visibility = View.GONE
            binding.tvRecordTag.visibility = View.GONE
            binding.ivSelfie.visibility = View.GONE
            binding.autoCompleteBusiness.visibility = View.GONE
            binding.tvParticipant.visibility = View.GONE
            binding.scrollParticipant.visibility = View.GONE
            binding.txtCRTwo.visibility = View.INVISIBLE
            binding.etNotes.maxLines = 3
        } else if (callType.equals("admin")) {
            callDate = arguments?.getString("curr_date").toString()
            callTime = arguments?.getString("curr_time").toString()
            binding.txtTextDateCD.text = getString(R.string.Date) + arguments?.getString("curr_date")
            binding.txtTextTimeCD.text = getString(R.string.Time) + arguments?.getString("curr_time")
            binding.txtTextTimeCD.visibility = View.INVISIBLE
        } else if (callType.equals("outer") || callType.equals("inner")) {
            callDate = AppUtils.getCurrentDisplayDate()
            callTime = AppUtils.getCurrentTime12()
            binding.txtTextDateCD.text = getString(R.string.Date) + AppUtils.getCurrentDisplayDate()
            binding.txtTextTimeCD.text = getString(R.string.Time) + AppUtils.getCurrentTime12()
        }
        fetchAddress()
        // appDatabase is captured here, so the save handler uses the same database instance that
        // fills the rows below.
        binding.btnSave.setOnClickListener(View.OnClickListener { onNextClick(this, appDatabaseRef, it) })
        binding.etNotes.setText(arguments?.getString("call_notes", ""))
        // This second branch on callType handles visibility only; the date and time values were
        // already set above.
        if (callType.equals("outer")) {

            binding.txtTextDateCD.setPadding(2, 0, 0, 0)
            binding.autoCompleteBusiness.visibility = View.VISIBLE
            binding.TextCompleteBusiness.visibility = View.VISIBLE
            binding.tvBusinessName.visibility = View.INVISIBLE
        } else if (callType.equals("inner")) {

            binding.autoCompleteBusiness.visibility = View.INVISIBLE
            binding.TextCompleteBusiness.visibility = View.GONE
            binding.tvBusinessName.visibility = View.VISIBLE
        } else if (callType.equals("admin")) {
            // Admin view is read-only: the form, save and close are hidden, the notes field can't
            // take focus, and only the back button stays.
            binding.llRadio.visibility = View.GONE
            binding.txtCROne.visibility = View.GONE
            binding.spnNotes.visibility = View.GONE
            binding.secCl.visibility = View.GONE
            binding.etNotes.isFocusableInTouchMode = false
            binding.etNotes.clearFocus()
            binding.btnSave.visibility = View.GONE
            binding.btnClose.visibility = View.GONE
            binding.btnCancel.visibility = View.VISIBLE
            // The margins are changed on the existing params object and set back, so the view
            // picks up the new values.
            val params = binding.txtTextDateCD.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(2, 40, 0, 40)
            binding.txtTextDateCD.layoutParams = params
            binding.autoCompleteBusiness.height = 0
            val layoutParams = binding.tvBusinessName.layoutParams as ConstraintLayout.LayoutParams
            // Set new top constraint for the business name
            layoutParams.topToBottom = binding.TextCompleteBusiness.id
            binding.secCl.requestLayout() // Request the layout to be refreshed
            binding.btnAddMore.visibility = View.GONE
            binding.btnAddMoreProduct.visibility = View.GONE
            binding.btnAddMoreGift.visibility = View.GONE
            binding.Textspn_product.visibility = View.GONE
            binding.txtCRTwo.visibility = View.GONE
            binding.Textspn_gift.visibility = View.GONE
            binding.ivSelfie.visibility = View.GONE
            binding.btnEdit.visibility = View.GONE
            binding.recordButton.visibility = View.GONE
            binding.btnEdit.visibility = View.GONE
            binding.tvCam.visibility = View.GONE
            binding.TextCompleteBusiness.visibility = View.GONE
            binding.tvCam.visibility = View.GONE
            binding.ivSelfie.visibility = View.GONE
            binding.tvRecordTag.visibility = View.GONE
            binding.ivSelfie.visibility = View.GONE
            binding.autoCompleteBusiness.visibility = View.GONE
            binding.tvParticipant.visibility = View.GONE
            binding.scrollParticipant.visibility = View.GONE
            val params1 = binding.tvBusinessName.layoutParams as ViewGroup.MarginLayoutParams
            params1.setMargins(2, 20, 0, 20)
            binding.tvBusinessName.layoutParams = params1
            binding.btnCancel.setOnClickListener(View.OnClickListener {
                goBack(this, it)
            })
        }


        // Schedule type 1 selects face-to-face, 2 selects email, and any other value, including 0
        // when the key is absent, selects telephone call.
        if (arguments?.getInt("call_schedule_type") == 1) {
            binding.radiogrp
                .check(R.id.radio_f2f)
        } else if (arguments?.getInt("call_schedule_type") == 2) {
            binding.radiogrp
                .check(R.id.radio_email)
        } else {
            binding.radiogrp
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
                    binding.tvParticipant.visibility = View.VISIBLE
                    binding.scrollParticipant.visibility = View.VISIBLE
                }
            }
            customerFlag = "1"
        } else {
            binding.tvParticipant.visibility = View.GONE
            binding.scrollParticipant.visibility = View.GONE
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
                binding.tvParticipant.visibility = View.VISIBLE
                binding.scrollParticipant.visibility = View.VISIBLE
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


                deleteIcon2.setOnClickListener(View.OnClickListener { removeParticipantRow(binding, this, appDatabaseRef, it) })

                binding.llMultiParticipant.addView(ll2)


                // Three counters go up together: the row index, the id of the next name field, and
                // the participant total.
                extraRowCount++
                minVideoSize++
                participantCount++
            }


            /// get all map products list
            val all_products =
                appDatabase!!.mapProductsDao().getByCheckinId(
                    arguments?.getString("local_id")!!.toInt(), AppUtils.getStringPref(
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


                productText.setOnClickListener(View.OnClickListener { v -> openProductsSheet(this, v) })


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
                    removeProductRow(binding, this, appDatabaseRef, it)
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

                binding.llMultiProducts.addView(ll3)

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


                deleteIcon.setOnClickListener(View.OnClickListener { removeGiftRow(binding, this, appDatabaseRef, it) })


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
                binding.llMultiGifts.addView(ll)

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
                binding.llMultiAction.addView(linearLayout)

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

                binding.llMultiAction.addView(ll)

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
                checkBox.setOnClickListener(View.OnClickListener { toggleEditTextVisibility(checkBox, binding, it) })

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

                binding.llMultiAction.addView(ll)

                actionEditIds!!.add(
                    actionRowIndex, "" + audioLimit + "_" + all_actions.local_id!! + "_" + item_count
                )


                actionRowIndex++
                actionNameId++
                item_count++
                audioLimit++
            }

        }




        binding.btnClose.setOnClickListener(View.OnClickListener { closeScreen(this, it) })
        binding.autoCompleteBusiness.setText(arguments?.getString("business_name", ""))
        binding.tvBusinessName.text = arguments?.getString("business_name", "")
        binding.ivSelfie.setOnClickListener(View.OnClickListener { onConfirmClick(this, it) })
        binding.recordButton.setOnClickListener(View.OnClickListener { toggleRecording(this, binding, it) })


        // The lists are replaced with new empty ones before loading, so a repeated onViewCreated
        // does not keep entries from before.
        customers = ArrayList()
        customerIds = ArrayList()
        callNotes = ArrayList()
        binding.spnNotes.setOnClickListener(View.OnClickListener { openCallNotesSheet(this, it) })
        // Listeners are attached after the dynamic rows exist and before customers and call notes
        // load.
        bindListeners()
        setupActionButton()
        loadCustomers()
        loadCallNotes()

        // Notes mode hides the customer views again, after the check-in lookup above may have
        // shown them.
        if (callType.equals("notes")) {
            binding.tvParticipant.visibility = View.GONE
            binding.scrollParticipant.visibility = View.GONE
        }


        // Image paths kept in the shared static list are cleared, so photos chosen on an earlier
        // screen are not attached to this check-in.
        SaveImageFromCamera.selectedImagePaths.clear()



    }


    var rowIndex = 0
    var checkBoxIdCounter = 0
    private var editTextIdCounter = 0
    var matchState = "0"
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
    private fun registerReceivers() {
        try {


            receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    logTag
                    try {

                        if (intent.getStringExtra("notes") != null) {
                            binding!!.etNotes.setText(intent.getStringExtra("notes"))
                        }

                        if (intent.getStringExtra("id_product") != null) {
                            val productTitle = binding!!.llMultiProducts!!.findViewById<View>(getProductEditTextId()) as EditText
                            productTitle.setText(intent.getStringExtra("pname"))
                            productTitle.tag = getProductEditTextId().toString() + "_" + intent.getStringExtra("id_product")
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
                            actionValues!!.clear()
                            actionEditIds!!.clear()
                            val database = AppDatabase.getDatabase(context)!!
                            if(actionsList != ""){
                                // Old rows are removed before new ones are added so that repeated
                                // broadcasts do not stack duplicate rows.
                                binding!!.llMultiAction.removeAllViewsInLayout()
                                binding!!.llMultiAction.visibility = View.VISIBLE
                                // customerName is a comma-separated list of local ids. Each entry
                                // is trimmed and parsed with toInt(). A non-numeric entry throws
                                // NumberFormatException, which the outer catch logs, leaving any
                                // rows already added in place.
                                for(index in actionsList.split(",")){
                                    val customerName = index.trim()
                                    for (item in database.mapScheduleActionDao().getByLocalId(customerName.toInt())) {
                                        val labelId = textIdCounter
                                        val editTextId = editTextIdCounter
                                        val checkBoxId = checkBoxIdCounter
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
                                                val parentLayout = binding!!.llMultiAction!!.findViewById<View>(editTextId) as EditText
                                                parentLayout.visibility = View.VISIBLE
                                            }else{
                                                val parentLayout = binding!!.llMultiAction!!.findViewById<View>(editTextId) as EditText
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
                                        binding!!.llMultiAction.addView(parentCheckinRow)
                                        // Each entry is "checkBoxId_localId_editTextId", stored at
                                        // its row position, so the row's controls can be found
                                        // again by id when the form is read back.
                                        actionEditIds!!.add(rowIndex, "$checkBoxId" + "_" + item.local_id!! + "_" + editTextId)
                                        rowIndex++
                                        textIdCounter = labelId + 1
                                        editTextIdCounter = editTextId + 1
                                        checkBoxIdCounter = checkBoxId + 1
                                    }
                                }
                            }else{
                                binding!!.llMultiAction.removeAllViewsInLayout()
                                binding!!.llMultiAction.visibility = View.GONE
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
            registerNotExported("com.velnora.BSFragment")
            registerNotExported("com.velnora.BSProductFragment")
            registerNotExported("com.velnora.ActionDialog")
            registerNotExported("com.velnora.AddCheckInHospital")
            registerNotExported("com.velnora.ScheduleCallsFragmentHospital")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // ContextCompat.registerReceiver(..., RECEIVER_NOT_EXPORTED) of androidx.core 1.9, which is
    // not on the class path: the flag where the platform takes it (API 26+), the plain call before.
    private fun registerNotExported(action: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity!!.registerReceiver(receiver, IntentFilter(action), Context.RECEIVER_NOT_EXPORTED)
        } else {
            activity!!.registerReceiver(receiver, IntentFilter(action))
        }
    }

    private fun saveLastAddress(context: Context) {
        try{
            ClockmeUtils.helper.saveString(context,"last_address",address.toString())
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
                    logTag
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
                binding!!.btnSave.isEnabled = true
                address = addressString!!
            } catch (e: Exception) {

            }
        }

        override fun onPreExecute() {
            super.onPreExecute()
            binding!!.btnSave.isEnabled = false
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
                binding!!.ivSelfie.setBackgroundColor(Color.TRANSPARENT)
                binding!!.ivSelfie.setImageBitmap(myBitmap)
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
            views.autoCompleteBusiness.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id -> onCustomerSelected(this, views, parent, view, position, id) }
            views.autoCompleteBusiness.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    // Typed text that exactly matches a known participant name shows the extra
                    // fields and sets matchState to "1". Any other text resets customerId to "0"
                    // and hides them, so a selection is dropped as soon as the text is edited.
                    if (!participantNames!!.contains(s.toString())) {
                        customerId = "0"
                        views.txtCROne.visibility = View.GONE
                        views.txtCRTwo.visibility = View.GONE
                        matchState = "0"
                    } else {
                        views.txtCROne.visibility = View.VISIBLE
                        views.txtCRTwo.visibility = View.VISIBLE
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
            views.TextDatePick.keyListener = null
            views.TextDatePick.setOnClickListener { view -> showDatePicker(this, date, d, view) }
            val t = Calendar.getInstance()
            val time = TimePickerDialog.OnTimeSetListener { timePicker, hourOfDay, minute ->
                updateTimeField(t, views, timePicker, hourOfDay, minute)
            }
            views.TextTimePick.keyListener = null
            views.TextTimePick.setOnClickListener { view -> showTimePicker(this,time, t, view) }
            views.btnAddMore.setOnClickListener { view -> addParticipantRow(this, views, view) }
            views.tvAction.setOnClickListener { view -> onCheckInClick(this, view) }
            views.btnAddMoreGift.setOnClickListener { view -> addItemRow(this, views, view) }
            views.btnAddMoreProduct.setOnClickListener { view -> addProductRow(this, views, view) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AddCheckInHospitalBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        try {
            if (isRecording2) {
                countDownTimer?.cancel()
                elapsedSeconds = -1
                actionCount = 0
                elapsedMinutes = 0
                isRecording2 = false
            }
            if (isRecording) {
                stopRecording(false)
            }
            // The list of selected image paths is shared and static, so it is cleared here to keep
            // images from this screen out of the next one.
            SaveImageFromCamera.selectedImagePaths.clear()
        } catch (e: Exception) {
        }
    }

    private val viewBinding: AddCheckInHospitalBinding
        get() = binding!!


}
