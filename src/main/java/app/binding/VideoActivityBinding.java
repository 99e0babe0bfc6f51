/*
 * Binds a screen whose RelativeLayout root holds a VideoView, a seek bar, position and duration
 * labels, a progress bar, two image views and a LinearLayout. inflate builds the tree, and bind
 * looks up each child by id and stores it in a final field. bind checks the children in a fixed
 * order and throws on the first one missing; the constructor only stores the references it is
 * given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBindings;

import com.velnora.clockme_in.R;

public final class VideoActivityBinding {
  /**
   * This field is typed as RelativeLayout because bind casts the inflated root to that class.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView btnAudioAction;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout layoutAudio;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final VideoView videoView;

  public VideoActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnAudioAction,
      @NonNull ImageView btnClose, @NonNull LinearLayout layoutAudio,
      @NonNull ProgressBar progressbar, @NonNull AppCompatSeekBar seekbar,
      @NonNull TextView tvDuration, @NonNull TextView tvPosition, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.btnAudioAction = btnAudioAction;
    this.btnClose = btnClose;
    this.layoutAudio = layoutAudio;
    this.progressbar = progressbar;
    this.seekbar = seekbar;
    this.tvDuration = tvDuration;
    this.tvPosition = tvPosition;
    this.videoView = videoView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; it is added by hand only when attachToParent is true,
    // so parent may be null only when that flag is false.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoActivityBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // Every lookup assigns id first, so a break leaves the failed id in place. Eight children are
    // checked, from btnAudioAction through videoView, and the first absent one ends the search.
    missingId: {
      id = R.id.btnAudioAction;
      ImageView btnAudioAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAudioAction == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.layoutAudio;
      LinearLayout layoutAudio = ViewBindings.findChildViewById(rootView, id);
      if (layoutAudio == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.seekbar;
      // The seek bar must be an AppCompatSeekBar or a subclass; the generic lookup's implicit cast
      // throws a ClassCastException for any other view under this id.
      AppCompatSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all eight lookups pass, so a wrong root type
      // surfaces here as a ClassCastException.
      return new VideoActivityBinding((RelativeLayout) rootView, btnAudioAction, btnClose,
          layoutAudio, progressbar, seekbar, tvDuration, tvPosition, videoView);
    }
    // The message is built from the failed id's resource name, such as the name of videoView when
    // that is the only view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
