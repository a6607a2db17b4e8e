/*
 * Static factories that build NotificationChannel objects from a fixed or caller-given id and name
 * and a chosen importance. Each call returns a new channel that is not yet registered. It takes
 * effect only once passed to NotificationManager.createNotificationChannel. The
 * NotificationChannel constructor needs API level 26 or higher.
 */
package app.notifications3;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public abstract class NotificationChannels {
    public static void ensureNotificationChannels() {
    }

    public static NotificationChannel createHighImportanceChannel(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel createLowImportanceChannel(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_LOW);
    }

    public static NotificationChannel createAvailabilityNotificationChannel(String name) {
        return new NotificationChannel("com.google.android.gms.availability", name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel createBatchNotificationChannel(String name) {
        return new NotificationChannel("_BATCHSDK_DEFAULT", name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    /**
     * The importance is passed straight through, so callers should give one of the
     * NotificationManager IMPORTANCE_ constants.
     */
    public static NotificationChannel createOfflineNotificationChannel(int importance) {
        return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", importance);
    }
}
