/*
 * Turns a saved-search push payload into a system notification for the logged-in user.
 * showNotification checks, in order, that a current user id exists, that the payload's user_id
 * equals it, and that a search_id is present. It logs and returns at the first failure. It then
 * wires a content intent to LbcNotificationListenerService with the topic and search id, and a
 * topic-only delete intent to LbcNotificationDeleteListenerService. After that it builds the
 * styled notification, posts it under the search id as tag, and records the shown event on the
 * tracker.
 */
package fr.ixvator.feature.notifications.savedsearches.entities;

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
import fr.ixvator.feature.notifications.savedsearches.SavedSearchNotificationFactory;
import fr.ixvator.feature.notifications.tracker.NotificationTracker;
import fr.ixvator.notification.entities.LbcNotification;
import fr.ixvator.notification.services.LbcNotificationDeleteListenerService;
import fr.ixvator.notification.services.LbcNotificationListenerService;

import java.util.Map;
import java.util.Random;

/**
 * Entity for saved search notification.
 */
public class SavedSearchNotification implements LbcNotification {

    /*
       Notification ID, posted together with the saved search id as tag.
     */
    public static final int ID_NOTIFICATION_SAVED_SEARCH = 666;

    /**
     * Key of the saved search id in the notification data and intent extras.
     */
    public static final String SAVED_SEARCH_ID = "search_id";

    /**
     * Null or empty means no logged-in user, which is the first condition showNotification
     * rejects.
     */
    @Nullable
    private final String mCurrentUserId;
    @NonNull
    private final NotificationTracker mNotificationTracker;

    public SavedSearchNotification(@Nullable String currentUserId,
                                   @NonNull NotificationTracker notificationTracker) {
        mCurrentUserId = currentUserId;
        mNotificationTracker = notificationTracker;
    }

    @Override
    public void showNotification(@NonNull Context context,
                                 @NonNull Map<String, String> data,
                                 boolean isUserBelongsToProTwo) {
        // This guard makes mCurrentUserId non-null for isCorrectUserId, which calls equals on it.
        if (StringUtils.isNullOrEmpty(mCurrentUserId)) {
            LBCLogger.i("User is not logged, abort");
            return;
        }

        if (!isCorrectUserId(data)) {
            return;
        }

        // The search id serves both as the notification tag and as the click extra, so a missing
        // one aborts here.
        String savedSearchId = data.get(SAVED_SEARCH_ID);
        if (StringUtils.isNullOrEmpty(savedSearchId)) {
            LBCLogger.e("Empty saved search id, abort");
            return;
        }

        Intent intent = createIntentForSavedSearch(context, savedSearchId);
        // Intents that differ only in extras match each other, so with a shared request code
        // FLAG_UPDATE_CURRENT would rewrite the search id in older notifications. A random request
        // code keeps them apart except on a chance collision.
        final PendingIntent contentIntent = PendingIntent.getService(context, new Random().nextInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        Intent deleteIntent = createDeleteIntentForSavedSearch(context);

        final NotificationCompat.Builder builder = createSavedSearchNotification(context, data);
        builder.setContentIntent(contentIntent);
        // Request code 0 and an identical topic-only intent each time, so all saved-search
        // notifications reuse one delete pending intent.
        builder.setDeleteIntent(PendingIntent.getService(context, 0, deleteIntent, 0));

        final NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        // Posting with the search id as tag means a repeat push for search "7" replaces the
        // visible one, while searches "7" and "8" coexist under the same id 666.
        notificationManager.notify(savedSearchId, ID_NOTIFICATION_SAVED_SEARCH, builder.build());

        // Tracked only after posting succeeds, so any payload rejected above is never counted.
        mNotificationTracker.trackSavedSearchNotificationShown();

        LBCLogger.v("Notify for saved search notification %s :", savedSearchId);
    }

    /**
     * True only for a non-empty user_id that exactly equals the current user id. For example, "42"
     * matches "42", but "042" does not. It assumes mCurrentUserId is non-null.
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
     * Create the saved search notification.
     */
    @NonNull
    private NotificationCompat.Builder createSavedSearchNotification(
            @NonNull Context context,
            @NonNull Map<String, String> data) {

        // Absent or empty fields become empty strings in the builder.
        String title = data.get("title");
        String message = data.get("message");

        int orangeColorLbc = ContextCompat.getColor(context, R.color.common_orange);
        // Channel id "mysearch" must name an existing channel on Android 8.0 and later. setLights
        // asks for an LED flashing 3000 ms on and 3000 ms off, which on those versions is governed
        // by the channel instead.
        return new NotificationCompat.Builder(context, "mysearch")
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.notification_ic_notif_logo)
                .setContentTitle(StringUtils.isNullOrEmpty(title) ? "" : title)
                .setColor(orangeColorLbc)
                .setLights(orangeColorLbc, 3000, 3000)
                .setContentText(StringUtils.isNullOrEmpty(message) ? "" : message);
    }

    @NonNull
    private Intent createIntentForSavedSearch(@NonNull Context context, @NonNull String savedSearchId) {
        // The topic matches SavedSearchNotificationFactory.SAVED_SEARCH_KEY, and the search id
        // goes under SAVED_SEARCH_ID, the key this class also reads from the push data.
        Intent intent = new Intent(context, LbcNotificationListenerService.class);
        intent.putExtra("topic", SavedSearchNotificationFactory.SAVED_SEARCH_KEY);
        intent.putExtra(SAVED_SEARCH_ID, savedSearchId);
        return intent;
    }

    @NonNull
    private Intent createDeleteIntentForSavedSearch(@NonNull Context context) {
        // The dismissal intent holds only the topic; no search id is attached.
        Intent deleteIntent = new Intent(context, LbcNotificationDeleteListenerService.class);

        deleteIntent.putExtra("topic", SavedSearchNotificationFactory.SAVED_SEARCH_KEY);
        return deleteIntent;
    }
}
