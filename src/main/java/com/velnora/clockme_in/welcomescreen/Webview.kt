/*
 * Fetches an HTML page from the server, stores it in app-private storage and shows it in a WebView
 * that has JavaScript enabled. A bridge object exposed to the page as "Android" lets the page send
 * data back to the hosting HomeActivity. onViewCreated saves the caller's "from" value, configures
 * the WebView and calls loadHtml. loadHtml picks the user id to send from the user type and stored
 * permissions, then subscribes to the request behind a loading dialog. A broadcast receiver is
 * registered in onStart and removed in onStop, and the pending request is disposed in
 * onDestroyView.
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
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.R
import com.velnora.clockme_in.attachment.AttachmentName
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.homekotlin.HomeActivity
import com.velnora.clockme_in.network.ApiService
import com.velnora.clockme_in.utils.ClockmeUtils as AppUtils

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.Gson

import org.json.JSONObject

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import com.velnora.clockme_in.utils.registerAppReceiver

class Webview : Fragment() {

    /**
     * Created in registerReceivers during onStart; onStop unregisters it only while it is
     * non-null.
     */
    var receiver: BroadcastReceiver? = null
    private var tag: String = "Webview"
    private val apiService: ApiService = MyCustomApplication.apiServiceNew
    /**
     * Created when the fragment is constructed, so it posts to the looper of that thread; its only
     * use is the delayed dismissal of the loading dialog.
     */
    private var handler: Handler? = Handler()
    private var attachments = ArrayList<AttachmentName>()
    /**
     * Holds the subscription of the most recent loadHtml call so onDestroyView can cancel it;
     * every new call overwrites it.
     */
    private var htmlDisposable: Disposable? = null

    private val statusCode = 34
    private val limit = 100

    companion object {
        /**
         * The "from" value is the calling screen's name; loadHtml uses it to choose which module's
         * View permission decides the user id.
         */
        fun newInstance(from: String) =
            Webview().apply {
                arguments = Bundle().apply {
                    putString("from", from)
                }
            }
    }

    override fun onStart() {
        super.onStart()
        try {
            // set receiver
            registerReceivers()
        } catch (e: Exception) {
            // Registration failures are only printed, so the fragment still works without the
            // receiver.
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            // remove receiver
            if (receiver != null) activity!!.unregisterReceiver(receiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * The cast in sendData means mContext must be a HomeActivity, and onViewCreated passes the
     * hosting activity.
     */
    class JsBridge(private var mContext: Context) {
        var receivedData: String? = null

        @JavascriptInterface
        fun sendData(data: String?) {
            // Forwards the page's data with the "WebViewFrom" preference saved in onViewCreated,
            // because the bridge cannot reach the fragment arguments; null data or a missing
            // preference throws here.
            receivedData = data
            (mContext as HomeActivity).showFragment(receivedData!!,AppUtils.getStringPref(mContext,"WebViewFrom")!!)


        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var from=arguments?.getString("from", "")
        // Stored in preferences so that JsBridge can read it later.
        AppUtils.saveString(context!!,"WebViewFrom",from!!)
        val webView: WebView = view.findViewById<WebView>(R.id.webView)!!
        val webSettings: WebSettings = webView.getSettings()
        webSettings.setJavaScriptEnabled(true)
        // File access lets the WebView open the demo.html copy that loadHtml writes under
        // filesDir.
        webSettings.setAllowFileAccess(true)
        webView.addJavascriptInterface(JsBridge(activity!!), "Android")

        loadHtml(webView,from)

        // Create a WebViewClient and set it to the webView
        val webViewClient = PageFinishedClient()
        webView.setWebViewClient(webViewClient)
    }
    fun loadHtml(webView: WebView,from: String?) {
        val builder = AlertDialog.Builder(context!!)
        // The dialog cannot be cancelled by the user, so it stays until the delayed runnable or
        // onError dismisses it.
        builder.setCancelable(false)
        builder.setView(R.layout.layout_loading_dialog)
        val dialog = builder.create()
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // requestFeature is called before show, because a window feature cannot be requested
            // after its content is set.
            dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
        dialog.show()
        // The parameters are built as an org.json object, then converted into a Gson JsonObject
        // for the API call.
        val params = JSONObject()
        params.put("method", "GetSecUserHtml")
        // Admins and users without managed staff send their own id; managers send the
        // secondary id unless they hold the view permission for the calling screen
        if(AppUtils.getStringPref(context!!,"userType")!!.lowercase()=="admin"||AppUtils.getStringPref(context!!,"userType")!!.lowercase()=="admins"){
            params.put("utype","")
            params.put("uuqid", AppUtils.getStringPref(context!!,"uuqid"))
        }
        else{
            // count_manager must parse as an integer; a missing or non-numeric value throws. For
            // example, "2" takes the manager branch and "0" sends the user's own id.
            if (AppUtils.getStringPref(context!!,"count_manager")!!.toInt()>0){
                // Defaults to "0", so a screen not listed below, or a lookup that finds no rows,
                // sends the secondary id. When several rows come back, the last status wins.
                // Lookup exceptions are swallowed and leave status as it was.
                var status = "0"
                if(from=="attendanceReportFragment"){
                    try{
                        val permissions = AppDatabase.getDatabase(context!!)!!.PermissionsDao().getPermissions("Attendance", "View")
                        for(permd in permissions){
                            status= permd.status!!
                        }
                    }catch (e:Exception){}}
                else if(from=="expensesReportFragment"){
                    try{
                        val permissions = AppDatabase.getDatabase(context!!)!!.PermissionsDao().getPermissions("Expense", "View")
                        for(permd in permissions){
                            status= permd.status!!
                        }
                    }catch (e:Exception){}}
                else if(from=="cashLogFragment"){
                    try{
                        val permissions = AppDatabase.getDatabase(context!!)!!.PermissionsDao().getPermissions("Collection", "View")
                        for(permd in permissions){
                            status= permd.status!!
                        }
                    }catch (e:Exception){}}
                else if(from=="chatFragment"){
                    try{
                        val permissions = AppDatabase.getDatabase(context!!)!!.PermissionsDao().getPermissions("Notification", "View")
                        for(permd in permissions){
                            status= permd.status!!
                        }
                    }catch (e:Exception){}}
                else if(from=="notificationFragment"){
                    try{
                        val permissions = AppDatabase.getDatabase(context!!)!!.PermissionsDao().getPermissions("Notification", "View")
                        for(permd in permissions){
                            status= permd.status!!
                        }
                    }catch (e:Exception){}}
                else if(from=="fmcgAdminFragment"){
                    try{
                        val permissions = AppDatabase.getDatabase(context!!)!!.PermissionsDao().getPermissions("User", "View")
                        for(permd in permissions){
                            status= permd.status!!
                        }
                    }catch (e:Exception){}}

                // For example, a manager who opens expensesReportFragment with Expense/View status
                // "1" sends an empty utype and uuqid; with status "0" the request sends "Manager"
                // and uuqidSec.
                if (status=="1") {
                    params.put("utype", "")
                    params.put("uuqid", AppUtils.getStringPref(context!!,"uuqid"))
                } else {
                    params.put("utype", "Manager")
                    params.put("uuqid", AppUtils.getStringPref(context!!,"uuqidSec"))
                }
            }else{
                params.put("utype","")
                params.put("uuqid", AppUtils.getStringPref(context!!,"uuqid"))
            }
        }

        val requestBody = JsonParser().parse(params.toString()) as JsonObject
        // The request runs on the IO scheduler and its callbacks run on the main thread, so the
        // dialog, toasts and WebView can be touched there.
        apiService.GetSecUserHtml(requestBody).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<JsonObject> {
                override fun onSubscribe(d: Disposable) { htmlDisposable = d }
                override fun onNext(jsonObject: JsonObject) {
                    // Every response, even an empty or failed one, dismisses the dialog two
                    // seconds later.
                    this@Webview.getHandler()!!.postDelayed(DismissDialogRunnable(dialog), 2000)
                    val gson = Gson()
                    // An empty object shows a generic error toast. Otherwise both "response" and
                    // "message" are read, and a missing key throws.
                    if(jsonObject.size() != 0){
                        val mResponse = jsonObject["response"].asString
                        val message = jsonObject["message"].asString
                        if(mResponse.equals("success", ignoreCase = true)) {
                           var tree = jsonObject["tree"].asString
                            try {
                                // MODE_PRIVATE replaces demo.html on each load. Write errors are
                                // only printed, and the code still goes on to read and load the
                                // file.
                                val outputStream: FileOutputStream = requireContext().openFileOutput("demo.html", Context.MODE_PRIVATE)
                                outputStream.write(tree.toByteArray())

                            } catch (e: FileNotFoundException) {
                                e.printStackTrace()
                            } catch (e: NumberFormatException) {
                                e.printStackTrace()
                            } catch (e: IOException) {
                                e.printStackTrace()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            var inputStream = requireContext().openFileInput("demo.html")
                            inputStream.bufferedReader().use { reader ->
                                reader.readText()
                            }
                            inputStream.close()
                            val file = File(requireContext().filesDir.path+"/demo.html")
                            // The page is loaded from the local copy instead of from the response
                            // string, which depends on setAllowFileAccess(true).
                            webView.loadUrl("file:///"+file)
                        }
                        else{

                            // For a non-success response, the server's own message is shown in the
                            // alert.
                            AppUtils.showAlert(context, message)

                        }
                    }
                    else {
                        Toast.makeText(
                            activity!!,
                            getString(R.string.some_error_occured),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
                override fun onError(e: Throwable) {
                    // Errors dismiss the dialog at once instead of waiting. activity?.let skips
                    // the toast when the fragment is detached, and every error type shows the same
                    // timeout text.
                    dialog.dismiss()
                    val verify = e.toString()
                    activity?.let { Toast.makeText(it, it.getString(R.string.request_timeout), Toast.LENGTH_SHORT).show() }
                }
                override fun onComplete() {}
            })
    }

    /**
     * Used by the response callback to schedule the dialog's dismissal.
     */
    fun getHandler(): Handler? {
        return handler
    }

    /** To get the Tag*/
    fun getFragmentTag(): String {
        return tag
    }

    /*register receiver*/
    private fun registerReceivers() {
        try {
            receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // The receiver does nothing on a broadcast except read the tag.
                    getFragmentTag()
                }
            }
            // One receiver instance is registered for both actions, so the single
            // unregisterReceiver call in onStop removes both.
            activity!!.registerAppReceiver(receiver, IntentFilter("com.velnora.Webview"))
            activity!!.registerAppReceiver(receiver, IntentFilter("com.velnora.ScheduleCallsFragment"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflated layout must contain R.id.webView, which onViewCreated looks up with a
        // non-null assertion.
        return inflater.inflate(R.layout.webviw, container, false)
    }

    override fun onDestroyView() {
        // Disposing before super stops a late response from reaching callbacks that use the
        // destroyed view's WebView and dialog.
        htmlDisposable?.dispose()
        htmlDisposable = null
        super.onDestroyView()
    }


}
