/*
 * Shows a full-screen filter dialog where the user picks a manufacturer and a category from lists
 * read from the local database, then announces the choice to the app by broadcast. Building the
 * dialog fills both lists and restores saved picks from string preferences. Tapping a field opens
 * a bottom sheet, and its selection callback rebroadcasts the pick to a receiver that the dialog
 * registers only while resumed. That receiver sets the field text and writes the pick to
 * preferences, and Apply reads the ids back from there. Reset clears those preferences and sends a
 * reset broadcast.
 */
package com.velnora.clockme_in.orderInventory

import android.app.AlertDialog
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.utils.ClockmeUtils as AppUtils

import com.google.gson.Gson
import com.google.gson.JsonObject

import app.binding.FilterDialogBinding

import java.util.ArrayList

import org.json.JSONArray

/**
 * Serves as the selection listener for both bottom sheets, which it shows in its own child
 * fragment manager.
 */
class FilterDialog : DialogFragment(), ManufacturerSheetFragment.OnManufacturerSelectedListener,
    CategorySheetFragment.OnCategorySelectedListener {
    private val TAG = "FilterDialog"
    lateinit var binding: FilterDialogBinding

    /**
     * Null until onCreateDialog sets both to empty lists, which must happen before the load
     * methods and click handlers force-unwrap them.
     */
    var manufacturers: ArrayList<ManufacturerList>? = null
    var categories: ArrayList<CategoryList>? = null

    /**
     * Set in onResume and cleared in onPause; one instance is registered for two actions, so a
     * single unregister removes both.
     */
    private var receiver: BroadcastReceiver? = null
    private var filterDialog: AlertDialog? = null
    /**
     * Written by the receiver; the two ids are only used there to save preferences, while userId
     * holds the id_user of the latest pick of either kind and is sent with Apply.
     */
    var manufacturerId = 0
    var categoryId = 0
    var userId = 0

    /**
     * Because registration happens here and removal in onPause, sheet picks reach the fields only
     * while the dialog is resumed; a failure is only logged.
     */
    override fun onResume() {
        super.onResume()
        try {
            ////Register BroadcastReceiver
            registerReceiver2()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    override fun onPause() {
        try {
            // The field is cleared even if unregistering throws, so the next onResume registers a
            // new receiver.
            receiver?.let { requireActivity().unregisterReceiver(it) }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        receiver = null
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        // Returns early when the fragment has no dialog; otherwise the window is stretched to fill
        // the screen in both directions.
        val dialog = dialog ?: return
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity!!)
        val inflater = activity!!.layoutInflater
        // Inflated with no parent and given to the builder as its view; binding must be set here
        // before bindClickListeners and the load methods use it.
        binding = FilterDialogBinding.inflate(inflater, null, false)
        builder.setView(binding.root)
        filterDialog = builder.create()
        filterDialog?.also { alertDialog ->
            if (alertDialog.window != null) {
                // The transparent background lets the layout's own shapes show, and the title
                // feature is dropped right after create, before the dialog is shown.
                alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                alertDialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            }

        }
        //////Setups
        categories = ArrayList()
        // Fresh empty lists on each build, so selections from an earlier build cannot remain in
        // them.
        manufacturers = ArrayList()

        /////Bind Event Listeners
        bindClickListeners()

        // Both loads read the database on the calling thread, each wrapping the read in its own
        // non-cancelable loading dialog.
        loadCategories()
        loadManufacturers()
        return filterDialog!!
    }

    fun bindClickListeners() {

        try {
            // Apply sends the ids saved in preferences, converted to Int, not the text on the
            // fields; after Reset both are sent as 0.
            binding.btnApply.setOnClickListener {
                val intent = Intent()
                intent.action = "com.velnora.BookOrder"
                intent.putExtra("from", "FilterDialog")
                intent.putExtra(
                    "id_manufacturer",
                    AppUtils.helper.getStringPref(context!!, "id_manufacturer")!!.toInt()
                )
                intent.putExtra(
                    "id_category",
                    AppUtils.helper.getStringPref(context!!, "id_category")!!.toInt()
                )
                intent.putExtra("id_user", userId)
                // setPackage limits delivery to receivers in this app.
                intent.setPackage(requireContext().packageName)
                requireContext().sendBroadcast(intent)
                filterDialog!!.dismiss()
            }

            binding.btnReset.setOnClickListener {

                // Ids become "0" and names empty, the exact pair the load methods test before
                // restoring a field, so a reopened dialog shows neither pick.
                AppUtils.helper.saveString(context!!, "id_manufacturer", "0")
                AppUtils.helper.saveString(context!!, "id_category", "0")
                AppUtils.helper.saveString(context!!, "category", "")
                AppUtils.helper.saveString(context!!, "manufacturer", "")

                val intent = Intent()
                intent.action = "com.velnora.BookOrder"
                // The reset broadcast carries only the from extra, with no ids.
                intent.putExtra("from", "FilterDialogReset")
                intent.setPackage(requireContext().packageName)
                requireContext().sendBroadcast(intent)
                filterDialog!!.dismiss()
            }

            binding.spnManufacurer.setOnClickListener {
                // An empty list shows an alert instead of opening a sheet.
                if (manufacturers!!.size > 0) {
                    val modalSheet = ManufacturerSheetFragment.factory.newInstance(
                        manufacturers!!,
                        false
                    )
                    // Both sheets are shown under the same tag in the child fragment manager.
                    modalSheet.show(childFragmentManager, "bootomSheet")
                } else {
                    AppUtils.helper.showAlert(
                        context,
                        getString(com.velnora.clockme_in.R.string.No_Manufacturer_yet)
                    )
                }
            }

            binding.spnCategory.setOnClickListener {
                if (categories!!.size > 0) {

                    val modalSheet = CategorySheetFragment.factory.newInstance(categories!!, false)
                    modalSheet.show(childFragmentManager, "bootomSheet")
                } else {
                    AppUtils.helper.showAlert(
                        context,
                        getString(com.velnora.clockme_in.R.string.No_Category_yet)
                    )
                }
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    /**
     * Builds one receiver for both sheet actions; it tells them apart by which name extra is
     * present, so an intent holding both names would update both fields.
     */
    fun registerReceiver2() {
        try {
            receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    try {
                        // For example, a pick with manufacturer "M1", id 7 and user 3 sets the
                        // field to "M1", manufacturerId to 7 and userId to 3, then saves "M1" and
                        // "7".
                        if (intent.getStringExtra("manufacturer") != null) {
                            binding.spnManufacurer.setText(intent.getStringExtra("manufacturer"))
                            manufacturerId = intent.getIntExtra("id_manufacturer", 0)
                            userId = intent.getIntExtra("id_user", 0)
                            AppUtils.helper.saveString(
                                context,
                                "manufacturer",
                                intent.getStringExtra("manufacturer").toString()
                            )
                            AppUtils.helper.saveString(
                                context,
                                "id_manufacturer",
                                manufacturerId.toString()
                            )

                        }
                        // Category picks follow the same path, and also overwrite userId.
                        if (intent.getStringExtra("category") != null) {
                            binding.spnCategory.setText(intent.getStringExtra("category"))
                            categoryId = intent.getIntExtra("id_category", 0)
                            userId = intent.getIntExtra("id_user", 0)
                            AppUtils.helper.saveString(
                                context,
                                "id_category",
                                categoryId.toString()
                            )
                            AppUtils.helper.saveString(
                                context,
                                "category",
                                intent.getStringExtra("category").toString()
                            )

                        }

                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }

            // Registered as not exported, so only broadcasts from this app are delivered, matching
            // the setPackage used by the senders.
            requireActivity().registerReceiver(
                receiver,
                IntentFilter("com.velnora.BSFragmentMenufecturer"),
                Context.RECEIVER_NOT_EXPORTED
            )
            requireActivity().registerReceiver(
                receiver,
                IntentFilter("com.velnora.BSFragmentCategory"),
                Context.RECEIVER_NOT_EXPORTED
            )

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    /** A pick in the manufacturer sheet, handed to the receiver as its BSFragmentMenufecturer broadcast. */
    override fun onManufacturerSelected(item: ManufacturerList, position: Int) {
        // A null id_manufacturer or id_user is sent as 0.
        val intent = Intent("com.velnora.BSFragmentMenufecturer")
        intent.putExtra("manufacturer", item.manufacturer)
        intent.putExtra("id_manufacturer", item.id_manufacturer ?: 0)
        intent.putExtra("id_user", item.id_user ?: 0)
        intent.setPackage(requireContext().packageName)
        requireContext().sendBroadcast(intent)
    }

    /** A pick in the category sheet, handed to the receiver as its BSFragmentCategory broadcast. */
    override fun onCategorySelected(item: CategoryList, position: Int) {
        // A null id_category or id_user is sent as 0.
        val intent = Intent("com.velnora.BSFragmentCategory")
        intent.putExtra("category", item.category)
        intent.putExtra("id_category", item.id_category ?: 0)
        intent.putExtra("id_user", item.id_user ?: 0)
        intent.setPackage(requireContext().packageName)
        requireContext().sendBroadcast(intent)
    }

    /**
     * Copies each manufacturer row into a Gson JsonObject and converts it back into a
     * ManufacturerList, so the list ends up with one item per row in the order the DAO returns.
     */
    fun loadManufacturers() {
        try {
            val builder = androidx.appcompat.app.AlertDialog.Builder(context!!)
            builder.setCancelable(false)
            builder.setView(com.velnora.clockme_in.R.layout.layout_loading_dialog)
            val manager = builder.create()
            // Same window setup as the filter dialog, applied before show.
            if (manager.window != null) {
                manager.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                manager.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            }
            manager.show()

            val db = AppDatabase.getDatabase(context!!)
            // Cleared first so a repeated load does not duplicate entries.
            manufacturers!!.clear()
            val jsonarray = JSONArray()
            val gson = Gson()
            for (item in db!!.ManufacturerDao().getAll()) {
                val jsonObject = JsonObject()
                jsonObject.addProperty("local_id", item.local_id)
                jsonObject.addProperty("id_manufacturer", item.id_manufacturer)
                jsonObject.addProperty("manufacturer", item.manufacturer)
                jsonObject.addProperty("id_user", item.id_user)
                jsonObject.addProperty("is_remove", item.is_remove)
                jsonObject.addProperty("createddt", item.createddt)
                jsonObject.addProperty("modifieddt", item.modifieddt)
                jsonarray.put(jsonObject)
            }

            val size = jsonarray.length()
            // True only when there is at least one row; with 3 rows the loop visits indexes 0, 1
            // and 2.
            if (size - 1 >= 0) {
                for (index in 0..(size - 1)) {
                    val jobj = jsonarray.get(index)
                    // The cast holds because only JsonObject values were put into the array.
                    val item = gson.fromJson(jobj as JsonObject, ManufacturerList::class.java)
                    manufacturers!!.add(item)
                }
            }

            // The saved name is shown only when the id is not "0" and the name is not empty; after
            // Reset both tests fail and the field keeps its layout text.
            if (!AppUtils.helper.getStringPref(context!!, "id_manufacturer").equals("0")
                && !AppUtils.helper.getStringPref(context!!, "manufacturer").equals("")
            ) {
                val _manufacturer = binding.spnManufacurer
                _manufacturer.setText(AppUtils.helper.getStringPref(context!!, "manufacturer"))
            }

            manager.dismiss()
        } catch (ex: Exception) {
            // Any exception, including from the database read, closes the whole filter dialog.
            ex.printStackTrace()
            dialog!!.dismiss()
        }
    }


    /**
     * Same steps as loadManufacturers, over the category table and the category preferences.
     */
    fun loadCategories() {
        try {
            val builder = androidx.appcompat.app.AlertDialog.Builder(context!!)
            builder.setCancelable(false)
            builder.setView(com.velnora.clockme_in.R.layout.layout_loading_dialog)
            val manager = builder.create()
            if (manager.window != null) {
                manager.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                manager.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            }
            manager.show()

            val db = AppDatabase.getDatabase(context!!)
            categories!!.clear()
            val jsonarray = JSONArray()
            val gson = Gson()
            // Each category row is copied field by field, then converted back into a CategoryList
            // below.
            for (item in db!!.CategoryDao().getAll()) {
                val jsonObject = JsonObject()
                jsonObject.addProperty("local_id", item.local_id)
                jsonObject.addProperty("id_category", item.id_category)
                jsonObject.addProperty("category", item.category)
                jsonObject.addProperty("id_user", item.id_user)
                jsonObject.addProperty("is_remove", item.is_remove)
                jsonObject.addProperty("createddt", item.createddt)
                jsonObject.addProperty("modifieddt", item.modifieddt)
                jsonarray.put(jsonObject)
            }

            val size = jsonarray.length()
            if (size - 1 >= 0) {
                for (index in 0..(size - 1)) {
                    val jobj = jsonarray.get(index)
                    val item = gson.fromJson(jobj as JsonObject, CategoryList::class.java)
                    categories!!.add(item)
                }
            }

            // Restores the category name under the same two conditions as the manufacturer field.
            if (!AppUtils.helper.getStringPref(context!!, "id_category").equals("0")
                && !AppUtils.helper.getStringPref(context!!, "category").equals("")
            ) {
                //////Category
                val _category = binding.spnCategory
                _category.setText(AppUtils.helper.getStringPref(context!!, "category"))
            }
            manager.dismiss()
        } catch (ex: Exception) {
            // A failure here also closes the filter dialog, before loadManufacturers runs.
            ex.printStackTrace()
            dialog!!.dismiss()
        }
    }

    companion object

}
