/*
 * Stand-in for androidx.databinding:databinding-adapters (not served by any registry reachable
 * here): the text setter that generated bindings call.
 */
package androidx.databinding.adapters;

import android.widget.TextView;

public class TextViewBindingAdapter {
  public static void setText(TextView view, CharSequence text) {
    CharSequence oldText = view.getText();
    if (text == oldText || (text == null && oldText.length() == 0)) {
      return;
    }
    // Compares as strings, so a span-only change is skipped; the library applies it.
    if (text != null && text.toString().contentEquals(oldText)) {
      return;
    }
    view.setText(text);
  }
}
