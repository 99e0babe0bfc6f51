/*
 * Holds typed references to the views of the change-language layout. inflate builds the view tree
 * from R.layout.activity_change_language and hands its root to bind. bind finds the continue
 * button and the list by id and passes them, with the root, to the constructor. The fields are
 * final, so one instance always points at the same views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.velnora.clockme_in.R;

// Binding for ViewBinding-based activity layout
public final class ActivityChangeLanguageBinding {
  @NonNull public final ConstraintLayout root;

  @NonNull public final Button btnContinue;

  @NonNull public final RecyclerView rvLanguage;

  public ActivityChangeLanguageBinding(@NonNull ConstraintLayout root,
      @NonNull Button btnContinue, @NonNull RecyclerView rvLanguage) {
    this.root = root;
    this.btnContinue = btnContinue;
    this.rvLanguage = rvLanguage;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the returned view, so bind gets the
    // ConstraintLayout rather than the parent. With a non-null parent, the inflater still uses
    // that parent to build the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_change_language, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeLanguageBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.rvLanguage;
      RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose top element is not a ConstraintLayout
      // fails here with ClassCastException.
      return new ActivityChangeLanguageBinding((ConstraintLayout) rootView, btnContinue,
          rvLanguage);
    }
    // getResourceName returns a package:type/entry name, so a missing list gives a message that
    // ends in id/rvLanguage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
