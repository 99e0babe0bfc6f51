/*
 * Lists CustomersFinance items, each with a name and three tappable views, tvF, tvE and tvT. Each
 * bind chooses the displayed name and installs click listeners. These send the item and the tapped
 * view to the CustomerFinanceClickListener, so a single handler tells the three actions apart by
 * the view it receives.
 */
package com.velnora.clockme_in.welcomescreen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.binding.LeadRvItemBinding;

class CustomerFinanceListAdapter(
    private val context: Context,
    private val customersFinanceList: ArrayList<CustomersFinance>,
    private val onClickListener: CustomerFinanceClickListener
) :
    RecyclerView.Adapter<CustomerFinanceListAdapter.CustomerFinanceViewHolder>() {


    private var checkinStatus: String = "0"
    private var callStatus: String = "0"

    interface CustomerFinanceClickListener {
        fun onItemClick(customerFinance: CustomersFinance, view: View)

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomerFinanceViewHolder {
        val itemBinding = LeadRvItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CustomerFinanceViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: CustomerFinanceViewHolder, position: Int) {
        holder.bindItem(context, customersFinanceList[position], onClickListener, position)

    }

    override fun getItemCount(): Int {
        return customersFinanceList.size
    }

    class CustomerFinanceViewHolder(itemView: LeadRvItemBinding) : RecyclerView.ViewHolder(itemView.root) {
        var TAG = "LeadManagementListAdapter"

        /**
         * Binds again over the inflated root, resolving the same views.
         */
        private val binding: LeadRvItemBinding = LeadRvItemBinding.bind(itemView.root)

        fun bindItem(context: Context, customerFinance: CustomersFinance,onClickListener: CustomerFinanceClickListener, pos: Int) {

            // Exceptions during bind are printed rather than thrown, so one failing item does not
            // stop the list from showing.
            try {

                // An empty business_name shows customer_name instead; any other business_name is
                // shown as it is.
                if (customerFinance.business_name.equals(""))
                {
                    binding.tvCustomerName.text = customerFinance.customer_name
                }
                else
                {
                    binding.tvCustomerName.text = customerFinance.business_name
                }

                // Each tap passes the view itself, so the handler must check which of tvF, tvE or
                // tvT it received.
                binding.tvF.setOnClickListener { view -> onClickListener.onItemClick(customerFinance, view) }

                binding.tvE.setOnClickListener { view -> onClickListener.onItemClick(customerFinance, view) }

                binding.tvT.setOnClickListener { view -> onClickListener.onItemClick(customerFinance, view) }


            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }
}
