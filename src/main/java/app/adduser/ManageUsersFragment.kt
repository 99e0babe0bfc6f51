/*
 * Shows the account's users in a filterable list and drives add, details, edit, delete and
 * staff-hours actions from each row. onCreateView inflates the binding, and onViewCreated builds
 * the list and adapter and sets the add button from stored permissions and prefs. onResume starts
 * a handler loop that reloads the list at once and every 100 minutes until onPause removes it.
 * loadUsers and deleteUser each show a loading dialog and send a JSON request through
 * apiServiceNew on an io thread, then handle the reply on the main thread; a successful delete
 * reloads through DeleteUserObserver.
 */
package app.adduser

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.PopupMenu
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.R
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.db.Permissions
import com.velnora.clockme_in.manageuser.ManageUsers
import com.velnora.clockme_in.network.ApiService
import com.velnora.clockme_in.utils.ClockmeUtils
import app.settings.SetStaffHoursFragment
import keyboard.KeyboardUtils
import io.reactivex.Observer
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import app.binding.ManageUserFragmentBinding as ManageUsersFragmentBinding
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.json.JSONObject
import androidx.core.content.ContextCompat

class ManageUsersFragment : Fragment(), ManageUsersAdapter.OnMenuClickListener {

    /**
     * Set in onCreateView; every later lifecycle method and listener reads it, so none of them may
     * run before the view is created.
     */
    lateinit var binding: ManageUsersFragmentBinding
    /**
     * Null until onViewCreated; filterUsers and loadUsers dereference it with !!.
     */
    var adapter: ManageUsersAdapter? = null
    /**
     * The list handed to the adapter; loadUsers clears and refills it, then calls
     * notifyDataSetChanged so the adapter redraws.
     */
    var users: ArrayList<ManageUsers>? = null
    val TAG = "ManageUsersFragment"
    private val apiService: ApiService = MyCustomApplication.apiService
    /**
     * User/Add permission status from the local database, written in onViewCreated and read again
     * by the scroll listener to decide whether the add button may reappear.
     */
    var addPermissionStatus: String = "0"
    private val apiServiceNew: ApiService = MyCustomApplication.apiServiceNew
    /**
     * Bound to the looper of the thread that constructs the fragment; it runs both the refresh
     * loop and the delayed loading-dialog dismissal.
     */
    val handler = Handler()

    /**
     * Each run reloads the list, or warns when offline, then posts itself again, so the loop
     * continues until onPause removes the pending copy.
     */
    private val refreshRunnable = object : Runnable {
        override fun run() {
            try {
                if (ClockmeUtils.helper.isNetworkAvailable(context)) {
                    reloadUsers()
                } else {
                    ClockmeUtils.helper.showAlert(
                        context,
                        getString(R.string.no_internet_connection)
                    )
                }
                // Schedule the next refresh
                handler.postDelayed(this, 100 * 60 * 1000)  // Repeat after 100 minutes
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    override fun onPause() {
        super.onPause()
        try {

            // Remove the callback to prevent memory leaks
            handler.removeCallbacks(refreshRunnable)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onResume() {

        super.onResume()

        try {
            // Start the refresh loop
            handler.post(refreshRunnable)

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh empty list each time the view is created; the adapter built below receives this
        // same reference.
        users = arrayListOf()
        // Set the adapter
        binding.rvManageUser.layoutManager = LinearLayoutManager(context)
        val skuDecoration = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        val dividerDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider_recycler)!!
        skuDecoration.setDrawable(dividerDrawable)
        binding.rvManageUser.addItemDecoration(skuDecoration)
        adapter = ManageUsersAdapter(requireContext(), users!!, this)
        binding.rvManageUser.adapter = adapter

        try{
            // When several rows match User/Add, the loop leaves the status of the last one; with
            // no rows the default "0" stays.
            val webSettingsList = AppDatabase.getDatabase(requireContext())!!.PermissionsDao()
                .getPermissions("User", "Add")
            for (webSetting: Permissions in webSettingsList) {
                addPermissionStatus = webSetting.status!!
            }

            // count_manager is parsed with toInt; a non-numeric value throws and the empty catch
            // leaves the button as laid out. With a positive count, the button follows the Add
            // permission alone: "1" shows it and "0" hides it.
            if (ClockmeUtils.helper.getStringPref(requireContext(),"count_manager").toInt()>0){
                if (addPermissionStatus=="1"){
                    binding.addActionButton.show()
                }
                else{
                    binding.addActionButton.hide()
                }
            }
            else{
                // Without a manager count, admin or admins (any case) see the button, and others
                // with status "0" lose it. A non-admin with status "1" matches neither branch, so
                // the button keeps its current visibility.
                if (addPermissionStatus=="0" && ClockmeUtils.helper.getStringPref(requireContext(),"userType").lowercase()!="admin" && ClockmeUtils.helper.getStringPref(requireContext(),"userType").lowercase()!="admins"){
                    binding.addActionButton.hide()
                } else if(ClockmeUtils.helper.getStringPref(requireContext(),"userType").lowercase()=="admin" || ClockmeUtils.helper.getStringPref(
                        requireContext(),"userType").lowercase()=="admins"){
                    binding.addActionButton.show()
                }

            }
        }
        catch (e:Exception){

        }

        // Hides the add button during any scroll movement and restores it when scrolling stops,
        // for admins or when Add permission is "1"; other users keep it hidden.
        binding.rvManageUser.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) { // Check if scrolling has stopped
                    if (ClockmeUtils.helper.getStringPref(requireContext(),"userType").lowercase()=="admin" || ClockmeUtils.helper.getStringPref(
                            requireContext(),"userType").lowercase()=="admins" ){
                        binding.addActionButton.show()
                    }
                    else if (addPermissionStatus=="1"){
                        binding.addActionButton.show()
                    }

                }
            }
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Both directions hide the button; only the idle state above can show it again.
                if (dy > 0 && binding.addActionButton.visibility== View.VISIBLE) {
                    // Scrolling down and the FAB is visible
                    binding.addActionButton.hide()
                } else if (dy < 0 && binding.addActionButton.visibility== View.VISIBLE) {
                    // Scrolling up and the FAB is visible
                    binding.addActionButton.hide()
                }
            }
        })

        // Fab ClickListener
        binding.addActionButton.setOnClickListener {
            openAddUser(it)
        }

    }

    /**
     * Builds a popup menu only for clicks on the settings icon; clicks on other views are ignored.
     * Edit and delete permissions are read the same way as Add, with the last matching row winning
     * and "0" when none match.
     */
    override fun onMenuClick(manageUsersItem: ManageUsers, view: View) {
        val database = AppDatabase.getDatabase(requireContext())!!
        var editPermissionStatus: String = "0"
        var deletePermissionStatus = "0"

        try{
            val webSettingsEditList = database.PermissionsDao()
                .getPermissions("User", "Edit")
            for (webSettinge: Permissions in webSettingsEditList) {
                editPermissionStatus = webSettinge.status!!
            }

            val webSettingsDeleteList = database.PermissionsDao()
                .getPermissions("User", "Delete")
            for (webSettind: Permissions in webSettingsDeleteList) {
                deletePermissionStatus = webSettind.status!!
            }
        }
        catch (e:Exception){

        }
        if (view.id == R.id.imageSettings) {
            val menus = PopupMenu(context, view)
            // This is the restricted path, for a signed-in user with a manager count or a
            // permission count above zero. Otherwise the final else gives the full menu for the
            // row type. Both prefs are parsed with toInt.
            if ((ClockmeUtils.helper.getStringPref(requireContext(),"count_manager").toInt()>0) || (ClockmeUtils.helper.getStringPref(requireContext(),"count_permission").toInt()>0)){
                // Rows whose manager_user contains the signed-in uuqidSec pref get the full menu
                // for their type, the same as for admins.
                if (manageUsersItem.manager_user.contains(ClockmeUtils.helper.getStringPref(requireContext(),"uuqidSec"))){
                    // The same choice applies in every branch: is_remove "1" picks
                    // manage_user_menu_new, otherwise user_type Staff (any case) picks
                    // manage_user_menu, otherwise manage_user_menu_old.
                    if (manageUsersItem.is_remove.equals("1", ignoreCase = true)) { // For scanner user
                        menus.menuInflater.inflate(R.menu.manage_user_menu_new, menus.menu)
                    } else if (manageUsersItem.user_type.equals("Staff", ignoreCase = true)) { // For staff user
                        menus.menuInflater.inflate(R.menu.manage_user_menu, menus.menu)
                    } else { // For other users
                        menus.menuInflater.inflate(R.menu.manage_user_menu_old, menus.menu)
                    }

                }
                else if(ClockmeUtils.helper.getStringPref(requireContext(),"userType").lowercase() =="admin" || ClockmeUtils.helper.getStringPref(requireContext(),"userType").lowercase() =="admins"){

                    if (manageUsersItem.is_remove.equals("1", ignoreCase = true)){
                        menus.menuInflater.inflate(R.menu.manage_user_menu_new, menus.menu)
                    } else if (manageUsersItem.user_type.equals("Staff", ignoreCase = true)){
                        menus.menuInflater.inflate(R.menu.manage_user_menu, menus.menu)
                    } else {
                        menus.menuInflater.inflate(R.menu.manage_user_menu_old, menus.menu)
                    }
                }
                else {
                    // This path is gated by permissions. An is_remove "1" row gets a menu only
                    // with Edit permission. The other two types need Edit or Delete, and the
                    // missing action's item is hidden. With neither permission nothing is
                    // inflated, so the popup has no items.
                    if (manageUsersItem.is_remove.equals("1", ignoreCase = true)){
                        if (editPermissionStatus == "1"){
                            menus.menuInflater.inflate(R.menu.manage_user_menu_new, menus.menu)
                        }
                    } else if (manageUsersItem.user_type.equals("Staff", ignoreCase = true)){

                        if ( editPermissionStatus=="1"|| deletePermissionStatus=="1"){
                            menus.menuInflater.inflate(R.menu.manage_user_menu, menus.menu)
                            // Example: edit "0" and delete "1" inflate the menu for the row type
                            // and hide nav_edit_user, leaving delete visible.
                            if (editPermissionStatus != "1"){
                                menus.menu.findItem(R.id.nav_edit_user).isVisible = false
                            }
                            if (deletePermissionStatus != "1"){
                                menus.menu.findItem(R.id.nav_delete_user).isVisible = false
                            }
                        }

                    } else {
                        if (editPermissionStatus=="1"|| deletePermissionStatus=="1"){
                            menus.menuInflater.inflate(R.menu.manage_user_menu_old, menus.menu)
                            if (editPermissionStatus != "1"){
                                menus.menu.findItem(R.id.nav_edit_user).isVisible = false
                            }
                            if (deletePermissionStatus != "1"){
                                menus.menu.findItem(R.id.nav_delete_user).isVisible = false
                            }

                        }
                    }
                }
            }
            else{
                if (manageUsersItem.is_remove.equals("1", ignoreCase = true)){
                    menus.menuInflater.inflate(R.menu.manage_user_menu_new, menus.menu)
                }
                else if (manageUsersItem.user_type.equals("Staff", ignoreCase = true)){
                    menus.menuInflater.inflate(R.menu.manage_user_menu, menus.menu)
                }
                else{
                    menus.menuInflater.inflate(R.menu.manage_user_menu_old, menus.menu)
                }
            }
            // Each click is forwarded with this row's item, and handleMenuItem's result becomes
            // the listener's return value.
            menus.setOnMenuItemClickListener { item -> // Handle menu item click
                 handleMenuItem(manageUsersItem, item)
            }
            menus.show()
        }
    }


    /**
     * Routes a popup selection; it returns true for every item, handled or not, so each click
     * counts as consumed.
     */
    private fun handleMenuItem(manageUsersItem: ManageUsers, item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_delete_user -> {
                // The confirmation cannot be cancelled by tapping outside it. Ok sends the delete
                // request, and Cancel only closes the dialog.
                val dialog =
                    AlertDialog.Builder(requireActivity()).setMessage("Are you sure you want to delete")
                        .setCancelable(false)
                        .setPositiveButton(
                            "Ok"
                        ) { di, i ->
                            confirmDelete(
                                manageUsersItem,
                                di,
                                i
                            )
                        }
                        .setNegativeButton("Cancel"
                        ) { di, i ->
                            cancelDialog(
                                di,
                                i
                            )
                        }
                dialog.create().show()
                return true
            }

            R.id.nav_details_user -> {
                // Details and edit both put AddUserFragment in place of this one with a mode
                // string. The transaction goes on the back stack, so Back returns here.
                requireActivity().supportFragmentManager
                    .beginTransaction()
                    .addToBackStack(null)
                    .replace(
                        R.id.content_frame,
                        AddUserFragment.newInstance("details", manageUsersItem),
                        getString(R.string.addUsersFragment)
                    )
                    .commit()
                return true
            }

            R.id.nav_edit_user -> {
                requireActivity().supportFragmentManager
                    .beginTransaction()
                    .addToBackStack(null)
                    .replace(
                        R.id.content_frame,
                        AddUserFragment.newInstance("update", manageUsersItem),
                        getString(R.string.addUsersFragment)
                    )
                    .commit()
                return true
            }
            R.id.nav_manage_user -> {
                // Staff hours open only for Staff rows; other types get a toast instead of
                // navigation.
                if (manageUsersItem.user_type.equals("Staff", ignoreCase = true)) {
                    requireActivity().supportFragmentManager
                        .beginTransaction()
                        .addToBackStack(null)
                        .replace(
                            R.id.content_frame,
                            SetStaffHoursFragment.newInstance(manageUsersItem.uuqid_sec, manageUsersItem.uname),
                            getString(R.string.setStaffHoursFragment)
                        )
                        .commit()
                }else{
                    Toast.makeText(context, "You can only manage your staff.", Toast.LENGTH_LONG).show()
                }

                return true
            }
        }
        return true
    }




    /**
     * AlertDialog buttons dismiss the dialog on their own, so this only starts the request.
     */
    private fun confirmDelete(
        manageUsersItem: ManageUsers,
        dialog: DialogInterface,
        id: Int
    ) {
        deleteUser(manageUsersItem.uuqid_sec)
    }

    private fun cancelDialog(
        dialog: DialogInterface,
        id: Int
    ) {
        dialog.cancel()
    }

    /**
     * Shows a non-cancelable loading dialog and sends a DeleteUser request for uuqidSec.
     * DeleteUserObserver then dismisses the dialog and reloads or reports on the main thread.
     */
    private fun deleteUser(uuqidSec: String) {

        val dialog = AlertDialog.Builder(requireContext())
        dialog.setCancelable(false)
            .setView(R.layout.layout_loading_dialog)
        val getAlert = dialog.create()
        if (getAlert.window != null) {
            getAlert.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Requested after create() but before show(), since window features must be set before
            // the dialog installs its content.
            getAlert.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
        getAlert.show()

        val requestDate = JSONObject()
        requestDate.put("method","DeleteUser")
        requestDate.put("uuqid",ClockmeUtils.helper.getStringPref(requireContext(),"uuqid"))
        requestDate.put("uuqid_sec",uuqidSec)
        // The request is built with org.json, then reparsed into a Gson JsonObject, the type the
        // ApiService call takes.
        val gsonObject = JsonParser().parse(requestDate.toString()) as JsonObject
        apiServiceNew.deleteUser(gsonObject)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DeleteUserObserver(getAlert,this))
    }

    /**
     * Fetches the users visible to the signed-in account and rebuilds the list; within this class
     * it is reached only through reloadUsers.
     */
    private fun loadUsers() {
        val dialog = AlertDialog.Builder(requireContext())
        dialog.setCancelable(false)
            .setView(R.layout.layout_loading_dialog)
        val getAlert = dialog.create()
        if (getAlert.window != null) {
            getAlert.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            getAlert.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
        getAlert.show()

        val database = AppDatabase.getDatabase(requireContext())!!
        // View permission, with the last matching row winning and "0" when none match; it affects
        // only non-admin users with a manager count.
        var viewPermissionStatus = "0"
        try{
            val webSettingsList = database.PermissionsDao()
                .getPermissions("User", "View")
            for (webSetting: Permissions in webSettingsList) {
                viewPermissionStatus = webSetting.status!!
            }

        }
        catch (e:Exception){

        }

        val requestData = JSONObject()
        requestData.put("method", "GetUser")
        requestData.put("uuqid", ClockmeUtils.helper.getStringPref(requireContext(),"uuqid"))

        // id_user is always the uuqidSec pref. Admins send utype "". Managers (count_manager > 0)
        // send "" with View permission or "Manager" without, and everyone else sends "". Example:
        // a non-admin with count_manager 2 and View "0" sends utype "Manager".
        if (ClockmeUtils.helper.getStringPref(requireContext(),"userType").lowercase()=="admin" || ClockmeUtils.helper.getStringPref(requireContext(),"userType").lowercase()=="admins"){
            requestData.put("utype", "")
            requestData.put("id_user", ClockmeUtils.helper.getStringPref(requireContext(),"uuqidSec"))
        }
        else{

            if (ClockmeUtils.helper.getStringPref(requireContext(),"count_manager").toInt()>0){

                if (viewPermissionStatus == "1"){
                    requestData.put("utype", "")
                }
                else{
                    requestData.put("utype", "Manager")
                }
                requestData.put("id_user", ClockmeUtils.helper.getStringPref(requireContext(),"uuqidSec"))
            }
            else{
                requestData.put("utype", "")
                requestData.put("id_user", ClockmeUtils.helper.getStringPref(requireContext(),"uuqidSec"))
            }

        }

        val gsonObject = JsonParser().parse(requestData.toString()) as JsonObject
        KeyboardUtils.log(TAG,"Robin Time 2" )
        apiServiceNew.getUser(gsonObject)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<JsonArray> {
                override fun onSubscribe(d: Disposable) {

                }

                // A failure dismisses the loading dialog at once and leaves the current list
                // untouched.
                override fun onError(e: Throwable) {
                    getAlert.dismiss()
                    ClockmeUtils.helper.showFragmentDialog(activity)
                }

                override fun onComplete() {

                }

                override fun onNext(data: JsonArray) {

                    // Unlike the error path, dismissal waits 1000 ms on the shared handler.
                    // onPause removes only the refresh loop, so this still runs.
                    handler.postDelayed(DismissRunnable(getAlert),1000)
                    users!!.clear()
                    KeyboardUtils.log(TAG,"Robin Time 3" )
                    val gson = Gson()
                    // Success is judged only by the first element's response field.
                    val response = if (data.size() > 0) (data[0] as JsonObject)["response"].asString else ""
                    if (response.equals("success", ignoreCase = true)) {
                        binding.textNoUser.visibility = View.GONE
                        binding.rvManageUser.visibility = View.VISIBLE
                        // An empty array gives an empty response, so it takes the no-user branch
                        // below.
                        for (i in 0.. data.size() - 1) {
                            // Every element is mapped to a ManageUsers row, including the first
                            // one that carries response, so a success reply of 3 objects yields 3
                            // rows before the trailer below.
                            val item = gson.fromJson(data[i] as JsonObject, ManageUsers::class.java)
                            users!!.add(item)

                        }

                    } else {
                        users!!.clear()
                        binding.textNoUser.visibility = View.VISIBLE
                        binding.rvManageUser.visibility = View.GONE
                    }
                    // Appended in both branches, so the list always ends with one all-empty entry:
                    // 3 parsed users give 4 items, and a failure gives 1.
                    users!!.add(ManageUsers("","","","","","","","","","","",""))
                    adapter!!.notifyDataSetChanged()
                    KeyboardUtils.log(TAG,"Robin Time 4" )
                }
            })
    }

    /**
     * Delegates to the adapter's Filter, which filters asynchronously; the adapter must already
     * exist from onViewCreated.
     */
    fun filterUsers(query: String?) {
        adapter!!.filter.filter(query)
    }

    /**
     * Opens AddUserFragment in add mode with no user. Unlike details and edit, the back-stack
     * entry is named with the manageUsersFragment string.
     */
    private fun openAddUser(view: View) {
        requireActivity().supportFragmentManager
            .beginTransaction()
            .addToBackStack(getString(R.string.manageUsersFragment))
            .replace(
                R.id.content_frame,
                AddUserFragment.newInstance("add", null),
                getString(R.string.addUsersFragment)
            )
            .commit()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = ManageUsersFragmentBinding.inflate(inflater, container, false)
        return binding.root

    }

    /**
     * Called by the refresh loop and by DeleteUserObserver; each call shows a new loading dialog.
     */
    internal fun reloadUsers() {
        loadUsers()
    }

    companion object {
        /**
         * Takes no arguments; the fragment reads its state from prefs and the database once its
         * view exists.
         */
        fun newInstance(): ManageUsersFragment {
            val fragment = ManageUsersFragment()
            return fragment
        }
    }
}
