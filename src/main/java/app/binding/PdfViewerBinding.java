/*
 * Binds the fragment_pdf_viewer layout to a PDFView from the com.pdfview library and a WebView,
 * both found by id below a ConstraintLayout root. inflate builds the tree and hands its root to
 * bind, which checks both ids and then constructs the instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.velnora.clockme_in.R;
import com.pdfview.PDFView;

// Binding for ViewBinding-based fragment layout
public final class PdfViewerBinding {
  @NonNull public final ConstraintLayout root;

  @NonNull public final PDFView pdfView;

  @NonNull public final WebView webView;

  public PdfViewerBinding(@NonNull ConstraintLayout root, @NonNull PDFView pdfView,
      @NonNull WebView webView) {
    this.root = root;
    this.pdfView = pdfView;
    this.webView = webView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fragment_pdf_viewer, not a name derived from this class. Passing
    // false returns that layout's own root.
    View root = inflater.inflate(R.layout.fragment_pdf_viewer, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfViewerBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.pdfView;
      // The generic result is cast to PDFView on assignment. A view of another class under pdfView
      // throws ClassCastException, not the missing-view exception.
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      // Bound from R.id.web_view. If pdfView is also missing, only pdfView is reported, because it
      // is checked first.
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new PdfViewerBinding((ConstraintLayout) rootView, pdfView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
