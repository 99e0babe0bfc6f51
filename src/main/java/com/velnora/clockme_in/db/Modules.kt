/*
 * Holds one record of module settings: twenty String flags, from activities to ticketing, default
 * to "0", the last four String fields default to empty, and local_id starts null.
 */
package com.velnora.clockme_in.db

/**
 * Because every property has a default, Modules() builds a record with all flags at "0". The
 * generated equals, hashCode and copy cover all 25 properties, local_id included, so two records
 * with the same flags but different ids are not equal.
 */
data class Modules(
    var local_id: Int? = null,
    var activities: String? = "0",
    var beat_plan: String? = "0",
    var manage_users: String? = "0",
    var collections: String? = "0",
    var attendance_reports: String? = "0",
    var attendance_log: String? = "0",
    var leave_tracker: String? = "0",
    var expense_reports: String? = "0",
    var expense: String? = "0",
    var expense_management: String? = "0",
    var orders: String? = "0",
    var my_orders: String? = "0",
    var unfulfilled_Orders: String? = "0",
    var notifications: String? = "0",
    var chat: String? = "0",
    var my_customers: String? = "0",
    var track_all_users: String? = "0",
    var settings: String? = "0",
    var action_plans: String? = "0",
    var ticketing: String? = "0",
    var dranetec_key: String? = "",
    var account_id: String? = "",
    var secret_key: String? = "",
    var uuqid_sec: String? = "",
)
