/*
 * A Runnable that only closes the given loading dialog when run.
 */
package com.velnora.clockme_in.maple

import androidx.appcompat.app.AlertDialog

class DismissTask(private val loadingDialog: AlertDialog) : Runnable {
    override fun run() {
        loadingDialog.dismiss()
    }
}
