package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.form.Outlets
import com.velnora.clockme_in.utils.ClockmeUtils
import org.json.JSONObject

/**
 * Suggestions of the self-audit outlet field: as the user types, the outlets whose name matches
 * come from GetOutletsAndAuditsOnSearch (text_searched). The last list shown stays in [outlets],
 * where the fragment reads the chosen row by position.
 */
class OutletAdapter(private val context: Context) : ArrayAdapter<Outlets>(context, android.R.layout.simple_dropdown_item_1line) {

    /**
     * Shared by every instance: the fragment reads the picked row from here by position, so it
     * must stay the list the drop-down last showed.
     */
    companion object {
        var outlets: ArrayList<Outlets>? = ArrayList()
    }

    override fun getCount(): Int = outlets?.size ?: 0

    override fun getItem(position: Int): Outlets? = outlets?.get(position)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context)
            .inflate(android.R.layout.simple_dropdown_item_1line, parent, false)
        val outlet = outlets!![position]
        (view as TextView).text =
            if (outlet.storeKey.isNullOrEmpty()) outlet.orgName else outlet.orgName + " ( " + outlet.storeKey + " )"
        return view
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            val found = ArrayList<Outlets>()
            // An empty constraint sends no request and publishes an empty list.
            if (!constraint.isNullOrEmpty()) {
                try {
                    val data = JSONObject()
                    data.put("method", "GetOutletsAndAuditsOnSearch")
                    data.put("uuqid", ClockmeUtils.helper.getStringPref(context, "uuqid"))
                    data.put("id_org", "")
                    data.put("text_searched", constraint.toString())
                    // performFiltering runs on the filter's worker thread, so blocking for the
                    // reply is allowed here but never in publishResults.
                    val reply = MyCustomApplication.apiServiceNew
                        .GetOutletsAndAuditsOnSearch(JsonParser().parse(data.toString()) as JsonObject)
                        .blockingFirst()
                    val seen = HashSet<String>()
                    for (element in reply) {
                        val row = element as JsonObject
                        // Rows whose response is not "success" (any case) are skipped.
                        if (!text(row, "response").equals("success", ignoreCase = true)) continue
                        val name = text(row, "org_name")
                        // The name test comes first, so only matching rows claim their id_org; a
                        // repeated id_org keeps its first row.
                        if (!name.contains(constraint.toString(), ignoreCase = true) || !seen.add(text(row, "id_org"))) continue
                        found.add(
                            Outlets(
                                text(row, "id_org"), name, text(row, "org_address"), text(row, "store_key"),
                                text(row, "org_pincode"), text(row, "org_country"), text(row, "org_region"),
                                text(row, "org_state"), text(row, "org_city"), text(row, "id_outlet")
                            )
                        )
                    }
                } catch (e: Exception) {
                    // A failure part-way keeps the rows gathered before it.
                    e.printStackTrace()
                }
            }
            results.values = found
            results.count = found.size
            return results
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Runs on the main thread and replaces the shared list; missing values become an empty
            // list.
            outlets = (results?.values as? ArrayList<Outlets>) ?: ArrayList()
            if (results != null && results.count > 0) notifyDataSetChanged() else notifyDataSetInvalidated()
        }

        // Picking a row fills the field with the org name only, without the store key.
        override fun convertResultToString(resultValue: Any?): CharSequence =
            (resultValue as? Outlets)?.orgName ?: ""
    }

    /**
     * A missing or JSON-null key reads as "".
     */
    private fun text(row: JsonObject, key: String): String =
        if (row.has(key) && !row.get(key).isJsonNull) row.get(key).asString else ""
}
