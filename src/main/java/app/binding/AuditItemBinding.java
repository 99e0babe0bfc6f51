/*
 * Declares the data-binding holder for the item_audit layout: three TextViews plus an Audit
 * variable whose setter is left to a subclass. Both inflate overloads delegate to
 * ViewDataBinding.inflateInternal; the shorter one supplies DataBindingUtil's default binding
 * component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnora.clockme_in.R;
import com.velnora.clockme_in.auditreview.models.Audit;

public abstract class AuditItemBinding extends ViewDataBinding {
    public final TextView primaryText;

    public final TextView secondaryText;

    public final TextView tertiaryText;

    /**
     * Nothing in this class assigns this field; setAudit is abstract, so any update comes from the
     * subclass.
     */
    public Audit mAudit;

    public AuditItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            TextView primaryText, TextView secondaryText, TextView tertiaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }

    public abstract void setAudit(Audit audit);

    public static AuditItemBinding inflate(LayoutInflater inflater, ViewGroup root,
                                           boolean attachToRoot) {
        // Picks up DataBindingUtil's default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AuditItemBinding inflate(LayoutInflater inflater,
                                           ViewGroup root, boolean attachToRoot, Object component) {
        // Unlike the view-binding classes here, attachToRoot goes straight to inflation, and
        // inflateInternal's generic result is returned as AuditItemBinding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_audit, root, attachToRoot, component);
    }
}
