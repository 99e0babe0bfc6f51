package ext

import android.content.Context
import androidx.core.widget.NestedScrollView
import keyboard.KeyboardUtils

/** Hides the soft keyboard of the screen behind the context. */
fun dismissKeyboard(context: Context?) {
    // A null context does nothing.
    if (context != null) KeyboardUtils.hideKeyboard(context)
}

/** Scrolls to the top of the scroll view. */
fun NestedScrollView.toTop() {
    // Posted so the scroll runs after any pending layout.
    post { scrollTo(0, 0) }
}
