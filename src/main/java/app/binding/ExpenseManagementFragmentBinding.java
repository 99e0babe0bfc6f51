/*
 * Binds the expense management screen: a ConstraintLayout root holding a floating action button
 * and a content child that is itself bound as an ExpenseBinding. inflate creates the tree and
 * passes it to bind. bind resolves the button and then the content child, and builds the holder
 * only when both exist. Otherwise it throws a NullPointerException carrying the missing resource
 * name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.velnora.clockme_in.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ExpenseManagementFragmentBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FloatingActionButton addActionButton;

  @NonNull
  public final ExpenseBinding expenseContent;

  public ExpenseManagementFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addActionButton, @NonNull ExpenseBinding expenseContent) {
    this.rootLayout = rootView;
    this.addActionButton = addActionButton;
    this.expenseContent = expenseContent;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ExpenseManagementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for its layout params, and attaching happens in the next step. That
    // step requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.expense_management_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpenseManagementFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // The button is checked before the content, so a layout lacking both reports addActionButton.
    missingId: {
      id = R.id.addActionButton;
      FloatingActionButton addActionButton = ViewBindings.findChildViewById(rootView, id);
      if (addActionButton == null) {
        break missingId;
      }

      // The field expenseContent is filled from the id content, so renaming that id in the layout
      // means changing this line, not the field.
      id = R.id.content;
      View expenseContent = ViewBindings.findChildViewById(rootView, id);
      if (expenseContent == null) {
        break missingId;
      }
      // ExpenseBinding.bind runs on the found child; any exception it throws is not caught here
      // and reaches the caller of bind.
      ExpenseBinding binding_expenseContent = ExpenseBinding.bind(expenseContent);

      return new ExpenseManagementFragmentBinding((ConstraintLayout) rootView, addActionButton,
          binding_expenseContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
