package com.velnora.clockme_in.welcomescreen

import androidx.appcompat.app.AlertDialog as b_2

/**
 * Meant to be posted to a handler, so the dismiss runs later on that handler's thread.
 */
class DismissDialogTask(private val dialog: b_2) : Runnable {
    override fun run() {
        dialog.dismiss()
    }
}
