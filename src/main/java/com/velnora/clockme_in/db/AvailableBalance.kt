/*
 * Declares a Room table row for a balance record, keyed by a local_id that Room generates.
 */
package com.velnora.clockme_in.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * avail_bal is the only numeric column and defaults to 0.0, while amount and total_cash_receipt
 * stay text.
 */
@Entity
data class AvailableBalance( @PrimaryKey(autoGenerate = true)
                             var local_id:Int?=null,
                             var uuqid_sec:String?="",
                             var avail_bal:Double?=0.0,
                             var amount:String?="",
                             var total_cash_receipt:String?="",
                             var uuqid:String?="",
)
