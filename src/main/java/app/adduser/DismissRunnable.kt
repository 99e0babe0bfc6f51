/*
 * Dismisses the given loading dialog when run, for delayed posting to a Handler.
 */
package app.adduser

import androidx.appcompat.app.AlertDialog

class DismissRunnable(val loadingDialog: AlertDialog) : Runnable {
    override fun run() {
        loadingDialog.dismiss()
    }

}
