/*
 * Shows a list of chat notifications fetched from the server, optionally narrowed to one staff
 * member. onViewCreated builds the RecyclerView over chatList and reads permission rows from the
 * local database and values from preferences. From those values it loads only the chat list or the
 * chat list together with the staff list. loadStaffList fills two parallel lists with an "All"
 * entry at position 0, picks the selected staff member and calls loadChatList again when that
 * choice changes. The picker callbacks update selectedUuqid and reload, and a Handler runnable,
 * posted in onResume and removed in onPause, checks connectivity while the fragment is resumed.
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
import app.binding.ChatFragmentBinding
import logging.Logger as AppLogger
import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.R
import com.velnora.clockme_in.attendancereport.StaffName
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.db.Permissions
import com.velnora.clockme_in.expensesreport.SecondaryUsers
import com.velnora.clockme_in.network.ApiService
import com.velnora.clockme_in.notification.Chat
import com.velnora.clockme_in.notification.NotificationType
import com.velnora.clockme_in.utils.ClockmeUtils as AppUtils
import com.velnora.clockme_in.welcomescreen.Webview
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.json.JSONObject

/**
 * Receives chat clicks from ChatAdapter and selections from the notification type sheet and the
 * staff picker sheet; every selection callback ends by reloading the chat list with the current
 * selection.
 */
class ChatFragment : Fragment(), ChatAdapter.OnChatClickListener, NotificationTypeSheet.OnSheetTypeSelectedListener, attendance.picker.StaffPickerSheet.StaffSelectListener {

    val logTag = "ChatNotification"

    /**
     * Staff id the chat list is filtered by; an empty string matches the "All" entry, whose
     * uuqid_sec is "".
     */
    private var selectedUuqid: String? = ""
    private var selectedStaffName: String? = ""
    /**
     * Set in onCreateView; every later view access goes through it with !!, so it must be set
     * before onViewCreated and the network callbacks run.
     */
    private var binding: ChatFragmentBinding? = null
    private lateinit var chatAdapter: ChatAdapter
    /**
     * Backing list handed to ChatAdapter in onViewCreated; loadChatList clears and refills this
     * same instance, so the adapter sees the changes after notifyDataSetChanged.
     */
    private lateinit var chatList: ArrayList<Chat>
    private val apiUserService: ApiService = MyCustomApplication.apiService
    private val apiService: ApiService = MyCustomApplication.apiServiceNew
    private var userType: String? = null
    /**
     * Kept index-aligned with staffNames: both hold "All" at 0, then one entry per server row in
     * the same order, so a picker position indexes either list.
     */
    private lateinit var secondaryUsers: ArrayList<SecondaryUsers>
    private lateinit var staffNames: ArrayList<StaffName>
    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment; it runs
     * refreshRunnable and the delayed dialog dismissal in loadChatList.
     */
    val handler = Handler()
    /**
     * Permission status strings, left at "0" unless a matching permission row is read in
     * onViewCreated; "1" changes the request layout and which users see the staff bar.
     */
    var userViewPermission = "0"
    var notificationViewPermission = "0"
    var selectedNotifyTypeId: String? = ""
    var selectedNotifyTypeName: String? = ""
    private lateinit var notificationTypes: ArrayList<NotificationType>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Only inflates the view; list setup and loading wait for onViewCreated, so binding exists
        // before anything touches it.
        binding = ChatFragmentBinding.inflate(inflater, container, false)
        val view = binding!!.root

        return view
    }


    companion object {
        /**
         * Stores the preselected staff id under the key "Selcteduuqid", the same spelling
         * onViewCreated reads back; a null uuqid becomes "" there.
         */
        fun newInstance(uuqid: String?): ChatFragment {
            val fragment = ChatFragment()
            val b = Bundle()
            b.putString("Selcteduuqid", uuqid)
            fragment.setArguments(b)
            return fragment
        }
    }

    /**
     * Posted by onResume and removed by onPause, so it runs only while the fragment is resumed;
     * each run shows the no-internet alert when offline and then re-posts itself.
     */
    val refreshRunnable: Runnable = object : Runnable {
        override fun run() {
            try {
                val TAGS = logTag
                if (AppUtils.isNetworkAvailable(context)) run {

                } else {
                    AppUtils.showAlert(context, getString(R.string.no_internet_connection))
                }
                // Re-posting itself keeps the check repeating until onPause removes it;
                // removeCallbacks also cancels this pending post.
                handler.postDelayed(this, 60000000)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * Loads the secondary users shown in the staff picker, shows a non-cancelable loading dialog
     * until the reply arrives, and sets selectedUuqid and the staff label from the reply.
     */
    private fun loadStaffList() {
        try {
            AppLogger.log(logTag, "Alex Time 1")
            val builder = AlertDialog.Builder(context!!)
            val isCancelable: Boolean = false
            builder.setCancelable(isCancelable)
            builder.setView(R.layout.layout_loading_dialog)
            val dialogss = builder.create()
            // Window features have to be requested before the dialog's content is set up, so both
            // calls come before show().
            if (dialogss.getWindow() != null) {
                dialogss.getWindow()!!
                    .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialogss.getWindow()!!.requestFeature(Window.FEATURE_NO_TITLE)
            }
            dialogss.show()
            // A local copy that shadows the field of the same name, so this method reads the
            // permission afresh; with several rows the last one wins, and any failure leaves "0".
            var notificationViewPermission = "0"
            try {
                val db: AppDatabase =
                    AppDatabase.getDatabase(context!!)!!
                val permissionList: List<Permissions> =
                    db.PermissionsDao().getPermissions("Notification", "View")
                for (permission in permissionList) {
                    notificationViewPermission = permission.status!!
                }
            } catch (
                e: Exception
            ) {

            }
            var UserType = ""
            val jObjSecondary = JSONObject()
            jObjSecondary.put("method", "GetSecUser")
            val countManager = AppUtils.getStringPref(context!!, "count_manager")

            // count_manager must parse as an integer; a missing or non-numeric value throws and
            // the outer catch prints it, so no request is sent.
            if (Integer.parseInt(countManager!!) > 0) {
                // Request shape: with count_manager above 0, utype is "" when the notification
                // view permission is "1" and "Manager" otherwise, and uuqid comes from uuqidSec;
                // with count_manager at 0, utype is "" and uuqid comes from the user's own uuqid.
                if (notificationViewPermission.equals("1")) {
                    UserType = ""
                    jObjSecondary.put("utype", UserType)
                    jObjSecondary.put(
                        "uuqid",
                        AppUtils.getStringPref(context!!, "uuqidSec")
                    )
                } else {
                    UserType = "Manager"
                    jObjSecondary.put("utype", UserType)
                    jObjSecondary.put(
                        "uuqid",
                        AppUtils.getStringPref(context!!, "uuqidSec")
                    )
                }
            } else {
                UserType = ""
                jObjSecondary.put("utype", UserType)
                jObjSecondary.put("uuqid", AppUtils.getStringPref(context!!, "uuqid"))
            }

            val jsonParser = JsonParser()
            // getSecUser takes a Gson JsonObject, so the org.json object is turned into a string
            // and parsed back into Gson's type.
            val gsonData = jsonParser.parse(jObjSecondary.toString()) as JsonObject
            AppLogger.log(logTag, "Alex Time 2")
            // The request runs on the IO scheduler and results come back on the main thread, which
            // lets the callbacks update views and the dialog directly.
            apiService.getSecUser(gsonData)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : io.reactivex.Observer<JsonArray> {
                    override fun onSubscribe(d: io.reactivex.disposables.Disposable) {

                    }

                    override fun onNext(jsonArray: JsonArray) {
                        AppLogger.log(logTag, "Alex Time 3")
                        try {
                            // The dialog is dismissed before any parsing, so it closes even if the
                            // parsing below throws.
                            dialogss.dismiss()

                            // Clearing both lists first keeps repeated loads from piling up
                            // duplicate entries; the lists must already be created in
                            // onViewCreated.
                            staffNames.clear()
                            secondaryUsers.clear()


                            var selectedNotificationPosition = 0

                            val gson = Gson()

                            // The status is read from the first element; an empty array throws
                            // here, and the catch below only prints it, leaving both lists empty.
                            val jsonObject = jsonArray.get(0) as JsonObject
                            val response = jsonObject["response"].asString
                            if (response.equals("success", true)) {

                                // The "All" entry has an empty uuqid_sec, which is how
                                // onStaffSelected and the fallback branch below stand for no staff
                                // filter.
                                secondaryUsers.add(SecondaryUsers("", "All", "", ""))
                                staffNames.add(StaffName("All", ""))
                                var selectedScPosition = 0
                                // secondaryUsers starts with the "All" entry, so its positions are one ahead of the response's
                                for (i in 0..<jsonArray.size()) {
                                    val jsonObject = jsonArray.get(i) as JsonObject
                                    val listDta: SecondaryUsers =
                                        gson.fromJson(
                                            jsonObject,
                                            SecondaryUsers::class.java
                                        )
                                    // Remembers the response index of the user whose uuqid_sec
                                    // equals the uuqidSec_new preference; with several matches the
                                    // last one wins, and with no match the index stays 0.
                                    if (!AppUtils.getStringPref(
                                            context!!,
                                            "uuqidSec_new"
                                        )
                                            .equals("", false)
                                            && listDta.uuqid_sec.equals(
                                                AppUtils.getStringPref(
                                                    context!!,
                                                    "uuqidSec_new"
                                                ), false
                                            )
                                    ) {
                                        selectedScPosition = i
                                    }
                                    secondaryUsers.add(
                                        SecondaryUsers(
                                            listDta.id_user_sec,
                                            listDta.uname,
                                            listDta.sub_type,
                                            listDta.uuqid_sec,
                                            listDta.manager_user
                                        )
                                    )
                                    staffNames.add(
                                        StaffName(
                                            listDta.uname!!,
                                            listDta.sub_type
                                        )
                                    )
                                    // Only a preselected id is matched; the comparison is
                                    // case-sensitive, and a hit records i + 1, the same row's
                                    // position in secondaryUsers.
                                    if (!selectedUuqid!!.equals("")) {
                                        if (selectedUuqid.equals(
                                                secondaryUsers[i + 1].uuqid_sec, false
                                            )
                                        ) {
                                            selectedUuqid =
                                                secondaryUsers[i + 1].uuqid_sec
                                            selectedStaffName =
                                                secondaryUsers[i + 1].uname
                                            selectedNotificationPosition = i + 1
                                        }
                                    }

                                }
                                // Captures the id before the branch below may overwrite it, so the
                                // chat list is reloaded only when the chosen staff actually
                                // changes.
                                val loadedUuqid = selectedUuqid
                                // A non-empty notification_type_id preference forces the
                                // uuqidSec_new choice. With three users where the second matches,
                                // selectedScPosition is 1 and secondaryUsers[2] is picked; with no
                                // match, index 0 + 1 picks the first server user, not "All".
                                if (!AppUtils.getStringPref(
                                        context!!,
                                        "notification_type_id"
                                    ).toString().equals("")
                                ) {
                                    selectedUuqid =
                                        secondaryUsers[selectedScPosition + 1].uuqid_sec
                                    selectedStaffName =
                                        secondaryUsers[selectedScPosition + 1].uname
                                    binding!!.spinnerStaffNameCr.setText(
                                        selectedStaffName
                                    )

                                } else if (selectedNotificationPosition > 0) {
                                    binding!!.spinnerStaffNameCr.setText(selectedStaffName)

                                } else {
                                    // With no preference and no matching preselection, the
                                    // selection falls back to "All", whose uuqid_sec is the empty
                                    // string.
                                    selectedUuqid = secondaryUsers[0].uuqid_sec
                                    selectedStaffName = secondaryUsers[0].uname
                                    binding!!.spinnerStaffNameCr.setText(
                                        selectedStaffName
                                    )
                                }
                                // When the selection moves, for example from "" to the
                                // uuqidSec_new user, the list loaded by onViewCreated is replaced;
                                // when it stays the same, no second request is made.
                                if (loadedUuqid != selectedUuqid) {
                                    loadChatList(selectedUuqid, selectedNotifyTypeId)
                                }

                            } else {
                                staffNames.clear()
                                secondaryUsers.clear()
                            }
                            // After a success the lists hold at least "All", so this alert appears
                            // only when the response was not success and the lists were cleared.
                            if (staffNames.size == 0)
                                AppUtils.showAlert(
                                    context,
                                    getString(R.string.text_add_staff)
                                )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        AppLogger.log(logTag, "Alex Time 4")
                    }

                    // Shows the request_timeout text for every kind of error, not only timeouts,
                    // and leaves the previous staff lists in place.
                    override fun onError(e: Throwable) {
                        dialogss.dismiss()
                        Toast.makeText(
                            activity,
                            getString(
                                R.string.request_timeout
                            ),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    override fun onComplete() {
                    }

                })
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            // Removing the callbacks stops the self-re-posting loop; onResume starts it again.
            handler.removeCallbacks(refreshRunnable)
        } catch (
            e: Exception
        ) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // post runs the first connectivity check right away rather than after the delay.
            handler.post(refreshRunnable)
        } catch (
            e: Exception
        ) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // chatList, staffNames, notificationTypes and secondaryUsers are lateinit, so they are all
        // created here before any load that reads or clears them.
        chatList = ArrayList()
        userType = AppUtils.getStringPref(context!!, "userType")
        binding!!.rvNotificationUser.setLayoutManager(LinearLayoutManager(context))
        val dividerItemDecoration = DividerItemDecoration(
            activity,
            LinearLayoutManager.VERTICAL
        )
        val horizontalDivider = androidx.core.content.ContextCompat.getDrawable(requireContext(), R.drawable.divider_recycler)
        dividerItemDecoration.setDrawable(horizontalDivider!!)
        binding!!.rvNotificationUser.addItemDecoration(dividerItemDecoration)
        chatAdapter = ChatAdapter(requireContext(), chatList, this)
        binding!!.rvNotificationUser.setAdapter(chatAdapter)
        staffNames = ArrayList()
        notificationTypes = ArrayList()
        secondaryUsers = ArrayList()
        val args = arguments
        // The key matches the one newInstance writes; when there are no arguments, or the key is
        // missing, the selection starts as "", the "All" entry.
        selectedUuqid = args?.getString("Selcteduuqid") ?: ""
        try {
            // Reads both permissions before the visibility decision below; with several rows the
            // last status wins, and a failed read leaves both at "0".
            val db: AppDatabase = AppDatabase.getDatabase(context!!)!!
            var permissionList: List<Permissions> =
                db.PermissionsDao().getPermissions("User", "View")
            for (permission in permissionList) {
                userViewPermission = permission.status!!
            }
            permissionList = db.PermissionsDao().getPermissions("Notification", "View")
            for (permission in permissionList) {
                notificationViewPermission = permission.status!!
            }
        } catch (
            e: Exception
        ) {
        }
        // Tapping the staff label opens a Webview fragment in content_frame and adds the change to
        // the back stack, so Back returns here.
        binding!!.spinnerStaffNameCr.setOnClickListener {
            activity!!.supportFragmentManager.beginTransaction().addToBackStack(null)
                .replace(
                    R.id.content_frame,
                    Webview.newInstance("chatFragment"),
                    getString(R.string.chatFragment)
                ).commit()
        }

        // Precondition: count_manager must hold an integer string, because this parse is outside
        // any try.
        val countManager = AppUtils.getStringPref(context!!, "count_manager")

        // First matching rule wins: count_manager above 0, then the user view permission "1", then
        // userType admin or admins all show the staff bar and load both lists; staff hides the bar
        // and loads unfiltered; any other user type loads nothing.
        if (Integer.parseInt(countManager!!) > 0) {
            binding!!.constraintTop.setVisibility(View.VISIBLE)
            if (AppUtils.isNetworkAvailable(context)) run {
                // The chat list is requested before the staff list; loadStaffList may request it
                // again once it settles the selected staff.
                loadChatList(selectedUuqid, selectedNotifyTypeId)
                loadStaffList()
            } else {
                AppUtils.showAlert(context, getString(R.string.no_internet_connection))
            }
        } else if (userViewPermission.equals("1")) {
            binding!!.constraintTop.setVisibility(View.VISIBLE)
            if (AppUtils.isNetworkAvailable(context)) {
                loadChatList(selectedUuqid, selectedNotifyTypeId)
                loadStaffList()
            } else {
                AppUtils.showAlert(context, getString(R.string.no_internet_connection))
            }
        } else {
            if (userType.equals("admin", true) || userType.equals("admins", true)) {
                binding!!.constraintTop.setVisibility(View.VISIBLE)
                if (AppUtils.isNetworkAvailable(context)) run {
                    loadChatList(selectedUuqid, selectedNotifyTypeId)
                    loadStaffList()
                } else {
                    AppUtils.showAlert(context, getString(R.string.no_internet_connection))
                }
            } else {
                if (userType.equals("staff", true)) {
                    binding!!.constraintTop.setVisibility(View.GONE)
                    if (AppUtils.isNetworkAvailable(context)) {
                        // Staff users get no staff filter: empty ids are passed, and loadChatList
                        // swaps the direction so uuqid_from is "" and uuqid_to is the user's
                        // uuqidSec.
                        loadChatList("", "")
                    } else {
                        AppUtils.showAlert(context, getString(R.string.no_internet_connection))
                    }
                }
            }
        }
    }


    /**
     * Builds the GetChatList request from the logged-in role and the chosen staff id, shows a
     * loading dialog, and replaces chatList with the reply or shows "No chat yet!".
     */
    private fun loadChatList(uuqidTo: String?, notificationTypeId: String?) {
        try {
            val builder = AlertDialog.Builder(context!!)
            val isCancelable: Boolean = false
            builder.setCancelable(isCancelable)
            builder.setView(R.layout.layout_loading_dialog)
            val dialogss = builder.create()
            if (dialogss.getWindow() != null) {
                dialogss.getWindow()!!
                    .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialogss.getWindow()!!.requestFeature(Window.FEATURE_NO_TITLE)
            }
            dialogss.show()

            var UserType = ""
            val jObjSecondary = JSONObject()
            jObjSecondary.put("method", "GetChatList")
            val countManager = AppUtils.getStringPref(context!!, "count_manager")

            // count_manager is parsed after the dialog is shown; a missing or non-numeric value
            // throws to the outer catch before any request is made.
            if (Integer.parseInt(countManager!!) > 0) {
                // Role layout: with the notification view permission "1", uuqid_from is the user's
                // own uuqid and utype is ""; under a manager without it, uuqid_from is uuqidSec
                // and utype is "Manager".
                if (notificationViewPermission.equals("1")) {
                    UserType = ""
                    jObjSecondary.put("utype", UserType)
                    jObjSecondary.put(
                        "uuqid_from",
                        AppUtils.getStringPref(context!!, "uuqid")
                    )
                    jObjSecondary.put("uuqid_to", uuqidTo)
                    // The notification type id is fixed in every branch of this method.
                    jObjSecondary.put("id_notify_type", "6")
                    jObjSecondary.put("utype", UserType)
                    jObjSecondary.put(
                        "id_user",
                        AppUtils.getStringPref(context!!, "uuqidSec")
                    )
                } else {
                    UserType = "Manager"
                    jObjSecondary.put(
                        "uuqid_from",
                        AppUtils.getStringPref(context!!, "uuqidSec")
                    )
                    jObjSecondary.put("uuqid_to", uuqidTo)
                    jObjSecondary.put("id_notify_type", "6")
                    jObjSecondary.put("utype", UserType)
                }
                // Every count_manager path ends with id_user set to uuqidSec; for the permission
                // path this repeats the value put a few lines above.
                jObjSecondary.put(
                    "id_user",
                    AppUtils.getStringPref(context!!, "uuqidSec")
                )
            } else if (notificationViewPermission.equals("1")) {
                UserType = ""
                jObjSecondary.put(
                    "uuqid_from",
                    AppUtils.getStringPref(context!!, "uuqid")
                )
                jObjSecondary.put("uuqid_to", uuqidTo)
                jObjSecondary.put("id_notify_type", "6")
                jObjSecondary.put("utype", UserType)
                jObjSecondary.put(
                    "id_user",
                    AppUtils.getStringPref(context!!, "uuqidSec")
                )
            } else {
                // Without manager count or permission, admin sends from its own uuqid to the
                // chosen staff, while admins and staff swap the direction: uuqid_from is the
                // chosen id and uuqid_to is uuqidSec.
                if (userType.equals("admin", true)) {
                    jObjSecondary.put(
                        "uuqid_from",
                        AppUtils.getStringPref(context!!, "uuqid")
                    )
                    jObjSecondary.put("uuqid_to", uuqidTo)
                    jObjSecondary.put("id_notify_type", "6")
                } else if (userType.equals("admins", true)) {
                    jObjSecondary.put("uuqid_from", uuqidTo)
                    jObjSecondary.put(
                        "uuqid_to",
                        AppUtils.getStringPref(context!!, "uuqidSec")
                    )
                    jObjSecondary.put("id_notify_type", "6")
                } else if (userType.equals("staff", true)) {
                    jObjSecondary.put("uuqid_from", uuqidTo)
                    jObjSecondary.put(
                        "uuqid_to",
                        AppUtils.getStringPref(context!!, "uuqidSec")
                    )
                    jObjSecondary.put("id_notify_type", "6")
                }
                // UserType is still "" on this path, so utype is sent empty for admin, admins and
                // staff alike.
                jObjSecondary.put("utype", UserType)
            }


            val jsonParser = JsonParser()
            val gsonData = jsonParser.parse(jObjSecondary.toString()) as JsonObject
            apiService.GetChatList(gsonData)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : io.reactivex.Observer<JsonArray> {
                    override fun onSubscribe(d: io.reactivex.disposables.Disposable) {

                    }

                    override fun onNext(jsonArray: JsonArray) {
                        // The dismissal is delayed by 1000 ms on the fragment's handler, so the
                        // dialog stays up for about a second after the reply arrives.
                        handler.postDelayed({
                            dialogss.dismiss()
                        }, 1000)

                        // Clearing before parsing means a non-success reply leaves the list empty
                        // rather than showing the last result.
                        chatList.clear()
                        val gson = Gson()
                        if (jsonArray.size() > 0) {
                            val jsonObject = jsonArray.get(0) as JsonObject
                            val response = jsonObject["response"].asString
                            // Success is read from the first element, but every element, including
                            // the first, is then parsed as a Chat and added.
                            if (response.equals("success", true)) {
                                try {
                                    binding!!.textNoUser.visibility = View.GONE
                                    binding!!.rvNotificationUser.visibility = View.VISIBLE
                                } catch (e: Exception) {

                                }
                                for (i in 0..<jsonArray.size()) {
                                    val jsonObject = jsonArray.get(i) as JsonObject
                                    val chat =
                                        gson.fromJson(jsonObject, Chat::class.java)
                                    chatList.add(chat)
                                }
                            } else {
                                chatList.clear()
                                try {
                                    binding!!.textNoUser.visibility = View.VISIBLE
                                    binding!!.textNoUser.text = "No chat yet!"
                                    binding!!.rvNotificationUser.visibility = View.GONE
                                } catch (e: Exception) {

                                }
                            }
                            // Runs for both the success and non-success branches, so the adapter
                            // redraws from the refilled or emptied list.
                            chatAdapter.notifyDataSetChanged()
                        } else {
                            try {
                                binding!!.textNoUser.visibility = View.VISIBLE
                                binding!!.textNoUser.text = "No chat yet!"
                                binding!!.rvNotificationUser.visibility = View.GONE
                            } catch (e: Exception) {

                            }
                        }
                    }

                    // Only closes the dialog; the current list and views stay as they were.
                    override fun onError(e: Throwable) {
                        dialogss.dismiss()
                    }

                    override fun onComplete() {
                    }

                })
        } catch (
            e: java.lang.Exception
        ) {
            e.printStackTrace()
        }
    }


    override fun onNotificationTypeSelected(name: NotificationType, position: Int) {
        StringBuilder().append("name ").append(name.notify_type)
        // Position 0 stands for "All" and sends an empty type id; any other position reads the id
        // and name from notificationTypes at the same index.
        selectedNotifyTypeId = if (position == 0) {
            selectedNotifyTypeName = "All"
            ""
        } else {
            selectedNotifyTypeName = notificationTypes.get(position).notify_type
            notificationTypes.get(position).id_notify_type
        }

        // Reloads with the current staff selection, so changing the type keeps the staff filter.
        loadChatList(selectedUuqid, selectedNotifyTypeId)


    }

    override fun onStaffSelected(name: StaffName, position: Int) {
        StringBuilder().append("name ").append(name.staffName)

        // Positions index secondaryUsers directly because staffNames, which the picker shows, was
        // built in the same order; position 0 is "All" and clears the staff filter.
        if (position == 0) {
            selectedUuqid = ""
            selectedStaffName = "All"
        } else {
            selectedUuqid = secondaryUsers.get(position).uuqid_sec
            selectedStaffName = secondaryUsers.get(position).uname
        }
        // The list is reloaded before the label is updated, and the current notification type
        // selection is passed along with the new staff id.
        loadChatList(selectedUuqid, selectedNotifyTypeId)
        binding!!.spinnerStaffNameCr.setText(selectedStaffName)


    }
}
