/*
 * Fetches notification logs from a server, shows one row for each distinct NotificationDummyUser,
 * and opens a detail screen with all logs that match the tapped row. onViewCreated creates empty
 * lists and gives the same list objects to the adapter, so later in-place changes followed by
 * notifyDataSetChanged redraw the screen. fetchUserLogs fills userList, dummyUsers and allLogs
 * from the reply, sorts them and calls groupLogs. groupLogs builds userLogsByDummyUser, which
 * onItemClick reads. Every member dereferences these lists with !!, so onViewCreated must run
 * before any fetch or click.
 */
package app.notifications

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.NotificationFragmentBinding
import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.R
import com.velnora.clockme_in.network.ApiService
import com.velnora.clockme_in.notification.NotificationDummyUser
import com.velnora.clockme_in.notification.NotificationUser
import com.velnora.clockme_in.utils.ClockmeUtils
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.json.JSONObject
import java.util.Collections

class NotificationsFragment : Fragment(), NotificationAdapter.OnDummyUserClickListener {
    /**
     * Holds every parsed log from the reply, including repeats. groupLogs scans this list.
     */
    private var allLogs: ArrayList<NotificationUser>? = null
    /**
     * Gets the first NotificationUser seen for each new dummy user, appended alongside dummyUsers
     * in addUserIfNew.
     */
    private var userList: ArrayList<NotificationUser>? = null
    private var dummyUsers: ArrayList<NotificationDummyUser>? = null
    private var adapter: NotificationAdapter? = null
    /**
     * Lookups depend on NotificationDummyUser equality. Only groupLogs fills this map.
     */
    private var userLogsByDummyUser: HashMap<NotificationDummyUser, ArrayList<NotificationUser>>? = null

    private val apiService: ApiService = MyCustomApplication.apiService
    private val newApiService: ApiService = MyCustomApplication.apiServiceNew

    private var binding: NotificationFragmentBinding? = null

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Kept in a field so getBinding can reach the views; getBinding throws while this is null.
        binding = NotificationFragmentBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userList = ArrayList()
        allLogs = ArrayList()
        dummyUsers = ArrayList()
        userLogsByDummyUser = HashMap()
        val layoutManager = LinearLayoutManager(context)
        val helper = ClockmeUtils.helper
        getBinding().rvNotificationUser.layoutManager = layoutManager
        val itemDecor = DividerItemDecoration(
                activity,
                LinearLayoutManager.VERTICAL
        )
        val divider = ContextCompat.getDrawable(requireContext(), R.drawable.divider_recycler)
        itemDecor.setDrawable(divider!!)
        getBinding().rvNotificationUser.addItemDecoration(itemDecor)
        // The adapter holds these list instances, not copies, so add, clear and sort on them
        // become visible after notifyDataSetChanged.
        adapter = NotificationAdapter(requireContext(), userList!!, dummyUsers!!, this)
        getBinding().rvNotificationUser.adapter = adapter
        // With no network nothing is fetched, and the list stays empty.
        if (helper.isNetworkAvailable(context)) {
            fetchUserLogs()
        } else {
            helper.showAlert(context, getString(R.string.no_internet_connection))
        }
    }

    private fun fetchUserLogs() {
        // Cannot be cancelled by the user; it closes only in onNext or onError.
        val loadingDialog = AlertDialog.Builder(context!!)
        loadingDialog.setCancelable(false)
        loadingDialog.setView(R.layout.layout_loading_dialog)
        val dialog = loadingDialog.create()
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
        dialog.show()
        val helper = ClockmeUtils.helper


        val role = helper.getStringPref(context!!, "userType")

        val data = JSONObject()

        data.put("method", "GetUserLogs")

        data.put("uuqid", helper.getStringPref(context!!, "uuqid"))
        data.put("uuqid_sec", helper.getStringPref(context!!, "uuqidSec"))

        // "admin" and "family" match in any case, so "Family" sends type "family". Any other
        // stored value sends "staff".
        if (role.equals("admin", ignoreCase = true)) {
            data.put("type", "admin")
        } else if (role.equals("family", ignoreCase = true)) {
            data.put("type", "family")
        } else data.put("type", "staff")

        // Re-parses the org.json text into a Gson JsonObject, the type getUserLogs takes.
        val gsonObject = JsonParser().parse(data.toString()) as JsonObject
        // Runs the request on the io scheduler and delivers results on the main thread, so the
        // callbacks can touch views.
        newApiService.getUserLogs(gsonObject)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : io.reactivex.Observer<JsonArray> {
                    override fun onSubscribe(d: io.reactivex.disposables.Disposable) {}
                    override fun onNext(jsonArray: JsonArray) {
                        dialog.dismiss()
                        val gson = Gson()
                        // Only the first element's "response" field decides success, so the reply
                        // must contain at least one element.
                        val respObj = jsonArray[0] as JsonObject
                        val result = respObj["response"].asString
                        if (result.equals("success", ignoreCase = true)) {
                            getBinding().textNoUser.visibility = View.GONE
                            getBinding().rvNotificationUser.visibility = View.VISIBLE
                            // Each element is parsed twice, as a log and as a dummy user. For
                            // example, three elements where two are equal dummy users give allLogs
                            // three entries, but dummyUsers and userList two each.
                            for (i in 0 until jsonArray.size()) {

                                val jsonObject = jsonArray[i] as JsonObject
                                val user: NotificationUser = gson.fromJson<NotificationUser>(
                                        jsonObject, NotificationUser::class.java)
                                val dummyUser: NotificationDummyUser = gson.fromJson<NotificationDummyUser>(jsonObject, NotificationDummyUser::class.java)
                                addUserIfNew(dummyUser, user)

                                allLogs!!.add(user)
                            }

                            Collections.sort(dummyUsers, DummyUserDateComparator())
                            Collections.sort(userList, NotificationUserDateComparator())
                            Collections.sort(allLogs, NotificationUserDateComparator())
                            groupLogs()


                        } else {
                            // Only userList is cleared on failure; dummyUsers and allLogs keep
                            // earlier contents.
                            userList!!.clear()
                            getBinding().textNoUser.visibility = View.VISIBLE
                            getBinding().rvNotificationUser.visibility = View.GONE
                        }
                        // Runs on both the success and failure paths.
                        adapter!!.notifyDataSetChanged()
                    }

                    override fun onError(e: Throwable) {
                        // On error only the dialog closes; the lists and views stay as they were
                        // and no message is shown.
                        dialog.dismiss()
                    }

                    override fun onComplete() {}
                })
    }

    // Collects, for every dummy user, the logs with the same date and caller
    private fun groupLogs() {
        try {
            // Compares every dummy user with every log, so the work grows with the product of both
            // list sizes.
            for (i in dummyUsers!!.indices) {
                val listOfUsers = ArrayList<NotificationUser>()
                val user = dummyUsers!![i]
                for (j in allLogs!!.indices) {
                    // A null date or caller on a dummy user throws here. The catch below then ends
                    // grouping for all remaining users.
                    if (user.date!! == allLogs!![j].date && user.caller!! == allLogs!![j].caller) {
                        listOfUsers.add(allLogs!![j])
                    }
                    // Stores the same list object on each inner pass. When allLogs is empty the
                    // key is never stored, and onItemClick returns early.
                    userLogsByDummyUser!![user] = listOfUsers
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun addUserIfNew(user: NotificationDummyUser, user1: NotificationUser) {
        // Duplicates by NotificationDummyUser equality are skipped, so userList keeps only the
        // first log for each key.
        if (!dummyUsers!!.contains(user)) {
            userList!!.add(user1)
            dummyUsers!!.add(user)
        }
    }

    override fun onItemClick(notificationDummyUser: NotificationDummyUser, view: View) {

        // Returns without action when groupLogs stored no group for this row.
        var logsOfUser = userLogsByDummyUser!![notificationDummyUser] ?: return

        // Sorts the stored list in place, so later clicks on this row get the already time-sorted
        // list.
        Collections.sort(logsOfUser, NotificationUserTimeComparator())

        val detailedNotificationFragment = DetailedNotificationFragment.create(logsOfUser!!)
        // Adds the transaction to the back stack, so Back returns to this list.
        activity!!.supportFragmentManager.beginTransaction()
            .addToBackStack(getString(R.string.notificationFragment))
                .replace(R.id.content_frame, detailedNotificationFragment, getString(R.string.detailedNotificationFragment))
                .commit()
    }

    private fun getBinding(): NotificationFragmentBinding {
        return binding!!
    }
    companion object{
        /**
         * Creates the fragment with no arguments.
         */
        fun create() = NotificationsFragment()
    }
}
