/*
 * Shows check-in history records as rows in a RecyclerView. onCreateViewHolder inflates a row
 * binding, and onBindViewHolder passes the item at a position, along with the context, listener
 * and database, to the holder's bind. bind fills in a type label and a date-and-time text. The
 * stored list drives both the row count and the item lookup.
 */
package com.velnora.clockme_in.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CheckinHistoryListItemBinding;

import com.velnora.clockme_in.db.AppDatabase;
import com.velnora.clockme_in.db.CheckInFinance;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CheckInHistoryListAdapter
extends RecyclerView.Adapter<CheckInHistoryListAdapter.CheckInHistoryViewHolder> {

   /**
    * The constructor keeps the caller's list reference. The field is public and not final, so it
    * can be swapped out, and getItemCount reads its size on every call; a null list throws there.
    */
   public List<CheckInFinance> checkinItems;
   public final Context context;
   public final AppDatabase database;
   public final OnItemListClickListener onItemListClickListener;

   public CheckInHistoryListAdapter(final Context context,
      final List<CheckInFinance> checkin_items,
      final OnItemListClickListener onItemListClickListener,
      final AppDatabase database) {

      super();
      this.context = context;
      this.checkinItems = checkin_items;
      this.onItemListClickListener = onItemListClickListener;
      this.database = database;
   }

   @Override
   public int getItemCount() {

      return this.checkinItems.size();
   }

   @Override
   public void onBindViewHolder(final CheckInHistoryViewHolder holder,

      final int position) {

      final CheckInFinance finance = this.checkinItems.get(position);
      final AppDatabase database = this.database;
      // An adapter built with a null database throws NullPointerException here, before any row is
      // bound.
      Intrinsics.checkNotNull(database);
      holder.bind(this.context, finance,
         this.onItemListClickListener, position, database);
   }

   @Override
   public CheckInHistoryViewHolder onCreateViewHolder(final ViewGroup parent,

      final int viewType) {

      final CheckinHistoryListItemBinding binding =
         CheckinHistoryListItemBinding.inflate(LayoutInflater.from(parent.getContext()),
            parent, false);

      return new CheckInHistoryViewHolder(binding);
   }


   public interface OnItemListClickListener {

   }


   public static final class CheckInHistoryViewHolder

      extends RecyclerView.ViewHolder {

      public String tag = "CheckInHistoryListAdapter";
      public final CheckinHistoryListItemBinding binding;

      /**
       * Called from {@link CheckInHistoryListAdapter#onCreateViewHolder}
       */
      public CheckInHistoryViewHolder(final CheckinHistoryListItemBinding itemView) {

         super(itemView.getRoot());
         // Binds again to the same root view that the inflated binding came from, so its fields
         // refer to this row's views.
         this.binding = CheckinHistoryListItemBinding.bind(itemView.getRoot());

      }

      public final void bind(final Context context,
         final CheckInFinance checkin_items,
         final OnItemListClickListener onItemListClickListener,
         final int position,
         final AppDatabase database) {

         // Any failure is printed and the schedule time is cleared, so it does not keep what the
         // recycled view showed before.
         try {
            //	 Check-in history type
            CheckinHistoryListItemBinding itemBinding = this.binding;
            // A type of 1 shows "F2F" and 2 shows "Email"; null or any other number falls to
            // "Tele-call".
            Integer callScheduleType = checkin_items.getCall_schedule_type();
            if (callScheduleType != null && callScheduleType == 1) {
               itemBinding.tvCustomerName.setText("F2F");
            } else if (callScheduleType != null && callScheduleType == 2) {
               itemBinding.tvCustomerName.setText("Email");
            } else {
               itemBinding.tvCustomerName.setText("Tele-call");
            }
            //	 Date and Time
            String showDate =
               ClockmeUtils.Companion.convertIsoToDisplayDate(checkin_items.getCheckindt());

            boolean isInterval = false;
            // The false argument is the ignoreCase flag, so only an exact "true" preference uses
            // the stored check-in time. Any other value, including "TRUE", takes the
            // start-call-time branch.
            if (!StringsKt.equals(ClockmeUtils.Companion
                  .getStringPref(context, "call_duration"), "true", isInterval)) {
               String startCallTime = checkin_items.getStart_calltime();
               Intrinsics.checkNotNull(startCallTime);
               // Splits on single spaces and keeps the parts. For example, "X 10:30 AM" gives
               // three parts, and the row shows "<date> - 10:30 AM". Fewer than three parts, or a
               // null start time, throws into the catch below.
               String[] dateTime =
                  StringsKt.split(startCallTime
                     , new String[]{" "}, false, 0).toArray(new String[0]);
               String[] finalDateTime = new String[dateTime.length];
               for (int i = 0, j = dateTime.length - 1; i <= j; i++) {
                  finalDateTime[i] =
                     StringsKt.trim(dateTime[i]).toString();
               }
               binding.tvScheduleTime.setText(showDate + " - " + finalDateTime[1] + " " + finalDateTime[2]);
            } else {
               binding.tvScheduleTime.setText(showDate + " - " + checkin_items.getCheckinTime());
            }
         } catch (Exception exe) {
            // The type label is set before the time logic, so it keeps its new value when only the
            // time part fails.
            exe.printStackTrace();
            this.binding.tvScheduleTime.setText("");
         }
      }
   }
}
