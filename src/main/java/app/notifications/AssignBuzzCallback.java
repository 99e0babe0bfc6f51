/*
 * Callback contract delivering either a ready AssignBuzzUser with its Context, or the Exception
 * that stopped it.
 */
package app.notifications;

import android.content.Context;

import com.velnora.clockme_in.notification.AssignBuzzUser;

public interface AssignBuzzCallback {

    void onAssignBuzzUserReady(Context context, AssignBuzzUser assignBuzzUser);

    void onError(Exception e);
}
