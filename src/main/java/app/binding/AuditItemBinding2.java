/*
 * Shows an Audit in a list row by copying its audit name and org name into two text views whenever
 * the audit is replaced or the whole row is invalidated. Setters only record dirty bits and
 * request a rebind. executeBindings later takes and clears those bits under the object lock and
 * writes the text, so changes made between two passes are applied together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velnora.clockme_in.BR;
import com.velnora.clockme_in.R;
import com.velnora.clockme_in.auditreview.models.Audit;

public class AuditItemBinding2 extends AuditItemBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Index 3 of the bindings array is the tvStatus view. The array holds 4 entries, and the
        // constructor hands indices 2, 1 and 3 to the parent class as text views.
        sViewsWithIds.put(R.id.tvStatus, 3);
    }

    // bit 0 (0x1L): audit changed, bit 1 (0x2L): everything invalidated
    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout mboundView0;

    public AuditItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                null, sViewsWithIds));
    }

    public AuditItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                );
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        primaryText.setTag(null);
        secondaryText.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so the texts are written even if setAudit is never called;
        // with no audit set, null is passed to both texts.
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, because bit 1 alone already triggers every update:
            // executeBindings tests the combined mask 0x3.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the audit variable is accepted; any other id leaves the state unchanged and returns
        // false.
        if (BR.audit == variableId) {
            setAudit((Audit) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAudit(@Nullable Audit Audit) {
        this.mAudit = Audit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.audit);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String auditOrgName = null;
        String auditAuditName = null;
        Audit audit = this.mAudit;

        // Either bit causes both strings to be read again. A null audit leaves them null, which
        // clears both text views below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (audit != null) {
                    // read audit.orgName
                    auditOrgName = audit.getOrgName();
                    // read audit.auditName
                    auditAuditName = audit.getAuditName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.primaryText, auditAuditName);
            TextViewBindingAdapter.setText(this.secondaryText, auditOrgName);
        }
    }
}
