/*
 * Keeps process-wide notification state for the assign flow in static fields: a pending count, the
 * assigned AssignBuzzUser, a selected name, a NotificationManager, StaffUsers, a user name and an
 * AlarmPlayer. Every field is public and also has a static getter and setter that read or write it
 * directly, with no checks or synchronization, so whatever one caller stores is what every later
 * reader gets. Only pendingCount and assignedBuzzUser start with explicit values, 0 and null; the
 * other reference fields stay null until a setter or a direct write fills them.
 */
package app.notifications;

import android.app.NotificationManager;

import com.velnora.clockme_in.admindashboard.StaffUsers;
import com.velnora.clockme_in.notification.AlarmPlayer;
import com.velnora.clockme_in.notification.AssignBuzzUser;

public final class AssignNotificationState {
    /**
     * Any int is accepted, including negatives; nothing in this class changes it except
     * setPendingCount or a direct write.
     */
    public static int pendingCount = 0;

    public static AssignBuzzUser assignedBuzzUser = null;
    public static String selectedName;

    public static NotificationManager notificationManager;

    public static StaffUsers staffUsers;
    public static String userName;
    public static AlarmPlayer notifyCallback;

    public static int getPendingCount() {
        return pendingCount;
    }

    public static void setPendingCount(final int pendingCount) {
        AssignNotificationState.pendingCount = pendingCount;
    }

    public static AssignBuzzUser getAssignedBuzzUser() {
        return assignedBuzzUser;
    }

    public static void setAssignedBuzzUser(final AssignBuzzUser assignedBuzzUser) {
        AssignNotificationState.assignedBuzzUser = assignedBuzzUser;
    }

    public static String getSelectedName() {
        return selectedName;
    }

    public static void setSelectedName(final String selectedName) {
        AssignNotificationState.selectedName = selectedName;
    }

    public static NotificationManager getNotificationManager() {
        return notificationManager;
    }

    public static void setNotificationManager(final NotificationManager notificationManager) {
        AssignNotificationState.notificationManager = notificationManager;
    }

    public static StaffUsers getStaffUsers() {
        return staffUsers;
    }

    public static void setStaffUsers(final StaffUsers staffUsers) {
        AssignNotificationState.staffUsers = staffUsers;
    }

    public static String getUserName() {
        return userName;
    }

    public static void setUserName(final String userName) {
        AssignNotificationState.userName = userName;
    }

    public static AlarmPlayer getNotifyCallback() {
        return notifyCallback;
    }

    public static void setNotifyCallback(final AlarmPlayer notifyCallback) {
        AssignNotificationState.notifyCallback = notifyCallback;
    }
}
