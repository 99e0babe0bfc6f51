/*
 * Binds audit schedule rows in a RecyclerView. The adapter passes the whole list, a header flag
 * and one click listener to each view holder, and the holder's bind fills a row from one
 * AuditScheduleModel. Bind also queries the local database on the thread that binds rows, both to
 * count attachments still waiting to sync and to rewrite the sync flags of some stored answers.
 * Every tappable part of a row reports to the same listener with the model and the tapped view, so
 * the listener tells actions apart by the view. An exception during bind is printed and leaves the
 * row only partly filled.
 */
package com.velnora.clockme_in.form;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velnora.clockme_in.R;
import com.velnora.clockme_in.db.AppDatabase;
import com.velnora.clockme_in.db.FormAttachments;
import com.velnora.clockme_in.db.FormFailedAttachments;
import com.velnora.clockme_in.db.FormsData;
import com.velnora.clockme_in.utils.ClockmeUtils;

import java.util.ArrayList;
import java.util.Iterator;

import helpers.ViewEffects;

import app.binding.AuditFormItemBinding;
import app.binding.RvItemAuditScheduleBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Keeps the caller's list reference, so after the caller changes the list or replaces the forms
 * field, it must call a notify method for rows to refresh.
 */
public final class AuditScheduleListAdapter extends RecyclerView.Adapter<AuditScheduleListAdapter.AuditScheduleViewHolder> {
    public final Context context;
    public ArrayList<AuditScheduleModel> forms;
    /**
     * "1" shows the detailed card (idLayout container) and hides the compact container; any other
     * value does the reverse.
     */
    public final String showHeader;
    public final AuditScheduleClickListener onClickListener;

    public String filterStatus = "0";
    public String filterSync = "0";

    /**
     * One callback serves every tap in a row; the View argument is the tapped widget, such as the
     * start button, sync icon or auth letter icon.
     */
    public static interface AuditScheduleClickListener {
        public void onScheduleClick(AuditScheduleModel mForms, View view);
    }

    public AuditScheduleListAdapter(Context context, ArrayList<AuditScheduleModel> forms, String showHeader, AuditScheduleClickListener onClickListener) {
        this.context = context;
        this.forms = forms;
        this.showHeader = showHeader;
        this.onClickListener = onClickListener;
        filterStatus = "0";
        filterSync = "0";
    }

    @Override
    public int getItemCount() {
        return this.forms.size();
    }

    @Override
    public void onBindViewHolder(final AuditScheduleViewHolder holder, final int position) {
        // The holder gets the whole list and looks up its own item by position.
        holder.bind(context, forms, showHeader, onClickListener, position);
    }

    @Override
    public AuditScheduleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        RvItemAuditScheduleBinding view = RvItemAuditScheduleBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new AuditScheduleViewHolder(view);
    }


    public static final class AuditScheduleViewHolder extends RecyclerView.ViewHolder {
        public String tag = "AuditScheduleListAdapter";
        public final RvItemAuditScheduleBinding itemBinding;
        /**
         * Bound again from the same root view, so it reaches the same widgets as itemBinding; bind
         * works only through this one and idLayout.
         */
        public final RvItemAuditScheduleBinding binding;
        public final AuditFormItemBinding idLayout;

        public AuditScheduleViewHolder(RvItemAuditScheduleBinding itemViewBinding) {
            super(itemViewBinding.getRoot());
            itemBinding = itemViewBinding;
            RvItemAuditScheduleBinding bind = RvItemAuditScheduleBinding.bind(itemViewBinding.getRoot());
            binding = bind;
            AuditFormItemBinding auditFormItemBinding = binding.idLayout;
            idLayout = auditFormItemBinding;
        }

        /**
         * The steps run in order inside one try, so an exception midway, such as a null form time
         * or attachment text that is not a JSON array, skips the later steps and keeps the earlier
         * ones.
         */
        public final void bind(Context context, final ArrayList<AuditScheduleModel> formsList,  final String showHeader, final AuditScheduleClickListener onClickListener, final int position) {
            try {
                // Fetched on every bind; the queries further down run synchronously here.
                AppDatabase db = AppDatabase.Companion.getDatabase(context);
                Intrinsics.checkNotNull(db);

                final AuditScheduleModel mForms = formsList.get(position);

                ImageView imageView = idLayout.formsIcon;
                ViewEffects.styleIcon(imageView);

                ImageView imageView2 = binding.ivDonePending;
                ViewEffects.styleIcon(imageView2);

                ImageView imageView3 = binding.ivSync;
                ViewEffects.animateView(imageView3);
                // A null audit name is not equal to "" under this comparison, so it is treated as
                // present and the text view stays visible.
                if (!StringsKt.equals(mForms.getAuditName(), "", false)) {
                    idLayout.auditNameText.setText(mForms.getAuditName());
                    idLayout.auditNameText.setVisibility(View.VISIBLE);
                } else {
                    idLayout.auditNameText.setVisibility(View.GONE);
                }
                // The label is built as name, then the store key in brackets, then the address on
                // a new line; name "Alpha", key "12" and address "Addr" give "Alpha (12)\nAddr".
                // The address is still appended when the name is empty, which leaves a leading
                // newline.
                String orgName = "";
                String orgName2 = mForms.getOrgName();
                if (!StringsKt.equals(orgName2, "", false)) {
                    orgName = mForms.getOrgName();
                    String storeKey = mForms.getStoreKey();
                    if (!StringsKt.equals(storeKey, "", false)) {
                        orgName = orgName + " (" + mForms.getStoreKey() + ")";
                    }
                }
                String orgAddress = mForms.getOrgAddress();
                if (!StringsKt.equals(orgAddress, "", false)) {
                    orgName = orgName + "\n" + mForms.getOrgAddress();
                }

                // Both form times must be non-null; otherwise checkNotNull throws and the outer
                // catch ends the bind before any text is set.
                String formTime = mForms.getFormTime();
                Intrinsics.checkNotNull(formTime);
                String formTimeTill = mForms.getFormTimeTill();
                Intrinsics.checkNotNull(formTimeTill);
                // "1" means nothing is pending; the attachment checks below set it to "", which
                // switches the row to its failed-sync look.
                String syncFlag = "1";
                String startTime;
                String expDate;

                String appointmentDateTime = mForms.getAppointmentTm();
                // When both the appointment and expiry times are set, the shown times come from
                // them; otherwise the form's own from and till times are shown as "  from - till".
                if (!StringsKt.equals(appointmentDateTime, "", false) && !StringsKt.equals(mForms.getExpiryDt(), "", false)) {
                    ClockmeUtils.Helper helper = ClockmeUtils.helper;
                    String appointmentDateTime1 = mForms.getAppointmentTm();
                    Intrinsics.checkNotNull(appointmentDateTime1);
                    String startTime1 = helper.convertDateTimeToTime12(appointmentDateTime1);
                    String expiryDateTime1 = mForms.getExpiryDt();
                    Intrinsics.checkNotNull(expiryDateTime1);
                    String expiryTime = helper.convertDateTimeToTime12(expiryDateTime1);
                    // When the audit_company preference is "1", the time line shows only the start
                    // time and the expiry date goes in its own text view. In every other case the
                    // line shows "  start - expiry" and the expiry view is hidden.
                    if (StringsKt.equals(helper.getStringPref(context, "audit_company"), "1", false)) {
                        String expiryDateTime2 = mForms.getExpiryDt();
                        Intrinsics.checkNotNull(expiryDateTime2);
                        String expiryDash = helper.convertDateTimeToDisplayDash(expiryDateTime2);
                        startTime = "  " + startTime1;
                        expDate = "  " + expiryDash;
                    } else {
                        startTime = "  " + startTime1 + " - " + expiryTime;
                        expDate = "";
                    }
                } else {
                    startTime = "  " + formTime + " - " + formTimeTill;
                    expDate = "";
                }
                // An empty expDate, which every path except the audit_company one produces, hides
                // the expiry view.
                if (!expDate.equals("")) {
                    idLayout.expTimeText.setVisibility(View.VISIBLE);
                    idLayout.expTimeText.setText(expDate);
                } else {
                    idLayout.expTimeText.setVisibility(View.GONE);
                }
                binding.tvFormName.setText(mForms.getFormName());
                idLayout.orgRegionText.setText(mForms.getOrgRegion());
                idLayout.formTimeText.setText(startTime);
                idLayout.orgNameText.setText(" " + orgName);
                binding.clContainer.setOnClickListener(view -> onClickListener.onScheduleClick(mForms, view));
                String localAuthLetter = mForms.getLocalAuthLetter();
                if (!StringsKt.equals(localAuthLetter, "", false)) {
                    idLayout.authLetterIcon.setVisibility(View.VISIBLE);
                    idLayout.authLetterIcon.setOnClickListener(view -> onClickListener.onScheduleClick(mForms, view));
                } else {
                    idLayout.authLetterIcon.setVisibility(View.GONE);
                }

                // The header flag decides which of the two layouts is visible. Both layouts are
                // still filled, so switching the flag needs only a rebind.
                if (showHeader.equals("1")) {
                    idLayout.container.setVisibility(View.VISIBLE);
                    binding.clContainer.setVisibility(View.GONE);
                } else {
                    idLayout.container.setVisibility(View.GONE);
                    binding.clContainer.setVisibility(View.VISIBLE);
                }
                idLayout.startButton.setOnClickListener(view -> onClickListener.onScheduleClick(mForms, view));
                idLayout.downloadIcon.setOnClickListener(view -> onClickListener.onScheduleClick(mForms, view));
                idLayout.formTimeText.setOnClickListener(view -> onClickListener.onScheduleClick(mForms, view));
                idLayout.expTimeText.setOnClickListener(view -> onClickListener.onScheduleClick(mForms, view));
                idLayout.orgNameText.setOnClickListener(view -> onClickListener.onScheduleClick(mForms, view));
                idLayout.formsIcon.setOnClickListener(view -> onClickListener.onScheduleClick(mForms, view));
                idLayout.auditNameText.setOnClickListener(view -> onClickListener.onScheduleClick(mForms, view));
                // Reset on each bind because holders are recycled; only status "2" with a sync
                // flag of "false" makes it and the warning icon visible again, and only status "0"
                // hides the download icon.
                idLayout.syncPendingText.setVisibility(View.INVISIBLE);
                idLayout.startButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                idLayout.downloadIcon.setVisibility(View.VISIBLE);

                // Status "0" is grey with the download icon hidden, "1" is orange, "2" is blue
                // with a warning icon when the schedule sync flag is "false", and "3" is blue. A
                // null or unknown status leaves the text and background from the holder's last
                // bind.
                String status = mForms.getStatus();
                if (status != null) {
                    switch (status) {
                        case "0":
                            idLayout.startButton.setText(context.getString(R.string.str_click_to_start));
                            idLayout.startButton.setBackground(ContextCompat.getDrawable(context, R.drawable.button_grey));
                            idLayout.downloadIcon.setVisibility(View.GONE);
                            break;
                        case "1":
                            idLayout.startButton.setText(context.getString(R.string.str_click_when_completed));
                            idLayout.startButton.setBackground(ContextCompat.getDrawable(context, R.drawable.button_orange));
                            break;
                        case "2":
                            idLayout.startButton.setText(context.getString(R.string.str_completed));
                            idLayout.startButton.setBackground(ContextCompat.getDrawable(context, R.drawable.button_blue));
                            String scheduleSyncFlag = mForms.getScheduleSyncFlag();
                            if (StringsKt.equals(scheduleSyncFlag, "false", false)) {
                                idLayout.startButton.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_alert_triangle), null);
                                // The padding is in pixels and makes room for the warning icon on
                                // the right.
                                idLayout.startButton.setPadding(0, 0, 18, 0);
                                idLayout.syncPendingText.setVisibility(View.VISIBLE);
                                break;
                            }
                            break;
                        case "3":
                            idLayout.startButton.setText(context.getString(R.string.str_finalized));
                            idLayout.startButton.setBackground(ContextCompat.getDrawable(context, R.drawable.button_blue));
                            break;
                        default:
                            break;
                    }
                }
                // quesCount holds the answer count and ansCount the question count, and the label
                // shows them in that order. For example, 3 and 5 give "3/5" in the default color
                // with STARTED, 5 and 5 give green with COMPLETED, and 0 gives the arrow with
                // PENDING.
                Integer quesCount = mForms.getAnswerCount();
                Integer ansCount = mForms.getQuestionCount();
                if (quesCount == null || quesCount.intValue() != 0) {
                    binding.ivDonePending.setVisibility(View.GONE);
                    binding.tvQuestionCount.setVisibility(View.VISIBLE);
                    binding.tvQuestionCount.setText(quesCount + "/" + ansCount);
                    if (Intrinsics.areEqual(quesCount, ansCount)) {
                        binding.tvQuestionCount.setTextColor(ContextCompat.getColor(context, R.color.btn_green));
                        binding.btnStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.button_blue));
                        binding.btnStatus.setText("COMPLETED");
                    } else {
                        binding.tvQuestionCount.setTextColor(ContextCompat.getColor(context, R.color.default_app_color));
                        binding.btnStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.button_orange));
                        binding.btnStatus.setText("STARTED");
                    }
                } else {
                    binding.tvQuestionCount.setVisibility(View.GONE);
                    binding.ivDonePending.setVisibility(View.VISIBLE);
                    binding.ivDonePending.setImageResource(R.drawable.ic_right_arrow);
                    binding.btnStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.button_grey));
                    binding.btnStatus.setText("PENDING");
                }
                // A null answer count passes the check above and then throws here, so the outer
                // catch skips the whole sync section for that row.
                Intrinsics.checkNotNull(quesCount);
                int attachCount;
                // Only forms with at least one answer are checked for pending sync; with zero
                // answers syncFlag stays "1" and the row looks synced.
                if (quesCount.intValue() > 0) {
                    // A sync flag other than "false" or "", null included, counts as synced, so
                    // stored answers are not scanned.
                    if (!StringsKt.equals(mForms.getSyncFlag(), "false", false) && !StringsKt.equals(mForms.getSyncFlag(), "", false)) {
                        attachCount = 0;
                    } else {
                        // Count local attachments of answers that are not synced yet
                        Intrinsics.checkNotNull(db);
                        // Scans the stored answers for this form and schedule, counting
                        // attachments only on answers whose own sync flag is "false".
                        Iterator<FormsData> it3 = db.FormsDataDao().getFormsDataByFormAndSchedule(mForms.getIdForm(), mForms.getIdSchedule()).iterator();
                        attachCount = 0;
                        while (it3.hasNext()) {
                            FormsData formsData = it3.next();
                            if (StringsKt.equals(formsData.getSync_flag(), "false", false)) {
                                // Two attachments, one with a path containing "recordings" and one
                                // with neither word, add 1. Both word checks are case-sensitive.
                                JSONArray attachments = new JSONArray(String.valueOf(formsData.getAttachments()));
                                int length = attachments.length();
                                for (int index = 0; index < length; index++) {
                                    JSONObject objAtt = attachments.getJSONObject(index);
                                    if (StringsKt.contains(objAtt.get("file_path").toString(), "Android", false) || StringsKt.contains(objAtt.get("file_path").toString(), "recordings", false)) {
                                        attachCount++;
                                    }
                                }
                            }
                        }
                        // Set even when nothing was counted, so unsynced answers without such
                        // attachments still give the "Answers failed to sync" message.
                        syncFlag = "";
                    }
                    Intrinsics.checkNotNull(db);

                    // Adds the count of stored attachments for this schedule and form. For each
                    // unsynced one whose answer is stored as synced, updateNotSyncedFlag is called
                    // on that answer, so bind writes to the database.
                    if (db.FormAttachmentsDao().getFormAttachmentsCount(mForms.getIdSchedule(), mForms.getIdForm()) > 0) {
                        attachCount += db.FormAttachmentsDao().getFormAttachmentsCount(mForms.getIdSchedule(), mForms.getIdForm());
                        for (FormAttachments attach1 : db.FormAttachmentsDao().getAllNotSyncedFormAttachments(mForms.getIdSchedule(), mForms.getIdForm())) {
                            if (db.FormsDataDao().isFormDataExistAndSynced(attach1.getId_form(), attach1.getId_schedule(), attach1.getId_field()) > 0) {
                                db.FormsDataDao().updateNotSyncedFlag(attach1.getId_form(), attach1.getId_schedule(), attach1.getId_field());
                            }
                        }
                        syncFlag = "";
                    }
                    // The same counting and flag rewrite is done for failed attachments, and their
                    // count is added to the total.
                    if (db.FormFailedAttachmentsDao().getFormFailedAttachmentsCount(mForms.getIdSchedule(), mForms.getIdForm()) > 0) {
                        attachCount += db.FormFailedAttachmentsDao().getFormFailedAttachmentsCount(mForms.getIdSchedule(), mForms.getIdForm());
                        for (FormFailedAttachments attach12 : db.FormFailedAttachmentsDao().getAllNotSyncedFormFailedAttachments(mForms.getIdSchedule(), mForms.getIdForm())) {
                            if (db.FormsDataDao().isFormDataExistAndSynced(attach12.getId_form(), attach12.getId_schedule(), attach12.getId_field()) > 0) {
                                db.FormsDataDao().updateNotSyncedFlag(attach12.getId_form(), attach12.getId_schedule(), attach12.getId_field());
                            }
                        }
                        syncFlag = "";
                    }
                } else {
                    attachCount = 0;
                }
                // An empty flag shows the pending text and sync icon; an attachCount of 3 gives "3
                // Attachments failed to sync. Click here to sync".
                if (syncFlag.equals("")) {
                    binding.clContainer.setBackground(ContextCompat.getDrawable(context, R.color.almost_white));
                    binding.tvPending.setVisibility(View.VISIBLE);
                    binding.ivSync.setVisibility(View.VISIBLE);
                    if (attachCount > 0) {
                        binding.tvPending.setText(attachCount + " Attachments failed to sync. Click here to sync");
                    } else {
                        binding.tvPending.setText("Answers failed to sync. Click here to sync");
                    }

                } else {
                    // Clears the pending state explicitly because a recycled holder may still show
                    // it from an earlier row.
                    binding.clContainer.setBackground(ContextCompat.getDrawable(context, R.color.white));
                    binding.tvPending.setText("");
                    binding.tvPending.setVisibility(View.GONE);
                    binding.ivSync.setVisibility(View.GONE);
                }
                binding.ivSync.setOnClickListener(view -> onClickListener.onScheduleClick(mForms, view));
                binding.tvPending.setOnClickListener(view -> onClickListener.onScheduleClick(mForms, view));

                // Has its own try so that a failing animation costs only the animation, not the
                // bind.
                try {
                    ConstraintLayout clSchedule = binding.clContainer;
                    ViewEffects.animateLayout(clSchedule);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
