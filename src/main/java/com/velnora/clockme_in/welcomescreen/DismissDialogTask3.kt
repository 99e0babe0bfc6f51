/*
 * Runnable whose only action is dismissing the AlertDialog it was given.
 */
package com.velnora.clockme_in.welcomescreen

import androidx.appcompat.app.AlertDialog

class DismissDialogTask3(private val dialog: AlertDialog) : Runnable {
    override fun run() {
        dialog.dismiss()
    }
}
