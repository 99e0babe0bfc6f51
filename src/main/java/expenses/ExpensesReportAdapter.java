package expenses;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velnora.clockme_in.expensesreport.ExpensesReport;
import com.velnora.clockme_in.utils.ClockmeUtils;

import java.util.ArrayList;

import app.binding.ExpenseReportListRvItemBinding;

/**
 * One month's expenses of the chosen user: date, description and amount; the attachment icon shows
 * when the expense has a file and reports taps to the screen.
 */
public final class ExpensesReportAdapter extends RecyclerView.Adapter<ExpensesReportAdapter.ExpensesReportViewHolder> {
    public final Context context;
    /**
     * The list is held, not copied; changes show only after the adapter is notified.
     */
    public final ArrayList<ExpensesReport> expensesReports;
    public final AttachmentClickListener listener;

    public ExpensesReportAdapter(Context context, ArrayList<ExpensesReport> expensesReports, AttachmentClickListener listener) {
        this.context = context;
        this.expensesReports = expensesReports;
        this.listener = listener;
    }

    @Override
    public ExpensesReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, because RecyclerView adds the row to the parent itself.
        ExpenseReportListRvItemBinding binding = ExpenseReportListRvItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ExpensesReportViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ExpensesReportViewHolder holder, int position) {
        // Every row shares the adapter's one listener.
        holder.bind(expensesReports.get(position), listener);
    }

    @Override
    public int getItemCount() {
        return expensesReports.size();
    }

    public static final class ExpensesReportViewHolder extends RecyclerView.ViewHolder {
        public final ExpenseReportListRvItemBinding binding;

        public ExpensesReportViewHolder(ExpenseReportListRvItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Every field is set on each call, including hiding the icon, so a recycled row keeps
         * nothing from its previous expense.
         */
        public final void bind(ExpensesReport expensesReport, AttachmentClickListener listener) {
            String date = expensesReport.getDate_of_expenses();
            try {
                // Any exception, not only a parse error, leaves the raw string in place.
                date = ClockmeUtils.helper.convertDateTimeToDisplay(date);
            } catch (Exception e) {
                // a date without a time is shown as it came
            }
            binding.dateText.setText(date);
            binding.descriptionText.setText(expensesReport.getDescription());
            // A null or empty amount shows as 0.00 and never reaches the formatter.
            if (!TextUtils.isEmpty(expensesReport.getAmount())) {
                binding.amountText.setText(ClockmeUtils.helper.formatFloatPrice(expensesReport.getAmount()));
            } else {
                binding.amountText.setText("0.00");
            }
            // Only the exact string "1" shows the icon; any other value, null included, hides it.
            if ("1".equals(expensesReport.is_attachment())) {
                binding.attachmentImage.setVisibility(View.VISIBLE);
            } else {
                binding.attachmentImage.setVisibility(View.GONE);
            }
            // Replaced on every bind, so a tap on a recycled row reports the expense it shows now.
            // A GONE icon gets no taps.
            binding.attachmentImage.setOnClickListener(view -> listener.onAttachmentClick(expensesReport, view));
        }
    }

    public interface AttachmentClickListener {
        void onAttachmentClick(ExpensesReport expensesReport, View view);
    }
}
