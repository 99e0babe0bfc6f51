package attendanceadapter;

import android.app.TimePickerDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velnora.clockme_in.attendancelog.AttendanceUser;
import com.velnora.clockme_in.utils.ClockmeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import app.binding.AttendanceLogItemBinding;

/**
 * Attendance rows: date, in time, out time and overtime. mode "0" is the user's own log, "1" a
 * manager's report of one staff member; in both, the settings icon edits the in and out time
 * (two time pickers), marks the row as edited in the shared map and hands it to the screen.
 */
public final class AttendanceAdapter extends RecyclerView.Adapter<AttendanceAdapter.AttendanceViewHolder> {
    /**
     * Stored only. Binding and editing here are the same for "0" and "1".
     */
    public final String mode;
    public final Context context;
    public final ArrayList<AttendanceUser> attendanceUsers;
    /**
     * Shared with the screen. The adapter only ever puts true for a row it edited.
     */
    public final HashMap<AttendanceUser, Boolean> editedRows;
    public final OnEditClickListener listener;

    public AttendanceAdapter(String mode, Context context, ArrayList<AttendanceUser> attendanceUsers,
                             HashMap<AttendanceUser, Boolean> editedRows, OnEditClickListener listener) {
        this.mode = mode;
        this.context = context;
        this.attendanceUsers = attendanceUsers;
        this.editedRows = editedRows;
        this.listener = listener;
    }

    @Override
    public AttendanceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AttendanceLogItemBinding binding = AttendanceLogItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AttendanceViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(AttendanceViewHolder holder, int position) {
        AttendanceUser user = attendanceUsers.get(position);
        holder.binding.txtDate.setText(displayDate(user.getDate()));
        holder.binding.txtIn.setText(displayTime(user.getIn_time()));
        holder.binding.txtOut.setText(displayTime(user.getOut_time()));
        holder.binding.txtOverTime.setText(user.getOver_time() == null ? "" : user.getOver_time());
        holder.binding.imageSettings.setVisibility(View.VISIBLE);
        // The position is read at tap time and can be RecyclerView.NO_POSITION while the row is
        // being removed.
        holder.binding.imageSettings.setOnClickListener(view -> editTimes(user, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return attendanceUsers.size();
    }

    /** Asks for the in time, then the out time, of the row's day; then reports the edited row. */
    public void editTimes(AttendanceUser user, int position) {
        // The pickers open at the stored times, or at the current time when a value does not
        // parse.
        Calendar in = timeOf(user.getIn_time());
        new TimePickerDialog(context, (inPicker, inHour, inMinute) -> {
            Calendar out = timeOf(user.getOut_time());
            // The out picker opens only after an in time is chosen. Cancelling either one leaves
            // the row untouched, because both times are written only here.
            new TimePickerDialog(context, (outPicker, outHour, outMinute) -> {
                // Stored as "<day> HH:mm:00", e.g. 9:05 PM becomes "<day> 21:05:00". The seconds
                // always reset to 00.
                user.setIn_time(dayOf(user) + String.format(Locale.ENGLISH, " %02d:%02d:00", inHour, inMinute));
                user.setOut_time(dayOf(user) + String.format(Locale.ENGLISH, " %02d:%02d:00", outHour, outMinute));
                editedRows.put(user, true);
                notifyItemChanged(position);
                listener.onEditClick(user, position);
            }, out.get(Calendar.HOUR_OF_DAY), out.get(Calendar.MINUTE), false).show();
        }, in.get(Calendar.HOUR_OF_DAY), in.get(Calendar.MINUTE), false).show();
    }

    /** The row's day as "yyyy-MM-dd", from its date or its in time. */
    private static String dayOf(AttendanceUser user) {
        // Uses the date when it has at least 10 characters, else the in time, else today's date
        // from getCurrentDate.
        String source = user.getDate() != null && user.getDate().length() >= 10 ? user.getDate() : user.getIn_time();
        return source != null && source.length() >= 10 ? source.substring(0, 10) : ClockmeUtils.helper.getCurrentDate();
    }

    private static Calendar timeOf(String dateTime) {
        Calendar calendar = Calendar.getInstance();
        Calendar parsed = parse(dateTime);
        return parsed != null ? parsed : calendar;
    }

    private static Calendar parse(String dateTime) {
        try {
            // Null or any other format throws; the caller then gets null and falls back to the
            // current time.
            java.util.Date date = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(dateTime);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            return calendar;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Falls back to the raw date, or "" for null.
     */
    private static String displayDate(String date) {
        try {
            return ClockmeUtils.helper.convertIsoToDisplayDate(date);
        } catch (Exception e) {
            return date == null ? "" : date;
        }
    }

    /**
     * Falls back to the raw value, or "" for null.
     */
    private static String displayTime(String dateTime) {
        try {
            return ClockmeUtils.helper.convertDateTimeToTime12(dateTime);
        } catch (Exception e) {
            return dateTime == null ? "" : dateTime;
        }
    }

    public static final class AttendanceViewHolder extends RecyclerView.ViewHolder {
        public final AttendanceLogItemBinding binding;

        public AttendanceViewHolder(AttendanceLogItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnEditClickListener {
        void onEditClick(AttendanceUser attendanceUser, int position);
    }
}
