/*
 * Gives typed access to every view of a screen showing one audit question: navigation buttons,
 * labels, answer and comment areas, guideline and score texts, and two horizontal strips for
 * attachments and reference pictures. inflate builds the LinearLayout tree from its layout
 * resource and hands it to bind. bind looks up 24 children by id in a fixed order and builds the
 * binding only when all of them are present. Otherwise it throws a NullPointerException naming the
 * first missing id. The fields are final, so a binding keeps the same views for its whole life,
 * and callers reach the tree through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.velnora.clockme_in.R;

public final class FragmentAuditSectionBinding {
  /**
   * The root is a LinearLayout. bind casts the given view to this type only when it builds the
   * result, after every lookup has passed.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrevious;

  @NonNull
  public final LinearLayout clBottom;

  @NonNull
  public final LinearLayout clHolder;

  @NonNull
  public final TextView labelAnswer;

  @NonNull
  public final TextView labelComment;

  @NonNull
  public final TextView labelGuidelines;

  @NonNull
  public final LinearLayout layoutAnswer;

  /**
   * Horizontal scroller for attachments. Its content is not bound here, so callers reach any
   * children through this view.
   */
  @NonNull
  public final HorizontalScrollView layoutAttachments;

  @NonNull
  public final LinearLayout layoutCheckpoints;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final LinearLayout layoutComponents;

  @NonNull
  public final LinearLayout layoutGuidelines;

  /**
   * Second horizontal scroller, for reference pictures. Like layoutAttachments, its inner views
   * are not bound by this class.
   */
  @NonNull
  public final HorizontalScrollView layoutReferencePic;

  /**
   * Typed as the androidx NestedScrollView, so the layout must use that class under this id or
   * bind fails with a cast error.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvAttachments;

  @NonNull
  public final TextView tvAuditGuideline;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGuidelineScore;

  @NonNull
  public final TextView tvOutOf;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvSection;

  /**
   * Many parameters share a type, for example the TextView ones. The compiler cannot catch two
   * same-typed arguments passed in swapped order, so a swap would silently bind views to the wrong
   * fields. Keep the argument order in bind matching this list.
   */
  public FragmentAuditSectionBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull Button btnPrevious, @NonNull LinearLayout clBottom, @NonNull LinearLayout clHolder,
      @NonNull TextView labelAnswer, @NonNull TextView labelComment,
      @NonNull TextView labelGuidelines, @NonNull LinearLayout layoutAnswer,
      @NonNull HorizontalScrollView layoutAttachments, @NonNull LinearLayout layoutCheckpoints,
      @NonNull LinearLayout layoutComment, @NonNull LinearLayout layoutComponents,
      @NonNull LinearLayout layoutGuidelines, @NonNull HorizontalScrollView layoutReferencePic,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView tvAnswer,
      @NonNull TextView tvAttachments, @NonNull TextView tvAuditGuideline,
      @NonNull TextView tvComment, @NonNull TextView tvDate, @NonNull TextView tvGuidelineScore,
      @NonNull TextView tvOutOf, @NonNull TextView tvQuestion, @NonNull TextView tvSection) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.clBottom = clBottom;
    this.clHolder = clHolder;
    this.labelAnswer = labelAnswer;
    this.labelComment = labelComment;
    this.labelGuidelines = labelGuidelines;
    this.layoutAnswer = layoutAnswer;
    this.layoutAttachments = layoutAttachments;
    this.layoutCheckpoints = layoutCheckpoints;
    this.layoutComment = layoutComment;
    this.layoutComponents = layoutComponents;
    this.layoutGuidelines = layoutGuidelines;
    this.layoutReferencePic = layoutReferencePic;
    this.nestedScrollView = nestedScrollView;
    this.tvAnswer = tvAnswer;
    this.tvAttachments = tvAttachments;
    this.tvAuditGuideline = tvAuditGuideline;
    this.tvComment = tvComment;
    this.tvDate = tvDate;
    this.tvGuidelineScore = tvGuidelineScore;
    this.tvOutOf = tvOutOf;
    this.tvQuestion = tvQuestion;
    this.tvSection = tvSection;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuditSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent provide layout parameters. The root is
    // added afterwards only when requested, and then parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_audit_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuditSectionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The block ends either in a return or in a break, and every break leads to the throw below.
    // No partly filled binding can therefore escape.
    missingId: {
      // Lookups run in this order, and the first absent view ends the search. Reordering them
      // changes which id the error reports when several are missing.
      id = R.id.btnNext;
      // findChildViewById is generic, so its result is cast to Button at this assignment. A view
      // of another type under this id raises ClassCastException rather than the missing-view
      // error.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      Button btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      // Resource ids with underscores map to camel-case locals and fields, so cl_bottom becomes
      // clBottom. Search the layout by the id spelling, not the field name.
      id = R.id.cl_bottom;
      LinearLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_holder;
      LinearLayout clHolder = ViewBindings.findChildViewById(rootView, id);
      if (clHolder == null) {
        break missingId;
      }

      id = R.id.labelAnswer;
      TextView labelAnswer = ViewBindings.findChildViewById(rootView, id);
      if (labelAnswer == null) {
        break missingId;
      }

      id = R.id.labelComment;
      TextView labelComment = ViewBindings.findChildViewById(rootView, id);
      if (labelComment == null) {
        break missingId;
      }

      id = R.id.labelGuidelines;
      TextView labelGuidelines = ViewBindings.findChildViewById(rootView, id);
      if (labelGuidelines == null) {
        break missingId;
      }

      id = R.id.layoutAnswer;
      LinearLayout layoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswer == null) {
        break missingId;
      }

      id = R.id.layoutAttachments;
      HorizontalScrollView layoutAttachments = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttachments == null) {
        break missingId;
      }

      id = R.id.layoutCheckpoints;
      LinearLayout layoutCheckpoints = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckpoints == null) {
        break missingId;
      }

      id = R.id.layoutComment;
      LinearLayout layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.layoutComponents;
      LinearLayout layoutComponents = ViewBindings.findChildViewById(rootView, id);
      if (layoutComponents == null) {
        break missingId;
      }

      id = R.id.layoutGuidelines;
      LinearLayout layoutGuidelines = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuidelines == null) {
        break missingId;
      }

      id = R.id.layoutReferencePic;
      HorizontalScrollView layoutReferencePic = ViewBindings.findChildViewById(rootView, id);
      if (layoutReferencePic == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvAttachments;
      TextView tvAttachments = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachments == null) {
        break missingId;
      }

      id = R.id.tvAuditGuideline;
      TextView tvAuditGuideline = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditGuideline == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvGuidelineScore;
      TextView tvGuidelineScore = ViewBindings.findChildViewById(rootView, id);
      if (tvGuidelineScore == null) {
        break missingId;
      }

      id = R.id.tvOutOf;
      TextView tvOutOf = ViewBindings.findChildViewById(rootView, id);
      if (tvOutOf == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvSection;
      TextView tvSection = ViewBindings.findChildViewById(rootView, id);
      if (tvSection == null) {
        break missingId;
      }

      // The root cast happens only here, after all 24 lookups succeed. A root that is not a
      // LinearLayout therefore fails with ClassCastException, and only once every child was found.
      return new FragmentAuditSectionBinding((LinearLayout) rootView, btnNext, btnPrevious,
          clBottom, clHolder, labelAnswer, labelComment, labelGuidelines, layoutAnswer,
          layoutAttachments, layoutCheckpoints, layoutComment, layoutComponents, layoutGuidelines,
          layoutReferencePic, nestedScrollView, tvAnswer, tvAttachments, tvAuditGuideline,
          tvComment, tvDate, tvGuidelineScore, tvOutOf, tvQuestion, tvSection);
    }
    // id still holds the value set just before the failed lookup, so getResourceName turns it into
    // the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
