package app.actionitems

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ActionItemBinding2
import com.velnora.clockme_in.form.ActionItemsModel

/**
 * Rows of the action items list: each shows the item's checkpoint (its category and control
 * text); a tap hands the item to the listener.
 */
class ActionItemsAdapter(
    private val context: Context,
    private val actionItems: ArrayList<ActionItemsModel>,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<ActionItemsAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(aIModel: ActionItemsModel, view: View)
    }

    class ViewHolder(val binding: ActionItemBinding2) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ActionItemBinding2.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = actionItems[position]
        // A null control text shows as an empty line.
        val checkpoint = item.controlPlaceHolder ?: ""
        holder.binding.checkpointText.text =
            if (item.categoryName.isNullOrEmpty()) checkpoint else item.categoryName + "\n" + checkpoint
        // Set at every bind, so a recycled holder always hands over the item it shows now.
        holder.binding.root.setOnClickListener { listener.onItemClick(item, it) }
    }

    override fun getItemCount(): Int = actionItems.size
}
