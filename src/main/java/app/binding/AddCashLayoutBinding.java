package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.velnora.clockme_in.R;

/**
 * Binding for add_cash_layout, the cash collection form: a quantity and a row total for each note
 * and coin, the grand total, and the cash or cheque details.
 */
public final class AddCashLayoutBinding {
  /**
   * The layout root, handed to bind unchanged.
   */
  public final ConstraintLayout rootView;

  public final Button btnBack;

  public final Button btnClear;

  public final Button btnSubmit;

  public final EditText etQtyOne;

  public final EditText etQtyTwo;

  public final EditText etQtyThree;

  public final EditText etQtyFour;

  public final EditText etQtyFive;

  public final EditText etQtySix;

  public final EditText etQtySeven;

  public final EditText etQtyEight;

  public final EditText etQtyNine;

  public final EditText etQtyTen;

  public final EditText etQtyEleven;

  public final TextView tvTotalOne;

  public final TextView tvTotalTwo;

  public final TextView tvTotalThree;

  public final TextView tvTotalFour;

  public final TextView tvTotalFive;

  public final TextView tvTotalSix;

  public final TextView tvTotalSeven;

  public final TextView tvTotalEight;

  public final TextView tvTotalNine;

  public final TextView tvTotalTen;

  public final TextView tvTotalEleven;

  public final TextView tvGrandTotal;

  public final LinearLayout layoutCash;

  public final LinearLayout layoutCheque;

  public final TextView tvChequeNumber;

  public final TextView tvCollectedBy;

  /**
   * Copies every reference unchanged. Non-null values are ensured only when built through bind.
   */
  public AddCashLayoutBinding(ConstraintLayout rootView, Button btnBack, Button btnClear, Button btnSubmit, EditText etQtyOne, EditText etQtyTwo, EditText etQtyThree, EditText etQtyFour, EditText etQtyFive, EditText etQtySix, EditText etQtySeven, EditText etQtyEight, EditText etQtyNine, EditText etQtyTen, EditText etQtyEleven, TextView tvTotalOne, TextView tvTotalTwo, TextView tvTotalThree, TextView tvTotalFour, TextView tvTotalFive, TextView tvTotalSix, TextView tvTotalSeven, TextView tvTotalEight, TextView tvTotalNine, TextView tvTotalTen, TextView tvTotalEleven, TextView tvGrandTotal, LinearLayout layoutCash, LinearLayout layoutCheque, TextView tvChequeNumber, TextView tvCollectedBy) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClear = btnClear;
    this.btnSubmit = btnSubmit;
    this.etQtyOne = etQtyOne;
    this.etQtyTwo = etQtyTwo;
    this.etQtyThree = etQtyThree;
    this.etQtyFour = etQtyFour;
    this.etQtyFive = etQtyFive;
    this.etQtySix = etQtySix;
    this.etQtySeven = etQtySeven;
    this.etQtyEight = etQtyEight;
    this.etQtyNine = etQtyNine;
    this.etQtyTen = etQtyTen;
    this.etQtyEleven = etQtyEleven;
    this.tvTotalOne = tvTotalOne;
    this.tvTotalTwo = tvTotalTwo;
    this.tvTotalThree = tvTotalThree;
    this.tvTotalFour = tvTotalFour;
    this.tvTotalFive = tvTotalFive;
    this.tvTotalSix = tvTotalSix;
    this.tvTotalSeven = tvTotalSeven;
    this.tvTotalEight = tvTotalEight;
    this.tvTotalNine = tvTotalNine;
    this.tvTotalTen = tvTotalTen;
    this.tvTotalEleven = tvTotalEleven;
    this.tvGrandTotal = tvGrandTotal;
    this.layoutCash = layoutCash;
    this.layoutCheque = layoutCheque;
    this.tvChequeNumber = tvChequeNumber;
    this.tvCollectedBy = tvCollectedBy;
  }

  /**
   * The same view that was given to bind.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater applies none of the root's layout_ attributes.
   */
  public static AddCashLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so that bind gets the layout root; attaches afterwards on request.
   */
  public static AddCashLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with false still gives the root layout params from that parent, and
    // returns the root itself rather than the parent.
    View root = inflater.inflate(R.layout.add_cash_layout, parent, false);
    if (attachToParent) {
      // Parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every child in turn and reports the first one missing by its resource name.
   */
  public static AddCashLayoutBinding bind(View rootView) {
    // Always holds the id being looked up, so after a break it names the missing view.
    int id;
    // Every break skips the return and falls through to the error below.
    missingId: {
      // The lookup order decides which missing view is reported when several are absent.
      id = R.id.btnBack;
      // Searches the views under the root, not the root itself.
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The eleven quantity fields pair by word with the eleven row totals below, One with One
      // through Eleven with Eleven.
      id = R.id.etQtyOne;
      EditText etQtyOne = ViewBindings.findChildViewById(rootView, id);
      if (etQtyOne == null) {
        break missingId;
      }

      id = R.id.etQtyTwo;
      EditText etQtyTwo = ViewBindings.findChildViewById(rootView, id);
      if (etQtyTwo == null) {
        break missingId;
      }

      id = R.id.etQtyThree;
      EditText etQtyThree = ViewBindings.findChildViewById(rootView, id);
      if (etQtyThree == null) {
        break missingId;
      }

      id = R.id.etQtyFour;
      EditText etQtyFour = ViewBindings.findChildViewById(rootView, id);
      if (etQtyFour == null) {
        break missingId;
      }

      id = R.id.etQtyFive;
      EditText etQtyFive = ViewBindings.findChildViewById(rootView, id);
      if (etQtyFive == null) {
        break missingId;
      }

      id = R.id.etQtySix;
      EditText etQtySix = ViewBindings.findChildViewById(rootView, id);
      if (etQtySix == null) {
        break missingId;
      }

      id = R.id.etQtySeven;
      EditText etQtySeven = ViewBindings.findChildViewById(rootView, id);
      if (etQtySeven == null) {
        break missingId;
      }

      id = R.id.etQtyEight;
      EditText etQtyEight = ViewBindings.findChildViewById(rootView, id);
      if (etQtyEight == null) {
        break missingId;
      }

      id = R.id.etQtyNine;
      EditText etQtyNine = ViewBindings.findChildViewById(rootView, id);
      if (etQtyNine == null) {
        break missingId;
      }

      id = R.id.etQtyTen;
      EditText etQtyTen = ViewBindings.findChildViewById(rootView, id);
      if (etQtyTen == null) {
        break missingId;
      }

      id = R.id.etQtyEleven;
      EditText etQtyEleven = ViewBindings.findChildViewById(rootView, id);
      if (etQtyEleven == null) {
        break missingId;
      }

      id = R.id.tvTotalOne;
      TextView tvTotalOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOne == null) {
        break missingId;
      }

      id = R.id.tvTotalTwo;
      TextView tvTotalTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTwo == null) {
        break missingId;
      }

      id = R.id.tvTotalThree;
      TextView tvTotalThree = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalThree == null) {
        break missingId;
      }

      id = R.id.tvTotalFour;
      TextView tvTotalFour = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFour == null) {
        break missingId;
      }

      id = R.id.tvTotalFive;
      TextView tvTotalFive = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFive == null) {
        break missingId;
      }

      id = R.id.tvTotalSix;
      TextView tvTotalSix = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSix == null) {
        break missingId;
      }

      id = R.id.tvTotalSeven;
      TextView tvTotalSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSeven == null) {
        break missingId;
      }

      id = R.id.tvTotalEight;
      TextView tvTotalEight = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalEight == null) {
        break missingId;
      }

      id = R.id.tvTotalNine;
      TextView tvTotalNine = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNine == null) {
        break missingId;
      }

      id = R.id.tvTotalTen;
      TextView tvTotalTen = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTen == null) {
        break missingId;
      }

      id = R.id.tvTotalEleven;
      TextView tvTotalEleven = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalEleven == null) {
        break missingId;
      }

      // The grand total is looked up after all eleven row totals.
      id = R.id.tvGrandTotal;
      TextView tvGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvGrandTotal == null) {
        break missingId;
      }

      id = R.id.layoutCash;
      LinearLayout layoutCash = ViewBindings.findChildViewById(rootView, id);
      if (layoutCash == null) {
        break missingId;
      }

      id = R.id.layoutCheque;
      LinearLayout layoutCheque = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheque == null) {
        break missingId;
      }

      id = R.id.tvChequeNumber;
      TextView tvChequeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvChequeNumber == null) {
        break missingId;
      }

      id = R.id.tvCollectedBy;
      TextView tvCollectedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectedBy == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root throws ClassCastException
      // here.
      return new AddCashLayoutBinding((ConstraintLayout) rootView, btnBack, btnClear, btnSubmit, etQtyOne, etQtyTwo, etQtyThree, etQtyFour, etQtyFive, etQtySix, etQtySeven, etQtyEight, etQtyNine, etQtyTen, etQtyEleven, tvTotalOne, tvTotalTwo, tvTotalThree, tvTotalFour, tvTotalFive, tvTotalSix, tvTotalSeven, tvTotalEight, tvTotalNine, tvTotalTen, tvTotalEleven, tvGrandTotal, layoutCash, layoutCheque, tvChequeNumber, tvCollectedBy);
    }
    // Gives the full resource name, as "package:id/btnBack", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: a missing view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
