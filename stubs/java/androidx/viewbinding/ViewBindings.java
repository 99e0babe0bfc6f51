/*
 * Stand-in for androidx.viewbinding:viewbinding, which no registry reachable here serves: the one
 * helper that the app's binding classes call.
 */
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

public final class ViewBindings {
  private ViewBindings() {}

  /** Finds the view with the id among the root's descendants, not the root itself; null if none. */
  public static <T extends View> T findChildViewById(View rootView, int id) {
    if (!(rootView instanceof ViewGroup)) return null;
    ViewGroup group = (ViewGroup) rootView;
    for (int i = 0; i < group.getChildCount(); i++) {
      View view = group.getChildAt(i).findViewById(id);
      if (view != null) return (T) view;
    }
    return null;
  }
}
