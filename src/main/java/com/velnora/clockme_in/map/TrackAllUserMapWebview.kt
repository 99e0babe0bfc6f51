/*
 * Fetches a map page as HTML from the server, writes it to an app-private file, reads it back and
 * shows it in a JavaScript-enabled WebView, whose "Android" bridge passes page picks on to
 * HomeActivity. onViewCreated saves the "TrackAllUserMapWebviewFrom" preference before the request
 * starts, so JsInterface.sendData can read it when the page calls back. A non-cancelable loading
 * dialog covers the screen while the request runs. The dialog closes two seconds after a response
 * arrives, or at once on an error. The nullable receiver field is the only state shared between
 * onResume and onStop.
 */
package com.velnora.clockme_in.map

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.R
import com.velnora.clockme_in.attachment.AttachmentName
import com.velnora.clockme_in.homekotlin.HomeActivity
import com.velnora.clockme_in.network.ApiService
import com.velnora.clockme_in.utils.ClockmeUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import org.json.JSONObject
import java.io.FileNotFoundException
import java.io.IOException
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import com.velnora.clockme_in.utils.registerAppReceiver

class TrackAllUserMapWebview : Fragment() {

    private var receiver: BroadcastReceiver? = null
    private var tag = "TrackAllUserMapWebview"

    /**
     * Read from MyCustomApplication when the fragment is constructed.
     */
    private val apiService: ApiService = MyCustomApplication.apiServiceNew
    /**
     * Handler() with no argument binds to the looper of the thread that constructs the fragment;
     * onNext posts the delayed dialog dismissal through it.
     */
    private var handler: Handler? = Handler()

    var attachments = ArrayList<AttachmentName>()
    private val requestCode = 34

    private val pageSize = 100

    /**
     * The receiver is registered on a resume when none is, and unregistered in onStop, so
     * registrations pair up across visibility changes.
     */
    override fun onResume() {
        super.onResume()
        try {
            if (receiver == null) registerReceiver()
        } catch (e:Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears the field after unregistering so that the next onResume registers a new receiver; any
     * failure is printed, not rethrown.
     */
    override fun onStop() {
        super.onStop()
        try {
            if (receiver != null) {
                activity!!.unregisterReceiver(receiver)
                receiver = null
            }
        } catch (e:Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val webView = view.findViewById<View>(R.id.webView) as WebView
        // the page's pick comes back to this screen (JsInterface reads it)
        ClockmeUtils.helper.saveString(context!!, "TrackAllUserMapWebviewFrom", "trackAllUserMapWebview")
        webView.settings.javaScriptEnabled = true
        webView.settings.allowFileAccess = false
        // Page scripts reach the bridge as window.Android; it holds the activity as its context,
        // which sendData casts to HomeActivity.
        webView.addJavascriptInterface(JsInterface(activity!!), "Android")
        // This only starts the request, since the callbacks are observed on the main thread; the
        // HTML is loaded later in onNext, after the WebViewClient below has been set.
        loadMapHtml(webView)
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
            }
        }
    }

    /**
     * Builds a request naming the method "GetAllUserMapHtml" with the stored "uuqid", then
     * subscribes with the network work on the IO scheduler and the callbacks on the main thread,
     * where they may touch the dialog and the WebView.
     */
    private fun loadMapHtml(webView: WebView) {

        var dialogBuilder = AlertDialog.Builder(context!!)
        dialogBuilder.setCancelable(false)
        dialogBuilder.setView(R.layout.layout_loading_dialog)
        val dialog = dialogBuilder.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.show()

        val jsonRequest = JSONObject()

        jsonRequest.put("method", "GetAllUserMapHtml")
        jsonRequest.put("uuqid",ClockmeUtils.helper.getStringPref(context!!, "uuqid"))

        // The org.json request is turned into text and parsed again because the ApiService call
        // takes a Gson JsonObject.
        val jsonParser = JsonParser()
        val gsonObject = jsonParser.parse(jsonRequest.toString()) as JsonObject

        this.apiService.GetAllUserMapHtml(gsonObject)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<JsonObject> {
                override fun onNext(response: JsonObject) {
                    try {
                            // The dialog stays up for two seconds after the response, while the
                            // HTML is written, read back and handed to the WebView.
                            handler!!.postDelayed(Runnable {
                                dialog.dismiss()
                            }, 2000)
                        val gson = Gson()
                        // An empty reply {} gets the generic error toast; otherwise "response" and
                        // "message" must both be present, or asString throws, the outer catch
                        // prints it, and nothing is shown.
                        if (response.size() != 0) {
                            val respStr = response.get("response").asString
                            val msg = response.get("message").asString
                            if (respStr.equals("success", ignoreCase = true)) {
                                // "tree" carries the whole HTML document as one string.
                                val tree = response.get("tree").asString
                                try {
                                    // MODE_PRIVATE replaces any earlier trackalluser.html in the
                                    // app's files directory; write failures are only printed, and
                                    // the read below still runs.
                                    val fos = requireContext().openFileOutput("trackalluser.html", Context.MODE_PRIVATE)
                                    fos.write(tree.toByteArray())
                                } catch (e: FileNotFoundException) {
                                    e.printStackTrace()
                                } catch (e: NumberFormatException) {
                                    e.printStackTrace()
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                                // Reads the same file back whole; if it does not exist,
                                // openFileInput throws, the outer catch prints it, and the WebView
                                // stays empty.
                                val inputStream = requireContext().openFileInput("trackalluser.html")
                                val html = inputStream.bufferedReader().use { it.readText() }
                                inputStream.close()
                                // With a null base URL the page's base is about:blank.
                                webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
                            } else {
                                // A non-success response shows the server's message instead of the
                                // map.
                                ClockmeUtils.helper.showAlert(context, msg)
                            }
                        } else {
                            Toast.makeText(activity!!, getString(R.string.some_error_occured), Toast.LENGTH_LONG).show()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Any failure ends here: the dialog closes at once, and the timeout toast is shown
                // whatever the error was, while activity?.let skips the toast if the fragment is
                // detached.
                override fun onError(e: Throwable) {
                    dialog.dismiss()
                    android.util.Log.e("TrackAllUserMapWebview", e.toString(), e)
                    val err = e.toString()
                    activity?.let { Toast.makeText(it, it.getString(R.string.request_timeout), Toast.LENGTH_SHORT).show() }
                }

                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }
            })

    }

    /**
     * Listens for the action "com.velnora.TrackAllUserMapWebview" through the registerAppReceiver
     * extension on the activity; any exception is printed, and receiver may then stay set.
     */
    private fun registerReceiver() {
        try {
            receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // Nothing is done with the received broadcast
                }
            }
            val intentFilter = IntentFilter("com.velnora.TrackAllUserMapWebview")
            activity!!.registerAppReceiver(receiver, intentFilter)
        } catch (e:Exception) {
            e.printStackTrace()
        }

    }

    /**
     * The layout map_webview must contain the R.id.webView that onViewCreated looks up.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.map_webview, container, false)
    }

    companion object {
        /**
         * Sets no argument Bundle, so the fragment runs without arguments.
         */
        fun create(): TrackAllUserMapWebview {
            return TrackAllUserMapWebview()
        }
    }

    class JsInterface {
        var context:Context? = null
        /**
         * Holds the last value the page passed to sendData.
         */
        var data:String? = null

        constructor(c: Context) {
            context = c
        }

        @JavascriptInterface
        fun sendData(b64url: String?) {
            // The context must be a HomeActivity, or this call throws; onViewCreated set the
            // "TrackAllUserMapWebviewFrom" preference.
            data = b64url
            (context as HomeActivity).showFragment(data!!, ClockmeUtils.helper.getStringPref(context!!, "TrackAllUserMapWebviewFrom")!!)
        }
    }

}
