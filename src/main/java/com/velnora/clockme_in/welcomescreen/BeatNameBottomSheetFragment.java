/*
 * Shows a list of BeatName items in a bottom sheet and hands the tapped one back to the hosting
 * activity. Callers build the sheet through newInstance, which stores the list and a single-value
 * flag in the fragment arguments. onCreateView inflates the binding, and onViewCreated reads those
 * arguments back, copies the list and wires a vertical RecyclerView with dividers to a
 * BeatNameListAdapter. The adapter reports taps to this fragment, which forwards them to the
 * listener captured in onAttach and then dismisses itself.
 */
package com.velnora.clockme_in.welcomescreen;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velnora.clockme_in.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.Objects;

import app.binding.BottomSheetDialogBinding;

public final class BeatNameBottomSheetFragment extends BottomSheetDialogFragment implements BeatNameListAdapter.BeatNameClickListener {

    /**
     * A new list holding the same elements as the argument list, so the adapter works on its own
     * list rather than the one read from the arguments.
     */
    public ArrayList<BeatName> beatNames;
    public BeatNameListAdapter adapter;
    /**
     * Set in onAttach from the host context; onBeatSelected fails its null check if it was never
     * set.
     */
    public BeatNameSelectionListener listener;
    /**
     * Set in onCreateView; getBinding throws until then.
     */
    public BottomSheetDialogBinding binding;

    public static final Companion Companion = new Companion();

    // The callers (Kotlin screens) ask the class itself for a new sheet.
    public static BeatNameBottomSheetFragment newInstance(ArrayList<BeatName> arrayListStaff, boolean singleValue) {
        return Companion.newInstance(arrayListStaff, singleValue);
    }

    /**
     * Throws NullPointerException when called before onCreateView has inflated the binding, so
     * view access belongs in onViewCreated or later.
     */
    private BottomSheetDialogBinding getBinding() {
        BottomSheetDialogBinding bottomSheetDialogBinding = this.binding;
        Objects.requireNonNull(bottomSheetDialogBinding);
        return bottomSheetDialogBinding;
    }

    public interface BeatNameSelectionListener {
        void onBeatSelected(BeatName beatName, int pos);
    }

    public static final class Companion {
        public final BeatNameBottomSheetFragment newInstance(ArrayList<BeatName> arrayListStaff, boolean singleValue) {
            BeatNameBottomSheetFragment beatNameBottomSheetFragment = new BeatNameBottomSheetFragment();
            Bundle args = new Bundle();
            // The keys "data" and "singleValue" must match the ones read back in onViewCreated.
            args.putParcelableArrayList("data", arrayListStaff);
            args.putBoolean("singleValue", singleValue);
            beatNameBottomSheetFragment.setArguments(args);
            return beatNameBottomSheetFragment;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ArrayList<BeatName> data;
        Boolean singleValue = null;

        Bundle arguments = getArguments();
        // Without arguments, data stays null and the requireNonNull below throws, so the sheet
        // must be created through newInstance.
        if(arguments != null)
            data = arguments.getParcelableArrayList("data");
        else
            data = null;

        arguments = getArguments();
        if(arguments != null)
            singleValue = arguments.getBoolean("singleValue", true);

        Objects.requireNonNull(data);
        this.beatNames = new ArrayList<BeatName>(data);

        Context context = getContext();
        LinearLayoutManager layoutManager=new LinearLayoutManager(context);
        getBinding().rvName.setLayoutManager(layoutManager);

        // The 1 is DividerItemDecoration.VERTICAL, matching the default vertical orientation of
        // the LinearLayoutManager above.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), 1);
        Drawable drawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider_recycler);
        Objects.requireNonNull(drawable);
        dividerItemDecoration.setDrawable(drawable);
        getBinding().rvName.addItemDecoration(dividerItemDecoration);

        Context requireContext = requireContext();
        ArrayList<BeatName> arrayList = this.beatNames;
        Objects.requireNonNull(arrayList);
        Objects.requireNonNull(singleValue);
        boolean singleValueNew = singleValue.booleanValue();
        adapter = new BeatNameListAdapter(requireContext, arrayList, this, singleValueNew);

        getBinding().rvName.setAdapter(adapter);
    }

    @Override
    public void onBeatSelected(BeatName name, int pos) {
        // Forwards the choice first, then dismisses; the listener must have been set in onAttach.
        BeatNameSelectionListener beatNameSelectionListener = this.listener;
        Objects.requireNonNull(beatNameSelectionListener);
        beatNameSelectionListener.onBeatSelected(name, pos);
        dismiss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The hosting Context, normally the activity, must implement BeatNameSelectionListener;
        // otherwise attaching throws ClassCastException.
        try {
            listener = (BeatNameSelectionListener) context;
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
        // attachToParent is false because the dialog fragment adds the returned root itself.
        binding = BottomSheetDialogBinding.inflate(inflater,container,false);
        return getBinding().getRoot();
    }
}
