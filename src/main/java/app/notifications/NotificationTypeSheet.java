/*
 * Bottom sheet that lists NotificationType entries and hands the tapped one back to its host.
 * SheetFactory.create packs the list and a singleValue flag into the arguments Bundle. onAttach
 * requires the host context to implement OnSheetTypeSelectedListener. onViewCreated reads the
 * arguments, copies the list and wires a RecyclerView with a divider to a NotificationTypeAdapter
 * that reports taps to this sheet. onTypeClick forwards the choice to the host listener and then
 * dismisses the sheet.
 */
package app.notifications;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.BottomSheetDialogBinding;

import com.velnora.clockme_in.R;
import com.velnora.clockme_in.notification.NotificationType;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.Objects;

public final class NotificationTypeSheet extends BottomSheetDialogFragment implements NotificationTypeAdapter.OnTypeClickListener {

    public BottomSheetDialogBinding binding;
    public NotificationTypeAdapter adapter;
    public ArrayList<NotificationType> types;
    public OnSheetTypeSelectedListener listener;

    public static final NotificationTypeSheet.SheetFactory factory = new NotificationTypeSheet.SheetFactory();

    private BottomSheetDialogBinding getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BottomSheetDialogBinding.inflate(inflater, container, false);
        return getBinding().getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // Missing arguments or a missing "data" key give null here, and the requireNonNull check
        // just below then throws NullPointerException.
        ArrayList data = arguments != null ? arguments.getParcelableArrayList("data") : null;
        arguments = getArguments();
        // Defaults to true when the key is absent; the null branch is never unboxed, because
        // missing arguments already fail the data check.
        Boolean singleValue = arguments != null ? arguments.getBoolean("singleValue", true) : null;
        Objects.requireNonNull(data);
        // A copy, so the adapter works on its own list rather than the one in the Bundle.
        this.types = new ArrayList(data);
        Context context = this.getContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        this.getBinding().rvName.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this.getActivity(), DividerItemDecoration.VERTICAL);
        // The divider drawable must resolve, otherwise requireNonNull throws before the list is
        // shown.
        Drawable drawable = androidx.core.content.ContextCompat.getDrawable(this.requireContext(), R.drawable.divider_recycler);
        Objects.requireNonNull(drawable);
        dividerItemDecoration.setDrawable(drawable);
        this.getBinding().rvName.addItemDecoration(dividerItemDecoration);
        context = this.requireContext();
        ArrayList<NotificationType> typeList = this.types;
        Objects.requireNonNull(typeList);
        boolean singleSelect = singleValue;
        this.adapter = new NotificationTypeAdapter(context, typeList, this, singleSelect);
        this.getBinding().rvName.setAdapter(this.adapter);
    }

    @Override
    public void onTypeClick(NotificationType name, int position) {
        OnSheetTypeSelectedListener selectedListener = this.listener;
        Objects.requireNonNull(selectedListener);
        selectedListener.onNotificationTypeSelected(name, position);
        // Dismisses only after the host has handled the choice, so each tap closes the sheet.
        this.dismiss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // A host that does not implement the interface fails right at attach time instead of
            // on the first tap.
            this.listener = (OnSheetTypeSelectedListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context + " must implement OnClickListener");
        }
    }

    public static interface OnSheetTypeSelectedListener {
        void onNotificationTypeSelected(NotificationType notificationType, int position);
    }

    public static final class SheetFactory {
        public final NotificationTypeSheet create(ArrayList<NotificationType> arrayListStaff, boolean singleValue) {
            NotificationTypeSheet sheet = new NotificationTypeSheet();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("data", arrayListStaff);
            bundle.putBoolean("singleValue", singleValue);
            sheet.setArguments(bundle);
            return sheet;
        }

        public SheetFactory() {
        }
    }
}
