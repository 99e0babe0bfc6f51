/*
 * Shows a bottom sheet that lists categories and reports the one the user taps.
 * Factory.newInstance() stores the list under "data" and a flag under "singleValue" in the
 * fragment's arguments. onAttach() finds a listener in the parent fragment, falling back to the
 * host context. onCreateView() inflates the layout, and onViewCreated() reads the arguments and
 * fills a divided vertical list through CategoryAdapter, with this fragment acting as the
 * row-click listener. A tap is passed on to the listener, and then the sheet dismisses itself.
 */
package com.velnora.clockme_in.orderInventory;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velnora.clockme_in.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

import app.binding.BottomSheetDialogBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CategorySheetFragment extends BottomSheetDialogFragment implements CategoryAdapter.OnCategoryClickListener {
    public BottomSheetDialogBinding binding;

    /**
     * Throws when binding is still null, so the view must already be inflated in onCreateView()
     * before this is called.
     */
    private final BottomSheetDialogBinding getBinding() {
        BottomSheetDialogBinding bottomSheetDialogBinding = binding;
        Intrinsics.checkNotNull(bottomSheetDialogBinding);
        return bottomSheetDialogBinding;
    }

    public CategoryAdapter adapter;

    /**
     * This is a copy of the "data" argument taken in onViewCreated(), so it is null until then.
     */
    public ArrayList<CategoryList> categories;

    /**
     * Set in onAttach() and used each time a row is tapped.
     */
    public OnCategorySelectedListener listener;

    public interface OnCategorySelectedListener
    {
        void onCategorySelected(CategoryList item, int position);
    }
    @Override
    public void onCategorySelected(CategoryList name, int position) {
        Intrinsics.checkNotNullParameter(name, "name");
        OnCategorySelectedListener onCategorySelectedListener = listener;
        Intrinsics.checkNotNull(onCategorySelectedListener);
        onCategorySelectedListener.onCategorySelected(name, position);
        dismiss();
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        try {
            // A parent fragment that implements the interface takes priority. Otherwise the host
            // context is cast, and if neither implements it the cast fails and the exception is
            // rethrown with the context's text.
            this.listener = (OnCategorySelectedListener) (getParentFragment() instanceof OnCategorySelectedListener ? getParentFragment() : context);
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnClickListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = BottomSheetDialogBinding.inflate(inflater, container, false);
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        ArrayList<CategoryList> groupArray = null;
        if (args != null) {
            // The "data" key must match the one used in Factory.newInstance(). Without any
            // arguments groupArray stays null and the check that follows throws.
            groupArray = args.getParcelableArrayList("data");
        }
        BaseBundle baseBundle = getArguments();
        // getBoolean falls back to true when the key is missing. The value is null only when there
        // are no arguments at all, and in that case the groupArray check has already thrown.
        Boolean value = baseBundle != null ? Boolean.valueOf(baseBundle.getBoolean("singleValue", true)) : null;
        Intrinsics.checkNotNull(groupArray);

        // Copying the list keeps the adapter from sharing the argument list itself.
        this.categories = new ArrayList<>(groupArray);
        Context context = getContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        getBinding().rvName.setLayoutManager(layoutManager);
        // Orientation 1 is DividerItemDecoration.VERTICAL, which draws the divider between stacked
        // rows.
        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), 1);
        Drawable drawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider_recycler);
        // Fails fast if the divider drawable cannot be loaded, instead of adding a decoration with
        // nothing to draw.
        Intrinsics.checkNotNull(drawable);
        divider.setDrawable(drawable);
        getBinding().rvName.addItemDecoration(divider);
        Context context0 = requireContext();
        Intrinsics.checkNotNullExpressionValue(context0, "requireContext()");
        ArrayList<CategoryList> groupNameList = categories;
        Intrinsics.checkNotNull(groupNameList);
        Intrinsics.checkNotNull(value);
        boolean singleValue = value.booleanValue();
        // Passing this makes each row tap arrive in onCategorySelected() above.
        adapter = new CategoryAdapter(context0, groupNameList, this, singleValue);
        RecyclerView recyclerView = getBinding().rvName;
        recyclerView.setAdapter(adapter);
    }

    public static final class Factory {
        public Factory() {
        }

        public final CategorySheetFragment newInstance(ArrayList<CategoryList> arrayListStaff, boolean singleValue) {
            Intrinsics.checkNotNullParameter(arrayListStaff, "arrayListStaff");
            CategorySheetFragment fragment = new CategorySheetFragment();
            Bundle bundle = new Bundle();
            // putParcelableArrayList requires CategoryList to be Parcelable so that the list can
            // survive in the fragment's arguments.
            bundle.putParcelableArrayList("data", arrayListStaff);
            bundle.putBoolean("singleValue", singleValue);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    /**
     * Shared entry point for building the sheet, for example factory.newInstance(list, true).
     */
    public static final Factory factory = new Factory();

}
