/*
 * Backs the admin autocomplete picker of customers. The full list stays in businessList, while the
 * rows counted, returned and drawn come only from visibleItems. BusinessFilterOrderListAdmin fills
 * visibleItems after matching on customer name. visibleItems starts empty, so nothing is listed
 * until a filter run publishes.
 */
package app.orderinventory.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velnora.clockme_in.R;
import com.velnora.clockme_in.orderInventory.CustomerList;

import java.util.ArrayList;
import java.util.List;

public class AutoCompleteBusinessOrderListAdminAdapter extends ArrayAdapter<CustomerList> {

    public List<CustomerList> businessList;
    /**
     * getCount, getItem and getView read this list, not the superclass list, so positions refer to
     * the latest filtered matches.
     */
    public List<CustomerList> visibleItems = new ArrayList<>();
    public String tag = "AutoCompleteBusinessAdapterOrderListFilterAdmin";

    public AutoCompleteBusinessOrderListAdminAdapter(Context context, List<CustomerList> businessList) {
        super(context, 0, businessList);

        this.businessList = businessList;
    }

    @Override
    public int getCount() {
        return visibleItems.size();
    }

    @Override
    public CustomerList getItem(int position) {
        return visibleItems.get(position);
    }

    @NonNull
    @Override
    public Filter getFilter() {
        // Every call creates a filter bound to this adapter and resets the filter class's static
        // matched list to empty.
        return new BusinessFilterOrderListAdmin(this, this.businessList);
    }

    @SuppressLint({"ViewHolder", "InflateParams"})
    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        CustomerList customers = visibleItems.get(position);

        View convertViewCustom = LayoutInflater.from(getContext()).inflate(R.layout.business_list_row,parent, false);
        TextView businessNameTextView = convertViewCustom.findViewById(R.id.tv_business_name);

        // Only the customer name is shown in the field
        customers.getBusiness_name();

        // Html.fromHtml renders any markup characters in the customer name instead of showing them
        // as typed.
        businessNameTextView.setText(Html.fromHtml(customers.getCustomer_name()));

        return convertViewCustom;
    }

}
