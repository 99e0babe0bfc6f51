package com.velnora.clockme_in.utils

import androidx.appcompat.app.AlertDialog

/**
 * Hides the loading dialog, then calls V0 on the c0 of the host activity; throws if the dialog is
 * detached.
 */
class CheckInDismissRefreshTask (val loadingDialog:AlertDialog,val dialog: AddCheckInDialog): Runnable {

    override fun run() {
        loadingDialog.dismiss()
        dialog.activity!!.supportFragmentManager.popBackStack()

    }
}
