/*
 * Matches customers whose business name or customer name contains the query, ignoring case, and
 * copies the matches into the adapter. performFiltering clears and refills the static
 * filteredCustomers and returns that same list as the results. That list is shared by every
 * instance and reset by each constructor.
 */
package app.customers;

import android.widget.Filter;

import com.velnora.clockme_in.welcomescreen.Customers;

import java.util.ArrayList;
import java.util.List;

public class CustomerFilter extends Filter {
    public String logTag = "BusinessFilter";
    public static List<Customers> filteredCustomers;

    public List<Customers> customers; // Complete customer list
    public CustomerAutoCompleteAdapter adapter;

    public CustomerFilter(CustomerAutoCompleteAdapter adapter, List<Customers> dataList) {
        this.adapter = adapter;
        customers = dataList;

        filteredCustomers = new ArrayList<>();
    }

    @Override
    public FilterResults performFiltering(CharSequence charSequence) {
        FilterResults filterResults = new FilterResults();
        try {
            // Clearing first keeps results from one query from carrying into the next.
            filteredCustomers.clear();

            if (charSequence == null || charSequence.length() == 0) {
                filteredCustomers.addAll(customers);
            } else {
                String searchPattern = charSequence.toString().toLowerCase().trim();

                for (Customers customer : customers) {
                    String businessName = customer.getBusiness_name();
                    String customerName = customer.getCustomer_name();

                    // Either name may match, so query "st" keeps a customer whose business name is
                    // "North Store" even when the customer name lacks it.
                    if (businessName.toLowerCase().contains(searchPattern) || customerName.toLowerCase().contains(searchPattern)) {
                        filteredCustomers.add(customer);
                    }

                }
            }

            filterResults.values = filteredCustomers;
            filterResults.count = filteredCustomers.size();
        }
        catch (Exception xo){}


        return filterResults;
    }

    @Override
    public void publishResults(CharSequence charSequence, FilterResults filterResults) {
        try {
            // The adapter list is cleared before the copy, so it holds only the latest matches;
            // any exception here is swallowed silently.
            adapter.filteredCustomers.clear();
            adapter.filteredCustomers.addAll((List) filterResults.values);
            adapter.notifyDataSetChanged();
        }catch (Exception e){}
    }
}
