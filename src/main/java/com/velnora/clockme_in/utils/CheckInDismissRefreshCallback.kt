/*
 * Runnable that hides the loading dialog, then pops the fragment back stack of the
 * AddCheckInDialog's host activity.
 */
package com.velnora.clockme_in.utils

import androidx.appcompat.app.AlertDialog

class CheckInDismissRefreshCallback(val loadingDialog:AlertDialog,val dialog: AddCheckInDialog): Runnable {

    override fun run() {
        loadingDialog.dismiss()
        dialog.activity!!.supportFragmentManager.popBackStack()

    }
}
