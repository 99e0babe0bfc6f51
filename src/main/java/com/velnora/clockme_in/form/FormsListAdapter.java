/*
 * Lists forms, one name per row, with an icon showing whether the form holds saved data. The
 * adapter looks up each model by position and passes it to the holder's bind. The row container
 * and the icon both report taps to one listener, passing the model and the tapped view.
 */
package com.velnora.clockme_in.form;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velnora.clockme_in.R;

import java.util.ArrayList;

import app.binding.FormsRvItemBinding;

import kotlin.text.StringsKt;

public final class FormsListAdapter extends RecyclerView.Adapter<FormsListAdapter.FormsViewHolder> {
    public final Context context;
    /**
     * Keeps the caller's list, so changes to it need a notify call from the caller before rows
     * refresh.
     */
    public final ArrayList<FormsModel> formsList;
    public final FormsClickListener onClickListener;

    public String statusFilter = "0";
    public String syncFilter = "0";

    public static interface FormsClickListener {
        public void onFormClick(FormsModel mForms, View view);
    }

    public FormsListAdapter(Context context, ArrayList<FormsModel> forms, FormsClickListener onClickListener) {
        this.context = context;
        this.formsList = forms;
        this.onClickListener = onClickListener;
        statusFilter = "0";
        syncFilter = "0";
    }

    @Override
    public int getItemCount() {
        return this.formsList.size();
    }

    /**
     * Passes the context and listener held by the adapter, so every holder reports to the same
     * listener.
     */
    @Override
    public void onBindViewHolder(final FormsViewHolder holder, final int position) {
        Context context = this.context;
        FormsModel mForms = formsList.get(position);
        holder.bind(context, mForms, onClickListener, position);
    }

    @Override
    public FormsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FormsRvItemBinding view = FormsRvItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new FormsViewHolder(view);
    }

    public static final class FormsViewHolder extends RecyclerView.ViewHolder {
        public String tag = "FormsListAdapter";
        public final FormsRvItemBinding itemBinding;

        public FormsViewHolder(FormsRvItemBinding itemViewBinding) {
            super(itemViewBinding.getRoot());
            itemBinding = itemViewBinding;
        }

        public final void bind(Context context, final FormsModel forms,  final FormsClickListener onClickListener, final int position) {
            try {
                itemBinding.formNameText.setText(forms.getFormName());

                // Only data equal to the text "[]" gets the right arrow; anything else, null
                // included, gets the green check.
                if (StringsKt.equals(forms.getData(), "[]", false)) {
                    itemBinding.donePendingImage.setImageResource(R.drawable.ic_right_arrow);
                } else {
                    itemBinding.donePendingImage.setImageResource(R.drawable.ic_check_green);
                }


                // Both the container and the icon call the same listener, so a tap on the icon
                // also counts as a tap on the form.
                itemBinding.container.setOnClickListener(
                        view -> onClickListener.onFormClick(forms, view)
                );
                itemBinding.donePendingImage.setOnClickListener(
                        view -> onClickListener.onFormClick(forms, view)
                );


            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
