/*
 * Feeds an autocomplete picker of customers. The full list stays in businessList, but the rows it
 * counts, returns and draws come only from visibleItems, which a BusinessFilterOrder fills.
 * visibleItems starts empty, so the picker shows no rows until a filter run publishes. Each row
 * shows the business name in bold above the customer name.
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

public class AutoCompleteBusinessAdapter extends ArrayAdapter<CustomerList> {

    public List<CustomerList> businessList;
    /**
     * Replaced wholesale by BusinessFilterOrder.publishResults. getCount, getItem and getView all
     * read this list, not the list handed to the superclass.
     */
    public List<CustomerList> visibleItems = new ArrayList<>();
    public String tag = "AutoCompleteBusinessAdapter";

    public AutoCompleteBusinessAdapter(Context context, List<CustomerList> businessList) {
        // Resource 0 is passed because getView inflates its own row layout rather than relying on
        // the superclass.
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
        // A new filter is built on every call, and its constructor resets the static matched list
        // shared by all BusinessFilterOrder instances.
        return new BusinessFilterOrder(this, this.businessList);
    }

    @SuppressLint({"ViewHolder", "InflateParams"})
    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        CustomerList customers = visibleItems.get(position);

        View convertViewCustom = LayoutInflater.from(getContext()).inflate(R.layout.business_list_row,parent, false);
        TextView businessNameTextView = convertViewCustom.findViewById(R.id.tv_business_name);

        // Both names pass through Html.fromHtml, so any markup characters in them are rendered
        // rather than shown as typed.
        businessNameTextView.setText(Html.fromHtml("<b>" + customers.getBusiness_name() + "</b>"
                + "<br>" + customers.getCustomer_name()));

        return convertViewCustom;
    }

}
