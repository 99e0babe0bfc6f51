package com.velnora.clockme_in.utils

import androidx.appcompat.app.b_2

/**
 * Closes the dialog only; the velocity screen stays.
 */
class VelocityDismissRunnable(
    private val dialog: b_2,
) : Runnable {
    override fun run() {
        dialog.dismiss()
    }
}

/**
 * Closes the dialog, then pops the velocity screen; this throws once the fragment is detached.
 */
class VelocityDismissPopRunnable(
    private val dialog: b_2,
    private val velocityDialog: AddCheckInVelocityDialog,
) : Runnable {
    override fun run() {
        dialog.dismiss()
        velocityDialog.activity!!.supportFragmentManager.popBackStack()
    }
}

class VelocityDismissOnlyRunnable(
    private val dialog: b_2,
) : Runnable {
    override fun run() {
        dialog.dismiss()
    }
}

class VelocityDismissPopAltRunnable(
    private val dialog: b_2,
    private val velocityDialog: AddCheckInVelocityDialog,
) : Runnable {
    override fun run() {
        dialog.dismiss()

        velocityDialog.activity!!.supportFragmentManager.popBackStack()
    }
}
