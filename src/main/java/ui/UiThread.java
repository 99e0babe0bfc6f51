package ui;

import android.os.Handler;
import android.os.Looper;

/** Runs a task on the main thread: at once when called there, otherwise posted to it. */
public final class UiThread {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private UiThread() {
    }

    public static void run(Runnable task) {
        // On the main thread the task runs before run returns. Anywhere else it is queued.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }
}
