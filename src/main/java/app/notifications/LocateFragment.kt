package app.notifications

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.LocateFragmentsBinding
import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.R
import com.velnora.clockme_in.map.MapStaffFragment
import com.velnora.clockme_in.network.ApiService
import com.velnora.clockme_in.notification.LocateDummyUser
import com.velnora.clockme_in.notification.LocateUser
import com.velnora.clockme_in.utils.ClockmeUtils
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

/**
 * Shows the users returned by the notification-logs request in a RecyclerView and, as the
 * adapter's click listener, opens MapStaffFragment for the clicked row's uuqid.
 */
class LocateFragment : Fragment(), LocateAdapter.OnItemClickListener {

    private val tag = "LocateFragment"
    private val apiService: ApiService = MyCustomApplication.apiService
    /**
     * newApiService is the service that sends the GetNotificationLogs request in
     * fetchNotificationLogs.
     */
    private val newApiService: ApiService = MyCustomApplication.apiServiceNew

    private lateinit var binding: LocateFragmentsBinding
    /**
     * dummyUsers and displayedUsers are parallel lists: addDummyUserEntry appends to both
     * together, so index i of one belongs to index i of the other.
     */
    private lateinit var dummyUsers: ArrayList<LocateDummyUser>
    /**
     * allUsers receives every successful response entry, repeated uuqids included, and is the
     * source that mapUsersToDummies groups.
     */
    private lateinit var allUsers: ArrayList<LocateUser>
    private lateinit var displayedUsers: ArrayList<LocateUser>
    /**
     * Keys are the unique entries in dummyUsers; each value holds the allUsers entries sharing
     * that key's uuqid.
     */
    private lateinit var dummyUserMap: HashMap<LocateDummyUser, ArrayList<LocateUser>>
    private lateinit var adapter: LocateAdapter

    companion object {
        fun createInstance(): LocateFragment {
            return LocateFragment()
        }
    }

    /*** Responsible for auto refresh data after an interval */
    private val handler: Handler = Handler()
    /**
     * Fetches when the network is up, otherwise shows an alert, then schedules itself again;
     * onResume starts this loop and onPause cancels the pending run.
     */
    private val refreshTask: Runnable = object : Runnable {
        override fun run() {
            try {
                if (ClockmeUtils.isNetworkAvailable(context)) {
                    fetchNotificationLogs()
                } else {
                    ClockmeUtils.showAlert(context, getString(R.string.no_internet_connection))
                }
                // The delay is in milliseconds, so 6000000L gives 100 minutes between runs.
                // Offline runs are rescheduled too, but an exception thrown before this line skips
                // it and the loop stays stopped until the next onResume.
                handler.postDelayed(this, 6000000L)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Called when the Fragment is no longer resumed. This is generally
     * tied to [android.app.Activity.onPause] of the containing
     * Activity's lifecycle.
     */
    override fun onPause() {
        super.onPause()
        try {
            // Dropping the queued run keeps the loop from fetching and updating views while the
            // fragment is not resumed.
            handler.removeCallbacks(refreshTask)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called when the fragment is visible to the user and actively running. This is generally
     * tied to [android.app.Activity.onResume] of the containing
     * Activity's lifecycle.
     */
    override fun onResume() {
        super.onResume()
        try {
            // post queues the task right away, so every resume triggers an immediate fetch before
            // the periodic delay applies.
            handler.post(refreshTask)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initialize must come first because setAdapter hands the adapter the list objects created
        // there.
        initialize()
        setAdapter()
    }

    // Private Variables Required
    private fun initialize() {
        // A fresh set of empty lists is created each time the view is created.
        displayedUsers = ArrayList()
        allUsers = ArrayList()
        dummyUsers = ArrayList()
        dummyUserMap = HashMap()
    }

    // Populating RecyclerView
    private fun setAdapter() {
        val layoutManager = LinearLayoutManager(context)
        binding.rvNotificationUser.layoutManager = layoutManager

        val itemDecoration = DividerItemDecoration(activity, LinearLayoutManager.VERTICAL)
        itemDecoration.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider_recycler)!!)
        binding.rvNotificationUser.addItemDecoration(itemDecoration)
        // The fragment passes its own list instances and itself as the click listener; later
        // changes to the lists reach the screen through notifyDataSetChanged in the observer.
        adapter = LocateAdapter(requireContext(), displayedUsers, dummyUsers, this@LocateFragment)
        binding.rvNotificationUser.setAdapter(adapter)
    }

    override fun onItemClick(locateDummyUser: LocateDummyUser, view: View) {
        val users = dummyUserMap[locateDummyUser]
        // Replaces content_frame with a MapStaffFragment whose only argument is the clicked uuqid
        // under the key "uuqid"; addToBackStack lets Back return to this list.
        requireFragmentManager().beginTransaction().apply {
            replace(R.id.content_frame, MapStaffFragment().apply {
                arguments = Bundle().apply {
                    putString("uuqid", locateDummyUser.uuqid)
                }
            })
            addToBackStack(null)
            commit()
        }
    }

    /**
     * Adds both entries to their lists unless [user] is already listed
     */
    private fun addDummyUserEntry(user: LocateDummyUser, dummyUser: LocateUser) {
        // The duplicate test relies on how LocateDummyUser defines equality. The LocateUser passed
        // with a duplicate is not displayed, although the observer still adds it to allUsers. For
        // example, entries with uuqids A, A and B give two rows, while allUsers holds three
        // entries.
        if (!dummyUsers.contains(user)) {
            displayedUsers.add(dummyUser)
            dummyUsers.add(user)
        }
    }

    /**
     * Responsible for adding unique users as a key ad adding a list of it's respective reporting users
     */
    private fun mapUsersToDummies() {
        try {
            // Pairs each unique dummy user with every allUsers entry that has the same uuqid; with
            // the A, A, B example, A maps to two entries and B maps to one.
            for (i in dummyUsers.indices) {
                val fUsers = ArrayList<LocateUser>()
                val dummyUser = dummyUsers[i]
                for (j in allUsers.indices) {
                    // A null uuqid throws here, and the catch below then ends the mapping for all
                    // remaining users.
                    if (dummyUser.uuqid!! == allUsers[j].uuqid) {
                        fUsers.add(allUsers[j])
                    }
                    // The same list object is stored again on each inner pass, so the final entry
                    // holds every match found for this key.
                    dummyUserMap[dummyUser] = fUsers
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Binding Xml layouts
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        // Using View Data Binding Instead of findById
        binding = LocateFragmentsBinding.inflate(inflater, container, false)
        // binding must be set here because setAdapter and the observer both read it after this
        // point.
        return binding.root
    }

    /**
     * Fetches the notification logs and fills the user lists from the response
     */
    private fun fetchNotificationLogs() {

        // The dialog cannot be cancelled, so it blocks the screen until onNext or onError
        // dismisses it; onComplete does not dismiss it.
        val loadingDialog = AlertDialog.Builder(context!!)
                .setCancelable(false)
                .setView(R.layout.layout_loading_dialog)
                .create()

        if (loadingDialog.window != null) {
            loadingDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            loadingDialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
        loadingDialog.show()

        val userType = ClockmeUtils.getStringPref(context!!, "userType")

        val attendanceJsonObject = JSONObject()
        // The request carries only the method name and the uuqid read from the "uuqidSec"
        // preference.
        attendanceJsonObject.put("method", "GetNotificationLogs")
        attendanceJsonObject.put("uuqid", ClockmeUtils.getStringPref(context!!, "uuqidSec"))


        // The org.json object is serialized and reparsed because getNotificationLogs takes a Gson
        // JsonObject.
        val gsonObject = JsonParser().parse(attendanceJsonObject.toString())
        val requestBody: JsonObject = gsonObject as JsonObject

        // The call runs on the io scheduler and delivers results on the main thread, which lets
        // the observer change views directly.
        newApiService.getNotificationLogs(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(NotificationLogsObserver(loadingDialog, this))

    }

    /**
     * A nested class that keeps references to the dialog and the fragment and writes straight into
     * the fragment's private lists and binding.
     */
    class NotificationLogsObserver(val loadingDialog: AlertDialog, val locateFragment: LocateFragment) : Observer<JsonArray> {

        /**
         * The Disposable is not stored, so nothing here can cancel the request.
         */
        override fun onSubscribe(d: Disposable) {
        }

        override fun onNext(jsonArray: JsonArray) {
            loadingDialog.dismiss()

            val gson = Gson()
            // The first element's "response" decides the overall outcome; an empty array makes
            // get(0) throw.
            val response = jsonArray.get(0) as JsonObject
            val responseStatus = response.get("response").asString

            // The first element tells whether the request succeeded
            if (responseStatus.equals("success", true)) {
                locateFragment.binding.textNoUser.visibility = View.GONE
                locateFragment.binding.rvNotificationUser.visibility = View.VISIBLE
                // Every element is checked again, and only those whose "response" equals
                // "success", ignoring case, are parsed into both model types from the same JSON
                // object.
                for (i in 0..jsonArray.size() - 1) {
                    val responseObject = jsonArray.get(i) as JsonObject
                    val status = responseObject.get("response").asString
                    if (status.equals("success", true)) {
                        val dummyUser = gson.fromJson(responseObject, LocateDummyUser::class.java)
                        val user = gson.fromJson(responseObject, LocateUser::class.java)
                        locateFragment.addDummyUserEntry(dummyUser, user)
                        locateFragment.allUsers.add(user)
                    }
                }
                try {
                    locateFragment.mapUsersToDummies()
                } catch (e: Exception) {
                }
            } else {
                // On failure only the two displayed lists are cleared; allUsers and dummyUserMap
                // keep their contents.
                locateFragment.displayedUsers.clear()
                locateFragment.dummyUsers.clear()
                locateFragment.binding.textNoUser.visibility = View.VISIBLE
                locateFragment.binding.rvNotificationUser.visibility = View.GONE
            }
            // Runs after either branch so the adapter redraws from the current lists.
            locateFragment.adapter.notifyDataSetChanged()
        }

        /**
         * On error only the dialog is dismissed; the lists and the view visibility stay as they
         * were.
         */
        override fun onError(e: Throwable) {
            loadingDialog.dismiss()
        }

        override fun onComplete() {
        }
    }
}
