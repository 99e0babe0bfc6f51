package com.velnora.clockme_in.utils

import android.app.AlertDialog

/**
 * Dismisses the dialog first, then calls popBackStack on the host activity's supportFragmentManager; throws if detached.
 */
class AdvancedDismissRefreshTask(val dialog:AlertDialog,val advanced: AddCheckInDialogAdvanced): Runnable {

    override fun run() {
        dialog.dismiss()
        advanced.activity!!.supportFragmentManager.popBackStack()

    }
}
