/*
 * Shows the signed-in account's notifications in a RecyclerView, with optional filters for a
 * secondary user and a notification type. onViewCreated reads the "count_manager" and "userType"
 * prefs and the permission rows in the local database, then decides whether the filter bar is
 * shown and which requests to start. loadSecondaryUsers and loadNotificationTypes fill the filter
 * lists. loadNotificationList sends GetNotificationList and refills _notifications, the list the
 * adapter was built with. The picker callbacks update selectedUuqid or selectedNotifyTypeId and
 * reload the list. The prefs "uuqidSec_new" and "notification_type_id" carry a preselection into
 * the screen, and onStop and onDestroy clear them.
 */
package app.notifications

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.NotificationFragmentBinding
import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.R
import com.velnora.clockme_in.attendancereport.StaffName
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.expensesreport.SecondaryUsers
import com.velnora.clockme_in.network.ApiService
import com.velnora.clockme_in.notification.NotificationType
import com.velnora.clockme_in.notification.Notifications
import com.velnora.clockme_in.utils.ClockmeUtils
import com.velnora.clockme_in.welcomescreen.Webview
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import keyboard.KeyboardUtils
import org.json.JSONObject

class NotificationListFragment : Fragment(), NotificationsAdapter.OnNotificationsClickListener, NotificationTypeSheet.OnSheetTypeSelectedListener, attendance.picker.StaffPickerSheet.StaffSelectListener {

    /**
     * The adapter is constructed with this instance in onViewCreated. loadNotificationList clears
     * and refills it in place and then calls notifyDataSetChanged, so it is never reassigned after
     * the adapter exists.
     */
    private var _notifications: ArrayList<Notifications>? = null
    private var _adapter: NotificationsAdapter? = null
    /**
     * Read from the "userType" pref in onViewCreated. It is compared case-insensitively with
     * "admin", "admins" and "staff" to pick the request fields and whether the filter bar is
     * shown.
     */
    private var _userType: String? = null
    /**
     * Labels for the staff picker, kept parallel to _secondaryUsers: index 0 is the synthetic
     * "All" entry, and server entry i sits at index i+1.
     */
    private var _staffNames: ArrayList<StaffName>? = null
    /**
     * Index 0 is a synthetic "All" entry with a blank uuqid_sec, so server user i is at index i+1.
     * onStaffSelected relies on this offset when it maps a picker position to a user.
     */
    private var _secondaryUsers: ArrayList<SecondaryUsers>? = null
    /**
     * Shared with NotificationTypeSheet. Index 0 is a synthetic "All" entry with a blank id, and
     * server type i is at index i+1, which onNotificationTypeSelected depends on.
     */
    private var _notificationTypes: ArrayList<NotificationType>? = null
    private var _binding: NotificationFragmentBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding. onViewCreated and the response
     * callbacks all run after that point.
     */
    private val binding get() = _binding!!
    val apiService: ApiService = MyCustomApplication.apiService
    val apiServiceNew: ApiService = MyCustomApplication.apiServiceNew

    /**
     * Created without an explicit looper, so it is bound to the thread that constructs the
     * fragment. It runs refreshRunnable and the delayed dismissal of the list's loading dialog.
     */
    var handler = Handler()
    val TAG = "NotificationStaff"
    /**
     * Label written into the staff field. It is "All" or "" when no single user is chosen.
     */
    private var selectedUser: String? = ""
    /**
     * uuqid_sec of the chosen user, sent as uuqid_from; empty means the "All" entry. It is seeded
     * from the "Selcteduuqid" argument and may be replaced by the "uuqidSec_new" pref.
     */
    private var selectedUuqid: String? = ""
    /**
     * Status strings copied from the local permission rows in onViewCreated, where "1" grants. The
     * "0" defaults stay when the read throws or finds no row.
     */
    var userViewPermission = "0"
    var notificationViewPermission = "0"
    /**
     * Type filter set by the type sheet or by loadNotificationTypes. An empty id corresponds to
     * the "All" entry.
     */
    private var selectedNotifyTypeId: String? = ""
    private var selectedNotifyType: String? = ""
    /**
     * Type id taken from the "notification_type_id" pref together with "uuqidSec_new". It is used
     * only for the first list load in onViewCreated.
     */
    var pendingNotifyTypeId = ""

    /**
     * Shows an alert when there is no network, then schedules itself again. onResume posts it and
     * onPause removes it, so it only runs while the fragment is resumed.
     */
    private var refreshRunnable: Runnable = object : Runnable {
        override fun run() {
            try {
                if(!ClockmeUtils.isNetworkAvailable(context)){
                    val error = getString(R.string.no_internet_connection)
                    ClockmeUtils.showAlert(context,error)
                }
                // 6000*1000 is 6,000,000 ms, so the next check comes 100 minutes later.
                handler.postDelayed(this,6000*1000)
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * Shows a modal loading dialog, builds a GetNotificationList request from the from-user uuqid
     * and the type id, runs it on the IO scheduler and handles the result on the main thread.
     * Callers pass empty strings when "All" is selected.
     */
    private fun loadNotificationList(uuqid: String?, type:String?){
        try {
            // Not cancelable, so the user cannot close it while the request runs. onNext dismisses
            // it after a delay, and onError dismisses it at once.
            val dialogBuilder = AlertDialog.Builder(context!!)
                .setCancelable(false)
                .setView(R.layout.layout_loading_dialog).create()

            if (dialogBuilder.window != null) {
                dialogBuilder.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Called before show(), because window features must be requested before the
                // dialog's content is installed.
                dialogBuilder.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            }
            dialogBuilder.show()

            val jsonParams = JSONObject()
            jsonParams.put("method", "GetNotificationList")
            // Must be a numeric string, because toInt throws otherwise. A value above 0 selects
            // the manager form of the request.
            val countManager = ClockmeUtils.getStringPref(context!!,"count_manager")

            // Manager form: it always sends from, to and type, plus id_user from "uuqidSec". utype
            // is "" when the User/View permission is "1", otherwise "Manager".
            if (countManager!!.toInt() > 0) {
                jsonParams.apply {
                    put("uuqid_from",uuqid)
                    put("uuqid_to",ClockmeUtils.getStringPref(context!!,"uuqid"))
                    put("id_notify_type",type)
                    if(userViewPermission.equals("1")) {
                        put("utype", "")
                    }else {
                        put("utype", "Manager")
                    }
                    put("id_user",ClockmeUtils.getStringPref(context!!,"uuqidSec"))
                }
            }
            else {
                if (userViewPermission.equals("1")) {
                    jsonParams.apply {
                        put("uuqid_from",uuqid)
                        put("uuqid_to",ClockmeUtils.getStringPref(context!!,"uuqid"))
                        put("id_notify_type",type)
                        put("utype", "")
                        put("id_user",ClockmeUtils.getStringPref(context!!,"uuqidSec"))
                    }
                }

                else if(_userType.equals("admin", ignoreCase = true)||_userType.equals("admins", ignoreCase = true))
                {
                    jsonParams.apply {
                        put("uuqid_from",uuqid)
                        put("uuqid_to",ClockmeUtils.getStringPref(context!!,"uuqid"))
                        put("id_notify_type",type)
                    }
                }
                else if(_userType.equals("staff", ignoreCase = true)){
                    jsonParams.apply {
                        put("uuqid_from",uuqid)
                        // Staff with Notification/View permission query toward the "uuqid" pref.
                        // Others query toward their own "uuqidSec".
                        if(notificationViewPermission.equals("1")){
                            put("uuqid_to",ClockmeUtils.getStringPref(context!!,"uuqid"))
                        }
                        else{
                            put("uuqid_to",ClockmeUtils.getStringPref(context!!,"uuqidSec"))
                        }
                        put("id_notify_type",type)
                    }
                }
            }

            // Converts the org.json object into a Gson JsonObject by way of its string form,
            // because the ApiService call takes a Gson JsonObject.
            val jsonParser = JsonParser()
            val gsonArray = jsonParser.parse(jsonParams.toString()) as JsonObject

            val registerUser = apiServiceNew.getNotifications(gsonArray)

            registerUser.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : io.reactivex.Observer<JsonArray> {
                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: io.reactivex.disposables.Disposable) {

                    }

                    override fun onNext(jsonArray: JsonArray) {
                        // The dismissal waits 1000 ms on handler, while the list below is updated
                        // straight away.
                        handler.postDelayed({
                            dialogBuilder.dismiss()
                        },1000)
                        // Cleared before parsing, so each response replaces the previous rows
                        // instead of adding to them.
                        _notifications!!.clear()
                        val gson = Gson()
                        if(jsonArray.size() >0){
                            // The first element carries the "response" status. On "Success" every
                            // element, including that first one, is parsed as a Notifications row,
                            // so a 3-element array gives 3 rows. Any other status, or an empty
                            // array, shows the empty-state text instead of the list.
                            val jsonObject = jsonArray.get(0) as JsonObject
                            val response = jsonObject.get("response").asString
                            if(response.equals("Success",ignoreCase = true)){
                                try {
                                    binding.textNoUser.visibility = View.GONE
                                    binding.rvNotificationUser.visibility = View.VISIBLE
                                }catch (_: Exception){}

                                // 0..size-1 is inclusive, so size 3 visits i = 0, 1 and 2.
                                for(i in 0..jsonArray.size() -1){
                                    val jsonObject1 = jsonArray.get(i) as JsonObject
                                    val notifications = gson.fromJson(jsonObject1,Notifications::class.java)
                                    _notifications!!.add(notifications)
                                }
                            }else{
                                _notifications!!.clear()
                                try {
                                    binding.textNoUser.visibility = View.VISIBLE
                                    binding.rvNotificationUser.visibility = View.GONE
                                }catch (_: Exception){}
                            }
                            _adapter!!.notifyDataSetChanged()
                        }else{
                            try {
                                binding.textNoUser.visibility = View.VISIBLE
                                binding.rvNotificationUser.visibility = View.GONE
                            }catch (_: Exception){}
                        }


                    }

                    // Only the dialog is closed. The rows and visibility from the previous load
                    // stay as they were.
                    override fun onError(e: Throwable) {
                        dialogBuilder.dismiss()
                    }
                })
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Fetches GetSecUser to fill _staffNames and _secondaryUsers, then decides which user the
     * staff field shows: the one stored in "uuqidSec_new", the one from the fragment argument, or
     * "All".
     */
    private fun loadSecondaryUsers(){

        try {
            KeyboardUtils.log(TAG,"Robin Time 1")

            val dialogBuilder = AlertDialog.Builder(context!!)
                .setCancelable(false)
                .setView(R.layout.layout_loading_dialog).create()

            if (dialogBuilder.window != null) {
                dialogBuilder.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialogBuilder.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            }
            dialogBuilder.show()
            // The last matching row's status wins. It stays "0" if the database read throws or
            // returns no rows.
            var viewPermission = "0"
            try {
                val db = AppDatabase.getDatabase(context!!)
                val mPermissions = db!!.PermissionsDao().getPermissions("Notification","View")
                for (i in mPermissions){
                    viewPermission = i.status!!
                }
            }catch (e: Exception){

            }

            val jsonParams = JSONObject()
            jsonParams.put("method", "GetSecUser")

            val countManager = ClockmeUtils.getStringPref(context!!,"count_manager")
            // Managers query by "uuqidSec", with utype "" when they have Notification/View
            // permission and "Manager" otherwise. Everyone else queries by "uuqid" with utype "".
            if(countManager!!.toInt() > 0){
                if(viewPermission.equals("1")) {
                    jsonParams.put("utype", "")
                    jsonParams.put("uuqid", ClockmeUtils.getStringPref(context!!, "uuqidSec"))
                }
                else{
                    jsonParams.put("utype", "Manager")
                    jsonParams.put("uuqid", ClockmeUtils.getStringPref(context!!, "uuqidSec"))
                }
            }else{
                jsonParams.put("utype", "")
                jsonParams.put("uuqid", ClockmeUtils.getStringPref(context!!, "uuqid"))
            }

            val jsonParser = JsonParser()
            val gsonArray = jsonParser.parse(jsonParams.toString()) as JsonObject

            KeyboardUtils.log(TAG,"Robin Time 2")
            val registerUser = apiServiceNew.getSecUser(gsonArray)

            registerUser.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : io.reactivex.Observer<JsonArray> {
                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: io.reactivex.disposables.Disposable) {

                    }

                    override fun onNext(jsonArray: JsonArray) {
                        KeyboardUtils.log(TAG,"Robin Time 3")
                        try {
                            // Dismissed before parsing. If get(0) throws on an empty array, the
                            // inner catch leaves both lists cleared and the dialog already closed.
                            dialogBuilder.dismiss()
                            _staffNames!!.clear()
                            _secondaryUsers!!.clear()

                            val gson = Gson()
                            val jsonObject = jsonArray.get(0) as JsonObject
                            val response = jsonObject.get("response").asString

                            if (response.equals("Success", ignoreCase = true)) {
                                // The "All" entries go in first so that picker position n matches
                                // index n in both lists.
                                _secondaryUsers?.add(SecondaryUsers("", "All", "", ""))
                                _staffNames!!.add(StaffName("All", ""))
                                var pos = 0
                                var selectedUserPos  = 0
                                for (i in 0..jsonArray.size() - 1) {
                                    val jsonObject1 = jsonArray.get(i) as JsonObject
                                    val secondaryUsers = gson.fromJson(jsonObject1, SecondaryUsers::class.java)
                                    // Records the server index of the user whose uuqid_sec equals
                                    // the stored "uuqidSec_new". That user is later read at
                                    // selectedUserPos+1 because of the "All" offset.
                                    if(!ClockmeUtils.getStringPref(context!!,"uuqidSec_new").equals("")) {
                                        if(secondaryUsers.uuqid_sec.equals(ClockmeUtils.getStringPref(context!!,"uuqidSec_new"))) {
                                            selectedUserPos = i
                                        }
                                    }
                                    _secondaryUsers?.add(
                                        SecondaryUsers(
                                            secondaryUsers.id_user_sec,
                                            secondaryUsers.uname,
                                            secondaryUsers.sub_type,
                                            secondaryUsers.uuqid_sec,
                                            secondaryUsers.manager_user
                                        )
                                    )
                                    _staffNames!!.add(StaffName(secondaryUsers.uname!!, secondaryUsers.sub_type))
                                    // Compares against the entry just added at i+1. For example,
                                    // an argument uuqid matching server index 2 gives pos 3 and
                                    // selects _secondaryUsers[3], and any match makes pos greater
                                    // than 0.
                                    if(!selectedUuqid!!.equals("")){
                                        // index 0 of the list holds the "All" entry
                                        if(selectedUuqid.equals(_secondaryUsers!!.get(i+1).uuqid_sec)){
                                            selectedUuqid = _secondaryUsers!!.get(i+1).uuqid_sec
                                            selectedUser = _secondaryUsers!!.get(i+1).uname
                                            pos = i +1
                                        }
                                    }
                                }
                                // Precedence: when a stored type id exists, the user at
                                // selectedUserPos+1 is chosen. If no "uuqidSec_new" match was
                                // found, selectedUserPos is still 0, so that is index 1. Otherwise
                                // the argument match is used, and failing that the "All" entry at
                                // index 0.
                                if(!ClockmeUtils.getStringPref(context!!,"notification_type_id").toString().equals("")){
                                    selectedUuqid = _secondaryUsers!!.get(selectedUserPos+1).uuqid_sec
                                    selectedUser = _secondaryUsers!!.get(selectedUserPos+1).uname
                                    binding.spinnerStaffNameCR.setText(selectedUser)
                                }
                                else if(pos >0){
                                    binding.spinnerStaffNameCR.setText(selectedUser)
                                }
                                else{
                                    selectedUuqid = _secondaryUsers!!.get(0).uuqid_sec
                                    selectedUser = _secondaryUsers!!.get(0).uname
                                    binding.spinnerStaffNameCR.setText(selectedUser)
                                }
                            } else {
                                _staffNames!!.clear()
                                _secondaryUsers!!.clear()

                            }
                            // Only reachable after a non-success response, because the success
                            // path always adds "All".
                            if (_staffNames!!.size == 0) {
                                ClockmeUtils.showAlert(context, getString(R.string.text_add_staff))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace();
                        }
                        KeyboardUtils.log(TAG,"Robin Time 4")
                    }

                    override fun onError(e: Throwable) {
                        dialogBuilder.dismiss()
                        // Fragment.getString needs an attached context, so the toast is skipped
                        // when the fragment is no longer added.
                        if (isAdded) {
                            Toast.makeText(activity,getString(R.string.request_timeout),Toast.LENGTH_SHORT).show()
                        }
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace();
        }

    }

    /**
     * Replaces content_frame with a Webview fragment tagged with the notificationFragment string.
     * Adding it to the back stack lets Back return to this list.
     */
    private fun openWebview(view: View) {
        activity!!.supportFragmentManager.beginTransaction().addToBackStack(null)
            .replace(R.id.content_frame, Webview.newInstance("notificationFragment"), getString(R.string.notificationFragment)).commit()
    }

    /**
     * Passes the shared _notificationTypes instance, so sheet positions line up with that list.
     * The choice comes back through onNotificationTypeSelected.
     */
    private fun openNotificationTypeSheet(view: View) {
        val bottomSheet1 = NotificationTypeSheet.factory.create(_notificationTypes!!,false)
        bottomSheet1.show(activity!!.supportFragmentManager, "bootomSheet1")
    }

    /**
     * Stores the uuqid under the key "Selcteduuqid", spelled exactly as onViewCreated reads it.
     * The two must match for the argument to take effect.
     */
    companion object NotificationListFactory {
        fun newInstance(selectedUuqid: String?): NotificationListFragment {
            val notificationListFragment = NotificationListFragment()
            notificationListFragment.arguments = Bundle().apply {
                putString("Selcteduuqid",selectedUuqid)
            }
            return notificationListFragment
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            // Stops refreshRunnable, so no checks are scheduled while the fragment is not resumed.
            handler.removeCallbacks(refreshRunnable)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // Runs the first connectivity check at once, and the runnable then reschedules itself.
            handler.post(refreshRunnable)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Clears the preselection prefs so they apply to a single visit. onDestroy repeats the
     * clearing.
     */
    override fun onStop() {
        super.onStop()
        try {
            ClockmeUtils.saveString(requireContext(),"uuqidSec_new","")
            ClockmeUtils.saveString(requireContext(),"notification_type_id","")
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Order matters: the list and adapter, the permissions and the filter lists are all set up
     * before any load starts, because the response callbacks force-unwrap them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _notifications = ArrayList<Notifications>()
        _userType = ClockmeUtils.getStringPref(context!!,"userType")
        val mLayoutManager = LinearLayoutManager(context)
        binding.rvNotificationUser.setLayoutManager(mLayoutManager)
        val dividerItemDecoration = DividerItemDecoration(
            activity,
            LinearLayoutManager.VERTICAL)
        val horizontalDivider = androidx.core.content.ContextCompat.getDrawable(
            requireContext(),
            R.drawable.divider_recycler
        )
        dividerItemDecoration.setDrawable(horizontalDivider!!)

        binding.rvNotificationUser.addItemDecoration(dividerItemDecoration)
        // The adapter receives the same _notifications instance that loadNotificationList mutates.
        _adapter = NotificationsAdapter(requireContext(),_notifications!!,this)
        binding.rvNotificationUser.setAdapter(_adapter)

        try {
            val db = AppDatabase.getDatabase(context!!)
            val mPermissions = db!!.PermissionsDao().getPermissions("User","View")
            for (i in mPermissions){
                userViewPermission = i.status!!
            }
            val nPermissions = db.PermissionsDao().getPermissions("Notification","View")
            for (i in nPermissions){
                notificationViewPermission = i.status!!
            }
        }catch (e: Exception){

        }

        _staffNames = ArrayList<StaffName>()
        _notificationTypes = ArrayList<NotificationType>()
        _secondaryUsers = ArrayList<SecondaryUsers>()
        // The argument seeds the user filter, and a stored "uuqidSec_new" below can override it.
        selectedUuqid = arguments?.getString("Selcteduuqid") ?: ""

        binding.spinnerStaffNameCR.setOnClickListener {
            openWebview(it)
        }
        binding.spinnerType.setOnClickListener {
            openNotificationTypeSheet(it)
        }
        val countManager = ClockmeUtils.getStringPref(context!!,"count_manager")
        // Branches in order: manager count above 0, User/View permission, admin, then staff. All
        // but staff without Notification/View permission show the filter bar and load users, types
        // and the list. That last case hides the bar and loads an unfiltered list.
        if (countManager!!.toInt() > 0) {
            binding.constraintTopNew.visibility = View.VISIBLE
            binding.spinnerType.visibility = View.VISIBLE
            if (ClockmeUtils.isNetworkAvailable(context)) {
                loadSecondaryUsers()
                loadNotificationTypes()

                // A stored preselection overrides the argument and brings its type id with it.
                // Without one, pendingNotifyTypeId stays "", so an argument user is loaded with
                // all types.
                if (!ClockmeUtils.getStringPref(context!!, "uuqidSec_new").toString().equals("")) {
                    selectedUuqid = ClockmeUtils.getStringPref(context!!, "uuqidSec_new").toString()
                    pendingNotifyTypeId = ClockmeUtils.getStringPref(context!!, "notification_type_id").toString()
                }
                // The three requests start together and each shows its own loading dialog. The
                // list request does not wait for the user or type lists.
                if(!selectedUuqid.isNullOrEmpty()) {
                    loadNotificationList(selectedUuqid, pendingNotifyTypeId)
                }
                else {
                    loadNotificationList("", "")
                }

            } else {
                val error = getString(R.string.no_internet_connection)
                ClockmeUtils.showAlert(context,error)
            }
        }
        else if(userViewPermission.equals("1")) {
            binding.constraintTopNew.visibility = View.VISIBLE
            binding.spinnerType.visibility = View.VISIBLE
            if (ClockmeUtils.isNetworkAvailable(context)) {
                loadSecondaryUsers()
                loadNotificationTypes()

                if (!ClockmeUtils.getStringPref(context!!, "uuqidSec_new").toString().equals("")) {
                    selectedUuqid = ClockmeUtils.getStringPref(context!!, "uuqidSec_new").toString()
                    pendingNotifyTypeId = ClockmeUtils.getStringPref(context!!, "notification_type_id").toString()
                }
                if(!selectedUuqid.isNullOrEmpty()) {
                    loadNotificationList(selectedUuqid, pendingNotifyTypeId)
                }
                else {
                    loadNotificationList("", "")
                }

            } else {
                val error = getString(R.string.no_internet_connection)
                ClockmeUtils.showAlert(context,error)
            }
        }
        else if(_userType.equals("admin", ignoreCase = true)||_userType.equals("admins", ignoreCase = true))
        {
            binding.constraintTopNew.visibility = View.VISIBLE
            binding.spinnerType.visibility = View.VISIBLE
            if (ClockmeUtils.isNetworkAvailable(context)) {
                loadSecondaryUsers()
                loadNotificationTypes()

                if (!ClockmeUtils.getStringPref(context!!, "uuqidSec_new").toString().equals("")) {
                    selectedUuqid = ClockmeUtils.getStringPref(context!!, "uuqidSec_new").toString()
                    pendingNotifyTypeId = ClockmeUtils.getStringPref(context!!, "notification_type_id").toString()
                }
                if(!selectedUuqid.isNullOrEmpty()) {
                    loadNotificationList(selectedUuqid, pendingNotifyTypeId)
                }
                else {
                    loadNotificationList("", "")
                }

            } else {
                val error = getString(R.string.no_internet_connection)
                ClockmeUtils.showAlert(context,error)
            }
        }
        else if(_userType.equals("staff", ignoreCase = true)){
            if(notificationViewPermission.equals("1")){
                binding.constraintTopNew.visibility = View.VISIBLE
                binding.spinnerType.visibility = View.VISIBLE
                if (ClockmeUtils.isNetworkAvailable(context)) {
                    loadSecondaryUsers()
                    loadNotificationTypes()

                    if (!ClockmeUtils.getStringPref(context!!, "uuqidSec_new").toString().equals("")) {
                        selectedUuqid = ClockmeUtils.getStringPref(context!!, "uuqidSec_new").toString()
                        pendingNotifyTypeId = ClockmeUtils.getStringPref(context!!, "notification_type_id").toString()
                    }
                    if(!selectedUuqid.isNullOrEmpty()) {
                        loadNotificationList(selectedUuqid, pendingNotifyTypeId)
                    }
                    else {
                        loadNotificationList("", "")
                    }

                } else {
                    val error = getString(R.string.no_internet_connection)
                    ClockmeUtils.showAlert(context,error)
                }
            }
            else{
                binding.constraintTopNew.visibility = View.GONE
                if (ClockmeUtils.isNetworkAvailable(context)) {
                    loadNotificationList("","")
                } else {
                    val error = getString(R.string.no_internet_connection)
                    ClockmeUtils.showAlert(context,error)
                }
            }

        }
    }

    /**
     * Position 0 is the "All" entry with an empty id. Any other position is read from
     * _notificationTypes directly, and the list is reloaded with the current user filter.
     */
    override fun onNotificationTypeSelected(name: NotificationType, position: Int) {
        if(position == 0){
            selectedNotifyTypeId = ""
            selectedNotifyType = "All"
        }else{
            val notificationType = _notificationTypes?.get(position)
            selectedNotifyTypeId = notificationType!!.id_notify_type
            selectedNotifyType = notificationType.notify_type
        }
        loadNotificationList(selectedUuqid,selectedNotifyTypeId)
        binding.spinnerType.setText(selectedNotifyType)
    }

    /**
     * Sends GetNotificationType keyed by the "uuqid" pref and rebuilds _notificationTypes with
     * "All" first. It then selects the stored "notification_type_id" if present, otherwise "All",
     * and shows it in the type field. It does not reload the list itself.
     */
    fun loadNotificationTypes(){
        KeyboardUtils.log(TAG, "Robin Time 1")
        val dialogBuilder = AlertDialog.Builder(context!!)
            .setCancelable(false)
            .setView(R.layout.layout_loading_dialog).create()

        if (dialogBuilder.window != null) {
            dialogBuilder.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialogBuilder.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
        dialogBuilder.show()
        val jsonParams = JSONObject()
        jsonParams.put("method", "GetNotificationType")
        jsonParams.put("uuqid", ClockmeUtils.getStringPref(context!!, "uuqid"))

        val jsonParser = JsonParser()
        val gsonArray = jsonParser.parse(jsonParams.toString()) as JsonObject
        KeyboardUtils.log(TAG, "Robin Time 2")
        val registerUser = apiServiceNew.getNotificationType(gsonArray)

        registerUser.subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : io.reactivex.Observer<JsonArray> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: io.reactivex.disposables.Disposable) {

                }

                override fun onNext(jsonArray: JsonArray) {
                    KeyboardUtils.log(TAG, "jsonArray $jsonArray")
                    try {
                        dialogBuilder.dismiss()
                        // Cleared before parsing so repeated loads do not duplicate types. The
                        // "All" entry is only added back on success.
                        _notificationTypes!!.clear()

                        val gson = Gson()
                        val jsonObject = jsonArray.get(0) as JsonObject
                        val response = jsonObject.get("response").asString

                        if (response.equals("Success", ignoreCase = true)) {
                            _notificationTypes?.add(NotificationType("", "All"))
                            var pos = 0
                            for (i in 0..jsonArray.size() - 1) {
                                val jsonObject1 = jsonArray.get(i) as JsonObject
                                val notificatiType = gson.fromJson(jsonObject1, NotificationType::class.java)
                                _notificationTypes?.add(NotificationType(notificatiType.id_notify_type, notificatiType.notify_type))
                                // Stores the server index of the matching type. A match at i = 4
                                // selects _notificationTypes[5]. With no match, pos stays 0 and
                                // the first server type is chosen.
                                if(!ClockmeUtils.getStringPref(context!!,"notification_type_id").equals("")) {
                                    if(notificatiType.id_notify_type.equals(ClockmeUtils.getStringPref(context!!,"notification_type_id"))) {
                                        pos = i
                                    }
                                }
                            }
                            if(!ClockmeUtils.getStringPref(context!!,"notification_type_id").equals("")) {
                                selectedNotifyTypeId = _notificationTypes!!.get(pos+1).id_notify_type
                                selectedNotifyType = _notificationTypes!!.get(pos+1).notify_type
                            }
                            else{
                                selectedNotifyTypeId = _notificationTypes!!.get(0).id_notify_type
                                selectedNotifyType = _notificationTypes!!.get(0).notify_type
                            }
                            binding.spinnerType.setText(selectedNotifyType)
                        } else {
                            _notificationTypes!!.clear()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace();
                    }
                    KeyboardUtils.log(TAG, "Robin Time 4")
                }

                // Any failure, not only a timeout, shows the request_timeout message.
                override fun onError(e: Throwable) {
                    dialogBuilder.dismiss()
                    Toast.makeText(activity,getString(R.string.request_timeout),
                        Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * Position 0 is "All" and clears the uuqid filter. Any other position is looked up in
     * _secondaryUsers, and the list is reloaded with the current type filter.
     */
    override fun onStaffSelected(name: StaffName, position: Int) {
        if(position == 0){
                selectedUser = "All"
                selectedUuqid = ""
        }else{
            val secondaryUser = _secondaryUsers?.get(position)
            selectedUser = secondaryUser!!.uname
            selectedUuqid = secondaryUser.uuqid_sec
        }
        loadNotificationList(selectedUuqid,selectedNotifyTypeId)
        binding.spinnerStaffNameCR.setText(selectedUser)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigns _binding before onViewCreated runs, which every binding read in this class
        // depends on.
        _binding = NotificationFragmentBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Repeats the clearing done in onStop. requireContext throws once the fragment is
            // detached, and the catch absorbs that.
            ClockmeUtils.saveString(requireContext(),"uuqidSec_new","")
            ClockmeUtils.saveString(requireContext(),"notification_type_id","")
        }catch (e: Exception){
            e.printStackTrace()
        }
    }
}
