/*
 * Turns a prolong push payload into a system notification for the logged-in user. showNotification
 * runs a fixed chain of guards: a current user id exists, the payload's user_id matches it, and a
 * prolong_id is present. It aborts with a log line at the first guard that fails. Only then does
 * it build a content intent to LbcNotificationListenerService carrying the topic and prolong id, a
 * delete intent to LbcNotificationDeleteListenerService carrying only the topic, and the visual
 * builder. It then posts the notification and records the shown event.
 */
package fr.ixvator.feature.notifications.prolong.entities;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import fr.ixvator.R;
import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.libraries.standardlibraryextensions.StringUtils;
import fr.ixvator.feature.notifications.prolong.ProlongNotificationFactory;
import fr.ixvator.feature.notifications.tracker.NotificationTracker;
import fr.ixvator.notification.entities.LbcNotification;
import fr.ixvator.notification.services.LbcNotificationDeleteListenerService;
import fr.ixvator.notification.services.LbcNotificationListenerService;

import java.util.Map;
import java.util.Random;

/**
 * Entity for prolong notification.
 */
public class ProlongNotification implements LbcNotification {

    /*
       Notification ID, posted together with the prolong id as tag.
     */
    public static final int ID_NOTIFICATION_PROLONG = 201;

    /**
     * Key of the prolong id in the notification data and intent extras.
     */
    public static final String PROLONG_ID = "prolong_id";

    /**
     * Null or empty means nobody is logged in, and showNotification stops before any other check.
     */
    @Nullable
    private final String mCurrentUserId;
    @NonNull
    private final NotificationTracker mNotificationTracker;

    public ProlongNotification(@Nullable String currentUserId,
                               @NonNull NotificationTracker notificationTracker) {
        mCurrentUserId = currentUserId;
        mNotificationTracker = notificationTracker;
    }

    @Override
    public void showNotification(@NonNull Context context,
                                 @NonNull Map<String, String> data,
                                 boolean isUserBelongsToProTwo) {
        // Must run before isCorrectUserId, which calls equals on mCurrentUserId and would throw on
        // null.
        if (StringUtils.isNullOrEmpty(mCurrentUserId)) {
            LBCLogger.i("User is not logged, abort");
            return;
        }

        if (!isCorrectUserId(data)) {
            return;
        }

        // The id becomes both the notification tag and the click extra, so an empty one could
        // neither be routed on click nor replaced later.
        String prolongId = data.get(PROLONG_ID);
        if (StringUtils.isNullOrEmpty(prolongId)) {
            LBCLogger.e("Empty prolong id, abort");
            return;
        }

        Intent intent = createIntentForProlong(context, prolongId);
        // Extras are not part of Intent matching, so reusing one request code with
        // FLAG_UPDATE_CURRENT would overwrite the prolong id inside pending intents of earlier
        // notifications. A random request code keeps each notification's intent separate unless
        // two draws happen to collide.
        final PendingIntent contentIntent = PendingIntent.getService(context, new Random().nextInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        Intent deleteIntent = createDeleteIntentForProlong(context);

        final NotificationCompat.Builder builder = createProlongNotification(context, data);
        builder.setContentIntent(contentIntent);
        // Uses request code 0 and the same topic-only intent every time, so all prolong
        // notifications share one delete pending intent; it carries no per-notification data.
        builder.setDeleteIntent(PendingIntent.getService(context, 0, deleteIntent, 0));

        final NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        // The tag and the fixed id together identify the notification. A second push for prolong
        // id "A" replaces the first, while "A" and "B" are shown side by side.
        notificationManager.notify(prolongId, ID_NOTIFICATION_PROLONG, builder.build());

        // Counted only after notify, so aborted payloads are never tracked as shown.
        mNotificationTracker.trackProlongNotificationShown();

        LBCLogger.v("Notify for prolong notification %s :", prolongId);
    }

    /**
     * Returns true only when the payload's user_id is non-empty and equals the current id exactly.
     * For example, "42" against "42" passes, while "42 " is rejected. Precondition: mCurrentUserId
     * is non-null.
     */
    private boolean isCorrectUserId(@NonNull Map<String, String> data) {
        String userId = data.get("user_id");
        if (StringUtils.isNullOrEmpty(userId)) {
            LBCLogger.i("Notification with empty user_id field, abort");
            return false;
        }

        if (!mCurrentUserId.equals(userId)) {
            LBCLogger.i("Not the good user, abort");
            return false;
        }

        return true;
    }

    /**
     * Create the prolong notification.
     */
    @NonNull
    private NotificationCompat.Builder createProlongNotification(@NonNull Context context, @NonNull Map<String, String> data) {

        // A missing or empty title or message falls back to empty text, not null.
        String title = data.get("title");
        String message = data.get("message");

        int orangeColorLbc = ContextCompat.getColor(context, R.color.common_orange);
        // The channel id "prolong" must name an existing notification channel, or the notification
        // will not appear on Android 8.0 and later. Auto-cancel removes the notification once it
        // is tapped.
        return new NotificationCompat.Builder(context, "prolong")
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.notification_ic_notif_logo)
                .setColor(orangeColorLbc)
                .setContentTitle(StringUtils.isNullOrEmpty(title) ? "" : title)
                .setContentText(StringUtils.isNullOrEmpty(message) ? "" : message);
    }

    @NonNull
    private Intent createIntentForProlong(@NonNull Context context, @NonNull String prolongId) {
        // The topic equals ProlongNotificationFactory.PROLONG_KEY. The prolong id is stored under
        // the same PROLONG_ID key that ProlongNotificationListener reads back.
        Intent intent = new Intent(context, LbcNotificationListenerService.class);
        intent.putExtra("topic", ProlongNotificationFactory.PROLONG_KEY);
        intent.putExtra(PROLONG_ID, prolongId);
        return intent;
    }

    @NonNull
    private Intent createDeleteIntentForProlong(@NonNull Context context) {
        // The dismissal intent carries only the topic, with no prolong id.
        Intent deleteIntent = new Intent(context, LbcNotificationDeleteListenerService.class);

        deleteIntent.putExtra("topic", ProlongNotificationFactory.PROLONG_KEY);

        return deleteIntent;
    }
}
