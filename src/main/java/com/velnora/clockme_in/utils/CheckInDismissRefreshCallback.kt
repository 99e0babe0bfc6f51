package com.velnora.clockme_in.utils

import androidx.appcompat.app.b_2

/**
 * Same steps as CheckInDismissRefreshTask; activity must still be attached when run.
 */
class CheckInDismissRefreshCallback(val loadingDialog:b_2,val dialog: AddCheckInDialog): Runnable {

    override fun run() {
        loadingDialog.dismiss()
        dialog.activity!!.c0().V0()

    }
}
