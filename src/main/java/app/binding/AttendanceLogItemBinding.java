/*
 * Binds one attendance log list row. inflate builds the row's view tree from its layout, and bind
 * looks up each required child by id and stores it in a final field, so callers hold typed
 * references instead of repeating lookups. bind checks the children in a fixed order and throws on
 * the first one missing; the constructor only stores what it is given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.velnora.clockme_in.R;

public final class AttendanceLogItemBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView imageSettings;

  /**
   * This field is not filled by a child lookup: bind sets it to the root view cast to
   * ConstraintLayout, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtIn;

  @NonNull
  public final TextView txtOut;

  @NonNull
  public final TextView txtOverTime;

  public AttendanceLogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ImageView imageSettings, @NonNull ConstraintLayout layout, @NonNull TextView txtDate,
      @NonNull TextView txtIn, @NonNull TextView txtOut, @NonNull TextView txtOverTime) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageSettings = imageSettings;
    this.layout = layout;
    this.txtDate = txtDate;
    this.txtIn = txtIn;
    this.txtOut = txtOut;
    this.txtOverTime = txtOverTime;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the row, even when attaching is asked for; the root is added by
    // hand afterwards, so bind always receives the inflated root itself. When attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.attendance_log_list_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceLogItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this labelled block to the error code after it, with id
    // still holding the id that failed; only a full run reaches the return.
    missingId: {
      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.imageSettings;
      ImageView imageSettings = ViewBindings.findChildViewById(rootView, id);
      if (imageSettings == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a root that is not a ConstraintLayout fails here
      // with a ClassCastException rather than the missing-view error.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtIn;
      TextView txtIn = ViewBindings.findChildViewById(rootView, id);
      if (txtIn == null) {
        break missingId;
      }

      id = R.id.txtOut;
      TextView txtOut = ViewBindings.findChildViewById(rootView, id);
      if (txtOut == null) {
        break missingId;
      }

      id = R.id.txtOverTime;
      TextView txtOverTime = ViewBindings.findChildViewById(rootView, id);
      if (txtOverTime == null) {
        break missingId;
      }

      return new AttendanceLogItemBinding((ConstraintLayout) rootView, guidelineEnd, guidelineStart,
          imageSettings, layout, txtDate, txtIn, txtOut, txtOverTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
