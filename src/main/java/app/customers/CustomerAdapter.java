/*
 * Shows customers in a RecyclerView list. onCreateViewHolder inflates one row binding per holder,
 * onBindViewHolder passes the customer at that position to the holder's bind, and bind fills the
 * row text. It also wires clicks on the address and profile views to the CustomerClickListener,
 * passing the customer and the tapped view. Whether the outstanding amount shows depends on the
 * stored "form_type" preference as well as the customer's data.
 */
package app.customers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velnora.clockme_in.R;
import com.velnora.clockme_in.utils.ClockmeUtils;
import com.velnora.clockme_in.db.Customers;

import java.util.ArrayList;

import app.binding.MyCustomerListRvItemBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class CustomerAdapter extends RecyclerView.Adapter<CustomerAdapter.CustomerViewHolder> {
    public final Context context;
    public final ArrayList<Customers> customers;
    public final String tag;
    public final CustomerClickListener listener;

    /**
     * Throws on a null context, list or listener; tag may be null. The list is stored by
     * reference, so changes to it show only after the caller notifies the adapter.
     */
    public CustomerAdapter(Context context, ArrayList<Customers> attendanceUserList,
                           String tag, CustomerClickListener onClickListener) {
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
    public void onBindViewHolder(CustomerViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(this.context, this.customers.get(position), this.tag, this.listener, position);
    }

    @Override
    public CustomerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        MyCustomerListRvItemBinding binding = MyCustomerListRvItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f….context), parent, false)");
        return new CustomerViewHolder(binding);
    }

    public interface CustomerClickListener {
        void onCustomerClick(Customers customers, View view);
    }

    public static final class CustomerViewHolder extends RecyclerView.ViewHolder {
        public String logTag = "MyCustomerListAdapter";
        public final MyCustomerListRvItemBinding binding;

        public CustomerViewHolder(MyCustomerListRvItemBinding binding) {
            super(binding.getRoot());
            // The root view is bound again, so the stored binding refers to the same views as the
            // one inflated in onCreateViewHolder.
            MyCustomerListRvItemBinding bind = MyCustomerListRvItemBinding.bind(binding.getRoot());
            Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView.root)");
            this.binding = bind;
        }

        public final void bind(Context context, final Customers customers, String tag,
                          final CustomerClickListener onClickListener, int position) {

            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(customers, "customers");
            Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");

            // Any exception while filling the row is printed and swallowed, leaving the row partly
            // filled.
            try {
                this.binding.tvBusinessName.setText(customers.getBusiness_name());
                this.binding.tvCustomerName.setText(customers.getCustomer_name());
                // Holders are reused across rows, so both branches set visibility explicitly. A
                // null mobile is not equal to "" and takes the visible branch.
                if (StringsKt.equals(customers.getMobile(), "", false)) {
                    this.binding.tvMobile.setVisibility(View.GONE);
                } else {
                    this.binding.tvMobile.setVisibility(View.VISIBLE);
                    this.binding.tvMobile.setText(customers.getMobile());
                }
                this.binding.tvEmail.setText(customers.getEmail());
                // The amount shows only when the "form_type" preference equals "0" and the amount
                // is not an empty string, compared case-sensitively; if either test fails, both
                // the label and the value are hidden.
                if (StringsKt.equals(ClockmeUtils.helper.getStringPref(context, "form_type"), "0", false) && !StringsKt.equals(customers.getOutstanding_amount(), "", false)) {
                    this.binding.tvOutstandingAmt.setVisibility(View.VISIBLE);
                    this.binding.outstandingAmount.setVisibility(View.VISIBLE);
                    this.binding.outstandingAmount.setText(context.getString(R.string.Rs) + ClockmeUtils.helper.formatFloatPrice(customers.getOutstanding_amount()));
                } else {
                    this.binding.tvOutstandingAmt.setVisibility(View.GONE);
                    this.binding.outstandingAmount.setVisibility(View.GONE);
                }

                // Listeners are replaced on each bind, so a recycled row reports the customer it
                // was last bound to.
                this.binding.locAddress.setOnClickListener((view2) -> {
                    onClickListener.onCustomerClick(customers, view2);
                });

                // The profile button is hidden yet still gets a click handler, so making it
                // visible is enough to enable it.
                this.binding.btnProfile.setVisibility(View.GONE);
                this.binding.btnProfile.setOnClickListener((view1) -> {
                    onClickListener.onCustomerClick(customers, view1);
                });
            } catch (Exception no) {
                no.printStackTrace();
            }
        }

        }
}
