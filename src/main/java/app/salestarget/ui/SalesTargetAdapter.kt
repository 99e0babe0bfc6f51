package app.salestarget.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.SalesTargetItemBinding
import com.velnora.clockme_in.salestarget.SalesTargetList

/**
 * One row per sales scheme: its name, the target and the incentive earned. A tap on the row
 * hands the scheme to the listener, which opens its details.
 */
class SalesTargetAdapter(
    private val context: Context,
    private var salesTargets: ArrayList<SalesTargetList>,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<SalesTargetAdapter.SalesTargetViewHolder>() {

    /**
     * Gets the tapped scheme and the row's view.
     */
    interface OnItemClickListener {
        fun onItemClick(salestargetList: SalesTargetList, view: View)
    }

    /**
     * salesTargets is the list passed in, not a copy. Changes to it show only after a notify call.
     */
    override fun getItemCount(): Int {
        return salesTargets.size
    }

    override fun onBindViewHolder(holder: SalesTargetViewHolder, position: Int) {
        holder.bind(salesTargets[position], listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SalesTargetViewHolder {
        val binding = SalesTargetItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SalesTargetViewHolder(binding)
    }

    class SalesTargetViewHolder(private val binding: SalesTargetItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(salesTarget: SalesTargetList, listener: OnItemClickListener) {
            binding.schemetype.text = salesTarget.scheme_name
            // target and incentive are shown exactly as the strings arrive.
            binding.target.text = salesTarget.target
            binding.earning.text = salesTarget.incentive
            // Set again on every bind because holders are reused for other rows. Each time the
            // lambda captures this row's scheme.
            binding.root.setOnClickListener { listener.onItemClick(salesTarget, it) }
        }
    }
}
