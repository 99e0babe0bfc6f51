/*
 * Keeps at most one pending job per TaskType. Scheduling cancels the type's previous job, so only
 * the latest runnable runs. cancel stops the pending job.
 */
package app.timer

import app.core.CoroutineRunner
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class TaskScheduler : Scheduler {
    private val tasks = mutableMapOf<Scheduler.TaskType, Job>()

    override fun schedule(runnable: Runnable, delayMillis: Long, taskType: Scheduler.TaskType) {
        tasks[taskType]?.cancel()
        tasks[taskType] = CoroutineRunner.launchJob {
            delay(delayMillis)
            // Skips the runnable if the job was cancelled after delay resumed.
            if (isActive)
                runnable.run()
        }
    }

    override fun cancel(taskType: Scheduler.TaskType) {
        tasks[taskType]?.cancel()
    }
}
