/*
 * Backs a RecyclerView list of Audits. onCreateViewHolder inflates one AuditItemRowBinding row per
 * holder, onBindViewHolder hands the item at each position to that holder's bind, and bind shows
 * the audit name and routes taps on the name to the OnItemListClickListener given to the
 * constructor. The adapter keeps the list reference it was given, so getItemCount and binding both
 * read that same list.
 */
package com.velnora.clockme_in.form;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.AuditItemRowBinding;

import java.util.ArrayList;

public final class AuditListAdapter extends RecyclerView.Adapter<AuditListAdapter.AuditViewHolder> {
   public final Context context;
   /**
    * Read live by getItemCount and onBindViewHolder, so changes made to this list appear only
    * after the RecyclerView is told of them through the adapter's notify methods.
    */
   public ArrayList<Audits> audits;
   public final OnItemListClickListener listener;

   public AuditListAdapter(Context context, ArrayList<Audits> audit_items, OnItemListClickListener onItemListClickListener) {
      super();
      this.context = context;
      this.audits = audit_items;
      this.listener = onItemListClickListener;
   }

   @Override
   public int getItemCount() {
      return this.audits.size();
   }

   @Override
   public void onBindViewHolder(AuditViewHolder holder, int position) {
      Context itemContext = this.context;
      Object item = this.audits.get(position);
      holder.bind(itemContext, (Audits)item, this.listener, position);
   }

   @Override
   public AuditViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // The parent is passed so the row gets layout params from it, and attachToRoot is false
      // because RecyclerView attaches the row itself.
      AuditItemRowBinding binding = AuditItemRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      return new AuditViewHolder(binding);
   }

   public static final class AuditViewHolder extends RecyclerView.ViewHolder {
      public final AuditItemRowBinding binding;
      public String logTag;

      public AuditViewHolder(AuditItemRowBinding itemViewBinding) {
         super(itemViewBinding.getRoot());
         this.binding = itemViewBinding;
         this.logTag = "AuditListAdapter";
      }

      /**
       * Runs on every rebind, so the click listener is replaced each time and refers to the audit
       * now shown; an exception here is printed rather than thrown.
       */
      public final void bind(Context context, Audits audit_items, OnItemListClickListener onItemListClickListener, int position) {
         try {
            this.binding.tvAuditName.setText((CharSequence)audit_items.getAuditName());
            // Only the name text takes the tap; the listener gets the audit, the tapped view and
            // the row's root view.
            this.binding.tvAuditName.setOnClickListener((view)-> {
               View itemView = this.itemView;
               onItemListClickListener.onItemClicked(audit_items, view, itemView);
            });
         } catch (Exception e) {
            e.printStackTrace();
         }

      }
   }

   public interface OnItemListClickListener {
      void onItemClicked(Audits audits, View view, View itemView);
   }
}
