/*
 * Binds a list of LanguageObject items to RecyclerView rows, one row per item, each showing two
 * text fields and a selection marker. The adapter never changes an item's selection. A row tap
 * goes to the LanguageItemClickListener with the item and its position, and that listener updates
 * the flags and calls a refresh so onBindViewHolder redraws the markers.
 */
package app.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.LanguageChangeListRvItemBinding;

import com.velnora.clockme_in.settings.LanguageObject;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class LanguageListAdapter extends RecyclerView.Adapter<LanguageListAdapter.LanguageViewHolder> {
    public final Context context;
    /**
     * Held by reference, so changes the caller makes to these items appear at the next bind.
     */
    public ArrayList<LanguageObject> languageList;
    public final LanguageListAdapter.LanguageItemClickListener onItemClickListener;

    /**
     * Row-tap callback, receiving the bound item and the position captured when the row was last
     * bound.
     */
    public interface LanguageItemClickListener {
        void onLanguageClick(LanguageObject languageObject, int position);
    }

    public LanguageListAdapter(Context context, ArrayList<LanguageObject> languageList, LanguageItemClickListener onItemListClickListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(languageList, "languageList");
        Intrinsics.checkNotNullParameter(onItemListClickListener, "onItemListClickListener");
        this.context = context;
        this.languageList = languageList;
        this.onItemClickListener = onItemListClickListener;
    }

    public int getItemCount() {
        return this.languageList.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(LanguageViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // RecyclerView only passes positions below getItemCount, so get stays within the list.
        LanguageObject languageObject = this.languageList.get(position);
        Intrinsics.checkNotNullExpressionValue(languageObject, "languageList[position]");
        holder.bindLanguage(languageObject, this.onItemClickListener, position);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the row view to the list itself.
        LanguageChangeListRvItemBinding inflate = LanguageChangeListRvItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new LanguageViewHolder(inflate);
    }

    public static final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final LanguageChangeListRvItemBinding binding;

        /**
         * Forwards a row tap to the listener. It is static so the click listener created in
         * bindLanguage can call it with the captured item and position.
         */
        public static final void onRowClick(LanguageItemClickListener onItemListClickListener, LanguageObject languageList, int position, View view) {
            Intrinsics.checkNotNullParameter(onItemListClickListener, "onItemListClickListener");
            Intrinsics.checkNotNullParameter(languageList, "languageList");
            onItemListClickListener.onLanguageClick(languageList, position);
        }

        public LanguageViewHolder(LanguageChangeListRvItemBinding itemView) {
            super(itemView.getRoot());
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // Binds again to the same root view, giving a binding over the same child views that
            // itemView holds.
            LanguageChangeListRvItemBinding bind = LanguageChangeListRvItemBinding.bind(itemView.getRoot());
            Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView.root)");
            this.binding = bind;
        }

        /**
         * Fills one row and sets a new click listener on every bind, so a recycled row reports its
         * current item and position rather than the ones it showed before. isSelected must not be
         * null, or checkNotNull throws.
         */
        public final void bindLanguage(final LanguageObject languageList, final LanguageItemClickListener onItemListClickListener, final int position) {
            Intrinsics.checkNotNullParameter(languageList, "languageList");
            Intrinsics.checkNotNullParameter(onItemListClickListener, "onItemListClickListener");
            this.binding.languageNameText.setText(languageList.getLanguageName());
            this.binding.languageSubtypeText.setText(languageList.getEnglishName());
            Boolean isSelected = languageList.isSelected();
            Intrinsics.checkNotNull(isSelected);
            if (isSelected.booleanValue()) {
                this.binding.selectedImage.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the marker's space so the row layout does not shift between
                // states.
                this.binding.selectedImage.setVisibility(View.INVISIBLE);
            }
            this.binding.container.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    onRowClick(onItemListClickListener, languageList, position, view);
                }
            });
        }
    }
}
