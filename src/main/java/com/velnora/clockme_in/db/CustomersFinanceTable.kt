/*
 * Mutable customer finance record with most of Customers' fields (no outstanding_amount), plus
 * closing date and amount, source, status, beat, area, city and state.
 */
package com.velnora.clockme_in.db

data class CustomersFinanceTable(
    var local_id:Int? = null,

    var customer_name:String? = "",
    var business_name:String? = "",
    var mobile:String? = "",
    var email:String? = "",
    var id_customer:String? = "",
    var credit_days:String? = "",
    var customer_address:String? = "",
    var closingdate:String? = "",
    var closingamount:String? = "",
    var id_source:String? = "",
    var id_status:String? = "",
    var credit_limit:String? = "",
    var beat:String? = "",
    var customer_area:String? = "",
    var customer_city:String? = "",
    var customer_state:String? = ""
)
