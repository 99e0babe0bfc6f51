/*
 * Builds a Thread that runs the given block, applying only the settings the caller supplied.
 */
package app.thread;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ThreadFactoryKt {
    public static final Thread newThread(boolean autoStart, boolean isDaemon,
                                         ClassLoader contextClassLoader, String name,
                                         int priority, Function0<Unit> block) {
        Thread thread = new Thread() {
            @Override
            public void run() {
                block.invoke();
            }
        };
        // Daemon status is set before any start, since it cannot change once the thread is
        // running.
        if (isDaemon) {
            thread.setDaemon(true);
        }

        // A priority of zero or below keeps the priority inherited from the creating thread.
        if (priority > 0) {
            thread.setPriority(priority);
        }

        if (name != null) {
            thread.setName(name);
        }

        if (contextClassLoader != null) {
            thread.setContextClassLoader(contextClassLoader);
        }

        // Without autoStart the caller gets an unstarted thread and must call start itself.
        if (autoStart) {
            thread.start();
        }

        return thread;
    }
}
