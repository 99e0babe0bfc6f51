/*
 * Stand-in for the PDF view library com.pdfview.PDFView (pdfview-android, not served by any
 * registry reachable here): shows the file's pages one under another, each rendered to a bitmap
 * with android.graphics.pdf.PdfRenderer, in a vertical scroll. Same calls as the library:
 * fromFile(file).show().
 */
package com.pdfview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.io.File;

public class PDFView extends FrameLayout {
  private File file;
  private int pageCount;
  private final LinearLayout pages;

  public PDFView(Context context) {
    this(context, null);
  }

  public PDFView(Context context, AttributeSet attrs) {
    super(context, attrs);
    ScrollView scroll = new ScrollView(context);
    pages = new LinearLayout(context);
    pages.setOrientation(LinearLayout.VERTICAL);
    scroll.addView(pages, new ScrollView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
  }

  /** The file to show. */
  public PDFView fromFile(File file) {
    this.file = file;
    return this;
  }

  /** Renders every page of the file set by fromFile, at the view's width (or the page's own). */
  public PDFView show() {
    pages.removeAllViews();
    pageCount = 0;
    if (file == null) {
      return this;
    }
    try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
         PdfRenderer renderer = new PdfRenderer(fd)) {
      pageCount = renderer.getPageCount();
      for (int i = 0; i < pageCount; i++) {
        try (PdfRenderer.Page page = renderer.openPage(i)) {
          int width = getWidth() > 0 ? getWidth() : Math.max(1, page.getWidth());
          int height = Math.max(1, page.getHeight() * width / Math.max(1, page.getWidth()));
          Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
          bitmap.eraseColor(Color.WHITE);
          page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
          ImageView image = new ImageView(getContext());
          image.setAdjustViewBounds(true);
          image.setImageBitmap(bitmap);
          pages.addView(image);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    invalidate();
    return this;
  }

  public File getFile() {
    return file;
  }

  /** Number of pages of the file last shown. */
  public int getPageCount() {
    return pageCount;
  }
}
