/*
 * Supplies finance customer suggestions to an auto-complete field. getFilter gives a
 * BusinessFinanceFilter this adapter and the full list. getCount, getItem and getView serve only
 * filteredCustomers, so nothing shows until a filter run fills it.
 */
package app.customers;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.velnora.clockme_in.R;
import com.velnora.clockme_in.welcomescreen.CustomersFinance;

import java.util.ArrayList;
import java.util.List;

public class CustomerFinanceAutoCompleteAdapter extends ArrayAdapter<CustomersFinance> {

    public String TAG = "AutoCompleteBusinessAdapterFinance";
    public List<CustomersFinance> customers; // Complete customer list
    public List<CustomersFinance> filteredCustomers = new ArrayList<>();

    public CustomerFinanceAutoCompleteAdapter(Context context, List<CustomersFinance> customers) {
        // Resource 0 is passed because getView inflates business_list_row itself.
        super(context, 0, customers);
        this.customers = customers;
    }

    @Override
    public int getCount() {
        return filteredCustomers.size();
    }

    @Override
    public CustomersFinance getItem(int position) {
        return filteredCustomers.get(position);
    }

    @Override
    public Filter getFilter() {
        return new BusinessFinanceFilter(CustomerFinanceAutoCompleteAdapter.this, customers);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Position indexes the filtered list, which must agree with the count returned by
        // getCount.
        CustomersFinance filteredCustomer = filteredCustomers.get(position);
        convertView = LayoutInflater.from(getContext()).inflate(R.layout.business_list_row, parent, false);

        TextView tvBusinessName = (TextView) convertView.findViewById(R.id.tv_business_name);

        String businessName = filteredCustomer.getBusiness_name();
        String customerName = filteredCustomer.getCustomer_name();
        // For business "Main Depot" and customer "front desk", the row shows "Main Depot" in bold
        // with "front desk" on the next line.
        tvBusinessName.setText(Html.fromHtml("<b>" + businessName + "</b><br>" + customerName));

        return convertView;
    }
}
