package com.velnora.clockme_in.welcomescreen;

import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.velnora.clockme_in.utils.SignatureActivity;
import com.velnora.clockme_in.utils.SignatureView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** The check-in signature: a drawn signature is saved as a JPEG whose path the check-in reads. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignatureTest {

    /**
     * downTime and eventTime are both now, with no meta state.
     */
    private static void touch(SignatureView view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void drawnSignatureIsSavedForTheCheckIn() {
        SignatureActivity screen = Robolectric.buildActivity(SignatureActivity.class).setup().get();
        SignatureView pad = screen.signatureView;
        // A view that was never laid out is 0 by 0; this gives the pad a 400x200 area to draw on.
        pad.layout(0, 0, 400, 200);
        // DOWN, MOVE and UP make one stroke from (20,20) to (300,150).
        touch(pad, MotionEvent.ACTION_DOWN, 20, 20);
        touch(pad, MotionEvent.ACTION_MOVE, 300, 150);
        touch(pad, MotionEvent.ACTION_UP, 300, 150);

        screen.saveButton.performClick();

        // Saving closes the signature screen.
        assertTrue(screen.isFinishing());
        File saved = new File(SignatureActivity.savedImagePath);
        assertTrue(saved.getName().endsWith(".jpg"));
        // A non-empty file shows the drawing was written, not just the path chosen.
        assertTrue(saved.length() > 0);
    }
}
