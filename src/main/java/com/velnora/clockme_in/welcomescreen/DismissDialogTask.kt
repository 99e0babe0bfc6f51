/*
 * Runnable that dismisses the AlertDialog it was built with when run.
 */
package com.velnora.clockme_in.welcomescreen

import androidx.appcompat.app.AlertDialog

class DismissDialogTask(private val dialog: AlertDialog) : Runnable {
    override fun run() {
        dialog.dismiss()
    }
}
