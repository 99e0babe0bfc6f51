/*
 * Shows a list of expense entries in a RecyclerView: onCreateViewHolder inflates a row binding,
 * and onBindViewHolder passes the entry at each position to ExpenseViewHolder.bind. bind fills in
 * the description and amount, and it picks which status icons to show from the entry's approval
 * string. Taps on the attachment icon go to the OnExpenseClickListener given at construction, and
 * so do taps on the settings icon for entries approved as "0". Binding the last row also calls an
 * optional OnBottomReachedListener, set through setOnBottomReachedListener, so the caller can
 * extend the same list.
 */
package com.velnora.clockme_in.expensemanagement;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velnora.clockme_in.utils.ClockmeUtils;

import app.binding.ExpenseManagerItemBinding;

import kotlin.text.StringsKt;

import java.util.ArrayList;

public final class ExpenseAdapter extends RecyclerView.Adapter<ExpenseAdapter.ExpenseViewHolder> {

    /**
     * Optional and replaceable at any time; while it is null, reaching the last row makes no
     * callback.
     */
    public OnBottomReachedListener bottomReachedListener;
    public final Context context;
    /**
     * The adapter keeps the caller's list rather than its own, so getItemCount and binding always
     * read the caller's current contents.
     */
    public final ArrayList<ExpenseManagment> expenseMangementList;
    public final OnExpenseClickListener onClickListener;

    public ExpenseAdapter(Context context, ArrayList<ExpenseManagment> expenseMangementList,
            OnExpenseClickListener onClickListener) {
        this.context = context;
        this.expenseMangementList = expenseMangementList;
        this.onClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        return expenseMangementList.size();
    }

    @Override
    public void onBindViewHolder(ExpenseViewHolder holderExpense, int position) {
        holderExpense.bind(
                context,
                expenseMangementList.get(position),
                onClickListener,
                position
        );

        // Check if the current item is at the bottom (last item)
        if (position == expenseMangementList.size() - 1) {
            // Invoke the onBottomReached callback
            OnBottomReachedListener listener = bottomReachedListener;
            // The listener is read into a local before the null check. It fires every time the
            // last position is bound, including rebinds after scrolling back, so it can receive
            // the same position more than once.
            if (listener != null) {
                listener.onBottomReached(position);
            }
        }
    }

    /**
     * Receives the index of the row just bound, which is always getItemCount() - 1 at that moment.
     */
    public interface OnBottomReachedListener {
        void onBottomReached(int position);
    }

    @Override
    public ExpenseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        ExpenseManagerItemBinding itemViewBinding = ExpenseManagerItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new ExpenseViewHolder(itemViewBinding);
    }

    public final void setOnBottomReachedListener(OnBottomReachedListener onBottomReachedListener) {
        this.bottomReachedListener = onBottomReachedListener;
    }

    public static final class ExpenseViewHolder extends RecyclerView.ViewHolder {
        public final ExpenseManagerItemBinding itemViewBinding;

        public ExpenseViewHolder(ExpenseManagerItemBinding itemViewBinding) {
            super(itemViewBinding.getRoot());
            this.itemViewBinding = itemViewBinding;
        }

        public final void bind(
                Context context,
                ExpenseManagment expenseManagment,
                OnExpenseClickListener onClickListener,
                int position
        ) {
            itemViewBinding.nameText.setText(expenseManagment.getDescription());

            // A non-empty amount is parsed as a double, its sign is dropped, and the result goes
            // to formatFloatPrice as a string, so "-12.5" is formatted from "12.5". The amount
            // must parse as a number. A null or empty amount shows "0.00".
            if (!TextUtils.isEmpty(expenseManagment.getAmount())) {
                itemViewBinding.amountText.setText(ClockmeUtils.helper.formatFloatPrice(
                        String.valueOf(Math.abs(Double.parseDouble(expenseManagment.getAmount())))
                ));
            } else {
                itemViewBinding.amountText.setText("0.00");
            }


            // StringsKt.equals with ignoreCase false is an exact, null-safe match. Only "1" or
            // "true" shows the attachment icon; "TRUE", "yes" or null hide it.
            if (StringsKt.equals(expenseManagment.is_attachment(), "1", false)
                    || StringsKt.equals(expenseManagment.is_attachment(), "true", false)) {
                itemViewBinding.attachmentImage.setVisibility(View.VISIBLE);
            } else {
                itemViewBinding.attachmentImage.setVisibility(View.GONE);
            }

            // The tap handler is set whether or not the icon is visible. It passes the entry and
            // the tapped view to the caller.
            itemViewBinding.attachmentImage.setOnClickListener(view ->
                    onClickListener.onExpenseClick(
                            expenseManagment,
                            view
                    ));

            // Approval "0" shows only the settings icon and sends its tap to the same callback as
            // the attachment icon, so the view argument is all that tells the two taps apart.
            if (StringsKt.equals(expenseManagment.getApproved(), "0", false)) {
                itemViewBinding.settingsImage.setVisibility(View.VISIBLE);
                itemViewBinding.rejectImage.setVisibility(View.GONE);
                itemViewBinding.approveImage.setVisibility(View.GONE);

                itemViewBinding.settingsImage.setOnClickListener(view ->
                        onClickListener.onExpenseClick(
                                expenseManagment,
                                view
                        ));
            } else if (StringsKt.equals(expenseManagment.getApproved(), "1", false)) {
                // "1" shows only the approve icon, and "-1" in the next branch shows only the
                // reject icon.
                itemViewBinding.settingsImage.setVisibility(View.GONE);
                itemViewBinding.rejectImage.setVisibility(View.GONE);
                itemViewBinding.approveImage.setVisibility(View.VISIBLE);
            } else if (StringsKt.equals(expenseManagment.getApproved(), "-1", false)) {
                itemViewBinding.settingsImage.setVisibility(View.GONE);
                itemViewBinding.rejectImage.setVisibility(View.VISIBLE);
                itemViewBinding.approveImage.setVisibility(View.GONE);
            } else {
                // Here the value is neither "0", "1" nor "-1". "Credit" and "Debit" hide all three
                // icons and prefix the description set above. A value matching none of the five
                // strings changes neither icon visibility nor the name text.
                if (StringsKt.equals(expenseManagment.getApproved(), "Credit", false)) {
                    itemViewBinding.settingsImage.setVisibility(View.GONE);
                    itemViewBinding.rejectImage.setVisibility(View.GONE);
                    itemViewBinding.approveImage.setVisibility(View.GONE);

                    itemViewBinding.nameText.setText(
                            "Credited by " + expenseManagment.getDescription());
                }
                if (StringsKt.equals(expenseManagment.getApproved(), "Debit", false)) {
                    itemViewBinding.settingsImage.setVisibility(View.GONE);
                    itemViewBinding.rejectImage.setVisibility(View.GONE);
                    itemViewBinding.approveImage.setVisibility(View.GONE);

                    itemViewBinding.nameText.setText(
                            "Debited by " + expenseManagment.getDescription());
                }
            }
        }
    }

    /**
     * Shared by the attachment and settings icons; the view is the tapped icon.
     */
    public interface OnExpenseClickListener {
        void onExpenseClick(ExpenseManagment expenseManagment, View view);
    }

}
