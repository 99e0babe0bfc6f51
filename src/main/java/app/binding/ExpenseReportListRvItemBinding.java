/*
 * Binds the expense report list row to typed fields: a ConstraintLayout root with five guidelines,
 * an attachment image and four text views. inflate creates the row, optionally adds it to the
 * parent, and hands it to bind. bind resolves each child by ID in a fixed order. It either returns
 * a binding with every final field set or throws on the first absent view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.velnora.clockme_in.R;

public final class ExpenseReportListRvItemBinding {
  public final ConstraintLayout rootView;

  public final TextView amountText;

  public final Guideline amountCenterGuideline;

  public final ImageView attachmentImage;

  public final Guideline attachmentCenterGuideline;

  public final Guideline centerGuideline;

  public final TextView dateText;

  public final TextView descriptionText;

  public final Guideline endGuideline;

  public final TextView rupeesText;

  public final Guideline startGuideline;

  /**
   * Parameters are grouped by view type (guidelines, then the image, then text views), not in
   * field order. Positional callers must follow this order, because swapping two guidelines or two
   * text views still compiles.
   */
  public ExpenseReportListRvItemBinding(ConstraintLayout rootView,
      Guideline amountCenterGuideline, Guideline attachmentCenterGuideline,
      Guideline centerGuideline, Guideline endGuideline, Guideline startGuideline,
      ImageView attachmentImage, TextView amountText, TextView dateText,
      TextView descriptionText, TextView rupeesText) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.amountCenterGuideline = amountCenterGuideline;
    this.attachmentImage = attachmentImage;
    this.attachmentCenterGuideline = attachmentCenterGuideline;
    this.centerGuideline = centerGuideline;
    this.dateText = dateText;
    this.descriptionText = descriptionText;
    this.endGuideline = endGuideline;
    this.rupeesText = rupeesText;
    this.startGuideline = startGuideline;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ExpenseReportListRvItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached, so the parent only contributes layout params. With
    // attachToParent true the explicit addView follows, and a null parent would then throw.
    View root = inflater.inflate(R.layout.expense_report_list_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ExpenseReportListRvItemBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check, so a break leaves id at the missing
    // view. For example, if the layout lacked txtDate, the seven earlier lookups succeed and id
    // holds txtDate's ID at the break. The exception message then ends with that view's resource
    // name, such as id/txtDate.
    missingId: {
      id = R.id.guidelineAmountCenter;
      Guideline amountCenterGuideline = ViewBindings.findChildViewById(rootView, id);
      if (amountCenterGuideline == null) {
        break missingId;
      }

      id = R.id.guidelineAttachmentCenter;
      Guideline attachmentCenterGuideline = ViewBindings.findChildViewById(rootView, id);
      if (attachmentCenterGuideline == null) {
        break missingId;
      }

      id = R.id.guidelineCenter;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.imageAttachment;
      ImageView attachmentImage = ViewBindings.findChildViewById(rootView, id);
      if (attachmentImage == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The view with ID txtrupees becomes rupeesText; field names are reordered relative to their
      // IDs, as with guidelineAmountCenter and amountCenterGuideline.
      id = R.id.txtrupees;
      TextView rupeesText = ViewBindings.findChildViewById(rootView, id);
      if (rupeesText == null) {
        break missingId;
      }

      // The cast runs only after all ten children are found. A root that is not a ConstraintLayout
      // fails with ClassCastException rather than the missing-view error.
      return new ExpenseReportListRvItemBinding((ConstraintLayout) rootView,
          amountCenterGuideline, attachmentCenterGuideline, centerGuideline, endGuideline,
          startGuideline, attachmentImage, amountText, dateText, descriptionText, rupeesText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
