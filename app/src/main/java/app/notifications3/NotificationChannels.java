package app.notifications3;

import android.app.NotificationChannel;

public abstract class NotificationChannels {
    public static void ensureNotificationChannels() {
    }

    /**
     * Importance 4 is high importance, letting notifications on this channel make sound.
     */
    public static NotificationChannel createHighImportanceChannel(String str, String str2) {
        return new NotificationChannel(str, str2, 4);
    }

    /**
     * Importance 2 is low importance: shown without sound.
     */
    public static NotificationChannel createLowImportanceChannel(String str, String str2) {
        return new NotificationChannel(str, str2, 2);
    }

    public static NotificationChannel createAvailabilityNotificationChannel(String str) {
        // Fixed channel id, so repeated calls target the same channel rather than creating new
        // ones.
        return new NotificationChannel("com.google.android.gms.availability", str, 4);
    }

    public static NotificationChannel createBatchNotificationChannel(String str) {
        // Fixed id with importance 3, the default level.
        return new NotificationChannel("_BATCHSDK_DEFAULT", str, 3);
    }

    public static NotificationChannel createOfflineNotificationChannel(int i) {
        // Id and name are fixed; only the importance comes from the caller.
        return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", i);
    }
}
