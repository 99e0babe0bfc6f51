package com.velnora.clockme_in.utils

import android.app.AlertDialog

/**
 * Dismisses the dialog first, then calls V0 on c0 of the host activity; throws if detached.
 */
class AdvancedDismissRefreshTask(val dialog:AlertDialog,val advanced: AddCheckInDialogAdvanced): Runnable {

    override fun run() {
        dialog.dismiss()
        advanced.activity!!.supportFragmentManager.popBackStack()

    }
}
