/*
 * A broadcast receiver whose onReceive is empty, so any broadcast delivered to it has no effect.
 */
package com.velnora.clockme_in.map;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class MessageReceiver extends BroadcastReceiver {
   @Override
   public void onReceive(Context context, Intent intent) {
   }
}
