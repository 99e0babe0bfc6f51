/*
 * Runs the login screen. On start it checks device permissions and the app version, and it
 * forwards to the intro or home screen when launched from the launcher or when a stored uuqid
 * exists. Otherwise the user logs in with a mobile number or email: the login button posts the
 * entry to loginDetail, a one-account reply is processed at once, and several accounts fill a
 * spinner whose pick lands in loginResponse for the second button. Processing an account writes
 * preferences through ClockmeUtils and rows through AppDatabase, may fetch permissions, then
 * requests an OTP or opens RegisterActivity. The apiServiceNew requests run on RxJava's io
 * scheduler and report on the main thread.
 */
package com.velnora.clockme_in.login;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.velnora.clockme_in.MyCustomApplication;
import com.velnora.clockme_in.R;
import com.velnora.clockme_in.db.AppDatabase;
import com.velnora.clockme_in.db.Attendance;
import com.velnora.clockme_in.db.Modules;
import com.velnora.clockme_in.db.Permissions;
import com.velnora.clockme_in.homekotlin.HomeActivity;
import com.velnora.clockme_in.introduction.IntroductionActivity;
import com.velnora.clockme_in.network.ApiService;
import com.velnora.clockme_in.utils.ClockmeUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

import keyboard.KeyboardUtils;

public class LoginActivity extends AppCompatActivity implements NumericCodeDialog.OnDialogClickListener {

    /**
     * Tag passed to KeyboardUtils.log for every log line written by this class.
     */
    public static String TAG = "LoginActivity";

    public Button loginButton;
    public TextView termsText, forgotPasswordText, numericalCodeText;
    public ConstraintLayout qrLoginLayout;
    public EditText mobileEditText,passwordEditText;
    /**
     * Both references are copied from MyCustomApplication in onCreate. Every request this class
     * makes goes through apiServiceNew, so it must be set before checkAppVersion runs.
     */
    public ApiService apiService,apiServiceNew ;
    /**
     * Set to this activity in onCreate and returned by contextOf, which the dialogs, preference
     * writes and database lookups here use; it is null until onCreate has run.
     */
    public Context context;
    /**
     * In this class the progress bar is only ever hidden, in onComplete of the login and OTP
     * requests; the visible waiting state comes from the loading dialogs.
     */
    public ProgressBar progressBar;
    /**
     * The spinner, the second login button and the password text are made visible only after a
     * reply listing several accounts, and the mobile field's key listener hides them again.
     */
    public Spinner usersSpinner;
    public Button loginNewButton;
    public TextView passwordText;
    /**
     * Spinner labels, one per account object in the login reply, built as "company_name -
     * user_type"; cleared before each fill and by the mobile field's key listener.
     */
    public List<String> userOptions= new ArrayList<>();
    /**
     * Account objects keyed by their key in the reply, such as "0" and "1". The spinner listener
     * looks a position up as String.valueOf(position), so label order and key numbering must
     * match. Adding a key that already exists replaces its value.
     */
    public JsonObject userChoices= new JsonObject();
    /**
     * The account the second login button processes. It starts as an empty object, holds the
     * spinner's current pick, and is reset to empty by the mobile field's key listener.
     */
    public JsonObject loginResponse= new JsonObject();
    /**
     * Shared builder for the "Enable Permissions" dialogs created by the login, QR and
     * numeric-code handlers; each handler replaces it before use.
     */
    public AlertDialog.Builder dialogBuilder;
    /**
     * Set by checkAppVersion: 1 when the server's result2 is "1", 2 for any other result2 with a
     * non-empty result3, and left at 0 when no update message comes back.
     */
    public int updateType=0;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(KeyboardUtils.wrapContext(newBase));
        // Create configuration
        Configuration config = new Configuration(newBase.getResources().getConfiguration());
// Override font scale
        config.fontScale = (float) 1.0;
// Apply font scale overridden configuration.
        applyOverrideConfiguration(config);
    }

    /**
     * Looks up the views of activity_login. It must run after setContentView, and the click and
     * key listeners set in onCreate dereference these fields.
     */
    public void bindViews() {
        loginButton = findViewById(R.id.btnLogin);
        termsText =  findViewById(R.id.txtTerms);
        forgotPasswordText =  findViewById(R.id.txtForgotPassword);
        numericalCodeText = (TextView) findViewById(R.id.txtNumericalCode);
        qrLoginLayout= (ConstraintLayout) findViewById(R.id.Btn_login_with_qr_code);
        mobileEditText =  findViewById(R.id.editTextMobileNumber);
        passwordEditText =  findViewById(R.id.editTextPassword);
        progressBar =  findViewById(R.id.progressBar);
        usersSpinner= (Spinner) findViewById(R.id.spinnerUsers);
        loginNewButton= (Button) findViewById(R.id.btnLoginNew);
        passwordText= (TextView) findViewById(R.id.TextPassword);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        context = this;

        try {
            bindViews();

            // The disclaimer asks the user to accept and then requests the permissions. Nothing
            // here waits for that outcome, because checkAppVersion and redirectIfLoggedIn run
            // straight after.
            if (!hasRequiredPermissions())
            {
                showDisclaimer();
            }

            apiService = MyCustomApplication.apiService;
            apiServiceNew = MyCustomApplication.apiServiceNew;

            // Only starts the version request; its reply arrives later on the main thread and may
            // show an update dialog.
            checkAppVersion();

            // May start another activity and finish this one. onCreate still goes on to attach the
            // listeners below, because finish does not stop the method that calls it.
            redirectIfLoggedIn();

        } catch (Exception e) {
        }
        // Second login step, used once the spinner is shown. It processes loginResponse, the
        // account picked in the spinner, with the same rules the first step applies to a
        // single-account reply: an expiry warning that still allows login, a plain success, a
        // blocked expiry, or an error message.
        loginNewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JsonObject loginResp= loginResponse;
                // The reply's message is read first, but the branch order below uses it only when
                // expiry_message is empty or expiry_flag is "true".
                String status=loginResp.get("message").getAsString();
                // expiry_message is read as a string before any branch, so an account object
                // without that key ends the handler with an exception.
                String expiry_message=loginResp.get("expiry_message").getAsString();
                // Checked before status. With expiry_message "Plan ends soon" and expiry_flag
                // "false", the warning is shown and the account is processed once Ok is tapped,
                // whatever message holds. An empty expiry_message falls through to the success
                // check.
                if(!expiry_message.equals("") && !loginResp.get("expiry_flag").getAsString().equals("true")){
                    // Not cancelable, so the login only continues through the Ok button; all
                    // saving and the OTP request happen inside its click handler.
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(contextOf(LoginActivity.this));
                    dialogBuilder.setMessage(loginResponse.get("expiry_message").getAsString()).setCancelable(false).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            // These reads are outside any try, so a missing key ends the handler
                            // with an exception before anything is saved.
                            String uname = loginResponse.get("uname").getAsString();
                            String uuqid = loginResponse.get("uuqid").getAsString();
                            String phone = loginResponse.get("phone").getAsString();
                            // user_type decides between Owner and staff handling. The comparison
                            // is exact, so "owner" in lower case takes the staff path.
                            String userType = loginResponse.get("user_type").getAsString();
                            String uuqid_sec = loginResponse.get("uuqid_sec").getAsString();
                            // An Owner is stored with sub_type "Owner", zero permission and
                            // manager counts and an empty uuqidSec. Its OTP is requested as
                            // "Admin" with an empty uuqid_sec, which generateOtp sends as userType
                            // "primary".
                            if (userType.equals("Owner")) {
                                ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "sub_type", "Owner");
                                String company_name = loginResponse.get("company_name").getAsString();
                                // Removes every no-break space (U+00A0) from the company name
                                // before storing it; ordinary spaces are kept.
                                String modifiedString = company_name.replaceAll("\u00A0", "");

                                ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "company_name", modifiedString);
                                ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "count_permission", "0");
                                ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "count_manager", "0");
                                // For owners uuqidSec is emptied here, and generateOtp sets it to
                                // the owner's uuqid once the OTP request succeeds.
                                ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "uuqidSec", "");


                                try {
                                    // A new Modules row is inserted with all four fields empty,
                                    // then the three DAO update calls write dranetec_key,
                                    // account_id and secret_key from the reply; which rows those
                                    // updates touch is defined by the DAO. A missing key throws a
                                    // NullPointerException, which the catch prints, and the later
                                    // updates are skipped.
                                    AppDatabase db = AppDatabase.Companion.getDatabase(contextOf(LoginActivity.this));
                                    Modules modules = new Modules();
                                    modules.setDranetec_key("");
                                    modules.setAccount_id("");
                                    modules.setSecret_key("");
                                    modules.setUuqid_sec("");
                                    db.ModulesDao().insertAll(modules);
                                    db.ModulesDao().updatehypertrack_key(loginResponse.get("dranetec_key").getAsString());
                                    db.ModulesDao().updateaccount_id(loginResponse.get("account_id").getAsString());
                                    db.ModulesDao().updatesecret_key(loginResponse.get("secret_key").getAsString());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                try {
                                    // Both branches store advance_checkin as form_type, so an
                                    // empty value is stored as well. A missing or non-string key
                                    // throws and is ignored, leaving form_type as it was.
                                    if (!loginResponse.get("advance_checkin").getAsString().isEmpty()) {
                                        ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "form_type", loginResponse.get("advance_checkin").getAsString());
                                    } else {
                                        ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "form_type", loginResponse.get("advance_checkin").getAsString());
                                    }
                                } catch (Exception E) {
                                }
                                // These reads are outside any try, so a reply without owner_name
                                // or owner_uuqid stops the handler before generateOtp is called.
                                ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "owner_name", loginResponse.get("owner_name").getAsString());
                                ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "owner_uuqid", loginResponse.get("owner_uuqid").getAsString());

                                // The Owner path ends with the OTP request and writes no
                                // attendance row.
                                generateOtp("Admin", uname, phone, uuqid, "");
                            } else {
                                // Staff path. The database handle is fetched outside a try and is
                                // used for both the Modules row and the attendance lookup below.
                                AppDatabase db = AppDatabase.Companion.getDatabase(contextOf(LoginActivity.this));
                                String company_name = loginResponse.get("company_name").getAsString();
                                String modifiedString = company_name.replaceAll("\u00A0", "");
                                ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "company_name", modifiedString);
                                // For staff, staff_type rather than user_type becomes sub_type.
                                // For example, a reply with user_type "Admin" and staff_type
                                // "Manager" stores "Manager".
                                String sub_type = loginResponse.get("staff_type").getAsString();
                                ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "sub_type", sub_type);


                                // Each of these three keys is saved only when present. The login
                                // button does not clear them, so a reply without one keeps the
                                // value stored by an earlier login.
                                if (loginResponse.has("audit_company")) {
                                    String audit_company = loginResponse.get("audit_company").getAsString();
                                    ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "audit_company", audit_company);
                                }
                                if (loginResponse.has("self_audit")) {
                                    String self_audit = loginResponse.get("self_audit").getAsString();

                                    ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "self_audit", self_audit);
                                }
                                if (loginResponse.has("self_schedule_expiry")) {
                                    String self_schedule_expiry = loginResponse.get("self_schedule_expiry").getAsString();
                                    ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "self_schedule_expiry", self_schedule_expiry);
                                }

                                // Read as an int outside any try; a missing or non-numeric
                                // id_attendance stops the handler here.
                                int attendance_ID = loginResponse.get("id_attendance").getAsInt();
                                try {
                                    if (!loginResponse.get("advance_checkin").getAsString().isEmpty()) {
                                        ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "form_type", loginResponse.get("advance_checkin").getAsString());
                                    } else {
                                        ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "form_type", loginResponse.get("advance_checkin").getAsString());
                                    }

                                    // onDuety is "true" only for an attendance value exactly equal
                                    // to "in"; "In", "out" or any other text gives "false". If
                                    // advance_checkin is missing, the exception skips this step
                                    // and onDuety keeps its old value.
                                    if (loginResponse.get("attendance").getAsString().equals("in")) {
                                        ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "onDuety", "true");
                                    } else {
                                        ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "onDuety", "false");
                                    }
                                } catch (Exception e) {
                                }
                                try {

                                    Modules modules = new Modules();
                                    modules.setDranetec_key("");
                                    modules.setAccount_id("");
                                    modules.setSecret_key("");
                                    modules.setUuqid_sec("");
                                    db.ModulesDao().insertAll(modules);
                                    db.ModulesDao().updatehypertrack_key(loginResponse.get("dranetec_key").getAsString());
                                    db.ModulesDao().updateaccount_id(loginResponse.get("account_id").getAsString());
                                    db.ModulesDao().updatesecret_key(loginResponse.get("secret_key").getAsString());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // date ends up either as the converter's output or as "". First
                                // each "/" becomes a space, so a value shaped MM/DD/YYYY reaches
                                // convertMdyToIso as MM DD YYYY. Any exception, including one from
                                // a missing key, resets it to "".
                                String date = "";
                                try {
                                    String suffix = "/";
                                    date = loginResponse.get("date").getAsString();

                                    date = date.replace(suffix, " ");
                                    date = ClockmeUtils.helper.convertMdyToIso(date);


                                } catch (Exception e) {
                                    date = "";
                                }

                                String in_time = loginResponse.get("in_time").getAsString();
                                String out_time = "";
                                // out_time may be JSON null in the reply, in which case it stays
                                // ""; in_time and attendance have no such check.
                                if (!loginResponse.get("out_time").isJsonNull()) {
                                    out_time = loginResponse.get("out_time").getAsString();
                                }
                                String attendance = loginResponse.get("attendance").getAsString();


                                // Both counts are stored as text first. count_permission is then
                                // parsed as an int, and only a value above zero fetches the
                                // permission list for uuqid_sec. A non-numeric count throws after
                                // the strings are stored and skips the fetch.
                                try {
                                    ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "count_permission", loginResponse.get("count_permission").getAsString());
                                    ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "count_manager", loginResponse.get("count_manager").getAsString());

                                    int countPermission = loginResponse.get("count_permission").getAsInt();
                                    if (countPermission > 0)
                                        loadPermissions(uuqid_sec);
                                } catch (Exception e) {
                                }
                                // generateOtp only starts an asynchronous request, so the
                                // attendance check and insert below run before its reply arrives.
                                generateOtp(userType, uname, phone, uuqid, uuqid_sec);
                                // exists becomes "true" as soon as getByAttendanceID returns any
                                // row. The row is therefore inserted only when this attendance ID
                                // is not stored yet, and a repeated login does not add a
                                // duplicate.
                                String exists = "false";
                                try {
                                    // The lookup reads the local attendance table by the reply's
                                    // id_attendance, the same int that goes into the new row.
                                    List<Attendance> userList = db.attendanceDao().getByAttendanceID(attendance_ID);
                                    exists = "false";
                                    for (Attendance attendanceDB : userList) {
                                        attendanceDB.getAttendance();
                                        exists = "true";
                                    }


                                    if (exists.equals("false")) {
                                        // The row is built from the reply's uuqid_sec, attendance
                                        // ID, attendance, in_time, out_time and uuqid and the
                                        // converted date; the remaining constructor arguments get
                                        // fixed literal values.
                                        Attendance attendanceData = new Attendance(null, uuqid_sec, attendance_ID, attendance, "", in_time, out_time, uuqid, "", "", "0", "", date, "true", "", "", "");
                                        db.attendanceDao().insertAll(attendanceData);
                                    }
                                } catch (Exception e) {

                                    // Reached when the lookup or the first insert throws. If the
                                    // flag is still "false", the insert is tried once more, this
                                    // time with no catch around it.
                                    if (exists.equals("false")) {
                                        Attendance attendanceData = new Attendance(null, uuqid_sec, attendance_ID, attendance, "", in_time, out_time, uuqid, "", "", "0", "", date, "true", "", "", "");
                                        db.attendanceDao().insertAll(attendanceData);
                                    }
                                }

                            }
                        }

                    });
                    // Showing the dialog is the only action of this branch until the user taps Ok.
                    AlertDialog dialog = dialogBuilder.create();
                    dialog.show();

                }else if(status.equalsIgnoreCase("success") && !loginResp.get("expiry_flag").getAsString().equals("true")) {
                    // Same processing as the Ok handler above, run at once because there is no
                    // expiry warning to show.
                    String uname = loginResponse.get("uname").getAsString();
                    String uuqid = loginResponse.get("uuqid").getAsString();
                    String phone = loginResponse.get("phone").getAsString();
                    String userType = loginResponse.get("user_type").getAsString();

                    String uuqid_sec = loginResponse.get("uuqid_sec").getAsString();
                    // Owner handling as in the warning branch: fixed counts, empty uuqidSec, no
                    // attendance row, and an OTP request as "Admin".
                    if (userType.equals("Owner")) {
                        ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "sub_type", "Owner");
                        String company_name = loginResponse.get("company_name").getAsString();

                        String modifiedString = company_name.replaceAll("\u00A0", "");

                        ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "company_name", modifiedString);
                        ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "count_permission", "0");
                        ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "count_manager", "0");
                        ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "uuqidSec", "");


                        try {
                            AppDatabase db = AppDatabase.Companion.getDatabase(contextOf(LoginActivity.this));
                            Modules modules = new Modules();
                            modules.setDranetec_key("");
                            modules.setAccount_id("");
                            modules.setSecret_key("");
                            modules.setUuqid_sec("");
                            db.ModulesDao().insertAll(modules);
                            db.ModulesDao().updatehypertrack_key(loginResponse.get("dranetec_key").getAsString());
                            db.ModulesDao().updateaccount_id(loginResponse.get("account_id").getAsString());
                            db.ModulesDao().updatesecret_key(loginResponse.get("secret_key").getAsString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            if (!loginResponse.get("advance_checkin").getAsString().isEmpty()) {
                                ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "form_type", loginResponse.get("advance_checkin").getAsString());
                            } else {
                                ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "form_type", loginResponse.get("advance_checkin").getAsString());
                            }
                        } catch (Exception E) {
                        }
                        ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "owner_name", loginResponse.get("owner_name").getAsString());
                        ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "owner_uuqid", loginResponse.get("owner_uuqid").getAsString());

                        generateOtp("Admin", uname, phone, uuqid, "");
                    } else {
                        // Staff handling as in the warning branch: preferences, the Modules row,
                        // the optional permission fetch and the OTP request, then the attendance
                        // row if its ID is new.
                        AppDatabase db = AppDatabase.Companion.getDatabase(contextOf(LoginActivity.this));
                        String company_name = loginResponse.get("company_name").getAsString();
                        String modifiedString = company_name.replaceAll("\u00A0", "");
                        ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "company_name", modifiedString);
                        String sub_type = loginResponse.get("staff_type").getAsString();
                        ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "sub_type", sub_type);


                        if (loginResponse.has("audit_company")) {
                            String audit_company = loginResponse.get("audit_company").getAsString();
                            ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "audit_company", audit_company);
                        }
                        if (loginResponse.has("self_audit")) {
                            String self_audit = loginResponse.get("self_audit").getAsString();

                            ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "self_audit", self_audit);
                        }
                        if (loginResponse.has("self_schedule_expiry")) {
                            String self_schedule_expiry = loginResponse.get("self_schedule_expiry").getAsString();
                            ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "self_schedule_expiry", self_schedule_expiry);
                        }

                        int attendance_ID = loginResponse.get("id_attendance").getAsInt();
                        try {
                            if (!loginResponse.get("advance_checkin").getAsString().isEmpty()) {
                                ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "form_type", loginResponse.get("advance_checkin").getAsString());
                            } else {
                                ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "form_type", loginResponse.get("advance_checkin").getAsString());
                            }

                            if (loginResponse.get("attendance").getAsString().equals("in")) {
                                ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "onDuety", "true");
                            } else {
                                ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "onDuety", "false");
                            }
                        } catch (Exception e) {
                        }
                        try {

                            Modules modules = new Modules();
                            modules.setDranetec_key("");
                            modules.setAccount_id("");
                            modules.setSecret_key("");
                            modules.setUuqid_sec("");
                            db.ModulesDao().insertAll(modules);
                            db.ModulesDao().updatehypertrack_key(loginResponse.get("dranetec_key").getAsString());
                            db.ModulesDao().updateaccount_id(loginResponse.get("account_id").getAsString());
                            db.ModulesDao().updatesecret_key(loginResponse.get("secret_key").getAsString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        String date = "";
                        try {
                            String suffix = "/";
                            date = loginResponse.get("date").getAsString();

                            date = date.replace(suffix, " ");
                            date = ClockmeUtils.helper.convertMdyToIso(date);


                        } catch (Exception e) {
                            date = "";
                        }

                        String in_time = loginResponse.get("in_time").getAsString();
                        String out_time = "";
                        if (!loginResponse.get("out_time").isJsonNull()) {
                            out_time = loginResponse.get("out_time").getAsString();
                        }
                        String attendance = loginResponse.get("attendance").getAsString();


                        try {
                            ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "count_permission", loginResponse.get("count_permission").getAsString());
                            ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "count_manager", loginResponse.get("count_manager").getAsString());

                            int countPermission = loginResponse.get("count_permission").getAsInt();
                            if (countPermission > 0)
                                loadPermissions(uuqid_sec);
                        } catch (Exception e) {
                        }
                        // userType is passed on unchanged, so a staff account of type "Admin" has
                        // its uuqid saved as uuqidSec, while other types have uuqid_sec saved.
                        generateOtp(userType, uname, phone, uuqid, uuqid_sec);
                        String exists = "false";
                        try {
                            List<Attendance> userList = db.attendanceDao().getByAttendanceID(attendance_ID);
                            exists = "false";
                            for (Attendance attendanceDB : userList) {
                                attendanceDB.getAttendance();
                                exists = "true";
                            }


                            if (exists.equals("false")) {
                                Attendance attendanceData = new Attendance(null, uuqid_sec, attendance_ID, attendance, "", in_time, out_time, uuqid, "", "", "0", "", date, "true", "", "", "");
                                db.attendanceDao().insertAll(attendanceData);
                            }
                        } catch (Exception e) {

                            if (exists.equals("false")) {
                                Attendance attendanceData = new Attendance(null, uuqid_sec, attendance_ID, attendance, "", in_time, out_time, uuqid, "", "", "0", "", date, "true", "", "", "");
                                db.attendanceDao().insertAll(attendanceData);
                            }
                        }

                    }
                }else if(loginResp.get("expiry_flag").getAsString().equals("true")){
                    // expiry_flag "true" blocks login: the message is shown and nothing is saved
                    // or requested, so the user stays on this screen.
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(contextOf(LoginActivity.this));
                    dialogBuilder.setMessage(loginResponse.get("expiry_message").getAsString()).setCancelable(false).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }

                    });
                    AlertDialog dialog = dialogBuilder.create();
                    dialog.show();

                }else{
                    // Any other reply, for example a message other than "success" with no expiry
                    // text, is shown to the user as the server sent it.
                    ClockmeUtils.helper.showAlert(contextOf(LoginActivity.this), status);

                }
            }
        });
        // First login step. It validates the entry, checks the network and permissions, and clears
        // account-specific preferences. It then posts the entry to loginDetail and either
        // processes the single account in the reply or fills the spinner for the second button.
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {

                    // Hides the soft keyboard of the tapped view's window before any alert is
                    // shown.
                    hideKeyboard(v);

                    String username = getMobileEditText(LoginActivity.this).getText().toString().trim();
                    // The input is trimmed, so an empty or all-space entry shows
                    // enter_mobile_or_email and nothing is sent.
                    if (username.isEmpty()) {
                        ClockmeUtils.helper.showAlert(contextOf(LoginActivity.this), getString(R.string.enter_mobile_or_email));
                    } else {
                        // A numeric entry must be exactly ten characters, so "12345" shows
                        // invalid_mobile. Any non-numeric entry must pass isValidEmail instead;
                        // "name@" fails and shows invalid_email.
                        if (ClockmeUtils.helper.isNumeric(username)) {
                            if (username.length() != 10) {
                                ClockmeUtils.helper.showAlert(contextOf(LoginActivity.this), getString(R.string.invalid_mobile));
                                return;
                            }
                        } else if (!ClockmeUtils.helper.isValidEmail(username)) {
                            ClockmeUtils.helper.showAlert(contextOf(LoginActivity.this), getString(R.string.invalid_email));
                            return;
                        }

                        // Checked before permissions, so an offline device never sees the
                        // permissions dialog.
                        if (!ClockmeUtils.helper.isNetworkAvailable(contextOf(LoginActivity.this))) {
                            ClockmeUtils.helper.showAlert(
                                    contextOf(LoginActivity.this),
                                    getString(R.string.no_internet_connection)
                            );
                            return;
                        } else {
                            // Without the permissions, the login stops at a dialog that cannot be
                            // cancelled; its only button opens this app's settings page and
                            // finishes the activity.
                            if (!hasPermissionsFor(LoginActivity.this)) {
                                dialogBuilder = new AlertDialog.Builder(contextOf(LoginActivity.this));
                                dialogBuilder.setMessage("Enable Permissions from settings.").setCancelable(false).setPositiveButton("Enable", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        Intent intents = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + contextOf(LoginActivity.this).getPackageName()));
                                        intents.addCategory(Intent.CATEGORY_DEFAULT);
                                        intents.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intents);
                                        finish();
                                    }
                                });
                                dialogBuilder.create().show();
                            } else {
                                // Loading dialog for the login request. requestFeature is called
                                // on the window before show, because Android needs window features
                                // requested before the content is set. onNext and onError dismiss
                                // it.
                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(contextOf(LoginActivity.this));
                                dialogBuilder.setCancelable(false);
                                dialogBuilder.setView(R.layout.layout_loading_dialog);
                                AlertDialog dialog = dialogBuilder.create();
                                if (dialog != null && dialog.getWindow() != null) {
                                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                                }
                                dialog.show();

                                KeyboardUtils.log(TAG, "Robin Time 1");
                                // Starts a separate timing download on OkHttp's own thread; the
                                // login request does not wait for it.
                                checkInternetSpeed();

                                // Clears account-specific values before the new login, so a reply
                                // that lacks them leaves nothing from the previous account.
                                // audit_company, self_audit, self_schedule_expiry and form_type
                                // are not cleared here.
                                ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "company_name", "");
                                ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "sub_type", "");
                                ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "company_name", "");
                                ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "sub_type", "");
                                ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "count_permission", "");
                                ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "count_manager", "");
                                ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "uuqidSec", "");
                                // Creates the app's directories through ClockmeUtils before the
                                // request is sent.
                                ClockmeUtils.helper.createAppDirectories();

                                // The body is built with org.json and parsed into a Gson
                                // JsonObject, the type loginDetail takes. put can throw
                                // JSONException, which the outer catch prints. The single field
                                // "mobile" carries either the number or the email.
                                JSONObject object = new JSONObject();

                                object.put("mobile", username);

                                JsonParser parser = new JsonParser();
                                JsonObject gsonObject = (JsonObject) parser.parse(object.toString());

                                // The request runs on the io scheduler and its callbacks on the
                                // main thread, so the view and dialog calls in them happen on the
                                // UI thread.
                                apiServiceNew.loginDetail(gsonObject).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<JsonObject>() {
                                    @Override
                                    public void onError(Throwable e) {
                                        // A failed request only closes the loading dialog. No
                                        // message is shown, and the user can tap the button again.
                                        dialog.dismiss();
                                        e.toString();
                                    }

                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        KeyboardUtils.log(TAG, "Robin Time 2");
                                    }

                                    @Override
                                    public void onComplete() {
                                        KeyboardUtils.log(TAG, "Robin Time 4");
                                        // Hides the progress bar when the stream completes; the
                                        // loading dialog was already dismissed in onNext.
                                        getProgressBar(LoginActivity.this).setVisibility(View.GONE);
                                    }

                                    @Override
                                    public void onNext(@NonNull JsonObject response) {
                                        KeyboardUtils.log(TAG, "Robin Time 3");
                                        dialog.dismiss();
                                        try {

                                            // An empty reply gets the generic some_error_occured
                                            // toast.
                                            if (response.size() != 0) {
                                                String checked_login = "";


                                                // A reply with more than one key is a list of
                                                // accounts when it has key "0"; without "0", its
                                                // message is shown. A reply with exactly one key is
                                                // read as a single account under "0".
                                                if (response.size() > 1) {
                                                    JsonObject users = response.getAsJsonObject();
                                                    if (!users.has("0")) {
                                                        checked_login = users.get("message").getAsString();
                                                    }
                                                    if (users.has("0")) {
                                                        // Switches the screen to the second step: the second
                                                        // login button, the password text and the spinner
                                                        // appear and the first login button hides, until the
                                                        // mobile field's key listener switches back.
                                                        getLoginNewButton(LoginActivity.this).setVisibility(View.VISIBLE);
                                                        getLoginButton(LoginActivity.this).setVisibility(View.GONE);
                                                        getPasswordText(LoginActivity.this).setVisibility(View.VISIBLE);
                                                        usersSpinner.setVisibility(View.VISIBLE);


                                                        userOptions.clear();
                                                        // Only object entries become accounts, so a reply
                                                        // with keys "0", "1" and a string "message" yields
                                                        // two labels, each like "North Branch - Staff".
                                                        // Gson's JsonObject keeps insertion order, so the
                                                        // labels follow the reply's key order.
                                                        Set<String> keys = response.keySet();

                                                        for (String key : keys) {

                                                            if (response.get(key).isJsonObject()) {
                                                                JsonObject user = response.get(key).getAsJsonObject();
                                                                userOptions.add(user.get("company_name").getAsString() + " " + "-" + " " + user.get("user_type").getAsString());
                                                                // userChoices is not cleared before this loop, so
                                                                // keys from the new reply replace same-named keys
                                                                // from an earlier reply.
                                                                userChoices.add(key, user);
                                                            }
                                                        }

                                                        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(contextOf(LoginActivity.this), android.R.layout.simple_spinner_item, userOptions);

                                                        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                                        dataAdapter.notifyDataSetChanged();
                                                        // Once laid out, the spinner reports its first
                                                        // selection, position 0, through this listener.
                                                        // loginResponse therefore holds the first account
                                                        // without the user touching the spinner.
                                                        usersSpinner.setAdapter(dataAdapter);
                                                        usersSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                            // Position p is looked up under key
                                                            // String.valueOf(p). With reply keys "0" and "1" in
                                                            // that order, picking the second label loads key
                                                            // "1". If the keys were not numbered from "0" in
                                                            // reply order, the label and the loaded account
                                                            // could differ, or the lookup could return null.
                                                            @Override
                                                            public void onItemSelected(AdapterView<?> parent, View view, int p, long id) {
                                                                // Handle selection
                                                                loginResponse = userChoices.get(String.valueOf(p)).getAsJsonObject();
                                                            }

                                                            @Override
                                                            public void onNothingSelected(AdapterView<?> parent) {
                                                            }
                                                        });

                                                    } else {
                                                        // Reached only for a multi-key reply without "0";
                                                        // checked_login then holds that reply's message.
                                                        ClockmeUtils.helper.showAlert(contextOf(LoginActivity.this), checked_login);
                                                    }

                                                } else {
                                                    // With a single-key reply whose key is not "0", get
                                                    // returns null, and the resulting exception is only
                                                    // printed by the catch below.
                                                    JsonObject users = response.get("0").getAsJsonObject();
                                                    checked_login = users.get("message").getAsString();
                                                    // expiry_message is read before any branch, so an
                                                    // account without that key ends in the catch below.
                                                    String expiry_message = users.get("expiry_message").getAsString();
                                                    // Same order of cases as the second button: expiry
                                                    // warning, success, blocked expiry, then the
                                                    // server's message.
                                                    if (!expiry_message.equals("") && !users.get("expiry_flag").getAsString().equals("true")) {
                                                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(contextOf(LoginActivity.this));
                                                        // The account is processed only after Ok is tapped;
                                                        // the dialog cannot be cancelled.
                                                        dialogBuilder.setMessage(users.get("expiry_message").getAsString()).setCancelable(false).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                                dialogInterface.dismiss();
                                                                String uname = users.get("uname").getAsString();
                                                                String uuqid = users.get("uuqid").getAsString();
                                                                String phone = users.get("phone").getAsString();
                                                                String userType = users.get("user_type").getAsString();
                                                                String uuqid_sec = users.get("uuqid_sec").getAsString();
                                                                // On this path owner_name and owner_uuqid are stored
                                                                // for both Owner and staff accounts before the
                                                                // branch; the Owner branch writes them again.
                                                                ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "owner_name", users.get("owner_name").getAsString());
                                                                ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "owner_uuqid", users.get("owner_uuqid").getAsString());
                                                                // Owner path, following the same rules as the second
                                                                // button's handler.
                                                                if (userType.equals("Owner")) {
                                                                    ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "sub_type", "Owner");
                                                                    String company_name = users.get("company_name").getAsString();

                                                                    String modifiedString = company_name.replaceAll("\u00A0", "");

                                                                    ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "company_name", modifiedString);
                                                                    ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "count_permission", "0");
                                                                    ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "count_manager", "0");
                                                                    ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "owner_name", users.get("owner_name").getAsString());
                                                                    ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "owner_uuqid", users.get("owner_uuqid").getAsString());


                                                                    // the form type is only stored when the module record was saved
                                                                    try {
                                                                        AppDatabase db = AppDatabase.Companion.getDatabase(contextOf(LoginActivity.this));
                                                                        Modules modules = new Modules();
                                                                        modules.setDranetec_key("");
                                                                        modules.setAccount_id("");
                                                                        modules.setSecret_key("");
                                                                        modules.setUuqid_sec("");
                                                                        db.ModulesDao().insertAll(modules);
                                                                        db.ModulesDao().updatehypertrack_key(users.get("dranetec_key").getAsString());
                                                                        db.ModulesDao().updateaccount_id(users.get("account_id").getAsString());
                                                                        db.ModulesDao().updatesecret_key(users.get("secret_key").getAsString());

                                                                        try {
                                                                            if (!users.get("advance_checkin").getAsString().isEmpty()) {
                                                                                ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "form_type", users.get("advance_checkin").getAsString());
                                                                            } else {
                                                                                ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "form_type", users.get("advance_checkin").getAsString());
                                                                            }
                                                                        } catch (Exception E) {
                                                                        }
                                                                    } catch (Exception e) {
                                                                        e.printStackTrace();
                                                                    }

                                                                    // On this warning path owners always get an OTP,
                                                                    // whatever login_type holds, unlike the success
                                                                    // branch below.
                                                                    generateOtp("Admin", uname, phone, uuqid, "");
                                                                } else {
                                                                    // Staff path with the same steps as the second
                                                                    // button's staff handling, reading from the single
                                                                    // account object.
                                                                    AppDatabase db = AppDatabase.Companion.getDatabase(contextOf(LoginActivity.this));
                                                                    String company_name = users.get("company_name").getAsString();
                                                                    String modifiedString = company_name.replaceAll("\u00A0", "");
                                                                    ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "company_name", modifiedString);
                                                                    String sub_type = users.get("staff_type").getAsString();
                                                                    ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "sub_type", sub_type);


                                                                    if (users.has("audit_company")) {
                                                                        String audit_company = users.get("audit_company").getAsString();
                                                                        ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "audit_company", audit_company);
                                                                    }
                                                                    if (users.has("self_audit")) {
                                                                        String self_audit = users.get("self_audit").getAsString();

                                                                        ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "self_audit", self_audit);
                                                                    }
                                                                    if (users.has("self_schedule_expiry")) {
                                                                        String self_schedule_expiry = users.get("self_schedule_expiry").getAsString();
                                                                        ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "self_schedule_expiry", self_schedule_expiry);
                                                                    }

                                                                    int attendance_ID = users.get("id_attendance").getAsInt();
                                                                    try {
                                                                        if (!users.get("advance_checkin").getAsString().isEmpty()) {
                                                                            ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "form_type", users.get("advance_checkin").getAsString());
                                                                        } else {
                                                                            ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "form_type", users.get("advance_checkin").getAsString());
                                                                        }

                                                                        if (users.get("attendance").getAsString().equals("in")) {
                                                                            ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "onDuety", "true");
                                                                        } else {
                                                                            ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "onDuety", "false");
                                                                        }
                                                                    } catch (Exception e) {
                                                                    }
                                                                    try {

                                                                        Modules modules = new Modules();
                                                                        modules.setDranetec_key("");
                                                                        modules.setAccount_id("");
                                                                        modules.setSecret_key("");
                                                                        modules.setUuqid_sec("");
                                                                        db.ModulesDao().insertAll(modules);
                                                                        db.ModulesDao().updatehypertrack_key(users.get("dranetec_key").getAsString());
                                                                        db.ModulesDao().updateaccount_id(users.get("account_id").getAsString());
                                                                        db.ModulesDao().updatesecret_key(users.get("secret_key").getAsString());
                                                                    } catch (Exception e) {
                                                                        e.printStackTrace();
                                                                    }
                                                                    String date = "";
                                                                    try {
                                                                        String suffix = "/";
                                                                        date = users.get("date").getAsString();

                                                                        date = date.replace(suffix, " ");
                                                                        date = ClockmeUtils.helper.convertMdyToIso(date);


                                                                    } catch (Exception e) {
                                                                        date = "";
                                                                    }

                                                                    String in_time = users.get("in_time").getAsString();
                                                                    String out_time = "";
                                                                    if (!users.get("out_time").isJsonNull()) {
                                                                        out_time = users.get("out_time").getAsString();

                                                                    }
                                                                    String attendance = users.get("attendance").getAsString();


                                                                    try {
                                                                        ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "count_permission", users.get("count_permission").getAsString());
                                                                        ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "count_manager", users.get("count_manager").getAsString());

                                                                        int countPermission = users.get("count_permission").getAsInt();
                                                                        if (countPermission > 0)
                                                                            loadPermissions(uuqid_sec);
                                                                    } catch (Exception e) {
                                                                    }
                                                                    // Here staff also get an OTP whatever login_type
                                                                    // holds.
                                                                    generateOtp(userType, uname, phone, uuqid, uuqid_sec);
                                                                    String exists = "false";
                                                                    try {
                                                                        List<Attendance> userList = db.attendanceDao().getByAttendanceID(attendance_ID);
                                                                        exists = "false";
                                                                        for (Attendance attendanceDB : userList) {
                                                                            attendanceDB.getAttendance();
                                                                            exists = "true";
                                                                        }


                                                                        if (exists.equals("false")) {
                                                                            Attendance attendanceData = new Attendance(null, uuqid_sec, attendance_ID, attendance, "", in_time, out_time, uuqid, "", "", "0", "", date, "true", "", "", "");
                                                                            db.attendanceDao().insertAll(attendanceData);
                                                                        }
                                                                    } catch (Exception e) {

                                                                        if (exists.equals("false")) {
                                                                            Attendance attendanceData = new Attendance(null, uuqid_sec, attendance_ID, attendance, "", in_time, out_time, uuqid, "", "", "0", "", date, "true", "", "", "");
                                                                            db.attendanceDao().insertAll(attendanceData);
                                                                        }
                                                                    }

                                                                }
                                                            }

                                                        });
                                                        AlertDialog dialog = dialogBuilder.create();
                                                        dialog.show();

                                                    } else if (checked_login.equalsIgnoreCase("success") && !users.get("expiry_flag").getAsString().equals("true")) {
                                                        // Success without an expiry warning. The "" defaults
                                                        // let a JSON-null phone pass through as "", and
                                                        // login_type decides between an OTP request and
                                                        // going straight to RegisterActivity.
                                                        String uname = "";
                                                        String uuqid = "";
                                                        String phone = "";
                                                        String userType = "";
                                                        String uuqid_sec = "";
                                                        String loginType = "";


                                                        uname = users.get("uname").getAsString();
                                                        uuqid = users.get("uuqid").getAsString();
                                                        // Only phone is checked for JSON null; the other
                                                        // reads throw on a null or missing value, and
                                                        // processing ends in the catch below.
                                                        if (!users.get("phone").isJsonNull()) {
                                                            phone = users.get("phone").getAsString();
                                                        }
                                                        userType = users.get("user_type").getAsString();
                                                        uuqid_sec = users.get("uuqid_sec").getAsString();
                                                        // login_type is read only on this path. "phone"
                                                        // leads to an OTP request and "email" skips it,
                                                        // while any other value saves the account data
                                                        // without leaving the screen.
                                                        loginType = users.get("login_type").getAsString();
                                                        ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "owner_name", users.get("owner_name").getAsString());
                                                        ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "owner_uuqid", users.get("owner_uuqid").getAsString());
                                                        if (userType.equals("Owner")) {
                                                            ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "sub_type", "Owner");
                                                            String company_name = users.get("company_name").getAsString();

                                                            String modifiedString = company_name.replaceAll("\u00A0", "");

                                                            ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "company_name", modifiedString);
                                                            ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "count_permission", "0");
                                                            ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "count_manager", "0");
                                                            ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "owner_name", users.get("owner_name").getAsString());
                                                            ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "owner_uuqid", users.get("owner_uuqid").getAsString());


                                                            // the form type is only stored when the module record was saved
                                                            try {
                                                                AppDatabase db = AppDatabase.Companion.getDatabase(contextOf(LoginActivity.this));
                                                                Modules modules = new Modules();
                                                                modules.setDranetec_key("");
                                                                modules.setAccount_id("");
                                                                modules.setSecret_key("");
                                                                modules.setUuqid_sec("");
                                                                db.ModulesDao().insertAll(modules);
                                                                db.ModulesDao().updatehypertrack_key(users.get("dranetec_key").getAsString());
                                                                db.ModulesDao().updateaccount_id(users.get("account_id").getAsString());
                                                                db.ModulesDao().updatesecret_key(users.get("secret_key").getAsString());

                                                                try {
                                                                    if (!users.get("advance_checkin").getAsString().isEmpty()) {
                                                                        ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "form_type", users.get("advance_checkin").getAsString());
                                                                    } else {
                                                                        ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "form_type", users.get("advance_checkin").getAsString());
                                                                    }
                                                                } catch (Exception E) {
                                                                }
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }

                                                            // With "phone" the Owner gets an OTP as "Admin".
                                                            // With "email", RegisterActivity opens directly with
                                                            // screen "2" instead of the "1" that generateOtp
                                                            // sends, and uuqidSec is the owner's uuqid.
                                                            if (loginType.equals("phone"))
                                                                generateOtp("Admin", uname, phone, uuqid, "");
                                                            else if (loginType.equals("email")) {
                                                                Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
                                                                intent.putExtra("screen", "2");
                                                                intent.putExtra("uuqid", uuqid);
                                                                intent.putExtra("phone", phone);
                                                                intent.putExtra("uname", uname);
                                                                intent.putExtra("userType", "Admin");
                                                                intent.putExtra("user_type_new", "primary");
                                                                intent.putExtra("uuqidSec", uuqid);
                                                                // uuqidSec is stored before RegisterActivity starts,
                                                                // as generateOtp does on its own success path.
                                                                ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "uuqidSec", uuqid);
                                                                startActivity(intent);
                                                            }
                                                        } else {
                                                            // Staff path with the same saving steps as above;
                                                            // only the final step depends on login_type.
                                                            AppDatabase db = AppDatabase.Companion.getDatabase(contextOf(LoginActivity.this));
                                                            String company_name = users.get("company_name").getAsString();
                                                            String modifiedString = company_name.replaceAll("\u00A0", "");
                                                            ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "company_name", modifiedString);
                                                            String sub_type = users.get("staff_type").getAsString();
                                                            ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "sub_type", sub_type);


                                                            if (users.has("audit_company")) {
                                                                String audit_company = users.get("audit_company").getAsString();
                                                                ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "audit_company", audit_company);
                                                            }
                                                            if (users.has("self_audit")) {
                                                                String self_audit = users.get("self_audit").getAsString();

                                                                ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "self_audit", self_audit);
                                                            }
                                                            if (users.has("self_schedule_expiry")) {
                                                                String self_schedule_expiry = users.get("self_schedule_expiry").getAsString();
                                                                ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "self_schedule_expiry", self_schedule_expiry);
                                                            }

                                                            int attendance_ID = users.get("id_attendance").getAsInt();
                                                            try {
                                                                if (!users.get("advance_checkin").getAsString().isEmpty()) {
                                                                    ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "form_type", users.get("advance_checkin").getAsString());
                                                                } else {
                                                                    ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "form_type", users.get("advance_checkin").getAsString());
                                                                }

                                                                if (users.get("attendance").getAsString().equals("in")) {
                                                                    ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "onDuety", "true");
                                                                } else {
                                                                    ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "onDuety", "false");
                                                                }
                                                            } catch (Exception e) {
                                                            }
                                                            try {

                                                                Modules modules = new Modules();
                                                                modules.setDranetec_key("");
                                                                modules.setAccount_id("");
                                                                modules.setSecret_key("");
                                                                modules.setUuqid_sec("");
                                                                db.ModulesDao().insertAll(modules);
                                                                db.ModulesDao().updatehypertrack_key(users.get("dranetec_key").getAsString());
                                                                db.ModulesDao().updateaccount_id(users.get("account_id").getAsString());
                                                                db.ModulesDao().updatesecret_key(users.get("secret_key").getAsString());
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }
                                                            String date = "";
                                                            try {
                                                                String suffix = "/";
                                                                date = users.get("date").getAsString();

                                                                date = date.replace(suffix, " ");
                                                                date = ClockmeUtils.helper.convertMdyToIso(date);


                                                            } catch (Exception e) {
                                                                date = "";
                                                            }

                                                            String in_time = users.get("in_time").getAsString();
                                                            String out_time = "";
                                                            if (!users.get("out_time").isJsonNull()) {
                                                                out_time = users.get("out_time").getAsString();

                                                            }
                                                            String attendance = users.get("attendance").getAsString();


                                                            try {
                                                                ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "count_permission", users.get("count_permission").getAsString());
                                                                ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "count_manager", users.get("count_manager").getAsString());

                                                                int countPermission = users.get("count_permission").getAsInt();
                                                                if (countPermission > 0)
                                                                    loadPermissions(uuqid_sec);
                                                            } catch (Exception e) {
                                                            }
                                                            // Same login_type split as for owners. With "email",
                                                            // userType "Admin" opens as primary with uuqid as
                                                            // uuqidSec, and any other type opens as secondary
                                                            // with uuqid_sec, matching what generateOtp would
                                                            // save.
                                                            if (loginType.equals("phone"))
                                                                generateOtp(userType, uname, phone, uuqid, uuqid_sec);
                                                            else if (loginType.equals("email")) {
                                                                Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
                                                                intent.putExtra("screen", "2");
                                                                intent.putExtra("uuqid", uuqid);
                                                                intent.putExtra("phone", phone);
                                                                intent.putExtra("uname", uname);
                                                                intent.putExtra("userType", userType);
                                                                if (userType.equals("Admin")) {
                                                                    intent.putExtra("user_type_new", "primary");
                                                                    intent.putExtra("uuqidSec", uuqid);
                                                                    ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "uuqidSec", uuqid);
                                                                } else {
                                                                    intent.putExtra("user_type_new", "secondary");
                                                                    intent.putExtra("uuqidSec", uuqid_sec);
                                                                    ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "uuqidSec", uuqid_sec);
                                                                }
                                                                startActivity(intent);
                                                            }
                                                            // The attendance row is written after the navigation
                                                            // call, and also when login_type is neither "phone"
                                                            // nor "email".
                                                            String exists = "false";
                                                            try {
                                                                List<Attendance> userList = db.attendanceDao().getByAttendanceID(attendance_ID);
                                                                exists = "false";
                                                                for (Attendance attendanceDB : userList) {
                                                                    attendanceDB.getAttendance();
                                                                    exists = "true";
                                                                }


                                                                if (exists.equals("false")) {
                                                                    // Like the others, this row holds uuqid_sec in its
                                                                    // second argument.
                                                                    Attendance attendanceData = new Attendance(null, uuqid_sec, attendance_ID, attendance, "", in_time, out_time, uuqid, "", "", "0", "", date, "true", "", "", "");
                                                                    db.attendanceDao().insertAll(attendanceData);
                                                                }
                                                            } catch (Exception e) {

                                                                if (exists.equals("false")) {
                                                                    Attendance attendanceData = new Attendance(null, uuqid_sec, attendance_ID, attendance, "", in_time, out_time, uuqid, "", "", "0", "", date, "true", "", "", "");
                                                                    db.attendanceDao().insertAll(attendanceData);
                                                                }
                                                            }

                                                        }
                                                    } else if (users.get("expiry_flag").getAsString().equals("true")) {
                                                        // Blocked by expiry: only the message is shown, and
                                                        // nothing is stored.
                                                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(contextOf(LoginActivity.this));
                                                        dialogBuilder.setMessage(users.get("expiry_message").getAsString()).setCancelable(false).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                                dialogInterface.dismiss();

                                                            }

                                                        });
                                                        AlertDialog dialog = dialogBuilder.create();
                                                        dialog.show();

                                                    } else {
                                                        // Any other reply shows checked_login, the message
                                                        // the server sent.
                                                        ClockmeUtils.helper.showAlert(contextOf(LoginActivity.this), checked_login);

                                                    }
                                                }
                                            } else {
                                                Toast.makeText(
                                                        LoginActivity.this,
                                                        LoginActivity.this.getString(
                                                                R.string.some_error_occured
                                                        ),
                                                        Toast.LENGTH_SHORT
                                                ).show();
                                            }

                                        } catch (Exception e) {
                                            // Any parsing or preference exception in the reply
                                            // handling is printed; the loading dialog was already
                                            // dismissed at the top of onNext.
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }
                        }
                    }
                } catch (Exception e) {
                    // Catches failures before the request, such as a JSONException from put. The
                    // validation alerts return early and never reach it.
                    e.printStackTrace();
                }
            }
        });
        // Opens RegisterActivity without extras, unlike the login paths that pass screen and user
        // values.
        termsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
                startActivity(intent);
            }
        });
        // Both the QR layout and the numeric-code text open NumericCodeDialog under the tag
        // "expensesDialog", but only when the permissions are granted; otherwise the settings
        // dialog appears.
        qrLoginLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!hasPermissionsFor(LoginActivity.this)) {
                    dialogBuilder = new AlertDialog.Builder(contextOf(LoginActivity.this));
                    dialogBuilder.setMessage("Enable Permissions from settings.").setCancelable(false).setPositiveButton("Enable", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // The settings intent names this package, so it opens this app's
                            // details page. NEW_TASK starts it in its own task, and finish closes
                            // the login screen, so this activity is gone when the user returns
                            // from settings.
                            Intent intents = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,Uri.parse("package:" + contextOf(LoginActivity.this).getPackageName()));
                            intents.addCategory(Intent.CATEGORY_DEFAULT);
                            intents.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intents);
                            finish();
                        }
                    });
                    dialogBuilder.create().show();
                }else {
                    NumericCodeDialog.Companion.newInstance().show(getSupportFragmentManager(), "expensesDialog");
                }
            }
        });

        // Opens ForgetPasswordActivity and leaves this screen on the back stack.
        forgotPasswordText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, ForgetPasswordActivity.class);
                startActivity(intent);
            }
        });

        // Same behaviour as the QR layout.
        numericalCodeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!hasPermissionsFor(LoginActivity.this)) {
                    dialogBuilder = new AlertDialog.Builder(contextOf(LoginActivity.this));
                    dialogBuilder.setMessage("Enable Permissions from settings.").setCancelable(false).setPositiveButton("Enable", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            Intent intents = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,Uri.parse("package:" + contextOf(LoginActivity.this).getPackageName()));
                            intents.addCategory(Intent.CATEGORY_DEFAULT);
                            intents.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intents);
                            finish();
                        }
                    });
                    dialogBuilder.create().show();
                }else {
                    NumericCodeDialog.Companion.newInstance().show(getSupportFragmentManager(), "expensesDialog");
                }
            }
        });
        // Resets the screen to the first step once the field holds ten or more characters after
        // the first space. For example, "+00 1234567890" keeps "1234567890" and triggers the
        // reset. Delete and Enter are never handled here.
        mobileEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((keyCode == KeyEvent.KEYCODE_DEL) || keyCode == KeyEvent.KEYCODE_ENTER) {
                    return false;
                } else {
                    String phone = getMobileEditText(LoginActivity.this).getText().toString();
                    // indexOf returns -1 when there is no space, so substring(0) keeps the whole
                    // text.
                    int index = phone.indexOf(" ");
                    String contact = phone.substring(index + 1);
                    String contact_new = contact.replace("[-+.^:,]", "").replace(" ", "");
                    // Below ten characters, returning false lets the field handle the key
                    // normally.
                    if (contact_new.length() >=10) {
                        getLoginNewButton(LoginActivity.this).setVisibility(View.GONE);
                        getLoginButton(LoginActivity.this).setVisibility(View.VISIBLE);
                        getPasswordText(LoginActivity.this).setVisibility(View.GONE);
                        usersSpinner.setVisibility(View.GONE);
                        // Drops the account list and the current pick, so a later reply starts
                        // from empty choices.
                        userOptions.clear();
                        userChoices =new JsonObject();
                        loginResponse= new JsonObject();
                    } else {

                        return false;
                    }
                }
                // Returning true reports the key as consumed by this listener, so the field itself
                // does not receive it.
                return true;
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 23: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    ClockmeUtils.helper.createAppDirectories();
                }
                break;
            }
            case 0: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "Permission Granted!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "Permission Denied!", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Times a GET of the base URL on OkHttp's background thread. The one-element arrays let the
     * anonymous callback assign values, since captured locals must be effectively final.
     */
    public static void checkInternetSpeed() {
        final long[] endTime = new long[1];
        final long[] fileSize = new long[1];

        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(MyCustomApplication.getBaseUrl())
                .build();
        // startTime is taken before enqueue, so the measured time also covers queueing and
        // connection setup.
        final long startTime = System.currentTimeMillis();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A reply outside the 2xx range throws out of the callback and skips the timing.
                if (!response.isSuccessful()) {
                    throw new IOException("Unexpected code " + response);
                }
                Headers responseHeaders = response.headers();
                for (int i = 0, size = responseHeaders.size(); i < size; i++) {
                }

                InputStream input = response.body().byteStream();
                try {
                    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                    byte[] buff = new byte[1024];
                    // Reads the body in 1024-byte chunks until read returns -1; fileSize then gets
                    // the buffered length.
                    while (input.read(buff) != -1) {
                        buffer.write(buff);
                    }
                    buffer.toByteArray();
                    fileSize[0] = buffer.size();
                } finally {
                    // The stream is closed in finally, even if reading fails.
                    input.close();
                }
                // endTime is taken only after the body has been fully read and closed.
                endTime[0] = System.currentTimeMillis();
                // The rate comes from elapsed time alone: 500 ms gives 0.5 s and round(1024 / 0.5)
                // = 2048. At 0 ms the division gives Infinity, Math.round returns Long.MAX_VALUE,
                // and the int cast yields -1.
                double timeTakenMills = Math.floor(endTime[0] - startTime);
                double timeTakenSecs = timeTakenMills / 1000;
                int kilobytePerSec = (int) Math.round(1024 / timeTakenSecs);

            }
        });
    }

    /**
     * Requests with code 23, which onRequestPermissionsResult handles. From API 33,
     * READ_MEDIA_IMAGES is added after the same five permissions, which keeps the storage pair at
     * indexes 0 and 1.
     */
    private void requestRequiredPermissions() {
        if (Build.VERSION.SDK_INT>=33){
            ActivityCompat.requestPermissions(this,
                    new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            android.Manifest.permission.ACCESS_FINE_LOCATION,
                            android.Manifest.permission.ACCESS_COARSE_LOCATION,
                            android.Manifest.permission.CALL_PHONE,
                            android.Manifest.permission.READ_MEDIA_IMAGES},
                    23);
        }else {
            ActivityCompat.requestPermissions(this,
                    new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            android.Manifest.permission.ACCESS_FINE_LOCATION,
                            android.Manifest.permission.ACCESS_COARSE_LOCATION,
                            android.Manifest.permission.CALL_PHONE
                          },
                    23);
        }
    }

    /**
     * Sends CheckVersion with the installed version name. A "success" reply with a non-empty
     * result3 shows result3 in an update dialog. If result2 is "1", updateType becomes 1 and false
     * is passed as the last showConfirmDialog argument; any other result2 sets 2 and passes true.
     * An empty result3 shows nothing, a non-success reply shows its message, and network errors
     * are ignored.
     */
    private void checkAppVersion() {
        JSONObject object = new JSONObject();

        try {
            object.put("method", "CheckVersion");
            object.put("os", "Android");
            object.put("current_version", ClockmeUtils.helper.getAppVersionName(getApplicationContext()));
            object.put("device_code", "YOUR_DEVICE_CODE");
        } catch (Exception e) {
            e.printStackTrace();
        }

        JsonParser parser = new JsonParser();

        JsonObject gsonObject = (JsonObject) parser.parse(object.toString());

        apiServiceNew.checkVersion(gsonObject).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<JsonObject>() {
            @Override
            public void onError(@NonNull Throwable e) {
                e.toString();
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(@NonNull JsonObject response) {
                try {
                    if (response.size() != 0) {

                        // response and message are read before the status check, so a reply
                        // missing either throws and is only printed by the catch.
                        String response_status = response.get("response").getAsString();
                        String message = response.get("message").getAsString();
                        if (response_status.equalsIgnoreCase("success")) {
                            String result3 = response.get("result3").getAsString();
                            String result2 = response.get("result2").getAsString();
                            if(!result3.equals("")){
                            if (result2.equals("1")) {
                                setUpdateType(LoginActivity.this, 1);
                                ClockmeUtils.helper.showConfirmDialog(LoginActivity.this,"ClockMe In",result3,"Update Now", "Download later",false);
                            }else if(!result3.equals("")) {
                                    setUpdateType(LoginActivity.this, 2);
                                    ClockmeUtils.helper.showConfirmDialog(LoginActivity.this,"ClockMe In",result3,"Update Now", "Download later",true);
                            }
                            }
                        } else {
                            ClockmeUtils.helper.showAlert(LoginActivity.this, message);
                        }
                    } else {
                        Toast.makeText(
                                LoginActivity.this,
                                LoginActivity.this.getString(
                                        R.string.some_error_occured
                                ),
                                Toast.LENGTH_SHORT
                        ).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Shows a loading dialog and asks the server to send an OTP to phone_data, as userType
     * "primary" for "Admin" and "secondary" for anything else; uname and uuqid are not sent, only
     * passed on. On success it shows the server's message, stores uuqidSec and opens
     * RegisterActivity with screen "1". It uses the context field, so onCreate must have run
     * first.
     */
    public void generateOtp(String usertype,String uname_data,String phone_data,String uuqid_data,String uuqid_sec) {
        try {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            dialogBuilder.setCancelable(false);
            dialogBuilder.setView(R.layout.layout_loading_dialog);
            // Built the same way as the login button's loading dialog; it is dismissed in onNext
            // or onError.
            AlertDialog dialog = dialogBuilder.create();
            if (dialog != null && dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            }
            dialog.show();

            KeyboardUtils.log(TAG, "Robin generateOTP");

            JSONObject object = new JSONObject();

            object.put("method", "GenerateOTP");
            object.put("device_code", "YOUR_DEVICE_CODE");
            object.put("mobile", phone_data);
            // Owner callers pass "Admin", so they go out as primary, and so does a staff account
            // whose user_type is "Admin".
            if (usertype.equals("Admin")) {
                object.put("userType", "primary");

            }else{
                object.put("userType", "secondary");
            }
                JsonParser parser = new JsonParser();
            JsonObject gsonObject = (JsonObject) parser.parse(object.toString());

            apiServiceNew.generateOTP(gsonObject).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<JsonObject>() {
                @Override
                public void onError(Throwable e) {
                    // On a network error the dialog closes and request_timeout is shown, whatever
                    // caused the error.
                    dialog.dismiss();
                    e.toString();
                    Toast.makeText(
                            LoginActivity.this,
                            LoginActivity.this.getString(
                                    R.string.request_timeout
                            ),
                            Toast.LENGTH_SHORT
                    ).show();
                }

                @Override
                public void onSubscribe(Disposable d) {
                    KeyboardUtils.log(TAG, "Robin Time 2");

                }

                @Override
                public void onComplete() {
                    KeyboardUtils.log(TAG, "Robin Time 4");
                    getProgressBar(LoginActivity.this).setVisibility(View.GONE);
                }

                @Override
                public void onNext(@NonNull JsonObject response) {
                    KeyboardUtils.log(TAG, "Robin Time 3");
                    dialog.dismiss();
                    try {
                        if (response.size() != 0) {

                            // response and message are read before the status check, so a reply
                            // lacking either throws and is printed without the user seeing a
                            // message.
                            String response_status = response.get("response").getAsString();
                            String message = response.get("message").getAsString();
                            if (response_status.equalsIgnoreCase("success")) {
                                KeyboardUtils.log(TAG, "Robin response " + response_status);
                                Toast.makeText(LoginActivity.this, message, Toast.LENGTH_SHORT).show();
                                    Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
                                intent.putExtra("screen", "1");
                                intent.putExtra("uuqid", uuqid_data);
                                intent.putExtra("phone", phone_data);
                                intent.putExtra("uname", uname_data);
                                intent.putExtra("userType", usertype);
                                // uuqidSec is the account's own uuqid for "Admin" and uuqid_sec
                                // for other types. Owner calls pass "" as uuqid_sec but take the
                                // Admin branch, so that empty value is never stored.
                                if (usertype.equals("Admin")) {
                                    intent.putExtra("user_type_new", "primary");
                                    intent.putExtra("uuqidSec", uuqid_data);
                                    ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "uuqidSec", uuqid_data);
                                } else {
                                    intent.putExtra("user_type_new", "secondary");
                                    intent.putExtra("uuqidSec", uuqid_sec);
                                    ClockmeUtils.helper.saveString(contextOf(LoginActivity.this), "uuqidSec", uuqid_sec);
                                }
                                // Starts RegisterActivity without finishing this activity, so Back
                                // returns to the login screen.
                                startActivity(intent);
                            } else {
                                // A non-success reply shows its message and stays on this screen.
                                ClockmeUtils.helper.showAlert(contextOf(LoginActivity.this), message);
                            }
                        } else {
                            Toast.makeText(
                                    LoginActivity.this,
                                    LoginActivity.this.getString(
                                            R.string.some_error_occured
                                    ),
                                    Toast.LENGTH_SHORT
                            ).show();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fetches the permission list for a user and replaces the stored Permissions rows with it. The
     * database work runs in onNext on the main thread.
     */
    public final void loadPermissions(String user_id_new) {
        JSONObject object = new JSONObject();

        try {
            object.put("method", "GetPermissions");
            object.put("id_user", user_id_new);
            object.put("page_type", "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        JsonParser parser = new JsonParser();
        JsonObject gsonObject = (JsonObject) parser.parse(object.toString());

        apiServiceNew.GetPermissions(gsonObject).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<JsonArray>() {
            // Request failures are ignored, so the stored permissions stay as they were.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(JsonArray response) {

                AppDatabase db = AppDatabase.Companion.getDatabase(contextOf(LoginActivity.this));
                JsonObject jsonObject0 = new JsonObject();
                try {

                    // Existing rows are deleted only when the reply has at least one item; an
                    // empty array keeps them and shows some_error_occured.
                    if (response.size() > 0) {

                        try {
                            // A failed delete is ignored, and the new rows are inserted anyway.
                            db.PermissionsDao().delteAllRecord();

                        } catch (Exception e) {
                        }
                        // The size is read once into svsize, and items are processed in array
                        // order.
                        for(int i=0,svsize=response.size();i<svsize;i++) {

                            jsonObject0 = response.get(i).getAsJsonObject();
                            // Each item must carry message. An item without it throws outside the
                            // inner try, and the outer catch ends the loop, so only the items
                            // before it are stored.
                            jsonObject0.get("message").getAsString();
                            // A missing field in one item skips that item only; its partly filled
                            // Permissions object is never inserted.
                            try {
                                Permissions permissions = new Permissions();
                                permissions.setId_permission(jsonObject0.get("id_permission").getAsString());
                                permissions.setPermission(jsonObject0.get("permission").getAsString());
                                permissions.setId_permission_modules(jsonObject0.get("id_permission_modules").getAsString());
                                permissions.setModule_name(jsonObject0.get("module_name").getAsString());
                                permissions.setStatus(jsonObject0.get("status").getAsString());
                                db.PermissionsDao().insertAll(permissions);

                            }catch (Exception e) {
                            }
                        }
                    }
                    else {
                        Toast.makeText(
                                LoginActivity.this,
                                LoginActivity.this.getString(
                                        R.string.some_error_occured
                                ),
                                Toast.LENGTH_SHORT
                        ).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Reads the uuqid preference through the context field, so it must run after onCreate sets
     * that field. An empty uuqid on an intent without ACTION_MAIN keeps the login screen open.
     */
    public final void redirectIfLoggedIn() {
        String uuqid = ClockmeUtils.helper.getStringPref(context, "uuqid");
        // A non-empty stored uuqid means a session already exists, so the app goes to the home
        // screen. finish removes this screen from the back stack. Opened from the app's icon, the
        // intro slides come first and go on to what is decided here: home ("2") or login ("1").
        if (Intent.ACTION_MAIN.equals(getIntent().getAction())) {
            startActivity(new Intent(contextOf(LoginActivity.this), IntroductionActivity.class).putExtra("go_to", uuqid.equalsIgnoreCase("") ? "1" : "2"));
            finish();
        } else if (!uuqid.equalsIgnoreCase("")) {
            startActivity(new Intent(contextOf(LoginActivity.this), HomeActivity.class));
            finish();
        }
    }

    /**
     * True only when fine and coarse location, CALL_PHONE and storage are all granted. Storage
     * means READ_MEDIA_IMAGES from API 33, and both external-storage permissions below it.
     */
    private boolean hasRequiredPermissions() {
        boolean hasFineLocation = ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean hasCoarseLocation = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean hasPhone = ContextCompat.checkSelfPermission(this, android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED;
        boolean gotStoragePermission = false;
        if (Build.VERSION.SDK_INT>=33){
            if (ContextCompat.checkSelfPermission(this,  Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {
                gotStoragePermission = true;
            }        }else{
            boolean writePermission = ContextCompat.checkSelfPermission(this,  Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            boolean readPermisison = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            if (writePermission && readPermisison) {
                gotStoragePermission = true;
            }
        }
        if (hasFineLocation && hasCoarseLocation && hasPhone && gotStoragePermission) {
            return true;
        }
        return false;
    }

    /**
     * The dialog has only an ACCEPT button and cannot be cancelled, so the permission request is
     * reached only by accepting it.
     */
    public void showDisclaimer() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setCancelable(false);
        dialogBuilder.setView(R.layout.disclaimer_dialog);
        dialogBuilder.setPositiveButton("ACCEPT", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                requestStoragePermissions(LoginActivity.this);
            }
        });
        AlertDialog dialog = dialogBuilder.create();
        dialog.show();
    }

    /**
     * Static so any listener can call it with a view; it closes the keyboard attached to that
     * view's window.
     */
    public static void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Static accessors the anonymous listeners use to reach this activity's fields. contextOf
     * returns the context field, which is null before onCreate sets it.
     */
    public static Context contextOf(LoginActivity loginActivity) {
        return loginActivity.context;
    }
    public static Button getLoginButton(LoginActivity loginActivity) {
        return loginActivity.loginButton;
    }

    public static Button getLoginNewButton(LoginActivity loginActivity) {
        return loginActivity.loginNewButton;
    }

    public static TextView getPasswordText(LoginActivity loginActivity) {
        return loginActivity.passwordText;
    }

    public static EditText getMobileEditText(LoginActivity loginActivity) {
        return loginActivity.mobileEditText;
    }

    public static ProgressBar getProgressBar(LoginActivity loginActivity) {
        return loginActivity.progressBar;
    }

    /**
     * Stores the update kind chosen by checkAppVersion.
     */
    public static void setUpdateType(LoginActivity loginActivity, int updateType) {
        loginActivity.updateType = updateType;
    }

    /**
     * Static wrapper that forwards to loadPermissions for the given user.
     */
    public static void loadPermissionsFor(LoginActivity loginActivity, String userId) {
        loginActivity.loadPermissions(userId);
    }

    /**
     * Static wrapper around the private check, used by the login, QR and numeric-code handlers.
     */
    public static boolean hasPermissionsFor(LoginActivity loginActivity) {
        return loginActivity.hasRequiredPermissions();
    }

    /**
     * Static wrapper around the private request, called when the disclaimer is accepted.
     */
    public static void requestStoragePermissions(LoginActivity loginActivity) {
        loginActivity.requestRequiredPermissions();
    }
}
