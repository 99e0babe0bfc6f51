/*
 * Downloads a file from a URL to a local path on a coroutine and reports progress and outcome
 * through DownloadCallback. enqueueDownload picks a random task id and starts a Downloader with
 * the current callback. The Downloader runs the HTTP GET and file write on the IO dispatcher and
 * reports success or failure on the main dispatcher. The callback must be set before
 * enqueueDownload, because each Downloader keeps the callback it was given. A separate receiver
 * handles system DownloadManager completion broadcasts and passes the downloaded file's path to
 * the same callback.
 */
package com.velnora.clockme_in.utils

import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.StrictMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

class AppDownloadManager(context: Activity) {
    private var tag = AppDownloadManager::class.java.simpleName
    var activity: Activity = context
    var downloadManager: DownloadManager? = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    /**
     * Each Downloader takes this value when it is enqueued, so replacing it later doesn't redirect
     * downloads already running.
     */
    var callback: DownloadCallback? = null

    fun setDownloadCallback(downloadCallback: DownloadCallback) {
        callback = downloadCallback
    }

    fun enqueueDownload(url: String, destinationPath: String): String {
        // The random id is returned as a string and passed to the callbacks as a Long; uniqueness
        // isn't checked.
        val downloadTaskId = ClockmeUtils.helper.getRandomInt(0, 99999999)
        Downloader(downloadTaskId, url, destinationPath, callback).execute()
        return downloadTaskId.toString()
    }

    private val downloadReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Falls back to -1 when the extra is missing; a null intent makes id null, and the !!
            // below then throws.
            val id = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            val mostRecentDownload = downloadManager?.getUriForDownloadedFile(id!!)

            activity.runOnUiThread {
                callback?.onComplete(id!!, "", mostRecentDownload?.path.toString())
            }
            tag
            "onReceive: ${mostRecentDownload?.path}"
        }
    }

    class Downloader(
        private val id: Int, private val url: String, private val destinationPath: String, private val callback: DownloadCallback?,
    ) {
        private var tag = Downloader::class.java.simpleName

        fun execute() {
            // onComplete and onFailed run on the main thread, while onStarted and onProgress are
            // called from the IO thread inside startDownload.
            GlobalScope.launch(Dispatchers.Main) {
                if (startDownload())
                    callback?.onComplete(id.toLong(), url, destinationPath)
                else {
                    tag
                    "Failed : $url"
                    callback?.onFailed(id.toLong())
                }
            }
        }

        private suspend fun startDownload() = withContext(Dispatchers.IO) {
            tag
            "Downloading...$url"
            try {
                StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
                // Only the part before the first '/' is created as a directory, so "a/b/c.apk"
                // creates "a". An absolute path such as "/x/y" has its separator at index 0, so no
                // directory is created.
                val separator = destinationPath.indexOf('/')
                if (separator > 0) {
                    val parent: String = destinationPath.substring(0, separator)
                    File(parent).mkdirs()
                }

                var url = URL(url)
                var urlConnection = url.openConnection() as HttpURLConnection
                urlConnection.requestMethod = "GET"
                urlConnection.readTimeout = 30000
                urlConnection.connect()

                callback?.onStarted(id.toLong())
                // contentLength is -1 when the server sends no length.
                var status = urlConnection.contentLength.toDouble()
                var pos = 0

                // Reconnect while the server does not report a content length
                while (status == -1.0 && pos <= 30) {
                    urlConnection.disconnect()
                    url = URL(this@Downloader.url)
                    urlConnection = url.openConnection() as HttpURLConnection
                    urlConnection.requestMethod = "GET"
                    urlConnection.readTimeout = 30000
                    urlConnection.connect()
                    status = urlConnection.contentLength.toDouble()
                    pos++
                }

                val file = File(destinationPath)
                // An existing file is never overwritten; the download reports onFailed instead.
                if (file.exists()) {
                    tag
                    "FileName Already Exist $destinationPath"
                    return@withContext false
                }
                file.createNewFile()
                val output = BufferedOutputStream(FileOutputStream(file))
                val stream = urlConnection.inputStream
                val data = ByteArray(8192)

                var total = 0
                var read: Int

                while (stream.read(data).also { read = it } > 0) {
                    total += read
                    output.write(data, 0, read)
                    // A percentage of the reported length: 4096 bytes read out of 8192 gives 50.
                    val fileSize = (total / status * 100).toInt()
                    callback?.onProgress(id.toLong(), fileSize)
                }
                tag
                output.close()
                true
            } catch (e: Exception) {
                e.printStackTrace()
                tag
                e.toString()
                false
            }
        }

    }

    /**
     * For Downloader the ids are the random task id; for the receiver they are the system
     * DownloadManager id.
     */
    interface DownloadCallback {
        fun onProgress(id: Long, progress: Int)
        fun onComplete(id: Long, url: String, path: String)
        fun onStarted(id: Long)
        fun onFailed(id: Long)
    }

    companion object {
        private var instance: AppDownloadManager? = null

        // One manager per activity, so a screen that asks again keeps the callback it attached.
        fun getInstance(activity: Activity): AppDownloadManager {
            // The comparison is by identity, so a different activity replaces the instance along
            // with the callback it held.
            if (instance == null || instance!!.activity !== activity) {
                instance = AppDownloadManager(activity)
            }
            return instance!!
        }
    }
}
