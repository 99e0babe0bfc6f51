/*
 * Screen for adding a new expense or editing an existing one, with an optional photo or file
 * attachment. Companion.newInstance packs the mode key, date and existing record into arguments;
 * onViewCreated reads them, pre-fills the form in "update" mode and wires the save, close and
 * attachment controls. Tapping the attachment field checks camera and storage permissions, then
 * offers Camera or Gallery through ChoiceClickListener; onActivityResult stores the chosen file's
 * path and display name in fields that saveExpense reads later. The save button runs
 * validateInputs before saveExpense. saveExpense writes the record and the balance to the local
 * database, starts a sync when the server answers, and closes the screen after a fixed delay
 * through DismissRunnable. The host activity must implement Listener.
 */
package com.velnora.clockme_in.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.velnora.clockme_in.MyCustomApplication;
import com.velnora.clockme_in.R;
import com.velnora.clockme_in.db.AddExpenses;
import com.velnora.clockme_in.db.AddExpensesDao;
import com.velnora.clockme_in.db.AppDatabase;
import com.velnora.clockme_in.db.AvailableBalance;
import com.velnora.clockme_in.db.AvailableBalanceDao;
import com.velnora.clockme_in.expensemanagement.ExpenseManagment;
import com.velnora.clockme_in.network.ApiService;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.Objects;

import fileutils.FilePathResolver;

import app.binding.AddExpenseBinding;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.Ref;

public final class AddExpenseFragment extends Fragment {

    /**
     * Holds newInstance, the factory that builds the fragment with the arguments onViewCreated
     * reads.
     */
    public static final AddExpenseFragment.Companion Companion = new AddExpenseFragment.Companion();
    /**
     * Set in onCreateView and reached through getBinding, which throws if the view has not been
     * created yet.
     */
    public AddExpenseBinding binding;
    /**
     * The host activity, cast in onAttach; it is told when the close button is pressed or when a
     * save finds the server unreachable.
     */
    public AddExpenseFragment.Listener listener;
    public View anchorView;
    /**
     * Keeps the handler that posts the delayed dismiss after a save.
     */
    public Handler handler;
    /**
     * Content URI handed to the camera as its output target, or the URI returned by the file
     * picker.
     */
    public Uri fileUri;
    /**
     * JSON array of at most one object with a file_name key, rebuilt whenever an attachment is set
     * or the form is loaded.
     */
    public JSONArray fileList;
    /**
     * Absolute local path of the captured or picked file; it stays null until one is chosen, and
     * saveExpense and the save button treat null or empty as no new attachment.
     */
    public String filePath;
    /**
     * Set by ChoiceClickListener: true for Camera, false for Gallery.
     */
    public boolean fromCamera;
    public final ApiService apiService;
    public final ApiService apiServiceMultipart;
    public final ApiService apiServiceNew;
    public final ApiService apiServiceMultipartNew;
    /**
     * Checked before the attachment options are shown and requested as a pair;
     * onRequestPermissionsResult reads indexes 0 and 1, so the array needs at least two entries.
     */
    public String[] permissions;
    /**
     * Expense date from the arguments; validateInputs rejects an empty value, and every save
     * writes it to the record.
     */
    public String selectedDate;
    /**
     * Current time in 24-hour form, taken once when the view is created and stored with each saved
     * record.
     */
    public String sessionId;
    public final String dialogTag;
    public final int permissionRequestCode;
    public final int pickFileRequestCode;
    public final int pickMediaRequestCode;
    public final int extraRequestCode;
    public final int cameraRequestCode;
    /**
     * Display name of the attachment; an empty value makes saveExpense mark the record as having
     * no attachment.
     */
    public String fileName;
    /**
     * Formats amounts with exactly two decimals and no forced integer digit: 12.5 becomes "12.50"
     * and 0.5 becomes ".50".
     */
    public final DecimalFormat amountFormat;
    public String pendingText;
    public String currencySymbol;
    public String decimalSeparator;
    public boolean showDialogs;
    public boolean allowEdit;

    public AddExpenseFragment() {
        this.apiService = MyCustomApplication.apiService;
        this.apiServiceMultipart = MyCustomApplication.apiServiceMultipart;
        this.apiServiceNew = MyCustomApplication.apiServiceNew;
        this.apiServiceMultipartNew = MyCustomApplication.apiServiceMultipartNew;
        this.permissions = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"};
        this.selectedDate = "";
        this.sessionId = "";
        this.dialogTag = "AddExpensesDialog";
        this.permissionRequestCode = 123;
        // Camera captures and file picks both use request code 1, so onActivityResult tells them
        // apart by branch order and by whether a data URI came back.
        this.pickFileRequestCode = 1;
        this.pickMediaRequestCode = 2;
        this.extraRequestCode = 786;
        this.cameraRequestCode = 1;
        this.fileName = "";
        this.amountFormat = new DecimalFormat("######.00");
        this.pendingText = "";
        this.currencySymbol = "$";
        this.decimalSeparator = ".";
        this.showDialogs = true;
        this.allowEdit = true;
    }

    /**
     * Static bridges that let ChoiceClickListener set fromCamera and reach the fragment's private
     * camera and gallery launchers.
     */
    public static final AddExpenseFragment.Listener getListener(AddExpenseFragment fragment) {
        return fragment.listener;
    }

    public static final void openCamera(AddExpenseFragment fragment) {
        fragment.launchCamera();
    }

    public static final void setFromCamera(AddExpenseFragment fragment, boolean fromCamera) {
        fragment.fromCamera = fromCamera;
    }

    public static final void openGallery(AddExpenseFragment fragment) {
        fragment.launchGallery();
    }

    /**
     * Checks description, amount and date in that order. The first empty one gets an alert and
     * ends the check, so a tap shows at most one alert. Text is trimmed first, so "   " counts as
     * empty.
     */
    private final boolean validateInputs() {
        boolean isvalid = false;
        Editable description = this.getBinding().editTextDescription.getText();
        if (kotlin.text.StringsKt.trim(description).length() == 0) {
            ClockmeUtils.helper.showAlert(this.getContext(), this.getString(R.string.dialog_enter_description));
        } else {
            Editable amount = this.getBinding().editTextAmount.getText();
            if (kotlin.text.StringsKt.trim(amount).length() == 0) {
                ClockmeUtils.helper.showAlert(this.getContext(), this.getString(R.string.dialog_enter_amount));
            } else {
                CharSequence date = this.selectedDate;
                if (date.length() == 0) {
                    ClockmeUtils.helper.showAlert(this.getContext(), this.getString(R.string.dialog_select_date));
                } else {
                    isvalid = true;
                }
            }
        }

        return isvalid;
    }

    /**
     * Returns false at the first permission not granted; an empty array yields true.
     */
    private final boolean hasPermissions(String[] requested) {
        for (String permission : requested) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(this.requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }

    /**
     * Builds only the File object, not the file on disk, in an "expenses/" subfolder of the
     * helper's base dir under the app's external files directory. The name is image_<millis>.jpg
     * for "image" and video_<millis>.mp4 for any other type. Sets filePath as a side effect, which
     * the camera branch of onActivityResult later reads.
     */
    private final File createMediaFile(String type) {
        this.requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File storageDir = this.requireContext().getExternalFilesDir(ClockmeUtils.helper.getBaseDir() + "expenses/");
        File mediaFile;
        if ("image".equals(type)) {
            mediaFile = new File(storageDir, "image_" + System.currentTimeMillis() + ".jpg");
        } else {
            mediaFile = new File(storageDir, "video_" + System.currentTimeMillis() + ".mp4");
        }

        this.filePath = mediaFile.getAbsolutePath();
        return mediaFile;
    }

    /**
     * Opens this app's system details page, where the user can grant permissions after a permanent
     * refusal; the new-task flag lets it start as its own task.
     */
    private final void openAppSettings() {
        Intent settingsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + this.requireContext().getPackageName()));
        settingsIntent.addCategory("android.intent.category.DEFAULT");
        settingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.startActivity(settingsIntent);
    }

    /**
     * Creates the target file first so its FileProvider URI can be passed as the output extra, and
     * the photo is written to filePath. If the file cannot be made, the camera is not started and
     * the user sees nothing.
     */
    private final void launchCamera() {
        try {
            ClockmeUtils.helper.createAppDirectories();
            Intent cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
            File photoFile;

            try {
                photoFile = this.createMediaFile("image");
            } catch (Exception e) {
                e.printStackTrace();
                photoFile = null;
            }

            if (photoFile != null) {
                FragmentActivity activity = this.getActivity();
                Objects.requireNonNull(activity);
                // The authority string has to match a FileProvider declared by the app, or
                // getUriForFile throws and the outer catch only prints the error.
                this.fileUri = FileProvider.getUriForFile(activity, "com.velnora.clockme_in.provider", photoFile);
                cameraIntent.putExtra("output", this.fileUri);
                this.startActivityForResult(cameraIntent, this.cameraRequestCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Asks for all entries of permissions at once; the answer arrives in
     * onRequestPermissionsResult.
     */
    private final void requestPermissions() {
        this.requestPermissions(this.permissions, this.permissionRequestCode);
    }

    private final void launchGallery() {
        String[] mimeTypes = new String[]{"application/pdf", "image/*"};
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction("android.intent.action.GET_CONTENT");
        intent.putExtra("android.intent.extra.MIME_TYPES", mimeTypes);
        this.startActivityForResult(Intent.createChooser(intent, "Select Picture"), this.pickFileRequestCode);
    }

    /**
     * A grant opens the gallery directly, not the Camera/Gallery choice. On refusal a toast
     * appears if the system would still show a rationale; otherwise a dialog that cannot be
     * cancelled leads the user to settings.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == this.permissionRequestCode) {
            // Only the first grant result is checked, so gallery opens even if the second
            // permission was refused.
            if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                this.launchGallery();
            } else {
                FragmentActivity activity = this.getActivity();
                Objects.requireNonNull(activity);
                // Rationale is asked for the requested permissions; a false answer leads to the
                // settings dialog.
                if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity, this.permissions[0]) || androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity, this.permissions[1])) {
                    FragmentActivity toastActivity = this.getActivity();
                    Objects.requireNonNull(toastActivity);
                    Toast.makeText(toastActivity, "Unable to get Permission", Toast.LENGTH_SHORT).show();
                } else {
                    Context context = this.getContext();
                    Objects.requireNonNull(context);
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setMessage("Enable Permissions from settings").setCancelable(false).setPositiveButton("Enable", (dialog, id) -> {
                        dialog.dismiss();
                        this.openAppSettings();
                    });
                    builder.create().show();
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Reads the mode key, the existing record and the date from the arguments, fills the form in
     * update mode and wires the buttons. Checked exceptions such as JSONException are rethrown
     * unchecked through sneakyThrow.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            super.onViewCreated(view, savedInstanceState);
            Bundle arguments = this.getArguments();
            // This is null when the fragment has no arguments; Objects.equals below accepts that
            // and treats it as add mode.
            String defaultKey = arguments != null ? arguments.getString("key", "") : null;

            // From API 33 the storage read permission is replaced with READ_MEDIA_IMAGES; this
            // runs before any click can read the array.
            if (Build.VERSION.SDK_INT >= 33) {
                this.permissions = new String[]{"android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES"};
            }

            this.getBinding().editTextAmount.addTextChangedListener(new NoOpTextWatcher());
            Bundle dataArguments = this.getArguments();
            // Update mode depends on this record: with key "update" and no "data" it is
            // dereferenced below and throws.
            ExpenseManagment variable = dataArguments != null ? (ExpenseManagment) dataArguments.getParcelable("data") : null;

            if (Objects.equals(defaultKey, "update")) {
                TextView descriptionView = this.getBinding().editTextDescription;
                descriptionView.setText(variable.getDescription());
                TextView amountView = this.getBinding().editTextAmount;
                String amount = variable.getAmount();
                // The stored amount is reformatted, so "7" shows as "7.00".
                amountView.setText(this.amountFormat.format(Double.parseDouble(amount)).toString());
                if (kotlin.text.StringsKt.equals(variable.is_attachment(), "1", false)) {
                    try {
                        String fullFileName = variable.getFile_name();
                        String fileNameForIndex = variable.getFile_name();
                        // Shows the text after the last dash, then after the first underscore:
                        // "abc-123_receipt.pdf" gives "123_receipt.pdf", then "receipt.pdf". With
                        // no dash or underscore the whole name is kept. Any failure leaves the
                        // field as it was.
                        String afterDash = fullFileName.substring(fileNameForIndex.lastIndexOf("-") + 1);
                        String fileLastName = afterDash.substring(afterDash.indexOf("_") + 1);
                        this.getBinding().editTextAttachment.setText(fileLastName);
                    } catch (Exception ignored) {
                    }

                    JSONObject fileObject = new JSONObject();
                    fileObject.put("file_name", variable.getFile_name());
                    JSONArray files = new JSONArray();
                    this.fileList = files;
                    files.put(fileObject);
                    // Keeping the stored name makes saveExpense treat the record as still attached
                    // even when no new file is picked.
                    this.fileName = String.valueOf(variable.getFile_name());
                } else {
                    this.fileList = new JSONArray();
                }

                this.getBinding().buttonSave.setText(this.getString(R.string.btn_update));
            } else {
                this.fileList = new JSONArray();
            }

            Bundle dateArguments = this.getArguments();
            // Missing arguments set this to null rather than the empty default.
            this.selectedDate = dateArguments != null ? dateArguments.getString("selectedDate", "") : null;
            this.sessionId = ClockmeUtils.helper.getCurrentTime24();
            this.getBinding().buttonSave.setOnClickListener(clicked -> {
                if (this.validateInputs()) {
                    CharSequence path = this.filePath;
                    // Saves at once when a new file was picked or in add mode; an edit without a
                    // newly picked file asks for confirmation first, and Cancel leaves the form
                    // open.
                    if (path != null && path.length() != 0 || !Objects.equals(defaultKey, "update")) {
                        // Passes the record's server and local ids; with no record passed, both
                        // are null and saveExpense inserts a new row.
                        this.saveExpense(variable != null ? variable.getId_expenses() : null, variable != null ? variable.getLocal_id() : null);
                    } else {
                        FragmentActivity activity = this.getActivity();
                        Objects.requireNonNull(activity);
                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
                        builder.setMessage("No image is selected. Save the expense?");
                        builder.setCancelable(false);
                        builder.setPositiveButton("Ok", (dialog, id) -> this.saveExpense(variable != null ? variable.getId_expenses() : null, variable != null ? variable.getLocal_id() : null));
                        builder.setNegativeButton("Cancel", (dialog, id) -> dialog.cancel());
                        Dialog confirmDialog = builder.create();
                        confirmDialog.show();
                    }
                }
            });
            this.getBinding().buttonClose.setOnClickListener(clicked -> {
                // Leaves the screen first, then tells the host activity.
                this.getActivity().getSupportFragmentManager().popBackStack();
                this.listener.onDialogClosed();
            });
            // Removing the key listener stops the keyboard from editing the attachment name; taps
            // open the picker instead.
            this.getBinding().editTextAttachment.setKeyListener(null);
            this.getBinding().editTextAttachment.setOnClickListener(clicked -> {
                // Without both permissions a tap only requests them; a grant then opens the
                // gallery directly.
                if (!this.hasPermissions(this.permissions)) {
                    this.requestPermissions();
                } else {
                    this.showAttachmentOptions(this.anchorView);
                }
            });
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes the expense locally and recalculates the stored balance. A null expenseId means a new
     * record stored with id 0; otherwise the existing row is updated. All failures are only
     * printed, and the loader is then dismissed.
     */
    public final void saveExpense(Integer expenseId, Integer localId) {
        // Declared outside the try so the catch can dismiss the loader.
        androidx.appcompat.app.AlertDialog alertDialog = null;
        try {
            Context context = this.getContext();
            Objects.requireNonNull(context);
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
            builder.setCancelable(false);
            builder.setView(R.layout.layout_loading_dialog);
            alertDialog = builder.create();
            // The window is made transparent and given no title before show(), so only the loading
            // layout is visible.
            if (alertDialog.getWindow() != null) {
                Window window = alertDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.requestFeature(Window.FEATURE_NO_TITLE);
            }

            alertDialog.show();
            JSONObject params = new JSONObject();
            params.put("method", "AddExpenses");
            Context uuqidContext = this.getContext();
            Objects.requireNonNull(uuqidContext);
            params.put("uuqid", ClockmeUtils.helper.getStringPref(uuqidContext, "uuqid"));
            Context uuqidSecContext = this.getContext();
            Objects.requireNonNull(uuqidSecContext);
            params.put("uuqid_sec", ClockmeUtils.helper.getStringPref(uuqidSecContext, "uuqidSec"));
            Editable description = this.getBinding().editTextDescription.getText();
            params.put("description", kotlin.text.StringsKt.trim(description).toString());
            // Commas are stripped before parsing: "1,234.5" becomes "1234.5", then "1234.50". A
            // non-numeric amount throws, and the catch dismisses the loader.
            params.put("amount", this.amountFormat.format(Double.parseDouble(kotlin.text.StringsKt.replace(String.valueOf(this.getBinding().editTextAmount.getText()), ",", "", false))));
            String attachment;
            // TextUtils.isEmpty treats null and "" alike, so either gives attachment "false".
            if (TextUtils.isEmpty(this.fileName)) {
                params.put("is_attachment", false);
                params.put("file_list", this.fileName);
                attachment = "false";
            } else {
                params.put("is_attachment", true);
                params.put("file_list", this.fileName);
                attachment = "true";
            }

            params.put("date_of_expenses", this.selectedDate);
            Integer expenseKey;
            // A null expenseId selects the new-record path below, with 0 stored as the key.
            if (expenseId == null) {
                expenseKey = 0;
                params.put("id_expenses", "0");
            } else {
                params.put("id_expenses", expenseId.intValue());
                expenseKey = expenseId;
            }

            if (expenseId == null) {
                Context databaseContext = this.getContext();
                Objects.requireNonNull(databaseContext);
                AppDatabase database = AppDatabase.Companion.getDatabase(databaseContext);
                Objects.requireNonNull(database);
                Number avail_bal = 0.0D;
                Double preavail_bal = 0.0D;
                // Parsed without using the result; a malformed amount still throws here.
                Double.parseDouble(kotlin.text.StringsKt.replace(String.valueOf(this.getBinding().editTextAmount.getText()), ",", "", false));
                AvailableBalanceDao balanceDao = database.availableBalanceDao();
                Context balanceContext = this.getContext();
                Objects.requireNonNull(balanceContext);
                // Reads the balance rows for this user. Each pass overwrites both values, so the
                // last row wins; no rows leaves 0.0 and "0.0". A null avail_bal throws, and the
                // catch then dismisses the loader.
                for (AvailableBalance element : balanceDao.getByUusec(String.valueOf(ClockmeUtils.helper.getStringPref(balanceContext, "uuqidSec")))) {
                    avail_bal = element.getAvail_bal();
                    Objects.requireNonNull(avail_bal);
                    String amount = element.getAmount();
                    preavail_bal = Double.parseDouble(amount);
                }

                AvailableBalanceDao updateDao = database.availableBalanceDao();
                Context updateContext = this.getContext();
                Objects.requireNonNull(updateContext);
                String uuqidSec = String.valueOf(ClockmeUtils.helper.getStringPref(updateContext, "uuqidSec"));
                // Writes back the avail_bal and amount just read, the latter as a string, so 12.5
                // is stored as "12.5".
                updateDao.updateBalance(uuqidSec, avail_bal.doubleValue(), String.valueOf(preavail_bal));
                AddExpenses[] expenses = new AddExpenses[1];
                Context secContext = this.getContext();
                Objects.requireNonNull(secContext);
                String uuqidSecValue = ClockmeUtils.helper.getStringPref(secContext, "uuqidSec");
                Context idContext = this.getContext();
                Objects.requireNonNull(idContext);
                String uuqid = ClockmeUtils.helper.getStringPref(idContext, "uuqid");
                Editable descriptionText = this.getBinding().editTextDescription.getText();
                String descriptionValue = kotlin.text.StringsKt.trim(descriptionText).toString();
                // Stored as the Double string of the parsed value, so "1,234.5" is saved as
                // "1234.5", not in two-decimal form.
                String amountValue = String.valueOf(Double.parseDouble(kotlin.text.StringsKt.replace(String.valueOf(this.getBinding().editTextAmount.getText()), ",", "", false)));
                // The new row carries the local filePath and this screen's sessionId.
                expenses[0] = new AddExpenses(null, uuqidSecValue, uuqid, expenseKey, descriptionValue, amountValue, attachment, this.selectedDate, "false", this.filePath, this.sessionId, "0");
                database.addExpensesDao().insertExpenses(expenses);
            } else {
                Context databaseContext = this.getContext();
                Objects.requireNonNull(databaseContext);
                AppDatabase database = AppDatabase.Companion.getDatabase(databaseContext);
                Objects.requireNonNull(database);
                // In this path the attachment flag follows filePath, not fileName: an edit that
                // keeps the stored file without picking a new one saves "false".
                CharSequence path = this.filePath;
                if (path == null || path.length() == 0) {
                    attachment = "false";
                }

                // With network, or offline when the record has no local id, the row is updated by
                // its server id; otherwise it is updated by localId. String.valueOf(null) gives
                // "null", which is how a missing localId is detected.
                if (ClockmeUtils.helper.isNetworkAvailable(this.getContext())) {
                    AddExpensesDao expensesDao = database.addExpensesDao();
                    Editable editString = this.getBinding().editTextDescription.getText();
                    expensesDao.updateExpensesOnline(kotlin.text.StringsKt.trim(editString).toString(), String.valueOf(Double.parseDouble(kotlin.text.StringsKt.replace(String.valueOf(this.getBinding().editTextAmount.getText()), ",", "", false))), attachment, this.selectedDate, this.filePath, expenseKey, "false", this.sessionId);
                } else if (String.valueOf(localId).equals("null")) {
                    AddExpensesDao expensesDao = database.addExpensesDao();
                    Editable editString = this.getBinding().editTextDescription.getText();
                    expensesDao.updateExpensesOnline(kotlin.text.StringsKt.trim(editString).toString(), String.valueOf(Double.parseDouble(kotlin.text.StringsKt.replace(String.valueOf(this.getBinding().editTextAmount.getText()), ",", "", false))), attachment, this.selectedDate, this.filePath, expenseKey, "false", this.sessionId);
                } else {
                    AddExpensesDao expensesDao = database.addExpensesDao();
                    Editable editString = this.getBinding().editTextDescription.getText();
                    expensesDao.updateExpenses(kotlin.text.StringsKt.trim(editString).toString(), String.valueOf(Double.parseDouble(kotlin.text.StringsKt.replace(String.valueOf(this.getBinding().editTextAmount.getText()), ",", "", false))), attachment, this.selectedDate, this.filePath, expenseKey, "false", localId, this.sessionId);
                }

                Number available_balance = 0.0D;
                Number preavail_bal = 0.0D;
                AddExpensesDao expensesDao = database.addExpensesDao();
                String date = this.selectedDate;
                Objects.requireNonNull(date);
                // Sums the amounts of expenses on the selected date whose approved flag is exactly
                // "1": approved 10 and 5.5 plus an unapproved 3 gives 15.5.
                for (AddExpenses expense : expensesDao.getAllExpensesByDate(date)) {
                    if (kotlin.text.StringsKt.equals(expense.getApproved(), "1", false)) {
                        double total = preavail_bal.doubleValue();
                        String amount = expense.getAmount();
                        preavail_bal = total + Double.parseDouble(amount);
                    }
                }

                AvailableBalanceDao balanceDao = database.availableBalanceDao();
                Context balanceContext = this.getContext();
                Objects.requireNonNull(balanceContext);
                // As in the add path, the last balance row's avail_bal is kept, and no rows leaves
                // 0.0.
                Iterator<AvailableBalance> balances = balanceDao.getByUusec(String.valueOf(ClockmeUtils.helper.getStringPref(balanceContext, "uuqidSec"))).iterator();
                while (balances.hasNext()) {
                    available_balance = balances.next().getAvail_bal();
                }

                AvailableBalanceDao updateDao = database.availableBalanceDao();
                Context updateContext = this.getContext();
                Objects.requireNonNull(updateContext);
                String uuqidSec = String.valueOf(ClockmeUtils.helper.getStringPref(updateContext, "uuqidSec"));
                // The approved total is stored as its Double string, so 15.5 is stored as "15.5",
                // or "0.0" when nothing was approved.
                updateDao.updateBalance(uuqidSec, available_balance.doubleValue(), String.valueOf(preavail_bal));
            }

            // Sync right away when the server is reachable, otherwise just close.
            ClockmeUtils.helper.checkServerReachableAsync().subscribe(result -> {
                // Only the unreachable case tells the listener; the reachable case starts the
                // sync. In both cases the delayed runnable below still closes the screen.
                if (((Boolean) result).equals(Boolean.TRUE)) {
                    try {
                        this.startSyncService();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    AddExpenseFragment.Listener callback = getListener(this);
                    callback.onDialogClosed();
                }
            });
            // The loader stays up for a fixed 4000 ms; then DismissRunnable dismisses it and pops
            // the back stack if the fragment is still shown.
            Handler delayHandler = new Handler();
            this.handler = delayHandler;
            delayHandler.postDelayed(new DismissRunnable(alertDialog, this), 4000L);
        } catch (Exception e) {
            e.printStackTrace();
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
        }

    }

    public final AddExpenseBinding getBinding() {
        AddExpenseBinding current = this.binding;
        Objects.requireNonNull(current);
        return current;
    }

    /**
     * Handles file picks and camera captures by storing the file's path, showing a display name in
     * the attachment field and building a one-entry fileList. Checked exceptions are rethrown
     * unchecked.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == this.pickFileRequestCode && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                this.fileUri = data.getData();
                // A path that cannot be resolved ends handling silently, leaving any earlier
                // attachment in place.
                String path = FilePathResolver.getPath(this.getContext(), this.fileUri);
                if (path == null) return;
                // The name is the text after the last '/' and the extension the text after the
                // last '.', compared ignoring case: "/x/scan.JPG" gives "scan.JPG" and "JPG".
                String name = path.substring(path.lastIndexOf("/") + 1);
                String extension = name.substring(name.lastIndexOf(".") + 1);
                this.filePath = path;
                JSONObject fileObject = new JSONObject();
                // ZIP archives get a toast and an emptied fileList instead of an attachment name.
                if (kotlin.text.StringsKt.equals(extension, "zip", true)) {
                    this.fileList = new JSONArray();
                    Toast.makeText(this.getContext(), "File not supportted", Toast.LENGTH_SHORT).show();
                } else {
                    this.getBinding().editTextAttachment.setText(name);
                    // Any name whose extension is not png, jpg or jpeg is recorded with ".pdf"
                    // appended, so "notes.txt" becomes "notes.txt.pdf".
                    if (!kotlin.text.StringsKt.equals(extension, "png", true) && !kotlin.text.StringsKt.equals(extension, "jpg", true) && !kotlin.text.StringsKt.equals(extension, "jpeg", true)) {
                        fileObject.put("file_name", name + ".pdf");
                        this.fileName = name + ".pdf";
                    } else {
                        fileObject.put("file_name", name);
                        this.fileName = name;
                    }

                    JSONArray files = new JSONArray();
                    this.fileList = files;
                    files.put(fileObject);
                }
            } else if (requestCode == this.pickMediaRequestCode && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                Uri selectedMediaUri = data.getData();
                if (selectedMediaUri != null) {
                    try (Cursor returnCursor = this.requireContext().getContentResolver().query(selectedMediaUri, null, null, null, null)) {
                        if (returnCursor != null) {
                            returnCursor.getColumnIndex("_display_name");
                            returnCursor.getColumnIndex("_size");
                            returnCursor.moveToFirst();
                        }
                    }
                }
            } else if (requestCode == this.cameraRequestCode && resultCode == Activity.RESULT_OK) {
                String path = this.filePath;
                String name = path.substring(path.lastIndexOf("/") + 1);
                String extension = path.substring(path.lastIndexOf(".") + 1);
                this.getBinding().editTextAttachment.setText(name);
                JSONObject fileObject = new JSONObject();
                // Camera files end in .jpg, so the name is kept as is; an empty or pdf extension
                // would get ".pdf" appended.
                if (!extension.equals("") && !kotlin.text.StringsKt.equals(extension, "pdf", true)) {
                    fileObject.put("file_name", name);
                    this.fileName = name;
                } else {
                    fileObject.put("file_name", name + ".pdf");
                    this.fileName = name + ".pdf";
                }

                JSONArray files = new JSONArray();
                this.fileList = files;
                files.put(fileObject);
            }

        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The host activity has to implement Listener; otherwise attaching fails with a
     * ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            this.listener = (AddExpenseFragment.Listener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnClickListener");
        }
    }

    /**
     * Both branches build the same three labels. ChoiceClickListener matches by label text, so the
     * labels have to stay "Camera", "Gallery" and "Cancel".
     */
    public final void showAttachmentOptions(View view) {
        Ref.ObjectRef<String[]> options = new Ref.ObjectRef<>();
        options.element = new String[]{"Camera", "Gallery", "Cancel"};
        if (!TextUtils.isEmpty(this.getBinding().editTextAttachment.getText())) {
            options.element = new String[]{"Camera", "Gallery", "Cancel"};
        }

        FragmentActivity activity = this.getActivity();
        Objects.requireNonNull(activity);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setItems(options.element, new ChoiceClickListener(options, this));
        builder.show();
    }

    /**
     * Asks the sync service to handle expenses through the "sync" extra; a failure to start is
     * only printed.
     */
    public final void startSyncService() {
        try {
            // Named, not referenced: MyIntentService (the sync) needs the home screen, which needs this screen.
            Intent intent = new Intent().setClassName(this.requireContext(), "com.velnora.clockme_in.utils.MyIntentService");
            intent.putExtra("sync", "expense");
            this.requireContext().startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Inflates without attaching to the container, because the fragment manager adds the returned
     * root itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = AddExpenseBinding.inflate(inflater, container, false);
        return this.getBinding().getRoot();
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Returning RuntimeException lets callers write throw sneakyThrow(...), so the compiler
        // sees the path end. The cast is unchecked, so the original exception propagates
        // unchanged.
        throw (T) thrown;
    }

    /**
     * Implemented by the host activity; onDialogClosed fires when the user closes the form or when
     * a save finds the server unreachable.
     */
    public interface Listener {
        void onDialogClosed();
    }

    public static final class Companion {
        /**
         * Packs the mode key ("update" selects edit mode), the date and the existing record under
         * the argument names that onViewCreated reads.
         */
        public static AddExpenseFragment newInstance(String expense, String date, ExpenseManagment objExpenses) {
            AddExpenseFragment fragment = new AddExpenseFragment();
            Bundle args = new Bundle();
            args.putString("selectedDate", date);
            args.putString("key", expense);
            args.putParcelable("data", objExpenses);
            fragment.setArguments(args);
            return fragment;
        }

        public Companion() {
        }
    }
}
