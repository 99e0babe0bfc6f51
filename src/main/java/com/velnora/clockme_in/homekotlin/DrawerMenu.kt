/*
 * Holds one drawer entry: its shown label and icon resource id.
 */
package com.velnora.clockme_in.homekotlin

data class DrawerMenu(val menuName:String, val imageMenu:Int)
