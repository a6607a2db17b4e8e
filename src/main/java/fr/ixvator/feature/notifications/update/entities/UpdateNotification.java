package fr.ixvator.feature.notifications.update.entities;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import fr.ixvator.R;
import fr.ixvator.common.utils.VersionUtils;
import fr.ixvator.feature.notifications.tracker.NotificationTracker;
import fr.ixvator.feature.notifications.update.UpdateNotificationFactory;
import fr.ixvator.notification.entities.LbcNotification;
import fr.ixvator.notification.services.LbcNotificationDeleteListenerService;
import fr.ixvator.notification.services.LbcNotificationListenerService;

import java.util.Map;

/**
 * Shows either a store-update notification or an already-updated one, chosen by comparing the
 * installed version with the pushed "version".
 */
public class UpdateNotification implements LbcNotification {

    /**
     * The two kinds use distinct ids so one never replaces the other in the tray.
     */
    public static final int ID_NOTIFICATION_TO_UPDATE = 101;
    public static final String SHOULD_UPDATE = "should_update";
    public static final int ID_NOTIFICATION_ALREADY_UPDATED = 102;
    private final NotificationTracker mNotificationTracker;

    public UpdateNotification(@NonNull NotificationTracker notificationTracker) {
        mNotificationTracker = notificationTracker;
    }

    @Override
    public void showNotification(@NonNull Context context, @NonNull Map<String, String> data, boolean isLongPressAction) {
        Intent innerIntent = new Intent(context, LbcNotificationListenerService.class);
        innerIntent.putExtra("topic", UpdateNotificationFactory.UPDATE_APP);

        // True only when the comparison reports the installed version greater than the pushed one,
        // in VersionUtils' argument order.
        boolean mustUpdate = VersionUtils.isVersionGreaterThan(VersionUtils.getApplicationVersion(context), data.get("version"));
        // The request code separates the pending intents of both notification kinds
        int requestCode = mustUpdate ? 1 : 0;

        int id;
        NotificationCompat.Builder builder;
        // The update case is shown even on a long-press action; the already-updated case is not.
        if (mustUpdate) {
            builder = createUpdateNotification(context, data);
            id = ID_NOTIFICATION_TO_UPDATE;
            mNotificationTracker.trackUpdateNotificationToStoreShown();
        } else if (!isLongPressAction) {
            mNotificationTracker.trackUpdateNotificationToAppShown();
            builder = createAlreadyUpdatedNotification(context, data);
            id = ID_NOTIFICATION_ALREADY_UPDATED;
        } else {
            // Long press with nothing to update: nothing is tracked or shown.
            return;
        }

        // The flag must be set before the PendingIntent is built, or the listener would read
        // false.
        innerIntent.putExtra(SHOULD_UPDATE, mustUpdate);
        // Swipe and click go to different services, so the same request code still yields separate
        // PendingIntents.
        builder.setDeleteIntent(PendingIntent.getService(context,
                requestCode,
                createDeleteIntentForUpdate(context, mustUpdate),
                PendingIntent.FLAG_UPDATE_CURRENT));
        builder.setContentIntent(PendingIntent.getService(context, requestCode, innerIntent, PendingIntent.FLAG_UPDATE_CURRENT));
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        notificationManager.notify(id, builder.build());
    }

    @NonNull
    private NotificationCompat.Builder createNotificationBuilder(@NonNull Context context) {
        // The channel id must match the one created in LbcNotificationUtils for the notification
        // to show on Android O and later.
        return new NotificationCompat.Builder(context, UpdateNotificationFactory.UPDATE_APP)
                .setAutoCancel(true)
                .setColor(ContextCompat.getColor(context, R.color.colorAccent))
                .setSmallIcon(R.drawable.notification_ic_notif_logo);
    }

    /**
     * Create a notification lead to the Store page from the Ixvator application.
     * This notification is only shown when a newer version than the installed one is available.
     *
     * @param context the Context used for create resources
     * @param data    the Map containing Strings to display in the notification
     * @return the Builder to create the notification
     */
    @NonNull
    private NotificationCompat.Builder createUpdateNotification(@NonNull Context context, @NonNull Map<String, String> data) {
        String title = data.get("title_to_update");
        String message = data.get("content_to_update");

        // Missing keys give an empty title or text rather than null.
        return createNotificationBuilder(context)
                .setContentTitle(title == null ? "" : title)
                .setContentText(message == null ? "" : message);
    }

    @NonNull
    private Intent createDeleteIntentForUpdate(@NonNull Context context, boolean shouldUpdate) {
        Intent intent = new Intent(context, LbcNotificationDeleteListenerService.class);
        intent.putExtra("topic", UpdateNotificationFactory.UPDATE_APP);
        intent.putExtra(SHOULD_UPDATE, shouldUpdate);

        return intent;
    }

    /**
     * Create a notification lead to the Splash screen from the Ixvator application.
     * This notification is only shown when the installed application is already up to date.
     *
     * @param context the Context used for create resources
     * @param data    the Map containing Strings to display in the notification
     * @return the Builder to create the notification
     */
    @NonNull
    private NotificationCompat.Builder createAlreadyUpdatedNotification(@NonNull Context context, @NonNull Map<String, String> data) {
        String title = data.get("title_already_updated");
        String message = data.get("content_already_updated");

        return createNotificationBuilder(context)
                .setContentTitle(title == null ? "" : title)
                .setContentText(message == null ? "" : message);
    }
}
