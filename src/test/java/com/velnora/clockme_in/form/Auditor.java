package com.velnora.clockme_in.form;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velnora.clockme_in.R;
import com.velnora.clockme_in.db.AppDatabase;
import com.velnora.clockme_in.db.Modules;
import com.velnora.clockme_in.homekotlin.HomeActivity;
import com.velnora.clockme_in.utils.ClockmeUtils;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The auditor of the audit company C500 (form_type 8) as sign-in leaves them, on HomeActivity. */
final class Auditor {
    /**
     * Static helpers only.
     */
    private Auditor() {
    }

    /**
     * Reports a connected mobile network and stores the preferences and modules as sign-in leaves
     * them. All of it is in place before Home is built, so Home's setup sees it.
     */
    static HomeActivity signedIn(Application app) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true, NetworkInfo.State.CONNECTED));
        ClockmeUtils.helper.saveString(app, "uuqid", "C500");
        ClockmeUtils.helper.saveString(app, "uuqidSec", "A301");
        ClockmeUtils.helper.saveString(app, "uname", "Nina Shah");
        ClockmeUtils.helper.saveString(app, "form_type", "8");
        ClockmeUtils.helper.saveString(app, "audit_company", "1");
        ClockmeUtils.helper.saveString(app, "self_audit", "1");
        Modules modules = new Modules();
        modules.setActivities("1");
        modules.setAction_plans("1");
        AppDatabase.Companion.getDatabase(app).ModulesDao().insertAll(modules);
        // setup() takes Home through create, start and resume.
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Puts a screen in the content frame the way the dashboard opens the form_type 8 screen. */
    static <T extends Fragment> T show(HomeActivity home, T fragment) {
        // commitNow applies the transaction at once. idle() then runs the work it posted to the
        // main looper.
        home.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commitNow();
        idle();
        return fragment;
    }

    static Fragment shown(HomeActivity home) {
        // Pending transactions land before the lookup, so the fragment returned is the one on top.
        idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    static void idle() {
        // Runs every task queued on the main looper that is due now.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Downloads the day's audits on the audit list and answers the schedule's form with the choice at that place. */
    static void answerTheAudit(HomeActivity home, int choice) {
        // Repeats the steps of AuditListTest. Choice 0 is "Yes" and choice 1 is "No".
        java.util.Calendar day = java.util.Calendar.getInstance();
        AuditListFragment.Companion.setMyCalendar(day); // the day of the seeded audit
        AuditListFragment list = show(home, AuditListFragment.Companion.newInstance("A301", "1", "", ""));
        list.binding.ivDownload.performClick();
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        row(list.binding.rvFormsList, 0).findViewById(R.id.iv_forms).performClick();
        AuditFormsListFragment forms = (AuditFormsListFragment) shown(home);
        row(forms.binding.rvFormsList, 0).findViewById(R.id.tv_pending).performClick();
        FormsFragment form = (FormsFragment) shown(home);
        android.widget.RadioGroup choices = (android.widget.RadioGroup) form.binding.llComponent.getChildAt(0);
        ((android.widget.RadioButton) choices.getChildAt(choice)).setChecked(true);
        form.binding.btnSubmit.performClick();
        idle();
    }

    static View row(RecyclerView list, int position) {
        idle();
        // A fixed 800 by 2400 size gives the rows room. findViewHolderForAdapterPosition returns
        // null for a position that is not laid out, and itemView then throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 2400);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
