/*
 * Shows a page that the server returns as an HTML string in a WebView, and hands the user's pick
 * back to the host activity. onViewCreated turns on JavaScript, exposes JsBridge to the page as
 * "Android" and calls loadMapHtml. That method shows a loading dialog and posts a GetMapHtml
 * request built from stored ids and the fragment's "schedule_date" argument. On success it writes
 * the returned "tree" text to a private file and loads that file by URL. The page then calls
 * Android.sendData, which passes the data to HomeActivity.showFragment. A broadcast receiver is
 * registered in onResume and unregistered in onPause.
 */
package com.velnora.clockme_in.welcomescreen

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
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.reactivex.Observer
import com.google.gson.Gson
import io.reactivex.disposables.Disposable
import org.json.JSONObject
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import com.velnora.clockme_in.utils.registerAppReceiver

class MapWebview : Fragment() {

    var logTag: String = "MapWebview"
    /**
     * Taken once, at construction, from the application-level service instance.
     */
    private val apiService: ApiService = MyCustomApplication.apiServiceNew
    /**
     * Used only to delay closing the loading dialog after a response.
     */
    var handler: Handler? = Handler()
    var attachments: ArrayList<AttachmentName> = ArrayList()

    private val requestCode = 34

    private val retryLimit = 100

    /**
     * Null until the first onResume, so an onPause before that skips unregistering.
     */
    private var receiver: BroadcastReceiver? = null

    /**
     * A new receiver is created and registered on every resume, and onPause removes it.
     */
    override fun onResume() {
        super.onResume()
        try {
            registerReceiver()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            if (receiver != null) {
                // activity!! throws once the fragment is detached; the catch below absorbs that.
                activity!!.unregisterReceiver(receiver)

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.map_webview,container, false)
    }

    /**
     * The bridge, the WebView settings and the request all need the fragment to be attached,
     * because of the context!! and activity!! calls.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val dates = arguments?.getString("schedule_date", "")
        // This screen is saved to preferences as the one the page's pick goes to, so JsBridge can
        // read it later without holding this fragment; a null "schedule_date" throws below.
        ClockmeUtils.helper.saveString(context!!, "MapWebviewFrom","mapWebview")
        (view.findViewById<View>(R.id.webView) as WebView).apply {
            settings.javaScriptEnabled = true
            settings.allowFileAccess=true
            // A page loaded from a file may not read other files or other origins through script.
            settings.allowFileAccessFromFileURLs = false
            settings.allowUniversalAccessFromFileURLs = false
            // The bridge holds the activity, not this fragment; activity!! throws if it is already
            // gone.
            addJavascriptInterface(activity?.let { JsBridge(it) }!!, "Android")

            loadMapHtml(this,dates!!)
            // Setting the client after the call still works, because the page loads later in the
            // network callback, on the main thread.
            webViewClient = PageLoadClient()
        }
    }

    /**
     * The date sent to the server is read again from arguments; the date parameter is not used in
     * the body.
     */
    fun loadMapHtml(webview:WebView,date:String){

        val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(context!!)
        // The dialog can't be cancelled, so only the response or error path below closes it.
        dialogBuilder.setCancelable(false)
        dialogBuilder.setView(R.layout.layout_loading_dialog)
        val dialog: AlertDialog = dialogBuilder.create()
        // The window exists once create() runs, and requestFeature is called here, before show().
        if (dialog != null && dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
        dialog.show()

        // The body is built as org.json and reparsed into a Gson JsonObject, the type GetMapHtml
        // takes.
        val getMapHtmlParam = JSONObject()
        getMapHtmlParam.put("method", "GetMapHtml")
        getMapHtmlParam.put("uuqid", ClockmeUtils.helper.getStringPref(context!!, "uuqid"))
        getMapHtmlParam.put("uuqid_sec", ClockmeUtils.helper.getStringPref(context!!, "uuqidSec"))
        getMapHtmlParam.put(
            "appointment_dt",
            ClockmeUtils.helper.convertDmyToIso(arguments?.getString("schedule_date"))
        )

        val jsonParser = JsonParser()
        val gsonObject: JsonObject = jsonParser.parse(getMapHtmlParam.toString()) as JsonObject

        // The request runs on the io scheduler, and callbacks come back on the main thread so they
        // can touch the dialog and WebView.
        apiService.GetMapHtml(gsonObject)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<JsonObject> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(responseBody: JsonObject) {
                    // Posted before the isAdded check, so the dialog closes 2000 ms after any
                    // response, even when the fragment is gone.
                    handler!!.postDelayed(DismissDialogRunnable(dialog), 2000)
                    // Once detached, requireContext and getString would throw, so the response is
                    // dropped.
                    if (!isAdded) {
                        return
                    }

                    Gson()
                    // An empty object gives the generic error toast. Otherwise "response" and
                    // "message" must both be present, or asString fails on null.
                    if (responseBody.size() != 0) {

                        val responseObj = responseBody["response"].asString
                        val messageO = responseBody["message"].asString

                        if (responseObj.equals("success", ignoreCase = true)) {

                            // Store the returned map page in app storage, then load it from there
                            val treeObj = responseBody["tree"].asString
                            val encodedBytes: ByteArray
                            try {
                                // Kotlin's toByteArray encodes as UTF-8. MODE_PRIVATE replaces the
                                // file from any earlier load.
                                encodedBytes = treeObj.toByteArray()
                                val file =
                                    requireContext().openFileOutput(
                                        "scheduleMaple.html",
                                        Context.MODE_PRIVATE
                                    )
                                file.write(encodedBytes)
                            }catch (e:java.io.FileNotFoundException){
                                e.printStackTrace()
                             }catch (e2:NumberFormatException){
                                e2.printStackTrace()
                             }catch (e2:IOException){
                                e2.printStackTrace()
                             }catch (e3:Exception){
                                e3.printStackTrace()
                            }

                            val fileInputStream: FileInputStream =
                                requireContext().openFileInput("scheduleMaple.html")
                            fileInputStream.bufferedReader().use { it.readText() }
                            fileInputStream.close()
                            val path = (requireContext().filesDir.path + "/scheduleMaple.html")
                            val myFile: File = File(path)
                            webview.loadUrl("file:///$myFile")

                        } else {
                            // A non-success response shows the server's own message.
                            ClockmeUtils.helper.showAlert(context, messageO)
                        }
                    } else {
                        Toast.makeText(
                            activity!!,
                            getString(R.string.some_error_occured),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }

                // On any failure the dialog closes at once, without the delay, and the toast is
                // skipped if the activity is gone.
                override fun onError(e: Throwable) {
                    dialog.dismiss()
                    e.toString()
                    activity?.let { Toast.makeText(it, it.getString(R.string.request_timeout), Toast.LENGTH_SHORT).show() }
                }

                override fun onComplete() {
                }
            })

    }

    class JsBridge(val context: Context) {
        var lastData: String? = null

        @JavascriptInterface
        fun sendData(data: String?) {
            lastData = data
            // Process received data from JavaScript
            (context as HomeActivity).showFragment(lastData!!,ClockmeUtils.helper.getStringPref(context, "MapWebviewFrom")!!)
        }
    }

    /**
     * Any WebViewClient keeps link navigation inside this WebView instead of handing it to a
     * browser.
     */
    class PageLoadClient: WebViewClient() {
        override fun onPageFinished(view: WebView, url: String?) {

        }
    }

    fun registerReceiver() {
        try {
            receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {

                    logTag

                }
            }
            // Both actions share one receiver object, the same one onPause unregisters.
            activity!!.registerAppReceiver(
                receiver,
                IntentFilter("com.velnora.MapWebview")
            )
            activity!!.registerAppReceiver(
                receiver,
                IntentFilter("com.velnora.MapleScheduleCallsFragment")
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * The date is stored under "schedule_date", the key that onViewCreated and loadMapHtml
         * read.
         */
        fun newInstance(scheduleDate: String?): MapWebview {
            val myFragment = MapWebview()

            val args = Bundle()
            // Bundle.getString with a default returns that default for an explicit null, so a null
            // date reaches onViewCreated as "".
            args.putString("schedule_date",scheduleDate)
            myFragment.arguments = args

            return myFragment
        }
    }



}
