package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Runs the SDK's background work. Blocks go to a pool of IO threads, so a block that waits for an
 * asyncInit value does not hold up the block that loads it; launchOnMain runs on the main thread.
 */
object CoroutineRunner {

    /**
     * SupervisorJob keeps a block that throws from cancelling the scope or the other blocks.
     * launch, launchJob, run and dispatch all start on Dispatchers.IO, the scope's dispatcher.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    val instance: CoroutineRunner
        get() = this

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

    fun launchJob(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

    fun launchIO(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(Dispatchers.IO, block = block)

    /**
     * Blocks run on the main thread are still children of the same supervisor scope.
     */
    fun launchOnMain(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(Dispatchers.Main, block = block)

    fun run(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

    fun dispatch(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)
}
