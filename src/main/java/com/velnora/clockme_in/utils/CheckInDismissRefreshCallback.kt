package com.velnora.clockme_in.utils

import androidx.appcompat.app.AlertDialog as b_2

/**
 * Same steps as CheckInDismissRefreshTask; activity must still be attached when run.
 */
class CheckInDismissRefreshCallback(val loadingDialog:b_2,val dialog: AddCheckInDialog): Runnable {

    override fun run() {
        loadingDialog.dismiss()
        dialog.activity!!.supportFragmentManager.popBackStack()

    }
}
