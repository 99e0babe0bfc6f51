/*
 * Serializes start and stop requests for one service class. Each request becomes a queued task,
 * and once a task runs, the others wait until onTaskFinished runs the next one or marks the
 * launcher idle. Callers must call onTaskFinished after each task completes, or later requests
 * stay queued. The class can also check through ActivityManager whether that service is running in
 * this app's package.
 */
package app.core

import android.app.ActivityManager
import android.app.Service
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import logging.Logger
import java.util.concurrent.ConcurrentLinkedQueue

class ServiceLauncher(
    private val serviceClass: Class<out Service>
) {

    fun isServiceRunning(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        var serviceRunning = false
        // Passing Integer.MAX_VALUE asks for every running service. A match needs the class name
        // and, ignoring case, this app's package name.
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.name == service?.service?.className && service.service.packageName.equals(
                    context.packageName, ignoreCase = true
                )
            ) {
                serviceRunning = true
                break
            }
        }
        Logger.error("ServiceLauncher", "isServiceRunning is $serviceRunning")
        return serviceRunning
    }

    private enum class LaunchAction {
        START,
        STOP
    }

    private class ServiceTask(
        private val ctx: Context,
        private val intent: Intent,
        private val type: LaunchAction
    ) {
        fun execute() {
            when (type) {
                LaunchAction.START -> {
                    Logger.error("ServiceLauncher", "Starting with intent $intent")
                    ContextCompat.startForegroundService(ctx, intent)
                }
                LaunchAction.STOP -> {
                    Logger.error("ServiceLauncher", "Stopping with intent $intent")
                    // A stop request is delivered with startService, so the service receives this
                    // intent like any other start. It must act on what the caller's block put into
                    // the intent.
                    ctx.startService(intent)
                }
            }
        }
    }

    private val pendingTasks: ConcurrentLinkedQueue<ServiceTask> = ConcurrentLinkedQueue()
    /**
     * Becomes true when a task is dispatched from the idle state. It goes back to false only when
     * onTaskFinished finds the queue empty. It is read and written only inside the synchronized
     * methods.
     */
    private var isExecuting = false

    @Synchronized
    fun onTaskFinished() {
        Logger.error("ServiceLauncher", "Task finished")
        // Example: if B is queued while A runs, the call after A runs B and keeps isExecuting
        // true. The call after B then sets it false.
        if (pendingTasks.isEmpty()) {
            isExecuting = false
        } else {
            Logger.error(
                "ServiceLauncher",
                "Processing next from remaining tasks $pendingTasks"
            )
            pendingTasks.remove().execute()
        }
    }

    @Synchronized
    private fun startTasksExecution() {
        // While a task is running, a new task only waits in the queue until onTaskFinished takes
        // it.
        if (!isExecuting) {
            Logger.error("ServiceLauncher", "Starting tasks execution $pendingTasks")
            isExecuting = true
            pendingTasks.remove().execute()
        }
    }

    fun startService(context: Context, block: Intent.() -> Unit) {
        val intent = Intent(context, serviceClass).apply(block)
        Logger.debug("ServiceLauncher", "Start service for intent $intent xtras ${intent.extras}")
        // The task is queued before startTasksExecution, so when nothing is running this task is
        // taken and executed at once.
        pendingTasks.add(ServiceTask(context, intent, LaunchAction.START))
        startTasksExecution()
    }

    fun stopService(context: Context, block: Intent.() -> Unit) {
        val intent = Intent(context, serviceClass).apply(block)
        pendingTasks.add(ServiceTask(context, intent, LaunchAction.STOP))
        startTasksExecution()
    }
}
