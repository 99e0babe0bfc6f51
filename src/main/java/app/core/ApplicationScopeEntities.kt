/*
 * Holds the app-wide objects built from one Context: storage, scheduler, JSON, repositories, HTTP
 * client and database helper. Each asyncInit property starts its initializer through
 * CoroutineRunner when this object is constructed and blocks its first reader until that work
 * ends. The scheduler is built on first use. Gson and the HTTP client are built eagerly, in
 * declaration order.
 */
package app.core

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.dranetec.sdk.models.Event
import com.dranetec.sdk.models.EventAdapter
import network.NetworkService
import network.ApiClientImpl
import okhttp3.OkHttpClient
import storage.DataStore
import repositories.AccountRepository
import repositories.ConfigRepository
import app.store.PrefsCredentialsStore
import app.store.SdkDatabaseHelper
import app.timer.Scheduler
import app.timer.TaskScheduler

/**
 * Сущности, живущие в зависимости от времени жизни application
 */
class ApplicationScopeEntities(
    private val ctx: Context
) {

    val dataStore: DataStore by asyncInit {
        DataStore.create(ctx)
    }

    val scheduler: Scheduler by lazy {
        TaskScheduler()
    }

    val gson: Gson = GsonBuilder()
        .registerTypeAdapter(Event::class.java, EventAdapter())
        .create()

    val accountRepository by asyncInit { AccountRepository.create(createLocalStore(dataStore)) }
    /**
     * gson is declared above, so it is already assigned when this initializer runs. The
     * initializer also reads dataStore, so it waits for that load to finish.
     */
    val configRepository by asyncInit {
        ConfigRepository(dataStore, gson)
    }

    private val httpClient = OkHttpClient()
    val apiClient: NetworkService = ApiClientImpl(httpClient, gson)

    val dbHelper by asyncInit {
        SdkDatabaseHelper.getInstance(ctx)
    }

    fun createLocalStore(dataStore: DataStore): PrefsCredentialsStore {
        return PrefsCredentialsStore(dataStore)
    }
}
