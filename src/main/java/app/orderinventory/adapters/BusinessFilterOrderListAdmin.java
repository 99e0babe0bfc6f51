/*
 * Matches customers for the AutoCompleteBusinessOrderListAdminAdapter picker by customer name
 * alone. performFiltering collects, into a fresh list, each entry whose customer name contains the
 * trimmed query, ignoring case. publishResults replaces the adapter's visibleItems with that list
 * and refreshes the adapter, and a null or empty query keeps every entry. The static
 * matchedBusinesses field holds the last published list for all instances and is emptied whenever
 * a filter is built.
 */
package app.orderinventory.adapters;

import android.widget.Filter;

import com.velnora.clockme_in.orderInventory.CustomerList;

import java.util.ArrayList;
import java.util.List;

public class BusinessFilterOrderListAdmin extends Filter {

    public String tag = "BusinessFilterOrderListAdmin";
    public AutoCompleteBusinessOrderListAdminAdapter adapter;
    public List<CustomerList> originalList;
    public static List<CustomerList> matchedBusinesses;

    public BusinessFilterOrderListAdmin(AutoCompleteBusinessOrderListAdminAdapter adapter, List<CustomerList> originalList) {
        super();
        this.adapter = adapter;
        this.originalList = originalList;
        // Assigning here resets the static list for every instance, not just this one.
        matchedBusinesses = new ArrayList<>();
    }

    @Override
    public Filter.FilterResults performFiltering(CharSequence charSequence) {
        Filter.FilterResults filterResults = new Filter.FilterResults();
        try{
            // Each run fills its own list, so a new run leaves what a previous run returned untouched.
            List<CustomerList> matchedBusinesses = new ArrayList<>();
            if (charSequence == null || charSequence.length() == 0) {
                // No query means every customer is offered.
                matchedBusinesses.addAll(originalList);
            } else {
                // The query is lower-cased and trimmed, so " ann" becomes "ann" and matches
                // "Joanna" as a substring.
                String filterPattern = charSequence.toString().toLowerCase().trim();
                CustomerList matchedBusiness;

                for (CustomerList businesses: originalList)
                {
                    String customer_name = businesses.getCustomer_name();

                    // Lower-cased substring match on customer name only; a null name is skipped.
                    if (customer_name != null && customer_name.toLowerCase().contains(filterPattern))
                    {
                        matchedBusiness = businesses;
                        matchedBusinesses.add(matchedBusiness);
                    }
                }
            }

            // If the loop throws, these assignments are skipped and the results keep their default
            // null values and zero count.
            filterResults.values = matchedBusinesses;
            filterResults.count = matchedBusinesses.size();
        }catch (Exception e){}
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        // Cleared before refilling so only this run's matches remain visible.
        this.adapter.visibleItems.clear();
        // The shown list is the one the picker reads by position.
        matchedBusinesses = (List) filterResults.values;
        this.adapter.visibleItems.addAll((List) filterResults.values);
        // Makes the picker re-read its count and items from the refreshed visibleItems.
        this.adapter.notifyDataSetChanged();
    }
}
