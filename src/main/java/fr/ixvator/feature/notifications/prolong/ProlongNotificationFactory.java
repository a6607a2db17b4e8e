/*
 * Builds the prolong-kind objects for the notification manager. It makes a displayable
 * notification bound to a user id, and a listener rebuilt from a bundle that reacts to clicks and
 * dismissals. Both receive the same injected tracker, so shown, clicked and deleted events all
 * report to one NotificationTracker.
 */
package fr.ixvator.feature.notifications.prolong;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.ixvator.feature.notifications.prolong.entities.ProlongNotification;
import fr.ixvator.feature.notifications.prolong.listener.ProlongNotificationListener;
import fr.ixvator.feature.notifications.tracker.NotificationTracker;
import fr.ixvator.notification.entities.LbcNotification;
import fr.ixvator.notification.managers.LbcNotificationManager;

import javax.inject.Inject;

/**
 * Factory to create prolong notification instance.
 */
public class ProlongNotificationFactory implements LbcNotificationManager.NotificationFactory {

    /**
     * prolong notification key
     */
    public static final String PROLONG_KEY = "prolong";

    /**
     * Shared with every notification and listener this factory creates, and never replaced after
     * construction.
     */
    @NonNull
    private final NotificationTracker mNotificationTracker;

    @Inject
    public ProlongNotificationFactory(@NonNull NotificationTracker notificationTracker) {
        mNotificationTracker = notificationTracker;
    }

    @NonNull
    @Override
    public LbcNotification getNotification(@Nullable String currentUserId) {
        // Each call returns a new entity; a null user id is allowed here, and ProlongNotification
        // then declines to show anything.
        return new ProlongNotification(currentUserId, mNotificationTracker);
    }

    @NonNull
    @Override
    public ProlongNotificationListener createNotificationListener(@NonNull Bundle bundle) {
        // The bundle must hold the prolong id under ProlongNotification.PROLONG_ID, otherwise a
        // click on the notification is ignored.
        return new ProlongNotificationListener(bundle, mNotificationTracker);
    }
}
