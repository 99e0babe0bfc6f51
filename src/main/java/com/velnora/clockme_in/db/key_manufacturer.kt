/*
 * Mutable data class holding one manufacturer record with nullable fields.
 */
package com.velnora.clockme_in.db

/**
 * Only local_id and is_remove have defaults, so every construction must pass the other five, even
 * if as null.
 */
data class key_manufacturer(var local_id:Int?=null,
                            var id_manufacturer:Int?,
                            var manufacturer:String?,
                            var id_user:Int?,
                            var is_remove:Int?=0,
                            var createddt:String?,
                            var modifieddt:String?)
