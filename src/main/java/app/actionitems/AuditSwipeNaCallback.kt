/*
 * Handles right swipes on the audit schedule list so the user can mark a whole audit as not
 * applicable. onSwiped reads the swiped row's model and checks its date, status, overall-NA flag
 * and time window, then shows one dialog. Every path except "Yes" on the NA prompt hands the
 * position to onItemSwiped straight from the dialog button. "Yes" calls markAsNotApplicable, which
 * writes NA answers for each form field to the local database and only then invokes onItemSwiped.
 * While the row is dragged, onChildDraw paints a black strip with an "NA" label behind it.
 */
package app.actionitems

import android.app.AlertDialog
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.velnora.clockme_in.R
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.db.FormsData
import com.velnora.clockme_in.form.AuditScheduleListAdapter
import com.velnora.clockme_in.form.AuditScheduleModel
import com.velnora.clockme_in.utils.ClockmeUtils
import helpers.ViewEffects
import org.json.JSONArray
import org.json.JSONObject
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * formsList is indexed by adapter position, so it must stay in the same order as the adapter's
 * rows. Drag flags of 0 and RIGHT as the only swipe direction mean rows cannot be dragged and only
 * right swipes reach onSwiped.
 */
class AuditSwipeNaCallback(
    private val adapter: AuditScheduleListAdapter,
    private val context: Context,
    private val formsList: ArrayList<AuditScheduleModel>,
    private val formName: String?,
    private val onItemSwiped: (itemPosition: Int) -> Unit // Callback to get item position
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.RIGHT) {

    /**
     * Resolved on first use, which is the first onChildDraw call, then reused for every frame.
     */
    val backgroundColor: Int by lazy { ContextCompat.getColor(context, R.color.black) }

    private val TAG by lazy { "SwipeToNACallback" }

    /**
     * Drag flags are 0, so ItemTouchHelper never starts a move that would reach this.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Not used, return false
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        try {
            val view = viewHolder.itemView
            ViewEffects.playFeedback(view, context)
            // If the holder is no longer bound, this is -1, indexing formsList throws, the catch
            // below logs it and no dialog appears.
            val position = viewHolder.adapterPosition
            val formModel = formsList[position]

            // The checks run in a fixed order. A row not dated today with an empty expiryDt is
            // refused first. Completed rows (status "2") come next. Only rows with overallNa "1"
            // reach the time-window test, and every other row gets the invalid-NA message.
            if(!ClockmeUtils.helper.isToday(formModel.appointmentDt) && formModel.expiryDt.equals("")){
                val alertDialog = AlertDialog.Builder(context)
                alertDialog.setMessage(context.getString(R.string.message_on_todays_audit))
                    .setPositiveButton("Ok", { dialogInterface, i ->
                        onItemSwiped.invoke(position)
                    })
                    .setCancelable(false)
                    .show()
            }
            else if(formModel.status.equals("2")){
                val alertDialog = AlertDialog.Builder(context)
                alertDialog.setMessage(context.getString(R.string.message_on_completed))
                    .setPositiveButton("Ok", { dialogInterface, i ->
                        onItemSwiped.invoke(position)
                    })
                    .setCancelable(false)
                    .show()
            }
            else if(formModel.overallNa.equals("1")) {
                // isTillAM selects the time-of-day window check over the full date-time check.
                var isTillAM = false
                var strStartTime = formModel.formTime
                var strEndTime = formModel.formTimeTill
                var isValid = false
                // With both datetimes present, the exclusive start-to-expiry window is used and
                // the two values are converted for display only.
                if (!formModel.appointmentTm.equals("") && !formModel.expiryDt.equals("")) {
                    isValid = isWithinValidPeriod(formModel.appointmentTm!!, formModel.expiryDt!!)  // startTime < currentTime < endTime
                    strStartTime = ClockmeUtils.helper.convertDateTimeToTime12(formModel.appointmentTm)
                    strEndTime = ClockmeUtils.helper.convertDateTimeToTime12(formModel.expiryDt)
                    // When the "audit_company" preference is "1", the end shown to the user is the
                    // full dash-formatted expiry, not just its time.
                    if(ClockmeUtils.helper.getStringPref(context, "audit_company").equals("1")){
                        strEndTime = ClockmeUtils.helper.convertDateTimeToDisplayDash(formModel.expiryDt)
                    }
                }
                else {
                    // Without both datetimes, the row's own start and end times are checked on
                    // appointmentDt, with one hour of grace after the end.
                    isTillAM = true
                }
                // isValid from the datetime branch is kept when isTillAM is false.
                isValid = if(isTillAM) isWithinNaWindow(strStartTime, strEndTime, formModel.appointmentDt) else isValid
                if(isValid){ // Overall NA
                    val alertDialog = AlertDialog.Builder(context)
                    alertDialog.setMessage(context.getString(R.string.message_on_overall_na)+" ${formModel.formName} "+context.getString(R.string.message_on_overall_na_two))
                        .setPositiveButton("Yes", { dialogInterface, i ->
                            dialogInterface.dismiss()
                            // The NA marker values are passed in the order value, label, status.
                            // The list callback fires inside markAsNotApplicable after the
                            // database writes succeed.
                            markAsNotApplicable(formModel.idForm!!, formModel.idSchedule,
                                formModel.formName, view, "NA", "Not Applicable", "1", position)
                        })
                        .setNegativeButton("No") { dialogInterface, i ->
                            onItemSwiped.invoke(position)
                        }
                        .setCancelable(false)
                        .show()
                }
                else{
                    val alertDialog = AlertDialog.Builder(context)
                    // Uses the constructor's formName, not the row's, and the same start and end
                    // strings that were checked or formatted above.
                    var msg = context.getString(R.string.message_on_cannot_submit_one)+formName+
                            context.getString(R.string.message_on_cannot_submit_two)+strStartTime+
                            context.getString(R.string.message_on_cannot_submit_three)+strEndTime+
                            context.getString(R.string.message_on_cannot_submit_four)
                    alertDialog.setMessage(msg)
                        .setPositiveButton("Ok", { dialogInterface, i ->
                            onItemSwiped.invoke(position)
                        })
                        .setCancelable(false)
                        .show()
                }
            }
            else{
                val alertDialog = AlertDialog.Builder(context)
                alertDialog.setMessage(context.getString(R.string.message_on_invalid_overall_na))
                    .setPositiveButton("Ok", { dialogInterface, i ->
                        onItemSwiped.invoke(position)
                    })
                    .setCancelable(false)
                    .show()
            }
        }
        catch (e: java.lang.Exception){ e.printStackTrace() }
    }

    /**
     * Both bounds are exclusive: a current time exactly equal to the start or expiry gives false.
     * An unparsable string also gives false, because ParseException is caught.
     */
    fun isWithinValidPeriod(str_start_time: String, str_expiry_time: String): Boolean {
        var isValid = false
        if(str_start_time != "" && str_expiry_time != ""){
            val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            try{
                // The current-time string must match the yyyy-MM-dd HH:mm:ss pattern, or parsing
                // throws and the result stays false.
                val currentDate = dateFormat.parse(ClockmeUtils.helper.getCurrentDateTimeSeconds())
                val startDate = dateFormat.parse(str_start_time)
                val endDate = dateFormat.parse(str_expiry_time)
                if (currentDate!!.after(startDate) && currentDate.before(endDate)) {
                    isValid = true  // startTime < currentTime < endTime
                }
            }
            catch (e: ParseException) { e.printStackTrace() }
        }
        return isValid
    }

    // True when the current time lies after the start time and before one hour past the end time on the given date
    fun isWithinNaWindow(startTime: String?, endTime: String?, appointmentDate: String?): Boolean {
        var isWithinNaWindow = false
        // A null time passes this check because null does not equal "". The concatenated "null"
        // then fails to parse and the result is false.
        if(!startTime.equals("") && !endTime.equals("")){
            // The times must be 12-hour with an AM/PM marker, such as "09:00 AM", to be parsed
            // together with the date.
            val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH)
            try{
                val currentDate = dateFormat.parse(ClockmeUtils.helper.getCurrentDateTime())
                val startDate = dateFormat.parse("$appointmentDate $startTime")
                val endDate = dateFormat.parse("$appointmentDate $endTime")
                // Adds 3,600,000 ms. For a start of 09:00 AM and an end of 05:00 PM, the window
                // closes at 06:00 PM, so a current time of 05:30 PM gives true.
                val newTimeInMillis = endDate!!.time + (1 * 60 * 60 * 1000)
                val newEndDate = Date(newTimeInMillis)
                if (currentDate!!.after(startDate) && currentDate.before(newEndDate)) {
                    isWithinNaWindow = true  // startTime < currentTime < (endTime + 1 Hour)
                }
            }
            catch (e: ParseException) { e.printStackTrace() }
        }
        return isWithinNaWindow
    }

    /**
     * Marks the schedule as started if it has not begun. It then upserts one NA answer per field
     * in the form's component JSON and notifies the list. Any exception skips the callback, but
     * rows already written stay written.
     */
    fun markAsNotApplicable(str_id_form: String, str_id_schedule: String?, formName: String?, view: View,
                            strNAValue: String?, strNALabel: String?, strNAStatus: String?, position: Int){
        try{
            val str_dt_tm = ClockmeUtils.helper.getCurrentDateTimeSeconds()
            val db = AppDatabase.getDatabase(context)
            val scheduleResult = db!!.AuditScheduleDao().getAuditScheduleById(str_id_schedule)
            for(scheduleData in scheduleResult){
                // Only status "0" is moved to "1", so a schedule that was already started keeps
                // its original start time.
                if(scheduleData.status.equals("0")){
                    db.AuditScheduleDao().updateAuditScheduleStatusOnStart(str_id_schedule,
                        "1", ClockmeUtils.helper.getCurrentDateTimeSeconds(), "false")
                }
            }
            var str_components = ""
            val formsResult = db.AuditFormsDao().getAuditFormsById(str_id_form)
            // If several form rows match, the last one's component string is used.
            for(formData in formsResult){ str_components = formData.component!! }
            // An empty component string becomes an empty array, so no answers are written but the
            // callback still fires.
            if(str_components == "") str_components = "[]"

            // insert into forms data
            val jsonComponentArray = JSONArray(str_components)
            var str_id_field = ""
            for (i in 0 until jsonComponentArray.length()) {
                val jsonObj = jsonComponentArray.get(i) as JSONObject
                // A component without "id_field" throws JSONException. The catch stops the loop
                // there, leaves later fields unwritten and skips the callback.
                str_id_field = jsonObj["id_field"].toString()
                val count = db.FormsDataDao().isFormDataExist(str_id_form, str_id_schedule, str_id_field)
                // Only a count of exactly 1 is updated. A count of 0, or any duplicate count,
                // inserts another row.
                if(count == 1){ // update
                    db.FormsDataDao().updateFormDataForNA(str_id_form, str_id_schedule, str_id_field,
                        strNAValue, strNALabel, str_dt_tm, "false") //NA
                }
                else{ // insert
                    // Every inserted row shares the same timestamp str_dt_tm, uses the NA value
                    // and label, and starts with empty JSON arrays.
                    val formDataEntity = FormsData(null, "0", str_id_form, str_id_schedule, str_id_field,
                        strNAValue, strNALabel, "[]", "[]", str_dt_tm, "false")
                    db.FormsDataDao().insertAll(formDataEntity)
                }
            }
            onItemSwiped.invoke(position)
        }
        catch (e: java.lang.Exception){ e.printStackTrace() }
    }

    /**
     * A right drag past 10% of the row width counts as a swipe when released.
     */
    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
        // Adjust the swipe threshold as needed
        return 0.1f
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float, dY: Float,
        actionState: Int, isCurrentlyActive: Boolean
    ) {
        // The base call translates the row by dX first, so the drawing below fills the area the
        // row uncovers.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)

        val itemView = viewHolder.itemView
        val paint = Paint()
        paint.color = backgroundColor

        // Draw the background for the right swipe
        c.drawRect(itemView.left.toFloat(), itemView.top.toFloat(), itemView.left + dX,
            itemView.bottom.toFloat(), paint)

        // Draw the "NA" text on the left for the right swipe
        val textPaint = Paint()
        textPaint.color = Color.WHITE
        textPaint.textSize = 40f
        textPaint.isAntiAlias = true
        textPaint.typeface = Typeface.DEFAULT_BOLD
        val leftTextX = itemView.left + 50f
        // Half the row height plus a third of the text size puts the baseline roughly at the
        // vertical centre. The height is halved with integer division before the float is added.
        val leftTextY = itemView.top + itemView.height / 2 + textPaint.textSize / 3
        // The label appears only while the row is moved right, so it is not drawn while the row is
        // at rest.
        if (dX > 0) {
            c.drawText("NA", leftTextX, leftTextY, textPaint)
        }
    }
}
