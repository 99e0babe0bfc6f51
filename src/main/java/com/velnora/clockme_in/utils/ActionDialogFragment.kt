/*
 * Shows a full-screen dialog where the user edits a list of action-item rows for one schedule and
 * saves them to the local database. Each row is an EditText plus a delete icon. onCreateDialog
 * fills the rows from one of three sources, chosen by the arguments: the actions stored for the
 * schedule, the actions stored for the check-in when the schedule has none and flag is "0", or the
 * comma-separated local ids passed from an outer screen. viewIds holds each row's EditText id by
 * row index, and a "0" marks a removed row, so row indexes stay stable as rows come and go. On
 * save the rows are checked, existing actions are updated, new ones are inserted, and the
 * resulting local ids are broadcast as a comma-separated list to two receivers.
 */
package com.velnora.clockme_in.utils

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import app.binding.AddActionHospitalBinding
import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.db.MapScheduleAction
import com.velnora.clockme_in.network.ApiService
import org.json.JSONObject
import com.velnora.clockme_in.utils.ClockmeUtils.Helper as AppUtils

/**
 * Every method reads its inputs from the fragment arguments, so instances should come from
 * newInstance, which fills those arguments.
 */
class ActionDialogFragment : DialogFragment() {
    /**
     * The AlertDialog built in onCreateDialog; save, cancel and the save error path each dismiss
     * it directly.
     */
    private var dialog: AlertDialog? = null
    private var binding: AddActionHospitalBinding? = null
    /**
     * Row index for the next row built. Loading increments it once per row and each delete
     * decrements it. onAddActionClicked first resets it to viewIds.size, so a new row always takes
     * the next unused slot.
     */
    private var rowCount: Int = 0
    /**
     * Id for the next EditText. Starting at 100 keeps EditText ids apart from the row-layout ids,
     * which start at 0, so while fewer than 100 row slots exist, a findViewById for one kind never
     * returns the other.
     */
    private var nextEditTextId: Int = 100
    /**
     * Entry i is the EditText id of row i as a string, or "0" once that row is deleted;
     * saveActions walks it in order to collect the row texts.
     */
    private var viewIds: java.util.ArrayList<String> = ArrayList()
    private var database: AppDatabase? = null
    /**
     * Local ids of actions as strings; added to while loading schedule or check-in rows, rebuilt
     * by saveActions, and joined by sendBroadcasts.
     */
    private var localIds: java.util.ArrayList<String> = ArrayList()
    /**
     * Raw row texts from the latest save attempt, used only for the duplicate-name check.
     */
    private var actionNames: java.util.ArrayList<String> = ArrayList()
    private var nextRowKey: Int = 500
    var localIdsList: String = ""
    var activityName: String = ""
    var actionFlag: String = ""
    private val apiService: ApiService = MyCustomApplication.apiServiceNew
    private var pendingActions: String = ""
    /**
     * Comma-separated ids sent as the actions_list extra; it keeps its previous value when
     * localIds has nothing to join.
     */
    private var actionsList: String = ""
    private val logTag: String = "ActionDialog"
    companion object Factory {
        /**
         * schedule_local_id must be non-null, or the !! below throws NullPointerException. from
         * equal to "outer" switches loading to the local_ids list, local_ids is a comma-separated
         * list of action local ids, and flag "0" turns on the check-in fallback.
         */
        fun newInstance(
            schedule_local_id: Int?,
            from: String?,
            local_ids: String?,
            flag: String?
        ): ActionDialogFragment {
            val fragment = ActionDialogFragment()
            val args = Bundle()
            args.putInt("schedule_local_id", schedule_local_id!!)
            args.putString("from", from)
            args.putString("local_ids", local_ids)
            args.putString("flag", flag)
            fragment.arguments = args
            return fragment
        }
    }
    /**
     * Runs once the dialog window exists, so the full-screen size set here takes effect; the
     * transparent background set in onCreateDialog lets the layout's own background show.
     */
    override fun onStart() {
        super.onStart()
        val dialog = getDialog()
        dialog?.window?.setLayout(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * The binding is inflated first because the builder and all row code go through
     * requireBinding, and the database must be set before the loading branches below query it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = AddActionHospitalBinding.inflate(LayoutInflater.from(context))
        val builder = AlertDialog.Builder(activity!!).apply {
            setView(requireBinding().root)
        }
        database = AppDatabase.getDatabase(context!!)!!
        dialog = builder.create()
        if (dialog?.window != null) {
            dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
            // requestFeature has to come before content is added to the window, which happens when
            // the dialog is first shown, so it runs right after create().
            dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE);
        }
        requireBinding().btnSaveCI.setOnClickListener {
            onSaveClicked(it)
        }
        // A null "from" compares unequal to "outer" and so takes this schedule branch.
        if (!arguments?.getString("from").equals("outer")) {
            //load the actions saved for this schedule_local_id
            //boolean flag to indicate if we have added any actions or not
            var flag = false
            database!!.mapScheduleActionDao()
                .getByScheduleId(arguments?.getInt("schedule_local_id")).forEach {
                    // Each row gets the same id scheme: the layout id and the delete icon id are
                    // the row index, and the EditText id comes from nextEditTextId and is stored
                    // at viewIds[row].
                    val newEditText: LinearLayout =
                        LinearLayout(context).apply {
                            weightSum = 1f // Set the total weight
                            tag = "parent" + rowCount
                            id = rowCount
                            layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            orientation = LinearLayout.HORIZONTAL
                            setPadding(0, 0, 0, 10)
                            val edittextItem: EditText = EditText(this@ActionDialogFragment.context)
                            edittextItem.setText(it.action_name)
                            // The action's local id rides on the EditText tag into saveActions,
                            // which writes it as the id part of "<id>_<name>", so the row updates
                            // the stored action instead of inserting a new one.
                            edittextItem.tag = it.local_id
                            edittextItem.setTextColor(Color.BLACK)
                            edittextItem.textSize = 17f
                            edittextItem.inputType = InputType.TYPE_CLASS_TEXT
                            edittextItem.id = nextEditTextId
                            // During loading rowCount equals viewIds.size, so this insert at
                            // rowCount appends.
                            viewIds.add(rowCount, nextEditTextId.toString())
                            localIds.add(it.local_id.toString())
                            edittextItem.layoutParams = LinearLayout.LayoutParams(
                                0, // Set the width to 0 to make it use weight
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                            ).apply {
                                weight =
                                    0.9f // Set the weight for the EditText to occupy most of the space
                            }

                            addView(edittextItem)

                            val deleteImageView = ImageView(this@ActionDialogFragment.context)
                            deleteImageView.layoutParams = LinearLayout.LayoutParams(
                                0,
                                android.view.ViewGroup.LayoutParams.MATCH_PARENT
                            ).apply {
                                setMargins(50, 45, 0, 0) // Adjust margins as needed
                                weight = 0.1f // Set the weight for the ImageView
                            }
                            deleteImageView.setImageResource(com.velnora.clockme_in.R.drawable.ic_delete_icon)
                            deleteImageView.layoutParams.width = 50
                            deleteImageView.layoutParams.height = 50
                            // Tag "<row>_<local id>", e.g. "2_57" for the third row holding action
                            // 57; the delete methods split it back apart.
                            deleteImageView.tag = rowCount.toString() + "_" + it.local_id.toString()
                            // Shares the row layout's id, but findViewById on the container still
                            // returns the layout, because the search checks each child before that
                            // child's descendants.
                            deleteImageView.id = rowCount

                            addView(deleteImageView)

                            deleteImageView.setOnClickListener {
                                // Deleting a loaded row removes its database record right away,
                                // without waiting for save.
                                deleteScheduledRow(it)
                            }
                        }
                    // Add the new row to the parent layout
                    requireBinding().llMultipleAction.addView(newEditText)
                    // Advancing both counters per row gives the next row a fresh index and a fresh
                    // EditText id.
                    rowCount++
                    nextEditTextId++
                    nextRowKey++
                    flag = true
                }
            //no actions for the schedule: load the check-in's actions when flag is "0"
            if (!flag) {
                // This fallback runs only when the schedule had no actions. It queries by
                // check-in, using the same schedule_local_id argument value.
                if (arguments?.getString("flag").equals("0")) {
                    database!!.mapScheduleActionDao()
                        .getByCheckinId(arguments?.getInt("schedule_local_id"))
                        .forEach {
                            val newEditText: LinearLayout =
                                LinearLayout(context).apply {
                                    weightSum = 1f // Set the total weight
                                    tag = "parent" + rowCount
                                    id = rowCount
                                    layoutParams = LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT
                                    )
                                    orientation = LinearLayout.HORIZONTAL
                                    setPadding(0, 0, 0, 10)

                                    val edittextItem: EditText = EditText(this@ActionDialogFragment.context)
                                    edittextItem.setText(it.action_name)
                                    edittextItem.tag = it.local_id
                                    edittextItem.setTextColor(Color.BLACK)
                                    edittextItem.textSize = 17f
                                    edittextItem.inputType = InputType.TYPE_CLASS_TEXT
                                    edittextItem.id = nextEditTextId
                                    viewIds.add(rowCount, nextEditTextId.toString())
                                    localIds.add(it.local_id.toString())
                                    edittextItem.layoutParams = LinearLayout.LayoutParams(
                                        0, // Set the width to 0 to make it use weight
                                        LinearLayout.LayoutParams.WRAP_CONTENT,
                                    ).apply {
                                        weight =
                                            0.9f // Set the weight for the EditText to occupy most of the space
                                    }

                                    addView(edittextItem)

                                    val deleteImageView = ImageView(this@ActionDialogFragment.context)
                                    deleteImageView.layoutParams = LinearLayout.LayoutParams(
                                        0,
                                        android.view.ViewGroup.LayoutParams.MATCH_PARENT
                                    ).apply {
                                        setMargins(
                                            50,
                                            45,
                                            0,
                                            0
                                        ) // Adjust margins as needed
                                        weight = 0.1f // Set the weight for the ImageView
                                    }
                                    deleteImageView.setImageResource(com.velnora.clockme_in.R.drawable.ic_delete_icon)
                                    deleteImageView.layoutParams.width = 50
                                    deleteImageView.layoutParams.height = 50
                                    deleteImageView.tag =
                                        rowCount.toString() + "_" + it.local_id.toString()
                                    deleteImageView.id = rowCount

                                    addView(deleteImageView)

                                    deleteImageView.setOnClickListener {
                                        deleteCheckinRow(it)
                                    }
                                }
                            // Add the new row to the parent layout
                            requireBinding().llMultipleAction.addView(newEditText)
                            rowCount++
                            nextEditTextId++
                            nextRowKey++
                        }

                }
            }
        } else {
            // An empty local_ids skips loading. Each trimmed entry must parse as an Int, or toInt
            // throws NumberFormatException; "12, 15" loads actions 12 and 15.
            if (!arguments?.getString("local_ids").equals("")) {
                //existing actions are passed as a string separated by ',' in the local_ids parameter
                val resList =
                    arguments?.getString("local_ids")!!.split(",").map { it.trim() }
                for (style in resList) {
                    database!!.mapScheduleActionDao().getByLocalId(style.toInt())
                        .forEach {
                            val newEditText: LinearLayout =
                                LinearLayout(context).apply {
                                    weightSum = 1f // Set the total weight
                                    tag = "parent" + rowCount
                                    id = rowCount
                                    layoutParams = LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT
                                    )
                                    orientation = LinearLayout.HORIZONTAL
                                    setPadding(0, 0, 0, 10)

                                    val edittextItem: EditText = EditText(this@ActionDialogFragment.context)
                                    edittextItem.setText(it.action_name)
                                    edittextItem.tag = it.local_id
                                    edittextItem.setTextColor(Color.BLACK)
                                    edittextItem.textSize = 17f
                                    edittextItem.inputType = InputType.TYPE_CLASS_TEXT
                                    edittextItem.id = nextEditTextId
                                    // Unlike the other two sources, these rows are not added to
                                    // localIds here; onConfirmClicked merges the passed ids on
                                    // cancel, and saveActions rebuilds localIds from the rows.
                                    viewIds.add(rowCount, nextEditTextId.toString())
                                    edittextItem.layoutParams = LinearLayout.LayoutParams(
                                        0, // Set the width to 0 to make it use weight
                                        LinearLayout.LayoutParams.WRAP_CONTENT,
                                    ).apply {
                                        weight =
                                            0.9f // Set the weight for the EditText to occupy most of the space
                                    }

                                    addView(edittextItem)

                                    val deleteImageView = ImageView(this@ActionDialogFragment.context)
                                    deleteImageView.layoutParams = LinearLayout.LayoutParams(
                                        0,
                                        android.view.ViewGroup.LayoutParams.MATCH_PARENT
                                    ).apply {
                                        setMargins(
                                            50,
                                            45,
                                            0,
                                            0
                                        ) // Adjust margins as needed
                                        weight = 0.1f // Set the weight for the ImageView
                                    }
                                    deleteImageView.setImageResource(com.velnora.clockme_in.R.drawable.ic_delete_icon)
                                    deleteImageView.layoutParams.width = 50
                                    deleteImageView.layoutParams.height = 50
                                    deleteImageView.tag =
                                        rowCount.toString() + "_" + it.local_id.toString()
                                    deleteImageView.id = rowCount

                                    addView(deleteImageView)

                                    deleteImageView.setOnClickListener {
                                        deleteExistingRow(it)
                                    }
                                }
                            // Add the new row to the parent layout
                            requireBinding().llMultipleAction.addView(newEditText)
                            rowCount++
                            nextEditTextId++
                            nextRowKey++
                        }
                }

            }
        }
        // Cancel only closes the dialog and merges ids in memory; nothing is saved or broadcast.
        requireBinding().btnCancelCI.setOnClickListener {
            onConfirmClicked(it)
        }
        // The add icon is wired last, after any loaded rows exist, so new rows follow them.
        bindAddButton()


        return dialog!!
    }


    private fun onSaveClicked(view: View) {
        saveActions()
    }

    //fun to delete an action that is populated from the check-in
    private fun deleteCheckinRow(view: View) {
        // Splits the icon tag, so "2_57" gives row 2 and local id 57.
        val arrList = (view.tag as String).split("_").map { it.trim() }
        val linearlayoutitem = requireBinding().llMultipleAction
            .findViewById<View>(arrList[0].toInt()) as LinearLayout
        // The slot becomes "0" instead of being removed, so later entries keep indexes that match
        // their row ids and saveActions skips this one.
        viewIds.set(arrList[0].toInt(), "0")
        requireBinding().llMultipleAction.removeView(linearlayoutitem)
        // onAddActionClicked recomputes rowCount from viewIds.size, so this decrement never makes
        // a new row reuse an existing index.
        rowCount = rowCount - 1
        database!!.mapScheduleActionDao().deleteById(arrList[1].toInt())
    }

    //fun to delete an action that is populated from the schedule
    private fun deleteScheduledRow(view: View) {
        // Same steps as deleteCheckinRow, for rows loaded by schedule id.
        val arrList = (view.tag as String).split("_").map { it.trim() }
        val linearlayoutitem = requireBinding().llMultipleAction
            .findViewById<View>(arrList[0].toInt()) as LinearLayout
        viewIds.set(arrList[0].toInt(), "0")
        requireBinding().llMultipleAction.removeView(linearlayoutitem)
        rowCount = rowCount - 1
        database!!.mapScheduleActionDao().deleteById(arrList[1].toInt())
    }

    //fun to delete an action that is populated from the passed local ids
    private fun deleteExistingRow(view: View) {
        // Same steps again, for rows loaded from the passed local_ids; their record is deleted
        // immediately too.
        val arrList = (view.tag as String).split("_").map { it.trim() }
        val linearlayoutitem = requireBinding().llMultipleAction
            .findViewById<View>(arrList[0].toInt()) as LinearLayout
        viewIds.set(arrList[0].toInt(), "0")
        requireBinding().llMultipleAction.removeView(linearlayoutitem)
        rowCount = rowCount - 1
        database!!.mapScheduleActionDao().deleteById(arrList[1].toInt())
    }

    //closes the dialog and keeps the passed local ids in the list
    private fun onConfirmClicked(view: View) {
        // The dialog is dismissed first; the merge afterwards only changes the in-memory list.
        dialog!!.dismiss()
        if (!arguments?.getString("local_ids").equals("")) {
            val resList = arguments?.getString("local_ids")!!
                .split(",").map { it.trim() }
            for (style in resList) {
                // The contains check keeps duplicates out: local_ids "12,15" with localIds ["12"]
                // leaves ["12","15"].
                if (!localIds.contains(style)) {
                    localIds.add(style)
                }
            }
        }
    }

    private fun onAddActionClicked(view: View) {
        // Deleted slots stay in viewIds, so after loading 3 rows and deleting one, rowCount is 2
        // but the new row takes index 3, matching its viewIds position.
        rowCount = viewIds.size

        val newEditText: LinearLayout =
            LinearLayout(context).apply {
                weightSum = 1f // Set the total weight
                tag = "parent" + rowCount
                id = rowCount
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                orientation = LinearLayout.HORIZONTAL
                setPadding(0, 0, 0, 10)
                val edittextItem: EditText = EditText(this@ActionDialogFragment.context)
                edittextItem.hint = "Add Action Item"
                // Int tag 0 marks an action with no record yet; saveActions writes "0_<name>" for
                // it and inserts a new row.
                edittextItem.tag = 0
                edittextItem.setTextColor(Color.BLACK)
                edittextItem.textSize = 17f
                edittextItem.inputType = InputType.TYPE_CLASS_TEXT
                edittextItem.id = nextEditTextId
                edittextItem.requestFocus()
                viewIds.add(rowCount, nextEditTextId.toString())
                edittextItem.layoutParams = LinearLayout.LayoutParams(
                    0, // Set the width to 0 to make it use weight
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                ).apply {
                    weight =
                        0.9f // Set the weight for the EditText to occupy most of the space
                }

                addView(edittextItem)

                val deleteImageView = ImageView(this@ActionDialogFragment.context)
                deleteImageView.layoutParams = LinearLayout.LayoutParams(
                    0,
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT
                ).apply {
                    setMargins(50, 64, 0, 0) // Adjust margins as needed
                    weight = 0.1f // Set the weight for the ImageView
                }
                deleteImageView.setImageResource(com.velnora.clockme_in.R.drawable.ic_delete_icon)
                deleteImageView.layoutParams.width = 50
                deleteImageView.layoutParams.height = 50
                // A plain Int row index, not the "<row>_<id>" string of loaded rows, since there
                // is no record to delete; onDeleteNewRow reads it back as Int.
                deleteImageView.tag = rowCount

                addView(deleteImageView)

                // Tapping the field calls onInputFocused so the soft keyboard can appear.
                edittextItem.setOnClickListener { editText ->
                    onInputFocused(editText)
                }
                deleteImageView.setOnClickListener {
                    onDeleteNewRow(it)
                }
            }
        // Add the new row to the parent layout
        requireBinding().llMultipleAction.addView(newEditText)
        rowCount++
        nextEditTextId++
        nextRowKey++

    }

    //lets the dialog window take focus and always show the soft keyboard
    private fun onInputFocused(editText: View) {
        // Clearing these window flags lets the dialog take input focus and work with the soft
        // keyboard; the next line then asks for the keyboard to stay shown.
        dialog!!.getWindow()!!.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )
        dialog!!.getWindow()!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    private fun onDeleteNewRow(view: View) {
        // Logs the current rowCount for each delete of an unsaved row.
        Log.d(logTag, "delete  clicked" + rowCount)

        // Casting to Int only works for icons made by onAddActionClicked; loaded rows carry string
        // tags and use the other delete methods.
        val lastCharacter = view.tag as Int
        val linearlayoutitem = requireBinding().llMultipleAction
            .findViewById<View>(lastCharacter) as LinearLayout
        viewIds.set(lastCharacter, "0")
        requireBinding().llMultipleAction.removeView(linearlayoutitem)
        // No database call here, because the row was never saved.
        rowCount = rowCount - 1
    }


    private fun bindAddButton() {
        // Any exception is printed and not rethrown, so the dialog still opens, only without a
        // working add icon.
        try {

            requireBinding().ivAddMore.setOnClickListener {
                onAddActionClicked(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows a loading dialog, checks the rows, writes updates and inserts, and broadcasts the ids.
     * Every early return dismisses only the loading dialog, so the editor stays open for
     * corrections.
     */
    private fun saveActions() {
        var loadingDialog: androidx.appcompat.app.AlertDialog? = null
        try {
            val builder = androidx.appcompat.app.AlertDialog.Builder(context!!).apply {
                // Not cancelable, so back cannot close it mid-save; each exit path dismisses it.
                setCancelable(false)
                setView(com.velnora.clockme_in.R.layout.layout_loading_dialog)
            }
            loadingDialog = builder.create()
            if (loadingDialog.window != null) {
                loadingDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
                loadingDialog.window!!.requestFeature(Window.FEATURE_NO_TITLE);
            }
            loadingDialog.show()

            // Cleared before collecting, so on success localIds holds exactly the ids written by
            // this save.
            localIds.clear()
            var actionsStringLocal: String = "";
            var obj = JSONObject()
            // newInstance never puts "uuqid_sec", so unless the arguments were set some other way
            // this is null and the preference fallback below supplies it.
            var uuqid_sec = arguments?.getString("uuqid_sec")
            actionNames.clear()
            if (viewIds.isNotEmpty()) {
                for (i in 0..viewIds.size - 1) {
                    // Skips deleted slots.
                    if (!viewIds[i].equals("0")) {
                        // The viewIds value is an EditText id, so the cast holds for every live
                        // slot.
                        val linearlayoutitem =
                            requireBinding().llMultipleAction
                                .findViewById<View>(viewIds[i].toInt()) as EditText
                        actionNames.add(linearlayoutitem.text.toString())
                        try {
                            // An empty row stops the whole save with an alert; nothing has been
                            // written to the database yet at this point.
                            if (linearlayoutitem.text.toString().equals("")) {
                                AppUtils.helper.showAlert(
                                    context,
                                    getString(com.velnora.clockme_in.R.string.invalid_fileds)
                                )
                                loadingDialog.dismiss()
                                return
                            } else {
                                // Builds entries of the form "<tag>_<name>", each followed by a
                                // unit separator character.
                                actionsStringLocal +=
                                    "${linearlayoutitem.tag}_${linearlayoutitem.text}" + "\u001F"
                            }
                        } catch (e: Exception) {
                            AppUtils.helper.showAlert(
                                context,
                                getString(com.velnora.clockme_in.R.string.invalid_fileds)
                            )
                            loadingDialog.dismiss()
                            return
                        }
                    }
                }
                // The comparison is exact and case-sensitive: ["Call","Email","Call"] counts to
                // {Call=2, Email=1}.
                val emailDuplicates: Map<String, Int> =
                    StringIterable(actionNames)
                        .eachCount() // Count occurrences of each action name
                val map: MutableMap<String, Int> =
                    LinkedHashMap()
                // keep the action names entered more than once
                for ((key, value) in emailDuplicates) {
                    // Only names seen more than once are kept, so a non-empty map means a
                    // duplicate exists.
                    if (value > 1) map[key] = value
                }
                if (map.size > 0) {
                    AppUtils.helper.showAlert(
                        context,
                        getString(com.velnora.clockme_in.R.string.action_duplicates)
                    )
                    loadingDialog.dismiss()
                    return
                }

                if (actionsStringLocal != "") {
                    // Drops the trailing separator character.
                    pendingActions = actionsStringLocal.substring(0, actionsStringLocal.length - 1)
                }
            }
            if (TextUtils.isEmpty(uuqid_sec)) {
                // A missing or empty value falls back to the stored "uuqidSec" preference.
                uuqid_sec = AppUtils.helper.getStringPref(context!!, "uuqidSec")
            }
            //entries are "<local id>_<action name>"; local id 0 marks a new action
            if (pendingActions != "") {
                // trim strips whitespace from both ends of each entry, so trailing spaces typed
                // after a name are not stored.
                val entries = pendingActions.split("\u001F").map { it.trim() }
                for (entry in entries) {
                    // limit = 2 splits only at the first underscore, so names containing
                    // underscores survive: "0_Call_back" gives ["0", "Call_back"].
                    val parts = entry.split("_", limit = 2)
                    // A non-zero id means the action already has a record, so it is updated in
                    // place and its id kept.
                    if (!parts[0].equals("0")) {
                        database!!.mapScheduleActionDao().update_from_schedule(
                            parts[0].toInt(),
                            uuqid_sec,
                            parts[1],
                            arguments?.getInt("schedule_local_id"),
                            "false"
                        )
                        localIds.add(parts[0].toString())
                        continue
                    }
                    // A new record built from the schedule local id (passed twice), uuqid_sec, the
                    // entered name and "false".
                    val action = MapScheduleAction(
                        null,
                        arguments?.getInt("schedule_local_id"),
                        0,
                        parts[1],
                        "",
                        0,
                        uuqid_sec,
                        "false",
                        arguments?.getInt("schedule_local_id")
                    )
                    val insertedIds = database!!.mapScheduleActionDao().insertAll(action)
                    // insertAll returns the generated row ids; the first one belongs to this
                    // action and is kept for the broadcast.
                    localIds.add(insertedIds[0].toString())
                }
            }
            // Both dialogs close before the broadcasts go out.
            dialog!!.dismiss()
            loadingDialog.dismiss()
            sendBroadcasts()
        } catch (e: Exception) {
            // On any exception both dialogs are closed, and getDialog() refers to the same dialog
            // that onCreateDialog returned.
            e.printStackTrace()
            loadingDialog?.dismiss()
            dialog!!.dismiss()
            getDialog()!!.dismiss()

        }
    }

    /**
     * Throws NullPointerException if called before onCreateDialog has inflated the binding.
     */
    private fun requireBinding(): AddActionHospitalBinding = this.binding!!

    //broadcasts the joined non-zero local ids to the hospital and finance check-in receivers
    private fun sendBroadcasts(){

        // Joins ids other than "0", so ["12","0","15"] gives "12,15" once the trailing comma is
        // dropped.
        if (!localIds.isEmpty()){
            var joinedIds = ""
            for (i in 0..localIds.size - 1) {
                if (!localIds[i].equals("0")) {
                    joinedIds += "${localIds[i]},"
                }
            }
            if (joinedIds!="")
                actionsList= joinedIds.substring(0,joinedIds.length - 1)
        }
        // Both broadcasts carry the same extras and differ only in their action string; each save
        // sends both.
        val broadcastIntent = Intent().apply {
            action = "com.velnora.AddCheckInHospital"
            putExtra("from","actionDialog")
            putExtra("actions_list",actionsList)
        }
        requireActivity().sendBroadcast(broadcastIntent)

        val broadcastIntentFinance = Intent().apply {
            action = "com.velnora.AddCheckInFinance"
            putExtra("from","actionDialog")
            putExtra("actions_list",actionsList)
        }
        requireActivity().sendBroadcast(broadcastIntentFinance)
    }


    /**
     * A Grouping whose key is the element itself, so eachCount yields each distinct string with
     * the number of times it occurs.
     */
    class StringIterable(private val source: Iterable<String>) :
        Grouping<String, String> {
        override fun keyOf(element: String): String {
            return element
        }
        override fun sourceIterator(): Iterator<String> {
            return source.iterator()
        }
    }

}
