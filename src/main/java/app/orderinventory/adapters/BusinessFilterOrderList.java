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
            // Each run fills its own list, so a new run leaves what a previous run returned untouched.
            List<CustomerList> matchedBusinesses = new ArrayList<>();
            if (charSequence == null || charSequence.length() == 0) {
                // A blank query shows every customer.
                matchedBusinesses.addAll(originalList);
            } else {
                String filterPattern = charSequence.toString().toLowerCase().trim();
                CustomerList matchedBusiness;

                for (CustomerList businesses: originalList)
                {
                    String customer_name = businesses.getCustomer_name();

                    // Case-insensitive substring match; a customer with a null name is skipped.
                    if (customer_name != null && customer_name.toLowerCase().contains(filterPattern))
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
        // A null values field, left when filtering failed, leaves the list empty.
        if (filterResults.values != null) {
            // The shown list is the one the picker reads by position.
            matchedBusinesses = (List) filterResults.values;
            adapter.visibleItems.addAll((List) filterResults.values);
        }
        adapter.notifyDataSetChanged();
    }
}
