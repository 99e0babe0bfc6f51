package com.velnora.clockme_in.welcomescreen

/**
 * Keys shared by the dashboard: the "dailyapp" preference that marks the user as checked in, and
 * the app meta-data entry that names the location collection mode ("2" needs network and location
 * before an audit form opens).
 */
object Constants {
    /**
     * Both constants are key names, not values; the stored preference or meta-data value carries
     * the state.
     */
    const val isCheckedIn = "isCheckedIn"
    const val LOCATION_COLLECTION_MODE = "location_collection_mode"
}
