package app.tickets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.TicketItemBinding
import com.velnora.clockme_in.ticketing.Ticket
import com.velnora.clockme_in.utils.ClockmeUtils

/**
 * Lists support tickets: date, problem area, note and status. The list is shared with the screen,
 * which refills it and calls notifyDataSetChanged.
 */
class TicketAdapter(private val tickets: ArrayList<Ticket>) :
    RecyclerView.Adapter<TicketAdapter.TicketViewHolder>() {

    /**
     * Stays null until setOnItemClickListener is called; taps before that are ignored.
     */
    private var onItemClick: ((Int, View?) -> Unit)? = null

    fun setOnItemClickListener(listener: (Int, View?) -> Unit) {
        onItemClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketViewHolder {
        val binding = TicketItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TicketViewHolder(binding)
    }

    override fun getItemCount(): Int = tickets.size

    override fun onBindViewHolder(holder: TicketViewHolder, position: Int) {
        val ticket = tickets[position]
        holder.binding.dateText.text = displayDate(ticket.createdDate)
        holder.binding.issueText.text = ticket.issueName
        holder.binding.noteText.text = ticket.note
        holder.binding.statusText.text = ticket.ticketStatus
        // The position is read at tap time, so it follows moved rows. It can be
        // RecyclerView.NO_POSITION (-1) while the row is being removed.
        holder.binding.root.setOnClickListener { view -> onItemClick?.invoke(holder.adapterPosition, view) }
    }

    class TicketViewHolder(val binding: TicketItemBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /** "2026-12-14 10:05:00" as the app shows dates and times; other values as they came. */
        fun displayDate(dateTime: String?): String {
            // Any exception from the conversion falls back to the raw text, or "" for null.
            return try {
                ClockmeUtils.helper.convertDateTimeToDisplayDash(dateTime)
            } catch (e: Exception) {
                dateTime ?: ""
            }
        }
    }
}
