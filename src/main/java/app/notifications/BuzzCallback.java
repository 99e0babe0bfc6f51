/*
 * Callback contract delivering either a ready BuzzUser with its Context, or the Exception that
 * stopped it.
 */
package app.notifications;

import android.content.Context;

import com.velnora.clockme_in.notification.BuzzUser;

public interface BuzzCallback {

    void onBuzzUserReady(Context context, BuzzUser buzzUser);

    void onError(Exception e);
}
