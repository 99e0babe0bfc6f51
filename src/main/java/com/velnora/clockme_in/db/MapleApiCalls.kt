/*
 * Holds one stored API response for a schedule and check-in; sync_flag is a String that defaults
 * to "false", not a Boolean.
 */
package com.velnora.clockme_in.db

data class MapleApiCalls(
        var local_id: Int? = null,
        var uuqid: String? = "",
        var uuqid_sec: String? = "",
        var id_schedule: String? = "",
        var id_checkin: String? = "",
        var response: String? = "",
        var sync_flag: String? = "false"
);
