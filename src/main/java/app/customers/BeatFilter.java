/*
 * Filters beats by a case-insensitive substring match on the name and pushes the matches into the
 * owning adapter. performFiltering builds a fresh match list, and publishResults copies it into
 * the adapter's filteredBeats before notifying so the dropdown redraws. The static filteredBeats
 * is shared by every instance: each constructor resets it, and publishResults points it at the
 * latest results.
 */
package app.customers;

import android.widget.Filter;

import com.velnora.clockme_in.welcomescreen.BeatName;

import java.util.ArrayList;
import java.util.List;

public class BeatFilter extends Filter {
    public String logTag = "BeatFilter";
    public static List<BeatName> filteredBeats;

    public List<BeatName> beats; // Complete beat list

    public BeatAutoCompleteAdapter adapter;

    public BeatFilter(BeatAutoCompleteAdapter adapter, List<BeatName> dataList) {
        this.adapter = adapter;
        beats = dataList;

        filteredBeats = new ArrayList<>();
    }

    @Override
    public FilterResults performFiltering(CharSequence charSequence) {
        FilterResults filterResults = new FilterResults();
        try {
            // A fresh list is built on each run, and that list object is put into the results.
            List<BeatName> filteredBeats = new ArrayList<>();

            // Empty or null input copies the whole list, so clearing the field shows every beat.
            if (charSequence == null || charSequence.length() == 0) {
                filteredBeats.addAll(beats);
            } else {
                // The query is lowercased and trimmed, while names are only lowercased; query " Ab
                // " becomes "ab", which matches the name "cab".
                String searchPattern = charSequence.toString().toLowerCase().trim();

                for (BeatName beat : beats) {
                    String beatName = beat.getBeatName();
                    String customerId = beat.getId();

                    if (beatName.toLowerCase().contains(searchPattern)) {
                        filteredBeats.add(beat);
                    }

                }
            }

            filterResults.values = filteredBeats;
            filterResults.count = filteredBeats.size();
        }
        catch (Exception xo){}


        return filterResults;
    }

    @Override
    public void publishResults(CharSequence charSequence, FilterResults filterResults) {
        adapter.filteredBeats.clear();
        // The shown list is the one the picker reads by position.
        filteredBeats = (List) filterResults.values;
        adapter.filteredBeats.addAll((List) filterResults.values);
        adapter.notifyDataSetChanged();
    }
}
