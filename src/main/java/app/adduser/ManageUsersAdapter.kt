package app.adduser

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import app.binding.UserListItemBinding
import com.velnora.clockme_in.manageuser.ManageUsers

/**
 * Rows of ManageUsersFragment: first letter, name, sub type and numeric code; the settings icon
 * hands the row to the listener. The blank row the fragment adds last shows nothing.
 */
class ManageUsersAdapter(
    private val context: Context,
    private val users: ArrayList<ManageUsers>,
    private val listener: OnMenuClickListener
) : RecyclerView.Adapter<ManageUsersAdapter.ViewHolder>(), Filterable {

    /**
     * Holds the filtered rows; it only matters while filtering is true.
     */
    private var shown: List<ManageUsers> = users
    /**
     * When false, rows come straight from users, so changes to that list show without filtering
     * again.
     */
    private var filtering = false

    interface OnMenuClickListener {
        fun onMenuClick(manageUsersItem: ManageUsers, view: View)
    }

    class ViewHolder(val binding: UserListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(UserListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = if (filtering) shown.size else users.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val user = if (filtering) shown[position] else users[position]
        // The blank row is known by an empty uuqid_sec; INVISIBLE keeps its height, unlike GONE.
        val blank = user.uuqid_sec.isEmpty()
        holder.binding.root.visibility = if (blank) View.INVISIBLE else View.VISIBLE
        holder.binding.txtName.text = user.uname
        // An empty name leaves the letter blank instead of failing in substring.
        holder.binding.txtFirstLetter.text = if (user.uname.isNotEmpty()) user.uname.substring(0, 1).uppercase() else ""
        // Falls back to the user type when there is no sub type.
        holder.binding.txtDesignation.text = if (user.sub_type.isNotEmpty()) user.sub_type else user.user_type
        holder.binding.txtNumericCode.text = user.numerical_code
        // The label and the code are shown or hidden together.
        holder.binding.txtNumeric.visibility = if (user.numerical_code.isEmpty()) View.GONE else View.VISIBLE
        holder.binding.txtNumericCode.visibility = holder.binding.txtNumeric.visibility
        holder.binding.imageSettings.setOnClickListener { listener.onMenuClick(user, it) }
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val query = constraint?.toString()?.trim()?.lowercase() ?: ""
            val results = FilterResults()
            // An empty query gives null, meaning "show all"; otherwise a case-insensitive name
            // match, which drops the blank row for any non-empty query.
            results.values = if (query.isEmpty()) null else users.filter { it.uname.lowercase().contains(query) }
            return results
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            val matches = results?.values as? List<ManageUsers>
            // Null results end filtering and restore the full list.
            filtering = matches != null
            shown = matches ?: users
            notifyDataSetChanged()
        }
    }
}
