package fr.ixvator.feature.notifications.savedsearches.listener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.libraries.standardlibraryextensions.StringUtils;
import fr.ixvator.feature.notifications.savedsearches.entities.SavedSearchTarget;
import fr.ixvator.feature.notifications.tracker.NotificationTracker;
import fr.ixvator.navigation.IxvatorKt;
import fr.ixvator.notification.listeners.LbcNotificationListener;

/**
 * Handles taps and dismissals of a saved-search notification. The constructor reads the search id
 * from the notification bundle under "search_id". A tap with a null or empty id is logged and
 * dropped. Otherwise the tap is tracked and an activity is started carrying a SavedSearchTarget
 * for that id: the main screen if the user was logged in when this listener was built, the splash
 * screen if not. A dismissal is only logged and tracked.
 */
public class SavedSearchNotificationListener implements LbcNotificationListener {
    private final String mSavedSearchId;
    private final NotificationTracker mNotificationTracker;
    /**
     * The login state is captured at construction and not checked again when the notification is
     * tapped.
     */
    private final boolean mIsUserLogged;

    public SavedSearchNotificationListener(@NonNull Bundle notificationData,
                                           @NonNull NotificationTracker notificationTracker,
                                           boolean isUserLoggedIn) {
        mSavedSearchId = notificationData.getString("search_id", null);
        mNotificationTracker = notificationTracker;
        mIsUserLogged = isUserLoggedIn;
    }

    @Override
    public void onNotificationClicked(@NonNull Context context) {
        LBCLogger.i("on Saved search notification clicked : %s", mSavedSearchId);
        if (StringUtils.isNullOrEmpty(mSavedSearchId)) {
            LBCLogger.w("Invalid saved search id, abort");
            return;
        }
        // Tracking runs only after the id check, so taps with an invalid id are not counted.
        mNotificationTracker.trackSavedSearchNotificationClicked();
        Intent intent;
        if (mIsUserLogged) {
            intent = IxvatorKt.createMainIntent(context);
        } else {
            intent = IxvatorKt.createSplashScreenIntent(context);
        }
        intent.putExtra("navigation_target", new SavedSearchTarget(mSavedSearchId));
        // Required because the given Context may not be an Activity, and starting an activity from
        // a non-Activity context needs this flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onNotificationDeleted(@NonNull Context context) {
        LBCLogger.i("on saved search notification dismiss");
        mNotificationTracker.trackSavedSearchNotificationDeleted();
    }
}
