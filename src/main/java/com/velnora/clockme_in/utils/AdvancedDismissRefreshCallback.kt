/*
 * Runnable that dismisses the dialog, then pops the host activity's fragment back stack.
 */
package com.velnora.clockme_in.utils

import android.app.AlertDialog

class AdvancedDismissRefreshCallback(val dialog:AlertDialog,val advanced: AddCheckInDialogAdvanced): Runnable {

    override fun run() {
        dialog.dismiss()
        advanced.activity!!.supportFragmentManager.popBackStack()

    }
}
