/*
 * Mutable customer record; local_id defaults to null and every other field is a nullable string
 * defaulting to empty.
 */
package com.velnora.clockme_in.db

data class Customers(
    var local_id:Int? = null,
    var customer_name:String? = "",
    var business_name:String? = "",
    var mobile:String? = "",
    var email:String? = "",
    var id_customer:String? = "",
    var credit_days:String? = "",
    var customer_address:String? = "",
    var credit_limit:String? = "",
    var outstanding_amount:String? = ""
)
