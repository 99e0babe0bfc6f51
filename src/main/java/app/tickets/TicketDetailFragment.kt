/*
 * Shows one support ticket with its replies and posts new replies. newInstance stores the Ticket
 * in the arguments, and onViewCreated reads it back, fills the header views and starts
 * loadComments. loadComments asks GetSupportTicket for rows that point at this ticket and refills
 * the comments list that CommentAdapter reads. sendComment posts the typed text through
 * AddUpdSupportTicket and, on a success reply, clears the box and reloads. Both calls work on the
 * io scheduler and deliver results on the main thread, so views and comments are only touched
 * there.
 */
package app.tickets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentTicketReviewBinding
import app.binding.ItemTicketCommentBinding
import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.R
import com.velnora.clockme_in.ticketing.Ticket
import com.velnora.clockme_in.utils.ClockmeUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

/**
 * One support ticket opened from SupportTicketFragment: its problem area, date and note, and the
 * replies to it (tickets whose id_ticket_ref is this ticket's id). A reply typed below is sent with
 * AddUpdSupportTicket and the replies are loaded again.
 */
class TicketDetailFragment : Fragment() {
    lateinit var binding: FragmentTicketReviewBinding
    lateinit var ticket: Ticket
    /**
     * Owned by the fragment and handed by reference to CommentAdapter. loadComments clears and
     * refills this same instance and then notifies the adapter, so assigning a new list here would
     * leave the adapter showing old rows.
     */
    val comments = ArrayList<Ticket>()
    val apiService = MyCustomApplication.apiService
    /**
     * Holds the send subscription so that onDestroyView can dispose it before the binding's views
     * go away.
     */
    private val disposables = CompositeDisposable()

    companion object {
        // This is the only path by which the ticket reaches the fragment: onViewCreated expects
        // the "ticket" parcelable, and its !! throws if the argument is absent.
        fun newInstance(ticket: Ticket): TicketDetailFragment {
            val fragment = TicketDetailFragment()
            val args = Bundle()
            args.putParcelable("ticket", ticket)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTicketReviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Disposes the tracked send request, so its callbacks stop once the view is torn down.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ticket = requireArguments().getParcelable("ticket")!!
        binding.tvIssue.text = ticket.issueName
        binding.tvDate.text = TicketAdapter.displayDate(ticket.createdDate)
        binding.tvNote.text = ticket.note
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter gets the comments list itself, not a copy, which is why loadComments only
        // has to call notifyDataSetChanged.
        binding.recyclerView.adapter = CommentAdapter(comments)
        binding.btnClose.setOnClickListener { requireActivity().supportFragmentManager.popBackStack() }
        binding.imgSend.setOnClickListener { sendComment() }
        loadComments()
    }

    /**
     * Credential fields read from stored preferences. Each request method starts from a fresh
     * object built here and then adds its own fields.
     */
    private fun request(): JSONObject {
        val json = JSONObject()
        json.put("uuqid", ClockmeUtils.helper.getStringPref(requireActivity(), "uuqid"))
        json.put("uuqid_sec", ClockmeUtils.helper.getStringPref(requireActivity(), "uuqidSec"))
        return json
    }

    fun loadComments() {
        if (!ClockmeUtils.helper.isNetworkAvailable(context)) {
            ClockmeUtils.helper.showAlert(context, getString(R.string.no_internet_connection))
            return
        }
        binding.progressBar.visibility = View.VISIBLE
        val json = request()
        // Only id_ticket_ref carries this ticket's id; id_ticket and id_issue go as the text 0.
        json.put("id_ticket", "0")
        json.put("id_ticket_ref", ticket.idTicket)
        json.put("id_issue", "0")
        // The JSONObject is turned into a Gson JsonObject by parsing its text again, because the
        // service methods take Gson types.
        apiService.GetSupportTicket(JsonParser().parse(json.toString()) as JsonObject)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<JsonArray> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(response: JsonArray) {
                    // Cleared before filling, so a reload after a send replaces the list instead
                    // of appending duplicates.
                    comments.clear()
                    for (element in response) {
                        val row = element as JsonObject
                        // A row is kept only if its response is "success" in any letter case and
                        // its id_ticket_ref equals this ticket's id. A missing response gives
                        // null, and null.equals("success", true) is false, so such a row is
                        // skipped. For example, a row with response SUCCESS and the matching
                        // id_ticket_ref is kept, while a row with response error is dropped.
                        if (row["response"]?.asString.equals("success", true) && row["id_ticket_ref"]?.asString == ticket.idTicket) {
                            comments.add(
                                Ticket(
                                    row["createddt"]?.asString, row["issue_name"]?.asString, row["id_user"]?.asString,
                                    row["uname"]?.asString, row["id_issue"]?.asString, row["note"]?.asString,
                                    row["id_ticket_ref"]?.asString, row["id_ticket"]?.asString, row["ticket_status"]?.asString
                                )
                            )
                        }
                    }
                    // The empty label follows the filtered count, so it also shows when every
                    // returned row was dropped.
                    binding.tvNoComments.visibility = if (comments.isEmpty()) View.VISIBLE else View.GONE
                    binding.recyclerView.adapter?.notifyDataSetChanged()
                    binding.progressBar.visibility = View.GONE
                }

                override fun onError(e: Throwable) {
                    // A failed load only hides the spinner; the comments and the empty label keep
                    // their previous state.
                    binding.progressBar.visibility = View.GONE
                }

                override fun onComplete() {}
            })
    }

    fun sendComment() {
        val comment = binding.etComment.text.toString().trim()
        // The text is trimmed first, so input made only of spaces counts as empty and nothing is
        // sent.
        if (comment.isEmpty()) {
            ClockmeUtils.helper.showToast(requireActivity(), "Please enter comment")
            return
        }
        if (!ClockmeUtils.helper.isNetworkAvailable(context)) {
            ClockmeUtils.helper.showAlert(context, getString(R.string.no_internet_connection))
            return
        }
        binding.progressBarReply.visibility = View.VISIBLE
        val json = request()
        // The reply reuses the parent's issue and status and points back to it through
        // id_ticket_ref, the same field loadComments filters on.
        json.put("id_ticket", "0")
        json.put("id_user", ClockmeUtils.helper.getStringPref(requireActivity(), "UserId"))
        json.put("note", comment)
        json.put("id_issue", ticket.idIssue)
        json.put("id_ticket_ref", ticket.idTicket)
        json.put("ticket_status", ticket.ticketStatus)
        json.put("from", "app")
        apiService.AddUpdSupportTicket(JsonParser().parse(json.toString()) as JsonObject)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<JsonArray> {
                override fun onSubscribe(d: Disposable) {
                    // Tracked so that onDestroyView disposes a send that is still in flight.
                    disposables.add(d)
                }
                override fun onNext(response: JsonArray) {
                    binding.progressBarReply.visibility = View.GONE
                    // An empty array ends here with the reply spinner already hidden and no
                    // message shown.
                    val reply = response.firstOrNull() as JsonObject? ?: return
                    if (reply["response"]?.asString.equals("success", true)) {
                        binding.etComment.setText("")
                        // The new reply comes back from the server through the reload; it is never
                        // added to the list locally.
                        loadComments()
                    } else {
                        // A failure reply with no message shows an empty alert.
                        ClockmeUtils.helper.showAlert(requireActivity(), reply["message"]?.asString ?: "")
                    }
                }

                override fun onError(e: Throwable) {
                    binding.progressBarReply.visibility = View.GONE
                }

                override fun onComplete() {}
            })
    }

    /** The replies: who wrote them, when, and what. */
    class CommentAdapter(private val comments: ArrayList<Ticket>) : RecyclerView.Adapter<CommentAdapter.CommentViewHolder>() {
        class CommentViewHolder(val binding: ItemTicketCommentBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
            return CommentViewHolder(ItemTicketCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun getItemCount(): Int = comments.size

        override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
            val comment = comments[position]
            holder.binding.tvName.text = comment.userName
            // Formatted with the same TicketAdapter.displayDate as the header date, so both show
            // dates alike.
            holder.binding.tvDateTime.text = TicketAdapter.displayDate(comment.createdDate)
            holder.binding.tvComment.text = comment.note
        }
    }
}
