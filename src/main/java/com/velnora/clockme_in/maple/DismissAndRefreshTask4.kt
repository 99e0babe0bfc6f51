package com.velnora.clockme_in.maple

import androidx.appcompat.app.AlertDialog

/**
 * Closes the loading dialog, then pops the back stack of the check-in dialog's activity.
 */
class DismissAndRefreshTask4(private val loadingDialog: AlertDialog, private val checkInDialog: MapleAddCheckInDialog) :
    Runnable {
    override fun run() {
        loadingDialog.dismiss()
        val fm = checkInDialog.activity!!.supportFragmentManager
        fm.popBackStack()
    }
}
