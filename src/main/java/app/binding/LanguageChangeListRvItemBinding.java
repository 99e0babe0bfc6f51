/*
 * Binds the language change list row: a ConstraintLayout root, a start guideline, the selection
 * image and two text views for the language name and subtype. inflate creates the row and forwards
 * it to bind. bind checks the children in a fixed order and throws, naming the first one that is
 * missing.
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

public final class LanguageChangeListRvItemBinding {
  public final ConstraintLayout rootView;

  /**
   * Holds the root view itself, so container and rootView are the same object.
   */
  public final ConstraintLayout container;

  public final ImageView selectedImage;

  public final TextView languageNameText;

  public final TextView languageSubtypeText;

  public final Guideline startGuideline;

  /**
   * Parameter order differs from field order. rootView and container share the ConstraintLayout
   * type, and the two TextView parameters do as well, so swapping either pair still compiles.
   */
  public LanguageChangeListRvItemBinding(ConstraintLayout rootView, Guideline startGuideline,
      ImageView selectedImage, ConstraintLayout container, TextView languageNameText,
      TextView languageSubtypeText) {
    this.rootView = rootView;
    this.container = container;
    this.selectedImage = selectedImage;
    this.languageNameText = languageNameText;
    this.languageSubtypeText = languageSubtypeText;
    this.startGuideline = startGuideline;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LanguageChangeListRvItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.language_change_list_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LanguageChangeListRvItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.guidelineStart;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.imageSelected;
      ImageView selectedImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedImage == null) {
        break missingId;
      }

      // The cast sits between lookups. If guidelineStart or imageSelected is missing, the
      // missing-view error is thrown first, and a root of the wrong type goes unnoticed.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.txtLanguageName;
      TextView languageNameText = ViewBindings.findChildViewById(rootView, id);
      if (languageNameText == null) {
        break missingId;
      }

      id = R.id.txtLanguageSubtype;
      TextView languageSubtypeText = ViewBindings.findChildViewById(rootView, id);
      if (languageSubtypeText == null) {
        break missingId;
      }

      return new LanguageChangeListRvItemBinding(container, startGuideline, selectedImage,
          container, languageNameText, languageSubtypeText);
    }
    // Reached only through a break; id then holds the resource ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
