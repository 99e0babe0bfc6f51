package app.adduser

import com.velnora.clockme_in.manageuser.StaffType

/** The sub types SuggestionAdapter shows now, in the order of its drop-down positions. */
object StaffTypeCache {
    /**
     * Exposed as a plain static field to Java; it is the same list object SuggestionAdapter shows
     * and is replaced on each filter.
     */
    @JvmField
    var types: ArrayList<StaffType>? = null
}
