/*
 * Shows a fixed list of six languages in a RecyclerView, marks the one already saved, lets the
 * user pick another and, on Continue, saves the pick and starts HomeActivity in a fresh task.
 * onCreateView inflates the binding that every other method reaches through getBinding, so it must
 * run first. onViewCreated builds languageList and hands that same list to LanguageListAdapter. It
 * then calls selectCurrentLanguage, which needs the adapter already set. Row taps come back
 * through onLanguageClick, which rewrites the selected flags on the shared items and refreshes the
 * adapter, while selectedLanguageCode carries the choice to goToHome.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.ActivityChangeLanguageBinding;
import app.settings.LanguageListAdapter.LanguageItemClickListener;
import keyboard.KeyboardUtils;

import com.velnora.clockme_in.R;
import com.velnora.clockme_in.homekotlin.HomeActivity;
import com.velnora.clockme_in.settings.LanguageObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class LanguageFragment extends Fragment implements LanguageItemClickListener{
    /**
     * Holds newInstance, which returns a plain fragment built with no arguments.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Null until onCreateView assigns it; getBinding throws through checkNotNull if it is read
     * before then.
     */
    public ActivityChangeLanguageBinding binding;
    public ArrayList<LanguageObject> languageList;
    public LanguageListAdapter languageAdapter;
    /**
     * Code of the row last marked selected, written by selectCurrentLanguage or onLanguageClick
     * and read by goToHome; it stays null until one of them matches a row.
     */
    public String selectedLanguageCode;

    /**
     * Makes the tapped row the only selected one by setting every item's flag to whether its code
     * equals the tapped code. The comparison is case-sensitive and also counts two nulls as equal.
     * Tapping gu while en was marked leaves gu true and the other five false. A full
     * notifyDataSetChanged is used because any row's marker may have changed.
     */
    @Override // app.settings.LanguageListAdapter.LanguageItemClickListener
    public void onLanguageClick(LanguageObject languageObject, int position) {
        Intrinsics.checkNotNullParameter(languageObject, "languageList1");
        selectedLanguageCode = languageObject.getLanguageCode();
        ArrayList<LanguageObject> arrayList = this.languageList;
        Intrinsics.checkNotNull(arrayList);

        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            LanguageObject languageObject1 = (LanguageObject) it.next();
            languageObject1.setSelected(Boolean.valueOf(kotlin.text.StringsKt.equals(languageObject.getLanguageCode(), languageObject1.getLanguageCode(), false)));
        }
        LanguageListAdapter languageListAdapter = this.languageAdapter;
        Intrinsics.checkNotNull(languageListAdapter);
        languageListAdapter.notifyDataSetChanged();
    }

    /**
     * Runs after onCreateView, so the binding already exists when getBinding is called here.
     */
    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // A new list is made each time the view is created and every item starts unselected; the
        // saved choice is marked afterwards by selectCurrentLanguage.
        ArrayList<LanguageObject> arrayList = new ArrayList<>();
        this.languageList = arrayList;
        Intrinsics.checkNotNull(arrayList);
        // Each entry pairs a name written in its own script with the code that selection compares
        // against the saved value.
        arrayList.add(new LanguageObject("English", "", "en", false));
        ArrayList<LanguageObject> arrayList2 = this.languageList;
        Intrinsics.checkNotNull(arrayList2);
        arrayList2.add(new LanguageObject("हिंदी", "", "hi", false));
        ArrayList<LanguageObject> arrayList3 = this.languageList;
        Intrinsics.checkNotNull(arrayList3);
        arrayList3.add(new LanguageObject("मराठी", "", "mr", false));
        ArrayList<LanguageObject> arrayList4 = this.languageList;
        Intrinsics.checkNotNull(arrayList4);
        arrayList4.add(new LanguageObject("ગુજરાતી", "", "gu", false));
        ArrayList<LanguageObject> arrayList5 = this.languageList;
        Intrinsics.checkNotNull(arrayList5);
        arrayList5.add(new LanguageObject("عربي", "", "ar", false));
        ArrayList<LanguageObject> arrayList6 = this.languageList;
        Intrinsics.checkNotNull(arrayList6);
        arrayList6.add(new LanguageObject("中国人", "", "zh", false));
        Context context = getContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        getBinding().rvLanguage.setLayoutManager(linearLayoutManager);
        // Vertical, to match the vertical LinearLayoutManager.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        // checkNotNull fails fast if the divider drawable cannot be loaded, because setDrawable
        // does not accept null.
        Drawable drawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider_recycler);
        Intrinsics.checkNotNull(drawable);
        dividerItemDecoration.setDrawable(drawable);
        getBinding().rvLanguage.addItemDecoration(dividerItemDecoration);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        ArrayList<LanguageObject> arrayList7 = this.languageList;
        Intrinsics.checkNotNull(arrayList7);
        // The adapter keeps this same list instance, so flags changed later on these items show up
        // after notifyDataSetChanged. The fragment itself serves as the row click listener.
        this.languageAdapter = new LanguageListAdapter(requireContext, arrayList7, this);
        getBinding().rvLanguage.setAdapter(this.languageAdapter);
        getBinding().btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                goToHome(LanguageFragment.this, view);
            }
        });
        // Must come after languageAdapter is assigned, because selectCurrentLanguage refreshes it
        // through a non-null check.
        selectCurrentLanguage();
    }

    /**
     * Saves selectedLanguageCode through KeyboardUtils first, so the stored value is in place
     * before HomeActivity starts. It then launches Home in a new task that replaces the current
     * one, this screen included. It is static and takes the fragment explicitly so the Continue
     * listener can call it.
     */
    public static final void goToHome(LanguageFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        KeyboardUtils.saveLanguage(fragment.getContext(), fragment.selectedLanguageCode);
        Intent intent = new Intent(fragment.getContext(), HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // NEW_TASK, without which CLEAR_TASK does nothing and the singleTop Home keeps its language
        fragment.startActivity(intent);
    }

    /**
     * Non-null accessor for binding; it throws if called before onCreateView has assigned it.
     */
    public final ActivityChangeLanguageBinding getBinding() {
        ActivityChangeLanguageBinding activityChangeLanguageBinding = this.binding;
        Intrinsics.checkNotNull(activityChangeLanguageBinding);
        return activityChangeLanguageBinding;
    }

    /**
     * Reads the saved code and marks every row whose code matches it, case-sensitively. With en
     * saved, only the English entry is flagged and selectedLanguageCode becomes en. If no row
     * matches, nothing is flagged and selectedLanguageCode keeps its earlier value. Rows are only
     * ever set here, never cleared, so this depends on the list having just been built with every
     * flag false.
     */
    public final void selectCurrentLanguage() {
        String selectedLang = KeyboardUtils.getSavedLanguage(getContext());
        ArrayList<LanguageObject> arrayList = this.languageList;
        Intrinsics.checkNotNull(arrayList);
        for (LanguageObject languageObject : arrayList) {
            if (kotlin.text.StringsKt.equals(languageObject.getLanguageCode(), selectedLang, false)) {
                this.selectedLanguageCode = languageObject.getLanguageCode();
                languageObject.setSelected(true);
            }
        }
        LanguageListAdapter languageListAdapter = this.languageAdapter;
        Intrinsics.checkNotNull(languageListAdapter);
        languageListAdapter.notifyDataSetChanged();
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Not attached to parent, because the fragment manager attaches the returned root itself.
        this.binding = ActivityChangeLanguageBinding.inflate(inflater, parent, false);
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final LanguageFragment newInstance() {
            return new LanguageFragment();
        }
    }
}
