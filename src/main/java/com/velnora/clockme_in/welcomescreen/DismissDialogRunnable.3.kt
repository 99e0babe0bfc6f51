package com.velnora.clockme_in.welcomescreen

import android.app.AlertDialog

class DismissDialogRunnable(private val dialog: AlertDialog) : Runnable {
    override fun run() {
        dialog.dismiss()
    }
}
