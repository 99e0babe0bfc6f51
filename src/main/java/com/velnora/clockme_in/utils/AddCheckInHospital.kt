package com.velnora.clockme_in.utils

import android.app.AlertDialog

/**
 * Closes the dialog, then leaves the hospital check-in screen; the pop throws if the fragment is
 * detached.
 */
class HospitalDismissPopRunnable(
    private val dialog: AlertDialog, private val hospital: AddCheckInHospital,
) : Runnable {
    override fun run() {
        dialog.dismiss()
        hospital.activity!!.supportFragmentManager.popBackStack()
    }
}

class HospitalDismissPopAltRunnable(
    private val dialog: AlertDialog, private val hospital: AddCheckInHospital,
) : Runnable {
    override fun run() {
        dialog.dismiss()
        hospital.activity!!.supportFragmentManager.popBackStack()
    }
}

/**
 * Closes the dialog only, leaving the hospital screen on top.
 */
class HospitalDismissRunnable(
    private val dialog: AlertDialog,
) : Runnable {
    override fun run() {
        dialog.dismiss()
    }
}

// Groups the source strings by their own value
class CheckInHospitalStringIterable(
    private val source: Iterable<String>,
) : Grouping<String, String> {
    /**
     * Each string is its own key, so equal strings fall into one group.
     */
    override fun keyOf(element: String): String {
        return element
    }

    override fun sourceIterator(): Iterator<String> {
        return source.iterator()
    }
}
