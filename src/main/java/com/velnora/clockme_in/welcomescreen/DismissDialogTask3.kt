package com.velnora.clockme_in.welcomescreen

import androidx.appcompat.app.AlertDialog as b_2

/**
 * Behaves the same as DismissDialogTask.
 */
class DismissDialogTask3(private val dialog: b_2) : Runnable {
    override fun run() {
        dialog.dismiss()
    }
}
