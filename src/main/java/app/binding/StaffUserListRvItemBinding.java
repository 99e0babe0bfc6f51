/*
 * Holds typed references to the views of one staff user list item, whose root is a CardView.
 * inflate creates the view tree from the layout and passes its root to bind. bind treats the root
 * itself as the cardView field and then looks up twenty-two children by ID in a fixed order. The
 * binding is built only when every child is found; the first missing one ends the search with a
 * NullPointerException that names its ID. The layout and this class must therefore keep the same
 * set of IDs.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.velnora.clockme_in.R;

import androidx.viewbinding.ViewBindings;

public final class StaffUserListRvItemBinding {
  /**
   * Root of the tree; bind passes the same object here and as cardView.
   */
  public final CardView rootView;

  /**
   * Filled from the root itself rather than from a child lookup, so it can never be missing.
   */
  public final CardView cardView;

  public final Guideline guidelineEndNew;

  public final Guideline guidelineMiddle;

  public final Guideline guidelineStart;

  public final Guideline guidelineStartNew;

  public final ImageView imageSettings;

  public final ImageView imgBarCode;

  public final ImageView imgCall;

  public final ImageView imgPlus;

  public final ImageView imgSchedule;

  public final ImageView imgtrack;

  public final ImageView ivPhone;

  public final ConstraintLayout rlManageUser;

  public final TextView textAvailableBalance;

  public final TextView textIn;

  public final TextView textOut;

  public final TextView txtAvailableBalance;

  public final TextView txtInTime;

  public final TextView txtOutTime;

  public final TextView txtRefillWallet;

  public final TextView txtStaffName;

  public final TextView txtStaffSubType;

  public final TextView txtSubOrdinates;

  /**
   * Only stores the references and does no lookups or checks, so a caller building the binding
   * directly must keep rootView and cardView consistent on its own.
   */
  public StaffUserListRvItemBinding(CardView rootView, CardView cardView,
      Guideline guidelineEndNew, Guideline guidelineMiddle,
      Guideline guidelineStart, Guideline guidelineStartNew,
      ImageView imageSettings, ImageView imgBarCode, ImageView imgCall,
      ImageView imgPlus, ImageView imgSchedule, ImageView imgtrack,
      ImageView ivPhone, ConstraintLayout rlManageUser,
      TextView textAvailableBalance, TextView textIn, TextView textOut,
      TextView txtAvailableBalance, TextView txtInTime,
      TextView txtOutTime, TextView txtRefillWallet,
      TextView txtStaffName, TextView txtStaffSubType,
      TextView txtSubOrdinates) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.guidelineEndNew = guidelineEndNew;
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineStart = guidelineStart;
    this.guidelineStartNew = guidelineStartNew;
    this.imageSettings = imageSettings;
    this.imgBarCode = imgBarCode;
    this.imgCall = imgCall;
    this.imgPlus = imgPlus;
    this.imgSchedule = imgSchedule;
    this.imgtrack = imgtrack;
    this.ivPhone = ivPhone;
    this.rlManageUser = rlManageUser;
    this.textAvailableBalance = textAvailableBalance;
    this.textIn = textIn;
    this.textOut = textOut;
    this.txtAvailableBalance = txtAvailableBalance;
    this.txtInTime = txtInTime;
    this.txtOutTime = txtOutTime;
    this.txtRefillWallet = txtRefillWallet;
    this.txtStaffName = txtStaffName;
    this.txtStaffSubType = txtStaffSubType;
    this.txtSubOrdinates = txtSubOrdinates;
  }

  public CardView getRoot() {
    return rootView;
  }

  public static StaffUserListRvItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without
    // attaching; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.staff_user_list_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated tree whose root is a CardView; the view fields stay tied to that
   * tree and are not looked up again.
   */
  public static StaffUserListRvItemBinding bind(View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // The labeled block gives one exit for failures: each failed lookup breaks out to the throw
    // below, while a full set of hits returns from inside the block.
    missingId: {
      // The cast runs before any lookup, so a root of another class fails at once with
      // ClassCastException, not with the missing-view message.
      CardView cardView = (CardView) rootView;

      id = R.id.guidelineEndNew;
      // findChildViewById looks through rootView's children for the ID; its generic return type
      // lets each local take its own view class without an explicit cast.
      Guideline guidelineEndNew = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEndNew == null) {
        break missingId;
      }

      id = R.id.guidelineMiddle;
      Guideline guidelineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddle == null) {
        break missingId;
      }

      // Guidelines are required like any other view even though they only position siblings, so
      // removing one from the layout also makes bind throw.
      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guidelineStartNew;
      Guideline guidelineStartNew = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStartNew == null) {
        break missingId;
      }

      id = R.id.imageSettings;
      ImageView imageSettings = ViewBindings.findChildViewById(rootView, id);
      if (imageSettings == null) {
        break missingId;
      }

      id = R.id.imgBarCode;
      ImageView imgBarCode = ViewBindings.findChildViewById(rootView, id);
      if (imgBarCode == null) {
        break missingId;
      }

      id = R.id.imgCall;
      ImageView imgCall = ViewBindings.findChildViewById(rootView, id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.imgPlus;
      ImageView imgPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgPlus == null) {
        break missingId;
      }

      id = R.id.imgSchedule;
      ImageView imgSchedule = ViewBindings.findChildViewById(rootView, id);
      if (imgSchedule == null) {
        break missingId;
      }

      id = R.id.imgtrack;
      ImageView imgtrack = ViewBindings.findChildViewById(rootView, id);
      if (imgtrack == null) {
        break missingId;
      }

      // The resource ID is iv_phone while the field is ivPhone; a rename in the layout must change
      // this reference, not the field name.
      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      // Looked up as a ConstraintLayout, so the view with this ID must be one, or the assignment
      // throws ClassCastException.
      id = R.id.rlManageUser;
      ConstraintLayout rlManageUser = ViewBindings.findChildViewById(rootView, id);
      if (rlManageUser == null) {
        break missingId;
      }

      // textAvailableBalance and txtAvailableBalance below are two separate IDs, each required, so
      // both must exist in the layout.
      id = R.id.textAvailableBalance;
      TextView textAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (textAvailableBalance == null) {
        break missingId;
      }

      id = R.id.textIn;
      TextView textIn = ViewBindings.findChildViewById(rootView, id);
      if (textIn == null) {
        break missingId;
      }

      id = R.id.textOut;
      TextView textOut = ViewBindings.findChildViewById(rootView, id);
      if (textOut == null) {
        break missingId;
      }

      // Example: if only txtAvailableBalance is missing, the thirteen lookups before it succeed,
      // then this one breaks out with id holding R.id.txtAvailableBalance.
      id = R.id.txtAvailableBalance;
      TextView txtAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtAvailableBalance == null) {
        break missingId;
      }

      id = R.id.txtInTime;
      TextView txtInTime = ViewBindings.findChildViewById(rootView, id);
      if (txtInTime == null) {
        break missingId;
      }

      id = R.id.txtOutTime;
      TextView txtOutTime = ViewBindings.findChildViewById(rootView, id);
      if (txtOutTime == null) {
        break missingId;
      }

      id = R.id.txtRefillWallet;
      TextView txtRefillWallet = ViewBindings.findChildViewById(rootView, id);
      if (txtRefillWallet == null) {
        break missingId;
      }

      id = R.id.txtStaffName;
      TextView txtStaffName = ViewBindings.findChildViewById(rootView, id);
      if (txtStaffName == null) {
        break missingId;
      }

      id = R.id.txtStaffSubType;
      TextView txtStaffSubType = ViewBindings.findChildViewById(rootView, id);
      if (txtStaffSubType == null) {
        break missingId;
      }

      // Last lookup; a hit here means all twenty-two children were found.
      id = R.id.txtSubOrdinates;
      TextView txtSubOrdinates = ViewBindings.findChildViewById(rootView, id);
      if (txtSubOrdinates == null) {
        break missingId;
      }

      // The root is cast again and passed alongside cardView, so both fields refer to the same
      // object.
      return new StaffUserListRvItemBinding((CardView) rootView, cardView, guidelineEndNew,
          guidelineMiddle, guidelineStart, guidelineStartNew, imageSettings, imgBarCode, imgCall,
          imgPlus, imgSchedule, imgtrack, ivPhone, rlManageUser, textAvailableBalance, textIn,
          textOut, txtAvailableBalance, txtInTime, txtOutTime, txtRefillWallet, txtStaffName,
          txtStaffSubType, txtSubOrdinates);
    }
    // Uses whichever ID was assigned last before the break, giving its full name in
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
