/*
 * Holds typed references to the views of the fragment_actionitems_list layout, so callers can
 * reach the two text buttons, the month field, the list and the empty-state text without repeated
 * lookups. inflate builds the view tree from that layout and hands its root to bind. bind can also
 * be called on its own for a tree that is already inflated. bind looks up every required child id
 * in a fixed order and either builds the binding or throws on the first id it cannot find. The
 * constructor only stores the references it is given, and nothing here changes them afterwards.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.velnora.clockme_in.R;

public final class ActionItemsListBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnClosed;

  @NonNull
  public final TextView btnRectify;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final EditText etSelectMonth;

  @NonNull
  public final Guideline guidelineEnd1;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineStart1;

  @NonNull
  public final RecyclerView rvActionItemsList;

  @NonNull
  public final TextView tvNoActionItems;

  public ActionItemsListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnClosed,
      @NonNull TextView btnRectify, @NonNull ConstraintLayout constraintTop,
      @NonNull EditText etSelectMonth, @NonNull Guideline guidelineEnd1,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineStart1,
      @NonNull RecyclerView rvActionItemsList, @NonNull TextView tvNoActionItems) {
    this.rootView = rootView;
    this.btnClosed = btnClosed;
    this.btnRectify = btnRectify;
    this.constraintTop = constraintTop;
    this.etSelectMonth = etSelectMonth;
    this.guidelineEnd1 = guidelineEnd1;
    this.guidelineStart = guidelineStart;
    this.guidelineStart1 = guidelineStart1;
    this.rvActionItemsList = rvActionItemsList;
    this.tvNoActionItems = tvNoActionItems;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching by hand below means the returned view is always the
    // layout's own root; passing true to inflate would return the parent instead, and bind would
    // then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_actionitems_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // with no null check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionItemsListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // Each failed lookup breaks out of this block at once, so only the first missing id in this
    // order is reported even when several views are absent.
    missingId: {
      id = R.id.btn_closed;
      TextView btnClosed = ViewBindings.findChildViewById(rootView, id);
      if (btnClosed == null) {
        break missingId;
      }

      id = R.id.btn_rectify;
      TextView btnRectify = ViewBindings.findChildViewById(rootView, id);
      if (btnRectify == null) {
        break missingId;
      }

      id = R.id.constraintTop;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.etSelectMonth;
      EditText etSelectMonth = ViewBindings.findChildViewById(rootView, id);
      if (etSelectMonth == null) {
        break missingId;
      }

      id = R.id.guidelineEnd1;
      Guideline guidelineEnd1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd1 == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guidelineStart1;
      Guideline guidelineStart1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart1 == null) {
        break missingId;
      }

      id = R.id.rv_action_items_list;
      RecyclerView rvActionItemsList = ViewBindings.findChildViewById(rootView, id);
      if (rvActionItemsList == null) {
        break missingId;
      }

      id = R.id.tv_no_action_items;
      TextView tvNoActionItems = ViewBindings.findChildViewById(rootView, id);
      if (tvNoActionItems == null) {
        break missingId;
      }

      // All nine children were found, but the root itself must also be a ConstraintLayout; any
      // other root type makes this cast throw ClassCastException instead of the missing-view
      // error.
      return new ActionItemsListBinding((ConstraintLayout) rootView, btnClosed, btnRectify,
          constraintTop, etSelectMonth, guidelineEnd1, guidelineStart, guidelineStart1,
          rvActionItemsList, tvNoActionItems);
    }
    // id still holds the lookup that failed, and getResourceName turns it into its
    // package:type/entry form, so a missing btn_rectify gives a name ending in id/btn_rectify.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
