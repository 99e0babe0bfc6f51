/*
 * Holds one follow-up record tied to a schedule; every field is nullable and defaulted, so
 * construction needs no arguments.
 */
package com.velnora.clockme_in.db

data class Map_FollowUp_Log(
        var local_id: Int? = null,
        var uuqid_sec: String? = "",
        var id_schedule_local: Int? = 0,
        var id_schedule: Int? = 0,
        var appointmentdt: String? = "",
        var disposition: String? = "",
        var createddate: String? = ""
);
