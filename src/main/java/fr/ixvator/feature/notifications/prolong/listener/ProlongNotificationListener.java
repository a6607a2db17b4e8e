/*
 * Reacts to user actions on a prolong notification. The prolong id is read once from the bundle at
 * construction. A click with a non-empty id records the click and opens the app through the splash
 * screen with a ProlongTarget. A dismissal only records the deletion.
 */
package fr.ixvator.feature.notifications.prolong.listener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.libraries.standardlibraryextensions.StringUtils;
import fr.ixvator.feature.notifications.prolong.entities.ProlongNotification;
import fr.ixvator.feature.notifications.prolong.entities.ProlongTarget;
import fr.ixvator.feature.notifications.tracker.NotificationTracker;
import fr.ixvator.navigation.IxvatorKt;
import fr.ixvator.notification.listeners.LbcNotificationListener;

/**
 * Listener of prolong notification.
 */
public class ProlongNotificationListener implements LbcNotificationListener {

    /**
     * The prolong id of notification.
     */
    @Nullable
    private final String mProlongId;

    @NonNull
    private final NotificationTracker mNotificationTracker;

    public ProlongNotificationListener(@NonNull Bundle data,
                                       @NonNull NotificationTracker notificationTracker) {
        // Null when the key is absent. It reads the same PROLONG_ID key that ProlongNotification
        // writes into its content intent.
        mProlongId = data.getString(ProlongNotification.PROLONG_ID, null);
        mNotificationTracker = notificationTracker;
    }

    @Override
    public void onNotificationClicked(@NonNull Context context) {
        LBCLogger.i("on prolong notification clicked : %s" , mProlongId);
        // A missing or empty id is neither tracked nor navigated, so such clicks leave only the
        // warning log behind.
        if (StringUtils.isNullOrEmpty(mProlongId)) {
            LBCLogger.w("Invalid prolong id, abort");
        } else {
            mNotificationTracker.trackProlongNotificationClicked();
            Intent intent = IxvatorKt.createSplashScreenIntent(context, new ProlongTarget(mProlongId));
            // Required because this is a plain Context, not necessarily an Activity, and starting
            // an activity from a non-activity context without a new task fails.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    public void onNotificationDeleted(@NonNull Context context) {
        LBCLogger.i("on prolong notification dismiss");
        mNotificationTracker.trackProlongNotificationDeleted();
    }
}
