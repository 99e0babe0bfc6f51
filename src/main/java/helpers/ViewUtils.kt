package helpers

import android.content.Context
import android.view.HapticFeedbackConstants
import android.view.View

/** Touch feedback for buttons that start a longer action. */
object ViewUtils {

    /** Gives the short haptic feedback of a key press on the clicked view. */
    @JvmStatic
    fun onViewClicked(view: View, context: Context) {
        // The same key-press feedback as ViewEffects.playFeedback; nothing plays where haptics are
        // off.
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
    }
}
