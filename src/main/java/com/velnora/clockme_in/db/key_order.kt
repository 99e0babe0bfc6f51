/*
 * Mutable data class holding one order record; every field is nullable and dates are kept as
 * strings.
 */
package com.velnora.clockme_in.db

/**
 * Only amount and modifiedby lack defaults, so each construction must pass them; status starts as
 * "pending" and sync_flag is the string "false", not a Boolean.
 */
data class key_order(var local_id:Int?=null,
                     var id_order:Int?=0,
                     var id_customer: Int?=0,
                     var id_user:Int?=0,
                     var is_customer:Int?=1,
                     var amount:Double?,
                     var createddt:String?="",
                     var modifieddt:String?="",
                     var modifiedby:Int?,
                     var status:String?="pending",
                     var customer_name:String?="",
                     var email:String?="",
                     var uuqidSec:String?="",
                     var cDate:String?="",
                     var sync_flag:String?="false",
                     var special_instruction:String?="",
                     var order_dispatch:Int?=0,
                     var dispatch_date:String?="",
                     var id_order_ref:Int?=0)
