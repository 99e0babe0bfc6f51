package com.velnora.clockme_in.welcomescreen

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A beat (route) as the beat pickers list it: its name and the id it is stored under; "Select
 * Beat" with id "0" stands first in the lists as the empty choice.
 */
@Parcelize
data class BeatName(
    var beatName: String,
    var id: String?
) : Parcelable {
    /**
     * Returns only the name, so any list that renders items through toString shows the bare beat
     * name.
     */
    override fun toString(): String = beatName
}
