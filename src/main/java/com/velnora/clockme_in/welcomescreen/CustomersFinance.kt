package com.velnora.clockme_in.welcomescreen

/**
 * A finance or FMCG customer (or lead) as the finance schedule screens list it: the Customers
 * fields plus the closing date and amount, source, status and place; the local rows of the same
 * customer are db.CustomersFinanceTable.
 */
data class CustomersFinance(
    var business_name: String? = "",
    var customer_name: String? = "",
    var mobile: String? = "",
    var id_customer: String? = "",
    var email: String? = "",
    var customer_address: String? = "",
    var credit_days: String? = "",
    var ref_id: String? = "",
    var closingdate: String? = "",
    var closingamount: String? = "",
    var id_source: String? = "",
    var id_status: String? = "",
    var customer_area: String? = "",
    var customer_city: String? = "",
    var customer_state: String? = ""
)
