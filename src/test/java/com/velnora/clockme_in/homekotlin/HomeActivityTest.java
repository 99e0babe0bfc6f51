package com.velnora.clockme_in.homekotlin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.telephony.TelephonyManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.velnora.clockme_in.R;
import com.velnora.clockme_in.db.AppDatabase;
import com.velnora.clockme_in.db.Modules;
import com.velnora.clockme_in.login.LoginActivity;
import com.velnora.clockme_in.utils.ClockmeUtils;
import com.velnora.clockme_in.welcomescreen.WelcomeUserFragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import app.settings.ChangePasswordFragment;
import app.settings.LanguageFragment;
import keyboard.KeyboardUtils;
import stubs.server.StandInServer;

/** The home screen as sign-in leaves it: drawer entries, sign out, change password, language. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * One server serves every test in the class.
     */
    private static StandInServer server;
    private Application app;
    private HomeActivity home;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.startForApp();
        StandInServer.runRxInline();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Runs before each test, so each test gets a new Home built after an admin's sign-in state is
     * stored.
     */
    @Before
    public void signedIn() {
        app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true, NetworkInfo.State.CONNECTED));
        ClockmeUtils.helper.saveString(app, "uuqid", "C100");
        ClockmeUtils.helper.saveString(app, "uname", "Asha Rao");
        ClockmeUtils.helper.saveString(app, "userType", "Admin");
        Modules modules = new Modules();
        modules.setActivities("1");
        modules.setChat("1");
        modules.setManage_users("1");
        AppDatabase.Companion.getDatabase(app).ModulesDao().insertAll(modules);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Opens the settings list of the drawer and taps its row. */
    private void tapSetting(int position) {
        home.binding.toolbarSettings.performClick();
        RecyclerView row = home.binding.drawerSettingList;
        // Scrolling first makes sure the row at that position gets a view holder once the list is
        // laid out.
        row.scrollToPosition(position);
        layOut(row);
        ((DrawerMenuAdapter.DrawerMenuViewHolder) row.findViewHolderForAdapterPosition(position)).itemViewBinding.container.performClick();
        // Runs the screen change started by the tap before the caller looks at it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void layOut(RecyclerView list) {
        // Idling first lets pending adapter updates apply before the list is measured.
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 2000);
    }

    private Fragment shown() {
        return home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    @Test
    public void drawerListsTheAllowedEntries() {
        assertEquals("Asha Rao", home.binding.navHeader.userNameText.getText().toString());
        // Home, Activities, Schedule Map, Chat, Staff (an admin); Manage Users waits for a "User"/"View" permission of this user.
        assertEquals(5, home.binding.drawerList.getAdapter().getItemCount());
        // The settings list holds Change password (0), Language (1) and Sign out (2), as the tests
        // below tap them.
        assertEquals(3, home.binding.drawerSettingList.getAdapter().getItemCount());
    }

    @Test
    public void changePasswordFromSettings() {
        tapSetting(0);
        assertTrue(shown() instanceof ChangePasswordFragment);
        ((EditText) home.findViewById(R.id.editTextOldPassword)).setText("owner123");
        ((EditText) home.findViewById(R.id.editTextNewPassword)).setText("owner999");
        ((EditText) home.findViewById(R.id.editTextConfirmPassword)).setText("owner999");
        home.findViewById(R.id.btnSave).performClick();
        // The password is read back from the server row whose uuqid_sec is C100. It stays "" if no
        // row matches.
        String pwd = "";
        for (JsonElement user : server.table("users")) {
            if (user.getAsJsonObject().get("uuqid_sec").getAsString().equals("C100")) {
                pwd = user.getAsJsonObject().get("pwd").getAsString();
            }
        }
        assertEquals("owner999", pwd);
    }

    @Test
    public void languageFromSettings() {
        tapSetting(1);
        assertTrue(shown() instanceof LanguageFragment);
        RecyclerView languages = home.findViewById(R.id.rvLanguage);
        // Position 1 is Hindi, the language the assertions check for.
        languages.scrollToPosition(1);
        layOut(languages);
        languages.findViewHolderForAdapterPosition(1).itemView.performClick();
        home.findViewById(R.id.btnContinue).performClick();
        assertEquals("hi", KeyboardUtils.getSavedLanguage(app));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // Home is singleTop: unless its task is cleared, Android hands the intent to the running Home, which keeps its language
        int fresh = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // The mask ignores the other flags and requires both of these to be set.
        assertEquals(fresh, next.getFlags() & fresh);
        // Building Home from the same intent shows that the saved language is applied when it
        // starts again.
        HomeActivity reopened = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        assertEquals("hi", reopened.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("खोजें…", reopened.getString(R.string.abc_search_hint)); // the libraries' Hindi strings; the app has none of its own
    }

    @Test
    public void signOutClearsDataAndOpensLogin() {
        // Sign out must empty uuqid and the modules table as well as open login.
        tapSetting(2);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", ClockmeUtils.helper.getStringPref(app, "uuqid"));
        assertEquals(0, AppDatabase.Companion.getDatabase(app).ModulesDao().getAll().size());
    }

    @Test
    public void incomingCallGoesToItsCallScreen() {
        // onNewIntent is called directly with the action that Home routes to the call screen.
        home.onNewIntent(new Intent(app, HomeActivity.class).setAction("ACTION_INCOMING_CALL").putExtra("from", "maple"));
        assertEquals("com.velnora.clockme_in.notification.AssignBuzzActivity", shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cancelReturnsToTheScreenBefore() {
        tapSetting(0);
        // Cancel pops back to the welcome screen. Home itself must not finish.
        home.findViewById(R.id.btnCancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown() instanceof WelcomeUserFragment);
        // Home must stay open after the cancel.
        assertFalse(home.isFinishing());
    }
}
