package app.customers;

import android.widget.Filter;

import com.velnora.clockme_in.welcomescreen.CustomersFinance;

import java.util.ArrayList;
import java.util.List;

public class BusinessFinanceFilter extends Filter {
    public static List<CustomersFinance> filteredList;
    public String logTag = "BusinessFilterFinance";
    public CustomerFinanceAutoCompleteAdapter adapter;
    public List<CustomersFinance> originalList;

    /**
     * The constructor replaces the static filteredList, so every instance shares the one list
     * created by the most recent constructor.
     */
    public BusinessFinanceFilter(CustomerFinanceAutoCompleteAdapter adapter, List<CustomersFinance> originalList) {
        this.adapter = adapter;
        this.originalList = originalList;
        this.filteredList = new ArrayList<>();
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        FilterResults results = new FilterResults();

        try {
            // A fresh list is used for each query so that results from an earlier query are not kept.
            List<CustomersFinance> filteredList = new ArrayList<>();
            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(originalList);
            } else {
                String filterPattern = constraint.toString().toLowerCase().trim();

                for(CustomersFinance customer : originalList){
                    String business = customer.getBusiness_name();
                    String name = customer.getCustomer_name();

                    //If both don't match, just skip adding this customer to the list, since it doesn't meet the search criteria.
                    if (business.toLowerCase().contains(filterPattern) ||
                            name.toLowerCase().contains(filterPattern)) {
                        filteredList.add(customer);
                    }
                }
            }
            // values holds the list built for this query only, so a later filtering pass does not
            // change what this result points to.
            results.values = filteredList;
            results.count = filteredList.size();
        }
        catch (Exception e){
        }
        return results;
    }


    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        adapter.filteredCustomers.clear();
        // The shown list is the one the picker reads by position.
        filteredList = (List<CustomersFinance>) results.values;
        adapter.filteredCustomers.addAll((List<CustomersFinance>) results.values);
        adapter.notifyDataSetChanged();
    }
}
