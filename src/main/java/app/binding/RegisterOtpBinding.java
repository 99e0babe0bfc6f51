/*
 * Binds a registration and OTP screen whose root is a ScrollView holding three LinearLayout
 * sections, input fields, a PinView, buttons and message texts. bind is the only entry point
 * offered, so the caller inflates the layout and passes its root. bind resolves twenty-five
 * children in a fixed order and builds the holder only when every one exists. All fields are final
 * and set once by the constructor, so a holder stays tied to the tree it was bound from, and all
 * three section layouts are reachable through one object.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.velnora.clockme_in.R;
import com.chaos.view.PinView;

/**
 * The root is exposed through the rootScrollView field, which holds the same view passed to bind.
 */
public final class RegisterOtpBinding {
  @NonNull
  public final ScrollView rootScrollView;

  @NonNull
  public final TextView textConfirmPassword;

  @NonNull
  public final TextView textMobileNumberRegister;

  @NonNull
  public final TextView textNameRegister;

  @NonNull
  public final TextView textPassword;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnVerifyOtp;

  @NonNull
  public final EditText editTextConfirmPassword;

  @NonNull
  public final EditText editTextMobileNumberRegister;

  @NonNull
  public final EditText editTextNameRegister;

  @NonNull
  public final EditText editTextPassword;

  /**
   * etOtp is typed as PinView, and the found view is cast to that type on assignment. A layout
   * that places another view type at etOTP therefore fails with ClassCastException, not the
   * missing-view NullPointerException.
   */
  @NonNull
  public final PinView etOtp;

  /**
   * etPassword and editTextPassword are separate views found through separate ids, and bind
   * requires both.
   */
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView imageOtp;

  @NonNull
  public final LinearLayout layoutOtp;

  @NonNull
  public final LinearLayout layoutPassword;

  @NonNull
  public final LinearLayout layoutRegister;

  @NonNull
  public final TextView tvNotReceive;

  @NonNull
  public final TextView tvOtpMessage1;

  @NonNull
  public final TextView tvOtpMessage2;

  @NonNull
  public final TextView tvResendOtp;

  @NonNull
  public final TextView tvSignUpMessage;

  @NonNull
  public final TextView tvWhatsapp;

  @NonNull
  public final TextView txtAddUser;

  @NonNull
  public final TextView txtAlreadyAccount;

  /**
   * The constructor takes twenty-six views in field order and assigns them without checks. Going
   * through bind is what ensures they all come from one tree.
   */
  public RegisterOtpBinding(@NonNull ScrollView rootView,
      @NonNull TextView textConfirmPassword, @NonNull TextView textMobileNumberRegister,
      @NonNull TextView textNameRegister, @NonNull TextView textPassword, @NonNull Button btnRegister,
      @NonNull Button btnSubmit, @NonNull Button btnVerifyOtp,
      @NonNull EditText editTextConfirmPassword, @NonNull EditText editTextMobileNumberRegister,
      @NonNull EditText editTextNameRegister, @NonNull EditText editTextPassword,
      @NonNull PinView etOtp, @NonNull EditText etPassword, @NonNull ImageView imageOtp,
      @NonNull LinearLayout layoutOtp, @NonNull LinearLayout layoutPassword,
      @NonNull LinearLayout layoutRegister, @NonNull TextView tvNotReceive,
      @NonNull TextView tvOtpMessage1, @NonNull TextView tvOtpMessage2, @NonNull TextView tvResendOtp,
      @NonNull TextView tvSignUpMessage, @NonNull TextView tvWhatsapp, @NonNull TextView txtAddUser,
      @NonNull TextView txtAlreadyAccount) {
    this.rootScrollView = rootView;
    this.textConfirmPassword = textConfirmPassword;
    this.textMobileNumberRegister = textMobileNumberRegister;
    this.textNameRegister = textNameRegister;
    this.textPassword = textPassword;
    this.btnRegister = btnRegister;
    this.btnSubmit = btnSubmit;
    this.btnVerifyOtp = btnVerifyOtp;
    this.editTextConfirmPassword = editTextConfirmPassword;
    this.editTextMobileNumberRegister = editTextMobileNumberRegister;
    this.editTextNameRegister = editTextNameRegister;
    this.editTextPassword = editTextPassword;
    this.etOtp = etOtp;
    this.etPassword = etPassword;
    this.imageOtp = imageOtp;
    this.layoutOtp = layoutOtp;
    this.layoutPassword = layoutPassword;
    this.layoutRegister = layoutRegister;
    this.tvNotReceive = tvNotReceive;
    this.tvOtpMessage1 = tvOtpMessage1;
    this.tvOtpMessage2 = tvOtpMessage2;
    this.tvResendOtp = tvResendOtp;
    this.tvSignUpMessage = tvSignUpMessage;
    this.tvWhatsapp = tvWhatsapp;
    this.txtAddUser = txtAddUser;
    this.txtAlreadyAccount = txtAlreadyAccount;
  }

  /**
   * rootView must be a ScrollView. The cast at the end throws ClassCastException otherwise, and
   * only after all twenty-five lookups have succeeded.
   */
  @NonNull
  public static RegisterOtpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // With twenty-five checks in sequence, only the first missing view is reported, and the next
    // gap shows only on a later run. For example, a layout lacking both btnSubmit and tvResendOtp
    // reports btnSubmit first.
    missingId: {
      // findChildViewById searches the root's descendants only, so no required id can be the
      // ScrollView's own.
      id = R.id.TextConfirmPassword;
      TextView textConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (textConfirmPassword == null) {
        break missingId;
      }

      // The four ids starting with Text are looked up as TextView, separately from the editText
      // ids checked below; nothing here links a label to its field.
      id = R.id.TextMobileNumber_register;
      TextView textMobileNumberRegister = ViewBindings.findChildViewById(rootView, id);
      if (textMobileNumberRegister == null) {
        break missingId;
      }

      id = R.id.TextName_register;
      TextView textNameRegister = ViewBindings.findChildViewById(rootView, id);
      if (textNameRegister == null) {
        break missingId;
      }

      id = R.id.TextPassword;
      TextView textPassword = ViewBindings.findChildViewById(rootView, id);
      if (textPassword == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Field names do not always follow id spelling: btnVerifyOtp comes from btnVerifyOTP, etOtp
      // from etOTP, layoutOtp from layoutOTP, and tvWhatsapp from tvwatsapp. Renaming an id in the
      // layout therefore means editing its lookup here.
      id = R.id.btnVerifyOTP;
      Button btnVerifyOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyOtp == null) {
        break missingId;
      }

      id = R.id.editTextConfirmPassword;
      EditText editTextConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextConfirmPassword == null) {
        break missingId;
      }

      id = R.id.editTextMobileNumber_register;
      EditText editTextMobileNumberRegister = ViewBindings.findChildViewById(rootView, id);
      if (editTextMobileNumberRegister == null) {
        break missingId;
      }

      id = R.id.editTextName_register;
      EditText editTextNameRegister = ViewBindings.findChildViewById(rootView, id);
      if (editTextNameRegister == null) {
        break missingId;
      }

      id = R.id.editTextPassword;
      EditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.etOTP;
      PinView etOtp = ViewBindings.findChildViewById(rootView, id);
      if (etOtp == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.imageOtp;
      ImageView imageOtp = ViewBindings.findChildViewById(rootView, id);
      if (imageOtp == null) {
        break missingId;
      }

      // The three section layouts layoutOTP, layoutPassword and layoutRegister are all required at
      // bind time whatever their visibility, because findViewById also finds views that are not
      // visible.
      id = R.id.layoutOTP;
      LinearLayout layoutOtp = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtp == null) {
        break missingId;
      }

      id = R.id.layoutPassword;
      LinearLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.layoutRegister;
      LinearLayout layoutRegister = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegister == null) {
        break missingId;
      }

      id = R.id.tvNotReceive;
      TextView tvNotReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvNotReceive == null) {
        break missingId;
      }

      id = R.id.tvOtpMessage1;
      TextView tvOtpMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpMessage1 == null) {
        break missingId;
      }

      id = R.id.tvOtpMessage2;
      TextView tvOtpMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpMessage2 == null) {
        break missingId;
      }

      id = R.id.tvResendOtp;
      TextView tvResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvResendOtp == null) {
        break missingId;
      }

      id = R.id.tvSignUpMessage;
      TextView tvSignUpMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpMessage == null) {
        break missingId;
      }

      // The id tvwatsapp is looked up exactly as written, so the layout must use that same name.
      id = R.id.tvwatsapp;
      TextView tvWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsapp == null) {
        break missingId;
      }

      id = R.id.txtAddUser;
      TextView txtAddUser = ViewBindings.findChildViewById(rootView, id);
      if (txtAddUser == null) {
        break missingId;
      }

      id = R.id.txtAlreadyAccount;
      TextView txtAlreadyAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtAlreadyAccount == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. Many share the type TextView
      // or EditText, so swapping two would still compile and would put views in the wrong fields.
      return new RegisterOtpBinding((ScrollView) rootView, textConfirmPassword,
          textMobileNumberRegister, textNameRegister, textPassword, btnRegister, btnSubmit,
          btnVerifyOtp, editTextConfirmPassword, editTextMobileNumberRegister,
          editTextNameRegister, editTextPassword, etOtp, etPassword, imageOtp, layoutOtp,
          layoutPassword, layoutRegister, tvNotReceive, tvOtpMessage1, tvOtpMessage2,
          tvResendOtp, tvSignUpMessage, tvWhatsapp, txtAddUser, txtAlreadyAccount);
    }
    // getResourceName turns the id into a package:type/name string for the message. An id absent
    // from the resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
