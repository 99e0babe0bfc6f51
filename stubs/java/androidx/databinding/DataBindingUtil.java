/*
 * Stand-in for androidx.databinding:databinding-runtime (not served by any registry reachable
 * here): inflates a data-bound layout and hands it to the generated mapper.
 */
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
  private static final DataBinderMapper MAPPER = new DataBinderMapperImpl();
  private static DataBindingComponent defaultComponent;

  private DataBindingUtil() {}

  public static DataBindingComponent getDefaultComponent() {
    return defaultComponent;
  }

  public static void setDefaultComponent(DataBindingComponent component) {
    defaultComponent = component;
  }

  @SuppressWarnings("unchecked")
  public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
      ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
    View view = inflater.inflate(layoutId, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return (T) MAPPER.getDataBinder(bindingComponent, view, layoutId);
  }
}
