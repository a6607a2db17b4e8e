/*
 * Builds the saved-search objects for the notification manager: a displayable notification bound
 * to a user id, and a listener rebuilt from a bundle. Unlike the prolong factory, it also holds
 * the User and passes that user's logged-in state to each listener it creates. The injected
 * tracker is shared by everything it builds.
 */
package fr.ixvator.feature.notifications.savedsearches;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.ixvator.core.User;
import fr.ixvator.feature.notifications.savedsearches.entities.SavedSearchNotification;
import fr.ixvator.feature.notifications.savedsearches.listener.SavedSearchNotificationListener;
import fr.ixvator.feature.notifications.tracker.NotificationTracker;
import fr.ixvator.notification.entities.LbcNotification;
import fr.ixvator.notification.managers.LbcNotificationManager;

import javax.inject.Inject;

/**
 * Factory to create saved search notification instance.
 */
public class SavedSearchNotificationFactory implements LbcNotificationManager.NotificationFactory {

    /**
     * Saved search notification key.
     */
    public static final String SAVED_SEARCH_KEY = "mysearch";

    @NonNull
    private final NotificationTracker mNotificationTracker;

    /**
     * Carries no null annotation, yet createNotificationListener dereferences it, so it must be
     * supplied.
     */
    private final User mUser;

    @Inject
    public SavedSearchNotificationFactory(@NonNull NotificationTracker notificationTracker,
                                          User user) {
        mNotificationTracker = notificationTracker;
        mUser = user;
    }

    @NonNull
    @Override
    public LbcNotification getNotification(@Nullable String currentUserId) {
        // Each call returns a new entity; a null user id leads SavedSearchNotification to abort
        // before posting.
        return new SavedSearchNotification(currentUserId, mNotificationTracker);
    }

    @NonNull
    @Override
    public SavedSearchNotificationListener createNotificationListener(@NonNull Bundle bundle) {
        // isLogged() is read once, when the listener is created, so a later login or logout is not
        // seen by that listener.
        return new SavedSearchNotificationListener(bundle,
                mNotificationTracker,
                mUser.isLogged());
    }
}
