/*
 * Holds the fields of one check-in as mutable, nullable properties, each with a default, so an
 * instance can be built with no arguments and filled in one field at a time. The class body is
 * empty; its behaviour is only what a Kotlin data class generates from the constructor properties.
 */
package com.velnora.clockme_in.db

/**
 * Flags are kept as strings: isfake_gps, call_notes and customer_is start as "0" and sync_flag as
 * "false", so checks must compare these exact texts. local_id alone defaults to null, while the
 * other Int fields start at 0. Generated equals and hashCode use every property, so changing a
 * field changes the hash of an instance already held in a hashed set.
 */
data class CheckInFinance(var local_id: Int? = null, var uuqid: String? = "",var uuqid_sec: String? = "",
                          var latitude: String? = "", var longitude: String? = "",
                          var isfake_gps: String? = "0", var id_schedule: String? = "",
                          var id_customer: String? = "", var business_name: String? = "",
                          var entered_address: String? = "", var actual_address: String? = "",
                          var isattachment: String? = "", var file_list: String? = "", var isrecording_attached: String? = "" ,
                          var recording_filename: String? = "", var call_notes: String? = "0" ,var id_checkin: String? = ""  ,
                          var sync_flag: String? = "false" , var euqid: String? = "", var checkindt: String? = ""  ,
                          var checkinTime: String? = ""  ,
                          var start_calltime:String? = "",
                          var end_calltime: String? = "", var schedule_online_id: String? = ""  ,
                          var file_paths: String? = "" ,var id_schedule_local: Int? = 0 ,
                          var call_schedule_type : Int? = 0  ,
                          var file_path_local : String? = "" ,var recording_path_local: String? = "" ,
                          var followup_date: String? = "", var id_source: String? = "" ,var id_dispositions: String? = "" ,
                          var id_status: String? = ""  , var followup_id: String? = "" ,
                          var followup_id_local: String? = "" , var customer_name: String? = "",
                          var contact_number: String? = "" , var email: String? = "" , var customer_is: String? = "0",
                          var tsm_accompanied: Int? = 0,  var key_cust: Int? = 0, var expected_days: String? = "",
                          var closed_value: String?="", var volume: String?="", var consumption : String?="",var extra_contact : String?="",
		     var customer_area : String?="", var customer_city : String?="",
		     var customer_state : String?="", var retailer_wholesaler : String?="",
		     var competition_details : String?="", var competition_sales : String?="") {



}
