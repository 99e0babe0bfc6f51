package com.velnora.clockme_in.utils

import android.app.AlertDialog

/**
 * Runnable that only dismisses the given dialog when run.
 */
class AdvancedDismissTask(val dialog: AlertDialog): Runnable {

    override fun run() {
        dialog.dismiss()

    }
}
