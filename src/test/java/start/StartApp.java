package start;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

import stubs.server.StandInServer;

/**
 * The README's start command (not part of the test run): starts the stand-in server, opens the launcher activity that the
 * manifest names, as a user's tap on the app's icon does, prints the screen's visible texts and saves
 * a PNG screenshot to target/start-screen.png. The application (robolectric.properties) creates the
 * manifest's content providers first, as Android does at process start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
  @BeforeClass
  public static void server() {
    StandInServer.startForApp();
  }

  @Test
  public void start() throws Exception {
    android.content.Context context = RuntimeEnvironment.getApplication();
    PackageManager pm = context.getPackageManager();
    // The manifest's launcher activity; with none declared this is null and the next line throws.
    Intent launch = pm.getLaunchIntentForPackage(context.getPackageName());
    Activity activity = Robolectric.buildActivity(
        (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName()), launch).setup().get();
    // Runs work the launcher posted, such as its hand-off to the next screen.
    ShadowLooper.idleMainLooper();
    // the launcher hands on at once (to the intro slides): the screen it opened is the one shown
    Intent next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
    // Follows only one hand-off, and only when the launcher finished itself.
    if (activity.isFinishing() && next != null) {
      activity = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
      ShadowLooper.idleMainLooper();
    }
    View root = activity.getWindow().getDecorView();
    System.out.println("== " + activity.getClass().getName());
    print(root);
    // createBitmap rejects a zero width or height, so an unlaid-out window still gives a 1x1
    // image.
    Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    // The target folder must already exist, or opening the file throws.
    try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("screenshot: target/start-screen.png");
  }

  private static void print(View view) {
    // isShown is false when the view or any ancestor is hidden, so a hidden subtree prints
    // nothing.
    if (!view.isShown()) return;
    if (view instanceof TextView) {
      CharSequence text = ((TextView) view).getText();
      CharSequence hint = ((TextView) view).getHint();
      // An empty field prints its hint in brackets instead, so placeholders can be told apart from
      // text.
      if (text != null && text.length() > 0) System.out.println(text);
      else if (hint != null && hint.length() > 0) System.out.println("[" + hint + "]");
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
    }
  }
}
