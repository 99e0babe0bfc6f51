package app.adduser

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import com.velnora.clockme_in.R
import com.velnora.clockme_in.manageuser.StaffType

/**
 * Drop-down of the sub types of the chosen role, filtered by the typed text; the list it shows is
 * kept in StaffTypeCache so a picked position maps back to its type.
 */
class SuggestionAdapter(context: Context, private val allTypes: ArrayList<StaffType>?) :
    ArrayAdapter<String>(context, R.layout.spinner_layout_text) {

    /**
     * A copy, so filtering never changes allTypes; null becomes an empty list.
     */
    private var shown = ArrayList<StaffType>(allTypes ?: arrayListOf())

    init {
        // Set at construction so positions map to types even before any filtering.
        StaffTypeCache.types = shown
    }

    override fun getCount(): Int = shown.size

    override fun getItem(position: Int): String? = shown[position].type

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent) as TextView
        view.text = shown[position].type
        return view
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val query = constraint?.toString()?.trim()?.lowercase() ?: ""
            val matches = ArrayList<StaffType>()
            for (type in allTypes ?: arrayListOf()) {
                // An empty query keeps every type in its original order.
                if (query.isEmpty() || type.type.toString().lowercase().contains(query)) matches.add(type)
            }
            val results = FilterResults()
            results.values = matches
            results.count = matches.size
            return results
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // shown and the cache are replaced together, keeping drop-down positions and cache
            // indexes aligned.
            shown = (results?.values as? ArrayList<StaffType>) ?: arrayListOf()
            StaffTypeCache.types = shown
            notifyDataSetChanged()
        }

        // Items are the type texts, so a pick fills the field with that text.
        override fun convertResultToString(resultValue: Any?): CharSequence =
            (resultValue as? String) ?: ""
    }
}
