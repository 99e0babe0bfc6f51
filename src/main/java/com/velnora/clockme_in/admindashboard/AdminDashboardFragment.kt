package com.velnora.clockme_in.admindashboard

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.AdminDashboardFragmentBinding
import app.binding.StaffUserListRvItemBinding
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.R
import com.velnora.clockme_in.map.MapAdminFragment
import com.velnora.clockme_in.map.MapGodView
import com.velnora.clockme_in.network.ApiService
import com.velnora.clockme_in.utils.ClockmeUtils
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import logging.Logger as DebugLog

/**
 * The admin's staff list (GetAdminDashboard): each row leads to the wallet top-up, the staff
 * member's map, their schedule or a call; the button opens all staff on the map.
 */
class AdminDashboardFragment : Fragment(), StaffUsersListAdapter.OnItemListClickListener {

    private var _binding: AdminDashboardFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView and throws outside them, which is why the
     * callbacks test _binding first.
     */
    private val binding get() = _binding!!
    /**
     * Captured once when the fragment is created; a later MyCustomApplication.useServer does not
     * reach this fragment.
     */
    private val apiServiceNew: ApiService = MyCustomApplication.apiServiceNew
    var staffUsers: ArrayList<StaffUsers> = ArrayList()
    var adapter: StaffUsersListAdapter? = null
    val TAG = "AdminDashboardFragment"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = AdminDashboardFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val content = binding.dashboardContent
        adapter = StaffUsersListAdapter(requireContext(), staffUsers, this)
        content.rvStaffUser.layoutManager = LinearLayoutManager(context)
        content.rvStaffUser.adapter = adapter
        content.addActionButton.setOnClickListener { open(MapGodView(), R.string.mapGodViewFragment) }
        content.backPress.setOnClickListener { activity?.onBackPressed() }
        // Without a network only the alert shows; the list stays empty and nothing here retries.
        if (ClockmeUtils.helper.isNetworkAvailable(context)) {
            loadStaffDashboard()
        } else {
            ClockmeUtils.helper.showAlert(context, getString(R.string.no_internet_connection))
        }
    }

    /** The company's users as MapGodView asks for them, leaving out the signed-in user. */
    fun loadStaffDashboard() {
        val content = binding.dashboardContent
        content.progressBar.visibility = View.VISIBLE
        val requestBody = JsonObject()
        requestBody.addProperty("method", "GetAdminDashboard")
        requestBody.addProperty("uuqid", ClockmeUtils.getStringPref(requireContext(), "uuqid"))
        // subscribeOn takes effect wherever it sits in the chain, so the request runs on io and
        // the results come back on the main thread.
        apiServiceNew.getAdminDashboard(requestBody)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : Observer<JsonArray> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(response: JsonArray) {
                    // content was taken from the binding when the request started; a null _binding
                    // means that view is gone, so nothing is touched.
                    if (_binding == null) return
                    content.progressBar.visibility = View.GONE
                    staffUsers.clear()
                    try {
                        val gson = Gson()
                        // Only the first element's response decides success, yet every element,
                        // the first included, is parsed as a user. An empty array throws here and
                        // is caught, which leaves the list empty.
                        if ((response.get(0) as JsonObject).get("response").asString.equals("success", true)) {
                            val pref = ClockmeUtils.getStringPref(requireContext(), "uuqidSec")
                            for (i in 0 until response.size()) {
                                val user = gson.fromJson(response.get(i) as JsonObject, StaffUsers::class.java)
                                // Leaves out the signed-in user, matched on uuqidSec.
                                if (!pref.equals(user.uuqid_sec)) {
                                    staffUsers.add(user)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    content.textNoUser.visibility = if (staffUsers.isEmpty()) View.VISIBLE else View.GONE
                    content.rvStaffUser.visibility = if (staffUsers.isEmpty()) View.GONE else View.VISIBLE
                    adapter!!.notifyDataSetChanged()
                    DebugLog.log(TAG, "staff " + staffUsers.size)
                }

                override fun onError(e: Throwable) {
                    if (_binding == null) return
                    content.progressBar.visibility = View.GONE
                    ClockmeUtils.showFragmentDialog(activity)
                }

                override fun onComplete() {}
            })
    }

    fun filterUsers(query: String?) {
        // Needs the adapter created in onViewCreated; called before that, adapter!! throws.
        adapter!!.filter.filter(query)
    }

    /** The row's actions are told apart by the tapped view's id. */
    override fun onItemClick(staffUsers: StaffUsers, view: View, binding: StaffUserListRvItemBinding) {
        // The parameter shadows the staffUsers field and holds the tapped row. A row's label and
        // its icon share the same action.
        when (view.id) {
            R.id.txtRefillWallet, R.id.imgPlus -> open(AddBalanceFragment.newInstance(staffUsers), R.string.addBalanceFragment)
            R.id.imgtrack -> {
                val fragment = MapAdminFragment()
                val args = Bundle()
                args.putParcelable("data", staffUsers)
                fragment.arguments = args
                open(fragment, R.string.mapAdminFragment)
            }
            R.id.imgSchedule -> open(AdminScheduleFragment.newInstance(staffUsers), R.string.adminScheduleFragment)
            R.id.imgCall, R.id.iv_phone -> startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + staffUsers.phone)))
        }
    }

    private fun open(fragment: Fragment, tag: Int) {
        // Pushed under the dashboard's name so that back returns here; the new fragment replaces
        // content_frame.
        requireActivity().supportFragmentManager
            .beginTransaction()
            .addToBackStack(getString(R.string.adminDashboardFragment))
            .replace(R.id.content_frame, fragment, getString(tag))
            .commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
