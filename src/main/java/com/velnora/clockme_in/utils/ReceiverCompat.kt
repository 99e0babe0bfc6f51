package com.velnora.clockme_in.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

/**
 * Registers a receiver for the app's own "com.velnora.*" refresh broadcasts. From Android 14 a
 * receiver registered without RECEIVER_EXPORTED / RECEIVER_NOT_EXPORTED makes registerReceiver
 * throw, which left the schedule screens without their refreshes; the flag is given there, and the
 * plain call is kept before.
 */
fun Context.registerAppReceiver(receiver: BroadcastReceiver?, filter: IntentFilter): Intent? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
    } else {
        registerReceiver(receiver, filter)
    }
}
