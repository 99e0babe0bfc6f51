package com.velnora.clockme_in.welcomescreen

import androidx.appcompat.app.AlertDialog

/**
 * Lets a dialog be closed later from a Handler or posted task.
 */
class DismissDialogRunnable(private var dialog: AlertDialog) : Runnable {
    override fun run() {
        dialog.dismiss()
    }
}
