package com.velnora.clockme_in.welcomescreen

/**
 * A customer as the schedule and check-in screens list it, read from a getCustomer reply row or
 * rebuilt from one (business name, contact, mobile, id, e-mail, address, credit days, and the id
 * again as the reference).
 */
data class Customers(
    var business_name: String? = "",
    var customer_name: String? = "",
    var mobile: String? = "",
    var id_customer: String? = "",
    var email: String? = "",
    var customer_address: String? = "",
    var credit_days: String? = "",
    var ref_id: String? = ""
)
