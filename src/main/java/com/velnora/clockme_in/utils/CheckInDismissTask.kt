package com.velnora.clockme_in.utils

import androidx.appcompat.app.AlertDialog

/**
 * Runnable that only hides the given loading dialog.
 */
class CheckInDismissTask(val loadingDialog:AlertDialog): Runnable {

    override fun run() {
        loadingDialog.dismiss()

    }
}
