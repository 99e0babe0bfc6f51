/*
 * Gives typed access to the views of a map screen: two buttons, a date-and-time picker from the
 * SingleDateAndTimePicker library, a time row and a last-location text. inflate inflates the
 * ConstraintLayout resource and passes the result to bind. bind resolves five children by id in
 * order, then builds the binding or throws naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.velnora.clockme_in.R;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;

public final class MapFragmentBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnShareLiveLocation;

  @NonNull
  public final Button btnShow;

  /**
   * The field name differs from the resource id, because bind finds this view under
   * date_time_picker.
   */
  @NonNull
  public final SingleDateAndTimePicker datePicker;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvUserLastLocation;

  /**
   * Stores the views as given, with no checks of its own. Non-null arguments are expected, and
   * bind only ever passes non-null ones.
   */
  public MapFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnShareLiveLocation, @NonNull Button btnShow,
      @NonNull SingleDateAndTimePicker datePicker, @NonNull LinearLayout llTime,
      @NonNull TextView tvUserLastLocation) {
    this.rootView = rootView;
    this.btnShareLiveLocation = btnShareLiveLocation;
    this.btnShow = btnShow;
    this.datePicker = datePicker;
    this.llTime = llTime;
    this.tvUserLastLocation = tvUserLastLocation;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the inflater from adding the view while still using parent for
    // layout parameters. The view is added below only when asked, so parent must then be non-null.
    View root = inflater.inflate(R.layout.map_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.btnShareLiveLocation;
      Button btnShareLiveLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnShareLiveLocation == null) {
        break missingId;
      }

      // The ids btn_show, date_time_picker, ll_time and tv_user_last_location are snake case,
      // while their fields are camel case.
      id = R.id.btn_show;
      Button btnShow = ViewBindings.findChildViewById(rootView, id);
      if (btnShow == null) {
        break missingId;
      }

      id = R.id.date_time_picker;
      // The generic lookup result is cast here, so the view under this id must be a
      // SingleDateAndTimePicker or a ClassCastException follows.
      SingleDateAndTimePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv_user_last_location;
      TextView tvUserLastLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLastLocation == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a ConstraintLayout
      // fails here with ClassCastException, not with the missing-view error.
      return new MapFragmentBinding((ConstraintLayout) rootView, btnShareLiveLocation, btnShow,
          datePicker, llTime, tvUserLastLocation);
    }
    // id is the last one assigned before the break, so the message names exactly the view whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
