package dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.velnora.clockme_in.R

/**
 * Shown by ClockmeUtils.showFragmentDialog when a server call of the screen in content_frame
 * fails. "Retry" reloads that screen (detach and attach), "Cancel" only closes the dialog.
 */
class FragmentDialog(private val fragment: Fragment?) : DialogFragment() {

    /**
     * The system recreates dialogs through this constructor; such a copy has no fragment, so Retry
     * then only closes it.
     */
    constructor() : this(null)

    fun tagName(): String = "FragmentDialog"

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setMessage(R.string.some_error_occured)
            .setPositiveButton(R.string.fragment_dialog_retry) { dialog, _ ->
                dialog.dismiss()
                val f = fragment
                // parentFragmentManager throws for a fragment that is not attached, hence the
                // isAdded check.
                if (f != null && f.isAdded) {
                    // Detaching and then attaching, each committed at once, rebuilds the
                    // fragment's view so its loading runs again.
                    f.parentFragmentManager.beginTransaction().detach(f).commitNow()
                    f.parentFragmentManager.beginTransaction().attach(f).commitNow()
                }
            }
            .setNegativeButton(R.string.fragment_dialog_cancel) { dialog, _ -> dialog.dismiss() }
            .create()
    }
}
