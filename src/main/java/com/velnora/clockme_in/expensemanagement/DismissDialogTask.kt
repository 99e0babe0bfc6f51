/*
 * Runnable that closes the given dialog when a Handler runs it.
 */
package com.velnora.clockme_in.expensemanagement

import androidx.appcompat.app.AlertDialog

class DismissDialogTask(private val dialog: AlertDialog) : Runnable {
    override fun run() {
        dialog.dismiss()
    }
}
