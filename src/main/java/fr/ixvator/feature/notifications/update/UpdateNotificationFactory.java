/*
 * Supplies the update notification and the listener that reacts to taps and swipes on it. Both get
 * the same injected tracker, so shown, clicked and deleted events for one notification are logged
 * through one object.
 */
package fr.ixvator.feature.notifications.update;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.ixvator.feature.notifications.tracker.NotificationTracker;
import fr.ixvator.feature.notifications.update.entities.UpdateNotification;
import fr.ixvator.feature.notifications.update.listener.UpdateNotificationListener;
import fr.ixvator.notification.entities.LbcNotification;
import fr.ixvator.notification.managers.LbcNotificationManager;

import javax.inject.Inject;

public class UpdateNotificationFactory implements LbcNotificationManager.NotificationFactory {

    /**
     * Topic and channel id for update notifications; UpdateNotification and the channel setup in
     * LbcNotificationUtils reuse this constant, so they stay matched.
     */
    public static final String UPDATE_APP = "update_app";

    @NonNull
    private final NotificationTracker mNotificationTracker;

    @Inject
    public UpdateNotificationFactory(@NonNull NotificationTracker notificationTracker) {
        mNotificationTracker = notificationTracker;
    }

    @NonNull
    @Override
    public LbcNotification getNotification(@Nullable String topic) {
        return new UpdateNotification(mNotificationTracker);
    }

    @NonNull
    @Override
    public UpdateNotificationListener createNotificationListener(@NonNull Bundle savedInstanceState) {
        return new UpdateNotificationListener(savedInstanceState, mNotificationTracker);
    }
}
