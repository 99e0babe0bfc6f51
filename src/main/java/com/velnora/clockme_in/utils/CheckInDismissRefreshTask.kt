package com.velnora.clockme_in.utils

import androidx.appcompat.app.AlertDialog

/**
 * Hides the loading dialog, then calls popBackStack on the host activity's supportFragmentManager; throws if the dialog is
 * detached.
 */
class CheckInDismissRefreshTask (val loadingDialog:AlertDialog,val dialog: AddCheckInDialog): Runnable {

    override fun run() {
        loadingDialog.dismiss()
        dialog.activity!!.supportFragmentManager.popBackStack()

    }
}
