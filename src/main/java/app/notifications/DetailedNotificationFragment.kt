package app.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.DetailNotificationFragmentBinding
import app.binding.NotificationItemBinding
import com.velnora.clockme_in.R
import com.velnora.clockme_in.notification.NotificationUser
import com.velnora.clockme_in.utils.ClockmeUtils

/**
 * One caller's logs of one day, opened from a row of NotificationsFragment: the caller and date on
 * top, then each call with whom it reached, its time and whether it was accepted.
 */
class DetailedNotificationFragment : Fragment() {
    private var binding: DetailNotificationFragmentBinding? = null
    private var logs: ArrayList<NotificationUser> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DetailNotificationFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments give an empty list, which shows the no-user text instead of the list.
        logs = arguments?.getParcelableArrayList<NotificationUser>("logs") ?: ArrayList()
        val helper = ClockmeUtils.helper
        // All logs share one caller and day, so the first log supplies both; an empty list or
        // blank caller shows "User Deleted".
        val caller = if (logs.isNotEmpty() && !logs[0].caller.isNullOrEmpty()) logs[0].caller!! else "User Deleted"
        binding!!.textUserName.text = helper.toTitleCase(caller.trim())
        binding!!.txtFirstLetter.text = helper.capitalizeFirst(caller)
        binding!!.txtFirstLetter.setBackgroundResource(R.drawable.circle_staff_text)
        // With no logs the date stays blank.
        binding!!.textDate.text = if (logs.isNotEmpty()) logs[0].date else ""
        binding!!.rvNotificationUser.layoutManager = LinearLayoutManager(context)
        binding!!.rvNotificationUser.adapter = LogAdapter(logs)
        // Exactly one of the empty text and the list is visible.
        binding!!.textNoUser.visibility = if (logs.isEmpty()) View.VISIBLE else View.GONE
        binding!!.rvNotificationUser.visibility = if (logs.isEmpty()) View.GONE else View.VISIBLE
    }

    /** The calls: who was called and whether they accepted, and the time of the call. */
    class LogAdapter(private val logs: ArrayList<NotificationUser>) : RecyclerView.Adapter<LogAdapter.LogViewHolder>() {
        class LogViewHolder(val binding: NotificationItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogViewHolder {
            return LogViewHolder(NotificationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun getItemCount(): Int = logs.size

        override fun onBindViewHolder(holder: LogViewHolder, position: Int) {
            val log = logs[position]
            // Only the string "1" counts as accepted; null, "0" or any other value shows "Not
            // accepted".
            val answer = if (log.is_accepted == "1") "Accepted" else "Not accepted"
            // A null receiver leaves just " - Accepted" or " - Not accepted".
            holder.binding.callText.text = "${log.receiver ?: ""} - $answer"
            holder.binding.dateText.text = log.in_time
        }
    }

    companion object {
        /**
         * The logs travel in the arguments so they survive fragment recreation; onViewCreated
         * reads them back under the same "logs" key.
         */
        fun create(logs: ArrayList<NotificationUser>): DetailedNotificationFragment {
            val fragment = DetailedNotificationFragment()
            val args = Bundle()
            args.putParcelableArrayList("logs", logs)
            fragment.arguments = args
            return fragment
        }
    }
}
