package app.orderinventory.adapters;

import android.widget.Filter;

import com.velnora.clockme_in.orderInventory.CustomerList;

import java.util.ArrayList;
import java.util.List;

/**
 * Customer-name-only filter for AutoCompleteBusinessOrderListAdapter; business names are not
 * searched.
 */
public class BusinessFilterOrderList extends Filter {

    public String tag = "BusinessFilterOrderList";
    public AutoCompleteBusinessOrderListAdapter adapter;
    public List<CustomerList> originalList;
    /**
     * Shared across all instances; each constructor swaps in a new list that every instance then
     * uses.
     */
    public static List<CustomerList> matchedBusinesses;

    public BusinessFilterOrderList(AutoCompleteBusinessOrderListAdapter adapter, List<CustomerList> originalList) {
        super();
        this.adapter = adapter;
        this.originalList = originalList;
        matchedBusinesses = new ArrayList<>();
    }

    @Override
    public FilterResults performFiltering(CharSequence charSequence) {
        FilterResults filterResults = new FilterResults();
        try{
            // Results reuse this list, so a new run clears what a previous run returned.
            matchedBusinesses.clear();
            if (charSequence == null || charSequence.length() == 0) {
                // A blank query shows every customer.
                matchedBusinesses.addAll(originalList);
            } else {
                String filterPattern = charSequence.toString().toLowerCase().trim();
                CustomerList matchedBusiness;

                for (CustomerList businesses: originalList)
                {
                    String customer_name = businesses.getCustomer_name();

                    // Case-insensitive substring match; a null customer name makes the empty catch
                    // return empty results.
                    if (customer_name.toLowerCase().contains(filterPattern))
                    {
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
        adapter.visibleItems.clear();
        // If filtering threw, values is null and this addAll throws.
        adapter.visibleItems.addAll((List) filterResults.values);
        adapter.notifyDataSetChanged();
    }
}
