package sync

import app.config.SdkConfig
import app.core.SdkHolder
import app.network.auth.NetworkManager
import app.timer.Scheduler
import com.google.gson.Gson
import events.SdkServiceState

/** Builds the sync step for a trigger. */
class TaskFactory(
    private val networkManager: NetworkManager,
    private val config: SdkConfig,
    private val state: SdkServiceState,
    private val scheduler: Scheduler,
    private val gson: Gson
) {
    /**
     * Each trigger gets a new step. The context and account are read from SdkHolder on every call,
     * not kept by the factory.
     */
    fun create(trigger: SyncTrigger): SyncStep = SyncStep(
        SdkHolder.getAppContext(), networkManager, config, state,
        SdkHolder.instance.account, gson, trigger
    )
}
