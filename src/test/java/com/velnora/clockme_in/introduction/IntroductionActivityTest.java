package com.velnora.clockme_in.introduction;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.velnora.clockme_in.R;
import com.velnora.clockme_in.homekotlin.HomeActivity;
import com.velnora.clockme_in.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The four intro slides, then "skip" / "got it" to login (go_to 1) or home (go_to 2). */
@RunWith(RobolectricTestRunner.class)
public class IntroductionActivityTest {

    private IntroductionActivity open(String goTo) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IntroductionActivity.class).putExtra("go_to", goTo);
        return Robolectric.buildActivity(IntroductionActivity.class, intent).setup().get();
    }

    @Test
    public void slidesThenLogin() {
        IntroductionActivity intro = open("1");
        assertEquals("Mark your attendance", ((TextView) intro.findViewById(R.id.txt_intro_title)).getText().toString());
        for (int i = 0; i < 3; i++) {
            intro.findViewById(R.id.btn_next).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(3, intro.viewPager.getCurrentItem());
        assertEquals("GOT IT", intro.skipButton.getText().toString());
        intro.skipButton.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void skipToHome() {
        IntroductionActivity intro = open("2");
        intro.skipButton.performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
    }
}
