/*
 * Defines a BroadcastReceiver subclass whose onReceive takes no action on the broadcasts it
 * receives.
 */
package com.velnora.clockme_in.maple;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class mapDriver$mMessageReceiver$1 extends BroadcastReceiver {
   @Override
   public void onReceive(Context context, Intent intent) {


   }
}
