/*
 * Lists finance customer records in a RecyclerView, using the same row layout as the customer
 * list. Each holder's bind writes the mobile, email, business name and customer name, showing "-"
 * for an empty field and hiding the mobile line when it is empty. Clicks on the address and
 * profile views go to the CustomerFinanceClickListener with the record and the tapped view.
 */
package app.customers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velnora.clockme_in.db.CustomersFinanceTable;

import java.util.ArrayList;

import app.binding.MyCustomerListRvItemBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class CustomerFinanceAdapter extends RecyclerView.Adapter<CustomerFinanceAdapter.CustomerFinanceViewHolder> {
    public final Context context;
    public final ArrayList<CustomersFinanceTable> customers;
    public final String tag;
    public final CustomerFinanceClickListener listener;

    /**
     * Context, list and listener must not be null or the check throws. The list is kept by
     * reference and read directly by getItemCount and onBindViewHolder.
     */
    public CustomerFinanceAdapter(Context context, ArrayList<CustomersFinanceTable> attendanceUserList,
                           String tag, CustomerFinanceClickListener onClickListener) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attendanceUserList, "attendanceUserList");
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        this.context = context;
        this.customers = attendanceUserList;
        this.tag = tag;
        this.listener = onClickListener;
    }

    @Override
    public int getItemCount() {
        return this.customers.size();
    }

    @Override
    public void onBindViewHolder(CustomerFinanceViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The record at position is looked up on each bind, so the list must not shrink without
        // notifying the adapter.
        holder.bind(this.context, this.customers.get(position), this.tag, this.listener, position);
    }

    @Override
    public CustomerFinanceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        MyCustomerListRvItemBinding binding = MyCustomerListRvItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f….context), parent, false)");
        return new CustomerFinanceViewHolder(binding);
    }

    public interface CustomerFinanceClickListener {
        void onCustomerFinanceClick(CustomersFinanceTable customers, View view);
    }

    public static final class CustomerFinanceViewHolder extends RecyclerView.ViewHolder {
        public String logTag = "MyCustomerFinanceListAdapter";
        public final MyCustomerListRvItemBinding binding;

        public CustomerFinanceViewHolder(MyCustomerListRvItemBinding binding) {
            super(binding.getRoot());
            // Binding the root again yields a binding over the same views that were inflated.
            MyCustomerListRvItemBinding bind = MyCustomerListRvItemBinding.bind(binding.getRoot());
            Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView.root)");
            this.binding = bind;
        }

        public final void bind(Context context, final CustomersFinanceTable customers, String tag,
                          final CustomerFinanceClickListener onClickListener, int position) {

            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(customers, "customers");
            Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");

            // Exceptions are printed and swallowed, so a failure partway leaves earlier fields set
            // and later ones as they were.
            try {

                // A null mobile does not equal "" and so is shown; only the exact empty string
                // hides the line.
                if (StringsKt.equals(customers.getMobile(), "", false)) {
                    this.binding.tvMobile.setVisibility(View.GONE);
                } else {
                    this.binding.tvMobile.setVisibility(View.VISIBLE);
                    this.binding.tvMobile.setText(customers.getMobile());
                }

                // Set email
                if (StringsKt.equals(customers.getEmail(), "", false)) {
                    // A dash fills an empty email so a recycled row does not keep the previous
                    // record's text.
                    this.binding.tvEmail.setText("-");
                } else {
                    this.binding.tvEmail.setText(customers.getEmail());
                }

                // Set business name
                if (StringsKt.equals(customers.getBusiness_name(), "", false)) {
                    this.binding.tvBusinessName.setText("-");
                } else {
                    this.binding.tvBusinessName.setText(customers.getBusiness_name());
                }

                // Set customer name
                if (StringsKt.equals(customers.getCustomer_name(), "", false)) {
                    this.binding.tvCustomerName.setText("-");
                } else {
                    this.binding.tvCustomerName.setText(customers.getCustomer_name());
                }

                // The outstanding-amount views are left untouched here, so they keep the
                // visibility set by the layout or a previous bind.
                this.binding.locAddress.setOnClickListener((view2) -> {
                    onClickListener.onCustomerFinanceClick(customers, view2);
                });

                // The profile button stays hidden but gets a handler, so only the address view is
                // tappable as bound.
                this.binding.btnProfile.setVisibility(View.GONE);
                this.binding.btnProfile.setOnClickListener((view1) -> {
                    onClickListener.onCustomerFinanceClick(customers, view1);
                });
            } catch (Exception no) {
                no.printStackTrace();
            }
        }
    }
}
