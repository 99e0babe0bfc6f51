package t2;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a task on the main thread after the current frame (the tasks given to it build and show
 * dialogs, so they must run on the UI thread).
 */
public final class TaskRunner {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private TaskRunner() {
    }

    public static void execute(Runnable task) {
        // The task is posted even when called on the main thread, so it runs after the current
        // message, never inline.
        MAIN.post(task);
    }
}
