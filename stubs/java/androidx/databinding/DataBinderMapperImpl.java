/*
 * Stand-in for the mapper that the data-binding compiler (not available here) generates into the
 * app: it maps the app's one data-bound layout, item_audit, to its binding class.
 */
package androidx.databinding;

import android.view.View;

import app.binding.AuditItemBinding2;

import com.velnora.clockme_in.R;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    if (layoutId == R.layout.item_audit && "layout/item_audit_0".equals(view.getTag())) {
      return new AuditItemBinding2(bindingComponent, view);
    }
    // A missing or wrong tag gives null here; the generated mapper throws.
    return null;
  }
}
