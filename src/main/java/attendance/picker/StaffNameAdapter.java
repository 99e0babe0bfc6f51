/*
 * Turns a list of StaffName entries into RecyclerView rows whose taps are reported through
 * StaffClickListener. The adapter keeps the list, listener and mode flag, and on each bind passes
 * them with the row position to a view holder that fills the row through a generated binding made
 * in onCreateViewHolder.
 */
package attendance.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velnora.clockme_in.attendancereport.StaffName;

import java.util.ArrayList;

import app.binding.BottomSheetListRvItemBinding;

public final class StaffNameAdapter extends RecyclerView.Adapter<StaffNameAdapter.StaffViewHolder> {
    public final Context context;
    /**
     * Kept by reference as passed in, so any change to this list must be followed by the adapter's
     * notify calls to reach the screen.
     */
    public final ArrayList<StaffName> staffNames;
    public final StaffClickListener onClickListener;
    public final boolean isSingleValue;

    public interface StaffClickListener{
        void onItemClick(StaffName name,int index);
    }
    public StaffNameAdapter(Context context, ArrayList<StaffName> staffNameList,StaffClickListener clickListener,boolean isSingleValue) {
        this.context = context;
        this.staffNames = staffNameList;
        this.onClickListener = clickListener;
        this.isSingleValue = isSingleValue;
    }

    @Override
    public int getItemCount() {
        return staffNames.size();
    }

    @Override
    public void onBindViewHolder(StaffViewHolder holder, int position) {
        // The position given here is the one the click handler later reports as the index.
        holder.bind(staffNames.get(position),onClickListener,position,isSingleValue);
    }

    @Override
    public StaffViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to itself.
        BottomSheetListRvItemBinding viewBinding = BottomSheetListRvItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new StaffViewHolder(viewBinding);
    }

    public static final class StaffViewHolder extends RecyclerView.ViewHolder {
        public final BottomSheetListRvItemBinding binding;

        public StaffViewHolder(BottomSheetListRvItemBinding itemViewBinding) {
            super(itemViewBinding.getRoot());
            this.binding = itemViewBinding;
        }
        public final void  bind(StaffName staffName,StaffClickListener onClickListener,int position,boolean isSingleValue){
            // Single-value mode shows only the name; otherwise the sub type is appended
            if(isSingleValue){
                binding.staffName.setText(staffName.getStaffName());
            }else{
                // For example, name "Cook" with sub type "Morning" shows as "Cook - Morning".
                binding.staffName.setText(staffName.getStaffName() +" - "+staffName.getSubType());
            }

            // Each bind sets a fresh listener, so a recycled row never reports its previous item.
            binding.layoutRoot.setOnClickListener(view -> {
                onClickListener.onItemClick(staffName,position);
            });
        }
    }
}
