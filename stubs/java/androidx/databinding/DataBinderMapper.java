/*
 * Stand-in for androidx.databinding:databinding-runtime (not served by any registry reachable
 * here): maps an inflated data-bound layout to its binding class.
 */
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
  public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId);
}
