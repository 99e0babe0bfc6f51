/*
 * Shows ReportObject items as rows, each with a name and a check box, and keeps each item's
 * checked flag in step with its box. Tapping the row calls toggleChecked, which flips both the
 * flag and the box. Ticking the box directly goes through ReportCheckedListener, which writes the
 * box state to the flag. bindReport detaches the old check listener before setting the box from
 * the item, so recycling a row cannot write one item's state into another.
 */
package app.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ReportListItemBinding;

import com.velnora.clockme_in.settings.ReportObject;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ReportListAdapter extends RecyclerView.Adapter<ReportListAdapter.ReportViewHolder> {
    public final Context context;
    /**
     * Held by reference, so flag changes made through the rows are visible to whoever owns the
     * list.
     */
    public ArrayList<ReportObject> reportList;
    public final ReportListAdapter.ReportItemClickListener onItemClickListener;

    /**
     * Has no methods; the constructor still requires an instance, which is passed on to each
     * bindReport call.
     */
    public interface ReportItemClickListener {
    }

    public ReportListAdapter(Context context, ArrayList<ReportObject> reportList, ReportItemClickListener onItemListClickListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(reportList, "reportList");
        Intrinsics.checkNotNullParameter(onItemListClickListener, "onItemListClickListener");
        this.context = context;
        this.reportList = reportList;
        this.onItemClickListener = onItemListClickListener;
    }

    public int getItemCount() {
        return this.reportList.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(ReportViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ReportObject reportObject = this.reportList.get(position);
        Intrinsics.checkNotNullExpressionValue(reportObject, "reportList[position]");
        holder.bindReport(this.context, reportObject, this.onItemClickListener, position);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public ReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ReportListItemBinding inflate = ReportListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new ReportViewHolder(inflate);
    }

    public static final class ReportViewHolder extends RecyclerView.ViewHolder {
        public final ReportListItemBinding binding;

        /**
         * Inverts the item's flag and its box together, and a null flag makes checkNotNull throw.
         * For example, an item at true becomes false, its box is unchecked, and the method returns
         * early. Setting the box also fires its ReportCheckedListener, which writes the same value
         * to the flag again.
         */
        public static final void toggleChecked(ReportObject reportObject, ReportViewHolder holder, View view) {
            Intrinsics.checkNotNullParameter(reportObject, "reportObject");
            Intrinsics.checkNotNullParameter(holder, "holder");
            Boolean _isChecked = reportObject.isChecked();
            Intrinsics.checkNotNull(_isChecked);
            if (_isChecked.booleanValue()) {
                reportObject.setChecked(false);
                holder.binding.imageCheck.setChecked(false);
                return;
            }
            holder.binding.imageCheck.setChecked(true);
            reportObject.setChecked(true);
        }

        public ReportViewHolder(ReportListItemBinding itemView) {
            super(itemView.getRoot());
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            ReportListItemBinding bind = ReportListItemBinding.bind(itemView.getRoot());
            Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView.root)");
            this.binding = bind;
        }

        /**
         * Any exception thrown while binding is caught and printed, so the row may be left only
         * partly filled.
         */
        public final void bindReport(Context context, final ReportObject reportObject, ReportListAdapter.ReportItemClickListener onItemListClickListener, final int position) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(reportObject, "reportObject");
            Intrinsics.checkNotNullParameter(onItemListClickListener, "onItemListClickListener");
            try {
                this.binding.txtReportName.setText(reportObject.getUname());
                this.binding.containerLayout.setOnClickListener(new View.OnClickListener() {
                    @Override // android.view.View.OnClickListener
                    public final void onClick(View view) {
                        toggleChecked(reportObject, ReportViewHolder.this, view);
                    }
                });
                // Cleared first so the setChecked below does not fire the listener left over from
                // this row's previous item and overwrite that item's flag.
                this.binding.imageCheck.setOnCheckedChangeListener(null);
                // Boolean.TRUE.equals treats a null flag as unchecked.
                this.binding.imageCheck.setChecked(Boolean.TRUE.equals(reportObject.isChecked()));
                this.binding.imageCheck.setOnCheckedChangeListener(new ReportCheckedListener(reportObject));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
