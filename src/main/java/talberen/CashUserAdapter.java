/*
 * Binds a list of cash-log entries (CashUser) to RecyclerView rows built from CashLogItemBinding.
 * Each row shows client, business, phone, receipt date, cheque numbers, amount, an attachment icon
 * and a status line. It also shows or hides the upload and receive buttons based on the payment
 * type, stored preferences and an edit flag. Each time a row is bound, onBindViewHolder reads the
 * "Collection"/"Edit" permission rows from AppDatabase and keeps the result in adapter fields that
 * all rows share. It then hands the flag to the holder's bind. Every tap on any row reaches the
 * one OnCashUserClickListener with the entry and the view that was tapped.
 */
package talberen;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CashLogItemBinding;
import app.brasazo.CashReportFragment;

import com.velnora.clockme_in.R;
import com.velnora.clockme_in.attachment.AttachmentName;
import com.velnora.clockme_in.cashlog.CashUser;
import com.velnora.clockme_in.db.AppDatabase;
import com.velnora.clockme_in.db.Permissions;
import com.velnora.clockme_in.utils.ClockmeUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class CashUserAdapter
extends RecyclerView.Adapter<CashUserAdapter.CashUserViewHolder> {
    /**
     * Single receiver for all five clickable controls of every row; each row's listeners are
     * rebuilt with it on each bind.
     */
    public final OnCashUserClickListener clickListener;
    /**
     * Starts at "0" and is only ever set to "1" here. Once any bind sees an edit status of "1",
     * later binds keep passing "1" even if the permission rows change.
     */
    public String editPermission;
    /**
     * Holds the status of the last permission row read. If the query returns no rows, it keeps the
     * value from the previous bind.
     */
    public String editStatus;
    /**
     * Passed on unchanged to every bind call.
     */
    public final HashMap<CashUser, Boolean> attendanceMap;
    public final Context context;
    /**
     * The caller's list itself is kept, not a copy. The caller's changes show up after the adapter
     * is notified, and positions index straight into it.
     */
    public final ArrayList<CashUser> userList;

    /**
     * Both permission strings start at "0", so without a successful lookup the rows are bound with
     * no edit permission.
     */
    public CashUserAdapter(Context context, ArrayList<CashUser> attendanceUserList, HashMap<CashUser, Boolean> hashMapAttendance, OnCashUserClickListener onClickListener) {
        this.context = context;
        this.userList = attendanceUserList;
        this.attendanceMap = hashMapAttendance;
        this.clickListener = onClickListener;
        this.editPermission = "0";
        this.editStatus = "0";
    }

    @Override
    public int getItemCount() {
        // RecyclerView only asks for positions 0 to size-1, which onBindViewHolder uses as indexes
        // into userList.
        return this.userList.size();
    }

    @Override
    public void onBindViewHolder(CashUserViewHolder holder, int position) {
        try {
            // A null context makes requireNonNull throw. The catch below absorbs it, so the row is
            // still bound with the current editPermission.
            AppDatabase db = AppDatabase.Companion.getDatabase(Objects.requireNonNull(this.context));
            Objects.requireNonNull(db);
            // All matching rows are walked and each one overwrites editStatus, so the last row
            // decides. With statuses "1" then "0", editStatus ends at "0".
            Iterator<Permissions> iterator = db.PermissionsDao().getPermissions("Collection", "Edit").iterator();
            while (iterator.hasNext()) {
                String status = iterator.next().getStatus();
                Objects.requireNonNull(status);
                this.editStatus = status;
            }
            // Only raises the flag and never lowers it.
            if (this.editStatus.equals("1")) {
                this.editPermission = "1";
            }
        }
        catch (Exception exception) {
            // the edit permission keeps its current value when the lookup fails
        }
        Context context = this.context;
        CashUser cashUser = this.userList.get(position);
        // Passes the adapter-wide flag rather than editStatus, so a row can get "1" from an
        // earlier bind even when the current lookup found "0".
        holder.bind(context, cashUser, this.attendanceMap, this.clickListener, position, this.editPermission);
    }

    @Override
    public CashUserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        CashLogItemBinding binding = CashLogItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CashUserViewHolder(binding);
    }

    public static final class CashUserViewHolder
    extends RecyclerView.ViewHolder {
        /**
         * Kept so bind can reach every row view without findViewById.
         */
        public final CashLogItemBinding binding;

        public CashUserViewHolder(CashLogItemBinding itemViewBinding) {
            super(itemViewBinding.getRoot());
            this.binding = itemViewBinding;
        }

        /**
         * All five static helpers forward the same call. Only the view argument differs, so a
         * listener that must know which control was tapped has to look at that view.
         */
        public static final void onAttachmentClick(OnCashUserClickListener onClickListener, CashUser cashUser, View view) {
            onClickListener.onItemClick(cashUser, view);
        }

        public static final void onAmountClick(OnCashUserClickListener onClickListener, CashUser cashUser, View view) {
            onClickListener.onItemClick(cashUser, view);
        }

        public static final void onReceiveCashClick(OnCashUserClickListener onClickListener, CashUser cashUser, View view) {
            onClickListener.onItemClick(cashUser, view);
        }

        public static final void onUploadImageClick(OnCashUserClickListener onClickListener, CashUser cashUser, View view) {
            onClickListener.onItemClick(cashUser, view);
        }

        public static final void onNotesClick(OnCashUserClickListener onClickListener, CashUser cashUser, View view) {
            onClickListener.onItemClick(cashUser, view);
        }

        /**
         * Fills every row view from one entry. PermisionFlag "1" makes the upload button visible
         * and, for "True" cash status, the receive button, unless the manager check has already
         * decided them. Reads the userType, form_type, count_manager and uuqidSec preferences.
         */
        public final void bind(Context context, CashUser cashUser, HashMap<CashUser, Boolean> attendanceMap, OnCashUserClickListener onClickListener, int position, String PermisionFlag) {
            ClockmeUtils.Helper helper = ClockmeUtils.helper;
            String userType = helper.getStringPref(context, "userType");
            // A form_type of exactly "2" picks the alternate business label. Any other value, or
            // none, gets R.string.Business_Name.
            if (Objects.equals(helper.getStringPref(context, "form_type"), "2")) {
                this.binding.txtBusinesss.setText(context.getString(R.string.text_business_h_dot));
            } else {
                this.binding.txtBusinesss.setText(context.getString(R.string.Business_Name));
            }
            this.binding.txtClientsName.setText(cashUser.getClient_name());
            this.binding.txtBusinesssName.setText(cashUser.getBusiness_name());
            this.binding.txtClientsMobile.setText(cashUser.getPhone());
            // Date has no guard here, so an exception from convertDateTimeSlash12 leaves bind. The
            // receipt date below falls back to empty text instead.
            this.binding.Date.setText(helper.convertDateTimeSlash12(cashUser.getReceipt_date()));
            try {
                this.binding.txtReceiptDate.setText(helper.convertDateTimeToDisplay(cashUser.getReceipt_date()));
            }
            catch (Exception exception) {
                this.binding.txtReceiptDate.setText("");
            }
            String chequeNumber = cashUser.getCheque_number();
            CharSequence trimmedCheque;
            if (chequeNumber != null) {
                trimmedCheque = chequeNumber.trim();
            } else {
                trimmedCheque = null;
            }
            // Null, empty and whitespace-only cheque numbers all skip this block.
            if (trimmedCheque != null && trimmedCheque.length() != 0) {
                String chequeNumbers = cashUser.getCheque_number();
                Objects.requireNonNull(chequeNumbers);
                // A limit of -1 keeps trailing empty strings. "123-A, 456-B" gives ["123-A",
                // "456-B"] after trimming, and "123," gives ["123", ""].
                String[] parts = chequeNumbers.split(",", -1);
                List<String> entries = new ArrayList<>(parts.length);
                for (String part : parts) {
                    entries.add(part.trim());
                }
                // keep only the part before '-' of every comma-separated cheque entry
                String joined = "";
                for (int i = 0; i < entries.size(); ++i) {
                    String entry = entries.get(i);
                    Objects.requireNonNull(entry);
                    String[] pieces = entry.split("-", -1);
                    List<String> trimmedPieces = new ArrayList<>(pieces.length);
                    for (String piece : pieces) {
                        trimmedPieces.add(piece.trim());
                    }
                    // Only the text before the first '-' is kept, and an entry with no '-' is kept
                    // whole. "123-A" and "456-B" build "123,456,".
                    joined = joined + trimmedPieces.get(0) + ",";
                }
                // joined always has at least one trailing comma because split returns at least one
                // element, so this cut is never negative. "123,456," becomes "123,456".
                String chequeText = joined.substring(0, joined.length() - 1);
                // Html.fromHtml reads the text as HTML, so any markup in the cheque numbers is
                // rendered, not shown as typed.
                this.binding.txtch.setText(Html.fromHtml(chequeText));
            }
            String amountText;
            // A null or empty amount shows the currency prefix followed by "0". Otherwise
            // formatFloatPrice formats it.
            if (!TextUtils.isEmpty(cashUser.getAmount())) {
                StringBuilder builder = new StringBuilder();
                builder.append(context.getString(R.string.Rs));
                builder.append(helper.formatFloatPrice(cashUser.getAmount()));
                amountText = builder.toString();
            } else {
                StringBuilder builder = new StringBuilder();
                builder.append(context.getString(R.string.Rs));
                builder.append("0");
                amountText = builder.toString();
            }
            this.binding.txtAmountCC.setText(amountText);
            try {
                Collection<AttachmentName> fileList = cashUser.getFile_list();
                // A null or empty file list hides the icon. Otherwise only the first file's path
                // is checked.
                if (fileList != null && !fileList.isEmpty()) {
                    ArrayList<AttachmentName> attachments = cashUser.getFile_list();
                    Objects.requireNonNull(attachments);
                    if (attachments.size() >= 1) {
                        String filePath = cashUser.getFile_list().get(0).getFile_path();
                        Objects.requireNonNull(filePath);
                        if (!TextUtils.isEmpty(filePath)) {
                            filePath = cashUser.getFile_list().get(0).getFile_path();
                            Objects.requireNonNull(filePath);
                            // The extension checks are case-sensitive endsWith tests for ".jpeg",
                            // ".jpg" and ".png". A path with any other ending leaves the icon's
                            // visibility as it was.
                            if (filePath.endsWith(".jpeg")) {
                                this.binding.imageAttachmentCC.setVisibility(View.VISIBLE);
                            } else {
                                filePath = cashUser.getFile_list().get(0).getFile_path();
                                Objects.requireNonNull(filePath);
                                if (filePath.endsWith(".jpg")) {
                                    this.binding.imageAttachmentCC.setVisibility(View.VISIBLE);
                                } else {
                                    filePath = cashUser.getFile_list().get(0).getFile_path();
                                    Objects.requireNonNull(filePath);
                                    if (filePath.endsWith(".png")) {
                                        this.binding.imageAttachmentCC.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    this.binding.imageAttachmentCC.setVisibility(View.GONE);
                }
            }
            catch (Exception exception) {
                // An exception here, such as a null path caught by requireNonNull, is only logged,
                // and the icon keeps its earlier visibility.
                exception.printStackTrace();
            }
            // Listeners are replaced on every bind so each lambda captures the entry now shown. A
            // recycled view never reports its previous entry.
            this.binding.imageAttachmentCC.setOnClickListener(view -> CashUserViewHolder.onAttachmentClick(onClickListener, cashUser, view));
            this.binding.txtAmountCC.setOnClickListener(view -> CashUserViewHolder.onAmountClick(onClickListener, cashUser, view));
            this.binding.btnReceiveCash.setOnClickListener(view -> CashUserViewHolder.onReceiveCashClick(onClickListener, cashUser, view));
            this.binding.btnUploadImage.setOnClickListener(view -> CashUserViewHolder.onUploadImageClick(onClickListener, cashUser, view));
            this.binding.imageNotes.setOnClickListener(view -> CashUserViewHolder.onNotesClick(onClickListener, cashUser, view));
            // A null is_cheque throws here and ends bind. "0" and "2" have their own branches, and
            // any other value falls into the final else.
            String chequeType = cashUser.is_cheque();
            Objects.requireNonNull(chequeType);
            if (chequeType.equals("0")) {
                String receivedCash = context.getString(R.string.text_received_cash);
                // Both cheque views are hidden for "0", so the cheque text set above is never
                // shown.
                this.binding.cheque.setVisibility(View.GONE);
                this.binding.txtch.setVisibility(View.GONE);
                helper = ClockmeUtils.helper;
                String countManager = helper.getStringPref(context, "count_manager");
                Objects.requireNonNull(countManager);
                // && binds tighter than ||, so this reads as (count_manager > 0 and the manager id
                // equals uuqidSec) or the saved id equals uuqidSec. A non-numeric count_manager
                // makes parseInt throw NumberFormatException, which is not caught here.
                if (Integer.parseInt(countManager) > 0 && Objects.equals(CashReportFragment.Companion.getManagerUuqid(), helper.getStringPref(context, "uuqidSec")) || Objects.equals(CashReportFragment.Companion.getSavedUuqidSec(), helper.getStringPref(context, "uuqidSec"))) {
                    this.binding.btnUploadImage.setVisibility(View.VISIBLE);
                } else if (PermisionFlag.equals("1")) {
                    this.binding.btnUploadImage.setVisibility(View.VISIBLE);
                } else {
                    String uuqidSec = cashUser.getUuqid_sec();
                    Objects.requireNonNull(uuqidSec);
                    // Reached only without the manager match or the flag. The entry must belong to
                    // the current uuqidSec and userType must not be exactly "Admin", a
                    // case-sensitive test.
                    if (uuqidSec.equals(helper.getStringPref(context, "uuqidSec")) && !Objects.equals(userType, "Admin")) {
                        this.binding.btnUploadImage.setVisibility(View.VISIBLE);
                    } else {
                        this.binding.btnUploadImage.setVisibility(View.GONE);
                    }
                }
                String status;
                // Only the exact string "True" counts as in hand. Null or any other value takes
                // the received branch.
                if (Objects.equals(cashUser.getCash_status(), "True")) {
                    countManager = helper.getStringPref(context, "count_manager");
                    Objects.requireNonNull(countManager);
                    // The same manager check as above, but here it hides the receive button.
                    if (Integer.parseInt(countManager) > 0 && Objects.equals(CashReportFragment.Companion.getManagerUuqid(), helper.getStringPref(context, "uuqidSec")) || Objects.equals(CashReportFragment.Companion.getSavedUuqidSec(), helper.getStringPref(context, "uuqidSec"))) {
                        this.binding.btnReceiveCash.setVisibility(View.GONE);
                    } else if (PermisionFlag.equals("1")) {
                        this.binding.btnReceiveCash.setVisibility(View.VISIBLE);
                    } else if (!"Admin".equalsIgnoreCase(userType) && !"admin".equalsIgnoreCase(userType) && !"admins".equalsIgnoreCase(userType)) {
                        this.binding.btnReceiveCash.setVisibility(View.GONE);
                    } else {
                        this.binding.btnReceiveCash.setVisibility(View.VISIBLE);
                    }
                    status = receivedCash + " " + context.getString(R.string.text_in_hand);
                } else {
                    this.binding.btnReceiveCash.setVisibility(View.GONE);
                    status = receivedCash + " " + context.getString(R.string.text_received);
                    if (!TextUtils.isEmpty(cashUser.getAdmin_name())) {
                        status = status + " " + context.getString(R.string.text_by) + " " + cashUser.getAdmin_name();
                    }
                    if (!TextUtils.isEmpty(cashUser.getDate())) {
                        String formattedDate = this.formatDate(cashUser.getDate());
                        // formatDate returns "" on a parse failure, so an unparsable date drops
                        // the whole "on" part and the rest stays.
                        if (!TextUtils.isEmpty(formattedDate)) {
                            status = status + " " + context.getString(R.string.text_on) + " " + formattedDate;
                        }
                    }
                }
                this.binding.txtStatusCC.setText(status);
            } else {
                chequeType = cashUser.is_cheque();
                Objects.requireNonNull(chequeType);
                // For "2", cash_status is not checked. The status is always the received form and
                // the receive button is always hidden.
                if (chequeType.equals("2")) {
                    String receivedPayment = context.getString(R.string.text_received_electrolincPayment);
                    this.binding.cheque.setVisibility(View.VISIBLE);
                    this.binding.txtch.setVisibility(View.VISIBLE);
                    this.binding.cheque.setText(context.getString(R.string.text_received_electrolincs));
                    // txtch shows the transaction id here instead of the cheque numbers built
                    // above.
                    this.binding.txtch.setText(cashUser.getTransaction_id());
                    String status = receivedPayment + " " + context.getString(R.string.text_received);
                    if (!TextUtils.isEmpty(cashUser.getAdmin_name())) {
                        status = status + " " + context.getString(R.string.text_by) + " " + cashUser.getAdmin_name();
                    }
                    if (!TextUtils.isEmpty(cashUser.getDate())) {
                        String formattedDate = this.formatDate(cashUser.getDate());
                        if (!TextUtils.isEmpty(formattedDate)) {
                            status = status + " " + context.getString(R.string.text_on) + " " + formattedDate;
                        }
                    }
                    this.binding.txtStatusCC.setText(status);
                    this.binding.btnReceiveCash.setVisibility(View.GONE);
                    helper = ClockmeUtils.helper;
                    String countManager = helper.getStringPref(context, "count_manager");
                    Objects.requireNonNull(countManager);
                    // The upload button follows the same three steps as in the "0" branch: manager
                    // match, then the flag, then ownership with userType not "Admin".
                    if (Integer.parseInt(countManager) > 0 && Objects.equals(CashReportFragment.Companion.getManagerUuqid(), helper.getStringPref(context, "uuqidSec")) || Objects.equals(CashReportFragment.Companion.getSavedUuqidSec(), helper.getStringPref(context, "uuqidSec"))) {
                        this.binding.btnUploadImage.setVisibility(View.VISIBLE);
                    } else if (PermisionFlag.equals("1")) {
                        this.binding.btnUploadImage.setVisibility(View.VISIBLE);
                    } else {
                        String uuqidSec = cashUser.getUuqid_sec();
                        Objects.requireNonNull(uuqidSec);
                        if (uuqidSec.equals(helper.getStringPref(context, "uuqidSec")) && !Objects.equals(userType, "Admin")) {
                            this.binding.btnUploadImage.setVisibility(View.VISIBLE);
                        } else {
                            this.binding.btnUploadImage.setVisibility(View.GONE);
                        }
                    }
                }
                else {
                    // Every is_cheque value other than "0" and "2" lands here and is shown with
                    // the cheque strings.
                    String receivedCheque = context.getString(R.string.text_received_cheq_new);
                    this.binding.cheque.setVisibility(View.VISIBLE);
                    this.binding.txtch.setVisibility(View.VISIBLE);
                    helper = ClockmeUtils.helper;
                    String countManager = helper.getStringPref(context, "count_manager");
                    Objects.requireNonNull(countManager);
                    if (Integer.parseInt(countManager) > 0 && Objects.equals(CashReportFragment.Companion.getManagerUuqid(), helper.getStringPref(context, "uuqidSec")) || Objects.equals(CashReportFragment.Companion.getSavedUuqidSec(), helper.getStringPref(context, "uuqidSec"))) {
                        this.binding.btnUploadImage.setVisibility(View.VISIBLE);
                    } else if (PermisionFlag.equals("1")) {
                        this.binding.btnUploadImage.setVisibility(View.VISIBLE);
                    } else {
                        String uuqidSec = cashUser.getUuqid_sec();
                        Objects.requireNonNull(uuqidSec);
                        if (uuqidSec.equals(helper.getStringPref(context, "uuqidSec")) && !Objects.equals(userType, "Admin")) {
                            this.binding.btnUploadImage.setVisibility(View.VISIBLE);
                        } else {
                            this.binding.btnUploadImage.setVisibility(View.GONE);
                        }
                    }
                    String status;
                    if (Objects.equals(cashUser.getCash_status(), "True")) {
                        countManager = helper.getStringPref(context, "count_manager");
                        Objects.requireNonNull(countManager);
                        // For cheques in hand, the receive button follows the same rules as for
                        // cash, including the case-insensitive admin test.
                        if (Integer.parseInt(countManager) > 0 && Objects.equals(CashReportFragment.Companion.getManagerUuqid(), helper.getStringPref(context, "uuqidSec")) || Objects.equals(CashReportFragment.Companion.getSavedUuqidSec(), helper.getStringPref(context, "uuqidSec"))) {
                            this.binding.btnReceiveCash.setVisibility(View.GONE);
                        } else if (PermisionFlag.equals("1")) {
                            this.binding.btnReceiveCash.setVisibility(View.VISIBLE);
                        } else if (!"Admin".equalsIgnoreCase(userType) && !"admin".equalsIgnoreCase(userType) && !"admins".equalsIgnoreCase(userType)) {
                            this.binding.btnReceiveCash.setVisibility(View.GONE);
                        } else {
                            this.binding.btnReceiveCash.setVisibility(View.VISIBLE);
                        }
                        status = receivedCheque + " " + context.getString(R.string.text_in_hand);
                    } else {
                        this.binding.btnReceiveCash.setVisibility(View.GONE);
                        status = receivedCheque + " " + context.getString(R.string.text_received);
                        if (!TextUtils.isEmpty(cashUser.getAdmin_name())) {
                            status = status + " " + context.getString(R.string.text_by) + " " + cashUser.getAdmin_name();
                        }
                        if (!TextUtils.isEmpty(cashUser.getDate())) {
                            String formattedDate = this.formatDate(cashUser.getDate());
                            if (!TextUtils.isEmpty(formattedDate)) {
                                status = status + " " + context.getString(R.string.text_on) + " " + formattedDate;
                            }
                        }
                    }
                    // Set after the status is built, so the cheque label shows text_received_cheq
                    // whatever cash_status holds.
                    this.binding.cheque.setText(context.getString(R.string.text_received_cheq));
                    this.binding.txtStatusCC.setText(status);
                }
            }
            // Only an exact empty string hides the notes icon. Null notes fail Objects.equals
            // against "" and show it.
            if (!Objects.equals(cashUser.getNotes(), "")) {
                this.binding.imageNotes.setVisibility(View.VISIBLE);
            } else {
                this.binding.imageNotes.setVisibility(View.GONE);
            }
        }

        /**
         * Reads a 12-hour time with an AM/PM marker, for example "MM/dd/yyyy hh:mm:ss a", and
         * writes day, short month name, year and time in the default locale. Any parse failure is
         * logged and returns "". New formatters are made on each call, so no SimpleDateFormat
         * instance is shared between calls.
         */
        public final String formatDate(String date) {
            String formatted;
            try {
                DateFormat inputFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a");
                SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy hh:mm:ss a");
                formatted = outputFormat.format(inputFormat.parse(date));
            }
            catch (Exception exception) {
                exception.printStackTrace();
                formatted = "";
            }
            return formatted;
        }
    }

    /**
     * One callback serves every control in every row: it receives the entry and the view that was
     * tapped.
     */
    public static interface OnCashUserClickListener {
        public void onItemClick(CashUser cashUser, View view);
    }
}
