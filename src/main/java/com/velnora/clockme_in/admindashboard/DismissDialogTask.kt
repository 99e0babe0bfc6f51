/*
 * A Runnable that dismisses the loading AlertDialog it was built with.
 */
package com.velnora.clockme_in.admindashboard

import androidx.appcompat.app.AlertDialog

class DismissDialogTask (private val loadingDialog: AlertDialog) : Runnable {

    override fun run() {
        loadingDialog.dismiss()
    }
}
