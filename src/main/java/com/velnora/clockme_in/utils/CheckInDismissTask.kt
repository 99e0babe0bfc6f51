package com.velnora.clockme_in.utils

import androidx.appcompat.app.AlertDialog as b_2

/**
 * Only hides the loading dialog, with no follow-up call on the activity.
 */
class CheckInDismissTask(val loadingDialog:b_2): Runnable {

    override fun run() {
        loadingDialog.dismiss()

    }
}
