/*
 * Binds the mapcustomer layout: a ConstraintLayout root holding an address text, two buttons, a
 * SingleDateAndTimePicker and a LinearLayout. inflate creates the tree and hands it to bind. bind
 * resolves the five ids in order and throws on the first absent one, so a returned instance always
 * has all fields set.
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

public final class MapcustomerBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addressTextview;

  @NonNull
  public final Button btnShareLiveLocation;

  @NonNull
  public final Button btnShow;

  /**
   * A third-party picker class. The view with the date_time_picker id must be of this type, or
   * bind's typed assignment throws ClassCastException.
   */
  @NonNull
  public final SingleDateAndTimePicker dateTimePicker;

  @NonNull
  public final LinearLayout llTime;

  public MapcustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressTextview, @NonNull Button btnShareLiveLocation,
      @NonNull Button btnShow, @NonNull SingleDateAndTimePicker dateTimePicker,
      @NonNull LinearLayout llTime) {
    this.rootView = rootView;
    this.addressTextview = addressTextview;
    this.btnShareLiveLocation = btnShareLiveLocation;
    this.btnShow = btnShow;
    this.dateTimePicker = dateTimePicker;
    this.llTime = llTime;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapcustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false, so a non-null parent only supplies layout parameters and the root
    // is added at most once, below.
    View root = inflater.inflate(R.layout.mapcustomer, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root with all five ids beneath it. It returns a complete binding
   * or throws a NullPointerException naming the first missing id.
   */
  @NonNull
  public static MapcustomerBinding bind(@NonNull View rootView) {
    int id;
    // Early-exit block. Each failed check breaks to the throw with id still set to the lookup that
    // failed.
    missingId: {
      // Resource ids here use underscores (address_textview) while fields are camel case. Renames
      // must touch both.
      id = R.id.address_textview;
      TextView addressTextview = ViewBindings.findChildViewById(rootView, id);
      if (addressTextview == null) {
        break missingId;
      }

      id = R.id.btnShareLiveLocation;
      Button btnShareLiveLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnShareLiveLocation == null) {
        break missingId;
      }

      id = R.id.btn_show;
      Button btnShow = ViewBindings.findChildViewById(rootView, id);
      if (btnShow == null) {
        break missingId;
      }

      id = R.id.date_time_picker;
      SingleDateAndTimePicker dateTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (dateTimePicker == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed. A root of another class throws
      // ClassCastException here.
      return new MapcustomerBinding((ConstraintLayout) rootView, addressTextview,
          btnShareLiveLocation, btnShow, dateTimePicker, llTime);
    }
    // Worked case: if ll_time is absent, the first four lookups pass and the message ends with
    // package:id/ll_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
