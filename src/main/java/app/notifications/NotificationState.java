/*
 * Keeps process-wide notification state in static fields: a pending count, the current BuzzUser, a
 * NotificationManager, StaffUsers, a user name and an AlarmPlayer. Each field is public and has a
 * static getter and setter that read or write it directly with no checks or synchronization, so a
 * value stored by one caller is what every later reader sees. It mirrors AssignNotificationState
 * but holds a BuzzUser and no selected name, and the two classes keep separate copies of the
 * fields they share.
 */
package app.notifications;

import android.app.NotificationManager;

import com.velnora.clockme_in.admindashboard.StaffUsers;
import com.velnora.clockme_in.notification.AlarmPlayer;
import com.velnora.clockme_in.notification.BuzzUser;

public final class NotificationState {
    public static int pendingCount = 0;
    public static BuzzUser buzzUser = null;

    public static NotificationManager notificationManager;

    public static StaffUsers staffUsers;
    public static String userName;
    public static AlarmPlayer notifyCallback;

    public static int getPendingCount() {
        return pendingCount;
    }

    public static void setPendingCount(final int pendingCount) {
        NotificationState.pendingCount = pendingCount;
    }

    public static BuzzUser getBuzzUser() {
        return buzzUser;
    }

    public static void setBuzzUser(final BuzzUser buzzUser) {
        NotificationState.buzzUser = buzzUser;
    }

    public static NotificationManager getNotificationManager() {
        return notificationManager;
    }

    public static void setNotificationManager(final NotificationManager notificationManager) {
        NotificationState.notificationManager = notificationManager;
    }

    public static StaffUsers getStaffUsers() {
        return staffUsers;
    }

    public static void setStaffUsers(final StaffUsers staffUsers) {
        NotificationState.staffUsers = staffUsers;
    }

    public static String getUserName() {
        return userName;
    }

    public static void setUserName(final String userName) {
        NotificationState.userName = userName;
    }

    public static AlarmPlayer getNotifyCallback() {
        return notifyCallback;
    }

    public static void setNotifyCallback(final AlarmPlayer notifyCallback) {
        NotificationState.notifyCallback = notifyCallback;
    }
}
