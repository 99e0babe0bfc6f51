package com.velnora.clockme_in.introduction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.velnora.clockme_in.R;
import com.velnora.clockme_in.homekotlin.HomeActivity;
import com.velnora.clockme_in.login.LoginActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StandInServer;

/** The four intro slides, then "skip" / "got it" to login (go_to 1) or home (go_to 2). */
@RunWith(RobolectricTestRunner.class)
public class IntroductionActivityTest {
    /**
     * One server serves every test in the class; it is started once before the first test and
     * stopped after the last.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.startForApp();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * setup() takes the activity through create, start and resume. The "go_to" extra decides where
     * skip or "got it" leads: "1" leads to login and "2" leads to home.
     */
    private IntroductionActivity open(String goTo) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IntroductionActivity.class).putExtra("go_to", goTo);
        return Robolectric.buildActivity(IntroductionActivity.class, intent).setup().get();
    }

    @Test
    public void slidesThenLogin() {
        IntroductionActivity intro = open("1");
        assertEquals("Mark your attendance", ((TextView) intro.findViewById(R.id.txt_intro_title)).getText().toString());
        // Three clicks on next move from slide 0 to slide 3, the last of the four. Idling the main
        // looper after each click lets the pager settle before the next one.
        for (int i = 0; i < 3; i++) {
            intro.findViewById(R.id.btn_next).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(3, intro.viewPager.getCurrentItem());
        // On the last slide the skip button reads "GOT IT" and still leads to the go_to target.
        assertEquals("GOT IT", intro.skipButton.getText().toString());
        intro.skipButton.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void launcherOpensTheIntroFirst() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        LoginActivity launcher = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        // The launcher hands off to the intro with go_to "1" and finishes itself.
        Intent intro = shadowOf(launcher).getNextStartedActivity();
        assertEquals(IntroductionActivity.class.getName(), intro.getComponent().getClassName());
        assertEquals("1", intro.getStringExtra("go_to"));
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void skipToHome() {
        IntroductionActivity intro = open("2");
        intro.skipButton.performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
    }
}
