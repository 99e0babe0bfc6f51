/*
 * Bottom sheet that lists StaffName entries and hands the tapped one to its host. Callers build it
 * with Companion.create, which stores the list under "data" and the mode flag under "singleValue"
 * in the arguments. onCreateView inflates the binding; onViewCreated then reads the arguments
 * back, copies the list, and wires the RecyclerView with a divider and a StaffNameAdapter that
 * calls this sheet on taps. onAttach requires the host context to implement StaffSelectListener,
 * and onItemClick forwards the choice there before closing the sheet.
 */
package attendance.picker;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velnora.clockme_in.attendancereport.StaffName;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.Objects;

import app.binding.BottomSheetDialogBinding;

public final class StaffPickerSheet extends BottomSheetDialogFragment implements StaffNameAdapter.StaffClickListener{
	public static final StaffPickerSheetFactory Companion = new StaffPickerSheetFactory();
	public StaffSelectListener listener;
	public BottomSheetDialogBinding binding;
	public ArrayList<StaffName> staffNames;
	public StaffNameAdapter adapter;

	public StaffPickerSheet() {
	}

	public final BottomSheetDialogBinding getBinding() {
		return this.binding;
	}

	public final void setBinding(BottomSheetDialogBinding binding) {
		this.binding = binding;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);

        try {
			// Fails attachment with ClassCastException when the host context does not implement
			// StaffSelectListener.
			this.listener = (StaffSelectListener)context;
		} catch (ClassCastException exception) {
			throw new ClassCastException(context.toString() + " must implement OnClickListener");
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		Bundle arguments = this.getArguments();
		ArrayList<StaffName> staffName = null;
		if(arguments!=null){
			// The key must match the one written by StaffPickerSheetFactory.create.
			staffName = arguments.getParcelableArrayList("data");
		}
		BaseBundle argument = this.getArguments();
		Boolean isSingleValue = null;
		if (argument != null) {
			// Defaults to true when the key is absent; if there are no arguments at all the value
			// stays null and the check further down throws.
			isSingleValue = argument.getBoolean("singleValue",true);
		}

		// A sheet created without a "data" list fails here before any view is set up.
		Objects.requireNonNull(staffName);
		// Copies the list so the adapter does not share the ArrayList held in the arguments.
		this.staffNames = new ArrayList<>( staffName);
		Context context = this.getContext();
		LinearLayoutManager layoutManager = new LinearLayoutManager(context);
		// The binding is set in onCreateView, which the fragment lifecycle runs before this
		// method, so it is not null here.
		this.getBinding().rvName.setLayoutManager(layoutManager);
		DividerItemDecoration divider = new DividerItemDecoration(this.getActivity(), DividerItemDecoration.VERTICAL);
		// Throws below if the divider drawable cannot be loaded.
		Drawable dividerDrawable = ContextCompat.getDrawable(this.requireContext(), com.velnora.clockme_in.R.drawable.divider_recycler);
		Objects.requireNonNull(dividerDrawable);
		divider.setDrawable(dividerDrawable);
		this.getBinding().rvName.addItemDecoration(divider);
		Context requireContext = requireContext();
		ArrayList<StaffName> staffNames1 = this.staffNames;
		Objects.requireNonNull(staffNames1);
		Objects.requireNonNull(isSingleValue);
		this.adapter = new StaffNameAdapter(requireContext, staffNames1,this,isSingleValue);
		this.getBinding().rvName.setAdapter( this.adapter);
	}

	@Override
	public void onItemClick(final StaffName selectedStaffName,int index) {
		StaffSelectListener selectListener = this.listener;
		Objects.requireNonNull(selectListener);
		selectListener.onStaffSelected(selectedStaffName,index);
		// The host receives the selection before the sheet is dismissed.
		this.dismiss();
	}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		BottomSheetDialogBinding inflatedBinding = BottomSheetDialogBinding.inflate(inflater, container, false);
		this.setBinding( inflatedBinding);
		return this.getBinding().getRoot();
	}

	public interface StaffSelectListener {
		void onStaffSelected(StaffName name,int index);
	}

	public static final class StaffPickerSheetFactory {
		/**
		 * The keys "data" and "singleValue" written here are the ones onViewCreated reads.
		 */
		public final StaffPickerSheet create(ArrayList<StaffName> arrayListStaff, boolean isSingle) {
			StaffPickerSheet indexSheet = new StaffPickerSheet();
			Bundle bundle = new Bundle();
			bundle.putParcelableArrayList("data", arrayListStaff);
			bundle.putBoolean("singleValue", isSingle);
			indexSheet.setArguments(bundle);
			return indexSheet;
		}

		public StaffPickerSheetFactory() {
		}
	}
}
