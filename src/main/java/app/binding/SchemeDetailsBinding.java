/*
 * Binds the scheme_details_activity layout, whose root is a NestedScrollView, to typed fields for
 * its text views, three guidelines and an attachment list. inflate builds the tree and passes its
 * root to bind. bind can also be called directly for a tree inflated elsewhere. bind looks up
 * fifteen child ids in a fixed order and builds the binding only when all are present. Otherwise
 * it throws a NullPointerException that names the first missing id. The constructor stores the
 * sixteen references unchanged, and the binding offers no way to replace them later.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.velnora.clockme_in.R;

public final class SchemeDetailsBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView productName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView schemeName;

  @NonNull
  public final TextView schemeValidity;

  @NonNull
  public final TextView txtAttachments;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtProduct;

  @NonNull
  public final TextView txtSchemeName;

  @NonNull
  public final TextView txtSchemeValidity;

  @NonNull
  public final TextView txtUnit;

  @NonNull
  public final TextView unitName;

  /**
   * Each argument is stored without checks or copies, in declared order; txt-prefixed and plain
   * text views share the TextView type, so mixing two of them up still compiles.
   */
  public SchemeDetailsBinding(@NonNull NestedScrollView rootView, @NonNull TextView description,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineMiddle,
      @NonNull Guideline guidelineStart, @NonNull TextView productName,
      @NonNull RecyclerView recyclerView, @NonNull TextView schemeName,
      @NonNull TextView schemeValidity, @NonNull TextView txtAttachments,
      @NonNull TextView txtDescription, @NonNull TextView txtProduct,
      @NonNull TextView txtSchemeName, @NonNull TextView txtSchemeValidity,
      @NonNull TextView txtUnit, @NonNull TextView unitName) {
    this.rootView = rootView;
    this.description = description;
    this.guidelineEnd = guidelineEnd;
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineStart = guidelineStart;
    this.productName = productName;
    this.recyclerView = recyclerView;
    this.schemeName = schemeName;
    this.schemeValidity = schemeValidity;
    this.txtAttachments = txtAttachments;
    this.txtDescription = txtDescription;
    this.txtProduct = txtProduct;
    this.txtSchemeName = txtSchemeName;
    this.txtSchemeValidity = txtSchemeValidity;
    this.txtUnit = txtUnit;
    this.unitName = unitName;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SchemeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the NestedScrollView itself; inflating attached would return
    // parent and break the cast in bind.
    View root = inflater.inflate(R.layout.scheme_details_activity, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchemeDetailsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // Lookups follow this order and break at the first null, so with both txtunit and unit_name
    // missing the message names txtunit only.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineMiddle;
      Guideline guidelineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddle == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      // Ids in this layout mix styles, such as product_name with an underscore and txtproduct run
      // together, so each R.id reference must match the layout exactly, not the Java field name.
      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scheme_name;
      TextView schemeName = ViewBindings.findChildViewById(rootView, id);
      if (schemeName == null) {
        break missingId;
      }

      id = R.id.scheme_validity;
      TextView schemeValidity = ViewBindings.findChildViewById(rootView, id);
      if (schemeValidity == null) {
        break missingId;
      }

      // The txt-prefixed ids map to camel-case fields, so txtattachments becomes txtAttachments;
      // renaming one side alone either fails to compile or leaves the field bound to a different
      // view.
      id = R.id.txtattachments;
      TextView txtAttachments = ViewBindings.findChildViewById(rootView, id);
      if (txtAttachments == null) {
        break missingId;
      }

      id = R.id.txtdescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtproduct;
      TextView txtProduct = ViewBindings.findChildViewById(rootView, id);
      if (txtProduct == null) {
        break missingId;
      }

      id = R.id.txtscheme_name;
      TextView txtSchemeName = ViewBindings.findChildViewById(rootView, id);
      if (txtSchemeName == null) {
        break missingId;
      }

      id = R.id.txtscheme_validity;
      TextView txtSchemeValidity = ViewBindings.findChildViewById(rootView, id);
      if (txtSchemeValidity == null) {
        break missingId;
      }

      id = R.id.txtunit;
      TextView txtUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtUnit == null) {
        break missingId;
      }

      id = R.id.unit_name;
      TextView unitName = ViewBindings.findChildViewById(rootView, id);
      if (unitName == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView throws ClassCastException here, only after all
      // fifteen children have already been found.
      return new SchemeDetailsBinding((NestedScrollView) rootView, description, guidelineEnd,
          guidelineMiddle, guidelineStart, productName, recyclerView, schemeName, schemeValidity,
          txtAttachments, txtDescription, txtProduct, txtSchemeName, txtSchemeValidity, txtUnit,
          unitName);
    }
    // id holds the failed lookup, and getResourceName renders it as a name ending in, for example,
    // id/scheme_validity, which the message then reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
