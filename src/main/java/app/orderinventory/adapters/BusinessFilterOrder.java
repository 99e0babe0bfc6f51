/*
 * Matches customers for the AutoCompleteBusinessAdapter picker. performFiltering collects entries
 * whose business or customer name contains the typed text, ignoring case. publishResults copies
 * that list into the adapter's visibleItems and refreshes the adapter, and an empty or null query
 * returns every entry. The last published list is also kept in the static matchedBusinesses field,
 * shared by every instance and emptied whenever a filter is constructed.
 */
package app.orderinventory.adapters;

import android.widget.Filter;

import com.velnora.clockme_in.orderInventory.CustomerList;

import java.util.ArrayList;
import java.util.List;

public class BusinessFilterOrder extends Filter {

    public String tag = "BusinessFilterOrder";
    public AutoCompleteBusinessAdapter adapter;
    public List<CustomerList> originalList;
    /**
     * Static, so one value is shared by all instances and overwritten by whichever filter last
     * published or was constructed.
     */
    public static List<CustomerList> matchedBusinesses;

    public BusinessFilterOrder(AutoCompleteBusinessAdapter adapter, List<CustomerList> originalList) {
        super();
        this.adapter = adapter;
        this.originalList = originalList;
        matchedBusinesses = new ArrayList<>();
    }

    @Override
    public FilterResults performFiltering(CharSequence charSequence) {
        FilterResults filterResults = new FilterResults();
        try{
            // Each run fills its own list, so a new run leaves what a previous run returned untouched.
            List<CustomerList> matchedBusinesses = new ArrayList<>();
            // Null or empty input matches everything, so the picker can list all customers.
            if (charSequence == null || charSequence.length() == 0) {
                matchedBusinesses.addAll(originalList);
            } else {
                // Lower-casing then trimming turns " Rose " into "rose", which matches a business
                // named "Rosewood Cafe".
                String filterPattern = charSequence.toString().toLowerCase().trim();
                CustomerList matchedBusiness;

                for (CustomerList businesses: originalList) {
                    String business_name = businesses.getBusiness_name();
                    String customer_name = businesses.getCustomer_name();

                    // Either name may match. A null name throws here, and the exception is
                    // swallowed below, leaving values null and count 0; publishResults turns that
                    // into an empty list.
                    if (business_name.toLowerCase().contains(filterPattern) || customer_name.toLowerCase().contains(filterPattern)) {
                        matchedBusiness = businesses;
                        matchedBusinesses.add(matchedBusiness);
                    }
                }
            }

            filterResults.values = matchedBusinesses;
            filterResults.count = matchedBusinesses.size();
        }catch (Exception e){}
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // Cleared first so that entries from an earlier run never remain alongside the new
        // matches.
        adapter.visibleItems.clear();
        // A null values field, left when filtering failed, leaves the list empty.
        if (filterResults.values != null) {
            // The shown list is the one the picker reads by position.
            matchedBusinesses = (List) filterResults.values;
            adapter.visibleItems.addAll((List) filterResults.values);
        }
        // Makes the picker re-read getCount and getItem from the refreshed list.
        adapter.notifyDataSetChanged();
    }
}
