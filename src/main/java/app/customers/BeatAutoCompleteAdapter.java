/*
 * Supplies beat suggestions to an auto-complete field. getFilter hands a BeatFilter the full list,
 * the filter fills filteredBeats and notifies, and getCount, getItem and getView then read only
 * that filtered list. Until a filter run publishes results, the adapter reports zero items.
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
import com.velnora.clockme_in.welcomescreen.BeatName;

import java.util.ArrayList;
import java.util.List;

public class BeatAutoCompleteAdapter extends ArrayAdapter<BeatName> {

    public String logTag = "AutoCompleteBeatAdapter";
    public List<BeatName> beats; // Complete beat list
    public List<BeatName> filteredBeats = new ArrayList<>();

    public BeatAutoCompleteAdapter(Context context, List<BeatName> beats) {
        // Resource id 0 is passed because getView inflates its own row layout.
        super(context, 0, beats);
        this.beats = beats;
    }

    @Override
    public int getCount() {
        return filteredBeats.size();
    }

    @Override
    public BeatName getItem(int position) {
        return filteredBeats.get(position);
    }

    @Override
    public Filter getFilter() {
        // A new filter is made on every call, each holding this adapter and the same full list.
        return new BeatFilter(BeatAutoCompleteAdapter.this, beats);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BeatName filteredBeatName = filteredBeats.get(position);
        convertView = LayoutInflater.from(getContext()).inflate(R.layout.business_list_row, parent, false);

        TextView tvBusinessName = (TextView) convertView.findViewById(R.id.tv_business_name);

        String businessName = filteredBeatName.getBeatName();

        tvBusinessName.setText(Html.fromHtml("<b>" + businessName + "</b>"));

        return convertView;
    }
}
