package com.velnora.clockme_in.homekotlin

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ActivityHomeBinding
import com.google.gson.JsonParser
import com.velnora.clockme_in.MyCustomApplication
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import keyboard.KeyboardUtils
import org.json.JSONObject
import com.velnora.clockme_in.R
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.db.Permissions
import com.velnora.clockme_in.login.LoginActivity
import com.velnora.clockme_in.utils.ClockmeUtils as AppUtils
import io.reactivex.Observer
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import attendance.picker.StaffPickerSheet
import com.velnora.clockme_in.map.MapAdminFragment
import com.velnora.clockme_in.map.TimerBottomSheet
import com.velnora.clockme_in.welcomescreen.BeatName
import com.velnora.clockme_in.welcomescreen.BeatNameBottomSheetFragment
import com.velnora.clockme_in.welcomescreen.Webview
import app.notifications.NotificationTypeSheet
import com.velnora.clockme_in.notification.NotificationType
import com.velnora.clockme_in.leavemanagement.LeaveType
import com.velnora.clockme_in.leavemanagement.LeaveTypeSheetDialog
import com.velnora.clockme_in.utils.AddExpenseFragment
import com.velnora.clockme_in.attendancereport.StaffName
import io.reactivex.disposables.Disposable

/**
 * Replaces the locally stored permissions with the list returned by the server; an empty list
 * leaves the stored rows untouched.
 */
class PermissionsSubscriber(
    private val loadingDialog: AlertDialog,
    private val activity: HomeActivity
) : Observer<JsonArray> {

    override fun onSubscribe(d: Disposable) {}
    override fun onComplete() {}

    override fun onNext(jsonArray: JsonArray) {
        try {
            loadingDialog.dismiss()
            val appcontext = activity.appContext
            val database = AppDatabase.getDatabase(appcontext!!)

            activity.tag
            "GetPermissions jsonArray $jsonArray"

            // Old rows are cleared only when the server sent at least one entry, so an empty reply
            // never wipes the permissions.
            if (jsonArray.size() > 0) {
                try {
                    // A failed delete is ignored and the inserts still run, so new rows may sit
                    // beside old ones.
                    database!!.PermissionsDao().delteAllRecord()
                } catch (e: Exception) {
                }

                for (i in 0 until jsonArray.size()) {
                    val menuGet = jsonArray.get(i) as JsonObject
                    // Each entry is inserted on its own, so one entry with a missing or non-string
                    // field is skipped without stopping the rest.
                    try {
                        // The first argument is passed as null, leaving that field unset by this
                        // code.
                        val permission = Permissions(
                            null,
                            menuGet.get("id_permission").asString,
                            menuGet.get("permission").asString,
                            menuGet.get("id_permission_modules").asString,
                            menuGet.get("module_name").asString,
                            menuGet.get("status").asString
                        )
                        database!!.PermissionsDao().insertAll(permission)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                loadingDialog.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Errors only close the dialog; stored permissions stay as they were.
     */
    override fun onError(e: Throwable) {
        loadingDialog.dismiss()
    }
}


class LogoutSubscriber(
    private val loadingDialog: AlertDialog,
    private val activity: HomeActivity
) : Observer<JsonObject> {

    override fun onSubscribe(d: Disposable) {}
    override fun onComplete() {}

    /**
     * An empty object counts as a failed call; otherwise "response" and "message" must both be
     * present as strings.
     */
    override fun onNext(jsonObject: JsonObject) {
        loadingDialog.dismiss()
        if (jsonObject.size() != 0) {
            val response =
                jsonObject["response"].asString
            val message =
                jsonObject["message"].asString
            // The match is case-insensitive, so "SUCCESS" also counts as success.
            if (response.equals("success", true)) {
                activity.refreshScreen()
                activity.clearLocalData()
                // Stores an empty "uuqid", so the saved identifier no longer carries the previous
                // session.
                AppUtils.helper.saveString(
                    activity.appContext!!,
                    "uuqid",
                    ""
                )
                val intent = Intent(
                    activity,
                    LoginActivity::class.java
                )
                // Login is started before this activity finishes, so the user never lands on an
                // empty back stack.
                activity.startActivity(intent)
                activity.finish()
                activity.binding.drawerLayout.closeDrawer(Gravity.START)
            } else {
                AppUtils.helper.showAlert(
                    activity,
                    message
                )
            }
        } else {
            Toast.makeText(
                activity,
                activity.getString(R.string.some_error_occured),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onError(e: Throwable) {
        loadingDialog.dismiss()
        activity.tag
        e.toString()
        Toast.makeText(
            activity,
            activity.getString(R.string.some_error_occured),
            Toast.LENGTH_SHORT
        ).show()
    }
}


/**
 * The home screen: a drawer (entries from the Modules and Permissions rows, settings in a second
 * list) around content_frame, where WelcomeUserFragment opens first and each entry opens its
 * fragment. Fragments are created by class name through the FragmentFactory, so an entry whose
 * part is not built yet shows a message instead of failing.
 */
class HomeActivity : AppCompatActivity(), DrawerMenuAdapter.DrawerMenuClickListener,
    StaffPickerSheet.StaffSelectListener, TimerBottomSheet.TimerSelectListener,
    BeatNameBottomSheetFragment.BeatNameSelectionListener, NotificationTypeSheet.OnSheetTypeSelectedListener,
    LeaveTypeSheetDialog.LeaveTypeSelectionListener, AddExpenseFragment.Listener {

    lateinit var binding: ActivityHomeBinding
    var appContext: Context? = null
    val tag = "HomeActivity"

    /** Drawer label to the fragment class it opens, filled by buildDrawerMenu. */
    private val menuTargets = LinkedHashMap<String, String>()
    private val drawerMenus = ArrayList<DrawerMenu>()
    private val settingMenus = ArrayList<DrawerMenu>()
    /** The screen last shown in content_frame other than the staff tree page: the one that opened that page. */
    private var askingScreen: Fragment? = null

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(KeyboardUtils.wrapContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        appContext = applicationContext
        setSupportActionBar(binding.homeContent.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.homeContent.toolbar.setNavigationIcon(android.R.drawable.ic_menu_sort_by_size)
        binding.homeContent.toolbar.setNavigationOnClickListener {
            binding.drawerLayout.openDrawer(Gravity.START)
        }
        binding.toolbarSettings.setOnClickListener {
            if (binding.drawerSettingsLayout.visibility == View.VISIBLE) {
                showPrimaryPanel()
            } else {
                binding.drawerMainLayout.visibility = View.GONE
                binding.drawerSettingsLayout.visibility = View.VISIBLE
            }
        }
        // the staff and user lists filter by the name typed here (the visible screen's filterUsers)
        binding.homeContent.iconSearch.setOnClickListener {
            val query = EditText(this)
            query.id = android.R.id.edit
            query.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) { handOn("filterUsers", s.toString()) }
            })
            AlertDialog.Builder(this).setView(query).setPositiveButton(android.R.string.ok, null).show()
        }
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                if (f.id == R.id.content_frame) binding.homeContent.iconSearch.visibility =
                    if (f.javaClass.methods.any { it.name == "filterUsers" }) View.VISIBLE else View.GONE
                // the CALENDAR button opens the admin map's history time row, and only that screen gives it a handler
                if (f.id == R.id.content_frame) binding.homeContent.calFilter.visibility = if (f is MapAdminFragment) View.VISIBLE else View.GONE
                if (f.id == R.id.content_frame && f !is Webview) askingScreen = f
            }
        }, false)
        binding.drawerList.layoutManager = LinearLayoutManager(this)
        binding.drawerSettingList.layoutManager = LinearLayoutManager(this)
        binding.drawerList.adapter = DrawerMenuAdapter(this, drawerMenus, this)
        binding.drawerSettingList.adapter = DrawerMenuAdapter(this, settingMenus, this)
        showUserInfo()
        buildDrawerMenu()
        showPrimaryPanel()
        if (savedInstanceState == null) {
            openFragment(WELCOME_FRAGMENT, getString(R.string.welcomeUserFragment))
            handleIntent(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent(intent)
    }

    /**
     * A call relayed by VoiceFirebaseMessagingService goes on to its call screen: "other" to
     * BuzzActivity, "maple" and "store" to AssignBuzzActivity, with the call extras.
     */
    private fun handleIntent(intent: Intent?) {
        if (intent == null) return
        // A push message opens its list for the staff member it names ("uuqid_sec"); an audit
        // notification opens the audit schedule.
        val pushTarget = when {
            intent.getStringExtra("from_chat") != null -> "app.notifications.ChatFragment"
            intent.getStringExtra("from_notification") != null -> "app.notifications.NotificationListFragment"
            intent.action == "AUDIT_NOTIFICATION" -> "app.audit.AuditScheduleFragment"
            else -> null
        }
        if (pushTarget != null) {
            val args = Bundle()
            args.putString("Selcteduuqid", intent.getStringExtra("uuqid_sec"))
            openFragment(pushTarget, pushTarget.substringAfterLast('.'), args)
        }
        if (intent.action != ACTION_INCOMING_CALL) return
        val from = intent.getStringExtra("from") ?: "other"
        val target = if (from.equals("other", true)) BUZZ_ACTIVITY else ASSIGN_BUZZ_ACTIVITY
        val callIntent = Intent(intent)
        callIntent.setClassName(this, target)
        callIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        try {
            startActivity(callIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showUserInfo() {
        val uname = AppUtils.getStringPref(this, "uname")
        binding.navHeader.userNameText.text = uname
        binding.navHeader.firstLetterText.text = if (uname.isNotEmpty()) uname.substring(0, 1).uppercase() else ""
        binding.navHeader.roleText.text = AppUtils.getStringPref(this, "userType")
        binding.navHeader.subTypeText.text = AppUtils.getStringPref(this, "sub_type")
        binding.navHeader.versionNameText.text = AppUtils.getAppVersionName(this)
    }

    /**
     * Lists the entries that the stored Modules flags ("1") and Permissions rows allow; Home is
     * always first. The settings list holds change password, language and sign out.
     */
    fun buildDrawerMenu() {
        menuTargets.clear()
        drawerMenus.clear()
        settingMenus.clear()
        addEntry(drawerMenus, getString(R.string.drawer_home), android.R.drawable.ic_menu_today, WELCOME_FRAGMENT)
        val modules = try {
            AppDatabase.getDatabase(this)!!.ModulesDao().getAll().firstOrNull()
        } catch (e: Exception) {
            null
        }
        if (modules != null) {
            val flags = listOf(
                Triple(modules.activities, R.string.drawer_activities, "com.velnora.clockme_in.welcomescreen.ScheduleCallsFragment"),
                // FMCG companies (form type 4) plan by beat: managers a staff member's plan, staff their own
                Triple(modules.beat_plan, R.string.drawer_beat_plan, if (AppUtils.getStringPref(this, "form_type") != "4") "com.velnora.clockme_in.welcomescreen.BeatOutletFragment"
                    else if (isManager()) "com.velnora.clockme_in.welcomescreen.ScheduleCallsFMCGAdminFragment" else "com.velnora.clockme_in.welcomescreen.ScheduleCallsFMCGFragment"),
                // the day's calls on a map: logistics companies (form type 6) their route, the others the map page
                Triple(modules.activities, R.string.drawer_schedule_map, if (AppUtils.getStringPref(this, "form_type") == "6") "com.velnora.clockme_in.maple.MapleScheduleMap" else "com.velnora.clockme_in.welcomescreen.MapWebview"),
                Triple(modules.manage_users, R.string.drawer_manage_users, "app.adduser.ManageUsersFragment"),
                Triple(modules.collections, R.string.drawer_collections, "app.brasazo.CashReportFragment"),
                Triple(modules.attendance_reports, R.string.drawer_attendance_reports, "com.velnora.clockme_in.attendancereport.AttendanceReportFragment"),
                Triple(modules.attendance_log, R.string.drawer_attendance_log, "attendanceadapter.AttendanceLogFragment"),
                Triple(modules.leave_tracker, R.string.drawer_leave_tracker, "com.velnora.clockme_in.leavemanagement.LeaveManagementFragment"),
                Triple(modules.expense_reports, R.string.drawer_expense_reports, "expenses.ExpensesReportFragment"),
                Triple(modules.expense_management, R.string.drawer_expense_management, "com.velnora.clockme_in.expensemanagement.ExpenseManagementFragment"),
                Triple(modules.orders, R.string.drawer_orders, "com.velnora.clockme_in.orderInventory.OrderListAdmin"),
                Triple(modules.my_orders, R.string.drawer_my_orders, "com.velnora.clockme_in.orderInventory.OrderListStaff"),
                Triple(modules.my_orders, R.string.drawer_sales_target, "app.salestarget.ui.SalesTargetFragment"),
                Triple(modules.unfulfilled_Orders, R.string.drawer_unfulfilled_orders, "app.orderinventory.adapters.UnfulfilledOrdersFragment"),
                Triple(modules.notifications, R.string.drawer_notifications, "app.notifications.NotificationListFragment"),
                Triple(modules.chat, R.string.drawer_chat, "app.notifications.ChatFragment"),
                // the call logs go with notifications; the located staff with the staff tracking
                Triple(modules.notifications, R.string.drawer_user_logs, "app.notifications.NotificationsFragment"),
                Triple(modules.track_all_users, R.string.drawer_locate, "app.notifications.LocateFragment"),
                Triple(modules.my_customers, R.string.drawer_my_customers, "app.customers.CustomersFragment"),
                Triple(modules.track_all_users, R.string.drawer_track_all_users, "com.velnora.clockme_in.map.TrackAllUserMapWebview"),
                Triple(modules.action_plans, R.string.drawer_action_plans, "app.actionitems.ActionItemsFragment"),
                Triple(modules.ticketing, R.string.drawer_ticketing, "app.tickets.SupportTicketFragment")
            )
            val isOwner = AppUtils.getStringPref(this, "sub_type") == "Owner"
            for ((flag, label, target) in flags) {
                if (flag == "1" && (isOwner || allowedByPermissions(label))) {
                    addEntry(drawerMenus, getString(label), android.R.drawable.ic_menu_agenda, target)
                }
            }
        }
        if (isManager()) {
            addEntry(drawerMenus, getString(R.string.drawer_staff), android.R.drawable.ic_menu_agenda, "com.velnora.clockme_in.admindashboard.AdminDashboardFragment")
        }
        if (AppUtils.getStringPref(this, "audit_company") == "1") {
            addEntry(drawerMenus, getString(R.string.drawer_audits), android.R.drawable.ic_menu_agenda, "app.audit.AuditScheduleFragment")
        }
        addEntry(settingMenus, getString(R.string.drawer_change_password), android.R.drawable.ic_lock_lock, "app.settings.ChangePasswordFragment")
        addEntry(settingMenus, getString(R.string.drawer_language), android.R.drawable.ic_menu_preferences, "app.settings.LanguageFragment")
        addEntry(settingMenus, getString(R.string.drawer_logout), android.R.drawable.ic_lock_power_off, "")
        binding.drawerList.adapter?.notifyDataSetChanged()
        binding.drawerSettingList.adapter?.notifyDataSetChanged()
    }

    /**
     * Staff see the management entries only with the matching Permissions row (module, "View"),
     * as the screens themselves check; owners see every entry their Modules row allows.
     */
    private fun allowedByPermissions(label: Int): Boolean {
        val module = when (label) {
            R.string.drawer_manage_users, R.string.drawer_track_all_users, R.string.drawer_locate -> "User"
            R.string.drawer_attendance_reports -> "Attendance"
            R.string.drawer_collections -> "Collection"
            R.string.drawer_orders -> "Order"
            R.string.drawer_expense_management -> "Expense"
            else -> return true
        }
        return try {
            AppDatabase.getDatabase(this)!!.PermissionsDao().getPermissions(module, "View").isNotEmpty()
        } catch (e: Exception) {
            false
        }
    }

    private fun addEntry(list: ArrayList<DrawerMenu>, label: String, icon: Int, target: String) {
        list.add(DrawerMenu(label, icon))
        menuTargets[label] = target
    }

    override fun onMenuItemClick(position: Int, view: View, menuName: String) {
        binding.drawerLayout.closeDrawer(Gravity.START)
        if (menuName == getString(R.string.drawer_logout)) {
            logout()
            return
        }
        val target = menuTargets[menuName] ?: return
        // the managers' beat plan opens with no staff member picked yet (picked on the staff tree page)
        openFragment(target, target.substringAfterLast('.'), if (target.endsWith("FMCGAdminFragment")) Bundle().apply { putString("Selcteduuqid", "") }
            // the schedule maps show today's calls
            else if (target.endsWith("Map") || target.endsWith("MapWebview")) Bundle().apply { putString("str_date", AppUtils.getCurrentDisplayDate()); putString("schedule_date", AppUtils.getCurrentDisplayDate()) } else null)
    }

    /** Admins and staff with people under them, as the staff tree page (Webview) tells them apart. */
    private fun isManager(): Boolean = AppUtils.getStringPref(this, "userType").lowercase().startsWith("admin") ||
        (AppUtils.getStringPref(this, "count_manager").toIntOrNull() ?: 0) > 0

    /**
     * Opens the fragment class in content_frame; false when that class is not in the app. The first
     * screen opens alone, every later one on the back stack, so Back returns to the screen before.
     */
    @JvmOverloads fun openFragment(className: String, tag: String, args: Bundle? = null): Boolean {
        val fragment: Fragment = try {
            supportFragmentManager.fragmentFactory.instantiate(classLoader, className)
        } catch (e: Exception) {
            Toast.makeText(this, getString(R.string.drawer_not_available), Toast.LENGTH_SHORT).show()
            return false
        }
        if (args != null) {
            fragment.arguments = args
        }
        val transaction = supportFragmentManager.beginTransaction().replace(R.id.content_frame, fragment, tag)
        if (supportFragmentManager.findFragmentById(R.id.content_frame) != null) transaction.addToBackStack(tag)
        transaction.commit()
        return true
    }

    /** Hides the toolbar's screen-specific buttons; the schedule screens call it as they open. */
    fun updateBottomBarVisibility() {
        val bar = binding.homeContent
        listOf(bar.calFilter, bar.expenseReports, bar.iconFilterInventory, bar.iconFilterOrders,
            bar.iconFilterOrdersAdmin, bar.iconSearch, bar.iconSearchInventory, bar.iconSearchOrders,
            bar.iconSearchOrdersAdmin, bar.locShare, bar.locShareCheckin, bar.locShareDots, bar.orderClear,
            bar.txtBal, bar.txtBalAmt).forEach { it.visibility = View.GONE }
    }

    /** Shows the main drawer list instead of the settings list. */
    fun showPrimaryPanel() {
        binding.drawerMainLayout.visibility = View.VISIBLE
        binding.drawerSettingsLayout.visibility = View.GONE
    }

    fun onFragmentViewCreated() {
        updateBottomBarVisibility()
        showPrimaryPanel()
    }

    /**
     * Called by the web pages' bridge (not on the UI thread). The staff tree page lies on the back
     * stack over the screen that opened it: that screen comes back with the chosen id as its
     * "Selcteduuqid" and shows that person's data. Otherwise the chosen id goes to the screen named
     * by from as broadcast "com.velnora.<From>" with from="webview".
     */
    fun showFragment(data: String, from: String) {
        runOnUiThread {
            val asked = askingScreen
            if (supportFragmentManager.findFragmentById(R.id.content_frame) is Webview && asked != null) {
                asked.arguments = (asked.arguments ?: Bundle()).apply { putString("Selcteduuqid", data) }
                supportFragmentManager.popBackStack()
                return@runOnUiThread
            }
            val action = "com.velnora." + from.replaceFirstChar { it.uppercase() }
            val intent = Intent(action)
            intent.setPackage(packageName)
            intent.putExtra("from", "webview")
            intent.putExtra("uuqid", data)
            sendBroadcast(intent)
        }
    }

    /** A name picked in StaffPickerSheet goes on to the visible fragment's onStaffSelected. */
    override fun onStaffSelected(name: StaffName, index: Int) {
        // AddUserFragment names its handler applyOwnerSelection.
        if (!handOn("onStaffSelected", name, index) && !handOn("applyOwnerSelection", name, index)) {
            // the admin orders' filter dialog waits for the pick as a broadcast
            val intent = Intent("com.velnora.BottomSpinnerFragmentAdminUser")
            intent.setPackage(packageName)
            intent.putExtra("BottomSpinnerFragmentAdminUser", name.staffName ?: "")
            intent.putExtra("position", index)
            sendBroadcast(intent)
        }
    }

    /** A duration picked in TimerBottomSheet goes on to the visible map's shareForDuration. */
    override fun onTimerSelected(timeDuration: String) {
        handOn("shareForDuration", timeDuration)
    }

    /** A beat picked in BeatNameBottomSheetFragment goes on to the visible fragment's onBeatSelected. */
    override fun onBeatSelected(beatName: BeatName, pos: Int) {
        // ScheduleCallsFMCGAdminFragment names its handler onBeatItemSelected.
        if (!handOn("onBeatSelected", beatName, pos)) handOn("onBeatItemSelected", beatName, pos)
    }

    /** A type picked in NotificationTypeSheet goes on to the visible fragment's onNotificationTypeSelected. */
    override fun onNotificationTypeSelected(notificationType: NotificationType, position: Int) {
        handOn("onNotificationTypeSelected", notificationType, position)
    }

    /** A leave type picked in LeaveTypeSheetDialog goes to the leave screen as its "com.velnora.BSType" broadcast. */
    override fun onLeaveTypeSelected(leaveType: LeaveType, position: Int) {
        val intent = Intent("com.velnora.BSType")
        intent.setPackage(packageName)
        intent.putExtra("id_leavetype", leaveType.idLeaveType)
        intent.putExtra("leavetype", leaveType.leaveType)
        sendBroadcast(intent)
    }

    /** AddExpenseFragment closed: the visible fragment's onDialogClosed, if it has one. */
    override fun onDialogClosed() {
        handOn("onDialogClosed")
    }

    /** Calls the visible fragment's method of that name, if it has one, with the sheet's pick. */
    private fun handOn(method: String, vararg args: Any?): Boolean {
        val fragment = supportFragmentManager.findFragmentById(R.id.content_frame) ?: return false
        val target = fragment.javaClass.methods.firstOrNull { it.name == method && it.parameterTypes.size == args.size }
        target?.invoke(fragment, *args)
        return target != null
    }

    /** Closes the drawer and rebuilds its entries from the stored rows. */
    fun refreshScreen() {
        binding.drawerLayout.closeDrawer(Gravity.START)
        showUserInfo()
        buildDrawerMenu()
    }

    /** Empties the local database, so the next user starts from the server's data. */
    fun clearLocalData() {
        try {
            AppDatabase.getDatabase(this)!!.clearAllTables()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Tells the server that this user signs out; LogoutSubscriber finishes the sign-out. */
    fun logout() {
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        builder.setView(R.layout.layout_loading_dialog)
        val dialog = builder.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.show()
        val params = JSONObject()
        params.put("method", "Logout")
        params.put("uuqid_sec", AppUtils.getStringPref(this, "uuqidSec"))
        params.put("uuqid", AppUtils.getStringPref(this, "uuqid"))
        val json = JsonParser().parse(params.toString()) as JsonObject
        MyCustomApplication.apiServiceNew.logout(json)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LogoutSubscriber(dialog, this))
    }

    companion object {
        const val ACTION_INCOMING_CALL = "ACTION_INCOMING_CALL"
        const val WELCOME_FRAGMENT = "com.velnora.clockme_in.welcomescreen.WelcomeUserFragment"
        const val BUZZ_ACTIVITY = "com.velnora.clockme_in.notification.BuzzActivity"
        const val ASSIGN_BUZZ_ACTIVITY = "com.velnora.clockme_in.notification.AssignBuzzActivity"
    }
}
