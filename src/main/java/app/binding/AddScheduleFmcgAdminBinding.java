/*
 * Binds the layout for adding a schedule to 39 named child views plus the root. inflate creates
 * the tree from R.layout.add_schedule_fmcg_admin and passes its root to bind. bind looks up each
 * child id in the order the fields are declared, then builds the instance through the constructor.
 * Several ids differ from their field names in case or suffix. Search the layout by the id used in
 * bind, not by the field name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;
import com.velnora.clockme_in.R;

public final class AddScheduleFmcgAdminBinding {
  @NonNull public final ConstraintLayout root;

  /**
   * This is the first id bind checks, so if it is missing, its name is reported before any other.
   */
  @NonNull public final TextView TextDate;

  /**
   * Bound from R.id.TextDateCD. The field name changes the case of the id's ending.
   */
  @NonNull public final TextView TextDateCd;

  /**
   * Bound from R.id.TextTimeCD, which has the same case difference as TextDateCd.
   */
  @NonNull public final TextView TextTimeCd;

  /**
   * Looked up under R.id.btnCancelCI, an id with a suffix that the field name drops.
   */
  @NonNull public final Button btnCancel;

  /**
   * Looked up under R.id.btnSaveCI, which has the same suffix difference as btnCancel.
   */
  @NonNull public final Button btnSave;

  /**
   * A ConstraintLayout nested under root and found by R.id.cl_main. It is a separate object from
   * root, which is the inflated top view itself.
   */
  @NonNull public final ConstraintLayout clMain;

  /**
   * Declared as EditText and bound from R.id.endDateCD. The layout element must be an EditText or
   * a subclass, or bind throws.
   */
  @NonNull public final EditText endDateCd;

  /**
   * Bound from R.id.et_schedule_date. The underscores in the id become camel case in the field
   * name.
   */
  @NonNull public final EditText etScheduleDate;

  /**
   * One of seven weekday Button fields, each bound from the id of the same name. bind treats them
   * as unrelated views and groups them in no way.
   */
  @NonNull public final Button friday;

  /**
   * Guidelines are required like every other view. Removing one from the layout makes bind throw,
   * even if no code reads the field.
   */
  @NonNull public final Guideline guidelineEnd;

  @NonNull public final Guideline guidelineFriday;

  @NonNull public final Guideline guidelineMiddle;

  @NonNull public final Guideline guidelineMiddle1;

  @NonNull public final Guideline guidelineSaturday;

  @NonNull public final Guideline guidelineStart;

  /**
   * The weekday guideline ids are written exactly as these field names, with Friday and Saturday
   * capitalised and the other days lower case.
   */
  @NonNull public final Guideline guidelinemonday;

  @NonNull public final Guideline guidelinethursday;

  @NonNull public final Guideline guidelinetuesday;

  @NonNull public final Guideline guidelinewednesday;

  /**
   * Bound from R.id.ll_radioRepeat, an id that mixes an underscore with camel case.
   */
  @NonNull public final LinearLayout llRadioRepeat;

  @NonNull public final LinearLayout llRadios;

  @NonNull public final Button monday;

  @NonNull public final NestedScrollView nest;

  @NonNull public final ProgressBar progressBar;

  /**
   * radioOnce and radioRepeat are bound on their own, apart from radiogrpRepeat. bind does not
   * check that they sit inside that group.
   */
  @NonNull public final RadioButton radioOnce;

  @NonNull public final RadioButton radioRepeat;

  @NonNull public final RadioGroup radiogrpRepeat;

  @NonNull public final Button saturday;

  /**
   * The declared type is EditText, bound from R.id.spn_RepeatType. Any other widget class under
   * that id fails in bind with ClassCastException.
   */
  @NonNull public final EditText spnRepeatType;

  @NonNull public final Button sunday;

  @NonNull public final Button thursday;

  @NonNull public final Button tuesday;

  /**
   * Bound from R.id.tv_business_name.
   */
  @NonNull public final TextView tvBusinessName;

  @NonNull public final TextView txtAddress;

  @NonNull public final TextView txtRepeatType;

  @NonNull public final TextView txtTextAddress;

  /**
   * An EditText from R.id.txtTextDateCD. It is a separate view from the TextView field TextDateCd.
   */
  @NonNull public final EditText txtTextDateCd;

  /**
   * An EditText from R.id.txtTextTimeCD. It is a separate view from the TextView field TextTimeCd.
   */
  @NonNull public final EditText txtTextTimeCd;

  @NonNull public final Button wednesday;

  /**
   * Stores each reference as given and checks none for null. The non-null guarantee holds only for
   * instances built by bind, which checks each of the 39 lookups.
   */
  public AddScheduleFmcgAdminBinding(@NonNull ConstraintLayout root, @NonNull TextView TextDate,
      @NonNull TextView TextDateCd, @NonNull TextView TextTimeCd, @NonNull Button btnCancel,
      @NonNull Button btnSave, @NonNull ConstraintLayout clMain, @NonNull EditText endDateCd,
      @NonNull EditText etScheduleDate, @NonNull Button friday, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineFriday, @NonNull Guideline guidelineMiddle,
      @NonNull Guideline guidelineMiddle1, @NonNull Guideline guidelineSaturday,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelinemonday,
      @NonNull Guideline guidelinethursday, @NonNull Guideline guidelinetuesday,
      @NonNull Guideline guidelinewednesday, @NonNull LinearLayout llRadioRepeat,
      @NonNull LinearLayout llRadios, @NonNull Button monday, @NonNull NestedScrollView nest,
      @NonNull ProgressBar progressBar, @NonNull RadioButton radioOnce,
      @NonNull RadioButton radioRepeat, @NonNull RadioGroup radiogrpRepeat,
      @NonNull Button saturday, @NonNull EditText spnRepeatType, @NonNull Button sunday,
      @NonNull Button thursday, @NonNull Button tuesday, @NonNull TextView tvBusinessName,
      @NonNull TextView txtAddress, @NonNull TextView txtRepeatType,
      @NonNull TextView txtTextAddress, @NonNull EditText txtTextDateCd,
      @NonNull EditText txtTextTimeCd, @NonNull Button wednesday) {
    this.root = root;
    this.TextDate = TextDate;
    this.TextDateCd = TextDateCd;
    this.TextTimeCd = TextTimeCd;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.clMain = clMain;
    this.endDateCd = endDateCd;
    this.etScheduleDate = etScheduleDate;
    this.friday = friday;
    this.guidelineEnd = guidelineEnd;
    this.guidelineFriday = guidelineFriday;
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineMiddle1 = guidelineMiddle1;
    this.guidelineSaturday = guidelineSaturday;
    this.guidelineStart = guidelineStart;
    this.guidelinemonday = guidelinemonday;
    this.guidelinethursday = guidelinethursday;
    this.guidelinetuesday = guidelinetuesday;
    this.guidelinewednesday = guidelinewednesday;
    this.llRadioRepeat = llRadioRepeat;
    this.llRadios = llRadios;
    this.monday = monday;
    this.nest = nest;
    this.progressBar = progressBar;
    this.radioOnce = radioOnce;
    this.radioRepeat = radioRepeat;
    this.radiogrpRepeat = radiogrpRepeat;
    this.saturday = saturday;
    this.spnRepeatType = spnRepeatType;
    this.sunday = sunday;
    this.thursday = thursday;
    this.tuesday = tuesday;
    this.tvBusinessName = tvBusinessName;
    this.txtAddress = txtAddress;
    this.txtRepeatType = txtRepeatType;
    this.txtTextAddress = txtTextAddress;
    this.txtTextDateCd = txtTextDateCd;
    this.txtTextTimeCd = txtTextTimeCd;
    this.wednesday = wednesday;
  }

  /**
   * Returns the view inflate created, not the parent it may have been added to.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AddScheduleFmcgAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the return value is the layout's own root, and the parent only supplies
    // layout parameters. Attaching happens separately below.
    View root = inflater.inflate(R.layout.add_schedule_fmcg_admin, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddScheduleFmcgAdminBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The labeled block sends every failed lookup to one shared error path, while id still holds
    // the value that failed. Reaching the return means all 39 lookups found a view.
    missingId: {
      id = R.id.TextDate;
      // findChildViewById is generic, so the cast to TextView happens at this assignment. A view
      // of another class under this id throws ClassCastException instead of reaching the
      // missing-view path.
      TextView TextDate = ViewBindings.findChildViewById(rootView, id);
      if (TextDate == null) {
        break missingId;
      }

      id = R.id.TextDateCD;
      TextView TextDateCd = ViewBindings.findChildViewById(rootView, id);
      if (TextDateCd == null) {
        break missingId;
      }

      id = R.id.TextTimeCD;
      TextView TextTimeCd = ViewBindings.findChildViewById(rootView, id);
      if (TextTimeCd == null) {
        break missingId;
      }

      // Example: if btnCancelCI is absent, the first three lookups succeed and id is left at
      // R.id.btnCancelCI. The error then names that id, not btnCancel.
      id = R.id.btnCancelCI;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSaveCI;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.endDateCD;
      EditText endDateCd = ViewBindings.findChildViewById(rootView, id);
      if (endDateCd == null) {
        break missingId;
      }

      id = R.id.et_schedule_date;
      EditText etScheduleDate = ViewBindings.findChildViewById(rootView, id);
      if (etScheduleDate == null) {
        break missingId;
      }

      id = R.id.friday;
      Button friday = ViewBindings.findChildViewById(rootView, id);
      if (friday == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineFriday;
      Guideline guidelineFriday = ViewBindings.findChildViewById(rootView, id);
      if (guidelineFriday == null) {
        break missingId;
      }

      id = R.id.guidelineMiddle;
      Guideline guidelineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddle == null) {
        break missingId;
      }

      id = R.id.guidelineMiddle1;
      Guideline guidelineMiddle1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddle1 == null) {
        break missingId;
      }

      id = R.id.guidelineSaturday;
      Guideline guidelineSaturday = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSaturday == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guidelinemonday;
      Guideline guidelinemonday = ViewBindings.findChildViewById(rootView, id);
      if (guidelinemonday == null) {
        break missingId;
      }

      id = R.id.guidelinethursday;
      Guideline guidelinethursday = ViewBindings.findChildViewById(rootView, id);
      if (guidelinethursday == null) {
        break missingId;
      }

      id = R.id.guidelinetuesday;
      Guideline guidelinetuesday = ViewBindings.findChildViewById(rootView, id);
      if (guidelinetuesday == null) {
        break missingId;
      }

      id = R.id.guidelinewednesday;
      Guideline guidelinewednesday = ViewBindings.findChildViewById(rootView, id);
      if (guidelinewednesday == null) {
        break missingId;
      }

      id = R.id.ll_radioRepeat;
      LinearLayout llRadioRepeat = ViewBindings.findChildViewById(rootView, id);
      if (llRadioRepeat == null) {
        break missingId;
      }

      id = R.id.llRadios;
      LinearLayout llRadios = ViewBindings.findChildViewById(rootView, id);
      if (llRadios == null) {
        break missingId;
      }

      id = R.id.monday;
      Button monday = ViewBindings.findChildViewById(rootView, id);
      if (monday == null) {
        break missingId;
      }

      id = R.id.nest;
      NestedScrollView nest = ViewBindings.findChildViewById(rootView, id);
      if (nest == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.radio_once;
      RadioButton radioOnce = ViewBindings.findChildViewById(rootView, id);
      if (radioOnce == null) {
        break missingId;
      }

      id = R.id.radio_repeat;
      RadioButton radioRepeat = ViewBindings.findChildViewById(rootView, id);
      if (radioRepeat == null) {
        break missingId;
      }

      id = R.id.radiogrpRepeat;
      RadioGroup radiogrpRepeat = ViewBindings.findChildViewById(rootView, id);
      if (radiogrpRepeat == null) {
        break missingId;
      }

      id = R.id.saturday;
      Button saturday = ViewBindings.findChildViewById(rootView, id);
      if (saturday == null) {
        break missingId;
      }

      id = R.id.spn_RepeatType;
      EditText spnRepeatType = ViewBindings.findChildViewById(rootView, id);
      if (spnRepeatType == null) {
        break missingId;
      }

      id = R.id.sunday;
      Button sunday = ViewBindings.findChildViewById(rootView, id);
      if (sunday == null) {
        break missingId;
      }

      id = R.id.thursday;
      Button thursday = ViewBindings.findChildViewById(rootView, id);
      if (thursday == null) {
        break missingId;
      }

      id = R.id.tuesday;
      Button tuesday = ViewBindings.findChildViewById(rootView, id);
      if (tuesday == null) {
        break missingId;
      }

      id = R.id.tv_business_name;
      TextView tvBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessName == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtRepeatType;
      TextView txtRepeatType = ViewBindings.findChildViewById(rootView, id);
      if (txtRepeatType == null) {
        break missingId;
      }

      id = R.id.txtTextAddress;
      TextView txtTextAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtTextAddress == null) {
        break missingId;
      }

      id = R.id.txtTextDateCD;
      EditText txtTextDateCd = ViewBindings.findChildViewById(rootView, id);
      if (txtTextDateCd == null) {
        break missingId;
      }

      id = R.id.txtTextTimeCD;
      EditText txtTextTimeCd = ViewBindings.findChildViewById(rootView, id);
      if (txtTextTimeCd == null) {
        break missingId;
      }

      id = R.id.wednesday;
      Button wednesday = ViewBindings.findChildViewById(rootView, id);
      if (wednesday == null) {
        break missingId;
      }

      // The root is cast only after all child lookups succeed. A root that is not a
      // ConstraintLayout is therefore reported only when every child id exists.
      return new AddScheduleFmcgAdminBinding((ConstraintLayout) rootView, TextDate, TextDateCd,
          TextTimeCd, btnCancel, btnSave, clMain, endDateCd, etScheduleDate, friday, guidelineEnd,
          guidelineFriday, guidelineMiddle, guidelineMiddle1, guidelineSaturday, guidelineStart,
          guidelinemonday, guidelinethursday, guidelinetuesday, guidelinewednesday, llRadioRepeat,
          llRadios, monday, nest, progressBar, radioOnce, radioRepeat, radiogrpRepeat, saturday,
          spnRepeatType, sunday, thursday, tuesday, tvBusinessName, txtAddress, txtRepeatType,
          txtTextAddress, txtTextDateCd, txtTextTimeCd, wednesday);
    }
    // getResourceName gives package:type/entry. A missing wednesday view, the last one checked,
    // yields a message ending in id/wednesday.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
