package fr.ixvator.feature.notifications.update.listener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import fr.ixvator.common.utils.PlayStoreUtils;
import fr.ixvator.common.utils.SystemUtils;
import fr.ixvator.feature.notifications.tracker.NotificationTracker;
import fr.ixvator.feature.notifications.update.entities.UpdateNotification;
import fr.ixvator.navigation.IxvatorKt;
import fr.ixvator.notification.listeners.LbcNotificationListener;

/**
 * Reads the should-update flag once at construction and uses it for both the click and the swipe.
 */
public class UpdateNotificationListener implements LbcNotificationListener {

    private final boolean mShouldUpdate;
    private final NotificationTracker mNotificationTracker;

    /**
     * Create a new listener handling clicks and swipes on the update notification.
     *
     * @param savedInstanceState the notification's extras, telling whether the application should be updated
     * @param notificationTracker the tracker used to log the user actions
     */
    public UpdateNotificationListener(@NonNull Bundle savedInstanceState, @NonNull NotificationTracker notificationTracker) {
        // Missing extra counts as false, so the click opens the splash screen instead of the
        // store.
        mShouldUpdate = savedInstanceState.getBoolean(UpdateNotification.SHOULD_UPDATE, false);
        mNotificationTracker = notificationTracker;
    }

    /**
     * Process the notification when the user has clicked on it.
     *
     * @param context the Context used to process the action
     */
    @Override
    public void onNotificationClicked(@NonNull Context context) {
        // The click is tracked before the intent check, so it is logged even when no activity can
        // be started.
        mNotificationTracker.trackUpdateNotificationClicked(mShouldUpdate);
        Intent intent;
        if (mShouldUpdate) {
            intent = createIntentToUpdateApplication(context);
        } else {
            intent = createIntentAlreadyUpdatedApplication(context);
        }

        // Skipping the start avoids an ActivityNotFoundException when nothing resolves the intent,
        // for example when no store app is installed.
        if (SystemUtils.systemCanHandleIntent(intent, context)) {
            context.startActivity(intent);
        }
    }

    /**
     * Process the notification when the user has swiped it.
     *
     * @param context the Context used to process the action
     */
    @Override
    public void onNotificationDeleted(@NonNull Context context) {
        mNotificationTracker.trackUpdateNotificationDeleted(mShouldUpdate);
    }

    @NonNull
    private Intent createIntentToUpdateApplication(@NonNull Context context) {
        Intent intent = PlayStoreUtils.getLbcPlayStoreIntent(context);
        // Required because the context here comes from a service, not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @NonNull
    private Intent createIntentAlreadyUpdatedApplication(@NonNull Context context) {
        Intent intent = IxvatorKt.createSplashScreenIntent(context);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
