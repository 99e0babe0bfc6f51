/*
 * Shows a list of schedule calls in a RecyclerView, one row per MapleScheduleCalls item in the
 * list passed in. On each bind the adapter reads the Activity/Schedule permission rows from the
 * local database into shared fields, then passes the item, role, staff permission string and
 * resulting flag to the view holder's bind5. bind5 reads the call_duration, count_manager and
 * notes_mandatory string preferences to decide which icons show, builds the name and time text,
 * colours the row by call state, and routes every click to a single ItemClickListener. An
 * exception while binding drops the row to a plain fallback layout.
 */
package com.velnora.clockme_in.maple;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.MapleScheduleListRvItemBinding;

import com.velnora.clockme_in.R;
import com.velnora.clockme_in.db.AppDatabase;
import com.velnora.clockme_in.db.Permissions;
import com.velnora.clockme_in.utils.ClockmeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public final class ScheduleCallsListAdapter extends RecyclerView.Adapter<ScheduleCallsListAdapter.ScheduleCallsViewHolder> {
    public final Context context;
    public  final ArrayList<MapleScheduleCalls> scheduleList;
    public final String role;
    public final  String staffPermission;
    public final ItemClickListener listener;
    /**
     * Starts at "0", and onBindViewHolder only ever sets it to "1", so once set it stays "1" for
     * the rest of the adapter's life.
     */
    public String permissionFlag="0";
    /**
     * Holds the status of the last Permissions row read; if a lookup returns no rows, the value
     * from an earlier bind is kept.
     */
    public String scheduleStatus="0";
    /**
     * Note the argument order: the click listener comes before staffPermission, which bind5
     * receives as permission_staffUuqidSec and compares with "1".
     */
    public ScheduleCallsListAdapter(Context context, ArrayList<MapleScheduleCalls> attendanceUserList, String role, ItemClickListener onClickListener , String staffPermission) {
        this.context=context;
        // The list is stored as given, not copied; getItemCount and every bind read it directly,
        // so a caller that changes it has to notify the adapter.
        this.scheduleList=attendanceUserList;
        this.role=role;
        this.listener=onClickListener;
        this.staffPermission=staffPermission;
    }

    @Override
    public int getItemCount() {
        return scheduleList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ScheduleCallsListAdapter.ScheduleCallsViewHolder holder, int position) {
        try{
            // The permission query runs again for every row that is bound, not once per adapter.
            AppDatabase db = AppDatabase.Companion.getDatabase(context);
            assert db != null;
            // Each returned row overwrites scheduleStatus, so the last row's status decides the
            // flag below.
            for (Permissions model : db.PermissionsDao().getPermissions("Activity", "Schedule")) {
                String status = model.getStatus();
                assert status != null;
                scheduleStatus = status;
            }
            // The flag is only switched on here, never back off, so a single status of "1" enables
            // it for this row and every later one.
            if(scheduleStatus.equals("1")){
                permissionFlag = "1";
            }
        }catch (Exception e){
            // a failed permission lookup keeps the current flags
        }
        // Runs even when the lookup failed, using whatever flag values earlier binds left behind.
        holder.bind5(context, scheduleList.get(position), role, listener,position,permissionFlag,staffPermission);
    }

    @NonNull
    @Override
    public ScheduleCallsListAdapter.ScheduleCallsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        MapleScheduleListRvItemBinding binding =MapleScheduleListRvItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new ScheduleCallsViewHolder(binding);
    }
    /**
     * Holds the row binding and fills it for one schedule; the same holder is reused for other
     * positions, so bind5 must set every view state it relies on.
     */
    public static final class ScheduleCallsViewHolder extends RecyclerView.ViewHolder {
        public String logTag=ScheduleCallsListAdapter.class.getSimpleName();

        public final MapleScheduleListRvItemBinding binding;

        public ScheduleCallsViewHolder(MapleScheduleListRvItemBinding itemView) {
            super(itemView.getRoot());
            binding = MapleScheduleListRvItemBinding.bind(itemView.getRoot());
        }
        /**
         * Sets icons, names, time text, click targets and row colours for one schedule; on any
         * exception the handler below resets the row to plain text, default colours and this item's listeners.
         */
        public void bind5(Context context, MapleScheduleCalls schedules, String role, ItemClickListener onClickListener, int position, String PermisionFlag,String permission_staffUuqidSec) {
            try
            {

                // Recycled rows keep old visibility, so the three optional icons are hidden first
                // and only the branches below turn them back on; ivMore is shown on every bind.
                binding.ivEdit.setVisibility(View.INVISIBLE);
                binding.ivDelete.setVisibility(View.INVISIBLE);
                binding.ivMoreNotes.setVisibility(View.INVISIBLE);
                binding.ivMore.setVisibility(View.VISIBLE);
              // The black icon is used when start_calltime is null or empty, and the white one
              // otherwise.
              if(schedules.getStart_calltime()==null || schedules.getStart_calltime().length()==0){
                    binding.ivMore.setImageResource(R.drawable.ic_more_black);
                }
                else{
                    binding.ivMore.setImageResource(R.drawable.ic_more_white);
                }

                // The bell shows only when a network is available and is_accept() returns exactly
                // "0"; any other value, including null, hides it, as does being offline.
                if (ClockmeUtils.helper.isNetworkAvailable(context)) {
                    String one = "0";
                    if (one.equals(schedules.is_accept())) {
                        binding.ivBell.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivBell.setVisibility(View.GONE);
                    }
                }
                else{
                    binding.ivBell.setVisibility(View.GONE);
                }


                // With call_duration "true", ivMoreNotes is shown when notes_mandatory is "true"
                // and the call notes are null or blank, provided the row passes one of three gates
                // in order: count_manager above zero with staff permission "1", else PermisionFlag
                // "1", else role Admin or Staff ignoring case.
                if ("true".equals(ClockmeUtils.helper.getStringPref(context, "call_duration"))) {
                    // count_manager must parse as an int; a null or non-numeric value throws
                    // NumberFormatException and the row goes to the fallback handler. A null staff
                    // permission string also throws at the comparison below.
                    Integer count = Integer.parseInt(ClockmeUtils.helper.getStringPref(context, "count_manager"));

                    // Both conditions must hold; a count of 0 or less, or any staff permission
                    // other than "1", moves on to the PermisionFlag check.
                    if (count > 0 && permission_staffUuqidSec.equals("1"))
                    {
                        if ("true".equals(ClockmeUtils.helper.getStringPref(context, "notes_mandatory"))) {
                            if (schedules.getCall_notes() == null || schedules.getCall_notes().isBlank()) {
                                binding.ivMoreNotes.setVisibility(View.VISIBLE);
                            }
                        }

                    }
                    else {
                        if (PermisionFlag.equals("1")) {
                            if ("true".equals(ClockmeUtils.helper.getStringPref(context, "notes_mandatory"))) {
                                if (schedules.getCall_notes() == null || schedules.getCall_notes().isBlank()) {
                                    binding.ivMoreNotes.setVisibility(View.VISIBLE);
                                }
                            }

                        } else {

                            if ("Admin".equalsIgnoreCase(role)||"Staff".equalsIgnoreCase(role)) {
                                if ("true".equals(ClockmeUtils.helper.getStringPref(context, "notes_mandatory"))) {
                                    if (schedules.getCall_notes() == null || schedules.getCall_notes().isBlank()) {
                                        binding.ivMoreNotes.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }
                    }

                }

                else {

                    // Without call_duration "true" the same three gates apply, but the notes icon
                    // also depends on check-in state: rows with id_checkin "0" keep edit and
                    // delete hidden, and the other rows can get the notes icon.
                    Integer count = Integer.parseInt(ClockmeUtils.helper.getStringPref(context, "count_manager"));
                    if (count > 0 && permission_staffUuqidSec.equals("1"))
                    {
                        if("true".equals(ClockmeUtils.helper.getStringPref(context, "call_duration"))) {
                            if (schedules.getId_checkin().equals("0")) {
                                binding.ivEdit.setVisibility(View.INVISIBLE);
                                binding.ivDelete.setVisibility(View.INVISIBLE);
                            } else {
                                if ("true".equals(ClockmeUtils.helper.getStringPref(context, "notes_mandatory"))) {
                                    if (schedules.getCall_notes() == null || schedules.getCall_notes().isBlank()) {
                                        binding.ivMoreNotes.setVisibility(View.VISIBLE);
                                    }
                                }

                            }
                        }
                        else{
                            // A row with id_checkin "0" still counts as checked in when
                            // end_calltime is the literal "checkin", and can then get the notes
                            // icon; otherwise edit and delete stay hidden. A null id_checkin
                            // throws here and the handler takes over.
                            if (schedules.getId_checkin().equals("0") && !"checkin".equals(schedules.getEnd_calltime())) {
                                if (schedules.getId_checkin().equals("0")) {
                                    binding.ivEdit.setVisibility(View.INVISIBLE);
                                    binding.ivDelete.setVisibility(View.INVISIBLE);
                                }
                            } else {
                                if ("true".equals(ClockmeUtils.helper.getStringPref(context, "notes_mandatory"))) {
                                    if (schedules.getCall_notes() == null || schedules.getCall_notes().isBlank()) {
                                        binding.ivMoreNotes.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }

                    }
                    else {
                        if (PermisionFlag.equals("1")) {
                            if("true".equals(ClockmeUtils.helper.getStringPref(context, "call_duration"))) {
                                if (schedules.getId_checkin().equals("0")) {
                                    binding.ivEdit.setVisibility(View.INVISIBLE);
                                    binding.ivDelete.setVisibility(View.INVISIBLE);
                                } else {
                                    if ("true".equals(ClockmeUtils.helper.getStringPref(context, "notes_mandatory"))) {
                                        if (schedules.getCall_notes() == null || schedules.getCall_notes().isBlank()) {
                                            binding.ivMoreNotes.setVisibility(View.VISIBLE);
                                        }
                                    }

                                }
                            }
                            else{

                                if (schedules.getId_checkin().equals("0") && !"checkin".equals(schedules.getEnd_calltime())) {
                                    if (schedules.getId_checkin().equals("0")) {
                                        binding.ivEdit.setVisibility(View.INVISIBLE);
                                        binding.ivDelete.setVisibility(View.INVISIBLE);
                                    }
                                } else {

                                    if ("true".equals(ClockmeUtils.helper.getStringPref(context, "notes_mandatory"))) {
                                        if (schedules.getCall_notes() == null || schedules.getCall_notes().isBlank()) {
                                            binding.ivMoreNotes.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                            }

                        } else {
                            // Roles other than Admin or Staff that fail both earlier gates get no
                            // notes icon at all.
                            if ("Admin".equalsIgnoreCase(role)||"Staff".equalsIgnoreCase(role)) {
                                if("true".equals(ClockmeUtils.helper.getStringPref(context, "call_duration"))) {
                                    if (schedules.getId_checkin().equals("0")) {
                                        binding.ivEdit.setVisibility(View.INVISIBLE);
                                        binding.ivDelete.setVisibility(View.INVISIBLE);
                                    } else {
                                        if ("true".equals(ClockmeUtils.helper.getStringPref(context, "notes_mandatory"))) {
                                            if (schedules.getCall_notes() == null || schedules.getCall_notes().isBlank()) {
                                                binding.ivMoreNotes.setVisibility(View.VISIBLE);
                                            }
                                        }

                                    }
                                }
                                else{
                                    if (schedules.getId_checkin().equals("0") && !"checkin".equals(schedules.getEnd_calltime())) {
                                        if (schedules.getId_checkin().equals("0")) {
                                            binding.ivEdit.setVisibility(View.INVISIBLE);
                                            binding.ivDelete.setVisibility(View.INVISIBLE);
                                        }
                                    } else {
                                        if ("true".equals(ClockmeUtils.helper.getStringPref(context, "notes_mandatory"))) {
                                            if (schedules.getCall_notes() == null || schedules.getCall_notes().isBlank()) {
                                                binding.ivMoreNotes.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }
                                }

                            }

                        }
                    }
                }

                // Only an exact empty string hides the dot and the to-name; a null xfer name
                // leaves them visible.
                if ("".equals(schedules.getXfer_name())) {
                    binding.dot.setVisibility(View.GONE);
                    binding.tvToCustomerName.setVisibility(View.GONE);
                } else {
                    binding.dot.setVisibility(View.VISIBLE);
                    binding.tvToCustomerName.setVisibility(View.VISIBLE);
                }
                String l1="to_whom "+schedules.getTo_whom();
                String toWhom = schedules.getTo_whom();
                // Keeps only the text before the first "|": "A|B" gives "A", while "|B" gives an
                // empty string and falls back to the xfer name, as a null or empty to_whom does.
                if(toWhom!=null && toWhom.length()!=0 ){
                    toWhom = schedules.getTo_whom();
                    if(toWhom.contains("|")) {
                        toWhom = toWhom.split("\\|", -1)[0];
                    }
                    if(toWhom.length()==0){
                        toWhom = schedules.getXfer_name();
                    }
                }else {
                    toWhom = schedules.getXfer_name();
                }

                binding.tvToCustomerName.setText(toWhom);

                // Runs after the icon branches above, so an Admin row with id_checkin "0" shows
                // edit and delete whatever those branches set.
                if ("Admin".equalsIgnoreCase(role)) {
                    if (schedules.getId_checkin().equals("0")) {
                        binding.ivEdit.setVisibility(View.VISIBLE);
                        binding.ivDelete.setVisibility(View.VISIBLE);
                    }
                }
                String l2="from_whom "+schedules.getFrom_whom();
                String  fromWhom = schedules.getFrom_whom();
                // Same split as to_whom, with business_name as the fallback for an empty or
                // missing value.
                if(fromWhom!=null && fromWhom.length()!=0 ){
                    fromWhom = schedules.getFrom_whom();
                    if(fromWhom.contains("|")) {
                        fromWhom = fromWhom.split("\\|", -1)[0];
                    }
                    if(fromWhom.length()==0){
                        fromWhom = schedules.getBusiness_name();
                    }
                }else {
                    fromWhom = schedules.getBusiness_name();
                }

                // An empty result falls back to the customer name; a null business name reaching
                // here throws, and the handler then shows the customer name anyway.
                if(fromWhom.equals("")){
                    binding.tvCustomerName.setText(schedules.getCustomer_name());
                }
                else{
                binding.tvCustomerName.setText(fromWhom);
                }

                // Rows with id_checkin "0" show the appointment time and the logistics events on
                // two lines.
                if (schedules.getId_checkin().equals("0")) {
                    binding.tvScheduleTime.setText(schedules.getAppointment_dt()+"\n"+schedules.getLogistics_events());
                } else {
                    if("true".equals(ClockmeUtils.helper.getStringPref(context, "call_duration"))) {
                        try {
                            String endCalltime = schedules.getEnd_calltime();
                            // In call_duration mode, once end_calltime is non-empty, its value
                            // converted by convertDateTimeToTime replaces the appointment time.
                            if (endCalltime != null && endCalltime.length() != 0) {
                                binding.tvScheduleTime.setText(ClockmeUtils.helper.convertDateTimeToTime(schedules.getEnd_calltime()) + "\n" +schedules.getLogistics_events());
                            } else {
                                binding.tvScheduleTime.setText(schedules.getAppointment_dt()+"\n"+schedules.getLogistics_events());
                            }

                        }
                        catch (Exception e) {
                            // A failure here is only logged; the time view keeps whatever text it
                            // had, which may come from a recycled row.
                            e.printStackTrace();
                        }
                    }
                    else {
                        try {
                            String l = schedules.getStart_calltime();
                            // start_calltime is split on single spaces and tokens 1 and 2 are
                            // shown, so "X 10:30 AM" becomes "10:30 AM"; with fewer than three
                            // tokens or a null value, the inner catch logs and the text stays
                            // unchanged.
                            List<String> timeList = Arrays.stream(l.split(" ", -1))
                                    .map(String::trim)
                                    .collect(Collectors.toList());

                            binding.tvScheduleTime.setText(timeList.get(1) + " " + timeList.get(2) +"\n"+ schedules.getLogistics_events());

                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                // Every clickable view calls the same onItemClick and passes itself as the view,
                // so the listener must tell the actions apart by the view it receives.
                binding.tvScheduleTime.setOnClickListener(view -> onClickListener.onItemClick(schedules,view));

                binding.tvCustomerName.setOnClickListener(view -> onClickListener.onItemClick(schedules,view));

                binding.tvScheduleTime.setOnClickListener(view -> onClickListener.onItemClick(schedules,view));

                binding.ivMore.setOnClickListener(view -> onClickListener.onItemClick(schedules,view));

                binding.ivEdit.setOnClickListener(view -> onClickListener.onItemClick(schedules,view));

                binding.ivDelete.setOnClickListener(view -> onClickListener.onItemClick(schedules,view));

                binding.ivBell.setOnClickListener(view -> onClickListener.onItemClick(schedules,view));

                // In call_duration mode the colour follows call progress: a reject id above 0
                // gives red, start and end both set give green, start alone gives orange, and
                // anything else uses default text on white.
                if("true".equals(ClockmeUtils.helper.getStringPref(context, "call_duration"))) {
                    // A non-numeric or null reject id throws and skips the colouring, so the row
                    // gets the default colours from the handler below.
                    if(Integer.parseInt(schedules.getId_schedule_reject())>0 ){
                        binding.tvCustomerName.setTextColor(ContextCompat.getColor(context, R.color.white));
                        binding.tvToCustomerName.setTextColor(ContextCompat.getColor(context, R.color.white));
                        binding.tvScheduleTime.setTextColor(ContextCompat.getColor(context, R.color.white));
                        binding.rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.rejected_red));
                    }else if(schedules.getEnd_calltime() != null && schedules.getEnd_calltime().length() != 0 && schedules.getStart_calltime() != null && schedules.getStart_calltime().length()!=0){
                        binding.tvCustomerName.setTextColor(ContextCompat.getColor(context, R.color.white));
                        binding.tvToCustomerName.setTextColor(ContextCompat.getColor(context, R.color.white));
                        binding.tvScheduleTime.setTextColor(ContextCompat.getColor(context, R.color.white));
                        binding.rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.btn_green));
                    }
                    else if((schedules.getEnd_calltime() == null || schedules.getEnd_calltime().length() ==0) && schedules.getStart_calltime() != null && schedules.getStart_calltime().length()!=0){
                        binding.tvCustomerName.setTextColor(ContextCompat.getColor(context, R.color.white));
                        binding.tvToCustomerName.setTextColor(ContextCompat.getColor(context, R.color.white));
                        binding.tvScheduleTime.setTextColor(ContextCompat.getColor(context, R.color.white));
                        binding.rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.orange));
                    }
                    else {
                        binding.tvCustomerName.setTextColor(ContextCompat.getColor(context, R.color.default_app_color));
                        binding.tvToCustomerName.setTextColor(ContextCompat.getColor(context, R.color.default_app_color));
                        binding.tvScheduleTime.setTextColor(ContextCompat.getColor(context, R.color.default_app_color));
                        binding.rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    }
                }
                else {
                    // Without call_duration, a reject id above 0 gives red, a row with id_checkin
                    // other than "0" or an end_calltime of "checkin" gives green, and the rest use
                    // default text on white.
                    if(Integer.parseInt(schedules.getId_schedule_reject())>0 ){
                        binding.tvCustomerName.setTextColor(ContextCompat.getColor(context, R.color.white));
                        binding.tvToCustomerName.setTextColor(ContextCompat.getColor(context, R.color.white));
                        binding.tvScheduleTime.setTextColor(ContextCompat.getColor(context, R.color.white));
                        binding.rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.rejected_red));
                    }else  if (!schedules.getId_checkin().equals("0")||("checkin".equals(schedules.getEnd_calltime()))) {
                        binding.tvCustomerName.setTextColor(ContextCompat.getColor(context, R.color.white));
                        binding.tvToCustomerName.setTextColor(ContextCompat.getColor(context, R.color.white));
                        binding.tvScheduleTime.setTextColor(ContextCompat.getColor(context, R.color.white));
                        binding.rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.btn_green));
                    } else {
                        binding.tvCustomerName.setTextColor(ContextCompat.getColor(context, R.color.default_app_color));
                        binding.tvToCustomerName.setTextColor(ContextCompat.getColor(context, R.color.default_app_color));
                        binding.tvScheduleTime.setTextColor(ContextCompat.getColor(context, R.color.default_app_color));
                        binding.rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
                // Icon visibility is not reset here, so visibility set in the try block before the
                // exception stays as it was.
                binding.tvCustomerName.setText(schedules.getCustomer_name());
                binding.tvToCustomerName.setText("");
                binding.tvScheduleTime.setText(schedules.getAppointment_dt());
                binding.tvCustomerName.setTextColor(ContextCompat.getColor(context, R.color.default_app_color));
                binding.tvToCustomerName.setTextColor(ContextCompat.getColor(context, R.color.default_app_color));
                binding.tvScheduleTime.setTextColor(ContextCompat.getColor(context, R.color.default_app_color));
                binding.rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                binding.tvScheduleTime.setOnClickListener(view -> onClickListener.onItemClick(schedules,view));
                binding.tvCustomerName.setOnClickListener(view -> onClickListener.onItemClick(schedules,view));
                binding.ivMore.setOnClickListener(view -> onClickListener.onItemClick(schedules,view));
                binding.ivEdit.setOnClickListener(view -> onClickListener.onItemClick(schedules,view));
                binding.ivDelete.setOnClickListener(view -> onClickListener.onItemClick(schedules,view));
                binding.ivBell.setOnClickListener(view -> onClickListener.onItemClick(schedules,view));
            }
        }

    }
    /**
     * Implementers get the row's item and the clicked view, and tell edit, delete, bell, more and
     * text taps apart by that view.
     */
    public interface ItemClickListener {
        void onItemClick(MapleScheduleCalls item, View view);
    }
}
