/*
 * Registers three notification channels with the system on Android O and later: update, prolong
 * and saved search. Each channel gets default importance, lights and vibration, and its name comes
 * from a string resource. This must run before notifications are posted, since on those versions a
 * notification sent to an unregistered channel is not shown.
 */
package fr.ixvator.feature.notifications.utils;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import fr.ixvator.R;
import fr.ixvator.feature.notifications.update.UpdateNotificationFactory;

public class LbcNotificationUtils {
    /**
     * Throws, so this static-only helper class cannot be instantiated, even through reflection.
     */
    private LbcNotificationUtils() {
        throw new UnsupportedOperationException();
    }

    /**
     * Create notification channels.
     *
     * @param context the Context used to get the notification manager
     */
    public static void createNotificationChannel(@NonNull Context context) {
        // Notification channels exist only from API 26; on older versions this method does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // If the service is unavailable, no channel is created and no error is reported.
            if (notificationManager != null) {
                // Creating a channel that already exists is allowed by the platform. It updates
                // the name but keeps the user's settings, so calling this again is harmless.
                notificationManager.createNotificationChannel(buildNotificationChannel(context,
                        R.string.notification_manage_notification_update,
                        UpdateNotificationFactory.UPDATE_APP));
                notificationManager.createNotificationChannel(buildNotificationChannel(context,
                        R.string.notification_manage_notification_prolong,
                        "prolong"));
                notificationManager.createNotificationChannel(buildNotificationChannel(context,
                        R.string.notification_manage_notification_saved_search,
                        "mysearch"));
            }
        }
    }

    /**
     * Suppresses the API-level lint check; the only caller already tests SDK_INT against O.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private static NotificationChannel buildNotificationChannel(@NonNull Context context, @StringRes int notificationChannelRes, @NonNull String notificationChannelId) {
        CharSequence name = context.getString(notificationChannelRes);
        NotificationChannel channel = new NotificationChannel(notificationChannelId, name, NotificationManager.IMPORTANCE_DEFAULT);
        // Lights and vibration take effect only when the channel is first created; later calls
        // cannot change them.
        channel.enableLights(true);
        channel.enableVibration(true);
        return channel;
    }
}
