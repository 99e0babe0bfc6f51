package helpers

import android.content.Context
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.velnora.clockme_in.R

/**
 * Small visual and touch effects used by the audit lists: a tap feedback, the app tint on list
 * icons, a fade-in and a slide-in.
 */
object ViewEffects {

    /** Gives the short haptic feedback of a key press on the view. */
    @JvmStatic
    fun playFeedback(view: View, context: Context) {
        // Plays only when the view and the system allow haptic feedback.
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
    }

    /** Tints the icon with the app's colour. */
    @JvmStatic
    fun styleIcon(imageView: ImageView) {
        // Replaces any colour filter the image already had.
        imageView.setColorFilter(ContextCompat.getColor(imageView.context, R.color.default_app_color))
    }

    /** Fades the view in over duration ms, after delay ms. */
    @JvmStatic
    @JvmOverloads
    fun animateView(view: View, duration: Long = 500L, delay: Long = 0L) {
        // The view's own alpha is left alone, so the view ends as it was before.
        val animation = AlphaAnimation(0f, 1f)
        animation.duration = duration
        // Example: duration 500 with delay 200 finishes 700 ms after the call.
        animation.startOffset = delay
        view.startAnimation(animation)
    }

    /** Slides the layout in from below over duration ms. */
    @JvmStatic
    @JvmOverloads
    fun animateLayout(view: View, duration: Long = 400L) {
        // Starts half the view's height below. Before layout the height is 0, so the view does not
        // slide.
        val animation = TranslateAnimation(0f, 0f, view.height.toFloat() / 2, 0f)
        animation.duration = duration
        view.startAnimation(animation)
    }
}
