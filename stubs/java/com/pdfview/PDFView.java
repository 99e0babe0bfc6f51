/*
 * Stand-in for the PDF view library com.pdfview.PDFView (not served by any registry reachable
 * here): a plain view that takes the file to show; rendering is not done.
 */
package com.pdfview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.File;

public class PDFView extends FrameLayout {
  private File file;

  public PDFView(Context context) {
    this(context, null);
  }

  public PDFView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** The file to show. */
  public PDFView fromFile(File file) {
    this.file = file;
    return this;
  }

  /** Shows the file set by fromFile (no rendering here). */
  public PDFView show() {
    invalidate();
    return this;
  }

  public File getFile() {
    return file;
  }
}
